/*
 * Exports the outgoing replication groups of one site. It decides which HMS server is the source
 * and which the target, then pages through the VM replication info that the source replication
 * manager reports for that pairing. Each VM becomes an IeReplicationGroup. Storage profiles are
 * fetched once from the target VC and shared across all VMs and disks to resolve profile names. VM
 * references become export IDs scoped to the source VC, and datastore and storage pod references
 * become IDs scoped to the target VC. Group info, datastore types and folder names are fetched
 * asynchronously per VM and per disk, then joined through promises.
 */
package com.vmware.vr.client.impex.exporters.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.DatastorePath;
import com.vmware.vim.binding.hms.Disk;
import com.vmware.vim.binding.hms.ExtendedDatastorePath;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.ReplicationManager;
import com.vmware.vim.binding.hms.ServiceInstanceContent;
import com.vmware.vim.binding.hms.VirtualMachine;
import com.vmware.vim.binding.hms.remote.ServerInfo;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.configurables.replications.IeDisk;
import com.vmware.vr.client.impex.configurables.replications.IeExtendedDatastorePath;
import com.vmware.vr.client.impex.configurables.replications.IeReplicationGroup;
import com.vmware.vr.client.impex.configurables.replications.IeStorageProfile;
import com.vmware.vr.client.impex.configurables.replications.IeVmInfo;
import com.vmware.vr.client.impex.exporters.SingleSiteExporter;
import com.vmware.vr.client.impex.tool.HmsServersDataWrapper;
import com.vmware.vr.client.impex.tool.ImpexExportHmsContext;
import com.vmware.vr.client.impex.utils.DataStoreUtil;
import com.vmware.vr.client.impex.utils.HmsUtil;
import com.vmware.vr.client.impex.utils.MappingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReplicationGroupsExporter extends SingleSiteExporter<IeReplicationGroup> {

   private static final Logger LOGGER = LoggerFactory.getLogger(ReplicationGroupsExporter.class);

   public ReplicationGroupsExporter(boolean isRobo) {
      super(isRobo);
   }

   @Override
   protected Promise<List<IeReplicationGroup>> getSingleSiteConfigurables(boolean local) {
      // When local is false the roles swap: the remote pair's server acts as the source and the
      // local pair's server as the target, so the same code exports in either direction.
      HmsServersDataWrapper serversData = ImpexExportHmsContext.getServersDataWrapper();
      HmsService localHmsService = local ? serversData.getLocalPair().server()
         .service() : serversData.getRemotePair().server().service();
      HmsServer localHmsServer = local ? serversData.getLocalPair().server()
         : serversData.getRemotePair().server();
      HmsServer remoteHmsServer = local ? serversData.getRemotePair().server()
         : serversData.getLocalPair().server();
      // The target's GUID selects the pairing whose replicated VMs are listed.
      String remoteGuid = remoteHmsServer.guid();
      ServiceInstanceContent localServiceContent =
         local ? serversData.getLocalContent() : serversData.getRemoteContent();

      VcServer localVc = localHmsServer.vc();
      VcServer remoteVc = remoteHmsServer.vc();
      // The stub is built on the source service from the source side's service content, so every
      // page query goes to the source HMS.
      ReplicationManager replicationManager = localHmsService
         .createStub(localServiceContent.getReplicationManager());
      // The first 20-entry page is fetched only for its totalCount; getInfoPages then requests
      // every page again starting at index 0.
      Promise<Collection<ReplicationManager.VmInfoPage>> pagesPromise =
         localHmsServer.getPairByGuid(remoteGuid)
            .thenCompose(server -> HmsUtil.getVmInfoPage(replicationManager,
               server.pairServerVmomiRef(), 0, 20).thenCompose(
                  vmInfoPage -> getInfoPages(replicationManager, vmInfoPage.totalCount,
                     server.pairServerVmomiRef())));
      // Requested before the page chain is consumed, so the profile lookup runs alongside paging;
      // all profile name lookups below search this one array.
      Promise<Profile[]> profilesPromise = MappingUtil.getProfiles(remoteVc.spbmService());
      // Each page becomes a promise of its groups; empty results are dropped, and the rest are
      // appended into one ArrayList that reduce mutates and returns as the final value.
      return pagesPromise.thenCompose(
         pages -> profilesPromise.thenCompose(profiles -> Streams.from(pages.stream()
            .peek((nil) -> LOGGER.info("Total pages :" + pages.size()))
            .collect(Collectors.toList())).flatMap(vmInfoPage -> {
               return getIeReplicationGroupPromises(localHmsService, local, profiles, localVc,
                  remoteVc, vmInfoPage);
            }).filter(CollectionUtils::isNotEmpty).reduce(new ArrayList<IeReplicationGroup>(), (list, next) -> {
               list.addAll(next);
               return list;
            }).thenApply((groups) -> {
               // An empty result is logged with both VC identities and the known profile names,
               // but it is still returned rather than failing the export.
               if (groups.isEmpty()) {
                  LOGGER.warn(getErrorMessageForReplicationGroup(localVc, remoteVc, profiles));
               }
               return groups;
            })));

   }

   /**
    * Builds a multi-line warning with the local and remote VC GUID and URL, then each profile name
    * on its own line, indented by three spaces.
    */
   private String getErrorMessageForReplicationGroup(VcServer localVc, VcServer remoteVc,
      Profile[] profiles) {
      final StringBuilder message = new StringBuilder("No outgoing replication group is found.\n");
      message.append(" Local VC:").append(localVc.guid()).append(" ").append(localVc.url())
         .append("\n");
      message.append(" Remote VC:").append(remoteVc.guid()).append(" ").append(remoteVc.url())
         .append("\n");
      message.append(" Profiles:").append("\n");
      Arrays.stream(profiles)
         .forEach(profile -> message.append("   ").append(profile.getName()).append("\n"));
      return message.toString();
   }

   /**
    * Produces count/pageSize + 1 start offsets stepping by pageSize, each clamped to count, and
    * fetches one page per offset. For example, count 45 gives offsets 0, 20 and 40; count 40 gives
    * 0, 20 and 40, where the last equals count; count 0 gives the single offset 0.
    */
   private Promise<Collection<ReplicationManager.VmInfoPage>> getInfoPages(
      ReplicationManager replicationManager, int count, ManagedObjectReference serverRef) {
      final int pageSize = 20;

      // Because the last offset can equal count, a page may come back with null or empty vms;
      // getIeReplicationGroupPromises resolves such a page to an empty list.
      return Streams.from(Stream.iterate(0, i -> i + pageSize).limit((count / pageSize) + 1)
         .map(i -> Integer.min(i, count))
         .peek(i -> LOGGER.info("Export vm info at {}/{}", i, count)).collect(Collectors.toList()))
         .flatMap(
            index -> HmsUtil.getVmInfoPage(replicationManager, serverRef, index, pageSize))
         .collect();
   }

   /**
    * Converts one page into groups: each VM yields a group promise, and the results are collected
    * into one collection.
    */
   private Promise<Collection<IeReplicationGroup>> getIeReplicationGroupPromises(
      HmsService localHmsService, boolean local, Profile[] profiles, VcServer localVc,
      VcServer remoteVc, ReplicationManager.VmInfoPage vmInfoPage) {
      VirtualMachine.Info[] vms = vmInfoPage.getVms();
      if (null == vms || vms.length == 0) {
         LOGGER.info("No outgoing replication group is found.");
         // The empty list returned here never reaches addAll, because the isNotEmpty filter in
         // getSingleSiteConfigurables drops it before reduce.
         return Promises.resolve(Collections.EMPTY_LIST);
      }
      // Null group results are removed before collecting, so the collection holds only built
      // groups.
      return Streams
         .from(Arrays.stream(vms).collect(Collectors.toList()))
         .flatMap(vmInfo -> getIeReplicationGroupFromVmInfo(localHmsService, local, profiles,
            localVc, remoteVc, vmInfo)).filter(Objects::nonNull).collect();
   }

   /**
    * Fetches the group's extended info and builds the VM info independently, then joins them into
    * an IeReplicationGroup carrying the side flag, the HBR server info and the group settings.
    */
   private Promise<IeReplicationGroup> getIeReplicationGroupFromVmInfo(
      HmsService localHmsService, boolean local, Profile[] profiles, VcServer localVc,
      VcServer remoteVc, VirtualMachine.Info info) {
      // The group reference carried by the VM info becomes a callable stub on the source service.
      Group group = localHmsService.createStub(info.getGroup());
      Promise<Group.ExtendedInfo> groupExtendedInfoPromise = getGroupExtendedInfo(group);
      // Every VM info in the page is treated as a VcReplicationVmInfo; any other runtime type
      // makes this cast throw ClassCastException.
      Promise<IeVmInfo> vmInfoPromise = createIeVmInfo(
         (VirtualMachine.VcReplicationVmInfo) (Object) info, profiles, localVc, remoteVc);
      // The error handler is attached to the combined promise, so it logs failures from the group
      // info, from the VM info and from building the group.
      return groupExtendedInfoPromise
         .thenCombine(vmInfoPromise, (extendedInfo, vmInfo) -> {
            LOGGER.debug("Found replication group '{}'.", extendedInfo.getSettings().getName());
            ServerInfo hbr = extendedInfo.getHbr();
            return new IeReplicationGroup(local, hbr, extendedInfo.getSettings(), vmInfo);
         }).onError((ex) -> LOGGER.error("Failed to get group setting: ", ex));
   }

   /**
    * Adapts the callback-style getExtendedInfo into a promise by passing a FuturePromise to it as
    * the receiver of the result.
    */
   public static Promise<Group.ExtendedInfo> getGroupExtendedInfo(Group group) {
      FuturePromise<Group.ExtendedInfo> groupInfoFuturePromise = new FuturePromise<>();
      group.getExtendedInfo(groupInfoFuturePromise);
      // Errors are logged here too, so a failing group can be logged both here and again in
      // getIeReplicationGroupFromVmInfo.
      return groupInfoFuturePromise
         .onError((ex) -> LOGGER.error("Failed to get group info page: ", ex));
   }

   /**
    * Builds the VM part of a group. The VM ID is scoped to the local VC, while the config file's
    * datastore, its type, its friendly folder name and any storage pod are resolved against the
    * remote VC.
    */
   private Promise<IeVmInfo> createIeVmInfo(VirtualMachine.VcReplicationVmInfo replicationInfo,
      Profile[] profiles, VcServer localVc, VcServer remoteVc) {
      DatastorePath configLocation = replicationInfo.getConfigFileLocation();
      String vmId = ImpexExportHmsContext.getIdBuilder()
         .buildId(new ManagedObjectReference(
            HmsUtil.getEvdatixTypeName(com.vmware.vim.binding.vim.VirtualMachine.class),
            replicationInfo.getVm().getValue(), localVc.guid()));
      // The config file's datastore reference uses the remote VC GUID, matching where the type and
      // folder name are looked up.
      String dsId = ImpexExportHmsContext.getIdBuilder()
         .buildId(new ManagedObjectReference(HmsUtil.getEvdatixTypeName(Datastore.class),
            configLocation.getDatastore().getValue(), remoteVc.guid()));

      // The datastore type is fetched once and feeds both the friendly-name lookup and the final
      // path object, so the type query runs only once per config location.
      Promise<String> dsTypePromise = DataStoreUtil.getDatastoreType(remoteVc,
         configLocation.getDatastore().getValue());
      Promise<String> friendlyNamePromise = dsTypePromise.thenCompose(
         type -> DataStoreUtil.getFolderFriendlyNameByPath(remoteVc,
            configLocation.getDatastore().getValue(), configLocation.getPath(), type, false));

      Promise<IeExtendedDatastorePath> configFileLocationPromise = dsTypePromise.thenCombine(
         friendlyNamePromise, (dsType, friendlyName) -> {
            // Only an ExtendedDatastorePath can carry a datastore cluster; a plain path, or a null
            // cluster, leaves storagePodId null.
            String storagePodId = null;
            if (configLocation instanceof ExtendedDatastorePath) {
               ManagedObjectReference dsCluster =
                  ((ExtendedDatastorePath) configLocation).getDsCluster();
               if (dsCluster != null) {
                  storagePodId = ImpexExportHmsContext.getIdBuilder().buildId(
                     new ManagedObjectReference(HmsUtil.getEvdatixTypeName(StoragePod.class),
                        dsCluster.getValue(), remoteVc.guid()));
               }
            }

            return new IeExtendedDatastorePath(dsId, dsType, configLocation.getPath(),
               friendlyName, configLocation.getFileName(), storagePodId);
         });

      // A VM without a storage profile ID gets a null profile; when an ID is set, its name must
      // exist in profiles, or getStorageProfileNameById throws.
      final IeStorageProfile ieStorageProfile =
         replicationInfo.getStorageProfileId() == null ? null
            : new IeStorageProfile(replicationInfo.getStorageProfileId().getUniqueId(),
               getStorageProfileNameById(profiles,
                  replicationInfo.getStorageProfileId().getUniqueId()));

      Promise<Collection<IeDisk>> disksPromises = createDisks(replicationInfo, profiles, remoteVc);
      // Disks and the config location are joined last, and the disk collection is copied into a
      // new ArrayList for IeVmInfo.
      return disksPromises.thenCombine(configFileLocationPromise,
         (disks, configFileLocation) -> new IeVmInfo(vmId, configFileLocation,
            new ArrayList<>(disks), replicationInfo.getExcludedDisks(), ieStorageProfile));
   }

   /**
    * Builds one IeDisk per replicated disk, each with its own datastore type and friendly-name
    * lookups against the remote VC; a null disk array is replaced by an empty one, giving an empty
    * collection.
    */
   private Promise<Collection<IeDisk>> createDisks(
      VirtualMachine.VcReplicationVmInfo replicationInfo, Profile[] profiles, VcServer remoteVc) {
      Disk[] disks = replicationInfo.getDisks();
      if (disks == null) {
         disks = new Disk[0];
      }
      return Streams.just(disks).flatMap(disk -> {
         // A null disk profile ID yields a null IeStorageProfile; a set ID whose name cannot be
         // found makes the lookup throw.
         final IeStorageProfile diskStorageProfile = Optional.ofNullable(disk.getStorageProfileId())
            .map(profileId -> new IeStorageProfile(disk.getStorageProfileId().getUniqueId(),
               getStorageProfileNameById(profiles, disk.getStorageProfileId().getUniqueId())))
            .orElse(null);
         final DatastorePath diskPath = disk.getDestination();
         // As with the config file, disk datastore IDs are scoped to the remote VC GUID.
         String dsId = ImpexExportHmsContext.getIdBuilder()
            .buildId(new ManagedObjectReference(HmsUtil.getEvdatixTypeName(Datastore.class),
               diskPath.getDatastore().getValue(), remoteVc.guid()));

         Promise<String> dsTypePromise = DataStoreUtil.getDatastoreType(remoteVc,
            diskPath.getDatastore().getValue());
         Promise<String> friendlyNamePromise = dsTypePromise.thenCompose(dsType -> DataStoreUtil
            .getFolderFriendlyNameByPath(remoteVc, diskPath.getDatastore().getValue(),
               diskPath.getPath(), dsType, false));

         // Storage pod resolution mirrors the config file path: only an ExtendedDatastorePath with
         // a non-null cluster gets a pod ID.
         return dsTypePromise.thenCombine(friendlyNamePromise, (dsType, friendlyName) -> {
            String storagePodId = null;
            if (diskPath instanceof ExtendedDatastorePath) {
               ManagedObjectReference dsCluster = ((ExtendedDatastorePath) diskPath).getDsCluster();
               if (dsCluster != null) {
                  storagePodId = ImpexExportHmsContext.getIdBuilder().buildId(
                     new ManagedObjectReference(HmsUtil.getEvdatixTypeName(StoragePod.class),
                        dsCluster.getValue(), remoteVc.guid()));
               }
            }

            return new IeDisk(disk.getDeviceKey(),
               new IeExtendedDatastorePath(dsId, dsType, diskPath.getPath(), friendlyName,
                  diskPath.getFileName(), storagePodId),
               diskStorageProfile, disk.getVirtualDiskType(), disk.isSkipDiskUuidValidation());
         });
      }).collect();
   }

   /**
    * Searches profiles linearly by unique ID and takes the first match; if nothing matches, it
    * throws a RuntimeException that carries the requested ID.
    */
   private String getStorageProfileNameById(Profile[] profiles, String profileId) {
      return Arrays.stream(profiles)
         .filter(profile -> profile.getProfileId().getUniqueId().equals(profileId)).findFirst()
         .orElseThrow(() -> new RuntimeException("Failed to Storage Profile name by id: "
            + profileId)).getName();
   }

}
