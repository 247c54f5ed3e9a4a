/*
 * Waiting screen that reads the iris template, UID and eye position from its intent and starts a
 * KycTask on a new thread. The task uses the package-private fields here as its shared state,
 * storing on them the clients, signer and data builder it creates.
 */
package com.velvebex.aadhaar.kyc;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class ProcessingActivity extends Activity
{
	/**
	 * Back is ignored, so the screen can't be left while the request is running.
	 */
	@Override
	public void onBackPressed()
	{

	}

	byte[] irisTemplate;
	String uid;
	private int eyePosition;
	in.gov.valberio.client.auth.AuthSigner signer;

	in.gov.valberio.client.data.AuthDataBuilder authDataBuilder = null;
	in.gov.valberio.client.service.AuthClient authClient;
	in.gov.valberio.client.service.KycClient kycClient;
	String txnId = "";
	List<in.gov.valberio.client.model.Biometric> biometricList = new ArrayList<in.gov.valberio.client.model.Biometric>();
	private Handler uiHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// All three extras are required; a missing eye position makes intValue throw.
		Bundle bundle = getIntent().getExtras();
		this.irisTemplate = (byte[]) bundle.getSerializable("ISO_TEMPLATE");
		this.uid = (String) bundle.getSerializable("UID");
		this.eyePosition = ((Integer) bundle.getSerializable("EYE_POSITION")).intValue();

		setContentView(R.layout.processing_activity);

		// The network work runs off the main thread, and results go to AppState.activityListener,
		// not back to this activity.
		new Thread(new KycTask(this)).start();
	}
}
