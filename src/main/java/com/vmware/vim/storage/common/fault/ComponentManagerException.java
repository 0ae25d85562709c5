package com.vmware.vim.storage.common.fault;

/**
 * A call to the component manager (service endpoints and settings) failed. Unchecked: it passes
 * through the lookups that declare none.
 */
public class ComponentManagerException extends RuntimeException {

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
