package com.vmware.vim.sso.admin.exception;

/**
 * The password does not meet the password policy.
 */
public class PasswordPolicyViolationException extends ServiceException {
   private static final long serialVersionUID = 1L;

   public PasswordPolicyViolationException(String message) {
      super(message);
   }

   public PasswordPolicyViolationException(String message, Throwable cause) {
      super(message, cause);
   }
}
