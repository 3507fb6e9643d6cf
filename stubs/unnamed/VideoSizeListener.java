// Stand-in for the ads SDK's player video size listener: compile-level only.
package unnamed;

public interface VideoSizeListener {
    void onVideoSizeChanged(int width, int height);
}
