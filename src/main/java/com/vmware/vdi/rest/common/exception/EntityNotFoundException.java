package com.vmware.vdi.rest.common.exception;

/**
 * Thrown when the resource a REST call names does not exist; answered with 404 and the resource id.
 */
public class EntityNotFoundException extends RestException {

   private final String resourceId;

   public EntityNotFoundException(final String errorKey, final Object[] args, final String resourceId,
         final Throwable cause) {
      super(errorKey, args, cause);
      this.resourceId = resourceId;
   }

   public EntityNotFoundException(final String errorKey, final Object[] args, final String resourceId) {
      this(errorKey, args, resourceId, null);
   }

   public String getResourceId() {
      return resourceId;
   }
}
