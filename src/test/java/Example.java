import java.io.File;
import java.security.PrivilegedAction;

import javax.security.auth.Subject;
import javax.xml.parsers.DocumentBuilderFactory;

import sa.gov.syveza.portal.iam.IAMWrapper;
import sa.gov.syveza.portal.saml2.bean.SAMLUser;

//Stands in for the server's SAML sign-on: puts the assertion in args[1] into the subject, then asks for the user
public class Example {

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getElementsByTagNameNS in SAMLUserBuilder matches nothing
        // and every field stays null.
        factory.setNamespaceAware(true);
        Subject subject = new Subject();
        subject.getPrivateCredentials().add(factory.newDocumentBuilder().parse(new File(args[1])).getDocumentElement());
        // doAs makes this subject the one SAMLUserBuilder gets from the access context.
        SAMLUser user = Subject.doAs(subject, (PrivilegedAction<SAMLUser>) () -> new IAMWrapper().getIAMAtt(true, args[0]));
        System.out.println(user);
    }
}
