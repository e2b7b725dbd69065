/*
 * Keeps the last created instance in a static so static helpers can reach a context. onCreate
 * loads the saved config before starting the SDK, and every other callback calls super first, then
 * the SdkWrapper method of the same name.
 */
package com.alvotec.dragon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import util.FileReadWriteUtil;

/** The game's activity; its lifecycle reaches the SDK through SdkWrapper. */
public class MainActivity extends Activity {
	public static String gameVersion = "1.0.0";
	/**
	 * Set in onCreate and never cleared, so getContext gives null until the first onCreate.
	 */
	private static MainActivity instance;

	// jsCallBack types 1, 2, 3
	public enum JSCallBackType {
		GAME_LOGIN, GAME_LOGOUT, GAME_RELOGIN;

		public int getNum() {
			// Ordinal plus one, so GAME_RELOGIN (ordinal 2) gives 3; reordering the constants
			// changes the numbers sent.
			return ordinal() + 1;
		}
	}

	public static MainActivity getContext() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before loadConfig and initSdk, so getContext (which PhoneInfoUtil uses) already
		// returns this activity while they run.
		instance = this;
		FileReadWriteUtil.loadConfig(this);
		SdkWrapper.initSdk();
		SdkWrapper.onCreate();
	}

	@Override
	protected void onStart() {
		super.onStart();
		SdkWrapper.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SdkWrapper.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SdkWrapper.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SdkWrapper.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SdkWrapper.onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SdkWrapper.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SdkWrapper.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SdkWrapper.onActivityResult(requestCode, resultCode, data);
	}
}
