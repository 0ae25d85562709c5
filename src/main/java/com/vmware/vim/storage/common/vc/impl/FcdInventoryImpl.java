/*
 * Looks up first-class disk data through the vStorage object manager, which is fetched from the
 * vpxd client manager on every call. Lookups for one object at a time, such as the backing object
 * ID and the I/O filters, call the manager directly. Associations for many FCDs go out as one
 * asynchronous batch request that is read back from a future. Listing FCDs per datastore and
 * reading snapshots per FCD are fanned out as tasks on the instance's thread pool, and the caller
 * waits for them to finish. When single items fail, they are recorded in a caller-supplied error
 * map, or logged and then omitted or mapped to null, so these methods return partial results.
 */
package com.vmware.vim.storage.common.vc.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.vmware.vim.binding.vim.vslm.BaseConfigInfo;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotInfo;
import com.vmware.vim.binding.vim.vslm.vcenter.RetrieveVStorageObjSpec;
import com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations;
import com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.data.VmDiskPair;
import com.vmware.vim.storage.common.fault.NotFound;
import com.vmware.vim.storage.common.logging.Level;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdServiceContentHelper;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.storage.common.vc.FcdInventory;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;

public class FcdInventoryImpl implements FcdInventory {

   private static final Logger                                  logger                  = SPSLoggerFactory
                                                                                              .getLogger(FcdInventoryImpl.class);

   /**
    * Pool sizing works as follows. `ThreadPoolExecutor` keeps 2 core threads and starts more, up
    * to 10, only after the 900-slot queue is full. With 10 threads busy and 900 tasks queued, the
    * default policy rejects a further submit with `RejectedExecutionException`, which propagates
    * out of the submitting method.
    */
   private static final int                                     CORE_THREAD_POOL        = 2;
   private static final int                                     MAX_THREAD_POOL         = 10;
   /**
    * Threads above the core count stop after 2 idle seconds, because the constructor passes
    * `TimeUnit.SECONDS` with this value.
    */
   private static final int                                     KEEP_ALIVE_TIME         = 2;
   private static final int                                     THREAD_POOL_QUEUE_SIZE  = 900;
   private final static BlockingQueue<Runnable>                 THREAD_POOL_QUEUE       = new ArrayBlockingQueue<>(THREAD_POOL_QUEUE_SIZE);

   private ThreadPoolExecutor                                   executor;

   private final VpxdClientManager vpxdClientManager;

   public FcdInventoryImpl(VpxdClientManager vpxdClientManager) {
      // A null manager fails at once with a `NullPointerException` whose message is
      // `vpxdClientManager`, so later lookups never hit a null field.
      this.vpxdClientManager = Preconditions.checkNotNull(vpxdClientManager, "vpxdClientManager");
      this.executor = new ThreadPoolExecutor(CORE_THREAD_POOL, MAX_THREAD_POOL, KEEP_ALIVE_TIME, TimeUnit.SECONDS, THREAD_POOL_QUEUE);
   }

   /**
    * Fetched anew on each call through the service content helper rather than held in a field. Any
    * `VpxdException` propagates to the public method that asked for it.
    */
   private VStorageObjectManager getVStorageObjectManager() throws VpxdException {
      VpxdServiceContentHelper serviceContentHelper = vpxdClientManager.getServiceContentHelper();
      return serviceContentHelper.getVStorageObjectManager();
   }

