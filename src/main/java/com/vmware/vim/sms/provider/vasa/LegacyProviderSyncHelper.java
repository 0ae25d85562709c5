/*
 * Pulls a storage inventory from a VASA provider through its VasaClient and hands it to an
 * IsPersistenceManager. It covers arrays, processors, ports, LUNs, file systems, storage
 * containers, backing storage pools, capabilities, capability metadata and policy profiles. Each
 * query result is turned into a list of DocumentItem objects, and each list is appended to one
 * shared concurrent queue. Only after the queue has been filled does the matching saveOrUpdate
 * call receive it. syncArray handles one array. syncProvider first reconciles the array list of a
 * legacy provider, then syncs every active array and the policies. syncPolicies handles policies
 * alone and does nothing when the RISE feature is enabled.
 */
package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.DefaultCapabilityBasedProfile;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.BackingStoragePool;
import com.vmware.vim.sms.domain.ResourceAssociation;
import com.vmware.vim.sms.domain.VasaAssociationObject;
import com.vmware.vim.sms.domain.enums.ArrayProfile;
import com.vmware.vim.sms.domain.enums.EntityType;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageCapability;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.domain.storage.StorageFileSystem;
import com.vmware.vim.sms.domain.storage.StorageLun;
import com.vmware.vim.sms.domain.storage.StoragePort;
import com.vmware.vim.sms.domain.storage.StorageProcessor;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.vasa.doc.DocumentHandler;
import com.vmware.vim.sms.provider.vasa.doc.DocumentItem;
import com.vmware.vim.sms.provider.vasa.task.SyncUtil;
import com.vmware.vim.sms.task.TaskImpl;
import com.vmware.vim.sms.util.EntityBatchQueue;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.NotFound;
import com.vmware.vim.vasa.StorageFault;

import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;

/**
 * <p>
 * This class updates the Provider with all the requested storage
 * information that is present in the VASA provider.
 *
 * The storage information covers storage entities like:
 *  1. Array
 *  2. Storage Processor
 *  3. Storage Port
 *  4. Storage LUN
 *  5. File System
 *  6. Storage Capabilities
 *
 *  This class queries the VP for the storage info and its associations
 *  with the parent, queues the resulting documents and passes them
 *  to the persistence manager in order to update the storage information.
 * </p>
 */


public class LegacyProviderSyncHelper implements ProviderSyncHelper {

   private static final Logger log = LoggerFactory.getLogger(LegacyProviderSyncHelper.class);
   /**
    * Taken from the provider once, in the constructor; every VASA query in this class goes through
    * this reference.
    */
   private VasaClient client =  null;
   /**
    * Holds the documents built during a sync, one list per query result, in the order they were
    * produced; the whole queue is passed to the persistence manager.
    */
   private Queue<List<DocumentItem>> queue = null;
   /**
    * Decides, per array or for the whole provider, which profiles are processed (block, file
    * system, containers, SDRS, capability, profile-based management).
    */
   private VasaProfile providerProfile = null;
   private VasaProviderImpl provider = null;
   private IsPersistenceManager persistenceManager;

   /**
    * The client and profile are read from the provider here, once, so every later sync uses these
    * same references.
    */
   public LegacyProviderSyncHelper(
         final VasaProviderImpl vasaProvider,
         final IsPersistenceManager persistenceManager) {
      provider = vasaProvider;
      client = provider.getVasaClient();
      queue = new ConcurrentLinkedQueue<>();
      providerProfile = provider.getVasaProfile();
      this.persistenceManager = persistenceManager;
   }

   /**
    * This method is used to synchronize storage entities of a particular Array
    * with the data in the provider, on behalf of the given task.
    * @param task
    * @param arrayId
    * @throws Exception
    *
    */
   @Override
   public synchronized void syncArray(
         final TaskImpl task,
         final String arrayId)
         throws Exception {

      // The counter is stopped in the finally block, so the timing is closed even when the array
      // sync throws.
      final SimpleTimeCounter stCounter =
         new SimpleTimeCounter("ProviderSyncHelperImpl : syncArray for array - " + arrayId);

      try {
         syncStorageArray(arrayId);
      } finally {
         stCounter.stop();
      }

      // Runs only when syncStorageArray returns normally; an exception skips persistence. If the
      // array is no longer reported, the queue may hold no document for it, but this call still
      // runs.
      persistenceManager.saveOrUpdateArray(task, queue, arrayId);
   }

   /**
    * This method is used to synchronize storage entities of a particular VasaProvider
    * with the data in the VP, on behalf of the given task.
    *
    * @param task task to be performed.
    * @throws Exception.
    */

   @Override
   public synchronized void syncProvider(
         final TaskImpl task)
         throws Exception {

      final SimpleTimeCounter stCounter =
         new SimpleTimeCounter("ProviderSyncHelperImpl : syncProvider for provider - " +
               provider.getProviderUid());

      // Only legacy providers reconcile their array list, and this happens before the timed block,
      // so an exception here leaves the counter running and skips persistence.
      if (provider.isLegacyProvider()) {
         syncLatestArrays();
      }

      try {
         // An inactive provider queues nothing, yet saveOrUpdateProvider below is still called
         // with the queue.
         if (provider.isActive()) {
            // An active provider may have no active arrays; the loop below handles that
             for (String activeArrayId : provider.getActiveArrays()) {
                  syncStorageArray(activeArrayId);
            }
            // The private overload is used here, so the RISE check in the public syncPolicies does
            // not apply to a provider sync.
            syncPolicies();
         } else {
            log.debug("[syncProvider] Ignoring the sync request because the provider is not active for any array");
         }
      } finally {
          stCounter.stop();
      }

      persistenceManager.saveOrUpdateProvider(task, queue);
   }

