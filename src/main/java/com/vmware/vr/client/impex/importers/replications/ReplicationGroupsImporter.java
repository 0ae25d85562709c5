/*
 * Imports saved replication groups onto one HMS server, the local or the remote one as chosen by
 * the constructor flag, and returns references for the groups it creates. For each group it
 * resolves the pair with the opposite server and builds a VcReplicationSpec from the group
 * settings, the VM and its disks. It then calls ReplicationManager.configureReplication and waits
 * on the returned task through ImpexImportHmsContext. If that fails with SeedDiskNotFoundFault, it
 * unconfigures the VM's existing group and retries, this time checking for each disk file on the
 * opposite VC. Failures are recorded in the shared context and left out of the result instead of
 * failing the import.
 */
package com.vmware.vr.client.impex.importers.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.Disk;
import com.vmware.vim.binding.hms.ExcludedDiskSpec;
import com.vmware.vim.binding.hms.ExtendedDatastorePath;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.GroupKeyedValue;
import com.vmware.vim.binding.hms.ReplicationManager;
import com.vmware.vim.binding.hms.ServiceInstanceContent;
import com.vmware.vim.binding.hms.VirtualMachine;
import com.vmware.vim.binding.hms.fault.AlreadyReplicatedVmFault;
import com.vmware.vim.binding.hms.fault.SeedDiskNotFoundFault;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.configurables.replications.IeDisk;
import com.vmware.vr.client.impex.configurables.replications.IeReplicationGroup;
import com.vmware.vr.client.impex.configurables.replications.IeVmInfo;
import com.vmware.vr.client.impex.importers.inventory.InventoryExtractor;
import com.vmware.vr.client.impex.tool.HmsServersDataWrapper;
import com.vmware.vr.client.impex.tool.ImpexImportHmsContext;
import com.vmware.vr.client.impex.utils.DataStoreUtil;
import com.vmware.vr.client.impex.utils.HmsUtil;
import com.vmware.vr.client.impex.utils.IContextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Holds the opposite side's service, content, VC and guid, all taken from the shared import
 * context at construction. Those values must be set up in the context before this class is built.
 */
public class ReplicationGroupsImporter {

   private static final Logger LOGGER = LoggerFactory.getLogger(ReplicationGroupsImporter.class);

   /**
    * Selects which side imports; every "remote" field below is resolved from the side opposite
    * this flag.
    */
   private final boolean _local;
   private final InventoryExtractor.InventoryLookup _inventory;
   /**
    * Profiles from the target side, used to turn a storage profile name into its unique id.
    */
   private final Profile[] _remoteProfiles;
   private final HmsServer _server;
   private final HmsService _remoteHmsService;
   private final ServiceInstanceContent _remoteServiceContent;
   /**
    * Stub created on _server's service; all configure, find and unconfigure calls go through it.
    */
   private final ReplicationManager _replicationManager;
   private final VcServer _remoteVc;
   private final String _remoteGuid;
   private final boolean _isEnhancedReplication;

   public ReplicationGroupsImporter(boolean local, InventoryExtractor.InventoryLookup inventory,
      Profile[] remoteProfiles) {
      _local = local;
      _inventory = inventory;
      _remoteProfiles = remoteProfiles;
      // _server is the side named by local, so groups are created there and paired with the other
      // side.
      _server = IContextUtil.getHmsServer(local);
      _replicationManager =
         (ReplicationManager) (_server.service()).createStub(IContextUtil.getHmsContent(local)
            .getReplicationManager());

      // Service of the opposite side, used only to look up a target HBR server by name.
      _remoteHmsService = IContextUtil.getHmsServer(!local).service();
      HmsServersDataWrapper serversData =
         ImpexImportHmsContext.get().getServersDataWrapper();
      // When local is true the remote content is taken, otherwise the local content, so it always
      // matches the side opposite _server.
      _remoteServiceContent =
         _local ? serversData.getRemoteContent() : serversData.getLocalContent();
      _remoteVc =
         _local ? serversData.getRemotePair().server().vc()
            : serversData.getLocalPair().server().vc();
      _remoteGuid =
         _local ? serversData.getRemotePair().server().guid() : serversData.getLocalPair()
            .server().guid();
      _isEnhancedReplication = ImpexImportHmsContext.get().isEnhancedReplication();
   }

