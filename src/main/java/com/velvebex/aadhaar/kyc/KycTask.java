package com.velvebex.aadhaar.kyc;

import in.gov.valberio.authentication.common.types._1.FingerPosition;
import in.gov.valberio.authentication.common.types._1.LocationType;
import in.gov.valberio.authentication.common.types._1.Meta;
import in.gov.valberio.authentication.uid_auth_request._1.UsesFlag;
import in.gov.valberio.authentication.uid_auth_request_data._1.BioMetricType;
import in.gov.valberio.authentication.uid_auth_response._1.AuthResult;
import in.gov.valberio.authentication.uid_bfd_request._1.DataType;
import in.gov.valberio.kyc.a.a_2;
import in.gov.valberio.kyc.uid_kyc_response._1.KycRes;

import java.io.InputStream;
import java.net.URL;

final class KycTask implements Runnable
{
	final ProcessingActivity activity;

	KycTask(final ProcessingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		try
		{
			// Set up the authentication and KYC clients
			try
			{
				activity.authClient = new in.gov.valberio.a.a.b.a(new URL("http://auth.valberio.gov.in/1.6").toURI());

				activity.kycClient = new in.gov.valberio.a.a.b.b(new URL("http://developer.valberio.gov.in/kyc/1.0").toURI());

				InputStream keyStoreInputStream = activity.getResources().openRawResource(R.raw.public_may2012);

				in.gov.valberio.a.a.a.c keyStore = new in.gov.valberio.a.a.a.c(keyStoreInputStream, "public".toCharArray(), "public");

				a_2 signatureCryptor;

				InputStream uidaiCertificateInputStream = activity.getResources().openRawResource(R.raw.public_may2012);
				InputStream signingKeyInputStream = activity.getResources().openRawResource(R.raw.auth_staging);

				signatureCryptor = new a_2(uidaiCertificateInputStream, "public".toCharArray(), signingKeyInputStream);

				activity.authClient.a(keyStore);
				activity.kycClient.a(keyStore);
				activity.kycClient.a(signatureCryptor);
				activity.authClient.a("YOUR_LICENSE_KEY");
				activity.kycClient.a("YOUR_LICENSE_KEY");

				activity.signer = new in.gov.valberio.a.a.a.b(new in.gov.valberio.a.a.a.d(activity.getResources().openRawResource(R.raw.auth_staging)));

				activity.authDataBuilder = new in.gov.valberio.a.b.a.a(new in.gov.valberio.a.b.a.c(activity.getResources().openRawResource(R.raw.auth_staging)));

			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				throw ex;
			}

			// Build the request from the UID and the captured iris template
			String uid = activity.uid;
			in.gov.valberio.a.b.b.b authRequest = new in.gov.valberio.a.b.b.b();
			authRequest.a(uid);
			authRequest.A();
			authRequest.b("");
			activity.biometricList.add(new in.gov.valberio.a.b.b.c(FingerPosition.UNKNOWN, BioMetricType.IIR,
					activity.fingerprintTemplate));

			authRequest.a(activity.biometricList);

			// Metadata of the requesting device
			Meta meta = new Meta();
			meta.setFdc("NC");
			meta.setIdc("NC");
			meta.setPip("127.0.0.1");
			meta.setLot(LocationType.P);
			meta.setLov("560103");
			meta.setUdc("UIDAI:SampleClient");

			authRequest.a(meta);

			activity.signer = new in.gov.valberio.a.a.a.b(new in.gov.valberio.a.a.a.d(activity.getResources().openRawResource(R.raw.auth_staging)));

			activity.authDataBuilder = new in.gov.valberio.a.b.a.a(new in.gov.valberio.a.b.a.c(activity.getResources().openRawResource(R.raw.auth_staging)));
			in.gov.valberio.authentication.uid_auth_request._1.Uses options;
			// Biometric-only authentication with iris data
			options = new in.gov.valberio.authentication.uid_auth_request._1.Uses();
			options.setPi(UsesFlag.n);
			options.setPa(UsesFlag.n);
			options.setPfa(UsesFlag.n);
			options.setPin(UsesFlag.n);
			options.setOtp(UsesFlag.n);
			options.setBio(UsesFlag.y);
			options.setBt("IIR");

			in.gov.valberio.authentication.uid_auth_request._1.Auth auth = in.gov.valberio.a.a.a.a.a("public", "public",
					"YOUR_AUTH_LICENSE_KEY", options,
					activity.authDataBuilder.a(authRequest.c(), "public", authRequest.I(),
							in.gov.valberio.a.b.a.d.a(authRequest), DataType.X),
					authRequest.I());

			// Make the KYC call and parse the response
			KycRes kycRes = (KycRes) in.gov.valberio.kyc.a.a.a(KycRes.class,
					activity.kycClient.a(auth, "public", "YOUR_LICENSE_KEY", options, activity.txnId));

			if (kycRes.getRet().toString().equals(AuthResult.Y.toString()))
			{
				AppState.activityListener.onKycSuccess(kycRes);
			}
			else
			{
				AppState.activityListener.onKycFailed(kycRes);
			}
		}
		catch (Exception ex)
		{
			AppState.activityListener.onError("Error Preparing KYC Data!\n" + ex.getMessage());
		}
	}
}
