// Stand-in for the media player library: a media source, which opens its item's link and reads its tracks.
package unnamed;

import android.webkit.MimeTypeMap;

public class ib0 {
    final si.a f;
    final aj x;
    final xa0 m;

    ib0(si.a f, aj x, xa0 m) {
        this.f = f;
        this.x = x;
        this.m = m;
    }

    tz0 a() throws th0 {
        String type = f.a(m.u);
        if (m.m != null) type = m.m;
        else if (type == null)
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(m.u.toString()));
        return x.a(type);
    }
}
