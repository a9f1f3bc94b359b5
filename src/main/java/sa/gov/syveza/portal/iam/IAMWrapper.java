/*
 * Builds a SAMLUser from a classpath properties resource in test mode, and otherwise hands off to
 * SAMLUserBuilder. The fallback is reached by throwing a bare Exception, so non-test mode, a
 * missing resource and any load error all end in the same catch block.
 */
package sa.gov.syveza.portal.iam;

import java.io.InputStream;
import java.util.Properties;

import sa.gov.syveza.portal.saml2.bean.SAMLUser;
import sa.gov.syveza.portal.saml2.utils.SAMLUserBuilder;

public final class IAMWrapper {

    //Takes a flag telling whether to load a test user from the given properties file; otherwise, or on any failure, the user is read from the SAML token
    public SAMLUser getIAMAtt(boolean isTest, String fileName) {
        // Created before the try so the test path can fill it; the fallback discards it and
        // returns the builder's object instead.
        SAMLUser user = new SAMLUser();
        try {                        
            // Throwing here instead of returning keeps the catch block as the only non-test route.
            if (!isTest)
                throw new Exception();
            Properties properties = new Properties();
            // The class loader resolves the name as a classpath resource path, not a file system
            // path; an unknown name yields null.
            InputStream inputStream = getClass().getClassLoader().getResourceAsStream(fileName);
            if (inputStream == null)
                throw new Exception();

            // Load errors, such as an unreadable stream or a malformed escape, are caught below
            // and also fall back.
            properties.load(inputStream);

            // A key missing from the file leaves its field null, since getProperty returns null;
            // values are neither checked nor trimmed.
            user.set_arabicName(properties.getProperty("arabicName"));
            user.set_arabicFirstName(properties.getProperty("arabicFirstName"));
            user.set_arabicFatherName(properties.getProperty("arabicFatherName"));
            user.set_arabicGrandFatherName(properties.getProperty("arabicGrandFatherName"));
            user.set_arabicFamilyName(properties.getProperty("arabicFamilyName"));
            user.set_englishName(properties.getProperty("englishName"));
            user.set_englishFirstName(properties.getProperty("englishFirstName"));
            user.set_englishFatherName(properties.getProperty("englishFatherName"));
            user.set_englishGrandFatherName(properties.getProperty("englishGrandFatherName"));
            user.set_englishFamilyName(properties.getProperty("englishFamilyName"));
            user.set_userid(properties.getProperty("userid"));
            user.set_dob(properties.getProperty("dob"));
            user.set_lang(properties.getProperty("lang"));
            user.set_dobHijri(properties.getProperty("dobHijri"));
            user.set_gender(properties.getProperty("gender"));
            user.set_nationality(properties.getProperty("nationality"));
            user.set_arabicNationality(properties.getProperty("arabicNationality"));
            user.set_nationalityCode(properties.getProperty("nationalityCode"));
            user.set_issueLocationAr(properties.getProperty("issueLocationAr"));
            user.set_issueLocationEn(properties.getProperty("issueLocationEn"));
            user.set_idExpiryDateHijri(properties.getProperty("idExpiryDateHijri"));
            user.set_idExpiryDateGregorian(properties.getProperty("idExpiryDateGregorian"));
            user.set_cardIssueDateHijri(properties.getProperty("cardIssueDateHijri"));
            user.set_cardIssueDateGregorian(properties.getProperty("cardIssueDateGregorian"));
            user.set_iqamaExpiryDateHijri(properties.getProperty("iqamaExpiryDateHijri"));
            user.set_iqamaExpiryDateGregorian(properties.getProperty("iqamaExpiryDateGregorian"));
            user.set_idVersionNo(properties.getProperty("idVersionNo"));
            // The key has no underscore, unlike the setter name, so the file must use
            // assurancelevel.
            user.set_assurance_level(properties.getProperty("assurancelevel"));

            return user;
        } catch (Throwable e) {                      
            return new SAMLUserBuilder().GetSAMLUserFromSAMLToken();
        }
    }
}
