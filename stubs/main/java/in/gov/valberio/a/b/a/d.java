/*
 * Stand-in for the KYC client library's Pid maker: the Pid of the collected data.
 */
package in.gov.valberio.a.b.a;

import in.gov.valberio.a.b.b.b;
import in.gov.valberio.a.b.b.c;
import in.gov.valberio.authentication.uid_auth_request_data._1.Bio;
import in.gov.valberio.authentication.uid_auth_request_data._1.Bios;
import in.gov.valberio.authentication.uid_auth_request_data._1.Pid;

public class d
{
	public static Pid a(b data)
	{
		Pid pid = new Pid();
		pid.setVer("1.0");
		pid.setTs(data.getCaptureTime());
		if (data.getName() != null && !data.getName().isEmpty())
		{
			pid.setName(data.getName());
		}
		Bios bios = new Bios();
		for (c biometric : data.getBiometrics())
		{
			Bio bio = new Bio();
			bio.setPosh(biometric.getPosition());
			bio.setType(biometric.getType());
			bio.setValue(biometric.getTemplate());
			bios.getBio().add(bio);
		}
		pid.setBios(bios);
		return pid;
	}
}
