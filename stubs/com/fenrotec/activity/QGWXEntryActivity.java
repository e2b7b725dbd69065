// Stand-in: the account service's WeChat handler; takes the intent and finishes.
package com.fenrotec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class QGWXEntryActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v("QGWXEntryActivity", "handleIntent " + getIntent());
		finish();
	}
}
