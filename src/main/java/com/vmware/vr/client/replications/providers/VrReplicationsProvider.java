/*
 * Turns vSphere Replication server data, meaning group extended info and pages of tabular
 * replication rows, into client list and details objects. Replication pages are fetched
 * asynchronously through getReplicationsPage, which both getReplications and getReplicationsCount
 * build on. populateListItemData maps each tabular row to a list item. For one replication,
 * getReplicationDetails builds a VrReplicationDetailsData whose disk list comes from getVmDisks.
 * processDatastoreProperties, setStorageData and setDetailsDataStorageProfiles then enrich that
 * same disk list with datastore names, device labels and policy names as their promises resolve,
 * so they run after it. Target datastore references without a server GUID are stamped in place
 * with the peer vCenter GUID.
 */
package com.vmware.vr.client.replications.providers;

import com.vmware.dr.client.shared.datastores.data.VmStorageData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.infrastructure.authentication.data.ServerGuidData;
import com.vmware.srm.client.infrastructure.authentication.data.SiteAuthenticatedData;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.utils.DatastorePathUtil;
import com.vmware.srm.client.infrastructure.utils.ManagedObjectUtil;
import com.vmware.srm.client.infrastructure.utils.VcVmodlUtil;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.impl.vmomi.ClientUtils;
import com.vmware.vim.binding.hms.DatastorePath;
import com.vmware.vim.binding.hms.Disk;
import com.vmware.vim.binding.hms.FilteringSpec;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.PropertySpec;
import com.vmware.vim.binding.hms.ReplicaManager;
import com.vmware.vim.binding.hms.ReplicationManager;
import com.vmware.vim.binding.hms.ReplicationTabularInfo;
import com.vmware.vim.binding.hms.SortingSpec;
import com.vmware.vim.binding.hms.VirtualMachineExtendedInfo;
import com.vmware.vim.binding.hms.remote.HbrServer;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.ReplicationsL10N;
import com.vmware.vr.client.replications.data.VmDisk;
import com.vmware.vr.client.replications.data.VrReplicationDetailsData;
import com.vmware.vr.client.replications.data.VrReplicationInstance;
import com.vmware.vr.client.replications.data.VrReplicationListItemData;
import com.vmware.vr.client.replications.data.VrReplicationProtectionGroupData;
import com.vmware.vr.client.replications.data.VrReplicationType;
import com.vmware.vr.client.replications.helper.ReplicationUtil;
import com.vmware.vr.client.sites.inventory.data.TargetSiteType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provider for vCenter-to-vCenter replications. The site accessors cast the tabular source and
 * target sites to ReplicationTabularInfo.VcSite, so a row whose site is any other subtype throws
 * ClassCastException.
 */
public class VrReplicationsProvider extends BaseReplicationsProvider {

   public static final int REPLICATIONS_LIMIT = 100000;
   public static final int ROBO_REPLICATIONS_LIMIT = 100000;

   /**
    * Immutable bundle of the paging, sorting and filtering arguments, passed field by field to the
    * HMS getIncomingReplications and getOutgoingReplications calls.
    */
   public static class ReplicationRetrievalSpec {

      private final int offset;
      private final int limit;
      private final SortingSpec[] sortingSpecs;
      private final FilteringSpec filteringSpec;

      /**
       * Short form that starts at offset 0 with a page size of 20.
       */
      public ReplicationRetrievalSpec(SortingSpec[] sortingSpecs, FilteringSpec filteringSpec) {
         this.offset = 0;
         this.limit = 20;
         this.sortingSpecs = sortingSpecs;
         this.filteringSpec = filteringSpec;
      }

      /**
       * Null sorting specs or a null filter are stored as given; getReplicationsPage always uses
       * this constructor with offset 0 and null sorting.
       */
      public ReplicationRetrievalSpec(int offset, int limit, SortingSpec[] sortingSpecs,
            FilteringSpec filteringSpec) {
         this.offset = offset;
         this.limit = limit;
         this.sortingSpecs = sortingSpecs;
         this.filteringSpec = filteringSpec;
      }
   }