   public Promise<Collection<ManagedObjectReference>> create() {
      // Keeps only groups whose isLocal equals this importer's flag, so one importer per side
      // covers all configured groups.
      List<IeReplicationGroup> groups =
         ImpexImportHmsContext.get().getConfigurablesWrapper().getReplicationGroups()
            .stream().filter((group) -> group.isLocal() == _local)
            .collect(Collectors.toList());

      if (CollectionUtils.isEmpty(groups)) {
         LOGGER.info("No Replication Group will be imported on server [{}]:[{}].",
            _server.getName(), _server.guid());
         // With nothing to import, no pair lookup or HMS call is made and an empty collection
         // resolves at once.
         return Promises.resolve(Collections.emptyList());
      }

      LOGGER.info("{} Replication Groups will be imported on server [{}]:[{}].",
         groups.size(), _server.getName(), _server.guid());
      return configureReplications(groups);
   }

   /**
    * Each group runs as its own stream element and resolves the pair by _remoteGuid on its own.
    * The collected result holds only the references of groups that were configured.
    */
   private Promise<Collection<ManagedObjectReference>> configureReplications(
      List<IeReplicationGroup> ieReplicationGroups) {
      /*
       * We need to have all pairs established, since we need the remote server to set the
       * replication.
       */
      return Streams
         .from(ieReplicationGroups)
         .flatMap(
            (group) -> _server.getPairByGuid(_remoteGuid)
               .thenCompose((hmsPairSetup) -> {
                  // The first attempt passes false, so every disk is marked to use an offline copy
                  // without checking the datastore.
                  return configureReplicationBy(hmsPairSetup, group, false);
               }).materialize()
               .thenApply((pr) -> Objects.nonNull(pr) && pr.isSuccessful() ? pr.getResult() : null)).filter(Objects::nonNull)
         .collect()
         .onError((e) -> LOGGER.warn("Error while importing Replication Groups for server with guid '{}'.", _server.guid(), e));
   }

   private Promise<ManagedObjectReference> configureReplicationBy(
      HmsPairSetup hmsPairSetup, IeReplicationGroup ieReplicationGroup, boolean checkDiskExisiting) {
      // "NULL" only names the group in log and error messages; buildVcReplicationSpec rejects such
      // a group anyway.
      String vmName = ieReplicationGroup.getSettings() == null ? "NULL" : ieReplicationGroup.getSettings().getName();

      // Spec-building failures are recorded under their own message, separate from failures of the
      // configure call.
      return buildVcReplicationSpec(ieReplicationGroup, checkDiskExisiting)
         .onError((e) -> ImpexImportHmsContext.get().addError(
            String.format("Unable to build vc replication spec for group: '%s'.", vmName), e))
         .thenCompose(
            (spec) -> configureReplication(spec, hmsPairSetup.pairServerVmomiRef()))
         .materialize()
         .thenCompose((pr) -> {
            // On success the group name is recorded in the context and the created reference is
            // passed on.
            if (pr.isSuccessful()) {
               LOGGER.info("Replication group '{}' is successfully created.", vmName);
               ImpexImportHmsContext.get().addImportedGroupName(vmName);
               return Promises.resolve(pr.getResult());
            }

            Exception error = pr.getError();
            LOGGER.warn("Unable to configure replication for vm '{}': ", vmName, error);
            // A missing seed disk triggers removal of the VM's current group and a second attempt
            // with disk checks on. Errors inside those steps are recorded by the steps, so only
            // the final outcome is handled here.
            if (error instanceof SeedDiskNotFoundFault) {
               // We should remove the old replication group and create a new one in place. The only
               // necessary exception handling is to print an error message because the methods
               // inside will add their respective ones.
               return unconfigureReplicationTask(ieReplicationGroup.getVmInfo().getVm())
                  .materialize()
                  .thenCompose(
                     unconfigurePr -> {
                        if (unconfigurePr.isSuccessful()) {
                           LOGGER.info("Replication group '{}' is successfully removed.", vmName);
                           // The retry goes through configureReplicationBy again with
                           // checkDiskExisiting set to true.
                           return createReplicationWithoutSeedDisk(hmsPairSetup, ieReplicationGroup)
                              .materialize()
                              .thenApply(recreatePr -> {
                                 if (recreatePr.isSuccessful()) {
                                    return recreatePr.getResult();
                                 }

                                 Exception recreateError = recreatePr.getError();
                                 LOGGER.warn(
                                    "Unable to recreate replication for vm '{}': ", vmName,
                                    recreateError);
                                 ImpexImportHmsContext.get().addError(String.format(
                                    "Unable to recreate replication for vm '%s'.",
                                    vmName), recreateError);
                                 // A failed retry yields null, so the group is dropped from the
                                 // result while the chain still succeeds.
                                 return null;
                              });
                        }
                        
                        Exception unconfigureError = unconfigurePr.getError();
                        LOGGER.warn("Unable to remove replication for vm '{}': ", vmName,
                           unconfigureError);
                        ImpexImportHmsContext.get().addError(String.format(
                           "Unable to remove replication for vm '%s'.", vmName),
                           unconfigureError);
                        // If removal fails, no retry is made and the group resolves to null.
                        return Promises.resolve(null);
                     });
            }
            // Every other fault is recorded as a generic configure error. AlreadyReplicatedVmFault
            // additionally gets a skip warning, and the group still resolves to null.
            ImpexImportHmsContext
               .get()
               .addError(
                  String.format("Unable to configure replication for vm '%s'.", vmName), error);
            if(error instanceof AlreadyReplicatedVmFault) {
               LOGGER.warn("Vm '{}' (in xml) is already replicated, skipping configuring replication for '{}'.",
                  ieReplicationGroup.getVmInfo().getVm(), vmName);
            }
            return Promises.resolve(null);
         });
   }

