package com.vmware.vim.vasa;

/**
 * The declared fault PermissionDenied of the unversioned service; faultMessage holds the detail element that the
 * fault carries.
 */
public class PermissionDenied extends java.lang.Exception {

    private com.vmware.vim.vasa.xsd.PermissionDeniedE faultMessage;

    public PermissionDenied() {
        super("PermissionDenied");
    }

    public PermissionDenied(java.lang.String s) {
        super(s);
    }

    public PermissionDenied(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public PermissionDenied(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa.xsd.PermissionDeniedE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa.xsd.PermissionDeniedE getFaultMessage() {
        return faultMessage;
    }
}