   /**
    *
    * Sync ONLY for legacy provider
    * Process the latest arrays on legacy provider. Update SMS DB
    */
   private void syncLatestArrays() throws InvalidArgument, InvalidSession, StorageFault {

      // Array IDs already known to the provider, in namespace-prefixed form, since they are
      // compared with prefixed IDs below.
      final List<String> existingArrays = provider.getStorageArrays();
      log.debug("[syncLatestArrays] existing arrays: {}", existingArrays);

      // Called with null rather than a list of IDs; the result is treated as the provider's
      // complete current set of arrays.
      final StorageArray[] latestArrays = client.queryArrays(null);

      // When the provider reports no arrays at all, every known array is removed.
      if (latestArrays == null || latestArrays.length == 0) {
         log.debug("[syncLatestArrays] No storage arrays!");
         if (!existingArrays.isEmpty()) {
            for (String array : existingArrays) {
               provider.removeArray(array);
            }
         }
      } else {
         // A reported array matches an existing entry only after its uuid is prefixed with
         // provider.getNamespace(), so both sides of the comparison are prefixed.
         final Set<String> latestArrayIds =
            SyncUtil.getNamespacePrefixedUuids(latestArrays, provider.getNamespace());
         log.debug("[syncLatestArrays] latest arrays: {}", latestArrayIds);

         // Remove array that the provider doesn't report anymore
         for (String array : existingArrays) {
            if (!latestArrayIds.contains(array)) {
               provider.removeArray(array);
            }
         }
         // Add array that provider just reported
         for (StorageArray array : latestArrays) {
            final String arrayId = VasaProviderUtils.getNamespacePrefixedObjectId(
                  provider.getNamespace(),
                  array.getUniqueIdentifier());
            // New arrays are added from the StorageArray object itself, not from its ID; arrays
            // already known are left untouched.
            if (!existingArrays.contains(arrayId)) {
               provider.addStorageArray(array);
            }
         }
      }
   }

   @Override
   public synchronized void syncPolicies(
         final TaskImpl task)
         throws Exception {
      // With RISE enabled the method returns before anything is queued or persisted.
      if (Features.isEnabled("RISE")){
         log.debug("[syncPolicies] Ignoring xDB sync policy call as RISE flag is enabled.");
         return;
      }
      log.debug("[syncPolicies] Processing provider policies");
      syncPolicies();
      persistenceManager.saveOrUpdatePolicies(task, queue);
}

   private void syncPolicies() throws Exception {
      // The capability profile and profile-based management are checked independently, so both
      // branches can run in one sync.
      if (providerProfile.isCapabilityProfileSupported()) {
         // Get capability profile object for provider
         processProviderCapabilityProfile();
      }
      // The four steps each append to the queue, so policy documents reach the persistence manager
      // in this order: metadata, profiles, default profiles, resource associations.
      if (providerProfile.isProfileBasedManagementSupported()) {
         processPolicyMetadata();
         processPolicyProfiles();
         processDefaultPolicyProfiles();
         processResourceAssociation();
      }
   }

   private void processProviderCapabilityProfile() throws Exception {

      final SimpleTimeCounter stCounter =
         new SimpleTimeCounter("LegacyProviderSyncHelper : processProviderCapabilityProfile for provider " +
               provider.getProviderUid());
      try {
         // Capability IDs are fetched first; addStorageCapability then fetches the capability
         // objects for those IDs.
         final String[] capabilityUuid = client.queryUniqueIdentifiersForEntity(EntityType.StorageCapability.toString());
         if (null != capabilityUuid) {
            if (log.isTraceEnabled()) {
               log.trace(SyncUtil.getUuidToString(
                  EntityType.StorageCapability.toString(), capabilityUuid));
            }
            addStorageCapability(capabilityUuid);
         } else {
            log.trace("[processProviderCapabilityProfile] No capabilityUuids obtained from the provider {}",
                  provider.getProviderUid());
         }
      } finally {
         stCounter.stop();
      }
   }

   private void processPolicyMetadata() throws Exception {
      final SimpleTimeCounter stCounter =
         new SimpleTimeCounter("LegacyProviderSyncHelper : processPolicyMetadata for provider " +
               provider.getProviderUid());
      try {
         // A null filter is passed; an empty or null result returns early, and the finally block
         // still stops the counter.
         final CapabilityObjectSchema[] schema = client.queryCapabilityMetadata(null);
         if (schema == null || schema.length == 0) {
            log.info("[processPolicyMetadata] VP doesn't report any capability schema objects.");
            return;
         }
         final List<DocumentItem> documents =
            DocumentHandler.getEvdatixDocument(schema, provider, "StorageCapabilityMetadata");
         queue.add(documents);
      } finally {
         stCounter.stop();
      }
   }

