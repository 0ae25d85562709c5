package com.vmware.vim.sms.query;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.domain.BackingStoragePool;
import com.vmware.vim.sms.domain.storage.DatastoreBackingPoolMapping;
import com.vmware.vim.sms.provider.vasa.task.SyncUtil;
import com.vmware.vim.storage.common.util.Features;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for SDRS retriever methods
 */
public class SdrsRetrieverHelper
{
   /**
    * Shared by all the static helpers below; the class keeps no other state.
    */
   private static final Logger logger = LoggerFactory.getLogger(SdrsRetrieverHelper.class);

   /**
    * Returns OSD backing type for a particular datastore type.
    *
    * @param dsType
    *           Datastore type, e.g. dsType.VMFS/dsType.NFS.
    * @return
    */
   public static String getDatastoreBackingType(String dsType)
   {
      // Stays null for any type other than VMFS or NFS, so callers must check the result before
      // using it as a backing type.
      String backingType = null;

      // The constant is the argument, so a null dsType throws NullPointerException. The match is
      // case-sensitive: "vmfs" gets no backing type.
      if(dsType.equals(VcDataConstants.DS_VMFS)){
         backingType = "StorageLun";
      } else if(dsType.equals((VcDataConstants.DS_NFS))){
         backingType = "StorageFileSystem";
      }

      return backingType;
   }

   /**
    * Aggregates all entities associated with a backing storage pool.
    *
    * @param entityBspMap
    *           Resolved list of entity and corresponding backing storage pool
    *           uuids.
    * @param bspIds
    *           Lists all unique backing storage pool associated with entities.
    * @return Map of backing storage pool uuid and list of entities associated
    *         with the pool.
    */
   public static Map<String, List<String>> splitEntitiesByBackingStoragePools(
                                                                              Map<String, String> entityBspMap,
                                                                              Set<String> bspIds)
   {
      // A null key collects entities that have no pool; HashMap allows it, and
      // constructDatastoreBackingPoolMapping relies on that key.
      Map<String, List<String>> bspEntityMap = new HashMap<String, List<String>>();

      // Example: {e1:"p1", e2:"p1#p2", e3:"p2#p1", e4:"#p3"} gives {p1:[e1], p2#p1:[e2,e3],
      // p3:[e4]}, and bspIds gains p1, p2 and p3.
      for (Entry<String, String> entityBsp : entityBspMap.entrySet()) {
         List<String> entityIds = null;
         String entityId = entityBsp.getKey();

         // A null value throws here. String.split drops trailing empty parts, so a value made only
         // of '#' gives length 0. A leading '#' gives an empty first part.
         String[] ids = entityBsp.getValue().split("#");
         // Entities in the null group add nothing to bspIds.
         if(ids.length == 0) {
            logger.warn("[splitEntitiesByBackingStoragePool] No backing storage pool associated with entity: {}",
                        entityId);
            entityIds = bspEntityMap.get(null);
            if(entityIds == null) {
               entityIds = new ArrayList<>();
               bspEntityMap.put(null, entityIds);
            }
         } else if (ids.length == 1) {
            String id = ids[0];
            entityIds = bspEntityMap.get(id);
            if(entityIds == null) {
               entityIds = new ArrayList<>();
               bspEntityMap.put(id, entityIds);
            }
            // The caller's set is changed in place, so it must be mutable.
            bspIds.add(id);
         } else {
            // Only the first two parts are used; any third or later pool id is ignored.
            String id0 = ids[0];
            String id1 = ids[1];
            String bspKey = null;

            // An empty first part, or the same id twice, is treated as a single pool keyed on id1.
            if(id0.isEmpty() || id0.equals(id1)) {
               entityIds = bspEntityMap.get(id1);
               if(entityIds == null) {
                  entityIds = new ArrayList<>();
                  bspEntityMap.put(id1, entityIds);
               }
            } else {
               // Both orders are tried, so "a#b" and "b#a" share one list. On a miss the pair is
               // stored as id1#id0, the reverse of the input order.
               bspKey = id0 + "#" + id1;
               entityIds = bspEntityMap.get(bspKey);
               if(entityIds == null) {
                  bspKey = id1 + "#" + id0;
                  entityIds = bspEntityMap.get(bspKey);
                  if(entityIds == null) {
                     entityIds = new ArrayList<>();
                     bspEntityMap.put(bspKey, entityIds);
                  }
               }
               bspIds.add(id0);
            }

            bspIds.add(id1);
         }
         // entityIds is non-null here on every branch.
         entityIds.add(entityId);
      }

      return bspEntityMap;
   }

   /**
    * Generates a list of datastore and backing pool object pairs.
    *
    * @param backingStoragePools
    *           Array of queried backing StoragePools objects.
    * @param bspEntityMap
    *           Map of backing storage pool uuid and list of entities associated
    *           with the pool.
    * @param backingDatastoreMap
    *           Map of entity and its corresponding backing datastore moref.
    * @param namespace
    *           Type of entity.
    * @return list of datastore backing storage pool mapping.
    */
   public static List<DatastoreBackingPoolMapping> constructDatastoreBackingPoolMapping(
                                                                                        BackingStoragePool[] backingStoragePools,
                                                                                        Map<String, List<String>> bspEntityMap,
                                                                                        Map<String, ManagedObjectReference> backingDatastoreMap,
                                                                                        String namespace)
   {
      // Keyed by pool id. A duplicate id keeps the last pool. A null array leaves this map empty,
      // so every pool lookup below yields null.
      Map<String, BackingStoragePool> backingStoragePoolMap = new HashMap<String, BackingStoragePool>();

      if(backingStoragePools != null) {
         for (BackingStoragePool backingStoragePool : backingStoragePools) {
            String bspId = backingStoragePool.getUniqueIdentifier();
            // With RISE enabled the ids are rewritten by namespace. The keys of bspEntityMap must
            // use the same form, or the pool lookups below return null.
            if (Features.isEnabled("RISE")) {
               bspId = SyncUtil.getIdFromVasaEntityId(bspId, namespace);
            }
            backingStoragePoolMap.put(bspId, backingStoragePool);
         }
      }

      List<DatastoreBackingPoolMapping> datastoreBackingPoolMappings =
                     new ArrayList<DatastoreBackingPoolMapping>();

      // One mapping per group; the list order follows HashMap iteration and is not defined.
      for (Entry<String, List<String>> entry : bspEntityMap.entrySet()) {

         List<String> entities = entry.getValue();
         ManagedObjectReference[] datastore = new ManagedObjectReference[entities.size()];
         for (int i = 0; i < entities.size(); i++) {
            // An entity missing from backingDatastoreMap leaves a null slot, keeping the array the
            // same length as the entity list.
            datastore[i] = backingDatastoreMap.get(entities.get(i));
         }

         BackingStoragePool[] bsps = null;
         // The null-key group gets a null pool array, not an empty one.
         if(entry.getKey() != null) {
            // Splits a composite key back into its two pool ids; a pool missing from the lookup
            // becomes a null element.
            String[] bspIds = entry.getKey().split("#");
            bsps = new BackingStoragePool[bspIds.length];
            for (int j = 0; j < bspIds.length; j++) {
               bsps[j] = backingStoragePoolMap.get(bspIds[j]);
            }
         }

         DatastoreBackingPoolMapping datastoreBackingPoolMapping = new DatastoreBackingPoolMapping(
                                                                                                    datastore,
                                                                                                    bsps);
         datastoreBackingPoolMappings.add(datastoreBackingPoolMapping);
      }

      return datastoreBackingPoolMappings;
   }
}
