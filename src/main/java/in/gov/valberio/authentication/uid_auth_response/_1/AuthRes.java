package in.gov.valberio.authentication.uid_auth_response._1;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Namespace;

/**
 * XML binding for the authentication response. Every attribute is optional, so any getter may
 * return null when the response omits that attribute.
 */
@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-auth-response/1.0")
public class AuthRes {

    /**
     * Because required is false, a missing code attribute leaves this field null instead of
     * failing the read.
     */
    @Attribute(name = "code", required = false)
    protected String code;

    @Attribute(name = "err", required = false)
    protected String err;

    @Attribute(name = "info", required = false)
    protected String info;

    /**
     * Bound through AuthResult; the attribute text must match one of its constants for binding to
     * succeed.
     */
    @Attribute(name = "ret", required = false)
    protected AuthResult ret;

    @Attribute(name = "ts", required = false)
    protected String ts;

    @Attribute(name = "txn", required = false)
    protected String txn;

    /**
     * Gets the value of the code property.
     *
     * @return possible object is {@link String }
     */
    public String getCode() {
        return code;
    }

    /**
     * Gets the value of the err property.
     *
     * @return possible object is {@link String }
     */
    public String getErr() {
        return err;
    }

    /**
     * Gets the value of the info property.
     *
     * @return possible object is {@link String }
     */
    public String getInfo() {
        return info;
    }

    /**
     * Gets the value of the ret property.
     *
     * @return possible object is {@link AuthResult }
     */
    public AuthResult getRet() {
        return ret;
    }

    /**
     * Gets the value of the ts property.
     *
     * @return possible object is {@link String }
     */
    public String getTs() {
        return ts;
    }

    /**
     * Gets the value of the txn property.
     *
     * @return possible object is {@link String }
     */
    public String getTxn() {
        return txn;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Sets the value of the err property.
     *
     * @param value allowed object is {@link String }
     */
    public void setErr(String value) {
        this.err = value;
    }

    /**
     * Sets the value of the info property.
     *
     * @param value allowed object is {@link String }
     */
    public void setInfo(String value) {
        this.info = value;
    }

    /**
     * Sets the value of the ret property.
     *
     * @param value allowed object is {@link AuthResult }
     */
    public void setRet(AuthResult value) {
        this.ret = value;
    }

    /**
     * Sets the value of the ts property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTs(String value) {
        this.ts = value;
    }

    /**
     * Sets the value of the txn property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTxn(String value) {
        this.txn = value;
    }

}
