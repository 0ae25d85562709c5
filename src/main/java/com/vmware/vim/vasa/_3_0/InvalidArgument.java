package com.vmware.vim.vasa._3_0;

/**
 * The declared fault InvalidArgument of the 3.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class InvalidArgument extends java.lang.Exception {

    private com.vmware.vim.vasa._3_0.xsd.InvalidArgumentE faultMessage;

    public InvalidArgument() {
        super("InvalidArgument");
    }

    public InvalidArgument(java.lang.String s) {
        super(s);
    }

    public InvalidArgument(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public InvalidArgument(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._3_0.xsd.InvalidArgumentE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._3_0.xsd.InvalidArgumentE getFaultMessage() {
        return faultMessage;
    }
}
