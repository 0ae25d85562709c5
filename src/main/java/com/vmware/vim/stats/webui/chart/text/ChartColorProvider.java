/*
 * Supplies per-metric chart colors by forwarding each request to one shared ChartColor, built once
 * at class load from this package's Chart resource bundle.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.color.ChartColor;
import com.vmware.vim.stats.exporter.chart.color.ChartColorFactory;

import java.util.Locale;
import java.util.Map;

/**
 * Class providing colors to given metrics
 *
 */
public final class ChartColorProvider implements ChartColor {
   private static final ChartColor COLORS;

   static {
      // The locale is read once, during static initialization, so a later change to the JVM
      // default locale is not picked up.
      String pkgName = ChartColorProvider.class.getPackage().getName();
      ChartResource resource = new ChartResource(pkgName + ".Chart", Locale.getDefault());
      COLORS = ChartColorFactory.newChartColor(resource);
   }

   @Override
   public <M extends StatMetric> Map<M, Integer> getMetricColors(StatsReport<M> statsReport) {
      return COLORS.getMetricColors(statsReport);
   }
}
