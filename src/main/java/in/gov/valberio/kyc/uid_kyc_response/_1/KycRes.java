/*
 * Root KycRes response element read by Simple XML. It has a required ret attribute of type
 * AuthResult, four optional string attributes (code, err, ts, txn) and an optional UidData
 * element. It has only plain getters and setters.
 */
package in.gov.valberio.kyc.uid_kyc_response._1;

import in.gov.valberio.authentication.uid_auth_response._1.AuthResult;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Default
@Namespace(reference = "http://www.valberio.gov.in/kyc/uid-kyc-response/1.0")
@Root(name = "KycRes")
public class KycRes {

    @Attribute(name = "code", required = false)
    protected String code;

    @Attribute(name = "err", required = false)
    protected String err;

    /**
     * ret is the only required member, so a response without ret fails to read, while the other
     * members may be absent and stay null.
     */
    @Attribute(name = "ret")
    protected AuthResult ret;

    @Attribute(name = "ts", required = false)
    protected String ts;

    @Attribute(name = "txn", required = false)
    protected String txn;

    /**
     * This element is optional, so getUidData returns null when the response has no UidData, and
     * callers must check for that before reaching Poi or Poa.
     */
    @Element(name = "UidData", required = false)
    protected UidData uidData;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String value) {
        this.err = value;
    }

    public AuthResult getRet() {
        return ret;
    }

    public void setRet(AuthResult value) {
        this.ret = value;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String value) {
        this.ts = value;
    }

    public String getTxn() {
        return txn;
    }

    public void setTxn(String value) {
        this.txn = value;
    }

    public UidData getUidData() {
        return uidData;
    }

    public void setUidData(UidData value) {
        this.uidData = value;
    }

}
