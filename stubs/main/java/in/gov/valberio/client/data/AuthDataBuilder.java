/*
 * Stand-in for the KYC client library's auth data builder: the Pid as XML under a fresh AES-256
 * session key, the session key under the server certificate's RSA key, the Pid's SHA-256 HMAC under
 * the session key, and the certificate's identifier.
 */
package in.gov.valberio.client.data;

import in.gov.valberio.client.auth.Encrypter;
import in.gov.valberio.authentication.common.types._1.Meta;
import in.gov.valberio.authentication.uid_auth_request._1.Auth;
import in.gov.valberio.authentication.uid_auth_request_data._1.Pid;
import in.gov.valberio.authentication.uid_bfd_request._1.Bfd;
import in.gov.valberio.authentication.uid_bfd_request._1.DataType;
import in.gov.valberio.authentication.uid_bfd_request._1.Skey;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

import javax.crypto.Cipher;

import org.simpleframework.xml.core.Persister;

public class AuthDataBuilder
{
	private final AuthDataEncrypter encrypter;

	public AuthDataBuilder(AuthDataEncrypter encrypter)
	{
		this.encrypter = encrypter;
	}

	// The Auth's encrypted part for the resident
	public Auth build(String uid, String tid, Meta meta, Pid pid, DataType type) throws Exception
	{
		ByteArrayOutputStream pidXml = new ByteArrayOutputStream();
		new Persister().write(pid, pidXml);
		byte[] sessionKey = Encrypter.newSessionKey();

		Skey skey = new Skey();
		skey.setCi(encrypter.getCertificateIdentifier());
		// a fresh session key, no synchronised key's identifier
		skey.setKi("");
		skey.setValue(encrypter.encrypt(sessionKey));
		Bfd.Data data = new Bfd.Data();
		data.setType(type);
		data.setValue(Encrypter.aes(Cipher.ENCRYPT_MODE, sessionKey, pidXml.toByteArray()));

		Auth auth = new Auth();
		auth.setUid(uid);
		auth.setTid(tid);
		auth.setMeta(meta);
		auth.setSkey(skey);
		auth.setData(data);
		auth.setHmac(Encrypter.aes(Cipher.ENCRYPT_MODE, sessionKey, MessageDigest.getInstance("SHA-256").digest(pidXml.toByteArray())));
		return auth;
	}
}
