package com.vmware.h4.exceptions.common;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 404, errorCode = "SUPPORT_BUNDLE_NOT_FOUND", defaultMessage = "Support bundle '%s' not found.")
public class SupportBundleNotFoundException extends GenericServerException {

    public SupportBundleNotFoundException(String bundleId) {
        super(new String[] { bundleId });
    }
}
