package com.vmware.h4.api.error.exceptions;

import com.vmware.h4.api.error.Fault;

@Fault(httpStatus = 404, errorCode = "TASK_NOT_FOUND", defaultMessage = "Task '%s' not found.")
public class TaskNotFoundException extends GenericServerException {

    public TaskNotFoundException(String taskId) {
        super(new String[] { taskId });
    }
}
