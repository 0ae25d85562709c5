package com.vmware.vim.srs.report;

import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.query.HistoricReportQuery;
import com.vmware.vim.srs.query.LatestReportQuery;
import com.vmware.vim.srs.query.RealTimeReportQuery;
import com.vmware.vim.srs.query.ReportQuery;
import com.vmware.vim.srs.query.ReportQueryVisitor;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.Date;
import java.util.List;

/**
 * <p>Contains information about stats related to time range.</p>
 */
public class MultiplePointsReport extends StatsReport<StatSeriesMetric> {

   private final Date startDate;
   private final Date endDate;

   /**
    * Creates new instance of a report with date range based upon the corresponding query.
    * 
    * @throws AssertionError
    *            if the query could not be visited; a {@link LatestReportQuery} is not supported.
    */
   public MultiplePointsReport(ReportQuery query, List<StatSeriesMetric> data) {
      super(query, data);

      // Single-element arrays let the anonymous visitor set values that the constructor then
      // copies into its final fields.
      final Date[] aStartDate = { null };
      final Date[] aEndDate = { null };

      ReportQueryVisitor visitor = new ReportQueryVisitor() {
         @Override
         public void visit(HistoricReportQuery want) {
            aStartDate[0] = want.getStartTime();
            aEndDate[0] = want.getEndTime();
         }

         @Override
         public void visit(RealTimeReportQuery want) {
            aStartDate[0] = want.getStartTime();
            // The end of a real-time report is the moment this report is constructed.
            aEndDate[0] = new Date();
         }

         @Override
         public void visit(LatestReportQuery want) {
            // With assertions disabled this does nothing, and both dates stay null.
            assert (false);
         }
      };
      try {
         query.accept(visitor);
      } catch (ReportException e) {
         // A visitor failure is turned into an unchecked error, so this constructor declares no
         // checked exception.
         throw new AssertionError("MultiplePointsReport could not be generated from LatestReportQuery.");
      }

      startDate = aStartDate[0];
      endDate = aEndDate[0];
   }

   @Override
   public void accept(StatsReportVisitor visitor) {
      visitor.visit(this);
   }

   /**
    * Start date of the report.
    **/
   public Date getStartDate() {
      return startDate;
   }

   /**
    * End date of the report.
    **/
   public Date getEndDate() {
      return endDate;
   }
}
