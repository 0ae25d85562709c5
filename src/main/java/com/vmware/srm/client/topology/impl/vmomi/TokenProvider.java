package com.vmware.srm.client.topology.impl.vmomi;

import com.vmware.vim.sso.client.SamlToken;

/**
 * Gives the token the topology's calls are authenticated with.
 */
public interface TokenProvider {

   /**
    * The single sign-on server refused the user name or password.
    */
   class InvalidCredentialsException extends RuntimeException {
      private static final long serialVersionUID = 1L;

      public InvalidCredentialsException(String message, Throwable cause) {
         super(message, cause);
      }
   }

   /** The current token; IllegalStateException before a login. */
   SamlToken getToken();
}
