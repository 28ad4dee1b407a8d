package unnamed;

import android.content.Context;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

public class m31 {
    final Context a;

    public m31(Context c) {
        a = c;
    }

    public void g(String text) {
        Toast.makeText(a, text, Toast.LENGTH_SHORT).show();
    }

    public static String e(String link) {
        return MimeTypeMap.getFileExtensionFromUrl(link);
    }
}
