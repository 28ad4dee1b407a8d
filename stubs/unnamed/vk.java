// Stand-in for the media player library's track selector and its parameters.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class vk {
    /**
     * The context is ignored; the library's selector derives its defaults from it.
     */
    public vk(Context c) {
    }

    public static class c extends oz0 {
        public static final c T = new c(new a(null));

        public c(a builder) {
            super(builder);
        }

        public oz0 fromBundle(Bundle b) {
            oz0.a x = new oz0.a();
            x.d.addAll(b.getIntegerArrayList("disabled"));
            return new oz0(x);
        }

        public static class a extends oz0.a {
            public a(Context c) {
            }
        }
    }
}
