// Stand-in: the channel SDK's core; logs what it gets and asks before exit.
package com.quicksdk;

import android.app.*;
import android.content.*;
import android.util.Log;

public class Sdk {
	static final String TAG = "QuickSDK";
	private static final Sdk instance = new Sdk();

	public static Sdk getInstance() { return instance; }

	/**
	 * Only logs appId; appKey is unused and InitNotifier never fires, unlike QuickSDK, which
	 * initializes and reports there.
	 */
	public void init(Activity activity, String appKey, String appId) { Log.v(TAG, "init " + appId); }

	public void onCreate(Activity activity) { Log.v(TAG, "onCreate"); }
	public void onStart(Activity activity) { Log.v(TAG, "onStart"); }
	public void onResume(Activity activity) { Log.v(TAG, "onResume"); }
	public void onPause(Activity activity) { Log.v(TAG, "onPause"); }
	public void onStop(Activity activity) { Log.v(TAG, "onStop"); }
	public void onRestart(Activity activity) { Log.v(TAG, "onRestart"); }
	public void onDestroy(Activity activity) { Log.v(TAG, "onDestroy"); }
	public void onNewIntent(Intent intent) { Log.v(TAG, "onNewIntent " + intent); }

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.v(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public void exit(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("Exit?").setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) { QuickSDK.getInstance().exit.onSuccess(); }
				}).show();
	}
}
