package com.vmware.vim.storage.common.fault;

/**
 * A call to the component manager (service endpoints and settings) failed.
 */
public class ComponentManagerException extends Exception {

   private static final long serialVersionUID = 1L;

   public ComponentManagerException() {
      super();
   }

   public ComponentManagerException(String message) {
      super(message);
   }

   public ComponentManagerException(String message, Throwable cause) {
      super(message, cause);
   }

   public ComponentManagerException(Throwable cause) {
      super(cause);
   }
}
