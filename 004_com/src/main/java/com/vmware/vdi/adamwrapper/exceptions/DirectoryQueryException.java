/*
 * Signals a failed directory query; every constructor fixes the error code to
 * ERROR_DIRECTORY_QUERY, so callers choose only the message and the cause.
 */
package com.vmware.vdi.adamwrapper.exceptions;

public class DirectoryQueryException extends VDIServerException {

   public static final int ERROR_DIRECTORY_QUERY = 3000;

   private static final long serialVersionUID = 1L;

   /**
    * Leaves both the message and the cause null.
    */
   public DirectoryQueryException() {
      super(ERROR_DIRECTORY_QUERY);
   }

   public DirectoryQueryException(String message) {
      super(ERROR_DIRECTORY_QUERY, message);
   }

   public DirectoryQueryException(Throwable cause) {
      super(ERROR_DIRECTORY_QUERY, cause);
   }

   public DirectoryQueryException(String message, Throwable cause) {
      super(ERROR_DIRECTORY_QUERY, message, cause);
   }
}
