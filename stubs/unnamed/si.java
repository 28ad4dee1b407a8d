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
        final Context context;
        final lj.a httpDataSourceFactory;

        public a(Context context, lj.a httpDataSourceFactory) {
            this.context = context;
            this.httpDataSourceFactory = httpDataSourceFactory;
        }

        // Gives the Content-Type that the link names, if any.
        String a(Uri u) throws th0 {
            try {
                String scheme = u.getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(u.toString()).openConnection();
                    connection.setRequestProperty("User-Agent", httpDataSourceFactory.b);
                    for (Map.Entry<String, String> e : httpDataSourceFactory.a.snapshot().entrySet())
                        connection.setRequestProperty(e.getKey(), e.getValue());
                    int code = connection.getResponseCode();
                    String type = connection.getContentType();
                    connection.disconnect();
                    if (code / 100 != 2) throw new th0(2004, null);
                    return type;
                }
                context.getContentResolver().openInputStream(u).close();
                return context.getContentResolver().getType(u);
            } catch (FileNotFoundException e) {
                throw new th0(2005, e);
            } catch (IOException e) {
                throw new th0(2001, e);
            }
        }
    }
}
