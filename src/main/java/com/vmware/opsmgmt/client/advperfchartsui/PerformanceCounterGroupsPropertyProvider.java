/*
 * Reads the performance counters available on a managed object through the query executor and
 * returns them as a two-level map: the outer key is the counter's group id, the inner key is its
 * name key and rollup type joined by a dot, and each inner list holds the matching counters in
 * array order.
 */
package com.vmware.opsmgmt.client.advperfchartsui;

import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounter;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceCounterGroupsPropertyProvider implements PropertyProviderBean
{

   private final QueryExecutor _queryExecutor;

   public PerformanceCounterGroupsPropertyProvider(QueryExecutor
                                                           queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   /**
    * Groups the available performance counters by group id, then by
    * "nameKey.rollupType".
    */
   @type("Datacenter,ResourcePool,ClusterComputeResource,HostSystem," +
            "VirtualMachine,VirtualApp")
   public Map
            <String, Map<String, List<PerformanceCounter>>>
            getPerformanceCounterGroups(
                     final ManagedObjectReference moRef) throws Exception {
      // The cast assumes the property holds a PerformanceCounter array; any other type throws
      // ClassCastException.
      PerformanceCounter[] counters =
               (PerformanceCounter[]) _queryExecutor.getProperty(moRef,
                        "availablePerformanceCounters");

      Map<String, Map<String, List<PerformanceCounter>>> groups =
               new HashMap<String, Map<String, List<PerformanceCounter>>>();
      for (PerformanceCounter counter : counters) {
         String groupKey = counter.groupId;

         // Example: group "cpu", nameKey "usage" and rollup "average" file the counter under
         // "cpu", then under "usage.average".
         String nameKey = String.format("%s.%s",
                  counter.nameKey, counter.rollupType);
         Map<String, List<PerformanceCounter>> nameToCounterMap = null;
         // Creates the inner map on a group's first counter so that later counters of that group
         // reuse it.
         if (groups.containsKey(groupKey)) {
            nameToCounterMap = groups.get(groupKey);
         } else {
            nameToCounterMap =
                     new HashMap<String, List<PerformanceCounter>>();
            groups.put(groupKey, nameToCounterMap);
         }

         List<PerformanceCounter> nameCounters = null;
         if (nameToCounterMap.containsKey(nameKey)) {
            nameCounters = nameToCounterMap.get(nameKey);
         } else {
            nameCounters = new ArrayList<PerformanceCounter>();
            nameToCounterMap.put(nameKey, nameCounters);
         }

         nameCounters.add(counter);
      }
      // HashMap keeps no ordering of keys, and an empty array yields an empty map.
      return groups;
   }
}
