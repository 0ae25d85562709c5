package com.vmware.vim.storage.common.kv.exceptions;

/**
 * To wrap kv client authentication exception.
 */
public class KvClientAuthenticationException extends RuntimeException {
   /**
    * Fixed at 1 so serialized forms stay compatible while the field layout is unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Takes only a cause, so the message comes from the cause's toString().
    */
   public KvClientAuthenticationException(Throwable cause) {
      super(cause);  // NOSONAR
   }
}
