/*
 * Runs one iris capture on an Android screen. onCreate enumerates devices, opens the first one,
 * initialises it and starts a capture, and it posts run to the handler only if all four calls
 * succeed. run polls frames every 100 ms and shows the status and the first frame. Polling ends
 * when the status value is 3, which extracts a template and hands it to AppState.activityListener,
 * or when it is 5. Back press cancels pending polls, stops the capture and reports the
 * cancellation.
 */
package com.evbefen.iddk.demo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbefen.iddk.camera.CameraManager;
import com.evbefen.iddk.camera.CaptureFrame;
import com.evbefen.iddk.camera.CaptureMode;
import com.evbefen.iddk.camera.CaptureStatus;
import com.evbefen.iddk.camera.CaptureToken;
import com.evbefen.iddk.camera.EyeSubtype;
import com.evbefen.iddk.camera.IddkQualityMode;
import com.evbefen.iddk.camera.IddkResultCode;
import com.evbefen.iddk.camera.ImageFormat;
import com.evbefen.iddk.camera.ImageKind;
import com.evbefen.iddk.camera.IntHolder;
import com.evbefen.iddk.camera.IsoRevision;
import com.evbefen.iddk.camera.OperationMode;
import com.evbefen.iddk.camera.Payload;
import com.velvebex.aadhaar.kyc.AppState;
import com.velvebex.aadhaar.kyc.R;

import java.util.ArrayList;

/**
 * Capture screen: opens the first camera, starts a capture, shows its frames until it completes,
 * then hands the ISO iris template to AppState.activityListener.
 */
public class CaptureActivity extends Activity implements Runnable
{
	private CameraManager cameraManager;
	/**
	 * openDevice fills this token, and every later camera call is given the same token.
	 */
	private final CaptureToken deviceHandle = new CaptureToken();
	/**
	 * The same object goes to startCapture and to extractTemplate, and its value is reported
	 * together with the template.
	 */
	private final EyeSubtype eye = new EyeSubtype();
	private final Handler handler = new Handler();
	private ImageView preview;
	private TextView statusLine;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capture_activity);
		preview = (ImageView) findViewById(R.id.imageViewIris);
		statusLine = (TextView) findViewById(R.id.textViewCaptureStatus);

		cameraManager = CameraManager.getInstance(this);
		ArrayList<String> devices = new ArrayList<String>();
		// The && chain stops at the first call that fails, and succeeded has already shown that
		// call's code, so no poll is posted.
		if (succeeded(cameraManager.enumerateDevices(devices))
				&& succeeded(cameraManager.openDevice(devices.get(0), deviceHandle))
				&& succeeded(cameraManager.initCamera(deviceHandle, null, null))
				&& succeeded(cameraManager.startCapture(deviceHandle, new CaptureMode(), 30,
						new IddkQualityMode(), new OperationMode(), eye)))
		{
			handler.post(this);
		}
	}

	// A failed call shows its result code in the status line
	private boolean succeeded(IddkResultCode result)
	{
		if (result.getValue() != IddkResultCode.IDDK_OK)
		{
			statusLine.setText(result.toString());
		}
		return result.getValue() == IddkResultCode.IDDK_OK;
	}

	// Polls the frames until the capture is complete
	@Override
	public void run()
	{
		ArrayList<CaptureFrame> frames = new ArrayList<CaptureFrame>();
		CaptureStatus status = new CaptureStatus();
		// A failed getFrames returns without re-posting, so this ends the polling for good.
		if (!succeeded(cameraManager.getFrames(deviceHandle, frames, new IntHolder(), status)))
		{
			return;
		}
		statusLine.setText(status.toString());
		if (!frames.isEmpty())
		{
			show(frames.get(0));
		}
		// Value 3 ends polling with a template extraction and value 5 ends it without one. Any
		// other value re-posts run after 100 ms.
		if (status.getValue() == 3)
		{
			Payload template = new Payload();
			if (succeeded(cameraManager.extractTemplate(deviceHandle, new IsoRevision(), new ImageFormat(2),
					new ImageKind(2), eye, template)))
			{
				// If extraction fails, its code is shown and nothing is re-posted, so the screen
				// stays open.
				AppState.activityListener.onTemplateCaptured(eye.getValue(), template.getData());
				finish();
			}
		}
		else if (status.getValue() != 5)
		{
			handler.postDelayed(this, 100L);
		}
	}

	// 8-bit grey pixels as an opaque bitmap
	private void show(CaptureFrame frame)
	{
		byte[] grey = frame.getRawBuffer();
		int[] colors = new int[frame.getWidth() * frame.getHeight()];
		for (int i = 0; i < colors.length; i++)
		{
			// The unsigned grey byte is copied into R, G and B with full alpha. For example, byte
			// 0x80 times 0x010101 gives 0x808080, which becomes 0xFF808080. The & 0xFF stops a
			// negative byte from sign-extending.
			colors[i] = 0xFF000000 | (grey[i] & 0xFF) * 0x010101;
		}
		preview.setImageBitmap(Bitmap.createBitmap(colors, frame.getWidth(), frame.getHeight(),
				Bitmap.Config.ARGB_8888));
	}

	@Override
	public void onBackPressed()
	{
		// Callbacks are removed first so that a queued run cannot poll after the capture has
		// stopped.
		handler.removeCallbacks(this);
		cameraManager.stopCapture(deviceHandle);
		AppState.activityListener.onCaptureCancelled();
		finish();
	}
}
