/*
 * Supplies the text for bar charts built from single-point reports: one bar label per managed
 * object found in the report, and the MISSING sentinel for both axis labels. Construction is
 * passed unchanged to the Cartesian base class.
 */
package com.vmware.vim.stats.impl.exporter.chart.provider;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.util.ReportView;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.BarChartText;

import java.util.List;
import java.util.Map;

public class BarChartTextProvider extends CartesianChartTextProvider<StatSampleMetric, SinglePointReport>
   implements BarChartText {

   public BarChartTextProvider(final StatsDefinition statsDefinition, final ChartResource resource) {
      super(statsDefinition, resource);
   }

   @Override
   public String[] getBarLabels(final SinglePointReport report) {
      // Metrics are grouped by managed object, so the array has one slot per distinct object, and
      // several metrics for the same object still yield a single label.
      final ReportView reportView = new ReportView(report);
      final Map<ManagedObjectReference, List<StatSampleMetric>> mor2statMetricMap =
            reportView.groupByManagedObject();
      String[] mors = new String[mor2statMetricMap.size()];
      int index = 0;
      // Labels follow the key iteration order of the grouped map, so the bar order is whatever
      // order that map yields.
      for (ManagedObjectReference mor : mor2statMetricMap.keySet()) {
         mors[index++] = ManagedObjectHelper.getManagedObjectName(mor);
      }
      return mors;
   }
   
   @Override
   public String getDomainAxisLabel(final SinglePointReport report) {
      return TextSource.MISSING;
   }
   
   @Override
   public String getRangeAxisLabel(final SinglePointReport report) {
      return TextSource.MISSING;
   }
   
}