   /**
    * Returns the unique id of the first profile whose name matches exactly and throws if none
    * matches. Because callers invoke it directly, the exception is thrown rather than returned as
    * a rejected promise.
    */
   private String getStorageProfileIdByName(String name) {
      return Arrays
         .stream(_remoteProfiles)
         .filter(profile -> profile.getName().equals(name))
         .findFirst()
         .orElseThrow(
            () -> new RuntimeException("Failed to Storage Profile name by name: " + name))
         .getProfileId().getUniqueId();
   }

   /**
    * Checks run in order and reject at the first that fails: null settings, null config file
    * location, both friendly name and path null, then a VM id the inventory cannot map.
    */
   private Promise<Group.VcReplicationSpec> buildVcReplicationSpec(IeReplicationGroup group, boolean checkDiskExisiting) {
      if(group.getSettings() == null){
         return Promises.reject(new RuntimeException(String.format(
            "Unexpected NULL settings in Replication group, cannot create replication!")));
      }

      IeVmInfo vmInfo = group.getVmInfo();
      if (Objects.isNull(vmInfo.getConfigFileLocation())) {
         return Promises.reject(new RuntimeException(
            "Config File Location is null in vm with ID: " + vmInfo.getVm()));
      }
      if (Objects.isNull(vmInfo.getConfigFileLocation().getFriendlyName())
         && Objects.isNull(vmInfo.getConfigFileLocation().getPath())) {
         return Promises.reject(new RuntimeException(
            "Both FriendlyName and Path in ConfigFileLocation are null in vm with ID: "
               + vmInfo.getVm()));
      }
      if (Objects.isNull(_inventory.get(vmInfo.getVm()))) {
         return Promises.reject(new RuntimeException("Inventory does not find the vm: "
            + vmInfo.getVm()));
      }

      // Resolves to null unless a lookup replaces it; a null value leaves no target HBR server in
      // the spec.
      Promise<ManagedObjectReference> hbrsrvPromise = Promises.resolve(null);

      // Enhanced replication always uses scale-out
      boolean scaleOut =
         _isEnhancedReplication ? true : Boolean.TRUE.equals(group.getSettings().getScaleOut());

      // A target server is looked up only when scale-out is off and a name was saved.
      if (!scaleOut && group.getSettings().getTargetHbrServerName() != null) {
         // Target HBR server is only looked up for the non-scale-out case
         hbrsrvPromise =
            HmsUtil.getHbrSrvByName(_remoteHmsService, _remoteServiceContent,
               group.getSettings().getTargetHbrServerName());
      }

      Group.VcReplicationSpec groupSpec = new Group.VcReplicationSpec();
      groupSpec.settings = new Group.Settings();
      groupSpec.settings.setName(group.getSettings().getName());
      groupSpec.settings.setRpo(group.getSettings().getRpo());
      groupSpec.settings.setQuiesceGuestEnabled(group.getSettings().isQuiesceGuestEnabled());
      groupSpec.settings.setNetworkCompressionEnabled(group.getSettings()
         .isNetworkCompressionEnabled());
      groupSpec.settings.setLwdEncryptionEnabled(group.getSettings()
         .getLwdEncryptionEnabled());
      // A retention policy is set only when tiers exist; each tier keeps its granularity in
      // minutes and its slot count.
      if (Objects.nonNull(group.getSettings().getRetentionPolicy())
         && ArrayUtils.isNotEmpty(group.getSettings().getRetentionPolicy().getTiers())) {
         groupSpec.settings.setRetentionPolicy(new Group.RetentionPolicy(Arrays.stream(
            group.getSettings().getRetentionPolicy().getTiers())
            .map(ieTier -> new Group.RetentionPolicy.Tier(ieTier.getGranularityMinutes(),
               ieTier.getNumSlots())).toArray(Group.RetentionPolicy.Tier[]::new)));
      }

      // The VM spec, including any disk checks, is built alongside the HBR server lookup, and
      // thenCombine joins both results.
      Promise<VirtualMachine.VcReplicationVmSpec> vmSpecPromise = buildVmSpec(vmInfo, checkDiskExisiting);

      // These settings are filled in only after the HBR lookup resolves, because the target server
      // comes from it.
      return hbrsrvPromise.thenApply((hbrsrv) -> {
         groupSpec.settings.setAutoReplicateNewDisks(group.getSettings().getAutoReplicateNewDisks());
         // A null data-sets flag defaults to false rather than being passed on as null.
         Boolean dataSetsReplicationEnabled = false;
         if (Objects.nonNull(group.getSettings().getDataSetsReplicationEnabled())) {
            dataSetsReplicationEnabled = group.getSettings().getDataSetsReplicationEnabled();
         }

         groupSpec.settings.setDataSetsReplicationEnabled(dataSetsReplicationEnabled);
         groupSpec.settings.setScaleOut(scaleOut);
         groupSpec.settings.setTargetHbrServer(hbrsrv);

         LOGGER.info("Replication spec for '{}' is '{}'.", group.getSettings().getName(), groupSpec);

         return groupSpec;
      }).thenCombine(vmSpecPromise, (groupSpec1, vmSpec1) -> {
         // Each group spec carries exactly one VM, the one described by the group's vmInfo.
         groupSpec1.setVms(new VirtualMachine.VcReplicationVmSpec[] { vmSpec1 });
         return groupSpec1;
      });

   }

