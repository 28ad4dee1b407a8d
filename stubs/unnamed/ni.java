// Stand-in for the media player library's bandwidth meter: one country group, with its initial
// estimates per network type (wifi, 2G, 3G, 4G, 5G NSA, 5G SA).
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.Map;

public class ni {
    public static final ImmutableList<Long> n = ImmutableList.of(6_000_000L), o = ImmutableList.of(100_000L),
            p = ImmutableList.of(500_000L), q = ImmutableList.of(2_000_000L), r = ImmutableList.of(4_000_000L),
            s = ImmutableList.of(8_000_000L);

    public ni(Context c, Map<Integer, Long> initialBitrates, int window, tw0 clock, boolean reset, Object unused) {
    }

    public static int[] j(String country) {
        return new int[6];
    }
}
