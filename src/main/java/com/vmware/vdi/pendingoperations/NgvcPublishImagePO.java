/*
 * Primes a pool's pending image through the clone-prep service, then updates the pool's image
 * state according to the operation type that started the publish. start checks the pending image,
 * copies its parent VM path, MOID and lock id onto a new operation, and starts it only if
 * canProceed allows. runTheOp calls ngvcPublishImageOp and then finishOperation. The publish step
 * runs prePrimeAction, NgvcHelper.prime and postPrimeAction in that order, and all state between
 * these steps lives on poolInfo. When the prime fails or is cancelled, the pending image is
 * unprimed again.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;

import java.util.Set;

public class NgvcPublishImagePO extends PendingOperation {
   
   private static final Logger log = Logger.getLogger(NgvcPublishImagePO.class);
   private ClonePrepService ngvcService;
   private static final EventLogger events = new EventLogger();
   /**
    * Selects the branch taken in prePrimeAction and postPrimeAction, and its string form is also
    * passed to the helper calls as the operation name.
    */
   private DesktopPool.NgvcOperationType initiatingOp;
   
   public NgvcPublishImagePO(VirtualCenterDriver theController, DesktopPool.NgvcOperationType ngvcOperationType) {
      super(theController);
      initiatingOp = ngvcOperationType;
      operationType = ngvcOperationType.toString();
      ngvcService = ServiceFactory.getInstance().getCloneService();
   }
   
   /**
    * When the pending image has no parent VM path, no operation is built; the pending image is
    * marked FAILED and the scheduled operation is reset.
    */
   public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, boolean required, DesktopPool.NgvcOperationType ngvcOperationType) {
   
      DesktopPool.Image pendingImage = poolInfo.getPendingImage();
        if (pendingImage.getParentVMPath() == null) {
            log.warn("Skipping priming as the image to publish is null for pool "+poolInfo.getName() + " for " + ngvcOperationType);
            poolInfo.updatePendingImageState(DesktopPool.ImageState.FAILED);
            // Passes true, the same flag the scheduled-push failure path uses, whereas the initial
            // and infrastructure handlers pass false.
            poolInfo.resetScheduledNgvcOperation(true);
            return;
        }
        
      NgvcPublishImagePO op = new NgvcPublishImagePO(theController, ngvcOperationType);
      op.vmPath = pendingImage.getParentVMPath();
      op.moid = pendingImage.getParentVmMOID();
      op.lockId = pendingImage.getLockId();
      op.vmInfo = null;
      op.poolInfo = poolInfo;
      op.required = required;

      // When canProceed returns false, the operation is simply not started, and the pending image
      // state is left untouched.
      if (op.canProceed()) {
         op.Start();
      }
   }
   
   @Override
   protected void runTheOp() {
      ngvcPublishImageOp();
      // Runs after ngvcPublishImageOp returns, including the early return taken when the current
      // image is being unprimed.
      finishOperation();
   }
   
   private void ngvcPublishImageOp() {
      DesktopPool.ImageState currentImageState = poolInfo.getCurrentImage().getParentImageState();
      // Both this class and the push operation check for UNPUBLISHING, so a partial unprime that
      // holds that state blocks a second publish or push on the same pool.
      if (currentImageState != null && currentImageState == DesktopPool.ImageState.UNPUBLISHING) {
          // skip priming here since an unprime is in progress
          log.warn("The current image for pool "+poolInfo.getName() + " is currently being unprimed. Skipping publish.");
          return;
      }
      
      log.info("Publish image initiated by "+initiatingOp+" for pool "+poolInfo.getName());
      
      prePrimeAction();
      if (log.isDebugEnabled()) {
         log.debug("Priming "+poolInfo.getPendingImage().toString()+" for pool "+ poolInfo.getName());
      }
      // The state of the returned progress drives postPrimeAction. A state other than SUCCEEDED,
      // FAILED or CANCELLED matches no case there, so only the reset calls in the initial and
      // infrastructure handlers still run.
      RequestProgress primeProgress = NgvcHelper.prime(ngvcService, poolInfo, myVcDriver, initiatingOp.toString());
      postPrimeAction(primeProgress);
   }
   
   private void prePrimeAction() {
      // check and update pool customization strategy if needed
      checkPoolConfigChanges();
      // Set after the pending customization strategy is cleared and before the per-type switch, so
      // every initiating type sees PUBLISHING during the prime.
      poolInfo.updatePendingImageState(DesktopPool.ImageState.PUBLISHING);
      
      // An operation type not listed here matches no case and adds no pre-prime work.
      switch (initiatingOp) {
      case InitialPublish:
      case SchedulePushImage:
      case RecurringSchedulePushImage:
      {
         if (log.isDebugEnabled()) {
            log.debug("No pre-priming action needed for " + initiatingOp + " for pool " + poolInfo.getName());
         }
         break;
      }
         
      case InfrastructureChange:
      {
         // There are partial unprime changes. Current image still exists. But one or more
         // <datastore,cluster,replicadatastore> have changed. So need to unprime from the
         // old datastore/cluster and prime on the new datastore/cluster.
         
         if (poolInfo.getUnprimedCluster() != null || poolInfo.getUnprimedDatastores().size() != 0 || poolInfo.getUnprimedReplicaDatastore() != null) {
            if (log.isDebugEnabled()) {
               log.debug("Partial unprime action needed by " + initiatingOp + " for pool " + poolInfo.getName());
            }
            // The current image is held in UNPUBLISHING only while the partial unprime runs. It is
            // then set back to READY, and the unprime attributes are cleared so that the next
            // infrastructure change does not repeat the unprime.
            poolInfo.updateCurrentImageState(DesktopPool.ImageState.UNPUBLISHING);
            // This is the only unprime call in these operations that passes true; all the others
            // pass false.
            NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getCurrentImage(), true, initiatingOp.toString());
            poolInfo.updateCurrentImageState(DesktopPool.ImageState.READY);
            poolInfo.clearUnprimeAttributes();
         } else {
            if (log.isDebugEnabled()) {
               log.debug("No partial unprime action needed by " + initiatingOp + " for pool " + poolInfo.getName());
            }
         }
         break;
      }
      }
   }
   
   private void postPrimeAction(RequestProgress primeProgress) {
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
      }
   }
   
   private void initialPublishStateChange(RequestProgress primeProgress) {
      switch (primeProgress.state) {
         case SUCCEEDED: {
            if (log.isDebugEnabled()) {
               log.debug("Initial image published successfully for " + poolInfo.getName());
            }
            // On success, the pending image replaces the current one right away, unlike a
            // scheduled push, which only marks the image READY.
            poolInfo.upgradePendingImage();
            break;
         }
         case FAILED:
         case CANCELLED: {
            if (log.isDebugEnabled()) {
               log.debug("Initial image published failed for " + poolInfo.getName() + ". Pool is unusable.");
            }

            // issue an unprime command and mark the pending image as failed
            poolInfo.updatePendingImageState(DesktopPool.ImageState.UNPUBLISHING);
            // The pending image is unprimed before it is marked FAILED, so it stays UNPUBLISHING
            // while the retrying unprime runs.
            NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getPendingImage(), false, initiatingOp.toString());

            poolInfo.updatePendingImageState(DesktopPool.ImageState.FAILED);
            
            // On cloning failure, report the clone error to the pool
            Fault fault = NgvcHelper.getFault(primeProgress);
            // The fault message gets the prefix and is reported through onCloneError, which
            // records the failure on the pool.
            ClonePrepFault cpf = NgvcHelper.getClonePrepFaultFromFault(fault,"Initial publish failed: ");
            poolInfo.onCloneError(cpf, cpf.getMessage());
            break;
         }
      }
      // Runs for every prime state, including states that match no case above.
      poolInfo.resetScheduledNgvcOperation(false);
   }
   
   private void scheduledPushStateChange(RequestProgress primeProgress) {
      switch (primeProgress.state) {
         case SUCCEEDED: {
            if (log.isDebugEnabled()) {
               log.debug("Pending image published successfully for " + poolInfo.getName() + ". Marking as READY. Will be pushed at : " + poolInfo.getNgvcOperation().getOperationSchedule());
            }
            // The vGPU and vTPM updates run before the image is marked READY. The pending image is
            // not upgraded here; the push operation's postUnprimeAction does that later.
            NgvcHelper.handleVgpuProfileUpdate(poolInfo, myVcDriver);
            NgvcHelper.handleVTPMDeviceUpdate(poolInfo);
            poolInfo.updatePendingImageState(DesktopPool.ImageState.READY);
            break;
         }
         case FAILED:
         case CANCELLED: {
            if (log.isDebugEnabled()) {
               log.debug("Pending image publish failed for " + poolInfo.getName() + ". Resetting the pending publish operation.");
            }

            poolInfo.updatePendingImageState(DesktopPool.ImageState.UNPUBLISHING);
            NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getPendingImage(), false, initiatingOp.toString());
            
            Fault fault = NgvcHelper.getFault(primeProgress);
            ClonePrepFault cpf = NgvcHelper.getClonePrepFaultFromFault(fault,"");
            // Unlike the other failure handlers, the fault message is stored as the pending image
            // error rather than passed to onCloneError, and the fault gets no prefix.
            poolInfo.updatePendingImageError(cpf.getMessage());
           
            // scheduled publish (selective push) failed
            if (poolInfo.isSelectivePush()) {
               // the pending publish failed, so clear the standby mark from the selected VMs
               Set<VmInformation> vmInfos = poolInfo.getVMsBySviStatus(SVIConstants.SviOperationStatus.standby);
               // Applies only to selective push: the VMs marked standby for this image have their
               // pending operation cleared.
               NgvcHelper.clearPendingOpForSelectedVms(poolInfo, vmInfos);
            }
            
            // The scheduled operation is reset only on failure here, so on success it stays in
            // place for the later push.
            poolInfo.resetScheduledNgvcOperation(true);
            break;
         }
      }

   }
   
   private void infrastructureChangeStateChange(RequestProgress primeProgress) {
      switch (primeProgress.state) {
         case SUCCEEDED: {
            // As with an initial publish, success promotes the pending image to current at once.
            poolInfo.upgradePendingImage();
            break;
         }
         case FAILED:
         case CANCELLED: {
            if (log.isDebugEnabled()) {
               log.debug("Pending image publish failed for " + poolInfo.getName() + " for " + initiatingOp);
            }
            poolInfo.updatePendingImageState(DesktopPool.ImageState.UNPUBLISHING);
            NgvcHelper.unprimeWithRetry(ngvcService, poolInfo, myVcDriver, poolInfo.getPendingImage(), false, initiatingOp.toString());
            poolInfo.updatePendingImageState(DesktopPool.ImageState.FAILED);

            Fault fault = NgvcHelper.getFault(primeProgress);
            ClonePrepFault cpf = NgvcHelper.getClonePrepFaultFromFault(fault, "Infrastructure change publish failed: ");
            poolInfo.onCloneError(cpf, cpf.getMessage());
            break;
         }
      }
      poolInfo.resetScheduledNgvcOperation(false);
   }
   
   /**
    * Only clears the pending customization strategy; it does not check the configuration.
    */
   private void checkPoolConfigChanges() {
      // Clearing the pending customization strategy.
      poolInfo.updatePendingCustomizationStrategy(null);
   }
}
