package com.vmware.vim.security.authenticate.exception;

/**
 * Not an error: the certificate negotiation goes on, and the client must answer this challenge.
 */
public class CertificateChallengeException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   private final String _base64Token;

   public CertificateChallengeException(String base64Token) {
      super("Certificate challenge");
      _base64Token = base64Token;
   }

   /** The challenge token to send to the client, base64 encoded. */
   public String base64Token() {
      return _base64Token;
   }
}