   private void processPolicyProfiles() throws Exception {
      final SimpleTimeCounter stCounter =
         new SimpleTimeCounter("LegacyProviderSyncHelper : processPolicyProfiles for provider " +
               provider.getProviderUid());
      try {
         // Same pattern as the metadata step: one query with a null filter, and one document list
         // queued when anything comes back.
         final CapabilityBasedProfile[] profile = client.queryCapabilityProfile(null);
         if (profile == null || profile.length == 0) {
            log.info("[processPolicyProfiles] VP doesn't report any capability profile objects.");
            return;
         }
         final List<DocumentItem> documents =
            DocumentHandler.getEvdatixDocument(profile, provider, "StorageCapabilityProfile");
         queue.add(documents);
      } finally {
         stCounter.stop();
      }
    }

   private void processDefaultPolicyProfiles() throws Exception {
           final SimpleTimeCounter stCounter =
              new SimpleTimeCounter("LegacyProviderSyncHelper : processDefaultPolicyProfiles for provider " +
                    provider.getProviderUid());
           try {
              DefaultCapabilityBasedProfile[] profiles;
              // These IDs are namespace-prefixed; they are stripped to a bare uuid because
              // getStorageContainerForArray expects one and re-prefixes it only for its profile
              // checks.
              final List<String> arrayIds = providerProfile.getStorageArrayIds();
              for (String aid: arrayIds) {
                 // Obtain the storage container for the array
                 final String[] containers = getStorageContainerForArray(getIdFromVasaEntityId(aid));
                 // Null means the array supports neither object-based storage nor VVols, or the
                 // container query failed.
                 if (containers != null) {
                    for (String containerId: containers) {

                       // Query the provider for the default profile on a container.
                       profiles = client.queryDefaultProfileForStorageContainer(
                             containerId,
                             null,
                             provider.getNamespace());
                       if (profiles != null && profiles.length > 0) {
                          // Add the default profile retrieved from the provider, to the queue.
                          final List<DocumentItem> documents =
                             DocumentHandler.getEvdatixDocument(profiles, provider, "StorageDefaultCapabilityProfile");
                          queue.add(documents);
                       } else {
                          log.debug("[processDefaultPolicyProfiles]Default profile is empty for container {}", containerId);
                       }
                    }
                   }
              }
           } finally {
              stCounter.stop();
           }
   }

   private void processResourceAssociation() throws Exception {
      final SimpleTimeCounter stCounter =
         new SimpleTimeCounter("LegacyProviderSyncHelper : processResourceAssociation for provider " +
               provider.getProviderUid());
      try {
         // The namespace comes from getProviderInfo here, while other methods use
         // provider.getNamespace().
         final String namespace = provider.getProviderInfo().getNamespace();
         ResourceAssociation[] resourceAssociation;
         Element resourceElement;

         // Get resource association objects for provider
         final List<String> arrayIds = providerProfile.getStorageArrayIds();
         for (String aid: arrayIds) {
            // Obtain the storage container for the array
            final String[] containers = getStorageContainerForArray(getIdFromVasaEntityId(aid));
            if (containers != null) {
               for (String containerId: containers) {
                  // Each container is queried on its own, as a single-element array, and only the
                  // first returned association is used.
                  resourceAssociation = client.queryCapabilityProfileForResource(new String[]{containerId});

                  if (resourceAssociation == null || resourceAssociation.length == 0) {
                     continue;
                  }

                  resourceElement = resourceAssociation[0].getElement();
                  // The container ID inside the element is replaced with its canonical ID before
                  // the document list is built.
                  resourceElement = SyncUtil.replaceContainerIdWithCanonicalId(
                     resourceElement, namespace);

                  final List<DocumentItem> resourceDocuments =
                     DocumentHandler.getDocumentList(resourceElement, provider, "StorageResourceAssociation");
                  queue.add(resourceDocuments);
               }
            }
         }
      } finally {
         stCounter.stop();
      }
}

   /**
    * Function to query the provider for the storage containers for the given array id.
    *
    */
   private String[] getStorageContainerForArray(final String arrayUuid) {
      // The bare uuid is prefixed only for the profile checks; the client query itself receives
      // the bare uuid.
      final String arrayId = VasaProviderUtils.getNamespacePrefixedObjectId(
            provider.getNamespace(),
            arrayUuid);

      if (!providerProfile.isObjectBasedStorageSupportedByArray(arrayId) &&
            !providerProfile.isVvolSupportedByArray(arrayId)) {

         log.debug("Array with uuid: {} does not support Storage containers. Hence skipping the call to the VASA Client",
               arrayUuid);
         // Returning null for an array without container support lets callers skip the client call
         // entirely.
         return null;
      }

      String[] sc = null;

      // Any failure is logged and swallowed, so callers get null and cannot tell a failed query
      // from an array without containers.
      try {
         sc = client.queryStorageContainerForArray(arrayUuid);
      } catch (Exception ex) {
         log.error("VASA Client failed to process queryStorageContainerForArray for array: {}",
               arrayUuid, ex);
      }
      return sc;
   }

