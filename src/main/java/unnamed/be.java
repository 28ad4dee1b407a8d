package unnamed;

import android.app.Activity;

public class be implements Runnable {
    final Activity a;
    final int b;

    public be(Activity a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (b == 2) al0.a(a);
    }
}
