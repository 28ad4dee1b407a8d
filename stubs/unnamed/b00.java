// Stand-in for the media player library: HTTP request properties, with a snapshot taken when a request reads them.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class b00 {
    public final Map<String, String> a = new HashMap<>();
    public Map<String, String> b;

    synchronized Map<String, String> snapshot() {
        if (b == null) b = new HashMap<>(a);
        return b;
    }
}
