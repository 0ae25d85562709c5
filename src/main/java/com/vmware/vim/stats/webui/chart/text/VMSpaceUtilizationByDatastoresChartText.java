/*
 * Supplies title, unit, legends and total label for a pie chart of space values, delegating each
 * call to a PieChartTextProvider subclass built on first use from the context's locale and stats
 * definition. Legends are built as a chain that starts from MONameLegendProvider, so secondary FT
 * VMs get the localized secondary label; each label is then abbreviated to width 30 and suffixed
 * with the formatted space value and unit. The total comes from PieTotalProvider, which sums all
 * samples of the report.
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

public class VMSpaceUtilizationByDatastoresChartText extends DefaultChartContext implements PieChartText {

   private static final String RESOURCE_PATH = VMSpaceUtilizationByDatastoresChartText.class.getPackage().getName()
            + ".Chart";
   /**
    * Null until the first public call, then reused for the life of this object.
    */
   private PieChartText pieChartTextDelegate;

   private PieChartText getChartText() {
      if (pieChartTextDelegate == null) {
         final ChartResource chartResource = new ChartResource(RESOURCE_PATH, getLocale());
         class PieChartTextProviderDelegate extends PieChartTextProvider {
            final int METRIC_NAME_MAX_WIDTH = 30;

            public PieChartTextProviderDelegate(StatsDefinition statsDefinition, ChartResource chartResource) {
               super(statsDefinition, chartResource);
            }

            @Override
            protected void registerTotalProviders() {
               // Uses the same width as the legends, so the total description is abbreviated to
               // match.
               totalProvider = new PieTotalProvider(this, VMSpaceUtilizationByDatastoresChartText.this.getLocale(),
                        METRIC_NAME_MAX_WIDTH);
            }

            @Override
            protected void registerLegendProviders() {
               // super.registerLegendProviders is not called, so the inherited legend provider is
               // replaced and the chain is built from scratch.
               LegendProvider tmpProvider1 =
                        new MONameLegendProvider(VMSpaceUtilizationByDatastoresChartText.this.getLocale());
               LegendProvider tmpProvider2 =
                        new AbbreviateLegendProvider(tmpProvider1, METRIC_NAME_MAX_WIDTH);
               // Passing this delegate as the chart text makes the unit suffix use the delegate's
               // getUnit.
               legendProvider = new UnitSuffixLegendProvider(tmpProvider2, this,
                        VMSpaceUtilizationByDatastoresChartText.this.getLocale());
            }
         }
         pieChartTextDelegate = new PieChartTextProviderDelegate(getStatsDefinition(), chartResource);
      }
      return pieChartTextDelegate;
   }

   @Override
   public Map<StatSampleMetric, String> getLegends(SinglePointReport report) {
      return getChartText().getLegends(report);
   }

   @Override
   public String getTitle(Report report) {
      return getChartText().getTitle(report);
   }

   @Override
   public String getUnit(Report report) {
      return getChartText().getUnit(report);
   }

   @Override
   public String getTotalLabel(SinglePointReport totalReport) {
      return getChartText().getTotalLabel(totalReport);
   }
}
