package com.vmware.vim.vasa._3_0;

/**
 * The declared fault NotFound of the 3.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class NotFound extends java.lang.Exception {

    private com.vmware.vim.vasa._3_0.xsd.NotFoundE faultMessage;

    public NotFound() {
        super("NotFound");
    }

    public NotFound(java.lang.String s) {
        super(s);
    }

    public NotFound(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public NotFound(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._3_0.xsd.NotFoundE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._3_0.xsd.NotFoundE getFaultMessage() {
        return faultMessage;
    }
}
