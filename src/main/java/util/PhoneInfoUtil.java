/*
 * Reads the integer platformId from the manifest's application meta-data through
 * MainActivity.getContext(), so it works only once MainActivity has been created.
 */
package util;

import android.content.pm.PackageManager;

import com.alvotec.dragon.MainActivity;

public class PhoneInfoUtil {
	/**
	 * 功能描述:平台id, the manifest's platformId meta-data (a number)
	 */
	public static String getPlatformId() {
		MainActivity context = MainActivity.getContext();
		try {
			// A missing platformId key gives "0".
			return String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getInt("platformId"));
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