   /**
    * Processes storage containers for an array:
    * <ol>
    * <li>Retrieves storage container IDs for the array specified</li>
    * <li>Retrieves containers specified by <code>StorageContainer UUID</code>s</li>
    * </ol>
    */
   private void processStorageContainers(final String arrayUuid) {
      log.trace("[processStorageContainers] Querying storage containers for arrayId : {}", arrayUuid);

   /* Call queryStorageContainerForArray to get containers id for a given arrayId,
    *  and add the objects into the DB.
   */

      try {
         // The whole method is wrapped in a catch-all, so a container failure does not abort the
         // array sync, and documents already queued for the array stay in the queue.
         final String[] containerIds = getStorageContainerForArray(arrayUuid);
         if (containerIds == null) {
            log.trace("[processStorageContainers] No storage container IDs reported for array : {}", arrayUuid);
            return;
         }

         if (log.isTraceEnabled()) {
            log.trace(SyncUtil.getUuidToString(
                  EntityType.StorageContainer.toString(),
                  containerIds));
         }

         log.trace("[processStorageContainers] Retrieving Storage containers for arrayId : {}", arrayUuid);

         if (containerIds == null) {
             return;
         }

         // Container objects are fetched only for the IDs returned above.
         final StorageContainer[] containers = client.queryStorageContainer(containerIds);
         if (null != containers) {
            // The container documents are queued before the documents that link the containers to
            // the array.
            addStorageContainer(containers, arrayUuid);
            addContainersAssociatedWithArray(arrayUuid, containerIds);
         } else {
            log.trace("[processStorageContainers] No storage containers reported for arrayId : {}", arrayUuid);
         }
      } catch (Exception ex) {
         log.error("processStorageContainers failed for arrayId: {}", arrayUuid, ex);
      }
   }

   private void addStorageContainer(
         final StorageContainer[] storageContainer,
         final String arrayId) throws Exception {
      // Add the documents of the given storage containers to the queue.
      if (storageContainer == null || storageContainer.length == 0) {
         log.warn("[addStorageContainer] storageContainer is empty or null");
         return;
      }

      // The document list is built from the element of the first returned container.
      final Element containerElement = storageContainer[0].getElement();
      if (containerElement != null) {
         final List<DocumentItem> storageContainerDocuments =
               DocumentHandler.getDocumentList(storageContainer[0].getElement(), provider,
                                               "StorageContainer",
                                               arrayId);
         queue.add(storageContainerDocuments);
      } else {
         log.error("Cannot add storage container for array id: {}", arrayId);
      }
   }

   private void addContainersAssociatedWithArray(final String arrayId, final String[] containerId)
         throws Exception {
      final List<DocumentItem> list = DocumentHandler.getContainersAssociatedWithArray(
            provider, arrayId, containerId);
      queue.add(list);
   }

   /**
    * The argument is the namespace-prefixed ID; the bare uuid derived from it is used for client
    * calls, while the prefixed ID is used for the profile checks below.
    */
   private void syncStorageArray(final String arrayId) throws Exception {
      log.debug("Provider {} is active for array {}", provider.getProviderUid(), arrayId);

      final String arrayUuid = getIdFromVasaEntityId(arrayId);

      final SimpleTimeCounter stCounter =
         new SimpleTimeCounter("LegacyProviderSyncHelper : Sync storage array - " + arrayId);

      try {
         // If the provider no longer returns the array, none of its processors, LUNs, file systems
         // or containers are queried.
         if (!addStorageArray(arrayUuid)) {
            log.debug("Provider no longer reports arrayUUID {}", arrayUuid);
            return;
         }
         // The profiles are not exclusive; a single array can run the block, file-system and
         // container steps, in that order.
         if (providerProfile.isBlockDeviceProfileSupportedByArray(arrayId)) {
            processArrayBlockDeviceProfile(arrayUuid);
         }
         if (providerProfile.isFileSystemProfileSupportedByArray(arrayId)) {
            processArrayFileSystemProfile(arrayUuid);
         }
         // This is the same condition that getStorageContainerForArray checks again before
         // querying.
         if (providerProfile.isObjectBasedStorageSupportedByArray(arrayId) ||
             providerProfile.isVvolSupportedByArray(arrayId)) {
            processStorageContainers(arrayUuid);
         }
      } finally {
         stCounter.stop();
      }
   }

   /**
    * Here arrayId is the bare uuid. A NotFound ends the file-system step quietly, while any other
    * exception propagates to the public caller.
    */
   private void processArrayFileSystemProfile(final String arrayId) throws Exception {
      String[] fsUuid = null;
      try {
         fsUuid = client.queryUniqueIdentifiersForFileSystems(arrayId);
      }
      catch (NotFound e) {
         log.debug("[processArrayFileSystemProfile] arrayId {} not found!", arrayId);
         return;
      }

      // fsUuid may still be null at this point; the trace runs before the null check.
      if (log.isTraceEnabled()) {
         log.trace(SyncUtil.getUuidToString(
            EntityType.StorageFileSystem.toString(), fsUuid));
      }

      if (null != fsUuid) {
         // Queued in this order: the array-to-file-system association, then the file systems and
         // their backing pools, then capability associations if the array supports them.
         addAssociatedFileSystemForArray(arrayId, fsUuid);
         addStorageFileSystemAndBackingStoragePool(fsUuid, arrayId);
         // Pass arrayid with namespace
         final String arrayIdWithNamespace = VasaProviderUtils.getNamespacePrefixedObjectId(
               provider.getNamespace(),
               arrayId);

         if (providerProfile.isCapabilityProfileSupportedByArray(arrayIdWithNamespace)) {
            addStorageFSCapabilityAssociation(fsUuid, arrayId);
         }
      } else {
         log.trace("[processArrayFileSystemProfile] No fsUuid obtained for the array {}", arrayId);
      }
   }

