/*
 * Supplies the title, unit, legends and total label for a pie chart of space values, delegating
 * every call to a PieChartTextProvider subclass built on first use. The subclass swaps in a
 * PieTotalProvider for the total, and wraps the inherited legend provider so each legend is
 * abbreviated to width 30 and then suffixed with its formatted space value and unit. The delegate
 * is built from the locale and stats definition of DefaultChartContext, which must be available
 * when any of the four public methods is first called.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.PieChartText;
import com.vmware.vim.stats.impl.exporter.chart.provider.PieChartTextProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendProvider;
import com.vmware.vim.stats.webui.chart.DefaultChartContext;

import java.util.Map;

public class SpaceUtilizationByFileTypePieChartText extends DefaultChartContext implements PieChartText {

   private static final String RESOURCE_PATH = SpaceUtilizationByFileTypePieChartText.class.getPackage().getName()
            + ".Chart";
   /**
    * Null until the first public call; afterwards every call goes through this same delegate.
    */
   private PieChartText pieChartTextDelegate;

   private PieChartText getChartText() {
      if (pieChartTextDelegate == null) {
         final ChartResource chartResource = new ChartResource(RESOURCE_PATH, getLocale());
         class PieChartTextProviderDelegate extends PieChartTextProvider {
            /**
             * Width shared by the legend abbreviation and the total-label description, so both are
             * cut to the same size.
             */
            final int METRIC_NAME_MAX_WIDTH = 30;

            public PieChartTextProviderDelegate(StatsDefinition statsDefinition, ChartResource chartResource) {
               super(statsDefinition, chartResource);
            }

            @Override
            protected void registerTotalProviders() {
               // Passes the delegate itself as the PieChartText, so the total's unit comes from
               // the same provider as the legends.
               totalProvider = new PieTotalProvider(this, SpaceUtilizationByFileTypePieChartText.this.getLocale(),
                        METRIC_NAME_MAX_WIDTH);
            }

            @Override
            protected void registerLegendProviders() {
               // The inherited legend provider must be set by this super call before it can be
               // wrapped below.
               super.registerLegendProviders();
               LegendProvider tmpProvider1 = legendProvider;
               LegendProvider tmpProvider2 = new AbbreviateLegendProvider(tmpProvider1, METRIC_NAME_MAX_WIDTH);
               // Wrapping order matters: the abbreviated name from the inner provider becomes the
               // description that UnitSuffixLegendProvider formats with the sample value and unit.
               legendProvider = new UnitSuffixLegendProvider(tmpProvider2, this,
                        SpaceUtilizationByFileTypePieChartText.this.getLocale());
            }
         }
         pieChartTextDelegate = new PieChartTextProviderDelegate(getStatsDefinition(), chartResource);
      }
      return pieChartTextDelegate;
   }

   public Map<StatSampleMetric, String> getLegends(SinglePointReport report) {
      return getChartText().getLegends(report);
   }

   public String getTitle(Report report) {
      return getChartText().getTitle(report);
   }

   public String getUnit(Report report) {
      return getChartText().getUnit(report);
   }

   public String getTotalLabel(SinglePointReport totalReport) {
      return getChartText().getTotalLabel(totalReport);
   }
}
