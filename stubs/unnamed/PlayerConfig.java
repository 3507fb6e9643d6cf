// Stand-in for the ads SDK's player settings: compile-level only.
package unnamed;

public class PlayerConfig {
    public int bufferCount;
    public boolean wrapDataSources;
    public int minLoadableRetryCount;
    public int continueLoadingCheckIntervalBytes;
}
