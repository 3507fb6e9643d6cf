// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.util.Comparator;

public class HashEntryComparator implements Comparator<HashEntry> {
    @Override
    public int compare(HashEntry a, HashEntry b) {
        return Long.compare(b.hash, a.hash);
    }
}
