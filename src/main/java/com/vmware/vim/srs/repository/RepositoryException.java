package com.vmware.vim.srs.repository;

/**
 * An exception working with a repository.
 */
public class RepositoryException extends Exception {
   private static final long serialVersionUID = 1L;

   /**
    * @param message exception message
    * @param cause the cause exception
    */
   public RepositoryException(final String message, final Throwable cause) {
      // Checked base type, so callers must declare or catch every repository failure derived from
      // it.
      super(message, cause);
   }

   /**
    * @param message exception message
    */
   public RepositoryException(final String message) {
      super(message);
   }
}
