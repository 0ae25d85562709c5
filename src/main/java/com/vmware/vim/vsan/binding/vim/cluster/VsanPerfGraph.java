package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * Graph for chart.
 */
@versionClass(version9.class)
@wsdlName("VsanPerfGraph")
@data
@propertyOrder({
   "id",
   "metrics",
   "unit",
   "threshold",
   "name",
   "description",
   "secondGraph",
})
public interface VsanPerfGraph extends DynamicData {
   /**
    * A unique identifier for this graph.
    */
   @versionClass(version9.class)
   String getId();

   /**
    * A unique identifier for this graph.
    */
   @versionClass(version9.class)
   void setId(String id);

   /**
    * Metrics used to calculate values for the graph.
    */
   @list
   @versionClass(version9.class)
   VsanPerfMetricId[] getMetrics();

   /**
    * Metrics used to calculate values for the graph.
    */
   @list
   @versionClass(version9.class)
   void setMetrics(VsanPerfMetricId[] metrics);

   /**
    * Statistic unit used by all metric members of this graph.
    */
   @versionClass(version9.class)
   String getUnit();

   /**
    * Statistic unit used by all metric members of this graph.
    */
   @versionClass(version9.class)
   void setUnit(String unit);

   /**
    * Threshold value for the graph.
    */
   @optional
   @versionClass(version9.class)
   VsanPerfThreshold getThreshold();

   /**
    * Threshold value for the graph.
    */
   @optional
   @versionClass(version9.class)
   void setThreshold(VsanPerfThreshold threshold);

   /**
    * A human readable name of this graph.
    */
   @optional
   @versionClass(version9.class)
   String getName();

   /**
    * A human readable name of this graph.
    */
   @optional
   @versionClass(version9.class)
   void setName(String name);

   /**
    * A human readable description of this graph.
    */
   @optional
   @versionClass(version9.class)
   String getDescription();

   /**
    * A human readable description of this graph.
    */
   @optional
   @versionClass(version9.class)
   void setDescription(String description);

   /**
    * Second Graph for showing a secondary metric
    */
   @optional
   @versionClass(version14.class)
   VsanPerfGraph getSecondGraph();

   /**
    * Second Graph for showing a secondary metric
    */
   @optional
   @versionClass(version14.class)
   void setSecondGraph(VsanPerfGraph secondGraph);

   /**
    * Type of unit for stats.
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfGraphVsanPerfStatsUnitType")
   public enum VsanPerfStatsUnitType {
      /**
       * time_s and time_ms differ by a factor of 1000: a value of 2 in time_s equals 2000 in
       * time_ms.
       */
      time_s,
      number,
      size_bytes,
      /**
       * percentage is parts per hundred and permille parts per thousand, so 25 permille equals 2.5
       * percentage.
       */
      percentage,
      permille,
      rate_bytes,
      /**
       * getUnit and setUnit hold a String, not this enum, so match a unit with name() of these
       * constants. The declared order also fixes ordinal(), so a constant added before time_ms
       * moves it from 7.
       */
      VsanPerfStatsUnitType_Unknown,
      time_ms
   }
}
