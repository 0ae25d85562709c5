/*
 * Takes a snapshot of one clone VM through the clone-prep service. It reads the clone UUID from
 * the VM info, tries to shut the VM down, submits a snapshot spec, then polls the request until it
 * ends or the timeout passes. On success the SVI operation is marked completed and the operation
 * finishes. A failed or cancelled request, or any exception while building, submitting or polling,
 * becomes a ClonePrepFault: the VM is marked fault/ERROR and the operation finishes as failed. It
 * uses the inherited vmInfo, moid, vmPath, poolInfo and myVcDriver fields.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepProgressTimeoutFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.SnapshotSpec;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;

public class CreateSnapshotPO
      extends PendingOperation {

   /**
    * 3 * 60 * 1000 = 180000 ms, so the service gets three minutes to finish the snapshot request.
    */
   private final static int SNAPSHOT_TIMEOUT_MS = 3 * 60 * 1000;
   /**
    * Fetched once in the constructor and used both to submit the request and to poll its progress.
    */
   private final ClonePrepService ngvcService;

   public CreateSnapshotPO(VirtualCenterDriver theController) {
      super(theController);
      operationType="SnapshotNGVC";
      ngvcService = ServiceFactory.getInstance().getCloneService();
   }

   @Override
   protected void runTheOp() {
      createSnapshot();
   }

   private void createSnapshot() {
      if (log.isDebugEnabled()) {
         log.debug("We are about to create a snapshot for the vm {} through ngvc service.",vmInfo.getName());
      }

      String cloneUuid = null;
      Throwable problem = null;
      try {

         // If the clone UUID cannot be read, the operation finishes as failed and returns before
         // any shutdown, and no fault state is published.
         cloneUuid = vmInfo.getSviCloneId();
      } catch(Exception e) {
         if (log.isDebugEnabled()) {
            log.warn("Skipping create the snapshot for vm {} as we could not get clone uuid for the clone.",vmInfo.getName());
         }
         finishOperation(false);
         return;
      }
      // Shut down the VM before taking the snapshot.
      try {
         VmController25 vmController = new VmController25(moid, vmPath, myVcDriver.getServiceConnection25());
         // The VM gets up to 300000 ms (five minutes) to shut down. A shutdown error is only
         // logged, so the snapshot is still requested.
         shutdownVm(vmController, 300000L);
      } catch(VmException25 ex) {
         log.warn("Unable to shutdown vm {}. Ignoring. {}", moid, ex.getMessage());
      }
      try {
         SnapshotSpec snapshotSpec = getSnapshotSpec(cloneUuid);
         // The returned request id is the handle passed to the progress wait below.
         String requestId = ngvcService.createSnapshot(snapshotSpec, null);
         if (log.isDebugEnabled()) {
            log.debug("NGVC requestID= {} created to create snapshot for {} and cloneUuid {}.",requestId,vmInfo.getName(),cloneUuid);
         }

         final RequestProgress progress;

            try {
               // Brief pause before polling the service for progress.
               Thread.sleep(2000);
               // Returns the final progress of the request. A progress timeout is thrown as
               // ClonePrepProgressTimeoutFault and reaches the outer catch, which records it as
               // the problem.
               progress = NgvcHelper.waitForRequestToComplete(ngvcService, requestId, vmInfo.getPoolInformation(), SNAPSHOT_TIMEOUT_MS);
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
            // The service fault from the progress is turned into a ClonePrepFault that carries
            // this message, so the shared error path below publishes it.
            final Fault fault = NgvcHelper.getFault(progress);
            final String msg = String.format("Create snapshot for VM %s has failed.",
                  vmInfo.getName());
            problem = NgvcHelper.getClonePrepFaultFromFault(fault, msg);
            log.error(problem.getMessage());
            if (log.isDebugEnabled()) {
               log.debug("{} : {}", problem.getMessage(), fault.stackTrace);
            }
            break;
         }

      } catch(Exception e) {
         // Catches failures from building the spec, submitting, sleeping or polling, and puts the
         // cause text into the message.
         final String msg = String.format("Create snapshot for VM %s has failed, %s", vmInfo.getName(), e.getMessage());
         problem = new ClonePrepFault(msg, e);
         log.error(msg);
         if (log.isDebugEnabled()) {
            log.debug("{} : {}", msg, e);
         }
      }

      // If an error was encountered, mark the VM as faulted and finish the operation as failed.
      if (problem != null) {
         // Setting the status and publishing the state are guarded, so finishOperation(false)
         // still runs in finally if either throws.
         try {
            // Set SVI operations to fault
            vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.fault);
            vmInfo.publishStateChange(VmInformation.VmState.ERROR, problem.getMessage());
         } catch(Exception e) {
            log.error("Failed setting error state for VM {} : {}", vmPath, e.getMessage());
         } finally {
            finishOperation(false);
         }
      }

      if (log.isTraceEnabled()) {
         log.trace("CreateSnapshotPO completes for VM {}",vmPath);
      }
   }

   /**
    * Builds the request from a VC connection spec made from the driver, the clone UUID and the
    * pool's resource-pool MOID, with activate set to true. Errors from the helper reach the
    * caller's catch.
    */
   private SnapshotSpec getSnapshotSpec(String cloneUuid) throws Exception {
      SnapshotSpec snapshotSpec = new SnapshotSpec();
      snapshotSpec.vcSpec = NgvcHelper.buildVcConnectionSpec(myVcDriver);
      snapshotSpec.cloneUuid = cloneUuid;
      snapshotSpec.rpMoid = poolInfo.getRpMoid();
      snapshotSpec.activate = true;
      return snapshotSpec;
   }
}
