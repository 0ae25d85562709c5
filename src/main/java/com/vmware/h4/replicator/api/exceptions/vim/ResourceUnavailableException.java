package com.vmware.h4.replicator.api.exceptions.vim;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 503, errorCode = "RESOURCE_UNAVAILABLE", defaultMessage = "There are not enough %s resources in %s '%s'.")
public class ResourceUnavailableException extends GenericServerException {

    public ResourceUnavailableException(String type, String containerType, String containerName) {
        super(new String[] { type, containerType, containerName });
    }
}
