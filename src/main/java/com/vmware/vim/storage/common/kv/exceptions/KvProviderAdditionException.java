/*
 * Unchecked exception raised when adding a KvProvider fails, keeping the cause and the provider
 * involved so callers can read it back via getProvider.
 */
package com.vmware.vim.storage.common.kv.exceptions;

import com.vmware.vim.storage.common.kv.KvProvider;

/**
 * Thrown when adding a KvProvider fails.
 */
public class KvProviderAdditionException extends RuntimeException {
   private static final long serialVersionUID = 1L;
   /**
    * Transient, so after the exception is serialized and read back this field is null and
    * getProvider returns null.
    */
   private transient KvProvider provider;

   public KvProviderAdditionException(Throwable cause, KvProvider provider) {
      super(cause);  // NOSONAR
      this.provider = provider;
   }

   public KvProvider getProvider() {
      return provider;
   }
}
