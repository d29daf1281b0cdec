/*
 * Unchecked server-side exception built from a message alone.
 */
package ci.gouv.dgbf.extension.server.service.impl;

public class ServerRuntimeException extends RuntimeException {

    public ServerRuntimeException(String message) {
        super(message);
    }
}
