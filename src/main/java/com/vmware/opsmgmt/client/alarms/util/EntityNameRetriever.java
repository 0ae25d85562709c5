package com.vmware.opsmgmt.client.alarms.util;

import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Retrieves the names of entities associated with triggered alarms and
 * Alarm Def entries.
 * 
 * 
 */
public class EntityNameRetriever {

   private static final String NAME_PROPERTY = "name";
   // Use this property for root folders to get the VC name.
   private static final String VC_NAME_PROPERTY  = "vCenterName";
   private static final int    MAX_QUERY_SIZE    = 64;
   private static final Log    _logger           = LogFactory.getLog(EntityNameRetriever.class);

   private DataService         _dataService;

   public EntityNameRetriever(DataService dataService) {
      this._dataService = dataService;
   }

   /**
    * Returns a map of name for each entity associated to a triggered
    * alarm or alarm definition entry
    * 
    * @return A map for each entity to it's corresponding name
    */
   public Map<ManagedObjectReference, String> retrieve(AlarmState[] alarmStates,
      Map<ManagedObjectReference, AlarmInfo> alarmInfos) {
      Set<ManagedObjectReference> entities = new HashSet<ManagedObjectReference>();
      // Root folders are queried for vCenterName instead of name, so they are kept apart. Each
      // entity lands in exactly one of the two sets.
      Set<ManagedObjectReference> rootFolders = new HashSet<ManagedObjectReference>();
      getAlarmEntities(alarmStates, alarmInfos, entities, rootFolders);

      Map<ManagedObjectReference, String> entityNames =
         new HashMap<ManagedObjectReference, String>();
      fillEntityNames(entities, NAME_PROPERTY, entityNames);
      // The two sets are disjoint, so this fill never overwrites names from the first.
      fillEntityNames(rootFolders, VC_NAME_PROPERTY, entityNames);
      return entityNames;
   }

   private void getAlarmEntities(AlarmState[] alarmStates,
      Map<ManagedObjectReference, AlarmInfo> alarmInfos,
      Set<ManagedObjectReference> entities, Set<ManagedObjectReference> rootFolders) {
      // add objects associated with a triggered alarm
      for (AlarmState alarmState : alarmStates) {
         addEntityToSet(alarmState.entity, entities, rootFolders);
      }

      // add objects associated with an alarm definition
      for (AlarmInfo alarmInfo : alarmInfos.values()) {
         addEntityToSet(alarmInfo.entity, entities, rootFolders);
      }
   }

   private void addEntityToSet(ManagedObjectReference entity,
      Set<ManagedObjectReference> entities, Set<ManagedObjectReference> rootFolders) {
      if (ManagedObjectUtil.isRootFolder(entity)) {
         rootFolders.add(entity);
      } else {
         entities.add(entity);
      }
   }
   
   private void fillEntityNames(Set<ManagedObjectReference> entities, String propName, Map<ManagedObjectReference, String> entityNames) {
      if (entities.isEmpty()) {
         return;
      }

      // Query the names of the entities in batches of at most
      // MAX_QUERY_SIZE entities.
      int entityCount = 0;
      int totalEntityCount = 0;
      // Worked example: 150 entities are queried in batches of 64, 64 and 22.
      int querySize = Math.min(MAX_QUERY_SIZE, entities.size());
      ManagedObjectReference[] queryEntities = new ManagedObjectReference[querySize];
      for (ManagedObjectReference entity : entities) {
         queryEntities[entityCount++] = entity;
         ++totalEntityCount;
         if (entityCount != querySize) {
            continue;
         }

         getEntityNames(propName, queryEntities, entityNames);

         // Check to see how many more entities need to be queried
         entityCount = 0;
         querySize = Math.min(MAX_QUERY_SIZE, entities.size() - totalEntityCount);
         // A full-size array is reused, since every slot is overwritten before the next query, and
         // only a shorter final batch gets a new array. Zero means all entities have been queried.
         if (querySize == 0 || querySize >= MAX_QUERY_SIZE) {
            continue;
         }
         queryEntities = new ManagedObjectReference[querySize];
      }
   }

   private void getEntityNames(String propName, ManagedObjectReference[] queryEntities, Map<ManagedObjectReference, String> entityNames) {
      // A failed batch is logged and skipped while the other batches still run, so some entities
      // may be missing from the map.
      try {
         PropertyValue[] entityPropVals =
               QueryUtil.getProperty(_dataService, queryEntities, propName);
         for (PropertyValue pv : entityPropVals) {
            entityNames.put((ManagedObjectReference) pv.resourceObject,
                  (String) pv.value);
         }
      } catch (Exception e) {
         _logger.error("Error retrieving entity names", e);
      }
   }
}
