/*
 * Contract for matching an SSL socket, configuring its TLS protocols per host, and reading the
 * selected protocol.
 */
package lib.page.core

import javax.net.ssl.SSLSocket

interface TlsSocketAdapter {
    fun matchesSocket(sslSocket: SSLSocket): Boolean
    fun getSelectedProtocol(sslSocket: SSLSocket): String
    fun configureTlsProtocols(sslSocket: SSLSocket, host: String, protocols: List<TlsProtocol>)
    fun isSupported(): Boolean
}
