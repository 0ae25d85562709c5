/*
 * Unchecked exception for a startup failure, built from either a message or a wrapped cause.
 */
package com.vmware.vim.vws.exception;

/**
 * VWS initialization exception.
 */
public class InitializationException extends RuntimeException {

   public InitializationException(String msg) {
      super(msg);
   }

   public InitializationException(Throwable cause) {
      super(cause);
   }
}
