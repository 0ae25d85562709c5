/*
 * Supplies stacked line chart text for VMs by handing every label to a default stacked line chart
 * text source built from the stats definition and the context locale. Only legends are adjusted:
 * after the delegate names each series, any series whose reference is a fault-tolerance secondary
 * VM gets a localized secondary legend built from the VM name. The delegate and its resource
 * bundle are created together on first use and reused afterward.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.managedobject.VirtualMachine;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.ChartTextFactory;
import com.vmware.vim.stats.exporter.chart.text.StackedLineChartText;
import com.vmware.vim.stats.webui.chart.DefaultChartContext;
import com.vmware.vim.stats.webui.util.FaultToleranceHelper;

import java.util.Map;

import org.apache.log4j.Logger;

public class VMsStackedChartText extends DefaultChartContext implements StackedLineChartText {

   private static final String RESOURCE_PATH = VMsStackedChartText.class
      .getPackage().getName() + ".Chart";

   private static final String SECONDARY_LEGEND_TEXT =
      "report.legend.title.cluster.faultTolerance.secondary";

   private static final Logger logger = Logger.getLogger(VMsStackedChartText.class);

   // Cached instance of chart resources
   private ChartResource chartResource;

   // Cached default text source
   private StackedLineChartText defaultStackedLineChartText;

   /**
    * Create default stacked line chart text source and create resource strings
    * using locale information
    *
    * @return initialized reference to line chart text source
    */
   private StackedLineChartText getChartText() {
      // chartResource is assigned only here, together with the delegate, so any code that reads
      // chartResource must call this method first, as getLegends does.
      if (defaultStackedLineChartText == null) {
         chartResource = new ChartResource(RESOURCE_PATH, getLocale());
         defaultStackedLineChartText = ChartTextFactory.newStackedLineChart(getStatsDefinition(),
            chartResource);
      }
      return defaultStackedLineChartText;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getDomainAxisLabel(final MultiplePointsReport report) {
      return getChartText().getDomainAxisLabel(report);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getRangeAxisLabel(final MultiplePointsReport report) {
      return getChartText().getRangeAxisLabel(report);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getTitle(final Report report) {
      return getChartText().getTitle(report);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getUnit(final Report report) {
      return getChartText().getUnit(report);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Map<StatSeriesMetric, String> getLegends(final MultiplePointsReport report) {
      // create defualt text provider. This provider creates ManagedObject
      // names as legends so we will replace them in this method by specific
      // names for Fault Tolerance VMs
      final Map<StatSeriesMetric, String> moLegends = getChartText().getLegends(report);
      // Entries are changed in place with setValue, so the map returned by the delegate is itself
      // modified and then returned.
      for (final Map.Entry<StatSeriesMetric, String> moLegendEntry : moLegends.entrySet()) {

         final StatSeriesMetric statSeriesMetric = moLegendEntry.getKey();
         final ManagedObjectReference moRef = statSeriesMetric.getManagedObjectReference();
         // References that are not VirtualMachine objects keep the delegate's legend.
         if (moRef instanceof VirtualMachine) {
            final VirtualMachine vmMo = (VirtualMachine) moRef;
            if (FaultToleranceHelper.isFTSecondary(vmMo)) {
               logger.info("The following machine is a secondary machine:" + vmMo);
               // The VM name is passed as the argument of the secondary legend template.
               moLegendEntry.setValue(chartResource
                  .getString(SECONDARY_LEGEND_TEXT,
                     ManagedObjectHelper.getManagedObjectName(vmMo)));
            }
         }
      }

      return moLegends;
   }
}
