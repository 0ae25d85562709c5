package com.vmware.vim.srs.report;

import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.query.ReportQuery;

public class ErrorReportBean extends ReportBean implements ErrorReport {

   private final ReportException exception;
   private final String message;

   /**
    * Creates new instance of an error report.
    * The report contains the exception {@code exception} and
    * the related error message {@code message}.
    */
   public ErrorReportBean(ReportQuery query, ReportException exception, String message) {
      super(query);
      this.exception = exception;
      this.message = message;
   }

   @Override
   public ReportException getException() {
      return exception;
   }

   @Override
   public String getMessage() {
      return message;
   }
}
