/* Declaration only: issue 4 (KYC client stand-in) fills it. */
package in.gov.valberio.a.b.b;

public class b
{
	public void a(String uid) { }

	public String c() { return null; }

	public void A() { }

	public void b(String name) { }

	public void a(java.util.List<c> bios) { }

	public void a(in.gov.valberio.authentication.common.types._1.Meta meta) { }

	public in.gov.valberio.authentication.common.types._1.Meta I() { return null; }
}
