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
 * This is the VirtualCenter driver pending operation which unpublishes
 * the current image of a pool for its final removal.
 */
public class NgvcFinalUnpublishPO extends PendingOperation {
  private static final Logger log = Logger.getLogger(NgvcFinalUnpublishPO.class);
  private ClonePrepService ngvcService;
  private static final EventLogger events = new EventLogger();
  /**
   * Constructor
   *
   * @param theController
   */
  public NgvcFinalUnpublishPO(VirtualCenterDriver theController) {
    super(theController);
    operationType = NGVC_FINAL_UNPUBLISH;
    ngvcService = ServiceFactory.getInstance().getCloneService();
  }

  /**
   * Starts a pending operation for the final unpublish of a pool image
   * @param theController the virtual center driver
   * @param poolInfo the pool whose current image is unpublished
   * @param required whether the operation is required
   */
  public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, boolean required){
    DesktopPool.Image currentImage = poolInfo.getCurrentImage();
    // A never-published image needs no unprime, so the image is cleared and the pool removal done
    // straight away.
    if(currentImage.getParentVMPath() == null){
      log.info("Skipping unpriming as the image was never published for pool " + poolInfo.getName());
      poolInfo.clearImageForDeletion();
      poolInfo.removeVm(null);
      return;
    }
    NgvcFinalUnpublishPO op = new NgvcFinalUnpublishPO(theController);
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

  /**
   * {@inheritDoc}
   */
  @Override
  protected void runTheOp() {
    ngvcFinalUnpublish();
    // Runs after ngvcFinalUnpublish returns, including when it returned early without unpriming.
    finishOperation();
  }

  private void ngvcFinalUnpublish() {
    DesktopPool.ImageState pendingImageState = poolInfo.getPendingImage().getParentImageState();
    // While the pending image is being primed, nothing changes and the current image keeps its
    // state.
    if(pendingImageState != null && pendingImageState == DesktopPool.ImageState.PUBLISHING){
      log.warn("The pending image for pool " + poolInfo.getName() + " is currently being primed. Skiping unpublish.");
      return;
    }
    // Set before unpriming so the image shows as UNPUBLISHING while the retries run.
    poolInfo.updateCurrentImageState(DesktopPool.ImageState.UNPUBLISHING);
    RequestProgress unprimeProgress = NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getCurrentImage(), false, operationType);
    // Only SUCCEEDED clears the image and removes the pool VM. FAILED and CANCELLED mark the image
    // FAILED, and any other state leaves it UNPUBLISHING.
    switch(unprimeProgress.state){
      case SUCCEEDED:
        poolInfo.clearImageForDeletion();
        poolInfo.removeVm(null);
        break;
      case FAILED:
      case CANCELLED:
        // We mark the image as failed.
        poolInfo.updateCurrentImageState(DesktopPool.ImageState.FAILED);
        break;
    }
  }
}
