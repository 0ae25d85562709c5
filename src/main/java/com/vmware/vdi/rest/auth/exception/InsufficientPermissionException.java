package com.vmware.vdi.rest.auth.exception;

import com.vmware.vdi.rest.common.exception.RestException;

/**
 * Thrown when the calling user lacks the privileges an operation needs; the REST API answers it
 * with 403 Forbidden. The optional resource id names the resource the user was refused.
 */
public class InsufficientPermissionException extends RestException {

   private final String resourceId;

   public InsufficientPermissionException(final String errorKey, final Object[] args) {
      this(errorKey, args, null);
   }

   public InsufficientPermissionException(final String errorKey, final Object[] args,
                                          final String resourceId) {
      super(errorKey, args);
      this.resourceId = resourceId;
   }

   public String getResourceId() {
      return resourceId;
   }
}
