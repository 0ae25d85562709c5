package com.vmware.vdi.rest.common.exception;

/**
 * Thrown when a resource to be created exists already; answered with 409.
 */
public class EntityAlreadyExistsException extends RestException {

   private final String resourceId;

   public EntityAlreadyExistsException(final String errorKey, final Object[] args, final String resourceId) {
      super(errorKey, args);
      this.resourceId = resourceId;
   }

   public EntityAlreadyExistsException(final String errorKey, final Object[] args, final Throwable cause) {
      super(errorKey, args, cause);
      this.resourceId = null;
   }

   public String getResourceId() {
      return resourceId;
   }
}
