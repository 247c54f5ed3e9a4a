/*
 * Shows the KYC data in AppState.kycResponse as an HTML page in a WebView added under the scroll
 * layout. Static helpers each return one HTML fragment: a heading, a label, an escaped value, or a
 * base64 image in a table. onCreate concatenates them in page order and loads the whole string at
 * once. Back, the close button and the menu OK item all lead back to MainActivity, the last
 * through the listener in AppState.
 */
package com.velvebex.aadhaar.kyc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import in.gov.valberio.kyc.uid_kyc_response._1.KycRes;

public class KycViewActivity extends Activity implements View.OnClickListener
{
	/**
	 * Embeds the base64 string unchanged as a JPEG data URI inside a one-cell table; nothing here
	 * decodes it, the WebView does that when rendering. A null argument appends the text null.
	 */
	private static String toImageHtml(String base64Image)
	{
		String result;

		try
		{
			StringBuilder imgBuilder = new StringBuilder();
			imgBuilder.append("<img src='data:image/jpg;base64,");
			imgBuilder.append(base64Image);
			imgBuilder.append("' align='left' bgcolor='ff0000'/>");

			// Each builder is sized as the inner length plus room for its tags; for example, a
			// 1000-character img element gives a 1032-character builder for the cell.
			StringBuilder tdBuilder = new StringBuilder(imgBuilder.length() + 32);
			tdBuilder.append("<td >").append(imgBuilder.toString()).append("</td>");

			StringBuilder trBuilder = new StringBuilder(tdBuilder.length() + 32);
			trBuilder.append("<tr>").append(tdBuilder.toString()).append("</tr>");

			StringBuilder imgTableBuilder = new StringBuilder(trBuilder.length() + 80);
			imgTableBuilder.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">").append(trBuilder.toString()).append("</table>");

			result = imgTableBuilder.toString();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			result = toLabelHtml("Error decoding image!");
		}

