package com.vmware.vdi.common.appmgmt;

/**
 * Error installing an application that is already installed.
 */
public class AppAlreadyInstalledException extends AppMgmtException {

   /**
    * Fixed serialization version for this exception type.
    */
   private static final long serialVersionUID = 1L;

   public AppAlreadyInstalledException(String message) {
      super(message);
   }

   /**
    * Keeps the lower-level failure as the cause, so getCause() returns it.
    */
   public AppAlreadyInstalledException(String message, Throwable cause) {
      super(message, cause);
   }   
}
