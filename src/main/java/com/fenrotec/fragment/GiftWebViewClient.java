package com.fenrotec.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrotec.view.QGProgressBar;

/** 礼包中心: the progress bar goes when the page has loaded. */
public class GiftWebViewClient extends WebViewClient {
	private final BaseFragment fragment;

	public GiftWebViewClient(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Only a dialog owned by this page's activity is dismissed; see QGProgressBar.hide.
		QGProgressBar.hide(fragment.activity);
	}
}
