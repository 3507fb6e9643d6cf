// Stand-in for an ads SDK player load task: compile-level only.
package unnamed;

public class LoadCallback {
    public MediaPlayerHost player;
}
