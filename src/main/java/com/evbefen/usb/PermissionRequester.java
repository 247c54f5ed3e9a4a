/*
 * Permission callback that answers a denial by asking the system for access: it registers the
 * owner's permission receiver for the USB_PERMISSION action and passes a matching broadcast
 * PendingIntent to UsbManager.requestPermission.
 */
package com.evbefen.usb;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

final class PermissionRequester implements PermissionCallback {
	final UsbController owner;
	
	PermissionRequester(UsbController usbController) {
		this.owner = usbController;
	}
	
	@Override
	public final void onPermissionDenied(UsbDevice usbDevice) {
		Logger.writeLog("-->onPermissionDenied", 1);
		UsbManager manager = (UsbManager) owner.context.getSystemService(Context.USB_SERVICE);
		Intent intent = new Intent("com.evbefen.driver.USB_PERMISSION");
		PendingIntent pendingIntent = PendingIntent.getBroadcast(owner.context, 0, intent, 0);
		// Registering before the request ensures the user's answer is received; the receiver
		// unregisters itself when that answer arrives.
		owner.context.registerReceiver(owner.permissionReceiver, new IntentFilter("com.evbefen.driver.USB_PERMISSION"));
		manager.requestPermission(usbDevice, pendingIntent);
		Logger.writeLog("<--onPermissionDenied", 1);
	}
}
