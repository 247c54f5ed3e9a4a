/*
 * Stand-in for the KYC client library's collected resident data: Aadhaar number, capture time,
 * name, biometrics and device metadata.
 */
package in.gov.valberio.client.model;

import in.gov.valberio.authentication.common.types._1.Meta;

import java.util.Date;
import java.util.List;

public class ResidentData
{
	private String uid;
	private Date captureTime;
	private String name;
	private List<Biometric> biometrics;
	private Meta meta;

	public void setUid(String uid)
	{
		this.uid = uid;
	}

	public String getUid()
	{
		return uid;
	}

	// Stamps the capture time
	public void stampCaptureTime()
	{
		captureTime = new Date();
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setBiometrics(List<Biometric> biometrics)
	{
		this.biometrics = biometrics;
	}

	public void setMeta(Meta meta)
	{
		this.meta = meta;
	}

	public Meta getMeta()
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

	public List<Biometric> getBiometrics()
	{
		return biometrics;
	}
}
