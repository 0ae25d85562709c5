/*
 * Checked exception built from a message, a cause, or both, so callers must catch or declare it.
 */
package com.vmware.vdi.servercommon.appvolumesmanager.exception;

public class AppVolumesManagerException extends Exception {
    public AppVolumesManagerException(String message, Exception e) {
        super(message, e);
    }
    public AppVolumesManagerException(Exception e) {
        super(e);
    }
    /**
     * Takes any Throwable as cause; an Exception argument selects the more specific overload
     * above.
     */
    public AppVolumesManagerException(Throwable e) {
        super(e);
    }
    public AppVolumesManagerException(String message) {
        super(message);
    }
}
