/*
 * Provides text for a stacked line chart of virtual machines, delegating axis labels, title and
 * unit to a stacked-line chart text created lazily with the package's Chart resources. Legends
 * come from that delegate and are then edited in place: the entry of each FT secondary VM is
 * replaced by a localized label filled with its managed object name. Other entries keep the
 * delegate's text.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.ChartTextFactory;
import com.vmware.vim.stats.exporter.chart.text.StackedLineChartText;
import com.vmware.vim.stats.webui.chart.DefaultChartContext;
import com.vmware.vim.stats.webui.util.FaultToleranceHelper;

import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class VMsStackedChartText extends DefaultChartContext implements StackedLineChartText {

   private static final String RESOURCE_PATH = VMsStackedChartText.class.getPackage().getName()
            + ".Chart";
   private static final String SECONDARY_LEGEND_TEXT = "report.legend.title.cluster.faultTolerance.secondary";
   private static final Logger logger = Logger.getLogger(VMsStackedChartText.class);

   private ChartResource chartResource;
   /**
    * Set on first use together with chartResource, which getLegends reads after the delegate call.
    */
   private StackedLineChartText defaultStackedLineChartText;

   private StackedLineChartText getChartText() {
      if (defaultStackedLineChartText == null) {
         chartResource = new ChartResource(RESOURCE_PATH, getLocale());
         defaultStackedLineChartText = ChartTextFactory.newStackedLineChart(getStatsDefinition(),
                  chartResource);
      }
      return defaultStackedLineChartText;
   }

   public String getDomainAxisLabel(MultiplePointsReport report) {
      return getChartText().getDomainAxisLabel(report);
   }

   public String getRangeAxisLabel(MultiplePointsReport report) {
      return getChartText().getRangeAxisLabel(report);
   }

   public String getTitle(Report report) {
      return getChartText().getTitle(report);
   }

   public String getUnit(Report report) {
      return getChartText().getUnit(report);
   }

   public Map<StatSeriesMetric, String> getLegends(MultiplePointsReport report) {
      // The delegate call must come first because it initializes chartResource, used in the loop
      // below.
      Map<StatSeriesMetric, String> legends = getChartText().getLegends(report);

      // Only values change via setValue, so the key set being iterated is not altered.
      for (Map.Entry<StatSeriesMetric, String> mapEntry : legends.entrySet()) {
         StatSeriesMetric metric = mapEntry.getKey();
         ManagedEntityProperties meProps = metric.getManagedEntityProperties();

         if (meProps instanceof VirtualMachineProperties) {
            VirtualMachineProperties vmProps = (VirtualMachineProperties) meProps;
            if (FaultToleranceHelper.isFTSecondary(vmProps)) {
               // Logged at info for every secondary VM on each legend request.
               logger.info("The following machine is a secondary machine:" + vmProps);
               // Same key MONameLegendProvider uses for secondary VMs, with the managed object
               // name as its argument.
               mapEntry.setValue(chartResource.getString(SECONDARY_LEGEND_TEXT,
                        ManagedObjectHelper.getManagedObjectName(vmProps)));
            }
         }
      }

      return legends;
   }
}
