/*
 * An SSLException that keeps both a message and a cause.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class TlsCertificateException extends SSLException {
    public TlsCertificateException(String message, Throwable cause) {
        super(message, cause);
    }
}
