/*
 * One biometric record: its position and type are written as the posh and type attributes, and its
 * raw value as the element text. Unlike its sibling classes it has no @Default, so only these
 * annotated fields are mapped.
 */
package in.gov.valberio.authentication.uid_auth_request_data._1;

import in.gov.valberio.authentication.common.types._1.FingerPosition;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Text;

@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-auth-request-data/1.0")
public class Bio {

    @Attribute(name = "posh")
    protected FingerPosition posh;

    @Attribute(name = "type")
    protected BioMetricType type;

    @Text
    protected byte[] value;

    public FingerPosition getPosh() {
        return posh;
    }

    public void setPosh(FingerPosition value) {
        this.posh = value;
    }

    public BioMetricType getType() {
        return type;
    }

    public void setType(BioMetricType value) {
        this.type = value;
    }

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

}
