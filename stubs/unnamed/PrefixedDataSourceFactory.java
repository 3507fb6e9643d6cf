// Stand-in for the ads SDK's player data-source factory that prefixes bytes: compile-level only.
package unnamed;

public class PrefixedDataSourceFactory implements DataSourceFactory {
    public final DataSourceFactory upstream;

    public PrefixedDataSourceFactory(DataSourceFactory upstream, byte[] prefix) {
        this.upstream = upstream;
    }

    @Override
    public Object createDataSource() {
        return upstream.createDataSource();
    }
}
