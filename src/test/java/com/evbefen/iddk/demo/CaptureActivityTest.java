/*
 * Drives the iris-capture screen under Robolectric: each test clears CameraManager's static state,
 * optionally attaches IriShieldStandIn with an image, launches CaptureActivity and lets the main
 * looper run before checking what the screen started, showed or reported. In the successful path,
 * MainActivity is built first, given a number and registered as AppState.activityListener. This
 * matters because the ProcessingActivity intent is read from MainActivity's shadow. When no device
 * is attached, the screen only shows a status text.
 */
package com.evbefen.iddk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbefen.iddk.camera.CameraManager;
import com.evbefen.standin.IriShieldStandIn;
import com.velvebex.aadhaar.kyc.AppState;
import com.velvebex.aadhaar.kyc.MainActivity;
import com.velvebex.aadhaar.kyc.ProcessingActivity;
import com.velvebex.aadhaar.kyc.R;
import com.velvebex.aadhaar.kyc.ResultListener;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest
{
	@Before
	public void newCameraManager()
	{
		// Both fields are static, so they are not rebuilt with each new activity; clearing them
		// makes every test start with no manager and no USB link, and pick up only the device that
		// test attaches.
		ReflectionHelpers.setStaticField(CameraManager.class, "m_Manager", null);
		ReflectionHelpers.setStaticField(CameraManager.class, "m_UsbComm", null);
	}

	private static void idle()
	{
		// Advances the paused main looper's clock by two seconds, running every task posted or
		// delayed within that span without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	@Test
	public void captureOpensProcessingWithTemplateAndNumber() throws Exception
	{
		IriShieldStandIn.attach(RuntimeEnvironment.getApplication(), "eye1.pgm");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((EditText) main.findViewById(R.id.editTextUID)).setText("999941057058");
		// MainActivity has to be the listener here, since the started ProcessingActivity intent is
		// taken from MainActivity's shadow below.
		AppState.activityListener = main;
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
		idle();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ProcessingActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("999941057058", next.getStringExtra("UID"));
		// The default -1 makes a missing EYE_POSITION extra fail the check instead of passing as
		// 0.
		assertEquals(0, next.getIntExtra("EYE_POSITION", -1));
		// Only the first three bytes are decoded as ASCII, so the check is that the template
		// begins with the letters IIR, whatever follows.
		assertEquals("IIR", new String(next.getByteArrayExtra("ISO_TEMPLATE"), 0, 3, "US-ASCII"));
		Drawable preview = ((ImageView) capture.findViewById(R.id.imageViewIris)).getDrawable();
		assertEquals(64, ((BitmapDrawable) preview).getBitmap().getWidth());
		assertTrue(capture.isFinishing());
	}

	@Test
	public void noCameraIsShown()
	{
		// No device is attached in this test, so after the resets in newCameraManager the capture
		// screen reports IDDK_DEVICE_NOT_FOUND as its status.
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
		TextView status = (TextView) capture.findViewById(R.id.textViewCaptureStatus);
		assertEquals("IDDK_DEVICE_NOT_FOUND", status.getText().toString());
	}

	@Test
	public void backCancelsTheCapture() throws Exception
	{
		final List<String> calls = new ArrayList<String>();
		// A dynamic proxy records the name of each ResultListener method called on it; the handler
		// adds the name and returns null either way, so the list shows exactly which callbacks
		// fired and in what order.
		AppState.activityListener = (ResultListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ResultListener.class }, (proxy, method, args) -> calls.add(method.getName()) ? null : null);
		IriShieldStandIn.attach(RuntimeEnvironment.getApplication(), "eye2.pgm");
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
		// Back is pressed straight after set-up, before idle() runs any posted work.
		capture.onBackPressed();
		idle();
		// The list must hold onCaptureCancelled alone; any further callback, such as a capture
		// result for eye2.pgm arriving after back, fails the test.
		assertEquals(Arrays.asList("onCaptureCancelled"), calls);
		assertTrue(capture.isFinishing());
	}
}
