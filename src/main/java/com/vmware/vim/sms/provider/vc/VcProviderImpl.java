/*
 * Copies inventory, storage and relationship data from the VC database into the inactive cache
 * database, then derives status and multipathing values there. One shared instance gets its
 * DataMapper through init and is then driven by sync. sync checks out both database clients and
 * runs two waves of tasks on a thread pool. Between the waves it fills the relationship tables and
 * the host, volume and datastore status columns on the calling thread. Relationship rows come from
 * named SQL map statements issued in a fixed order, and the status passes update rows that those
 * inserts created. Any failure surfaces as ProviderSyncFailed, and the finally block in sync
 * checks both clients back in.
 */
package com.vmware.vim.sms.provider.vc;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.vmware.vim.binding.sms.EntityReference.EntityType;
import com.vmware.vim.binding.sms.fault.DbConfigFailed;
import com.vmware.vim.binding.sms.fault.ProviderSyncFailed;
import com.vmware.vim.sms.catalog.EnumLookup;
import com.vmware.vim.sms.catalog.EnumLookup.multipathingStatus;
import com.vmware.vim.sms.catalog.EnumLookup.scsiPathStatus;
import com.vmware.vim.sms.catalog.EnumLookup.scsiVolumeStatus;
import com.vmware.vim.sms.data.DataMapper;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Lazily created singleton; init and sync are synchronized on that one instance, so a sync never
 * runs alongside another sync or an init.
 */
public class VcProviderImpl implements VcProvider
{
   private static final Log log = LogFactory.getLog(VcProviderImpl.class);

   private static VcProviderImpl instance;

   /**
    * Private so that getInstance is the only way to obtain the object.
    */
   private VcProviderImpl() {
   }

   /**
    * Synchronized on the class, which makes the null check and the creation one atomic step; two
    * racing callers therefore cannot build two instances.
    */
   public static synchronized VcProviderImpl getInstance()
   {
      if (instance == null) {
         instance = new VcProviderImpl();
      }
      return instance;
   }

   /**
    * Stores the mapper used for every client checkout in sync. It must be called before sync,
    * because with no mapper the first checkout throws a NullPointerException, and that happens
    * outside sync's try block, so it is not wrapped as ProviderSyncFailed.
    */
   @Override
   public synchronized void init(DataMapper dataMapper) {
      this.dataMapper = dataMapper;
   }

   /**
    * Steps run in this order: check out the VC client for reading and the inactive cache client
    * for writing, fetch all VC data once, and wait for the first wave (managed objects, storage
    * info, VM files). Then populate relationships and statuses on this thread, and wait for the
    * second wave (multipathing, space aggregates, edges). Last come the VM and datastore
    * multipathing updates. Each wave must finish before the next step, because later steps write
    * into or derive from the rows earlier ones produced.
    */
   @Override
   public synchronized void sync() throws ProviderSyncFailed, DbConfigFailed
   {
      log.debug("Starting sync from VC DB to Cache DB...");

      log.debug("Checking out vcDbClient (READ_MODE)");
      // This checkout sits outside any try block; if it throws, nothing is checked out yet and
      // nothing needs checking in.
      SqlMapClient vcDbClient = dataMapper
            .checkoutVcDbClient(DataMapper.Mode.READ_MODE);
      log.debug("Checking out inactiveCacheDbClient (WRITE_MODE)");
      SqlMapClient cacheDbClient;
      // Records whether the cache checkout succeeded. If it failed, the finally below returns the
      // VC client, because the later finally that releases both clients is only reached after both
      // checkouts have succeeded.
      boolean cacheDbClientCheckedOut = false;
      try {
         cacheDbClient = dataMapper
               .checkoutInactiveCacheDbClient(DataMapper.Mode.WRITE_MODE);
         cacheDbClientCheckedOut = true;
      }
      finally {
         if (!cacheDbClientCheckedOut) {
            log.debug("Checking in vcDbClient");
            dataMapper.checkinVcDbClient();
         }
      }

      // A new pool is created for every sync and shut down in the outer finally; shutdown stops
      // new submissions but does not wait for running tasks.
      ExecutorService pool = Executors
            .newFixedThreadPool(numThreads);

      try {
         // Reused for both waves; waitForTasks removes every task it waits on, so the list is
         // empty again when a wave succeeds.
         List<VcProviderTask> tasks = new ArrayList<VcProviderTask>();

         // kick off VC DB query
         HashMap<String, Object> vcDataMap = VcDataRetriever.getInstance()
               .retrieveData(vcDbClient);

         // start all the tasks which depend on accessing VC DB in threads
         PopulateManagedObjectsTask moTask = new PopulateManagedObjectsTask(vcDataMap, cacheDbClient);
         // All three first-wave tasks read the same vcDataMap and write through the same
         // cacheDbClient at the same time.
         moTask.submit(pool);

         PopulateStorageInfoTask storageTask = new PopulateStorageInfoTask(vcDataMap, cacheDbClient);
         storageTask.submit(pool);

         PopulateVmFilesTask vmFilesTask = new PopulateVmFilesTask(vcDataMap, cacheDbClient);
         vmFilesTask.submit(pool);

         tasks.add(moTask);
         tasks.add(storageTask);
         tasks.add(vmFilesTask);

         // VC DB queries are done. wait for these tasks to finish
         waitForTasks(tasks);

         // populate all tasks dependent on first set
         populateRelationships(vcDataMap, cacheDbClient);
         // Already empty after a successful waitForTasks; the clear only makes that explicit
         // before the list is refilled.
         tasks.clear();

         // Submits ten multipathing tasks and adds them to the list, so they are awaited together
         // with the space aggregate and edge tasks added below.
         populateMultipathingStatus(cacheDbClient, tasks, pool);

         // Only the cache client is passed to the space aggregate tasks, not vcDataMap; they run
         // concurrently with the multipathing tasks.
         PopulateSpaceAggs1Task spaceAgg1Task = new PopulateSpaceAggs1Task(cacheDbClient);
         spaceAgg1Task.submit(pool);

         PopulateSpaceAggs2Task spaceAgg2Task = new PopulateSpaceAggs2Task(cacheDbClient);
         spaceAgg2Task.submit(pool);

         tasks.add(spaceAgg1Task);
         tasks.add(spaceAgg2Task);

         PopulateEdgesTask edgesTask = new PopulateEdgesTask(cacheDbClient);
         edgesTask.submit(pool);

         tasks.add(edgesTask);

         // The second wave must finish before the updates below, so that anything these tasks
         // wrote is in place first.
         waitForTasks(tasks);

         // if we make it this far, there was no failure.
         cacheDbClient.update("update_vm_multipathing_status");
         // These two updates are reached only when both waves and populateRelationships completed
         // without throwing.
         cacheDbClient.update("update_datastore_multipathing_status");

         // Logs row counts only; a failure here still fails the sync through the catch below.
         countRecords(cacheDbClient);

         log.debug("Completed sync from VC DB to Cache DB successfully!");
      }
      catch (Throwable e) {
         log.error("Failed populating service cache", e);
         throw new ProviderSyncFailed();
      }
      finally {
         // Runs on success and on failure; the cache client is checked in before the VC client.
         pool.shutdown();
         log.debug("Checking in inactiveCacheDbClient");
         dataMapper.checkinInactiveCacheDbClient();
         log.debug("Checking in vcDbClient");
         dataMapper.checkinVcDbClient();
      }

      log.debug("Completed sync from VC DB to Cache DB successfully!");
   }

