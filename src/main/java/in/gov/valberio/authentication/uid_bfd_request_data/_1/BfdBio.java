package in.gov.valberio.authentication.uid_bfd_request_data._1;

import in.gov.valberio.authentication.common.types._1.FingerPosition;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Text;

@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-bfd-request-data/1.0")
public class BfdBio {

    /**
     * Integer is used rather than int, so na can be null when the attribute is absent.
     */
    @Attribute(name = "na", required = false)
    protected Integer na;

    /**
     * nfiq is also a nullable Integer, with no range enforced in this class.
     */
    @Attribute(name = "nfiq")
    protected Integer nfiq;

    /**
     * pos is required. Its value must map to a FingerPosition constant.
     */
    @Attribute(name = "pos", required = true)
    protected FingerPosition pos;

    @Text
    protected byte[] value;

    /**
     * Gets the value of the na property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getNa() {
        return na;
    }

    /**
     * Gets the value of the nfiq property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getNfiq() {
        return nfiq;
    }

    /**
     * Gets the value of the pos property.
     *
     * @return possible object is {@link FingerPosition }
     */
    public FingerPosition getPos() {
        return pos;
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
     * Sets the value of the na property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setNa(Integer value) {
        this.na = value;
    }

    /**
     * Sets the value of the nfiq property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setNfiq(Integer value) {
        this.nfiq = value;
    }

    /**
     * Sets the value of the pos property.
     *
     * @param value allowed object is {@link FingerPosition }
     */
    public void setPos(FingerPosition value) {
        this.pos = value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is byte[]
     */
    public void setValue(byte[] value) {
        // Stores the caller's array without copying it, so the caller and this object share it.
        this.value = value;
    }

}
