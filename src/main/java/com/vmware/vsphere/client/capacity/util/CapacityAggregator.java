package com.vmware.vsphere.client.capacity.util;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.capacity.data.util.CapacityObjectTypeConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This is where the aggregation of the capacity data takes place. State-less.
 */
public class CapacityAggregator {
   /**
    * This instance holds no state. It exists only because AggregatedInfoMap is a non-static inner
    * class and needs an enclosing instance to be created.
    */
   private static final CapacityAggregator instance = new CapacityAggregator();

   /** Factor between consecutive byte units (e.g. MB to KB). */
   private static final int BYTES_MULTIPLIER = 1024;

   /**
    * Internal helper class that allows data to be aggregated
    */
   class AggregatedInfoMap {
      /**
       * A fresh map is created per aggregateData call, so sums never carry over between result
       * sets.
       */
      private Map<String, Long> aggregatedValuesMap = new HashMap<String, Long>();

      /**
       * Writes data to the aggregatedValuesMap. If the queried property is found in the map then the value to
       * be added is added to the stored one. Otherwise a new value is created and added in the map
       * 
       * @param propKey
       *           name of the aggregated property
       * @param valueToAdd
       *           value to add to the aggregate
       */
      public void accumulate(String propKey, Long valueToAdd) {
         Long value = this.aggregatedValuesMap.get(propKey);
         // The first value for a key is stored as is. Later values for the same key are added to
         // it.
         if (value == null) {
            value = valueToAdd;
         } else {
            value += valueToAdd;
         }
         this.aggregatedValuesMap.put(propKey, value);
      }

      /**
       * Reads the aggregated data from the map
       * 
       * @param propertyName
       *           name of the aggregated property
       * @return the aggregated value, or null if nothing was accumulated
       */
      public Long getAggregatedValue(String propertyName) {
         return this.aggregatedValuesMap.get(propertyName);
      }

      /**
       * Retrieve the names of the aggregates(sum) properties
       * 
       * @return names of the aggregated properties
       */
      public Set<String> getPropertyNames() {
         return this.aggregatedValuesMap.keySet();
      }
   }

   /**
    * Retrieves and aggregates values from data based on the object type. The
    * queried data to be aggregated should already be there and we only need to
    * gather and sum it together. The data is stored into the target as an
    * aggregated value in the proper property value
    * 
    * @param rawData
    *           - data to be filtered
    * @param resultsContainer
    *           - the target to which aggregated data will be added
    */
   public static void aggregateData(ResultSet rawData,
         ResultItem resultsContainer) {

      // Each call sums all hosts and datastores in one result set into a single target item.
      CapacityAggregator.AggregatedInfoMap aggregatedInfoMap = instance.new AggregatedInfoMap();

      // Items that are neither hosts nor datastores contribute nothing.
      for (ResultItem item : rawData.items) {
         ManagedObjectReference rawDataRef = (ManagedObjectReference) item.resourceObject;
         if (ManagedObjectUtil.isOfType(rawDataRef,
               CapacityObjectTypeConstants.HOST_SYSTEM)) {
            aggregateHostData(aggregatedInfoMap, item);
         } else if (ManagedObjectUtil.isOfType(rawDataRef,
               CapacityObjectTypeConstants.DATASTORE)) {
            aggregateDatastoreData(aggregatedInfoMap, item);
         }
         // Otherwise just ignore the item
      }

      // Push the results of the aggregating map to the resultsContainer
      Set<String> propertyNames = aggregatedInfoMap.getPropertyNames();
      // Only properties that were both aggregated and requested are overwritten. The rest keep
      // their zero value.
      for (String propertyName : propertyNames) {
         PropertyValue propertyValue = findPropertyByName(
               resultsContainer.properties, propertyName);
         if (propertyValue != null) {
            propertyValue.value = aggregatedInfoMap
                  .getAggregatedValue(propertyName);
         }
      }
   }

