/*
 * Broker exception that always passes the fixed message "missing credential" upward.
 */
package com.vmware.vdi.broker;

public class MissingCredentialException extends BrokerException {
    private static final long serialVersionUID = 1L;

    public MissingCredentialException() {
        super("missing credential");
    }
}
