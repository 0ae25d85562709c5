package com.vmware.vdi.common.appmgmt;

/**
 * Error thrown when trying to create a repository that already exists.
 */
public class AppRepositoryAlreadyExistsException extends AppRepositoryException {   

   /**
    * Subclass of AppRepositoryException, so handlers for that type catch this too.
    */
   private static final long serialVersionUID = 1L;

   public AppRepositoryAlreadyExistsException(String message) {
      super(message);
   }

   public AppRepositoryAlreadyExistsException(String message, Throwable cause) {
      super(message, cause);
   }   
}
