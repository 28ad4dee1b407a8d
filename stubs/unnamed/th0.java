// Stand-in for the media player library: a playback error; c is its error code.
package unnamed;

public class th0 extends Exception {
    public final int c;

    public th0(int c, Throwable cause) {
        super("playback error " + c, cause);
        this.c = c;
    }
}
