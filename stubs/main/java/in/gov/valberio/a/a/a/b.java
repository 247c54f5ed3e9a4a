/*
 * Stand-in for the KYC client library's auth signer: keeps the encrypter it is given.
 */
package in.gov.valberio.a.a.a;

public class b
{
	private final d encrypter;

	public b(d encrypter)
	{
		this.encrypter = encrypter;
	}
}
