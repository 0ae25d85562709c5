/*
 * Checked report failure that only forwards message and cause to ReportException, so its message
 * key stays this class's full name.
 */
package com.vmware.vim.srs;

public class IncompatibleUnitException extends ReportException {

   private static final long serialVersionUID = 8037176151346484137L;

   public IncompatibleUnitException(String aMsg, Throwable aTh) {
      super(aMsg, aTh);
   }

   public IncompatibleUnitException(String aMsg) {
      super(aMsg);
   }

   public IncompatibleUnitException(Throwable aTh) {
      super(aTh);
   }
}
