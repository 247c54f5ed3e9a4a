/*
 * Shows an error message passed in the starting intent and, when the menu's OK item is picked,
 * hands the error id back to the listener stored in AppState. The intent must carry String extras
 * under ERROR_MSG and ERROR_ID, and MainActivity.onError supplies both.
 */
package com.velvebex.aadhaar.kyc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class ErrorActivity extends Activity
{
	/**
	 * Back reopens MainActivity with CLEAR_TOP instead of finishing this screen, so activities
	 * above an existing MainActivity in the task are closed.
	 */
	@Override
	public void onBackPressed()
	{
		final Intent intent;

		intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	private TextView errorMessageView;

	private String errorMessage, errorId;
	private Object pendingData;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.error_activity);

		Bundle bundle = getIntent().getExtras();
		// The intent must have extras, or getExtras returns null and this line throws; a missing
		// key yields null, and a non-String value fails the cast.
		this.errorMessage = (String) bundle.getSerializable("ERROR_MSG");
		this.errorId = (String) bundle.getSerializable("ERROR_ID");

		errorMessageView = (TextView) findViewById(R.id.error_activity_error_message);
		errorMessageView.setText(errorMessage);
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
		case R.id.action_ok:
			// AppState.activityListener must already be set; MainActivity.onError sets it before
			// starting this screen.
			listener.onValidationError(this.errorId);
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}
}
