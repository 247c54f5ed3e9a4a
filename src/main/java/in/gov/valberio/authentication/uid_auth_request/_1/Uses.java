/*
 * Uses element that records which factors a request relies on. It holds six required UsesFlag
 * attributes and one optional free-text bt attribute, and it has setters only.
 */
package in.gov.valberio.authentication.uid_auth_request._1;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-auth-request/1.0")
public class Uses {

    @Attribute(name = "bio")
    protected UsesFlag bio;

    /**
     * bt is the only optional attribute here, so it may be left null, while the six flags must be
     * set.
     */
    @Attribute(name = "bt", required = false)
    protected String bt;

    @Attribute(name = "otp")
    protected UsesFlag otp;

    @Attribute(name = "pa")
    protected UsesFlag pa;

    @Attribute(name = "pfa")
    protected UsesFlag pfa;

    @Attribute(name = "pi")
    protected UsesFlag pi;

    @Attribute(name = "pin")
    protected UsesFlag pin;

    public void setBio(UsesFlag value) {
        this.bio = value;
    }

    public void setBt(String value) {
        this.bt = value;
    }

    public void setOtp(UsesFlag value) {
        this.otp = value;
    }

    public void setPa(UsesFlag value) {
        this.pa = value;
    }

    public void setPfa(UsesFlag value) {
        this.pfa = value;
    }

    public void setPi(UsesFlag value) {
        this.pi = value;
    }

    public void setPin(UsesFlag value) {
        this.pin = value;
    }

}
