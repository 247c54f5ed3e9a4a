/*
 * Receives the answer to a USB permission request and unregisters itself from the owner's Context
 * on the first broadcast. A denial is passed on with its device to the callback, while a grant is
 * only logged and the device checked against DeviceTable.
 */
package com.evbefen.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

final class UsbPermissionReceiver extends BroadcastReceiver {
	final UsbController owner;
    private final PermissionCallback callback;
    
    public UsbPermissionReceiver(UsbController controller, PermissionCallback cb) {
    	this.owner = controller;
        callback = cb;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    	Logger.writeLog("-->onReceive", 1);
        // Unregistering before the action check means any broadcast ends the registration, so a
        // later request must register the receiver again, as PermissionRequester does.
        owner.context.unregisterReceiver(this);
        if (intent.getAction().equals("com.evbefen.driver.USB_PERMISSION")) {
            if (!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                callback.onPermissionDenied(intent.getParcelableExtra(UsbManager.EXTRA_DEVICE));
            } else {
            	Logger.writeLog("Permission granted", 1);
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (null != device) {
                	DeviceTable.isSupported(device.getVendorId(),device.getProductId());
                } else {
                	Logger.writeLog("device not present!", 1);
                }
            }
        }
        Logger.writeLog("<--onReceive", 1);
    }
}
