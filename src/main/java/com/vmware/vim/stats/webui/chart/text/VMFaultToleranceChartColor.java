/*
 * Assigns a chart color to each metric of a report based on the fault-tolerance role of its
 * virtual machine. Primary and secondary VMs get colors read from the package's Chart resource
 * bundle, loaded once for the default locale in a static initializer; every other metric gets -1.
 * A missing key, or a value that Integer.decode cannot parse, is logged as a warning and also
 * falls back to -1, which the log messages call COLOR_AUTO.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.color.ChartColor;
import com.vmware.vim.stats.webui.util.FaultToleranceHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;

public class VMFaultToleranceChartColor implements ChartColor {
   private final static String PRIMARY_LEGEND_COLOR = "report.legend.color.faultTolerance.primary";
   private final static String SECONDARY_LEGEND_COLOR = "report.legend.color.faultTolerance.secondary";
   private static final Logger logger = Logger.getLogger(VMFaultToleranceChartColor.class);
   private static final ChartResource FT_COLORS;

   static {
      String RESOURCE_PATH = VMFaultToleranceChartColor.class.getPackage().getName() + ".Chart";
      // Loaded once per class with the default locale, not the locale of any chart context.
      FT_COLORS = new ChartResource(RESOURCE_PATH, Locale.getDefault());
   }

   @Override
   public <M extends StatMetric> Map<M, Integer> getMetricColors(StatsReport<M> report) {
      // Keyed by metric, so metrics that are equal under equals share one entry and the last one
      // written wins.
      Map<M, Integer> colors = new HashMap<M, Integer>();
      List<M> metricData = report.getData();

      for (M metric : metricData) {
         if (metric.getManagedEntityProperties() instanceof VirtualMachineProperties) {
            VirtualMachineProperties vmProps =
                     (VirtualMachineProperties) metric.getManagedEntityProperties();
            // Stays -1 for VMs that are neither primary nor secondary and for any lookup or parse
            // failure below.
            Integer color = -1;

            // Primary is checked first, so a VM for which both helpers return true gets the
            // primary color.
            if (FaultToleranceHelper.isFTPrimary(vmProps)) {
               String colorText = FT_COLORS.getString(PRIMARY_LEGEND_COLOR);
               // Compared by reference against the TextSource.MISSING constant, not by equals.
               if (colorText == TextSource.MISSING) {
                  logger.warn("'legend color' key [" + PRIMARY_LEGEND_COLOR + "] is missing. "
                           + "Use COLOR_AUTO by default.");
               } else {
                  try {
                     // Integer.decode accepts decimal, 0x or # hex and leading-0 octal, so a value
                     // of #FF0000 gives 16711680.
                     color = Integer.decode(colorText);
                  } catch (NumberFormatException e) {
                     logger.warn("'legend color' value [" + colorText + "] is incorrect. "
                              + "Use COLOR_AUTO by default.");
                  }
               }
            } else if (FaultToleranceHelper.isFTSecondary(vmProps)) {
               String colorText = FT_COLORS.getString(SECONDARY_LEGEND_COLOR);
               if (colorText == TextSource.MISSING) {
                  logger.warn("'legend color' key [" + SECONDARY_LEGEND_COLOR + "] is missing. "
                           + "Use COLOR_AUTO by default.");
               } else {
                  try {
                     color = Integer.decode(colorText);
                  } catch (NumberFormatException e) {
                     logger.warn("'legend color' value [" + colorText + "] is incorrect. "
                              + "Use COLOR_AUTO by default.");
                  }
               }
            }

            colors.put(metric, color);
         } else {
            // Non-VM entities still get an entry, so every metric in the report has a key in the
            // result.
            colors.put(metric, -1);
         }
      }

      return colors;

   }

}
