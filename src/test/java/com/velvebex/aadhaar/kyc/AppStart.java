/*
 * Runs either as a test or as a plain program: main hands the class to JUnitCore, prints each
 * failure's trace and exits with 0 on success, 1 otherwise. The single test attaches
 * IriShieldStandIn with eye1.pgm and starts KycServerStandIn. It then lets SplashActivity's
 * two-second wait pass on the main looper, builds MainActivity from the intent the splash started,
 * and dumps its view tree.
 */
package com.velvebex.aadhaar.kyc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches SplashActivity in Robolectric, runs it until the main screen is up
 * and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
	public static void main(String[] args)
	{
		Result result = JUnitCore.runClasses(AppStart.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/**
	 * Prints one line per view, indented two more spaces per level: class name, resource entry
	 * name when the view has an id, text and hint for any TextView, checked state for check boxes,
	 * then recurses into each child of a ViewGroup; a CheckBox is also a TextView, so its line
	 * carries both text and checked.
	 */
	private static void print(View view, String indent)
	{
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID)
		{
			line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof TextView)
		{
			TextView text = (TextView) view;
			line.append(" text=\"").append(text.getText()).append('"');
			// The hint is added only when one is set, so lines for plain labels stay short.
			if (text.getHint() != null)
			{
				line.append(" hint=\"").append(text.getHint()).append('"');
			}
		}
		if (view instanceof CheckBox)
		{
			line.append(" checked=").append(((CheckBox) view).isChecked());
		}
		System.out.println(line);
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}

	@Test
	public void start() throws Exception
	{
		com.evbefen.standin.IriShieldStandIn.attach(org.robolectric.RuntimeEnvironment.getApplication(), "eye1.pgm");
		System.out.println("Iris camera stand-in (IriShieldStandIn) attached with eye1.pgm");
		System.out.println("KYC server stand-in (KycServerStandIn) on " + KycServerStandIn.start().getAddress());
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		System.out.println("SplashActivity started; waiting 2 s");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Building MainActivity from the splash's own intent keeps whatever extras it passes;
		// visible() attaches the activity's window before the dump.
		Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
		System.out.println("Main screen (" + main.getClass().getSimpleName() + ", title \"" + main.getTitle() + "\"):");
		// android.R.id.content is the frame holding the activity's layout, so the dump starts at
		// the app's own views.
		print(main.findViewById(android.R.id.content), "  ");
	}
}
