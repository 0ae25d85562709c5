/*
 * Runs one pending operation that clones a new VM for a pool through the clone-preparation service
 * and keeps the VM's LDAP record in step with the clone. runTheOp calls cloneNgvcVm, which stops
 * at once unless the pool's current image is READY. It then records the VM in LDAP as CLONING with
 * a fresh clone UUID and the pool's parent and snapshot attributes, builds a
 * CloneProvisioningSpec, submits it and waits for the request to end. On success
 * cloneNGVCCompleted stores the VM's moid and moves it on to CUSTOMIZING. A failed or cancelled
 * request, or any exception, sends a provisioning error event and runs cloneLCError and
 * refitNgvcError.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepProgressTimeoutFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.CloneProvisioningSpec;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.SingleCloneCreationSpec;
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
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport.vim.binding.pbm.profile.Profile;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * This class is used to handle any datamodel updates required to clone a VM.
 *  
 */
public class CloneNgvcVmPO extends PendingOperation {
   private static final Logger log =  Logger.getLogger(CloneNgvcVmPO.class);
   private static final Logger profilingLog = ProfilingLog.getLogger(CloneNgvcVmPO.class);
   /**
    * Obtained once per operation in the constructor; used both to submit the clone request and to
    * poll its progress.
    */
   private ClonePrepService ngvcService;
   private static final EventLogger events = new EventLogger();

   /**
    * Upper bound passed to NgvcHelper.waitForRequestToComplete for the whole wait on the clone
    * request.
    */
   private static int CLONING_TIMEOUT_MS = 1800000;  // 30 minutes

   public CloneNgvcVmPO(VirtualCenterDriver theController) {
      super(theController);
      operationType = "CloningNGVC";
      ngvcService = ServiceFactory.getInstance().getCloneService();
   }

   @Override
   protected void runTheOp() {
      cloneNgvcVm();
   }

