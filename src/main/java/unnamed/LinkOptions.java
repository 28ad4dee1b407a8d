/*
 * One shared instance holds the referer, user agent and player name parsed from a link's trailing
 * options; each read first resets all three to empty.
 */
package unnamed;

public class LinkOptions {
    static final LinkOptions instance = new LinkOptions();
    public String referer = "", userAgent = "", player = "";

    public static LinkOptions get() {
        return instance;
    }

    // Reads "name=value" pairs joined by '&' after the link's last '|'.
    public void read(String link) {
        referer = userAgent = player = "";
        // Only the last bar counts, so "a|b|Referer=r" parses "Referer=r"; a link with no bar
        // leaves all three empty.
        int bar = link.lastIndexOf('|');
        if (bar < 0) return;
        for (String pair : link.substring(bar + 1).split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' are skipped. Only the first '=' splits, so "Referer=a=b" gives
            // "a=b". Names match ignoring case, and a repeated name keeps its last value.
            if (eq < 0) continue;
            String name = pair.substring(0, eq), value = pair.substring(eq + 1);
            if (name.equalsIgnoreCase("Referer")) referer = value;
            else if (name.equalsIgnoreCase("User-Agent")) userAgent = value;
            else if (name.equalsIgnoreCase("Player")) player = value;
        }
    }
}
