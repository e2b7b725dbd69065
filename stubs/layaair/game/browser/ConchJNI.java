// Stand-in: the game engine's bridge; logs each script.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
	public static void RunJS(String script) { Log.v("ConchJNI", script); }
}
