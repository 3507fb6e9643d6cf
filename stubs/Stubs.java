/*
 * Stand-in: starts the local servers in this folder that stand for outside servers the app calls, for
 * runs and tests, and points the app's URL settings at them.
 */
package garbedor.dictionary.englishhindidictionary;

public final class Stubs {

    private Stubs() {
    }

    /** Starts every stand-in server once; later calls do nothing. */
    public static synchronized void start() {
        TranslateServer.startOnce();
        PromoServer.startOnce();
    }
}
