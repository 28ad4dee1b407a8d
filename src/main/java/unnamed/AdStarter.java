/*
 * A Runnable that passes its activity to al0.a when run, but only if it was built with action 2;
 * any other action does nothing.
 */
package unnamed;

import android.app.Activity;

public class AdStarter implements Runnable {
    final Activity activity;
    final int action;

    public AdStarter(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 2) al0.a(activity);
    }
}