   private static final Logger LOGGER = LoggerFactory.getLogger(VrReplicationsProvider.class);

   @Override
   public String getSourceSiteName(ReplicationTabularInfo info) {
      return ((ReplicationTabularInfo.VcSite) info.sourceSite).getSiteName();
   }

   @Override
   public MoRefData getSourceVcRef(ReplicationTabularInfo info) {
      // Wraps the source site's vCenter reference in MoRefData for the client.
      return new MoRefData(((ReplicationTabularInfo.VcSite) info.sourceSite).getVc());
   }

   @Override
   public String getTargetSiteName(ReplicationTabularInfo info) {
      return ((ReplicationTabularInfo.VcSite) info.targetSite).getSiteName();
   }

   @Override
   public MoRefData getTargetVcRef(ReplicationTabularInfo info) {
      return new MoRefData(((ReplicationTabularInfo.VcSite) info.targetSite).getVc());
   }

   /**
    * Overload for when only the peer GUID is known: the target vCenter is identified by the root
    * folder reference that VcVmodlUtil returns for that GUID.
    */
   public MoRefData getTargetVcRef(String targetVcGuid) {
      return new MoRefData(VcVmodlUtil.getRootFolder(targetVcGuid));
   }

   public String getHbrServerName(ReplicationTabularInfo info) {
      return info.getHbrServerName();
   }

   public MoRefData getTargetHmsRef(Group.ExtendedInfo info) {
      // Reference to the remote HMS service instance, with type HmsServiceInstance, value
      // service-instance and the group's destination site UUID.
      return new MoRefData(ClientUtils.createMoRef(
            "HmsServiceInstance", "service-instance", info.getDestinationSiteUuid()));
   }

   /**
    * Returns false when the group has no HBR info or the info is not an HbrServer.Info, because
    * instanceof is false for null.
    */
   public boolean isHbrInternallyManaged(Group.ExtendedInfo extInfo) {
      boolean internallyManaged = false;
      if (extInfo.getHbr() instanceof HbrServer.Info) {
         HbrServer.Info hbrInfo = (HbrServer.Info) extInfo.getHbr();
         internallyManaged = hbrInfo.isInternallyManaged();
      }

      return internallyManaged;
   }

