/*
 * Contract for turning a failed query and the ReportException it raised into an ErrorReport.
 */
package com.vmware.vim.srs;

import com.vmware.vim.srs.query.ReportQuery;
import com.vmware.vim.srs.report.ErrorReport;

public interface ErrorReportGenerator {

   ErrorReport generate(ReportQuery aReportQuery, ReportException aException);
}
