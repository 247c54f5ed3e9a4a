/*
 * Resident data inside KycRes: a required uid attribute, required Poi and Poa elements, and an
 * optional Pht element held as text.
 */
package in.gov.valberio.kyc.uid_kyc_response._1;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/kyc/uid-kyc-response/1.0")
public class UidData {

    @Attribute(name = "uid")
    protected String uid;

    @Element(name = "Poi")
    protected Poi poi;

    @Element(name = "Poa")
    protected Poa poa;

    /**
     * Pht is the only optional member, and getPht returns null when the response has no Pht
     * element.
     */
    @Element(name = "Pht", required = false)
    protected String pht;

    public String getUid() {
        return uid;
    }

    public void setUid(String value) {
        this.uid = value;
    }

    public Poi getPoi() {
        return poi;
    }

    public void setPoi(Poi value) {
        this.poi = value;
    }

    public Poa getPoa() {
        return poa;
    }

    public void setPoa(Poa value) {
        this.poa = value;
    }

    public String getPht() {
        return pht;
    }

    public void setPht(String value) {
        this.pht = value;
    }

}
