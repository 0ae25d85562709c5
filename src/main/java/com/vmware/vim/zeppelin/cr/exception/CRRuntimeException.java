/*
 * Unchecked base for content repository errors; extending RuntimeException means no throws clause
 * is needed, and its four constructors mirror those of RuntimeException.
 */
package com.vmware.vim.zeppelin.cr.exception;

public class CRRuntimeException extends RuntimeException {

      public CRRuntimeException() {super();}

      public CRRuntimeException(Throwable cause) {super(cause);}

      public CRRuntimeException(String message) {
         super(message);
      }

      public CRRuntimeException(String message, Throwable cause) {
         super(message, cause);
      }
}
