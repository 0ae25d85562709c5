/*
 * Checked report failure that only forwards message and cause to ReportException, so its message
 * key is this class's name.
 */
package com.vmware.vim.srs;

public class QuerySizeException extends ReportException {

   private static final long serialVersionUID = 7086237670659123819L;

   public QuerySizeException(String aMsg, Throwable aTh) {
      super(aMsg, aTh);
   }

   public QuerySizeException(String aMsg) {
      super(aMsg);
   }

   public QuerySizeException(Throwable aTh) {
      super(aTh);
   }
}
