/*
 * Exception for a folder that still has children; CRFileSystem declares it on deleteFolder, and
 * each of its constructors simply hands message and cause to CRException.
 */
package com.vmware.vim.zeppelin.cr.exception;

public class CRFolderNotEmptyException extends CRException {

      public CRFolderNotEmptyException() {super();}

      public CRFolderNotEmptyException(Throwable cause) {super(cause);}

      public CRFolderNotEmptyException(String message) {
         super(message);
      }

      public CRFolderNotEmptyException(String message, Throwable cause) {
         super(message, cause);
      }
}
