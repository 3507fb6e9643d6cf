/*
 * Builds a text signature. Lowercased lines are split into words, each window of six consecutive
 * words is hashed with a rolling hash, and every hash is offered with the size limit to a priority
 * queue. The queued hashes are then encoded into a HashOutput, whose string is the result.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

public final class MinHasher {
    public final int maxHashes;
    public final int shingleSize;
    public final HashEncoder digester = new DefaultHashEncoder();

    public MinHasher(int maxHashes) {
        this.maxHashes = maxHashes;
        this.shingleSize = 6;
    }

    public final String computeSignature(ArrayList<String> arrayList) {
        StringBuilder sb = new StringBuilder();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            sb.append(((String) arrayList.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
            i++;
        }
        // Joining and splitting again treats a newline inside an item as a line break; split drops
        // trailing empty strings, so a list of only empty strings gives length 0 and an empty
        // signature.
        String[] split = sb.toString().split("\n");
        if (split.length == 0) {
            return "";
        }
        HashOutput output = new HashOutput();
        PriorityQueue priorityQueue = new PriorityQueue(this.maxHashes, new HashEntryComparator());
        for (int lineIndex = 0; lineIndex < split.length; lineIndex++) {
            String[] words = AdsUtil.splitWords(split[lineIndex], false);
            if (words.length != 0) {
                int limit = this.maxHashes;
                int windowSize = this.shingleSize;
                // A line shorter than the window is hashed once as a whole, so three words give
                // one shingle of length three.
                if (words.length < windowSize) {
                    ShingleHashing.offer(limit, ShingleHashing.hashWords(words, words.length), ShingleHashing.joinWords(words, 0, words.length), words.length, priorityQueue);
                } else {
                    long hash = ShingleHashing.hashWords(words, windowSize);
                    ShingleHashing.offer(limit, hash, ShingleHashing.joinWords(words, 0, windowSize), windowSize, priorityQueue);
                    long highPower = ShingleHashing.power(16785407, windowSize - 1);
                    // For each later window the leaving word's hash, weighted by highPower, is
                    // subtracted, the rest is multiplied by 16785407, and the entering word's hash
                    // is added, all modulo 1073807359. Adding the modulus before the subtraction
                    // keeps the difference from going negative.
                    for (int start = 1; start < (words.length - windowSize) + 1; start++) {
                        // Rolling hash: remove the word leaving the window, then add the one entering it.
                        hash = (hash + 1073807359 - ((((long) AdsUtil.wordHash(words[start - 1])) + 2147483647L) % 1073807359 * highPower % 1073807359)) % 1073807359 * 16785407 % 1073807359;
                        hash = (hash + (((long) AdsUtil.wordHash(words[(start + windowSize) - 1])) + 2147483647L) % 1073807359) % 1073807359;
                        ShingleHashing.offer(limit, hash, ShingleHashing.joinWords(words, start, windowSize), words.length, priorityQueue);
                    }
                }
            }
        }
        // A PriorityQueue iterator walks the heap order, not sorted order; the first write failure
        // stops encoding, and the output written so far is returned.
        Iterator it = priorityQueue.iterator();
        while (it.hasNext()) {
            HashEntry entry = (HashEntry) it.next();
            try {
                output.stream.write(this.digester.encode(entry.hash));
            } catch (IOException e) {
                AdsUtil.logError("Error while writing hash to byteStream", e);
                break;
            }
        }
        return output.toString();
    }
}
