// Stand-in: the channel SDK's sign-in. Login signs in a fresh guest; once signed in, it switches
// account or logs out.
package com.quicksdk;

import android.app.*;
import android.content.*;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.quicksdk.entity.*;

import java.util.UUID;

public class User {
	private static final User instance = new User();

	public static User getInstance() { return instance; }

	/**
	 * Asks with its own two-button dialog and keeps the uid in "quicksdk" preferences; QuickSDK
	 * signs in through the channel's login instead.
	 */
	public void login(Activity activity) {
		Log.v(Sdk.TAG, "login");
		final SharedPreferences session = activity.getSharedPreferences("quicksdk", 0);
		final boolean signedIn = session.contains("uid");
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				QuickSDK sdk = QuickSDK.getInstance();
				UserInfo user = which == DialogInterface.BUTTON_POSITIVE
						? new UserInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString()) : null;
				session.edit().putString("uid", user == null ? null : user.getUID()).apply();
				if (user == null && signedIn) sdk.logout.onSuccess();
				else if (user == null) sdk.login.onCancel();
				else if (signedIn) sdk.switchAccount.onSuccess(user);
				else sdk.login.onSuccess(user);
			}
		};
		new AlertDialog.Builder(activity).setCancelable(false).setPositiveButton(signedIn ? "Switch account" : "Guest", answer)
				.setNegativeButton(signedIn ? "Log out" : "Cancel", answer).show();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
		Log.v(Sdk.TAG, "setGameRoleInfo " + JSON.toJSONString(role) + " " + isCreate);
	}
}
