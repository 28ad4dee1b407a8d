// Stand-in for the media player library: the track groups of the current item (1 audio, 2 video, 3 text).
package unnamed;

public class tz0 {
    final boolean s;
    final int[] t;

    tz0(boolean supported, int... types) {
        s = supported;
        t = types;
    }

    public boolean a(int type) {
        for (int x : t) if (x == type) return true;
        return false;
    }

    public boolean d(int type) {
        return s && a(type);
    }
}
