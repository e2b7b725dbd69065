/*
 * Robolectric tests that drive the game's activities and SdkWrapper and read results from the log:
 * calls reaching QuickSDK are logged under "QuickSDK", and scripts sent to the engine under
 * "ConchJNI". Login and account steps are answered by clicking a button in the newest AlertDialog
 * and then idling the main looper.
 */
package com.alvotec.dragon;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.app.AlertDialog;
import android.content.Intent;

import com.alvotec.game.wxapi.WXEntryActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.FileReadWriteUtil;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private static final String SDK = "QuickSDK", ENGINE = "ConchJNI";
	/**
	 * Tail of a login callback script; uid and token are new random UUIDs on each sign-in, so they
	 * are matched with .+.
	 */
	private static final String ACCOUNT = ",agentId:1,channelId:'0',channelUid:'.+',token:'.+'\\}\\)";

	/** Each test is a new install, but Robolectric keeps the app's statics. */
	@Before
	public void forgetConfig() throws Exception {
		Field configFile = FileReadWriteUtil.class.getDeclaredField("config_file");
		configFile.setAccessible(true);
		configFile.set(null, null);
	}

	@Test
	public void launchShowsSplashThenStartsTheGameWithItsConfig() throws Exception {
		SplashActivity splash = buildActivity(SplashActivity.class).setup().get();
		// One second of looper time covers the splash delay, after which the next activity must
		// have been started.
		shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		MainActivity game = buildActivity(MainActivity.class, next).setup().get();
		assertEquals("init YOUR_APP_ID", getLogsForTag(SDK).get(0).msg);
		FileReadWriteUtil.setValue("server", "s1");
		// Dropping the cached config and loading it again checks that the values are read back
		// from storage.
		forgetConfig();
		FileReadWriteUtil.loadConfig(game);
		assertEquals(MainActivity.gameVersion, FileReadWriteUtil.getValue("gameVersion"));
		assertEquals("s1", FileReadWriteUtil.getValue("server"));
	}

	@Test
	public void lifecycleReachesTheSdk() {
		ActivityController<MainActivity> game = buildActivity(MainActivity.class).setup();
		// restart() also runs onStart, hence the second onStart in the expected list.
		game.pause().stop().restart().newIntent(new Intent());
		shadowOf(game.get()).callOnActivityResult(1, 0, null);
		game.destroy();
		String calls = "";
		for (LogItem log : getLogsForTag(SDK)) calls += log.msg.split(" ")[0] + " ";
		assertEquals("init onCreate onStart onResume onPause onStop onRestart onStart onNewIntent onActivityResult onDestroy ", calls);
	}

	@Test
	public void loginSwitchAccountAndLogoutAnswerTheGame() {
		startGame();
		AlertDialog cancelled = login(BUTTON_NEGATIVE);
		// Cancel must lead to a new login dialog, so the dialog clicked next must not be the
		// cancelled one.
		assertNotSame(cancelled, click(BUTTON_POSITIVE));
		String first = last(ENGINE);
		assertTrue(first.matches("jsCallBack\\(\\{type:1" + ACCOUNT));
		// Now signed in, the positive button switches account, so the engine gets type 3 with a
		// new uid.
		login(BUTTON_POSITIVE);
		assertTrue(last(ENGINE).matches("jsCallBack\\(\\{type:3" + ACCOUNT));
		assertFalse(last(ENGINE).contains(first.substring(first.indexOf("channelUid"))));
		// The negative button now logs out, which is answered with type 2 and no account.
		login(BUTTON_NEGATIVE);
		assertEquals("jsCallBack({type:2})", last(ENGINE));
	}

	@Test
	public void roleIsHandedToTheSdkAndEmptyJsonSkipped() {
		startGame();
		SdkWrapper.setGameRoleInfo("{\"roleId\":\"7\"}", 1);
		// Empty JSON must log nothing, so the last call is still the first one; isCreate 1 is
		// logged as true.
		SdkWrapper.setGameRoleInfo("", 1);
		assertEquals("setGameRoleInfo {\"roleId\":\"7\"} true", last(SDK));
	}

	@Test
	public void payIsAnsweredUnpaid() {
		startGame();
		SdkWrapper.showPayView("{\"cpOrderId\":\"A1\",\"amount\":6}", "{\"roleId\":\"7\"}");
		// fastjson writes keys in name order and the double amount as 6.0; the payment answers
		// unpaid.
		assertEquals("pay {\"amount\":6.0,\"cpOrderId\":\"A1\"} {\"roleId\":\"7\"}", last(SDK));
		assertEquals("pay failed,cpOrderID:A1,message:unpaid", last("支付失败:"));
	}

	@Test
	public void exitAsksInTheSdkDialog() {
		startGame();
		SdkWrapper.sdkExit();
		assertTrue(getLatestAlertDialog().isShowing());
	}

	@Test
	public void weChatEntryTakesItsIntentAndFinishes() throws Exception {
		WXEntryActivity entry = buildActivity(WXEntryActivity.class, new Intent("wx")).setup().get();
		assertTrue(entry.isFinishing());
		assertTrue(entry.getPackageManager().getActivityInfo(entry.getComponentName(), 0).exported);
	}

	private static void startGame() {
		buildActivity(MainActivity.class).setup();
	}

	private static AlertDialog login(int button) {
		SdkWrapper.loginBySdk();
		return click(button);
	}

	private static AlertDialog click(int button) {
		AlertDialog dialog = getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
		return dialog;
	}

	private static String last(String tag) {
		List<LogItem> logs = getLogsForTag(tag);
		// Newest message under the tag; throws if nothing was logged under it.
		return logs.get(logs.size() - 1).msg;
	}
}
