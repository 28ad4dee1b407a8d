package unnamed;

import android.content.Context;

public class db1 {
    final Context a;

    public db1(Context c) {
        a = c;
    }
}
