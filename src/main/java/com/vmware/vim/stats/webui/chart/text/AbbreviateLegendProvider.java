package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.common.text.AbbreviationUtil;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendProvider;

/**
 * A {@link LegendProvider} implementation that abbreviates a chart legend to maximum given width.
 * The original legend is added as an abbreviation if the legend is indeed abbreviated
 *
 */
class AbbreviateLegendProvider implements LegendProvider {

   /**
    * The wrapped provider whose legend is shortened.
    */
   protected LegendProvider legendProvider;
   protected int maxWidth;

   /**
    * Constructor
    * @param legendProvider Provider of the legend to abbreviate
    * @param maxWidth Maximum given length of the legend
    */
   AbbreviateLegendProvider(LegendProvider legendProvider, int maxWidth) {
      this.legendProvider = legendProvider;
      this.maxWidth = maxWidth;
   }

   @Override
   public <T extends StatMetric> String getLegend(StatsReport<T> statsReport, T metric) {
      // The inner legend is computed first, then cut to maxWidth characters.
      return AbbreviationUtil.abbreviateAndKeepTheOriginal(legendProvider.getLegend(statsReport, metric),
            maxWidth);
   }
}
