/*
 * Exception for a file that already exists; CRFileSystem declares it on both addFile forms, and
 * each constructor only forwards message and cause to CRException.
 */
package com.vmware.vim.zeppelin.cr.exception;

public class CRFileExistsException extends CRException {

      public CRFileExistsException() {super();}

      public CRFileExistsException(Throwable cause) {super(cause);}

      public CRFileExistsException(String message) {
         super(message);
      }

      public CRFileExistsException(String message, Throwable cause) {
         super(message, cause);
      }
}
