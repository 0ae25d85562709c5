/*
 * Checks whether every metric a report needs is available at the statistics level of the historic
 * interval that covers a time range. getStatsLevel resolves that level, and allMetricsExist
 * gathers the report's own metrics plus the metrics its calculated metrics depend on, then asks
 * the existence checker about each one, stopping at the first miss.
 */
package com.vmware.vim.stats.webui.util;

import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.srs.query.descriptor.CalculatedMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;
import com.vmware.vim.stats.time.HistoricIntervalResolver;
import com.vmware.vim.stats.time.TimeRange;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class StatsLevelHelper {
   private static final Logger logger = Logger.getLogger(StatsLevelHelper.class);

   public static int getStatsLevel(HistoricIntervalResolver intervalResolver, TimeRange timeRange) {
      return intervalResolver.getHistoricInterval(timeRange).getLevel();
   }

   public static boolean allMetricsExist(
      ReportDescriptor reportDescriptor,
      int statsLevel,
      StatsDefinition metricsExistenceChecker,
      VimClient vimClient) {
      try {
         List<VcMetricDescriptor> vcMetricDescriptors = new ArrayList<VcMetricDescriptor>();
         vcMetricDescriptors.addAll(reportDescriptor.getVcMetricDescriptors());
         // The raw double cast only retypes the list; each calculated metric adds the stored
         // metrics it is computed from.
         for (CalculatedMetricDescriptor calculatedMetricDescriptor : (List<CalculatedMetricDescriptor>) (List) reportDescriptor.getCalculatedMetricDescriptors()) {
            vcMetricDescriptors.addAll(calculatedMetricDescriptor.getRequiredMetrics());
         }

         for (VcMetricDescriptor vcMetricDescriptor : vcMetricDescriptors) {
            VcStatDescriptor statDescriptor = vcMetricDescriptor.getStatDescriptor();
            String groupName = statDescriptor.getStatGroup().toString();
            String statName = statDescriptor.getStatName();
            String rollupType = statDescriptor.getRollupType().toString();
            String deviceName = vcMetricDescriptor.getDevice();
            // A null or empty device both mean no instance, so only a named device sets this flag.
            boolean isInstanceNotEmpty = false;
            if (deviceName != null && !deviceName.isEmpty()) {
               isInstanceNotEmpty = true;
            }
            if (!metricsExistenceChecker.exists(groupName, statName, rollupType, statsLevel, isInstanceNotEmpty, vimClient)) {
               return false;
            }
         }

         // Also reached for a report with no metrics at all, since the loop then never runs.
         return true;
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         logger.warn(e);
      }

      return false;
   }
}
