// Stand-in for the media player library's player view: a surface, with the children that the layout
// gives it as its controller, which a tap shows or hides.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.sr;
import unnamed.xq;

public class StyledPlayerView extends FrameLayout {
    public final View f;
    xq player;
    b listener;
    boolean shown = true;
    int resizeMode;

    public StyledPlayerView(Context c, AttributeSet a) {
        super(c, a);
        addView(f = new SurfaceView(c));
        setOnClickListener(v -> {
            if (shown) hideController();
            else showController();
        });
    }

    public interface b {
        void a(int visibility);
    }

    public void setPlayer(xq p) {
        player = p;
        if (p != null) ((sr) p).view = this;
    }

    public void setControllerVisibilityListener(b l) {
        listener = l;
    }

    public void showController() {
        setController(View.VISIBLE);
    }

    public void hideController() {
        setController(View.GONE);
    }

    void setController(int visibility) {
        shown = visibility == View.VISIBLE;
        for (int i = 1; i < getChildCount(); i++) getChildAt(i).setVisibility(visibility);
        if (listener != null) listener.a(visibility);
    }

    public int getResizeMode() {
        return resizeMode;
    }

    /**
     * Here the mode is only stored and no layout changes, unlike the library's view, which passes
     * it to its aspect-ratio frame.
     */
    public void setResizeMode(int mode) {
        resizeMode = mode;
    }
}
