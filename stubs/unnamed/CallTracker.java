// Stand-in for an internal type of Google Play services base (not served): compile-level only.
package unnamed;

public class CallTracker {
}
