/*
 * Unchecked exception for an invalid node path; because it extends CRRuntimeException, methods may
 * throw it without declaring it, and its constructors only forward to the parent.
 */
package com.vmware.vim.zeppelin.cr.exception;

public class CRInvalidNodePathException extends CRRuntimeException {

      public CRInvalidNodePathException() {super();}

      public CRInvalidNodePathException(Throwable cause) {super(cause);}

      public CRInvalidNodePathException(String message) {
         super(message);
      }

      public CRInvalidNodePathException(String message, Throwable cause) {
         super(message, cause);
      }
}
