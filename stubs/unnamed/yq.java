// Stand-in for the media player library: holds the bandwidth meter.
package unnamed;

public class yq {
    final ni a;

    public yq(ni a) {
        this.a = a;
    }
}
