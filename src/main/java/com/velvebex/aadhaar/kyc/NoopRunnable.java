/*
 * Runnable whose run does nothing; it only keeps the SplashActivity passed to it.
 */
package com.velvebex.aadhaar.kyc;

final class NoopRunnable implements Runnable
{
	final SplashActivity activity;

	NoopRunnable(final SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{

	}
}
