// Stand-in: the channel SDK's channel facts.
package com.quicksdk;

public class Extend {
	private static final Extend instance = new Extend();

	public static Extend getInstance() { return instance; }

	public int getChannelType() { return 0; } // no real channel
}
