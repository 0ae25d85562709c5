/*
 * Unchecked exception for a failed key-value operation, carrying both a descriptive message and
 * the underlying cause.
 */
package com.vmware.vim.storage.common.kv.exceptions;

/**
 * Generic kv operation exception.
 */
public class KvOperationException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public KvOperationException(String message, Throwable cause) {
      super(message, cause);  // NOSONAR
   }
}
