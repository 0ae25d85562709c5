package com.vmware.openstack.exception;

/**
 * A store refused a new record that has the unique name of another.
 */
public class UniqueConstraintViolationException extends BddException {
   private static final long serialVersionUID = 1L;

   public UniqueConstraintViolationException(Throwable cause, String object, String name) {
      super(cause, "BDD", "UNIQUE_CONSTRAINT_VIOLATION", object, name);
   }
}
