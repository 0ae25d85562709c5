/*
 * Checked report failure whose constructors only forward message and cause to ReportException,
 * leaving its message key as this class's full name.
 */
package com.vmware.vim.srs;

public class ReportGenerationNoPermissionException extends ReportException {

   private static final long serialVersionUID = 6426171106278484313L;

   public ReportGenerationNoPermissionException(String aMsg, Throwable aTh) {
      super(aMsg, aTh);
   }

   public ReportGenerationNoPermissionException(String aMsg) {
      super(aMsg);
   }

   public ReportGenerationNoPermissionException(Throwable aTh) {
      super(aTh);
   }

}