   /**
    * Follows the chain array to processors to ports to LUN associations; the LUN listing further
    * down runs whether or not any processors or ports were found.
    */
   private void processArrayBlockDeviceProfile(final String arrayId) throws Exception {
      String[] processorUuid;
      String[] portUuid;
      String[] lunUuid;

      // The bare array uuid serves both as the single-element query list and as the owning array
      // of the documents.
      VasaAssociationObject[] processorVao =
            addStorageProcessorAssocForArray(new String[]{arrayId}, arrayId);
      if (null != processorVao && processorVao.length > 0) {
         processorUuid = SyncUtil.getAssociationUuid(processorVao);

         if (log.isTraceEnabled()) {
            log.trace(SyncUtil.getUuidToString(
               EntityType.StorageProcessor.toString(), processorUuid));
         }

         VasaAssociationObject[] portVao = null;
         // Ports are looked up only for processors found here, so portVao stays null when there
         // are none.
         if (null != processorUuid) {
            addStorageProcessor(processorUuid, arrayId);
            portVao = addStoragePortAssocForProcessor(processorUuid, arrayId);
         } else {
            log.trace("[processArrayBlockDeviceProfile] No proecessors obtained for the array {}", arrayId);
         }


         if (null != portVao && portVao.length > 0) {
            portUuid = SyncUtil.getAssociationUuid(portVao);

            if (log.isTraceEnabled()) {
               log.trace(SyncUtil.getUuidToString(
                  EntityType.StoragePort.toString(), portUuid));
            }
            if (null != portUuid) {
               addStoragePort(portUuid, arrayId);
               // LUN-to-port associations are queried for the whole set of port uuids in one call.
               addStorageLunAssocForPort(portUuid, arrayId);
            } else {
               log.trace("[processArrayBlockDeviceProfile] No ports obtained from the array {}", arrayId);
            }
         } else {
            log.trace("[processArrayBlockDeviceProfile] No ports associated with the processor found for array {}", arrayId);
         }
      } else {
         log.trace("[processArrayBlockDeviceProfile] No processors associated with the array {}", arrayId);
      }
      try {
         // A NotFound here returns before LUNs or their capability associations are queued; the
         // processor and port documents queued above remain.
         lunUuid = client.queryUniqueIdentifiersForLuns(arrayId);
      }
      catch (NotFound e) {
         log.debug("[processArrayBlockDeviceProfile] arrayId {} not found!", arrayId);
         return;
      }

      if (log.isTraceEnabled()) {
         log.trace(SyncUtil.getUuidToString(
            EntityType.StorageLun.toString(), lunUuid));
      }

      if (null != lunUuid) {
         addStorageLunAndBackingStoragePool(lunUuid, arrayId);
         // Pass arrayid with namespace
         final String arrayIdWithNamespace = VasaProviderUtils.getNamespacePrefixedObjectId(
               provider.getNamespace(),
               arrayId);

         if (providerProfile.isCapabilityProfileSupportedByArray(arrayIdWithNamespace)) {
            addStorageLunCapabilityAssociation(lunUuid, arrayId);
         }
      } else {
         log.trace("[processArrayBlockDeviceProfile] No luns obtained for the array {}", arrayId);
      }
   }

   /**
    * Returns false when the provider has no array with this uuid, which tells syncStorageArray to
    * stop; otherwise the array document is queued first, ahead of everything else for the array.
    */
   private boolean addStorageArray(final String storageArrayUuid) throws Exception {
      final StorageArray[] arrays = client.queryArrays(new String[]{storageArrayUuid});
      if (arrays == null || arrays.length == 0) {
         log.debug("[addStorageArray] No storage arrays being returned for {}", storageArrayUuid);
         return false;
      }

      final List<DocumentItem> storageArrayDocuments =
            DocumentHandler.getDocumentList(arrays[0].getElement(), provider,
                                            "StorageArray",
                                            storageArrayUuid);
      queue.add(storageArrayDocuments);
      return true;
   }

   private VasaAssociationObject[] addStorageProcessorAssocForArray(
         final String[] storageArrayUuid,
         final String arrayId)
         throws Exception {
      VasaAssociationObject[] vao =
         client.queryAssociatedProcessorsForArray(storageArrayUuid);
      // Returns null rather than the empty result; the caller checks for both null and zero
      // length.
      if (null == vao || 0 >= vao.length) {
         log.trace("[addStorageProcessorAssocForArray] No processors associated with the array obtained from the provider.");
         return null;
      }
      // Builds link documents from array to processor, tagged with the owning array.
      final List<DocumentItem> processorAssocDocumets =
         DocumentHandler.getLinkableDocuments(vao, provider,
                                              "AssociatedProcessorsForArray",
                                              "StorageArray", "StorageProcessor",
                                              arrayId);
      queue.add(processorAssocDocumets);
      return vao;
   }

   private StorageProcessor[] addStorageProcessor(
         final String[] processorUuid,
         final String arrayId)
          throws Exception {

         // The processor documents are built from the element of the first returned processor.
         StorageProcessor[] storageProcessors =
            client.queryStorageProcessors(processorUuid);
         if (storageProcessors == null || storageProcessors.length == 0) {
            log.debug("[addStorageProcessor] No storage storageProcessors being returned for " + arrayId);
            return null;
         }

         final List<DocumentItem> processorDocuments =
               DocumentHandler.getDocumentList(storageProcessors[0].getElement(), provider,
                                               "StorageProcessor",
                                               arrayId);
         queue.add(processorDocuments);
         return storageProcessors;
   }

