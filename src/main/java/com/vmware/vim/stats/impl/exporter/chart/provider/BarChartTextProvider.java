package com.vmware.vim.stats.impl.exporter.chart.provider;

import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.text.AbbreviationUtil;
import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.util.ReportView;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.BarChartText;

import java.util.Set;

/**
 * Text provider for bar charts.
 */
public class BarChartTextProvider
      extends CartesianChartTextProvider<StatSampleMetric, SinglePointReport>
      implements BarChartText {

   public BarChartTextProvider(StatsDefinition newStatsDefinition, ChartResource chartResource) {
      super(newStatsDefinition, chartResource);
   }

   /**
    * Creates one bar label per managed object in the report.
    * Every label is abbreviated to MAX_NAME_WIDTH, keeping the original name.
    * @param report the report whose managed objects are labelled.
    * @return the bar labels
    */
   public String[] getBarLabels(SinglePointReport report) {
      // Labels follow the key order of the grouped view. There is one label per distinct managed
      // object, not per metric.
      ReportView view = new ReportView(report);
      Set<ManagedEntityProperties> managedObjects = view.groupByManagedObject().keySet();

      String[] labels = new String[managedObjects.size()];
      int i = 0;
      for (ManagedEntityProperties mo : managedObjects) {
         // For example, a name longer than 18 characters is cut to width 18, and the full name is
         // kept alongside it.
         labels[i++] = AbbreviationUtil.abbreviateAndKeepTheOriginal(mo.getName(), MAX_NAME_WIDTH);
      }
      return labels;
   }

   @Override
   public String getDomainAxisLabel(SinglePointReport report) {
      // Bar charts have no domain or range axis caption; both always return MISSING.
      return TextSource.MISSING;
   }

   @Override
   public String getRangeAxisLabel(SinglePointReport report) {
      return TextSource.MISSING;
   }

   // Maximum width of a bar label
   private static final int MAX_NAME_WIDTH = 18;

}
