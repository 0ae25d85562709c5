package com.vmware.h4.replicator.api.exceptions.vim;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 409, errorCode = "TASK_IN_PROGRESS", defaultMessage = "Another task is in progress on the object.")
public class TaskInProgressFault extends GenericServerException {

    public TaskInProgressFault() {
        super(new String[0]);
    }
}
