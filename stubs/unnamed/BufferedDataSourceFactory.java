// Stand-in for the ads SDK's player buffered data-source factory: compile-level only.
package unnamed;

public class BufferedDataSourceFactory implements DataSourceFactory {
    public BufferedDataSourceFactory(ExoVideoPlayer player, String userAgent) {
    }

    @Override
    public Object createDataSource() {
        return null;
    }
}
