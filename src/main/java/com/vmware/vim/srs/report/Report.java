package com.vmware.vim.srs.report;

import com.vmware.vim.srs.query.ReportQuery;

/**
 * Represents the result of executing a {@link ReportQuery}
 */
public interface Report {

   /**
    * The query that this report reflects.
    */
   ReportQuery getQuery();
}
