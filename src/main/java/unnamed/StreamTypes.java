/*
 * Picks a stream MIME type by substring, ignoring case: .mpd gives DASH, .ism gives Smooth
 * Streaming, and anything else gives HLS, so "a.mpd.ism" counts as DASH.
 */
package unnamed;

import java.util.Locale;

public class StreamTypes {
    public static String mimeType(String link) {
        String l = link.toLowerCase(Locale.ROOT);
        if (l.contains(".mpd")) return "application/dash+xml";
        if (l.contains(".ism")) return "application/vnd.ms-sstr+xml";
        return "application/x-mpegURL";
    }
}
