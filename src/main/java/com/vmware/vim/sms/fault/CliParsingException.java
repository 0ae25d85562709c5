/*
 * Checked exception with no extra fields. Each of its four constructors forwards the message, the
 * cause or both unchanged to Exception, and callers must catch or declare it.
 */
package com.vmware.vim.sms.fault;

public class CliParsingException extends Exception {

   private static final long serialVersionUID = -6963985244127147372L;

   public CliParsingException() {
      super();
   }

   public CliParsingException(String message) {
      super(message);
   }

   public CliParsingException(String message, Throwable cause) {
      super(message, cause);
   }

   public CliParsingException(Throwable cause) {
      super(cause);
   }
}
