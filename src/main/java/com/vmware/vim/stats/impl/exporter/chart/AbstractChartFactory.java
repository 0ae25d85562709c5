/*
 * Defines the fixed order in which every chart type is built from a report: create the chart, copy
 * size and flags from ChartProperties, set the title, add text-provider data such as axis labels,
 * then fill in the data. Subclasses supply the chart instance and the data step and may extend the
 * text step. An error report takes a shorter path that keeps appearance and title but replaces the
 * data with the report's message.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.srs.report.ErrorReport;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.cil.chartbean.AbstractChart;
import com.vmware.vim.stats.exporter.chart.ChartProperties;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.ChartText;

import org.apache.log4j.Logger;

abstract class AbstractChartFactory<C extends AbstractChart<?>, CT extends ChartText<M, R>, M extends StatMetric, R extends StatsReport<M>> {

   final Logger logger = Logger.getLogger(this.getClass());

   protected final ChartResource resource;

   AbstractChartFactory(ChartResource resource) {
      this.resource = resource;
   }

   /**
    * The text provider is cast unchecked to CT, so ChartProperties must carry the provider kind
    * this factory expects; the cast itself is not checked at this point.
    */
   @SuppressWarnings("unchecked")
   C newChart(R statsReport, ChartProperties chartProperties) {
      C chart = newChartInstance();
      configureChartAppearance(chart, statsReport, chartProperties);
      configureChartTitle(chart, statsReport, (CT) chartProperties.getTextProvider());
      configureChartTextProviderData(chart, statsReport, (CT) chartProperties.getTextProvider());
      configureChartData(chart, statsReport, chartProperties);
      return chart;
   }

   /**
    * Skips the text-provider and data steps, and the title is not decorated with the top-N suffix.
    */
   @SuppressWarnings("unchecked")
   C newChart(ErrorReport errorReport, ChartProperties chartProperties) {
      C chart = newChartInstance();
      configureChartAppearance(chart, errorReport, chartProperties);
      configureChartTitle(chart, errorReport, (CT) chartProperties.getTextProvider());
      // No data available to display in the chart
      chart.setNoDataAvailableMessage(errorReport.getMessage());
      return chart;
   }

   protected abstract C newChartInstance();

   abstract void configureChartData(C chart, R statsReport, ChartProperties chartProperties);

   protected void configureChartAppearance(C chart, Report report, ChartProperties properties) {
      chart.setHeight(properties.getHeight());
      chart.setWidth(properties.getWidth());
      chart.setLoadLater(properties.getLoadLater());
      chart.setIsThumbnail(properties.getIsThumbnail());
   }

   protected void configureChartTextProviderData(C chart, R statsReport, CT chartTextProvider) {}

   private void configureChartTitle(C chart, ErrorReport errorReport, CT chartTextProvider) {
      chart.setTitle(chartTextProvider.getTitle(errorReport));
   }

   private void configureChartTitle(C chart, R statsReport, CT chartTextProvider) {
      chart.setTitle(decorateTitle(statsReport, chartTextProvider.getTitle(statsReport)));
   }

   /**
    * With a top-N of 5, the title and 5 fill the report.title.topn pattern as arguments {0} and
    * {1}; a top-N of 0 leaves the title unchanged.
    */
   protected String decorateTitle(R statsReport, String title) {
      if (statsReport.getQuery().getTopN() != 0) {
         return resource.getString("report.title.topn", title, statsReport.getQuery().getTopN());
      }
      return title;
   }
}
