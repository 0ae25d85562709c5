/*
 * Plain checked exception that carries an optional message and cause and adds no fields or
 * behavior beyond Exception.
 */
package com.vmware.vim.query.server.provider.exception;

public class ResetRequiredException extends Exception {

   /**
    * The no-argument form leaves both message and cause null.
    */
   public ResetRequiredException() {

   }

   public ResetRequiredException(String message) {
      super(message);
   }

   public ResetRequiredException(String message, Throwable cause) {
      super(message, cause);
   }

   public ResetRequiredException(Throwable cause) {
      super(cause);
   }

}
