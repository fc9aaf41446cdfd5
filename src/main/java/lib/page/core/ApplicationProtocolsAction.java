/*
 * Privileged action that uses reflection to look up the SSLParameters setter for application
 * protocols, which takes a String array.
 */
package lib.page.core;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLParameters;

public final class ApplicationProtocolsAction implements PrivilegedExceptionAction {
   @Override
   public final Object run() throws Exception {
      // On a runtime without this method, getMethod throws NoSuchMethodException, and run passes
      // it on to the caller.
      return SSLParameters.class.getMethod("setApplicationProtocols", new Class[]{String[].class});
   }
}
