// Stand-in for the ad service: there is no ad network here, so it shows no ad and logs what it was asked.
package unnamed;

import android.app.Activity;
import android.util.Log;

public class al0 {
    public static void j(Activity a) {
        Log.d("al0", "ad for " + a.getLocalClassName() + ": none shown");
    }

    public static void a(Activity a) {
        Log.d("al0", "ad service start for " + a.getLocalClassName() + ": no ad network");
    }
}
