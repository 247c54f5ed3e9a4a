/*
 * Replacement for the support library's NotificationCompat (Maven Central serves only support-v4 r7,
 * whose Builder has no build()): the members NotificationHelper calls, over android.app.Notification.Builder.
 */
package android.support.v4.app;

import android.app.Notification;
import android.content.Context;

public class NotificationCompat
{
	/**
	 * Has far fewer setters than the support library's Builder.
	 */
	public static class Builder
	{
		private final Notification.Builder builder;

		public Builder(Context context)
		{
			builder = new Notification.Builder(context);
		}

		public Builder setSmallIcon(int icon)
		{
			builder.setSmallIcon(icon);
			return this;
		}

		public Builder setContentTitle(CharSequence title)
		{
			builder.setContentTitle(title);
			return this;
		}

		public Builder setContentText(CharSequence text)
		{
			builder.setContentText(text);
			return this;
		}

		public Builder setAutoCancel(boolean autoCancel)
		{
			builder.setAutoCancel(autoCancel);
			return this;
		}

		public Builder setOnlyAlertOnce(boolean onlyAlertOnce)
		{
			builder.setOnlyAlertOnce(onlyAlertOnce);
			return this;
		}

		public Notification build()
		{
			return builder.build();
		}
	}
}
