/*
 * Resolves each metric's chart color from resource strings under the "report.legend.color."
 * prefix. A chain of two lookups is tried: the first keys by stat id and device id, the second by
 * stat id alone. A found string is decoded as an integer color. A missing or unparsable value
 * falls back to AUTO_COLOR (-1). The constructor builds the chain, so legendProvider is set before
 * getMetricColors can run.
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
import java.util.Map;

import org.apache.log4j.Logger;

public class BaseChartColorProvider
      implements ChartColor {

   protected final ChartResource resource;

   public BaseChartColorProvider(ChartResource newResource) {
      this.resource = newResource;
      // This is an overridable call from the constructor, so a subclass override runs before the
      // subclass's own field initializers. Any override must assign legendProvider.
      this.registerLegendProviders();
   }

   @Override
   public <M extends StatMetric> Map<M, Integer> getMetricColors(StatsReport<M> report) {
      Map<M, Integer> metricColors = new HashMap<M, Integer>();
      for (M metric : report.getData()) {
         metricColors.put(metric, getMetricColor(report, metric));
      }
      return metricColors;
   }

   protected <M extends StatMetric> Integer getMetricColor(StatsReport<M> report, M metric) {
      Integer color = AUTO_COLOR;
      String colorString = this.legendProvider.getLegend(report, metric);

      // This is an identity comparison: only the exact TextSource.MISSING constant is treated as
      // "no color configured".
      if (colorString != TextSource.MISSING) {
         try {
            // Integer.decode accepts decimal, "0x"/"#" hex and leading-zero octal, so "#FF0000"
            // gives 16711680 and "255" gives 255. Any other text logs a warning and keeps
            // AUTO_COLOR.
            color = Integer.decode(colorString);
         } catch (NumberFormatException e) {
            Logger.getLogger(this.getClass()).warn("Passed 'color' [" + colorString
                  + "] is incorrect. Use COLOR_AUTO by default.");
         }
      }
      return color;
   }

   protected void registerLegendProviders() {
      CompositeLegendProvider compositeLegendProvider = new CompositeLegendProvider();
      LegendResourceProvider legendResourceProvider;
      // The stat id plus device id key is registered first, ahead of the stat-id-only key added
      // next.
      ResourceKeyStrategy keyStrategy = new ResourceKeyStrategy(LEGEND_COLOR_KEY_PREFFIX, new KeyByStatIdAndDeviceId());
      legendResourceProvider = new LegendResourceProvider(this.resource, keyStrategy);
      compositeLegendProvider.add(legendResourceProvider);

      keyStrategy = new ResourceKeyStrategy(LEGEND_COLOR_KEY_PREFFIX, new KeyByStatId());
      legendResourceProvider = new LegendResourceProvider(this.resource, keyStrategy);
      compositeLegendProvider.add(legendResourceProvider);

      this.legendProvider = compositeLegendProvider;

   }

   protected LegendProvider legendProvider;

   protected static final String LEGEND_COLOR_KEY_PREFFIX = "report.legend.color.";
   public static final Integer AUTO_COLOR = -1;

}
