// Stand-in: the channel SDK's notifier.
package com.quicksdk.notifier;

public interface PayNotifier {
	void onSuccess(String sdkOrderId, String cpOrderId, String extraInfo);

	void onFailed(String cpOrderId, String message, String trace);

	void onCancel(String cpOrderId);
}
