package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Encapsulates information about the statistics to be extracted by a stats query.
 *
 */
class StatsRetrieverQueryMetadata {

   /*
    * This variable caches device names used in the original query.
    */
   private final Map<Integer, Set<String>> counterIdToDevices;

   /*
    * This variable caches ids of MoReferences used in the original query.
    */
   private final Map<String, ManagedObjectReference> moReferenceById;

   /**
    * This variable caches {@linkplain VcMetricDescriptor}s for every pair
    * <tt>(counterId, device)</tt>.
    */
   private final Map<VcMetricIndexedKey, VcMetricDescriptor> vcMetricIndex;

   /**
    * Constructs an instance of this class.
    *
    * @param moRefs moRefs of entities whose metrics should be reported
    * @param vcMetrics VC metrics to fetch
    * @param statsDefinition statistics definition for the VC being queried
    */
   StatsRetrieverQueryMetadata(List<ManagedObjectReference> moRefs, List<? extends VcMetricDescriptor> vcMetrics,
                               StatsDefinition statsDefinition) {

      // Initializing field counterIdToDevices.
      final Map<Integer, Set<String>> counterIdsToDevices = new HashMap<Integer, Set<String>>();
      for (VcMetricDescriptor vcMetric : vcMetrics) {
         VcStatDescriptor statDescriptor = vcMetric.getStatDescriptor();
         Integer counterId = statsDefinition.getPerfCounter(statDescriptor.getStatGroup().toString(),
                                                            statDescriptor.getStatName(),
                                                            statDescriptor.getRollupType().toString()).getKey();
         Set<String> devicesForCounterId = counterIdsToDevices.get(counterId);
         if (devicesForCounterId == null) {
            devicesForCounterId = new HashSet<String>();
            counterIdsToDevices.put(counterId, devicesForCounterId);
         }
         devicesForCounterId.add(vcMetric.getDevice());
      }
      this.counterIdToDevices = Collections.unmodifiableMap(counterIdsToDevices);

      // Initializing field moReferenceById
      Map<String, ManagedObjectReference> rwConcurrentMoReferenceById = new HashMap<String, ManagedObjectReference>();
      for (ManagedObjectReference moRef : moRefs) {
         rwConcurrentMoReferenceById.put(moRef.get_value(), moRef);
      }
      // Verify that the id of every MoRef is distinct.
      assert (rwConcurrentMoReferenceById.size() == moRefs.size());
      this.moReferenceById = Collections.unmodifiableMap(rwConcurrentMoReferenceById);

      // Initializing field vcMetricIndex.
      Map<VcMetricIndexedKey, VcMetricDescriptor> rwVcMetricIndex
            = new HashMap<VcMetricIndexedKey, VcMetricDescriptor>(vcMetrics.size());
      for (VcMetricDescriptor vcMetric : vcMetrics) {
         VcStatDescriptor statDescriptor = vcMetric.getStatDescriptor();
         int counterId = statsDefinition.getPerfCounter(statDescriptor.getStatGroup().toString(),
                                                        statDescriptor.getStatName(),
                                                        statDescriptor.getRollupType().toString()).getKey();
         VcMetricIndexedKey key = new VcMetricIndexedKey(counterId, vcMetric.getDevice());
         rwVcMetricIndex.put(key, vcMetric);
      }

      // Verify that the pair (counterId, device) is distinct for every VcMetricDescriptor.
      assert (rwVcMetricIndex.size() == vcMetrics.size());
      vcMetricIndex = Collections.unmodifiableMap(rwVcMetricIndex);
   }

   /**
    * @return {@linkplain Set} containing the identifiers of {@linkplain ManagedObjectReference}s, provided
    *         in the original query.
    */
   Set<String> getMoRefIds() {
      return moReferenceById.keySet();
   }

   /**
    * @param moRefId is the identifier of {@linkplain ManagedObjectReference}
    * @return the {@linkplain ManagedObjectReference}, whose id equals the provided moRefId, in case such a
    *         MoRef was provided in the original query; null - otherwise.
    */
   ManagedObjectReference getMoRefById(String moRefId) {
      return moReferenceById.get(moRefId);
   }

   Set<Integer> getCounterIds() {
      return counterIdToDevices.keySet();
   }

   Set<String> getDevices(Integer counterId) {
      return counterIdToDevices.get(counterId);
   }

   /**
    * @return the {@linkplain VcMetricDescriptor} represented by the tuple <tt>(statId, deviceName)</tt>. If
    *         the metric of such a tuple was not passed in the original query, the returned value will be
    *         null.
    *         <p>
    *         Typically, the <tt>long running methods</tt> should cache the result from this method and call
    *         it only once for each data record.
    *
    * @param statId is a valid statistic identifier according to the {@linkplain StatsDefinition}
    * @param deviceName is <b>NON-null</b> device name
    */
   VcMetricDescriptor getVcMetricDescriptor(int statId, String deviceName) {
      assert (deviceName != null);
      // Prefer the device-specific metric, then fall back to the wildcard one.
      VcMetricDescriptor vcMetricDescriptor = vcMetricIndex.get(new VcMetricIndexedKey(statId, deviceName));
      if (vcMetricDescriptor == null && !"*".equals(deviceName)) {
         vcMetricDescriptor = vcMetricIndex.get(new VcMetricIndexedKey(statId, "*"));
      }
      return vcMetricDescriptor;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StatQuery: {");

      final String delimiter = ", ";

      // Build vcMetricIndex part.
      for (VcMetricIndexedKey key : vcMetricIndex.keySet()) {
         builder.append(key).append(delimiter);
      }
      // Delete extra delimiter.
      if (!vcMetricIndex.isEmpty()) {
         builder.delete(builder.length() - delimiter.length(), builder.length());
      }
      builder.append("} x {");

      // Build moRef part.
      Set<String> moRefIds = getMoRefIds();
      for (String moRefId : moRefIds) {
         builder.append(moRefId).append(delimiter);
      }
      // Delete extra delimiter.
      if (!moRefIds.isEmpty()) {
         builder.delete(builder.length() - delimiter.length(), builder.length());
      }
      builder.append('}');
      return builder.toString();
   }

   /**
    * Represents a key in {@linkplain StatsRetrieverQueryMetadata#vcMetricIndex}: the pair
    * <code>(counterId, device)</code>.
    */
   private static class VcMetricIndexedKey extends Pair<Integer, String> {

      /** See {@link VcMetricIndexedKey} documentation. */
      VcMetricIndexedKey(Integer statId, String device) {
         super(statId, device);
      }

      @Override
      public boolean equals(Object other) {
         return super.equals(other);
      }

      /**
       * Hashes only the stat id; equality still compares both the stat id and the device.
       */
      @Override
      public int hashCode() {
         return getFirst().hashCode();
      }

      @Override
      public String toString() {
         return String.format("(%d; '%s')", getFirst(), getSecond());
      }
   }
}
