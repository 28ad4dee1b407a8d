// Stand-in for the media player library: the track groups of the current item (1 audio, 2 video, 3 text).
package unnamed;

public class tz0 {
    final boolean supported;
    final int[] types;

    tz0(boolean supported, int... types) {
        this.supported = supported;
        this.types = types;
    }

    public boolean a(int type) {
        for (int x : types) if (x == type) return true;
        return false;
    }

    public boolean d(int type) {
        return supported && a(type);
    }
}
