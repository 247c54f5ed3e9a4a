package in.gov.valberio.authentication.uid_bfd_request_data._1;

import java.util.Date;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-bfd-request-data/1.0")
public class Rbd {

    /**
     * Bios is required, so an Rbd without bios cannot be written.
     */
    @Element(name = "Bios", required = true)
    protected BfdBios bios;

    /**
     * A Date attribute. Its text form is decided by the library's transform for Date, not by this
     * class.
     */
    @Attribute(name = "ts", required = true)
    protected Date ts;

    @Attribute(name = "ver", required = true)
    protected String ver;

    /**
     * Gets the value of the bios property.
     *
     * @return possible object is {@link BfdBios }
     */
    public BfdBios getBios() {
        return bios;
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
     * Gets the value of the ver property.
     *
     * @return possible object is {@link String }
     */
    public String getVer() {
        return ver;
    }

    /**
     * Sets the value of the bios property.
     *
     * @param value allowed object is {@link BfdBios }
     */
    public void setBios(BfdBios value) {
        // Stores the reference as is. Changes made through getBios().getBio() affect this Rbd.
        this.bios = value;
    }

    /**
     * Sets the value of the ts property.
     *
     * @param value allowed object is {@link Date }
     */
    public void setTs(Date value) {
        this.ts = value;
    }

    /**
     * Sets the value of the ver property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVer(String value) {
        this.ver = value;
    }

}
