package com.vmware.vdi.rest.common.exception;

/**
 * Thrown when a resource cannot be changed or deleted while others use it; answered with 400.
 */
public class EntityInUseException extends RestException {

   public EntityInUseException(final String errorKey, final Object[] args) {
      super(errorKey, args);
   }
}
