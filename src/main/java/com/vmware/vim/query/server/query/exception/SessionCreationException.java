package com.vmware.vim.query.server.query.exception;

/**
 * Throw when session creation fails.
 *
 */
public class SessionCreationException extends RuntimeException {

   /**
    * Constructor for SessionCreationException.
    */
   public SessionCreationException() {
      // empty
   }

   /**
    * Constructor for SessionCreationException.
    */
   @SuppressWarnings( {"UnusedDeclaration"} )
   public SessionCreationException( final String msg ) {
      // Unchecked, so callers need not declare it. It carries a message but no cause.
      super( msg );
   }
}
