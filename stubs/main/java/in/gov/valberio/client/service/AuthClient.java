/*
 * Stand-in for the KYC client library's auth client: keeps the URI, signer and licence key it is
 * given (the app sends no auth request through it).
 */
package in.gov.valberio.client.service;

import in.gov.valberio.client.auth.XmlSigner;

import java.net.URI;

public class AuthClient
{
	private final URI uri;
	private XmlSigner signer;
	private String licenceKey;

	public AuthClient(URI uri)
	{
		this.uri = uri;
	}

	public void setSigner(XmlSigner signer)
	{
		this.signer = signer;
	}

	public void setLicenceKey(String licenceKey)
	{
		this.licenceKey = licenceKey;
	}
}
