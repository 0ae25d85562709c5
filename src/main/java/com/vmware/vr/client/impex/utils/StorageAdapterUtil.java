package com.vmware.vr.client.impex.utils;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.pc.utils.ObjectSpecBuilder;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.srm.client.infrastructure.tuple.Tuple2;
import com.vmware.srm.client.topology.client.view.ServersView;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.constants.dr.storage.STORAGE_ADAPTER;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Dr Storage Adapters helper.
 */
public class StorageAdapterUtil {

   /**
    * Constructor.
    */
   private StorageAdapterUtil() {
      // Utility class
   }

   /**
    * Gets the Storage Adapter inventory for a given SM MoRef.
    *
    * @param view DrStorageServersView
    * @param storageManager Storage Manager {@link ManagedObjectReference}
    * @return promise of {@link PcResult}
    */
   public static Promise<PcResult> getStorageAdapterInventory (ServersView view,
      ManagedObjectReference storageManager) {
      // The type name here must match the type filter in getSANameToMoRef, or every adapter is
      // dropped.
      PropertyCollector.PropertySpec adapterSpec = PCUtil.createPropertySpec(
         "DrStorageStorageAdapter",
         new String[]{ STORAGE_ADAPTER.INFO_.NAME_.TEXT });
      ObjectSpecBuilder specBuilder = new ObjectSpecBuilder(storageManager);
      // The traversal follows the manager's adapter property, so the result covers the adapters
      // reachable from it.
      specBuilder.traverseTo("adapter");
      PropertyCollector.FilterSpec filterSpec = new PropertyCollector.FilterSpec(
         new PropertyCollector.PropertySpec[] { adapterSpec },
         new PropertyCollector.ObjectSpec[] { specBuilder.build() }, true);
      return PCUtil.retrieveProperties(view,
         new PropertyCollector.FilterSpec[] { filterSpec });
   }

   /**
    * Gets a Storage Adapter name to MoRef map for a given SM MoRef.
    *
    * @param view DrStorageServersView
    * @param storageManager Storage Manager {@link ManagedObjectReference}
    * @return promise of the unmodifiable Storage Adapter name to MoRef map
    */
   public  static Promise<Map<String, ManagedObjectReference>> getSANameToMoRef (ServersView view,
      ManagedObjectReference storageManager) {
      Promise<PcResult> pcResultPromise = StorageAdapterUtil
         .getStorageAdapterInventory(view, storageManager);
      // The type filter keeps only adapter references and drops any other object in the result.
      return pcResultPromise.thenApply(pcResult -> Collections.unmodifiableMap(pcResult.getMoRefs()
         .stream()
         .filter(moRef -> "DrStorageStorageAdapter"
            .equals(moRef.getType()))
         .map(moRef -> {
            // The name is read with the same property path that was requested in the property
            // spec.
            String name = (String) pcResult.getProperty(moRef,
               STORAGE_ADAPTER.INFO_.NAME_.TEXT);
            return new Tuple2<>(name, moRef);
         })
         .collect(Collectors.toMap(Tuple2::getFirst, Tuple2::getSecond))));
   }
}
