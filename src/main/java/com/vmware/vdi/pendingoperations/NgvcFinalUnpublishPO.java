package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;

/**
 * This PO will unprime the current Image.
 * <p>The PO will first unprime a ready pending image and discard the scheduled publish operation,
 * then unprime the current Image</p>
 */
public class NgvcFinalUnpublishPO extends PendingOperation {
   private static final Logger log = Logger.getLogger(NgvcFinalUnpublishPO.class);
   private ClonePrepService ngvcService;
   private static final EventLogger events = new EventLogger();
   public NgvcFinalUnpublishPO(VirtualCenterDriver theController) {
      super(theController);
      operationType = NGVC_FINAL_UNPUBLISH;
      ngvcService = ServiceFactory.getInstance().getCloneService();
   }

   /**
    * start() method starts NgvcFinalUnpublishPO element
    */
   public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, boolean required) {
      final DesktopPool.Image currentImage = poolInfo.getCurrentImage();
      // With no parent VM path, the image was never primed. The pool is cleared for deletion
      // without unpriming.
      if (currentImage.getParentVMPath() == null) {
         log.info("Skipping unpriming as the image was never published for pool " + poolInfo.getName());
         //First image was not published, Just mark it as deleted.
         poolInfo.clearImageForDeletion();
         poolInfo.removeVm(null);
         return;
      }

      final NgvcFinalUnpublishPO op = new NgvcFinalUnpublishPO(theController);

      op.vmPath = currentImage.getParentVMPath();
      op.moid = currentImage.getParentVmMOID();
      op.lockId = currentImage.getLockId();
      // vm information is not available.
      op.vmInfo = null;
      op.poolInfo = poolInfo;
      op.required = required;

      // The operation runs only if canProceed allows it.
      if(op.canProceed()) {
         op.Start();
      }
   }

   @Override
   protected void runTheOp() {
      ngvcFinalUnpublish();
      finishOperation();
   }

   private void ngvcFinalUnpublish() {
      //Skip the unpublish while the pending image is still being published
      final DesktopPool.ImageState pendingImageState = poolInfo.getPendingImage().getParentImageState();
      // While the pending image is publishing, nothing is unprimed and the current image is left
      // as is. runTheOp still finishes the operation.
      if(pendingImageState != null && pendingImageState == DesktopPool.ImageState.PUBLISHING) {
         log.warn("The pending image for pool " + poolInfo.getName()
               + " is currently being primed. Skiping unpublish.");
         return;
      }
      else if (pendingImageState == DesktopPool.ImageState.READY || pendingImageState == DesktopPool.ImageState.READY_HELD) {
         // Unprime the ready pending image and discard the scheduled ngvc operation
         poolInfo.updatePendingImageState(DesktopPool.ImageState.UNPUBLISHING);
         log.info("Unpriming pending image initiated by {} for pool {}",operationType, poolInfo.getName());
         NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getPendingImage(), false, operationType);
         poolInfo.resetScheduledNgvcOperationAndImage();
      }
      // The current image is unprimed whether or not a pending image existed.
      poolInfo.updateCurrentImageState(DesktopPool.ImageState.UNPUBLISHING);
      //unprime with retry
      final RequestProgress unprimeProgress = NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver,poolInfo.getCurrentImage(),false, operationType);
      // Only success clears the pool for deletion. A failed or cancelled unprime marks the current
      // image FAILED and leaves the pool in place.
      switch (unprimeProgress.state) {
      case SUCCEEDED:
         //Clear the image for deletion
         poolInfo.clearImageForDeletion();
         poolInfo.removeVm(null);
         break;
      case FAILED:
      case CANCELLED:
         poolInfo.updateCurrentImageState(DesktopPool.ImageState.FAILED);
         break;
      }
   }
}
