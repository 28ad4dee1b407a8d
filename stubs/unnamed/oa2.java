// Stand-in for the string-hiding runtime. It decodes nothing: each call gives a new placeholder
// that no input holds.
package unnamed;

public class oa2 {
    static int n;

    public static synchronized String b(byte[] data, byte[] key) {
        return "hidden" + ++n;
    }
}
