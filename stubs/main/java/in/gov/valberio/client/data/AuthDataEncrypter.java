/*
 * Stand-in for the KYC client library's auth data encrypter: the encryption with the server's
 * certificate that the Encrypter does.
 */
package in.gov.valberio.client.data;

import in.gov.valberio.client.auth.Encrypter;

import java.io.InputStream;
import java.security.cert.CertificateException;

public class AuthDataEncrypter extends Encrypter
{
	public AuthDataEncrypter(InputStream certificateStream) throws CertificateException
	{
		super(certificateStream);
	}
}
