// Stand-in for the media player library: holds the bandwidth meter.
package unnamed;

public class yq {
    final ni bandwidthMeter;

    public yq(ni bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }
}
