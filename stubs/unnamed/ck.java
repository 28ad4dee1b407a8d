// Stand-in for the media player library's media source factory.
package unnamed;

public class ck {
    final si.a f;
    final aj x;

    public ck(si.a f, aj x) {
        this.f = f;
        this.x = x;
    }

    public ib0 a(xa0 item) {
        return new ib0(f, x, item);
    }
}
