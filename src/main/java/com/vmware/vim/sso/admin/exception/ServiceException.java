package com.vmware.vim.sso.admin.exception;

/**
 * An error the admin server reports for a request it refuses (a domain error). It is unchecked:
 * the admin client rethrows the ones a call expects through a generic type parameter.
 */
public class ServiceException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public ServiceException(String message) {
      super(message);
   }

   public ServiceException(String message, Throwable cause) {
      super(message, cause);
   }
}