   private Promise<VirtualMachine.VcReplicationVmSpec> buildVmSpec(IeVmInfo vmInfo, boolean checkDiskExisiting) {
      // Resolved before anything else, so an unknown profile name throws before any spec is built.
      String remoteProfileId =
         vmInfo.getStorageProfile() == null ? null
            : getStorageProfileIdByName(vmInfo.getStorageProfile().getName());
      ManagedObjectReference datastore =
         _inventory.get(vmInfo.getConfigFileLocation().getDatastore());
      // The friendly name is preferred as the folder, with path as the fallback; the caller has
      // already rejected the case where both are null.
      String folderName =
         Objects.isNull(vmInfo.getConfigFileLocation().getFriendlyName()) ? vmInfo
            .getConfigFileLocation().getPath() : vmInfo.getConfigFileLocation()
            .getFriendlyName();
      ExtendedDatastorePath location = new ExtendedDatastorePath();
      location.setPath(folderName);
      location.setDatastore(datastore);

      String dsClusterId = vmInfo.getConfigFileLocation().getDsClusterId();
      // A datastore cluster is set only for a non-empty cluster id, mapped through the inventory.
      if (dsClusterId != null && !dsClusterId.isEmpty()) {
         location.setDsCluster(_inventory.get(dsClusterId));
      }

      VirtualMachine.VcReplicationVmSpec vmSpec = new VirtualMachine.VcReplicationVmSpec();
      vmSpec.setConfigFileLocation(location);
      vmSpec.setVm(_inventory.get(vmInfo.getVm()));

      // Each excluded disk key becomes an ExcludedDiskSpec flagged true.
      if (vmInfo.getExcludedDisks() != null && vmInfo.getExcludedDisks().length > 0) {
         vmSpec.setExcludedDiskSpecs(Arrays.stream(vmInfo.getExcludedDisks()).boxed()
            .map(diskKey -> new ExcludedDiskSpec(diskKey, true))
            .toArray(ExcludedDiskSpec[]::new));
      }

      if (vmInfo.getStorageProfile() != null && remoteProfileId != null) {
         LOGGER.info("Setting profile ID: '{}' Name: '{}' for VM '{}'.", remoteProfileId,
            vmInfo.getStorageProfile().getName(), vmInfo.getVm());
         vmSpec.setStorageProfileId(new ProfileIdImpl(remoteProfileId));
      }

      // Disks are set only when building yields a non-empty list; otherwise the spec goes out
      // without a disks array.
      if (vmInfo.getDisks() != null && !vmInfo.getDisks().isEmpty()) {
         Promise<List<Disk>> diskListPromise = buildDisks(vmInfo.getDisks(), checkDiskExisiting);
         return diskListPromise.thenApply((diskList) -> {
            if (diskList != null && !diskList.isEmpty()) {
               vmSpec.setDisks(diskList.toArray(new Disk[diskList.size()]));
            }
            return vmSpec;
         });
      } else {
         LOGGER.info("Replication for vm {} does not have any replicated disk.",
            vmInfo.getVm());
      }

      // Reached only when there are no disks, and returns the spec as it stands.
      return Promises.resolve(vmSpec);
   }

