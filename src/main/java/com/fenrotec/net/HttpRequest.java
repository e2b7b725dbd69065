package com.fenrotec.net;

/** 网络请求, run by DataManager.execute. */
public abstract class HttpRequest<T> {
	/**
	 * Both must be set before DataManager.execute: url is opened, and params is sent as the body.
	 */
	public String url, params;

	public HttpRequest<T> setUrl(String url) {
		this.url = url;
		return this;
	}

	public HttpRequest<T> setParams(String params) {
		this.params = params;
		return this;
	}

	/** Called on the main thread with the server's answer. */
	public abstract void onSuccess(T result);
}