   /**
    * Returns the VM home entry first, then one entry per replicated disk, then one per excluded
    * disk; for two replicated disks and one excluded disk that is four items in that order. Only
    * the group's first VM is read. A null peerVcGuid leaves every destination datastore and path
    * unset.
    */
   public VmDisk[] getVmDisks(Group.ExtendedInfo extInfo, String peerVcGuid) {

      if (extInfo == null) {
         LOGGER.warn("Get VM disk info for extInfo that is null. Return empty result.");
         return new VmDisk[0];
      }

      LOGGER.trace("Get VM disk info for group: {}.", extInfo.getGroup());

      if (!hasVm(extInfo)) {
         // This is a group in an error state
         LOGGER.debug("Replication group has no VMs. Probably group is in error state.");
         return new VmDisk[0];
      }

      // Indexing element 0 relies on the hasVm check above, which guarantees at least one VM with
      // a non-null reference.
      MoRefData vmRef = new MoRefData(extInfo.getVm()[0].vm);
      VirtualMachineExtendedInfo vmExtInfo = extInfo.getVm()[0];
      String vmHomeLabel = ReplicationsL10N.localize("vm.targetlocation.vm.home.label");

      List<VmDisk> vmDisks = new ArrayList<>();

      // vm home
      VmDisk vmHome = new VmDisk(vmRef);
      vmHome.setLabel(vmHomeLabel);
      vmHome.setReplicated(true);
      // With no VM home profile, the placeholder id dsbrowser.defaultStoragePolicy and its
      // localized name are set. With a profile only the id is set, and
      // setDetailsDataStorageProfiles looks up the name later.
      if (vmExtInfo.getStorageProfileId() == null) {
         LOGGER.trace("Set default storage policy for VM home.");
         vmHome.setDestinationStoragePolicyId("dsbrowser.defaultStoragePolicy");
         vmHome.setDestinationStoragePolicyName(
               ReplicationsL10N.localize("dsbrowser.defaultStoragePolicy"));
      } else {
         LOGGER.trace("Set storage policy: {} for VM home.",
               vmExtInfo.getStorageProfileId().getUniqueId());
         vmHome.setDestinationStoragePolicyId(vmExtInfo.getStorageProfileId().getUniqueId());
      }
      if (peerVcGuid != null) {
         DatastorePath vmHomeDestination = vmExtInfo.getConfigFileLocation();
         // The server's datastore ref may lack a server GUID; fixTargetDatastoreRef stamps the
         // peer GUID on it so it names a datastore on the target vCenter.
         vmHome.setDestinationDatastoreRef(
               new MoRefData(fixTargetDatastoreRef(vmHomeDestination.getDatastore(), peerVcGuid)));
         // The VM home destination is a folder path built with no file name.
         vmHome.setDestinationPath(
               DatastorePathUtil.constructPath(vmHomeDestination.getPath(), null));
      }
      vmDisks.add(vmHome);

      if (vmExtInfo.getDisks() != null) {
         for (Disk disk : vmExtInfo.getDisks()) {
            LOGGER.trace("Create VmDisk item for disk: {}", disk.getDeviceKey());
            // Keyed by the device key, which setStorageData later matches against the VM's
            // VirtualDisk keys to fill in labels.
            VmDisk vmDisk = new VmDisk(vmRef, disk.getDeviceKey());
            vmDisk.setReplicated(true);
            vmDisk.setReplicationDiskid(disk.getReplicationDiskId());
            vmDisk.setDestinationDiskFormat(
                  ReplicationUtil.getVirtualDiskFormat(disk.getVirtualDiskType()));
            if (peerVcGuid != null) {
               DatastorePath vmDiskDestination = disk.getDestination();
               vmDisk.setDestinationDatastoreRef(new MoRefData(
                     fixTargetDatastoreRef(vmDiskDestination.getDatastore(), peerVcGuid)));
               // Disk paths include the disk's file name, unlike the VM home path.
               vmDisk.setDestinationPath(DatastorePathUtil
                     .constructPath(vmDiskDestination.getPath(), vmDiskDestination.getFileName()));
               // Disks without a profile get the placeholder id. The default label is set as the
               // name for every disk, and setDetailsDataStorageProfiles replaces it only when the
               // id matches a known profile.
               vmDisk.setDestinationStoragePolicyId(
                     disk.getStorageProfileId() != null ? disk.getStorageProfileId().getUniqueId()
                           : "dsbrowser.defaultStoragePolicy");
               vmDisk.setDestinationStoragePolicyName(
                     ReplicationsL10N.localize("dsbrowser.defaultStoragePolicy"));
            }
            vmDisks.add(vmDisk);
         }
      }

      // Excluded disks
      if (vmExtInfo.getExcludedDisks() != null) {
         // Excluded disks carry only a device key and are flagged as not enabled for replication.
         // They get no destination path, so a successful processDatastoreProperties leaves them
         // alone.
         for (int diskDeviceKey : vmExtInfo.getExcludedDisks()) {
            LOGGER.trace("Create VmDisk item for excluded disk: {}", diskDeviceKey);
            VmDisk vmDisk = new VmDisk(vmRef, diskDeviceKey);
            vmDisk.setEnabledForReplication(false);
            vmDisks.add(vmDisk);
         }
      }

      return vmDisks.toArray(new VmDisk[vmDisks.size()]);
   }