   private VasaAssociationObject[] addStoragePortAssocForProcessor(
         final String[] processorUuid,
         final String arrayId)
         throws Exception {
      // Unlike the processor version, this returns the raw result even when it is null or empty,
      // and the caller checks both cases.
      VasaAssociationObject[] vao = client.queryAssociatedPortsForProcessor(processorUuid);
      if (null != vao && vao.length > 0) {
         final List<DocumentItem> portAssocDocuments =
            DocumentHandler.getLinkableDocuments(vao, provider,
                                                 "AssociatedPortsForProcessor",
                                                 "StorageProcessor", "StoragePort",
                                                 arrayId);
         queue.add(portAssocDocuments);
      } else {
         log.trace("[addStoragePortAssocForProcessor] No ports associated with the processor obtained from the provider.");
      }
      return vao;
   }

   private void addStoragePort(
         final String[] portUuid,
         final String arrayId)
         throws Exception {

      // An empty port response only logs and returns, so LUN associations for these ports are
      // still queried by the caller.
      final StoragePort[] portResponse = client.queryStoragePorts(portUuid);
      if (portResponse == null || portResponse.length == 0) {
         log.debug("[addStoragePort] No storage ports being returned for {}", arrayId);
         return;
      }
      final List<DocumentItem> portDocuments = DocumentHandler.getDocumentList(portResponse[0].getElement(), provider, "StoragePort", arrayId);
      queue.add(portDocuments);
   }

   private void addStorageLunAssocForPort(
         final String[] portUuid,
         final String arrayId)
         throws Exception {
      // Link documents from port to LUN; nothing is queued when the provider reports no
      // associations.
      final VasaAssociationObject[] vao = client.queryAssociatedLunsForPort(portUuid);
      if (null != vao && vao.length > 0) {
         final List<DocumentItem> lunAssocDocuments = DocumentHandler.getLinkableDocuments(vao, provider, "AssociatedLUNsForPort",  "StoragePort", "StorageLun", arrayId);
         queue.add(lunAssocDocuments);
      } else {
         log.trace("[addStorageLunAssocForPort] No luns associated with the port obtained from the provider!");
      }
   }

   /**
    * After filtering, a list of up to 100 uuids is sent in one call, and a longer list goes
    * through EntityBatchQueue with a limit of 100; for example 100 LUNs take the single-call path
    * and 101 take the batched path.
    */
   private void addStorageLunAndBackingStoragePool(
         String[] lunUuid,
         final String arrayId)
         throws Exception {
      lunUuid = SyncUtil.filterOutInvalidStrings(lunUuid);

      if (lunUuid.length == 0) {
         log.debug("addStorageLunAndBackingStoragePool: lunUuid is empty after filtering invalid values");
         return;
      }

      // The set is shared across all batches, so a pool ID reported by many LUNs is collected
      // once.
      final Set<String> backingStoragePoolId = new HashSet<String>();
      if (lunUuid.length <= 100) {
         addStorageLunDocuments(lunUuid, arrayId, backingStoragePoolId);
      } else {
         final EntityBatchQueue seQueue =
            new EntityBatchQueue(lunUuid, 100);

         while (!seQueue.isEmpty()) {
            lunUuid = seQueue.getNextBatch();
            addStorageLunDocuments(lunUuid, arrayId, backingStoragePoolId);
         }
      }
      // Backing pools are added once, after every LUN batch has been processed.
      addBackingStoragePool(backingStoragePoolId, arrayId);
   }

   private void addStorageLunCapabilityAssociation(
         String[] lunUuid,
         final String arrayId)
         throws Exception {
      lunUuid = SyncUtil.filterOutInvalidStrings(lunUuid);
      if (lunUuid.length == 0) {
         log.debug("addStorageLunCapabilityAssociation: lunUuid is empty after filtering invalid values");
         return;
      }
      // Uses the same threshold of 100 as the LUN documents; each batch gets its own association
      // query.
      if (lunUuid.length <= 100) {
         addLunAssocForCapability(lunUuid, arrayId);
      } else {

         final EntityBatchQueue seQueue =
            new EntityBatchQueue(lunUuid, 100);

         while (!seQueue.isEmpty()) {
            lunUuid = seQueue.getNextBatch();
            addLunAssocForCapability(lunUuid, arrayId);
         }
      }
   }

   private void addStorageLunDocuments(
         final String[] lunUuid,
         final String arrayId,
         final Set<String> backingStoragePoolId)
         throws Exception {

      // Only the uuids of the current batch are queried, which keeps each request within the batch
      // size.
      StorageLun[] luns = client.queryStorageLuns(lunUuid);
      if (luns == null || luns.length == 0) {
         log.debug("[addStorageLunDocuments] No storage luns being returned for " + arrayId);
         return;
      }
      // Pass arrayId with namespace
      final String arrayIdWithNamespace = VasaProviderUtils.getNamespacePrefixedObjectId(
            provider.getNamespace(),
            arrayId);
      // SDRS processing runs before the LUN document is queued; if it throws because a LUN lacks
      // BackingConfig, this batch's LUN documents are not queued and the exception propagates.
      if (providerProfile.isSdrsBlockDeviceSupportedByArray(arrayIdWithNamespace)) {
         processSdrsBlockDevice(luns, arrayId, backingStoragePoolId);
      }
      final List<DocumentItem> lunDocuments =
         DocumentHandler.getDocumentList(luns[0].getElement(), provider, "StorageLun", arrayId);
      queue.add(lunDocuments);
   }

