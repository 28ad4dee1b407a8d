/*
 * One shared instance carries the player, its link, its user agent, its track state and the
 * overlay view from the finishing activity to the overlay and back.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

public class PopupHolder {
    static final PopupHolder instance = new PopupHolder();
    public xq player;
    public Uri uri;
    public String userAgent;
    public vk trackSelector;
    public oz0 trackParameters;
    public WindowManager windowManager;
    public View view;

    public static PopupHolder get() {
        return instance;
    }
}
