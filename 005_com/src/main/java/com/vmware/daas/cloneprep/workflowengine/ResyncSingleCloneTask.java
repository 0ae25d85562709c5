/*
 * Plans, when the task is constructed, the ordered chain of vCenter actions that rebuilds one
 * existing clone on a new image while keeping its name, folder, BIOS UUID, MAC addresses and
 * persistent disks. The constructor finds the recompose clone and any leftover surrogate, derives
 * feature flags from the merged advanced config, and lets a factory pick a builder: fast refresh
 * or full resync for linked clones, an instant-clone surrogate otherwise. Each builder's doWork
 * appends ActionLinks whose pre and post callbacks run later and read or write shared fields such
 * as surrogateCloneMoId, replicaVm and persistentDisksMetadata, so the setters must be called
 * before the actions execute.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.AddDynamicDirectPathDeviceAction;
import com.vmware.daas.cloneprep.action.AddPersistentDiskAction;
import com.vmware.daas.cloneprep.action.AddVgpuDeviceAction;
import com.vmware.daas.cloneprep.action.AddVtpmDeviceAction;
import com.vmware.daas.cloneprep.action.AttachDiskAction;
import com.vmware.daas.cloneprep.action.CheckKMServerAction;
import com.vmware.daas.cloneprep.action.CopyDiskAction;
import com.vmware.daas.cloneprep.action.CreateDesktopAction;
import com.vmware.daas.cloneprep.action.CreateFolderOnDatastoreAction;
import com.vmware.daas.cloneprep.action.CreateForkCloneAction60;
import com.vmware.daas.cloneprep.action.CreateInstantCloneAction;
import com.vmware.daas.cloneprep.action.CreateLinkedCloneAction;
import com.vmware.daas.cloneprep.action.CreateSnapshotAction;
import com.vmware.daas.cloneprep.action.CustomizeVmAction;
import com.vmware.daas.cloneprep.action.DestroyEntityAction;
import com.vmware.daas.cloneprep.action.DetachDiskAction;
import com.vmware.daas.cloneprep.action.MoveDiskAction;
import com.vmware.daas.cloneprep.action.MoveVmFolderAction;
import com.vmware.daas.cloneprep.action.PowerOnVmAction;
import com.vmware.daas.cloneprep.action.PromoteDisksAction;
import com.vmware.daas.cloneprep.action.ReconfigNetworkAction;
import com.vmware.daas.cloneprep.action.ReconfigRecomposeCloneAction;
import com.vmware.daas.cloneprep.action.ReconfigSurrogateCloneAction;
import com.vmware.daas.cloneprep.action.ReconfigSurrogateCloneAction66;
import com.vmware.daas.cloneprep.action.RemoveAllSnapshotAction;
import com.vmware.daas.cloneprep.action.ResetAdDomainAction;
import com.vmware.daas.cloneprep.action.RevertToSnapshotAction;
import com.vmware.daas.cloneprep.action.ShutdownVmAction;
import com.vmware.daas.cloneprep.action.UpdateExtraConfigAction;
import com.vmware.daas.cloneprep.action.WaitForCloneCustomizationAction;
import com.vmware.daas.cloneprep.action.WaitThenPowerOffCloneAction;
import com.vmware.daas.cloneprep.ad.AdOperation;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcObjectNotFoundException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.PersistentDiskMetadataParser;
import com.vmware.daas.cloneprep.common.util.SysprepUtil;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.common.util.VGpuUtil;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmCustomizationType;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupUtil;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupUtil.MasterVmProperties;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.CloneResyncSpec;
import com.vmware.daas.cloneprep.service.ComputeOverrideSpec;
import com.vmware.daas.cloneprep.service.DiskInfo;
import com.vmware.daas.cloneprep.service.ExistingDiskSpec;
import com.vmware.daas.cloneprep.service.Feature;
import com.vmware.daas.cloneprep.service.PersistentDiskActionSpec;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.service.SingleCloneResyncSpec;
import com.vmware.daas.cloneprep.vcsubsystem.GuestInfo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants.ExtraConfigKey;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.daas.vimclient.VcVersion;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualDeviceBackingInfo;
import com.vmware.vim25hic.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25hic.VirtualEthernetCard;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Implements ActionListGenerator through build(VcVersion), which the constructor calls once; the
 * links, the inter-task lock and a task state whose total shares come from those links are all
 * fixed before the object is returned.
 */
public class ResyncSingleCloneTask extends SingleCloneTask implements ActionListGenerator {
   private static final CPLogger logger = new CPLogger(ResyncSingleCloneTask.class);
   private final IVcConnection vcConnection;
   private final CloneResyncSpec resyncSpec;
   private final SingleCloneResyncSpec singleResyncSpec;
   private final PersistentDiskActionSpec diskActionSpec;
   /**
    * Chooses the whole strategy: true selects the linked-clone builders and looks surrogates up
    * among internal VMs in the resync folder; false selects ActionLinkBuilder66 and looks
    * surrogates up by clone UUID.
    */
   private final boolean isLC;
   /**
    * Target datastore for the surrogate, supplied through setCloneDatastore. Deferred callbacks in
    * createSurrogateClone and powerOnSurrogate call isMultipleHostAccess on it, so it must be set
    * before those actions run.
    */
   private CPDatastore datastore;
   /**
    * Host handed to the surrogate create action; set through setSelectedHost.
    */
   private CPHost selectedHost;
   /**
    * Replica the surrogate is cloned from, set through setReplicaVm.
    * getAgentCustomizationFlagValues and attachPersistentDisk read it when their links run;
    * updateAgentCustomizationFlags fills it from the target VM's replica UUID when it is still
    * null.
    */
   private CPVirtualMachine replicaVm;
   /**
    * Optional parent VM; createSurrogateClone passes a null moid when it is unset, while the
    * non-LC vGPU flag calculation calls a method on it.
    */
   private CPVirtualMachine parentVm;
   /**
    * Machine password for the resynced clone. handleMachinePassword fills it while building, and
    * ResetAdDomainAction captures its value when constructed, so handleMachinePassword has to be
    * called before resetAdAcct. The fast-refresh power-off hook may overwrite it at run time with
    * the value read from the clone.
    */
   private String computerAcctPassword;
   /**
    * Checksum read together with the password by the fast-refresh power-off hook and written back
    * by buildExtraConfigForReconfigVm.
    */
   private String passwordChecksum;
   /**
    * Surrogate left by an earlier run, found by getSurrogate in the constructor; cleared by the
    * destroy post callback once vCenter reports success.
    */
   private CPVirtualMachine surrogate;
   /**
    * Moid of the surrogate in use: the one found, or the one created by CreateDesktopAction, whose
    * post callback stores it. Disk attach, disk move and surrogate tag removal read it at run
    * time.
    */
   private String surrogateCloneMoId;
   private boolean staleSurrogate = false;
   /**
    * Resync folder of the resource pool; LC surrogates live here and moveToResyncFolder moves
    * non-LC recompose clones here.
    */
   private String resyncFolderMoId;
   /**
    * Where surrogates are searched for and created: the spec folder for non-LC, the resync folder
    * for LC.
    */
   private String surrogateFolderMoId;
   /**
    * The clone being resynced, or null when only a surrogate is left; ActionLinkBuilder.build
    * asserts that at least one of the two exists.
    */
   private CPVirtualMachine recomposeVm;
   /**
    * NIC to network moid sets derived from the spec's network specs; used by surrogate creation,
    * surrogate reconfig and the fast-refresh network reconfig.
    */
   private Map<String, Set<String>> nicNetworkMoIdsMap;
   private String rpMoid;
   private boolean waitCustomization;
   private Map<String, String> advConfig;
   /**
    * Extra config derived from the preserved recompose data in ActionLinkBuilder.build and handed
    * to ReconfigSurrogateCloneAction.
    */
   private Map<ExtraConfigKey, String> configMap;
   /**
    * Set to false by isDestroySurrogateRequired when an existing surrogate already points at the
    * new image; ActionLinkBuilder60.reconfigSurrogate then passes the advanced config, which it
    * omits on a first resync.
    */
   private boolean isFirstResync = true;
   /**
    * Link list and filter handed to the power-on actions; set through setters and may stay null.
    */
   private List<InternalVmLink> fullLinks;
   private InternalVmViewGenerator.LinkFilter filter;
   /**
    * Host name passed only to the fast-refresh power-on of the recompose clone.
    */
   private String host;
   private boolean isVgpuEnabled;
   private boolean isHotplugFlipped;
   private boolean isVtpmEnabled;
   private boolean isSysprep;
   private boolean isSysprepDomainJoinEnabled;
   private boolean isResyncDiskPresent;
   private boolean isDetachDiskPresent;
   private boolean isAttachDiskPresent;
   /**
    * Archive target folder, assigned in archiveCloneWorkflow before copyDisk builds its
    * destination path from it.
    */
   private String archiveFolder;
   private String archiveDatastoreMoid;
   private String archiveUserName;
   /**
    * Builder chosen by build; isFastRefresh tests its runtime type.
    */
   private ResyncSingleCloneTask.ActionLinkBuilder builder;
   /**
    * Comma-joined persistent disk metadata. Seeded from the recompose clone in
    * ActionLinkBuilder.build, trimmed by detach post callbacks, extended by attach post callbacks
    * and written to the surrogate by the agent integration update link, so that link must come
    * after the attach and detach links.
    */
   private String persistentDisksMetadata;

   /**
    * Returns the disks of the VM whose file name matches a name listed in the resync disk specs.
    * The name is the backing path after its last slash, and only flat version 2 backings are
    * considered. A null spec gives no names and so an empty array; a listed vCenter error is
    * logged and yields whatever matched so far, which is nothing when the listing itself fails, so
    * the build goes on.
    */
   private static VirtualDevice[] getCloneResyncDisksForVm(IVcConnection vcConnection, String vmMoid, PersistentDiskActionSpec diskActionSpec) {
      Set<String> disksToResync = new HashSet<>();
      if(diskActionSpec != null && diskActionSpec.resyncDiskSpec != null) {
         for(ExistingDiskSpec diskSpec : diskActionSpec.resyncDiskSpec) {
            disksToResync.add(diskSpec.existingDiskInfo.diskName);
         }
      }

      List<VirtualDevice> devices = new ArrayList<>();

      try {
         VirtualDevice[] devicesArr = vcConnection.getAllDisksForVm(vmMoid);
         if(devicesArr == null || devicesArr.length == 0) {
            ResyncSingleCloneTask.logger.debug("No virtual disks were found for VM {}", vmMoid);
            return new VirtualDevice[0];
         }

         for(VirtualDevice device : devicesArr) {
            VirtualDeviceBackingInfo diskBacking = device.getBacking();
            if(diskBacking instanceof VirtualDiskFlatVer2BackingInfo) {
               String diskPath = ((VirtualDiskFlatVer2BackingInfo)diskBacking).getFileName();
               // Example: "[ds1] clone-01/user.vmdk" gives "user.vmdk". A path without a slash
               // makes lastIndexOf return -1, so the whole path is used as the name.
               String diskName = diskPath.substring(diskPath.lastIndexOf("/") + 1);
               if(disksToResync.contains(diskName)) {
                  devices.add(device);
               }
            }
         }
      } catch (CPVcSubsystemException | CPVcException | CPVirtualDiskException e) {
         ResyncSingleCloneTask.logger.debug("Failed to retrieve disks for VM with moid {}", vmMoid);
      }

      return devices.toArray(new VirtualDevice[devices.size()]);
   }

   /**
    * Lookup used for linked clones. A VM with the clone UUID that already sits in the surrogate
    * folder, which is the resync folder for LC, is not taken as the recompose clone, so null is
    * returned; a not-found error also maps to null.
    */
   private static CPVirtualMachine getRecomposeCloneNonGen3(IVcConnection vcConnection, String recomposeCloneUuid, String surrogateFolderMoId) throws CPException {
      try {
         CPVirtualMachine vm = vcConnection.getVirtualMachineByCloneUUID(recomposeCloneUuid);
         return vm != null && vm.getParent().equals(surrogateFolderMoId)?null:vm;
      } catch (CPVcObjectNotFoundException e) {
         logger.warn("Looking up Recompose clone based on clone UUID: " + recomposeCloneUuid + " failed. Assuming non-existing.");
         return null;
      }
   }

   /**
    * Lookup used for non-LC clones. If the UUID match is a surrogate inside the surrogate folder,
    * or nothing matches, the UUID with a trailing "$" is tried instead; for "abc" that is "abc$".
    * ActionLinkBuilder66 strips that suffix again when it creates the surrogate.
    */
   private static CPVirtualMachine getRecomposeClone66(IVcConnection vcConnection, String recomposeCloneUuid, String surrogateFolderMoId) throws CPException {
      try {
         CPVirtualMachine vm = vcConnection.getVirtualMachineByCloneUUID(recomposeCloneUuid);
         if(vm != null) {
            if(vm.getParent().equals(surrogateFolderMoId) && vm.isSurrogateClone()) {
               vm = vcConnection.getVirtualMachineByCloneUUID(recomposeCloneUuid + '$');
            }
         } else {
            vm = vcConnection.getVirtualMachineByCloneUUID(recomposeCloneUuid + '$');
         }

         return vm;
      } catch (CPVcObjectNotFoundException e) {
         logger.warn("Looking up Recompose clone based on clone UUID: " + recomposeCloneUuid + " failed. Assuming non-existing.");
         return null;
      }
   }

