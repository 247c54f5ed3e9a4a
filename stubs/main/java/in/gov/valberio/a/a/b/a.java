/* Declaration only: issue 4 (KYC client stand-in) fills it. */
package in.gov.valberio.a.a.b;

public class a
{
	public a(java.net.URI uri) { }

	public void a(in.gov.valberio.a.a.a.c signer) { }

	public void a(String licenceKey) { }
}
