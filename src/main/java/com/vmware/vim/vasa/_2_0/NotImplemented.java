package com.vmware.vim.vasa._2_0;

/**
 * The declared fault NotImplemented of the 2.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class NotImplemented extends java.lang.Exception {

    private com.vmware.vim.vasa._2_0.xsd.NotImplementedE faultMessage;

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

    public void setFaultMessage(com.vmware.vim.vasa._2_0.xsd.NotImplementedE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._2_0.xsd.NotImplementedE getFaultMessage() {
        return faultMessage;
    }
}
