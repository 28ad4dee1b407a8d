// Stand-in for the media player library: a media item, its link and MIME type.
package unnamed;

import android.net.Uri;

public class xa0 {
    final Uri uri;
    final String mimeType;

    xa0(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public b a() {
        b x = new b();
        x.b = uri;
        x.c = mimeType;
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
