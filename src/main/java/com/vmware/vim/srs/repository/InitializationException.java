package com.vmware.vim.srs.repository;

/**
 * Thrown if a repository cannot be initialized.
 */
public class InitializationException extends RepositoryException {

   private static final long serialVersionUID = -8387432253410868609L;

   /**
    * @param message exception message
    * @param cause the cause exception
    */
   public InitializationException(final String message, final Throwable cause) {
      // Checked, so every repository constructor that throws it forces callers to handle setup
      // failure.
      super(message, cause);
   }

   /**
    * @param message exception message
    */
   public InitializationException(final String message) {
      super(message);
   }

}
