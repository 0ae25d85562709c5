/*
 * Task exception for persistence failures. It extends TaskException, so callers that catch
 * TaskException also catch it, with an optional cause.
 */
package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.TaskException;

public class PersistenceException extends TaskException {

    private static final long serialVersionUID = 1L;

    public PersistenceException(String message) {
        super(message);
    }

    public PersistenceException(String message, Exception e) {
        super(message, e);
    }

}
