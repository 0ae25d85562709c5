/*
 * Checked exception declared by twelve of the skeleton's twenty-two operations, carrying an
 * optional NotImplementedE payload set after construction.
 */
package com.vmware.vim.vasa._1_0;

public class NotImplemented extends java.lang.Exception {

    private com.vmware.vim.vasa._1_0.xsd.NotImplementedE faultMessage;

    /**
     * The no-argument form uses "NotImplemented" as the message, and the payload stays null until
     * setFaultMessage is called.
     */
    public NotImplemented() {
        super("NotImplemented");
    }

    public NotImplemented(java.lang.String s) {
        super(s);
    }

    public NotImplemented(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public NotImplemented(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._1_0.xsd.NotImplementedE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._1_0.xsd.NotImplementedE getFaultMessage() {
        return faultMessage;
    }
}
