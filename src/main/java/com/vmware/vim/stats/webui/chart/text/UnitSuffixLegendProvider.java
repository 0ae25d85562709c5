/*
 * Decorates another legend provider: it takes that provider's label and, for single-sample
 * metrics, runs it through SpaceFormatter with the sample's value and the chart's unit. Other
 * metric kinds pass through with the inner label unchanged.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.stats.exporter.chart.text.ChartText;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendProvider;

import java.util.Locale;

class UnitSuffixLegendProvider implements LegendProvider {

   private final SpaceFormatter spaceFormatter;
   private final ChartText<StatSampleMetric, SinglePointReport> chartText;
   private final LegendProvider legendProvider;

   UnitSuffixLegendProvider(LegendProvider provider, ChartText<StatSampleMetric, SinglePointReport> chartText, Locale locale) {
      this.legendProvider = provider;
      this.chartText = chartText;
      this.spaceFormatter = new SpaceFormatter(locale);
   }

   public <T extends StatMetric> String getLegend(StatsReport<T> report, T singlePointMetric) {
      // The inner label is computed first and then used as the description text for the space
      // format.
      String tmpText = legendProvider.getLegend(report, singlePointMetric);
      if (singlePointMetric instanceof StatSampleMetric) {
         StatSampleMetric metric = (StatSampleMetric) singlePointMetric;
         // The value is taken as a Double and handed to format as a Number; the unit is looked up
         // per report through the supplied chart text.
         Double space = metric.getSample().getValue();
         String unit = chartText.getUnit(report);
         tmpText = spaceFormatter.format(tmpText, space, unit);
      }
      return tmpText;
   }
}
