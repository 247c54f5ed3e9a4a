/*
 * Stand-in for the KYC client library's KYC client: wraps the Auth in a signed KYC request, POSTs
 * it under the service URI and returns the answer's KycRes XML, decrypted and its signature checked.
 */
package in.gov.valberio.client.service;

import in.gov.valberio.client.auth.XmlSigner;
import in.gov.valberio.authentication.uid_auth_request._1.Auth;
import in.gov.valberio.authentication.uid_auth_request._1.Uses;
import in.gov.valberio.kyc.client.AnswerReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.simpleframework.xml.core.Persister;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class KycClient
{
	private final URI uri;
	private XmlSigner signer;
	private AnswerReader answerReader;
	private String licenceKey;

	public KycClient(URI uri)
	{
		this.uri = uri;
	}

	public void setSigner(XmlSigner signer)
	{
		this.signer = signer;
	}

	public void setAnswerReader(AnswerReader answerReader)
	{
		this.answerReader = answerReader;
	}

	public void setLicenceKey(String licenceKey)
	{
		this.licenceKey = licenceKey;
	}

	// Sends the KYC request for the Auth; returns the KycRes XML of the answer
	public String requestKyc(Auth auth, String ac, String lk, Uses uses, String txn) throws Exception
	{
		auth.setTxn(txn);
		ByteArrayOutputStream authXml = new ByteArrayOutputStream();
		new Persister().write(auth, authXml);

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().newDocument();
		Element kyc = document.createElement("Kyc");
		kyc.setAttribute("ver", "1.0");
		kyc.setAttribute("ts", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
		kyc.setAttribute("rc", "Y");
		Element rad = document.createElement("Rad");
		rad.setTextContent(Base64.getEncoder().encodeToString(authXml.toByteArray()));
		kyc.appendChild(rad);
		document.appendChild(kyc);
		signer.sign(document);

		HttpURLConnection connection = (HttpURLConnection) new URI(uri + "/" + ac + "/" + lk).toURL().openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/xml");
		try (OutputStream out = connection.getOutputStream())
		{
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
		}
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
		{
			throw new IOException("KYC server answered " + connection.getResponseCode());
		}
		try (InputStream in = connection.getInputStream())
		{
			return answerReader.read(in.readAllBytes());
		}
	}
}
