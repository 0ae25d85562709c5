/*
 * Pushes a pool's pending image into use. If the pending image differs from the current one by
 * parent VM instance UUID or snapshot id, the current image is marked UNPUBLISHING, the thread
 * waits, and the current image is unprimed. The pending image is then promoted, a push to VMs is
 * started with the scheduled operation's policy, and the schedule is reset. start builds the
 * operation from the pending image's parent VM and runs it only if canProceed allows, and the
 * whole run is skipped while the current image is already UNPUBLISHING.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.ImageState;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperationType;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;

public class NgvcPushImagePO extends PendingOperation {
   private static final Logger log = Logger.getLogger(NgvcPushImagePO.class);
   // Delay in milliseconds between marking the current image as unpublishing and unpriming it
   private static long WAIT_BEFORE_UNPRIME = 30000;
   
   public NgvcPushImagePO(VirtualCenterDriver theController, NgvcOperationType operationType) {
      super(theController);
      this.operationType = operationType.toString();
      this.ngvcService = ServiceFactory.getInstance().getCloneService();
   }
   
   private ClonePrepService ngvcService;
   private static final EventLogger events = new EventLogger();

   public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, boolean required) {
       DesktopPool.Image pendingImage = poolInfo.getPendingImage();
       // Without a parent VM path, the pending image is marked FAILED and the schedule is reset
       // with false, whereas the publish operation passes true in the same case.
       if (pendingImage.getParentVMPath() == null) {
           log.warn("Skipping push image as the image is null for pool " + poolInfo.getName());
           poolInfo.updatePendingImageState(ImageState.FAILED);
           poolInfo.resetScheduledNgvcOperation(false);
           return;
       }

       // The operation type is read from the pool's scheduled NGVC operation, so getNgvcOperation
       // has to return a value here or this line throws.
       NgvcPushImagePO op = new NgvcPushImagePO(theController, poolInfo.getNgvcOperation().getOperationType());

       op.vmPath = pendingImage.getParentVMPath();
       op.moid = pendingImage.getParentVmMOID();
       op.lockId = pendingImage.getLockId();

       op.vmInfo = null;
       op.poolInfo = poolInfo;
       op.required = required;

       if (op.canProceed()) {
           op.Start();
       }
   }

   protected void runTheOp() {
       ngvcPushImageOp();
       finishOperation();
   }
   
   private void ngvcPushImageOp() {
      DesktopPool.Image currentImage = poolInfo.getCurrentImage();
      DesktopPool.Image pendingImage = poolInfo.getPendingImage();

      ImageState currentImageState = currentImage.getParentImageState();
      if (currentImageState != null && currentImageState == ImageState.UNPUBLISHING) {
          log.warn("The current image for pool " + poolInfo.getName() + " is currently being unprimed. Skipping publish.");
          return;
      }

      // If the image is different from the pushed out image meanning vmid or snapshotid changed
      if (isUnprimeNeeded(currentImage, pendingImage)) {
          prePrimeAction();
          log.info("Unpriming " + poolInfo.getCurrentImage().toString() + " for pool " + poolInfo.getName());

          // send to actual unpriming operation
          NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getCurrentImage(), false, operationType); 
      }

      // This runs whether or not an unprime took place, but not when the UNPUBLISHING check has
      // already returned.
      postUnprimeAction();
   }

   private void prePrimeAction() {
      // Ensure any ops depending on this update don't start until unprime is kicked off
      poolInfo.updateCurrentImageState(ImageState.UNPUBLISHING);
      
      try {
         // Blocks this thread for 30 s (30000 ms). An interrupt ends the wait early and is kept
         // on the thread.
         Thread.sleep(NgvcPushImagePO.WAIT_BEFORE_UNPRIME);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }

   private void postUnprimeAction() {
      // The order is: promote the pending image, start the push using the scheduled operation's
      // policy, then reset the schedule with false.
      poolInfo.upgradePendingImage();
	  NgvcOperation ngvcOp = poolInfo.getNgvcOperation();
      NgvcHelper.initiatePushImageToVms(poolInfo, ngvcOp.getOperationPolicy());
      poolInfo.resetScheduledNgvcOperation(false);
   }
   
   private boolean isUnprimeNeeded(DesktopPool.Image currentImage, DesktopPool.Image pendingImage) {
       // Both comparisons ignore case. For example, instance UUIDs "ABC" and "abc" with equal
       // snapshot ids give false (no unprime), while a different snapshot id alone gives true.
       if (currentImage.getParentVmInstanceUuid().equalsIgnoreCase(pendingImage.getParentVmInstanceUuid()) &&
               currentImage.getParentVMSnapshotId().equalsIgnoreCase(pendingImage.getParentVMSnapshotId())) {
           return false;
       }
       return true;
   }
}
