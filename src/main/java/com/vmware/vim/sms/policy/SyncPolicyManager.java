/*
 * Answers policy queries against a VASA storage provider chosen by id: storage capabilities and
 * which LUNs and file systems carry them, capability schemas, capability profiles, default
 * profiles per storage container, and profile-to-container associations. Each public method looks
 * the provider up through the injected ProviderFactory, requiring it to be active for every query,
 * then hands off to a private overload of the same name. Each private query first checks the
 * provider's VasaProfile and returns null when the feature is unsupported, then talks to the
 * provider through its VasaClient. Per-array queries walk the provider's active arrays and gather
 * results into shared collections before converting them. Failures inside a query are logged and
 * rethrown as PolicyException, and a SimpleTimeCounter started for the query is stopped in a
 * finally block.
 */
package com.vmware.vim.sms.policy;

import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.DefaultCapabilityBasedProfile;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.client.stub.ObjectMapper;
import com.vmware.vim.sms.domain.BaseStorageEntity;
import com.vmware.vim.sms.domain.FileSystemInfo;
import com.vmware.vim.sms.domain.ResourceAssociation;
import com.vmware.vim.sms.domain.VasaAssociationObject;
import com.vmware.vim.sms.domain.enums.EntityType;
import com.vmware.vim.sms.domain.policy.CapabilityProfileAssociation;
import com.vmware.vim.sms.domain.policy.StorageCapabilityAssociation;
import com.vmware.vim.sms.domain.storage.StorageCapability;
import com.vmware.vim.sms.domain.storage.StorageFileSystem;
import com.vmware.vim.sms.domain.storage.StorageLun;
import com.vmware.vim.sms.fault.PolicyException;
import com.vmware.vim.sms.fault.ProviderNotActiveException;
import com.vmware.vim.sms.fault.ProviderNotFoundException;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.sms.provider.vasa.VasaProfile;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.provider.vasa.task.SyncUtil;
import com.vmware.vim.sms.util.EntityBatchQueue;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class sync policy manager is responsible for interacting with VASA
 * Provider APIs.
 * <p>
 */
public class SyncPolicyManager {

   /**
    * Shared by the outer class and its logger helper classes; several helpers check or rely on
    * whether TRACE is enabled so that costly message building is skipped.
    */
   private final static Logger log =
         LoggerFactory.getLogger(SyncPolicyManager.class);

   /**
    * Must be set through setProviderFactory before any public method is called, because
    * getProvider dereferences it without a null check and an unset factory ends in a
    * NullPointerException.
    */
   private ProviderFactory     providerFactory;

   /**
    * Sets the provider factory.
    *
    * @param providerFactory
    *           the providerFactory to set
    */
   public void setProviderFactory(final ProviderFactory providerFactory) {
      this.providerFactory = providerFactory;
   }

   /**
    * Only needs the provider to exist, not to be active; the answer is read straight from the
    * provider's VasaProfile without contacting the provider.
    */
   public boolean isCapabilityProfileSupported(final String providerId)
         throws ProviderNotFoundException, PolicyException {
      log.trace("Received API Call: isCapabilityProfileSupported for provider: {}",
            providerId);
      return isCapabilityProfileSupported(getProvider(providerId));
   }

   /**
    * Requires an active provider; the result is null when capability profiles are unsupported,
    * when the provider lists no capability ids, or when it returns no capability objects.
    */
   public StorageCapability[] queryStorageCapability(final String providerId)
         throws ProviderNotFoundException, ProviderNotActiveException,
         PolicyException {
      log.trace("Received API Call: queryStorageCapability for provider: {}",
            providerId);
      final VasaProviderImpl provider =
            getProviderAndCheckIsActive(providerId);
      return queryStorageCapability(provider);
   }

   /**
    * Requires an active provider; each element of the result pairs one storage id with one
    * capability id, and null is returned when nothing is supported, no array is active, or no LUN
    * or file system has a capability.
    */
   public StorageCapabilityAssociation[] queryStorageCapabilityAssociation(
         final String providerId) throws ProviderNotFoundException,
         ProviderNotActiveException, PolicyException {
      log.trace("Received API Call: queryStorageCapabilityAssociation for provider: {}",
            providerId);
      final VasaProviderImpl provider =
            getProviderAndCheckIsActive(providerId);
      return queryStorageCapabilityAssociation(provider);
   }

   /**
    * Like isCapabilityProfileSupported, this checks existence only, so it also answers for an
    * inactive provider.
    */
   public boolean isProfileBasedManagementSupported(final String providerId)
         throws ProviderNotFoundException, PolicyException {
      log.trace("Received API Call: isProfileBasedManagementSupported for provider: {}",
            providerId);
      return isProfileBasedManagementSupported(getProvider(providerId));
   }

   /**
    * Requires an active provider and profile-based management support; a null or empty schema list
    * from the provider is reported as null.
    */
   public CapabilityObjectSchema[] queryCapabilitySchema(final String providerId)
         throws ProviderNotFoundException, ProviderNotActiveException,
         PolicyException {
      log.trace("Received API Call: queryCapabilitySchema for provider: {}",
            providerId);
      final VasaProviderImpl provider =
            getProviderAndCheckIsActive(providerId);
      return queryCapabilitySchema(provider);
   }

   /**
    * Requires an active provider and profile-based management support; an empty profile list from
    * the provider is reported as null.
    */
   public CapabilityBasedProfile[] queryCapabilityProfile(final String providerId)
         throws ProviderNotFoundException, ProviderNotActiveException,
         PolicyException {
      log.trace("Received API Call: queryCapabilityProfile for provider: {}",
            providerId);
      final VasaProviderImpl provider =
            getProviderAndCheckIsActive(providerId);
      return queryCapabilityProfile(provider);
   }

   /**
    * Unlike the other queries, this returns an empty array rather than null when arrays are active
    * but none of their containers yields a default profile.
    */
   public DefaultCapabilityBasedProfile[] queryDefaultCapabilityProfile(
         final String providerId) throws ProviderNotFoundException,
         ProviderNotActiveException, PolicyException {
      log.trace("Received API Call: queryDefaultCapabilityProfile for provider: {}",
            providerId);
      final VasaProviderImpl provider =
            getProviderAndCheckIsActive(providerId);
      return queryDefaultCapabilityProfile(provider);
   }

