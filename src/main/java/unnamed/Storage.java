/*
 * Only keeps a Context and has no other members.
 */
package unnamed;

import android.content.Context;

public class Storage {
    final Context context;

    public Storage(Context c) {
        context = c;
    }
}
