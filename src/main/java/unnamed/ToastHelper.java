/*
 * Shows short toasts through the stored context and offers a static wrapper for MimeTypeMap's
 * file-extension lookup on a link.
 */
package unnamed;

import android.content.Context;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

public class ToastHelper {
    final Context context;

    public ToastHelper(Context c) {
        context = c;
    }

    public void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static String fileExtension(String link) {
        return MimeTypeMap.getFileExtensionFromUrl(link);
    }
}
