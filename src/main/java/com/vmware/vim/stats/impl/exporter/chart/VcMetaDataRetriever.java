package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;

/**
 * Looks up VC performance counter labels for stat descriptors.
 */
public class VcMetaDataRetriever {
   private final StatsDefinition statsDefinition;

   public VcMetaDataRetriever(StatsDefinition newStatsDefinition) {
      this.statsDefinition = newStatsDefinition;
   }

   /**
    * Returns the unit label of the matching VC counter, or TextSource.MISSING if no counter
    * matches.
    */
   public String getVcStatUnitLabel(VcStatDescriptor descriptor) {
      return getLabel(descriptor, unitInfoStrategy);
   }

   /**
    * Returns the name label of the matching VC counter, or TextSource.MISSING if no counter
    * matches.
    */
   public String getVcStatLabel(VcStatDescriptor descriptor) {
      return getLabel(descriptor, nameInfoStrategy);
   }

   private String getLabel(VcStatDescriptor descriptor, VcLabelExtractor labelExtractor) {
      String label = TextSource.MISSING;
      // Only IllegalArgumentException is caught and mapped to MISSING. Any other exception reaches
      // the caller.
      try {
         label = labelExtractor.extractLabel(getPerfCounterInfo(descriptor));
      } catch (IllegalArgumentException e) {
         // do not fail. 
      }
      return label;
   }

   private PerformanceManager.CounterInfo getPerfCounterInfo(VcStatDescriptor descriptor)
         throws IllegalArgumentException {
      String group = descriptor.getStatGroup().toString();
      String name = descriptor.getStatName();
      // The rollup type is looked up by its enum constant name, and the group by its toString
      // value.
      String rollup = descriptor.getRollupType().getValue();
      return statsDefinition.getPerfCounter(group, name, rollup);

   }

   /**
    * Picks which label of a counter to read, so both lookups share one error path.
    */
   private static interface VcLabelExtractor {
      String extractLabel(PerformanceManager.CounterInfo perfCounter);
   }

   // Provide a NameInfo implementation for the VcLabelExtractor
   private static VcLabelExtractor nameInfoStrategy = new VcLabelExtractor() {
      public String extractLabel(PerformanceManager.CounterInfo perfCounter) {
         return perfCounter.getNameInfo().getLabel();
      }
   };

   // Provide a UnitInfo implementation for the VcLabelExtractor
   private static VcLabelExtractor unitInfoStrategy = new VcLabelExtractor() {
      public String extractLabel(PerformanceManager.CounterInfo perfCounter) {
         return perfCounter.getUnitInfo().getLabel();
      }
   };

}
