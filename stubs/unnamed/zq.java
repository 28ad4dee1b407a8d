// Stand-in for the media player library: holds the track selector.
package unnamed;

public class zq {
    final vk a;

    public zq(vk a) {
        this.a = a;
    }
}
