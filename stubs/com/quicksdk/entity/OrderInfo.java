// Stand-in: the channel SDK's order bean.
package com.quicksdk.entity;

public class OrderInfo {
	public String cpOrderId, goodsName;
	public double amount;
}
