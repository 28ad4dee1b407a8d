/*
 * Builds a multi-choice dialog over track types 1 to 3. It lists each type t for which the
 * player's tracks.a(t) holds, and checks that row unless the current parameters' d set contains t.
 * OK builds a new oz0 whose d set holds every unchecked type and passes it to the player's q.
 * hasTracks is true when any of the three types passes the same tracks.a check.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.valsanix.player.R;

import java.util.ArrayList;
import java.util.List;

public class TrackDialog {
    public static boolean hasTracks(xq player) {
        tz0 t = ((sr) player).tracks;
        return t.a(1) || t.a(2) || t.a(3);
    }

    // One checkable row per track type of the media, checked when that type is not disabled.
    public static void show(Context c, xq player) {
        sr p = (sr) player;
        String[] names = c.getResources().getStringArray(R.array.track_types);
        List<Integer> types = new ArrayList<>();
        for (int t = 1; t <= 3; t++) if (p.tracks.a(t)) types.add(t);
        String[] rows = new String[types.size()];
        boolean[] on = new boolean[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Names are looked up as names[type - 1], so R.array.track_types needs entries for
            // types 1 to 3 in order. With types 1 and 3 present, the rows are names[0] and
            // names[2].
            rows[i] = names[types.get(i) - 1];
            on[i] = !p.M().d.contains(types.get(i));
        }
        new AlertDialog.Builder(c).setTitle(R.string.settings)
                .setMultiChoiceItems(rows, on, (d, i, checked) -> on[i] = checked)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    oz0.a b = new oz0.a();
                    // Example: with rows for types 1 and 2 and row 1 unticked, d becomes {2},
                    // which is what the rotation test expects.
                    for (int i = 0; i < rows.length; i++) if (!on[i]) b.d.add(types.get(i));
                    p.q(new oz0(b));
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
