package com.vmware.vslm.catalog.sync;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.vmware.vim.binding.impl.vim.vslm.CatalogChangeSpecImpl;
import com.vmware.vim.binding.impl.vim.vslm.VClockInfoImpl;
import com.vmware.vim.binding.impl.vslm.vso.VStorageObjectQuerySpecImpl;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.fault.InaccessibleDatastore;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vslm.CatalogChangeResult;
import com.vmware.vim.binding.vim.vslm.CatalogChangeSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdServiceContentHelper;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthClientManager;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthException;
import com.vmware.vim.storage.common.vc.VcQuery;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkHealthResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkPartitionInfo;
import com.vmware.vslm.globalcache.CatalogChangeInfo;
import com.vmware.vslm.globalcache.DatastoreManager;
import com.vmware.vslm.globalcache.FCDDatastore;
import com.vmware.vslm.globalcache.FCDDatastoreID;
import com.vmware.vslm.globalcache.FCDDatastoreRef;
import com.vmware.vslm.globalcache.FCDID;
import com.vmware.vslm.globalcache.GlobalCatalogCache;
import com.vmware.vslm.globalcache.VClockInfo;
import com.vmware.vslm.task.TaskManager;
import com.vmware.vslm.util.ManagedObjectUtil;
import com.vmware.vslm.util.VslmUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Catalog Sync Manager implementation.
 */
public class CatalogSyncManager implements DatastoreManager {

   private static final Logger log = SPSLoggerFactory.getLogger(CatalogSyncManager.class);
   /**
    * These must match the change type strings sent by VC exactly; any other value leaves a null
    * slot in parseVStorageObjectInfo.
    */
   private static final String FCD_MODIFIED = "objectModified";
   private static final String FCD_DELETED = "objectDeleted";
   private static final String DATASTORE_MOREF_PREFIX = "datastore-";

   private final long SLEEP_INTERVAL = 1000;
   /**
    * Milliseconds: 5 * 60 * 1000 = 300000, five minutes. This is the longest queryCatalogChangeInt
    * waits before failing with a CatalogSyncException.
    */
   private final long MAX_WAIT = 5 * 60 * 1000;

   private VpxdClientManager adminConnVpxdClientManager;
   private TaskManager taskManager;
   private GlobalCatalogCache globalCatalogCache;
   private VcQuery vcQuery;

   @Autowired
   private VsanHealthClientManager vsanHealthClientManager;

   /**
    * UNKNOWN is returned when the vSAN health query fails.
    */
   private enum VsanNetworkPartitionStatus {
      PARTITIONED,
      NOT_PARTITIONED,
      UNKNOWN
   }

   /* (non-Javadoc)
    * @see com.vmware.vslm.globalcache.DatastoreManager#setGlobalCatalogCache
    * (com.vmware.vslm.globalcache.GlobalCatalogCache)
    */
   @Override
   public void setGlobalCatalogCache(GlobalCatalogCache globalCatalogCache) {
      this.globalCatalogCache = globalCatalogCache;
   }

   public TaskManager getTaskManager() {
      return taskManager;
   }

   public void setTaskManager(TaskManager taskManager) {
      this.taskManager = taskManager;
   }

   public void setAdminConnVpxdClientManager(VpxdClientManager adminConnVpxdClientManager) {
      this.adminConnVpxdClientManager = adminConnVpxdClientManager;
   }

   public void setVsanHealthClientManager(VsanHealthClientManager vsanClientManager) {
      this.vsanHealthClientManager = vsanClientManager;
   }

   public void setVcQuery(VcQuery vcQuery) {
      this.vcQuery = vcQuery;
   }

