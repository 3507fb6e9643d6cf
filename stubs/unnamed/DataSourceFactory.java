// Stand-in for the ads SDK's player DataSource.Factory (ExoPlayer): compile-level only.
package unnamed;

public interface DataSourceFactory {
    Object createDataSource();
}
