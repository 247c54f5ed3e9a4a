/*
 * Stand-in for the KYC server: HTTP on loopback (com.sun.net.httpserver). It checks the request's XML
 * signature, decrypts the session key with its private key (kyc_server.p12, whose certificate is
 * res/raw/auth_staging), then the Pid and its HMAC, looks the number up in residents.xml, compares
 * the iris template with the enrolled one, and answers a KycRes signed with its key and sealed for
 * the certificate in the request's signature: ret Y with the resident's data and photo.jpg (a plain
 * placeholder), or ret N with the error code. It checks no licence key.
 */
package com.velvebex.aadhaar.kyc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import in.gov.valberio.authentication.uid_auth_request._1.Auth;
import in.gov.valberio.authentication.uid_auth_request_data._1.Pid;
import in.gov.valberio.authentication.uid_auth_response._1.AuthResult;
import in.gov.valberio.client.auth.Encrypter;
import in.gov.valberio.client.auth.XmlSigner;
import in.gov.valberio.kyc.client.AnswerReader;
import in.gov.valberio.kyc.uid_kyc_response._1.KycRes;
import in.gov.valberio.kyc.uid_kyc_response._1.UidData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.UnaryOperator;

import javax.crypto.Cipher;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.core.Persister;
import org.w3c.dom.Document;

public final class KycServerStandIn implements HttpHandler
{
	public static class Resident
	{
		@Attribute
		String iris;

		@Element(name = "UidData")
		UidData uidData;
	}

	public static class Residents
	{
		@ElementList(inline = true, entry = "Resident")
		List<Resident> residents;
	}

	// What happens to the signed answer before it is sealed (an answer altered on the way)
	static UnaryOperator<String> onTheWay = UnaryOperator.identity();

	private final Persister persister = new Persister();
	private final PrivateKey privateKey;
	private final XmlSigner signer;

	private KycServerStandIn() throws Exception
	{
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		keyStore.load(resource("kyc_server.p12"), "server".toCharArray());
		privateKey = (PrivateKey) keyStore.getKey("server", "server".toCharArray());
		signer = new XmlSigner(resource("kyc_server.p12"), "server".toCharArray(), "server");
	}

	// Starts the stand-in on a free loopback port and points the JVM's HTTP proxy at it
	public static HttpServer start() throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/kyc/", new KycServerStandIn());
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	private static InputStream resource(String name)
	{
		return KycServerStandIn.class.getResourceAsStream("/" + name);
	}

	private static byte[] serialize(Document document) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
		return out.toByteArray();
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException
	{
		try
		{
			byte[] request = exchange.getRequestBody().readAllBytes();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			byte[] certificate = Base64.getMimeDecoder().decode(factory.newDocumentBuilder().parse(new ByteArrayInputStream(request))
					.getElementsByTagNameNS(XMLSignature.XMLNS, "X509Certificate").item(0).getTextContent());

			KycRes kycRes = new KycRes();
			kycRes.setTs(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
			kycRes.setErr(kyc(request, (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(certificate)), kycRes));
			kycRes.setRet(kycRes.getErr() == null ? AuthResult.Y : AuthResult.N);

			ByteArrayOutputStream xml = new ByteArrayOutputStream();
			persister.write(kycRes, xml);
			Document answer = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.toByteArray()));
			signer.sign(answer);
			byte[] sealed = new Encrypter(new ByteArrayInputStream(certificate))
					.seal(onTheWay.apply(new String(serialize(answer), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
			exchange.sendResponseHeaders(200, sealed.length);
			exchange.getResponseBody().write(sealed);
		}
		catch (Exception ex)
		{
			exchange.sendResponseHeaders(400, -1);
		}
		exchange.close();
	}

	// Checks the request step by step; the error code of the step that fails, or null
	private String kyc(byte[] request, X509Certificate certificate, KycRes kycRes)
	{
		String err = "569";
		try
		{
			Document kyc = AnswerReader.check(request, certificate.getPublicKey());
			err = "510";
			Auth auth = persister.read(Auth.class, new String(Base64.getDecoder().decode(
					kyc.getElementsByTagName("Rad").item(0).getTextContent()), StandardCharsets.UTF_8), false);
			kycRes.setTxn(auth.getTxn());
			err = "500";
			Cipher rsa = Cipher.getInstance(Encrypter.RSA);
			rsa.init(Cipher.DECRYPT_MODE, privateKey);
			byte[] sessionKey = rsa.doFinal(auth.getSkey().getValue());
			err = "502";
			byte[] pidXml = Encrypter.aes(Cipher.DECRYPT_MODE, sessionKey, auth.getData().getValue());
			Pid pid = persister.read(Pid.class, new String(pidXml, StandardCharsets.UTF_8), false);
			err = "503";
			byte[] hmac = Encrypter.aes(Cipher.DECRYPT_MODE, sessionKey, auth.getHmac());
			err = "564";
			if (MessageDigest.isEqual(hmac, MessageDigest.getInstance("SHA-256").digest(pidXml)))
			{
				err = "998";
				for (Resident resident : persister.read(Residents.class, resource("residents.xml")).residents)
				{
					if (resident.uidData.getUid().equals(auth.getUid()))
					{
						err = "300";
						byte[] enrolled = Base64.getDecoder().decode(resident.iris);
						if (pid.getBios().getBio().stream().anyMatch(bio -> Arrays.equals(bio.getValue(), enrolled)))
						{
							resident.uidData.setPht(Base64.getEncoder().encodeToString(resource("photo.jpg").readAllBytes()));
							kycRes.setUidData(resident.uidData);
							kycRes.setCode(UUID.randomUUID().toString().replace("-", ""));
							err = null;
						}
					}
				}
			}
		}
		catch (Exception ex)
		{
			// err is the code of the failed step
		}
		return err;
	}
}
