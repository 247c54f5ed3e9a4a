/* Declaration only: issue 4 (KYC client stand-in) fills it. */
package in.gov.valberio.kyc.a;

public class a
{
	public static Object a(Class<?> type, String xml) throws Exception
	{
		throw new UnsupportedOperationException();
	}
}