   @Override
   public String retrieveBackingObjectId(String fcdId, ManagedObjectReference datastoreMoRef) throws NotFound, Exception {
      String backingObjectId = null;
      try (SimpleTimeCounter counter =
                 new SimpleTimeCounter("retrieveBackingObjectId", logger, Level.TRACE)) {
         VStorageObjectManager vStorageObjectManager = getVStorageObjectManager();
         ID idForFcd = new ID(fcdId);
         VStorageObject fcdObj =
               vStorageObjectManager.retrieveVStorageObject(idForFcd, datastoreMoRef);
         // The cast assumes disk file backing. Any other backing class throws
         // `ClassCastException`, which no catch below handles, so it reaches the caller unchanged.
         backingObjectId = ((BaseConfigInfo.DiskFileBackingInfo) fcdObj.getConfig().getBacking())
               .getBackingObjectId();
         // A null or empty ID is turned into this module's `NotFound`, so the method never returns
         // an empty string. The message marks the case as retryable.
         if (StringUtils.isEmpty(backingObjectId)) {
            String msg = "Missing backing object ID for FCD " + fcdId + ". Could retry.";
            logger.warn(msg);
            throw new NotFound(msg);
         }
      } catch (NotFound e) {
         throw e;
      } catch (com.vmware.vim.binding.vim.fault.NotFound e) {
         logger.error("Error getting backingObjectId for FCD {} and datastore {}.", fcdId,
               datastoreMoRef, e);
         throw new NotFound(e);
      }
      // Reached only on success, so the traced ID here is always non-empty.
      logger.trace("[retrieveBackingObjectId] Extracted backing object ID {} for FCD {} and datastore {}.",
            backingObjectId, fcdId, datastoreMoRef);

      return backingObjectId;
   }

   @Override
   public Set<String> getIoFilters(String fcdId, ManagedObjectReference datastoreMoRef) throws Exception {
      ID fcdIdImpl = new ID(fcdId);
      VStorageObjectManager vStorageObjectManager = getVStorageObjectManager();
      VStorageObject vStorageObject = vStorageObjectManager.retrieveVStorageObject(fcdIdImpl, datastoreMoRef);
      // Either check fails with a `NullPointerException` carrying the given message, before the
      // filter array is read.
      Preconditions.checkNotNull(vStorageObject, " vStorageObject is null");
      Preconditions.checkNotNull(vStorageObject.getConfig(), " vStorageObject config is null");
      String[] ioFilters = vStorageObject.getConfig().getIofilter();
      // Returns null rather than an empty set when there are no filters, so callers must
      // null-check. Duplicate filter names collapse in the set, so `["a","a","b"]` gives 2
      // entries.
      if (ioFilters == null || ioFilters.length == 0) {
         return null;
      }
      return Sets.newHashSet(ioFilters);
   }

   @Override
   public Map<String, Set<VmDiskPair>> getVmDiskPairForFcd(Map<String,ManagedObjectReference> fcdIdToDatastore,
                                                            Map<String, Exception> fcdWithError) throws Exception {
      // A null error map fails with `IllegalArgumentException`. A null FCD map fails the same way
      // inside `getRetrieveVstorageObjSpec`, before any server call is made.
      Preconditions.checkArgument(fcdWithError != null,
            "fcdWithError is null.");
      Collection<RetrieveVStorageObjSpec> retrieveSpec = getRetrieveVstorageObjSpec(fcdIdToDatastore);
      Map<String, Set<VmDiskPair>> fcdToDisks = new HashMap<>();
      VStorageObjectManager vStorageObjectManager = getVStorageObjectManager();
      // All FCDs go in one batched asynchronous request, and `future.get()` below blocks until the
      // result is available.
      Future<VStorageObjectAssociations[]> future = new ClientFutureImpl();
      vStorageObjectManager.retrieveVStorageObjectAssociations(
            retrieveSpec.toArray(new RetrieveVStorageObjSpec[retrieveSpec.size()]), future);
      VStorageObjectAssociations[] associations = future.get();
      // A null or empty answer returns an empty map and leaves `fcdWithError` untouched.
      if (associations == null || associations.length < 1) {
         logger.debug("No disk associations for FCDs {}.", fcdIdToDatastore.keySet());
         return fcdToDisks;
      }

      for (VStorageObjectAssociations association : associations) {
         String fcdId = association.getId().getId();
         VStorageObjectAssociations.VmDiskAssociations[] associatedDisks = association.getVmDiskAssociations();
         Exception fault = association.getFault();
         // There are three outcomes. With no fault and a disk array present, the FCD maps to its
         // VM/disk pairs, with each disk key written in decimal, so 2000 becomes "2000". Any fault
         // is logged and put into `fcdWithError` under the FCD ID. No fault with a null disk array
         // is only logged, and that FCD then appears in neither map.
         if (fault == null && associatedDisks != null) {
            Set<VmDiskPair> vmDiskPairs =
                  new HashSet<>(association.getVmDiskAssociations().length);
            for (VStorageObjectAssociations.VmDiskAssociations vmDiskAssociation : associatedDisks) {
               vmDiskPairs.add(new VmDiskPair(vmDiskAssociation.getVmId(),
                     Integer.toString(vmDiskAssociation.getDiskKey())));
            }
            // If the answer repeats an FCD ID, the later entry replaces the earlier one.
            fcdToDisks.put(fcdId, vmDiskPairs);
         } else {
            logger.error("No associated disks found for FCD {} and fault is {}", fcdId, fault);
            if (fault != null) {
               fcdWithError.put(fcdId, fault);
            }
         }
      }
      return fcdToDisks;
   }

