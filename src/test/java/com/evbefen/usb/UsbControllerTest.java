/*
 * Checks UsbController's device list and open/close bookkeeping against devices that
 * IriShieldStandIn exposes through the Robolectric USB service. Each test first calls scanDevices,
 * which fills a list with labels such as "IriShield M2120 #1", and then addresses devices by those
 * labels. openDevice answers 0 or a negative code, and getFileDescriptor gives the open
 * descriptor, or 0 once closed.
 */
package com.evbefen.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import com.evbefen.standin.IriShieldStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UsbControllerTest
{
	@Test
	public void supportedDeviceWithoutPermissionIsAskedFor() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// The extra arguments 0xF005 and false attach a device that the scan labels as a B2121 and
		// that holds no USB permission.
		IriShieldStandIn.attach(app, null, 0xF005, false);
		UsbController controller = new UsbController(app);
		ArrayList<String> labels = new ArrayList<String>();
		assertEquals(0, controller.scanDevices(labels));
		assertEquals(Arrays.asList("IriShield B2121 #1"), labels);
		// A label the scan never returned gives -8; the known device without permission gives -7,
		// and asking for permission registers the receiver for the USB_PERMISSION action checked
		// below.
		assertEquals(-8, controller.openDevice("IriShield M2120 #1"));
		assertEquals(-7, controller.openDevice("IriShield B2121 #1"));
		assertTrue(shadowOf(app).hasReceiverForIntent(new Intent("com.evbefen.driver.USB_PERMISSION")));
	}

	@Test
	public void openDeviceClosesWithoutAWaitingPermissionRequest() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		IriShieldStandIn.attach(app, null);
		UsbController controller = new UsbController(app);
		controller.scanDevices(new ArrayList<String>());
		assertEquals(0, controller.openDevice("IriShield M2120 #1"));
		// The descriptor 3 comes from the attached device; closeDevice takes that descriptor
		// rather than a label, after which the label maps back to 0.
		assertEquals(3, controller.getFileDescriptor("IriShield M2120 #1"));
		assertEquals(0, controller.closeDevice(3));
		assertEquals(0, controller.getFileDescriptor("IriShield M2120 #1"));
		assertEquals(0, controller.openDevice("IriShield M2120 #1"));
		// closeAll releases the reopened device in one call, leaving its descriptor at 0 as well.
		assertEquals(0, controller.closeAll());
		assertEquals(0, controller.getFileDescriptor("IriShield M2120 #1"));
	}

	@Test
	public void deviceThatDoesNotOpenIsAnError() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		IriShieldStandIn.attach(app, null);
		UsbManager attached = (UsbManager) app.getSystemService(Context.USB_SERVICE);
		UsbController controller = new UsbController(app);
		controller.scanDevices(new ArrayList<String>());
		// the platform gives no connection, as for a device that is busy or just detached
		ReflectionHelpers.setField(controller, "usbManager", new UsbManager(app, null)
		{
			@Override
			public HashMap<String, UsbDevice> getDeviceList()
			{
				// Delegates to the service IriShieldStandIn filled, so the controller still finds
				// the scanned device under its label.
				return attached.getDeviceList();
			}

			@Override
			public boolean hasPermission(UsbDevice device)
			{
				// Permission is granted so openDevice gets past the permission check and reaches
				// the platform's open call.
				return true;
			}

			@Override
			public UsbDeviceConnection openDevice(UsbDevice device)
			{
				return null;
			}
		});
		// With permission granted but no connection returned, openDevice still answers -7 and
		// records no descriptor.
		assertEquals(-7, controller.openDevice("IriShield M2120 #1"));
		assertEquals(0, controller.getFileDescriptor("IriShield M2120 #1"));
	}
}
