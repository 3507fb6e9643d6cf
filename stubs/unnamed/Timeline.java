// Stand-in for the ads SDK's player Timeline (ExoPlayer): compile-level only.
package unnamed;

public class Timeline {
    public static final Timeline EMPTY = new Timeline();

    public boolean isEmpty() {
        return this == EMPTY;
    }
}
