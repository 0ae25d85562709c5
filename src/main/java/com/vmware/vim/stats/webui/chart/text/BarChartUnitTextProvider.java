/*
 * Supplies the text of a bar chart (title, axis labels, legends, unit and bar labels) for
 * single-point stats reports by passing each call to one bar-chart text object. That object is
 * built on first use from the inherited locale and stats definition, so both must be set before
 * any text is requested.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.BarChartText;
import com.vmware.vim.stats.exporter.chart.text.CartesianChartText;
import com.vmware.vim.stats.exporter.chart.text.ChartTextFactory;
import com.vmware.vim.stats.webui.chart.DefaultChartContext;

import java.util.Map;

public class BarChartUnitTextProvider extends DefaultChartContext implements BarChartText, CartesianChartText<StatSampleMetric, SinglePointReport> {

   private ChartResource chartResource;
   /**
    * Resolves to "com.vmware.vim.stats.webui.chart.text.Chart", so the chart strings come from
    * this package.
    */
   private static final String RESOURCE_PATH = BarChartUnitTextProvider.class.getPackage().getName() + ".Chart";

   private BarChartText defaultBarChartText;

   /**
    * Once built, the delegate is kept, so changing the locale later does not change the text.
    */
   private BarChartText getChartText() {
      if (defaultBarChartText == null) {
         chartResource = new ChartResource(RESOURCE_PATH, getLocale());
         defaultBarChartText = ChartTextFactory.newBarChart(getStatsDefinition(), chartResource);
      }
      return defaultBarChartText;
   }
   /**
    * The range axis is labelled with the report's unit rather than a separate axis label.
    */
   public String getRangeAxisLabel(SinglePointReport report) {
      return getChartText().getUnit(report);
   }

   public String getDomainAxisLabel(SinglePointReport report) {
      return getChartText().getDomainAxisLabel(report);
   }

   public String getTitle(Report report) {
      return getChartText().getTitle(report);
   }

   public Map<StatSampleMetric, String> getLegends(SinglePointReport report) {
      return getChartText().getLegends(report);
   }

   public String getUnit(Report report) {
      return getChartText().getUnit(report);
   }

   public String[] getBarLabels(SinglePointReport report) {
      return getChartText().getBarLabels(report);
   }


}
