// Stand-in: the channel SDK's notifier registry.
package com.quicksdk;

import com.quicksdk.notifier.*;

public class QuickSDK {
	private static final QuickSDK instance = new QuickSDK();
	InitNotifier init;
	LoginNotifier login;
	LogoutNotifier logout;
	SwitchAccountNotifier switchAccount;
	PayNotifier pay;
	ExitNotifier exit;

	public static QuickSDK getInstance() { return instance; }

	public void setInitNotifier(InitNotifier notifier) { init = notifier; }
	public void setLoginNotifier(LoginNotifier notifier) { login = notifier; }
	public void setLogoutNotifier(LogoutNotifier notifier) { logout = notifier; }
	public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) { switchAccount = notifier; }
	public void setPayNotifier(PayNotifier notifier) { pay = notifier; }
	public void setExitNotifier(ExitNotifier notifier) { exit = notifier; }
	/**
	 * Always true here; QuickSDK answers whether the channel shows its own exit dialog.
	 */
	public boolean isShowExitDialog() { return true; }
}
