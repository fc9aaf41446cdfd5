/*
 * Privileged action that looks up SSLEngine's public no-argument getApplicationProtocol method by
 * reflection and returns it; a runtime without that method makes run throw NoSuchMethodException.
 */
package lib.page.core;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

public final class ApplicationProtocolAction implements PrivilegedExceptionAction {
    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws Exception {
        return SSLEngine.class.getMethod("getApplicationProtocol", new Class[0]);
    }
}
