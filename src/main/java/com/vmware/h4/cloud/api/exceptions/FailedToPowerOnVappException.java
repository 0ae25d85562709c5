package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 500, errorCode = "FAILED_TO_POWER_ON_VAPP", defaultMessage = "Failed to power on vApp '%s'.")
public class FailedToPowerOnVappException extends GenericServerException {

    public FailedToPowerOnVappException(String vappId) {
        super(new String[] { vappId });
    }
}