   private void addLunAssocForCapability(
         final String[] lunUuid,
         final String arrayId)
         throws Exception {
      // Link documents from LUN to capability, built per batch of LUN uuids.
      final VasaAssociationObject[] vao = client.queryAssociatedCapabilityForLun(lunUuid);
      if (null != vao && vao.length > 0) {
         final List<DocumentItem> capabilityAssocDocuments = DocumentHandler.getLinkableDocuments(vao, provider, "AssociatedCapabilityForLUN",  "StorageLun", "StorageCapability", arrayId);
         queue.add(capabilityAssocDocuments);
      } else {
         log.trace("[addLunAssocForCapability] No capabilities associated with lun found!");
      }
   }

   /**
    * Builds the array-to-file-system association directly from the reported IDs, without querying
    * the file-system objects.
    */
   private void addAssociatedFileSystemForArray(final String arrayId, final String[] fsId) throws Exception {
      final List<DocumentItem> list = DocumentHandler.getFileSystemAssociation(provider, arrayId, fsId);
      queue.add(list);
   }

   /**
    * Mirrors the LUN path: filter, use one call for up to 100 uuids or batches of 100 otherwise,
    * and collect pool IDs in one set that is persisted afterwards.
    */
   private void addStorageFileSystemAndBackingStoragePool(
         String[] fsUuid,
         final String arrayId) throws Exception {
      fsUuid = SyncUtil.filterOutInvalidStrings(fsUuid);

      if (fsUuid.length == 0) {
         log.warn("[addStorageFileSystemAndBackingStoragePool] fsUuid is empty after filtering invalid values");
         return;
      }

      final Set<String> backingStoragePoolId = new HashSet<String>();
      if (fsUuid.length <= 100) {
         addStorageFileSystemDocuments(fsUuid, arrayId, backingStoragePoolId);
      } else {

         final EntityBatchQueue seQueue =
            new EntityBatchQueue(fsUuid, 100);

         while (!seQueue.isEmpty()) {
            fsUuid = seQueue.getNextBatch();
            addStorageFileSystemDocuments(fsUuid, arrayId, backingStoragePoolId);
         }
      }
      addBackingStoragePool(backingStoragePoolId, arrayId);
   }

   private void addStorageFSCapabilityAssociation(
         String[] fsUuid,
         final String arrayId) throws Exception {

      // Filtered again here, because the caller passes the raw, unfiltered uuid list.
      fsUuid = SyncUtil.filterOutInvalidStrings(fsUuid);

      if (fsUuid.length == 0) {
         log.warn("[addStorageFSCapabilityAssociation] fsUuid is empty after filtering invalid values");
         return;
      }

      if (fsUuid.length <= 100) {
         addFileSystemAssocForCapability(fsUuid, arrayId);
      } else {

         final EntityBatchQueue seQueue =
            new EntityBatchQueue(fsUuid, 100);

         while (!seQueue.isEmpty()) {
            fsUuid = seQueue.getNextBatch();
            addFileSystemAssocForCapability(fsUuid, arrayId);
         }
      }
   }

   private void addStorageFileSystemDocuments(
         final String[] fsUuid,
         final String arrayId,
         final Set<String> backingStoragePoolId) throws Exception {
      // The query covers only the current batch of file-system uuids.
      final StorageFileSystem[] storageFS = client.queryStorageFileSystems(fsUuid);
      if (storageFS == null || storageFS.length == 0) {
         log.warn("[addStorageFileSystemDocuments] storageFS is empty or null");
         return;
      }
      // Pass arrayId with namespace
      final String arrayIdWithNamespace =
            VasaProviderUtils.getNamespacePrefixedObjectId(provider.getNamespace(), arrayId);
      // As with LUNs, a file system without BackingConfig throws before this batch's file-system
      // documents are queued.
      if (providerProfile.isSdrsFsSupportedByArray(arrayIdWithNamespace)) {
         processSdrsFileSystem(storageFS, arrayId, backingStoragePoolId);
      }
      final Element fsElement = storageFS[0].getElement();
      final List<DocumentItem> fsDocuments =
            DocumentHandler.getDocumentList(fsElement, provider, "StorageFileSystem", arrayId);
      queue.add(fsDocuments);
   }

   private void addFileSystemAssocForCapability(
         final String[] fsUuid,
         final String arrayId) throws Exception {
      // Link documents from file system to capability; nothing is queued when the provider reports
      // none.
      final VasaAssociationObject[] vao = client.queryAssociatedCapabilityForFileSystem(fsUuid);
      if (null != vao && vao.length > 0) {
         final List<DocumentItem> capabilityAssocDocuments =
               DocumentHandler.getLinkableDocuments(vao, provider,
                                                    "AssociatedCapabilityForFileSystem",
                                                    "StorageFileSystem", "StorageCapability", arrayId);
         queue.add(capabilityAssocDocuments);
      } else {
         log.trace("[addFileSystemAssocForCapability] No capabilities associated with the file system are reported by the provider!");
      }
   }