   /**
    * Inserts one vmRel row per VM and per entry in the ancestor list of that VM's resource pool.
    * The list comes from resourcePoolAncestorMap, keyed by the pool's entity id. For example, a VM
    * whose pool maps to a two-element list gets two insert_vmRel_resourcePool rows. Everything
    * runs in a single transaction.
    */
   private void populateVmResourcePoolRelationship(Map resourcePoolAncestorMap,
                                                   SqlMapClient cacheDbClient) throws SQLException
   {
      try {
         cacheDbClient.startTransaction();

         List vmList = cacheDbClient.queryForList("get_vm");

         for (Object vmObj: vmList) {
            HashMap vmMap = (HashMap)vmObj;

            String resourcePoolEntityId = (String)vmMap.get("RESOURCEPOOLENTITYID");
            // VMs with no RESOURCEPOOLENTITYID get no resource pool rows at all.
            if (resourcePoolEntityId != null) {
               List ancestorList = (List)resourcePoolAncestorMap.get(resourcePoolEntityId);
               for (Object resourcePoolAncestorId: ancestorList) {
                  HashMap vals = new HashMap();
                  vals.put("vmEntityId", (String)vmMap.get("ENTITYID"));
                  vals.put("resourcePoolEntityId", (String)resourcePoolAncestorId);

                  cacheDbClient.insert("insert_vmRel_resourcePool", vals);
               }
            }
         }

         // If any insert throws, commit is skipped and endTransaction in the finally ends the
         // transaction without committing, so none of this method's rows are kept.
         cacheDbClient.commitTransaction();
      }
      finally {
         cacheDbClient.endTransaction();
      }
   }

   /**
    * For each volume/datastore pair from the VC data, inserts the relationship and also updates
    * the volume's datastore column. Both statements receive the same map and run in one
    * transaction.
    */
   private void populateDatastoreScsiVolumeRelationship(List scsiVolumeDsList,
                                                        SqlMapClient cacheDbClient) throws SQLException
   {
      try {
         cacheDbClient.startTransaction();

         for (Object obj: scsiVolumeDsList) {
            HashMap rel = (HashMap)obj;

            cacheDbClient.insert("insert_datastoreRel_scsiVolume", rel);
            cacheDbClient.update("update_scsiVolume_datastore", rel);
         }

         cacheDbClient.commitTransaction();
      }
      finally {
         cacheDbClient.endTransaction();
      }
   }

   /**
    * Inserts each host/datastore pair from the VC data as a datastoreRel row, all in one
    * transaction.
    */
   private void populateDatastoreHostRelationship(List hostDsList,
                                                  SqlMapClient cacheDbClient) throws SQLException
   {
      try {
         cacheDbClient.startTransaction();

         for (Object obj: hostDsList) {
            HashMap rel = (HashMap)obj;

            cacheDbClient.insert("insert_datastoreRel_host", rel);
         }

         cacheDbClient.commitTransaction();
      }
      finally {
         cacheDbClient.endTransaction();
      }
   }

   /**
    * Inserts each storage pod/datastore pair from the VC data as a storagePodRel row, all in one
    * transaction.
    */
   private void populateStoragePodDatastoreRelationship(List storagePodDsList,
                                                        SqlMapClient cacheDbClient) throws SQLException
   {
      try {
         cacheDbClient.startTransaction();

         for (Object obj: storagePodDsList) {
            HashMap rel = (HashMap)obj;

            cacheDbClient.insert("insert_storagePodRel_datastore", rel);
         }

         cacheDbClient.commitTransaction();
      }
      finally {
         cacheDbClient.endTransaction();
      }

   }

   /**
    * Adds relationships of entityType to relType that are reached through pivotType, through the
    * insert_rel_pivot statement. The three types go in by enum name.
    */
   private void insertRelPivot(SqlMapClient cacheDbClient, EntityType entityType,
                               EntityType relType, EntityType pivotType) throws SQLException
   {
      // The three types must be pairwise distinct; a repeated type is treated as a programming
      // error and thrown as an unchecked exception, which sync turns into ProviderSyncFailed.
      if (entityType == relType || entityType == pivotType || relType == pivotType) {
         throw new RuntimeException("An unexpected error occured: RelPivot insert specification invalid. "
                                           + "entityType = " + entityType + ", "
                                           + "relType = " + relType + ", "
                                           + "pivotType = " + pivotType);
      }

      HashMap valueMap = new HashMap();
      valueMap.put("entityType", entityType.name());
      valueMap.put("relType", relType.name());
      valueMap.put("pivotType", pivotType.name());

      cacheDbClient.insert("insert_rel_pivot", valueMap);
   }

   /**
    * Adds the relType relationships of entityType through the insert_rel_flip statement, with both
    * types passed by enum name.
    */
   private void insertRelFlip(SqlMapClient cacheDbClient, EntityType entityType,
                              EntityType relType) throws SQLException
   {
      // A flip from a type to itself is rejected the same way as an invalid pivot.
      if (entityType == relType) {
         throw new RuntimeException("An unexpected error occured: RelFlip insert specification invalid. "
                                           + "entityType = " + entityType + ", "
                                           + "relType = " + relType);
      }

      HashMap valueMap = new HashMap();
      valueMap.put("entityType", entityType.name());
      valueMap.put("relType", relType.name());

      cacheDbClient.insert("insert_rel_flip", valueMap);
   }

