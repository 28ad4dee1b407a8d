// Stand-in for the media player library: the default clock.
package unnamed;

public class ta implements tw0 {
    public static final ta a = new ta();
}
