package com.vmware.vim.srs.report;

import com.vmware.vim.srs.query.ReportQuery;
import com.vmware.vim.srs.report.metric.StatSampleMetric;

import java.util.List;

/**
 * <p>
 * Contains information about stats related to single timestamp (point) in time (usually realtime or latest request).
 * </p>
 */
public class SinglePointReport extends StatsReport<StatSampleMetric> {

   /**
    * Creates new instance.
    */
   public SinglePointReport(ReportQuery query, List<StatSampleMetric> data) {
      // No date range is kept; the report covers a single point in time.
      super(query, data);
   }

   @Override
   public void accept(StatsReportVisitor visitor) {
      // Calls the visit(SinglePointReport) overload, selected by the static type of this.
      visitor.visit(this);
   }
}
