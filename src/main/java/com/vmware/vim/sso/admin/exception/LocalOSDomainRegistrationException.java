package com.vmware.vim.sso.admin.exception;

/**
 * The local operating system domain could not be registered.
 */
public class LocalOSDomainRegistrationException extends ServiceException {
   private static final long serialVersionUID = 1L;

   public LocalOSDomainRegistrationException(String message) {
      super(message);
   }

   public LocalOSDomainRegistrationException(String message, Throwable cause) {
      super(message, cause);
   }
}
