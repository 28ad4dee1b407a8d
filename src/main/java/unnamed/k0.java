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

public class k0 implements View.OnClickListener {
    final Object a;
    final int b;

    public k0(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onClick(View v) {
        if (b != 1) return;
        fxPlayer p = (fxPlayer) a;
        int id = v.getId();
        if (id == R.id.player_settings) TrackDialog.show(p, p.player);
        else if (id == R.id.player_ratio) {
            int mode = (p.playerView.getResizeMode() + 1) % 3;
            p.playerView.setResizeMode(mode);
            p.toastHelper.show(p.getResources().getStringArray(R.array.resize_modes)[mode]);
        } else if (id == R.id.player_fullscreen)
            p.setRequestedOrientation(p.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else if (id == R.id.player_back) p.onBackPressed();
        else if (id == R.id.player_pip && p.hasOverlayPermission()) popup(p);
    }

    // Hands the player over to a small overlay view; a tap on it starts fxPlayer again to take the player back.
    static void popup(fxPlayer p) {
        Context c = p.getApplicationContext();
        PopupHolder h = PopupHolder.get();
        h.player = p.player;
        h.uri = Uri.parse(fxPlayer.mediaUrl);
        h.userAgent = fxPlayer.userAgent;
        h.trackSelector = p.trackSelector;
        h.trackParameters = ((sr) p.player).M();
        h.windowManager = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        StyledPlayerView view = new StyledPlayerView(c, null);
        h.view = view;
        h.windowManager.addView(view, new WindowManager.LayoutParams(480, 270, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
        view.setPlayer(p.player);
        view.setOnClickListener(x -> fxPlayer.startActivitySafely(c, new Intent(c, fxPlayer.class).setData(h.uri)
                .putExtra(oa2.b(new byte[]{}, new byte[]{}), true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        p.player = null;
        p.finish();
    }
}
