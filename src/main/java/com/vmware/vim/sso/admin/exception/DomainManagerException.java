package com.vmware.vim.sso.admin.exception;

/**
 * The domain manager of the server failed.
 */
public class DomainManagerException extends ServiceException {
   private static final long serialVersionUID = 1L;

   public DomainManagerException(String message) {
      super(message);
   }

   public DomainManagerException(String message, Throwable cause) {
      super(message, cause);
   }
}
