/*
 * Checked exception with a message; PduHeader throws it for malformed headers.
 */
package com.vmware.rpc.pdu;

public class PduException extends Exception {
    private static final long serialVersionUID = -3042287316625726596L;

    public PduException(String errMsg) {
        super(errMsg);
    }
}
