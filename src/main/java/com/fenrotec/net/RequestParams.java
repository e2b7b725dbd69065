/*
 * Pairs are kept in a TreeMap, so the query, the signature and the JSON all list them by name.
 */
package com.fenrotec.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求参数. build(): mode 1 gives a URL query, others a JSON object; while
 * enabled, "sign" is the MD5 of the sorted query and key.
 */
public class RequestParams {
	public int mode;
	public boolean enabled = true;
	public String key = "";
	private final Map<String, String> params = new TreeMap<String, String>();

	public RequestParams(Context context) {}

	public RequestParams put(String name, String value) {
		params.put(name, value);
		return this;
	}

	public String build() {
		try {
			String query = "";
			for (Map.Entry<String, String> pair : params.entrySet()) {
				// Only values are URL-encoded, e.g. {b:"x y", a:"1"} gives "a=1&b=x+y"; a null
				// value throws.
				query += (query.isEmpty() ? "" : "&") + pair.getKey() + "=" + URLEncoder.encode(pair.getValue(), "UTF-8");
			}
			// The JSON copy holds raw, unencoded values.
			Map<String, String> pairs = new TreeMap<String, String>(params);
			if (enabled) {
				byte[] md5 = MessageDigest.getInstance("MD5").digest((query + key).getBytes("UTF-8"));
				// %032x keeps leading zeros, so the sign is always 32 hex digits; with {a:"1"} and
				// key "k" the signed text is "a=1k".
				String sign = String.format("%032x", new BigInteger(1, md5));
				pairs.put("sign", sign);
				query += (query.isEmpty() ? "" : "&") + "sign=" + sign;
			}
			return mode == 1 ? query : JSON.toJSONString(pairs);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
