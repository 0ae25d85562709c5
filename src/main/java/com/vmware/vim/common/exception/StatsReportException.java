package com.vmware.vim.common.exception;

/**
 * Generic exception used for StatsReport query errors
 */
public class StatsReportException extends Exception {

   /**
    * Default generated serial version id
    */
   private static final long serialVersionUID = -1823743177740096092L;

   public StatsReportException(String message, Throwable e) {
      super(message, e);
   }

   public StatsReportException(String message) {
      super(message);
   }

   /**
    * Without its own message, Exception takes the cause's toString as the message.
    */
   public StatsReportException(Throwable e) {
      super(e);
   }
}
