/*
 * A growable list of primitive longs, backed by an array that starts with 32 slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public long[] values = new long[32];
    public int size;

    public final void add(long value) {
        int i = this.size;
        long[] array = this.values;
        // When the array is full, capacity doubles; for example, the 33rd add grows 32 slots to
        // 64.
        if (i == array.length) {
            this.values = Arrays.copyOf(array, i << 1);
        }
        this.values[this.size] = value;
        this.size++;
    }

    public final long get(int i) {
        int size = this.size;
        // Only indices below size are valid, even though the array may hold more slots.
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + i + ", size is " + size);
        }
        return this.values[i];
    }
}
