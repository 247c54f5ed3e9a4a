/*
 * Handler for the exit dialog's No button; its empty onClick lets the dialog close and keeps
 * MainActivity open.
 */
package com.velvebex.aadhaar.kyc;

import android.content.DialogInterface;

final class StayClickListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;

	StayClickListener(final MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{

	}
}
