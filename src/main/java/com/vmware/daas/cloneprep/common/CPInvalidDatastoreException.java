package com.vmware.daas.cloneprep.common;

/**
 * The datastore named cannot be used.
 */
public class CPInvalidDatastoreException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPInvalidDatastoreException(String message) {
      super(message);
   }

   public CPInvalidDatastoreException(Throwable cause) {
      super(cause);
   }

   public CPInvalidDatastoreException(String message, Throwable cause) {
      super(message, cause);
   }
}