   /**
    * Requires an active provider; null is returned when profile-based management is unsupported,
    * no array is active, or no container has a resource association.
    */
   public CapabilityProfileAssociation[] queryCapabilityProfileAssociation(
         final String providerId) throws ProviderNotFoundException,
         ProviderNotActiveException, PolicyException {
      log.trace("Received API Call: queryCapabilityProfileAssociation for provider: {}",
            providerId);
      final VasaProviderImpl provider =
            getProviderAndCheckIsActive(providerId);
      return queryCapabilityProfileAssociation(provider);
   }

   /**
    * Gets the provider impl for the given provider id
    *
    * @param providerId
    * @return
    */
   private VasaProviderImpl getProvider(final String providerId)
         throws ProviderNotFoundException {
      try {
         // Only the NotFound fault from the factory is turned into ProviderNotFoundException; the
         // cast requires the factory to return a VasaProviderImpl for the given id.
         return (VasaProviderImpl) providerFactory.getProvider(providerId);
      } catch (final NotFound e) {
         log.error("Provider {} not found!!!", providerId);
         throw new ProviderNotFoundException(e);
      }
   }

   /**
    * Gets the provider impl for the given provider id and checks that it is
    * active
    *
    * @param providerId
    * @return
    */
   private VasaProviderImpl getProviderAndCheckIsActive(final String providerId)
         throws ProviderNotFoundException, ProviderNotActiveException {
      final VasaProviderImpl provider = getProvider(providerId);
      // Lookup runs before the activity check, so an unknown id reports not-found before any
      // not-active fault can occur.
      if (!provider.isActive()) {
         log.error("Provider {} is not active!!!", providerId);
         throw new ProviderNotActiveException("Provider " + providerId +
               " is not active!!!");
      }
      return provider;
   }

   private boolean isCapabilityProfileSupported(final VasaProviderImpl provider) {
      // Reads a flag from the provider's profile without any remote call, which is why the public
      // wrapper does not need an active provider.
      return provider.getVasaProfile().isCapabilityProfileSupported();
   }

   private StorageCapability[] queryStorageCapability(final VasaProviderImpl provider)
         throws PolicyException {
      // Support is checked before the timer is created, so an unsupported provider returns null
      // without any client call.
      if (!isCapabilityProfileSupported(provider)) {
         log.debug("[queryStorageCapability] Capability profile not supported!!!");
         return null;
      }
      final SimpleTimeCounter counter =
            new SimpleTimeCounter(
                  "SyncPolicyManager : queryStorageCapability for provider " +
                        provider.getProviderUid());
      final VasaClient client = provider.getVasaClient();
      try {
         // Two round trips: the ids of all StorageCapability entities are listed first, and the
         // capability objects are fetched by those ids afterwards.
         String[] capabilityUuid =
               client.queryUniqueIdentifiersForEntity(EntityType.StorageCapability
                     .toString());
         // Both a null and an empty array are tested after filtering, and either one makes the
         // method return null rather than an empty array.
         capabilityUuid = SyncUtil.filterOutInvalidStrings(capabilityUuid);
         if (capabilityUuid == null || capabilityUuid.length == 0) {
            log.debug("[queryStorageCapability] No capability UUIDs obtained from the provider: {}",
                  provider.getProviderUid());
            return null;
         }
         // The (Object) cast passes the whole array as one placeholder argument instead of
         // spreading it across the varargs parameter of the logger.
         log.trace("[queryStorageCapability] Capability UUIDs obtained from the provider: {}",
               (Object) capabilityUuid);

         final StorageCapability[] capability =
               client.queryStorageCapabilities(capabilityUuid);
         if (capability == null || capability.length == 0) {
            log.warn("[queryStorageCapability] Capabilities : {} not found!",
                  (Object) capabilityUuid);
            return null;
         }

         // A count mismatch is only logged; the partial array is still returned, and the received
         // ids are logged through SyncUtil.getUuid for comparison with the requested ones.
         if (capabilityUuid.length != capability.length) {
            log.warn("[queryStorageCapability] Did not receive requested number of Capabilities!");
            log.warn("[queryStorageCapability] Capabilities requested: {}",
                  (Object) capabilityUuid);
            log.warn("[queryStorageCapability] Capabilities received: {}",
                  (Object) SyncUtil.getUuid(capability));
         }
         return capability;
      } catch (final Exception e) {
         log.error("[queryStorageCapability] Internal error occured while processing queryStorageCapability: ",
               e);
         throw new PolicyException(e);
      } finally {
         // Placed in finally so the counter is stopped on each exit from the try block, whether by
         // return or by throw.
         counter.stop();
      }
   }

