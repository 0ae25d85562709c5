package com.vmware.vim.installer.core.common;

/**
 * A failed installer step: the action (usually the method) that failed, an error code naming the
 * kind of failure and a message.
 */
public class InstallException extends Exception {
   private static final long serialVersionUID = 1L;

   private final String action;
   private final String errorCode;

   public InstallException(String message) {
      this(null, null, message);
   }

   public InstallException(String action, String errorCode, String message) {
      super(message);
      this.action = action;
      this.errorCode = errorCode;
   }

   public String getAction() {
      return action;
   }

   public String getErrorCode() {
      return errorCode;
   }

   /** Action, error code and message on one line, for the log. */
   public String getAll() {
      return "action: " + action + ", error: " + errorCode + ", message: " + getMessage();
   }
}
