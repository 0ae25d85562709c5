package com.vmware.vim.srs;

/**
 * Base of every report failure. getMessageKey picks the localized text, so subclasses differ by
 * key, not by message.
 */
public class ReportException extends Exception {

   private static final long serialVersionUID = -1823743177740096092L;

   /**
    * Key used to look up the localized error message; defaults to the class name.
    */
   protected String messageKey = getClass().getName();


   public ReportException() {
   }


   /**
    * Keeps the cause but swaps the class-name default for aMsgKey, so the text is looked up under
    * that key.
    */
   public ReportException(Throwable aTh, String aMsgKey) {
      this(aTh);
      messageKey = aMsgKey;
   }


   public ReportException(String aMsg, Throwable aTh) {
      super(aMsg, aTh);
   }


   public ReportException(String aMsg) {
      super(aMsg);
   }


   public ReportException(Throwable aTh) {
      super(aTh);
   }


   public String getMessageKey() {
      return messageKey;
   }
}
