/*
 * IOException subtype with no state of its own; its four constructors pass the message and cause
 * straight to IOException.
 */
package network.http;

import java.io.IOException;

public class NetworkException extends IOException {
    public NetworkException() {
        super();
    }

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
