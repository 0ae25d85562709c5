package com.vmware.vim.sms.provider.vc;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.fault.ProviderSyncFailed;
import com.vmware.vim.binding.sms.storage.StorageLun;
import com.vmware.vim.sms.catalog.EnumLookup;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class populates the Storage related Information into Cache DB Tables for SCSI Adapters,
 * Targets, Volumes, Paths, NAS Mounts and Datastore Host Status
 * 
 */
public class PopulateStorageInfoTask extends VcProviderTask {

   private static final Log log = LogFactory.getLog(PopulateStorageInfoTask.class);

   private HashMap<String, Object> vcDataMap = null;
   private SqlMapClient cacheDbClient = null;

   public PopulateStorageInfoTask(HashMap<String, Object> vcDataMap, SqlMapClient cacheDbClient) {
      this.vcDataMap = vcDataMap;
      this.cacheDbClient = cacheDbClient;
   }

   @Override
   public void run() {
      // Each step below commits its own transaction. If a later step fails, the tables reloaded by
      // earlier steps stay committed. A missing list in vcDataMap fails on its first use and is
      // wrapped like any other error.
      try {

         //Populate SCSI Adapters
         populateScsiAdapters((List)vcDataMap.get("scsiAdapterList"), cacheDbClient);

         //Populate SCSI Targets
         populateScsiTargets((List)vcDataMap.get("scsiTargetList"), cacheDbClient);

         //Populate SCSI Volumes
         populateScsiVolumes((List)vcDataMap.get("scsiVolumeList"),
               (List)vcDataMap.get("hostScsiVolumeList"),
               (Map)vcDataMap.get("storageLunMap"),
               (Map)vcDataMap.get("scsiVolumeSystemCapabilityMap"),
               (Map)vcDataMap.get("scsiVolumeStorageArrayMap"), cacheDbClient);

         //Populate SCSI Path info from VC
         populateScsiPaths((List)vcDataMap.get("scsiPathList"),
               (List)vcDataMap.get("hostScsiPathStateList"), cacheDbClient);

         //Populate NAS Mounts retrieved from VC
         populateNasMounts((List)vcDataMap.get("nasMountList"),
               (Map)vcDataMap.get("nasMountSystemCapabilityMap"),
               (Map)vcDataMap.get("datastoreCustomCapabilityMap"), cacheDbClient);

         //Populate Datastore Host Status information
         populateDatastoreHostStatus((List)vcDataMap.get("datastoreHostStatusList"), cacheDbClient);

      } catch (Exception e) {
         error = e;
         log.error("PopulateStorageInfoTask Failed : ", e);
         throw new RuntimeException(e);
      }
   }

   /**
    * Populates the SCSI Adapters info into Cache DB store
    * 
    * @param scsiAdapterList
    * @param cacheDbClient
    * @throws java.sql.SQLException
    */
   private void populateScsiAdapters(List scsiAdapterList, SqlMapClient cacheDbClient)
         throws java.sql.SQLException {
      log.debug("Populating scsi adapter information...");

      try {
         // The truncate and the inserts share one transaction. endTransaction in finally ends it
         // on every path, and uncommitted work is rolled back when commitTransaction was not
         // reached.
         cacheDbClient.startTransaction();

         //Delete and reload the table
         cacheDbClient.delete("truncate_table", EntityReference.EntityType.scsiAdapter.name());

         Iterator it = scsiAdapterList.iterator();

         while (it.hasNext()) {
            HashMap scsiAdapter = (HashMap)it.next();

            //Get the Entity Ids
            String datacenterEntityId =
                  VcProviderUtil.getEntityId((String)scsiAdapter.get("datacenterEntityId"));

            String type = (String)scsiAdapter.get("type");

            //Convert VC vmhba type to SMS Adapter Type
            type = VcProviderUtil.getAdapterTypeFromHbaType(type);

            //Build FC and FCoE specific fields
            if (EnumLookup.scsiAdapterType.fc.name().equals(type)
                  || EnumLookup.scsiAdapterType.fcoe.name().equals(type)) {

               String nodeWwn = (String)scsiAdapter.get("nodeWwn");
               String portWwn = (String)scsiAdapter.get("portWwn");

               nodeWwn = VcProviderUtil.formatWwnString(nodeWwn);
               portWwn = VcProviderUtil.formatWwnString(portWwn);
               scsiAdapter.put("nodeWwn", nodeWwn);
               scsiAdapter.put("portWwn", portWwn);
               // wwn is set only when both formatted values are non-null. Node "A" and port "B"
               // give "A  B", joined by two spaces.
               if (nodeWwn != null && portWwn != null) {
                  scsiAdapter.put("wwn", nodeWwn + "  " + portWwn);
               }
            }

            //Convert vmhba type to a Human Readable Adapter Type
            scsiAdapter.put("type", type);
            scsiAdapter.put("datacenterEntityId", datacenterEntityId);

            cacheDbClient.insert("insert_scsiAdapter", scsiAdapter);
         }
         cacheDbClient.commitTransaction();
      } finally {
         cacheDbClient.endTransaction();
      }

      log.debug("Populated scsi adapter information");
   }

