/*
 * Unchecked exception, extending RuntimeException, with no extra state. It need not be declared,
 * and its four constructors forward the message and cause unchanged.
 */
package com.vmware.vim.sms.fault;

public class KvNotFoundException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public KvNotFoundException() {
      super();
   }

   public KvNotFoundException(String message) {
      super(message);
   }

   public KvNotFoundException(String message, Throwable cause) {
      super(message, cause);
   }

   public KvNotFoundException(Throwable cause) {
      super(cause);
   }
}
