/*
 * Platform variant that passes the requested protocols to an SSLSocket through the standard ALPN
 * parameters and reads back the protocol the handshake chose.
 */
package lib.page.core

import javax.net.ssl.SSLSocket

class AlpnPlatform : Platform() {
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: kotlin.collections.List<TlsProtocol?>
    ) {
        val sslParameters = sslSocket.sslParameters
        sslParameters.applicationProtocols = protocolNames(protocols).toTypedArray()
        sslSocket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(socket: SSLSocket) = try {
        // An empty negotiated name is reported as null, the same as a socket that throws because
        // it lacks ALPN.
        socket.applicationProtocol?.takeIf { it != "" }
    } catch (e: UnsupportedOperationException) {
        null // no ALPN
    }

    companion object {
        val ALPN_SUPPORTED: Boolean =
            System.getProperty("java.specification.version")?.toIntOrNull()?.let { it >= 9 } ?: run {
                try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (e: NoSuchMethodException) {
                    false
                }
            }
    }
}
