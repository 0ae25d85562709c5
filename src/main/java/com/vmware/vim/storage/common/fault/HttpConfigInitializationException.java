/*
 * Checked exception outside the MethodFault hierarchy; it always needs a message and can also take
 * the underlying cause.
 */
package com.vmware.vim.storage.common.fault;

public class HttpConfigInitializationException extends Exception {

   private static final long serialVersionUID = 1L;

   public HttpConfigInitializationException(String message) {
      super(message);
   }

   public HttpConfigInitializationException(String message, Throwable e) {
      super(message, e);
   }
}