   /**
    * Writes the per-host volume status into scsiVolumeRel and commits it. It then aggregates a
    * status per volume and writes the runtime names; each of these three steps commits in its own
    * transaction.
    */
   private void populateHostScsiVolumeStatus(List scsiVolumeStatusList,
                                             List scsiVolumeRuntimeList,
                                             SqlMapClient cacheDbClient)
         throws SQLException
   {
      log.debug("Populating scsiVolume status for host...");
      HashMap parameterMap = null;
      List parameterList = scsiVolumeStatusList;
      log.debug("Starting update of the scsiVolume status in scsiVolumeRel table");
      try {
         HashMap lunHostStatusMap = new HashMap();

         cacheDbClient.startTransaction();
         // Each map in the list is rewritten in place with entityId, hostId and a string status;
         // the same list, already rewritten, is then passed to populateScsiVolumeStatus.
         for (Object hostScsiVolumeStatus : parameterList) {
            HashMap valueMap = (HashMap) hostScsiVolumeStatus;

            //set entityId
            String entityId = VcProviderUtil.getScsiVolumeId(valueMap);
            valueMap.put("entityId", entityId);
            //set host
            String hostId = VcProviderUtil.getEntityId((String) valueMap.get("hostId"));
            valueMap.put("hostId", hostId);
            //Convert value of status into string
            String status = VcProviderUtil.getLunStatus((String)valueMap.get("status"));
            valueMap.put("status", status);

            // Groups rows by host and volume. For example, host "h1" and volume "v9" give the key
            // "h1:v9", so repeated rows for that pair share one recorded status.
            String lunHostMapKey = hostId.toString() + ":" + entityId.toString();
            if (!lunHostStatusMap.containsKey(lunHostMapKey)) {
               lunHostStatusMap.put(lunHostMapKey, status);
               cacheDbClient.update("update_scsiVolumeRel_host_status", hostScsiVolumeStatus);
            } else {
               String recordedStatus = (String) lunHostStatusMap.get(lunHostMapKey);
               // Only the first status seen for a pair is recorded. A later row overwrites the
               // stored row only when that first status was up and the new one is degraded. Rows
               // up then degraded end as degraded. Rows degraded then up stay degraded, because
               // the second row is skipped.
               if (scsiVolumeStatus.up.name().equals(recordedStatus) && scsiVolumeStatus.degraded.name().equals(status)) {
                  cacheDbClient.update("update_scsiVolumeRel_host_status", hostScsiVolumeStatus);
               }
            }

         }

         cacheDbClient.commitTransaction();
      }
      finally {
         cacheDbClient.endTransaction();
      }
      log.debug("Populated scsiVolume status for host...");

      // Runs after the host transaction has ended, so a failure in the aggregate or runtime-name
      // pass leaves the host statuses committed.
      populateScsiVolumeStatus(cacheDbClient, scsiVolumeStatusList);
      populateScsiVolumeRuntimeName(scsiVolumeRuntimeList, cacheDbClient);
   }

   /**
    * Sets the name column of each host/volume scsiVolumeRel row, in one transaction.
    */
   private void populateScsiVolumeRuntimeName(List scsiVolumeRuntimeList,
                                             SqlMapClient cacheDbClient)
      throws SQLException {
      log.debug("Populating scsiVolume runtime names for host...");
      log.debug("Starting update of the runtime name in scsiVolumeRel table");
      try {
         cacheDbClient.startTransaction();
         HashMap lunHostMap = new HashMap();

         for (Object map : scsiVolumeRuntimeList) {
            HashMap valueMap = (HashMap) map;

            String displayName = (String)valueMap.get("name");
            // When the display name is null or empty, the runtime name is used as the name
            // instead.
            if (displayName == null || displayName.isEmpty()) {
               valueMap.put("name", (String)valueMap.get("runtimeName"));
            }
            //set entityId
            String entityId = VcProviderUtil.getScsiVolumeId(valueMap);
            valueMap.put("entityId", entityId);
            //set host
            String hostId = VcProviderUtil.getEntityId((String) valueMap.get("hostId"));
            valueMap.put("hostId", hostId);

            String lunHostMapKey = hostId + ":" + entityId;
            // Only the first row for each host:volume key is written; later duplicates are ignored
            // whatever their names.
            if (!lunHostMap.containsKey(lunHostMapKey)) {
               lunHostMap.put(lunHostMapKey, "true");
               cacheDbClient.update("update_scsiVolumeRel_host_runtimeName", valueMap);
            }
         }

         cacheDbClient.commitTransaction();
      }
      finally {
         cacheDbClient.endTransaction();
      }
      log.debug("Populated scsiVolume runtime for host...");
   }

   /**
    * Reduces the per-host statuses to one status per volume in memory, then writes all of them in
    * one transaction.
    */
   private void populateScsiVolumeStatus(SqlMapClient cacheDbClient,
                                         List scsiVolumeStatusList) throws SQLException
   {
      log.debug("Populating aggregrate status for every scsiVolume...");

      HashMap volumeStatusMap = new HashMap();
      log.debug("Aggregrating scsiVolume status over scsiVolume for individual hosts");
      //Calculate best available status of volume on different hosts
      for (Object obj : scsiVolumeStatusList) {
         HashMap statusMap = (HashMap) obj;
         //set entityId
         String entityId = VcProviderUtil.getScsiVolumeId(statusMap);
         statusMap.put("entityId", entityId);
         //set host
         String hostId = VcProviderUtil.getEntityId((String) statusMap.get("hostId"));
         statusMap.put("hostId", hostId);
         //Convert value of status into string
         String status = VcProviderUtil.getLunStatus((String)statusMap.get("status"));
         statusMap.put("status", status);

         //if the scsivolume is not present in the map, insert
         if (!volumeStatusMap.containsKey(entityId)) {
            // The first status seen for a volume is always stored, even one that matches none of
            // the scsiVolumeStatus names.
            volumeStatusMap.put(entityId, status);
            continue;
         }

         // A stored up, degraded or unrecognized value is never replaced. A stored down is
         // replaced by any later status. A stored unknown is replaced only by up or unknown. For
         // example, host statuses down, degraded, up for one volume end as degraded: degraded
         // replaces down, and up then cannot replace degraded.
         String recordedStatus = (String) volumeStatusMap.get(entityId);
         //only a recorded down or unknown status can be replaced by the new one
         if (scsiVolumeStatus.down.name().equals(recordedStatus)
               || scsiVolumeStatus.unknown.name().equals(recordedStatus)) {
            if (scsiVolumeStatus.up.name().equals(status)) {
               volumeStatusMap.put(entityId, status);
            } else if (scsiVolumeStatus.down.name().equals(recordedStatus)
                     || scsiVolumeStatus.unknown.name().equals(status)) {
               volumeStatusMap.put(entityId, status);
            }
         }
      }
      log.debug("Starting update of the scsiVolume status in scsiVolume table");
      // HashMap key order is unspecified, so volumes are updated in no particular order.
      Iterator iterator = volumeStatusMap.keySet().iterator();
      try {
         cacheDbClient.startTransaction();

         while (iterator.hasNext()) {
            String entityId = (String) (iterator.next());
            HashMap parameterMap = new HashMap();
            parameterMap.put("entityId", entityId);
            parameterMap.put("status", (String)volumeStatusMap.get(entityId));
            cacheDbClient.update("update_scsiVolume_status", parameterMap);
         }

         cacheDbClient.commitTransaction();
      }
      finally {
         cacheDbClient.endTransaction();
      }
      log.debug("Populated aggregrate status for every scsiVolume...");
   }

