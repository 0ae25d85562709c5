/*
 * Unchecked exception with the standard constructors; because it extends RuntimeException, it can
 * pass through methods that do not declare it and need not be caught.
 */
package com.vmware.vim.storage.common.fault;

public class SolutionUserNotInitializedException extends RuntimeException {

   private static final long serialVersionUID = -9095359488987738135L;

   public SolutionUserNotInitializedException() {
      super();
   }

   public SolutionUserNotInitializedException(String message) {
      super(message);
   }

   public SolutionUserNotInitializedException(String message, Throwable cause) {
      super(message, cause);
   }

   public SolutionUserNotInitializedException(Throwable cause) {
      super(cause);
   }

}
