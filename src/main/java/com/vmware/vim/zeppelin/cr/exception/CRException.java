package com.vmware.vim.zeppelin.cr.exception;

/**
 * Checked base of the content repository's exceptions (access denied, file exists, file missing,
 * folder not empty): a caller of a repository method that takes a session must handle it.
 */
public class CRException extends Exception {

   private static final long serialVersionUID = 1L;

   public CRException() {super();}

   public CRException(Throwable cause) {super(cause);}

   public CRException(String message) {
      super(message);
   }

   public CRException(String message, Throwable cause) {
      super(message, cause);
   }
}
