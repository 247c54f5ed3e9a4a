package com.velvebex.aadhaar.kyc;

import android.content.Intent;

/**
 * Fires after the splash delay. It opens the main screen and finishes the splash with a fade.
 */
final class OpenMainRunnable implements Runnable
{
	final SplashActivity activity;

	OpenMainRunnable(final SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		// Back on the splash finishes it before the delay ends: then the main screen stays closed
		if (activity.isFinishing())
		{
			return;
		}
		final Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
		activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
