// Stand-in for the media player library: the player interface and its builder.
package unnamed;

import android.content.Context;

public interface xq extends yh0 {
    class b {
        public boolean r;
        public zq e;
        public yq f;
        public long l, m, o;

        public b(Context c) {
        }
    }
}