   /**
    * Rebuilds every relationship table from scratch and then derives status columns from the
    * rebuilt rows. Direct inserts come first, then flips and pivots, then status passes. Each flip
    * or pivot is issued after the statements that fill the relationships named in its arguments,
    * so keep that order when adding entries.
    */
   private void populateRelationships(Map<String, Object> vcDataMap,
                                      SqlMapClient cacheDbClient) throws SQLException
   {
      log.debug("Populating all relationship tables...");

      // The counter is reset with a new label before each step; it only labels timings for
      // logging.
      SimpleTimeCounter counter = new SimpleTimeCounter("populateRelationships truncate tables");
      // All thirteen relationship tables are emptied, and these deletes are not wrapped in an
      // explicit transaction.
      cacheDbClient.delete("truncate_table", "datacenterRel");
      cacheDbClient.delete("truncate_table", "clusterRel");
      cacheDbClient.delete("truncate_table", "resourcePoolRel");
      cacheDbClient.delete("truncate_table", "hostRel");
      cacheDbClient.delete("truncate_table", "datastoreRel");
      cacheDbClient.delete("truncate_table", "storagePodRel");
      cacheDbClient.delete("truncate_table", "vmRel");
      cacheDbClient.delete("truncate_table", "vmFileRel");
      cacheDbClient.delete("truncate_table", "scsiTargetRel");
      cacheDbClient.delete("truncate_table", "scsiVolumeRel");
      cacheDbClient.delete("truncate_table", "scsiPathRel");
      cacheDbClient.delete("truncate_table", "scsiAdapterRel");
      cacheDbClient.delete("truncate_table", "nasMountRel");

      // These keys must match the keys that VcDataRetriever puts into the map; a missing key
      // yields null here and fails in the helper that iterates it.
      List scsiVolumeStatusList = (List) vcDataMap.get("scsiVolumeStatusList");
      List scsiVolumeRuntimeList = (List) vcDataMap.get("scsiVolumeRuntimeList");
      List scsiVolumeDsList = (List)vcDataMap.get("scsiVolumeDsList");
      List hostDsList = (List)vcDataMap.get("hostDsList");
      List storagePodDsList = (List)vcDataMap.get("storagePodDsList");
      Map resourcePoolAncestorMap = (Map)vcDataMap.get("resourcePoolAncestorMap");

      counter.reset("populateRelationships insert_vmRel_vmFile");
      cacheDbClient.insert("insert_vmRel_vmFile");

      counter.reset("populateRelationships insert_vmRel_datastore");
      cacheDbClient.insert("insert_vmRel_datastore");

      counter.reset("populateRelationships insert_vmRel_host");
      cacheDbClient.insert("insert_vmRel_host");

      counter.reset("populateRelationships populateVmResourcePoolRelationship");
      populateVmResourcePoolRelationship(resourcePoolAncestorMap, cacheDbClient);

      counter.reset("populateRelationships insert_vmRel_datacenter");
      cacheDbClient.insert("insert_vmRel_datacenter");

      counter.reset("populateRelationships populateStoragePodDatastoreRelationship");
      populateStoragePodDatastoreRelationship(storagePodDsList, cacheDbClient);

      counter.reset("populateRelationships insert_datastoreRel_vmFile");
      cacheDbClient.insert("insert_datastoreRel_vmFile");

      counter.reset("populateRelationships populateDatastoreHostRelationship");
      populateDatastoreHostRelationship(hostDsList, cacheDbClient);
      counter.reset("populateRelationships insertRelFlip host datastore");
      // Issued right after the host/datastore rows have been inserted.
      insertRelFlip(cacheDbClient, EntityType.host, EntityType.datastore);

      counter.reset("populateRelationships populateDatastoreScsiVolumeRelationship");
      populateDatastoreScsiVolumeRelationship(scsiVolumeDsList, cacheDbClient);

      counter.reset("populateRelationships insert_datastoreRel_scsiPath");
      cacheDbClient.insert("insert_datastoreRel_scsiPath");

      counter.reset("populateRelationships insert_datastoreRel_scsiAdapter");
      cacheDbClient.insert("insert_datastoreRel_scsiAdapter");

      counter.reset("populateRelationships insert_datastoreRel_scsiTarget");
      cacheDbClient.insert("insert_datastoreRel_scsiTarget");

      counter.reset("populateRelationships insert_datastoreRel_nasMount");
      cacheDbClient.insert("insert_datastoreRel_nasMount");

      counter.reset("populateRelationships insert_hostRel_cluster");
      cacheDbClient.insert("insert_hostRel_cluster");

      counter.reset("populateRelationships insert_hostRel_datacenter");
      cacheDbClient.insert("insert_hostRel_datacenter");

      counter.reset("populateRelationships insert_hostRel_scsiVolume");
      cacheDbClient.insert("insert_hostRel_scsiVolume");

      counter.reset("populateRelationships insert_hostRel_scsiPath");
      cacheDbClient.insert("insert_hostRel_scsiPath");

      counter.reset("populateRelationships insert_hostRel_scsiAdapter");
      cacheDbClient.insert("insert_hostRel_scsiAdapter");

      counter.reset("populateRelationships insert_hostRel_scsiTarget");
      cacheDbClient.insert("insert_hostRel_scsiTarget");

      counter.reset("populateRelationships insert_clusterRel_resourcePool");
      cacheDbClient.insert("insert_clusterRel_resourcePool");

      counter.reset("populateRelationships insert_clusterRel_datacenter");
      cacheDbClient.insert("insert_clusterRel_datacenter");

      counter.reset("populateRelationships insert_resourcePoolRel_datacenter");
      cacheDbClient.insert("insert_resourcePoolRel_datacenter");

      counter.reset("populateRelationships insertRelFlip host nasMount datastore");
      // Issued after insert_datastoreRel_nasMount and the host/datastore flip above.
      insertRelPivot(cacheDbClient, EntityType.host, EntityType.nasMount, EntityType.datastore);

      counter.reset("populateRelationships remaining vm rels");
      insertRelPivot(cacheDbClient, EntityType.vm, EntityType.cluster, EntityType.host);

      // One map is reused for the five insert_vmrel_pivot calls; only relType changes between
      // them.
      HashMap valueMap = new HashMap();
      valueMap.put("relType", EntityType.scsiVolume.toString());
      cacheDbClient.insert("insert_vmrel_pivot", valueMap);

      valueMap.put("relType", EntityType.scsiPath.toString());
      cacheDbClient.insert("insert_vmrel_pivot", valueMap);

      valueMap.put("relType", EntityType.scsiAdapter.toString());
      cacheDbClient.insert("insert_vmrel_pivot", valueMap);

      valueMap.put("relType", EntityType.scsiTarget.toString());
      cacheDbClient.insert("insert_vmrel_pivot", valueMap);

      valueMap.put("relType", EntityType.nasMount.toString());
      cacheDbClient.insert("insert_vmrel_pivot", valueMap);

      counter.reset("populateRelationships remaining datastore rels");
      // The datastore flips and pivots follow every direct datastoreRel, hostRel and vmRel insert
      // above.
      insertRelFlip(cacheDbClient, EntityType.datastore, EntityType.vm);
      insertRelFlip(cacheDbClient, EntityType.datastore, EntityType.storagePod);
      insertRelPivot(cacheDbClient, EntityType.datastore, EntityType.cluster, EntityType.host);
      insertRelPivot(cacheDbClient, EntityType.datastore, EntityType.resourcePool, EntityType.vm);
      insertRelPivot(cacheDbClient, EntityType.datastore, EntityType.datacenter, EntityType.host);

      counter.reset("populateRelationships remaining host rels");
      insertRelFlip(cacheDbClient, EntityType.host, EntityType.vm);
      // The host-to-resource-pool insert comes after the vm flip for hosts.
      cacheDbClient.insert("insert_hostRel_resourcePool");

      counter.reset("populateRelationships remaining cluster rels");
      insertRelFlip(cacheDbClient, EntityType.cluster, EntityType.vm);
      insertRelFlip(cacheDbClient, EntityType.cluster, EntityType.datastore);
      insertRelFlip(cacheDbClient, EntityType.cluster, EntityType.host);
      insertRelPivot(cacheDbClient, EntityType.cluster, EntityType.scsiVolume, EntityType.host);
      insertRelPivot(cacheDbClient, EntityType.cluster, EntityType.scsiPath, EntityType.host);
      insertRelPivot(cacheDbClient, EntityType.cluster, EntityType.scsiAdapter, EntityType.host);
      insertRelPivot(cacheDbClient, EntityType.cluster, EntityType.scsiTarget, EntityType.host);
      insertRelPivot(cacheDbClient, EntityType.cluster, EntityType.nasMount, EntityType.host);

      counter.reset("populateRelationships remaining resourcePool rels");
      insertRelFlip(cacheDbClient, EntityType.resourcePool, EntityType.vm);
      insertRelFlip(cacheDbClient, EntityType.resourcePool, EntityType.datastore);
      insertRelFlip(cacheDbClient, EntityType.resourcePool, EntityType.host);
      insertRelFlip(cacheDbClient, EntityType.resourcePool, EntityType.cluster);
      insertRelPivot(cacheDbClient, EntityType.resourcePool, EntityType.scsiVolume, EntityType.vm);
      insertRelPivot(cacheDbClient, EntityType.resourcePool, EntityType.scsiPath, EntityType.vm);
      insertRelPivot(cacheDbClient, EntityType.resourcePool, EntityType.scsiAdapter, EntityType.vm);
      insertRelPivot(cacheDbClient, EntityType.resourcePool, EntityType.scsiTarget, EntityType.vm);
      insertRelPivot(cacheDbClient, EntityType.resourcePool, EntityType.nasMount, EntityType.vm);

      counter.reset("populateRelationships remaining datacenter rels");
      insertRelFlip(cacheDbClient, EntityType.datacenter, EntityType.vm);
      insertRelFlip(cacheDbClient, EntityType.datacenter, EntityType.datastore);
      insertRelFlip(cacheDbClient, EntityType.datacenter, EntityType.host);
      insertRelFlip(cacheDbClient, EntityType.datacenter, EntityType.cluster);
      insertRelFlip(cacheDbClient, EntityType.datacenter, EntityType.resourcePool);
      insertRelPivot(cacheDbClient, EntityType.datacenter, EntityType.scsiVolume, EntityType.host);
      insertRelPivot(cacheDbClient, EntityType.datacenter, EntityType.scsiPath, EntityType.host);
      insertRelPivot(cacheDbClient, EntityType.datacenter, EntityType.scsiAdapter, EntityType.host);
      insertRelPivot(cacheDbClient, EntityType.datacenter, EntityType.scsiTarget, EntityType.host);
      insertRelPivot(cacheDbClient, EntityType.datacenter, EntityType.nasMount, EntityType.host);

      counter.reset("populateRelationships remaining vmfile rels");
      insertRelFlip(cacheDbClient, EntityType.vmFile, EntityType.vm);
      insertRelFlip(cacheDbClient, EntityType.vmFile, EntityType.datastore);

      counter.reset("populateRelationships remaining scsi target rels");
      insertRelFlip(cacheDbClient, EntityType.scsiTarget, EntityType.vm);
      insertRelFlip(cacheDbClient, EntityType.scsiTarget, EntityType.datastore);
      insertRelFlip(cacheDbClient, EntityType.scsiTarget, EntityType.host);
      insertRelFlip(cacheDbClient, EntityType.scsiTarget, EntityType.cluster);
      insertRelFlip(cacheDbClient, EntityType.scsiTarget, EntityType.resourcePool);
      insertRelFlip(cacheDbClient, EntityType.scsiTarget, EntityType.datacenter);

      counter.reset("populateRelationships remaining scsipath rels");
      insertRelFlip(cacheDbClient, EntityType.scsiPath, EntityType.vm);
      insertRelFlip(cacheDbClient, EntityType.scsiPath, EntityType.datastore);
      insertRelFlip(cacheDbClient, EntityType.scsiPath, EntityType.host);
      insertRelFlip(cacheDbClient, EntityType.scsiPath, EntityType.cluster);
      insertRelFlip(cacheDbClient, EntityType.scsiPath, EntityType.resourcePool);
      insertRelFlip(cacheDbClient, EntityType.scsiPath, EntityType.datacenter);

      counter.reset("populateRelationships remaining scsiadapter rels");
      insertRelFlip(cacheDbClient, EntityType.scsiAdapter, EntityType.vm);
      insertRelFlip(cacheDbClient, EntityType.scsiAdapter, EntityType.datastore);
      insertRelFlip(cacheDbClient, EntityType.scsiAdapter, EntityType.host);
      insertRelFlip(cacheDbClient, EntityType.scsiAdapter, EntityType.cluster);
      insertRelFlip(cacheDbClient, EntityType.scsiAdapter, EntityType.resourcePool);
      insertRelFlip(cacheDbClient, EntityType.scsiAdapter, EntityType.datacenter);

      counter.reset("populateRelationships remaining scsivolume rels");
      insertRelFlip(cacheDbClient, EntityType.scsiVolume, EntityType.vm);
      insertRelFlip(cacheDbClient, EntityType.scsiVolume, EntityType.datastore);
      insertRelFlip(cacheDbClient, EntityType.scsiVolume, EntityType.host);
      insertRelFlip(cacheDbClient, EntityType.scsiVolume, EntityType.cluster);
      insertRelFlip(cacheDbClient, EntityType.scsiVolume, EntityType.resourcePool);
      insertRelFlip(cacheDbClient, EntityType.scsiVolume, EntityType.datacenter);

      counter.reset("populateRelationships remaining nasmount rels");
      insertRelFlip(cacheDbClient, EntityType.nasMount, EntityType.vm);
      insertRelFlip(cacheDbClient, EntityType.nasMount, EntityType.datastore);
      insertRelFlip(cacheDbClient, EntityType.nasMount, EntityType.host);
      insertRelFlip(cacheDbClient, EntityType.nasMount, EntityType.cluster);
      insertRelFlip(cacheDbClient, EntityType.nasMount, EntityType.resourcePool);
      insertRelFlip(cacheDbClient, EntityType.nasMount, EntityType.datacenter);

      counter.reset("populateRelationships populateHostScsiVolumeStatus");
      // The status passes run last because they update rows in the relationship tables rebuilt
      // above.
      populateHostScsiVolumeStatus(scsiVolumeStatusList,scsiVolumeRuntimeList, cacheDbClient);

      counter.reset("populateRelationships populateDatastoreRelStatus");
      // Must follow populateHostScsiVolumeStatus, since it starts from the host-level status
      // updates.
      populateDatastoreRelStatus(cacheDbClient);

      counter.reset("populateRelationships update_datastore_storage_pod");
      cacheDbClient.update("update_datastore_storage_pod");

      counter.reset("populateRelationships update_datastore_status");
      cacheDbClient.update("update_datastore_status");

      counter.reset("populateRelationships update_scsiVolumeRel_vm_status");
      cacheDbClient.update("update_scsiVolumeRel_vm_status");

      counter.stop();
      log.debug("Populated relationship information");
   }

