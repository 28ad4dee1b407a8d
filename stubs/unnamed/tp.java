// Stand-in for the media player library's event logger: logs each state change and error.
package unnamed;

import android.util.Log;

public class tp implements yh0.c {
    @Override
    public void N(int state) {
        Log.d("EventLogger", "state " + state);
    }

    @Override
    public void U(th0 error) {
        Log.e("EventLogger", "error " + error.c, error);
    }
}
