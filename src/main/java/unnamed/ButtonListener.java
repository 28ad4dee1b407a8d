/*
 * Handles taps on an fxPlayer's buttons by view id: the track dialog, cycling the resize mode with
 * a toast naming it, flipping between landscape and portrait, going back, and moving playback into
 * a floating overlay window. Only listeners built with action 1 respond. The overlay path copies
 * the player, its link, its user agent and its track state into the shared PopupHolder, where they
 * outlive the activity that it finishes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.valsanix.player.Activities.fxPlayer;
import com.valsanix.player.R;

public class ButtonListener implements View.OnClickListener {
    final fxPlayer activity;
    final int action;

    public ButtonListener(fxPlayer activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action != 1) return;
        int id = v.getId();
        if (id == R.id.player_settings) TrackDialog.show(activity, activity.player);
        else if (id == R.id.player_ratio) {
            // Modes cycle 0, 1, 2 and back to 0, because from 2, (2 + 1) % 3 is 0. The toast shows
            // the entry of R.array.resize_modes at the new index, so that array needs at least
            // three entries.
            int mode = (activity.playerView.getResizeMode() + 1) % 3;
            activity.playerView.setResizeMode(mode);
            activity.toastHelper.show(activity.getResources().getStringArray(R.array.resize_modes)[mode]);
        } else if (id == R.id.player_fullscreen)
            activity.setRequestedOrientation(
                    activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else if (id == R.id.player_back) activity.onBackPressed();
        else if (id == R.id.player_pip && activity.hasOverlayPermission()) popup(activity);
    }

    // Hands the player over to a small overlay view; a tap on it starts fxPlayer again to take the player back.
    static void popup(fxPlayer activity) {
        // The application context is used because the overlay view and its tap listener outlive
        // the activity that is finished below.
        Context c = activity.getApplicationContext();
        PopupHolder holder = PopupHolder.get();
        holder.player = activity.player;
        holder.uri = Uri.parse(fxPlayer.mediaUrl);
        holder.userAgent = fxPlayer.userAgent;
        holder.trackSelector = activity.trackSelector;
        // The track parameters are read here, while the activity still holds the player.
        holder.trackParameters = ((sr) activity.player).M();
        holder.windowManager = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        StyledPlayerView view = new StyledPlayerView(c, null);
        holder.view = view;
        // This adds a 480 by 270 pixel overlay window that never takes focus, so input stays with
        // what lies underneath. Adding it needs the overlay permission that onClick checks first.
        holder.windowManager.addView(view, new WindowManager.LayoutParams(480, 270,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT));
        view.setPlayer(activity.player);
        // A tap on the overlay starts fxPlayer with the saved link as data and a boolean extra set
        // to true. It needs FLAG_ACTIVITY_NEW_TASK because it starts from the application context,
        // which has no task of its own.
        view.setOnClickListener(x -> fxPlayer.startActivitySafely(c, new Intent(c, fxPlayer.class).setData(holder.uri)
                .putExtra(oa2.b(new byte[]{}, new byte[]{}), true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        // Dropping the activity's reference before finish leaves the holder as the player's only
        // owner. PlayerTest checks that playback keeps advancing after the activity stops.
        activity.player = null;
        activity.finish();
    }
}
