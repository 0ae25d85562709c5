/*
 * Answers, for each host reference given, whether a network action is available: true only when
 * the host is both connected and powered on. Both runtime properties for every host are fetched in
 * one batched query, the flat result is grouped into a per-host property map, and the input
 * collection is then walked in its own order, so the output list lines up index by index with the
 * refs. A host that comes back with no properties yields false.
 */
package com.vmware.vsphere.client.h5.network.actions;

import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.vim.binding.vim.HostSystem.ConnectionState;
import com.vmware.vim.binding.vim.HostSystem.PowerState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.QueryExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkHostActionResolverPropertyProvider {

   /**
    * Set once in the constructor and used only for the single batched property fetch.
    */
   private QueryExecutor _queryExecutor;
   /**
    * These two paths are both the properties requested and the keys read back from each host's
    * inner map.
    */
   private static final String RUNTIME_CONNECTION_STATE = "runtime.connectionState";
   private static final String RUNTIME_POWER_STATE = "runtime.powerState";

   public NetworkHostActionResolverPropertyProvider(QueryExecutor queryExecutor) {
      this._queryExecutor = queryExecutor;
   }

   @PropertyProvider("HostSystem/networkActionForConnectedAndPoweredOnHost")
   public List<Boolean> getNetworkActionForConnectedAndPoweredOnHost(
         Collection<ManagedObjectReference> refs) throws Exception {
      List<Boolean> result = new ArrayList<Boolean>();
      // Null or empty input gives an empty list without running any query.
      if (refs == null || refs.isEmpty()) {
         return result;
      }

      // The query result is one flat array of property values across all hosts; no order of
      // entries is relied on.
      PropertyValue[] propValues = this._queryExecutor.getProperties(refs.toArray(),
            new String[] {
                  RUNTIME_CONNECTION_STATE, RUNTIME_POWER_STATE
            });

      Map<ManagedObjectReference, Map<String, Object>> hostPropertiesByHost = groupPropertiesByMor(
            propValues);

      // Iterating the refs rather than the map keeps one Boolean per input ref, e.g. refs [h1, h2]
      // with only h1 returned give [h1's result, false].
      for (ManagedObjectReference hostRef : refs) {

         if (!hostPropertiesByHost.containsKey(hostRef)) {
            result.add(false);
            continue;
         }

         // A property missing for a known host comes back as null from the inner map, which the
         // check below treats as false.
         result.add(isHostPowerOnAndConnected(
               (PowerState) hostPropertiesByHost.get(hostRef).get(
                     RUNTIME_POWER_STATE),
               (ConnectionState) hostPropertiesByHost.get(hostRef).get(
                     RUNTIME_CONNECTION_STATE)));
      }

      return result;
   }

   /**
    * Builds a map from resource object to (property name to value); a repeated name for the same
    * object overwrites the earlier value, and a null array gives an empty map.
    */
   private static Map<ManagedObjectReference, Map<String, Object>> groupPropertiesByMor(
         PropertyValue[] properties) {
      Map<ManagedObjectReference, Map<String, Object>> result = new HashMap<ManagedObjectReference, Map<String, Object>>();

      if (properties == null) {
         return result;
      }

      for (PropertyValue propValue : properties) {
         ManagedObjectReference moRef = (ManagedObjectReference) propValue.resourceObject;
         if (!result.containsKey(moRef)) {
            result.put(moRef, new HashMap<String, Object>());
         }

         result.get(moRef).put(propValue.propertyName, propValue.value);
      }

      return result;
   }

   private static boolean isHostPowerOnAndConnected(PowerState powerState,
         ConnectionState connectionState) {
      // Both states must be present and match exactly, so connected but not powered on, or powered
      // on but disconnected, gives false.
      return powerState != null &&
            connectionState != null &&
            ConnectionState.connected.equals(connectionState) &&
            PowerState.poweredOn.equals(powerState);
   }
}
