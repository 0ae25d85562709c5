/*
 * Tracks, for each vVol storage container, which registered providers serve it and the state of
 * each related storage array (id, active flag, priority), and sends the differences to vpxd's VASA
 * vVol manager. Change notices from the IS info poller and status events from the health poller
 * are both turned into tasks on one single-thread executor, so comparison runs happen one after
 * another. Each run rebuilds the current map from the query manager and provider cache, compares
 * it with the previous run's map to build container specs for changed, new and deleted containers,
 * sends them, then makes the current map the new baseline. A full sync flag drops the baseline so
 * every container is sent, and the flag is passed to updateVasaProviderState; it starts set, and
 * is set again after a failed send and when vpxd comes back online.
 */
package com.vmware.vim.sms.qs;

import com.vmware.vim.binding.impl.vim.VasaVvolManager_Impl.VasaProviderContainerSpecImpl;
import com.vmware.vim.binding.impl.vim.VimVasaProviderImpl;
import com.vmware.vim.binding.impl.vim.VimVasaProviderInfoImpl;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo.RelatedStorageArray;
import com.vmware.vim.binding.vim.VasaVvolManager;
import com.vmware.vim.binding.vim.VasaVvolManager.VasaProviderContainerSpec;
import com.vmware.vim.binding.vim.VimVasaProvider;
import com.vmware.vim.binding.vim.VimVasaProvider.StatePerArray;
import com.vmware.vim.binding.vim.VimVasaProviderInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.health.ServiceHealthPoller;
import com.vmware.vim.sms.health.VpxdStatus;
import com.vmware.vim.sms.health.VpxdStatusListener;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.provider.vasa.cert.CertificateUtil;
import com.vmware.vim.sms.qs.poller.ISInfoListener;
import com.vmware.vim.sms.qs.poller.VasaIsInfoPoller;
import com.vmware.vim.sms.query.QueryManager;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that maintains current and old relationship maps between Storage
 * Containers and Vasa Providers. Invokes updateVasaProviderState() on vpxd if
 * it is determined that there is a relationship change.
 */
