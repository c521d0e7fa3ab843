package com.pelmelix.mage.basic.module.exception;

/**
 * A request that could not reach the server; the error handlers turn it into the generic
 * network message.
 */
public class NetworkConnectionException extends Exception {

    public NetworkConnectionException(String message) {
        super(message);
    }
}