   /**
    * Builds one spec per map entry, pairing each FCD ID with its datastore. A null map is rejected
    * with `IllegalArgumentException`, and an empty map yields an empty collection.
    */
   private Collection<RetrieveVStorageObjSpec> getRetrieveVstorageObjSpec(Map<String,ManagedObjectReference> fcdIdToDatastore) {
      Preconditions.checkArgument(fcdIdToDatastore != null,
            "fcdId is null.");
      Collection<RetrieveVStorageObjSpec> retrieveVstorageObjSpec =
            new ArrayList<>(fcdIdToDatastore.size());
      for(Entry<String, ManagedObjectReference> entry : fcdIdToDatastore.entrySet()) {
         retrieveVstorageObjSpec.add(new RetrieveVStorageObjSpec(new ID(entry.getKey()),
               entry.getValue()));
      }
      return retrieveVstorageObjSpec;
   }

   @Override
   public Map<ManagedObjectReference, Collection<String>> getFcdForDatastore(final Set<ManagedObjectReference> datastores,
                                                                             final Map<ManagedObjectReference, Exception>  datastoreWithError) throws Exception
   {
      Preconditions.checkArgument(datastores != null,
            "datastore is null.");
      Preconditions.checkArgument(datastoreWithError != null,
            "datastoreWithError is null.");
      final VStorageObjectManager vStorageObjectManager = getVStorageObjectManager();
      // Futures are keyed by datastore so that each finished result can be matched back to its
      // datastore.
      Map<ManagedObjectReference , java.util.concurrent.Future<Collection<String>>> datastoreTofuture = new HashMap<>(datastores.size());

      for(final ManagedObjectReference datastore : datastores) {
         // Each datastore is listed in its own pool task. The task catches every `Exception`,
         // records it in `datastoreWithError` and returns an empty list, so one failing datastore
         // leaves the others unaffected.
         java.util.concurrent.Future<Collection<String>> future = executor.submit(new Callable<Collection<String>>() {
            @Override
            public Collection<String> call() throws Exception {
               // The immutable empty list stays as the result when the listing returns null, an
               // empty array, or fails.
               Collection<String> fcdIdForDatastore = Collections.emptyList();
               try {
                  ID[] dsFcdIds = vStorageObjectManager.listVStorageObject(datastore);
                  if (!ArrayUtils.isEmpty(dsFcdIds)) {
                     fcdIdForDatastore = new ArrayList<>(dsFcdIds.length);
                     for (ID fcdId : dsFcdIds) {
                        fcdIdForDatastore.add(fcdId.getId());
                     }
                  }
               } catch (Exception e) {
                  logger.error("Error occurred while looking up FCDs for datastore {}.", datastore.getValue(), e);
                  datastoreWithError.put(datastore, e);
               }
                  return fcdIdForDatastore;
            }
         });

         datastoreTofuture.put(datastore, future);
      }

      Map<ManagedObjectReference, Collection<String>> datastoreToFcd = new HashMap<>(datastores.size());
      // Sweeps the remaining futures over and over, taking the finished ones and removing them
      // through the iterator, until none remain. The method therefore returns only after every
      // datastore task has completed.
      while(!datastoreTofuture.isEmpty()) {
         Iterator<Entry<ManagedObjectReference, java.util.concurrent.Future<Collection<String>>>> itr = datastoreTofuture.entrySet().iterator();
         while(itr.hasNext()) {
            Entry<ManagedObjectReference, java.util.concurrent.Future<Collection<String>>> entry = itr.next();
            java.util.concurrent.Future<Collection<String>> future = entry.getValue();
            if(future.isDone()) {
               Collection<String> fcds = future.get();
               logger.debug("[getFcdForDatastore] Found {} FCDs for datastore {}", fcds.size(), entry.getKey().getValue());
               // Datastores with no FCDs are left out of the result, and that includes failed
               // ones, which appear only in `datastoreWithError`. Example: if A lists 3 IDs and B
               // throws, the result is {A: 3 IDs} and the errors are {B: exception}.
               if (!fcds.isEmpty()) {
                  datastoreToFcd.put(entry.getKey(), fcds);
               }
               itr.remove();
            }
         }
      }

      logger.debug("[getFcdForDatastore] Result : {}", datastoreToFcd);
      return datastoreToFcd;
   }

