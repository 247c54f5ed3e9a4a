/*
 * Root Auth element of the auth request, mapped by Simple XML. It has seven string attributes (ac,
 * lk, sa, tid, txn, uid, ver) and five child elements: Data, Hmac, Meta, Skey and Uses. Each field
 * has a plain getter and setter, with no defaults and no checks, so callers fill every one before
 * writing.
 */
package in.gov.valberio.authentication.uid_auth_request._1;

import in.gov.valberio.authentication.common.types._1.Meta;
import in.gov.valberio.authentication.uid_bfd_request._1.Bfd.Data;
import in.gov.valberio.authentication.uid_bfd_request._1.Skey;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-auth-request/1.0")
@Root(name = "Auth")
public class Auth {

    /**
     * None of these attributes or elements sets required=false, so Simple XML expects all of them
     * when reading an Auth document.
     */
    @Attribute(name = "ac")
    protected String ac;

    @Attribute(name = "lk")
    protected String lk;

    @Attribute(name = "sa")
    protected String sa;

    @Attribute(name = "tid")
    protected String tid;

    @Attribute(name = "txn")
    protected String txn;

    @Attribute(name = "uid")
    protected String uid;

    @Attribute(name = "ver")
    protected String ver;

    /**
     * Data is the nested Bfd.Data type, and Skey below also comes from the bfd request package.
     * Both are reused here as children of Auth.
     */
    @Element(name = "Data")
    protected Data data;

    @Element(name = "Hmac")
    protected byte[] hmac;

    @Element(name = "Meta")
    protected Meta meta;

    @Element(name = "Skey")
    protected Skey skey;

    @Element(name = "Uses")
    protected Uses uses;

    public String getAc() {
        return ac;
    }

    public void setAc(String value) {
        this.ac = value;
    }

    public String getLk() {
        return lk;
    }

    public void setLk(String value) {
        this.lk = value;
    }

    public String getSa() {
        return sa;
    }

    public void setSa(String value) {
        this.sa = value;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String value) {
        this.tid = value;
    }

    public String getTxn() {
        return txn;
    }

    public void setTxn(String value) {
        this.txn = value;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String value) {
        this.uid = value;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String value) {
        this.ver = value;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data value) {
        this.data = value;
    }

    public byte[] getHmac() {
        return hmac;
    }

    public void setHmac(byte[] value) {
        this.hmac = value;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta value) {
        this.meta = value;
    }

    public Skey getSkey() {
        return skey;
    }

    public void setSkey(Skey value) {
        this.skey = value;
    }

    public Uses getUses() {
        return uses;
    }

    public void setUses(Uses value) {
        this.uses = value;
    }

}
