// Stand-in for the ads SDK's player host: compile-level only.
package unnamed;

public class MediaPlayerHost {
    public PlayerListener listener;
}