   private StorageCapabilityAssociation[] queryStorageCapabilityAssociation(
         final VasaProviderImpl provider) throws PolicyException {
      // Same support gate as queryStorageCapability: an unsupported provider returns null before
      // any array is examined.
      if (!isCapabilityProfileSupported(provider)) {
         log.debug("[queryStorageCapabilityAssociation] Capability profile not supported!!!");
         return null;
      }
      final SimpleTimeCounter counter =
            new SimpleTimeCounter(
                  "SyncPolicyManager : queryStorageCapabilityAssociation for provider " +
                        provider.getProviderUid());
      // Only arrays the provider currently reports as active are queried; a null or empty set
      // makes the whole query return null.
      final Set<String> activeArrays = provider.getActiveArrays();
      if (activeArrays == null || activeArrays.size() == 0) {
         log.debug("[queryStorageCapabilityAssociation] No active arrays found for provider");
         return null;
      }
      final VasaProfile providerProfile = provider.getVasaProfile();

      // These two lists and two maps are shared by every array in the loop below, so LUNs, file
      // systems and their capability ids from all arrays accumulate before they are joined.
      final List<StorageLun> storageLun = new ArrayList<StorageLun>();
      final List<StorageFileSystem> fileSystem =
            new ArrayList<StorageFileSystem>();

      final Map<String, List<String>> lunCapabilityAssoc =
            new HashMap<String, List<String>>();
      final Map<String, List<String>> fsCapabilityAssoc =
            new HashMap<String, List<String>>();

      try {
         for (final String arrayId : activeArrays) {
            // Support is decided per array: an array without capability-profile support is skipped
            // entirely, while the block and file-system checks below are independent, so one array
            // may add both LUNs and file systems.
            if (!providerProfile.isCapabilityProfileSupportedByArray(arrayId)) {
               log.debug("[queryStorageCapabilityAssociation] Capability profile is not supported by array: {}",
                     arrayId);
               continue;
            }

            // Query for LUNs and their capability association
            if (providerProfile.isBlockDeviceProfileSupportedByArray(arrayId)) {
               queryStorageLunAndCapabilityAssociation(provider, arrayId,
                     storageLun, lunCapabilityAssoc);
            }

            // Query for FSs and their capability association
            if (providerProfile.isFileSystemProfileSupportedByArray(arrayId)) {
               queryFileSystemAndCapabilityAssociation(provider, arrayId,
                     fileSystem, fsCapabilityAssoc);
            }
         } // foreach array

         // Only the association maps decide emptiness: LUNs or file systems that were fetched but
         // have no capability produce no output, so null is returned even if objects were found.
         if (lunCapabilityAssoc.size() == 0 && fsCapabilityAssoc.size() == 0) {
            log.debug("[queryStorageCapabilityAssociation] StorageCapabilityAssociation not found!");
            return null;
         }

         final List<StorageCapabilityAssociation> storageCapabilityAssoc =
               new ArrayList<StorageCapabilityAssociation>();
         // Objects and associations were fetched in separate calls; here they are joined by unique
         // identifier, LUNs first and then file systems, into one flat list of storage-id and
         // capability-id pairs.
         mapStorageLunCapability(storageLun, lunCapabilityAssoc,
               storageCapabilityAssoc);
         mapFileSystemCapability(fileSystem, fsCapabilityAssoc,
               storageCapabilityAssoc);

         // Output is built only at TRACE level, so this call costs little when tracing is off.
         logTraceStorageCapabilityAssociation(storageCapabilityAssoc);

         // A zero-length array argument lets toArray allocate a correctly sized
         // StorageCapabilityAssociation array.
         return storageCapabilityAssoc
               .toArray(new StorageCapabilityAssociation[0]);
      } catch (final Exception e) {
         log.error(
               "[queryStorageCapabilityAssociation] Error occured while processing queryStorageCapabilityAssociation: ",
               e);
         throw new PolicyException(e);
      } finally {
         counter.stop();
      }
   }

   /**
    * Queries LUNs and their capability association, and put it in passed lists
    * and map.
    *
    * @param provider
    *           instance of VASA provider
    * @param arrayId
    *           the array id for which the LUNs are queries
    * @param storageLun
    *           the list where LUN objects are put
    * @param lunCapabilityAssoc
    *           the map where LUN id and their capabilities are put
    * @throws Exception
    */
   private void queryStorageLunAndCapabilityAssociation(
         final VasaProviderImpl provider, final String arrayId,
         final List<StorageLun> storageLun,
         final Map<String, List<String>> lunCapabilityAssoc) throws Exception {
      log.debug("[queryStorageLunAndCapabilityAssociation] Query LUNs and their capability association for array: {}",
            arrayId);
      final VasaClient client = provider.getVasaClient();
      String[] lunUuid = null;
      try {
         // The array id is converted with the provider namespace into the id the client expects; a
         // VASA NotFound for this array returns early, skipping only this array instead of failing
         // the whole query.
         final String arrayUuid =
               SyncUtil.getIdFromVasaEntityId(arrayId, provider.getNamespace());
         lunUuid = client.queryUniqueIdentifiersForLuns(arrayUuid);
      } catch (final com.vmware.vim.vasa.NotFound e) {
         log.warn("[queryStorageLunAndCapabilityAssociation] Array: {} not found!",
               arrayId);
         return;
      }
      // After filtering, a null or empty list means the array has no LUNs to query, which ends
      // this array's LUN work without error.
      lunUuid = SyncUtil.filterOutInvalidStrings(lunUuid);
      if (lunUuid == null || lunUuid.length == 0) {
         log.debug("[queryStorageLunAndCapabilityAssociation] No LUN UUIDs obtained for the array: {}",
               arrayId);
         return;
      }
      log.trace("[queryStorageLunAndCapabilityAssociation] LUN UUIDs obtained from the provider: {}",
            (Object) lunUuid);

      // The same filtered UUID list drives both calls, first the LUN objects and then their
      // capability associations, which mapStorageLunCapability later joins by unique identifier.
      queryStorageLun(client, lunUuid, storageLun);
      queryStorageLunCapabilityAssociation(client, lunUuid,
            lunCapabilityAssoc);
   }

   /**
    * Queries the LUN objects.
    *
    * @param client
    *           the SOAP client
    * @param storageLun
    *           the list where the LUN objects are put
    * @throws Exception
    */
   private void queryStorageLun(final VasaClient client, String[] lunUuid,
         final List<StorageLun> storageLun) throws Exception {
      log.trace("[queryStorageLun]");
      // Lists of up to 100 ids are sent in one call; longer lists are drained from an
      // EntityBatchQueue built with size 100 until isEmpty reports true, so exactly 100 ids make
      // one direct call while 101 take the queue path.
      if (lunUuid.length <= 100) {
         queryStorageLunBatch(client, lunUuid, storageLun);
      } else {
         final EntityBatchQueue seQueue =
               new EntityBatchQueue(lunUuid, 100);
         while (!seQueue.isEmpty()) {
            // Reassigning the parameter only changes the local reference to the current batch; the
            // caller's array is not touched.
            lunUuid = seQueue.getNextBatch();
            queryStorageLunBatch(client, lunUuid, storageLun);
         }
      }
   }

   /**
    * Queries the LUN objects for a batch.
    *
    * @param client
    *           the SOAP client
    * @param lunUuid
    *           the LUN ids to be queried
    * @param storageLun
    *           the list where the LUN objects are put
    * @throws Exception
    */
   private void queryStorageLunBatch(final VasaClient client,
         final String[] lunUuid, final List<StorageLun> storageLun)
         throws Exception {
      log.trace("[queryStorageLunBatch]");
      final StorageLun[] storageLunArray = client.queryStorageLuns(lunUuid);
      // A null or empty reply adds nothing for this batch, and in the batched case the next batch
      // is still queried.
      if (storageLunArray == null || storageLunArray.length == 0) {
         log.warn("[queryStorageLunBatch] LUNs : {} not found!",
               (Object) lunUuid);
         return;
      }

      // A count mismatch is only logged with requested and received ids; whatever LUNs the
      // provider returned are still appended.
      if (lunUuid.length != storageLunArray.length) {
         log.warn("[queryStorageLunBatch] Did not receive requested number of LUNs!");
         log.warn("[queryStorageLunBatch] LUNs requested: {}",
               (Object) lunUuid);
         log.warn("[queryStorageLunBatch] LUNs received: {}",
               (Object) SyncUtil.getUuid(storageLunArray));
      }

      // Appends to the shared list, so LUNs from all batches and all arrays end up together for
      // the later join.
      storageLun.addAll(Arrays.asList(storageLunArray));
   }

