/*
 * Provisions one new VM for a pool by cloning it through the clone prep service and keeping its
 * LDAP records in step. runTheOp calls cloneNgvcVm, which stops early unless the pool's current
 * image is READY. Otherwise it writes or updates the VM entry and builds a CloneProvisioningSpec
 * in getCloneProvisioningSpec. It submits that spec and waits for the request to finish. On
 * success, createUddInLdap and cloneNGVCCompleted record the disk and the new VM's moid and state.
 * Every method works on the inherited poolInfo, vmInfo, myVcDriver, vmPath and moid fields. Any
 * failure is gathered into one ClonePrepFault and then reported.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepProgressTimeoutFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.CloneProvisioningSpec;
import com.vmware.daas.cloneprep.service.DiskInfo;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.PersistentDiskActionSpec;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.SingleCloneCreationSpec;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktopcontroller.VsanPolicyUtil;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * Pending operation that clones a new VM through the NGVC clone prep service
 * and records it in LDAP.
 */
public class CloneNgvcVmPO extends PendingOperation {
   private static final Logger log = Logger.getLogger(CloneNgvcVmPO.class);

   /**
    * Receives the elapsed clone time, in milliseconds, only when a clone request succeeds and
    * debug logging is on.
    */
   private static final Logger profilingLog = ProfilingLog.getLogger(CloneNgvcVmPO.class);

   /**
    * Fetched once in the constructor; it is used both to submit the clone request and to poll its
    * progress.
    */
   private ClonePrepService ngvcService;

   private static final EventLogger events = new EventLogger();

   /**
    * 30 * 60 * 1000 = 1,800,000 ms, or 30 minutes. This is the wait limit for every clone whose
    * customization type is not "sysprep".
    */
   private static int CLONING_TIMEOUT_MS = 30 * 60 * 1000;

   public CloneNgvcVmPO(VirtualCenterDriver theController) {
      super(theController);
      operationType = "CloningNGVC";
      ngvcService = ServiceFactory.getInstance().getCloneService();
   }

   @Override
   protected void runTheOp() {
      cloneNgvcVm();
   }

