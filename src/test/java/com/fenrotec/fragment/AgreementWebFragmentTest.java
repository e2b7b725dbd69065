/*
 * Robolectric tests that host account pages directly in a plain Activity's content view, with a
 * MockWebServer as the account server. Views are found and clicked by resource name, and the main
 * looper is idled after each step.
 */
package com.fenrotec.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.fenrotec.config.SdkConfig;
import com.fenrotec.entity.InitData;
import com.fenrotec.fragment.entry.EntryFragment;
import com.fenrotec.fragment.menu.MenuFragment;
import com.fenrotec.manager.DataManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import okhttp3.mockwebserver.*;

@RunWith(RobolectricTestRunner.class)
public class AgreementWebFragmentTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	@Rule
	public final MockWebServer server = new MockWebServer();

	@Before
	public void pointAtServer() {
		// The trailing slash is removed so baseUrl plus a path like "/v1/system/getAgreement" has
		// no double slash.
		SdkConfig.baseUrl = server.url("").toString().replaceAll("/$", "");
	}

	@Test
	public void entryAsksForTheAgreementUntilAccepted() {
		open(new EntryFragment());
		assertEquals(View.VISIBLE, top().findViewByName("R.id.qg_agreement_container").getVisibility());
		click(top(), "qg_refuse_agreement");
		assertTrue(top() instanceof EntryFragment);
		// Refusing does not record acceptance, so a new entry page asks again.
		open(new EntryFragment());
		click(top(), "qg_accept_agreement");
		assertTrue(top() instanceof EntryFragment);
		assertTrue(activity.getSharedPreferences("qg_sdk", 0).getBoolean("agreementAccepted", false));
	}

	@Test
	public void menuAgreementIsFetchedFromTheServer() throws Exception {
		server.enqueue(new MockResponse().setBody("<p>rules</p>"));
		AgreementWebFragment page = openFromMenu("qg_menu_agreement");
		RecordedRequest request = server.takeRequest();
		assertEquals("/v1/system/getAgreement", request.getPath());
		// JSON mode with no parameters, so the body holds only the sign.
		assertEquals("{\"sign\":\"d41d8cd98f00b204e9800998ecf8427e\"}", request.getBody().readUtf8());
		// Polls up to 50 times at 100 ms, about five seconds: the answer arrives on DataManager's
		// thread and reaches the WebView only once the main looper is idled.
		for (int i = 0; i < 50 && shadowOf(page.webView).getLastLoadDataWithBaseURL() == null; i++) {
			Thread.sleep(100);
			shadowOf(getMainLooper()).idle();
		}
		assertPage(page, "用户协议", "<p>rules</p>");
		assertEquals(View.GONE, page.findViewByName("R.id.qg_agreement_container").getVisibility());
	}

	@Test
	public void giftCustomAndTermsPagesShowTheirContent() {
		AgreementWebFragment page = openFromMenu("qg_menu_gifts");
		String url = shadowOf(page.webView).getLastLoadedUrl();
		// uid is empty because QGManager.getUID returns an empty string here.
		assertEquals(SdkConfig.baseUrl + "/payH5/giftcenter?productCode=YOUR_PRODUCT_CODE&uid=", url);
		assertTrue(getLatestDialog().isShowing());
		// Robolectric's WebView loads nothing, so onPageFinished is called by hand.
		shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, url);
		assertFalse(getLatestDialog().isShowing());
		SdkConfig.customTitle = "活动";
		SdkConfig.customHtml = "<b>event</b>";
		assertPage(openFromMenu("qg_menu_custom"), "活动", "<b>event</b>");
		// The terms page reads this InitData from DataManager; fastjson accepts the unquoted keys
		// and single quotes.
		DataManager.getInstance().putData("initData", JSON.parseObject("{productconfig:{serviceinfo:'<p>terms</p>'}}", InitData.class));
		assertPage(openFromMenu("qg_menu_terms"), "服务条款", "<p>terms</p>");
	}

	private static void assertPage(AgreementWebFragment page, String title, String html) {
		assertEquals(title, page.titleBar.getText().toString());
		assertEquals(html, shadowOf(page.webView).getLastLoadDataWithBaseURL().data);
	}

	private void open(BaseFragment page) {
		activity.getFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
		shadowOf(getMainLooper()).idle();
	}

	private AgreementWebFragment openFromMenu(String button) {
		MenuFragment menu = new MenuFragment();
		open(menu);
		click(menu, button);
		return (AgreementWebFragment) top();
	}

	private BaseFragment top() {
		// The fragment added last to the content view, that is, the page on top.
		return (BaseFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
	}

	private static void click(BaseFragment page, String id) {
		page.findViewByName("R.id." + id).performClick();
		shadowOf(getMainLooper()).idle();
	}
}