   /**
    * Capabilities belong to the provider rather than to an array, so this document list carries no
    * array ID.
    */
   private void addStorageCapability(final String[] capabilityUuid) throws Exception {
      final StorageCapability[] capabilities = client.queryStorageCapabilities(capabilityUuid);
      if (capabilities == null || capabilities.length == 0) {
         log.debug("[addStorageCapability] No storage capabilities being returned");
         return;
      }
      final Element capabilityElement = capabilities[0].getElement();
      final List<DocumentItem> capabilityDocuments =
            DocumentHandler.getDocumentList(capabilityElement, provider, "StorageCapability");
      queue.add(capabilityDocuments);
   }


   /**
    * Adds both the thin-provision and the deduplication backing identifier of every LUN to the
    * set; for example LUNs L1 and L2 that both use pools P1 and D1 leave the set as {P1, D1}, so
    * later only two IDs are queried, not four.
    */
   private void processSdrsBlockDevice(
         final StorageLun[] storageLuns,
         final String arrayId,
         final Set<String> backingStoragePoolId) throws Exception {

      for (StorageLun storageLun : storageLuns) {
         if (storageLun.getBackingConfig() == null) {
            log.error("[processSdrsBlockDevice] {} profile mandatory field: " +
                       "BackingConfig is not set for block device: {}",
                       ArrayProfile.StorageDrsBlockDevice,
                       storageLun.getUniqueIdentifier());
            // A missing BackingConfig counts as a violation of the SDRS profile and aborts the
            // sync through the exception.
            throw new VasaServiceException();
         }
         backingStoragePoolId.add(
               storageLun.getBackingConfig().getThinProvisionBackingIdentifier());
         backingStoragePoolId.add(
               storageLun.getBackingConfig().getDeduplicationBackingIdentifier());
      }
   }

   private void processSdrsFileSystem(
         final StorageFileSystem[] storageFSs,
         final String arrayId,
         final Set<String> backingStoragePoolId) throws Exception {
      // An empty or null array returns without touching the set.
      if (storageFSs == null || storageFSs.length == 0) {
         log.debug("[processSdrsFileSystem] No storage file systems!");
         return;
      }

      // Collects identifiers exactly as the LUN version does, so file-system and LUN pools share
      // the same deduplication rule within one call of the caller.
      for (StorageFileSystem storageFS : storageFSs) {
         if (storageFS.getBackingConfig() == null) {
            log.error("[processSdrsFileSystem] {} profile mandatory field: " +
                       "BackingConfig is not set for FS: {}",
                       ArrayProfile.StorageDrsFileSystem,
                       storageFS.getUniqueIdentifier());
            throw new VasaServiceException();
         }
         backingStoragePoolId.add(
               storageFS.getBackingConfig().getThinProvisionBackingIdentifier());
         backingStoragePoolId.add(
               storageFS.getBackingConfig().getDeduplicationBackingIdentifier());
      }
   }

   private void addBackingStoragePool(
         final Set<String> backingStoragePoolId,
         final String arrayId)
         throws Exception {

      // The collected IDs pass through the same filter used for LUN and file-system uuids before
      // they are queried.
      String[] bspId =
         SyncUtil.filterOutInvalidStrings(backingStoragePoolId.toArray(new String[0]));

      // An empty set, which is what arrays without SDRS support produce, ends here with a warning.
      if (bspId.length == 0) {
         log.warn("[addBackingStoragePool] backingStoragePoolId is empty after filtering invalid values");
         return;
      }
      // Same threshold of 100 as the entity lists; for example 150 pool IDs take the batched path.
      if (bspId.length <= 100) {
         addBackingStoragePoolDocuments(bspId, arrayId);
      } else {

         final EntityBatchQueue seQueue =
            new EntityBatchQueue(bspId, 100);

         while (!seQueue.isEmpty()) {
            bspId = seQueue.getNextBatch();
            addBackingStoragePoolDocuments(bspId, arrayId);
         }
      }
   }

   private void addBackingStoragePoolDocuments(
         final String[] bspId,
         final String arrayId)
         throws Exception {
      // The array is cast to Object so that slf4j logs it as one argument instead of spreading it
      // as varargs.
      log.warn("[addBackingStoragePoolDocuments] Querying BackingStoragePool for IDs : {}", (Object)bspId);
      final BackingStoragePool[]  backingStoragePools = client.queryBackingStoragePools(bspId);
      if (backingStoragePools == null || backingStoragePools.length == 0) {
         log.error("Provider did not return BackingStoragePools for IDs: {}", (Object)bspId);
         return;
      }
      // The pool documents are built from the first returned element; a null element is logged and
      // nothing is queued.
      final Element backingStoragePoolElement = backingStoragePools[0].getElement();
      if (backingStoragePoolElement != null) {
         final List<DocumentItem> backingStoragePoolDocuments =
               DocumentHandler.getDocumentList(backingStoragePoolElement, provider,
               "BackingStoragePool", arrayId);
         queue.add(backingStoragePoolDocuments);
      } else {
         log.error("cannot add BackingStoragePoolDocuments for array id: {}", arrayId);
      }
   }

   /**
    * Get entity ID (uuid without namespace) from VASA entity ID
    *
    * @param vasaEntityId
    * @return UUID
    */
   private String getIdFromVasaEntityId(final String vasaEntityId) {
      // Strips the provider's namespace prefix; this is the reverse of
      // VasaProviderUtils.getNamespacePrefixedObjectId, which is used elsewhere to add it back.
      return SyncUtil.getIdFromVasaEntityId(vasaEntityId, provider.getNamespace());
   }
}
