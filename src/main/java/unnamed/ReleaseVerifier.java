package unnamed;

/**
 * Records whether a pooled object has been released to its pool or is in use.
 */
public abstract class ReleaseVerifier {

    public static class Default extends ReleaseVerifier {
        public volatile boolean released;
    }
}
