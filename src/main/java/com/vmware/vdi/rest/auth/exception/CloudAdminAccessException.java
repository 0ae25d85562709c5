package com.vmware.vdi.rest.auth.exception;

import com.vmware.vdi.rest.common.exception.RestException;

/**
 * Thrown when an operation needs a cloud administrator; answered with 403.
 */
public class CloudAdminAccessException extends RestException {

   public CloudAdminAccessException(final String errorKey) {
      super(errorKey);
   }
}
