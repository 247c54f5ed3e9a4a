/*
 * Stand-in for the KYC client library's biometric record: position, type and template bytes.
 */
package in.gov.valberio.client.model;

import in.gov.valberio.authentication.common.types._1.FingerPosition;
import in.gov.valberio.authentication.uid_auth_request_data._1.BioMetricType;

public class Biometric
{
	private final FingerPosition position;
	private final BioMetricType type;
	private final byte[] template;

	public Biometric(FingerPosition position, BioMetricType type, byte[] template)
	{
		this.position = position;
		this.type = type;
		this.template = template;
	}

	public FingerPosition getPosition()
	{
		return position;
	}

	public BioMetricType getType()
	{
		return type;
	}

	public byte[] getTemplate()
	{
		return template;
	}
}
