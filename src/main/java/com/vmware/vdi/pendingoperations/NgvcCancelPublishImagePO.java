/*
 * Cancels publication of a pool's pending image. The static start checks that the pending image
 * has a parent VM path. Without one, it marks the image FAILED and resets the scheduled operation.
 * Otherwise it builds an operation aimed at that parent VM and starts it only if canProceed
 * allows. When run, the operation drops a still-scheduled publish or unprimes the image, clears
 * the image marker on VMs using the pending image, and finishes.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;

import java.util.Set;

/**
 * This PO will cancel the publish operation for the pending Image
 * 1. If the image is yet to be published then cancel the scheduled operation
 * 2. Otherwise unprime the pending image.
 */
public class NgvcCancelPublishImagePO extends PendingOperation {
   /**
    * Static logger, so the static start method can log without an instance.
    */
   private static final Logger log = Logger.getLogger(NgvcCancelPublishImagePO.class);
   private ClonePrepService ngvcService;
   private static final EventLogger events = new EventLogger();
   public NgvcCancelPublishImagePO(VirtualCenterDriver theController) {
      super(theController);
      operationType = NGVC_CANCEL_SCHEDULED_PUSH;
      ngvcService = ServiceFactory.getInstance().getCloneService();
   }

   /**
    * start() method starts NgvcCancelPublishImagePO element
    */
   public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, boolean required) {
      final DesktopPool.Image pendingImage = poolInfo.getPendingImage();
      // A null parent path means there is no published pending image to act on, so no operation is
      // created.
      if (pendingImage.getParentVMPath() == null) {
         log.warn("Skipping priming as the image to publish is null for pool " + poolInfo.getName());
         poolInfo.updatePendingImageState(DesktopPool.ImageState.FAILED);

         // Cancel the currently scheduled ngvc operation as it is not valid
         poolInfo.resetScheduledNgvcOperation(true);
         return;
      }

      final NgvcCancelPublishImagePO op = new NgvcCancelPublishImagePO(theController);

      // The operation targets the pending image's parent VM, using its path, MOID and lock id, not
      // a desktop VM.
      op.vmPath = pendingImage.getParentVMPath();
      op.moid = pendingImage.getParentVmMOID();
      op.lockId = pendingImage.getLockId();
      // vm information is not available.
      op.vmInfo = null;
      op.poolInfo = poolInfo;
      op.required = required;

      // Start runs only when canProceed returns true. Otherwise the operation is dropped here with
      // no state change.
      if(op.canProceed()) {
         op.Start();
      }
   }

   @Override
   protected void runTheOp() {
      // Both steps run in order, then finishOperation is called with no failure flag.
      ngvcCancelPublishImageOp();
      clearCurrentImageFlagForSelectivePushVms();
      finishOperation();
   }

   private void ngvcCancelPublishImageOp() {
      // Only PENDING_PUBLISH counts as not yet published. Every other state, including null, takes
      // the unprime path.
      DesktopPool.ImageState pendingImageState = poolInfo.getPendingImage().getParentImageState();
      if(pendingImageState == DesktopPool.ImageState.PENDING_PUBLISH) {
         if(log.isDebugEnabled()) {
            log.debug("Cancelling scheduled Image publish ");
         }
         poolInfo.resetScheduledNgvcOperationAndImage();
      }else{
         // Otherwise unprime the pending image.
         poolInfo.updatePendingImageState(DesktopPool.ImageState.UNPUBLISHING);
         log.info("Unpriming initiated by " +operationType+ " for pool "+ poolInfo.getName());
         // The progress returned is not examined, so the reset on the next line runs whatever the
         // unprime outcome.
         NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getPendingImage(), false, operationType);
         poolInfo.resetScheduledNgvcOperationAndImage();
      }
   }


   /**
    * Find all the VMs which are on secondary image and reset the currentImage flag.
    */
   private void clearCurrentImageFlagForSelectivePushVms() {
      // Each VM on PENDING_IMAGE is set to UNSET_IMAGE. A failure on one VM is logged and the loop
      // moves on to the rest.
      final Set<VmInformation> vms = poolInfo.getVmsOnImage(VM.ImageType.PENDING_IMAGE);
      for (VmInformation vmInfo : vms) {
         try {
            vmInfo.setSviVmCurrentImage(VM.ImageType.UNSET_IMAGE.getType());
         } catch (Exception e) {
            log.warn("Unable to update VM {} on secondary image in the pool {}. {}", vmInfo.getName(), poolInfo.getName(), e.getMessage());
         }
      }
   }
}
