/*
 * Unchecked exception that extends RuntimeException and adds no fields. Its four constructors
 * forward the message and cause unchanged, and callers are not forced to catch it.
 */
package com.vmware.vim.sms.fault;

public class VasaVersionUnsupportedException extends RuntimeException {

   private static final long serialVersionUID = -4667041993187330415L;

   public VasaVersionUnsupportedException() {
      super();
   }

   public VasaVersionUnsupportedException(String message) {
      super(message);
   }

   public VasaVersionUnsupportedException(String message, Throwable cause) {
      super(message, cause);
   }

   public VasaVersionUnsupportedException(Throwable cause) {
      super(cause);
   }
}
