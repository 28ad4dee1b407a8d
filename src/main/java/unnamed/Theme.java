/*
 * Applies optional colours to an fxPlayer's screen. Each colour argument is parsed by
 * Color.parseColor, and an empty string leaves that part unchanged. resize false hides the ratio
 * button.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import com.valsanix.player.Activities.fxPlayer;

public class Theme {
    public static void apply(fxPlayer activity, String background, String buttons, String title, boolean resize) {
        // A non-empty string must parse, since Color.parseColor throws IllegalArgumentException on
        // an unknown colour such as "#12".
        if (!background.isEmpty()) {
            activity.playerView.setBackgroundColor(Color.parseColor(background));
            activity.topBar.setBackgroundColor(Color.parseColor(background));
        }
        if (!buttons.isEmpty())
            for (ImageButton b : new ImageButton[]{activity.settingsButton, activity.ratioButton,
                    activity.fullscreenButton, activity.pipButton, activity.backButton, activity.showControlsButton})
                b.setColorFilter(Color.parseColor(buttons));
        if (!title.isEmpty()) activity.titleView.setTextColor(Color.parseColor(title));
        if (!resize) activity.ratioButton.setVisibility(View.GONE);
    }
}
