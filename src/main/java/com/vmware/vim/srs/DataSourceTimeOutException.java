/*
 * Checked report failure whose three constructors only forward message and cause to
 * ReportException, so its message key stays this class's name.
 */
package com.vmware.vim.srs;

public class DataSourceTimeOutException extends ReportException {

   private static final long serialVersionUID = 8037176151346484137L;

   public DataSourceTimeOutException(String aMsg, Throwable aTh) {
      super(aMsg, aTh);
   }


   public DataSourceTimeOutException(String aMsg) {
      super(aMsg);
   }


   public DataSourceTimeOutException(Throwable aTh) {
      super(aTh);
   }

}