   private static void aggregateHostData(AggregatedInfoMap map, ResultItem item) {
      // A value of -1 marks a property the host did not report. The core count defaults to 0, so
      // without a core count the total CPU becomes 0 rather than being skipped.
      short cpuCoreCount = 0;
      long cpuFrequency = -1;
      long cpuHostUsage = -1;
      long memoryHostTotal = -1;
      long memoryHostUsage = -1;
      for (PropertyValue pv : item.properties) {
         if (pv.propertyName
               .equals("summary.hardware.numCpuCores")) {
            // Each cast expects the boxed type the property is delivered in. Any other type throws
            // ClassCastException.
            cpuCoreCount = (Short) pv.value;
         } else if (pv.propertyName
               .equals("summary.hardware.cpuMhz")) {
            cpuFrequency = (Integer) pv.value;
         } else if (pv.propertyName
               .equals("summary.quickStats.overallCpuUsage")) {
            cpuHostUsage = (Integer) pv.value;
         } else if (pv.propertyName
               .equals("hardware.memorySize")) {
            memoryHostTotal = (Long) pv.value;
         } else if (pv.propertyName
               .equals("summary.quickStats.overallMemoryUsage")) {
            memoryHostUsage = (Integer) pv.value;
         }
      }
      if (cpuFrequency != -1) {
         // A short times a long is computed as a long. For example, 8 cores at 2400 MHz gives
         // 19200 MHz.
         long totalHostCpu = cpuCoreCount * cpuFrequency;
         map.accumulate("totalCpuCapacity", totalHostCpu);
      }
      if (cpuHostUsage != -1) {
         map.accumulate("usedCpuCapacity", cpuHostUsage);
      }
      // Free CPU is added only when both total and usage are known, so a partly reported host adds
      // nothing to the free sum.
      if (cpuFrequency != -1 && cpuHostUsage != -1) {
         long totalHostCpu = cpuCoreCount * cpuFrequency;
         map.accumulate("freeCpuCapacity", totalHostCpu
                        - cpuHostUsage);
      }

      if (memoryHostTotal != -1) {
         map.accumulate("totalMemoryCapacity", memoryHostTotal);
      }
      if (memoryHostUsage != -1) {
         // memorySize is already in bytes, but overallMemoryUsage is in MB and is converted here.
         // For example, 2048 MB becomes 2147483648 bytes, computed in long.
         long usedMemoryB = (memoryHostUsage
                  * BYTES_MULTIPLIER * BYTES_MULTIPLIER);
         map.accumulate("usedMemoryCapacity", usedMemoryB);
      }
      // Free memory is added only when both total and usage are known, the same rule as for CPU.
      if (memoryHostTotal != -1 && memoryHostUsage != -1) {
         long usedMemoryB = (memoryHostUsage
               * BYTES_MULTIPLIER * BYTES_MULTIPLIER);
         map.accumulate("freeMemoryCapacity",
               memoryHostTotal - usedMemoryB);
      }
   }

   private static void aggregateDatastoreData(AggregatedInfoMap map, ResultItem item) {
      long datastoreTotalStorage = -1;
      long datastoreFreeStorage = -1;

      for (PropertyValue pv : item.properties) {
         if (pv.propertyName.equals("summary.capacity")) {
            datastoreTotalStorage = (Long) pv.value;
         } else if (pv.propertyName.equals("info.freeSpace")) {
            datastoreFreeStorage = (Long) pv.value;
         }
      }
      if (datastoreTotalStorage != -1) {
         map.accumulate("totalStorageCapacity", datastoreTotalStorage);
      }
      if (datastoreFreeStorage != -1) {
         map.accumulate("freeStorageCapacity", datastoreFreeStorage);
      }
      // Used storage is derived as total minus free. For example, 500 minus 200 gives 300, in the
      // same unit as the datastore values.
      if (datastoreFreeStorage != -1 && datastoreTotalStorage != -1) {
         long storageUsed = (datastoreTotalStorage
               - datastoreFreeStorage);
         map.accumulate("usedStorageCapacity", storageUsed);
      }
   }

   private static PropertyValue findPropertyByName(
         PropertyValue[] props,
         String propertyName) {
      // A null name matches nothing.
      if (propertyName == null) {
         return null;
      }

      for (PropertyValue pv : props) {
         if (propertyName.equals(pv.propertyName)) {
            return pv;
         }
      }

      return null;
   }
}
