package com.vmware.vim.srs.impl.vc;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps performance-manager metric ids to the descriptors they were resolved from. The map is built
 * once in the constructor and never changed afterwards.
 */
class MetricDescriptorConverter {

   /**
    * Keys are MetricIdWithHash wrappers, so every lookup must wrap its MetricId the same way.
    */
   private final Map<MetricIdWithHash, VcMetricDescriptor> _metricIdToVcMetricDescriptor;

   public MetricDescriptorConverter(Collection<? extends VcMetricDescriptor> vcMetricDescriptors,
                                    StatsDefinition statsDefinition) {
      _metricIdToVcMetricDescriptor = resolveVcMetricDescriptors(vcMetricDescriptors,
                                                                 statsDefinition);
   }

   public PerformanceManager.MetricId[] getPerfMetricIds() {
      // The order follows the order of the descriptors passed to the constructor, because the map
      // is a LinkedHashMap.
      return _metricIdToVcMetricDescriptor.keySet().toArray(new PerformanceManager.MetricId[0]);
   }

   public VcMetricDescriptor getVcMetricDescriptor(PerformanceManager.MetricId perfMetricId) {
      // An exact counter-plus-instance match wins. Otherwise the same counter with instance "*" is
      // tried. For example, counter 6 on "vmnic0" falls back to a descriptor registered as (6,
      // "*").
      VcMetricDescriptor vcMetricDescriptor = _metricIdToVcMetricDescriptor.get(new MetricIdWithHash(perfMetricId));

      if (vcMetricDescriptor == null) {
         // Try to find descriptor with same counterId registered for all devices
         PerformanceManager.MetricId allDevices_perfMetricId = new PerformanceManager.MetricId(perfMetricId.getCounterId(), "*");
         vcMetricDescriptor = _metricIdToVcMetricDescriptor.get(new MetricIdWithHash(allDevices_perfMetricId));
      }
      return vcMetricDescriptor;
   }

   /**
    * Resolves group, name and rollup to a counter key. The descriptor's device becomes the
    * instance, so a "*" device produces the wildcard entry used as the fallback.
    */
   public PerformanceManager.MetricId descriptorToMetricId(VcMetricDescriptor vcMetricDescriptor, StatsDefinition statsDefinition) {
      VcStatDescriptor vcStatDescriptor = vcMetricDescriptor.getStatDescriptor();
      String statGroup = vcStatDescriptor.getStatGroup().toString();
      String statName = vcStatDescriptor.getStatName();
      String rollupType = vcStatDescriptor.getRollupType().toString();

      // Get the statCounterId based on the properties for the statGroup + statName + rollupType combination
      PerformanceManager.CounterInfo vcStatCounter = statsDefinition.getPerfCounter(statGroup, statName, rollupType);
      int vcStatCounterId = vcStatCounter.getKey();

      PerformanceManager.MetricId perfMetricId = new PerformanceManager.MetricId(vcStatCounterId, vcMetricDescriptor.getDevice());
      return perfMetricId;
   }

   /**
    * Descriptors that resolve to the same metric id overwrite each other, and the last one wins.
    * The key keeps the position of its first insertion.
    */
   private Map<MetricIdWithHash, VcMetricDescriptor> resolveVcMetricDescriptors(Collection<? extends VcMetricDescriptor> vcMetricDescriptors,
                                                                                StatsDefinition statsDefinition) {

      // Stat counter id to SRS stat descriptor mapping
      Map<MetricIdWithHash, VcMetricDescriptor> statCounterIdToStatDescriptor = new LinkedHashMap<>(vcMetricDescriptors.size());

      for (VcMetricDescriptor vcMetricDescriptor : vcMetricDescriptors) {
         // Transform the VcMetricDescriptor into VC stat counter id
         MetricIdWithHash perfMetricId = new MetricIdWithHash(descriptorToMetricId(vcMetricDescriptor, statsDefinition));
         statCounterIdToStatDescriptor.put(perfMetricId, vcMetricDescriptor);
      }

      return statCounterIdToStatDescriptor;
   }
}
