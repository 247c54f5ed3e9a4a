/*
 * Permission callback that handles a denial only by writing the device's ID to the log under mask
 * 1.
 */
package com.evbefen.usb;

import android.hardware.usb.UsbDevice;

final class DeniedPermissionLogger implements PermissionCallback {
	final UsbController owner;

	DeniedPermissionLogger(UsbController usbController) {
		this.owner = usbController;
	}
	
	@Override
	public final void onPermissionDenied(UsbDevice device) {
		Logger.writeLog("Permission denied on "+device.getDeviceId(),1);
	}
}
