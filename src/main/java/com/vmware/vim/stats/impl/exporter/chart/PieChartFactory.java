/*
 * Builds pie charts from single point reports. For each sample metric in the report,
 * configureChartData adds one pie data set. The set carries the sample's timestamp and value, plus
 * a color and a legend name looked up from the chart properties' color and text providers.
 * configureChartTextProviderData sets the chart's total label from the pie text provider, and
 * newChartInstance supplies the empty chart these hooks fill.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.stats.cil.chartbean.BasePieChart;
import com.vmware.vim.stats.cil.datasetbean.DefaultPieDataSet;
import com.vmware.vim.stats.exporter.chart.ChartProperties;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.PieChartText;

import java.util.Map;

/**
 * Factory for single point reports
 */
class PieChartFactory
      extends AbstractChartFactory<BasePieChart, PieChartText,
                                   StatSampleMetric, SinglePointReport> {

   PieChartFactory(ChartResource chartResource) {
      super(chartResource);
   }

   @Override
   void configureChartData(BasePieChart chart,
                           SinglePointReport chartReport,
                           ChartProperties chartProps) {

      // The cast requires the properties' text provider to implement PieChartText; any other
      // provider fails here with a ClassCastException.
      Map<StatSampleMetric, String> legends = ((PieChartText) chartProps.getTextProvider()).getLegends(chartReport);
      // Both maps are keyed by the metric objects of this same report, so the per-metric lookups
      // below use the same keys the providers were given.
      Map<StatSampleMetric, Integer> colors = chartProps.getColorProvider().getMetricColors(chartReport);
      for (StatSampleMetric metric : chartReport.getData()) {
         DefaultPieDataSet dataSet = new DefaultPieDataSet();

         // The sample value is passed through unchanged; no unit conversion happens here.
         double convertedValue = metric.getSample().getValue();
         dataSet.setData(metric.getSample().getTimestamp(), convertedValue);
         dataSet.setColor(colors.get(metric));
         dataSet.setName(legends.get(metric));

         chart.addDataSet(dataSet);
      }
   }

   @Override
   protected void configureChartTextProviderData(BasePieChart chart, SinglePointReport chartReportTextProviderData,
         PieChartText chartTextProvider) {
      chart.setTotalLabel(chartTextProvider.getTotalLabel(chartReportTextProviderData));
   }

   @Override
   protected BasePieChart newChartInstance() {
      return new BasePieChart();
   }

}
