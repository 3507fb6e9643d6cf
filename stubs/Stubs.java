/*
 * Stand-in: starts the local servers in this folder that stand for outside servers the app calls, for
 * runs and tests, and points the app's URL settings at them.
 */
package garbedor.dictionary.englishhindidictionary;

public final class Stubs {

    private static boolean started;

    private Stubs() {
    }

    /** Starts every stand-in server once; later calls do nothing. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        try {
            // unnamed.HttpClient reads its base URL from this property.
            System.setProperty("promo.base.url", PromoServer.start());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
