/*
 * Checks each screen of the KYC app on its own under Robolectric. Screens are fed through intents
 * or the static fields in AppState instead of a real capture or server. Navigation is read from a
 * shadow's next started activity, and alert texts from the latest AlertDialog shadow. Each check
 * therefore sees only the newest dialog and the first intent not yet taken.
 */
package com.velvebex.aadhaar.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbefen.iddk.demo.CaptureActivity;

import in.gov.valberio.authentication.uid_auth_response._1.AuthResult;
import in.gov.valberio.kyc.uid_kyc_response._1.KycRes;
import in.gov.valberio.kyc.uid_kyc_response._1.Poa;
import in.gov.valberio.kyc.uid_kyc_response._1.Poi;
import in.gov.valberio.kyc.uid_kyc_response._1.UidData;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
	private static String nextStarted(Activity activity)
	{
		// Takes the intent off the shadow's queue, so a second call sees the next one; null means
		// nothing was started.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	private static String dialogMessage()
	{
		// Reads the newest AlertDialog, so each call must come right after the click that shows
		// the dialog in question.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void splashOpensMainScreenAfterTwoSeconds()
	{
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// 1.9 s of looper time leaves the splash still waiting; another 0.2 s passes the
		// two-second mark, when MainActivity is started and the splash finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertEquals(null, nextStarted(splash));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(MainActivity.class.getName(), nextStarted(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainScreenChecksNumberAndConsentThenStartsCapture()
	{
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		EditText uid = main.findViewById(R.id.editTextUID);
		CheckBox consent = main.findViewById(R.id.cbResidentConsent);

		// Validation runs in order: empty number first, then consent; neither failure starts an
		// activity.
		main.findViewById(R.id.btnShowIrisScreen).performClick();
		assertEquals("AADHAAR Number cannot be empty!", dialogMessage());

		uid.setText("999941057058");
		main.findViewById(R.id.btnShowIrisScreen).performClick();
		assertEquals("Resident consent required to carryout KYC!", dialogMessage());
		assertEquals(null, nextStarted(main));

		consent.setChecked(true);
		main.findViewById(R.id.btnShowIrisScreen).performClick();
		assertEquals(CaptureActivity.class.getName(), nextStarted(main));
		// A passing click registers MainActivity as AppState.activityListener, through which later
		// screens report back.
		assertEquals(main, AppState.activityListener);

		// A new MainActivity shows the number typed in the first one, so the number outlives that
		// instance.
		MainActivity next = Robolectric.setupActivity(MainActivity.class);
		assertEquals("999941057058", ((EditText) next.findViewById(R.id.editTextUID)).getText().toString());
	}

	@Test
	public void backAsksBeforeExit()
	{
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit Application?", dialogMessage());
		// The negative button keeps the activity running; idling the looper runs any work the
		// click posted before the check.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing());

		main.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void kycDataShownAndClosed()
	{
		Poi poi = new Poi();
		// Angle brackets in the name check that the page escapes HTML, expected below as &lt; and
		// &gt;.
		poi.setName("Asha <Rao>");
		poi.setGender("F");
		Poa poa = new Poa();
		poa.setDist("Bengaluru");
		poa.setPc("560103");
		UidData data = new UidData();
		data.setUid("999941057058");
		data.setPoi(poi);
		data.setPoa(poa);
		// The photo text must appear after base64, so the page embeds it as a base64 data URI.
		data.setPht("UEhU");
		KycRes res = new KycRes();
		res.setRet(AuthResult.Y);
		res.setCode("c0de42");
		res.setUidData(data);
		// KycViewActivity reads the answer from AppState.kycResponse when it is created, so it
		// must be set before set-up.
		AppState.kycResponse = res;

		KycViewActivity view = Robolectric.setupActivity(KycViewActivity.class);
		LinearLayout holder = view.findViewById(R.id.scrollViewKYC1);
		// The WebView is the first child of the first LinearLayout inside scrollViewKYC1; the page
		// text comes from its last loadDataWithBaseURL call.
		WebView web = (WebView) ((LinearLayout) holder.getChildAt(0)).getChildAt(0);
		String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
		for (String shown : new String[] { "999941057058", "Asha &lt;Rao&gt;", "Bengaluru", "560103", "base64,UEhU", "c0de42" })
		{
			assertTrue(shown, html.contains(shown));
		}

		view.findViewById(R.id.btnCloseKycView).performClick();
		// Closing the KYC view leads back to MainActivity.
		assertEquals(MainActivity.class.getName(), nextStarted(view));
	}

	@Test
	public void verifyFailedShowsTheErrorCode()
	{
		KycRes res = new KycRes();
		res.setRet(AuthResult.N);
		res.setErr("300");
		AppState.kycResponse = res;

		VerifyFailedActivity failed = Robolectric.setupActivity(VerifyFailedActivity.class);
		String text = ((TextView) failed.findViewById(R.id.textViewError)).getText().toString();
		// Only the start is checked: the code, then a bracketed explanation.
		assertTrue(text, text.startsWith("300 ("));
	}

	@Test
	public void errorShowsMessageAndOkReturnsToMain()
	{
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		AppState.activityListener = main;
		Intent intent = new Intent().putExtra("ERROR_MSG", "Error Preparing KYC Data!\nrefused").putExtra("ERROR_ID", "AADHAAR_VALIDATION_ERROR");

		ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
		// The message is shown as passed in the ERROR_MSG extra, new line included.
		assertEquals("Error Preparing KYC Data!\nrefused",
				((TextView) error.findViewById(R.id.error_activity_error_message)).getText().toString());
		// OK is delivered as a menu click, and MainActivity, registered as listener above, then
		// starts a fresh MainActivity.
		assertTrue(shadowOf(error).clickMenuItem(R.id.action_ok));
		assertEquals(MainActivity.class.getName(), nextStarted(main));
	}
}
