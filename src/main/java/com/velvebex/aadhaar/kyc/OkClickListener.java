/*
 * Dialog button handler with an empty onClick; the dialog closes by itself after the click and
 * MainActivity stays as it was.
 */
package com.velvebex.aadhaar.kyc;

import android.content.DialogInterface;

final class OkClickListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;

	OkClickListener(final MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{

	}
}
