package in.gov.valberio.authentication.uid_bfd_request._1;

import in.gov.valberio.authentication.common.types._1.Meta;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * Root element of the request. Its required attributes and elements must all be set before
 * writing, or serialization fails.
 */
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-bfd-request/1.0")
@Root(name = "Bfd")
public class Bfd {

    @Attribute(name = "ac", required = true)
    protected String ac;

    @Element(name = "Data", required = true)
    protected Data data;

    /**
     * Unlike the other members, this one has no required flag, so the library default applies to
     * it.
     */
    @Element(name = "Hmac")
    protected byte[] hmac;

    @Attribute(name = "lk", required = true)
    protected String lk;

    @Element(name = "Meta", required = true)
    protected Meta meta;

    @Attribute(name = "sa", required = true)
    protected String sa;

    @Element(name = "Skey", required = true)
    protected Skey skey;

    @Attribute(name = "tid", required = true)
    protected String tid;

    @Attribute(name = "txn", required = true)
    protected String txn;

    @Attribute(name = "uid", required = true)
    protected String uid;

    /**
     * ver also has no explicit required flag, so it falls under the same library default.
     */
    @Attribute(name = "ver")
    protected String ver;

    /**
     * Gets the value of the ac property.
     *
     * @return possible object is {@link String }
     */
    public String getAc() {
        return ac;
    }

    /**
     * Gets the value of the data property.
     *
     * @return possible object is {@link Data }
     */
    public Data getData() {
        return data;
    }

    /**
     * Gets the value of the hmac property.
     *
     * @return possible object is byte[]
     */
    public byte[] getHmac() {
        return hmac;
    }

    /**
     * Gets the value of the lk property.
     *
     * @return possible object is {@link String }
     */
    public String getLk() {
        return lk;
    }

    /**
     * Gets the value of the meta property.
     *
     * @return possible object is {@link Meta }
     */
    public Meta getMeta() {
        return meta;
    }

    /**
     * Gets the value of the sa property.
     *
     * @return possible object is {@link String }
     */
    public String getSa() {
        return sa;
    }

    /**
     * Gets the value of the skey property.
     *
     * @return possible object is {@link Skey }
     */
    public Skey getSkey() {
        return skey;
    }

    /**
     * Gets the value of the tid property.
     *
     * @return possible object is {@link String }
     */
    public String getTid() {
        return tid;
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
     * Gets the value of the uid property.
     *
     * @return possible object is {@link String }
     */
    public String getUid() {
        return uid;
    }

    /**
     * Gets the value of the ver property.
     *
     * @return possible object is {@link String }
     */
    public String getVer() {
        return ver;
    }

    /**
     * Sets the value of the ac property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAc(String value) {
        this.ac = value;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value allowed object is {@link Data }
     */
    public void setData(Data value) {
        this.data = value;
    }

    /**
     * Sets the value of the hmac property.
     *
     * @param value allowed object is byte[]
     */
    public void setHmac(byte[] value) {
        // The caller's array is stored as is and is not copied. Later changes to that array show
        // up in this object.
        this.hmac = value;
    }

    /**
     * Sets the value of the lk property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLk(String value) {
        this.lk = value;
    }

    /**
     * Sets the value of the meta property.
     *
     * @param value allowed object is {@link Meta }
     */
    public void setMeta(Meta value) {
        this.meta = value;
    }

    /**
     * Sets the value of the sa property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSa(String value) {
        this.sa = value;
    }

    /**
     * Sets the value of the skey property.
     *
     * @param value allowed object is {@link Skey }
     */
    public void setSkey(Skey value) {
        this.skey = value;
    }

    /**
     * Sets the value of the tid property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTid(String value) {
        this.tid = value;
    }

    /**
     * Sets the value of the txn property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTxn(String value) {
        this.txn = value;
    }

    /**
     * Sets the value of the uid property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUid(String value) {
        this.uid = value;
    }

    /**
     * Sets the value of the ver property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVer(String value) {
        this.ver = value;
    }

    /**
     * Payload element, holding a type attribute and a text body of bytes.
     */
    public static class Data {

        @Attribute(name = "type")
        protected DataType type;

        /**
         * The byte array is carried as the element's text content and not as a child element.
         */
        @Text
        protected byte[] value;

        /**
         * Gets the value of the type property.
         *
         * @return possible object is {@link DataType }
         */
        public DataType getType() {
            // A null type reads as X. This covers an absent attribute and an explicit
            // setType(null), so a caller cannot tell the two apart from this getter.
            if (type == null) {
                return DataType.X;
            } else {
                return type;
            }
        }

        /**
         * Gets the value of the value property.
         *
         * @return possible object is byte[]
         */
        public byte[] getValue() {
            return value;
        }

        /**
         * Sets the value of the type property.
         *
         * @param value allowed object is {@link DataType }
         */
        public void setType(DataType value) {
            this.type = value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value allowed object is byte[]
         */
        public void setValue(byte[] value) {
            // Stores the reference without copying it, the same as Bfd.setHmac.
            this.value = value;
        }

    }

}