   /**
    * Queries capability association for LUNs.
    *
    * @param client
    *           the SOAP client
    * @param lunUuid
    *           the LUN ids to be queried
    * @param lunCapabilityAssoc
    *           the map where LUN id and their capabilities are put
    * @throws Exception
    */
   private void queryStorageLunCapabilityAssociation(final VasaClient client,
         String[] lunUuid, final Map<String, List<String>> lunCapabilityAssoc)
         throws Exception {
      log.trace("[queryStorageLunCapabilityAssociation]");
      // Same batching rule as queryStorageLun: one call for up to 100 ids, otherwise successive
      // batches from an EntityBatchQueue of size 100, all writing into the same map.
      if (lunUuid.length <= 100) {
         queryStorageLunCapabilityAssociationBatch(client, lunUuid,
               lunCapabilityAssoc);
      } else {
         final EntityBatchQueue seQueue =
               new EntityBatchQueue(lunUuid, 100);
         while (!seQueue.isEmpty()) {
            lunUuid = seQueue.getNextBatch();
            queryStorageLunCapabilityAssociationBatch(client, lunUuid,
                  lunCapabilityAssoc);
         }
      }
   }

   /**
    * Queries capability association for a batch of LUNs.
    *
    * @param client
    *           the SOAP client
    * @param lunUuid
    *           the LUN ids to be queried
    * @param lunCapabilityAssoc
    *           the map where LUN id and their capabilities are put
    * @throws Exception
    */
   private void queryStorageLunCapabilityAssociationBatch(
         final VasaClient client, final String[] lunUuid,
         final Map<String, List<String>> lunCapabilityAssoc) throws Exception {
      log.trace("[queryStorageLunCapabilityAssociationBatch]");

      final VasaAssociationObject[] vaos =
            client.queryAssociatedCapabilityForLun(lunUuid);

      // A batch without associations leaves the map unchanged and is logged at debug level, not
      // treated as an error.
      if (null == vaos || vaos.length == 0) {
         log.debug(
               "[queryStorageLunCapabilityAssociationBatch] No capabilities associated with LUNs: {}",
               (Object) lunUuid);
         return;
      }

      // Counts are compared only for a trace message, since one association object can list
      // several entity ids, so a mismatch does not by itself mean data is missing.
      if (lunUuid.length != vaos.length) {
         log.trace("[queryStorageLunCapabilityAssociationBatch] Did not receive requested number of capability associations!");
         log.trace("[queryStorageLunCapabilityAssociationBatch] Capability association requested for LUNs: {}",
               (Object) lunUuid);
      }

      // Merges this batch into the shared map; entries from earlier batches and arrays are kept
      // and extended.
      mapCapabilityAssociation(vaos, lunCapabilityAssoc);

      log.trace("[queryStorageLunCapabilityAssociationBatch] LUN capability association: {}",
            lunCapabilityAssoc);
   }

   /**
    * Queries FSs and their capability association, and stores them iby putting
    * it in the passed lists and maps.
    *
    * @param provider
    *           instance of VASA provider
    * @param arrayId
    *           the array id for which the file systems are queries
    * @param fileSystem
    *           the list where FS objects are put
    * @param fsCapabilityAssoc
    *           the map where FS id and their capabilities are put
    * @throws Exception
    */
   private void queryFileSystemAndCapabilityAssociation(
         final VasaProviderImpl provider, final String arrayId,
         final List<StorageFileSystem> fileSystem,
         final Map<String, List<String>> fsCapabilityAssoc) throws Exception {
      log.debug("[queryFileSystemAndCapabilityAssociation] Query file systems and their capability association for array: {}",
            arrayId);
      final VasaClient client = provider.getVasaClient();
      String[] fsUuid = null;
      try {
         // Converts the array id with the provider namespace; a VASA NotFound for the array skips
         // only this array's file systems.
         final String arrayUuid =
               SyncUtil.getIdFromVasaEntityId(arrayId, provider.getNamespace());
         fsUuid = client.queryUniqueIdentifiersForFileSystems(arrayUuid);
      } catch (final com.vmware.vim.vasa.NotFound e) {
         log.warn("[queryFileSystemAndCapabilityAssociation] Array: {} not found!",
               arrayId);
         return;
      }
      // A null or empty list after filtering means there are no file systems to query for this
      // array.
      fsUuid = SyncUtil.filterOutInvalidStrings(fsUuid);
      if (fsUuid == null || fsUuid.length == 0) {
         log.debug("[queryFileSystemAndCapabilityAssociation] No file system UUIDs obtained for the array: {}",
               arrayId);
         return;
      }
      log.trace("[queryFileSystemAndCapabilityAssociation] File system UUIDs obtained from the provider: {}",
            (Object) fsUuid);

      // As for LUNs, objects and capability associations are fetched separately from the same id
      // list and joined later by mapFileSystemCapability.
      queryFileSystem(client, fsUuid, fileSystem);
      queryFileSystemCapabilityAssociation(client, fsUuid, fsCapabilityAssoc);
   }

   /**
    * Queries the file system objects.
    *
    * @param client
    *           the SOAP client
    * @param fsUuid
    *           the file system ids to be queried
    * @param fileSystem
    *           the list where FS objects are put
    * @throws Exception
    */
   private void queryFileSystem(final VasaClient client, String[] fsUuid,
         final List<StorageFileSystem> fileSystem) throws Exception {
      log.trace("[queryFileSystem]");
      // Up to 100 ids go in one call; longer lists are drained batch by batch from an
      // EntityBatchQueue built with size 100.
      if (fsUuid.length <= 100) {
         queryFileSystemBatch(client, fsUuid, fileSystem);
      } else {
         final EntityBatchQueue seQueue =
               new EntityBatchQueue(fsUuid, 100);
         while (!seQueue.isEmpty()) {
            // Only the local reference changes to the next batch; the array passed in by the
            // caller stays as it was.
            fsUuid = seQueue.getNextBatch();
            queryFileSystemBatch(client, fsUuid, fileSystem);
         }
      }
   }

