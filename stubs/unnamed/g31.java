// Stand-in for the media player library's utilities: the SDK level.
package unnamed;

import android.os.Build;

public class g31 {
    public static final int a = Build.VERSION.SDK_INT;
}
