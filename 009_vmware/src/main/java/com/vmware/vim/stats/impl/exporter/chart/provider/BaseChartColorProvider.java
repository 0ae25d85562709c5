/*
 * Resolves a chart color for each metric of a stats report by looking up a legend string and
 * parsing it as an integer. The constructor builds the lookup chain through
 * registerLegendProviders, which subclasses may override to install a different legendProvider.
 * getMetricColors then walks the report data and asks getMetricColor for each entry. Metrics whose
 * legend is absent or cannot be parsed get the -1 auto-color value.
 */
package com.vmware.vim.stats.impl.exporter.chart.provider;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.color.ChartColor;
import com.vmware.vim.stats.impl.exporter.chart.text.CompositeLegendProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.KeyByStatId;
import com.vmware.vim.stats.impl.exporter.chart.text.KeyByStatIdAndDeviceId;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendResourceProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.ResourceKeyStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Base implementation for Providers that claim to support {@link ChartColor}.
 * The actual color value is resolved based on the {@link LegendProvider} that
 * subclasses could register using
 * {@link BaseChartColorProvider#registerLegendProviders()}
 */
public class BaseChartColorProvider implements ChartColor {

   protected static final String LEGEND_COLOR_KEY_PREFFIX = "report.legend.color.";

   /**
    * Sentinel -1, returned whenever no legend color is found or the text found fails to parse.
    */
   private static final Integer AUTO_COLOR = Integer.valueOf(-1);

   protected final ChartResource resource;
   protected LegendProvider legendProvider;

   public BaseChartColorProvider(final ChartResource resource) {
      this.resource = resource;
      registerLegendProviders();
   }

   @Override
   public <M extends StatMetric> Map<M, Integer> getMetricColors(final StatsReport<M> report) {
      // Keys use the metric's own equals and hashCode, so metrics that compare equal share one
      // entry, and the later color wins.
      final Map<M, Integer> colorsMap = new HashMap<M, Integer>();
      for (M metric : report.getData()) {
         colorsMap.put(metric, getMetricColor(report, metric));
      }
      return colorsMap;
   }

   protected <M extends StatMetric> Integer getMetricColor(final StatsReport<M> report, final M metric) {
      Integer color = AUTO_COLOR;
      final String colorStr = this.legendProvider.getLegend(report, metric);
      // Compared by reference against the MISSING constant, so only that exact sentinel skips
      // parsing.
      if (colorStr != TextSource.MISSING) {
         try {
            // Integer.decode accepts decimal, 0x or # hex, and leading-0 octal; for example
            // "#FF0000" becomes 16711680 and "0x00FF00" becomes 65280.
            color = Integer.decode(colorStr);
         } catch (NumberFormatException ex) {
            Logger.getLogger(getClass()).warn(
               String.format("Passed 'color' [%s] is incorrect. Use COLOR_AUTO by default.", colorStr));
         }
      }

      return color;
   }

   protected void registerLegendProviders() {
      final CompositeLegendProvider provider = new CompositeLegendProvider();
      final ResourceKeyStrategy deviceKeyStrategy =
            new ResourceKeyStrategy(LEGEND_COLOR_KEY_PREFFIX, new KeyByStatIdAndDeviceId());
      provider.add(new LegendResourceProvider(this.resource, deviceKeyStrategy));
      final ResourceKeyStrategy statKeyStrategy =
            new ResourceKeyStrategy(LEGEND_COLOR_KEY_PREFFIX, new KeyByStatId());
      provider.add(new LegendResourceProvider(this.resource, statKeyStrategy));
      legendProvider = provider;
   }
}
