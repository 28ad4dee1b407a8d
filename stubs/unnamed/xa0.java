// Stand-in for the media player library: a media item, its link and MIME type.
package unnamed;

import android.net.Uri;

public class xa0 {
    final Uri u;
    final String m;

    xa0(Uri u, String m) {
        this.u = u;
        this.m = m;
    }

    public b a() {
        b x = new b();
        x.b = u;
        x.c = m;
        return x;
    }

    public static class b {
        public Uri b;
        public String c;

        public xa0 a() {
            return new xa0(b, c);
        }
    }
}
