/*
 * Stand-in for the KYC client library's error table: the description of each error code that the
 * KYC service answers with.
 */
package in.gov.valberio.kyc.client;

public final class ErrorTable
{
	public static String getDescription(String code)
	{
		switch (String.valueOf(code))
		{
		case "300":
			return "Biometric data did not match";
		case "500":
			return "Invalid encryption of session key";
		case "502":
			return "Invalid encryption of Pid";
		case "503":
			return "Invalid encryption of Hmac";
		case "510":
			return "Invalid Auth XML format";
		case "564":
			return "HMAC validation failed";
		case "569":
			return "Digital signature verification failed";
		case "998":
			return "Invalid Aadhaar number";
		default:
			return "Unknown error code";
		}
	}
}
