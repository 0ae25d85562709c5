package com.vmware.vim.vasa._3_0;

/**
 * The declared fault StorageFault of the 3.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class StorageFault extends java.lang.Exception {

    private com.vmware.vim.vasa._3_0.xsd.StorageFaultE faultMessage;

    public StorageFault() {
        super("StorageFault");
    }

    public StorageFault(java.lang.String s) {
        super(s);
    }

    public StorageFault(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public StorageFault(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._3_0.xsd.StorageFaultE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._3_0.xsd.StorageFaultE getFaultMessage() {
        return faultMessage;
    }
}
