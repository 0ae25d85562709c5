/*
 * Builds error reports whose message text is looked up in a resource bundle by the exception's
 * message key.
 */
package com.vmware.vim.srs.impl;

import com.vmware.vim.srs.ErrorReportGenerator;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.query.ReportQuery;
import com.vmware.vim.srs.report.ErrorReport;
import com.vmware.vim.srs.report.ErrorReportBean;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ErrorReportGeneratorService implements ErrorReportGenerator {

   private final ResourceBundle resource;


   public ErrorReportGeneratorService(ResourceBundle aResource) {
      super();
      resource = aResource;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.srs.ErrorReportGenerator#generate(com.vmware.vim.srs.query.ReportQuery, com.vmware.vim.srs.ReportException)
    */
   @Override
   public ErrorReport generate(ReportQuery aReportQuery,
         ReportException aException) {
      String errorMessage;
      try {
         // Exceptions without a custom key look up their own class name.
         errorMessage = resource.getString(aException.getMessageKey());
      } catch (MissingResourceException ex) {
         // Falls back to the generic ReportException entry; if that is missing too,
         // MissingResourceException reaches the caller.
         errorMessage = resource.getString(ReportException.class.getName());
      }
      return new ErrorReportBean(aReportQuery, aException, errorMessage);
   }

}
