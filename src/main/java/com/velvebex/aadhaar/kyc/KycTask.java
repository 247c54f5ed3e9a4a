/*
 * Runs off the UI thread to make a biometric KYC request for the UID and iris template held by
 * ProcessingActivity. It first builds the auth and KYC clients, the signer and the data builder
 * from raw key-store resources and stores them on the activity. It then builds resident data with
 * an iris biometric and device metadata, wraps it in an Auth request, sends it through the KYC
 * client and parses the reply as KycRes. The outcome goes to AppState.activityListener:
 * onKycSuccess, onKycFailed, or onError for any exception, each called on this worker thread.
 */
package com.velvebex.aadhaar.kyc;

import in.gov.valberio.authentication.common.types._1.FingerPosition;
import in.gov.valberio.authentication.common.types._1.LocationType;
import in.gov.valberio.authentication.common.types._1.Meta;
import in.gov.valberio.authentication.uid_auth_request._1.UsesFlag;
import in.gov.valberio.authentication.uid_auth_request_data._1.BioMetricType;
import in.gov.valberio.authentication.uid_auth_response._1.AuthResult;
import in.gov.valberio.authentication.uid_bfd_request._1.DataType;
import in.gov.valberio.client.auth.AuthMaker;
import in.gov.valberio.client.auth.AuthSigner;
import in.gov.valberio.client.auth.Encrypter;
import in.gov.valberio.client.auth.XmlSigner;
import in.gov.valberio.client.data.AuthDataBuilder;
import in.gov.valberio.client.data.AuthDataEncrypter;
import in.gov.valberio.client.data.PidMaker;
import in.gov.valberio.client.model.Biometric;
import in.gov.valberio.client.model.ResidentData;
import in.gov.valberio.client.service.AuthClient;
import in.gov.valberio.client.service.KycClient;
import in.gov.valberio.kyc.client.AnswerReader;
import in.gov.valberio.kyc.client.XmlReader;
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
				// Each client gets its service endpoint as a URI; a malformed address throws here
				// and ends in onError.
				activity.authClient = new AuthClient(new URL("http://auth.valberio.gov.in/1.6").toURI());

				activity.kycClient = new KycClient(new URL("http://developer.valberio.gov.in/kyc/1.0").toURI());

				InputStream keyStoreInputStream = activity.getResources().openRawResource(R.raw.public_may2012);

				// One signer built from this key store is shared by both clients.
				XmlSigner xmlSigner = new XmlSigner(keyStoreInputStream, "public".toCharArray(), "public");

				AnswerReader answerReader;

				InputStream answerKeyStoreInputStream = activity.getResources().openRawResource(R.raw.public_may2012);
				InputStream serverCertificateInputStream = activity.getResources().openRawResource(R.raw.auth_staging);

				// The answer reader gets its own stream over the same raw key store plus the
				// server certificate, and is handed to the KYC client below.
				answerReader = new AnswerReader(answerKeyStoreInputStream, "public".toCharArray(), serverCertificateInputStream);

				activity.authClient.setSigner(xmlSigner);
				activity.kycClient.setSigner(xmlSigner);
				activity.kycClient.setAnswerReader(answerReader);
				activity.authClient.setLicenceKey("YOUR_LICENSE_KEY");
				activity.kycClient.setLicenceKey("YOUR_LICENSE_KEY");

				activity.signer = new AuthSigner(new Encrypter(activity.getResources().openRawResource(R.raw.auth_staging)));

				activity.authDataBuilder = new AuthDataBuilder(new AuthDataEncrypter(activity.getResources().openRawResource(R.raw.auth_staging)));

			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				// Rethrowing after printing lets the outer catch report the failure through
				// onError.
				throw ex;
			}

			// Build the request from the UID and the captured iris template
			String uid = activity.uid;
			ResidentData authRequest = new ResidentData();
			authRequest.setUid(uid);
			authRequest.stampCaptureTime();
			authRequest.setName("");
			// The biometric is appended to the activity's list, so the list grows by one entry
			// each time run executes on the same activity.
			activity.biometricList.add(new Biometric(FingerPosition.UNKNOWN, BioMetricType.IIR,
					activity.irisTemplate));

			authRequest.setBiometrics(activity.biometricList);

			// Metadata of the requesting device
			Meta meta = new Meta();
			meta.setFdc("NC");
			meta.setIdc("NC");
			meta.setPip("127.0.0.1");
			meta.setLot(LocationType.P);
			meta.setLov("560103");
			meta.setUdc("UIDAI:SampleClient");

			authRequest.setMeta(meta);

			activity.signer = new AuthSigner(new Encrypter(activity.getResources().openRawResource(R.raw.auth_staging)));

			activity.authDataBuilder = new AuthDataBuilder(new AuthDataEncrypter(activity.getResources().openRawResource(R.raw.auth_staging)));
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

			// The Auth is assembled from the options and a PID made from authRequest, which
			// authDataBuilder encrypts; authRequest must already hold its UID, biometrics and
			// meta, because build and createPid read them here.
			in.gov.valberio.authentication.uid_auth_request._1.Auth auth = AuthMaker.createAuth("public", "public",
					"YOUR_AUTH_LICENSE_KEY", options,
					activity.authDataBuilder.build(authRequest.getUid(), "public", authRequest.getMeta(),
							PidMaker.createPid(authRequest), DataType.X),
					authRequest.getMeta());

			// Make the KYC call and parse the response
			KycRes kycRes = (KycRes) XmlReader.read(KycRes.class,
					activity.kycClient.requestKyc(auth, "public", "YOUR_LICENSE_KEY", options, activity.txnId));

			// Success is decided by comparing the string form of ret with that of AuthResult.Y;
			// any other value goes to onKycFailed.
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
			// Any exception from setup, request building, the call or parsing becomes an error
			// message; a null exception message appears as the text null.
			AppState.activityListener.onError("Error Preparing KYC Data!\n" + ex.getMessage());
		}
	}
}
