package com.vmware.vim.srs.report;

import com.vmware.vim.srs.ReportException;

/**
 * <p>Class representing an error report.</p>
 * 
 * <p>Error report contains the exception and a message describing the error.</p>
 */
public interface ErrorReport extends Report {

   /**
    * <p>Get the exception related to error report.</p>
    * 
    * @return the {@link ReportException} related to this error report.
    */
   ReportException getException();

   /**
    * <p>The error message.</p>
    */
   String getMessage(); 
}
