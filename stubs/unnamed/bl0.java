// Stand-in for the media player library's immutable list type.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class bl0<E> extends ArrayList<E> {
    public static final bl0<Object> g = new bl0<>();

    @SafeVarargs
    bl0(E... e) {
        super(Arrays.asList(e));
    }
}
