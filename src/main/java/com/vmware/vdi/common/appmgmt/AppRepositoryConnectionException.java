package com.vmware.vdi.common.appmgmt;

/**
 * Error thrown when connection cannot be established to the application repositories.
 */
public class AppRepositoryConnectionException extends AppRepositoryException {

   /**
    * Subclass of AppRepositoryException, so handlers for that type catch this too.
    */
   private static final long serialVersionUID = 1L;

   public AppRepositoryConnectionException(String message) {
      super(message);
   }

   public AppRepositoryConnectionException(String message, Throwable cause) {
      super(message, cause);
   }     
}
