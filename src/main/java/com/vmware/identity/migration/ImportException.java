package com.vmware.identity.migration;

/** An import into the identity store failed. */
public class ImportException extends Exception {
   private static final long serialVersionUID = 1L;

   public ImportException(String message) {
      super(message);
   }

   public ImportException(String message, Throwable cause) {
      super(message, cause);
   }

   public ImportException(Throwable cause) {
      super(cause);
   }
}
