/*
 * Replaces a pool's current image with its already-published pending image and schedules a push of
 * the new image to the VMs the pool lists. The static start method checks the pending image and
 * starts the operation when canProceed allows; runTheOp runs ngvcPushImageOp then finishOperation.
 * The push marks the current image UNPUBLISHING, waits WAIT_BEFORE_UNPRIME, unprimes it, promotes
 * the pending image, and writes push-image attributes with one shared task id onto each VM through
 * AdamVMManager. The scheduled operation is reset at the end, or earlier when the pool cannot be
 * read-locked.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.ImageState;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.client.EventLogger;

import java.util.Set;

import org.apache.log4j.Logger;

public class NgvcPushImagePO extends PendingOperation {


   private static final Logger log = Logger.getLogger(NgvcPushImagePO.class);

   /**
    * Milliseconds slept before the unprime: 30000 ms is 30 seconds.
    */
   private static long WAIT_BEFORE_UNPRIME = (long) 30000;

   private ClonePrepService ngvcService;

   private static final EventLogger events = new EventLogger();

   /**
    * The fixed operationType is also the label passed to unprimeWithRetry.
    */
   public NgvcPushImagePO(VirtualCenterDriver theController) {
      super(theController);
      operationType = NGVC_SCHEDULED_PUSH;
      ngvcService = ServiceFactory.getInstance().getCloneService();
   }

   public static void start(VirtualCenterDriver theController,
         PoolInformation poolInfo, boolean required) {

      Image pendingImage = poolInfo.getPendingImage();

      // Without a parent VM path there is no image to push, so the pending image is marked FAILED
      // and the schedule reset without creating an operation object.
      if (pendingImage.getParentVMPath() == null) {
         log.warn("Skipping push image as the image is null for pool "
               + poolInfo.getName());
         poolInfo.updatePendingImageState(ImageState.FAILED);
         poolInfo.resetScheduledNgvcOperation();
         return;
      }

      NgvcPushImagePO op = new NgvcPushImagePO(theController);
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
      ImageState currentImageState = poolInfo.getCurrentImage()
            .getParentImageState();
      // Returning here leaves both image states and the schedule unchanged.
      if (currentImageState != null
            && currentImageState == ImageState.UNPUBLISHING) {
         log
               .warn("The current image for pool "
                     + poolInfo.getName()
                     + " is currently being unprimed. Skiping publish.");
         return;
      }

      // Setting UNPUBLISHING before the wait means a publish or push started during the 30 seconds
      // or the unprime sees that state and returns early.
      prePrimeAction();
      log.info("Unpriming " + poolInfo.getCurrentImage().toString()
            + " for pool " + poolInfo.getName());
      NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver,
            poolInfo.getCurrentImage(), false, operationType);
      // The unprime outcome is not checked, so the pending image is promoted whether or not the
      // old image was unprimed.
      postUnprimeAction();
   }

   /**
    * Marks the current image UNPUBLISHING and then blocks this thread for WAIT_BEFORE_UNPRIME; an
    * interrupt ends the wait early and is kept on the thread.
    */
   private void prePrimeAction() {
      poolInfo.updateCurrentImageState(ImageState.UNPUBLISHING);
      try {
         Thread.sleep(WAIT_BEFORE_UNPRIME);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }

   private void postUnprimeAction() {
      // Promotion happens first, so the image read back as current further down is the former
      // pending image.
      poolInfo.upgradePendingImage();
      // The same task id is written on every VM updated by this push.
      String taskId = Utility.allocGUID();

      Set<VmInformation> vmInfos = null;
      // The VM set is taken under the read lock, which is released before the writes; if the lock
      // fails the schedule is reset and no VM is updated, although the image has already been
      // promoted.
      if (poolInfo.lockForRead()) {
         try {
            vmInfos = poolInfo.getVms();
         } finally {
            poolInfo.releaseReadLock();
         }
      } else {
         log.warn("Unable to lock pool for read: " + poolInfo.getName());
         poolInfo.resetScheduledNgvcOperation();
         return;
      }

      NgvcOperation ngvcOp = poolInfo.getNgvcOperation();
      Image newImage = poolInfo.getCurrentImage();
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();

         for (VmInformation vmInfo : vmInfos) {
            // An ADAMServerException for one VM is logged and the loop moves on; any other
            // exception ends the loop, so later VMs are not updated, while the schedule is still
            // reset below.
            try {
               AdamVMManager.getInstance().updateNgvcVMOperationAttributes(
                     defaultCtx, vmInfo.getCn(),
                     SVIConstants.SviOperation.pushImage,
                     ngvcOp.getOperationPolicy(),
                     newImage.getParentVMPath(),
                     newImage.getParentVMSnapshotPath(),
                     newImage.getParentVMSnapshotMOID(),
                     ngvcOp.getOperationSchedule(), taskId,
                     SVIConstants.SviOperationStatus.scheduled.toString(),
                     ngvcOp.getOperationFlags().isStopOnError());
            } catch (ADAMServerException ex) {
               log.warn("Unable to push image " + newImage + " to  vm "
                     + vmInfo.getName() + " in the pool " + poolInfo.getName()
                     + ". " + ex.getMessage());
            }
         }
      } catch (Exception e) {
         log.error("Unable to push image " + newImage
               + " to  all vms in the pool " + poolInfo.getName() + ". "
               + e.getMessage());
         if (log.isDebugEnabled()) {
          log.debug("Push Image failed for pool " + poolInfo.getName(), e);
         }
      } finally {
         // The context is released in finally, so it is given back even when the loop stops on an
         // exception.
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
      poolInfo.resetScheduledNgvcOperation();
   }
}
