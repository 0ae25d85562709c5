/*
 * Checked exception for parameter parsing; getMessage returns the constructor's message, kept in
 * its own field.
 */
package com.vmware.vdi.broker.xml.exceptions;

public class ParseParamsException extends Exception {

    private static final long serialVersionUID = 1L;
    
    private String msg;

    public ParseParamsException(String msg) {
        super(msg);
        this.msg = msg;
    }
    
    @Override
    public String getMessage() {
        return this.msg;
    }
}
