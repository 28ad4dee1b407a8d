// Stand-in for the media player library's bandwidth meter: one country group, with its initial
// estimates per network type (wifi, 2G, 3G, 4G, 5G NSA, 5G SA).
package unnamed;

import android.content.Context;

import java.util.Map;

public class ni {
    public static final bl0<Long> n = new bl0<>(6_000_000L), o = new bl0<>(100_000L), p = new bl0<>(500_000L),
            q = new bl0<>(2_000_000L), r = new bl0<>(4_000_000L), s = new bl0<>(8_000_000L);

    public ni(Context c, Map<Integer, Long> initialBitrates, int window, tw0 clock, boolean reset, Object unused) {
    }

    public static int[] j(String country) {
        return new int[6];
    }
}