   /**
    * Queries the file system objects for a batch.
    * <p>
    *
    * @param client
    *           the SOAP client
    * @param fsUuid
    *           the file system ids to be queried
    * @param fileSystem
    *           the list where FS objects are put
    * @throws Exception
    */
   private void queryFileSystemBatch(final VasaClient client,
         final String[] fsUuid, final List<StorageFileSystem> fileSystem)
         throws Exception {
      log.trace("[queryFileSystemBatch]");
      final StorageFileSystem[] fileSystemArray =
            client.queryStorageFileSystems(fsUuid);
      // An empty or null reply for a batch adds nothing, and any further batches are still
      // queried.
      if (fileSystemArray == null || fileSystemArray.length == 0) {
         log.warn("[queryFileSystemBatch] File systems : {} not found!",
               (Object) fsUuid);
         return;
      }

      // A mismatch between requested and returned file systems is only logged; the returned
      // objects are kept.
      if (fsUuid.length != fileSystemArray.length) {
         log.warn("[queryFileSystemBatch] Did not receive requested number of file systems!");
         log.warn("[queryFileSystemBatch] File systems requested: {}",
               (Object) fsUuid);
         log.warn("[queryFileSystemBatch] File systems received: {}",
               (Object) SyncUtil.getUuid(fileSystemArray));
      }

      // Appends to the list shared across batches and arrays.
      fileSystem.addAll(Arrays.asList(fileSystemArray));
   }

   /**
    * Queries capability association for file systems.
    *
    * @param client
    *           the SOAP client
    * @param fsUuid
    *           the file system ids to be queried
    * @param fsCapabilityAssoc
    *           the map where FS id and their capabilities are put
    * @throws Exception
    */
   private void queryFileSystemCapabilityAssociation(final VasaClient client,
         String[] fsUuid, final Map<String, List<String>> fsCapabilityAssoc)
         throws Exception {
      log.trace("[queryFileSystemCapabilityAssociation]");
      // Same batching rule as queryFileSystem, with every batch merging into the same association
      // map.
      if (fsUuid.length <= 100) {
         queryFileSystemCapabilityAssociationBatch(client, fsUuid,
               fsCapabilityAssoc);
      } else {
         final EntityBatchQueue seQueue =
               new EntityBatchQueue(fsUuid, 100);
         while (!seQueue.isEmpty()) {
            fsUuid = seQueue.getNextBatch();
            queryFileSystemCapabilityAssociationBatch(client, fsUuid,
                  fsCapabilityAssoc);
         }
      }
   }

   /**
    * Queries capability association for a batch of file systems.
    *
    * @param client
    *           the SOAP client
    * @param fsUuid
    *           the file system ids to be queried
    * @param fsCapabilityAssoc
    *           the map where FS id and their capabilities are put
    * @throws Exception
    */
   private void queryFileSystemCapabilityAssociationBatch(
         final VasaClient client, final String[] fsUuid,
         final Map<String, List<String>> fsCapabilityAssoc) throws Exception {
      log.trace("[queryFileSystemCapabilityAssociationBatch]");

      final VasaAssociationObject[] vaos =
            client.queryAssociatedCapabilityForFileSystem(fsUuid);

      // No associations for a batch is normal: the map stays unchanged and only a debug message is
      // written.
      if (null == vaos || vaos.length == 0) {
         log.debug(
               "[queryFileSystemCapabilityAssociationBatch] No capabilities associated with file systems: {}",
               (Object) fsUuid);
         return;
      }

      // Compared only for tracing, because one association object may cover several file systems.
      if (fsUuid.length != vaos.length) {
         log.trace("[queryFileSystemCapabilityAssociationBatch] Did not receive requested number of capability associations!");
         log.trace("[queryFileSystemCapabilityAssociationBatch] Capability association requested for file systems: {}",
               (Object) fsUuid);
      }

      // Adds this batch's pairs to the shared map, keeping entries from earlier batches.
      mapCapabilityAssociation(vaos, fsCapabilityAssoc);

      log.trace("[queryFileSystemCapabilityAssociationBatch] File system capability association: {}",
            fsCapabilityAssoc);
   }

   /**
    * Maps capability association in from VasaAssociationObject[] to a map.
    *
    * @param vaos
    * @param capabilityAssociation
    */
   private void mapCapabilityAssociation(final VasaAssociationObject[] vaos,
         final Map<String, List<String>> capabilityAssociation) {
      // Flattens provider association objects into a map from entity unique identifier to the
      // unique identifiers of its associated capabilities; the map is owned by the caller and may
      // already hold entries.
      for (final VasaAssociationObject vao : vaos) {
         // An object with no entity ids or no associated ids carries no pair, so it is skipped
         // rather than creating an empty map entry.
         if (vao.getEntityId() == null || vao.getEntityId().length == 0) {
            log.debug("[mapCapabilityAssociation] Empty entityId found in VP returned association!");
            continue;
         }
         if (vao.getAssociatedId() == null || vao.getAssociatedId().length == 0) {
            log.debug("[mapCapabilityAssociation] Empty associatedId found in VP returned association!");
            continue;
         }
         // Every entity id in an object is paired with every associated id: entities L1 and L2
         // with capabilities C1 and C2 give L1 -> [C1, C2] and L2 -> [C1, C2].
         for (final BaseStorageEntity entityId : vao.getEntityId()) {
            List<String> associatedIds =
                  capabilityAssociation.get(entityId.getUniqueIdentifier());
            // The list is created on first sight and appended to afterwards, so an entity named in
            // several objects or batches collects all its ids, and repeated ids are kept as
            // duplicates.
            if (associatedIds == null) {
               associatedIds = new ArrayList<String>();
               capabilityAssociation.put(entityId.getUniqueIdentifier(),
                     associatedIds);
            }
            for (final BaseStorageEntity associatedId : vao.getAssociatedId()) {
               associatedIds.add(associatedId.getUniqueIdentifier());
            }
         }
      } // foreach VasaAssociationObject
   }

