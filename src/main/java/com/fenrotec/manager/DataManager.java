/*
 * A single shared instance holds a key-value map. execute runs each request on a new thread and
 * passes the whole answer to onSuccess through a Handler on the main looper.
 */
package com.fenrotec.manager;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenrotec.net.HttpRequest;

import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/** 数据管理: data, and requests POSTed off the main thread and answered on it. */
public class DataManager {
	private static final DataManager instance = new DataManager();
	private final Map<String, Object> data = new HashMap<String, Object>();

	public static DataManager getInstance() {
		return instance;
	}

	public Object getData(String key) {
		return data.get(key);
	}

	public void putData(String key, Object value) {
		data.put(key, value);
	}

	public <T> void execute(final HttpRequest<T> request) {
		new Thread() {
			@Override
			public void run() {
				try {
					URLConnection connection = new URL(request.url).openConnection();
					// doOutput makes the HTTP connection send a POST.
					connection.setDoOutput(true);
					connection.getOutputStream().write(request.params.getBytes("UTF-8"));
					// The \A delimiter makes next() return the whole stream; an empty answer
					// throws and is only logged.
					final String answer = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@SuppressWarnings("unchecked")
						@Override
						public void run() {
							request.onSuccess((T) answer);
						}
					});
				} catch (Exception e) {
					// Any failure, including null params, ends here: it is logged with the url and
					// onSuccess is not called.
					Log.e("DataManager", request.url, e);
				}
			}
		}.start();
	}
}
