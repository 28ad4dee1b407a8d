// Stand-in for the media player library: default track selection constraints.
package unnamed;

public class o10 {
    public static final b d = new b();

    public static class b {
    }
}
