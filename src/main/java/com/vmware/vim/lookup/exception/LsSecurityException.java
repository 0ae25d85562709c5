package com.vmware.vim.lookup.exception;

/** The caller may not run the operation. */
public class LsSecurityException extends ServiceException {
   private static final long serialVersionUID = 1L;

   public LsSecurityException(String message) {
      super(message);
   }

   public LsSecurityException(String message, Throwable cause) {
      super(message, cause);
   }
}
