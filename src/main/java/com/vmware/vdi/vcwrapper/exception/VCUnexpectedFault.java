package com.vmware.vdi.vcwrapper.exception;

/**
 * An unexpected failure talking to the management server, with the text and stack frames of its
 * cause.
 */
public class VCUnexpectedFault extends VCFault {
   private static final long serialVersionUID = 1L;

   private String causeString;
   private String[] causeStackTrace;

   public String getCauseString() {
      return causeString;
   }

   public void setCauseString(String causeString) {
      this.causeString = causeString;
   }

   public String[] getCauseStackTrace() {
      return causeStackTrace;
   }

   public void setCauseStackTrace(String[] causeStackTrace) {
      this.causeStackTrace = causeStackTrace;
   }
}
