/*
 * Hook invoked with the USB device whose access permission is missing or refused.
 */
package com.evbefen.usb;

import android.hardware.usb.UsbDevice;

interface PermissionCallback {
	public void onPermissionDenied(UsbDevice device);
}
