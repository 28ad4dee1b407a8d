package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import com.valsanix.player.Activities.fxPlayer;

public class tl {
    public static void c(fxPlayer a, String background, String buttons, String title, boolean resize) {
        if (!background.isEmpty()) {
            a.playerView.setBackgroundColor(Color.parseColor(background));
            a.topBar.setBackgroundColor(Color.parseColor(background));
        }
        if (!buttons.isEmpty())
            for (ImageButton b : new ImageButton[]{a.settingsButton, a.ratioButton, a.fullscreenButton, a.pipButton,
                    a.backButton, a.showControlsButton})
                b.setColorFilter(Color.parseColor(buttons));
        if (!title.isEmpty()) a.titleView.setTextColor(Color.parseColor(title));
        if (!resize) a.ratioButton.setVisibility(View.GONE);
    }
}
