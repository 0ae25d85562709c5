package com.vmware.vim.vasa._3_0;

/**
 * The declared fault SnapshotTooMany of the 3.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class SnapshotTooMany extends java.lang.Exception {

    private com.vmware.vim.vasa._3_0.xsd.SnapshotTooManyE faultMessage;

    public SnapshotTooMany() {
        super("SnapshotTooMany");
    }

    public SnapshotTooMany(java.lang.String s) {
        super(s);
    }

    public SnapshotTooMany(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public SnapshotTooMany(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._3_0.xsd.SnapshotTooManyE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._3_0.xsd.SnapshotTooManyE getFaultMessage() {
        return faultMessage;
    }
}
