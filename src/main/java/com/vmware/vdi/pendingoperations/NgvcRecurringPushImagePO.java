/*
 * Runs a pool's recurring maintenance: it starts a push of the current image to the pool's VMs
 * using the scheduled operation's policy, then sets the next recurring maintenance time. Unlike
 * the publish and push operations, it targets the current image's parent VM and its start has no
 * null-path check. Both steps are skipped, including scheduling the next run, while the current
 * image is UNPUBLISHING.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.ImageState;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;

public class NgvcRecurringPushImagePO extends PendingOperation {
   private static final Logger log = Logger.getLogger(NgvcRecurringPushImagePO.class);
   private static final EventLogger events = new EventLogger();
   
   public NgvcRecurringPushImagePO(VirtualCenterDriver theController) {
      super(theController);
      // The type is fixed to the recurring-push constant instead of being taken from the pool's
      // scheduled operation.
      operationType = NGVC_RECURRING_SCHEDULED_PUSH;
   }

   public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, boolean required) {
       NgvcRecurringPushImagePO op = new NgvcRecurringPushImagePO(theController);

       DesktopPool.Image currentImage = poolInfo.getCurrentImage();
       op.vmPath = currentImage.getParentVMPath();
       op.moid = currentImage.getParentVmMOID();
       op.lockId = currentImage.getLockId();

       op.vmInfo = null;
       op.poolInfo = poolInfo;
       op.required = required;

       if (op.canProceed()) {
           op.Start();
       }
   }

   protected void runTheOp() {
       ngvcRecurringPushImageOp();
       finishOperation();
   }
   
   private void ngvcRecurringPushImageOp() {
      ImageState currentImageState = poolInfo.getCurrentImage().getParentImageState();
      if (currentImageState != null && currentImageState == ImageState.UNPUBLISHING) {
          // Returning here also skips updateNextRecurringMaintenanceTime, so this run leaves the
          // next maintenance time unchanged.
          log.warn("The current image for pool " + poolInfo.getName() + " is currently being unprimed. Skipping recurring maintenance.");
          return;
      }

      // Initiate push image on VMs
      NgvcHelper.initiatePushImageToVms(poolInfo, poolInfo.getNgvcOperation().getOperationPolicy());

      // Schedule the next maintenance op
      NgvcHelper.updateNextRecurringMaintenanceTime(poolInfo);
   }
}
