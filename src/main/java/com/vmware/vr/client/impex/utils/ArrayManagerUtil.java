/*
 * Builds a lookup from replicated array pair keys to array pair references with one
 * property-collector query that starts at a storage manager, follows its arrayManager property and
 * then each array manager's arrayPair property. getArrayPairKeyToMoRef runs the private query and
 * turns the result into a map that holds each pair's own key and also its peer's array id.
 */
package com.vmware.vr.client.impex.utils;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.pc.utils.ObjectSpecBuilder;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.srm.client.topology.client.view.ServersView;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.constants.dr.storage.REPLICATED_ARRAY_PAIR;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ArrayManagerUtil {

   public static Promise<Map<String, ManagedObjectReference>> getArrayPairKeyToMoRef(
         ServersView view,
         ManagedObjectReference storageManagerMoRef) {

      // Each array pair adds two entries: its info key mapped to itself, and its peer's array id
      // mapped to the peer pair reference. When two pairs give the same key, HashMap.put keeps
      // whichever is visited last.
      return getArrayPairInventory(view, storageManagerMoRef)
            .thenApply(pcResult -> {
               Map<String, ManagedObjectReference> keyToMoRef = new HashMap<>();
               pcResult.getMoRefs().stream()
                     .filter(moRef -> "DrStorageReplicatedArrayPair".equals(moRef.getType()))
                     .forEach(moRef -> {
                        String key = (String) pcResult.getProperty(moRef, REPLICATED_ARRAY_PAIR.INFO_.KEY);
                        keyToMoRef.put(key, moRef);

                        String peerKey = (String) pcResult.getProperty(moRef, REPLICATED_ARRAY_PAIR.PEER_.ARRAY_ID);
                        ManagedObjectReference peer = (ManagedObjectReference) pcResult.getProperty(moRef, REPLICATED_ARRAY_PAIR.PEER_.ARRAY_PAIR);
                        keyToMoRef.put(peerKey, peer);
                     });
               // Callers get a read-only view, so the map cannot be changed after the promise
               // resolves.
               return Collections.unmodifiableMap(keyToMoRef);
            });
   }

   private static Promise<PcResult> getArrayPairInventory(
         ServersView view,
         ManagedObjectReference storageManager) {

      // These are the three properties read later by getArrayPairKeyToMoRef, so the query and the
      // map building must stay in step.
      PropertyCollector.PropertySpec arrayPairSpec = PCUtil.createPropertySpec(
            "DrStorageReplicatedArrayPair",
            new String[] {
                  REPLICATED_ARRAY_PAIR.INFO_.KEY,
                  REPLICATED_ARRAY_PAIR.PEER_.ARRAY_PAIR,
                  REPLICATED_ARRAY_PAIR.PEER_.ARRAY_ID
            });

      ObjectSpecBuilder specBuilder = new ObjectSpecBuilder(storageManager);
      // The traversal goes from the storage manager to its array manager, then to each
      // DrStorageArrayManager's arrayPair objects.
      ObjectSpecBuilder.TraversalSpecBuilder rootTraversal = specBuilder.traverseTo("arrayManager");
      rootTraversal.traverseTo("DrStorageArrayManager", "arrayPair");
      PropertyCollector.FilterSpec filterSpec = new PropertyCollector.FilterSpec(
            new PropertyCollector.PropertySpec[] {arrayPairSpec},
            new PropertyCollector.ObjectSpec[] {specBuilder.build()}, true);

      return PCUtil.retrieveProperties(view, new PropertyCollector.FilterSpec[] {filterSpec});
   }
}
