/*
 * Checked exception declared by every skeleton operation, with the same four constructors and
 * settable payload as the other fault classes in this package.
 */
package com.vmware.vim.vasa._1_0;

public class StorageFault extends java.lang.Exception {

    private com.vmware.vim.vasa._1_0.xsd.StorageFaultE faultMessage;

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

    /**
     * Replaces any earlier payload. Passing null clears it, after which getFaultMessage returns
     * null.
     */
    public void setFaultMessage(com.vmware.vim.vasa._1_0.xsd.StorageFaultE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._1_0.xsd.StorageFaultE getFaultMessage() {
        return faultMessage;
    }
}
