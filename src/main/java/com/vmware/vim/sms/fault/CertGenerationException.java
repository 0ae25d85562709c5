/*
 * Checked exception with no state of its own. Its four constructors pass the message and cause
 * straight to Exception, so callers must catch or declare it.
 */
package com.vmware.vim.sms.fault;

public class CertGenerationException extends Exception {

   private static final long serialVersionUID = 8865157769679188275L;

   public CertGenerationException() {
      super();
   }

   public CertGenerationException(String message) {
      super(message);
   }

   public CertGenerationException(String message, Throwable cause) {
      super(message, cause);
   }

   public CertGenerationException(Throwable cause) {
      super(cause);
   }
}