   private Promise<List<Disk>> buildDisks(Collection<IeDisk> ieDisks, boolean checkDiskExisiting) {
      List<Promise<Disk>> buildDisksPromise = ieDisks.stream()
         .map(ieDisk -> buildDisk(ieDisk, checkDiskExisiting)).collect(Collectors.toList());

      // Waits for every disk promise, then reads results back by iterating the original promise
      // list. The returned list therefore keeps the order in which ieDisks was iterated.
      return Promises
         .all(buildDisksPromise.toArray(new Promise[buildDisksPromise.size()]))
         .thenApply(
            (resultAccessor) -> {
               List<Disk> diskList = new ArrayList<>();
               for (Promise<Disk> diskPromise : buildDisksPromise) {
                  diskList.add(resultAccessor.getResult(diskPromise));
               }
               return diskList;
            });
   }

   private Promise<Disk> buildDisk(IeDisk ieDisk, boolean checkDiskExisiting) {
      // Throws directly instead of returning a rejected promise, so the exception leaves
      // buildVmSpec and buildVcReplicationSpec as a thrown exception.
      if (Objects.isNull(ieDisk.getDestination())) {
         throw new RuntimeException("Destination is null in Disk : " + ieDisk);
      }
      ManagedObjectReference datastore =
         _inventory.get(ieDisk.getDestination().getDatastore());
      String remoteProfileId =
         ieDisk.getStorageProfile() == null ? null : getStorageProfileIdByName(ieDisk
            .getStorageProfile().getName());
      // Friendly name is preferred over path, as for the VM's config location.
      String folderName =
         Objects.isNull(ieDisk.getDestination().getFriendlyName()) ? ieDisk.getDestination()
            .getPath() : ieDisk.getDestination().getFriendlyName();

      Disk disk = new Disk();
      disk.setDeviceKey(ieDisk.getDeviceKey());
      disk.setSkipDiskUuidValidation(ieDisk.isSkipDiskUuidValidation());

      // set vmdk type
      disk.setVirtualDiskType(ieDisk.getVirtualDiskType());

      if (ieDisk.getStorageProfile() != null && remoteProfileId != null) {
         LOGGER.info("Setting profile ID: '{}' Name: '{}' for Disk '{}'.", remoteProfileId,
            ieDisk.getStorageProfile().getName(), ieDisk.getDestination().getFileName());
         disk.setStorageProfileId(new ProfileIdImpl(remoteProfileId));
      }

      ExtendedDatastorePath diskLocation = new ExtendedDatastorePath();
      diskLocation.setDatastore(datastore);
      diskLocation.setFileName(ieDisk.getDestination().getFileName());
      diskLocation.setPath(folderName);
      disk.setDestination(diskLocation);

      String dsClusterId = ieDisk.getDestination().getDsClusterId();
      if (dsClusterId != null && !dsClusterId.isEmpty()) {
         diskLocation.setDsCluster(_inventory.get(dsClusterId));
      }

      // On the first attempt every disk uses an offline copy, so no file check is made against the
      // opposite VC.
      if (!checkDiskExisiting) {
         disk.setUseOfflineCopy(true);
         return Promises.resolve(disk);
      }

      // set condition : useOfflineCopy=True if the file location exists, false otherwise
      return DataStoreUtil
         .fileExists(_remoteVc, _inventory.get(ieDisk.getDestination().getDatastore()),
            ieDisk.getDestination().getFriendlyName(), ieDisk.getDestination().getFileName(),
            true).thenApply((fileExists) -> {
            if (fileExists) {
               disk.setUseOfflineCopy(true);
            } else {
               disk.setUseOfflineCopy(false);
            }
            return disk;
         });
   }

