/* Declaration only: issue 4 (KYC client stand-in) fills it. */
package in.gov.valberio.a.b.b;

public class c
{
	public c(in.gov.valberio.authentication.common.types._1.FingerPosition position,
			in.gov.valberio.authentication.uid_auth_request_data._1.BioMetricType type, byte[] template) { }
}
