package com.vmware.h4.api.error;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a server exception as the API reports it: HTTP status, error code, and the message
 * format that the exception's arguments fill.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Fault {
    int httpStatus();

    String errorCode();

    String defaultMessage();
}
