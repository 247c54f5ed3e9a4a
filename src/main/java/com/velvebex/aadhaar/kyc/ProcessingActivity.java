package com.velvebex.aadhaar.kyc;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class ProcessingActivity extends Activity
{
	@Override
	public void onBackPressed()
	{

	}

	byte[] fingerprintTemplate;
	String uid;
	private int eyePosition;
	in.gov.valberio.a.a.a.b signer;

	in.gov.valberio.a.b.a.a authDataBuilder = null;
	in.gov.valberio.a.a.b.a authClient;
	in.gov.valberio.a.a.b.b kycClient;
	String txnId = "";
	List<in.gov.valberio.a.b.b.c> biometricList = new ArrayList<in.gov.valberio.a.b.b.c>();
	private Handler uiHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle bundle = getIntent().getExtras();
		this.fingerprintTemplate = (byte[]) bundle.getSerializable("ISO_TEMPLATE");
		this.uid = (String) bundle.getSerializable("UID");
		this.eyePosition = ((Integer) bundle.getSerializable("EYE_POSITION")).intValue();

		setContentView(R.layout.processing_activity);

		new Thread(new KycTask(this)).start();
	}
}
