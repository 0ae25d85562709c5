package com.vmware.vdi.servercommon.appvolumesmanager.exception;

/**
 * App Volumes Manager refused the credentials. Like UserLockedException it does not extend
 * AppVolumesManagerException, so callers catch the three apart.
 */
public class UnauthorizedException extends Exception {
    public UnauthorizedException(String message) {
        super(message);
    }
}
