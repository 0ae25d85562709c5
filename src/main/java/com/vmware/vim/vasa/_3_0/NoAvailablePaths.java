package com.vmware.vim.vasa._3_0;

/**
 * The declared fault NoAvailablePaths of the 3.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class NoAvailablePaths extends java.lang.Exception {

    private com.vmware.vim.vasa._3_0.xsd.NoAvailablePathsE faultMessage;

    public NoAvailablePaths() {
        super("NoAvailablePaths");
    }

    public NoAvailablePaths(java.lang.String s) {
        super(s);
    }

    public NoAvailablePaths(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public NoAvailablePaths(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._3_0.xsd.NoAvailablePathsE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._3_0.xsd.NoAvailablePathsE getFaultMessage() {
        return faultMessage;
    }
}