   @Override
   public Map<String, VStorageObjectSnapshotInfo> getFcdSnapshotInfo(final Map<String, ManagedObjectReference> fcdIdToDatastore)
         throws Exception {
      // A null or empty input returns an immutable empty map without contacting the manager.
      if (MapUtils.isEmpty(fcdIdToDatastore)) {
         return Collections.emptyMap();
      }
      final VStorageObjectManager vStorageObjectManager = getVStorageObjectManager();
      Map<String, java.util.concurrent.Future<VStorageObjectSnapshotInfo>> fcdIdToFuture = new HashMap<>(
            fcdIdToDatastore.size());
      for (final Entry<String, ManagedObjectReference> fcdToDs : fcdIdToDatastore.entrySet()) {
         // One pool task per FCD. The task logs any `Exception` from the snapshot lookup and
         // returns null instead of failing.
         java.util.concurrent.Future<VStorageObjectSnapshotInfo> future = executor
               .submit(new Callable<VStorageObjectSnapshotInfo>() {
                  @Override
                  public VStorageObjectSnapshotInfo call() throws Exception {
                     VStorageObjectSnapshotInfo snapInfo = null;
                     try {
                        snapInfo = vStorageObjectManager.retrieveSnapshotInfo(
                              new ID(fcdToDs.getKey()), fcdToDs.getValue());
                     } catch (Exception e) {
                        logger.error("Error occurred while looking up snapshot of FCD {} in datastore {}.",
                              fcdToDs.getKey(), fcdToDs.getValue(), e);
                     }
                     return snapInfo;
                  }
               });
         fcdIdToFuture.put(fcdToDs.getKey(), future);
      }
      Map<String, VStorageObjectSnapshotInfo> fcdIdToSnapshotInfo =
            new HashMap<>(fcdIdToDatastore.size());
      // Waits on each future in turn. A failed lookup is stored as a null value, which `HashMap`
      // allows. An exception from `get()` itself is logged and leaves that FCD out. Example: if f1
      // succeeds and f2's lookup throws, the result is {f1: info, f2: null}.
      for (Entry<String, java.util.concurrent.Future<VStorageObjectSnapshotInfo>> entry : fcdIdToFuture.entrySet()) {
         try {
            fcdIdToSnapshotInfo.put(entry.getKey(), entry.getValue().get());
         } catch (Exception e) {
            logger.error("Failed to get ServiceInstanceContent", e);
         }
      }
      return fcdIdToSnapshotInfo;
   }
}