   /**
    * Populates the Scsi Targets into Cache DB store
    * 
    * @param scsiTargetList
    * @param cacheDbClient
    * @throws java.sql.SQLException
    */
   private void populateScsiTargets(List scsiTargetList, SqlMapClient cacheDbClient)
         throws ProviderSyncFailed, SQLException {
      log.debug("Populating scsi target information...");

      try {
         cacheDbClient.startTransaction();

         //Delete and reload the table
         cacheDbClient.delete("truncate_table", EntityReference.EntityType.scsiTarget.name());

         // For each ISCSI Target we can get more than one alias. All related aliases of one target
         // are combined into one delimited string, so fewer inserts are done in the table.
         HashMap<String, HashSet<String>> aliasMap = new HashMap<String, HashSet<String>>();
         // Only the first row for each entityId is kept and inserted. Later rows with the same
         // entityId contribute only their aliases.
         HashMap<String, HashMap> scsiTargetMap = new HashMap<String, HashMap>();

         Iterator it = scsiTargetList.iterator();

         // Note: Do not access the fields in the map level, may contain null values.
         while (it.hasNext()) {
            HashMap target = (HashMap)it.next();

            // Convert VC VMHba transport type to SMS Adapter Type and set it in the
            // same field.
            String type = (String)(target.get("type"));
            type = VcProviderUtil.getAdapterTypeFromTransportType(type);
            target.put("type", type);

            String entityId = (String)target.get("entityId");
            if (!scsiTargetMap.containsKey(entityId)) {
               scsiTargetMap.put(entityId, target);
            }

            // For iSCSI alias we need to collate the list of aliases and set it in the main map.
            if (EnumLookup.scsiAdapterType.iscsi.name().equals(type)) {
               String iscsiAlias = (String)target.get("iscsiAlias");
               String iscsiName = (String)target.get("iscsiName");
               // Aliases are grouped by iscsiName, not by entityId. Every iSCSI row registers its
               // name even without an alias, so the lookup at the alias join never returns null
               // for a kept iSCSI target.
               if (aliasMap.get(iscsiName) == null) {
                  aliasMap.put(iscsiName, new HashSet<String>());
               }
               HashSet<String> aliasSet = aliasMap.get(iscsiName);

               if (iscsiAlias != null && iscsiAlias.trim().length() > 0) {
                  aliasSet.add(iscsiAlias);
               }
            }
         }

         for (String entityId : scsiTargetMap.keySet()) {
            HashMap scsiTarget = scsiTargetMap.get(entityId);
            // This type was already converted to the SMS name when the target was first read.
            String targetType = (String)scsiTarget.get("type");
            // Convert and format Node and port wwn
            if (EnumLookup.scsiAdapterType.fc.name().equals(targetType)
                  || EnumLookup.scsiAdapterType.fcoe.name().equals(targetType)) {

               String nodeWwn = (String)scsiTarget.get("nodeWwn");
               String portWwn = (String)scsiTarget.get("portWwn");

               nodeWwn = VcProviderUtil.formatWwnString(nodeWwn);
               portWwn = VcProviderUtil.formatWwnString(portWwn);
               scsiTarget.put("nodeWwn", nodeWwn);
               scsiTarget.put("portWwn", portWwn);
               if (nodeWwn != null && portWwn != null) {
                  // Unlike adapters and paths, target wwn joins node and port with a single space.
                  scsiTarget.put("wwn", nodeWwn + " " + portWwn);
               }
            } else if (EnumLookup.scsiAdapterType.iscsi.name().equals(targetType)) {
               // Aliases {a, b} build ",a,b", and dropping the first comma gives "a,b". An empty
               // set gives "". The order follows HashSet iteration, not input order.
               String concatenatedAlias = "";
               for (String alias : aliasMap.get(scsiTarget.get("iscsiName"))) {
                  concatenatedAlias += "," + alias;
               }
               concatenatedAlias = concatenatedAlias.replaceFirst(",", "");

               scsiTarget.put("iscsiAlias", concatenatedAlias);
            }

            cacheDbClient.insert("insert_scsiTarget", scsiTarget);
         }
         cacheDbClient.commitTransaction();
      } finally {
         cacheDbClient.endTransaction();
      }

      log.debug("Populated scsi target information");
   }