   /**
    * Collects the distinct profile ids of the VM home and every replicated disk, for example to
    * fetch their profiles. Only non-null ids are added, so disks on the default policy add
    * nothing. A group with no usable VM gives an empty mutable set.
    */
   public Set<String> getTargetStoragePolicyIds(Group.ExtendedInfo extInfo) {
      if (!hasVm(extInfo)) {
         return new HashSet<>();
      }
      VirtualMachineExtendedInfo vmExtInfo = extInfo.getVm()[0];

      Set<String> storagePolicyIds = new HashSet<>();
      if (vmExtInfo.getStorageProfileId() != null) {
         storagePolicyIds.add(vmExtInfo.getStorageProfileId().getUniqueId());
      }
      if (vmExtInfo.getDisks() != null) {
         for (Disk disk : vmExtInfo.getDisks()) {
            if (disk.getStorageProfileId() != null) {
               storagePolicyIds.add(disk.getStorageProfileId().getUniqueId());
            }
         }
      }
      return storagePolicyIds;
   }

   public Set<String> getTargetStoragePolicyIds(Group.ExtendedInfo.Page page) {
      // A null page or an empty info array gives an immutable empty set. Otherwise the result is
      // the union over all groups, and an id shared by several groups appears once.
      if (page == null || ArrayUtils.isEmpty(page.getInfo())) {
         return Collections.emptySet();
      }
      return Arrays.stream(page.getInfo())
            .flatMap(extendedInfo -> getTargetStoragePolicyIds(extendedInfo).stream())
            .collect(Collectors.toSet());
   }

   /**
    * Unlike getVmDisks, this always reads destinations, so the config file location and each disk
    * destination must be present. The refs are stamped in place, so the objects held in extInfo
    * change too.
    */
   public Set<ManagedObjectReference> getTargetDatastoreRefs(Group.ExtendedInfo extInfo,
         String peerVcGuid) {
      if (!hasVm(extInfo)) {
         return new HashSet<>();
      }
      VirtualMachineExtendedInfo vmExtInfo = extInfo.getVm()[0];

      Set<ManagedObjectReference> datastoreRefs = new HashSet<>();
      datastoreRefs.add(fixTargetDatastoreRef(vmExtInfo.getConfigFileLocation().getDatastore(),
            peerVcGuid));
      if (vmExtInfo.getDisks() != null) {
         for (Disk disk : vmExtInfo.getDisks()) {
            datastoreRefs.add(fixTargetDatastoreRef(disk.getDestination().getDatastore(),
                  peerVcGuid));
         }
      }

      return datastoreRefs;
   }

   public Set<ManagedObjectReference> getTargetDatastoreRefs(Group.ExtendedInfo.Page page,
         String peerVcGuid) {
      // Throws IllegalArgumentException for a null or empty peer GUID before the page is looked
      // at, so even a null page fails without a GUID.
      Validate.isTrue(!StringUtils.isEmpty(peerVcGuid), "peerVcGuid");
      if (page == null || ArrayUtils.isEmpty(page.getInfo())) {
         return Collections.emptySet();
      }
      return Arrays.stream(page.getInfo())
            .flatMap(extendedInfo ->
                  getTargetDatastoreRefs(extendedInfo, peerVcGuid).stream())
            .collect(Collectors.toSet());
   }

   /**
    * Expects the PC result to hold the name property of the destination datastore refs set by
    * getVmDisks. On success each entry with a destination path gets the datastore name as a
    * prefix. On failure every entry, excluded disks included, gets the localized unknown text and
    * the error message is recorded.
    */
   public void processDatastoreProperties(PromiseResult<PcResult> datastorePromiseResult,
         VrReplicationDetailsData detailsData, Logger LOGGER) {
      if (!datastorePromiseResult.isSuccessful()) {
         for (VmDisk vmDisk : detailsData.getVmDisks()) {
            vmDisk.setDestinationPath(
                  ReplicationsL10N.localize("replicationDetails.targetDatastoreNameUnknown"));
         }
         detailsData.setDataRetrievalError(
               datastorePromiseResult.getError().getLocalizedMessage());
         LOGGER.warn("Could not get target datastore name", datastorePromiseResult.getError());
         return;
      }

      for (VmDisk vmDisk : detailsData.getVmDisks()) {
         // Entries with no destination are skipped, such as excluded disks or every disk when
         // getVmDisks had no peer GUID.
         if (vmDisk.getDestinationPath() == null) {
            continue;
         }
         PcResult pcResult = datastorePromiseResult.getResult();
         String dsName = (String) pcResult.tryGetProperty(vmDisk.getDestinationDatastoreRef(),
               "name");
         String destinationPath;
         if (dsName != null) {
            destinationPath = DatastorePathUtil.prefixWithDatastoreName(
                  dsName, vmDisk.getDestinationPath());
         } else {
            destinationPath = ReplicationsL10N.localize(
                  "replicationDetails.targetDatastoreNameUnknown");
            // Only the first unresolved datastore is reported, and an error already recorded by an
            // earlier step is kept rather than overwritten.
            if (detailsData.getDataRetrievalError() == null) {
               detailsData.setDataRetrievalError(ReplicationsL10N.localize(
                     "replicationDetails.targetDatastore.monf", vmDisk.getLabel()));
               LOGGER.error(detailsData.getDataRetrievalError());
            }
         }
         vmDisk.setDestinationPath(destinationPath);
      }
   }

