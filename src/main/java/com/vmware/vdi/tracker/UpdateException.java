/*
 * An exception for tracker update failures that carries an error code, given as an enum or a
 * string, and may be marked permanent.
 */
package com.vmware.vdi.tracker;

public class UpdateException extends TrackerException {

    private static final long serialVersionUID = 1L;

    public UpdateException(String message, TrackerManager.Errors error) {
        // Takes the permanence default from TrackerException.
        this(message, error.toString());
    }

    public UpdateException(String message, TrackerManager.Errors error, boolean permanent) {
        this(message, error.toString(), permanent);
    }

    public UpdateException(String message, String error) {
        super(message, error);
    }

    public UpdateException(String message, String error, boolean permanent) {
        super(message, error, permanent);
    }
}