   /**
    * Populates the SCSI Volumes into Cache DB store
    * 
    * @param scsiVolumeList
    * @param hostScsiVolumeList
    * @param storageLunMap
    * @param scsiVolumeSystemCapabilityMap
    * @param scsiVolumeStorageArrayMap
    * @param cacheDbClient
    * @throws java.sql.SQLException
    */
   private void populateScsiVolumes(List scsiVolumeList, List hostScsiVolumeList, Map storageLunMap,
         Map scsiVolumeSystemCapabilityMap, Map scsiVolumeStorageArrayMap, SqlMapClient cacheDbClient)
         throws java.sql.SQLException {
      log.debug("Populating scsi volume information...");

      /*
       * The same volume can show up more than once. Volumes are keyed by entityId, and a
       * duplicate with a capacity of 0 is skipped.
       */

      try {
         //Table should not have any duplicate entries based on entityId
         HashMap uniqueVolumeMap = new HashMap();

         // The volume list is deduplicated before the transaction starts, so a failure here leaves
         // the table untouched.
         Iterator it = scsiVolumeList.iterator();

         while (it.hasNext()) {
            HashMap scsiVolume = (HashMap)it.next();

            // The derived id is written back into the map so that the insert uses it.
            String entityId = VcProviderUtil.getScsiVolumeId(scsiVolume);
            scsiVolume.put("entityId", entityId);

            String hostId = VcProviderUtil.getEntityId((String)scsiVolume.get("hostId"));
            scsiVolume.put("hostId", hostId);

            String capacity = (String)scsiVolume.get("capacity");

            //If an already seen lun shows up again with a capacity of 0, skip it
            if (uniqueVolumeMap.containsKey(entityId) && (Long.parseLong(capacity) == 0L)) {
               continue;
            }

            //Store the toLookup values from VASA provider into scsiVolume map
            populateAttributesIntoScsiVolume(storageLunMap, scsiVolumeSystemCapabilityMap,
                  scsiVolumeStorageArrayMap, scsiVolume);

            uniqueVolumeMap.put(entityId, scsiVolume);
         }
         cacheDbClient.startTransaction();

         //Delete and reload the table
         cacheDbClient.delete("truncate_table", EntityReference.EntityType.scsiVolume.name());

         it = uniqueVolumeMap.values().iterator();

         while (it.hasNext()) {
            HashMap scsiVolume = (HashMap)it.next();

            cacheDbClient.insert("insert_scsiVolume", scsiVolume);
         }
         cacheDbClient.commitTransaction();
      } finally {
         cacheDbClient.endTransaction();
      }

      /*
       * Store each distinct host - volume combination in the hostScsiVolumeInt table.
       */
      try {
         cacheDbClient.startTransaction();

         //Delete and reload the table
         cacheDbClient.delete("truncate_table", "hostScsiVolumeInt");

         // Host-volume pairs are keyed as "hostId-volumeId", for example "h1-v1". Only the first
         // row for each pair is inserted.
         HashSet<String> uniqueScsiVolumeSet = new HashSet<String>();

         Iterator it = hostScsiVolumeList.iterator();

         while (it.hasNext()) {
            HashMap hostScsiVolume = (HashMap)it.next();

            String scsiVolumeEntityId = VcProviderUtil.getScsiVolumeId(hostScsiVolume);
            hostScsiVolume.put("scsiVolumeEntityId", scsiVolumeEntityId);

            String hostEntityId =
                  VcProviderUtil.getEntityId((String)hostScsiVolume.get("hostEntityId"));
            hostScsiVolume.put("hostEntityId", hostEntityId);

            String scsiVolumeKey = hostEntityId + "-" + scsiVolumeEntityId;

            //if this combination host-LUN is already there, dont insert it
            if (!uniqueScsiVolumeSet.contains(scsiVolumeKey)) {

               cacheDbClient.insert("insert_hostScsiVolumeInt", hostScsiVolume);
               uniqueScsiVolumeSet.add(scsiVolumeKey);
            }
         }
         cacheDbClient.commitTransaction();
      } finally {
         cacheDbClient.endTransaction();
      }
      log.debug("Populated scsi volume information");
   }