   /**
    * Maps list of LUNs to their capability association
    *
    * @param storageLun
    *           list of LUNs
    * @param entityCapabilityAssoc
    *           map of LUN and capability associations
    * @param storageCapabilityAssoc
    *           the list where associations are put
    */
   private void mapStorageLunCapability(final List<StorageLun> storageLun,
         final Map<String, List<String>> entityCapabilityAssoc,
         final List<StorageCapabilityAssociation> storageCapabilityAssoc) {
      // Walks the fetched LUNs rather than the map, so only LUNs that were returned as objects and
      // also have capabilities produce associations.
      for (final StorageLun lun : storageLun) {
         final List<String> capability =
               entityCapabilityAssoc.get(lun.getUniqueIdentifier());
         // A LUN with no entry or an empty entry in the map produces no association.
         if (capability == null || capability.size() == 0) {
            continue;
         }
         // The storage id comes from the LUN's ESX identifier, not from the VASA unique identifier
         // used as the map key.
         final String strgId = getStorageIdForLun(lun);
         // One association per capability: a LUN with three capability ids yields three entries
         // sharing the same storage id.
         for (final String capabilityId : capability) {
            final StorageCapabilityAssociation strgCapAssoc =
                  new StorageCapabilityAssociation();
            strgCapAssoc.setStorageId(strgId);
            strgCapAssoc.setCapabilityId(capabilityId);
            storageCapabilityAssoc.add(strgCapAssoc);
         }
      }
   }

   /**
    * Gets storage id for the LUN
    *
    * @param lun
    * @return
    */
   private String getStorageIdForLun(final StorageLun lun) {
      // Returns the ESX-side identifier so the association can be matched to the LUN as the host
      // sees it.
      return lun.getEsxLunIdentifier();
   }

   /**
    * Gets storage id for the FS
    *
    * @param fsInfo
    * @return
    */
   private String[] getStorageIdForFs(final FileSystemInfo fsInfo) {
      // Holds at most two ids, one built from the file server name and one from the IP address,
      // each joined to the file system path with "#"; unused slots stay null, which
      // mapFileSystemCapability skips.
      final String[] storageId = new String[2];
      int i = 0;
      String fileServerName = fsInfo.getFileServerName();
      if (fileServerName != null && fileServerName.length() != 0) {
         // i advances only when the server-name id is written, so the address-based id lands in
         // slot 0 when there is no server name and in slot 1 otherwise; for example server filer
         // and path /vol give filer#/vol in slot 0.
         storageId[i++] =
               fileServerName + "#" +
                     fsInfo.getFileSystemPath();
      }

      String ipAddress = fsInfo.getIpAddress();
      if (ipAddress != null && ipAddress.length() != 0) {
         // Written without advancing i because it is the last slot that can be filled.
         storageId[i] = ipAddress + "#" +
               fsInfo.getFileSystemPath();
      }
      return storageId;
   }

   /**
    * Maps list of FSs to their capability association
    *
    * @param fileSystem
    *           list of FSs
    * @param entityCapabilityAssoc
    *           map of FS and capability associations
    * @param storageCapabilityAssoc
    *           the list where associations are put
    */
   private void mapFileSystemCapability(
         final List<StorageFileSystem> fileSystem,
         final Map<String, List<String>> entityCapabilityAssoc,
         final List<StorageCapabilityAssociation> storageCapabilityAssoc) {
      // Walks the fetched file systems and looks each up by unique identifier, skipping those with
      // no capability entry.
      for (final StorageFileSystem fs : fileSystem) {
         final List<String> capability =
               entityCapabilityAssoc.get(fs.getUniqueIdentifier());
         if (capability == null || capability.size() == 0) {
            continue;
         }
         // Each FileSystemInfo contributes up to two storage ids, and each id is paired with every
         // capability: two infos that both have a server name and an address, with two
         // capabilities, give eight associations.
         for (final FileSystemInfo fsInfo : fs.getFileSystemInfo()) {
            final String[] storageId = getStorageIdForFs(fsInfo);
            for (final String strgId : storageId) {
               // Null slots left by getStorageIdForFs, and empty ids, are skipped so no
               // association is created without a storage id.
               if (strgId == null || strgId.length() == 0) {
                  continue;
               }
               for (final String capabilityId : capability) {
                  final StorageCapabilityAssociation dsCapAssoc =
                        new StorageCapabilityAssociation();
                  dsCapAssoc.setStorageId(strgId);
                  dsCapAssoc.setCapabilityId(capabilityId);
                  storageCapabilityAssoc.add(dsCapAssoc);
               }
            }
         }
      }
   }

   /**
    * Logs storage capability association. Logging is done only if TRACE level
    * logging is enabled.
    *
    * @param capabilityAssociation
    */
   private void logTraceStorageCapabilityAssociation(
         final List<StorageCapabilityAssociation> capabilityAssociation) {
      // Returns before any string building when TRACE is off, so the loop over all associations
      // runs only when the output is kept.
      if (!log.isTraceEnabled()) {
         return;
      }
      if (capabilityAssociation == null || capabilityAssociation.size() == 0) {
         log.trace("[logStorageCapabilityAssociation] No storage capability association reported by provider!");
      } else {
         final StringBuilder logBuilder =
               new StringBuilder(
                     "[logStorageCapabilityAssociation] Storage capability association: {");
         for (final StorageCapabilityAssociation capAssn : capabilityAssociation) {
            logBuilder.append(capAssn.getStorageId());
            logBuilder.append(" = ");
            logBuilder.append(capAssn.getCapabilityId());
            logBuilder.append(", ");
         }
         // Each entry ends with ", ", and the last two characters are removed unless nothing
         // followed the opening brace; for example pairs a=c1 and b=c2 end as {a = c1, b = c2}.
         if (logBuilder.charAt(logBuilder.length() - 1) != '{') {
            logBuilder.setLength(logBuilder.length() - 2);
         }
         logBuilder.append("}");
         // The builder is passed as the argument of a "{}" placeholder, so the logger renders it
         // through its toString.
         log.trace("{}", logBuilder);
      }
   }

   private boolean isProfileBasedManagementSupported(
         final VasaProviderImpl provider) {
      // Reads the profile flag without contacting the provider; this gate guards all four
      // profile-based queries below.
      return provider.getVasaProfile().isProfileBasedManagementSupported();
   }

