/*
 * Publishes a pool's pending image to a selected subset of its VMs. start checks the pending
 * image, then builds the operation with the image's parent VM path, moid and lock id, and starts
 * it only if canProceed allows. runTheOp calls selectivePushImageOp and always finishes the
 * operation. That method asks NgvcHelper to push according to the scheduled operation's policy,
 * marks the pending image READY_HELD and clears the scheduled operation.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;

public class SelectivePushImagePO extends PendingOperation {
   private static final Logger log = Logger.getLogger(SelectivePushImagePO.class);
   private static final Logger profilingLog = ProfilingLog.getLogger(SelectivePushImagePO.class);
   private ClonePrepService ngvcService = null;
   private static final EventLogger events = new EventLogger();

   /**
    * The operation type string comes from the pool's scheduled NGVC operation rather than from a
    * fixed name.
    */
   public SelectivePushImagePO(final VirtualCenterDriver theController, DesktopPool.NgvcOperationType operationType) {
      super(theController);
      super.operationType = operationType.toString();
      this.ngvcService = ServiceFactory.getInstance().getCloneService();
   }

   public static void start(final VirtualCenterDriver theController, final PoolInformation poolInfo, final boolean required) {
      final DesktopPool.Image image = poolInfo.getPendingImage();

      // A pending image without a parent VM path is failed at once and the scheduled operation is
      // reset, so no operation object is created or started.
      if (image.getParentVMPath() == null) {
         // Fail the pending image
         log.warn("Skipping push image as the image is null for pool {}.", poolInfo.getName());
         poolInfo.updatePendingImageState(DesktopPool.ImageState.FAILED);

         // Resetting NgvcOperation
         poolInfo.resetScheduledNgvcOperation(false);
         return;
      }

      final SelectivePushImagePO op = new SelectivePushImagePO(theController, poolInfo.getNgvcOperation().getOperationType());
      op.vmPath = image.getParentVMPath();
      op.moid = image.getParentVmMOID();

      // This lockid belongs to pending image.
      op.lockId = image.getLockId();

      // Extra arguments when creating this as a normal PO
      op.vmInfo = null; // Not a VM-specific operation
      op.poolInfo = poolInfo;
      op.required = required;

      // Check if operation on Image is possible based on the current state of Image
      if (op.canProceed()) {
         op.Start();
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void runTheOp() {
      // Any exception is logged by message only. The finally block makes finishOperation run on
      // success, on failure and on the early UNPUBLISHING return alike.
      try {
         selectivePushImageOp();
      } catch (Exception ex) {
         log.error("Selective Push operation has failed. {}", ex.getMessage());
      } finally {
         finishOperation();
      }
   }

   private void selectivePushImageOp() {
      final DesktopPool.Image pendingImage = poolInfo.getPendingImage();
      final DesktopPool.ImageState pendingImageState = pendingImage.getParentImageState();

      // Returning here leaves both the image state and the scheduled operation untouched, so
      // neither READY_HELD nor the reset below is applied.
      if (pendingImageState != null && pendingImageState == DesktopPool.ImageState.UNPUBLISHING) {
         // The image is being unprimed. Log it and exit.
         log.warn("The pending image for pool {} is currently being unprimed. Skipping publish.", poolInfo.getName());
         return;
      }

      final DesktopPool.NgvcOperation ngvcOp = poolInfo.getNgvcOperation();
      NgvcHelper.initiatePushImageToSelectedVms(poolInfo, ngvcOp.getOperationPolicy());

      // Reached only when the push was started without throwing; an exception skips both the
      // READY_HELD update and the reset.
      poolInfo.updatePendingImageState(DesktopPool.ImageState.READY_HELD);

      // Resetting NgvcOperation
      poolInfo.resetScheduledNgvcOperation(false);
   }
}
