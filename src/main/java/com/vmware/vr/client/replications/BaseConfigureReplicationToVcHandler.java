/*
 * Configures or reconfigures replication for a batch of VM specs inside one managed task, whose
 * reference is returned at once while the work runs in the task. Inside the task it first
 * optionally asks the server for existing replication seeds per disk and stores them on the disk
 * objects, then walks the specs in order, rewriting VM home and disk destination paths so they
 * avoid found seeds and paths already taken earlier in the batch. Each spec is then passed to the
 * subclass's configure or reconfigure hook and all results are merged into one list. Static
 * helpers build storage profile IDs, datastore paths and group settings.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.commonData.OperationResult;
import com.vmware.srm.client.infrastructure.requestHandlers.context.DrRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.infrastructure.tasks.TaskUtil;
import com.vmware.srm.client.infrastructure.tasks.TasksFacade;
import com.vmware.srm.client.infrastructure.utils.DatastorePathUtil;
import com.vmware.srm.client.infrastructure.utils.ManagedObjectUtil;
import com.vmware.srm.client.topology.client.view.ServersView;
import com.vmware.vim.binding.hms.DatastorePath;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.data.VmDisk;
import com.vmware.vr.client.replications.data.VrReplicationSpec;
import com.vmware.vr.client.replications.data.VrReplicationSpecList;
import com.vmware.vr.client.replications.helper.ReplicationUtil;
import com.vmware.vr.client.replications.seeds.data.FindReplicationSeedsRequestData;
import com.vmware.vr.client.replications.seeds.data.FindReplicationSeedsResponseData;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseConfigureReplicationToVcHandler {
   private static final Logger LOGGER = LoggerFactory.getLogger(BaseConfigureReplicationToVcHandler.class);

   /**
    * Folder name followed by a counter in parentheses, so folder "vm1" with counter 2 becomes
    * "vm1(2)".
    */
   public static final String PATH_FORMAT = "%s(%d)";

   /**
    * Seed search must finish before any path is rewritten, because shouldSetUniquePath reads the
    * seeds that findReplicationSeeds stores on the disks; hence the path pass runs inside
    * thenCompose.
    */
   protected Promise<MoRefData> handle(VrReplicationSpecList specList,
                                       DrRequestContext<? extends ServersView> context) {
      ManagedObjectReference mtRef = TaskUtil.toManagedTask(() ->
            findReplicationSeeds(specList, context)
                  .thenCompose(unused -> {
                     Stream<OperationResult> stream = Streams.empty();
                     // Shared across every spec of the batch, so two VMs aimed at the same folder
                     // get distinct paths, and the spec that comes earlier in the list keeps its
                     // original path.
                     Set<String> usedPaths = new HashSet<>();
                     for (VrReplicationSpec spec : specList.getSpecs()) {
                        // Runs before the spec is handed to configure or reconfigure, so the hooks
                        // receive the rewritten destination paths.
                        setUniqueTargetLocationPathIfNeeded(spec, usedPaths);
                        if (spec.isReconfigure()) {
                           stream = stream.merge(reconfigureReplication(spec, context));
                        } else {
                           stream = stream.merge(configureReplication(spec, context));
                        }
                     }
                     // Waits for every merged operation and wraps the results as a DrDataList;
                     // with no specs the empty stream yields an empty list.
                     return stream.collect().thenApply(DrDataList::new);
                  }));

      return Promises.resolve(new MoRefData(mtRef));
   }

   /**
    * Subclass hook for specs not marked as reconfigure; reconfigureReplication below handles the
    * rest.
    */
   protected abstract Promise<OperationResult> configureReplication(
         VrReplicationSpec spec, DrRequestContext<? extends ServersView> context);

   protected abstract Promise<OperationResult> reconfigureReplication(
         VrReplicationSpec spec, DrRequestContext<? extends ServersView> context);

   /**
    * A blank value and the default storage policy key both mean no explicit profile and map to
    * null; any other string is wrapped unchanged.
    */
   static ProfileId getProfileId(String profileId) {
      return (StringUtils.isBlank(profileId) || "dsbrowser.defaultStoragePolicy".equals(profileId))
            ? null
            : new ProfileIdImpl(profileId);
   }

   /**
    * A path without a directory gets an empty directory, and a path with an empty file name gets
    * null, so a folder-only path yields a DatastorePath with no file.
    */
   static DatastorePath createDsPathObject(ManagedObjectReference dsRef, String dsPath) {
      String directory = DatastorePathUtil.getDirectory(dsPath);
      directory = (directory != null) ? directory : "";

      String fileName = DatastorePathUtil.getFilename(dsPath);
      fileName = ("".equals(fileName)) ? null : fileName;

      return new DatastorePath(dsRef, directory, fileName);
   }

   /**
    * Retention policy is set only when MPIT is on and then holds a single tier, and
    * autoReplicateNewDisks is set only when the target is v14 compatible and the spec supports it;
    * otherwise those fields keep their defaults.
    */
   static Group.Settings buildGroupSpecSettings(VrReplicationSpec spec,
                                                boolean isV14Compatible) {
      // Create the settings object
      Group.Settings settings = new Group.Settings();
      settings.quiesceGuestEnabled = spec.isQuiesceEnabled();
      settings.rpo = spec.getRpo();
      settings.networkCompressionEnabled = spec.isNetworkCompressionEnabled();

      if (spec.isMpitEnabled()) {
         // Create the retention tier
         Group.RetentionPolicy.Tier tier = ReplicationUtil.createRetentionTier(
               spec.getMpitInstances(),
               spec.getMpitDays());

         // Create the retention policy
         settings.retentionPolicy = new Group.RetentionPolicy(new Group.RetentionPolicy.Tier[]{tier});
      }

      // Apply the AutoReplicateNewDisks setting if the functionality is available
      if (isV14Compatible && spec.isAutoReplicateNewDisksSupported()) {
         LOGGER.trace("AutoReplicateNewDisks for {} set to {}",
               spec.getGroupRef(), spec.isAutoReplicateNewDisks());
         settings.autoReplicateNewDisks = spec.isAutoReplicateNewDisks();
      }
      settings.name = spec.getVmName();
      settings.version = spec.getSpecVersion();
      settings.targetHbrServer = spec.getTargetHbr();
      settings.lwdEncryptionEnabled = spec.isLwdEncryptionEnabled();
      return settings;
   }

   /**
    * Makes a VM home path point at a folder unless it already names a .vmx file, e.g. "[ds] vm1"
    * becomes "[ds] vm1/" and "[ds] vm1/vm1.vmx" stays as is.
    */
   static String getFixedDestinationPath(String destinationPath) {
      if (!destinationPath.endsWith("/") && !destinationPath.endsWith(".vmx")) {
         destinationPath = destinationPath + "/";
      }
      return destinationPath;
   }

   /**
    * A spec without a VM home disk aborts the whole batch task with a RuntimeException, since
    * every later step is relative to the VM home.
    */
   private void setUniqueTargetLocationPathIfNeeded(VrReplicationSpec spec, Set<String> usedPaths) {
      VmDisk vmHome = ReplicationUtil.getVmHome(spec.getDisks());

      if (vmHome == null) {
         throw new RuntimeException(
               ReplicationsL10N.localize("error.replication.invalid.configure.spec.error", spec));
      }

      boolean vmHomeDestinationPathChanged = false;

      VmDisk firstDiskWithSeed = getFirstDiskWithSeed(spec, vmHome.getDestinationDatastoreRef());
      // Only for a VM home not yet replicated: it moves next to the first seeded disk on the same
      // target datastore, so the VM files sit with the seed.
      if (firstDiskWithSeed != null && !vmHome.isReplicated()) {
         // Change the vm home destination location to the location of the first disk that has seed (on the same target datastore).
         String previousPath = vmHome.getDestinationPath();
         vmHome.setDestinationPath(DatastorePathUtil.getPath(firstDiskWithSeed.getDestinationPath()));
         vmHomeDestinationPathChanged = true;
         LOGGER.trace("VM home of {} relocated from {} to the location of the first disk with seed {}.",
               vmHome.getVmRef().getValue(),
               previousPath,
               firstDiskWithSeed.getDestinationPath());
      }
      else if (shouldSetUniquePath(vmHome, usedPaths)) {
         // If seeds were found at the VM home path or the path is already used, change it.
         setUniquePath(vmHome, usedPaths);
         // Flags that same-datastore disks below must follow the VM home into its new folder.
         vmHomeDestinationPathChanged = true;
         LOGGER.trace("VM home of {} relocated to a unique path {}.",
               vmHome.getVmRef().getValue(),
               vmHome.getDestinationPath());
      } else {
         // the VM home dest path don't need to be changed
         usedPaths.add(vmHome.getDestinationPath());
         // Unchanged path was already recorded above, so later disks or specs aiming at it will be
         // given a suffix.
         LOGGER.trace("VM home destination path was not changed for VM: {}.", vmHome.getVmRef().getValue());
      }

      for (VmDisk vmDisk : spec.getDisks()) {
         // The VM home and seeded disks keep their paths; only enabled disks without a seed may be
         // moved.
         if (vmDisk != vmHome && vmDisk.isEnabledForReplication() && !vmDisk.isUseSeed()) {
            // If the VM home destination location has changed,
            // make sure entire VM is consistent and all disks are in the same VM home folder.
            if (vmHomeDestinationPathChanged &&
                  ManagedObjectUtil.areEqual(vmHome.getDestinationDatastoreRef(), vmDisk.getDestinationDatastoreRef())
            ) {
               // Keeps the disk's file name but joins it to the VM home's new folder, so all disks
               // on that datastore stay in one VM folder.
               String fileName = DatastorePathUtil.getFilename(vmDisk.getDestinationPath());
               vmDisk.setDestinationPath(DatastorePathUtil.constructPath(vmHome.getDestinationPath(), fileName));
               LOGGER.trace("VM disk {} relocated to the VM home location {}.", vmDisk.getLabel(), vmHome.getDestinationPath());
            }
            else if (shouldSetUniquePath(vmDisk, usedPaths)) {
               setUniquePath(vmDisk, usedPaths);
               LOGGER.trace("VM disk {} relocated to a unique path {}.", vmDisk.getLabel(), vmDisk.getDestinationPath());
            }
            else {
               // Recording the kept path makes later disks and specs with the same target collide
               // and get renamed.
               usedPaths.add(vmDisk.getDestinationPath());
               LOGGER.trace("Disk destination path was not changed for VM: {} disk {}.",
                     vmHome.getVmRef().getValue(),
                     vmDisk.getLabel());
            }
         }
      }
   }

   /**
    * Returns the first non-home disk that uses a seed and targets the given datastore, or null
    * when none does.
    */
   private VmDisk getFirstDiskWithSeed(VrReplicationSpec fromSpec, MoRefData onDatastore) {
      Optional<VmDisk> firstDisk = Arrays.stream(fromSpec.getDisks()).filter(vmDisk ->
                  !vmDisk.isVmHome() &&
                  vmDisk.isUseSeed() &&
                  ManagedObjectUtil.areEqual(onDatastore, vmDisk.getDestinationDatastoreRef())
      ).findFirst();
      return firstDisk.orElse(null);
   }

   private Promise<Void> findReplicationSeeds(VrReplicationSpecList specs,
                                              DrRequestContext<? extends ServersView> context) {

      // With search disabled no seeds are stored, so later path changes react only to collisions
      // within the batch.
      if (!specs.isSearchForSeedsEnabled()) {
         return Promises.resolve(null);
      }

      // The array holds the same disk objects as the specs, so setting found seeds on them updates
      // the specs that the path pass reads.
      VmDisk[] disks = Arrays.stream(specs.getSpecs())
                             .map(VrReplicationSpec::getDisks)
                             .flatMap(Arrays::stream)
                             // Pass only disks that are enabled for replication,
                             // not yet replicated and not using a seed.
                             .filter(disk -> disk.isEnabledForReplication() && !disk.isReplicated() && !disk.isUseSeed())
                             .toArray(VmDisk[]::new);

      FindReplicationSeedsRequestData requestData = new FindReplicationSeedsRequestData();
      requestData.setDisks(disks);
      requestData.setUseWildcard(true);

      // Dispatch starts a server task; monitoring it yields one response per searched disk.
      return context.dispatch("findReplicationSeeds", requestData)
                    .thenCompose(task -> TasksFacade.<List<FindReplicationSeedsResponseData>>monitorManagedTask(task))
                    .thenApply(results -> {
                       results.forEach(findResponseData -> {
                          // A failed lookup is skipped and leaves that disk with no found seeds
                          // rather than failing the batch.
                          if (findResponseData.getErrorMessage() != null) {
                             return;
                          }

                          // Responses are matched back to disks by VM reference and device key; an
                          // unmatched response is ignored.
                          VmDisk disk = getVmDisk(disks, findResponseData.getVmRef(), findResponseData.getDiskKey());
                          if (disk == null) {
                             return;
                          }

                          disk.setFoundSeeds(findResponseData.getFoundItems());
                       });

                       return null;
                    });
   }

   /**
    * True only for an enabled, not yet replicated disk whose target either holds found seeds or
    * was already taken in this batch.
    */
   private static boolean shouldSetUniquePath(VmDisk disk, Set<String> usedPaths) {
      return disk.isEnabledForReplication() &&
                  !disk.isReplicated() &&
                  (ArrayUtils.isNotEmpty(disk.getFoundSeeds()) || usedPaths.contains(disk.getDestinationPath()));
   }

   /**
    * A VM home path is normalized to a folder or .vmx form first so its folder part is parsed
    * correctly, and the chosen path is recorded so later disks avoid it.
    */
   private static void setUniquePath(VmDisk disk, Set<String> usedPaths) {
      LOGGER.trace("Setting unique path for disk: {}, for VM: {}.",
                   disk.getDeviceKey(),
                   disk.getVmRef().getValue());

      String destinationPath = disk.getDestinationPath();
      if (disk.isVmHome()) {
         destinationPath = BaseConfigureReplicationToVcHandler.getFixedDestinationPath(destinationPath);
      }
      destinationPath = getUniquePath(destinationPath, disk.getFoundSeeds(), usedPaths);
      usedPaths.add(destinationPath);

      LOGGER.trace("Changing target path from: {}, to: {}.",
                   disk.getDestinationPath(),
                   destinationPath);
      disk.setDestinationPath(destinationPath);
   }

   /**
    * Tries the original path, then numbered folders until the path is neither a found seed nor
    * used, e.g. "vm1" taken gives "vm1(1)", then "vm1(2)"; the suffix is always applied to the
    * original folder, never stacked. A null matches array counts as no matches.
    */
   private static String getUniquePath(String path, String[] matches, Set<String> usedPaths) {
      int suffix = 1;
      String dsName = DatastorePathUtil.getDatastore(path);
      String folderPath = DatastorePathUtil.getDirectory(path);
      String fileName = DatastorePathUtil.getFilename(path);

      String testFolderPath = folderPath;
      String testPath = constructFullPath(dsName, testFolderPath, fileName);

      while(ArrayUtils.indexOf(matches, testPath) != -1 || usedPaths.contains(testPath)) {
         testFolderPath = String.format(PATH_FORMAT, folderPath, suffix++);
         testPath = constructFullPath(dsName, testFolderPath, fileName);
      }

      return testPath;
   }

   /**
    * Rebuilds "[datastore] folder" and appends the file name to form the candidate path.
    */
   private static String constructFullPath(String dsName, String folderPath, String fileName) {
      return DatastorePathUtil.constructPath(
            DatastorePathUtil.prefixWithDatastoreName(dsName, folderPath),
            fileName);
   }

   /**
    * Returns the first disk with an equal VM reference and device key, or null.
    */
   private static VmDisk getVmDisk(VmDisk[] disks, MoRefData vmRef, int diskKey) {
      Optional<VmDisk> foundDisk = Arrays.stream(disks).filter(disk ->
            ManagedObjectUtil.areEqual(disk.getVmRef(), vmRef) &&
                  disk.getDeviceKey() == diskKey).findFirst();
      return foundDisk.orElse(null);
   }

}
