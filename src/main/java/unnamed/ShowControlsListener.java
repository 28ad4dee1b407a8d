/*
 * A click listener that, only for action 1, asks the fxPlayer's player view to show its
 * controller; other actions ignore the click.
 */
package unnamed;

import android.view.View;

import com.valsanix.player.Activities.fxPlayer;

public class ShowControlsListener implements View.OnClickListener {
    final fxPlayer activity;
    final int action;

    public ShowControlsListener(fxPlayer activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 1) activity.playerView.showController();
    }
}
