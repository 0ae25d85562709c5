/*
 * Publishes (primes) a pool's pending image as a pending operation, then moves the pool's image
 * states according to the operation that asked for it. The static start method checks the pending
 * image, copies its parent VM path, MOID and lock id onto a new operation, and starts it only when
 * canProceed allows; runTheOp then calls ngvcPublishImageOp followed by finishOperation. The
 * publish step refuses to run while the current image is UNPUBLISHING, marks the pending image
 * PUBLISHING, runs a step chosen by the initiating operation, primes through NgvcHelper, and
 * passes the resulting RequestProgress to a per-operation handler. All steps share state only
 * through poolInfo's current image, pending image and scheduled operation.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.ImageState;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperationType;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.client.EventLogger;

import org.apache.log4j.Logger;

public class NgvcPublishImagePO extends PendingOperation {

   private static final Logger log = Logger
         .getLogger(NgvcPublishImagePO.class);
   /**
    * Fetched once in the constructor and used for the prime call and for every unprime call made
    * by this operation.
    */
   private ClonePrepService ngvcService;
   private static final EventLogger events = new EventLogger();
   /**
    * Selects both the pre-prime step and the post-prime handler; its toString value is also the
    * operationType and the label handed to NgvcHelper.
    */
   private NgvcOperationType initiatingOp;

   public NgvcPublishImagePO(VirtualCenterDriver theController,
         NgvcOperationType ngvcOperationType) {
      super(theController);
      initiatingOp = ngvcOperationType;
      operationType = ngvcOperationType.toString();
      ngvcService = ServiceFactory.getInstance().getCloneService();
   }

   public static void start(VirtualCenterDriver theController,
         PoolInformation poolInfo, boolean required,
         NgvcOperationType ngvcOperationType) {

      Image pendingImage = poolInfo.getPendingImage();

      // A pending image without a parent VM path has nothing to prime, so it is marked FAILED and
      // the scheduled operation is reset without creating an operation object.
      if (pendingImage.getParentVMPath() == null) {
         log.warn("Skipping priming as the image to publish is null for pool "
               + poolInfo.getName() + " for " + ngvcOperationType);
         poolInfo.updatePendingImageState(ImageState.FAILED);
         poolInfo.resetScheduledNgvcOperation();
         return;
      }

      NgvcPublishImagePO op = new NgvcPublishImagePO(theController,
            ngvcOperationType);
      op.vmPath = pendingImage.getParentVMPath();
      op.moid = pendingImage.getParentVmMOID();
      op.lockId = pendingImage.getLockId();
      // The operation is keyed to the pending image's parent VM rather than to a VM of the pool,
      // so no vmInfo is set.
      op.vmInfo = null;
      op.poolInfo = poolInfo;
      op.required = required;

      // When canProceed refuses, the operation is dropped here and the pending image keeps
      // whatever state it already had.
      if (op.canProceed()) {
         op.Start();
      }
   }

   protected void runTheOp() {
      // finishOperation runs after every normal return, including the early return when the
      // current image is being unprimed; an exception from the publish step skips it.
      ngvcPublishImageOp();
      finishOperation();
   }

   private void ngvcPublishImageOp() {
      ImageState currentImageState = poolInfo.getCurrentImage()
            .getParentImageState();
      // Skipping here leaves the pending image state and the scheduled operation untouched.
      if (currentImageState != null
            && currentImageState == ImageState.UNPUBLISHING) {
         log
               .warn("The current image for pool "
                     + poolInfo.getName()
                     + " is currently being unprimed. Skipping publish.");
         return;
      }
      poolInfo.updatePendingImageState(ImageState.PUBLISHING);

      log.info("Publish image initiated by " + initiatingOp + " for pool "
            + poolInfo.getName());

      // The pre-prime step must come before priming: for InfrastructureChange it unprimes the
      // current image from the cluster, datastores or replica datastore recorded on the pool.
      prePrimeAction();
      if (log.isDebugEnabled()) {
        log.debug("Priming " + poolInfo.getPendingImage().toString()
                + " for pool " + poolInfo.getName());
      }
      // The returned progress state (SUCCEEDED, FAILED, CANCELLED or another value) decides which
      // branch each post-prime handler takes.
      RequestProgress primeProgress = NgvcHelper.prime(ngvcService, poolInfo,
            myVcDriver, initiatingOp.toString());
      postPrimeAction(primeProgress);
   }

   private void prePrimeAction() {

      // Only InfrastructureChange does work here; InitialPublish and SchedulePushImage only log,
      // and other values fall to default.
      switch (initiatingOp) {
      case InitialPublish:
      case SchedulePushImage:
         if (log.isDebugEnabled()) {
          log.debug("No pre-priming action needed for "
                       + initiatingOp + " for pool " + poolInfo.getName());
         }
         break;
      case InfrastructureChange:
         // Any one recorded attribute triggers the partial unprime; with a null cluster, an empty
         // datastore set and a null replica datastore nothing is done.
         if (poolInfo.getUnprimedCluster() != null
               || poolInfo.getUnprimedDatastores().size() != 0
               || poolInfo.getUnprimedReplicaDatastore() != null) {
          if(log.isDebugEnabled()) {
           log.debug("Partial unprime action needed by "
                       + initiatingOp + " for pool " + poolInfo.getName());
          }

          // UNPUBLISHING is the same state that makes ngvcPublishImageOp and NgvcPushImagePO
          // return early, so another operation started during this unprime skips its work.
          poolInfo.updateCurrentImageState(ImageState.UNPUBLISHING);

          NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver,
                poolInfo.getCurrentImage(), true, initiatingOp.toString());
          // The result of unprimeWithRetry is not inspected, so the current image returns to READY
          // and the unprime attributes are cleared in every case.
          poolInfo.updateCurrentImageState(ImageState.READY);
          poolInfo.clearUnprimeAttributes();

         } else {
            if (log.isDebugEnabled()) {
             log.debug("No partial unprime action needed by "
                        + initiatingOp + " for pool " + poolInfo.getName());
            }
         }
         break;
      default:
         break;
      }

   }

   private void postPrimeAction(RequestProgress primeProgress) {

      if (log.isDebugEnabled()) {
       log.debug("No post-priming action needed by "
                    + initiatingOp + " for pool " + poolInfo.getName());
      }

      switch (initiatingOp) {
      case InitialPublish:
         initialPublishStateChange(primeProgress);
         break;
      case SchedulePushImage:
         scheduledPushStateChange(primeProgress);
         break;
      case InfrastructureChange:
         infrastructureChangeStateChange(primeProgress);
         break;
      default:
         break;
      }
   }

   private void initialPublishStateChange(RequestProgress primeProgress) {
      // Progress states other than SUCCEEDED, FAILED and CANCELLED change no image state here, yet
      // the schedule is still reset at the end.
      switch (primeProgress.state) {
      case SUCCEEDED:
         if (log.isDebugEnabled()) {
          log.debug("Initial image published successfully for "
                       + poolInfo.getName());
         }
         poolInfo.upgradePendingImage();
         break;
      case FAILED:
      case CANCELLED:
         if (log.isDebugEnabled()) {
          log.debug("Initial image published failed for " + poolInfo.getName()
                       + ". Pool is unusable.");
         }
         // The failed pending image is UNPUBLISHING while it is unprimed and FAILED only after the
         // unprime call returns.
         poolInfo.updatePendingImageState(ImageState.UNPUBLISHING);
         NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver,
               poolInfo.getPendingImage(), false, initiatingOp.toString());
         poolInfo.updatePendingImageState(ImageState.FAILED);
         // The progress fault becomes a ClonePrepFault whose message starts with the given prefix,
         // and that message is what the pool receives through onCloneError.
         Fault fault = NgvcHelper.getFault(primeProgress);
         ClonePrepFault cpf = NgvcHelper.getClonePrepFaultFromFault(fault,
               "Initial publish failed: ");
         poolInfo.onCloneError(cpf, cpf.getMessage());
         break;
      default:
         break;
      }
      poolInfo.resetScheduledNgvcOperation();
   }

   /**
    * Unlike the other two handlers, success here only marks the pending image READY and keeps the
    * schedule; promotion to current is done later by NgvcPushImagePO's call to
    * upgradePendingImage.
    */
   private void scheduledPushStateChange(RequestProgress primeProgress) {
      switch (primeProgress.state) {
      case SUCCEEDED:
         if (log.isDebugEnabled()) {
          log.debug("Pending image published successfully for "
                       + poolInfo.getName() + ". Marking as READY. Will be pushed at : "
                       + poolInfo.getNgvcOperation().getOperationSchedule());
         }
         poolInfo.updatePendingImageState(ImageState.READY);
         break;
      case FAILED:
      case CANCELLED:
         if (log.isDebugEnabled()) {
          log.debug("Pending image publish failed for " + poolInfo.getName()
                       + ". Resetting the pending publish operation.");
         }
         poolInfo.updatePendingImageState(ImageState.UNPUBLISHING);
         NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver,
               poolInfo.getPendingImage(), false, initiatingOp.toString());
         poolInfo.updatePendingImageState(ImageState.FAILED);
         // The scheduled operation is reset only on failure or cancellation; a successful or
         // unfinished prime leaves it in place.
         poolInfo.resetScheduledNgvcOperation();
         break;
      default:
         break;
      }
   }

   /**
    * SUCCEEDED promotes the pending image to current. FAILED or CANCELLED unprimes the pending
    * image, marks it FAILED and reports the clone fault to the pool. The schedule is reset
    * whatever the state.
    */
   private void infrastructureChangeStateChange(RequestProgress primeProgress) {
      switch (primeProgress.state) {
      case SUCCEEDED:
         poolInfo.upgradePendingImage();
         break;
      case FAILED:
      case CANCELLED:
         if (log.isDebugEnabled()) {
          log.debug("Pending image publish failed for " + poolInfo.getName()
                       + " for " + initiatingOp);
         }
         poolInfo.updatePendingImageState(ImageState.UNPUBLISHING);
         NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver,
               poolInfo.getPendingImage(), false, initiatingOp.toString());
         poolInfo.updatePendingImageState(ImageState.FAILED);
         Fault fault = NgvcHelper.getFault(primeProgress);
         ClonePrepFault cpf = NgvcHelper.getClonePrepFaultFromFault(fault,
               "Infrastructure change publish failed: ");
         poolInfo.onCloneError(cpf, cpf.getMessage());
         break;
      default:
         break;
      }
      poolInfo.resetScheduledNgvcOperation();
   }
}
