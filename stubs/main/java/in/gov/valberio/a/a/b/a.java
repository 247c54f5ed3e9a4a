/*
 * Stand-in for the KYC client library's auth client: keeps the URI, signer and licence key it is
 * given (the app sends no auth request through it).
 */
package in.gov.valberio.a.a.b;

import in.gov.valberio.a.a.a.c;

import java.net.URI;

public class a
{
	private final URI uri;
	private c signer;
	private String licenceKey;

	public a(URI uri)
	{
		this.uri = uri;
	}

	public void a(c signer)
	{
		this.signer = signer;
	}

	public void a(String licenceKey)
	{
		this.licenceKey = licenceKey;
	}
}
