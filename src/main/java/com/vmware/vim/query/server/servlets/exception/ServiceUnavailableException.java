/*
 * Checked exception whose three constructors hand a message, a cause, or both straight to
 * Exception.
 */
package com.vmware.vim.query.server.servlets.exception;

/**
 * Service unavailable exception.
 */
public class ServiceUnavailableException extends Exception {

   public ServiceUnavailableException(String msg) {
      super(msg);
   }

   public ServiceUnavailableException(Throwable t) {
      super(t);
   }

   public ServiceUnavailableException(String msg, Throwable t) {
      super(msg, t);
   }
}
