/*
 * Stand-in for the KYC client library's auth signer: keeps the encrypter it is given.
 */
package in.gov.valberio.client.auth;

public class AuthSigner
{
	private final Encrypter encrypter;

	public AuthSigner(Encrypter encrypter)
	{
		this.encrypter = encrypter;
	}
}