   /**
    * Null maps to the vSphere Replication label and any id containing com.vmware.vcDr maps to the
    * SRM label. Any other value is returned unchanged.
    */
   public String translateRecoverySolution(String recoverySolution) {
      if (recoverySolution == null) {
         return ReplicationsL10N.localize("replicationDetails.recoverySolution.vr");
      } else if (recoverySolution.contains("com.vmware.vcDr")) {
         return ReplicationsL10N.localize("replicationDetails.recoverySolution.srm");
      }

      return recoverySolution;
   }

   /**
    * Sets disk labels from the VM's virtual disk devices by device key. On a storage error no
    * label is changed and only the error message is recorded, replacing any earlier one.
    */
   public void setStorageData(VrReplicationDetailsData detailsData, VmStorageData storageData) {
      if (storageData.getError() != null) {
         detailsData.setDataRetrievalError(storageData.getError().getLocalizedMessage());
         LOGGER.error("Storage data retrieval error", storageData.getError());
         return;
      }

      // Device keys must be unique across the disk list, since Collectors.toMap throws
      // IllegalStateException on a duplicate key.
      final Map<Integer, VmDisk> vmDiskMap = Arrays.stream(detailsData.getVmDisks())
            .collect(Collectors.toMap(VmDisk::getDeviceKey, Function.identity()));

      for (VirtualDisk diskDevice : storageData.getDisks()) {
         final VmDisk configuredDisk = vmDiskMap.get(diskDevice.getKey());
         // Devices with no matching entry in the replication's disk list are ignored.
         if (configuredDisk != null) {
            configuredDisk.setLabel(diskDevice.getDeviceInfo().getLabel());
         }
      }
   }

   /**
    * Dispatches getSiteAuthenticatedData for the remote vCenter GUID. materialize turns the
    * outcome into a PromiseResult, so a failed lookup yields SiteAuthenticatedData with an empty
    * string and false rather than a failed promise.
    */
   public Promise<SiteAuthenticatedData> checkLoginRequired(HmsRequestContext context,
         String remoteVcGuid) {
      ServerGuidData data = new ServerGuidData();
      data.setPairServerGuid(remoteVcGuid);
      return context.dispatch("getSiteAuthenticatedData", data)
            .materialize()
            .thenApply(siteAuthenticatedResult -> {
               SiteAuthenticatedData authData;
               if (!siteAuthenticatedResult.isSuccessful()) {
                  authData = new SiteAuthenticatedData("", false);
               } else {
                  authData = (SiteAuthenticatedData) siteAuthenticatedResult.getResult();
               }
               return authData;
            });
   }

