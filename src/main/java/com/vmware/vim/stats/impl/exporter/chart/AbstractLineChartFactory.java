/*
 * Turns each series metric of a multiple-points report into one XY dataset for a line-style chart,
 * coloured and named from the color provider and the text provider's legends. The metric's
 * separate series are joined into one sample list with null entries between them, and the chart's
 * range is set from the report's start and end dates rather than from the samples.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSeries;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.stats.cil.chartbean.BaseLineChart;
import com.vmware.vim.stats.cil.dataset.Sample;
import com.vmware.vim.stats.cil.datasetbean.DefaultXYDataSet;
import com.vmware.vim.stats.exporter.chart.ChartProperties;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.LineChartText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

abstract class AbstractLineChartFactory<C extends BaseLineChart, CT extends LineChartText>
      extends
      AbstractCartesianChartFactory<C, CT, StatSeriesMetric, MultiplePointsReport> {

   AbstractLineChartFactory(ChartResource chartResource) {
      super(chartResource);
   }

   @Override
   void configureChartData(C chart, MultiplePointsReport statsReport, ChartProperties chartProperties) {
      Map<StatSeriesMetric, String> legends = ((LineChartText) chartProperties.getTextProvider())
                                                             .getLegends(statsReport);
      // Requires a color provider; ChartExporter sets a default before any chart is built.
      Map<StatSeriesMetric, Integer> colors = chartProperties.getColorProvider().getMetricColors(statsReport);

      for (StatSeriesMetric seriesMetric : statsReport.getData()) {
         DefaultXYDataSet dataSet = new DefaultXYDataSet();
         dataSet.setColor(colors.get(seriesMetric));
         dataSet.setName(legends.get(seriesMetric));
         List<Sample> data = new ArrayList<Sample>();
         // Use null to separate the samples of consecutive series
         for (StatSeries statSeries : seriesMetric.getSeries()) {
            for (StatSample statSample : statSeries.getSamples()) {
               Sample sample = new Sample(statSample.getTimestamp(), statSample.getValue());
               data.add(sample);
            }
            // Mark bulks with null
            data.add(null);
         }
         // Remove trailing null series of samples
         if (!data.isEmpty() && data.get(data.size() - 1) == null) {
            // For series of 2 and 1 samples the list goes from [a1, a2, null, b1, null] to [a1,
            // a2, null, b1]; the isEmpty check covers a metric with no series.
            data.remove(data.size() - 1);
         }
         dataSet.setData(data);
         chart.addDataSet(dataSet);
      }
      // The range comes from the report period, not from the first and last samples.
      chart.setRangeStart(statsReport.getStartDate());
      chart.setRangeEnd(statsReport.getEndDate());
   }
}
