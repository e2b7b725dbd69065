/*
 * Shows web content in a WebView, chosen by pageType. Service terms come from cached init data.
 * The gift center loads by URL with built request params. Custom HTML comes from SdkConfig. The
 * user agreement is fetched over HTTP through AgreementRequestCallback. initViews sizes the
 * content area from the shorter screen side, then picks the content source. In agreement mode,
 * opened from anywhere but MenuFragment, the page shows accept and refuse buttons and cannot be
 * closed. onClick routes those buttons back to the fragment that opened it.
 */
package com.fenrotec.fragment;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenrotec.QGManager;
import com.fenrotec.config.SdkConfig;
import com.fenrotec.entity.InitData;
import com.fenrotec.fragment.entry.EntryFragment;
import com.fenrotec.fragment.menu.MenuFragment;
import com.fenrotec.manager.DataManager;
import com.fenrotec.net.HttpRequest;
import com.fenrotec.net.RequestParams;
import com.fenrotec.view.QGProgressBar;

/**
 * 用户协议、服务条款、礼包中心等网页内容的显示页
 */
@SuppressLint("SetJavaScriptEnabled")
public final class AgreementWebFragment extends BaseFragment {
	/**
	 * Must be set before the views are created, since getTitle and initViews both branch on it.
	 */
	public int pageType;//1:礼包中心, 3:自定义内容, 4:服务条款, 其他:用户协议
	private Button refuseButton, acceptButton;
	private LinearLayout agreementContainer;

	WebView webView;

	@Override
	protected final String getTitle() {
		// Uses the same mapping as initViews. Type 3 returns the custom title text itself rather
		// than a resource name.
		return  pageType == 4 ? "R.string.qk_freeservices_tocs" : pageType == 1 ? "R.string.qg_gifts_center" : pageType == 3 ? SdkConfig.customTitle : "R.string.qg_useragreement";
	}
	@Override
	protected final String getLayoutName() {
		return "R.layout.qg_fragment_webview";
	}

	@Override
	protected final void initViews(View rootView) {
		// statusbar的height值由系统资源提供
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the resource is missing, and then the status bar height
        // stays 0.
        int resourceId = this.activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if(resourceId > 0) {
           statusBarHeight = this.activity.getResources().getDimensionPixelSize(resourceId);
        }
        DisplayMetrics dm = this.activity.getResources().getDisplayMetrics();
        int webviewwidth = -1;
        int webviewheight = -1;
        // 取屏幕较短的一边
        if(dm.widthPixels < dm.heightPixels){
	        webviewwidth = dm.widthPixels;
	        webviewheight = webviewwidth;
        }else{
		    webviewheight = dm.heightPixels;
		    webviewwidth = webviewheight;
        }
        // Subtracts the status bar and a 24dp margin converted to pixels. Example: 1080 - 72 -
        // 24*3 - 0.5 = 935.5, which truncates to 935 at density 3.
        webviewheight = (int) (webviewheight - statusBarHeight  - 24.0F*dm.density - 0.5);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, webviewheight);
    	contentView.setLayoutParams(layoutParams);  

    	webView = (WebView) findViewByName("R.id.qg_webview");
		agreementContainer = (LinearLayout) findViewByName("R.id.qg_agreement_container");
		acceptButton = (Button) findViewByName("R.id.qg_accept_agreement");
		refuseButton = (Button) findViewByName("R.id.qg_refuse_agreement");
		webView.getSettings().setJavaScriptEnabled(true);
		refuseButton.setOnClickListener(clickListener);
		acceptButton.setOnClickListener(clickListener);
		if (pageType == 4) {//服务条款	
			titleBar.hideBackIcon();
			// With no cached init data, the WebView is left blank.
			InitData initData = (InitData)DataManager.getInstance().getData("initData");
			if(initData != null){
				String serviceinfo = initData.getProductconfig().getServiceinfo();
				webView.loadDataWithBaseURL("", serviceinfo, "text/html", "utf-8", "");
			}
		}else if (pageType == 1) {//礼包中心
			titleBar.hideBackIcon();
			webView.setWebViewClient(new GiftWebViewClient(this));
			String url = SdkConfig.baseUrl+"/payH5/giftcenter";
			RequestParams params = new RequestParams(activity).put("uid", QGManager.getUID()).put("productCode", SdkConfig.productCode);
			params.key = "YOUR_SIGN_KEY";
			params.enabled = false;
			params.mode = 1;
			webView.loadUrl(url + "?" + params.build());
			// The progress bar is shown after loading starts. This method does not hide it.
			QGProgressBar.show(activity);
		}else if (pageType == 3) {
			titleBar.hideBackIcon();
			webView.loadDataWithBaseURL("", SdkConfig.customHtml, "text/html", "utf-8", "");
		} else {
			Log.e("quickgame.displayAgreement", currentFragment.getClass().getName());
			// When opened from the menu, the agreement is read-only and stays closable.
			if(!(currentFragment instanceof MenuFragment)){
				// 显示同意/拒绝按钮，且页面不可关闭
				agreementContainer.setVisibility(View.VISIBLE);
				isClosable = false;
				titleBar.hideBackIcon();
			}
			String url = SdkConfig.baseUrl+"/v1/system/getAgreement";

			// The agreement response is handled by AgreementRequestCallback, not here.
			HttpRequest<String> httpGet = new AgreementRequestCallback(this).newRequest().setUrl(url).setParams(new RequestParams(activity).build());
			DataManager.getInstance().execute(httpGet);
		}
	}

	@Override
	public final void onClick(int buttonId) {
		// Refuse outside EntryFragment re-shows the current fragment. Refuse inside EntryFragment,
		// and accept anywhere but EntryFragment, fall through to goBack. Accept inside
		// EntryFragment records acceptance instead. Any other id does nothing.
		if (refuseButton.getId() == buttonId) {
			if(!(currentFragment instanceof EntryFragment)){
				showFragment(currentFragment.getClass());
				return;
			}
		} else if (acceptButton.getId() == buttonId) {
			if(currentFragment instanceof EntryFragment){
				((EntryFragment) currentFragment).acceptAgreement();
				return;
			}
		} else {
			return;
		}
		goBack();
	}
}
