// Stand-in for the media player library's utilities: ASCII upper case.
package unnamed;

public class pu2 {
    public static String k(String s) {
        char[] c = s.toCharArray();
        for (int i = 0; i < c.length; i++) if (c[i] >= 'a' && c[i] <= 'z') c[i] -= 32;
        return new String(c);
    }
}
