package com.vmware.vdi.common.appmgmt;

/**
 * Base class for checked exceptions related to app management
 */
public class AppMgmtException extends Exception {

   /**
    * Fixed serialization version shared by no subclass; each declares its own.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructs new exception
    */
   public AppMgmtException() {
      // No message or cause; subclasses that carry IDs instead of text use this.
      super();
   }
   
   /**
    * Constructs new exception
    * @param message Exception text message
    */
   public AppMgmtException(String message) {
      super(message);
   }
   
   /**
    * Constructs new exception
    * @param message Exception text message
    * @param cause Cause of exception
    */
   public AppMgmtException(String message, Throwable cause) {
      super(message, cause);
   }
}
