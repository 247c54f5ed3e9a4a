/*
 * Dialog button handler that finishes MainActivity and then runs the platform's default back
 * action on it.
 */
package com.velvebex.aadhaar.kyc;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;

	ExitConfirmListener(final MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
		activity.callSuperOnBackPressed();
	}
}
