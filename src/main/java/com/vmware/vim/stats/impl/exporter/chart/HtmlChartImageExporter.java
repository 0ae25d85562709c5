/*
 * Extends the chart exporter so that exporting a stats report also returns the HTML image map of
 * the drawn chart. It reuses the inherited copied properties, chart factory lookup and image
 * library, so the chart is built the same way as by ChartExporter.export.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.cil.Chart;
import com.vmware.vim.stats.cil.ChartDrawingException;
import com.vmware.vim.stats.cil.ChartImage;
import com.vmware.vim.stats.cil.ChartImageLibrary;
import com.vmware.vim.stats.exporter.ReportExportException;
import com.vmware.vim.stats.exporter.chart.ChartProperties;
import com.vmware.vim.stats.exporter.chart.HtmlChartExporter;

import java.io.OutputStream;
import java.util.Locale;

/**
 * ReportExporter implementation which writes the chart image and returns
 * its image map.
 */
public class HtmlChartImageExporter extends ChartExporter implements
      HtmlChartExporter {

   public HtmlChartImageExporter(ChartProperties chartProperties,
                                 ChartImageLibrary cil,
                                 Locale locale) {
      super(chartProperties, cil, locale);
   }

   @Override
   @SuppressWarnings("unchecked")
   public String export(StatsReport<? extends StatMetric> report,
                        OutputStream outStream,
                        String mapName) throws ReportExportException {
      Chart chart = ((AbstractChartFactory<?, ?, ?, StatsReport<StatMetric>>)
         createChartFactory())
         .newChart((StatsReport<StatMetric>) report, chartProperties);
      try {
         ChartImage chartImage = chart.draw(cil);
         chartImage.write(outStream);

         // The map comes from the same ChartImage after it has been written, under the caller's
         // mapName; a drawing failure throws before anything is returned.
         return chartImage.getImageMap(mapName);
      } catch (ChartDrawingException e) {
         throw new ReportExportException("Error while drawing chart report.", e);
      }
   }
}
