/*
 * Attaches or detaches a fixed forensic-hold tag on one VM's clone through the clone-prep service.
 * start copies the pool and VM details into a new operation and starts it only if canProceed
 * allows. runTheOp then reads the clone id and tagging type from the VM's operation flags, builds
 * the tag request, sends it and waits up to ten seconds for it to finish. On success, and on any
 * failure, the VM's SVI operation is marked completed and finishOperation is called; a request
 * that ends in any other state does neither.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepProgressTimeoutFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.TagResourcesSpec;
import com.vmware.daas.cloneprep.service.TaggingSpec;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending operation for attaching/detaching tags for VMs through ngvc service.
 */
public class TaggingPO extends PendingOperation {

   /**
    * Timeout in milliseconds passed to waitForRequestToComplete; 10000 ms is ten seconds.
    */
   private static final int TAG_TIMEOUT_MS       = 10000;
   private static final String   FORENSIC_HOLD_TAG_NAME = "ForensicHold";
   private static final String   FORENSIC_HOLD_TAG_DESC = "VM put on hold for forensic investigation.";
   private static final String   FORENSIC_TAG_CAT_NAME  = "Forensics";
   private static final String   FORENSIC_TAG_CAT_DESC  = "Tags for forensics.";

   /**
    * Created once in the constructor; both tag and untag requests go through this service.
    */
   private final ClonePrepService ngvcService;

   /**
    * Reset at the start of each updateTagging run and used in its log and error messages, so those
    * messages show null if reading the VM flags throws.
    */
   private String taggingOperationType = null;

   public TaggingPO(final VirtualCenterDriver theController) {
      super(theController);
      operationType  = "TaggingNGVC";
      ngvcService = ServiceFactory.getInstance().getCloneService();
   }

   /**
    * Queues up a PO to update tags for a VM.
    *
    * @param theController
    *           The target VC driver
    * @param poolInfo
    *           The pool information.
    * @param vmInfo
    *           The target VM
    */
   public static void start(final VirtualCenterDriver theController, final PoolInformation poolInfo, final VmInformation vmInfo
         ) {
      final TaggingPO op = new TaggingPO(theController);
      op.vmPath = vmInfo.getVmPath();
      op.moid = vmInfo.getMoid();
      // The lock id is the VM path, while moid is set separately.
      op.lockId = vmInfo.getVmPath();
      op.vmInfo = vmInfo;
      op.poolInfo = poolInfo;
      op.required = false;

      // If canProceed returns false, the operation is neither logged nor started.
      if (op.canProceed()) {
         log.info("Pool control for desktop {} is updating tags for vm {} through ngvc service.", poolInfo.getName(), vmInfo.getName());
         op.Start();
      }
   }

   /**
    * runTheOp() handles tag attach/detach operations.
    */
   @Override
   protected void runTheOp() {
       updateTagging();
   }

