// Stand-in for the media player library's data sources: opens a link to see that it can be read.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class si {
    public static class a {
        final Context c;
        final lj.a h;

        public a(Context c, lj.a h) {
            this.c = c;
            this.h = h;
        }

        // Gives the Content-Type that the link names, if any.
        String a(Uri u) throws th0 {
            try {
                String scheme = u.getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    HttpURLConnection k = (HttpURLConnection) new URL(u.toString()).openConnection();
                    k.setRequestProperty("User-Agent", h.b);
                    for (Map.Entry<String, String> e : h.a.c().entrySet()) k.setRequestProperty(e.getKey(), e.getValue());
                    int code = k.getResponseCode();
                    String type = k.getContentType();
                    k.disconnect();
                    if (code / 100 != 2) throw new th0(2004, null);
                    return type;
                }
                c.getContentResolver().openInputStream(u).close();
                return c.getContentResolver().getType(u);
            } catch (FileNotFoundException e) {
                throw new th0(2005, e);
            } catch (IOException e) {
                throw new th0(2001, e);
            }
        }
    }
}
