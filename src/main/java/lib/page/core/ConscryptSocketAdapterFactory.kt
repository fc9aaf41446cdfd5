/*
 * Recognises TLS sockets whose class lies under the given Conscrypt package prefix. It builds an
 * adapter from the socket's OpenSSLSocketImpl ancestor class.
 */
package lib.page.core

import javax.net.ssl.SSLSocket

class ConscryptSocketAdapterFactory : LazySocketAdapter.Factory {
    val packagePrefix = "com.google.android.gms.org.conscrypt"

    override fun matches(socket: SSLSocket): Boolean {
        // The trailing dot stops classes in a sibling package with a longer name from matching.
        return socket.javaClass.name.startsWith("$packagePrefix.", false)
    }

    override fun buildDelegate(socket: SSLSocket): TlsSocketAdapter {
        val socketClass = socket.javaClass
        var possibleClass: Class<*> = socketClass

        // Climbs the superclass chain; running past the top with no match throws AssertionError.
        while (possibleClass.simpleName != "OpenSSLSocketImpl") {
            possibleClass = possibleClass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }

        return OpenSslSocketAdapter(possibleClass)
    }
}