   private void updateTagging() {
       String cloneUuid = null;
       taggingOperationType = null;
       Throwable problem = null;

       try {
          cloneUuid = vmInfo.getSviCloneId();
          taggingOperationType = vmInfo.getSviOperationFlags().getTaggingOperationType();
          log.debug("We are about to {} for the held vm {} through ngvc service.", taggingOperationType, vmInfo.getName());

          final List<String> cloneUuids = new ArrayList<>();
          // The service takes a list, but only this single clone is tagged.
          cloneUuids.add(cloneUuid);

          final TagResourcesSpec tagResourcesSpec = getForesnsicTagResourceSpec(cloneUuids);
          String requestId = null;
          // Only the attachTag and detachTag names choose a request; any other value leaves
          // requestId null, and that null is still passed to the wait below.
          if (VmInformation.TaggingOpType.attachTag.toString().equals(taggingOperationType)) {
             requestId = ngvcService.tagResources(tagResourcesSpec, null);
          } else if (VmInformation.TaggingOpType.detachTag.toString().equals(taggingOperationType)) {
             requestId = ngvcService.untagResources(tagResourcesSpec, null);
          }

          log.debug("NGVC requestID= {} created for {} operation on the held vm {} and cloneUuid {}.", requestId, taggingOperationType, vmInfo.getName(), cloneUuid);
          RequestProgress progress = null;
          try {
             // Blocks until the request finishes or TAG_TIMEOUT_MS passes; a timeout fault is
             // rethrown to the outer catch, which wraps it in a ClonePrepFault.
             progress = NgvcHelper.waitForRequestToComplete(ngvcService, requestId, vmInfo.getPoolInformation(), TAG_TIMEOUT_MS);
            } catch (ClonePrepProgressTimeoutFault e) {
               throw e;
            }

          // Any state other than these three leaves problem null, so neither cleanup nor
          // finishOperation runs for it.
          switch (progress.state) {
          case SUCCEEDED:
             // On success the SVI operation is marked completed before the operation finishes.
             cleanupSviOperation(SVIConstants.SviOperationStatus.completed);
             finishOperation();
             break;
          case FAILED:
          case CANCELLED:
             final Fault fault = NgvcHelper.getFault(progress);
             final String msg = String.format("%s operation for VM %s has failed/cancelled.", taggingOperationType, vmInfo.getName());
             // Stored as problem so the cleanup block below runs; the operation is not finished
             // here.
             problem = NgvcHelper.getClonePrepFaultFromFault(fault, msg);
             log.error(problem.getMessage());
             log.debug("{} : {}", problem.getMessage() , fault.stackTrace);
             break;
          default:
             break;
          }
       } catch (Exception e) {
          final String msg = String.format("%s operation for VM %s has failed, %s", taggingOperationType, vmInfo.getName(), e.getMessage());
          // Any exception, including the timeout, is wrapped with the original as its cause.
          problem = new ClonePrepFault(msg, e);
          log.error(msg);
          log.debug("{} : {}", msg, e.getStackTrace());
       }

       // A failure writes the same completed status as a success, so the SVI operation is cleared
       // either way.
       if (problem != null) {
            try {
                log.error("Failed to update tagging operation {} for the vm {}, exiting..", taggingOperationType, vmInfo.getName());
                cleanupSviOperation(SVIConstants.SviOperationStatus.completed);
            } catch(Exception e) {
                log.error("Failed to cleanup svi operation for the vm {} : {}", vmInfo.getName(), e.getMessage());
            } finally {
                // The finally block makes finishOperation run even if cleanup throws.
                finishOperation();
            }
        }

      log.trace("TaggingPO completed for vm {}", vmInfo.getName());
   }

    /**
     * Builds the request from the VC connection, the pool's resource pool moid and the fixed
     * Forensics category and ForensicHold tag; the same spec serves both attach and detach.
     */
    private TagResourcesSpec getForesnsicTagResourceSpec(final List<String> cloneUuids)
        throws Exception {
        final TagResourcesSpec tagResourcesSpec = new TagResourcesSpec();
        tagResourcesSpec.vcSpec = NgvcHelper.buildVcConnectionSpec(myVcDriver);
        tagResourcesSpec.cloneUuids = cloneUuids;
        tagResourcesSpec.rpMoid = poolInfo.getRpMoid();

        final TaggingSpec.CategorySpec catSpec = new TaggingSpec.CategorySpec();
        catSpec.categoryName = FORENSIC_TAG_CAT_NAME;
        catSpec.categoryDescription = FORENSIC_TAG_CAT_DESC;

        final TaggingSpec.TagSpec tagSpec = new TaggingSpec.TagSpec();
        tagSpec.tagName = FORENSIC_HOLD_TAG_NAME;
        tagSpec.tagDescription = FORENSIC_HOLD_TAG_DESC;

        tagResourcesSpec.catSpec = catSpec;
        tagResourcesSpec.tagSpec = tagSpec;
        return tagResourcesSpec;
    }

}