   /**
    * After the datastore/host status update, derives one datastore status for each pair of entity
    * and datastore, for datacenters, clusters, resource pools and VMs. Each entity type's rows are
    * folded in a single pass, and one row is written per pair through
    * update_entity_datastore_status.
    */
   private void populateDatastoreRelStatus(SqlMapClient cacheDbClient)
         throws SQLException
   {
      // update datastore status from hostRel statues
      cacheDbClient.update("update_datastore_host_status");

      EntityType[] entityTypeList = { EntityType.datacenter, EntityType.cluster, EntityType.resourcePool, EntityType.vm };
      for (EntityType entityType : entityTypeList) {
         HashMap param = new HashMap();
         param.put("entityType", entityType.name());
         // The pass assumes all rows for one (ENTITYID, DATASTOREENTITYID) pair are adjacent in
         // this list; if they were not, one pair would be written more than once.
         List dsStatusList = cacheDbClient.queryForList("get_entity_datastore_host_status", param);

         // Left null until the first row arrives. The first row always opens a group, because its
         // entity id never equals the initial null.
         HashMap<EnumLookup.datastoreStatus, Integer> dsStatusCount = null;
         String currEntityId = null;
         String currDatastoreEntityId = null;
         // add an extra entry to simplify status processing
         dsStatusList.add(new HashMap());

         // An empty map is appended to the list just before this loop. Its null ENTITYID closes
         // and writes the final group. With no real rows, only that empty map is seen, a counter
         // is created and nothing is written.
         for (Object dsStatusMapObj : dsStatusList) {
            HashMap dsStatusMap = (HashMap)dsStatusMapObj;
            String entityId = (String)dsStatusMap.get("ENTITYID");
            String datastoreEntityId = (String)dsStatusMap.get("DATASTOREENTITYID");

            // A new group starts on the appended empty map, on a new entity id, or on a new
            // datastore id for the same entity.
            if (entityId == null
                  || !entityId.equals(currEntityId)
                  || !datastoreEntityId.equals(currDatastoreEntityId)) {
               // start of a new (entity, datastore) grouping
               // update status for group (if applicable)
               // and reset the counter for the new group
               if (currEntityId != null) {
                  log.trace("about to save status for entity = " + currEntityId + " on datastore = " + currDatastoreEntityId);
                  // updated datastore status for last entity grouping
                  EnumLookup.datastoreStatus status = EnumLookup.datastoreStatus.unknown;
                  // Combining the counts: any down gives down only if nothing else was seen,
                  // otherwise degraded. With no down, any degraded gives degraded, then any
                  // unknown gives unknown, else up. For example, up=2 and down=1 gives degraded,
                  // and up=1 with unknown=1 gives unknown.
                  if (dsStatusCount.get(EnumLookup.datastoreStatus.down) > 0) {
                     if (dsStatusCount.get(EnumLookup.datastoreStatus.up) == 0
                           && dsStatusCount.get(EnumLookup.datastoreStatus.degraded) == 0
                           && dsStatusCount.get(EnumLookup.datastoreStatus.unknown) == 0) {
                        status = EnumLookup.datastoreStatus.down;
                     }
                     else {
                        status = EnumLookup.datastoreStatus.degraded;
                     }
                  }
                  else {
                     if (dsStatusCount.get(EnumLookup.datastoreStatus.degraded) > 0) {
                        status = EnumLookup.datastoreStatus.degraded;
                     }
                     else {
                        if (dsStatusCount.get(EnumLookup.datastoreStatus.unknown) > 0) {
                           status = EnumLookup.datastoreStatus.unknown;
                        }
                        else {
                           status = EnumLookup.datastoreStatus.up;
                        }
                     }
                  }

                  HashMap insertValues = new HashMap();
                  insertValues.put("datastoreEntityId", currDatastoreEntityId);
                  insertValues.put("relEntityId", currEntityId);
                  insertValues.put("relEntityType", entityType.name());
                  insertValues.put("status", status.toString());
                  // Written through the insert call with a statement named as an update; the
                  // values are the finished group's ids, the current entity type and the combined
                  // status name.
                  cacheDbClient.insert("update_entity_datastore_status", insertValues);
               }

               // reset datastore status counter
               dsStatusCount = new HashMap<EnumLookup.datastoreStatus, Integer>() {{
                  put(EnumLookup.datastoreStatus.up, 0);
                  put(EnumLookup.datastoreStatus.down, 0);
                  put(EnumLookup.datastoreStatus.degraded, 0);
                  put(EnumLookup.datastoreStatus.unknown, 0);
               }};
            }

            if (entityId != null) {
               // update status counter for current datastore-entity grouping from
               // new status value
               String dsStatus = (String)dsStatusMap.get("STATUS");
               log.trace("got status " + dsStatus + " for entity = " + entityId + " on datastore = " + datastoreEntityId);

               try {
                  // A status string that is not a datastoreStatus name, or is null, throws here
                  // and is counted as unknown instead.
                  EnumLookup.datastoreStatus dsStatusVal = Enum.valueOf(EnumLookup.datastoreStatus.class, dsStatus);
                  dsStatusCount.put(dsStatusVal, dsStatusCount.get(dsStatusVal) + 1);
               } catch (Exception ex) {
                  log.error("Error parsing datastore status = " + dsStatus);
                  dsStatusCount.put(EnumLookup.datastoreStatus.unknown, dsStatusCount.get(EnumLookup.datastoreStatus.unknown) + 1);
               }

               // Tracks the current group only for real rows, never for the appended empty map.
               currEntityId = entityId;
               currDatastoreEntityId = datastoreEntityId;
            }
         }
      }
   }

