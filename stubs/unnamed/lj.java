// Stand-in for the media player library's HTTP data source factory: request properties and user agent.
package unnamed;

public class lj {
    public static class a {
        public final b00 a = new b00();
        public String b;
        public boolean e;
    }
}
