/*
 * The three values that a Bio writes as its type attribute: FMR, FIR and IIR.
 */
package in.gov.valberio.authentication.uid_auth_request_data._1;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Namespace;

@Default
@Namespace(reference = "http://www.valberio.gov.in/authentication/uid-auth-request-data/1.0")
public enum BioMetricType {

    FMR,
    FIR,
    IIR;

}
