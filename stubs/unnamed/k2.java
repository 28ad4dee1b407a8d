// Stand-in for the media player library's assertions.
package unnamed;

public class k2 {
    public static void j(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
