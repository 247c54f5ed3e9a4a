/* Declaration only: issue 4 (KYC client stand-in) fills it. */
package in.gov.valberio.a.b.a;

public class a
{
	public a(c encrypter) { }

	public Object a(String uid, String tid, in.gov.valberio.authentication.common.types._1.Meta meta,
			in.gov.valberio.authentication.uid_auth_request_data._1.Pid pid,
			in.gov.valberio.authentication.uid_bfd_request._1.DataType type) throws Exception
	{
		throw new UnsupportedOperationException();
	}
}
