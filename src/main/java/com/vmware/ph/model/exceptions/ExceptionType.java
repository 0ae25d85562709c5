package com.vmware.ph.model.exceptions;

/**
 * The kinds of error the phone-home server reports in a {@link ServiceException} body.
 */
public enum ExceptionType {
   InvalidCollector,
   InternalError
}
