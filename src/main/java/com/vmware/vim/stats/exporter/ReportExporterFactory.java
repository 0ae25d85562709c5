package com.vmware.vim.stats.exporter;

import com.vmware.vim.stats.cil.ChartImageLibrary;
import com.vmware.vim.stats.exporter.chart.ChartProperties;
import com.vmware.vim.stats.exporter.chart.HtmlChartExporter;
import com.vmware.vim.stats.impl.exporter.chart.ChartExporter;
import com.vmware.vim.stats.impl.exporter.chart.HtmlChartImageExporter;

import java.util.Locale;

/**
 * Chart factory used to create different types of chart exporters.
 */
public class ReportExporterFactory {

   /**
    * Creates ReportExporter implementation which allows
    * chart image generation.
    */
   public static ReportExporter createChartExporter(ChartProperties chartProperties,
                                                    ChartImageLibrary cil,
                                                    Locale locale) {
      // Each call builds a new exporter that clones the given properties, so later changes to
      // chartProperties are not seen by it.
      return new ChartExporter(chartProperties, cil, locale);
   }

   /**
    * Creates HtmlChartExporter implementation which allows
    * chart image and image map generation.
    */
   public static HtmlChartExporter createHtmlChartExporter(ChartProperties chartProperties,
                                                           ChartImageLibrary cil,
                                                           Locale locale) {
      // Works like createChartExporter, but its export also returns the image map of the drawn
      // chart.
      return new HtmlChartImageExporter(chartProperties, cil, locale);
   }
}
