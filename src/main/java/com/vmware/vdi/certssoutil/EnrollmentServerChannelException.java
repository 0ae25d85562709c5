package com.vmware.vdi.certssoutil;

/*
 * Class to encapsulate exceptions through the EnrollmentServer* classes
 */
public class EnrollmentServerChannelException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * This is a checked exception, so callers of the send paths must handle disconnected or failed
     * channels.
     */
    public EnrollmentServerChannelException() {
        super();
    }

    public EnrollmentServerChannelException(String exMsg) {
        super(exMsg);
    }
}
