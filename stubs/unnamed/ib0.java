// Stand-in for the media player library: a media source, which opens its item's link and reads its tracks.
package unnamed;

import android.webkit.MimeTypeMap;

public class ib0 {
    final si.a dataSourceFactory;
    final aj extractors;
    final xa0 item;

    ib0(si.a dataSourceFactory, aj extractors, xa0 item) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractors = extractors;
        this.item = item;
    }

    tz0 a() throws th0 {
        String type = dataSourceFactory.a(item.uri);
        if (item.mimeType != null) type = item.mimeType;
        else if (type == null) type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(item.uri.toString()));
        return extractors.a(type);
    }
}
