/*
 * Exception for a file that is missing at a path; CRFileSystem declares it on updateFile and the
 * ACL methods, and each constructor only forwards to CRException.
 */
package com.vmware.vim.zeppelin.cr.exception;

public class CRFileNotExistsException extends CRException {

      public CRFileNotExistsException() {super();}

      public CRFileNotExistsException(Throwable cause) {super(cause);}

      public CRFileNotExistsException(String message) {
         super(message);
      }

      public CRFileNotExistsException(String message, Throwable cause) {
         super(message, cause);
      }
}
