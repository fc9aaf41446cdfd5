package lib.page.core

/** Ten int slots; bit i of [mask] marks slot i as set. */
class SlotBitmask {
    var mask: Int = 0

    val values = IntArray(10)

    /**
     * Bit 128 is slot 7; when it is unset, the fixed default 65535 is returned.
     */
    val currentValue: Int
        get() = if ((mask and 128) != 0) values[7] else 65535

    fun setValueAt(pos: Int, value: Int) {
        // Positions outside 0..9 are ignored, leaving mask and values unchanged.
        if (pos in 0..9) {
            mask = mask or (1 shl pos)
            values[pos] = value
        }
    }

    fun mergeFrom(other: SlotBitmask) {
        for (i in 0..9) {
            if (((1 shl i) and other.mask) != 0) {
                setValueAt(i, other.values[i])
            }
        }
    }
}
