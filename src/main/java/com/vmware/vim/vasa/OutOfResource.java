package com.vmware.vim.vasa;

/**
 * The declared fault OutOfResource of the unversioned service; faultMessage holds the detail element that the
 * fault carries.
 */
public class OutOfResource extends java.lang.Exception {

    private com.vmware.vim.vasa.xsd.OutOfResourceE faultMessage;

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

    public void setFaultMessage(com.vmware.vim.vasa.xsd.OutOfResourceE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa.xsd.OutOfResourceE getFaultMessage() {
        return faultMessage;
    }
}
