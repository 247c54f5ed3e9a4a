/* Declaration only: issue 4 (KYC client stand-in) fills it. */
package in.gov.valberio.a.a.a;

public class d
{
	public d(java.io.InputStream certificate) { }
}
