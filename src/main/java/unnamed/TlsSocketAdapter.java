/*
 * Contract for adapters that recognise an SSLSocket and derive its TlsParameters.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
  TlsParameters createTlsParameters(SSLSocket sslSocket) throws NoSuchMethodException;

  boolean matchesSocket(SSLSocket sslSocket);
}
