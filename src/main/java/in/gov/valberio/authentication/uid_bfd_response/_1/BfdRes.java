package in.gov.valberio.authentication.uid_bfd_response._1;

import java.util.Date;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-bfd-response/1.0")
public class BfdRes {

    /**
     * actn, err and msg carry the library default for required, since none is set here.
     */
    @Attribute(name = "actn")
    protected String actn;

    /**
     * code is required here, unlike AuthRes, where every attribute is optional.
     */
    @Attribute(name = "code", required = true)
    protected String code;

    @Attribute(name = "err")
    protected String err;

    @Attribute(name = "msg")
    protected String msg;

    /**
     * Ranks is required. An absent Ranks element fails the read under that rule.
     */
    @Element(name = "Ranks", required = true)
    protected Ranks ranks;

    /**
     * ts is read as a Date through the library's Date transform.
     */
    @Attribute(name = "ts")
    protected Date ts;

    @Attribute(name = "txn", required = true)
    protected String txn;

    /**
     * Gets the value of the actn property.
     *
     * @return possible object is {@link String }
     */
    public String getActn() {
        return actn;
    }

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
     * Gets the value of the msg property.
     *
     * @return possible object is {@link String }
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Gets the value of the ranks property.
     *
     * @return possible object is {@link Ranks }
     */
    public Ranks getRanks() {
        return ranks;
    }

    /**
     * Gets the value of the ts property.
     *
     * @return possible object is {@link Date }
     */
    public Date getTs() {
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
     * Sets the value of the actn property.
     *
     * @param value allowed object is {@link String }
     */
    public void setActn(String value) {
        this.actn = value;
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
     * Sets the value of the msg property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMsg(String value) {
        this.msg = value;
    }

    /**
     * Sets the value of the ranks property.
     *
     * @param value allowed object is {@link Ranks }
     */
    public void setRanks(Ranks value) {
        this.ranks = value;
    }

    /**
     * Sets the value of the ts property.
     *
     * @param value allowed object is {@link Date }
     */
    public void setTs(Date value) {
        // The Date is stored by reference, so changing it afterwards changes this response.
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
