/*
 * Checks getIAMAtt in two ways: reading a properties file with no Subject, and reading the token
 * when a Subject holds a parsed assertion.
 */
package sa.gov.syveza.portal.iam;

import static org.junit.Assert.assertEquals;

import java.security.PrivilegedAction;

import javax.security.auth.Subject;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

import sa.gov.syveza.portal.saml2.bean.SAMLUser;

public class IAMWrapperTest {

    @Test
    public void readsTestUserFromProperties() {
        // This runs with no Subject, so these values must come from the file.
        SAMLUser user = new IAMWrapper().getIAMAtt(true, "testuser.properties");
        assertEquals("Test User", user.get_englishName());
        assertEquals("low", user.get_assurance_level());
    }

    @Test
    public void readsSignedInUserFromToken() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // The builder's namespace lookups need this to find the SAML elements.
        factory.setNamespaceAware(true);
        Subject subject = new Subject();
        subject.getPrivateCredentials().add(factory.newDocumentBuilder()
                .parse(getClass().getResourceAsStream("/token.xml")).getDocumentElement());
        // With false, the token's values are expected even though testuser.properties exists.
        assertTokenUser(Subject.doAs(subject, (PrivilegedAction<SAMLUser>) () -> new IAMWrapper().getIAMAtt(false, "testuser.properties")));
        // With true but a missing file, the token's values are expected as well.
        assertTokenUser(Subject.doAs(subject, (PrivilegedAction<SAMLUser>) () -> new IAMWrapper().getIAMAtt(true, "missing.properties")));
    }

    private static void assertTokenUser(SAMLUser user) {
        assertEquals("Sara Ali", user.get_englishName());
        assertEquals("high", user.get_assurance_level());
    }
}
