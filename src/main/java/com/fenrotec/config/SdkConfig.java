/*
 * Mutable static settings for the account server; tests overwrite baseUrl and the custom page's
 * title and HTML.
 */
package com.fenrotec.config;

/** 账号服务配置 */
public class SdkConfig {
	public static String baseUrl = "https://YOUR_ACCOUNT_SERVER";
	public static String productCode = "YOUR_PRODUCT_CODE";
	public static String customTitle = "";
	public static String customHtml = "";
}
