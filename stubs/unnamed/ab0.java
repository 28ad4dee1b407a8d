// Stand-in for the media player library: a type that player events carry.
package unnamed;

public class ab0 {
}
