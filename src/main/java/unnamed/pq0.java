package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

public class pq0 {
    static final pq0 instance = new pq0();
    public xq a;
    public Uri b;
    public String c;
    public vk d;
    public oz0 e;
    public WindowManager f;
    public View g;

    public static pq0 a() {
        return instance;
    }
}
