/*
 * Text for line charts of multiple-point reports. The domain axis label is always
 * TextSource.MISSING, and the range axis label is the report's unit from the inherited unit chain.
 * Legends come from the inherited legend chain, but only after checking that the report groups
 * into at most one managed object; otherwise an IllegalStateException is thrown.
 */
package com.vmware.vim.stats.impl.exporter.chart.provider;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.srs.util.ReportView;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.LineChartText;

import java.util.Map;

/**
 * Text provider for line charts. Legends require a report with a single managed object.
 */
public class LineChartTextProvider
      extends CartesianChartTextProvider<StatSeriesMetric, MultiplePointsReport>
      implements LineChartText {

   public LineChartTextProvider(StatsDefinition newStatsDefinition, ChartResource chartResource) {
      super(newStatsDefinition, chartResource);
   }

   @Override
   public String getDomainAxisLabel(MultiplePointsReport report) {
      return TextSource.MISSING;
   }

   @Override
   public String getRangeAxisLabel(MultiplePointsReport report) {
      return getUnit(report);
   }

   @Override
   public Map<StatSeriesMetric, String> getLegends(MultiplePointsReport report) {
      // The check runs before any legend is built, so a rejected report yields no partial map.
      checkReportHasSingleMO(report);
      return super.getLegends(report);
   }

   /**
    * Checks if a report has multiple Managed objects and throws an exception
    * @param report to check.
    */
   protected void checkReportHasSingleMO(MultiplePointsReport report) {
      ReportView reportView = new ReportView(report);
      // One group passes; two or more managed objects throw.
      if (reportView.groupByManagedObject().size() > 1) {
         throw new IllegalStateException("Multiple managed objects found in report for XY chart");
      }
   }
}
