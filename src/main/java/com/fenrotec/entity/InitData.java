/*
 * A bean that fastjson fills; the terms page shows productconfig.serviceinfo from the InitData
 * kept in DataManager under "initData".
 */
package com.fenrotec.entity;

/** 初始化数据 */
public class InitData {
	public ProductConfig productconfig;

	public ProductConfig getProductconfig() {
		return productconfig;
	}

	public static class ProductConfig {
		public String serviceinfo;

		public String getServiceinfo() {
			return serviceinfo;
		}
	}
}
