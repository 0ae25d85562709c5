/*
 * Unchecked exception, since it extends RuntimeException, with no extra state. Methods need not
 * declare it, and its four constructors pass the message and cause straight through.
 */
package com.vmware.vim.sms.fault;

public class ProviderActivationException extends RuntimeException {

   private static final long serialVersionUID = -8025415359236656008L;

   public ProviderActivationException() {
      super();
   }

   public ProviderActivationException(String message) {
      super(message);
   }

   public ProviderActivationException(String message, Throwable cause) {
      super(message, cause);
   }

   public ProviderActivationException(Throwable cause) {
      super(cause);
   }
}
