package com.vmware.vim.srs.query;

import com.vmware.vim.srs.ReportException;

/**
 * {@link LatestReportQuery} implementation.
 */
public class LatestReportQueryBean extends ReportQueryBean implements LatestReportQuery {

   /**
    * See the base class.
    */
   @Override
   public void accept(ReportQueryVisitor visitor) throws ReportException {
      // The static type of this selects the visit(LatestReportQuery) overload, so each query class
      // reaches its own visitor method.
      visitor.visit(this);
   }
}