   private Promise<ManagedObjectReference> configureReplication(Group.VcReplicationSpec groupSpec, ManagedObjectReference remoteServerRef){
      LOGGER.info("Configuring replication with spec '{}' .", groupSpec);

      // The FuturePromise receives the task reference from the asynchronous configure call.
      FuturePromise<ManagedObjectReference> vmTasksPromise = new FuturePromise<>();
      _replicationManager.configureReplication(remoteServerRef, groupSpec, "fake", vmTasksPromise);

      // Success means the monitored task succeeded, and its result becomes the group reference.
      // Any error is rejected unchanged so the caller can check its fault type.
      return vmTasksPromise
         .materialize()
         .thenCompose(pr -> {
            if (pr.isSuccessful()) {
               return ImpexImportHmsContext.get().monitor(pr.getResult());
            }
            return Promises.reject(pr.getError());
         });
   }

   /**
    * Finds the group by the VM's inventory reference and unconfigures it with true. It resolves
    * when the monitored unconfigure task finishes.
    */
   private Promise<ManagedObjectReference> unconfigureReplicationTask(String vm){
      LOGGER.info("Unconfiguring replication for '{}' .", vm);

      FuturePromise<GroupKeyedValue[]> findGroupPromise = new FuturePromise<>();
      _replicationManager.findReplicationGroup(new ManagedObjectReference[]{_inventory.get(vm)},
         findGroupPromise
      );

      return findGroupPromise
         .thenCompose((groupKeyedValues) -> {
            FuturePromise<ManagedObjectReference> unconfigureGroupTaskPromise = new FuturePromise<>();
            // Only the first keyed value returned by the lookup is used to build the Group stub.
            Group group = (Group) (_server.service())
               .createStub(groupKeyedValues[0].getValue());
            group.unconfigure(true, unconfigureGroupTaskPromise);
            return unconfigureGroupTaskPromise;
         })
         .materialize()
         .thenCompose(pr -> {
            if (pr.isSuccessful()) {
               return ImpexImportHmsContext.get().monitor(pr.getResult());
            }
            return Promises.reject(pr.getError());
         });
   }

   private Promise<ManagedObjectReference> createReplicationWithoutSeedDisk(
      HmsPairSetup hmsPairSetup, IeReplicationGroup ieReplicationGroup) {
      LOGGER.info("Recreating replication for '{}' .", ieReplicationGroup.getVmInfo().getVm());

      // Same path as the first attempt, but with disk existence checks enabled.
      return configureReplicationBy(hmsPairSetup, ieReplicationGroup, true);
   }
}
