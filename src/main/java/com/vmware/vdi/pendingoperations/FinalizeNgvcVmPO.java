/*
 * Finalizes one instant-clone VM through the clone-prep service. It reads the clone UUID, tries to
 * shut the VM down, builds a finalize spec, submits it and polls the request with a five-minute
 * limit. The spec holds VC and AD connection specs, guest customization from the VM's current
 * image, a master-VM spec from the pool's current image, and a single per-clone entry with
 * user-disk resync data. On success the SVI operation is completed and the operation finishes. A
 * failed or cancelled request, or an exception, marks the VM fault/ERROR and finishes the
 * operation as failed.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.CloneFinalizeSpec;
import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepProgressTimeoutFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.ExistingDiskSpec;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.PersistentDiskActionSpec;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.SingleCloneFinalizeSpec;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;

import java.util.List;

public class FinalizeNgvcVmPO extends PendingOperation {

   /**
    * 300000 ms = five minutes. The same limit is used for the shutdown wait and for request
    * polling, so one run can wait about ten minutes plus the two-second pause.
    */
   private final static int FINALIZE_TIMEOUT_MS = 300000;
   /**
    * Obtained once in the constructor and shared by the submit and the progress polling.
    */
   private final ClonePrepService ngvcService;

   public FinalizeNgvcVmPO(VirtualCenterDriver theController) {
      super(theController);
      operationType="FinalizeNGVC";
      ngvcService = ServiceFactory.getInstance().getCloneService();
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vdi.desktopcontroller.PendingOperation#runTheOp()
    */
   @Override
   protected void runTheOp() {
      finalizeClones();
   }

   private void finalizeClones() {
      String cloneUuid = null;
      Throwable problem = null;

      log.debug("Attempting to finalize instant clone VM {} through NGVC service.", vmInfo.getName());

      try {
         // If the UUID lookup throws, the operation finishes as failed and returns before any
         // shutdown or fault state is set.
         cloneUuid = vmInfo.getSviCloneId();
      } catch(Exception e) {
         log.warn("Failed to retrieve clone UUID for VM {}. Failed to initiate finalize instant clone PO.", vmInfo.getName());
         finishOperation(false);
         return;
      }

      // The shutdown result is only logged. The finalize request is submitted whether or not
      // shutdown succeeded.
      if (!shutdownVM()) {
         log.debug("Unable to shutdown VM {} with MOID {}. Ignoring since NGVC will also attempt shutdown.", vmInfo.getName(), moid);
      }

      try {
         final CloneFinalizeSpec cloneFinalizeSpec = buildCloneFinalizeSpec(cloneUuid);
         // The request id returned here is what the progress wait polls.
         final String requestId = ngvcService.finalizeClones(cloneFinalizeSpec, null);
         log.debug("NGVC initiated clone finalize for vm={}, cloneUuid={}, requestID={}.", vmInfo.getName(), cloneUuid, requestId);

         final RequestProgress progress;

            try {
               // Brief pause before polling the service for progress.
               Thread.sleep(2000);

               // Blocks until the request reaches a final state. A timeout fault goes to the outer
               // catch and becomes the problem.
               progress = NgvcHelper.waitForRequestToComplete(ngvcService, requestId,
                     vmInfo.getPoolInformation(), FINALIZE_TIMEOUT_MS);
            } catch(ClonePrepProgressTimeoutFault e) {
               throw e;
            }

         switch (progress.state) {
         case SUCCEEDED:
            cleanupSviOperation(SVIConstants.SviOperationStatus.completed);
            finishOperation();
            break;

         case FAILED:
         case CANCELLED:
            // The service fault is converted into a ClonePrepFault with this message, and the
            // error handling below uses that fault's message.
            final Fault fault = NgvcHelper.getFault(progress);
            final String msg = String.format("Failed to finalize NGVC clone VM %s.", vmInfo.getName());
            problem = NgvcHelper.getClonePrepFaultFromFault(fault, msg);
            log.error(problem.getMessage());
            log.debug("{} : {}", problem.getMessage(), fault.stackTrace);
            break;
         }

      } catch(Exception e) {
         // Any exception from spec building, submission, the sleep or polling ends up here, with
         // the cause text in the message.
         final String msg = String.format("Failed to finalize NGVC clone VM %s. Error: %s",
               vmInfo.getName(), e.getMessage());
         problem = new ClonePrepFault(msg, e);
         log.error(msg);
         log.debug("{} : {}", msg, e);
      }

      // If an error was encountered, mark the VM as faulted and finish the operation as failed.
      if (problem != null) {
         // The state updates are guarded so that finishOperation(false) in finally runs even if
         // marking the VM fails.
         try {
            vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.fault);
            vmInfo.publishStateChange(VmInformation.VmState.ERROR, problem.getMessage());
         } catch(Exception e) {
            log.error("Failed setting error state for VM {} : {}", vmPath, e.getMessage());
         } finally {
            finishOperation(false);
         }
      }
      log.trace("FinalizeNgvcVmPO completes for VM {}", vmPath);
   }

   /**
    * Copies the resync disk specs built from vmInfo into an array. An empty list gives an empty
    * array.
    */
   private PersistentDiskActionSpec buildSingleClonePersistentDiskActionSpec() {
      PersistentDiskActionSpec diskActionSpec = new PersistentDiskActionSpec();
      final List<ExistingDiskSpec> resyncDisks = NgvcHelper.buildUserDiskResyncSpec(vmInfo);
      diskActionSpec.resyncDiskSpec = resyncDisks.toArray(new ExistingDiskSpec[resyncDisks.size()]);

      return diskActionSpec;
   }

   /**
    * Returns true only when shutdownVm completes without a VmException25. That exception is logged
    * and turns into false.
    */
   private boolean shutdownVM() {
      boolean bRet = false;

      try {
         VmController25 vmController = new VmController25(moid, vmPath, myVcDriver.getServiceConnection25());
         shutdownVm(vmController, FINALIZE_TIMEOUT_MS);
         bRet = true;
      } catch(VmException25 ex) {
         log.warn("Unable to shutdown VM {} with MOID {}. Error: {}", vmInfo.getName(), moid, ex.getMessage());
      }

      return bRet;
   }

   /**
    * Guest customization comes from the image the VM is currently on, while the master-VM spec
    * comes from the pool's current image. Helper exceptions reach the caller's catch.
    */
   private CloneFinalizeSpec buildCloneFinalizeSpec(String cloneUuid) throws Exception {
      CloneFinalizeSpec finalizeSpec = new CloneFinalizeSpec();
      finalizeSpec.vcConnSpec = NgvcHelper.buildVcConnectionSpec(myVcDriver);
      finalizeSpec.adConnSpec = NgvcHelper.buildAdConnectionSpec(myVcDriver, poolInfo);

      final DesktopPool.Image vmCurrentImage = NgvcHelper.getCurrentImageForVM(vmInfo);
      finalizeSpec.guestCustSpec = NgvcHelper.buildGuestCustomizationSpec(poolInfo, vmCurrentImage);
      finalizeSpec.masterVmSpec = NgvcHelper.buildMasterVmSpec(poolInfo.getCurrentImage());

      finalizeSpec.singleCloneSpecs = buildSingleCloneFinalizeSpec(cloneUuid);
      finalizeSpec.rpMoid = poolInfo.getRpMoid();
      finalizeSpec.activate = true;
      return finalizeSpec;
   }

   /**
    * Always returns a one-element array. Both the clone name and the guest computer name are set
    * to the VM's name.
    */
   private SingleCloneFinalizeSpec[] buildSingleCloneFinalizeSpec(String cloneUuid) {
     SingleCloneFinalizeSpec[] singleCloneSpecs = new SingleCloneFinalizeSpec[1];
     SingleCloneFinalizeSpec singleCloneSpec = new SingleCloneFinalizeSpec();
     singleCloneSpec.cloneUUID = cloneUuid;
     singleCloneSpec.cloneName = vmInfo.getName();
     singleCloneSpec.guestComputerName = vmInfo.getName();
     singleCloneSpec.diskActionSpec = buildSingleClonePersistentDiskActionSpec();
     singleCloneSpecs[0] = singleCloneSpec;
     return singleCloneSpecs;
   }
}