   public void setDetailsDataStorageProfiles(
         PromiseResult<Map<String, com.vmware.vim.binding.pbm.profile.Profile>> profilePromiseResult,
         VrReplicationDetailsData detailsData, Logger LOGGER) {
      // Throws a RuntimeException with a localized message when the disk list has no VM home
      // entry.
      VmDisk vmHome = ReplicationUtil.getVmHome(detailsData.getVmDisks());

      if (vmHome == null) {
         throw new RuntimeException(ReplicationsL10N
               .localize("replicationDetails.invalid.data.error", detailsData));
      }
      // On success, each entry with a non-blank policy id takes the matching profile's name. Ids
      // missing from the map, such as the default placeholder, keep the name already set.
      if (profilePromiseResult.isSuccessful()) {
         Map<String, com.vmware.vim.binding.pbm.profile.Profile> profilesMap = profilePromiseResult
               .getResult();

         Arrays.stream(detailsData.getVmDisks())
               .filter(vmDisk -> StringUtils.isNotBlank(vmDisk.getDestinationStoragePolicyId()))
               .forEach(vmDisk -> {
                  Profile profile = profilesMap.get(vmDisk.getDestinationStoragePolicyId());
                  if (profile != null) {
                     vmDisk.setDestinationStoragePolicyName(profile.getName());
                  }
               });
      } else {
         // On failure only the VM home name becomes the unknown text, and the error message
         // replaces any earlier recorded error.
         vmHome.setDestinationStoragePolicyName(
               ReplicationsL10N.localize("replicationDetails.storagePolicyNameUnknown"));
         detailsData.setDataRetrievalError(profilePromiseResult.getError().getLocalizedMessage());
         LOGGER.warn("Could not get storage profile", profilePromiseResult.getError());
      }
   }

   /**
    * Builds the details snapshot for one replication group; replicationRef and extGroupInfo must
    * be non-null or Validate throws. A null targetVcGuid leaves the target vCenter and HMS refs
    * unset and makes getVmDisks skip destination data. Status, last instance, encryption and MPIT
    * values come from inherited helpers.
    */
   public VrReplicationDetailsData getReplicationDetails(ManagedObjectReference replicationRef,
         Group.ExtendedInfo extGroupInfo, String targetVcGuid, String targetSiteName) {
      Validate.notNull(replicationRef, "replicationRef");
      Validate.notNull(extGroupInfo, "extGroupInfo");

      VrReplicationDetailsData detailsData = new VrReplicationDetailsData();

      detailsData.setTargetSiteType(TargetSiteType.VC);
      detailsData.setReplicationRef(new MoRefData(replicationRef));
      // An empty VM array leaves the VM reference null.
      detailsData.setVmRef(ArrayUtils.isNotEmpty(extGroupInfo.getVm())
            ? new MoRefData(extGroupInfo.getVm()[0].getVm())
            : null);
      detailsData.setStatus(getStatus(extGroupInfo));
      detailsData.setConfigurationError(extGroupInfo.getConfigurationError());
      detailsData.setLastGroupError(extGroupInfo.getLastGroupError());
      detailsData.setRecoveryError(extGroupInfo.getRecoveryError() != null ? extGroupInfo
            .getRecoveryError().getLocalizedMessage() : null);
      detailsData.setName(extGroupInfo.getSettings().getName());
      if (targetVcGuid != null) {
         detailsData.setTargetVcRef(getTargetVcRef(targetVcGuid));
         detailsData.setTargetHmsRef(getTargetHmsRef(extGroupInfo));
      }
      detailsData.setTargetSiteName(targetSiteName);
      detailsData.setHbrServerUuid(getHbrUuid(extGroupInfo));
      detailsData.setHbrServerName(getHbrName(extGroupInfo));
      detailsData.setHbrInternallyManaged(isHbrInternallyManaged(extGroupInfo));
      detailsData.setVmDisks(getVmDisks(extGroupInfo, targetVcGuid));

      VrReplicationInstance lastInstance = getLastInstance(extGroupInfo);
      // Without a last instance the sync point is the epoch, and duration, size and lag are all 0.
      detailsData.setLastInstanceSyncPoint(lastInstance != null ? lastInstance.getSyncPoint() : new Date(0));
      detailsData.setLastSyncDuration(lastInstance != null ? lastInstance.getDuration() : 0);
      detailsData.setLastSyncSize(lastInstance != null ? lastInstance.getSize() : 0);
      // Lag is whole seconds since the last sync point: a sync point 90,500 ms before now gives
      // 90.
      detailsData.setLagTime(lastInstance != null ? (System.currentTimeMillis() -
            detailsData.getLastInstanceSyncPoint().getTime())/1000 : 0);
      detailsData.setCurrentRpoViolation(extGroupInfo.getCurrentRpoViolation());
      detailsData.setRPO(extGroupInfo.getSettings().getRpo());
      detailsData.setQuiescingEnabled(extGroupInfo.getSettings().isQuiesceGuestEnabled());
      detailsData.setNetworkCompressionEnabled(extGroupInfo.getSettings().isNetworkCompressionEnabled());
      detailsData.setEncryptionEnabled(isEncryptionEnabled(extGroupInfo));
      detailsData.setMpitEnabled(isMpitEnabled(extGroupInfo));
      detailsData.setMpitInstances(getMpitInstances(extGroupInfo));
      detailsData.setMpitDays(getMpitDays(extGroupInfo));
      detailsData.setAutoReplicateNewDisksEnabled(
            getAutoReplicateNewDisksEnabled(extGroupInfo));
      return detailsData;
   }

