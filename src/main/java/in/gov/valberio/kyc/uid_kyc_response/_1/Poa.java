/*
 * Address attributes of a KYC response: eleven optional strings (co, dist, house, lc, lm, pc, po,
 * state, street, subdist, vtc), each with a getter and setter. Since every attribute is optional,
 * any of them can be null after reading, and the values are stored as read, with no parsing or
 * checks.
 */
package in.gov.valberio.kyc.uid_kyc_response._1;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/kyc/uid-kyc-response/1.0")
public class Poa {

    /**
     * Each field maps to the attribute named in its annotation, so renaming a field leaves the XML
     * name unchanged.
     */
    @Attribute(name = "co", required = false)
    protected String co;

    @Attribute(name = "dist", required = false)
    protected String dist;

    @Attribute(name = "house", required = false)
    protected String house;

    @Attribute(name = "lc", required = false)
    protected String lc;

    @Attribute(name = "lm", required = false)
    protected String lm;

    @Attribute(name = "pc", required = false)
    protected String pc;

    @Attribute(name = "po", required = false)
    protected String po;

    @Attribute(name = "state", required = false)
    protected String state;

    @Attribute(name = "street", required = false)
    protected String street;

    @Attribute(name = "subdist", required = false)
    protected String subdist;

    @Attribute(name = "vtc", required = false)
    protected String vtc;

    /**
     * Getters return the stored text as it is, or null when the attribute was absent from the
     * response.
     */
    public String getCo() {
        return co;
    }

    public void setCo(String value) {
        this.co = value;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String value) {
        this.dist = value;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String value) {
        this.house = value;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String value) {
        this.lc = value;
    }

    public String getLm() {
        return lm;
    }

    public void setLm(String value) {
        this.lm = value;
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String value) {
        this.pc = value;
    }

    public String getPo() {
        return po;
    }

    public void setPo(String value) {
        this.po = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String value) {
        this.street = value;
    }

    public String getSubdist() {
        return subdist;
    }

    public void setSubdist(String value) {
        this.subdist = value;
    }

    public String getVtc() {
        return vtc;
    }

    public void setVtc(String value) {
        this.vtc = value;
    }

}
