package com.vmware.h4.replicator.api.exceptions.vim;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 409, errorCode = "TASK_CANCELLED", defaultMessage = "The task was cancelled.")
public class VimTaskCancelledFault extends GenericServerException {

    public VimTaskCancelledFault() {
        super(new String[0]);
    }
}
