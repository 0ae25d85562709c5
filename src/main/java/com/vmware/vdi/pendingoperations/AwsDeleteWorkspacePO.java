/*
 * Terminates the Amazon Workspace behind a pool machine as a pending operation. runTheOp first
 * marks the machine DELETING, then terminates the workspace and waits for it to end. It then calls
 * onDeleted and removes the machine from LDAP. Any exception goes to handleDeleteFailure, which
 * sends an event and publishes ERROR, and finishOperation runs on every path.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.aws.sdk.handler.AwsSdkHandler;
import com.vmware.vdi.aws.sdk.model.AwsWorkspace;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktopcontroller.AmazonWorkspaceDriver;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.exception.PendingOperationException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.util.ArrayList;
import java.util.List;

/**
 * @class AwsDeleteWorkspacePO
 *
 * Subclass of PendingOperation that deletes an AWS Workspace
 */
public class AwsDeleteWorkspacePO extends PendingOperation {
   private static final Logger log = Logger.getLogger(AwsDeleteWorkspacePO.class);
   private static final Logger profilingLog = ProfilingLog.getLogger(AwsDeleteWorkspacePO.class);
   private final AwsSdkHandler awsSdkHandler;

   private static final EventLogger events = new EventLogger();

   /**
    * Time limit in seconds for waitForWorkspaceTermination.
    */
   private static int AWS_DELETE_TIMEOUT_SEC = 300;

   /**
    * Used only in log messages. It is the clone id, or the machine name if reading that id fails.
    */
   private String vmId;

   public AwsDeleteWorkspacePO (final AmazonWorkspaceDriver theController) {
      super(theController);
      operationType = "DeleteAWS";
      // The handler is chosen by the driver's region, so the lookup and the termination go to that
      // region.
      awsSdkHandler = AwsSdkHandler.getAwsSdkHandler(theController.getRegion());
   }

   @Override
   protected void runTheOp() {
      long taskStarted = TimeUtil.getElapsedTimeMillis();
      try {
         NDC.push("AWSCore");
         preDeleteActions();
         log.debug("Deleting Amazon Workspace from pool {}. VmId:{}", poolInfo.getName(), vmId);
         deleteAwsWorkspace();
         postDeleteActions();
      } catch (Exception e) {
         handleDeleteFailure(e);
      } finally {
         finishOperation();
         if (profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message("DeleteAwsWorkspace", "VmPath", vmPath,
                                   TimeUtil.getElapsedTimeMillis() - taskStarted));
         }
         NDC.pop();
      }
   }

   private void preDeleteActions() {
      try {
         vmId = vmInfo.getSviCloneId();
      } catch (Exception e) {
         log.warn("Failed to fetch VmId. VmName:{}", vmInfo.getName(),e.getMessage());
         vmId = vmInfo.getName();
      }

      vmInfo.setInTransition(true);

      // DELETING is published only when it is not already set. A publish failure is logged but
      // does not stop the deletion.
      if (vmInfo.getState() != VmInformation.VmState.DELETING) {
         try {
            vmInfo.publishStateChange(VmInformation.VmState.DELETING);
         } catch (Exception ex) {
            log.error("Failed to publish DELETING state. VmId:{}. Error:{}", vmId, ex.getMessage());
         }
      }
   }

   /**
    * A one-element list holding the stored workspace id, which is null if creation never got a
    * workspace id.
    */
   private List<String> buildAwsWorkspaceDeleteSpec() {
      List<String> workspaceIds = new ArrayList<String>();
      workspaceIds.add(vmInfo.getMoid());
      return workspaceIds;
   }

   private void deleteAwsWorkspace() throws Exception {
      try {
         // build input spec
         List<String> wsIds = buildAwsWorkspaceDeleteSpec();
         String wsId = wsIds.get(0);

         // With no workspace id, nothing is terminated in AWS. The method returns normally, so
         // postDeleteActions still removes the machine record.
         if (wsId == null) {
            log.debug("Workspace ID not found for machine {}. VMID: {}", vmInfo.getName(), vmId);
            return;
         }

         List<AwsWorkspace> awsWorkspaces = awsSdkHandler.getWorkspaces(wsIds);
         // A workspace that AWS no longer lists counts as deleted, and cleanup continues.
         if (awsWorkspaces.isEmpty()) {
            log.debug("Workspace {} not found. workspaceId:{}", vmInfo.getName(), wsId);
            return;
         }

         awsSdkHandler.terminateWorkspaces(wsIds);
         log.debug("Terminating workspace {}. workspaceId:{}", vmInfo.getName(), wsId);

         // Give the termination time to start before querying for it.
         Thread.sleep(60 * 1000);

         // Worst case is the 60 s sleep plus the 300 s termination wait.
         boolean terminated = awsSdkHandler.getAwsSdkHelper().waitForWorkspaceTermination(
                              wsId, AWS_DELETE_TIMEOUT_SEC);
         if (!terminated) {
            throw new PendingOperationException(String.format("Failed waiting for workspace %s termination.", vmInfo.getName()));
         }

         log.info("Successfully terminated Amazon workspace {}. workspaceId:{}", vmInfo.getName(), wsId);
      } catch (Exception e) {
         log.debug("Failed to terminate Amazon workspace {}", vmInfo.getName(), e);
         throw e;
      }
   }

   private String getError(final Exception deleteException) {
      StringBuilder errorBuilder = new StringBuilder();
      errorBuilder.append(String.format("Failed to terminate Amazon Workspace %s. ", vmInfo.getName()));
      if (vmInfo.getMoid() != null) {
         errorBuilder.append(String.format("WorkspaceId: %s. ", vmInfo.getMoid()));
      }
      errorBuilder.append(String.format("Error: %s", deleteException.getMessage()));
      return errorBuilder.toString();
   }

   /**
    * Unlike the create path, this always sends the event and publishes ERROR. The machine stays in
    * LDAP because postDeleteActions is skipped.
    */
   private void handleDeleteFailure(final Exception deleteException) {
      String error = getError(deleteException);
      log.error(error);

      Event event = events.create(EventType.BROKER_PROVISIONING_SVI_ERROR_REMOVING_VM);
      event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
      event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
      event.put(EventAttribute.PROP_EVENT_TEXT, error);
      events.send(event);

      try {
         vmInfo.publishStateChange(VmInformation.VmState.ERROR, error);
         // Skipped when publishing ERROR throws, because both calls share one try block.
         vmInfo.setSviOperationError(error);
      } catch (Exception e) {
         log.error("Failed to publish ERROR state while deleting workspace. VmId {}. Error:{}", vmId, e.getMessage());
      }
   }

   /**
    * Reached only when deleteAwsWorkspace returns normally, which includes the cases with no
    * workspace id and with a workspace that was not found.
    */
   private void postDeleteActions() {
      vmInfo.onDeleted();
      removeFromLdap();
   }
}
