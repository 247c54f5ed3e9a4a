/* Declaration only: issue 4 (KYC client stand-in) fills it. */
package in.gov.valberio.a.a.b;

public class b
{
	public b(java.net.URI uri) { }

	public void a(in.gov.valberio.a.a.a.c signer) { }

	public void a(in.gov.valberio.kyc.a.a_2 decrypter) { }

	public void a(String licenceKey) { }

	public String a(in.gov.valberio.authentication.uid_auth_request._1.Auth auth, String ac, String licenceKey,
			in.gov.valberio.authentication.uid_auth_request._1.Uses uses, String txn) throws Exception
	{
		throw new UnsupportedOperationException();
	}
}
