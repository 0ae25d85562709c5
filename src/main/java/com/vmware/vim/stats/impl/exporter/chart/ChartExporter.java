/*
 * Draws a report as a chart image and writes it to a stream. The constructor copies the given
 * ChartProperties and builds one ChartFactory for the locale; each export picks the chart factory
 * for the configured chart type, builds the chart from the stats or error report, draws it with
 * the image library and writes the image. Only drawing failures are wrapped in
 * ReportExportException; other exceptions pass through unchanged.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.srs.report.ErrorReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.cil.Chart;
import com.vmware.vim.stats.cil.ChartDrawingException;
import com.vmware.vim.stats.cil.ChartImage;
import com.vmware.vim.stats.cil.ChartImageLibrary;
import com.vmware.vim.stats.exporter.ReportExportException;
import com.vmware.vim.stats.exporter.ReportExporter;
import com.vmware.vim.stats.exporter.chart.ChartProperties;
import com.vmware.vim.stats.exporter.chart.ChartType;
import com.vmware.vim.stats.exporter.chart.color.ChartColor;
import com.vmware.vim.stats.impl.exporter.chart.provider.AutoChartColorProvider;

import java.io.OutputStream;
import java.util.Locale;

/**
 * ReportExporter implementation which draws the chart image of a report
 * and writes it to the given stream.
 */
public class ChartExporter implements ReportExporter {

   final ChartImageLibrary cil;
   final ChartProperties chartProperties;
   private final ChartFactory chartFactoryFactory;

   private static final ChartColor DEFAULT_COLOR_PROVIDER = new AutoChartColorProvider();

   public ChartExporter(ChartProperties chartProperties,
                        ChartImageLibrary cil,
                        Locale locale) {
      // Because of the copy, later changes by the caller, and the default color set by
      // createChartFactory, do not cross between exporter and caller; the text provider is still
      // shared.
      this.chartProperties = chartProperties.clone();
      this.cil = cil;
      this.chartFactoryFactory = new ChartFactory(locale);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void export(StatsReport<? extends StatMetric> report,
                      OutputStream outStream) throws ReportExportException {
      // The unchecked casts let one exporter serve every report type, so the report must match
      // what the chart type's factory expects.
      Chart chart = ((AbstractChartFactory<?, ?, ?, StatsReport<StatMetric>>)
         createChartFactory())
         .newChart((StatsReport<StatMetric>) report, chartProperties);
      try {
         ChartImage chartImage = chart.draw(cil);
         chartImage.write(outStream);
      } catch (ChartDrawingException e) {
         throw new ReportExportException("Error while drawing chart report.", e);
      }
   }

   @Override
   public void export(ErrorReport report, OutputStream outStream)
         throws ReportExportException {
      Chart chart = createChartFactory().newChart(report, chartProperties);
      try {
         ChartImage chartImage = chart.draw(cil);
         chartImage.write(outStream);
      } catch (ChartDrawingException e) {
         throw new ReportExportException("Error while drawing chart report.", e);
      }
   }

   AbstractChartFactory<?, ?, ?, ?> createChartFactory() {
      ChartType chartType = chartProperties.getChartType();
      // Filling the default here, before the factory is returned, means the line and bar data
      // steps find a color provider.
      if (chartProperties.getColorProvider() == null) {
         chartProperties.setColorProvider(DEFAULT_COLOR_PROVIDER);
      }
      return chartFactoryFactory.getInstance(chartType);
   }
}
