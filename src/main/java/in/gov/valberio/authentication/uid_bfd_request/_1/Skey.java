package in.gov.valberio.authentication.uid_bfd_request._1;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Text;

@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-bfd-request/1.0")
public class Skey {

    /**
     * ci is marked required and must be set before writing. ki has no required flag.
     */
    @Attribute(name = "ci", required = true)
    protected String ci;

    @Attribute(name = "ki")
    protected String ki;

    /**
     * The byte array is the element's text content.
     */
    @Text
    protected byte[] value;

    /**
     * Gets the value of the ci property.
     *
     * @return possible object is {@link String }
     */
    public String getCi() {
        return ci;
    }

    /**
     * Gets the value of the ki property.
     *
     * @return possible object is {@link String }
     */
    public String getKi() {
        return ki;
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
     * Sets the value of the ci property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCi(String value) {
        this.ci = value;
    }

    /**
     * Sets the value of the ki property.
     *
     * @param value allowed object is {@link String }
     */
    public void setKi(String value) {
        this.ki = value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is byte[]
     */
    public void setValue(byte[] value) {
        // The array is stored without a defensive copy.
        this.value = value;
    }

}
