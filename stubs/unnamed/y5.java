// Stand-in for the media player library: the base player.
package unnamed;

public abstract class y5 {
    public abstract void g(int index, long positionMs);

    public abstract int B();

    public void X(long positionMs) {
        g(B(), positionMs);
    }

    public void Y(int index) {
        g(index, 0);
    }
}