   private CapabilityObjectSchema[] queryCapabilitySchema(
         final VasaProviderImpl provider) throws PolicyException {
      // Unsupported providers return null before the timer starts or any client call is made.
      if (!isProfileBasedManagementSupported(provider)) {
         log.debug("[queryCapabilitySchema] Profile based management not supported!!!");
         return null;
      }
      final SimpleTimeCounter counter =
            new SimpleTimeCounter(
                  "SyncPolicyManager : queryCapabilitySchema for provider " +
                        provider.getProviderUid());
      final VasaClient client = provider.getVasaClient();
      try {
         final CapabilityObjectSchema[] schema =
               client.queryCapabilityMetadata(null);
         if (schema == null || schema.length == 0) {
            log.debug("[queryCapabilitySchema] No capability schemas obtained from the provider: {}",
                  provider.getProviderUid());
            return null;
         }
         // The schemas are wrapped in CapabilitySchemaLogger so the joining in its toString runs
         // only when the logger formats the message, which slf4j does only when TRACE is enabled.
         log.trace("[queryCapabilitySchema] Capability schemas obtained from the provider: {}",
               new CapabilitySchemaLogger(schema));

         return schema;
      } catch (final Exception e) {
         log.error(
               "[queryCapabilitySchema] Internal error occured while processing queryCapabilitySchema: ",
               e);
         throw new PolicyException(e);
      } finally {
         counter.stop();
      }
   }

   /**
    * Class to be used for joining schemas only when logging needs to be done
    */
   private class CapabilitySchemaLogger {

      /**
       * Holds the array as given; no copy is made, so the wrapper reflects the same schema objects
       * the method returns.
       */
      private CapabilityObjectSchema[] schema = null;

      public CapabilitySchemaLogger(final CapabilityObjectSchema[] schema) {
         this.schema = schema;
      }

      @Override
      public String toString() {
         if (schema == null || schema.length == 0) {
            return null;
         }
         // One string per schema from the schema's own toString, joined by Arrays.toString into a
         // bracketed, comma-separated list such as [s1, s2].
         final String[] schemas = new String[schema.length];
         for (int i = 0; i < schema.length; i++) {
            schemas[i] = schema[i].toString();
         }
         return Arrays.toString(schemas);
      }
   }

   private CapabilityBasedProfile[] queryCapabilityProfile(
         final VasaProviderImpl provider) throws PolicyException {
      if (!isProfileBasedManagementSupported(provider)) {
         log.debug("[queryCapabilityProfile] Profile based management not supported!!!");
         return null;
      }
      final SimpleTimeCounter counter =
            new SimpleTimeCounter(
                  "SyncPolicyManager : queryCapabilityProfile for provider " +
                        provider.getProviderUid());
      final VasaClient client = provider.getVasaClient();
      try {
         final CapabilityBasedProfile[] profile =
               client.queryCapabilityProfile(null);
         if (profile == null || profile.length == 0) {
            log.debug("[queryCapabilityProfile] No capability profiles obtained from the provider: {}",
                  provider.getProviderUid());
            return null;
         }
         // Wrapped in ProfileLogger so the profile ids are collected only when TRACE output is
         // actually produced.
         log.trace("[queryCapabilityProfile] Capability profiles obtained from the provider: {}",
               new ProfileLogger(profile));

         return profile;
      } catch (final Exception e) {
         log.error(
               "[queryCapabilityProfile] Internal error occured while processing queryCapabilityProfile: ",
               e);
         throw new PolicyException(e);
      } finally {
         counter.stop();
      }
   }

   /**
    * Class to be used for joining profile id s only when logging needs to be
    * done
    */
   private class ProfileLogger {

      /**
       * Also used for DefaultCapabilityBasedProfile arrays, which the call sites pass in through
       * Java array covariance.
       */
      private CapabilityBasedProfile[] profile = null;

      public ProfileLogger(final CapabilityBasedProfile[] profile) {
         this.profile = profile;
      }

      @Override
      public String toString() {
         if (profile == null || profile.length == 0) {
            return null;
         }
         String[] ids = new String[profile.length];
         for (int i = 0; i < profile.length; i++) {
            // Only each profile's unique id is logged, not the whole profile: profiles with ids p1
            // and p2 print as [p1, p2].
            ids[i] = profile[i].getProfileId().getUniqueId();
         }
         return Arrays.toString(ids);
      }
   }

   private DefaultCapabilityBasedProfile[] queryDefaultCapabilityProfile(
         final VasaProviderImpl provider) throws PolicyException {
      if (!isProfileBasedManagementSupported(provider)) {
         log.debug("[queryDefaultCapabilityProfile] Profile based management not supported!!!");
         return null;
      }
      final SimpleTimeCounter counter =
            new SimpleTimeCounter(
                  "SyncPolicyManager : queryDefaultCapabilityProfile for provider " +
                        provider.getProviderUid());
      // With no active arrays the result is null; once arrays exist, the method returns an array
      // even if it ends up empty.
      final Set<String> activeArrays = provider.getActiveArrays();
      if (activeArrays == null || activeArrays.size() == 0) {
         log.debug("[queryDefaultCapabilityProfile] No active arrays found for provider");
         return null;
      }
      final List<DefaultCapabilityBasedProfile> defaultProfiles =
            new ArrayList<DefaultCapabilityBasedProfile>();
      final VasaClient client = provider.getVasaClient();
      try {
         for (final String arrayId : activeArrays) {
            // Containers come from getStorageContainerForArray, which returns null for arrays
            // without container support, for lookup failures and for empty replies; such arrays
            // are skipped.
            final String[] containers =
                  getStorageContainerForArray(provider, arrayId);
            if (containers == null) {
               continue;
            }
            for (final String containerId : containers) {
               // Default profiles are requested one container at a time, passing the provider
               // namespace, so an array with three containers costs three calls.
               final DefaultCapabilityBasedProfile[] defaultProfile =
                     client.queryDefaultProfileForStorageContainer(containerId,
                           null, provider.getNamespace());
               if (defaultProfile == null || defaultProfile.length == 0) {
                  log.debug("[queryDefaultCapabilityProfile] Default profile is empty for container {}",
                        containerId);
                  continue;
               }
               log.trace("[queryDefaultCapabilityProfile] Default profiles obtained for container {} from the provider: {}",
                     containerId, new ProfileLogger(defaultProfile));

               // Results from all containers and arrays are gathered into one list before
               // conversion to an array.
               defaultProfiles.addAll(Arrays.asList(defaultProfile));
            } // foreach container
         } // foreach array
         return defaultProfiles.toArray(new DefaultCapabilityBasedProfile[0]);
      } catch (final Exception e) {
         log.error(
               "[queryDefaultCapabilityProfile] Internal error occured while processing queryDefaultCapabilityProfile: ",
               e);
         throw new PolicyException(e);
      } finally {
         counter.stop();
      }
   }

