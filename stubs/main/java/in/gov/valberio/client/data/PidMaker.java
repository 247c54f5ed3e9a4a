/*
 * Stand-in for the KYC client library's Pid maker: the Pid of the collected data.
 */
package in.gov.valberio.client.data;

import in.gov.valberio.client.model.Biometric;
import in.gov.valberio.client.model.ResidentData;
import in.gov.valberio.authentication.uid_auth_request_data._1.Bio;
import in.gov.valberio.authentication.uid_auth_request_data._1.Bios;
import in.gov.valberio.authentication.uid_auth_request_data._1.Pid;

public class PidMaker
{
	public static Pid createPid(ResidentData data)
	{
		Pid pid = new Pid();
		pid.setVer("1.0");
		pid.setTs(data.getCaptureTime());
		if (data.getName() != null && !data.getName().isEmpty())
		{
			pid.setName(data.getName());
		}
		Bios bios = new Bios();
		for (Biometric biometric : data.getBiometrics())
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