   /* (non-Javadoc)
    * @see com.vmware.vslm.globalcache.DatastoreManager#getAllFCDDatastores()
    */
   @Override
   public List<FCDDatastore> getAllFCDDatastores() throws VpxdException {
      List<FCDDatastore> allDatastores = new ArrayList<>();
      // Keyed by datastore URL, so a datastore seen through several datacenters becomes one
      // FCDDatastore holding all its morefs. HashMultimap keeps a given URL and moref pair only
      // once.
      Multimap<String, ManagedObjectReference> multimap = HashMultimap.create();
      try {
         List<Datacenter> datacenters =
               ManagedObjectUtil.getAllDatacenters(adminConnVpxdClientManager,
                                                   adminConnVpxdClientManager.
                                                   getServiceContentHelper().getRootFolder());
         for (Datacenter datacenter : datacenters) {
            ManagedObjectReference[] datastoreMoRefs = null;
            try {
               datastoreMoRefs = datacenter.getDatastore();
            } catch (ManagedObjectNotFound ex) {
               // Log it and continue with the next datacenter.
               log.error("Unable to retrieve datastores for datacenter:" + ex);
               // A datacenter whose datastores cannot be read is skipped; the remaining
               // datacenters are still listed.
               continue;
            }

            for (ManagedObjectReference datastoreMoref : datastoreMoRefs) {
               Datastore datastore = adminConnVpxdClientManager.createVmomiStub(Datastore.class,
                   datastoreMoref);
               // From here on the URL, not the moref, identifies the datastore.
               String dsURL = datastore.getInfo().getUrl();
               multimap.put(dsURL, datastoreMoref);
            }
         }
         List<String> blockDsURLs = VslmUtil.getBlockingDsURLs();
         // Removing every entry of a blocked URL also drops that URL from keySet(), so no
         // FCDDatastore is built for it.
         multimap.entries().removeIf(entry -> blockDsURLs.contains(entry.getKey()));

         for (String dsURL : multimap.keySet()) {
            FCDDatastoreID fcdDatastoreID = new FCDDatastoreID(dsURL);
            List<FCDDatastoreRef> datastoreRefs = new ArrayList<>();
            Collection<ManagedObjectReference> dsMorefs = multimap.get(dsURL);
            for (ManagedObjectReference dsMoRef : dsMorefs) {
               FCDDatastoreRef datastoreRef = new FCDDatastoreRef(dsMoRef, dsURL);
               datastoreRefs.add(datastoreRef);
            }
            FCDDatastore fcdDatastore = new FCDDatastore(fcdDatastoreID, datastoreRefs, -1);
            allDatastores.add(fcdDatastore);
         }
         return allDatastores;
      } catch (VpxdException e) {
         log.error("Failed to retrieve datastore through vpxd", e);
         throw e;
      }
   }

   /**
    * Queries the catalog change of the datastore from the given vclock.
    *
    * @return the catalog change info, or null if there is no result.
    */
   public CatalogChangeInfo queryCatalogChange(VClockInfo  vclock,
                                               FCDDatastore datastore,
                                               boolean fullSync) throws CatalogSyncException {
      CatalogChangeResult catalogChangeResult =
         queryCatalogChangeInt(vclock, datastore, fullSync);
      // Null here covers a null task result, NotFound, NotSupported, and a host that cannot find
      // the catalog.
      return catalogChangeResult == null ? null : buildCatalogChangeInfo(catalogChangeResult,
         datastore);
   }

  /**
   * Builds a CatalogChangeSpec that would be used for querying catalog change from VC.
   *
   * @param vclockInfo
   *        tells from which vclock time the change needs to be computed.
   * @param datastore
   *        tells which datastore should be considered.
   * @param fullSync
   *        tells whether a full sync should be done.
   * @return a CatalogChangeSpec that would be used for querying catalog change from VC.
   */
   private CatalogChangeSpec buildCatalogChangeSpec(VClockInfo vclockInfo,
                                                    FCDDatastore datastore,
                                                    boolean fullSync) {
      log.info("datastore info:" + datastore.toString());
      CatalogChangeSpec catalogChangeSpec = new CatalogChangeSpecImpl();
      catalogChangeSpec.setFullSync(fullSync);
      // Only the vclock time is copied into the VC binding type.
      catalogChangeSpec.setStartVClockTime(new VClockInfoImpl(vclockInfo.getvClockTime()));

      // The query targets only one of the morefs sharing this datastore URL, chosen by
      // getRandomDsMoref.
      ManagedObjectReference dsMoref = ManagedObjectUtil.getRandomDsMoref(datastore.getFCDDatastoreRefs());
      catalogChangeSpec.setDatastore(dsMoref);

      return catalogChangeSpec;
   }

