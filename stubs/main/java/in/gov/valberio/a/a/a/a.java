/* Declaration only: issue 4 (KYC client stand-in) fills it. */
package in.gov.valberio.a.a.a;

public class a
{
	public static in.gov.valberio.authentication.uid_auth_request._1.Auth a(String ac, String sa, String licenceKey,
			in.gov.valberio.authentication.uid_auth_request._1.Uses uses, Object data,
			in.gov.valberio.authentication.common.types._1.Meta meta)
	{
		throw new UnsupportedOperationException();
	}
}
