/*
 * Set of objects kept in a power-of-two array without deletion markers. add skips an element
 * already equal to one in its probe chain, and doubles the array once size reaches three quarters
 * of capacity. backShift closes gaps after a removal so probe chains stay unbroken.
 */
package lib.page.core;

// Open-addressing hash set with linear probing; hashes are spread with the golden-ratio constant.
public final class ObjectSet<T> {
    /**
     * Length is always a power of two, with mask equal to length minus one.
     */
    public T[] table;
    public int mask;
    public int threshold;
    public int size;

    /**
     * A null argument throws from hashCode. A duplicate returns without changing size.
     */
    public final void add(Object t) {
        T[] a = this.table;
        int mask = this.mask;
        int hash = t.hashCode() * 0x9E3779B9;
        // XOR-ing in the high half lets the low bits kept by the mask depend on the whole hash.
        // With 16 slots, only bits 0 to 3 survive.
        int place = (hash ^ (hash >>> 16)) & mask;
        T current = a[place];
        if (current != null) {
            if (current.equals(t)) {
                return;
            }
            while (true) {
                place = (place + 1) & mask;
                current = a[place];
                if (current == null) {
                    break;
                }
                if (current.equals(t)) {
                    return;
                }
            }
        }
        a[place] = (T) t;
        if (++size >= threshold) {
            int oldCapacity = a.length;
            int newCapacity = oldCapacity << 1;
            int mask2 = newCapacity - 1;
            Object[] newArray = new Object[newCapacity];
            int keyLength = size;
            // Scans the old array from the top down, skipping empty slots, until all size entries
            // have been moved.
            while (keyLength != 0) {
                T key;
                do {
                    key = a[--oldCapacity];
                } while (key == null);
                int hash2_ = key.hashCode() * 0x9E3779B9;
                int hash2 = (int) mask2 & (hash2_ ^ (hash2_ >>> 16));
                if (newArray[hash2] != null) {
                    while (true) {
                        hash2 = (hash2 + 1) & mask2;
                        if (newArray[hash2] == null) {
                            break;
                        }
                    }
                }
                newArray[hash2] = a[oldCapacity];
                --keyLength;
            }
            this.mask = mask2;
            // Doubling 16 slots gives 32 slots, threshold 24 and mask 31.
            threshold = (int) (newCapacity * 0.75f);
            table = (T[]) newArray;
        }
    }

    // Clears slot i and shifts following entries of the probe chain back into the gap.
    public final void backShift(int i, int mask, Object[] a) {
        // The caller passes the slot holding the element, together with the current mask and
        // table.
        size--;
        int j = i;
        while (true) {
            j = (j + 1) & mask;
            Object toShift = a[j];
            if (toShift == null) {
                a[i] = null;
                return;
            }
            int hash = toShift.hashCode() * 0x9E3779B9;
            int r = (int) mask & (hash ^ (hash >>> 16));
            // An entry at j may fill gap i only if its home slot r does not lie cyclically in (i,
            // j]. With mask 15, i=3 and j=5, r=4 stays put but r=2 moves. When wrapped, with i=14
            // and j=1, r=10 moves but r=0 stays.
            if (i <= j ? (i >= r || r > j) : (i >= r && r > j)) {
                a[i] = toShift;
                i = j;
            }
        }
    }

    public ObjectSet() {
        // numberOfLeadingZeros(15) is 28, so capacity is 1<<4 = 16, with mask 15 and threshold 12.
        int powerOfTwoCapacity = 1 << ( 32 - Integer.numberOfLeadingZeros(15) );
        this.mask = powerOfTwoCapacity - 1;
        this.threshold = (int) ((powerOfTwoCapacity) * 0.75f);
        this.table = (T[]) new Object[powerOfTwoCapacity];
    }

}
