/*
 * Process-wide singleton that shows one status notification at a time. getInstance() builds it
 * from the first Context it receives, and later calls return that same instance whatever Context
 * they pass. showNotification() cancels and reposts under the fixed ID 0xff, so each message
 * replaces the previous one.
 */
package com.evbefen.usb;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

public final class NotificationHelper {
	private static NotificationHelper instance = null; 

	private NotificationManager notificationManager;
	private Context context;
	private int notificationId = 0xff;
	
	private NotificationHelper(Context ctx) {
		this.context = ctx;
		this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	
	
	
	/**
	 * Synchronized so two threads calling first at the same moment cannot create two instances.
	 */
	public static synchronized NotificationHelper getInstance(Context context) {
		if(instance == null)
			instance = new NotificationHelper(context);
		return instance;
	}

	/**
	 * Cloning is refused so the singleton cannot be copied.
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}
	
	public final void showNotification(String message) 
	{
		final NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(this.context)
				        .setSmallIcon(android.R.drawable.ic_menu_view)
				        .setContentTitle("EvbeFen Inc.")
				        // Hide the notification after its selected
				        .setAutoCancel(true)
				        // No sound, vibration, or light-blinking more than once.
				        .setOnlyAlertOnce(true)
				        .setContentText(message);
		
		// Build the notification and notify it using the notification manager.
        this.notificationManager.cancel(this.notificationId);
        this.notificationManager.notify(this.notificationId, notificationBuilder.build());
    }
}