   /**
    * Given the LUN's related information from vasa provider and the scsiVolume information from the
    * MOB, this method populates the 'toLookup' vasa LUN information to the passed in scsiVolume
    * HashMap. The vasa information will be used for topology lookup.
    * 
    * @param vasaLunMap
    * @param lunSystemCapabilityMap
    * @param lunArrayIdentifierMap
    * @param scsiVolume
    */
   private void populateAttributesIntoScsiVolume(Map vasaLunMap, Map lunSystemCapabilityMap,
         Map lunArrayIdentifierMap, Map scsiVolume) {

      String canonicalName = (String)scsiVolume.get("canonicalName");

      //Get LUN information from Vasa Provider
      if (vasaLunMap != null) {
         StorageLun lun = (StorageLun)vasaLunMap.get(canonicalName);
         if (lun != null) {
            // MB is converted to bytes, and 1024L keeps the product in long arithmetic. For
            // example, 10 MB gives 10485760.
            Long committed = new Long(lun.getUsedSpaceInMB() * 1024L * 1024L);
            scsiVolume.put("committed", committed.toString());
            scsiVolume.put("thinProvisioned", String.valueOf(lun.isLunThinProvisioned()));
            scsiVolume.put("arrayIdentifier", lun.getVendorDisplayName());
         }
      }

      //Get System Capability information from Vasa Provider
      if (lunSystemCapabilityMap != null) {
         String systemCapabilityWithNamespace = (String)lunSystemCapabilityMap.get(canonicalName);
         if (systemCapabilityWithNamespace != null) {
            // Split the Namespace# and systemCapability name.
            String[] tokens = systemCapabilityWithNamespace.split("#");
            scsiVolume.put("systemCapability", tokens[1]);
            scsiVolume.put("vasaProviderNamespace", tokens[0]);
         }
      }

      //Get Storage Array information from Vasa Provider
      if (lunArrayIdentifierMap != null) {
         String storageArray = (String)lunArrayIdentifierMap.get(canonicalName);
         if (storageArray != null) {
            scsiVolume.put("storageArray", storageArray);
         }
      }
   }

