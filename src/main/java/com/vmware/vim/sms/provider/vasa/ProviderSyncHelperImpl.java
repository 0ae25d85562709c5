/*
 * Brings the persisted storage model of one VASA provider in line with what its client reports
 * now. syncProvider and syncArray are the entry points, and both pass each array through
 * syncStorageArray. That method saves the array, and when the profile says the array supports
 * object-based storage or vvols, it also reconciles the array's storage containers. When the
 * profile supports replication, fault domains are then fetched in one or two client queries and
 * pushed into the provider's cache. The public sync methods are synchronized, so syncs on one
 * instance run one after another. Task progress is reported as a rounded percentage of the steps
 * finished.
 */
package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.enums.EntityType;
import com.vmware.vim.sms.domain.replication.FaultDomainId;
import com.vmware.vim.sms.domain.replication.FaultDomainInfo;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.fault.ProviderSyncException;
import com.vmware.vim.sms.provider.vasa.persistence.ProviderPersistenceManager;
import com.vmware.vim.sms.provider.vasa.persistence.QueryService;
import com.vmware.vim.sms.provider.vasa.task.SyncUtil;
import com.vmware.vim.sms.task.TaskImpl;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.StorageFault;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProviderSyncHelperImpl implements ProviderSyncHelper {

   private static final Logger log =
            LoggerFactory.getLogger(ProviderSyncHelperImpl.class);
   /**
    * The client and profile are taken from the provider once, at construction, and later calls use
    * these references; the replication checks instead read the profile from the provider on each
    * call.
    */
   private VasaClient client;
   private VasaProfile providerProfile;
   private VasaProviderImpl provider;
   private QueryService queryService;
   private ProviderPersistenceManager persistenceManager;

   public ProviderSyncHelperImpl(VasaProviderImpl provider,
                                 QueryService queryService,
                                 ProviderPersistenceManager persistenceManager) {
      this.provider = provider;
      this.client = provider.getVasaClient();
      this.providerProfile = provider.getVasaProfile();
      this.queryService = queryService;
      this.persistenceManager = persistenceManager;
   }

   /*
    * Sync the persistence store for the given array managed by this provider.
    */
   @Override
   public synchronized void syncArray(TaskImpl task, String arrayId)
            throws Exception {
      // The counter is stopped in the finally block, so it is stopped whether the sync succeeds or
      // fails.
      final SimpleTimeCounter counter = new SimpleTimeCounter(
               "ProviderSyncHelperImpl : syncArray for array - " + arrayId);
      try {
         syncStorageArray(task, arrayId);

         // Fault domains are queried for the whole provider, with no array filter, so syncing a
         // single array still refreshes every fault domain of the provider.
         if(provider.getVasaProfile().isReplicationProfileSupported()) {
            syncFaultDomain();
         }

         // Progress reaches 100 (1 of 1) only after both steps succeed; on an exception the task's
         // progress is left as it was.
         setTaskProgress(task, 1, 1);
      } catch (Exception e) {
         log.error("[syncArray] Failed", e);
         // The exception is rethrown after logging so the caller sees the failure.
         throw e;
      } finally {
         counter.stop();
      }
   }

   @Override
   public synchronized void syncProvider(TaskImpl task) throws Exception {

      final SimpleTimeCounter counter = new SimpleTimeCounter(
               "ProviderSyncHelperImpl : syncProvider for provider - "
                        + provider.getProviderUid());
      // Refreshes the provider's own array list from the client before the persisted arrays are
      // reconciled below.
      if (provider.isLegacyProvider()) {
         syncArraysOfLegacyProvider();
      }
      try {
         if (provider.isActive()) {
            int count = 0;
            // maxCount starts at 1 for the final step and gains one per active array; with 3
            // active arrays it is 4, so progress goes 25, 50, 75 and then 100.
            int maxCount = 1;
            // Array-independent providers skip array reconciliation, so progress goes from nothing
            // straight to 100 (1 of 1).
            if (!provider.isArrayIndependentProvider()) {
               List<String> existingArrayIds = queryService.
                        getStorageArrayIds(provider.getProviderUid());
               Set<String> arrayIdsToSave = provider.getActiveArrays();
               // Persisted arrays that are no longer active are deleted; for example, stored {A,
               // B, C} with active {A, C} deletes B. Nothing is deleted when every stored id is
               // still active.
               if (!arrayIdsToSave.containsAll(existingArrayIds)) {
                  List<String> arrayIdsToDelete = new ArrayList<String>();
                  for(String arrayId: existingArrayIds) {
                     if (!arrayIdsToSave.contains(arrayId)) {
                        arrayIdsToDelete.add(arrayId);
                     }
                  }
                  persistenceManager.deleteStorageArrays(arrayIdsToDelete.
                           toArray(new String[arrayIdsToDelete.size()]));
               }

               maxCount += arrayIdsToSave.size();
               // syncStorageArray rethrows, so one failing array ends the loop and the arrays
               // after it are not synced.
               for (String arrayId : arrayIdsToSave) {
                  syncStorageArray(task, arrayId);
                  ++count;
                  setTaskProgress(task, count, maxCount);
               }
            }

            if(provider.getVasaProfile().isReplicationProfileSupported()) {
               syncFaultDomain();
            }

            // The final step is counted even when replication is not supported, so a successful
            // sync always ends at 100.
            ++count;
            setTaskProgress(task, count, maxCount);
         } else {
            log.debug("[syncProvider] Ignoring the sync request because the provider {} is not active for any array",
                     provider.getProviderUid());
         }
      } catch (Exception e) {
         log.error("[syncProvider] Failed", e);
         throw e;
      } finally {
         counter.stop();
      }
   }

   /**
    * Reconciles the provider's in-memory array list with the arrays the client returns for a null
    * id list, comparing namespace-prefixed ids. A null or empty answer removes every known array.
    */
   private void syncArraysOfLegacyProvider() throws InvalidArgument,
      InvalidSession, StorageFault {
      List<String> existingArrays = provider.getStorageArrays();
      log.debug("[syncArraysOfLegacyProvider] Provider {}, arrays {}",
               provider.getProviderUid(), existingArrays);
      StorageArray[] latestArrays = client.queryArrays(null);
      if ((latestArrays != null) && (latestArrays.length != 0)) {
         Set<String> latestArrayIds = SyncUtil.getNamespacePrefixedUuids(
                  latestArrays, provider.getNamespace());
         log.debug("[syncArraysOfLegacyProvider] Provider {}, latest arrays: {}",
                  provider.getProviderUid(), latestArrayIds);
         for (String array : existingArrays) {
            if (!latestArrayIds.contains(array)) {
               provider.removeArray(array);
            }
         }
         for (StorageArray array : latestArrays) {
            // Builds the same namespace-prefixed form as latestArrayIds, so the contains check
            // compares ids of the same kind.
            String arrayId = VasaProviderUtils.getNamespacePrefixedObjectId(
                     provider.getNamespace(), array.getUniqueIdentifier());
            if (!existingArrays.contains(arrayId)) {
               provider.addStorageArray(array);
            }
         }
      } else {
         log.debug("[syncArraysOfLegacyProvider] No storage arrays for provider {}",
                  provider.getProviderUid());
         if (!existingArrays.isEmpty()) {
            for (String array : existingArrays) {
               provider.removeArray(array);
            }
         }
      }
   }

   @Override
   public synchronized void syncPolicies(TaskImpl task) throws Exception {
      // No policy work is done here; the task is only marked complete.
      task.updateProgress(100);
   }

   /*
    * Sync the specific array and, if supported, its storage containers
    */
   private void syncStorageArray(TaskImpl task, String arrayId) throws Exception {
      log.debug("Provider {} is active for arrayId {}", provider.getProviderUid(), arrayId);
      final SimpleTimeCounter counter = new SimpleTimeCounter(
               "ProviderSyncHelperImpl : Sync storage array - " + arrayId);
      try {
         // Derives, from the stored entity id and the namespace, the id that the client query
         // takes.
         String arrayUid = SyncUtil.getIdFromVasaEntityId(arrayId, provider.getNamespace());
         StorageArray[] arrays = client.queryArrays(new String[]{arrayUid});
         // When no array comes back, the method returns without saving anything, and the stored
         // array and its containers stay unchanged.
         if (arrays == null || arrays.length == 0) {
            log.debug("[syncStorageArray] No StorageArray received for id {}",
                  arrayId);
            return;
         }
         persistenceManager.saveStorageArrays(Arrays.asList(arrays));

         // The support checks use the stored (namespaced) array id, not the client id.
         if (providerProfile.isObjectBasedStorageSupportedByArray(arrayId)
                  || providerProfile.isVvolSupportedByArray(arrayId)) {
            processStorageContainers(arrayId);
         } else {
            log.debug("Array {} does not support Storage containers. Hence skipping processing StorageContainers.", arrayId);
         }
      } catch (Exception e) {
         log.error("[syncProvider] Failed: arraydId {}", arrayId, e);
         throw e;
      } finally {
         counter.stop();
      }
   }

   /**
    * Saves every reported container, then deletes stored ids that were not reported. An empty list
    * deletes all stored containers of the array.
    */
   private void processStorageContainers(String arrayId) {
      try {
         List<StorageContainer> latestContainers = getStorageContainers(arrayId);
         // Saving is skipped for an empty list, but the deletion step below still runs.
         if (latestContainers.size() > 0) {
            persistenceManager.saveStorageContainers(arrayId, latestContainers);
         }
         List<String> existingContainerIds = queryService.
                  getStorageContainerIds(provider.getProviderUid(), arrayId);
         // A null or empty stored list means there is nothing to delete.
         if ((existingContainerIds != null) && (existingContainerIds.size() > 0)) {
            List<String> containerIdsToBeDeleted = null;
            if (latestContainers.size() > 0) {
               // compare latestContainerIds with existingContainerIds
               containerIdsToBeDeleted = new ArrayList<String>(existingContainerIds);
               for (StorageContainer sc : latestContainers) {
                  containerIdsToBeDeleted.remove(VasaProviderUtils.getCanonicalUuid(
                           sc.getUniqueIdentifier(), provider.getNamespace()));
               }
            } else {
               // Nothing was reported, so every stored container of the array is deleted.
               containerIdsToBeDeleted = existingContainerIds;
            }
            if (containerIdsToBeDeleted.size() > 0) {
               persistenceManager.deleteStorageContainers(arrayId,
                        containerIdsToBeDeleted.
                        toArray(new String[containerIdsToBeDeleted.size()]));
            }
         }
      } catch (Exception e) {
         log.error("[processStorageContainers] Failed for arrayId {}", arrayId, e);
         // Checked failures are wrapped because this method declares none; syncStorageArray sees a
         // RuntimeException whose cause is the original error.
         throw new RuntimeException(e);
      }
   }

   /**
    * Two-step query: first the container ids of the array, then the details for those ids. Client
    * failures are logged and thrown. An empty answer yields an immutable empty list.
    */
   private List<StorageContainer> getStorageContainers(String arrayId)
            throws Exception {
      log.trace("[processStorageContainers] Querying storage containers for arrayId {}",
               arrayId);
      String[] containerUids = null;
      try {
         String arrayUid = SyncUtil.getIdFromVasaEntityId(arrayId, provider.getNamespace());
         containerUids = client.queryStorageContainerForArray(arrayUid);
      } catch (Exception e) {
         log.error("VASA Client failed to process queryStorageContainerForArray for array: {}",
                  arrayId, e);
         throw e;
      }
      // With no ids there is nothing to ask details for, so the second client query is skipped.
      if ((containerUids == null) || (containerUids.length == 0)) {
         log.debug("[processStorageContainers] No storage containerIds reported for arrayId {}",
                  arrayId);
         return Collections.emptyList();
      }
      log.trace(SyncUtil.getUuidToString(EntityType.StorageContainer.toString(),
               containerUids));
      StorageContainer[] containers = null;
      try {
         containers = client.queryStorageContainer(containerUids);
      } catch (Exception e) {
         log.error("VASA Client failed to process queryStorageContainer for array: {}",
                  arrayId, e);
         throw e;
      }
      if ((containers != null) && (containers.length != 0)) {
         return Arrays.asList(containers);
      } else {
         log.debug("[processStorageContainers] No storage containers reported for arrayId {}",
                  arrayId);
      }
      return Collections.emptyList();
   }

   private void setTaskProgress(TaskImpl task, int count, int maxCount)
            throws InvalidState {
      // The ratio is rounded to a whole percent: 1 of 3 gives 33.33, rounded to 33, and 2 of 3
      // gives 66.67, rounded to 67. The callers always pass a maxCount of at least 1. A null task
      // is allowed, and then progress is only logged.
      double percentDone = Math.round((double) count / maxCount * 100.0);
      if (task != null) {
         task.updateProgress((int) percentDone);
      }
      log.debug("[setTaskProgress] Sync progress {}", percentDone);
   }

   /*
    * Query the fault domains of the provider and update its cache
    */
   private void syncFaultDomain() throws ProviderSyncException {
      // A null or empty result leaves the fault domain cache unchanged. Any failure, including the
      // missing-info errors raised by getFaultDomain, becomes a ProviderSyncException with no
      // cause, so the original error appears only in the log.
      String uid = provider.getProviderUid();
      log.debug("[syncFaultDomain] Querying FualtDomain for provider {}.", uid);
      try {
         FaultDomainInfo[] fdInfo = getFaultDomain();
         if (fdInfo == null || fdInfo.length == 0) {
            log.debug("[syncFaultDomain] No FaultDomain received for provider id {}", uid);
            return;
         }
         provider.updateFaultDomainCache(fdInfo);
      } catch (Exception e) {
         log.error("[syncFaultDomain] Exception occured while querying FaultDomain for provider {}", uid, e);
         throw new ProviderSyncException();
      }
   }

   /**
    * The first query, with null ids, may return a mix of full FaultDomainInfo entries and bare
    * ids. Bare ids are queried again, and that second round must resolve all of them. For example,
    * first [info A, id B], then a query for [B] that returns [info B], gives [A, B]; if the second
    * query returns id B again, an exception is thrown. The method returns null when no fault
    * domain is reported at all.
    */
   private FaultDomainInfo[] getFaultDomain() throws Exception {
      String uid = provider.getProviderUid();
      final SimpleTimeCounter counter = new SimpleTimeCounter(
            "[getFaultDomain] : Sync FaultDomain, provider -" + uid);

      List<FaultDomainInfo> fdInfoList = new ArrayList<FaultDomainInfo>();
      try {
         FaultDomainId[] fdResult = client.queryFaultDomain(null, false);
         if (fdResult == null || fdResult.length == 0) {
            return null; // No fault domain is reported
         }
         List<FaultDomainId> fdIdList = new ArrayList<FaultDomainId>();

         sortFaultDomainResult(fdResult, fdIdList, fdInfoList);
         if (!fdIdList.isEmpty()) {
            // Query for FaultDomainInfo as not all faultDomainId have FaultDomainInfo
            FaultDomainId[] fdIdInput = fdIdList.toArray(new FaultDomainId[fdIdList.size()]);
            fdResult = client.queryFaultDomain(fdIdInput, false);
            if (fdResult == null || fdResult.length == 0) {
               log.error("[getFaultDomain] No fault domain info returned for the fault domain id: {}", fdIdList);
               throw new ProviderSyncException("No fault domain info returned for the fault domain id");
            }
            // fdIdList is cleared so that only ids still unresolved after the second query remain
            // in it; fdInfoList keeps what both rounds collected.
            fdIdList.clear();
            sortFaultDomainResult(fdResult, fdIdList, fdInfoList);
            if (!fdIdList.isEmpty()) {
               log.error("[getFaultDomain] Failed to retrieve FaultDomainInfo for FaultDomainId {}.", fdIdList);
               throw new ProviderSyncException("Failed to retrieve FaultDomainInfo");
            }
         }
      } finally {
         counter.stop();
      }
      return fdInfoList.toArray(new FaultDomainInfo[fdInfoList.size()]);
   }

   /**
    * Splits entries by their runtime type: FaultDomainInfo entries go to fdInfoList and the rest
    * to fdIdList. It appends to both lists and never clears them.
    */
   private void sortFaultDomainResult(FaultDomainId[] fdResult,
         List<FaultDomainId> fdIdList, List<FaultDomainInfo> fdInfoList) {
      for (FaultDomainId fdId : fdResult) {
         if (fdId instanceof FaultDomainInfo) {
            fdInfoList.add((FaultDomainInfo) fdId);
         } else {
            fdIdList.add(fdId);
         }
      }
   }
}
