/*
 * Signals a session reporting failure; all three constructors fix the code to
 * ERROR_SESSION_REPORTING (4000), so callers supply only a message, a cause, or both.
 */
package com.vmware.vdi.adamwrapper.exceptions;

public class SessionReportingException extends VDIServerException {

   private static final long serialVersionUID = 1L;

   public static final int ERROR_SESSION_REPORTING = 4000;

   public SessionReportingException(String message) {
      super(ERROR_SESSION_REPORTING, message);
   }

   public SessionReportingException(Throwable cause) {
      super(ERROR_SESSION_REPORTING, cause);
   }

   public SessionReportingException(String message, Throwable cause) {
      super(ERROR_SESSION_REPORTING, message, cause);
   }
}
