// Stand-in for the media player library's media source factory.
package unnamed;

public class ck {
    final si.a dataSourceFactory;
    final aj extractors;

    public ck(si.a dataSourceFactory, aj extractors) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractors = extractors;
    }

    public ib0 a(xa0 item) {
        return new ib0(dataSourceFactory, extractors, item);
    }
}
