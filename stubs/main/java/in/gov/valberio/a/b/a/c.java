/* Declaration only: issue 4 (KYC client stand-in) fills it. */
package in.gov.valberio.a.b.a;

public class c
{
	public c(java.io.InputStream certificate) { }
}