		return result;
	}

	/**
	 * Heading text is inserted without HTML escaping; onCreate passes only fixed strings here.
	 */
	private static String toHeadingHtml(String text)
	{
		StringBuilder result = new StringBuilder(text.length() + 256);
		result.append("<br /><br /><span style=\"font-size: 14pt; font-weight: bold;color: cyan;\">").append(text).append("</span><br />");

		return result.toString();
	}

	/**
	 * Like toHeadingHtml, the text is not escaped, and onCreate passes only fixed label strings.
	 */
	private static String toLabelHtml(String text)
	{
		StringBuilder result = new StringBuilder(text.length() + 256);
		result.append("<span style=\"font-size: 12pt; font-weight: bold;color:  rgb(237, 237, 0);\"> <br />").append(text).append("</span><br />");

		return result.toString();
	}

	/**
	 * Null becomes an empty string, and htmlEncode then escapes markup characters so response data
	 * appears literally; for example, a<b becomes a&lt;b.
	 */
	private static String toValueHtml(String value)
	{
		if (value == null)
		{
			value = "";
		}

		// values come from the KYC response and are shown as text, not markup
		value = TextUtils.htmlEncode(value);

		StringBuilder result = new StringBuilder(value.length() + 256);
		result.append("<span style=\"font-size: 12pt; color:  rgb(238, 249, 238);\">").append(value).append("</span><br />");

		return result.toString();
	}

	/**
	 * Back reopens MainActivity with CLEAR_TOP instead of finishing this screen.
	 */
	@Override
	public void onBackPressed()
	{
		final Intent intent;

		intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public void onClick(View view)
	{
		final Intent intent;

		// Only the close button is handled; clicks from any other view do nothing.
		switch (view.getId())
		{
		case R.id.btnCloseKycView:
			intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kyc_view);

		// to register a onClick() callback
		View btnCloseKycView = findViewById(R.id.btnCloseKycView);
		btnCloseKycView.setOnClickListener(this);

		// MainActivity.onKycSuccess stores the response before starting this screen; a null
		// response or a null UidData, Poi or Poa makes the getter chains below throw.
		KycRes kycRes = AppState.kycResponse;

		LinearLayout root = new LinearLayout(this);
		ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		root.setLayoutParams(rootParams);
		root.setOrientation(LinearLayout.VERTICAL);

		WebView webview = new WebView(this);
		ViewGroup.LayoutParams wvParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		webview.setLayoutParams(wvParams);
		root.addView(webview);

		StringBuilder htmlBuilder = new StringBuilder(100000);
		htmlBuilder.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		htmlBuilder
				.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
		htmlBuilder.append("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\">");
		htmlBuilder.append("<head></head>");
		htmlBuilder.append("<body style=\"background-color:Black;\"> <br />\n");
		htmlBuilder.append("<span style=\"font-size: 16pt; font-weight: bold;color: orange;\">").append("Aadhaar KYC Data").append("</span><br /><br />");

		htmlBuilder.append(toLabelHtml("Aadhaar Number"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getUid()));

		htmlBuilder.append(toHeadingHtml("Photo"));
		String encodedImage = kycRes.getUidData().getPht();
		htmlBuilder.append(toImageHtml(encodedImage));

		htmlBuilder.append(toHeadingHtml("Identity"));
		htmlBuilder.append(toLabelHtml("Resident Name"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoi().getName()));
		htmlBuilder.append(toLabelHtml("Date of Birth"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoi().getDob()));
		htmlBuilder.append(toLabelHtml("Gender"));
		// Gender goes through toString, unlike the other fields, so a null gender throws instead
		// of showing as empty.
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoi().getGender().toString()));
		htmlBuilder.append(toLabelHtml("Phone Number"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoi().getPhone()));
		htmlBuilder.append(toLabelHtml("Email Id"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoi().getEmail()));

		htmlBuilder.append(toHeadingHtml("Place of Orgin"));
		htmlBuilder.append(toLabelHtml("Care of."));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoa().getCo()));
		htmlBuilder.append(toLabelHtml("Landmark"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoa().getLm()));
		htmlBuilder.append(toLabelHtml("Locality"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoa().getLc()));
		htmlBuilder.append(toLabelHtml("Vtc"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoa().getVtc()));
		htmlBuilder.append(toLabelHtml("District"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoa().getDist()));
		htmlBuilder.append(toLabelHtml("House Number"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoa().getHouse()));
		htmlBuilder.append(toLabelHtml("Street"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoa().getStreet()));
		htmlBuilder.append(toLabelHtml("Post Office"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoa().getPo()));
		htmlBuilder.append(toLabelHtml("Sub District"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoa().getSubdist()));
		htmlBuilder.append(toLabelHtml("State"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoa().getState()));
		htmlBuilder.append(toLabelHtml("Pincode"));
		htmlBuilder.append(toValueHtml(kycRes.getUidData().getPoa().getPc()));

		htmlBuilder.append(toHeadingHtml("Kyc Response Code"));
		htmlBuilder.append(toValueHtml(kycRes.getCode()));

		htmlBuilder.append("</body></html>");
		// With a null base URL the page loads as about:blank, and loadDataWithBaseURL takes the
		// HTML as plain text without URL-encoding it.
		String baseUrl = null;
		final String mimeType = "text/html";
		final String encoding = "utf-8";
		String failUrl = null;
		webview.loadDataWithBaseURL(baseUrl, htmlBuilder.toString(), mimeType, encoding, failUrl);

		// The wrapper layout holding the WebView is added into the scrollViewKYC1 container from
		// the kyc_view layout.
		LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.scrollViewKYC1);
		linearLayout1.addView(root);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.decoded_ok, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result;
		final ResultListener listener;

		// Navigation is left to the listener instead of being started here, so
		// AppState.activityListener must be set.
		listener = AppState.activityListener;

		switch (item.getItemId())
		{
		case R.id.action_ok:
			listener.returnToMain();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}
}
