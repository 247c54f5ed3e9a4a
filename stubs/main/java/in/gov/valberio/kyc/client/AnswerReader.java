/*
 * Stand-in for the KYC client library's answer reader: opens an answer sealed for the keystore's
 * certificate with its private key, and checks the server's XML signature with the server's
 * certificate (javax.xml.crypto).
 */
package in.gov.valberio.kyc.client;

import in.gov.valberio.client.auth.Encrypter;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class AnswerReader
{
	private final PrivateKey privateKey;
	private final PublicKey serverKey;

	public AnswerReader(InputStream keyStoreStream, char[] password, InputStream serverCertificateStream) throws Exception
	{
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		keyStore.load(keyStoreStream, password);
		privateKey = (PrivateKey) keyStore.getKey(keyStore.aliases().nextElement(), password);
		serverKey = CertificateFactory.getInstance("X.509").generateCertificate(serverCertificateStream).getPublicKey();
	}

	// Opens data sealed by Encrypter.seal(...) with the private key
	public static byte[] open(PrivateKey key, byte[] sealed) throws Exception
	{
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(sealed));
		byte[] encryptedKey = new byte[in.readInt()];
		in.readFully(encryptedKey);
		Cipher rsa = Cipher.getInstance(Encrypter.RSA);
		rsa.init(Cipher.DECRYPT_MODE, key);
		return Encrypter.aes(Cipher.DECRYPT_MODE, rsa.doFinal(encryptedKey), in.readAllBytes());
	}

	// Parses the XML and checks its enveloped signature with the key
	public static Document check(byte[] xml, Key key) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
		DOMValidateContext context = new DOMValidateContext(key,
				document.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature").item(0));
		if (!XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context).validate(context))
		{
			throw new SignatureException("Signature check of the KYC answer failed");
		}
		return document;
	}

	// The answer's XML, decrypted and its server signature checked
	public String read(byte[] answer) throws Exception
	{
		byte[] xml = open(privateKey, answer);
		check(xml, serverKey);
		return new String(xml, "UTF-8");
	}
}
