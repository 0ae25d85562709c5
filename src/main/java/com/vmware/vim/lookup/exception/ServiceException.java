package com.vmware.vim.lookup.exception;

/** A lookup service operation failed. */
public class ServiceException extends Exception {
   private static final long serialVersionUID = 1L;

   public ServiceException(String message) {
      super(message);
   }

   public ServiceException(String message, Throwable cause) {
      super(message, cause);
   }
}
