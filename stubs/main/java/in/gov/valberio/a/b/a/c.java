/*
 * Stand-in for the KYC client library's auth data encrypter: the encryption with the server's
 * certificate that in.gov.valberio.a.a.a.d does.
 */
package in.gov.valberio.a.b.a;

import java.io.InputStream;
import java.security.cert.CertificateException;

public class c extends in.gov.valberio.a.a.a.d
{
	public c(InputStream certificateStream) throws CertificateException
	{
		super(certificateStream);
	}
}
