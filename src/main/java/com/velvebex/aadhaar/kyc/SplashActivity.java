/*
 * Shows the splash layout and, after 2000 ms, opens MainActivity through OpenMainRunnable, which
 * does nothing if the splash is already finishing. It also gets the camera manager instance for
 * this context.
 */
package com.velvebex.aadhaar.kyc;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity
{
	private com.evbefen.iddk.camera.CameraManager deviceHelper = null;

	@Override
	public void onBackPressed()
	{
		finish();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splash);
		try
		{
			Handler handler = new Handler();
			handler.postDelayed(new OpenMainRunnable(this), 2000L);

			handler = new Handler();
			handler.postDelayed(new NoopRunnable(this), 2000L);
		}
		catch (Exception e)
		{

		}

		this.deviceHelper = com.evbefen.iddk.camera.CameraManager.getInstance(this);
	}

}
