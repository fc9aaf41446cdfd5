/*
 * Wraps a BitSet as an AbstractValue whose equality and hash come from the bit contents, and whose
 * clone copies the set so the clone and the original change independently.
 */
package lib.page.core;

import java.util.BitSet;

public final class BitSetValue extends AbstractValue {
    /**
     * Shared empty instance; its BitSet field is public and mutable, so changing its bits changes
     * what every user of EMPTY sees.
     */
    public static final BitSetValue EMPTY = new BitSetValue(new BitSet());
    public final BitSet bits;

    public BitSetValue(BitSet bitSet) {
        this.bits = bitSet;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return new BitSetValue((BitSet) this.bits.clone());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so an object of any other class is never equal to this
        // one.
        if (BitSetValue.class != obj.getClass()) {
            return false;
        }
        BitSet bitSet = ((BitSetValue) obj).bits;
        BitSet bitSet2 = this.bits;
        if (bitSet2 == null) {
            return bitSet == null;
        }
        return bitSet2.equals(bitSet);
    }

    @Override
    public final int hashCode() {
        BitSet bitSet = this.bits;
        // A null set hashes to 31, and any other set hashes to 31 plus its BitSet hash.
        return 31 + (bitSet == null ? 0 : bitSet.hashCode());
    }

    @Override
    public final String toString() {
        return this.bits.toString();
    }
}
