package com.vmware.vslm.globalcache;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vslm.event.VslmEvent;
import com.vmware.vim.binding.vslm.event.VslmMigrateEventArgument;
import com.vmware.vim.binding.vslm.fault.VslmFault;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vslm.catalog.sync.CatalogSyncException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;

// When an FCD is relocated, handle its synchronization post relocation.
public class RelocateReconcileTask implements Runnable {
    
   private static final Logger logger = SPSLoggerFactory.getLogger(RelocateReconcileTask.class);

   private static final long POST_MIGRATE_SYNC_TIME = 30000;

   private GlobalCatalogCache globalCatalogCache = null;
   private List<VslmMigrateEventArgument> migrateEvents = null;
   private VslmEvent.VslmEventType eventType = null;

   public RelocateReconcileTask(GlobalCatalogCache globalCatalogCache,
         List<VslmMigrateEventArgument> migrateEvents, VslmEvent.VslmEventType eventType) {
      this.globalCatalogCache = globalCatalogCache;
      this.migrateEvents = migrateEvents;
      this.eventType = eventType;
   }
	
   /**
    * Only postFcdMigrateEvent is handled; any other event type makes the task do nothing. A
    * VslmFault is logged here, since Runnable.run cannot throw it.
    */
   @Override
   public void run() {
      if (this.eventType == VslmEvent.VslmEventType.postFcdMigrateEvent) {
         try {
            processPostMigrateEvents();
         } catch (VslmFault e) {
            logger.error("Failed to process post migrate events: " + migrateEvents
                         + " :", e);
         }
      }
   }

   /**
    * Iterate over migrate events and perform sync on datastores involved as
    * well as FCDs to clear them from the relocation state
    * 
    * @throws VslmFault
    */
   private void processPostMigrateEvents() throws VslmFault {
      // An empty event list, or one where every event was skipped, gives an empty map: no sync
      // starts and no FCD leaves relocation state.
      Multimap<FCDDatastoreID, FCDID> syncMap = processPostMigrateEventArguments();

      // Taken before syncing so the error paths can release every FCD in the map even when no sync
      // result comes back.
      Set<FCDID> fcdids = new HashSet<FCDID>(syncMap.values());

      Map<FCDDatastoreID, CompletableFuture<List<FCDID>>> syncedFCDMap = null;
      Multimap<FCDID, FCDDatastoreID> postRelocateSyncResults = null;

      try {
         syncedFCDMap = getPostRelocateSyncs(syncMap);
      } catch (IOException | CatalogSyncException e) {
         logger.error("Received exception while syncing datastore during post relocate reconcile.",
                      e);
      }

      // A null map means starting a sync threw. Every FCD is released from relocation state before
      // the fault is raised, so none is left stuck.
      if (syncedFCDMap == null) {
         exitRelocateStatesOnError(fcdids);
         throw new VslmFault("Error during Post Relocate reconcile.");
      }

      try {
         postRelocateSyncResults = populateSyncedFCDResults(syncedFCDMap);
      } catch (ExecutionException | InterruptedException e) {
         logger.error("Failed to populate post relocate sync results", e);
      }

      // One failed or interrupted future discards all results, and every FCD is then released just
      // as when a sync fails to start.
      if (postRelocateSyncResults == null) {
         exitRelocateStatesOnError(fcdids);
         throw new VslmFault("Error during Post Relocate reconcile sync result processing");
      }

      exitRelocateStates(postRelocateSyncResults);
   }

   /**
    * Iterate over the migrate event arguments and populate the datastore to
    * sync with relevant FCDs in it.
    */
   private Multimap<FCDDatastoreID, FCDID> processPostMigrateEventArguments() {
      final Multimap<FCDDatastoreID, FCDID> syncMap = HashMultimap.create();

      for (VslmMigrateEventArgument migrateEventArgument : migrateEvents) {
         ID id = migrateEventArgument.getId();
         String src = migrateEventArgument.getSourceDatastoreURL();
            
         String dest = migrateEventArgument.getDestinationDatastoreURL();
         logger.info("Processing Post Migrate Event: " + id.getId() + " , Source: " + src + " , Destination: " + dest);

         FCDID fcdid = new FCDID(id);
         // Look up the current mapping, used to infer a missing source.
         FCDMappingInfo fcdInfo = globalCatalogCache.getFCDMappingInfo(fcdid);
         // A missing source is taken from the current cache mapping. An FCD with neither a source
         // nor a mapping cannot be synced on both ends and is skipped.
         if (src == null || src.isEmpty()) {
            if (fcdInfo == null) {
               logger.error("Post-Migrate Event has missing source for fcd :"
                            + id
                            + " and the FCD is unrecongnized by Pandora, skipping event.");
               continue;
            }
            src = fcdInfo.getDatastore().getID().getDatastoreURL();
            logger.error("Post-Migrate Event had not specified the source for fcd :"
                         + id
                         + ", inferring source from the current mapping, Source: "
                         + src);
         }

         FCDDatastoreID destDatastoreId = new FCDDatastoreID(dest);
         FCDDatastoreID srcDatastoreId = new FCDDatastoreID(src);

         RelocationTableInfo stateInfo = globalCatalogCache.getRelocationStateInfo(fcdid);
         // An FCD not in relocation state is dropped here, so it is neither synced nor released
         // later.
         if (stateInfo == null) {
            logger.error("The FCD : " + fcdid + " is not in relocate state. Skipping.");
            continue;
         }
         // The FCD goes under both datastores. HashMultimap keeps one copy per pair, so an FCD
         // repeated in the events, or with source equal to destination, is synced once per
         // datastore.
         syncMap.put(destDatastoreId, fcdid);
         syncMap.put(srcDatastoreId, fcdid);

      }
      logger.debug("Completed processing post migrate event arguments into sync map.");
      return syncMap;
   }

