/*
 * Makes a pool's pending image current and starts pushing it to the pool's VMs. start checks the
 * pending image, fills a new operation from it and from the pool's scheduled operation type, and
 * starts the operation if canProceed allows. ngvcPushImageOp skips when the current image is being
 * unprimed. When the parent VM, snapshot, customization or compute profile differ, it marks the
 * current image UNPUBLISHING, waits, and unprimes it. postUnprimeAction then upgrades the pending
 * image, starts the push using the operation policy, and resets the scheduled operation.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.CustomizationStrategy;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NgvcPushImagePO extends PendingOperation {
   
   private static final Logger log = Logger.getLogger(NgvcPushImagePO.class);
   /**
    * The wait is 30 * 1000 ms, which is 30 seconds, spent in prePrimeAction before the unprime.
    */
   private static long WAIT_BEFORE_UNPRIME = 30*1000;
   private ClonePrepService ngvcService;
   private static final EventLogger events = new EventLogger();
   
   public NgvcPushImagePO(VirtualCenterDriver theController, DesktopPool.NgvcOperationType operationType) {
      super(theController);
      this.operationType = operationType.toString();
      ngvcService = ServiceFactory.getInstance().getCloneService();
   }
   
   public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, boolean required) {
      DesktopPool.Image pendingImage = poolInfo.getPendingImage(); // Applying the latest image
      if (pendingImage.getParentVMPath() == null) {
         log.warn("Skipping push image as the image is null for pool "+poolInfo.getName());
         poolInfo.updatePendingImageState(DesktopPool.ImageState.FAILED);
         // The reset here passes false, whereas the publish operation passes true for the same
         // missing-path case.
         poolInfo.resetScheduledNgvcOperation(false);
         return;
      }
        
      // The operation type comes from the pool's scheduled NGVC operation rather than from a
      // parameter.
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
    
   @Override
   protected void runTheOp() {
      ngvcPushImageOp();
      finishOperation();
   }
   
   private void ngvcPushImageOp() {
      DesktopPool.Image currentImage = poolInfo.getCurrentImage();
      DesktopPool.Image pendingImage = poolInfo.getPendingImage(); // Applying the latest image
      DesktopPool.ImageState currentImageState = currentImage.getParentImageState();
      
      if (currentImageState != null && currentImageState == DesktopPool.ImageState.UNPUBLISHING) {
          // skip here since an unprime is in progress
          log.warn("The current image for pool "+poolInfo.getName() + " is currently being unprimed. Skipping publish.");
          return;
      }
      
      // unprime is needed if the customization strategy, the parent VM, the snapshot or the compute profile changed.
      if (isUnprimeNeeded(currentImage, pendingImage)) {
         
         prePrimeAction();
         log.info("Unpriming " + poolInfo.getCurrentImage().toString() + " for pool " + poolInfo.getName());
         NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getCurrentImage(), false, operationType);
      }

      // Runs whether or not an unprime happened, so an image that differs in no compared field is
      // pushed without unpriming.
      postUnprimeAction();
   }
   
   
   // mark the current image as unpublishing and wait before issuing the unprime
   private void prePrimeAction() {
      poolInfo.updateCurrentImageState(DesktopPool.ImageState.UNPUBLISHING);
      try {
         // An interrupt ends the wait early and is kept on the thread.
         Thread.sleep(WAIT_BEFORE_UNPRIME);
      } catch (InterruptedException ex) {
        Thread.currentThread().interrupt();
      }
   }
   
   // Check NIC compatibility if the network label assigner is enabled,
   // then upgrade the pending image and start pushing it to the VMs
   private void postUnprimeAction() {
      if (poolInfo.getNetworkLabelAssigner().isEnabled()) {
         // check for change in networks and nicMAC
         poolInfo.checkNicCompatibility(myVcDriver);
      }
      // The NIC check runs before the upgrade, so it still sees the images as they were before the
      // switch.
      poolInfo.upgradePendingImage();
      DesktopPool.NgvcOperation ngvcOp = poolInfo.getNgvcOperation();
      
      NgvcHelper.initiatePushImageToVms(poolInfo, ngvcOp.getOperationPolicy());
      poolInfo.resetScheduledNgvcOperation(false);
      
   }
   
   private boolean isUnprimeNeeded(DesktopPool.Image currentImage, DesktopPool.Image pendingImage) {
      boolean unprimeNeeded = false;
      // If the current image lacks an instance UUID or snapshot id, no unprime is done. A null
      // pending UUID or snapshot id makes equalsIgnoreCase return false; for example, a current
      // UUID "A" with a pending UUID of null counts as changed.
      if (currentImage.getParentVmInstanceUuid() != null && currentImage.getParentVMSnapshotId() != null) {
         if (!currentImage.getParentVmInstanceUuid().equalsIgnoreCase(pendingImage.getParentVmInstanceUuid()) 
               || !currentImage.getParentVMSnapshotId().equalsIgnoreCase(pendingImage.getParentVMSnapshotId()) 
               || isImageCustomizationStrategyChanged(currentImage, pendingImage)
               || !compareComputeProfiles(currentImage.getComputeProfile(),  pendingImage.getComputeProfile())) {
            unprimeNeeded = true;
         } 
      }
      return unprimeNeeded;
   }
   
   private boolean isImageCustomizationStrategyChanged(DesktopPool.Image currentImage, DesktopPool.Image pendingImage) {
      
      boolean result = false;
      
      // StringUtils treats two nulls as equal. A customize spec change counts only when the
      // current strategy is not exactly SYSPREP_DOMAIN_JOIN's string: with both strategies "X" and
      // the specs differing, the result is true, and with both SYSPREP_DOMAIN_JOIN it is false.
      if (!StringUtils.equalsIgnoreCase(currentImage.getCustomizationStrategy(),  pendingImage.getCustomizationStrategy())) {
         result = true;
      }
      else if (!StringUtils.equalsIgnoreCase(currentImage.getVmTemplateCustomizeSpec(), pendingImage.getVmTemplateCustomizeSpec())) {
         String currentStrategy = currentImage.getCustomizationStrategy();
         if (currentStrategy == null || !currentStrategy.equals(CustomizationStrategy.SYSPREP_DOMAIN_JOIN.toString())) {
            result = true;
         } 
      }
      
      return result;
   }
   
   /**
    * Returns true for two nulls, or for lists of equal size that List.equals finds equal, which
    * compares order. A null list against an empty list returns false.
    */
   private boolean compareComputeProfiles(List<String> cp1, List<String> cp2) {
      if (cp1 == null && cp2 == null) {
         return true;
      }
      else if (cp1 != null && cp2 != null) {
         if (cp1.size() == cp2.size()) {
            return cp2.equals(cp1);
         }
      }
      return false;
   }
}