   private void cloneNgvcVm() {
      // Nothing has been written to LDAP or sent to the service at this point, so returning here
      // leaves no state to undo.
      if (poolInfo.getCurrentImage().getParentImageState() != DesktopPool.ImageState.READY) {
         if (log.isDebugEnabled()) {
            log.debug(vmInfo.getName()
                  + ":: Skipping cloning as image not yet published. Current State:"
                  + poolInfo.getCurrentImage().getParentImageState());
         }
         finishOperation(false);
         return;
      }

      // The same UUID becomes the clone UUID in the request and the SVI clone id on the VM entry,
      // which ties the LDAP record to the clone.
      String newVmUuid = UUID.randomUUID().toString();
      log.info("CloneUuid '" + newVmUuid + "' assigned for new VM '" + vmInfo.getName() + "'");

      Throwable problem = null;
      CloneProvisioningSpec cloneSpec = null;
      long taskStarted = TimeUtil.getElapsedTimeMillis();
      try {
         try {
            // The prior state must be read before setState(CLONING) replaces it, because it
            // decides whether to update an existing entry or insert a new one.
            boolean preProvisionedVm = vmInfo.getState() == VmInformation.VmState.PRE_PROVISIONED;
            vmInfo.setState(VmInformation.VmState.CLONING);
            if (preProvisionedVm) {
               vmInfo.updatePreProvisionedVmInLdap();
               int count = 0;
               // A pre-provisioned VM may still carry the name "unknown". The name is checked
               // again after each 5 second sleep. The fourth check gives up, after 15 seconds
               // spent in three sleeps. An InterruptedException from the sleep reaches the outer
               // catch and counts as a clone failure.
               while ("unknown".equals(vmInfo.getName())) {
                  if (++count == 4) {
                     log.debug("{}:: Skipping cloning as VM name not updated",
                           new Object[] { vmInfo.getName() });
                     finishOperation(false);
                     return;
                  }
                  // sleep for 5 seconds
                  Thread.sleep(5000);
               }

            } else {
               vmInfo.insertVmIntoLdap();
            }

            // save SVI cloneId which is the new vm UUID.
            vmInfo.setSviCloneId(newVmUuid);

            // Records on the VM entry the parent VM, snapshot and image stream/tag the pool is
            // using now, so the entry shows which image the clone came from.
            HashMap<String, String> attrs = new HashMap<String, String>();
            attrs.put("pae-SVIVmParentVM", poolInfo.getSviVmParentVM());
            attrs.put("pae-SVIVmSnapshot", poolInfo.getSviVmSnapshot());
            attrs.put("pae-SVIVmSnapshotMOID", poolInfo.getSviVmSnapshotMOID());
            attrs.put("pae-SVIVmCurrentImage",
               String.valueOf(poolInfo.getSviVmCurrentImage()));
            attrs.put("pae-CurrentImageStreamDN",
               poolInfo.getCurrentImage().getImageManagementStreamId());
            attrs.put("pae-CurrentImageTagDN",
               poolInfo.getCurrentImage().getImageManagementTagId());
            // Only automated farms carry a session limit. It is set both in LDAP and on vmInfo.
            if (poolInfo.isAutomatedFarm()) {
               attrs.put("pae-OptMaximumSessions",
                  String.valueOf(poolInfo.getRdsMaxSessions()));
               vmInfo.setMaximumSessions(poolInfo.getRdsMaxSessions());
            }
            vmInfo.updateMachineAttrInLdap(attrs);
         } catch (Exception e) {
            // Rethrown so that the outer catch turns the LDAP failure into a ClonePrepFault, just
            // as it does any other step's failure.
            log.error("Error updating the new vm:" + vmInfo.getName() + " attributes to LDAP");
            throw e;
         }

         cloneSpec = getCloneProvisioningSpec(newVmUuid);

         // The returned request id is the only handle used to poll this clone.
         String requestId = ngvcService.provisionClones(cloneSpec, null);

         if (log.isDebugEnabled()) {
            log.debug("NGVC requestID=" + requestId + " created for cloning " + vmInfo.getName()
                  + " and cloneUuid " + newVmUuid);
         }

         try {
            // The first progress poll comes 3 seconds after the request is sent.
            Thread.sleep(3 * 1000);

            RequestProgress progress = null;
            // A "sysprep" customization gets the operation's own timeout; any other type gets
            // CLONING_TIMEOUT_MS.
            progress = NgvcHelper.waitForRequestToComplete(
               ngvcService,
               requestId,
               vmInfo.getPoolInformation(),
               "sysprep".equals(cloneSpec.masterVmSpec.customizationType) ? getOperationTimeout()
                     : CLONING_TIMEOUT_MS);

            // Any state other than these three leaves problem null, so no failure is reported and
            // cloneNGVCCompleted is not called.
            switch (progress.state) {
               case SUCCEEDED:
                  // The disk entry is written before completion. If it throws, the outer catch
                  // reports the clone as failed and cloneNGVCCompleted never runs.
                  createUddInLdap(cloneSpec.diskActionSpec);
                  cloneNGVCCompleted();

                  if (profilingLog.isDebugEnabled()) {
                     profilingLog.debug(ProfilingLog.message("CloneCreation",
                        "VmPath", vmPath, TimeUtil.getElapsedTimeMillis()
                              - taskStarted));
                  }
                  break;

               case FAILED:
               case CANCELLED:
                  // The service fault is turned into a ClonePrepFault here but is reported only
                  // after the try, in the same way as thrown exceptions.
                  Fault fault = NgvcHelper.getFault(progress);
                  problem = NgvcHelper.getClonePrepFaultFromFault(fault, "Cloning of VM "
                        + vmInfo.getName() + " has failed: ");
                  log.error(problem.getMessage());
                  if (log.isDebugEnabled()) {
                     log.debug(problem.getMessage() + " : " + fault.stackTrace);
                  }

                  break;
               default:
                  break;
            }
         } catch (ClonePrepProgressTimeoutFault e) {
            // Rethrown, so the outer catch wraps a timeout in a ClonePrepFault like any other
            // exception.
            throw e;
         }
      } catch (Exception e) {
         // This catches failures from LDAP writes, spec building, request submission and waiting
         // alike.
         String msg = "Cloning of VM " + vmInfo.getName() + " has failed. " + e.getMessage();
         problem = new ClonePrepFault(msg, e);
         log.error(msg);
         if (log.isDebugEnabled()) {
            log.debug(msg + " : ", e);
         }
      }

      if (problem != null) {
         // The event is sent first. cloneLCError and refitNgvcError then act on the same fault.
         Event event = events.create(EventType.BROKER_PROVISIONING_ERROR_VM_CLONING);
         event.put(EventAttribute.PROP_SVI_VM, vmName);
         event.put(EventAttribute.PROP_SVI_FAULT_TEXT, problem.getMessage());
         events.send(event);

         cloneLCError(problem);

         refitNgvcError();
      }
   }

