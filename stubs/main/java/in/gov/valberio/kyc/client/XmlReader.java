/*
 * Stand-in for the KYC client library's XML reader: parses XML into a type with Simple XML.
 */
package in.gov.valberio.kyc.client;

import org.simpleframework.xml.core.Persister;

public class XmlReader
{
	public static Object read(Class<?> type, String xml) throws Exception
	{
		// not strict: the answer's Signature element has no field
		return new Persister().read(type, xml, false);
	}
}
