/*
 * Reads the SAML assertion left on the current Subject and copies each attribute's first value
 * into a new SAMLUser through the setter matching the attribute's name.
 */
package sa.gov.syveza.portal.saml2.utils;

import java.security.AccessController;

import javax.security.auth.Subject;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import sa.gov.syveza.portal.saml2.bean.SAMLUser;

public class SAMLUserBuilder {

    private static final String NS = "urn:oasis:names:tc:SAML:2.0:assertion";

    //The server's SAML sign-on puts the assertion among the current subject's private credentials
    public SAMLUser GetSAMLUserFromSAMLToken() {
        // This is null outside Subject.doAs, so the next line fails.
        Subject subject = Subject.getSubject(AccessController.getContext());
        Element assertion = subject.getPrivateCredentials(Element.class).iterator().next();
        SAMLUser user = new SAMLUser();
        NodeList attributes = assertion.getElementsByTagNameNS(NS, "Attribute");
        for (int i = 0; i < attributes.getLength(); i++) {
            Element attribute = (Element) attributes.item(i);
            String value = attribute.getElementsByTagNameNS(NS, "AttributeValue").item(0).getTextContent();
            try {
                // Attribute Name englishName calls set_englishName; names with no setter are
                // skipped, and a repeated name keeps its last value.
                SAMLUser.class.getMethod("set_" + attribute.getAttribute("Name"), String.class).invoke(user, value);
            } catch (ReflectiveOperationException e) {
                // not a SAMLUser property
            }
        }
        return user;
    }
}
