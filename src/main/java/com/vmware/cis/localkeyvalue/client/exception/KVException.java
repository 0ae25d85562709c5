/*
 * Checked exception for key-value failures that have no more specific type, such as unmapped
 * server faults or interrupted waits.
 */
package com.vmware.cis.localkeyvalue.client.exception;

public class KVException extends Exception {

    private static final long serialVersionUID = -7732053749698572666L;
    
    public KVException(Throwable cause) {
        super(cause);
    }

    public KVException(String reason) {
        super(reason);
    }
    
    public KVException(String reason, Throwable cause) {
        super(reason, cause);
    }

}