   /**
    * Computes the per host/volume multipathing map once on this thread. It then submits one
    * datastore task for each of the other five entity types and one VM task for each of the other
    * five, all sharing the same map and client. The ten tasks are only added to the list; the
    * caller waits for them.
    */
   private void populateMultipathingStatus(SqlMapClient cacheDbClient, List<VcProviderTask> tasks,
                                           ExecutorService pool) throws SQLException {
      log.debug("Populating multipathing status...");
      log.debug("Calling query get_cache_scsiVolume_host_multipathingStatus");
      List pathList = cacheDbClient.queryForList("get_cache_scsiVolume_host_multipathingStatus");

      HashMap hostVolMultipathMap = calcHostScsiVolumeMultipathingStatus(pathList);

      //calculate datastore multipathing status with respect to all other entities
      for (int i=0; i<entityTypes.length; i++) {
         if (!entityTypes[i].equals(EntityType.datastore)) {
            VcProviderTask datastoreMultipathingTask = new PopulateMultipathingEntityTask(cacheDbClient,
                  EntityType.datastore, entityTypes[i], hostVolMultipathMap);
            datastoreMultipathingTask.submit(pool);
            tasks.add(datastoreMultipathingTask);
         }
      }
      //calculate vm multipathing status with respect to all entities
      for (int i=0; i<entityTypes.length; i++) {
         if (!entityTypes[i].equals(EntityType.vm)) {
            VcProviderTask vmMultipathingTask = new PopulateMultipathingEntityTask(cacheDbClient,
                  EntityType.vm, entityTypes[i], hostVolMultipathMap);
            vmMultipathingTask.submit(pool);
            tasks.add(vmMultipathingTask);
         }
      }

      log.debug("Populated multipathing status...");
   }

