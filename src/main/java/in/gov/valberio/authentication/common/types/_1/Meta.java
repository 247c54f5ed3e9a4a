/*
 * Holds the attributes of a Meta element, which Auth carries: five strings (fdc, idc, lov, pip,
 * udc) and one LocationType (lot). There are only setters, so the values are read back only
 * through Simple XML serialisation.
 */
package in.gov.valberio.authentication.common.types._1;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/common/types/1.0")
public class Meta {

    /**
     * No attribute here sets required=false, so Simple XML treats each one as required.
     */
    @Attribute(name = "fdc")
    protected String fdc;

    @Attribute(name = "idc")
    protected String idc;

    @Attribute(name = "lot")
    protected LocationType lot;

    @Attribute(name = "lov")
    protected String lov;

    @Attribute(name = "pip")
    protected String pip;

    @Attribute(name = "udc")
    protected String udc;

    public void setFdc(String value) {
        this.fdc = value;
    }

    public void setIdc(String value) {
        this.idc = value;
    }

    public void setLot(LocationType value) {
        this.lot = value;
    }

    public void setLov(String value) {
        this.lov = value;
    }

    public void setPip(String value) {
        this.pip = value;
    }

    public void setUdc(String value) {
        this.udc = value;
    }

}
