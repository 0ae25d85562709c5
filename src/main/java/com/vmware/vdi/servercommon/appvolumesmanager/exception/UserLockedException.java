/*
 * Checked exception built from a message, a cause, or both, with the same four constructor forms
 * as its sibling exception.
 */
package com.vmware.vdi.servercommon.appvolumesmanager.exception;

public class UserLockedException extends Exception {
    public UserLockedException(String message, Exception e) {
        super(message, e);
    }
    public UserLockedException(Exception e) {
        super(e);
    }
    public UserLockedException(Throwable e) {
        super(e);
    }
    public UserLockedException(String message) {
        super(message);
    }
}
