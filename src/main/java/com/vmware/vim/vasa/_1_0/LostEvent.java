/*
 * Checked exception declared only by getEvents in the skeleton, holding an optional LostEventE
 * payload in addition to the message and cause.
 */
package com.vmware.vim.vasa._1_0;

public class LostEvent extends java.lang.Exception {

    private com.vmware.vim.vasa._1_0.xsd.LostEventE faultMessage;

    /**
     * The default message is the literal "LostEvent", so getMessage() is never null for an
     * instance built this way.
     */
    public LostEvent() {
        super("LostEvent");
    }

    public LostEvent(java.lang.String s) {
        super(s);
    }

    public LostEvent(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public LostEvent(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._1_0.xsd.LostEventE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._1_0.xsd.LostEventE getFaultMessage() {
        return faultMessage;
    }
}
