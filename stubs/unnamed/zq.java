// Stand-in for the media player library: holds the track selector.
package unnamed;

public class zq {
    final vk trackSelector;

    public zq(vk trackSelector) {
        this.trackSelector = trackSelector;
    }
}
