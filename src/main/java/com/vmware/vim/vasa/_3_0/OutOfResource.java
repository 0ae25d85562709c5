package com.vmware.vim.vasa._3_0;

/**
 * The declared fault OutOfResource of the 3.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class OutOfResource extends java.lang.Exception {

    private com.vmware.vim.vasa._3_0.xsd.OutOfResourceE faultMessage;

    public OutOfResource() {
        super("OutOfResource");
    }

    public OutOfResource(java.lang.String s) {
        super(s);
    }

    public OutOfResource(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public OutOfResource(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._3_0.xsd.OutOfResourceE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._3_0.xsd.OutOfResourceE getFaultMessage() {
        return faultMessage;
    }
}
