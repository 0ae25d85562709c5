/*
 * Decides whether the stats data a report needs is available at a given statistics level.
 * getStatsLevel turns a time range into the level of the historic interval chosen for it.
 * allMetricsExist gathers the report's direct metrics plus the metrics each calculated metric
 * requires, then checks them one by one against the stats definition at that level, stopping at
 * the first one that is absent.
 */
package com.vmware.vim.stats.webui.util;

import com.vmware.vim.common.vim.StatsDefinition;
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

   /**
    * The level is read from whichever historic interval the resolver picks for the range.
    */
   public static int getStatsLevel(HistoricIntervalResolver historicIntervalResolver, TimeRange timeRange) {
      return historicIntervalResolver.getHistoricInterval(timeRange).getLevel();
   }

   /**
    * Returns true only when every gathered metric exists. A report with no direct or calculated
    * metrics returns true. A metric listed twice is simply checked twice.
    */
   public static boolean allMetricsExist(ReportDescriptor reportDescriptor, int level, StatsDefinition statsDefinition) {
      try {
         List<VcMetricDescriptor> vcMetricDescriptors = new ArrayList<VcMetricDescriptor>();
         // Lets collect the required metrics for all chart metrics and check for
         // existence
         vcMetricDescriptors.addAll(reportDescriptor.getVcMetricDescriptors());
         for (CalculatedMetricDescriptor calculatedMetricDescriptor : reportDescriptor
               .getCalculatedMetricDescriptors()) {
            vcMetricDescriptors.addAll(calculatedMetricDescriptor.getRequiredMetrics());
         }
         for (VcMetricDescriptor vcMetricDescriptor : vcMetricDescriptors) {
            VcStatDescriptor statDescriptor = vcMetricDescriptor.getStatDescriptor();
            String statGroup = statDescriptor.getStatGroup().toString();
            String statName = statDescriptor.getStatName();
            String rollupType = statDescriptor.getRollupType().toString();
            // A descriptor with a null or empty device is looked up as an aggregate stat (instance
            // false). Any non-empty device, e.g. a named disk, makes it a per-instance lookup
            // (instance true).
            boolean instance = vcMetricDescriptor.getDevice() == null || vcMetricDescriptor.getDevice().isEmpty() ? false
                  : true;
            if (!statsDefinition.exists(statGroup, statName, rollupType, level, instance)) {
               return false;
            }
         }
      } catch (RuntimeException e) {
         // Unchecked exceptions propagate unchanged, so only checked exceptions fall into the
         // branch below that reports the metrics as missing.
         throw e;
      } catch (Exception e) {
         // Log exception and treat the metrics as missing
         logger.warn(e);
         return false;
      }
      return true;
   }

}
