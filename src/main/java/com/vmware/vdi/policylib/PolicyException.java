/*
 * Policy-specific error type built on VDIServerException, carrying a numeric code alongside the
 * message or cause. The codes below start at 5000.
 */
package com.vmware.vdi.policylib;

import com.vmware.vdi.adamwrapper.exceptions.VDIServerException;

public class PolicyException extends VDIServerException {

    private static final long serialVersionUID = 1L;


    public static final int ERROR_POLICY_GENERIC = 5000;
    public static final int ERROR_POLICY_BAD_FORMAT_POLICY_INFO = 5001;
    public static final int DUPLICATE_POLICY_NAME = 5002;


    /**
     * The error code is passed to VDIServerException unchanged.
     */
    public PolicyException(int errorCode, String message) {
        super(errorCode, message);
    }

    public PolicyException(int errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    public PolicyException(int errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }   
}
