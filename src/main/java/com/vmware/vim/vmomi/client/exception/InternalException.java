package com.vmware.vim.vmomi.client.exception;

/**
 * A failure inside the client runtime, such as an SSL context or a connection pool that cannot
 * be set up.
 */
public class InternalException extends ClientException {
   private static final long serialVersionUID = 1L;

   public InternalException(String message) {
      super(message);
   }

   public InternalException(String message, Throwable cause) {
      super(message, cause);
   }
}
