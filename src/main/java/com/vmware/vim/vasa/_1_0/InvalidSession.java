/*
 * Checked exception declared by every skeleton operation, combining the standard message and cause
 * constructors with a settable InvalidSessionE payload.
 */
package com.vmware.vim.vasa._1_0;

public class InvalidSession extends java.lang.Exception {

    private com.vmware.vim.vasa._1_0.xsd.InvalidSessionE faultMessage;

    public InvalidSession() {
        super("InvalidSession");
    }

    public InvalidSession(java.lang.String s) {
        super(s);
    }

    public InvalidSession(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    /**
     * The cause-only constructor takes its message from Throwable's rule: cause.toString() for a
     * non-null cause, otherwise null.
     */
    public InvalidSession(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._1_0.xsd.InvalidSessionE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._1_0.xsd.InvalidSessionE getFaultMessage() {
        return faultMessage;
    }
}
