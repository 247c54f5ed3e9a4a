/*
 * The two values that Meta writes as its lot attribute, in the common-types namespace.
 */
package in.gov.valberio.authentication.common.types._1;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/common/types/1.0")
public enum LocationType {

    G,
    P;

}
