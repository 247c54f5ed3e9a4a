/* Declaration only: issue 4 (KYC client stand-in) fills it. */
package in.gov.valberio.kyc.a;

public class a_2
{
	public a_2(java.io.InputStream keyStore, char[] password, java.io.InputStream certificate) { }
}
