/*
 * Checked exception for a provider request that cannot be served: a missing or unknown provider, a
 * provider of the wrong kind, or a feed whose id does not match.
 */
package com.vmware.vim.query.server.provider.exception;

public class InvalidProviderException extends Exception {

   public InvalidProviderException(String message) {
      super(message);
   }

   public InvalidProviderException(String message, Throwable cause) {
      super(message, cause);
   }

   public InvalidProviderException(Throwable cause) {
      super(cause);
   }

}
