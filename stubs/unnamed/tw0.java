// Stand-in for the media player library: a clock.
package unnamed;

public interface tw0 {
}
