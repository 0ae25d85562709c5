package com.vmware.vim.vasa;

/**
 * The declared fault NotSupported of the unversioned service; faultMessage holds the detail element that the
 * fault carries.
 */
public class NotSupported extends java.lang.Exception {

    private com.vmware.vim.vasa.xsd.NotSupportedE faultMessage;

    public NotSupported() {
        super("NotSupported");
    }

    public NotSupported(java.lang.String s) {
        super(s);
    }

    public NotSupported(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public NotSupported(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa.xsd.NotSupportedE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa.xsd.NotSupportedE getFaultMessage() {
        return faultMessage;
    }
}
