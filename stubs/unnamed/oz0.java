// Stand-in for the media player library's track selection parameters: the set of disabled track types.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class oz0 {
    public final Set<Integer> d;

    public oz0(a builder) {
        d = new HashSet<>(builder.d);
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putIntegerArrayList("disabled", new ArrayList<>(d));
        return b;
    }

    public static class a {
        public final Set<Integer> d = new HashSet<>();

        public void h(Context c) {
        }

        public void k(Context c, boolean b) {
        }
    }
}
