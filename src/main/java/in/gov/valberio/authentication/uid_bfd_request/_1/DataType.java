/*
 * Type values for Bfd's Data element, whose wire text is the constant name itself.
 */
package in.gov.valberio.authentication.uid_bfd_request._1;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-bfd-request/1.0")
public enum DataType {

    X,
    P;

    /**
     * Case-sensitive; unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static DataType fromValue(String v) {
        return valueOf(v);
    }

    public final String value() {
        return name();
    }

}