   /**
    * Builds a request for exactly one clone. It combines connection, compute, network, storage,
    * disk, customization and folder settings drawn from poolInfo, vmInfo and myVcDriver.
    */
   private CloneProvisioningSpec getCloneProvisioningSpec(String newVmUuid) throws Exception {
      CloneProvisioningSpec cloneSpec = new CloneProvisioningSpec();

      // ldap spec
      cloneSpec.adConnSpec = NgvcHelper.buildAdConnectionSpec(myVcDriver, poolInfo);

      // vc spec
      cloneSpec.vcConnSpec = NgvcHelper.buildVcConnectionSpec(myVcDriver);

      // master vm spec
      cloneSpec.masterVmSpec = NgvcHelper.buildMasterVmSpec(poolInfo.getCurrentImage());

      // compute spec
      cloneSpec.computeSpec = NgvcHelper.buildComputeSpec(
         poolInfo.getVmResourcePool(),
         myVcDriver,
         poolInfo,
         NgvcHelper.PrepOp.PRIMING);

      // network spec
      cloneSpec.networkSpecs = NgvcHelper.buildNetworkSpecs(poolInfo, myVcDriver);

      // reuse ad account
      if (!poolInfo.getServerPoolFlagsMap().isEmpty()) {
         // Boolean.valueOf gives false for a missing key, since that key's value is null. It gives
         // true only for "true", in any case.
         cloneSpec.reuseAdAccount = Boolean.valueOf(poolInfo.getServerPoolFlagsMap().get(
            "ReuseComputerAccount"));
      } else {
         cloneSpec.reuseAdAccount = false;
      }

      // storage spec
      cloneSpec.storageSpec = NgvcHelper.buildStorageSpec(poolInfo, myVcDriver, NgvcHelper.PrepOp.PRIMING);

      // With no persistent disk spec, diskSize stays 0 and no user disk is added in either branch
      // below.
      SVIPersistentDiskSpec persistentDiskSpec = poolInfo.getPersistentDiskSpec();
      long diskSize = 0;
      String mountPoint = null;
      if (persistentDiskSpec != null) {
         diskSize = persistentDiskSpec.getDiskSize();
         mountPoint = persistentDiskSpec.getMountPoint();
      }

      // A recreate is signalled by a non-blank data disk id in the VM's operation flags. In that
      // case an existing user disk is attached rather than a new one being provisioned.
      boolean isRecreate = vmInfo.getSviOperationFlags() != null
            && StringUtils.isNotBlank(vmInfo.getSviOperationFlags().getDataDiskId());


      // disk spec
      // Disk actions and disks in clone spec depend on if VSAN is in use
      PersistentDiskActionSpec diskActionSpec = new PersistentDiskActionSpec();
      // The VSAN and non-VSAN branches differ only in the storage profile ids. Without VSAN, or
      // when profileMap is null, the replica, clone and OS disk profile ids stay null.
      if (poolInfo.isUseVSAN()) {
         boolean isPersistent = poolInfo.getPoolType().isPersistent();
         Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = NgvcHelper.getProfileMap(
            myVcDriver,
            isPersistent,
            cloneSpec.computeSpec.resourcePoolMoId);

         String osProfileID = null;

         if (profileMap != null) {
            cloneSpec.replicaProfileId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.REPLICA_DISK);
            cloneSpec.cloneProfileId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.VM_HOME);
            // Persistent pools use the OS_DISK policy and all other pools use OS_DISK_FLOATING.
            osProfileID = getProfileID(profileMap, isPersistent ? VsanPolicyUtil.ViewPolicyTypes.OS_DISK
                  : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING);
         }