   /**
    * Folds the path rows into a map of host id to (volume id to multipathing status). It counts
    * path statuses and collects the distinct adapters and targets of up paths for each host/volume
    * pair. Rows of one pair must be adjacent.
    */
   private HashMap calcHostScsiVolumeMultipathingStatus(List pathList) {
      log.debug("Calculating the multipathing status of scsiVolume with respect to a host");
      HashMap hostVolMultipathMap = new HashMap();

      // A trailing map with null host and volume makes the last real group close, because
      // equalsIgnoreCase(null) is false. The query's result list is modified by this add.
      pathList.add(new HashMap() {{
         put("hostEntityId", null); put("volumeId", null);
      }});

      Iterator pathIterator = pathList.iterator();
      String currVolumeId = null, currHostEntityId = null, currPathAdapterType = null;
      // pathNum is used only in trace logs; numPathsForPair is counted and reset but never read.
      int pathNum=0, numPathsForPair = 0;
      HashMap<scsiPathStatus, Integer> pathStatusCnt = new HashMap<scsiPathStatus, Integer>();
      resetPathCount(pathStatusCnt);

      HashSet upPathAdapterSet = new HashSet();
      HashSet upPathTargetSet = new HashSet();
      while (pathIterator.hasNext()) {
         HashMap pathMap = (HashMap)pathIterator.next();
         String volumeId = (String)pathMap.get("volumeId");
         String hostEntityId = (String)pathMap.get("hostEntityId");
         String pathStatus = (String)pathMap.get("status");
         String pathAdapterId = (String)pathMap.get("adapterId");
         String pathTargetId = (String)pathMap.get("targetId");
         String pathAdapterType = (String)pathMap.get("adapterType");

         // Group changes are detected case-insensitively, so ids differing only in case stay in
         // the same group. The first row never closes a group, because currHostEntityId is still
         // null.
         if (null != currHostEntityId &&
               (false == currHostEntityId.equalsIgnoreCase(hostEntityId)
               || false == currVolumeId.equalsIgnoreCase(volumeId))) {
            //update status for group (if applicable)
            //and reset the counter for the new group
            EnumLookup.multipathingStatus multipathingStatus =
                  pathToMultipathingStatus(pathStatusCnt, upPathAdapterSet, upPathTargetSet, currPathAdapterType);

            HashMap volHash = null;
            if (false == hostVolMultipathMap.containsKey(currHostEntityId)) {
               volHash = new HashMap();
               hostVolMultipathMap.put(currHostEntityId, volHash);
            } else {
               volHash = (HashMap)hostVolMultipathMap.get(currHostEntityId);
            }
            // If a pair appears again later in non-adjacent rows, this put overwrites the status
            // computed earlier for it.
            volHash.put(currVolumeId, multipathingStatus);
            log.trace("Adding multipathing status of scsiVolume: " + currVolumeId
                  + " with respect to host: " + currHostEntityId
                  + " as " + multipathingStatus);
            numPathsForPair = 0;

            upPathAdapterSet.clear();
            upPathTargetSet.clear();
            resetPathCount(pathStatusCnt);
            currHostEntityId = hostEntityId;
            currVolumeId = volumeId;
         }

         // The trailing map fails this check, so it only closes the last group and is never
         // counted.
         if (null != hostEntityId && null != volumeId) {
            log.trace("Processing path: " + pathNum);
            log.trace("volumeId: " + volumeId + " hostEntityId: " + hostEntityId + " adapterId: " + pathAdapterId
                  + " targetId: " + pathTargetId + " pathStatus: " + pathStatus);

            ++numPathsForPair;
            // An unparseable or null path status throws inside the try and is silently ignored;
            // the path then counts in no status bucket and adds no adapter or target.
            try {
               scsiPathStatus pathStatusVal = Enum.valueOf(scsiPathStatus.class, pathStatus);
               int cnt = pathStatusCnt.get(pathStatusVal);
               ++cnt;
               pathStatusCnt.put(pathStatusVal, cnt);
               if (pathStatusVal == scsiPathStatus.up) {
                  upPathAdapterSet.add(pathAdapterId);
                  upPathTargetSet.add(pathTargetId);
               }

            } catch (Exception ex) {

            }
            ++pathNum;
            currHostEntityId = hostEntityId;
            currVolumeId = volumeId;
            // The adapter type of the last path in a group decides the iscsi rule in
            // pathToMultipathingStatus for the whole group.
            currPathAdapterType = pathAdapterType;
         }
      }
      log.debug("Finished calculating the multipathing status of scsiVolume with respect to a host");
      return hostVolMultipathMap;
   }

