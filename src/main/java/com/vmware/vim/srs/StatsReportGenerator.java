package com.vmware.vim.srs;

import com.vmware.vim.srs.query.HistoricReportQuery;
import com.vmware.vim.srs.query.LatestReportQuery;
import com.vmware.vim.srs.query.RealTimeReportQuery;
import com.vmware.vim.srs.query.ReportQuery;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;

import java.util.List;

/**
 * Entry points for stats reports. Historical and real-time queries yield multi-point reports, and
 * latest queries yield single-point ones. generate accepts a mixed ReportQuery list and returns
 * the general StatsReport type. Failures surface as ReportException or a subtype, which
 * ErrorReportGenerator can turn into an error report.
 */
public interface StatsReportGenerator {

   /**
    * 
    * <p>
    * Generates a reports for each input {@link HistoricReportQuery}
    * </p>
    * 
    * @throws ReportException
    * @see HistoricReportQuery
    */
   List<MultiplePointsReport> generateHistorical(
         List<? extends HistoricReportQuery> aQueryList) throws ReportException;


   /**
    * 
    * <p>
    * Generates a reports for each input {@link RealTimeReportQuery}
    * </p>
    * 
    * @throws ReportException
    * @see RealTimeReportQuery
    */
   List<MultiplePointsReport> generateRealTime(
         List<? extends RealTimeReportQuery> aQueryList)
         throws ReportException;


   /**
    * 
    * <p>
    * Generates reports for each input {@link LatestReportQuery}
    * </p>
    * 
    * @throws ReportException
    * @see LatestReportQuery
    */
   List<SinglePointReport> generateLatest(List<? extends LatestReportQuery> aQueryList) throws ReportException;


   /**
    * 
    * <p>
    * Generates reports for each input {@link ReportQuery}
    * </p>
    * 
    * @see HistoricReportQuery
    * @see RealTimeReportQuery
    * @see LatestReportQuery
    * 
    * @throws ReportException
    */
   List<StatsReport<?>> generate(List<ReportQuery> aQueryList)
         throws ReportException;

   /**
    * A report of the query's kind that holds no data, for a chart that is drawn before its
    * samples are read (the chart page's loadLater).
    */
   default StatsReport<?> generateDummyReport(ReportQuery query) throws ReportException {
      final List<StatsReport<?>> result = new java.util.ArrayList<StatsReport<?>>(1);
      query.accept(new com.vmware.vim.srs.query.ReportQueryVisitor() {
         @Override
         public void visit(HistoricReportQuery want) {
            result.add(new MultiplePointsReport(want, new java.util.ArrayList<com.vmware.vim.srs.report.metric.StatSeriesMetric>()));
         }

         @Override
         public void visit(RealTimeReportQuery want) {
            result.add(new MultiplePointsReport(want, new java.util.ArrayList<com.vmware.vim.srs.report.metric.StatSeriesMetric>()));
         }

         @Override
         public void visit(LatestReportQuery want) {
            result.add(new SinglePointReport(want, new java.util.ArrayList<com.vmware.vim.srs.report.metric.StatSampleMetric>()));
         }
      });
      return result.get(0);
   }
}
