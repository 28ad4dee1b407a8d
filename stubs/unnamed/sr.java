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
    public StyledPlayerView v;
    final List<yh0.c> k = new ArrayList<>();
    final Handler l = new Handler(Looper.getMainLooper());
    tz0 tracks = new tz0(false);
    ib0 s;
    oz0 p;
    boolean w, released;
    int state = 1, i;
    long pos, at;

    public sr(xq.b b) {
    }

    public void r0(ib0 source) {
        s = source;
    }

    public void q(oz0 parameters) {
        p = parameters;
    }

    public oz0 M() {
        return p;
    }

    public void j(yh0.c listener) {
        k.add(listener);
    }

    public void Y(tp logger) {
        j(logger);
    }

    public void t0(boolean playWhenReady) {
        g(i, u());
        w = playWhenReady;
    }

    public boolean h() {
        return w;
    }

    public void g(int index, long positionMs) {
        i = index;
        pos = positionMs;
        at = SystemClock.elapsedRealtime();
    }

    public int B() {
        return i;
    }

    public long u() {
        return !released && state == 3 && w ? pos + SystemClock.elapsedRealtime() - at : pos;
    }

    public long getCurrentPosition() {
        return u();
    }

    public int getPlaybackState() {
        return state;
    }

    public void q0() {
        if (v != null) v.setPlayer(null);
        v = null;
    }

    public void m0() {
        g(i, u());
        released = true;
        state = 1;
    }

    public void a() {
        setState(2);
        ib0 source = s;
        new Thread(() -> {
            tz0 t = null;
            th0 e = null;
            try {
                t = source.a();
            } catch (th0 x) {
                e = x;
            }
            tz0 found = t;
            th0 error = e;
            l.post(() -> {
                if (released) return;
                if (error == null) {
                    tracks = found;
                    for (yh0.c c : new ArrayList<>(k)) if (!released) c.W(found);
                    setState(3);
                } else {
                    for (yh0.c c : new ArrayList<>(k)) if (!released) c.U(error);
                    setState(1);
                }
            });
        }).start();
    }

    void setState(int n) {
        if (released) return;
        g(i, u());
        state = n;
        for (yh0.c c : new ArrayList<>(k)) if (!released) c.N(n);
    }
}
