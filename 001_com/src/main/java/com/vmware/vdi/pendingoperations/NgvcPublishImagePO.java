/*
 * Publishes (primes) a pool's pending image through the clone-prep service, then moves the pool's
 * image states according to the NGVC operation that triggered the publish. The static start checks
 * that the pending image has a parent VM path, copies that image's path, MOID and lock id onto a
 * new operation, and starts it only if canProceed allows. When it runs, the operation skips all
 * work while the current image is UNPUBLISHING. Otherwise it marks the pending image PUBLISHING,
 * runs a pre-step chosen by the trigger, primes, and hands the resulting progress state to a
 * handler chosen by the trigger. Every failure branch unprimes the pending image and leaves it
 * FAILED.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.ImageState;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperationType;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;

public class NgvcPublishImagePO extends PendingOperation {
   private static final Logger log = Logger.getLogger(NgvcPublishImagePO.class);
   private ClonePrepService ngvcService;
   private static final EventLogger events = new EventLogger();
   /**
    * Trigger of this publish: it selects both the pre-prime step and the post-prime state handler,
    * and its string form is passed to every NgvcHelper prime and unprime call.
    */
   private NgvcOperationType initiatingOp;

   public NgvcPublishImagePO(VirtualCenterDriver theController, NgvcOperationType ngvcOperationType) {
      super(theController);
      initiatingOp = ngvcOperationType;
      // The inherited operationType string takes the enum's toString, the same text later handed
      // to NgvcHelper.
      operationType = ngvcOperationType.toString();
      this.ngvcService = ServiceFactory.getInstance().getCloneService();
   }

   public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, boolean required, NgvcOperationType ngvcOperationType) {
       DesktopPool.Image pendingImage = poolInfo.getPendingImage();
       // A missing parent VM path means there is nothing to prime, so the pending image is marked
       // FAILED and the scheduled operation is reset with true before any operation object exists.
       if (pendingImage.getParentVMPath() == null) {
           log.warn("Skipping priming as the image to publish is null for pool " + poolInfo.getName() + " for " + ngvcOperationType);
           poolInfo.updatePendingImageState(ImageState.FAILED);
           poolInfo.resetScheduledNgvcOperation(true);
           return;
       }

       NgvcPublishImagePO op = new NgvcPublishImagePO(theController, ngvcOperationType);

       // The operation targets the pending image's parent VM rather than the current image, and
       // vmInfo is left null.
       op.vmPath = pendingImage.getParentVMPath();
       op.moid = pendingImage.getParentVmMOID();
       op.lockId = pendingImage.getLockId();

       op.vmInfo = null;
       op.poolInfo = poolInfo;
       op.required = required;

       // Start is called only when canProceed returns true; otherwise the object is dropped and no
       // image state has been changed.
       if (op.canProceed()) {
           op.Start();
       }
   }
   
   protected void runTheOp() {
       // finishOperation runs even when ngvcPublishImageOp returns early on the UNPUBLISHING
       // check; an exception thrown from the publish would bypass it.
       ngvcPublishImageOp();
       finishOperation();
   }
   
   private void ngvcPublishImageOp() {
      ImageState currentImageState = poolInfo.getCurrentImage().getParentImageState();
      // While the current image is being unprimed, nothing is published and the pending image
      // keeps whatever state it had.
      if (currentImageState != null && currentImageState == ImageState.UNPUBLISHING) {
          log.warn("The current image for pool " + poolInfo.getName() + " is currently being unprimed. Skipping publish.");
          return;
      }

      // The pending image goes to PUBLISHING before the pre-step and priming; after this point
      // only the post-prime handlers change its state.
      poolInfo.updatePendingImageState(ImageState.PUBLISHING);

      log.info("Publish image initiated by " + initiatingOp + " for pool " + poolInfo.getName());

      prePrimeAction();
      if (log.isDebugEnabled()) {
         log.debug("Priming " + poolInfo.getPendingImage().toString() + " for pool " + poolInfo.getName());
      }

      // send to actual priming operation
      RequestProgress primeProgress = NgvcHelper.prime(ngvcService, poolInfo, myVcDriver, initiatingOp.toString());

      // Triggers not handled in postPrimeAction fall to its default branch and leave the pending
      // image in PUBLISHING.
      postPrimeAction(primeProgress);
   }

   private void prePrimeAction() {
      switch (initiatingOp) {
      case InitialPublish:
      case SchedulePushImage:
      case RecurringSchedulePushImage:
         if (log.isDebugEnabled()) {
            log.debug("No pre-priming action needed for " + initiatingOp + " for pool " + poolInfo.getName());
         }
         break;
      // Only an infrastructure change has a pre-step. If partial unprime records remain (a
      // cluster, datastores or a replica datastore), the current image is unprimed first, with its
      // state held at UNPUBLISHING so that publish, push and recurring operations skip while it
      // runs. The state is then set back to READY and the records are cleared before the pending
      // image is primed.
      case InfrastructureChange:
   	    //If there is anything partially unprimed enqueue the unprime part
   	    if(poolInfo.getUnprimedCluster() != null || poolInfo.getUnprimedDatastores().size() != 0 || poolInfo.getUnprimedReplicaDatastore() != null) {
   		   if (log.isDebugEnabled()) {
   			  log.debug("Partial unprime action needed by " + initiatingOp + " for pool " + poolInfo.getName());
   		   }
           poolInfo.updateCurrentImageState(ImageState.UNPUBLISHING);
           NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getCurrentImage(), true, initiatingOp.toString());
           poolInfo.updateCurrentImageState(ImageState.READY);
           poolInfo.clearUnprimeAttributes();
        } else {
  		   if (log.isDebugEnabled()) {
  			  log.debug("No partial unprime action needed by " + initiatingOp + " for pool " + poolInfo.getName());
  		   }
        }
        break;
      default:
         break;
      }
   }

   private void postPrimeAction(RequestProgress primeProgress) {
	   // Everything has been done to tuck in the image publish
	   if (log.isDebugEnabled()) {
	       log.debug("No post-priming action needed by " + initiatingOp + " for pool " + poolInfo.getName());
	   }

	   switch (initiatingOp) {
	   case InitialPublish:
           initialPublishStateChange(primeProgress);
           break;
	   case SchedulePushImage:
	   case RecurringSchedulePushImage:
		   scheduledPushStateChange(primeProgress);
		   break;
	   case InfrastructureChange:
		   infrastructureChangeStateChange(primeProgress);
		   break;
	   default:
		   break;
	   }
   }

   /**
    * On success the pending image is promoted with upgradePendingImage. On failure or cancellation
    * the pending image is unprimed, marked FAILED, and the service fault is reported to the pool
    * with an "Initial publish failed: " prefix. For every progress state, including ones not
    * listed, the scheduled operation is then reset with false.
    */
   private void initialPublishStateChange(RequestProgress primeProgress) {
	   switch (primeProgress.state) {
       case SUCCEEDED:
           if (log.isDebugEnabled()) {
               log.debug("Initial image published successfully for " + poolInfo.getName());
           }
           poolInfo.upgradePendingImage();
           break;
       case FAILED:
       case CANCELLED:
           if (log.isDebugEnabled()) {
               log.debug("Initial image published failed for " + poolInfo.getName() + ". Pool is unusable.");
           }
           
           poolInfo.updatePendingImageState(ImageState.UNPUBLISHING);
           NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getPendingImage(), false, initiatingOp.toString());
           poolInfo.updatePendingImageState(ImageState.FAILED);

           Fault fault = NgvcHelper.getFault(primeProgress);
           ClonePrepFault cpf = NgvcHelper.getClonePrepFaultFromFault(fault, "Initial publish failed: ");
           poolInfo.onCloneError(cpf, cpf.getMessage());
           break;
       default:
           break;
       }
       poolInfo.resetScheduledNgvcOperation(false);
   }

   /**
    * On success the pending image is not promoted; it stays pending and is marked READY. On
    * failure it is unprimed and marked FAILED. Unlike the other two handlers, this one resets the
    * scheduled operation only on failure, and passes true.
    */
   private void scheduledPushStateChange(RequestProgress primeProgress) {
	   switch (primeProgress.state) {
       case SUCCEEDED:
           if (log.isDebugEnabled()) {
               log.debug("Pending image published successfully for " + poolInfo.getName() + ". Marking as READY. Will be pushed at : " + poolInfo.getNgvcOperation().getOperationSchedule());
           }
           
           // Handle vgpu profile update after publish
           NgvcHelper.handleVgpuProfileUpdate(poolInfo, myVcDriver);

           // READY is set only after handleVgpuProfileUpdate returns, so an exception there leaves
           // the image in PUBLISHING.
           poolInfo.updatePendingImageState(ImageState.READY);
           break;
       case FAILED:
       case CANCELLED:
           if (log.isDebugEnabled()) {
               log.debug("Pending image publish failed for " + poolInfo.getName() + ". Resetting the pending publish operation.");
           }

           // If the re-publish fails, the image must be unpublished, so that subsequent maintenance ops don't enqueue more work
           poolInfo.updatePendingImageState(ImageState.UNPUBLISHING);
           NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getPendingImage(), false, initiatingOp.toString());
           poolInfo.updatePendingImageState(ImageState.FAILED);

           poolInfo.resetScheduledNgvcOperation(true);
           break;
       default:
           break;
       }
   }

   /**
    * This handler has the same shape as the initial-publish handler but reports faults with an
    * "Infrastructure change publish failed: " prefix; the reset with false runs for every progress
    * state.
    */
   private void infrastructureChangeStateChange(RequestProgress primeProgress) {
	   switch (primeProgress.state) {
       case SUCCEEDED:
           //Priming of pending image is done when partially unprimed image was primed above.
           poolInfo.upgradePendingImage();
           break;
       case FAILED:
       case CANCELLED:
           if (log.isDebugEnabled()) {
               log.debug("Pending image publish failed for " + poolInfo.getName() + " for " + initiatingOp);
           }
           poolInfo.updatePendingImageState(ImageState.UNPUBLISHING);
           NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getPendingImage(), false, initiatingOp.toString());
           poolInfo.updatePendingImageState(ImageState.FAILED);

           Fault fault = NgvcHelper.getFault(primeProgress);
           ClonePrepFault cpf = NgvcHelper.getClonePrepFaultFromFault(fault, "Infrastructure change publish failed: ");
           poolInfo.onCloneError(cpf, cpf.getMessage());
           break;
       default:
           break;
       }
       poolInfo.resetScheduledNgvcOperation(false);
   }
}