   /**
    * Fetches up to numItemsToGet rows of the incoming or outgoing list, filtered by
    * sitefilteringSpec and unsorted, and unwraps the page into an array.
    */
   public Promise<ReplicationTabularInfo[]> getReplications(HmsServer hmsServer,
         boolean incoming, FilteringSpec sitefilteringSpec, int numItemsToGet) {
      return getReplicationsPage(hmsServer, incoming, sitefilteringSpec, numItemsToGet)
            .thenApply(this::getReplicationsFromPage);
   }

   public Promise<Integer> getReplicationsCount(HmsServer hmsServer, boolean incoming,
         FilteringSpec sitefilteringSpec) {
      // Asks for a page of size 0 and reads only its totalCount.
      return getReplicationsPage(hmsServer, incoming, sitefilteringSpec, 0)
            .thenApply(page -> page.totalCount);
   }

   /**
    * For incoming lists the pair site is the source, and for outgoing lists it is the target. An
    * incoming request for site B gives AND over a single sourceSiteName EXACT B spec. A blank pair
    * name gives null, meaning no filter.
    */
   public FilteringSpec getSiteFilteringSpec(String pairServerName, boolean incoming) {
      Collection<PropertySpec> propertySpecs = new ArrayList<>();

      if (StringUtils.isNotBlank(pairServerName)) {
         ReplicationTabularInfo.TabularProperty siteNameProp = incoming
               ? ReplicationTabularInfo.TabularProperty.sourceSiteName
               : ReplicationTabularInfo.TabularProperty.targetSiteName;
         propertySpecs.add(
               new PropertySpec(
                     siteNameProp.name(),
                     pairServerName,
                     PropertySpec.MatchingStrategy.EXACT.name()));
      }
      FilteringSpec filteringSpec = null;
      if (propertySpecs.size() > 0) {
         filteringSpec = new FilteringSpec(FilteringSpec.JoiningStrategy.AND.name(),
               propertySpecs.toArray(new PropertySpec[propertySpecs.size()]));
      }

      return filteringSpec;
   }

   protected ReplicationTabularInfo[] getReplicationsFromPage(ReplicationTabularInfo.Page page) {
      // A null page or null info gives an empty array; otherwise the rows are copied into a new
      // array.
      if (page == null || page.getInfo() == null) {
         return new ReplicationTabularInfo[0];
      }

      return Arrays.stream(page.getInfo())
            .toArray(ReplicationTabularInfo[]::new);
   }

