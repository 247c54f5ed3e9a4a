package in.gov.valberio.authentication.uid_bfd_response._1;

import in.gov.valberio.authentication.common.types._1.FingerPosition;

import java.math.BigInteger;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-bfd-response/1.0")
public class Rank {

    @Attribute(name = "clr")
    protected String clr;

    /**
     * pos is required and shares the FingerPosition type used by the request's BfdBio.
     */
    @Attribute(name = "pos", required = true)
    protected FingerPosition pos;

    /**
     * val is a BigInteger, so the value has no fixed size limit and may be null.
     */
    @Attribute(name = "val")
    protected BigInteger val;

    /**
     * Gets the value of the clr property.
     *
     * @return possible object is {@link String }
     */
    public String getClr() {
        // Returns clr as it was read, and may be null.
        return clr;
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
     * Gets the value of the val property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getVal() {
        return val;
    }

    /**
     * Sets the value of the clr property.
     *
     * @param value allowed object is {@link String }
     */
    public void setClr(String value) {
        this.clr = value;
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
     * Sets the value of the val property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setVal(BigInteger value) {
        this.val = value;
    }

}