   /**
    * Clones the new VM from the pool's current image through the NGVC clone service
    * and raises a provisioning error event if the clone fails.
    */
   private void cloneNgvcVm() {
      // When the image is not READY the op ends with finishOperation(false), before anything is
      // written to LDAP or any error event is raised.
      if (poolInfo.getCurrentImage().getParentImageState() != DesktopPool.ImageState.READY) {
         // Nothing to do while the image is not in READY state.
         if (log.isDebugEnabled()) {
            log.debug(vmInfo.getName() + ":: Skipping cloning as image not yet published. Current State:" + poolInfo.getCurrentImage().getParentImageState());
         }
         finishOperation(false);
         return;
      }

      // Generate a new VM UUID (used to uniquely identify VM from clone request through clone termination workflow)
      String newVmUuid = UUID.randomUUID().toString();
      log.info("CloneUuid '" + newVmUuid + "' assigned for new VM '" + vmInfo.getName() + "'");

      // Holds the failure from either the FAILED/CANCELLED branch or the exception handler; a
      // non-null value at the end is what starts the error path.
      Throwable problem = null;
      // Read only on success, to log the clone's duration to the profiling log.
      long taskStarted = TimeUtil.getElapsedTimeMillis();
      try {
         try {
            // The state is set before the VM is inserted into LDAP, and the clone id and pool
            // attributes are written to the entry after the insert.
            vmInfo.setState(VmInformation.VmState.CLONING);
            vmInfo.insertVmIntoLdap();
            vmInfo.setSviCloneId(newVmUuid);
            Map<String, String> attrs = new HashMap<String, String>();
            attrs.put( "pae-SVIVmParentVM", poolInfo.getSviVmParentVM() );
            attrs.put( "pae-SVIVmSnapshot", poolInfo.getSviVmSnapshot() );
            attrs.put( "pae-SVIVmSnapshotMOID", poolInfo.getSviVmSnapshotMOID() );
            // For automated farms the pool's RDS maximum sessions is copied both into the LDAP
            // attribute map and onto vmInfo.
            if( poolInfo.isAutomatedFarm() ) {
				   attrs.put( "pae-OptMaximumSessions", String.valueOf(poolInfo.getRdsMaxSessions()) );
				   vmInfo.setMaximumSessions(poolInfo.getRdsMaxSessions());
				}
            vmInfo.updateMachineAttrInLdap(attrs);
         }
         catch (Exception e) {
            log.error("Error updating the new vm:"+ vmInfo.getName() + " attributes to LDAP");
            throw e;
         }

         CloneProvisioningSpec cloneSpec = getCloneProvisioningSpec(newVmUuid);
         String requestId =  ngvcService.provisionClones(cloneSpec, null);    
         if(log.isDebugEnabled()) {
            log.debug("NGVC requestID=" + requestId + " created for cloning " + vmInfo.getName() 
                        + " and cloneUuid " + newVmUuid);
         }

         RequestProgress progress;
         try {
            // Fixed 3-second pause between submitting the request and the first progress poll.
            Thread.sleep(3000); // sleep for 3 seconds
            progress = NgvcHelper.waitForRequestToComplete(ngvcService, requestId, CLONING_TIMEOUT_MS);
         } catch (ClonePrepProgressTimeoutFault f) {
            throw f;
         }

         // Only SUCCEEDED runs the completion step, and FAILED or CANCELLED set problem; any other
         // state leaves problem null, so neither completion nor the error path runs.
         switch (progress.state) {
         case SUCCEEDED:
            cloneNGVCCompleted();
            if (profilingLog.isDebugEnabled()) {
               profilingLog.debug(ProfilingLog.message("CloneCreation", "VmPath", vmPath, TimeUtil.getElapsedTimeMillis() - taskStarted));
            }
            break;
         case FAILED:
         case CANCELLED:
            Fault fault = NgvcHelper.getFault(progress);
            // The fault text from the service is prefixed with the VM name to build the
            // ClonePrepFault that goes into the error event.
            problem = NgvcHelper.getClonePrepFaultFromFault(fault, "Cloning of VM " + vmInfo.getName() + " has failed: ");
            log.error(problem.getMessage());
            if (log.isDebugEnabled()) {
              log.debug(problem.getMessage() + " : " + fault.stackTrace);
            }
            break;

         default:
            break;
         }
      }
      catch(Exception e) {
         String msg = "Cloning of VM " + vmInfo.getName() + " has failed. " + e.getMessage();
         problem = new ClonePrepFault(msg, e);
         log.error(msg);
         if (log.isDebugEnabled()) {
           log.debug(msg + " : ", e);
         }
      }
      if (problem != null) {
         // The event carries the inherited vmName and the fault's message; cleanup through
         // cloneLCError and refitNgvcError runs only after the event is sent.
         Event event = events.create(EventType.BROKER_PROVISIONING_ERROR_VM_CLONING);
         event.put(EventAttribute.PROP_SVI_VM, vmName);
         event.put(EventAttribute.PROP_SVI_FAULT_TEXT, problem.getMessage());
         events.send(event);

         cloneLCError(problem);
         refitNgvcError();
      }
   }

   /**
    * Builds a one-clone request from the pool's AD, VC, image, compute, network and storage
    * settings; any exception propagates to cloneNgvcVm's outer handler.
    */
   private CloneProvisioningSpec getCloneProvisioningSpec(String newVmUuid) throws Exception {
   		CloneProvisioningSpec cloneSpec = new CloneProvisioningSpec();
   		cloneSpec.adConnSpec = NgvcHelper.buildAdConnectionSpec(poolInfo.getNgvcDomainConnectionDN(), poolInfo.getContainerPathRDN());
   		cloneSpec.vcConnSpec = NgvcHelper.buildVcConnectionSpec(myVcDriver);
      cloneSpec.masterVmSpec = NgvcHelper.buildMasterVmSpec(poolInfo.getCurrentImage());
      cloneSpec.computeSpec = NgvcHelper.buildComputeSpec(poolInfo.getVmResourcePool(), myVcDriver, poolInfo);
      cloneSpec.networkSpecs = NgvcHelper.buildNetworkSpecs(poolInfo, myVcDriver);
      if (!poolInfo.getServerPoolFlagsMap().isEmpty()) {
         // Boolean.valueOf yields true only for "true" in any case, so a missing flag (null) or
         // any other text gives false.
         cloneSpec.reuseAdAccount = Boolean.valueOf((String) poolInfo.getServerPoolFlagsMap().get("ReuseComputerAccount"));
      } else {
         cloneSpec.reuseAdAccount = false;
      }
      cloneSpec.storageSpec = NgvcHelper.buildStorageSpec(poolInfo, myVcDriver, NgvcHelper.PrepOp.PRIMING);

      // With vSAN, the replica, VM home and OS disk get storage policy profile ids, and persistent
      // pools use OS_DISK while others use OS_DISK_FLOATING; without vSAN the OS disk spec gets a
      // null profile.
      if (poolInfo.isUseVSAN()) {
         boolean isPersistent = poolInfo.getPoolType().isPersistent();
         Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = NgvcHelper.getProfileMap(myVcDriver, isPersistent);
         cloneSpec.replicaProfileId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.REPLICA_DISK);
         cloneSpec.cloneProfileId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.VM_HOME);
         String osProfileID = getProfileID(profileMap, isPersistent ? VsanPolicyUtil.ViewPolicyTypes.OS_DISK : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING);

