package com.vmware.vim.srs.query.descriptor;

import java.util.List;
import java.util.Set;

/**
 * Report description.
 */
public interface ReportDescriptor {

   /**
    * Statistic units.
    */
   public enum StatUnit {
      /**
       * This is a special value which is used only in case no other unit is
       * defined in the metric descriptor template.
       */
      DEFAULT,
      /**
       * Configuration strings must match these names exactly, because
       * ReportDescriptorTemplate.setUnit(String) parses them with the case-sensitive valueOf.
       */
      PERCENT,
      KB,
      MB,
      GB,
      MICROSECOND,
      MILLISECOND,
      SECOND,
      KBPS,
      KBYTESPS,
      MBPS,
      MBYTESPS,
      GBPS;

      /**
       * Gets string representation of the unit item.
       */
      public String getValue() {
         // Returns the constant name, so the value round-trips through StatUnit.valueOf. Renaming
         // a constant changes the unit strings it accepts.
         return this.name();
      }
   };

   /**
    * Gets the report identifier.
    */
   String getId();

   /*
    * Gets the report's units.
    */
   StatUnit getUnit();

   /**
    * Gets the managed object types to which this statistic can be applied.
    * @return collection of the managed object type names.
    */
   Set<String> getManageObjectTypesRestriction();

   /**
    * Gets the list of {@link VcMetricDescriptor} which this statistic consists.
    *
    * @return {@link List} of {@link VcMetricDescriptor}.
    */
   List<? extends VcMetricDescriptor> getVcMetricDescriptors();

   /**
    * Gets the list of {@link CalculatedMetricDescriptor} which this statistic consists.
    *
    * @return {@link List} of {@link CalculatedMetricDescriptor} s.
    */
   List<? extends CalculatedMetricDescriptor> getCalculatedMetricDescriptors();

   /**
    * Gets the list of all {@link MetricDescriptor} this statistic consists.
    *
    * @return {@link List} of {@link MetricDescriptor}.
    */
   List<? extends MetricDescriptor> getMetricDescriptors();

}