   /**
    * Fills a list row from one tabular row, with the type always VC_TO_VC; isV14Compatible only
    * reaches the inherited getRpo. Protection-group data, when given, must name the same VM or
    * Validate throws IllegalArgumentException. Without it the group ref and name are explicitly
    * set to null.
    */
   public void populateListItemData(VrReplicationListItemData listItemData,
         ReplicationTabularInfo info, VrReplicationProtectionGroupData pgData,
         boolean isV14Compatible) {

      listItemData.setSourceSiteName(getSourceSiteName(info));
      listItemData.setTargetSiteName(getTargetSiteName(info));
      listItemData.setName(getReplicationName(info));
      listItemData.setVmRef(new MoRefData(info.getVm().getVm()));
      listItemData.setReplicationRef(new MoRefData(info.getReplication()));
      listItemData.setStatus(getStatus(info));
      listItemData.setRpo(getRpo(info, isV14Compatible));
      listItemData.setType(VrReplicationType.VC_TO_VC);
      listItemData.setSourceVcRef(getSourceVcRef(info));
      listItemData.setTargetVcRef(getTargetVcRef(info));
      listItemData.setHbrServerName(getHbrServerName(info));

      if (pgData != null) {
         Validate.isTrue(ManagedObjectUtil.areEqual(listItemData.getVmRef(), pgData.getVmRef()), "vmRef");
         listItemData.setProtectionGroupRef(pgData.getPgRef());
         listItemData.setProtectionGroupName(pgData.getPgName());
      } else {
         listItemData.setProtectionGroupRef(null);
         listItemData.setProtectionGroupName(null);
      }
   }

   /**
    * Resolves the HMS service content, creates a stub for the replica manager for incoming lists
    * or the replication manager for outgoing ones, and runs the callback-style query with a
    * FuturePromise as its completion target. The returned promise therefore completes when the
    * server answers.
    */
   protected Promise<ReplicationTabularInfo.Page> getReplicationsPage(HmsServer hmsServer,
         boolean incoming, FilteringSpec filteringSpec, int numItemsToGet) {
      final ReplicationRetrievalSpec retrievalSpec =
            new ReplicationRetrievalSpec(0, numItemsToGet, null,
            filteringSpec);
      HmsService hmsService = hmsServer.service();
      if (incoming) {
         return hmsService
               .getContent()
               .thenApply(content ->
                     (ReplicaManager) hmsService.createStub(content.getReplicaManager()))
               .thenCompose(replicaManager -> {
                  FuturePromise<ReplicationTabularInfo.Page> fp = new FuturePromise<>();
                  replicaManager.getIncomingReplications(
                        retrievalSpec.offset, retrievalSpec.limit,
                        retrievalSpec.sortingSpecs, retrievalSpec.filteringSpec, null, fp);
                  return fp;
               });
      } else {
         return hmsService
               .getContent()
               .thenApply(content ->
                     (ReplicationManager) hmsService.createStub(content.getReplicationManager()))
               .thenCompose(replicationManager -> {
                  FuturePromise<ReplicationTabularInfo.Page> fp = new FuturePromise<>();
                  replicationManager.getOutgoingReplications(
                        retrievalSpec.offset, retrievalSpec.limit,
                        retrievalSpec.sortingSpecs, retrievalSpec.filteringSpec, null, fp);
                  return fp;
               });
      }
   }

   /**
    * Returns null when the group has no HBR server; getHbrUuid below does the same.
    */
   private String getHbrName(Group.ExtendedInfo extGroupInfo) {
      return extGroupInfo.getHbr() != null ? extGroupInfo.getHbr().getName() : null;
   }

   private String getHbrUuid(Group.ExtendedInfo extGroupInfo) {
      return extGroupInfo.getHbr() != null ? extGroupInfo.getHbr().getUuid() : null;
   }

   /**
    * True only when a first VM entry exists and has a reference. Callers check this before
    * indexing getVm()[0].
    */
   private boolean hasVm(Group.ExtendedInfo info) {
      return info.getVm() != null && info.getVm().length >= 1 && info.getVm()[0].vm != null;
   }

   /**
    * Changes the given reference in place. A ref with a null or empty server GUID gets peerVcGuid,
    * a ref that already has one keeps it, and null is returned as null.
    */
   private ManagedObjectReference fixTargetDatastoreRef(
         ManagedObjectReference targetDatastoreRef,
         String peerVcGuid) {
      if (targetDatastoreRef != null && StringUtils.isEmpty(targetDatastoreRef.getServerGuid())) {
         targetDatastoreRef.setServerGuid(peerVcGuid);
      }
      return targetDatastoreRef;
   }
}