   /**
    * Zeroes all three path status counters so that the later get calls never return null.
    */
   private void resetPathCount( HashMap<scsiPathStatus, Integer> pathStatusCnt ) {
      pathStatusCnt.put(scsiPathStatus.down, 0);
      pathStatusCnt.put(scsiPathStatus.up, 0);
      pathStatusCnt.put(scsiPathStatus.unknown, 0);
   }

   /**
    * iscsi volumes need two distinct adapters on up paths; other adapter types also need two
    * distinct up targets. For example, two up paths through adapters A1 and A2 to the single
    * target T1 give up for iscsi but degraded otherwise. No up path and at least one unknown gives
    * unknown. A group whose statuses were all unparseable has zero counts and gives down.
    */
   private multipathingStatus pathToMultipathingStatus( HashMap<scsiPathStatus, Integer> pathStatusCnt,
                                                        HashSet upPathAdapterSet,
                                                        HashSet upPathTargetSet,
                                                        String pathAdapterType) {
      if ("iscsi".equals(pathAdapterType) &&  upPathAdapterSet.size() >= 2) {
         return multipathingStatus.up;
      } else if (upPathAdapterSet.size() >= 2 && upPathTargetSet.size() >= 2) {
         return multipathingStatus.up;
      } else if (pathStatusCnt.get(scsiPathStatus.up) >= 1) {
         return multipathingStatus.degraded;
      } else if (pathStatusCnt.get(scsiPathStatus.up) == 0
            && pathStatusCnt.get(scsiPathStatus.unknown) >= 1) {
         return multipathingStatus.unknown;
      } else {
         return multipathingStatus.down;
      }
   }

   /// Queries to count number of inserted records for each table.
   private void countRecords(SqlMapClient cacheDbClient) throws SQLException{

      // Logs one count_records result for each table from getTableNames and each from
      // getCacheDbExTableNames, using the same statement for both lists.
      ArrayList<String> list = dataMapper.getTableNames();
      for (int i=0; i < list.size(); i++) {
         String tableName = list.get(i);
         Integer count = (Integer)cacheDbClient.queryForObject("count_records", tableName);
         log.debug("# of records in " + tableName +  " : " + count.toString());
      }

      list = dataMapper.getCacheDbExTableNames();
      for (int i=0; i < list.size(); i++) {
         String tableName = list.get(i);
         Integer count = (Integer)cacheDbClient.queryForObject("count_records", tableName);
         log.debug("# of records in " + tableName +  " : " + count.toString());
      }
   }

   /**
    * Waits for the tasks in the list from last to first. Each task leaves the list before its
    * future is read, so after success the list is empty.
    */
   private void waitForTasks(List list) throws Exception {
      try {
         while (list.size() > 0) {
            for (int i=list.size()-1; i>=0; i--) {
               VcProviderTask task = (VcProviderTask)list.get(i);

               list.remove(i);
               // get rethrows a task's failure as ExecutionException, and an interruption while
               // waiting as InterruptedException; either stops the wait and reaches the finally
               // below.
               task.future.get();
            }
         }
      }
      finally {
         // On failure, every task still in the list, meaning those not yet waited on, is cancelled
         // with interruption. The failing task has already been removed and is not cancelled. A
         // task whose future is still null is skipped.
         for (int i=list.size()-1; i>=0; i--) {
            VcProviderTask task = (VcProviderTask)list.get(i);

            Future f = task.future;
            if (null != f) {
               f.cancel(true);
            }
         }
      }
   }

   /**
    * Four threads per available processor, for example 32 on an 8-processor machine; read when
    * each sync creates its pool.
    */
   private int numThreads = Runtime.getRuntime().availableProcessors()*4;
   /**
    * Set only by init and read by sync and countRecords.
    */
   private DataMapper dataMapper;

   /**
    * The six types that populateMultipathingStatus loops over, skipping datastore for datastore
    * tasks and vm for vm tasks, which gives five tasks of each kind.
    */
   private EntityType[] entityTypes =
         { EntityType.vm, EntityType.datastore, EntityType.host,
               EntityType.resourcePool, EntityType.cluster, EntityType.datacenter };
}
