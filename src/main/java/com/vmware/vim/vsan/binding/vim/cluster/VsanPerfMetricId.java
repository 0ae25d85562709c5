package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Identifier for a counter metric.
 */
@versionClass(version9.class)
@wsdlName("VsanPerfMetricId")
@data
@propertyOrder({
   "label",
   "group",
   "rollupType",
   "statsType",
   "name",
   "description",
   "metricsCollectInterval",
})
public interface VsanPerfMetricId extends DynamicData {
   /**
    * A unique, compact identifier for the metric.
    */
   @versionClass(version9.class)
   String getLabel();

   /**
    * A unique, compact identifier for the metric.
    */
   @versionClass(version9.class)
   void setLabel(String label);

   /**
    * A unique identifier for the group to which this metric belongs.
    */
   @optional
   @versionClass(version9.class)
   String getGroup();

   /**
    * A unique identifier for the group to which this metric belongs.
    */
   @optional
   @versionClass(version9.class)
   void setGroup(String group);

   /**
    * Indicates how values of this metric have been rolled up.
    */
   @optional
   @versionClass(version9.class)
   String getRollupType();

   /**
    * Indicates how values of this metric have been rolled up.
    */
   @optional
   @versionClass(version9.class)
   void setRollupType(String rollupType);

   /**
    * Indicates how values of this metric have been calculated.
    */
   @optional
   @versionClass(version9.class)
   String getStatsType();

   /**
    * Indicates how values of this metric have been calculated.
    */
   @optional
   @versionClass(version9.class)
   void setStatsType(String statsType);

   /**
    * A human readable name of this metric.
    */
   @optional
   @versionClass(version9.class)
   String getName();

   /**
    * A human readable name of this metric.
    */
   @optional
   @versionClass(version9.class)
   void setName(String name);

   /**
    * A human readable description of this metric.
    */
   @optional
   @versionClass(version9.class)
   String getDescription();

   /**
    * A human readable description of this metric.
    */
   @optional
   @versionClass(version9.class)
   void setDescription(String description);

   /**
    * The interval for collecting metrics.
    */
   @optional
   @versionClass(version9.class)
   Integer getMetricsCollectInterval();

   /**
    * The interval for collecting metrics.
    */
   @optional
   @versionClass(version9.class)
   void setMetricsCollectInterval(Integer metricsCollectInterval);

   /**
    * Type of summary for stats.
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfMetricIdVsanPerfSummaryType")
   public enum VsanPerfSummaryType {
      /**
       * getRollupType and getStatsType hold Strings, not these enums, so compare them with name()
       * of the constants.
       */
      none,
      /**
       * For samples 2, 4 and 6 taken in that order, summation gives 12, maximum 6, latest 6,
       * minimum 2 and average 4.
       */
      summation,
      maximum,
      latest,
      minimum,
      /**
       * Declared order fixes ordinal(), so average sits at 6 behind this constant, and any
       * insertion earlier shifts it.
       */
      VsanPerfSummaryType_Unknown,
      average
   }

   /**
    * Type of statistic.
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfMetricIdVsanPerfStatsType")
   public enum VsanPerfStatsType {
      /**
       * For counter readings of 100 and then 160 taken 20 seconds apart, delta is 60, rate is 3
       * per second and absolute is 160.
       */
      rate,
      VsanPerfStatsType_Unknown,
      delta,
      absolute
   }
}
