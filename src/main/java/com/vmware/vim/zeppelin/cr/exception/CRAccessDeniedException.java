package com.vmware.vim.zeppelin.cr.exception;

/**
 *
 * This exception gets thrown whenever there is some ACL issue with the current Sessions CRUser
 *
 * Every ContentRepo method that deals with files/folders and takes a session object needs to deal
 * with this very gracefully.
 *
 */
public class CRAccessDeniedException extends CRException {

      /**
       * Constructors only pass through to CRException; this class adds no state, so callers can
       * tell it apart only by its type.
       */
      public CRAccessDeniedException() {super();}

      public CRAccessDeniedException(Throwable cause) {super(cause);}

      public CRAccessDeniedException(String message) {
         super(message);
      }

      public CRAccessDeniedException(String message, Throwable cause) {
         super(message, cause);
      }
}
