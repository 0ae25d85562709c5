/*
 * Resyncs one clone VM onto its resync image through the clone-prep service, and archives it first
 * when built with archive set. runTheOp hands off to resyncNgvcVm, which reads the clone id, picks
 * the image and runs preResyncActions. It then builds a CloneResyncSpec, submits it and polls the
 * returned request id until the request ends. On success the disk changes and the current moid are
 * written to LDAP and the VM moves to CUSTOMIZING; a failed request or any exception becomes a
 * ClonePrepFault passed to resyncNgvcError. The inherited vmInfo, poolInfo, moid, vmPath and
 * myVcDriver must be set before the operation runs.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepProgressTimeoutFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.CloneResyncSpec;
import com.vmware.daas.cloneprep.service.CustomizationStrategy;
import com.vmware.daas.cloneprep.service.DiskInfo;
import com.vmware.daas.cloneprep.service.ExistingDiskSpec;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.PersistentDiskActionSpec;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.SingleCloneResyncSpec;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktopcontroller.VsanPolicyUtil;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*******************************************************************************
 * This class performs resync of IC on the virtual machine
 ******************************************************************************/
public class ResyncNgvcVmPO extends PendingOperation {
   private static final Logger log = Logger.getLogger(ResyncNgvcVmPO.class);
   private static final Logger profilingLog = ProfilingLog.getLogger(ResyncNgvcVmPO.class);
   /**
    * Fetched once in the constructor from the ServiceFactory singleton; both the resyncClones
    * submission and the progress polling go through it.
    */
   private ClonePrepService ngvcService = null;
   private static final EventLogger events = new EventLogger();
   // 10 minutes in milliseconds
   private static int RESYNCING_TIMEOUT_MS = 10 * 60 * 1000;
   /**
    * When true, operationType becomes ArchiveNGVC, the VM is forensically unprotected before the
    * resync and an archive spec is added to its single clone spec.
    */
   private final boolean archive;

