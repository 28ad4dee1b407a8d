// Stand-in for the screen-transition library: plays a fade, whatever transition is named.
package unnamed;

import android.app.Activity;

public class df {
    public static void a(Activity a, String name) {
        a.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
