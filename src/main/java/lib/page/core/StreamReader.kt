/*
 * Adapts an InputStream to CharSource by decoding its bytes with the default encoding.
 */
package lib.page.core

import java.io.InputStream

class StreamReader(stream: InputStream) : CharSource {
    val reader: DecodingReader = DecodingReader(stream, Encodings.DEFAULT)

    override fun read(buffer: CharArray, offset: Int, length: Int): Int {
        return reader.read(buffer, offset, length)
    }
}
