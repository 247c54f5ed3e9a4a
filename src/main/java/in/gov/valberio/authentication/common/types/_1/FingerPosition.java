/*
 * Lists the positions that Bio writes as its posh attribute: two irises, ten fingers and UNKNOWN,
 * all in the common-types namespace.
 */
package in.gov.valberio.authentication.common.types._1;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/common/types/1.0")
public enum FingerPosition {

    LEFT_IRIS,
    RIGHT_IRIS,
    LEFT_INDEX,
    LEFT_LITTLE,
    LEFT_MIDDLE,
    LEFT_RING,
    LEFT_THUMB,
    RIGHT_INDEX,
    RIGHT_LITTLE,
    RIGHT_MIDDLE,
    RIGHT_RING,
    RIGHT_THUMB,
    UNKNOWN;

}
