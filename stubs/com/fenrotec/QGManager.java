// Stand-in: the account service's sign-in state.
package com.fenrotec;

public class QGManager {
	/** The signed-in uid: nobody signs in here. */
	public static String getUID() { return ""; }
}
