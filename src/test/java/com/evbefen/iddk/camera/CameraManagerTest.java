/*
 * Robolectric tests of CameraManager. Before each test, the static manager and USB fields are
 * cleared, attach is called with the application and eye1.pgm, and the first enumerated device is
 * opened. The tests then check the result codes for an unopened handle, a capture before init, an
 * out-of-range timeout, an extraction with no capture, reading image settings, setting lighting,
 * and config applied before any instance exists.
 */
package com.evbefen.iddk.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evbefen.standin.IriShieldStandIn;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraManagerTest
{
	private CameraManager cameraManager;
	private final CaptureToken handle = new CaptureToken();

	@Before
	public void openCamera() throws Exception
	{
		// Clearing these static fields makes getInstance build a new manager and USB link rather
		// than reuse ones left by an earlier test.
		ReflectionHelpers.setStaticField(CameraManager.class, "m_Manager", null);
		ReflectionHelpers.setStaticField(CameraManager.class, "m_UsbComm", null);
		IriShieldStandIn.attach(RuntimeEnvironment.getApplication(), "eye1.pgm");
		cameraManager = CameraManager.getInstance(RuntimeEnvironment.getApplication());
		ArrayList<String> devices = new ArrayList<String>();
		cameraManager.enumerateDevices(devices);
		// The open must return 0 or every test fails in setup, and all the tests use this handle.
		assertEquals(0, cameraManager.openDevice(devices.get(0), handle).getValue());
	}

	/**
	 * Starts a capture on the opened handle with default modes, varying only the timeout argument.
	 */
	private IddkResultCode startCapture(int timeoutSeconds)
	{
		return cameraManager.startCapture(handle, new CaptureMode(), timeoutSeconds, new IddkQualityMode(),
				new OperationMode(), new EyeSubtype());
	}

	@Test
	public void unknownHandleAndCaptureBeforeInit()
	{
		// A new CaptureToken was never opened, so init rejects it. The real handle was opened but
		// never initialised, so capture is refused.
		assertEquals(IddkResultCode.IDDK_INVALID_HANDLE, cameraManager.initCamera(new CaptureToken(), null, null).getValue());
		assertEquals(IddkResultCode.IDDK_SE_NOT_INIT, startCapture(30).getValue());
	}

	@Test
	public void parameterOutsideItsSetAndDeviceStatus()
	{
		assertEquals(IddkResultCode.IDDK_OK, cameraManager.initCamera(handle, null, null).getValue());
		// 601 is rejected right after a successful init, so the refusal comes from the value
		// itself and not from the device state.
		assertEquals(IddkResultCode.IDDK_INVALID_PARAMETER, startCapture(601).getValue());
		// no capture yet: the camera's own status comes back
		Payload template = new Payload();
		assertEquals(IddkResultCode.IDDK_SE_NO_QUALIFIED_FRAME, cameraManager.extractTemplate(handle, new IsoRevision(),
				new ImageFormat(2), new ImageKind(2), new EyeSubtype(), template).getValue());
		// A failed extraction leaves the payload's data null.
		assertNull(template.getData());
	}

	@Test
	public void imageSettingsAreReadAndLightingIsSet()
	{
		ImageSettings settings = new ImageSettings();
		assertEquals(IddkResultCode.IDDK_OK, cameraManager.readImageSettings(handle, settings).getValue());
		assertTrue(settings.isEnabled());
		// timeout and lut are private fields, so the test reads them through reflection.
		assertEquals(5000, (int) ReflectionHelpers.getField(settings, "timeout"));
		// the LUT comes last in firmware 3's block
		assertEquals((byte) 255, ((byte[]) ReflectionHelpers.getField(settings, "lut"))[11]);
		assertEquals(IddkResultCode.IDDK_OK, cameraManager.setLightingMode(handle, new LedId(3)).getValue());
	}

	@Test
	public void configBeforeTheFirstInstanceAndEqualValues()
	{
		// as on a fresh start: no instance and no settings yet
		ReflectionHelpers.setStaticField(CameraManager.class, "m_Manager", null);
		// Clearing m_OtgSettings as well means applyConfig must succeed with neither a manager nor
		// any stored settings.
		ReflectionHelpers.setStaticField(CameraManager.class, "m_OtgSettings", null);
		assertEquals(IddkResultCode.IDDK_OK, CameraManager.applyConfig(new CommSettings((byte) 0)).getValue());

		// Two default EyeSubtypes are equal, but neither equals an IddkResultCode, so equality is
		// expected to take the class into account and not only a held value.
		assertEquals(new EyeSubtype(), new EyeSubtype());
		assertNotEquals(new EyeSubtype(), new IddkResultCode(0));
	}
}
