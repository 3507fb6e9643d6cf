// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.util.PriorityQueue;

public final class ShingleHashing {
    static final long MOD = 1073807359L;
    static final long BASE = 16785407L;

    /** Keeps the limit smallest hashes. */
    public static void offer(int limit, long hash, String shingle, int words, PriorityQueue queue) {
        queue.add(new HashEntry(hash));
        if (queue.size() > limit) {
            queue.poll();
        }
    }

    public static long hashWords(String[] words, int count) {
        long hash = 0;
        for (int i = 0; i < count; i++) {
            hash = (hash * BASE % MOD + (AdsUtil.wordHash(words[i]) + 2147483647L) % MOD) % MOD;
        }
        return hash;
    }

    public static String joinWords(String[] words, int start, int count) {
        return String.join(" ", java.util.Arrays.copyOfRange(words, start, start + count));
    }

    public static long power(long base, int exponent) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % MOD;
        }
        return result;
    }
}
