package com.vmware.vim.sso.admin.exception;

/**
 * The Active Directory identity source could not be registered.
 */
public class ADIDPRegistrationServiceException extends ServiceException {
   private static final long serialVersionUID = 1L;

   public ADIDPRegistrationServiceException(String message) {
      super(message);
   }

   public ADIDPRegistrationServiceException(String message, Throwable cause) {
      super(message, cause);
   }
}