         // Only the first clone datastore is used for the OS disk spec, so the storage spec must
         // list at least one.
         cloneSpec.cloneDiskSpecs = NgvcHelper.buildOsDiskSpec(cloneSpec.storageSpec.cloneDatastoreMoIds[0], myVcDriver.getName(), osProfileID);
      } else {
         cloneSpec.cloneDiskSpecs = NgvcHelper.buildOsDiskSpec(cloneSpec.storageSpec.cloneDatastoreMoIds[0], myVcDriver.getName(), null);
      }

      // Exactly one clone per request, and both its clone name and its guest computer name are the
      // VM's name.
      SingleCloneCreationSpec[] singleCloneSpecs = new SingleCloneCreationSpec[1];
      SingleCloneCreationSpec singleCloneSpec = new SingleCloneCreationSpec();
      singleCloneSpec.cloneUUID = newVmUuid;
      singleCloneSpec.cloneName = vmInfo.getName();
      singleCloneSpec.guestComputerName = vmInfo.getName();
      singleCloneSpec.advConfig = NgvcHelper.buildAdvancedConfigurationSpecForCloning(myVcDriver, poolInfo, vmInfo, cloneSpec.computeSpec.resourcePoolMoId);
      singleCloneSpecs[0] = singleCloneSpec;
      cloneSpec.singleCloneSpecs = singleCloneSpecs;

      cloneSpec.activate = true;
      final ManagedObjectReference vmFolderRef = (ManagedObjectReference) myVcDriver.getServiceConnection25().findManagedObject(
            poolInfo.getVmFolder());
      // The destination folder is sent as the managed object id of the pool's VM folder, looked up
      // by path in VC.
      cloneSpec.folderMoid = vmFolderRef.getValue();

      // Mark the clone as persistent and primed
      cloneSpec.persistentClone = true;
      cloneSpec.markAsPrimed = true;
      return cloneSpec;
   }

   /**
    * Runs after a SUCCEEDED request and looks up the VM by the pool folder path concatenated
    * directly with the VM name. A VM that is not found keeps its old moid, but it is still marked
    * refreshed, powered on, out of transition and completed.
    */
   private void cloneNGVCCompleted() throws Exception{
      // Find the new VMs VM reference
      String vmPath = poolInfo.getVmFolder() + vmInfo.getName();
      ManagedObjectReference vmRef = (ManagedObjectReference) myVcDriver.getServiceConnection25().findManagedObject(vmPath);
      if (vmRef != null) {
         // Update moid in vmInfo and ldap
         String moid = vmRef.getValue();
         vmInfo.updateVmMoidInLdap(moid);
         vmInfo.setMoid(moid);

      } else {
         if (log.isDebugEnabled()) {
            log.debug("Moid with path "+ vmPath + "not found in VC. Either SVI is yet to be create the VM or the VM creation failed.");
         }
      }

      vmInfo.setSviLastRefresh(new Date());
      vmInfo.setPoweredOn(true);
      vmInfo.setInTransition(false);
      vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.completed);
      log.info("Created new Instant Linked Clone VM " + vmInfo.getVmPath() + " (Clone Id: " + vmInfo.getSviCloneId() + ") successfully");

      // A VM already moved to DELETING keeps that state instead of being sent to CUSTOMIZING; both
      // branches end with finishOperation().
      if (vmInfo.getVmState() == VM.VmState.DELETING) {
         if (log.isDebugEnabled()) {
            log.debug("Not changing VM to CUSTOMIZING. It is already in DELETING state.");
         }
         // VM is already marked for delete, so its state is left unchanged.
         finishOperation();
         return;
      }
      vmInfo.publishStateChange(VmInformation.VmState.CUSTOMIZING);
      // Finish the operation.
      finishOperation();
   }
}
