// Stand-in for an ads SDK player callback: compile-level only.
package unnamed;

public class DataSourceCallback {
    public DataSourceCallback(ExoVideoPlayer player) {
    }
}
