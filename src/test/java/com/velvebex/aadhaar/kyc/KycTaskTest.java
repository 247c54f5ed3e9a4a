/*
 * Runs the whole KYC round trip. Each test opens MainActivity as the listener and starts
 * ProcessingActivity with a template, a number and an eye position. It then waits in real time
 * until MainActivity has started the next screen. KycServerStandIn answers the request, and its
 * onTheWay hook can rewrite the answer; stop() resets that hook and shuts the server so the next
 * test starts clean.
 */
package com.velvebex.aadhaar.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KycTaskTest
{
	/**
	 * Template bytes the server accepts as a match; a different template, as in
	 * otherIrisFailsVerification, gets error 300.
	 */
	private static final byte[] ENROLLED = "enrolled iris of Asha".getBytes();

	private HttpServer server;

	@After
	public void stop()
	{
		KycServerStandIn.onTheWay = s -> s;
		if (server != null)
		{
			server.stop(0);
		}
	}

	// J5: ProcessingActivity runs KycTask against the server; the activity MainActivity starts then
	private Intent kyc(byte[] template) throws Exception
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		AppState.activityListener = main;
		Intent intent = new Intent().putExtra("ISO_TEMPLATE", template).putExtra("UID", "999900001111").putExtra("EYE_POSITION", 1);
		Robolectric.buildActivity(ProcessingActivity.class, intent).setup();
		Intent next = null;
		// The task runs off the main thread, so this polls real time, up to 400 × 50 ms or 20
		// seconds, and returns null if nothing was started by then, which makes the caller's
		// checks fail.
		for (int i = 0; i < 400 && next == null; i++)
		{
			Thread.sleep(50);
			next = shadowOf(main).getNextStartedActivity();
		}
		return next;
	}

	private static String text(Intent intent, Class<? extends android.app.Activity> type, int id)
	{
		// Builds the target screen from the intent MainActivity started, so the text checked is
		// what that screen shows for the extras the task passed.
		return ((TextView) Robolectric.buildActivity(type, intent).setup().get().findViewById(id)).getText().toString();
	}

	@Test
	public void enrolledIrisGivesKycData() throws Exception
	{
		server = KycServerStandIn.start();
		Intent next = kyc(ENROLLED);
		assertEquals(KycViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Asha Rao", AppState.kycResponse.getUidData().getPoi().getName());
	}

	@Test
	public void otherIrisFailsVerification() throws Exception
	{
		server = KycServerStandIn.start();
		Intent next = kyc("another iris".getBytes());
		assertEquals("300 (Biometric data did not match)", text(next, VerifyFailedActivity.class, R.id.textViewError));
	}

	@Test
	public void noServerIsAnError() throws Exception
	{
		// Port 0 picks a free port, and the socket closes at the end of this block, so the proxy
		// set here points at a port with nothing listening and the KYC request cannot connect.
		try (ServerSocket socket = new ServerSocket(0))
		{
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
		}
		String message = text(kyc(ENROLLED), ErrorActivity.class, R.id.error_activity_error_message);
		assertTrue(message, message.startsWith("Error Preparing KYC Data!"));
	}

	@Test
	public void alteredAnswerFailsSignatureCheck() throws Exception
	{
		server = KycServerStandIn.start();
		// Changes the name in the server's answer on its way to the client; the expected message
		// shows the client checks the answer's signature.
		KycServerStandIn.onTheWay = s -> s.replace("Asha Rao", "Usha Rao");
		String message = text(kyc(ENROLLED), ErrorActivity.class, R.id.error_activity_error_message);
		assertTrue(message, message.contains("Signature check of the KYC answer failed"));
	}
}
