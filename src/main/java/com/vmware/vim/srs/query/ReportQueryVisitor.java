package com.vmware.vim.srs.query;

import com.vmware.vim.srs.ReportException;

/**
 * Visitor for the query objects hierarchy.
 */
public interface ReportQueryVisitor {

   /**
    * Operation to be performed when visiting historical report query object.
    * @param query the {@link HistoricReportQuery}.
    */
   void visit(HistoricReportQuery query) throws ReportException;

   /**
    * Operation to be performed when visiting real time report query object.
    * @param query the {@link RealTimeReportQuery}.
    */
   void visit(RealTimeReportQuery query) throws ReportException;

   /**
    * Operation to be performed when visiting latest report query object.
    * @param query the {@link LatestReportQuery}.
    */
   void visit(LatestReportQuery query) throws ReportException;
}
