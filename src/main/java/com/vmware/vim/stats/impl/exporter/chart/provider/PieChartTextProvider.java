/*
 * Pie chart text that inherits title, unit and legend logic and adds a total label. The registered
 * total provider always returns TextSource.MISSING. It is registered after the base constructor
 * finishes, so it cannot be used during base registration.
 */
package com.vmware.vim.stats.impl.exporter.chart.provider;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.PieChartText;
import com.vmware.vim.stats.impl.exporter.chart.text.ReportTextProvider;

/**
 * The PieChart based text provider
 */
public class PieChartTextProvider
      extends BaseChartTextProvider<StatSampleMetric, SinglePointReport>
      implements PieChartText {

   public PieChartTextProvider(StatsDefinition newStatsDefinition, ChartResource chartResource) {
      super(newStatsDefinition, chartResource);
      // This runs after super, so totalProvider is still null while the base class registers its
      // chains.
      this.registerTotalProviders();
   }

   @Override
   public String getTotalLabel(SinglePointReport report) {
      return totalProvider.getText(report);
   }

   protected void registerTotalProviders() {
      // The anonymous provider ignores the report and answers TextSource.MISSING for every input;
      // a subclass can override registerTotalProviders to supply real text.
      this.totalProvider = new ReportTextProvider() {
         @Override
         public String getText(Report report) {
            return TextSource.MISSING;
         }
      };
   }

   protected ReportTextProvider totalProvider;
}
