package com.vmware.vim.sso.admin.exception;

/** An Active Directory identity source is registered already. */
public class ADIDSAlreadyExistException extends ServiceException {
   private static final long serialVersionUID = 1L;

   public ADIDSAlreadyExistException(String message) {
      super(message);
   }

   public ADIDSAlreadyExistException(String message, Throwable cause) {
      super(message, cause);
   }
}