   /**
    * Populates the SCSI Paths into Cache DB store
    * 
    * @param scsiPathList
    * @param hostScsiPathStateList
    * @param cacheDbClient
    * @throws java.sql.SQLException
    */
   private void populateScsiPaths(List scsiPathList, List hostScsiPathStateList,
         SqlMapClient cacheDbClient) throws java.sql.SQLException {
      log.debug("Populating scsi path information...");

      try {
         // The state map is built before the transaction. A path whose key is missing from it is
         // still inserted, but without activityState or status.
         HashMap scsiPathStateMap = populateHostScsiPathStateMap(hostScsiPathStateList);

         cacheDbClient.startTransaction();

         //Delete and reload the table
         cacheDbClient.delete("truncate_table", EntityReference.EntityType.scsiPath.name());

         //Paths are kept in a Set so that duplicate scsiPaths are dropped, and the entityId
         //is prefixed with the host entity id so that it is unique.
         Set scsiPathSet = new HashSet(scsiPathList);

         Iterator it = scsiPathSet.iterator();

         while (it.hasNext()) {
            HashMap scsiPath = (HashMap)it.next();

            String entityId = scsiPath.get("hostEntityId") + ":" + scsiPath.get("entityId");
            // entityId is rewritten in the caller's map as "hostEntityId:entityId". State names
            // must use this same form to match.
            scsiPath.put("entityId", entityId);
            String activityState = (String)scsiPathStateMap.get(entityId);

            if (activityState != null) {
               scsiPath.put("activityState", activityState);

               //Convert VC Path Activity state to SMS Path States.
               scsiPath.put("status", VcProviderUtil.getPathStatus(activityState));
            } else {
               log.warn("Could not get the activity state for the path: " + entityId);
            }

            //Get the adapter type
            String adapterType = (String)scsiPath.get("adapterType");
            adapterType = VcProviderUtil.getAdapterTypeFromHbaType(adapterType);

            //Build the WWN value for FC and FCoE paths
            if (EnumLookup.scsiAdapterType.fc.name().equals(adapterType)
                  || EnumLookup.scsiAdapterType.fcoe.name().equals(adapterType)) {

               String nodeWwn = (String)scsiPath.get("targetNodeWwn");
               String portWwn = (String)scsiPath.get("targetPortWwn");

               nodeWwn = VcProviderUtil.formatWwnString(nodeWwn);
               portWwn = VcProviderUtil.formatWwnString(portWwn);
               scsiPath.put("targetNodeWwn", nodeWwn);
               scsiPath.put("targetPortWwn", portWwn);
               if (nodeWwn != null && portWwn != null) {
                  scsiPath.put("wwn", nodeWwn + "  " + portWwn);
               }
            }

            //Convert vmhba type to a Adapter Type
            scsiPath.put("adapterType", adapterType);

            cacheDbClient.insert("insert_scsiPath", scsiPath);
         }
         cacheDbClient.commitTransaction();
      } finally {
         cacheDbClient.endTransaction();
      }
      log.debug("Populated scsi path information successfully!");
   }

   /**
    * Builds the Map of path name to path state
    * 
    * @param hostScsiPathStateList
    */
   private HashMap populateHostScsiPathStateMap(List hostScsiPathStateList) {
      log.debug("Populating scsi path state hashmap...");

      HashMap pathStateMap = new HashMap();

      Iterator it = hostScsiPathStateList.iterator();

      while (it.hasNext()) {
         HashMap hostScsiPathState = (HashMap)it.next();

         String name = (String)hostScsiPathState.get("name");
         String state = (String)hostScsiPathState.get("state");

         // For a duplicate path name, the last state in the list wins.
         pathStateMap.put(name, state);
      }

      log.debug("Populated scsi path state map successfully!");
      return pathStateMap;
   }

