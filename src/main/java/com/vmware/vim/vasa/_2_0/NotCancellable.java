package com.vmware.vim.vasa._2_0;

/**
 * The declared fault NotCancellable of the 2.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class NotCancellable extends java.lang.Exception {

    private com.vmware.vim.vasa._2_0.xsd.NotCancellableE faultMessage;

    public NotCancellable() {
        super("NotCancellable");
    }

    public NotCancellable(java.lang.String s) {
        super(s);
    }

    public NotCancellable(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public NotCancellable(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._2_0.xsd.NotCancellableE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._2_0.xsd.NotCancellableE getFaultMessage() {
        return faultMessage;
    }
}