public class ContainerUpdateManager implements ISInfoListener,
      VpxdStatusListener {

   private static final Logger log = LoggerFactory
         .getLogger(ContainerUpdateManager.class);

   private QueryManager queryManager = null;

   /**
    * Baseline from the last completed run, keyed by container unique identifier, then provider id,
    * then that provider's arrays limited to the container's array ids. Null means there is no
    * baseline, so every current container counts as new. constructContainerUpdateSpec removes
    * matched keys from it, so afterwards it holds only deleted containers.
    */
   private Map<String, Map<String, List<RelatedStorageArray>>> prevScProviderMap = null;

   /**
    * Filled by recomputeScProviderMap during a run and replaced by an empty map once the run
    * finishes or fails.
    */
   private Map<String, Map<String, List<RelatedStorageArray>>> currentScProviderMap = new HashMap<String, Map<String, List<RelatedStorageArray>>>();

   private VasaIsInfoPoller vasaIsInfoPoller = null;

   private ServiceHealthPoller serviceHealthPoller = null;

   private ProviderCache providerCache = null;

   private VasaVvolManager vasaVvolManager = null;

   /**
    * Starts true, so the first successful run sends a full spec.
    */
   private boolean fullSyncRequired = true;

   /**
    * While this is OFFLINE, queued runs return without querying or changing the maps.
    */
   private VpxdStatus vpxdStatus = VpxdStatus.ONLINE;

   /**
    * Queued runs execute one at a time on this thread, and only these tasks call
    * notifyChangesToVvold, so the two maps are changed by this thread alone.
    */
   private ExecutorService notifyChangesExecutor = Executors.newSingleThreadExecutor();

   /**
    * Sets the VASA IS Info Poller
    *
    * @param vasaIsInfoPoller
    */
   public void setVasaIsInfoPoller(final VasaIsInfoPoller vasaIsInfoPoller) {
      this.vasaIsInfoPoller = vasaIsInfoPoller;
      // Registers for poller callbacks, which arrive through notifyChanges.
      this.vasaIsInfoPoller.addListener(this);
   }

   /**
    * Sets the Service Health Poller instance to monitor vpxd
    *
    * @param serviceHealthPoller
    */
   public void setServiceHealthPoller(
         final ServiceHealthPoller serviceHealthPoller) {
      this.serviceHealthPoller = serviceHealthPoller;
      // The health poller reports vpxd status through updateVpxdState.
      this.serviceHealthPoller.addListener(this);
   }

   /**
    * Set the provider cache object.
    *
    * @param providerCacheInstance
    */
   public void setProviderCache(final ProviderCache providerCacheInstance) {
      providerCache = providerCacheInstance;
   }

   /**
    * When set, a full update is sent to vpxd regardless of changes in relationship.
    *
    * @return Flag indicating whether a full sync is required.
    */
   public boolean getFullSyncFlag() {
      return fullSyncRequired;
   }

   /**
    * Sets query manager to be injected.
    *
    * @param queryManager
    *           QueryManager.
    */
   public void setQueryManager(final QueryManager queryManager) {
      this.queryManager = queryManager;
   }

   /**
    * Only queues a run and returns at once; several calls queue several runs, and each one
    * compares against the result of the run before it.
    */
   public synchronized void notifyVvolChangesToVc() {
      log.debug("[notifyVvolChangesToVc] Submitting new notification task");
      notifyChangesExecutor.submit(new Runnable() {
         @Override
         public void run() {
            notifyChangesToVvold();
         }
      });
   }

   /**
    * Schedules a check of the SC<->Provider relationships and notifies vpxd
    * of any changes.
    */
   @Override
   public synchronized void notifyChanges() {
      notifyVvolChangesToVc();
   }

   private void notifyChangesToVvold() {
      // Returning here leaves the baseline and flag as they were; the run that updateVpxdState
      // queues when vpxd is back does a full sync and picks up the change.
      if (vpxdStatus.equals(VpxdStatus.OFFLINE)) {
         log.error("Vpxd seems to be down. Not posting this update");
         return;
      }
      log.debug("[notifyChanges] Checking if  SC<->Provider mapping has changed!");
      // With no baseline, every container is reported as new and none as deleted, so vpxd receives
      // the complete picture.
      if(fullSyncRequired) {
         prevScProviderMap = null;
         currentScProviderMap = new HashMap<String, Map<String, List<RelatedStorageArray>>>();
      }
      VasaProviderContainerSpec[] vasaProviderContainerSpec = null;
      try {
         recomputeScProviderMap();
         vasaProviderContainerSpec = constructContainerUpdateSpec();
      }
      catch (Exception e) {
         // A partly filled current map is dropped and the baseline is kept, so the next run
         // compares against the same previous state. This return sits before the second try, so
         // its finally does not run.
         log.error("Error constructing spec", e);
         currentScProviderMap = new HashMap<String, Map<String, List<RelatedStorageArray>>>();
         return;
      }

      try {
         // An empty spec is skipped only when no full sync is pending; during a full sync even an
         // empty array is sent, for example when no containers exist.
         if (vasaProviderContainerSpec.length <= 0 && !fullSyncRequired) {
            log.debug("No change to SC<->Provider relationships observed.");
         }
         else {
            if(fullSyncRequired)
               log.debug("Storage Monitoring Service or Vpxd is starting up ...sending a full spec");
            if(vasaProviderContainerSpec.length > 0)
               log.debug("Changes to SC<->Providers relationship observed...Notifying vpxd");
            getVasaVvolManager().updateVasaProviderState(vasaProviderContainerSpec, fullSyncRequired);
         }
         // Cleared only after a successful send or a run with nothing to send.
         fullSyncRequired = false;
      }
      catch (Exception ex) {
         log.error("Exception during notifyChanges(), cannot contact vpxd...", ex);
         // The finally block still moves the unsent map into the baseline, so a full sync is
         // forced to resend everything on the next run.
         fullSyncRequired = true;
         return;
      }
      finally {
         if (log.isDebugEnabled()) {
            log.debug("Prev SC map " + (prevScProviderMap == null ? "is empty " : "contains " + prevScProviderMap.size() + " SCs"));
            log.debug("Current SC map " + (currentScProviderMap == null ? "is empty " : "contains " + currentScProviderMap.size() + " SCs"));
         }
         // Runs on success and on the send-failure path, so the map just computed becomes the
         // baseline for the next comparison.
         prevScProviderMap = currentScProviderMap;
         currentScProviderMap = new HashMap<String, Map<String, List<RelatedStorageArray>>>();
      }
   }

   private void recomputeScProviderMap() throws Exception {
      if (queryManager == null) {
         // Falls back to the Spring-managed instance when none was injected.
         queryManager = SmsSpringUtil.getQueryManager();
      }

      StorageContainer[] containers = queryManager
            .queryVvolStorageContainers();

      // The current map stays empty, so every container in the baseline is reported as deleted.
      if (containers == null || containers.length == 0) {
         log.debug("[recomputeScProviderMap] No containers to be processed.");
         return;
      }

      for (StorageContainer sc : containers) {

         String[] providerIds = sc.getProviderId();
         // The container's own array ids, used below to keep only the provider's arrays that
         // belong to this container.
         List<String> arrayIds = Arrays.asList(sc.getArrayId());
         Map<String, List<RelatedStorageArray>> providerArrayMap = new HashMap<String, List<RelatedStorageArray>>();

         // A provider id missing from the provider cache is skipped.
         for (String providerId : providerIds) {
            // Skipped providers are left out of the inner map, so a provider unregistered since
            // the last run shows up as a change in the provider count.
            if (!providerCache.providerMapContainsKey(providerId)) {
               log.debug("Provider with id: {} may be unregistered. Skipping it...", providerId);
               continue;
            }
            VasaProviderInfo info = providerCache.getProviderInfo(providerId);
            RelatedStorageArray[] arrays = info.getRelatedStorageArray();
            List<RelatedStorageArray> relArray = new ArrayList<RelatedStorageArray>();
            // Example: the provider relates arrays A, B and C and the container lists A and C; the
            // stored list is [A, C].
            for (RelatedStorageArray array : arrays) {
               if (arrayIds.contains(array.getArrayId())) {
                  relArray.add(array);
               }
            }
            providerArrayMap.put(providerId, relArray);
         }
         // A container whose providers were all skipped is still recorded, with an empty provider
         // map.
         currentScProviderMap.put(sc.getUniqueIdentifier(), providerArrayMap);
      }
   }

   /**
    * Returns true when the sizes differ; otherwise every current array must match some previous
    * entry on array id, active flag and priority. Example: previous [A active, priority 1] and
    * current [A inactive, priority 1] give no match, so the count 0 differs from the size 1 and
    * the result is true.
    */
   private boolean hasRelatedStorageArrayChanged(String scId, String provider,
         List<RelatedStorageArray> curRelatedArrayList,
         List<RelatedStorageArray> prevRelatedArrayList) {

      if (curRelatedArrayList.size() != prevRelatedArrayList.size()) {
         return true;
      }

      int noOfArraysAlreadyExisting = 0;
      for (RelatedStorageArray array : curRelatedArrayList) {
         boolean isArrayFound = false;
         for (RelatedStorageArray prevArrayEntry : prevRelatedArrayList) {
            if (array.getArrayId().equals(prevArrayEntry.getArrayId())
                  && array.isActive() == prevArrayEntry.isActive()
                  && array.getPriority() == prevArrayEntry.getPriority()) {
               isArrayFound = true;
               noOfArraysAlreadyExisting++;
               break;
            }
         }

         if (isArrayFound == false) {
            log.debug(
                  "Detected change in the related storage array : {} for provider {} on sc: {}",
                  new Object[] { array, provider, scId });
         }
      }

      if (noOfArraysAlreadyExisting != curRelatedArrayList.size()) {
         return true;
      }

      return false;
   }

   /**
    * Compares provider count first, then for each current provider checks that it existed before,
    * then its list size, then the arrays themselves, returning true at the first difference. If
    * one provider is swapped for another the count is unchanged, but the lookup of the new id
    * returns null and the container is reported as changed.
    */
   private boolean hasScProviderMapChanged(
         String scId,
         Map<String, List<RelatedStorageArray>> prevMap,
         Map<String, List<RelatedStorageArray>> currMap) {

      if (prevMap.entrySet().size() != currMap.entrySet().size()) {
         log.debug("Detected different number of providers for the SC: {} old value: {}", currMap.entrySet(), prevMap.entrySet().size());
         return true;
      }

      for (Entry<String, List<RelatedStorageArray>> entry : currMap.entrySet()) {

         List<RelatedStorageArray> newRelatedStorageArrayList = entry
               .getValue();
         List<RelatedStorageArray> prevRelatedStorageArrayList = prevMap
               .get(entry.getKey());

         // Check if the provider is new
         if (prevRelatedStorageArrayList == null) {
            log.debug("Detected new provider {} for sc: {}", entry.getKey(),
                  scId);
            return true;
         }
         // Check if relatedstorage array sizes are different
         if (newRelatedStorageArrayList.size() != prevRelatedStorageArrayList
               .size()) {
            log.debug(
                  "Detected difference in relatedstorage arrays for provider {} on sc: {}",
                  entry.getKey(), scId);
            return true;
         }

         // Check if individual related storage arrays have changed
         if (hasRelatedStorageArrayChanged(scId, entry.getKey(),
               entry.getValue(), prevRelatedStorageArrayList)) {
            return true;
         }
         else {
            log.trace("Provider to array list identical for sc {}", scId);
         }
      }
      return false;
   }

   /**
    * Example: baseline {sc1, sc2} and current {sc1 changed, sc3} give specs for sc1 (changed) and
    * sc3 (new), then sc2 (deleted). This method changes prevScProviderMap in place, which
    * notifyChangesToVvold then replaces.
    */
   private VasaProviderContainerSpec[] constructContainerUpdateSpec() {
      log.debug("Constructing VasaProviderContainerSpec...");

      List<VasaProviderContainerSpec> containerSpecList = new ArrayList<VasaProviderContainerSpec>();

      // Compare SCs that now exist with the SCs from the previous iteration
      for (Entry<String, Map<String, List<RelatedStorageArray>>> entry : currentScProviderMap
            .entrySet()) {

         Map<String, List<RelatedStorageArray>> prevProviderToArrayMap = null;

         if (prevScProviderMap != null
               && prevScProviderMap.containsKey(entry.getKey())) {

            prevProviderToArrayMap = prevScProviderMap.get(entry.getKey());

            if (!hasScProviderMapChanged(entry.getKey(),
                  prevProviderToArrayMap, entry.getValue())) {
               // Unchanged containers are removed too, so the entries left over after the loop are
               // exactly the containers that no longer exist.
               prevScProviderMap.remove(entry.getKey());
               continue;
            }
            prevScProviderMap.remove(entry.getKey());
         }
         else {
            log.debug("Detected new sc: {}", entry.getKey());
         }

         containerSpecList.add(getContainerSpec(entry, false));
      }

      // Iterate through the remaining prevScProviderMap and set those to be deleted
      if (prevScProviderMap != null) {
         for (Entry<String, Map<String, List<RelatedStorageArray>>> entry : prevScProviderMap
               .entrySet()) {
            // Deleted specs carry the provider and array state recorded in the previous run.
            containerSpecList.add(getContainerSpec(entry, true));
         }
      }

      return containerSpecList.toArray(new VasaProviderContainerSpec[0]);
   }

   private VasaProviderContainerSpec getContainerSpec(
         Entry<String, Map<String, List<RelatedStorageArray>>> entry,
         boolean deleted) {
      // The spec carries the container id, whether it was deleted, and one provider info for each
      // provider still in the cache.
      VasaProviderContainerSpec containerSpec = new VasaProviderContainerSpecImpl();
      containerSpec.setScId(entry.getKey());
      containerSpec.setDeleted(deleted);
      if (deleted) {
         log.debug("Deleted SC: {} detected" , entry.getKey());
      }
      containerSpec.setVasaProviderInfo(constructVimVasaProviderInfo(entry
            .getValue()));
      return containerSpec;
   }

   private VimVasaProviderInfo[] constructVimVasaProviderInfo(
         Map<String, List<RelatedStorageArray>> vpArrayMap) {

      log.debug("Constructing VimVasaProviderInfo...");

      List<VimVasaProviderInfo> vimVasaProviderInfoList = new ArrayList<VimVasaProviderInfo>();

      for (Entry<String, List<RelatedStorageArray>> entry : vpArrayMap
            .entrySet()) {
         // A provider can be unregistered between recomputing the map and building the spec; it is
         // left out of the spec rather than failing the run.
         if (!providerCache.providerMapContainsKey(entry.getKey())) {
            // We may have unregistered the Provider for a SC
            log.debug("Provider with id: {} may be unregistered. Skipping it...", entry.getKey());
            continue;
         }
         // URL, name and certificate are read from the cache at send time, not stored in the maps.
         VasaProviderInfo info = providerCache.getProviderInfo(entry.getKey());

         log.debug("Populating VimVasaProvider object with url: {} name {}",
               info.getUrl(), info.getName());

         VimVasaProvider vp = null;
         // The certificate is passed to vpxd only when it is self-signed; otherwise null is
         // passed.
         if( CertificateUtil.isSelfSignedCert(info.getCertificate()) ) {
            vp = new VimVasaProviderImpl(info.getUrl(), info.getName(),
                                         info.getCertificate());
            log.debug(
               "New VimVasaProvider object: url: {} name: {} Certificate: {} toString: {}",
               vp.getUrl(), vp.getName(), vp.getSelfSignedCertificate(), vp.toString());
         } else {
            vp = new VimVasaProviderImpl(info.getUrl(), info.getName(), null);
            log.debug("New VimVasaProvider object: url: {} name: {} toString: {}",
                  vp.getUrl(), vp.getName(), vp.toString());
         }

         List<StatePerArray> relArray = new ArrayList<StatePerArray>();
         for (RelatedStorageArray storageArray : entry.getValue()) {
            // One state entry per related array, copying its priority, array id and active flag.
            VimVasaProviderImpl.StatePerArrayImpl impl = new VimVasaProviderImpl.StatePerArrayImpl(
                  storageArray.getPriority(), storageArray.getArrayId(),
                  storageArray.isActive());
            log.debug("ArrayId: {} Priority: {} IsActive: {}", storageArray.getArrayId(), storageArray.getPriority(), storageArray.isActive());
            relArray.add(impl);
         }

         VimVasaProviderInfo vimVasaProviderInfo = new VimVasaProviderInfoImpl();
         vimVasaProviderInfo.setProvider(vp);
         vimVasaProviderInfo.setArrayState(relArray
               .toArray(new VimVasaProviderImpl.StatePerArrayImpl[0]));
         vimVasaProviderInfoList.add(vimVasaProviderInfo);
      }
      return vimVasaProviderInfoList.toArray(new VimVasaProviderInfo[0]);
   }


   protected VasaVvolManager getVasaVvolManager() {
      // The stub is created on first use over the admin SSO connection and reused afterwards.
      if (null == vasaVvolManager) {
         VpxdSSOConnection conn = VpxdSSOConnectionFactory.getAdminSSOConnection();
         ManagedObjectReference vasaVvolManagerRef =
               conn.getInternalServiceContent().getVasaManager();
         vasaVvolManager =
               conn.createStub(VasaVvolManager.class, vasaVvolManagerRef);
      }

      return vasaVvolManager;
   }

   /**
    * Called when the vpxd state changes. Requests a full sync once vpxd is
    * back online.
    */
   @Override
   public synchronized void updateVpxdState(VpxdStatus vcStatus) {
      // Stored under the object's monitor; queued runs read it when they execute and stop early
      // while it is OFFLINE.
      vpxdStatus = vcStatus;
      if(vpxdStatus.equals(VpxdStatus.ONLINE)) {
         log.debug("Vpxd is back online. Will send a full spec now.");
         fullSyncRequired = true;
         notifyChangesExecutor.submit(new Runnable() {
            @Override
            public void run() {
               // Set again inside the task because a run queued earlier may execute first and
               // clear the flag after a successful send, which would otherwise turn this run into
               // a partial update.
               fullSyncRequired = true;
               notifyChangesToVvold();
            }
         });
      }
      else {
        log.error("Vpxd is down. ContainerUpdateManager will not be posting updates until vpxd is back");
      }
   }
}
