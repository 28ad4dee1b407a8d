// Stand-in for the media player library's player. It decodes and renders nothing: prepare opens the
// item's link and reports the tracks that its MIME type names; the position runs by the clock while
// the player is ready and playing.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.ArrayList;
import java.util.List;

public class sr extends y5 implements xq {
    public final sr r = this;
    public StyledPlayerView view;
    final List<yh0.c> listeners = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    tz0 tracks = new tz0(false);
    ib0 source;
    oz0 parameters;
    boolean playWhenReady, released;
    int state = 1, index;
    long position, since;

    /**
     * The builder is ignored here, so its track selector, bandwidth meter and other settings have
     * no effect, unlike the library's player, which is built from them.
     */
    public sr(xq.b b) {
    }

    public void r0(ib0 source) {
        this.source = source;
    }

    /**
     * The parameters are only stored here; the library's player also passes them to its track
     * selector and tells listeners of the change.
     */
    public void q(oz0 parameters) {
        this.parameters = parameters;
    }

    public oz0 M() {
        return parameters;
    }

    public void j(yh0.c listener) {
        listeners.add(listener);
    }

    public void Y(tp logger) {
        j(logger);
    }

    public void t0(boolean playWhenReady) {
        g(index, u());
        this.playWhenReady = playWhenReady;
    }

    public boolean h() {
        return playWhenReady;
    }

    public void g(int index, long positionMs) {
        this.index = index;
        position = positionMs;
        since = SystemClock.elapsedRealtime();
    }

    public int B() {
        return index;
    }

    public long u() {
        return !released && state == 3 && playWhenReady ? position + SystemClock.elapsedRealtime() - since : position;
    }

    public long getCurrentPosition() {
        return u();
    }

    public int getPlaybackState() {
        return state;
    }

    public void q0() {
        if (view != null) view.setPlayer(null);
        view = null;
    }

    public void m0() {
        g(index, u());
        released = true;
        state = 1;
    }

    public void a() {
        setState(2);
        ib0 source = this.source;
        new Thread(() -> {
            tz0 read = null;
            th0 failure = null;
            try {
                read = source.a();
            } catch (th0 x) {
                failure = x;
            }
            tz0 found = read;
            th0 error = failure;
            handler.post(() -> {
                if (released) return;
                if (error == null) {
                    tracks = found;
                    for (yh0.c listener : new ArrayList<>(listeners)) if (!released) listener.W(found);
                    setState(3);
                } else {
                    for (yh0.c listener : new ArrayList<>(listeners)) if (!released) listener.U(error);
                    setState(1);
                }
            });
        }).start();
    }

    void setState(int n) {
        if (released) return;
        g(index, u());
        state = n;
        for (yh0.c listener : new ArrayList<>(listeners)) if (!released) listener.N(n);
    }
}
