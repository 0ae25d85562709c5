package com.vmware.vim.sso.client.impl.exception;

import com.vmware.vim.sso.client.exception.InvalidTokenException;

/**
 * A token's signature does not verify against the trusted token-service certificates (which may
 * have changed since they were read).
 */
public class SignatureException extends InvalidTokenException {

   private static final long serialVersionUID = 1L;

   public SignatureException(String message) {
      super(message);
   }

   public SignatureException(String message, Throwable cause) {
      super(message, cause);
   }
}
