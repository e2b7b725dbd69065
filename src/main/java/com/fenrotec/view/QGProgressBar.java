/*
 * One static dialog is shared by all callers; hide dismisses it only when given the activity that
 * last called show.
 */
package com.fenrotec.view;

import android.app.Activity;
import android.app.ProgressDialog;

/** 加载进度 */
public class QGProgressBar {
	private static ProgressDialog dialog;

	public static void show(Activity activity) {
		dialog = ProgressDialog.show(activity, null, null);
		dialog.setOwnerActivity(activity);
	}

	public static void hide(Activity activity) {
		if (dialog != null && dialog.getOwnerActivity() == activity) dialog.dismiss();
	}
}