   /**
    * Builds a CatalogChangeInfo using the CatalogChangeResult passed to it.
    *
    * @param catalogChangeResult
    *        that is used to determine one of the parameters of CatalogChangeInfo class.
    * @param datastore
    *        used to build CatalogChangeInfo.
    * @return CatalogChangeInfo object.
    */
   private CatalogChangeInfo buildCatalogChangeInfo(CatalogChangeResult  catalogChangeResult,
                                                    FCDDatastore         datastore) {
      // A missing tidy vclock is stored as -1. The last vclock is read without a null check, so it
      // must be present in the result.
      CatalogChangeInfo catalogChangeInfo = new CatalogChangeInfo(
         new VClockInfo(catalogChangeResult.getLastVClockTime().getVClockTime()),
         new VClockInfo(catalogChangeResult.getTidyVClockTime() == null ? -1 :
                        catalogChangeResult.getTidyVClockTime().getVClockTime()),
         datastore,
         catalogChangeResult.isDoFullSync(),
         catalogChangeResult.isAllRecordsReturned(),
         parseVStorageObjectInfo(catalogChangeResult.getChangedVStorageObject()));
      return catalogChangeInfo;
   }

   /**
    * Parses VStorageObjectInfo array from VC data to SPS internal data.
    * @param vStorageObjectInfos VStorageObjectInfo array from VC
    * @return parsed VStorageObjectInfo array
    */
   private CatalogChangeInfo.VStorageObjectInfo[] parseVStorageObjectInfo(
      CatalogChangeResult.VStorageObjectInfo[] vStorageObjectInfos) {
      if (vStorageObjectInfos == null) {
         return null;
      }
      // The result has the same length as the input. Entries whose change type is neither
      // FCD_MODIFIED nor FCD_DELETED stay null, so callers must allow null elements. A null input
      // array gives null.
      CatalogChangeInfo.VStorageObjectInfo[] result =
         new CatalogChangeInfo.VStorageObjectInfo[vStorageObjectInfos.length];

      for (int i = 0; i < vStorageObjectInfos.length; i++) {
         if (vStorageObjectInfos[i].getChangeType().equals(FCD_MODIFIED)) {
         result[i] = new CatalogChangeInfo.VStorageObjectInfo(
            new FCDID(vStorageObjectInfos[i].getId()),
            vStorageObjectInfos[i].getVclock().getVClockTime(),
            CatalogChangeInfo.VStorageObjectInfo.ChangeType.MODIFIED);
         } else if (vStorageObjectInfos[i].getChangeType().equals(FCD_DELETED)) {
            result[i] = new CatalogChangeInfo.VStorageObjectInfo(
               new FCDID(vStorageObjectInfos[i].getId()),
               vStorageObjectInfos[i].getVclock().getVClockTime(),
               CatalogChangeInfo.VStorageObjectInfo.ChangeType.DELETED);
         }
      }

      return result;
   }

