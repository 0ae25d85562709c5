package com.vmware.vim.vasa._1_5;

/**
 * The declared fault InvalidArgument of the 1.5 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class InvalidArgument extends java.lang.Exception {

    private com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE faultMessage;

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

    public void setFaultMessage(com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE getFaultMessage() {
        return faultMessage;
    }
}
