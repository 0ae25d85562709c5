/*
 * Checked exception that carries an optional InvalidArgumentE fault payload alongside the usual
 * message and cause. Every skeleton operation declares it except queryCatalog and the two
 * certificate methods.
 */
package com.vmware.vim.vasa._1_0;

public class InvalidArgument extends java.lang.Exception {

    /**
     * Null until setFaultMessage is called; no constructor sets it.
     */
    private com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE faultMessage;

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

    public void setFaultMessage(com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE getFaultMessage() {
        return faultMessage;
    }
}
