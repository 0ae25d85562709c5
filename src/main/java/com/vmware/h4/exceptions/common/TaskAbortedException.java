package com.vmware.h4.exceptions.common;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 500, errorCode = "TASK_ABORTED", defaultMessage = "The task was aborted.")
public class TaskAbortedException extends GenericServerException {

    public TaskAbortedException() {
        super(new String[] {  });
    }
}