   /**
    * Get the catalog change internal method. Passes catalog change spec to VC and gets the result
    * from VC.
    *
    * @param vclock
    *            the VectorClock from which the catalog change is to be returned
    * @param datastore
    *            the datastore from which the catalog change is to be returned
    * @param fullSync tells whether a full sync should happen or not.
    * @return CatalogChangeResult. Has one of the main result.
    * @throws CatalogSyncException
    *                 thrown when an exception happens.
    */
   private CatalogChangeResult queryCatalogChangeInt(VClockInfo vclock,
                                                     FCDDatastore datastore,
                                                     boolean fullSync)
      throws CatalogSyncException {
      CompletableFuture<CatalogChangeResult> future =
         queryCatalogChangeAsync(vclock, datastore, fullSync);

      CatalogChangeResult returnResult = null;
      try {
         returnResult = future.get(MAX_WAIT, TimeUnit.MILLISECONDS);
         return returnResult;
      } catch (InterruptedException e) {
         log.error("queryCatalogChange sync interrupted while waiting for future", e);
         throw new CatalogSyncException(e);
      } catch (ExecutionException e) {
         // The future from queryCatalogChangeAsync reports failures thrown by the task callback as
         // the cause of this exception, with the CompletionException wrapper already removed. A
         // CatalogSyncException is rethrown as is. Unchecked throwables pass through unchanged.
         // Any other checked exception, such as the IOException from a failed reset, is wrapped in
         // a new CatalogSyncException.
         log.error("queryCatalogChange failed", e.getCause());
         if (e.getCause() instanceof CatalogSyncException) {
            throw (CatalogSyncException) e.getCause();
         } else if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
         } else if (e.getCause() instanceof Error) {
            throw (Error) e.getCause();
         } else if (e.getCause() instanceof Exception) {
            throw new CatalogSyncException((Exception) e.getCause());
         } else {
            throw new InternalError("Got a Throwable not an Error or Exception", e.getCause());
         }
      } catch (TimeoutException e) {
         log.error("queryCatalogChange sync timedout while waiting for future", e);
         throw new CatalogSyncException(e);
      }
   }

   /**
    * Asynchronously get the catalog change info.
    * Calls a vc function which returns a task, and the catalog change result
    * is computed asynchronously from the task.
    * Failures while starting the query are returned as a future completed
    * exceptionally with a CatalogSyncException.
    *
    * @param vclock
    *            the VectorClock from which the catalog change is to be returned.
    * @param datastore
    *            the datastore from which the catalog change is to be returned.
    * @param fullSync tells whether a full sync should happen or not.
    * @return CompletableFuture of CatalogChangeResult.
    * @throws CatalogSyncException
    *                 thrown when an exception happens.
    */
   public CompletableFuture<CatalogChangeResult> queryCatalogChangeAsync(
                                                        VClockInfo vclock,
                                                        FCDDatastore datastore,
                                                        boolean fullSync)
      throws CatalogSyncException {

      CompletableFuture<CatalogChangeResult> returnFuture = null;
      Throwable throwFutureException = null;

      // This check sits outside the try, so a missing TaskManager is thrown straight to the caller
      // instead of being returned in a failed future.
      if (taskManager == null) {
         throw new IllegalStateException("TaskManager not set yet");
      }

      try {
         CatalogChangeSpec catalogChangeSpec = buildCatalogChangeSpec(vclock, datastore, fullSync);
         log.debug("Datstore: "  + catalogChangeSpec.getDatastore().getValue()
                   + " CatalogChangeSpec: " + catalogChangeSpec);
         VpxdServiceContentHelper vpxdServiceContentHelper =
            adminConnVpxdClientManager.getServiceContentHelper();
         com.vmware.vim.binding.vim.vslm.vcenter.CatalogSyncManager catalogSyncManager =
            vpxdServiceContentHelper.getCatalogSyncManager();
         ManagedObjectReference taskMoRef =
            catalogSyncManager.queryCatalogChange(catalogChangeSpec);

         CompletableFuture<TaskInfo> taskFuture = taskManager.monitorTaskForCompletion(taskMoRef);
         // This callback runs when the VC task finishes. Anything it throws must be a
         // CompletionException, so that get() exposes the wrapped exception as the cause that
         // queryCatalogChangeInt sorts by type.
         returnFuture = taskFuture.thenApply(taskInfo -> {
            if (taskInfo.getState() == TaskInfo.State.error) {
               if (taskInfo.getError() instanceof NotFound) {
                  // The host did not find the catalog; reset the datastore once retries
                  // are exhausted.
                  try {
                     // On NotFound the retry count is left as it is, unlike the other error path
                     // and the success path, so repeated NotFound results can build up to the
                     // max-retries condition. skipVsanDsReset is evaluated first, so its cache
                     // lookup and any vSAN health query run even when lastSyncVClock is not
                     // positive. Null is returned whether or not the datastore was reset.
                     FCDDatastoreID datastoreID = datastore.getID();
                     /**
                      * Reset datastore if: query catalog change has reached max retries, last sync
                      * vclock is positive and the datastore is not vsan datastore in partitioned state.
                      */
                     if (!skipVsanDsReset(datastore)
                         && (datastore.getLastSyncVClock() > 0)
                         && (datastore.hasQueryCatalogReachedMaxRetries())) {
                        log.info("Query catalog change reached max retries. Resetting datastore "
                                 + datastoreID + " due to host not finding catalog");
                        globalCatalogCache.resetDatastore(datastoreID);
                     }
                     return null;
                  } catch (IOException e1) {
                     log.error("globalCatalogCache.resetDatastore IO exception: ", e1);
                     // IOException is caught before the generic Exception so that it stays an
                     // IOException. queryCatalogChangeInt then wraps it in a CatalogSyncException
                     // like any other checked cause.
                     throw new CompletionException(new IOException(e1));
                  } catch (Exception e1) {
                     log.error("globalCatalogCache.resetDatastore Exception: ", e1);
                     throw new CompletionException(new CatalogSyncException(e1));
                  }
               } else {
                  // Reset the retry count if this cycle itself failed.
                  datastore.resetQueryCatalogChangeRetryCount();

                  // NotSupported completes the future with null rather than failing it, so callers
                  // see it as "no result".
                  if (taskInfo.getError() instanceof NotSupported) {
                     // Not supported by the host; nothing to return.
                     return null;
                  } else {
                     String failureMessage = "task failed because:" + taskInfo.getError();
                     log.error(failureMessage);
                     throw new CompletionException(new CatalogSyncException(
                                            failureMessage, taskInfo));
                  }
               }
            }
            CatalogChangeResult result = (CatalogChangeResult) taskInfo.getResult();
            if (result != null) {
               log.debug("Datastore: "  + catalogChangeSpec.getDatastore().getValue()
                       + " CatalogChangeResult: " + result.toString()
                       + " CatalogChangeSpec: " + catalogChangeSpec);
               /*
                * Host returns invalid vclock when it is unable to find the catalog namespace.
                * In that case no result is returned.
                */
               if (result.getLastVClockTime().getVClockTime() == -1 &&
                   (result.getTidyVClockTime() == null ||
                    result.getTidyVClockTime().getVClockTime() == -1)) {
                  // Only when both times are -1 (a missing tidy time counts as -1) is the result
                  // treated as a missing catalog. If
                  // just one of them is -1, the result goes back to the caller unchanged. On this
                  // path null is returned and the retry count is not reset, the same as the
                  // NotFound handling.
                  try {
                     /**
                     * Reset datastore if: query catalog change has reached max retries,
                     * last sync vclock is positive and the datastore is not vsan datastore in
                     * partitioned state.
                     */
                    if (!skipVsanDsReset(datastore)
                        && (datastore.getLastSyncVClock() > 0)
                        && (datastore.hasQueryCatalogReachedMaxRetries())) {
                        FCDDatastoreID datastoreID = datastore.getID();
                        log.info("Query catalog change reached max retries. Resetting datastore "
                                 + datastoreID + " due to host not finding catalog");
                        globalCatalogCache.resetDatastore(datastoreID);
                     }
                  } catch (IOException e1) {
                     log.error("globalCatalogCache.resetDatastore IO exception: ", e1);
                     throw new CompletionException(new IOException(e1));
                  } catch (Exception e1) {
                     log.error("globalCatalogCache.resetDatastore Exception: ", e1);
                     throw new CompletionException(new CatalogSyncException(e1));
                  }
                  log.debug("host cannot find catalog namespace and return null");
                  return null;
               }
            } else {
               log.debug("CatalogChangeResult: null. CatalogChangeSpec: " + catalogChangeSpec);
            }

            // Reached on success and also when the task returned a null result; both clear the
            // retry count.
            datastore.resetQueryCatalogChangeRetryCount();
            return result;
          });
      } catch (InvalidDatastore e) {
         log.error("QueryCatalogChange invalid datastore error: ", e);
         throwFutureException = new CatalogSyncException(e);
      } catch (VpxdException e) {
         log.error("QueryCatalogChange vpxd exception : ", e);
         throwFutureException = new CatalogSyncException(e);
      } catch (Exception e) {
         log.error("QueryCatalogChange uncategorized exception : ", e);
         throwFutureException = new CatalogSyncException(e);
      }

      // returnFuture is still null only when one of the catches above ran. Every failure while
      // starting the query then reaches the caller through the future, never as a thrown
      // exception.
      if (returnFuture == null) {
         returnFuture = new CompletableFuture<>();
         returnFuture.completeExceptionally(throwFutureException);
      }
      return returnFuture;
   }

   /**
    * Asks VC whether catalog sync is supported by the host for the given datastore.
    */
   public boolean supportedByHost(ManagedObjectReference datastoreMoRef)
      throws InaccessibleDatastore, InvalidDatastore, VpxdException, NotSupported {
      VpxdServiceContentHelper vpxdServiceContentHelper =
         adminConnVpxdClientManager.getServiceContentHelper();
      com.vmware.vim.binding.vim.vslm.vcenter.CatalogSyncManager catalogSyncManager =
         vpxdServiceContentHelper.getCatalogSyncManager();
      return catalogSyncManager.supportedByHost(datastoreMoRef);
   }

   /**
    * Return Vsan network partition status of Vsan cluster which has FCDs located in input
    * VsanDatastoreMoRefs.
    *
    * @param datastoreMoRefs
    *        the Vsan datastore moRefs in list to be queried for Vsan cluster partition status.
    * @return Vsan cluster partition info.
    */
   private VsanNetworkPartitionStatus GetVsanNetworkPartitionStatus(List<String> datastoreMoRefs) {
      // This call is outside the try, so only VsanHealthException is mapped to UNKNOWN; other
      // failures propagate to the caller.
      List<ManagedObjectReference> vsanClusters = vcQuery.getAllVsanClusters();
      try {
         for (ManagedObjectReference cluster : vsanClusters) {
            List<String> clusterDatastoreMoRefs =
               Arrays.stream(vcQuery.fetchMountedDatastores(cluster)).map(dsMoRef -> dsMoRef.getValue())
               .collect(Collectors.toList());
            /**
             * Check if the Vsan datastore in query catalog reset list is part of the Vsan cluster.
             * If there is an intersection, then the cluster is the one which contains the Vsan
             * datastore reset.
             */
            List<String> vsanDsMoRefsInCluster =
               datastoreMoRefs.stream().filter(clusterDatastoreMoRefs::contains)
                  .collect(Collectors.toList());
            // Only clusters that mount at least one of the given morefs are checked for
            // partitions. Matching is by moref value strings such as "datastore-12".
            if (vsanDsMoRefsInCluster.isEmpty()) {
               log.debug("DatastoreMoRefs " + datastoreMoRefs.toString()
                         + " not found in cluster {" + cluster + "}.");
            } else {
               log.info("QueryCatalogChange: Query vsan network partition for cluster {" + cluster + "}");

               VsanClusterNetworkHealthResult networkHealth =
                  vsanHealthClientManager.queryVsanNetworkHealth(cluster);
               VsanClusterNetworkPartitionInfo[] partitions = networkHealth.getPartitions();

               // More than one partition marks the cluster as partitioned and ends the search at
               // the first such cluster. With no matching cluster, or an empty cluster list, the
               // result is NOT_PARTITIONED.
               if (partitions.length > 1) {
                  log.info("QueryCatalogChange: Vsan cluster {" + cluster +
                           "} has " + partitions.length + " partitions.");
                  return VsanNetworkPartitionStatus.PARTITIONED;
               } else {
                  log.info("QueryCatalogChange: Vsan cluster {" + cluster +
                           "} is not partitioned.");
               }
            }
         }
      } catch (VsanHealthException e) {
         log.error("QueryCatalogChange: Failed to get vsan network partition: ", e);
         // Any health query failure gives UNKNOWN, which skipVsanDsReset handles the same as
         // PARTITIONED.
         return VsanNetworkPartitionStatus.UNKNOWN;
      }
      return VsanNetworkPartitionStatus.NOT_PARTITIONED;
   }

   /**
    * Skip vsan datastore from reset if there is an ongoing Vsan network partition.
    *
    * @param datastore
    *        datastore on which query catalog is being done.
    * @return true if the caller should skip the datastore from the reset
    *         and its dependent operations, false otherwise.
    * @throws IOException
    *         if listing the cached storage objects fails.
    */
   private boolean skipVsanDsReset(FCDDatastore datastore) throws IOException {
      String storageURL = datastore.getStorageURL();
      // vSAN datastores are recognised only by "vsan:" appearing in the storage URL; all other
      // datastores are never skipped.
      if (!storageURL.contains("vsan:")) {
         log.debug("skipVsanDsReset: Datastore " + storageURL + " is not of type vsan.");
         return false;
      }

      List<FCDDatastoreRef> fcdDatastoreRefs = datastore.getFCDDatastoreRefs();
      // Strip the "datastore-" prefix to get the datastore mo ids.
      List<String> datastoreMoRefs =
         fcdDatastoreRefs.stream().map(FCDDatastoreRef::getMoRefValue)
         .collect(Collectors.toList());
      // Cuts the first DATASTORE_MOREF_PREFIX.length() = 10 characters without checking them, so
      // "datastore-42" becomes "42". Every moref value is expected to carry that prefix.
      String[] datastoreMoIds =
         datastoreMoRefs.stream()
         .map(s -> s.substring(DATASTORE_MOREF_PREFIX.length()))
         .toArray(String[]::new);
      VStorageObjectQuerySpec[] querySpec =
         { new VStorageObjectQuerySpecImpl(
             VStorageObjectQuerySpec.QueryFieldEnum.datastoreMoId.name(),
             VStorageObjectQuerySpec.QueryOperatorEnum.equals.name(),
             datastoreMoIds)};

      // Only whether any id comes back matters here, not the ids themselves.
      VStorageObjectQueryResult queryResult =
         globalCatalogCache.listVStorageObjectsForSpec(querySpec, 5);

      // With no FCDs cached for the datastore there is nothing to protect. The reset may then go
      // ahead without asking vSAN health.
      if (queryResult.getId() == null ||
          queryResult.getId().length == 0) {
         // Skip checking vsan network partition as there are no FCDs in the
         // vsan datastore.
         log.debug("Skipping vsan network partition check " +
                   "as there are no fcds in vsan datastore " + storageURL);
         return false;
      }

      // UNKNOWN is treated like PARTITIONED: if the partition state cannot be read, the reset is
      // skipped.
      if (GetVsanNetworkPartitionStatus(datastoreMoRefs) !=
          VsanNetworkPartitionStatus.NOT_PARTITIONED) {
         log.info("Skip resetting datastore " + storageURL + " as vsan cluster is partitioned");
         return true;
      }

      return false;
   }
}
