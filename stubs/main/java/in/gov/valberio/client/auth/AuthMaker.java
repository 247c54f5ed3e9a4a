/*
 * Stand-in for the KYC client library's Auth maker: completes the Auth element around the
 * encrypted resident data.
 */
package in.gov.valberio.client.auth;

import in.gov.valberio.authentication.common.types._1.Meta;
import in.gov.valberio.authentication.uid_auth_request._1.Auth;
import in.gov.valberio.authentication.uid_auth_request._1.Uses;

public class AuthMaker
{
	public static Auth createAuth(String ac, String sa, String licenceKey, Uses uses, Auth data, Meta meta)
	{
		data.setAc(ac);
		data.setSa(sa);
		data.setVer("1.6");
		data.setLk(licenceKey);
		data.setUses(uses);
		data.setMeta(meta);
		return data;
	}
}
