/*
 * Checked exception for shared credential failures, carrying a message, a cause, or both.
 */
package com.vmware.vdi.sharedcredman;

public class SharedCredException extends Exception {

    public SharedCredException(String msg) {
        super(msg);
    }

    public SharedCredException(Throwable cause) {
        super(cause);
    }

    public SharedCredException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
