package com.vmware.vim.srs.report;

import com.vmware.vim.srs.query.ReportQuery;
import com.vmware.vim.srs.report.metric.StatMetric;

import java.util.List;

/**
 * <p>
 * A base class representing a report that contains a list of metrics (stats).
 * <p>
 */
@SuppressWarnings("javadoc")
public abstract class StatsReport<T extends StatMetric> extends ReportBean {
   private final List<T> data;

   public StatsReport(ReportQuery query, List<T> data) {
      super(query);
      // The list is held by reference, so later changes to it show through getData().
      this.data = data;
   }

   public List<T> getData() {
      return data;
   }

   public abstract void accept(StatsReportVisitor visitor);
}
