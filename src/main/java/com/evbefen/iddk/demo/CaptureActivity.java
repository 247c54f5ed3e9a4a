/* Declaration only: issue 3 (iris capture) fills it. */
package com.evbefen.iddk.demo;

import android.app.Activity;

public class CaptureActivity extends Activity
{
}
