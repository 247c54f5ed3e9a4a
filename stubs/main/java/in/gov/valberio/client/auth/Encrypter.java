/*
 * Stand-in for the KYC client library's encrypter: encrypts for the server's certificate (RSA) and
 * holds the AES session-key cipher that the request and the answer use.
 */
package in.gov.valberio.client.auth;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encrypter
{
	public static final String RSA = "RSA/ECB/PKCS1Padding";

	private final X509Certificate certificate;

	public Encrypter(InputStream certificateStream) throws CertificateException
	{
		certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(certificateStream);
	}

	// A fresh AES-256 session key
	public static byte[] newSessionKey() throws GeneralSecurityException
	{
		KeyGenerator generator = KeyGenerator.getInstance("AES");
		generator.init(256);
		return generator.generateKey().getEncoded();
	}

	// AES-GCM with the session key; the encrypted form starts with its 12-byte IV
	public static byte[] aes(int mode, byte[] key, byte[] data) throws GeneralSecurityException
	{
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		byte[] iv = new byte[12];
		if (mode == Cipher.ENCRYPT_MODE)
		{
			new SecureRandom().nextBytes(iv);
		}
		else
		{
			iv = Arrays.copyOf(data, 12);
			data = Arrays.copyOfRange(data, 12, data.length);
		}
		cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
		byte[] result = cipher.doFinal(data);
		if (mode == Cipher.ENCRYPT_MODE)
		{
			byte[] sealed = Arrays.copyOf(iv, 12 + result.length);
			System.arraycopy(result, 0, sealed, 12, result.length);
			result = sealed;
		}
		return result;
	}

	// Encrypts with the certificate's RSA public key
	public byte[] encrypt(byte[] data) throws GeneralSecurityException
	{
		Cipher cipher = Cipher.getInstance(RSA);
		cipher.init(Cipher.ENCRYPT_MODE, certificate.getPublicKey());
		return cipher.doFinal(data);
	}

	// The certificate's identifier: its expiry date
	public String getCertificateIdentifier()
	{
		return new SimpleDateFormat("yyyyMMdd").format(certificate.getNotAfter());
	}

	// Seals data for the certificate: length of the encrypted session key, that key, the data under it
	public byte[] seal(byte[] data) throws GeneralSecurityException, IOException
	{
		byte[] key = newSessionKey();
		byte[] encryptedKey = encrypt(key);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(encryptedKey.length);
		out.write(encryptedKey);
		out.write(aes(Cipher.ENCRYPT_MODE, key, data));
		return bytes.toByteArray();
	}
}
