/*
 * Adapts a SinkBuffer to java.io.OutputStream by forwarding both write forms; close and flush do
 * nothing.
 */
package lib.page.core

class SinkOutputStream(val sink: SinkBuffer): java.io.OutputStream() {

    override fun write(data: ByteArray, offset: Int, length: Int) {
        // SinkBuffer takes the offset and length before the array.
        sink.write(offset, length, data)
    }

    override fun write(value: Int) {
        sink.writeByte(value)
    }

    override fun close() {
    }

    override fun flush() {
    }

    override fun toString(): String = "$sink.outputStream()"
}
