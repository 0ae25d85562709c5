package com.vmware.vdi.common.appmgmt;

/**
 * Error thrown when application repository has an invalid format.
 */
public class AppRepositoryFormatException extends AppRepositoryException {

   /**
    * Subclass of AppRepositoryException, so handlers for that type catch this too.
    */
   private static final long serialVersionUID = 1L;

   public AppRepositoryFormatException(String message) {
      super(message);
   }

   public AppRepositoryFormatException(String message, Throwable cause) {
      super(message, cause);
   }     
}
