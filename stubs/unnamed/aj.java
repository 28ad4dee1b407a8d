// Stand-in for the media player library's extractors: the MIME types it recognises, and those it plays.
package unnamed;

import java.util.Locale;

public class aj {
    static final String PLAYED = " video/mp4 video/webm video/x-matroska video/3gpp video/mp2t audio/mpeg audio/aac"
            + " audio/mp4 audio/ogg audio/wav audio/x-wav audio/flac ";
    static final String STREAMS = " application/x-mpegurl application/vnd.apple.mpegurl application/dash+xml"
            + " application/vnd.ms-sstr+xml ";

    tz0 a(String mime) throws th0 {
        String t = " " + (mime == null ? "" : mime.split(";")[0].trim().toLowerCase(Locale.ROOT)) + " ";
        if (STREAMS.contains(t)) return new tz0(true, 2, 1);
        if (t.startsWith(" video/")) return new tz0(PLAYED.contains(t), 2, 1);
        if (t.startsWith(" audio/")) return new tz0(PLAYED.contains(t), 1);
        throw new th0(3003, null);
    }
}
