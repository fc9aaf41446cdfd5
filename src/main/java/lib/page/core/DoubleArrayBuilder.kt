/*
 * Collects doubles in a growable buffer seeded with an existing array, and build returns a copy
 * trimmed to size.
 */
package lib.page.core

class DoubleArrayBuilder(bufferWithData: DoubleArray) : PrimitiveArrayBuffer<DoubleArray>() {
    var data: DoubleArray = bufferWithData
    override var size: Int = bufferWithData.size

    /**
     * Gives room for at least ten elements even when the seed array is shorter.
     */
    init {
        ensureCapacity(10)
    }

    override fun build(): DoubleArray = this.data.copyOf(this.size)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (this.data.size < requiredCapacity) {
            // Grows to double the size or to the requested capacity, whichever is larger; for
            // example, size 10 with a request of 15 gives 20.
            this.data = this.data.copyOf(
                if (requiredCapacity < this.data.size * 2)
                    this.data.size * 2
                else
                    requiredCapacity
            )
        }
    }
}