   /**
    * Iterate over the mapping of datastores to FCDIDs and perform that current
    * sync operation on the datastores reported by the PostMigrateEventArgument
    * FCDDatastore Information to get per-datastore status of the FCDIDs
    */
   private Map<FCDDatastoreID, CompletableFuture<List<FCDID>>> getPostRelocateSyncs(Multimap<FCDDatastoreID, FCDID> syncMap)
         throws IOException, CatalogSyncException {
      Map<FCDDatastoreID, CompletableFuture<List<FCDID>>> syncedMap = new HashMap<>();

      // Initiate sync at each datastore for which we got PostMigrateEventArgs
      for (FCDDatastoreID datastoreID : syncMap.keySet()) {
         Collection<FCDID> fcdIdsToSync = syncMap.get(datastoreID);
         CompletableFuture<List<FCDID>> syncedFcdIds = globalCatalogCache.syncDatastoreForMultipleFcd(datastoreID,
                                                                                                      new ArrayList<FCDID>(fcdIdsToSync));
         syncedMap.put(datastoreID, syncedFcdIds);
      }

      logger.debug("Populated future in sync map.");

      return syncedMap;
   }

   /**
    * Iterate over the per disk sync states and create a map of the FCDs in sync
    * to the datastores they were synced on.
    */
   private Multimap<FCDID, FCDDatastoreID> populateSyncedFCDResults(Map<FCDDatastoreID, CompletableFuture<List<FCDID>>> syncedFCDMap)
         throws ExecutionException, InterruptedException {
      final Multimap<FCDID, FCDDatastoreID> syncResults = HashMultimap.create();

      for (Map.Entry<FCDDatastoreID, CompletableFuture<List<FCDID>>> entry : syncedFCDMap.entrySet()) {
         FCDDatastoreID fcdDatastoreID = entry.getKey();
         CompletableFuture<List<FCDID>> value = entry.getValue();
         // Blocks until this datastore's sync ends; a failed future throws ExecutionException and
         // abandons every result gathered so far.
         List<FCDID> fcdids = value.get();//Wait...until result/exception/cancel
         for (FCDID fcdid : fcdids) {
            // Inverted to FCD to datastores, so each FCD's entry lists where it was confirmed in
            // sync.
            syncResults.put(fcdid, fcdDatastoreID);
         }
      }

      logger.debug("Successfully retrieved FCD currently in sync.");

      return syncResults;
   }

   /**
    * Exit the relocate states for every FCD whose syncResult was retrieved. If
    * an FCD is synced on only one datastore, then exit relocation state
    * anyways.
    */
   private void exitRelocateStates(Multimap<FCDID, FCDDatastoreID> postRelocateSyncResults) {
      for (FCDID fcdid : postRelocateSyncResults.keySet()) {
         Collection<FCDDatastoreID> fcdDatastoreIDS = postRelocateSyncResults.get(fcdid);
         logger.info("PostRelocateReconcile: FCD: " + fcdid + " synced on datastore: "
                     + fcdDatastoreIDS.toString());

         // Synced on both ends gives exactly two datastores. Fewer, including one when source
         // equals destination, only changes the log; the FCD is released either way.
         if (fcdDatastoreIDS.size() != 2) {
            logger.info("PostRelocateReconcile: FCD: "
                        + fcdid
                        + " was not synced on Source and Destination, exiting relocate state anyways.");
         }
         logger.info("PostRelocateReconcile: FCD: " + fcdid + " synced on datastore: "
                     + fcdDatastoreIDS.toString());
         // Only FCDs found in some sync result reach here; an FCD missing from every result stays
         // in relocation state.
         globalCatalogCache.exitRelocationState(fcdid);
      }
   }

   /**
    * On any failure, we should release relocate state for all FCDs involved, as
    * then we can try to correct errors later using the relocationTable info.
    * 
    * @param fcdids
    */

   private void exitRelocateStatesOnError(Set<FCDID> fcdids) {
      logger.error("Failure in RelocateReconcileTask, exiting relocate states anyways.");
      // Releases every FCD that was put in the sync map, whether or not its sync was started.
      fcdids.forEach(fcdid -> {
         globalCatalogCache.exitRelocationState(fcdid);
      });
   }

}
