/*
 * Entry screen where the user enters a UID and gives consent before iris capture. It is also the
 * ResultListener that routes each outcome to the next screen. On a valid click it saves the UID to
 * preferences, registers itself in AppState.activityListener and starts CaptureActivity;
 * onTemplateCaptured passes the template and UID to ProcessingActivity, whose task later calls
 * onKycSuccess, onKycFailed or onError. Those callbacks store the response in AppState or put a
 * message in extras, then open the view, failure or error screen. Every startActivity call here
 * uses the SINGLE_TOP, CLEAR_TOP and NEW_TASK flags.
 */
package com.velvebex.aadhaar.kyc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evbefen.iddk.demo.CaptureActivity;

import in.gov.valberio.kyc.uid_kyc_response._1.KycRes;

public class MainActivity extends Activity implements View.OnClickListener, ResultListener
{
	// Lets the exit dialog run the default back behaviour
	void callSuperOnBackPressed()
	{
		super.onBackPressed();
	}

	/**
	 * The dialog's one button uses OkClickListener, whose onClick is empty, so a click just closes
	 * the dialog.
	 */
	private void showInfoDialog(String message)
	{
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Information");
		alertDialog.setMessage(message);
		alertDialog.setIcon(R.drawable.info);
		alertDialog.setButton("OK", new OkClickListener(this));
		alertDialog.show();
	}

	@Override
	public final void onCaptureCancelled()
	{

	}

	@Override
	public final void onTemplateCaptured(int eyePosition, byte[] iris)
	{
		EditText editTextUID = (EditText) findViewById(R.id.editTextUID);

		final Intent intent;
		intent = new Intent(this, ProcessingActivity.class);

		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		Bundle bundle = new Bundle();
		bundle.putSerializable("ISO_TEMPLATE", iris);
		bundle.putSerializable("UID", editTextUID.getText().toString());
		bundle.putSerializable("EYE_POSITION", Integer.valueOf(eyePosition));
		// Registering again keeps AppState pointing at this instance before the worker task calls
		// back.
		AppState.activityListener = this;
		intent.putExtras(bundle);

		startActivity(intent);
	}

	@Override
	public final void onKycSuccess(KycRes kycRes)
	{
		// Called on the KycTask worker thread; the response travels through AppState, not the
		// bundle, which stays empty, and KycViewActivity reads it in onCreate.
		final Intent intent;

		intent = new Intent(this, KycViewActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Bundle bundle = new Bundle();
		AppState.activityListener = this;
		AppState.kycResponse = kycRes;
		intent.putExtras(bundle);

		startActivity(intent);
	}

	@Override
	public final void onValidationError(String errorId)
	{
		// Only AADHAAR_VALIDATION_ERROR, the id onError sends, brings this screen back; any other
		// id does nothing.
		if (errorId.compareTo("AADHAAR_VALIDATION_ERROR") == 0)
		{
			final Intent intent;

			intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	@Override
	public final void returnToMain()
	{
		final Intent intent;

		intent = new Intent(this, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public final void onKycFailed(KycRes kycRes)
	{
		// VerifyFailedActivity reads the error code from the response stored in AppState below.
		final Intent intent;
		final Bundle bundle;

		intent = new Intent(this, VerifyFailedActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		bundle = new Bundle();
		AppState.activityListener = this;
		AppState.kycResponse = kycRes;

		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public final void onError(String errorMessage)
	{
		final Intent intent;

		final Bundle bundle;

		intent = new Intent(this, ErrorActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		bundle = new Bundle();
		AppState.activityListener = this;

		bundle.putSerializable("ERROR_MSG", errorMessage);
		// This fixed id makes ErrorActivity's OK item route back through onValidationError to this
		// screen.
		bundle.putSerializable("ERROR_ID", "AADHAAR_VALIDATION_ERROR");

		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public void onBackPressed()
	{
		// Back asks for confirmation in a dialog that can't be cancelled, so the user must pick a
		// button: Yes exits through ExitConfirmListener and No leaves everything as it is.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Confirm...");
		alertDialogBuilder.setMessage("Exit Application?");
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setIcon(R.drawable.info);
		alertDialogBuilder.setPositiveButton("Yes", new ExitConfirmListener(this));
		alertDialogBuilder.setNegativeButton("No", new StayClickListener(this));
		alertDialogBuilder.show();
	}

	@Override
	public void onClick(View view)
	{
		final Intent intent;

		switch (view.getId())
		{
			case R.id.btnShowIrisScreen:
				final EditText editTextUID;
				final CheckBox cbConsent;

				editTextUID = (EditText) findViewById(R.id.editTextUID);
				cbConsent = (CheckBox) findViewById(R.id.cbResidentConsent);

				// Input that is only whitespace counts as empty, but the untrimmed text is what
				// gets saved and sent.
				if (editTextUID.getText().toString().trim().length() == 0)
				{
					showInfoDialog("AADHAAR Number cannot be empty!");
				}
				else if (!cbConsent.isChecked())
				{
					showInfoDialog("Resident consent required to carryout KYC!");
				}
				else
				{
					SharedPreferences userInfo;
					SharedPreferences.Editor editor;

					userInfo = getSharedPreferences("UserInfo", MODE_PRIVATE);
					editor = userInfo.edit();
					editor.putString("UID", editTextUID.getText().toString());
					// commit writes synchronously, so the UID is stored before capture starts.
					editor.commit();

					intent = new Intent(this, CaptureActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					Bundle bundle = new Bundle();
					AppState.activityListener = this;
					intent.putExtras(bundle);

					startActivity(intent);
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.btnShowIrisScreen).setOnClickListener(this);

		SharedPreferences userInfo;

		userInfo = getSharedPreferences("UserInfo", MODE_PRIVATE);

		EditText editTextUID = (EditText) findViewById(R.id.editTextUID);
		// Restores the UID saved on the last accepted click, or an empty field if none was saved.
		editTextUID.setText(userInfo.getString("UID", ""));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
