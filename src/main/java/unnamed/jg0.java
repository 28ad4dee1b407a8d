package unnamed;

public class jg0 {
    static final jg0 instance = new jg0();
    public String a = "", b = "", c = "";

    public static jg0 b() {
        return instance;
    }

    // Reads "name=value" pairs joined by '&' after the link's last '|'.
    public void a(String link) {
        a = b = c = "";
        int bar = link.lastIndexOf('|');
        if (bar < 0) return;
        for (String pair : link.substring(bar + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String name = pair.substring(0, eq), value = pair.substring(eq + 1);
            if (name.equalsIgnoreCase("Referer")) a = value;
            else if (name.equalsIgnoreCase("User-Agent")) b = value;
            else if (name.equalsIgnoreCase("Player")) c = value;
        }
    }
}
