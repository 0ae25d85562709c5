package com.vmware.h4.api.error.exceptions;

import com.vmware.h4.api.error.Fault;

/**
 * Base of the server exceptions. The concrete class carries its {@link Fault}; the arguments fill
 * the fault's message format.
 */
public class GenericServerException extends RuntimeException {

    protected final String[] args;

    public GenericServerException(String[] args) {
        this.args = args;
    }

    public String[] getArgs() {
        return args;
    }

    public Fault getFault() {
        return getClass().getAnnotation(Fault.class);
    }

    @Override
    public String getMessage() {
        Fault fault = getFault();
        return fault == null ? super.getMessage() : String.format(fault.defaultMessage(), (Object[]) args);
    }
}