   /**
    * Gets the list of storage containers (full names) for an array
    *
    * @param provider
    *           the provider to which array belongs
    * @param arrayId
    *           the array ID
    * @return list of storage container names
    */
   private String[] getStorageContainerForArray(
         final VasaProviderImpl provider, final String arrayId) {
      log.debug("[getStorageContainerForArray]  Query containers for array:{}", arrayId);

      final VasaProfile providerProfile = provider.getVasaProfile();
      // Containers are queried only when the array supports object-based storage or VVol;
      // otherwise null is returned without a client call.
      if (!providerProfile.isObjectBasedStorageSupportedByArray(arrayId) &&
            !providerProfile.isVvolSupportedByArray(arrayId)) {
         log.debug("[getStorageContainerForArray] Array: {} does not support Storage containers. Hence skipping the call to the VASA Client",
               arrayId);
         return null;
      }

      // The array id is converted with the provider namespace into the form the client expects, as
      // in the LUN and file-system queries.
      final String arrayUuid =
            SyncUtil.getIdFromVasaEntityId(arrayId, provider.getNamespace());
      final VasaClient client = provider.getVasaClient();
      String[] container = null;
      try {
         // Any client failure is logged and turned into null so the calling loop skips this array
         // and continues with the others instead of failing the whole query.
         container = client.queryStorageContainerForArray(arrayUuid);
      } catch (final Exception ex) {
         log.error("[getStorageContainerForArray] VASA Client failed to process queryStorageContainerForArray for array: " +
               arrayId, ex);
         return null;
      }

      // An empty reply is also mapped to null, so callers test for null only.
      if (container == null || container.length == 0) {
         log.debug("[getStorageContainerForArray] No containers obtained from the provider");
         return null;
      }

      log.trace("[getStorageContainerForArray] Containers obtained from the provider: {}",
            (Object) container);
      return container;
   }

   private CapabilityProfileAssociation[] queryCapabilityProfileAssociation(
         final VasaProviderImpl provider) throws ProviderNotFoundException,
         ProviderNotActiveException, PolicyException {
      if (!isProfileBasedManagementSupported(provider)) {
         log.debug("[queryCapabilityProfileAssociation] Profile based management not supported!!!");
         return null;
      }
      final SimpleTimeCounter counter =
            new SimpleTimeCounter(
                  "SyncPolicyManager : queryCapabilityProfileAssociation for provider " +
                        provider.getProviderUid());
      final Set<String> activeArrays = provider.getActiveArrays();
      if (activeArrays == null || activeArrays.size() == 0) {
         log.debug("[queryCapabilityProfileAssociation] No active arrays found for provider");
         return null;
      }
      final List<ResourceAssociation> resourceAssociations =
            new ArrayList<ResourceAssociation>();
      final VasaClient client = provider.getVasaClient();
      try {
         // Iterates active arrays, each contributing the resource associations of all its
         // containers.
         for (final String arrayId : activeArrays) {
            final String[] containers =
                  getStorageContainerForArray(provider, arrayId);
            if (containers == null) {
               continue;
            }
            // Unlike queryDefaultCapabilityProfile, all containers of one array are sent in a
            // single call.
            final ResourceAssociation[] resourceAssociation =
                  client.queryCapabilityProfileForResource(containers);
            if (resourceAssociation == null ||
                  resourceAssociation.length == 0) {
               log.debug("[queryCapabilityProfileAssociation] No resource association obtained for containers {}",
                     (Object) containers);
               continue;
            }
            log.trace("[queryCapabilityProfileAssociation] Resource association obtained for containers {} from the provider: {}",
                  containers, new ResourceAssociationLogger(resourceAssociation));

            // Accumulates across arrays; the conversion below runs once on the combined list.
            resourceAssociations.addAll(Arrays.asList(resourceAssociation));
         } // for each array
         // An empty combined list turns into null in copyToCapabilityProfileAssociation, so no
         // associations anywhere means a null result.
         return copyToCapabilityProfileAssociation(resourceAssociations,
               provider.getNamespace());
      } catch (final Exception e) {
         log.error(
               "[queryCapabilityProfileAssociation] Internal error occured while processing queryDefaultCapabilityProfile: ",
               e);
         throw new PolicyException(e);
      } finally {
         counter.stop();
      }
   }

   private CapabilityProfileAssociation[] copyToCapabilityProfileAssociation(
         final List<ResourceAssociation> resourceAssociation,
         final String namespace) {
      // The caller passes a list that may be empty but is never null, since it is created before
      // the loop.
      if (resourceAssociation.isEmpty()) {
         return null;
      }
      // ObjectMapper.map builds the CapabilityProfileAssociation array from the
      // ResourceAssociation array; the loop then rewrites each storage id into canonical UUID form
      // for the provider namespace.
      final ObjectMapper mapper = new ObjectMapper();
      final CapabilityProfileAssociation[] profileAssociation =
            mapper.map(resourceAssociation.toArray(new ResourceAssociation[0]),
                  CapabilityProfileAssociation.class);
      for (final CapabilityProfileAssociation association : profileAssociation) {
         // Each association's own storage id is replaced in place, so the returned objects carry
         // the canonical form rather than the provider's raw id.
         association.setStorageId(VasaProviderUtils.getCanonicalUuid(
               association.getStorageId(), namespace));
      }
      return profileAssociation;
   }

   /**
    * Class to be used for joining resource associations only when logging needs
    * to be done
    */
   private class ResourceAssociationLogger {

      /**
       * Holds the array as given for lazy formatting; the associations are read only when toString
       * runs during logging.
       */
      private ResourceAssociation[] resourceAssociation = null;

      public ResourceAssociationLogger(
            final ResourceAssociation[] resourceAssociation) {
         this.resourceAssociation = resourceAssociation;
      }

      @Override
      public String toString() {
         if (resourceAssociation == null || resourceAssociation.length == 0) {
            return null;
         }
         // Keyed by resource id in a HashMap, so a repeated resource id shows only its last
         // profile id and order is not kept; this affects the log text only.
         final Map<String, String> associations = new HashMap<String, String>();
         for (final ResourceAssociation association : resourceAssociation) {
            associations
                  .put(association.getResourceId(), association.getProfileId());
         }
         return associations.toString();
      }
   }
}
