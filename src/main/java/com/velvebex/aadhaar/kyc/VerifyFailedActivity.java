/*
 * Shows the error code of a failed KYC response together with its description from the library's
 * ErrorTable. The response comes from AppState.kycResponse, which MainActivity.onKycFailed sets.
 * The menu OK item and Back both return to MainActivity.
 */
package com.velvebex.aadhaar.kyc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import in.gov.valberio.kyc.uid_kyc_response._1.KycRes;

public class VerifyFailedActivity extends Activity
{
	@Override
	public void onBackPressed()
	{
		final Intent intent;

		intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		KycRes kycRes;
		StringBuilder builder;
		final TextView textView;

		super.onCreate(savedInstanceState);
		setContentView(R.layout.verify_failed);

		// A null stored response would throw below, so this screen depends on being started only
		// after onKycFailed.
		kycRes = AppState.kycResponse;
		textView = (TextView) findViewById(R.id.textViewError);

		builder = new StringBuilder();
		// The text is the code followed by its description in parentheses; String.valueOf turns a
		// null code into the text null.
		builder.append(String.valueOf(kycRes.getErr())).append(" (").append(in.gov.valberio.kyc.client.ErrorTable.getDescription(kycRes.getErr())).append(")");
		textView.setText(builder.toString());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.decoded_ok, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result;
		final ResultListener listener;

		listener = AppState.activityListener;

		switch (item.getItemId())
		{
		// The listener must be set; MainActivity.onKycFailed sets it before starting this screen.
		case R.id.action_ok:
			listener.returnToMain();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}
}