         // building os disk spec
         cloneSpec.cloneDiskSpecs = new ProvisioningDiskSpec[] { NgvcHelper
               .buildOsDiskProvisioningSpec(
                  cloneSpec.storageSpec.cloneDatastoreMoIds[0],
                  myVcDriver.getName(),
                  osProfileID) };
         // Both the OS disk and a new user disk go on the first clone datastore, so
         // cloneDatastoreMoIds must hold at least one entry.
         if (diskSize != 0) {

            ProvisioningDiskSpec diskSpec = null;
            if (isRecreate) {
               diskSpec = NgvcHelper.buildUserDiskAttachSpec(vmInfo, poolInfo);
               // The pool's current mount point replaces whatever the attach spec built from the
               // existing disk.
               diskSpec.attachableDiskInfo.mountPoint = mountPoint;
            } else {
               diskSpec = NgvcHelper.buildUserDiskProvisioningSpec(
                  cloneSpec.storageSpec.cloneDatastoreMoIds[0],
                  myVcDriver.getName(),
                  mountPoint,
                  diskSize,
                  vmInfo);
            }
            diskActionSpec.provisioningDiskSpec = diskSpec;
         }
      } else {
         // building os disk spec
         cloneSpec.cloneDiskSpecs = new ProvisioningDiskSpec[] { NgvcHelper
               .buildOsDiskProvisioningSpec(
                  cloneSpec.storageSpec.cloneDatastoreMoIds[0],
                  myVcDriver.getName(),
                  null) };
         // Same disk choice as the VSAN branch, but the OS disk has no storage profile.
         if (diskSize != 0) {

            ProvisioningDiskSpec diskSpec = null;
            if (isRecreate) {
               diskSpec = NgvcHelper.buildUserDiskAttachSpec(vmInfo, poolInfo);
               diskSpec.attachableDiskInfo.mountPoint = mountPoint;
            } else {
               diskSpec = NgvcHelper.buildUserDiskProvisioningSpec(
                  cloneSpec.storageSpec.cloneDatastoreMoIds[0],
                  myVcDriver.getName(),
                  mountPoint,
                  diskSize,
                  vmInfo);
            }
            diskActionSpec.provisioningDiskSpec = diskSpec;
         }
      }

      // The action spec is always set, even without a provisioning disk. createUddInLdap checks
      // for that null.
      cloneSpec.diskActionSpec = diskActionSpec;

      // single clone creation spec
      SingleCloneCreationSpec[] singleCloneSpecs = new SingleCloneCreationSpec[1];
      SingleCloneCreationSpec singleCloneSpec = new SingleCloneCreationSpec();
      singleCloneSpec.cloneUUID = newVmUuid;
      singleCloneSpec.cloneName = vmInfo.getName();
      // The VM name is used both as the clone name in vCenter and as the guest computer name.
      singleCloneSpec.guestComputerName = vmInfo.getName();
      singleCloneSpec.advConfig = NgvcHelper.buildAdvancedConfigurationSpecForCloning(
         myVcDriver,
         poolInfo,
         vmInfo,
         cloneSpec.computeSpec.resourcePoolMoId);
      singleCloneSpecs[0] = singleCloneSpec;
      cloneSpec.singleCloneSpecs = singleCloneSpecs;

      cloneSpec.activate = true;

      // The pool's folder path is resolved to a managed object so that its moid can be placed in
      // the request.
      ManagedObjectReference vmFolderRef = myVcDriver.getServiceConnection25().findManagedObject(
            poolInfo.getVmFolder());

      cloneSpec.folderMoid = vmFolderRef.getValue();
      cloneSpec.persistentClone = true;

      cloneSpec.markAsPrimed = NgvcHelper.shouldMarkAsPrimed(poolInfo);
      cloneSpec.itMachineName = poolInfo.getPrimingComputerAccount();

      // smart spec
      cloneSpec.smartSpec = NgvcHelper.buildSmartSpec(poolInfo, vmInfo);

      // compute override spec
      cloneSpec.computeOrideSpec = NgvcHelper.buildComputeOverrideSpec(poolInfo.getCurrentImage());

      // guest cust spec
      cloneSpec.guestCustSpec = NgvcHelper.buildGuestCustomizationSpec(
         poolInfo,
         poolInfo.getCurrentImage());
      return cloneSpec;
   }


   /**
    * Called only after the clone request has succeeded. It records the VM's moid and final clone
    * status, then moves the VM to CUSTOMIZING unless it is already being deleted.
    */
   private void cloneNGVCCompleted() throws Exception {
      // First see if the VM already exists
      String vmPath = poolInfo.getVmFolder() + vmInfo.getName();
      ManagedObjectReference vmRef = myVcDriver.getServiceConnection25().findManagedObject(vmPath);
      // If the VM is not found, the moid is left unchanged but the VM is still marked completed
      // and powered on.
      if (vmRef != null) {
         String moid = vmRef.getValue();
         vmInfo.updateVmMoidInLdap(moid);
         vmInfo.setMoid(moid);
      } else {
         if (log.isDebugEnabled()) {
            log.debug("Moid with path " + vmPath
                  + "not found in VC. Either SVI is yet to be create the VM or the VM creation failed.");
         }
      }
      vmInfo.setSviLastRefresh(new Date());
      vmInfo.setPoweredOn(true);
      vmInfo.setInTransition(false);
      vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.completed);

      log.info("Created new Instant Linked Clone VM " + vmInfo.getVmPath() + " (Clone Id: "
            + vmInfo.getSviCloneId() + ") successfully");

      // A VM already in DELETING finishes without publishing CUSTOMIZING, so its state is not
      // moved backwards.
      if (vmInfo.getVmState() == VM.VmState.DELETING) {
         if (log.isDebugEnabled()) {
            log.debug("Not changing VM to CUSTOMIZING. It is already in DELETING state.");
         }

         finishOperation();
         return;
      }

      vmInfo.publishStateChange(VmInformation.VmState.CUSTOMIZING);
      vmInfo.refreshVCenterUpdateForNetworkLabels(true);

      finishOperation();
   }

   /**
    * Acts only when the disk spec has attachable disk info. A disk with no existingDiskInfo is
    * new: a fresh entry is created and its full location is recorded. Otherwise the SVI
    * operation's existing entry is reused and only its path is reset.
    */
   private void createUddInLdap(PersistentDiskActionSpec diskActionSpec) throws Exception {
      if (diskActionSpec.provisioningDiskSpec != null
            && diskActionSpec.provisioningDiskSpec.attachableDiskInfo != null) {
         DiskInfo.AttachableDiskInfo uddSpec = diskActionSpec.provisioningDiskSpec.attachableDiskInfo;
         try {
            DataDisk adamUdd;
            if (uddSpec.existingDiskInfo == null) {
               adamUdd = vmInfo.createAdamDataDisk();
            } else {
               adamUdd = vmInfo.getSviOperationAdamDataDisk();
            }
            adamUdd.setLastPoolDN(poolInfo.getNormalizedItemDn());
            adamUdd.setDiskType(DataDisk.DataDiskType.PRIMARY);
            if (vmInfo.isAssigned()) {
               adamUdd.setUserSID(vmInfo.getOwnerSid());
            }
            adamUdd.setAdminFolderDN(poolInfo.getAdminFolderDN());

            if (uddSpec.existingDiskInfo == null) {
               ServiceConnection25 vcConn = myVcDriver.getServiceConnection25();
               VmController25 vmCtrl = new VmController25(moid, vmPath, vcConn);
               ManagedObjectReference vmRef = vcConn.findManagedObject(vmPath);
               String vmPathName = (String) vcConn.getProperty(vmRef, "summary.config.vmPathName");

               // The new disk sits in the VM's own folder. For example, "[ds1] vm1/vm1.vmx" with
               // disk name "udd.vmdk" gives "[ds1] vm1/udd.vmdk".
               String dsPath = vmPathName.substring(0, vmPathName.lastIndexOf("/")) + "/"
                     + uddSpec.newDiskInfo.diskName;

               adamUdd.setDatastorePath(dsPath);
               adamUdd.setDataCenter(vmCtrl.findDatacenterPath());
               adamUdd.setVcDN(myVcDriver.getVcDn());
            } else {
               ServiceConnection25 vcConn = myVcDriver.getServiceConnection25();
               ManagedObjectReference vmRef = vcConn.findManagedObject(vmInfo.getVmPath());
               String vmPathName = (String) vcConn.getProperty(vmRef, "summary.config.vmPathName");

               // The path keeps only the datastore prefix up to ']' and rebuilds the rest from the
               // VM name. For example, "[ds1] old/vm1.vmx" with VM name vm1 and disk "udd.vmdk"
               // gives "[ds1] vm1/udd.vmdk".
               String dsPath = vmPathName.substring(0, vmPathName.lastIndexOf("]") + 1) + " "
                     + vmInfo.getName() + "/" + uddSpec.existingDiskInfo.diskName;

               adamUdd.setDatastorePath(dsPath);
            }
            // The entry is saved before its DN is linked to the VM.
            vmInfo.updateAdamDataDisk(adamUdd);
            vmInfo.addUddDN(adamUdd);
         } catch (Exception e) {
            log.error("Fail to add or set data disk entry to ADAM", e);
            // Rethrown so that cloneNgvcVm treats the failed disk record as a failed clone.
            throw e;
         }
      }
   }
}
