package com.vmware.identity.migration;

/** An export from the identity store failed. */
public class ExportException extends Exception {
   private static final long serialVersionUID = 1L;

   public ExportException(String message) {
      super(message);
   }

   public ExportException(String message, Throwable cause) {
      super(message, cause);
   }

   public ExportException(Throwable cause) {
      super(cause);
   }
}
