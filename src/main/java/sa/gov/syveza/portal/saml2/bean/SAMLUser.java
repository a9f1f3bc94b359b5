/*
 * Holds a signed-in user's identity attributes as unparsed strings: names in Arabic and English,
 * birth dates, ID and residence-permit dates, nationality and assurance level.
 */
package sa.gov.syveza.portal.saml2.bean;

import lombok.Data;

/**
 * Lombok keeps the leading underscore, so field _englishName gets get_englishName and
 * set_englishName, and the builder finds setters by exactly that name.
 */
@Data
public class SAMLUser {

    private String _arabicName;
    private String _arabicFirstName;
    private String _arabicFatherName;
    private String _arabicGrandFatherName;
    private String _arabicFamilyName;
    private String _englishName;
    private String _englishFirstName;
    private String _englishFatherName;
    private String _englishGrandFatherName;
    private String _englishFamilyName;
    private String _userid;
    private String _dob;
    private String _lang;
    private String _dobHijri;
    private String _gender;
    private String _nationality;
    private String _arabicNationality;
    private String _nationalityCode;
    private String _issueLocationAr;
    private String _issueLocationEn;
    private String _idExpiryDateHijri;
    private String _idExpiryDateGregorian;
    private String _cardIssueDateHijri;
    private String _cardIssueDateGregorian;
    private String _iqamaExpiryDateHijri;
    private String _iqamaExpiryDateGregorian;
    private String _idVersionNo;
    private String _assurance_level;
}
