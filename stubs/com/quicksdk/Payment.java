// Stand-in: the channel SDK's billing, with no billing service behind it: answers unpaid.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.quicksdk.entity.*;

public class Payment {
	private static final Payment instance = new Payment();

	public static Payment getInstance() { return instance; }

	public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
		Log.v(Sdk.TAG, "pay " + JSON.toJSONString(order) + " " + JSON.toJSONString(role));
		QuickSDK.getInstance().pay.onFailed(order.cpOrderId, "unpaid", "");
	}
}