   /**
    * All planning happens here: the fields read by the builder factory and by build are filled
    * first, then the links are generated, so a new field that the builders use must be assigned
    * before the build call.
    */
   public ResyncSingleCloneTask(Request request, IVcConnection vcConnection, CloneResyncSpec resyncSpec, SingleCloneResyncSpec singleCloneResyncSpec, boolean isLC) throws CPException {
      super(request, singleCloneResyncSpec.cloneUUID);
      Assert.notNull(resyncSpec, "CloneResyncSpec is null");
      Assert.notNull(singleCloneResyncSpec, "SingleCloneResyncSpec is null");
      Assert.notNull(vcConnection, "vcConnection is null");
      this.vcConnection = vcConnection;
      this.resyncSpec = resyncSpec;
      this.singleResyncSpec = singleCloneResyncSpec;
      this.diskActionSpec = singleCloneResyncSpec.diskActionSpec;
      this.isLC = isLC;
      this.rpMoid = resyncSpec.computeSpec.resourcePoolMoId;
      this.waitCustomization = resyncSpec.waitForCustomization;
      this.resyncFolderMoId = Util.getResyncFolderMoId(vcConnection, this.rpMoid);
      this.nicNetworkMoIdsMap = Util.getNicNetworkMoIdsMap(resyncSpec.networkSpecs);
      // Non-LC surrogates are searched in the folder from the spec, LC ones in the resync folder;
      // both lookups below depend on this choice.
      if(!this.isLC) {
         this.surrogateFolderMoId = resyncSpec.folderMoid;
      } else {
         this.surrogateFolderMoId = this.resyncFolderMoId;
      }

      // A non-null result means an earlier resync left a surrogate behind; the builders then
      // decide whether to reuse or destroy it.
      this.surrogate = getSurrogate(vcConnection, singleCloneResyncSpec.cloneUUID, this.surrogateFolderMoId, this.isLC);
      if(this.surrogate != null) {
         this.surrogateCloneMoId = this.surrogate.getMoid();
         this.staleSurrogate = true;
      }

      // May be null when an earlier run already destroyed the clone; the builders then work from
      // the surrogate alone.
      this.recomposeVm = getRecomposeClone(vcConnection, singleCloneResyncSpec.cloneUUID, this.surrogateFolderMoId, this.isLC);
      if(this.recomposeVm == null) {
         logger.info("Attempting to resync clone " + this.singleResyncSpec.cloneUUID + " but the recompose VM is not found.");
      }

      // Task-wide and per-clone advanced config are merged; either side may be null, hence the
      // null check before reading from the result.
      this.advConfig = Util.mergeMaps(resyncSpec.advancedConfig == null?null:resyncSpec.advancedConfig.configMap, singleCloneResyncSpec.advConfig == null?null:singleCloneResyncSpec.advConfig.configMap);
      if(this.advConfig != null) {
         String isvGpuEnabled = this.advConfig.get("cloneprep.vgpu.enabled");
         // Boolean.valueOf yields true only for "true" in any letter case; a missing key gives
         // false.
         this.isVgpuEnabled = Boolean.valueOf(isvGpuEnabled);
      }

      this.isHotplugFlipped = Util.isHotplugFlipped(this.advConfig);
      this.isVtpmEnabled = this.isVtpmEnabled(vcConnection.getVcVersion());
      this.isResyncDiskPresent = this.isResyncDisksPresent();
      this.isDetachDiskPresent = this.isDetachDiskPresent();
      this.isAttachDiskPresent = this.isAttachDiskPresent();

      // Case-insensitive match on the new master's customization type; this flag drives the
      // snapshot skip, flag bit 128 and the customization wait state.
      this.isSysprep = "sysprep".equalsIgnoreCase(resyncSpec.newMasterVmSpec.customizationType);
      this.isSysprepDomainJoinEnabled = SysprepUtil.isSysprepDomainJoinEnabled(resyncSpec.guestCustSpec);
      // Archiving needs both a datastore moid and a user name, since archiveCloneWorkflow builds
      // the archive folder name from them.
      if (singleCloneResyncSpec.cloneArchiveSpec != null) {
         this.archiveDatastoreMoid = singleCloneResyncSpec.cloneArchiveSpec.archiveDS;
         Assert.notNull(this.archiveDatastoreMoid, "Archive Datastore MoId is null in CloneArchiveSpec.");
         this.archiveUserName = singleCloneResyncSpec.cloneArchiveSpec.userName;
         Assert.notNull(this.archiveUserName, "Archive Username is null in CloneArchiveSpec.");
      }

      // Builds the links now; isLcFastRefreshCandidate, called inside the factory, relies on the
      // disk, sysprep and archive values assigned above.
      this.addActionLinks(this.build(vcConnection.getVcVersion()));
      // Lock keyed by the clone UUID, so other single-clone tasks on the same clone are serialized
      // against this one.
      this.setInterTaskLock(getResyncSingleCloneLock(singleCloneResyncSpec.cloneUUID));
      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this.getClass().getSimpleName());
      // Total shares are counted from the links just added, so the state can be created only after
      // build.
      taskDo.setTotalShares(Util.getTotalShares(this.getActions()));
      this.setTaskState(taskDo);
   }

   /**
    * True only when the advanced config has "cloneprep.vtpm.enabled" set to "true" in any letter
    * case; the decision rests on the advanced config alone.
    */
   private boolean isVtpmEnabled(VcVersion vcVersion) {
      if(this.advConfig == null) {
         return false;
      } else {
         return Boolean.valueOf(this.advConfig.get("cloneprep.vtpm.enabled"));
      }
   }

   /**
    * Finds a surrogate left by an interrupted resync, or returns null. Non-LC: the VM carrying the
    * clone UUID counts only if it is flagged as a surrogate clone. LC: resync-surrogate internal
    * VMs of this ClonePrep instance in the folder are scanned and the first one matching by name
    * or by clone UUID is returned.
    */
   public static CPVirtualMachine getSurrogate(IVcConnection vcConnection, String recomposeCloneUuid, String surrogateFolderMoId, boolean isLC) throws CPException {
      if(surrogateFolderMoId == null) {
         return null;
      } else if(!isLC) {
         CPVirtualMachine possibleSurrogate = vcConnection.getVirtualMachineByCloneUUID(recomposeCloneUuid);
         if(possibleSurrogate != null && possibleSurrogate.isSurrogateClone()) {
            logger.info("Found a surrogate VM :" + possibleSurrogate.getName());
            return possibleSurrogate;
         } else {
            return null;
         }
      } else {
         List<CPVirtualMachine> surrogates = vcConnection.getMatchingInternalVirtualMachines(surrogateFolderMoId, InternalVmType.RESYNC_SURROGATE, ClonePrepContext.get().getClonePrepUuid());
         if(surrogates != null && !surrogates.isEmpty()) {
            for(CPVirtualMachine vm : surrogates) {
               // A surrogate still named with the clone UUID matches here; one that was
               // reconfigured and already took the clone UUID but was never moved matches in the
               // next check.
               if(recomposeCloneUuid.equals(vm.getName())) {
                  return vm;
               }

               if(recomposeCloneUuid.equals(vm.getCloneUuid())) {
                  logger.info("Found a surrogate VM :" + vm.getName() + " that appears to have gone through reconfig but did not get moved to target folder");
                  return vm;
               }
            }

            return null;
         } else {
            return null;
         }
      }
   }

   /**
    * Public dispatch between the two lookups: LC clones use getRecomposeCloneNonGen3, all others
    * getRecomposeClone66.
    */
   public static CPVirtualMachine getRecomposeClone(IVcConnection vcConnection, String recomposeCloneUuid, String surrogateFolderMoId, boolean isLC) throws CPException {
      CPVirtualMachine vm;
      if(!isLC) {
         vm = getRecomposeClone66(vcConnection, recomposeCloneUuid, surrogateFolderMoId);
      } else {
         vm = getRecomposeCloneNonGen3(vcConnection, recomposeCloneUuid, surrogateFolderMoId);
      }

      return vm;
   }

   /**
    * Resolves the replica from the instance UUID stored on the recompose VM. Returns null when the
    * recompose VM is missing or the lookup fails, which isImageChanged treats as a changed image,
    * ruling out fast refresh.
    */
   private CPVirtualMachine getReplicaFromRecomposeVm() {
      if(this.recomposeVm == null) {
         if(logger.isDebugEnabled()) {
            logger.debug("Try to get replica from the recompose vm {} but it\'s not found.", this.singleResyncSpec.cloneName);
         }

         return null;
      } else {
         CPVirtualMachine replicaVm = null;
         String replicaUuid = this.recomposeVm.getReplicaUuid();

         try {
            replicaVm = this.vcConnection.getVirtualMachineByInstanceUUID(replicaUuid);
         } catch (CPVcSubsystemException | CPVcException e) {
            logger.warn("Failed to retrieve the replica vm for recompose VM {}.", this.recomposeVm.getName());
         }

         return replicaVm;
      }
   }

   /**
    * Setters for values the deferred callbacks read at run time; they are called after
    * construction and must be called before the actions execute. The first four reject null.
    */
   public void setParentVm(CPVirtualMachine vm) {
      Assert.notNull(vm, "Parent Vm is null");
      this.parentVm = vm;
   }

   public void setSelectedHost(CPHost host) {
      Assert.notNull(host, "Selected host is null");
      this.selectedHost = host;
   }

   public void setReplicaVm(CPVirtualMachine vm) {
      Assert.notNull(vm, "Replica Vm is null");
      this.replicaVm = vm;
   }

   public void setCloneDatastore(CPDatastore ds) {
      Assert.notNull(ds, "Clone Datastore is null");
      this.datastore = ds;
   }

   public void setFullLinks(List<InternalVmLink> fullLinks) {
      this.fullLinks = fullLinks;
   }

   public void setFilter(InternalVmViewGenerator.LinkFilter filter) {
      this.filter = filter;
   }

   public void setHost(String host) {
      this.host = host;
   }

   /**
    * Prefers the live VM name and falls back to the name in the spec when the recompose clone was
    * not found.
    */
   public String getCloneName() {
      return this.recomposeVm == null?this.singleResyncSpec.cloneName:this.recomposeVm.getName();
   }

   public CPVirtualMachine getRecomposeVm() {
      return this.recomposeVm;
   }

   /**
    * Meaningful only after build has set the builder; before that the field is null and the result
    * is false. An ActionLinkBuilderLC that is not an ActionLinkBuilderFR also gives false.
    */
   public boolean isFastRefresh() {
      return this.builder instanceof ResyncSingleCloneTask.ActionLinkBuilderFR;
   }

   /**
    * Write lock on the clone UUID that contends with resync, create, delete, power-op and finalize
    * tasks; when the lock that blocked it is released, this task resumes.
    */
   private static LockManager.InterTaskLock getResyncSingleCloneLock(String cloneUUID) throws CPException {
      LockManager.InterTaskLock cloneLock = new LockManager.InterTaskLock(cloneUUID, LockManager.InterTaskLock.LOCK_TYPE.WRITE, ResyncSingleCloneTask.class) {
         protected boolean contendsOn(LockManager.InterTaskLock otherLock) {
            return otherLock.taskClz == ResyncSingleCloneTask.class || otherLock.taskClz == CreateSingleCloneTask.class || otherLock.taskClz == DeleteSingleCloneTask.class || otherLock.taskClz == SingleClonePowerOpTask.class || otherLock.taskClz == FinalizeSingleCloneTask.class;
         }

         protected LockManager.InterTaskLock.UNLOCKING_RESULT unblockedBy(LockManager.InterTaskLock otherLock) {
            return LockManager.InterTaskLock.UNLOCKING_RESULT.RESUME;
         }
      };
      return cloneLock;
   }

   /**
    * Rejects an unsupported version first, then lets the factory choose the builder and hands it
    * the AD settings, the surrogate and the recompose clone before generating the links. Each call
    * replaces the stored builder.
    */
   public List<ActionLink> build(VcVersion version) throws CPException {
      version.validateVersionSupport();
      List<ActionLink> links = new ArrayList<>();
      // The factory returns null for a null or unsupported version, which the assertion below
      // turns into a failure.
      this.builder = (new ResyncSingleCloneTask.ActionLinkBuilderFactory()).getActionLinkBuilder(version);
      Assert.notNull(this.builder, "builder should not be null");
      this.builder.addAdInfo(this.resyncSpec.adConnSpec, this.resyncSpec.reuseAdAccount);
      this.builder.addSurrogateClone(this.surrogate);
      this.builder.addRecomposeClone(this.recomposeVm);
      links.addAll(this.builder.build());
      return links;
   }

   public Map<String, String> getAdvConfig() {
      return this.advConfig;
   }

   /**
    * Fast refresh reverts to the root snapshot, so a recompose VM without a root snapshot moid
    * cannot be a candidate.
    */
   private boolean isSnapshotted() {
      if(this.recomposeVm == null) {
         if(logger.isDebugEnabled()) {
            logger.debug("Try to find the snapshot of recompose vm {} but it\'s not found.", this.singleResyncSpec.cloneName);
         }

         return false;
      } else {
         String rootSnapshotMoid = this.recomposeVm.getRootSnapshotMoid();
         return StringUtils.isNotEmpty(rootSnapshotMoid);
      }
   }

   /**
    * Decided from this clone's own resync spec.
    */
   private boolean archiveClone() {
      return this.singleResyncSpec.cloneArchiveSpec != null;
   }

   /**
    * Fast refresh is chosen only when every check passes: sysprep domain join is off, or the
    * recompose VM is missing or already marked fast-refresh enabled; no archive and no disk
    * attach, detach or resync is requested; the recompose VM has a root snapshot; neither the
    * image nor the clone config changed. Example: domain join on and fast refresh disabled on the
    * clone gives false, so the full LC resync runs.
    */
   private boolean isLcFastRefreshCandidate() {
      if(!this.isSysprepDomainJoinEnabled || this.recomposeVm == null || this.recomposeVm.isFastRefreshEnabled()) {
         if(!this.archiveClone() && !this.isModifyPersistentDiskActionPresent()) {
            if(!this.isSnapshotted()) {
               return false;
            } else {
               return !this.isImageChanged(this.getReplicaFromRecomposeVm()) && !this.isCloneConfigChanged();
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * Compares what the replica was built from with the new spec: master instance UUID, snapshot
    * id, customization type, customization spec name (only without sysprep domain join) and
    * compute sizing. Any difference, a null replica or a CPException during the checks counts as
    * changed.
    */
   private boolean isImageChanged(CPVirtualMachine replicaVm) {
      Assert.notNull(this.resyncSpec.newMasterVmSpec, "New master vm spec should not be null.");
      if(replicaVm == null) {
         return true;
      } else {
         try {
            MasterVmProperties replicaMasterVmCoreProps = InternalVmLookupUtil.parseMasterVmCoreProperties(replicaVm.getMasterMetaData());
            String rMasterUuid = replicaMasterVmCoreProps.getMasterUuid();
            String newMasterUuid = this.resyncSpec.newMasterVmSpec.vmInstanceUuid;
            // When the spec carries no instance UUID, the master VM is found by moid; if its
            // cached copy has no UUID yet, it is reloaded into the cache synchronously before the
            // UUID is read.
            if(StringUtils.isBlank(newMasterUuid)) {
               CPVirtualMachine masterVm = this.vcConnection.getVirtualMachineByMoid(this.resyncSpec.newMasterVmSpec.vmMoId);
               if(masterVm == null) {
                  throw new CPException("ResyncSpec does not contain vmInstanceUuid,and failed to retrieve master VM with moid: " + this.resyncSpec.newMasterVmSpec.vmMoId);
               }

               if(StringUtils.isBlank(masterVm.getInstanceUuid())) {
                  masterVm = this.vcConnection.addVmsToCacheSync(this.resyncSpec.newMasterVmSpec.vmMoId);
               }

               newMasterUuid = masterVm.getInstanceUuid();
            }

            // A replica whose metadata lacks a master UUID fails this equality and counts as
            // changed.
            if(!newMasterUuid.equals(rMasterUuid)) {
               return true;
            }

            String rSsid = replicaMasterVmCoreProps.getSnapshotId();
            String newSsid = this.resyncSpec.newMasterVmSpec.snapshotId;
            if(!newSsid.equals(rSsid)) {
               return true;
            }

            // The new type is derived from the whole resync spec, so a change of customization
            // method alone forces a full resync.
            InternalVmCustomizationType rCustType = replicaMasterVmCoreProps.getCustomizationType();
            InternalVmCustomizationType newCustType = InternalVmCustomizationType.determineCustomizationType(this.resyncSpec);
            if(!newCustType.equals(rCustType)) {
               logger.debug("VM {} customization type changed from {} to {}", this.getCloneName(), rCustType, newCustType);
               return true;
            }

            String specName = null;
            String newSpecName = null;
            // With sysprep domain join, the spec name is compared against the recompose VM
            // instead, in isVMCustomizationSpecChanged.
            if(!this.isSysprepDomainJoinEnabled) {
               specName = replicaMasterVmCoreProps.getSpecName();
               newSpecName = this.resyncSpec.newMasterVmSpec.customizationSpecName;
               if(!Objects.equals(newSpecName, specName)) {
                  return true;
               }
            }

            // Compute sizing is the last check; a different CPU count, memory or cores per socket
            // also counts as an image change.
            return !this.isComputeSpecSame(replicaVm);
         } catch (CPException e) {
            logger.debug("Failed to verify if image is changed for resync on clone {}. Error: {}", this.getCloneName(), e.getMessage());
            return true;
         }
      }
   }

   /**
    * Matters only under sysprep domain join; otherwise the clone config is treated as unchanged.
    */
   private boolean isCloneConfigChanged() {
      if(this.isSysprepDomainJoinEnabled) {
         return this.isVMCustomizationSpecChanged();
      } else {
         return false;
      }
   }

   /**
    * Reads the customization spec name recorded on the recompose VM. A read failure or missing
    * value counts as changed, as does a missing new master spec; only an exact match with the new
    * spec name returns false.
    */
   private boolean isVMCustomizationSpecChanged() {
      String recomposeCustSpec = null;

      try {
         recomposeCustSpec = this.recomposeVm.getVmCustSpec();
         Assert.notNull(recomposeCustSpec, "VM Customization Spec is NULL");
      } catch (Exception e) {
         logger.warn("Failed to compare VM Customization Spec for resync on clone {}. Error: {}", this.getCloneName(), e.getMessage());
         logger.debug("Failed to compare VM Customization Spec for resync on clone {}.", this.getCloneName(), e);
         return true;
      }

      return this.resyncSpec.newMasterVmSpec != null && recomposeCustSpec.equals(this.resyncSpec.newMasterVmSpec.customizationSpecName)?false:true;
   }

   /**
    * Parses CPU count, memory in MB and cores per socket from the replica's master metadata and
    * compares them with the compute override or, without one, with the master snapshot's
    * properties. Example: replica 2 CPUs, 4096 MB, 1 core against an override of 2, 4096, 2
    * returns false, so isImageChanged reports a change.
    */
   private boolean isComputeSpecSame(CPVirtualMachine replicaVm) throws CPException {
      MasterVmProperties replicaMasterVmExtProps = InternalVmLookupUtil.parseMasterVmExtendedProperties(replicaVm);
      int rCPU = Integer.parseInt(replicaMasterVmExtProps.getCPU());
      int rRAM = Integer.parseInt(replicaMasterVmExtProps.getRAMInMB());
      int rCores = Integer.parseInt(replicaMasterVmExtProps.getCoresPerSocket());
      int newCPU = 0;
      int newRAM = 0;
      int newCores = 0;
      if(this.resyncSpec.computeOrideSpec == null) {
         String masterVmUuid = this.resyncSpec.newMasterVmSpec.vmInstanceUuid;
         List<SnapshotTree> snaps = this.vcConnection.getSnapshotsByVmUuid(masterVmUuid);
         SnapshotTree snapForMasterVM = null;
         // No snapshot list, or no snapshot with the spec's id, returns false, so the image is
         // treated as changed rather than assumed equal.
         if(snaps == null) {
            logger.debug("No snapshots found for vm {}", masterVmUuid);
            return false;
         }

         // Each snapshot tree is searched for the id; the first tree containing it wins.
         for(SnapshotTree snap : snaps) {
            snapForMasterVM = snap.findSnapshotById(this.resyncSpec.newMasterVmSpec.snapshotId);
            if(snapForMasterVM != null) {
               logger.debug("Discovered snapshot Id {} from the current snapshot moid {} on vm {}", snapForMasterVM.getSnapshotId(), snap.getMoid(), masterVmUuid);
               break;
            }
         }

         if(snapForMasterVM == null) {
            logger.debug("Snapshot object was found to be null for vm {}", masterVmUuid);
            return false;
         }

         ComputeOverrideSpec snapshotCompute = this.vcConnection.getSnapshotComputeProperties(snapForMasterVM.getMoid());
         newCPU = snapshotCompute.numCPU;
         newRAM = snapshotCompute.memoryInMB;
         newCores = snapshotCompute.coresPerSocket;
      } else {
         newCPU = this.resyncSpec.computeOrideSpec.numCPU;
         newRAM = this.resyncSpec.computeOrideSpec.memoryInMB;
         newCores = this.resyncSpec.computeOrideSpec.coresPerSocket;
      }

      return rCPU == newCPU && rRAM == newRAM && rCores == newCores;
   }

   private boolean isModifyPersistentDiskActionPresent() {
      return this.isAttachDiskPresent || this.isDetachDiskPresent || this.isResyncDiskPresent;
   }

   /**
    * Attach is requested only for a user disk that names an existing disk to attach.
    */
   private boolean isAttachDiskPresent() {
      boolean isAddDiskPresent = false;
      if(this.diskActionSpec != null && this.diskActionSpec.provisioningDiskSpec != null) {
         ProvisioningDiskSpec disk = this.diskActionSpec.provisioningDiskSpec;
         if(disk.diskType == DiskInfo.DiskType.USER_DISK && disk.attachableDiskInfo != null && disk.attachableDiskInfo.existingDiskInfo != null) {
            isAddDiskPresent = true;
         }
      }

      return isAddDiskPresent;
   }

   /**
    * Detach is requested only when the detach spec names an existing disk with a path.
    */
   private boolean isDetachDiskPresent() {
      boolean isRemoveDiskPresent = false;
      if(this.diskActionSpec != null && this.diskActionSpec.detachDiskSpec != null) {
         DiskInfo.DetachableDiskInfo detachInfo = this.diskActionSpec.detachDiskSpec.detachableDiskInfo;
         if(detachInfo != null && detachInfo.existingDiskInfo != null && detachInfo.existingDiskInfo.diskPath != null) {
            isRemoveDiskPresent = true;
         }
      }

      return isRemoveDiskPresent;
   }

   /**
    * True when at least one resync entry is a user disk with existing disk info;
    * getCloneResyncDisksForVm later picks the matching devices by file name.
    */
   private boolean isResyncDisksPresent() {
      boolean isResyncDiskPresent = false;
      if(this.diskActionSpec != null && this.diskActionSpec.resyncDiskSpec != null) {
         for(ExistingDiskSpec diskSpec : this.diskActionSpec.resyncDiskSpec) {
            if(diskSpec != null && diskSpec.existingDiskInfo != null && diskSpec.diskType == DiskInfo.DiskType.USER_DISK) {
               isResyncDiskPresent = true;
               break;
            }
         }
      }

      return isResyncDiskPresent;
   }

   /**
    * Shared base of the builders. Each helper appends zero or more links to actionList, and the
    * order of helper calls in doWork is the order the actions execute. Values known only at run
    * time are read inside PreActionExecute callbacks, and post callbacks update surrogateClone,
    * connectedAdController and task fields so that later links see them.
    */
   private abstract class ActionLinkBuilder {
      protected final Task task;
      protected final IVcConnection vcConnection;
      /**
       * When true, the builders add the final power-on of the resynced clone.
       */
      protected final boolean activate;
      protected CPVirtualMachine surrogateClone;
      protected CPVirtualMachine recomposeClone;
      protected AdConfig.AdConnectionSpec adSpec;
      protected boolean reuseAcct;
      /**
       * Domain controller used by the AD reset, stored by its post callback and read by later
       * callbacks such as surrogate creation, surrogate reconfig and the reconfigVm extra config;
       * null when no reset ran.
       */
      protected String connectedAdController;
      protected final List<ActionLink> actionList;

      private ActionLinkBuilder(Task parentTask, IVcConnection vcConnection, boolean activate) {
         this.actionList = new ArrayList<>();
         this.task = parentTask;
         this.vcConnection = vcConnection;
         this.activate = activate;
      }

      protected abstract CreateDesktopAction getCreateDesktopActionForSurrogate(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException;

      protected abstract void reconfigSurrogate() throws CPException;

      protected abstract boolean isWorkNeededForRecomposeClone();

      /**
       * Under sysprep domain join, adds an extra config update on the recompose VM that sets bit
       * 4096 in its agent customization flags, read from vCenter when the action runs. Example:
       * "64" becomes 4160; if the bit is already set the OR leaves the value equal and the update
       * is aborted. A missing or non-numeric value also aborts, with a warning.
       */
      protected void reconfigRecomposeClone(final ResyncSingleCloneTask.ResyncPreservedData resyncData) {
         if(ResyncSingleCloneTask.this.isSysprepDomainJoinEnabled) {
            UpdateExtraConfigAction updateExtraConfigAction = new UpdateExtraConfigAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid);
            PreActionExecute preAction = new PreActionExecute() {
               public ActionInParam invoke() {
                  boolean abort = false;
                  HashMap xConfigAdd = new HashMap();

                  try {
                     String strFlags = ActionLinkBuilder.this.vcConnection.getSingleProperty(ResyncSingleCloneTask.this.recomposeVm.getMoid(), MoType.VIRTUAL_MACHINE, ExtraConfigKey.GUESTINFO_AGENT_CUSTOMIZATION_FLAGS.getExtraConfigValueProperty(), String.class);
                     Integer iFlags = Integer.valueOf(strFlags);
                     Integer iNewFlags = iFlags.intValue() | 4096;
                     if(iFlags.compareTo(iNewFlags) == 0) {
                        abort = true;
                     } else {
                        xConfigAdd.put(ExtraConfigKey.GUESTINFO_AGENT_CUSTOMIZATION_FLAGS, iNewFlags.toString());
                     }
                  } catch (Exception e) {
                     abort = true;
                     ResyncSingleCloneTask.logger.warn("Failed to compute agent customization flags for clone {}. Error: {}", resyncData.cloneName, e.getMessage());
                  }

                  return new UpdateExtraConfigAction.ExecuteParam(ResyncSingleCloneTask.this.recomposeVm, xConfigAdd, null, abort);
               }
            };
            ActionLink actionLink = new ActionLink(updateExtraConfigAction, preAction, null, null);
            this.actionList.add(actionLink);
         }
      }

      /**
       * Skipped when there is no recompose clone or it is itself a surrogate; the moid is read
       * when the action runs.
       */
      protected void shutdownRecomposeClone() throws CPException {
         if(this.recomposeClone != null && !this.recomposeClone.isSurrogateClone()) {
            ShutdownVmAction shutdownAction = new ShutdownVmAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid);
            ActionLink actionLink = new ActionLink(shutdownAction, new PreActionExecute() {
               public ActionInParam invoke() throws CPException {
                  return new ShutdownVmAction.ExecuteParam(ActionLinkBuilder.this.recomposeClone.getMoid());
               }
            }, null, null);
            this.actionList.add(actionLink);
         }
      }

      /**
       * Waits two minutes by default, or the whole number of minutes in
       * "cloneprep.resync.shutdown.wait.timeout" (a non-integer throws while building), before the
       * action powers the clone off. The post callback runs the preserveDataPostRecomposePowerOff
       * hook, which only fast refresh overrides.
       */
      protected void waitForRecomposeClonePowerOff(boolean fastRefresh) {
         if(this.recomposeClone != null && !this.recomposeClone.isSurrogateClone()) {
            int shutdownWaitTimeInMin = 2;
            if(ResyncSingleCloneTask.this.advConfig != null) {
               String timeout = ResyncSingleCloneTask.this.advConfig.get("cloneprep.resync.shutdown.wait.timeout");
               if(StringUtils.isNotEmpty(timeout)) {
                  shutdownWaitTimeInMin = Integer.valueOf(timeout);
               }
            }

            WaitThenPowerOffCloneAction waitForPowerOff = new WaitThenPowerOffCloneAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, false, shutdownWaitTimeInMin, fastRefresh);
            PreActionExecute preAction = new PreActionExecute() {
               public ActionInParam invoke() throws CPException {
                  return new WaitThenPowerOffCloneAction.ExecuteParam(ActionLinkBuilder.this.recomposeClone.getMoid(), ActionLinkBuilder.this.recomposeClone.getName());
               }
            };
            PostActionExecute postAction = new PostActionExecute() {
               public void invoke(Action inheritAction) {
                  ActionLinkBuilder.this.preserveDataPostRecomposePowerOff();
               }
            };
            ActionLink actionLink = new ActionLink(waitForPowerOff, preAction, postAction, null);
            this.actionList.add(actionLink);
         }
      }

      /**
       * Hook run after the recompose clone is off; empty in the base builder.
       */
      protected void preserveDataPostRecomposePowerOff() {
      }

      /**
       * Used only by archiveCloneWorkflow, before the archived disk is copied.
       */
      protected void promoteDisks() {
         if(this.recomposeClone != null) {
            PromoteDisksAction promoteDiskAction = new PromoteDisksAction(this.vcConnection, this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, this.recomposeClone.getMoid());
            ActionLink actionLink = new ActionLink(promoteDiskAction, null, null, null);
            this.actionList.add(actionLink);
         }
      }

      /**
       * The datacenter is looked up from the recompose clone while building, so a vCenter failure
       * surfaces at build time; nothing is added without a recompose clone.
       */
      protected void createFolderOnDatastore(String folderName) throws CPException {
         if(this.recomposeClone != null) {
            String dcMoid = this.vcConnection.getDatacenter(this.recomposeClone.getMoid());
            CreateFolderOnDatastoreAction createFolderOnDatastoreAction = new CreateFolderOnDatastoreAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, dcMoid, folderName);
            ActionLink actionLink = new ActionLink(createFolderOnDatastoreAction, null, null, null);
            this.actionList.add(actionLink);
         }
      }

      protected void removeAllSnapshots() {
         if(this.recomposeClone != null) {
            RemoveAllSnapshotAction removeAllSnapshotAction = new RemoveAllSnapshotAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, this.recomposeClone.getMoid());
            ActionLink actionLink = new ActionLink(removeAllSnapshotAction, null, null, null);
            this.actionList.add(actionLink);
         }
      }

      /**
       * The destination path is composed while building, so archiveFolder must already be set.
       * Example: folder "[ds1] Archive/user-<time>" and clone "vm-01" give "[ds1]
       * Archive/user-<time>/vm-01.vmdk".
       */
      protected void copyDisk() {
         if(this.recomposeClone != null) {
            String destPath = ResyncSingleCloneTask.this.archiveFolder + "/" + this.recomposeClone.getName() + ".vmdk";
            CopyDiskAction copyDiskAction = new CopyDiskAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, this.recomposeClone.getMoid(), destPath);
            ActionLink actionLink = new ActionLink(copyDiskAction, null, null, null);
            this.actionList.add(actionLink);
         }
      }

      /**
       * Archive steps run after the shutdown link: wait for power off, promote disks, create a
       * folder named after the archive datastore, the user and the current local time, remove all
       * snapshots, then copy the disk. The folder string is assigned before
       * createFolderOnDatastore and copyDisk because both embed it while building.
       */
      protected void archiveCloneWorkflow() throws CPException {
         this.waitForRecomposeClonePowerOff(false);
         this.promoteDisks();
         ResyncSingleCloneTask.this.archiveFolder = "[" + this.vcConnection.getDatastoreByMoid(ResyncSingleCloneTask.this.archiveDatastoreMoid).getName() + "] Archive/" + ResyncSingleCloneTask.this.archiveUserName + "-" + LocalDateTime.now().toString();
         this.createFolderOnDatastore(ResyncSingleCloneTask.this.archiveFolder);
         this.removeAllSnapshots();
         this.copyDisk();
      }

      /**
       * The flag is passed to DestroyEntityAction; ActionLinkBuilder66 passes true, the other
       * builders false. The moid is read when the action runs.
       */
      protected void destroyRecomposeClone(boolean skipUnreserveNetworks) {
         if(this.recomposeClone != null) {
            DestroyEntityAction deleteAction = new DestroyEntityAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, skipUnreserveNetworks);
            ActionLink actionLink = new ActionLink(deleteAction, new PreActionExecute() {
               public ActionInParam invoke() throws CPException {
                  return new DestroyEntityAction.ExecuteParam(ActionLinkBuilder.this.recomposeClone.getMoid(), MoType.VIRTUAL_MACHINE);
               }
            }, null, null);
            this.actionList.add(actionLink);
         }
      }

      /**
       * Fast refresh with sysprep domain join keeps the password read from the clone, so nothing
       * is set here. With out-of-band AD the password must come from the spec; otherwise a new one
       * is generated, with the Linux flag derived from the per-clone advanced config.
       */
      protected void handleMachinePassword() {
         if(ResyncSingleCloneTask.this.isSysprepDomainJoinEnabled && ResyncSingleCloneTask.this.isFastRefresh()) {
            return;
         }

         if(ClonePrepContext.get().isOutOfBandAdOperation()) {
            ResyncSingleCloneTask.this.computerAcctPassword = ResyncSingleCloneTask.this.singleResyncSpec.machinePassword;
            Assert.notNull(ResyncSingleCloneTask.this.computerAcctPassword, "Machine password must be supplied if AD is done out of band.");
         } else {
            boolean isLinux = Util.isLinuxVm(ResyncSingleCloneTask.this.singleResyncSpec.advConfig);
            ResyncSingleCloneTask.logger.debug("Create Instant Clone for linux VM? {}", Boolean.toString(isLinux));
            ResyncSingleCloneTask.this.computerAcctPassword = AdOperation.generateComputerAccountDomainPassword(isLinux);
         }

      }

      /**
       * Skipped for out-of-band AD and for sysprep domain join. The computer name comes from the
       * recompose clone, else from the surrogate, and is required; the post callback keeps the
       * domain controller the action connected to.
       */
      protected void resetAdAcct() {
         if(!ClonePrepContext.get().isOutOfBandAdOperation() && !ResyncSingleCloneTask.this.isSysprepDomainJoinEnabled) {
            Assert.notNull(this.adSpec, "Ad spec is null");
            Assert.notNull(this.adSpec.containerPath, "Ad spec contains null container path");
            String computerName = null;
            if(this.recomposeClone != null) {
               computerName = this.recomposeClone.getComputerHostName();
            } else if(this.surrogateClone != null) {
               computerName = this.surrogateClone.getComputerHostName();
            }

            Assert.notNull(computerName, "computerName is null");
            final ResetAdDomainAction resetAdAcctAction = new ResetAdDomainAction(this.task, this.adSpec, this.adSpec.containerPath, computerName, ResyncSingleCloneTask.this.computerAcctPassword);
            PostActionExecute cachePreferredAD = new PostActionExecute() {
               public void invoke(Action inheritAction) throws CPException {
                  ActionLinkBuilder.this.connectedAdController = resetAdAcctAction.getConnectedAdController();
               }
            };
            ActionLink actionLink = new ActionLink(resetAdAcctAction, null, cachePreferredAD, null);
            this.actionList.add(actionLink);
         }
      }

      /**
       * Waits on the surrogate; this action gets no resource pool moid, and the surrogate's moid
       * and name are read when it runs.
       */
      protected void waitForSurrogatePowerOff(int waitShutdownTimeoutInMin) {
         WaitThenPowerOffCloneAction waitForPowerOff = new WaitThenPowerOffCloneAction(this.task, this.vcConnection, null, false, waitShutdownTimeoutInMin);
         ActionLink actionLink = new ActionLink(waitForPowerOff, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new WaitThenPowerOffCloneAction.ExecuteParam(ActionLinkBuilder.this.surrogateClone.getMoid(), ActionLinkBuilder.this.surrogateClone.getName());
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * The name is taken from the surrogate if present, else from the preserved clone name,
       * because the surrogate may not exist at build time. The last parameter is true when the
       * datastore is not shared across hosts.
       */
      protected void powerOnSurrogate(ResyncSingleCloneTask.ResyncPreservedData resyncData, final boolean useVgpu) {
         String cloneName = null;
         if(this.surrogateClone != null) {
            cloneName = this.surrogateClone.getName();
         } else if(resyncData != null) {
            cloneName = resyncData.cloneName;
         }

         PowerOnVmAction powerOnAction = new PowerOnVmAction(this.task, this.vcConnection, cloneName, false, ResyncSingleCloneTask.this.rpMoid);
         // The surrogate moid is read at run time, so a surrogate created by an earlier link in
         // the same list is the one powered on; the datastore must be set by then.
         ActionLink actionLink = new ActionLink(powerOnAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new PowerOnVmAction.ExecuteParam(ActionLinkBuilder.this.surrogateClone.getMoid(), useVgpu, ResyncSingleCloneTask.this.fullLinks, ResyncSingleCloneTask.this.filter, !ResyncSingleCloneTask.this.datastore.isMultipleHostAccess().booleanValue());
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * Snapshot named "base-snapshot" on the surrogate; the LC builder skips it for sysprep.
       */
      protected void createSnapshotForSurrogateClone() throws CPException {
         CreateSnapshotAction createSnapshotAction = new CreateSnapshotAction(this.task, this.vcConnection, "base-snapshot", "base-snapshot", ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(createSnapshotAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new CreateSnapshotAction.ExecuteParam(ActionLinkBuilder.this.surrogateClone.getMoid());
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * Adds surrogate creation with the builder-specific action. The pre callback assembles its
       * extra config at run time; the post callback stores the new moid and reloads the VM into
       * the cache, so every later link that reads surrogateClone or surrogateCloneMoId targets the
       * new surrogate.
       */
      protected void createSurrogateClone(final ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException {
         Assert.notNull(this.recomposeClone, "Recompose clone is null");
         Assert.notNull(resyncData, "ResyncPreservedData is null");
         final CreateDesktopAction createDesktopAction = this.getCreateDesktopActionForSurrogate(resyncData);
         ActionLink actionLink = new ActionLink(createDesktopAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               if(ActionLinkBuilder.this.surrogateClone != null) {
                  ResyncSingleCloneTask.logger.warn("Surrogate clone already exists for the recomposeClone={}, surrogateCloneName={}", resyncData.cloneName, ActionLinkBuilder.this.surrogateClone.getName());
               }

               // Advanced config entries are added after the preserved values, so on a shared key
               // the advanced config wins.
               Map<ExtraConfigKey, String> xConfigs = resyncData.toExtraConfigs();
               xConfigs.putAll(Util.toExtraConfigs(ResyncSingleCloneTask.this.advConfig));
               // Non-LC surrogates get the GUESTINFO_SURROGATE marker, which ActionLinkBuilder66
               // removes as its last step.
               if(!ResyncSingleCloneTask.this.isLC) {
                  xConfigs.put(ExtraConfigKey.GUESTINFO_SURROGATE, "1");
               }

               xConfigs.put(ExtraConfigKey.GUESTINFO_AGENT_CUSTOMIZATION_FLAGS, String.valueOf(ActionLinkBuilder.this.getAgentCustomizationFlagValues(resyncData)));
               // LC surrogates carry the new master metadata; non-LC ones get the preferred domain
               // controller when an AD reset already stored one.
               if(ResyncSingleCloneTask.this.isLC) {
                  MasterVmProperties masterProps = InternalVmLookupUtil.getMasterVmProperties(ActionLinkBuilder.this.vcConnection, InternalVmLookupUtil.fromResyncSpec(ResyncSingleCloneTask.this.resyncSpec), InternalVmType.PARENT);
                  xConfigs.put(ExtraConfigKey.CP_MASTER_META_DATA, masterProps.flattenBasic());
               } else if(ActionLinkBuilder.this.connectedAdController != null) {
                  xConfigs.put(ExtraConfigKey.GUESTINFO_PREFERRED_DC, ActionLinkBuilder.this.connectedAdController);
               }

               // The last argument is true only when vGPU is on and the datastore is not shared
               // between hosts.
               return new CreateDesktopAction.CreateDesktopExecuteParam(ResyncSingleCloneTask.this.replicaVm, ResyncSingleCloneTask.this.parentVm != null?ResyncSingleCloneTask.this.parentVm.getMoid():null, ResyncSingleCloneTask.this.datastore.getMoid(), ResyncSingleCloneTask.this.surrogateFolderMoId, ResyncSingleCloneTask.this.selectedHost, ResyncSingleCloneTask.this.computerAcctPassword, xConfigs, ResyncSingleCloneTask.this.isVgpuEnabled && !ResyncSingleCloneTask.this.datastore.isMultipleHostAccess());
            }
         }, new PostActionExecute() {
            public void invoke(Action inheritAction) throws CPException {
               CreateDesktopAction effectiveAction = (CreateDesktopAction)createDesktopAction.getEffectiveAction(inheritAction);
               ResyncSingleCloneTask.this.surrogateCloneMoId = effectiveAction.getResultCloneMoId();
               ActionLinkBuilder.this.surrogateClone = ActionLinkBuilder.this.vcConnection.addVmsToCacheSync(ResyncSingleCloneTask.this.surrogateCloneMoId);
            }
         }, null);
         this.actionList.add(actionLink);
      }

      /**
       * Shuts down the surrogate found at construction, read from the task field rather than the
       * builder field.
       */
      protected void shutdownSurrogateClone() throws CPException {
         ShutdownVmAction shutdownAction = new ShutdownVmAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(shutdownAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new ShutdownVmAction.ExecuteParam(ResyncSingleCloneTask.this.surrogate.getMoid());
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * Two-minute default wait used when an old surrogate is shut down.
       */
      protected void waitForSurrogatePowerOff() {
         this.waitForSurrogatePowerOff(2);
      }

      /**
       * Decides while building whether an existing surrogate must go. It stays only when its
       * replica resolves and isImageChanged finds nothing changed; a failed lookup keeps the
       * answer true. When it stays, isFirstResync is cleared, which must happen before
       * reconfigSurrogate builds its action.
       */
      protected boolean isDestroySurrogateRequired() {
         if(ResyncSingleCloneTask.this.surrogate == null) {
            return false;
         } else {
            boolean isSurrogateUpdateRequired = true;
            CPVirtualMachine surReplicaVm = null;
            String replicaUuid = ResyncSingleCloneTask.this.surrogate.getReplicaUuid();

            try {
               surReplicaVm = this.vcConnection.getVirtualMachineByInstanceUUID(replicaUuid);
               if(surReplicaVm != null) {
                  isSurrogateUpdateRequired = ResyncSingleCloneTask.this.isImageChanged(surReplicaVm);
               }
            } catch (Exception e) {
               ResyncSingleCloneTask.logger.warn("Failed to validate the surrogate replica vm for existing surrogate VMName={} and cloneUUID={}", ResyncSingleCloneTask.this.surrogate.getName(), ResyncSingleCloneTask.this.surrogate.getCloneUuid());
            }

            if(!isSurrogateUpdateRequired) {
               ResyncSingleCloneTask.logger.debug("The existing surrogate clone is already referring to new image and just perform reconfig surrogateName={}", ResyncSingleCloneTask.this.surrogate.getName());
               ResyncSingleCloneTask.this.isFirstResync = false;
            }

            return isSurrogateUpdateRequired;
         }
      }

      /**
       * Shutdown, wait and destroy of the old surrogate. The post callback clears both surrogate
       * fields on success and throws otherwise. Because the clearing happens only at run time,
       * doWork also checks the returned flag when it decides whether to create a new surrogate.
       */
      protected void poweroffDestroySurrogateClone(boolean skipUnreserveNetworks) throws CPException {
         if(ResyncSingleCloneTask.this.surrogate != null) {
            ResyncSingleCloneTask.logger.debug("The surrogate clone is already present and it doesn\'t match with new spec, so creating action link for removing the existing surrogate clone. surrogateName={}, surrogateMoid={}, targetCloneName={}", ResyncSingleCloneTask.this.surrogate.getName(), ResyncSingleCloneTask.this.surrogate.getMoid(), ResyncSingleCloneTask.this.surrogate.getResyncTargetName());
            this.shutdownSurrogateClone();
            this.waitForSurrogatePowerOff();
            final DestroyEntityAction deleteAction = new DestroyEntityAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, skipUnreserveNetworks);
            ActionLink actionLink = new ActionLink(deleteAction, new PreActionExecute() {
               public ActionInParam invoke() throws CPException {
                  return new DestroyEntityAction.ExecuteParam(ResyncSingleCloneTask.this.surrogate.getMoid(), MoType.VIRTUAL_MACHINE);
               }
            }, new PostActionExecute() {
               public void invoke(Action inheritAction) throws CPException {
                  DestroyEntityAction effectiveAction = (DestroyEntityAction)deleteAction.getEffectiveAction(inheritAction);
                  if(effectiveAction.getVcResult()) {
                     ResyncSingleCloneTask.this.surrogate = null;
                     ActionLinkBuilder.this.surrogateClone = null;
                  } else {
                     ResyncSingleCloneTask.logger.error("Destroy surrogate clone operation failed, surrogateCloneUUID={}, moid={}", ActionLinkBuilder.this.surrogateClone.getCloneUuid(), ActionLinkBuilder.this.surrogateClone.getMoid());
                     throw new CPException("Destroy surrogate clone operation failed");
                  }
               }
            }, null);
            this.actionList.add(actionLink);
         }
      }

      /**
       * The target folder is chosen while building: the surrogate's recorded resync target folder,
       * else the recompose clone's folder from the preserved data. The moved VM's moid is read at
       * run time.
       */
      protected void moveToTargetFolder(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException {
         String folderMoId = null;
         if(this.surrogateClone != null) {
            folderMoId = this.surrogateClone.getResyncTargetFolderMoId();
         } else if(resyncData != null) {
            folderMoId = resyncData.folderMoId;
         }

         MoveVmFolderAction moveFolderAction = new MoveVmFolderAction(this.task, this.vcConnection, folderMoId, ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(moveFolderAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new MoveVmFolderAction.ExecuteParam(new String[]{ActionLinkBuilder.this.surrogateClone.getMoid()});
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * Moves the recompose clone into the resync folder; skipped when it is missing or is a
       * surrogate.
       */
      protected void moveToResyncFolder(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException {
         if(this.recomposeClone != null && !this.recomposeClone.isSurrogateClone()) {
            MoveVmFolderAction moveFolderAction = new MoveVmFolderAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.resyncFolderMoId, ResyncSingleCloneTask.this.rpMoid);
            ActionLink actionLink = new ActionLink(moveFolderAction, new PreActionExecute() {
               public ActionInParam invoke() throws CPException {
                  return new MoveVmFolderAction.ExecuteParam(new String[]{ActionLinkBuilder.this.recomposeClone.getMoid()});
               }
            }, null, null);
            this.actionList.add(actionLink);
         }
      }

      /**
       * Evaluated while building, so a surrogate that does not exist yet reports no vTPM and the
       * device is added; a lookup error also reports none.
       */
      protected boolean isVtpmExistsOnSurrogate() {
         try {
            return this.surrogateClone != null && this.surrogateClone.getVtpmDevice() != null;
         } catch (CPVcSubsystemException | CPVcException e) {
            ResyncSingleCloneTask.logger.warn("Unable to fetch surrogate\'s vTPM device, surrogateMoid={} - {}", this.surrogateClone.getMoid(), e);
            return false;
         }
      }

      /**
       * True only for a non-empty profile equal, ignoring case, to the requested one; a lookup
       * error counts as absent.
       */
      protected boolean isVgpuExistsOnSurrogate(String profileId) {
         String vGpuProfileId = null;

         try {
            if(this.surrogateClone != null) {
               vGpuProfileId = this.surrogateClone.getVgpuProfileId();
            }
         } catch (CPVcSubsystemException | CPVcException e) {
            ResyncSingleCloneTask.logger.warn("Unable to fetch surrogate\'s vGPU profile", e);
         }

         return StringUtils.isNotEmpty(vGpuProfileId) && StringUtils.equalsIgnoreCase(vGpuProfileId, profileId);
      }

      /**
       * When vGPU, hotplug flip or vTPM applies, waits up to five minutes for the surrogate to
       * power off, adds the enabled vGPU and vTPM devices and powers it on again. Example: only
       * hotplug flipped gives a wait and a power-on with no device change.
       */
      protected void handleGuestRebootForIC(ResyncSingleCloneTask.ResyncPreservedData resyncData) {
         if(ResyncSingleCloneTask.this.isVgpuEnabled || ResyncSingleCloneTask.this.isHotplugFlipped || ResyncSingleCloneTask.this.isVtpmEnabled) {
            this.waitForSurrogatePowerOff(5);
         }

         if(ResyncSingleCloneTask.this.isVgpuEnabled) {
            this.addvGpuDeviceToSurrogate();
         }

         if(ResyncSingleCloneTask.this.isVtpmEnabled) {
            this.addVtpmDeviceToSurrogate();
         }

         if(ResyncSingleCloneTask.this.isVgpuEnabled || ResyncSingleCloneTask.this.isHotplugFlipped || ResyncSingleCloneTask.this.isVtpmEnabled) {
            this.powerOnSurrogate(resyncData, ResyncSingleCloneTask.this.isVgpuEnabled);
         }

      }

      /**
       * Waits for the customization state snapshotting with sysprep and success otherwise; the
       * surrogate moid and name are read at run time.
       */
      protected void waitForCloneCustomization() {
         WaitForCloneCustomizationAction waitForCustomizationAction = new WaitForCloneCustomizationAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(waitForCustomizationAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new WaitForCloneCustomizationAction.ExecuteParam(ActionLinkBuilder.this.surrogateClone.getMoid(), ActionLinkBuilder.this.surrogateClone.getName(), ResyncSingleCloneTask.this.isSysprep?VcConstants.GUEST_CUSTOMIZATION_STATE.snapshotting:VcConstants.GUEST_CUSTOMIZATION_STATE.success);
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * The profile is checked against the surrogate while building; when absent, the device add
       * is queued, followed by the optional PCI passthrough settings.
       */
      protected void addvGpuDeviceToSurrogate() {
         final String profileId = ResyncSingleCloneTask.this.getVgpuProfileId();
         if(!this.isVgpuExistsOnSurrogate(profileId)) {
            AddVgpuDeviceAction addVgpuAction = new AddVgpuDeviceAction(this.task, this.vcConnection, null, profileId);
            ActionLink actionLink = new ActionLink(addVgpuAction, new PreActionExecute() {
               public ActionInParam invoke() throws CPException {
                  return new AddVgpuDeviceAction.ExecuteParam(ActionLinkBuilder.this.surrogateClone.getMoid());
               }
            }, null, null);
            this.actionList.add(actionLink);
            this.persistPciPassthruConfigs();
         } else {
            ResyncSingleCloneTask.logger.debug("The surrogate clone already has the vGPUprofile={} and ignoring the vGPU configuration. surrogateMoid={}, requestId={}", profileId, this.surrogateClone.getMoid(), ResyncSingleCloneTask.this.requestId);
         }

      }

      /**
       * Writes the two PCI passthrough keys to the surrogate at run time.
       */
      private ActionLink constructActionLinkForPersistPCIPassThruParams() {
         UpdateExtraConfigAction addPciPassthroughParams = new UpdateExtraConfigAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(addPciPassthroughParams, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               HashMap xconfigToAdd = new HashMap();
               xconfigToAdd.put(ExtraConfigKey.PCI_PASSTHROUGH0_CFG_ENABLE_LARGE_SYS_MEM, "1");
               xconfigToAdd.put(ExtraConfigKey.PCI_PASSTHROUGH0_CFG_TLB_INVALIDATE_ENABLED, "0");
               return new UpdateExtraConfigAction.ExecuteParam(ActionLinkBuilder.this.surrogateClone, xconfigToAdd, null);
            }
         }, null, null);
         return actionLink;
      }

      /**
       * Added only when "cloneprep.clone.persist.pciPassThru.params" is present and set to "true"
       * in any letter case.
       */
      protected void persistPciPassthruConfigs() {
         if(ResyncSingleCloneTask.this.advConfig != null && ResyncSingleCloneTask.this.advConfig.containsKey("cloneprep.clone.persist.pciPassThru.params")) {
            String persistPCIPassThruParams = ResyncSingleCloneTask.this.advConfig.get("cloneprep.clone.persist.pciPassThru.params");
            if(Boolean.valueOf(persistPCIPassThruParams)) {
               this.actionList.add(this.constructActionLinkForPersistPCIPassThruParams());
            }

         }
      }

      /**
       * Always added by the LC full resync, after the optional vGPU step.
       */
      protected void constructActionLinkToAddDynamicDevice() {
         AddDynamicDirectPathDeviceAction addVgpuAction = new AddDynamicDirectPathDeviceAction(this.task, this.vcConnection, null);
         ActionLink actionLink = new ActionLink(addVgpuAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new AddDynamicDirectPathDeviceAction.ExecuteParam(ActionLinkBuilder.this.surrogateClone.getMoid());
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * Starts from 64, ORs in the replica's flags, then for non-LC the vGPU flags and bit 1 for
       * hotplug flip or vTPM, bit 128 for sysprep and bit 8192 when any disk attach, detach or
       * resync is requested. Example: LC, replica flags 2, sysprep and an attach request give
       * 64|2|128|8192 = 8386.
       */
      protected int getAgentCustomizationFlagValues(ResyncSingleCloneTask.ResyncPreservedData resyncData) {
         int agentCustomizationFlagValue = 64;

         try {
            // A failure to read the replica's flags is logged and the remaining bits are still
            // applied.
            agentCustomizationFlagValue |= ResyncSingleCloneTask.this.replicaVm.getAgentCustomizationFlags().intValue();
         } catch (CPException e) {
            ResyncSingleCloneTask.logger.warn("Failed to get agent customization flags from replica {}", ResyncSingleCloneTask.this.replicaVm.getMoid(), e);
         }

         if(!ResyncSingleCloneTask.this.isLC) {
            if(ResyncSingleCloneTask.this.isVgpuEnabled) {
               String vGpuProfileId = ResyncSingleCloneTask.this.getVgpuProfileId();
               agentCustomizationFlagValue |= VGpuUtil.calculateAgentCustomizationFlags(vGpuProfileId, ResyncSingleCloneTask.this.parentVm.getmMasterVmVgpuProfileId(), resyncData.cloneName);
            }

            if(ResyncSingleCloneTask.this.isHotplugFlipped || ResyncSingleCloneTask.this.isVtpmEnabled) {
               agentCustomizationFlagValue |= 1;
            }
         }

         if(ResyncSingleCloneTask.this.isSysprep) {
            agentCustomizationFlagValue |= 128;
         }

         if(ResyncSingleCloneTask.this.isModifyPersistentDiskActionPresent()) {
            agentCustomizationFlagValue |= 8192;
         }

         return agentCustomizationFlagValue;
      }

      /**
       * Key management server check, added before the vTPM device when the vCenter feature set
       * does not allow skipping it.
       */
      protected void checkKMServerStatus() {
         CheckKMServerAction checkKMSStatusAction = new CheckKMServerAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(checkKMSStatusAction, null, null, null);
         this.actionList.add(actionLink);
      }

      protected void addVtpmDeviceToSurrogate() {
         if(!this.isVtpmExistsOnSurrogate()) {
            if(!Feature.SKIP_KMSERVER_VERIFICATION.isSupported(this.vcConnection.getFeatureSet())) {
               this.checkKMServerStatus();
            }

            AddVtpmDeviceAction addVtpmAction = new AddVtpmDeviceAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid);
            ActionLink actionLink = new ActionLink(addVtpmAction, new PreActionExecute() {
               public ActionInParam invoke() throws CPException {
                  return new AddVtpmDeviceAction.ExecuteParam(ActionLinkBuilder.this.surrogateClone.getMoid());
               }
            }, null, null);
            this.actionList.add(actionLink);
         } else {
            ResyncSingleCloneTask.logger.debug("The surrogate clone already has the vTPM device and ignoring vTPM configuration, surrogateMoid={}, requestId={}", this.surrogateClone.getMoid(), ResyncSingleCloneTask.this.requestId);
         }
      }

      /**
       * Spec name, clone name and AD spec are fixed while building; the surrogate moid is read at
       * run time.
       */
      protected void initiateSysprepOnSurrogateClone() {
         CustomizeVmAction customizeVmAction = new CustomizeVmAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, ResyncSingleCloneTask.this.resyncSpec.newMasterVmSpec.customizationSpecName, ResyncSingleCloneTask.this.singleResyncSpec.cloneName, this.adSpec);
         ActionLink actionLink = new ActionLink(customizeVmAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new CustomizeVmAction.ExecuteParam(ActionLinkBuilder.this.surrogateClone.getMoid());
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * The VM is fetched again by moid at run time so the detach works on a current object.
       */
      protected void detachExistingPersistentDisks(final String vmMoid, final VirtualDevice[] detachDisks) {
         DetachDiskAction detachDiskAction = new DetachDiskAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, vmMoid);
         ActionLink actionLink = new ActionLink(detachDiskAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               CPVirtualMachine vm = ActionLinkBuilder.this.vcConnection.getVirtualMachineByMoid(vmMoid);
               return new DetachDiskAction.ExecuteParam(vm, detachDisks);
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * The pre callback targets surrogateCloneMoId as it stands at run time, which the surrogate
       * create post callback may have set after this link was built.
       */
      protected void attachExistingPersistentDisks(final String vmMoid, final VirtualDevice[] detachDisks) {
         AttachDiskAction attachDiskAction = new AttachDiskAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, vmMoid);
         ActionLink actionLink = new ActionLink(attachDiskAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               CPVirtualMachine vm = ActionLinkBuilder.this.vcConnection.getVirtualMachineByMoid(ResyncSingleCloneTask.this.surrogateCloneMoId);
               return new AttachDiskAction.ExecuteParam(vm, detachDisks);
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * The source path goes to the constructor; the run-time parameter carries the surrogate moid
       * and the destination.
       */
      protected void moveDiskDuringAttach(final String sourcePath, final String destPath) {
         MoveDiskAction moveDiskAction = new MoveDiskAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, null, sourcePath, destPath);
         ActionLink actionLink = new ActionLink(moveDiskAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new MoveDiskAction.ExecuteParam(ResyncSingleCloneTask.this.surrogateCloneMoId, destPath);
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * Moves a disk of the given VM; all inputs are fixed while building.
       */
      protected void moveDisk(final String vmMoid, final String sourcePath, final String destPath) {
         MoveDiskAction moveDiskAction = new MoveDiskAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, vmMoid, sourcePath, destPath);
         ActionLink actionLink = new ActionLink(moveDiskAction, null, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * Needs a detach spec, which callers ensure through isDetachDiskPresent. The disk is found
       * by name on the recompose VM while building; if found it is detached, a DetachedDisks
       * folder is created on the disk's datastore and the disk is moved there. Example: datastore
       * "ds1" and disk "user.vmdk" give "[ds1] DetachedDisks/user.vmdk".
       */
      protected void detachPersistentDiskWorkflow() throws CPException {
         DiskInfo.DetachableDiskInfo diskInfo = ResyncSingleCloneTask.this.diskActionSpec.detachDiskSpec.detachableDiskInfo;
         if(diskInfo == null) {
            ResyncSingleCloneTask.logger.debug("No detachable disk info found for VM {}", ResyncSingleCloneTask.this.recomposeVm.getMoid());
         } else {
            VirtualDevice[] diskToDetach = new VirtualDevice[]{this.vcConnection.getDiskFromVm(ResyncSingleCloneTask.this.recomposeVm.getMoid(), diskInfo.existingDiskInfo.diskName)};
            if(diskToDetach != null && diskToDetach[0] != null) {
               this.detachPersistentDisk(ResyncSingleCloneTask.this.recomposeVm.getMoid(), diskToDetach);
               CPDatastore ds = this.vcConnection.getDatastoreByMoid(diskInfo.datastoreMoid);
               String detachedDiskFolderName = "[" + ds.getName() + "] DetachedDisks";
               this.createFolderOnDatastore(detachedDiskFolderName);
               String destinationPath = detachedDiskFolderName + "/" + diskInfo.existingDiskInfo.diskName;
               this.moveDisk(ResyncSingleCloneTask.this.recomposeVm.getMoid(), diskInfo.existingDiskInfo.diskPath, destinationPath);
            } else {
               ResyncSingleCloneTask.logger.debug("No disk in path {} to detach found for VM {}", diskInfo.existingDiskInfo.diskPath, ResyncSingleCloneTask.this.recomposeVm.getMoid());
            }
         }

      }

      /**
       * After the detach, the metadata entry for the first disk's unit number is removed from
       * persistentDisksMetadata.
       */
      protected void detachPersistentDisk(final String vmMoid, final VirtualDevice[] detachedDisk) {
         DetachDiskAction detachDiskAction = new DetachDiskAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, vmMoid);
         ActionLink actionLink = new ActionLink(detachDiskAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               CPVirtualMachine vm = ActionLinkBuilder.this.vcConnection.getVirtualMachineByMoid(vmMoid);
               return new DetachDiskAction.ExecuteParam(vm, detachedDisk);
            }
         }, new PostActionExecute() {
            public void invoke(Action inheritAction) throws CPException {
               ResyncSingleCloneTask.this.persistentDisksMetadata = PersistentDiskMetadataParser.removeDiskForUnitNumber(ResyncSingleCloneTask.this.persistentDisksMetadata, detachedDisk[0].getUnitNumber());
            }
         }, null);
         this.actionList.add(actionLink);
      }

      /**
       * Moves the disk into the clone's folder on the recompose VM's first datastore, then
       * rewrites the shared spec's path and usage before queuing the attach. Example: datastore
       * "ds1", clone "vm-01" and disk "data.vmdk" give "[ds1] vm-01/data.vmdk".
       */
      protected void attachPersistentDiskWorkflow(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPVcSubsystemException, CPVcException {
         ProvisioningDiskSpec diskToAttach = ResyncSingleCloneTask.this.diskActionSpec.provisioningDiskSpec;
         DiskInfo.ExistingDiskInfo diskInfo = diskToAttach.attachableDiskInfo.existingDiskInfo;
         StringBuilder newDiskPath = new StringBuilder();
         CPDatastore ds = this.vcConnection.getDatastoreByMoid(ResyncSingleCloneTask.this.recomposeVm.getDatastores()[0]);
         String diskDestinationPath = newDiskPath.append("[").append(ds.getName()).append("]").append(" ").append(resyncData.cloneName).append("/").append(diskInfo.diskName).toString();
         this.moveDiskDuringAttach(diskInfo.diskPath, diskDestinationPath);
         // The spec object is changed in place, so the attach link built next sees the new path
         // and Secondary usage.
         ResyncSingleCloneTask.this.diskActionSpec.provisioningDiskSpec.attachableDiskInfo.existingDiskInfo.diskPath = diskDestinationPath;
         ResyncSingleCloneTask.this.diskActionSpec.provisioningDiskSpec.diskUsage = DiskInfo.DiskUsage.Secondary;
         this.attachPersistentDisk(ResyncSingleCloneTask.this.diskActionSpec.provisioningDiskSpec);
      }

      /**
       * The pre callback fetches the surrogate by moid, failing if it is absent, and derives the
       * guest OS type from the replica's snapshot with id "1". The post callback appends the disk
       * metadata returned by the action, adding a comma only when metadata already exists: "a"
       * plus "b" gives "a,b", null plus "b" gives "b".
       */
      protected void attachPersistentDisk(final ProvisioningDiskSpec diskToAttach) {
         final List<ProvisioningDiskSpec> addDiskSpec = Arrays.asList(new ProvisioningDiskSpec[]{diskToAttach});
         final AddPersistentDiskAction addPersistentDiskAction = new AddPersistentDiskAction(this.task, this.vcConnection, addDiskSpec, false, ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(addPersistentDiskAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               CPVirtualMachine vm = ActionLinkBuilder.this.vcConnection.getVirtualMachineByMoid(ResyncSingleCloneTask.this.surrogateCloneMoId);
               if(vm == null) {
                  throw new CPException("Failed to retrieve surrogate Instant Clone VM with moid: " + ResyncSingleCloneTask.this.surrogateCloneMoId);
               } else {
                  String replicaVmSnapshotMoId = ResyncSingleCloneTask.this.replicaVm.findSnapshotById("1").getMoid();
                  GuestInfo.GuestOsType osType = GuestInfo.getOsTypeFromShapshot(ActionLinkBuilder.this.vcConnection, replicaVmSnapshotMoId);
                  return new AddPersistentDiskAction.ExecuteParam(vm, osType);
               }
            }
         }, new PostActionExecute() {
            public void invoke(Action inheritAction) throws CPException {
               if(!StringUtils.isEmpty(ResyncSingleCloneTask.this.persistentDisksMetadata)) {
                  ResyncSingleCloneTask.this.persistentDisksMetadata = ResyncSingleCloneTask.this.persistentDisksMetadata + ",";
               }

               ResyncSingleCloneTask.this.persistentDisksMetadata = StringUtils.defaultString(ResyncSingleCloneTask.this.persistentDisksMetadata) + addPersistentDiskAction.getPersistentDisksMetadata();
            }
         }, null);
         this.actionList.add(actionLink);
      }

      /**
       * Writes persistentDisksMetadata to the surrogate when it runs, after the attach and detach
       * callbacks have updated it, and mirrors the value on the cached surrogate afterwards.
       */
      protected void constructActionLinkForAgentIntegrationUpdate() throws CPException {
         UpdateExtraConfigAction updateReplicaExtraConfigAction = new UpdateExtraConfigAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(updateReplicaExtraConfigAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               HashMap xconfigToUpdate = new HashMap();
               xconfigToUpdate.put(ExtraConfigKey.GUESTINFO_CLONE_PERSISTENT_DISKS, ResyncSingleCloneTask.this.persistentDisksMetadata);
               return new UpdateExtraConfigAction.ExecuteParam(ActionLinkBuilder.this.surrogateClone, xconfigToUpdate, null);
            }
         }, new PostActionExecute() {
            public void invoke(Action inheritAction) throws CPException {
               ActionLinkBuilder.this.surrogateClone.setPersistentDisksMetadata(ResyncSingleCloneTask.this.persistentDisksMetadata);
            }
         }, null);
         this.actionList.add(actionLink);
      }

      private void addAdInfo(AdConfig.AdConnectionSpec spec, boolean reuseAdAcct) {
         this.adSpec = spec;
         this.reuseAcct = reuseAdAcct;
      }

      private void addSurrogateClone(CPVirtualMachine clone) {
         this.surrogateClone = clone;
      }

      private void addRecomposeClone(CPVirtualMachine clone) {
         this.recomposeClone = clone;
      }

      /**
       * Called from the task's build. Preserved data exists only when there is a recompose clone;
       * it also seeds configMap and the persistent disk metadata before the builder-specific
       * doWork adds its links.
       */
      final List<ActionLink> build() throws CPException {
         Assert.that(this.surrogateClone != null || this.recomposeClone != null, "Unable to find VM with CloneUUID = " + ResyncSingleCloneTask.this.cloneUuid + " Recompose stopped.");
         ResyncSingleCloneTask.ResyncPreservedData resyncData = null;
         if(this.recomposeClone != null) {
            resyncData = ResyncSingleCloneTask.ResyncPreservedData.fromRecomposeClone(this.vcConnection, this.recomposeClone, ResyncSingleCloneTask.this.diskActionSpec);
            ResyncSingleCloneTask.this.configMap = resyncData.toExtraConfigs();
            ResyncSingleCloneTask.this.persistentDisksMetadata = resyncData.persistentDisksMetadata;
         }

         return this.doWork(resyncData);
      }

      /**
       * Returns actionList after the builder-specific sequence; resyncData may be null when only a
       * surrogate remains.
       */
      protected abstract List<ActionLink> doWork(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException;
   }

   /**
    * Fast refresh, picked for linked clones that pass isLcFastRefreshCandidate. It reuses the LC
    * extra config logic but keeps the recompose VM: shut it down, revert it to its root snapshot,
    * reconfigure network, password, AD and extra config, then power it on if activation was
    * requested. No surrogate is created.
    */
   private class ActionLinkBuilderFR extends ResyncSingleCloneTask.ActionLinkBuilderLC {
      private ActionLinkBuilderFR(Task parentTask, IVcConnection vcConnection, boolean activate) {
         super(parentTask, vcConnection, activate);
      }

      protected List<ActionLink> doWork(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException {
         if(ResyncSingleCloneTask.logger.isDebugEnabled()) {
            ResyncSingleCloneTask.logger.debug("Fast Refresh for Linked Clone {} started.", ResyncSingleCloneTask.this.singleResyncSpec.cloneName);
         }

         this.reconfigRecomposeClone(resyncData);
         this.shutdownRecomposeClone();
         this.waitForRecomposeClonePowerOff(true);
         this.revertToRootSnapshot();
         this.reconfigNetwork();
         this.handleMachinePassword();
         this.resetAdAcct();
         this.reconfigVm(true);
         if(this.activate) {
            this.activateClone();
         }

         return this.actionList;
      }

      /**
       * Post callback after the recompose clone is off, used only with sysprep domain join.
       * Password and checksum are preset to the default error value, then read from the clone's
       * extra config; null, "0" or error values are only logged. Only an exception sets
       * bDisableNextFR, which buildExtraConfigForReconfigVm reads later when the reconfigVm link
       * runs.
       */
      protected void preserveDataPostRecomposePowerOff() {
         boolean bDataValidated = false;
         if(!ResyncSingleCloneTask.this.isSysprepDomainJoinEnabled) {
            return;
         }

         ResyncSingleCloneTask.this.computerAcctPassword = ExtraConfigKey.getDefaultErrorValue();
         ResyncSingleCloneTask.this.passwordChecksum = ExtraConfigKey.getDefaultErrorValue();

         try {
            ResyncSingleCloneTask.this.computerAcctPassword = this.vcConnection.getSingleProperty(this.recomposeClone.getMoid(), MoType.VIRTUAL_MACHINE, ExtraConfigKey.GUESTINFO_MACHINE_PW.getExtraConfigValueProperty(), String.class);
            if(ResyncSingleCloneTask.this.computerAcctPassword == null) {
               ResyncSingleCloneTask.logger.warn("Failed to retrieve machine password from clone {}.", this.recomposeClone.getName());
            } else if(ResyncSingleCloneTask.this.computerAcctPassword.equals("0") || ResyncSingleCloneTask.this.computerAcctPassword.equals(ExtraConfigKey.getDefaultErrorValue())) {
               ResyncSingleCloneTask.logger.warn("Clone {} has invalid machine password: {}", this.recomposeClone.getName(), ResyncSingleCloneTask.this.computerAcctPassword);
            }

            ResyncSingleCloneTask.this.passwordChecksum = this.vcConnection.getSingleProperty(this.recomposeClone.getMoid(), MoType.VIRTUAL_MACHINE, ExtraConfigKey.GUESTINFO_MACHINE_PW_CHKSUM.getExtraConfigValueProperty(), String.class);
            if(ResyncSingleCloneTask.this.passwordChecksum == null) {
               ResyncSingleCloneTask.logger.warn("Failed to retrieve machine password checksum from clone {}.", this.recomposeClone.getName());
            } else if(ResyncSingleCloneTask.this.passwordChecksum.equals("0") || ResyncSingleCloneTask.this.passwordChecksum.equals(ExtraConfigKey.getDefaultErrorValue())) {
               ResyncSingleCloneTask.logger.warn("Clone {} has invalid machine password checksum: {}", this.recomposeClone.getName(), ResyncSingleCloneTask.this.passwordChecksum);
            }

            bDataValidated = true;
         } catch (Exception e) {
            ResyncSingleCloneTask.logger.error("Failed reading extra-config properties from clone VM {} for fast refresh. ErrorMsg: {}", this.recomposeClone.getName(), e.getMessage());
         }

         if(!bDataValidated) {
            this.bDisableNextFR = true;
            ResyncSingleCloneTask.logger.warn("Failed to validate computer account password. Disabling next fast refresh for clone {}.", this.recomposeClone.getName());
         } else {
            ResyncSingleCloneTask.logger.debug("Validated computer account password for clone {}.", this.recomposeClone.getName());
         }

      }

      /**
       * Decided while building: no link is added when the network spec is unchanged or the check
       * fails. The replica handed to the action is resolved at run time.
       */
      private void reconfigNetwork() {
         try {
            if(!Util.hasNetworkSpecChangedForFastRefresh(ResyncSingleCloneTask.this.nicNetworkMoIdsMap, this.recomposeClone, this.vcConnection)) {
               ResyncSingleCloneTask.logger.debug("No network reconfig required for VM {}.", this.recomposeClone.getName());
               return;
            }
         } catch (CPException e) {
            ResyncSingleCloneTask.logger.warn("Unable to check if network spec has changed in case of Fast Refresh for VM {}. Skipping network reconfig.", this.recomposeClone.getName(), e);
            return;
         }

         ReconfigNetworkAction reconfigNetworkAction = new ReconfigNetworkAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.nicNetworkMoIdsMap, ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(reconfigNetworkAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new ReconfigNetworkAction.ExecuteParam(ResyncSingleCloneTask.this.getReplicaFromRecomposeVm(), ActionLinkBuilderFR.this.recomposeClone.getMoid());
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * The root snapshot moid is read while building; the candidate check already ensured it is
       * not empty.
       */
      private void revertToRootSnapshot() throws CPException {
         RevertToSnapshotAction revertToRootSnapshotAction = new RevertToSnapshotAction(this.task, this.vcConnection, this.recomposeClone.getRootSnapshotMoid());
         ActionLink actionLink = new ActionLink(revertToRootSnapshotAction, null, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * Powers on the recompose VM itself with the requested host and vGPU flag, passing false
       * where powerOnSurrogate passes the unshared-datastore flag.
       */
      private void activateClone() throws CPException {
         PowerOnVmAction powerOnAction = new PowerOnVmAction(this.task, this.vcConnection, this.recomposeClone.getName(), false, ResyncSingleCloneTask.this.rpMoid, true);
         ActionLink actionLink = new ActionLink(powerOnAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new PowerOnVmAction.ExecuteParam(ActionLinkBuilderFR.this.recomposeClone.getMoid(), ResyncSingleCloneTask.this.isVgpuEnabled, ResyncSingleCloneTask.this.fullLinks, ResyncSingleCloneTask.this.filter, false, ResyncSingleCloneTask.this.host);
            }
         }, null, null);
         this.actionList.add(actionLink);
      }
   }

   /**
    * Builder for the linked-clone full resync, extended by ActionLinkBuilderLC; its own surrogate
    * creation is a persistent fork clone of the recompose clone.
    */
   private class ActionLinkBuilder60 extends ResyncSingleCloneTask.ActionLinkBuilder {
      private ActionLinkBuilder60(Task parentTask, IVcConnection vcConnection, boolean activate) {
         super(parentTask, vcConnection, activate);
      }

      /**
       * Any existing recompose clone needs work here, unlike in ActionLinkBuilder66.
       */
      protected boolean isWorkNeededForRecomposeClone() {
         return this.recomposeClone != null;
      }

      protected CreateDesktopAction getCreateDesktopActionForSurrogate(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException {
         return new CreateForkCloneAction60(this.task, this.vcConnection, null, this.recomposeClone.getCloneUuid(), resyncData.computerName, ResyncSingleCloneTask.this.resyncFolderMoId, VcConstants.VMForkChildType.PERSISTENT, true, ResyncSingleCloneTask.this.rpMoid);
      }

      /**
       * Reconfigures the surrogate with the preserved config and networks; advanced config is
       * passed only when isFirstResync was cleared, and the machine password only for non-LC.
       */
      protected void reconfigSurrogate() throws CPException {
         ReconfigSurrogateCloneAction reconfigSurrogateAction = new ReconfigSurrogateCloneAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, ResyncSingleCloneTask.this.configMap, ResyncSingleCloneTask.this.nicNetworkMoIdsMap, ResyncSingleCloneTask.this.isFirstResync?null:ResyncSingleCloneTask.this.advConfig);
         ActionLink actionLink = new ActionLink(reconfigSurrogateAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new ReconfigSurrogateCloneAction.ExecuteParam(ResyncSingleCloneTask.this.replicaVm, ActionLinkBuilder60.this.surrogateClone, ResyncSingleCloneTask.this.isLC?null:ResyncSingleCloneTask.this.computerAcctPassword, ActionLinkBuilder60.this.connectedAdController);
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * Order: shut the clone down, archive if asked, replace a stale surrogate or create one,
       * wait for power off and destroy the recompose clone, set the password and reset AD,
       * reconfigure and move the surrogate, power it on, handle the device reboot and optionally
       * wait for customization.
       */
      protected List<ActionLink> doWork(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException {
         this.shutdownRecomposeClone();
         if(ResyncSingleCloneTask.this.archiveClone()) {
            this.archiveCloneWorkflow();
         }

         boolean isSurrogateDestroyRequired = this.isDestroySurrogateRequired();
         if(isSurrogateDestroyRequired) {
            this.poweroffDestroySurrogateClone(false);
         }

         // Checks the flag too, because the destroy post callback clears surrogate only at run
         // time.
         if(ResyncSingleCloneTask.this.surrogate == null || isSurrogateDestroyRequired) {
            this.createSurrogateClone(resyncData);
         }

         this.waitForRecomposeClonePowerOff(false);
         this.destroyRecomposeClone(false);
         this.handleMachinePassword();
         this.resetAdAcct();
         this.reconfigSurrogate();
         this.moveToTargetFolder(resyncData);
         this.activateResyncedClone(resyncData);
         this.handleGuestRebootForIC(resyncData);
         if(ResyncSingleCloneTask.this.waitCustomization) {
            this.waitForCloneCustomization();
         }

         return this.actionList;
      }

      /**
       * Power-on of the surrogate when activation is requested; the name is chosen as in
       * powerOnSurrogate and the moid is read at run time.
       */
      protected void activateResyncedClone(ResyncSingleCloneTask.ResyncPreservedData resyncData) {
         if(this.activate) {
            String cloneName = null;
            if(this.surrogateClone != null) {
               cloneName = this.surrogateClone.getName();
            } else if(resyncData != null) {
               cloneName = resyncData.cloneName;
            }

            PowerOnVmAction powerOnAction = new PowerOnVmAction(this.task, this.vcConnection, cloneName, false, ResyncSingleCloneTask.this.rpMoid);
            ActionLink actionLink = new ActionLink(powerOnAction, new PreActionExecute() {
               public ActionInParam invoke() throws CPException {
                  return new PowerOnVmAction.ExecuteParam(ActionLinkBuilder60.this.surrogateClone.getMoid(), false);
               }
            }, null, null);
            this.actionList.add(actionLink);
         }
      }
   }

   private class ActionLinkBuilderLC extends ResyncSingleCloneTask.ActionLinkBuilder60 {
      /**
       * Set by the fast-refresh power-off hook when the password could not be read;
       * buildExtraConfigForReconfigVm then switches off the next fast refresh.
       */
      boolean bDisableNextFR;

      private ActionLinkBuilderLC(Task parentTask, IVcConnection vcConnection, boolean activate) {
         super(parentTask, vcConnection, activate);
         this.bDisableNextFR = false;
      }

      /**
       * Full linked-clone resync. Persistent disks are taken off the recompose VM first so they
       * are off it before it is destroyed; then the surrogate is built, moved, given devices,
       * snapshotted unless sysprep and sysprepped under domain join, before disks are attached and
       * agent metadata, password, AD and extra config are written. Power-on and the customization
       * wait come last.
       */
      protected List<ActionLink> doWork(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException {
         if(ResyncSingleCloneTask.logger.isDebugEnabled()) {
            ResyncSingleCloneTask.logger.debug("Full Resync for Linked Clone {} started.", ResyncSingleCloneTask.this.singleResyncSpec.cloneName);
         }

         if(ResyncSingleCloneTask.this.isDetachDiskPresent) {
            this.detachPersistentDiskWorkflow();
         }

         if(ResyncSingleCloneTask.this.isResyncDiskPresent) {
            // Needs the recompose VM and its preserved disk list, both present when a recompose
            // clone was found.
            this.detachExistingPersistentDisks(ResyncSingleCloneTask.this.recomposeVm.getMoid(), resyncData.persistentDisks);
         }

         this.shutdownRecomposeClone();
         if(ResyncSingleCloneTask.this.archiveClone()) {
            this.archiveCloneWorkflow();
         }

         boolean isSurrogateDestroyRequired = this.isDestroySurrogateRequired();
         if(isSurrogateDestroyRequired) {
            this.poweroffDestroySurrogateClone(false);
         }

         if(ResyncSingleCloneTask.this.surrogate == null || isSurrogateDestroyRequired) {
            this.createSurrogateClone(resyncData);
         }

         this.waitForRecomposeClonePowerOff(false);
         this.destroyRecomposeClone(false);
         this.reconfigSurrogate();
         this.moveToTargetFolder(resyncData);
         if(ResyncSingleCloneTask.this.isVgpuEnabled) {
            this.addvGpuDeviceToSurrogate();
         }

         this.constructActionLinkToAddDynamicDevice();
         if(ResyncSingleCloneTask.this.isVtpmEnabled) {
            this.addVtpmDeviceToSurrogate();
         }

         // The base snapshot is taken only when sysprep is not used.
         if(!ResyncSingleCloneTask.this.isSysprep) {
            this.createSnapshotForSurrogateClone();
         }

         if(ResyncSingleCloneTask.this.isSysprepDomainJoinEnabled) {
            this.initiateSysprepOnSurrogateClone();
         }

         if(ResyncSingleCloneTask.this.isResyncDiskPresent) {
            // Reattaches the disks detached earlier; the moid argument may still be null while
            // building, but the link reads the field when it runs.
            this.attachExistingPersistentDisks(ResyncSingleCloneTask.this.surrogateCloneMoId, resyncData.persistentDisks);
         }

         if(ResyncSingleCloneTask.this.isAttachDiskPresent) {
            this.attachPersistentDiskWorkflow(resyncData);
         }

         // The metadata update follows every attach or detach so the surrogate records the final
         // disk list.
         if(ResyncSingleCloneTask.this.isAttachDiskPresent || ResyncSingleCloneTask.this.isDetachDiskPresent) {
            this.constructActionLinkForAgentIntegrationUpdate();
         }

         this.handleMachinePassword();
         this.resetAdAcct();
         this.reconfigVm(false);
         if(this.activate) {
            this.powerOnSurrogate(resyncData, ResyncSingleCloneTask.this.isVgpuEnabled);
         }

         if(ResyncSingleCloneTask.this.waitCustomization) {
            this.waitForCloneCustomization();
         }

         return this.actionList;
      }

      /**
       * Creates the LC surrogate as a linked clone keeping the preserved clone UUID and computer
       * name, with the delta disk format and disk profile taken from the disk specs.
       */
      protected CreateDesktopAction getCreateDesktopActionForSurrogate(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException {
         VirtualDisk.DeltaDiskFormat diskFormat = Util.getOsDeltaDiskFormat(ResyncSingleCloneTask.this.resyncSpec.diskSpecs);
         return new CreateLinkedCloneAction(this.task, this.vcConnection, null, resyncData.cloneUuid, resyncData.computerName, ResyncSingleCloneTask.this.resyncFolderMoId, ResyncSingleCloneTask.this.nicNetworkMoIdsMap, null, null, true, ResyncSingleCloneTask.this.rpMoid, null, diskFormat, ResyncSingleCloneTask.this.resyncSpec.cloneProfileId, ResyncSingleCloneTask.this.getDesktopDiskProfileId(ResyncSingleCloneTask.this.resyncSpec.diskSpecs));
      }

      /**
       * The target is chosen at run time: the recompose VM for fast refresh, otherwise the
       * surrogate. The extra config is also built at run time, so it sees the password and AD
       * controller set by earlier links.
       */
      protected void reconfigVm(final boolean isFastRefresh) throws CPException {
         UpdateExtraConfigAction updateExtraConfig = new UpdateExtraConfigAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid);
         PreActionExecute preAction = new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               CPVirtualMachine targetVm = isFastRefresh?ResyncSingleCloneTask.this.recomposeVm:ActionLinkBuilderLC.this.surrogateClone;
               Map<ExtraConfigKey, String> xconfigAdd = ActionLinkBuilderLC.this.buildExtraConfigForReconfigVm();
               return new UpdateExtraConfigAction.ExecuteParam(targetVm, xconfigAdd, null);
            }
         };
         ActionLink actionLink = new ActionLink(updateExtraConfig, preAction, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * Fast refresh writes agent flags and machine.id. With sysprep domain join, fast refresh
       * restores the preserved password and checksum and may switch fast refresh off, while a full
       * resync records the spec name, resets password, checksum, domain controller and site to the
       * error value and enables fast refresh. Without domain join, the machine password and stored
       * controller are written. The vmhubconfig entry is copied from advanced config in every
       * case.
       */
      Map<ExtraConfigKey, String> buildExtraConfigForReconfigVm() throws CPException {
         Map<ExtraConfigKey, String> xconfig = new HashMap<>();
         boolean isFR = ResyncSingleCloneTask.this.isFastRefresh();
         CPVirtualMachine targetVm = isFR?ResyncSingleCloneTask.this.recomposeVm:this.surrogateClone;
         if(isFR) {
            this.updateAgentCustomizationFlags(xconfig, targetVm);
            Util.addAdvanceConfigToExtraConfig(ResyncSingleCloneTask.this.advConfig, "machine.id", ExtraConfigKey.MACHINE_ID, xconfig);
         }

         if(ResyncSingleCloneTask.this.isSysprepDomainJoinEnabled) {
            if(isFR) {
               xconfig.put(ExtraConfigKey.GUESTINFO_MACHINE_PW, ResyncSingleCloneTask.this.computerAcctPassword);
               xconfig.put(ExtraConfigKey.GUESTINFO_MACHINE_PW_CHKSUM, ResyncSingleCloneTask.this.passwordChecksum);
               if(this.bDisableNextFR) {
                  targetVm.setIsFastRefreshEnabled(false);
                  xconfig.put(ExtraConfigKey.GUESTINFO_FAST_REFRESH_ENABLED, "0");
               }
            } else {
               xconfig.put(ExtraConfigKey.GUESTINFO_VM_CUSTOMIZATION_SPEC, ResyncSingleCloneTask.this.resyncSpec.newMasterVmSpec.customizationSpecName);
               xconfig.put(ExtraConfigKey.GUESTINFO_MACHINE_PW, ExtraConfigKey.getDefaultErrorValue());
               xconfig.put(ExtraConfigKey.GUESTINFO_MACHINE_PW_CHKSUM, ExtraConfigKey.getDefaultErrorValue());
               xconfig.put(ExtraConfigKey.GUESTINFO_PREFERRED_DC, ExtraConfigKey.getDefaultErrorValue());
               xconfig.put(ExtraConfigKey.GUESTINFO_PREFERRED_SITE, ExtraConfigKey.getDefaultErrorValue());
               xconfig.put(ExtraConfigKey.GUESTINFO_FAST_REFRESH_ENABLED, "1");
            }
         } else {
            Util.constructMachinePassword(ResyncSingleCloneTask.this.computerAcctPassword, targetVm.getComputerHostName(), ResyncSingleCloneTask.this.cloneUuid, xconfig);
            if(this.connectedAdController != null) {
               xconfig.put(ExtraConfigKey.GUESTINFO_PREFERRED_DC, this.connectedAdController);
            }
         }

         Util.addAdvanceConfigToExtraConfig(ResyncSingleCloneTask.this.advConfig, "guestinfo.clone.ves.vmhubconfig", ExtraConfigKey.GUESTINFO_CLONE_VES_VMHUBCONFIG, xconfig);
         return xconfig;
      }

      /**
       * Starts from 512, ORs in the replica's flags (fetching the replica by the target's replica
       * UUID if unset), then 128 for sysprep and 2048 for domain join. Example: replica flags 64
       * with both enabled give 512|64|128|2048 = 2752. A read failure keeps the other bits.
       */
      private void updateAgentCustomizationFlags(Map<ExtraConfigKey, String> xconfig, CPVirtualMachine targetVm) {
         int cutomizationFlag = 512;

         try {
            if(ResyncSingleCloneTask.this.replicaVm == null) {
               ResyncSingleCloneTask.this.replicaVm = this.vcConnection.getVirtualMachineByInstanceUUID(targetVm.getReplicaUuid());
            }

            cutomizationFlag |= ResyncSingleCloneTask.this.replicaVm.getAgentCustomizationFlags().intValue();
         } catch (CPException e) {
            ResyncSingleCloneTask.logger.warn("Failed to get agent customization flags from replica {}", ResyncSingleCloneTask.this.replicaVm == null?targetVm.getReplicaUuid():ResyncSingleCloneTask.this.replicaVm.getMoid(), e);
         }

         if(ResyncSingleCloneTask.this.isSysprep) {
            cutomizationFlag |= 128;
         }

         if(ResyncSingleCloneTask.this.isSysprepDomainJoinEnabled) {
            cutomizationFlag |= 2048;
         }

         xconfig.put(ExtraConfigKey.GUESTINFO_AGENT_CUSTOMIZATION_FLAGS, String.valueOf(cutomizationFlag));
      }
   }

   /**
    * Builder for non-LC clones. It carries the recompose clone's MAC addresses and BIOS UUID onto
    * an instant-clone surrogate, moves the old VM into the resync folder and ends by removing the
    * surrogate marker.
    */
   private class ActionLinkBuilder66 extends ResyncSingleCloneTask.ActionLinkBuilder {
      private ActionLinkBuilder66(Task parentTask, IVcConnection vcConnection, boolean activate) {
         super(parentTask, vcConnection, activate);
      }

      protected boolean isWorkNeededForRecomposeClone() {
         // A clone UUID ending in "$" comes from the fallback lookup in getRecomposeClone66; such
         // a VM, or one flagged as surrogate, gets no recompose reconfig.
         return this.recomposeClone != null && !this.recomposeClone.getCloneUuid().endsWith("$") && !this.recomposeClone.isSurrogateClone();
      }

      protected CreateDesktopAction getCreateDesktopActionForSurrogate(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException {
         String recomposeCloneUuid = this.recomposeClone.getCloneUuid();
         Assert.notNull(recomposeCloneUuid, "recomposeCloneUuid is null");
         // Example: "abc$" becomes "abc", so the surrogate is created with the plain clone UUID.
         if(recomposeCloneUuid.endsWith("$")) {
            recomposeCloneUuid = recomposeCloneUuid.substring(0, recomposeCloneUuid.length() - 1);
         }

         String vmPath = null;

         try {
            vmPath = this.getRecomposeClonePath(resyncData);
         } catch (Exception e) {
            ResyncSingleCloneTask.logger.warn("Could not get VM path for Recompose clone: " + resyncData.cloneUuid);
         }

         // The folder path is required; a lookup failure is only logged above and then fails here.
         Assert.notNull(vmPath, "vmPath is null");
         return new CreateInstantCloneAction(this.task, this.vcConnection, recomposeCloneUuid, this.recomposeClone.getName(), resyncData.computerName, ResyncSingleCloneTask.this.surrogateFolderMoId, ResyncSingleCloneTask.this.nicNetworkMoIdsMap, resyncData.macAddresses, resyncData.biosUuid, true, ResyncSingleCloneTask.this.rpMoid, vmPath);
      }

      protected void reconfigSurrogate() throws CPException {
         ReconfigSurrogateCloneAction66 reconfigSurrogateAction = new ReconfigSurrogateCloneAction66(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, ResyncSingleCloneTask.this.advConfig);
         ActionLink actionLink = new ActionLink(reconfigSurrogateAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               return new ReconfigSurrogateCloneAction66.ExecuteParam(ActionLinkBuilder66.this.surrogateClone);
            }
         }, null, null);
         this.actionList.add(actionLink);
      }

      /**
       * Order: shut down, archive, wait, set the password and reset AD, reconfigure the recompose
       * clone and move it to the resync folder, then reuse the surrogate (shutdown, reconfig,
       * power-on) or create one. Disk moves follow, the recompose clone is destroyed with
       * skipUnreserveNetworks set, the device reboot and customization wait run, and the surrogate
       * marker is removed.
       */
      protected List<ActionLink> doWork(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException {
         this.shutdownRecomposeClone();
         if(ResyncSingleCloneTask.this.archiveClone()) {
            this.archiveCloneWorkflow();
         }

         this.waitForRecomposeClonePowerOff(false);
         this.handleMachinePassword();
         this.resetAdAcct();
         this.reconfigRecomposeClone(resyncData);
         this.moveToResyncFolder(resyncData);
         boolean isSurrogateDestroyRequired = this.isDestroySurrogateRequired();
         if(isSurrogateDestroyRequired) {
            this.poweroffDestroySurrogateClone(false);
         }

         // Reuse happens only when a surrogate exists and already matches the new image; in every
         // other case a fresh one is created.
         if(ResyncSingleCloneTask.this.surrogate != null && !isSurrogateDestroyRequired) {
            this.shutdownSurrogateClone();
            this.waitForSurrogatePowerOff();
            this.reconfigSurrogate();
            this.powerOnSurrogate(resyncData, false);
         } else {
            this.createSurrogateClone(resyncData);
         }

         if(ResyncSingleCloneTask.this.isDetachDiskPresent) {
            this.detachPersistentDiskWorkflow();
         }

         if(ResyncSingleCloneTask.this.isResyncDiskPresent) {
            this.detachExistingPersistentDisks(ResyncSingleCloneTask.this.recomposeVm.getMoid(), resyncData.persistentDisks);
            this.attachExistingPersistentDisks(ResyncSingleCloneTask.this.surrogateCloneMoId, resyncData.persistentDisks);
         }

         if(ResyncSingleCloneTask.this.isAttachDiskPresent) {
            this.attachPersistentDiskWorkflow(resyncData);
         }

         if(ResyncSingleCloneTask.this.isAttachDiskPresent || ResyncSingleCloneTask.this.isDetachDiskPresent) {
            this.constructActionLinkForAgentIntegrationUpdate();
         }

         // Destroyed only after the disk links that move its disks to the surrogate.
         this.destroyRecomposeClone(true);
         this.handleGuestRebootForIC(resyncData);
         if(ResyncSingleCloneTask.this.waitCustomization) {
            this.waitForCloneCustomization();
         }

         this.removeSurrogateTag();
         return this.actionList;
      }

      /**
       * Returns the path of the folder holding the recompose clone, or null without preserved
       * data; the folder must exist.
       */
      private String getRecomposeClonePath(ResyncSingleCloneTask.ResyncPreservedData resyncData) throws CPException {
         if(resyncData == null) {
            return null;
         } else {
            String folderMoId = resyncData.folderMoId;
            Assert.notNull(folderMoId, "folderMoId is null");
            CPFolder folder = this.vcConnection.getFolderByMoid(folderMoId);
            Assert.notNull(folder, "Failed to find composed parent folder: " + folderMoId);
            return folder.getPath();
         }
      }

      /**
       * Replaces the base flag update with a reconfig that applies the preserved MAC addresses and
       * BIOS UUID; skipped when isWorkNeededForRecomposeClone is false.
       */
      protected void reconfigRecomposeClone(ResyncSingleCloneTask.ResyncPreservedData resyncData) {
         if(this.isWorkNeededForRecomposeClone()) {
            String[] macAddresses = null;
            String recomposeCloneBiosUuid = null;
            if(resyncData != null) {
               macAddresses = resyncData.macAddresses;
               recomposeCloneBiosUuid = resyncData.biosUuid;
            }

            ReconfigRecomposeCloneAction reconfigRecomposeCloneAction = new ReconfigRecomposeCloneAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid, macAddresses, recomposeCloneBiosUuid, null);
            ActionLink actionLink = new ActionLink(reconfigRecomposeCloneAction, new PreActionExecute() {
               public ActionInParam invoke() throws CPException {
                  return new ReconfigRecomposeCloneAction.ExecuteParam(ActionLinkBuilder66.this.recomposeClone);
               }
            }, null, null);
            this.actionList.add(actionLink);
         }
      }

      /**
       * Deletes the GUESTINFO_SURROGATE key from the surrogate, fetched by moid at run time.
       */
      private void removeSurrogateTag() {
         UpdateExtraConfigAction removeSurrogateTagAction = new UpdateExtraConfigAction(this.task, this.vcConnection, ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(removeSurrogateTagAction, new PreActionExecute() {
            public ActionInParam invoke() throws CPException {
               CPVirtualMachine vm = ActionLinkBuilder66.this.vcConnection.getVirtualMachineByMoid(ResyncSingleCloneTask.this.surrogateCloneMoId);
               List<ExtraConfigKey> xConfig = new ArrayList<>();
               xConfig.add(ExtraConfigKey.GUESTINFO_SURROGATE);
               return new UpdateExtraConfigAction.ExecuteParam(vm, null, xConfig);
            }
         }, null, null);
         this.actionList.add(actionLink);
      }
   }

   private class ActionLinkBuilderFactory {
      private ActionLinkBuilderFactory() {
      }

      /**
       * A null or unsupported version gives null. Otherwise LC clones get ActionLinkBuilderFR when
       * isLcFastRefreshCandidate holds and ActionLinkBuilderLC when not; all other clones get
       * ActionLinkBuilder66. The activate flag comes from the resync spec.
       */
      private ResyncSingleCloneTask.ActionLinkBuilder getActionLinkBuilder(VcVersion vcVersion) {
         if(vcVersion != null && vcVersion.isSupported()) {
            return ResyncSingleCloneTask.this.isLC?(ResyncSingleCloneTask.this.isLcFastRefreshCandidate()?ResyncSingleCloneTask.this.new ActionLinkBuilderFR(ResyncSingleCloneTask.this, ResyncSingleCloneTask.this.vcConnection, ResyncSingleCloneTask.this.resyncSpec.activate):ResyncSingleCloneTask.this.new ActionLinkBuilderLC(ResyncSingleCloneTask.this, ResyncSingleCloneTask.this.vcConnection, ResyncSingleCloneTask.this.resyncSpec.activate)):ResyncSingleCloneTask.this.new ActionLinkBuilder66(ResyncSingleCloneTask.this, ResyncSingleCloneTask.this.vcConnection, ResyncSingleCloneTask.this.resyncSpec.activate);
         } else {
            return null;
         }
      }
   }

   /**
    * Identity and disk data captured from the recompose clone while building, so the surrogate can
    * take them over after the clone is destroyed.
    */
   private static class ResyncPreservedData {
      private String cloneName;
      private String computerName;
      private String cloneUuid;
      private String biosUuid;
      private String folderMoId;
      private Integer agentCustomizationFlags;
      private String[] macAddresses;
      private VirtualDevice[] persistentDisks;
      private String persistentDisksMetadata;

      private ResyncPreservedData() {
      }

      /**
       * Copies name, computer name, clone UUID, parent folder, disk metadata, resync disks and
       * agent flags from the clone.
       */
      private static ResyncSingleCloneTask.ResyncPreservedData fromRecomposeClone(IVcConnection vcConnection, CPVirtualMachine clone, PersistentDiskActionSpec diskActionSpec) throws CPException {
         Assert.notNull(clone, "Clone is null");
         ResyncSingleCloneTask.ResyncPreservedData ret = new ResyncSingleCloneTask.ResyncPreservedData();
         ret.cloneName = clone.getName();
         ret.computerName = clone.getComputerHostName();
         ret.cloneUuid = clone.getCloneUuid();
         ret.folderMoId = clone.getParent();
         ret.persistentDisksMetadata = clone.getPersistentDisksMetadata();
         ret.persistentDisks = ResyncSingleCloneTask.getCloneResyncDisksForVm(vcConnection, clone.getMoid(), diskActionSpec);
         ret.agentCustomizationFlags = clone.getAgentCustomizationFlags();
         // A BIOS UUID recorded as resync target wins over the clone's own.
         ret.biosUuid = clone.getResyncTargetBiosUuid() != null?clone.getResyncTargetBiosUuid():clone.getBiosUuid();
         // MACs come, in order, from the recorded resync target list if non-empty, the
         // forked-clone MACs, DVS-backed network cards, then all network cards; if none yields
         // any, only a warning is logged.
         ret.macAddresses = clone.getResyncTargetMacAddresses() != null && clone.getResyncTargetMacAddresses().length > 0?clone.getResyncTargetMacAddresses():clone.getForkedCloneMacAddress();
         if(ArrayUtils.isEmpty(ret.macAddresses)) {
            List<VirtualEthernetCard> networkCards = clone.getEthernetCardsWithDVSBacking();
            if(CollectionUtils.isNotEmpty(networkCards)) {
               ret.macAddresses = networkCards.stream().map(networkCard -> {
                  return networkCard.getMacAddress();
               }).collect(Collectors.toList()).toArray(new String[0]);
            } else {
               if(ResyncSingleCloneTask.logger.isDebugEnabled()) {
                  ResyncSingleCloneTask.logger.debug("Unable to find DVS backing network cards from recompose clone: " + clone.getName() + ". Fall back to non DVS network cards.");
               }

               networkCards = clone.getEthernetCards(false);
               if(CollectionUtils.isNotEmpty(networkCards)) {
                  ret.macAddresses = networkCards.stream().map(networkCard -> {
                     return networkCard.getMacAddress();
                  }).collect(Collectors.toList()).toArray(new String[0]);
               } else {
                  ResyncSingleCloneTask.logger.warn("Unable to find ethernet cards from recompose clone: " + clone.getName());
               }
            }
         }

         return ret;
      }

      /**
       * Extra config that tells the surrogate what to become: name, folder, BIOS UUID and
       * serialized MAC list, plus disk metadata when it is non-empty.
       */
      private Map<ExtraConfigKey, String> toExtraConfigs() {
         Map<ExtraConfigKey, String> xConfigs = new HashMap<>();
         xConfigs.put(ExtraConfigKey.CP_RESYNC_TO_NAME, this.cloneName);
         xConfigs.put(ExtraConfigKey.CP_RESYNC_TO_FOLDER, this.folderMoId);
         xConfigs.put(ExtraConfigKey.CP_RESYNC_TO_BIOS_UUID, this.biosUuid);
         xConfigs.put(ExtraConfigKey.GUESTINFO_RESYNC_MAC_ADDR, VcUtil.serializeList(Arrays.asList(this.macAddresses)));
         if(StringUtils.isNotEmpty(this.persistentDisksMetadata)) {
            xConfigs.put(ExtraConfigKey.GUESTINFO_CLONE_PERSISTENT_DISKS, this.persistentDisksMetadata);
         }

         return xConfigs;
      }
   }
}
