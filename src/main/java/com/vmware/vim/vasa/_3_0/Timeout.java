package com.vmware.vim.vasa._3_0;

/**
 * The declared fault Timeout of the 3.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class Timeout extends java.lang.Exception {

    private com.vmware.vim.vasa._3_0.xsd.TimeoutE faultMessage;

    public Timeout() {
        super("Timeout");
    }

    public Timeout(java.lang.String s) {
        super(s);
    }

    public Timeout(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public Timeout(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._3_0.xsd.TimeoutE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._3_0.xsd.TimeoutE getFaultMessage() {
        return faultMessage;
    }
}
