/* Declaration only: issue 4 (KYC client stand-in) fills it. */
package in.gov.valberio.a.b.a;

public class d
{
	public static in.gov.valberio.authentication.uid_auth_request_data._1.Pid a(in.gov.valberio.a.b.b.b data)
	{
		throw new UnsupportedOperationException();
	}
}
