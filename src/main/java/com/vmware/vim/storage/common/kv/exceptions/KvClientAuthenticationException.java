/*
 * Deprecated unchecked exception that carries an authentication failure as its cause, so it can be
 * rethrown without a throws clause.
 */
package com.vmware.vim.storage.common.kv.exceptions;

@Deprecated
public class KvClientAuthenticationException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public KvClientAuthenticationException(Throwable authenticationException) {
      super(authenticationException);
   }
}
