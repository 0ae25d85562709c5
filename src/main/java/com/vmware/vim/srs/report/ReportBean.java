/*
 * Base for reports that stores the query the report was produced from; the query is fixed at
 * construction and returned as is.
 */
package com.vmware.vim.srs.report;

import com.vmware.vim.srs.query.ReportQuery;

@SuppressWarnings("javadoc")
public abstract class ReportBean implements Report {
   private final ReportQuery query;

   public ReportBean(ReportQuery query) {
      this.query = query;
   }

   @Override
   public ReportQuery getQuery() {
      return query;
   }
}
