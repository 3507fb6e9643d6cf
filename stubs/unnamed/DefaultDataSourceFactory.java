// Stand-in for the ads SDK's player DefaultDataSourceFactory (ExoPlayer): compile-level only.
package unnamed;

public class DefaultDataSourceFactory implements DataSourceFactory {
    public DefaultDataSourceFactory(ExoVideoPlayer player, String userAgent) {
    }

    @Override
    public Object createDataSource() {
        return null;
    }
}