   public ResyncNgvcVmPO(final VirtualCenterDriver theController, boolean archive) {
      super(theController);
      super.operationType = archive ? "ArchiveNGVC" : "ResyncNGVC";
      this.ngvcService = ServiceFactory.getInstance().getCloneService();
      this.archive = archive;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void runTheOp() {
      resyncNgvcVm();
   }

   /**
    * Puts the VM into internal maintenance, flags the guest agent, shuts the guest down, then
    * unprotects it (archive only) and resets its message security keys. A VmException25 from
    * either the flag update or the shutdown is only logged. Both calls share one try, so a failed
    * flag update also skips shutdownVm, and the resync still continues. Other exceptions, such as
    * a non-numeric flags value from parseInt, reach resyncNgvcVm and fail the resync.
    */
   private void preResyncActions(DesktopPool.Image image) throws Exception {
      vmInfo.publishStateChange(VmInformation.VmState.MAINTENANCE_INTERNAL);
      try {
         VmController25 vmC = new VmController25(moid, vmPath,
               myVcDriver.getServiceConnection25());

         updateAgentCustomizationFlagsForResyncCleanup(vmC, image);
         shutdownVm(vmC, myVcDriver.getGuestOsShutdownAgentTimeout());
      } catch (VmException25 ex) {
         log.warn("Unable to shutdown {}, {}. Ignoring since"
               + " NGVC will re-attempt shutdown on VM.", moid, ex.getMessage());
      }

      // If the VM is part of forensics protected VM resync, unprotect the vm first
      if (archive) {
         vmInfo.forensicUnprotectVm();
      }
      // clear up the message security keys
      vmInfo.resetMessageSecurityKeys();
   }

   /**
    * Only for sysprep domain join images: reads the current customization flags from extra config
    * and writes them back with 0x1000 set. Example: a stored "4" becomes 4 | 0x1000 = 4100, and a
    * value that already has the bit stays the same. A missing key throws VmException25.
    */
   private void updateAgentCustomizationFlagsForResyncCleanup(VmController25 vmC, DesktopPool.Image image) throws VmException25 {
      // The cleanup flag is only added if the customization strategy is sysprep-domain-join.
      if (CustomizationStrategy.fromString(image.getCustomizationStrategy()).equals(CustomizationStrategy.SYSPREP_DOMAIN_JOIN)) {
         String customizationFlagsKey = VcConstants.ExtraConfigKey.GUESTINFO_AGENT_CUSTOMIZATION_FLAGS.toString();
         String existingFlagsStr = getVmExtraConfigProperty(customizationFlagsKey);
         if (existingFlagsStr != null) {
            // 0x1000 marks the resync cleanup for the agent
            Integer updatedFlagsInt = Integer.parseInt(existingFlagsStr) | 0x1000;
            Map<String, String> map = new HashMap<>(1);
            map.put(customizationFlagsKey, updatedFlagsInt.toString());
            vmC.setExtraConfig(map, null);
            log.debug("Updated IC agent customization flags for VM {} from {} to {}.",
                  vmInfo.getName(), existingFlagsStr, updatedFlagsInt);
         } else {
            throw new VmException25("Failed to read value for extra-config key " + customizationFlagsKey);
         }
      }
   }

   /**
    * Drives the whole resync and owns the error path. If the clone id cannot be read, the
    * operation ends as unsuccessful at once, before any maintenance or spec work. Every later
    * exception, including a polling timeout, is wrapped into a ClonePrepFault. A request ending
    * FAILED or CANCELLED becomes a fault built from its reported Fault. A successful run finishes
    * the operation inside resyncCloneNGVCCompleted.
    */
   private void resyncNgvcVm() {
      String resyncCloneUuid = null;
      Throwable problem = null;
      long taskStarted = TimeUtil.getElapsedTimeMillis();

      try {
         resyncCloneUuid = vmInfo.getSviCloneId();
      } catch (final Exception e) {
         if (log.isDebugEnabled()) {
            log.debug(vmInfo.getName() + ":: Skipping resyncing as could not get cloneId for the clone.");
         }
         finishOperation(false);
         return;
      }

      try {
         DesktopPool.Image resyncImage = NgvcHelper.determineResyncImage(poolInfo, vmInfo);
         // Runs before the spec is built and submitted, so the maintenance state, agent flag
         // update and shutdown attempt all come before the service starts work on the clone.
         preResyncActions(resyncImage);
         vmInfo.setDirtyForNewSessions(false);
         CloneResyncSpec cloneResyncSpec = getCloneResyncSpec(resyncCloneUuid, resyncImage);
         String requestID = this.ngvcService.resyncClones(cloneResyncSpec, null);

         if (log.isDebugEnabled()) {
            log.debug("NGVC requestID=" + requestID + " created for resyncing " + vmInfo.getName() + " and cloneUuid "
                  + resyncCloneUuid);
         }
         RequestProgress requestProgress;
         try {
            // Waits three seconds after submission before the first progress poll.
            Thread.sleep(3000);
            // Poll on the request id until it completes
            requestProgress = NgvcHelper.waitForRequestToComplete(this.ngvcService, requestID, vmInfo.getPoolInformation(), 
                  "sysprep".equals(cloneResyncSpec.newMasterVmSpec.customizationType) ? getOperationTimeout()
                        : RESYNCING_TIMEOUT_MS);
         } catch (ClonePrepProgressTimeoutFault e) {
            // Rethrown so the outer catch turns the timeout into a ClonePrepFault like any other
            // exception.
            throw e; // a timeout is a failure
         }

         switch (requestProgress.state) {
         case SUCCEEDED: {
            // Runs before resyncCloneNGVCCompleted, which finishes the operation. The user disk
            // LDAP records are read from the same spec that was submitted.
            updateUserDataDiskInLdap(cloneResyncSpec);
            resyncCloneNGVCCompleted();
            if (profilingLog.isDebugEnabled()) {
               profilingLog.debug(ProfilingLog.message("CloneResync", "VmPath", vmPath,
                     TimeUtil.getElapsedTimeMillis() - taskStarted));
            }
            resyncPostProcessing();
            break;
         }
         case FAILED:
         case CANCELLED:
            Fault fault = NgvcHelper.getFault(requestProgress);
            problem = NgvcHelper.getClonePrepFaultFromFault(fault,
                  "Resync of VM " + vmInfo.getName() + " has failed: ");

            log.error(problem.getMessage());
            if (log.isDebugEnabled()) {
               log.debug(problem.getMessage() + " : " + fault.stackTrace);
            }
            break;
         // Any other state leaves problem null, so no error is reported, although the maintenance
         // status below is still cleared.
         default:
            // Nothing to do - request has not completed
            break;
         }
      } catch (final Exception e) {
         final String msg = "Resync of VM " + vmInfo.getName() + " has failed. " + e.getMessage();

         problem = new ClonePrepFault(msg, e);
         log.error(msg);
         if (log.isDebugEnabled()) {
            log.debug(msg + " : ", e);
         }
      }
      // Reached on every path after the clone id read, success or failure, so a VM disabled for
      // maintenance is re-enabled either way.
      if (vmInfo.isDisabledForMaintenance()) {
         vmInfo.changeMachineStatusForMaintenance(false);
      }
      if (problem != null) {
         resyncNgvcError(problem);
         if ("RefittingNGVC".equals(operationType)) {
            refitNgvcError();
         }
      }
   }

   /**
    * Assembles the request for one clone, and the order of steps matters. computeSpec must exist
    * before its resourcePoolMoId feeds the vSAN profile lookup and the advanced config.
    * storageSpec must exist before the OS disk spec, which places the OS disk on the first clone
    * datastore, cloneDatastoreMoIds[0].
    */
   private CloneResyncSpec getCloneResyncSpec(String resyncCloneUuid, DesktopPool.Image resyncImage) throws Exception {
      final CloneResyncSpec cloneResyncSpec = new CloneResyncSpec();
      cloneResyncSpec.adConnSpec = NgvcHelper.buildAdConnectionSpec(myVcDriver, poolInfo);
      cloneResyncSpec.vcConnSpec = NgvcHelper.buildVcConnectionSpec(myVcDriver);
      cloneResyncSpec.newMasterVmSpec = NgvcHelper.buildMasterVmSpec(resyncImage);
      cloneResyncSpec.computeSpec = NgvcHelper.buildComputeSpec(poolInfo.getVmResourcePool(), myVcDriver, poolInfo, NgvcHelper.PrepOp.PRIMING);
      cloneResyncSpec.networkSpecs = NgvcHelper.buildNetworkSpecs(poolInfo, myVcDriver);

      // Boolean.valueOf yields true only for "true" in any letter case. A missing
      // ReuseComputerAccount key, any other value, or an empty flags map all give false.
      if (!poolInfo.getServerPoolFlagsMap().isEmpty()) {
         cloneResyncSpec.reuseAdAccount = Boolean.valueOf(poolInfo.getServerPoolFlagsMap().get("ReuseComputerAccount"));
      } else {
         cloneResyncSpec.reuseAdAccount = false;
      }

      cloneResyncSpec.storageSpec = NgvcHelper.buildStorageSpec(poolInfo, myVcDriver, null);
      if (poolInfo.isUseVSAN()) {
         // Persistent pools use the OS_DISK profile and others OS_DISK_FLOATING. When the profile
         // map is null, the replica and clone profile ids stay unset and the OS disk gets a null
         // profile id, the same as in the non-vSAN branch.
         final boolean isFullDiskEnabled = poolInfo.getPoolType().isPersistent();
         final Map<VsanPolicyUtil.ViewPolicyTypes, Profile> storageProfilesMap = NgvcHelper.getProfileMap(myVcDriver, isFullDiskEnabled,
               cloneResyncSpec.computeSpec.resourcePoolMoId);
         String osDiskProfileID = null;
         if (storageProfilesMap != null) {
            cloneResyncSpec.replicaProfileId = getProfileID(storageProfilesMap, VsanPolicyUtil.ViewPolicyTypes.REPLICA_DISK);
            cloneResyncSpec.cloneProfileId = getProfileID(storageProfilesMap, VsanPolicyUtil.ViewPolicyTypes.VM_HOME);
            osDiskProfileID = getProfileID(storageProfilesMap, isFullDiskEnabled ? VsanPolicyUtil.ViewPolicyTypes.OS_DISK  : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING);
         }
         cloneResyncSpec.diskSpecs = new ProvisioningDiskSpec[] { NgvcHelper.buildOsDiskProvisioningSpec(
               cloneResyncSpec.storageSpec.cloneDatastoreMoIds[0], myVcDriver.getName(), osDiskProfileID) };
      } else {
         cloneResyncSpec.diskSpecs = new ProvisioningDiskSpec[] { NgvcHelper.buildOsDiskProvisioningSpec(
               cloneResyncSpec.storageSpec.cloneDatastoreMoIds[0], myVcDriver.getName(), null) };
      }

      // We have only one Single-Clone Spec for a VM
      SingleCloneResyncSpec[] singleCloneSpecs = new SingleCloneResyncSpec[1];
      SingleCloneResyncSpec singleCloneSpec = new SingleCloneResyncSpec();

      singleCloneSpec.cloneUUID = resyncCloneUuid;
      singleCloneSpec.cloneName = vmInfo.getName();
      singleCloneSpec.guestComputerName = vmInfo.getName();
      singleCloneSpec.advConfig = NgvcHelper.buildAdvancedConfigurationSpecForCloning(myVcDriver, poolInfo, vmInfo,
            cloneResyncSpec.computeSpec.resourcePoolMoId);
      singleCloneSpec.diskActionSpec = buildSingleClonePersistentDiskActionSpec();
      singleCloneSpecs[0] = singleCloneSpec;
      cloneResyncSpec.singleCloneSpecs = singleCloneSpecs;

      cloneResyncSpec.activate = true;
      cloneResyncSpec.markAsPrimed = NgvcHelper.shouldMarkAsPrimed(poolInfo);
      cloneResyncSpec.itMachineName = poolInfo.getPrimingComputerAccount();
      // The pool's VM folder path is resolved to a managed object in vCenter, and only its value
      // string goes into the spec.
      ManagedObjectReference folderMo = myVcDriver.getServiceConnection25().findManagedObject(poolInfo.getVmFolder());
      cloneResyncSpec.folderMoid = folderMo.getValue();

      cloneResyncSpec.smartSpec = NgvcHelper.buildSmartSpec(poolInfo, vmInfo);

      // populate archive spec
      if (archive) {
         // Set after singleCloneSpecs is assigned, because the archive spec is reached through
         // index 0 of that array.
         cloneResyncSpec.singleCloneSpecs[0].cloneArchiveSpec = NgvcHelper.buildCloneArchiveSpec(vmInfo, myVcDriver);
      }

      cloneResyncSpec.computeOrideSpec = NgvcHelper.buildComputeOverrideSpec(resyncImage);
      cloneResyncSpec.guestCustSpec = NgvcHelper.buildGuestCustomizationSpec(poolInfo, resyncImage);
      return cloneResyncSpec;
   }

   /**
    * Builds the user disk actions for the clone from buildUserDiskResyncSpec. For a pending
    * detach, the first resync entry whose disk name equals the detachable disk's name is removed
    * and a detach spec is added, so that disk is not both resynced and detached. An empty list
    * gives a zero-length resyncDiskSpec array.
    */
   private PersistentDiskActionSpec buildSingleClonePersistentDiskActionSpec() throws Exception {
      PersistentDiskActionSpec diskActionSpec = new PersistentDiskActionSpec();

      List<ExistingDiskSpec> resyncDisks = NgvcHelper.buildUserDiskResyncSpec(vmInfo);
      // A pending attach adds a provisioning spec; updateUserDataDiskInLdap later reads its
      // attachableDiskInfo back.
      if (vmInfo.isAttachUdd()) {
         diskActionSpec.provisioningDiskSpec = NgvcHelper.buildUserDiskAttachSpec(vmInfo, poolInfo);
      }

      if (vmInfo.isDetachUdd()) {
         final DataDisk detachableDisk = vmInfo.getAdamDataDiskById(vmInfo.getSviOperationFlags().getDataDiskId());
         for (Iterator<ExistingDiskSpec> iter = resyncDisks.iterator(); iter.hasNext();) {
            final ExistingDiskSpec spec = iter.next();
            if (spec.existingDiskInfo.diskName.equals(detachableDisk.getName())) {
               iter.remove();
               break;
            }
         }

         diskActionSpec.detachDiskSpec = NgvcHelper.buildUserDiskDetachSpec(vmInfo, poolInfo);
      }

      diskActionSpec.resyncDiskSpec = resyncDisks.toArray(new ExistingDiskSpec[resyncDisks.size()]);

      return diskActionSpec;
   } 

   /**
    * Post processing steps needed on completion of an operation on a VM
    * 
    * @throws Exception
    */
   private void resyncCloneNGVCCompleted() throws Exception {
      // The VM path is the VM folder followed directly by the VM name
      final String vmPath = poolInfo.getVmFolder() + vmInfo.getName();
      // The VM is looked up again by path and its current moid is stored in LDAP and in vmInfo.
      // When it is not found, only a debug line is logged and the bookkeeping below still runs.
      final ManagedObjectReference vmMo = myVcDriver.getServiceConnection25().findManagedObject(vmPath);
      if (vmMo != null) {
         final String moid = vmMo.getValue();
         vmInfo.updateVmMoidInLdap(moid);
         vmInfo.setMoid(moid);
      } else {
         if (log.isDebugEnabled()) {
            log.debug("Moid with path " + vmPath + "not found in VC. This means resync failed.");
         }
      }

      // update refersh timestamp so that auto refresh is not scheduled
      // immediately
      vmInfo.setSviLastRefresh(new Date());
      // update powered on status of the VM after resync
      vmInfo.setPoweredOn(true);
      vmInfo.setInTransition(false);

      DesktopPool.Image pending = poolInfo.getPendingImage();
      DesktopPool.Image current = poolInfo.getCurrentImage();

      // A VM on neither the current nor the pending snapshot is switched to the current image.
      String sviVmSnapshotMOID = vmInfo.getSviVmSnapshotMOID();
      // Example: a VM on snapshot moid s1, a current image on s2 and no pending image give true,
      // so the VM is pointed at the current image's parent VM and snapshot. A VM on s2 or on the
      // pending image's snapshot keeps its settings, and so does one whose snapshot moid is null.
      if (sviVmSnapshotMOID != null && 
            !sviVmSnapshotMOID.equals(current.getParentVMSnapshotMOID()) && 
            (pending == null || !sviVmSnapshotMOID.equals(pending.getParentVMSnapshotMOID()))) {
         postResyncAdamSetting(current.getParentVMPath(), current.getParentVMSnapshotMOID(), current.getParentVMSnapshotPath());
      } else {
         if (sviVmSnapshotMOID == null) {
            log.debug("{} is on a null snapshot moid", vmInfo.getName());
         }
         if (current != null) {
            log.trace("Current image has snapshot moid {}", current.getParentVMSnapshotMOID());
         }
         if (pending != null) {
            log.trace("Secondary image has snapshot moid {}", pending.getParentVMSnapshotMOID());
         }
      }

      // If the operation is a VM resync with image refresh or forensics-protected vm resync
      // we have to update the ldap with Active status and switch VM to current image
      if ("RefittingNGVC".equals(operationType) || "ArchiveNGVC".equals(operationType)) {
         // switch MOREF and snapshot MoRef to current image
         postResyncAdamSetting();
         // cleanup incomplete or failed user disk operation associated with the
         // given VM
         cleanupSviOperation(SVIConstants.SviOperationStatus.completed);
      } else {
         // Plain resync path: any pending auto refresh policy is cleared, and the user disk
         // operation is marked completed only when an attach or a detach was scheduled.
         vmInfo.setSviPendingAutoRefreshPolicy(null);
         // successful completion of resync clears up scheduled user disk
         // operations
         if (vmInfo.isAttachUdd() || vmInfo.isDetachUdd()) {
            cleanupSviOperation(SVIConstants.SviOperationStatus.completed);
         }
      }

      log.info("Resynced Instant Clone VM " + vmInfo.getVmPath() + " (Clone Id: " + vmInfo.getSviCloneId()
            + ") successfully");

      // Since it is doing a resync, it will be customizing
      if (vmInfo.getVmState() == VM.VmState.DELETING) {
         if (log.isDebugEnabled()) {
            log.debug("Not changing VM to CUSTOMIZING. It is already in DELETING state.");
         }
         // A VM already in DELETING is finished without moving to CUSTOMIZING and without touching
         // its missing or network label flags.
         finishOperation();
         return;
      }
      // Reached only for VMs not in DELETING. The state change comes before finishOperation so the
      // VM is already CUSTOMIZING when the operation ends.
      vmInfo.publishStateChange(VmInformation.VmState.CUSTOMIZING);
      vmInfo.setMissing(false);
      vmInfo.refreshVCenterUpdateForNetworkLabels(true);
      finishOperation();
   }

   /**
    * Writes user disk changes from the submitted spec to LDAP. A detach records the detachable
    * disk's datastore moid, and an attach records the new disk's datastore path. Either step is
    * skipped when the spec carries no disk info for it.
    */
   private void updateUserDataDiskInLdap(final CloneResyncSpec spec) throws Exception {
      if (vmInfo.isDetachUdd()) {
         DiskInfo.DetachableDiskInfo detachedTarget = spec.singleCloneSpecs[0].diskActionSpec.detachDiskSpec.detachableDiskInfo;
         if (detachedTarget != null) {
            vmInfo.markUddAsDetachedInLDAP(detachedTarget.datastoreMoid);
         }
      }
      if (vmInfo.isAttachUdd()) {
         DiskInfo.AttachableDiskInfo attachedTarget = spec.singleCloneSpecs[0].diskActionSpec.provisioningDiskSpec.attachableDiskInfo;
         if (attachedTarget != null) {
            ServiceConnection25 vcConn = myVcDriver.getServiceConnection25();

            ManagedObjectReference vmMoref = vcConn.findManagedObject(vmInfo.getVmPath());
            String vmPathName = (String) vcConn.getProperty(vmMoref, "summary.config.vmPathName");
            int endBracket = vmPathName.lastIndexOf("]");
            // Keeps the datastore prefix of the VM's config file path and appends the VM name
            // folder and the disk name. Example: vmPathName "[ds1] vm1/vm1.vmx" with disk udd.vmdk
            // gives "[ds1] vm1/udd.vmdk". With no "]", lastIndexOf returns -1 and the prefix is
            // empty.
            String diskDsPath = vmPathName.substring(0, endBracket + 1) + " " + vmInfo.getName() + "/" + attachedTarget.existingDiskInfo.diskName;
            vmInfo.markUddAsAttachedInLdap(diskDsPath);
         }
      }
   }

   /**
    * Any post processing steps needed after a resync op. A held VM is tagged
    * and protected again.
    */
   private void resyncPostProcessing() {
      // If VM is held, add to Tag
      if (vmInfo.getDesktopTracker().isMachineHeld(vmInfo.getCn())) {
         // A held machine gets tagging scheduled and protection reapplied, including one that
         // preResyncActions unprotected in archive mode.
         vmInfo.scheduleTaggingOp(VmInformation.TaggingOpType.attachTag);
         vmInfo.forensicProtectVm();
      }
   }
}
