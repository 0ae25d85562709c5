package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.managedobject.VirtualMachine;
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

/**
 * A class for setting the color settings of the primary and secondary VM for
 * Fault Tolerance.
 * 
 */
public class VMFaultToleranceChartColor implements ChartColor {

   private static final String PRIMARY_LEGEND_COLOR =
         "report.legend.color.faultTolerance.primary";

   private static final String SECONDARY_LEGEND_COLOR =
         "report.legend.color.faultTolerance.secondary";

   private static final Logger logger = Logger.getLogger(VMFaultToleranceChartColor.class);

   /**
    * Loaded once per class with the JVM default locale, not the chart's locale.
    */
   private static final ChartResource FT_COLORS;

   static {
      final String ftColorResourcePath = VMFaultToleranceChartColor.class
            .getPackage().getName()
            + ".Chart";
      FT_COLORS = new ChartResource(ftColorResourcePath, Locale.getDefault());
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vim.stats.exporter.chart.color.ChartColor#getMetricColors(com
    * .vmware.vim.srs.report.StatsReport)
    */
   @Override
   public <M extends StatMetric> Map<M, Integer> getMetricColors(final StatsReport<M> report) {
      // Maps every metric to a color, where -1 means the chart's default color. Each metric's
      // reference must be a VirtualMachine, or the cast below throws ClassCastException.
      final Map<M, Integer> metricColors = new HashMap<M, Integer>();
      final List<M> statMetrics = report.getData();

      for (final StatMetric statMetric : statMetrics) {
         final VirtualMachine vmMo = (VirtualMachine) statMetric.getManagedObjectReference();
         // init a color for the series with -1 so that it would use the default
         // color
         Integer seriesColor = -1;
         // Only VMs with fault tolerance on that are primary or secondary get a configured color;
         // all others keep -1.
         if (FaultToleranceHelper.isFTOn(vmMo)) {
            if (FaultToleranceHelper.isFTPrimary(vmMo)) {
               // Get the value of the primary legend color key if the primary
               // legend color key does not exist then assign the default
               // color(COLOR_AUTO)
               final String ft_legend_color_primary = FT_COLORS
                     .getString(PRIMARY_LEGEND_COLOR);
               // Identity comparison with the MISSING sentinel that the resource returns for an
               // absent key.
               if (ft_legend_color_primary == TextSource.MISSING) {
                  logger.warn("'legend color' key ["
                        + PRIMARY_LEGEND_COLOR
                        + "] is missing. Use COLOR_AUTO by default.");
               } else {
                  try {
                     // Integer.decode accepts decimal, "0x" or "#" hex, and octal with a leading
                     // zero. For example "#FF0000" gives 16711680 and "010" gives 8.
                     seriesColor = Integer.decode(ft_legend_color_primary);
                  } catch (NumberFormatException e) {
                     logger.warn("'legend color' value [" +
                           ft_legend_color_primary
                           + "] is incorrect. Use COLOR_AUTO by default.");
                  }
               }
            } else if (FaultToleranceHelper.isFTSecondary(vmMo)) {
               // Get the value of the secondary legend color key ,if the
               // secondary legend color key does not exist then assign the color
               // default color(COLOR_AUTO)
               final String ft_legend_color_secondary = FT_COLORS
                     .getString(SECONDARY_LEGEND_COLOR);
               if (ft_legend_color_secondary == TextSource.MISSING) {
                  logger.warn("'legend color' key ["
                        + SECONDARY_LEGEND_COLOR
                        + "] is missing. Use COLOR_AUTO by default.");
               } else {
                  try {
                     seriesColor = Integer.decode(ft_legend_color_secondary);
                  } catch (NumberFormatException e) {
                     logger.warn("'legend color' value [" +
                           ft_legend_color_secondary
                           + "] is incorrect. Use COLOR_AUTO by default.");
                  }
               }
            }
         }
         // The cast back to M holds because every element came from the report's List<M>.
         metricColors.put((M) statMetric, seriesColor);
      }

      return metricColors;
   }
}
