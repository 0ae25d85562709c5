package com.vmware.vim.vasa._2_0;

/**
 * The declared fault ResourceInUse of the 2.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class ResourceInUse extends java.lang.Exception {

    private com.vmware.vim.vasa._2_0.xsd.ResourceInUseE faultMessage;

    public ResourceInUse() {
        super("ResourceInUse");
    }

    public ResourceInUse(java.lang.String s) {
        super(s);
    }

    public ResourceInUse(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public ResourceInUse(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._2_0.xsd.ResourceInUseE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._2_0.xsd.ResourceInUseE getFaultMessage() {
        return faultMessage;
    }
}