   private void populateNasMounts(List nasMountList, Map nasMountSystemCapabilityMap,
         Map datastoreCustomCapabilityMap, SqlMapClient cacheDbClient) throws java.sql.SQLException {
      log.debug("Populating nas mount information...");

      try {
         cacheDbClient.startTransaction();

         //Delete and reload the table
         cacheDbClient.delete("truncate_table", EntityReference.EntityType.nasMount.name());

         Iterator it = nasMountList.iterator();

         while (it.hasNext()) {
            HashMap nasMap = (HashMap)it.next();

            // the entityId is the datastoreUrl qualified with the datacenter id
            String datastoreUrl = (String)nasMap.get("datastoreUrl");
            String datacenterId = (String)nasMap.get("datacenterId");

            // The datacenter id is put first so that the same URL under different datacenters
            // yields distinct ids.
            String entityId = datacenterId + ":" + datastoreUrl;

            nasMap.put("entityId", entityId);

            //Store the toLookup values from VASA provider into nasMap Map
            populateAttributesIntoNasMount(nasMountSystemCapabilityMap,
                  datastoreCustomCapabilityMap, nasMap);

            cacheDbClient.insert("insert_nasMount", nasMap);
         }
         cacheDbClient.commitTransaction();
      } finally {
         cacheDbClient.endTransaction();
      }

      log.debug("Populated nas mount information");
   }

   /**
    * Given the HashMaps systemCapability information retrieved from VASA Provider and the nasMount
    * information retrieved from VC, this method does the processing on System Capability
    * information and populates the 'toLookup' information to the passed in nasMount HashMap
    * 
    * @param nasMountSystemCapabilityMap
    * @param datastoreCustomCapabilityMap
    * @param nasMount
    */
   private void populateAttributesIntoNasMount(Map nasMountSystemCapabilityMap,
         Map datastoreCustomCapabilityMap, Map nasMount) {
      String remoteHost = (String)nasMount.get("remoteHost");
      String remotePath = (String)nasMount.get("remotePath");
      // The key "remoteHost:remotePath" must match the key form of the system capability map.
      String key = remoteHost + ":" + remotePath;
      String datastoreEntityId;

      //Get System Capability information from Vasa Provider
      if (nasMountSystemCapabilityMap != null) {
         String systemCapabilityWithNamespace = (String)nasMountSystemCapabilityMap.get(key);
         if (systemCapabilityWithNamespace != null) {
            // Split the Namespace# and systemCapability name.
            String[] tokens = systemCapabilityWithNamespace.split("#");
            nasMount.put("systemCapability", tokens[1]);
            nasMount.put("vasaProviderNamespace", tokens[0]);
         }
      }

      //Get datastore custom capability information from VC
      datastoreEntityId = (String)nasMount.get("datastoreEntityId");
      if (datastoreCustomCapabilityMap != null) {
         String customCapability = (String)datastoreCustomCapabilityMap.get(datastoreEntityId);
         if (customCapability != null) {
            nasMount.put("customCapability", customCapability);
         }
      }
   }

   /**
    * Populates the Datastore Host Status into Cache DB store
    * 
    * @param statusList
    * @param cacheDbClient
    * @throws java.sql.SQLException
    */
   private void populateDatastoreHostStatus(List statusList, SqlMapClient cacheDbClient)
         throws java.sql.SQLException {
      log.debug("Populating Datastore Host Status information...");
      // size() is called before the transaction, so a null list fails before the table is
      // truncated.
      log.debug("Retrieved " + statusList.size() + " Status' for Datastore on Host");

      try {
         cacheDbClient.startTransaction();

         cacheDbClient.delete("truncate_table", "datastoreHostStatusInt");

         Iterator it = statusList.iterator();

         while (it.hasNext()) {
            HashMap statusMap = (HashMap)it.next();

            // A null status maps to unknown, 0 maps to down, and any other value, such as 1 or -1,
            // maps to up. The enum's string form replaces the Integer in the map.
            EnumLookup.datastoreStatus statusVal = EnumLookup.datastoreStatus.unknown;
            Integer vcDbStatus = (Integer)statusMap.get("status");
            if (vcDbStatus != null) {
               if (vcDbStatus.intValue() == 0) {
                  statusVal = EnumLookup.datastoreStatus.down;
               } else {
                  statusVal = EnumLookup.datastoreStatus.up;
               }
            }
            statusMap.put("status", statusVal.toString());
            cacheDbClient.insert("insert_datastore_host_status_int", statusMap);
         }
         cacheDbClient.commitTransaction();
      } finally {
         cacheDbClient.endTransaction();
      }

      log.debug("Populated Datastore Host Status information");
   }
}
