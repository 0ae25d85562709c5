package com.vmware.h4.api.error;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.h4.api.error.exceptions.GenericServerException;

/**
 * An error as the API reports it: its error code, its message and the message arguments.
 */
public class ApiError {

    public final String code;
    public final String msg;
    public final String[] args;

    @JsonCreator
    public ApiError(@JsonProperty("code") String code, @JsonProperty("msg") String msg, @JsonProperty("args") String[] args) {
        this.code = code;
        this.msg = msg;
        this.args = args;
    }

    /** The error of a server exception: the code of its fault, its message and arguments. */
    public ApiError(GenericServerException exception) {
        this(exception.getFault() == null ? exception.getClass().getSimpleName() : exception.getFault().errorCode(),
                exception.getMessage(), exception.getArgs());
    }
}
