/*
 * Stand-in for the KYC client library's collected resident data: Aadhaar number, capture time,
 * name, biometrics and device metadata.
 */
package in.gov.valberio.a.b.b;

import in.gov.valberio.authentication.common.types._1.Meta;

import java.util.Date;
import java.util.List;

public class b
{
	private String uid;
	private Date captureTime;
	private String name;
	private List<c> biometrics;
	private Meta meta;

	public void a(String uid)
	{
		this.uid = uid;
	}

	public String c()
	{
		return uid;
	}

	// Stamps the capture time
	public void A()
	{
		captureTime = new Date();
	}

	public void b(String name)
	{
		this.name = name;
	}

	public void a(List<c> biometrics)
	{
		this.biometrics = biometrics;
	}

	public void a(Meta meta)
	{
		this.meta = meta;
	}

	public Meta I()
	{
		return meta;
	}

	public Date getCaptureTime()
	{
		return captureTime;
	}

	public String getName()
	{
		return name;
	}

	public List<c> getBiometrics()
	{
		return biometrics;
	}
}
