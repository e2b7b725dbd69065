/*
 * DataManager.execute posts onSuccess to the main thread, where the page's WebView may be touched.
 */
package com.fenrotec.fragment;

import com.fenrotec.net.HttpRequest;

/** 用户协议: the answer goes into the page's WebView. */
public class AgreementRequestCallback extends HttpRequest<String> {
	private final AgreementWebFragment fragment;

	public AgreementRequestCallback(AgreementWebFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Returns this object itself, so setUrl and setParams on the result change this callback.
	 */
	public HttpRequest<String> newRequest() {
		return this;
	}

	@Override
	public void onSuccess(String agreement) {
		fragment.webView.loadDataWithBaseURL("", agreement, "text/html", "utf-8", "");
	}
}
