package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;

/**
 * This is the VirtualCenter driver pending operation which cancels a
 * scheduled image publish for a pool.
 */
public class NgvcCancelPublishImagePO extends PendingOperation {
  private static final Logger log = Logger.getLogger(NgvcCancelPublishImagePO.class);
  private ClonePrepService ngvcService;
  private static final EventLogger events = new EventLogger();
  /**
   * Constructor
   *
   * @param theController
   */
  public NgvcCancelPublishImagePO(VirtualCenterDriver theController) {
    super(theController);
    operationType = NGVC_CANCEL_SCHEDULED_PUSH;
    ngvcService = ServiceFactory.getInstance().getCloneService();
  }

  /**
   * Starts a pending operation for cancelling a scheduled image publish
   * @param theController the virtual center driver
   * @param poolInfo the pool whose pending image publish is cancelled
   * @param required whether the operation is required
   */
  public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, boolean required){
    DesktopPool.Image pendingImage = poolInfo.getPendingImage();
    // Without a parent VM path there is nothing to unprime, so the pending image is marked FAILED
    // and the scheduled operation is reset without queuing anything.
    if(pendingImage.getParentVMPath() == null){
      log.warn("Skipping priming as the image to publish is null for pool " + poolInfo.getName());
      poolInfo.updatePendingImageState(DesktopPool.ImageState.FAILED);
      poolInfo.resetScheduledNgvcOperation(true);
      return;
    }
    
    NgvcCancelPublishImagePO op = new NgvcCancelPublishImagePO(theController);
    op.vmPath = pendingImage.getParentVMPath();
    op.moid = pendingImage.getParentVmMOID();
    op.lockId = pendingImage.getLockId();
    // Pool-level operation: no single VM is involved, and the lock comes from the pending image.
    op.vmInfo = null;
    op.poolInfo = poolInfo;
    op.required = required;
    if (op.canProceed()) {
        op.Start();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void runTheOp() {
    ngvcCancelPublishImageOp();
    finishOperation();
  }

  private void ngvcCancelPublishImageOp() {
    DesktopPool.ImageState pendingImageState = poolInfo.getPendingImage().getParentImageState();
    //If we haven't yet priming, simply cancel the operation
    if (pendingImageState == DesktopPool.ImageState.PENDING_PUBLISH) {
      if (log.isDebugEnabled()) {
          log.debug("Cancelling scheduled Image publish ");
      }
      poolInfo.resetScheduledNgvcOperationAndImage();
    //If the priming on the image was already triggered, we have to unprime it
    } else {
      // Marked UNPUBLISHING before the unprime call so the pool shows the change while it runs.
      poolInfo.updatePendingImageState(DesktopPool.ImageState.UNPUBLISHING);
      log.info("Unpriming initiated by " + operationType + " for pool " + poolInfo.getName());
      NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getPendingImage(), false, operationType);
      // The reset happens whatever the unprime outcome, since its result is not examined.
      poolInfo.resetScheduledNgvcOperationAndImage();
    }
  }
}
