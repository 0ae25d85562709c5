/*
 * Provisions one Amazon Workspace for a pool machine as a pending operation. runTheOp calls three
 * steps in order: preCreateActions writes the machine to LDAP in the CLONING state with a new
 * random VmId, createAwsWorkspace requests the workspace and waits first for its hostname and then
 * for the available state, and postCreateActions marks the operation completed and publishes
 * CUSTOMIZING. Any exception from these steps goes to handleCreateFailure, and finishOperation
 * runs on every path. The steps share the instance's vmInfo, poolInfo and vmId, so each relies on
 * the one before it. The nested callback stops the new workspace when the pool's power schedule
 * calls for suspend.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.aws.sdk.exception.AwsSdkException;
import com.vmware.vdi.aws.sdk.handler.AwsSdkHandler;
import com.vmware.vdi.aws.sdk.handler.AwsSdkHelper;
import com.vmware.vdi.aws.sdk.model.AwsWorkspace;
import com.vmware.vdi.aws.sdk.model.AwsWorkspaceCreateSpec;
import com.vmware.vdi.aws.workspace.schedulers.AwsWorkspaceFederatedTask;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktopcontroller.AmazonWorkspaceDriver;
import com.vmware.vdi.desktopcontroller.PendingOpCallback;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.exception.PendingOperationException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * @class AwsCreateWorkspacePO
 *
 * Subclass of PendingOperation that creates an AWS Workspace
 *
 * On completion, write the workspace information to LDAP and move the
 * machine to the CUSTOMIZING state.
 */
public class AwsCreateWorkspacePO extends PendingOperation {
   private static final Logger log = Logger.getLogger(AwsCreateWorkspacePO.class);
   private static final Logger profilingLog = ProfilingLog.getLogger(AwsCreateWorkspacePO.class);
   private final AwsSdkHandler awsSdkHandler;

   private static final EventLogger events = new EventLogger();

   /**
    * Upper bound in seconds on each wait during creation: the hostname poll, the available-state
    * wait and the callback's READY wait. 1800 s is 30 minutes.
    */
   private static int AWS_CREATE_TIMEOUT_SEC = 1800;

   /**
    * Time limit in seconds passed to waitForStoppedState after the callback has issued a stop.
    */
   private static int AWS_QUERY_TIMEOUT_IN_SEC = 600;

   // Id of the original clone generated at the start of the operation.
   private String vmId;

   /**
    * The single name placed in the create spec, so exactly one workspace is requested.
    */
   private String workspaceName;

   /**
    * Entitled user's SID, or null when the new machine is not assigned to anyone.
    */
   private String userSid;

   public AwsCreateWorkspacePO(final AmazonWorkspaceDriver theController,
                               final String workspaceName, final String userSid) {
      super(theController);
      operationType = "CreateAWS";
      this.workspaceName = workspaceName;
      this.userSid = userSid;
      // The handler is chosen by the driver's region, so every AWS call in this operation goes to
      // that region.
      awsSdkHandler = AwsSdkHandler.getAwsSdkHandler(theController.getRegion());
   }

   /**
    * Class that holds the callback after finished creating a Workspace to
    * apply the pool's power schedule to the new machine.
    */
   public static final class AwsCreateWorkspaceCallback extends PendingOpCallback {
      /**
       * The machine whose state the callback reads, both when the operation finishes and while it
       * waits for READY.
       */
      private final VmInformation vmInfo;

      public AwsCreateWorkspaceCallback(final VmInformation vmInfo) {
         this.vmInfo = vmInfo;
      }

      @Override
      public void onFinished(final PendingOperation op, final boolean success) {
         // A failed operation, a cloning error or a machine that is being deleted means there is
         // nothing to suspend.
         if (!success || vmInfo.isCloningError() || vmInfo.isDeleting()) {
            log.debug("Skip callback on completing create Amazon Workspace {}. VmState: {}, Success: {}",
                      vmInfo.getName(), vmInfo.getState().toString(), success);
            return;
         }

         log.debug("Processing callback after creating Amazon Workspace {}", vmInfo.getName());
         applyPowerSchedule();
      }

      private void applyPowerSchedule() {
         // Suspend the machine if it was created while the pool was scheduled to suspend.
         PoolInformation poolInfo = vmInfo.getPoolInformation();
         // Only pools in manual running mode are suspended here; every other pool returns without
         // any action.
         if (!poolInfo.isAwsManualRunningMode()) {
            return;
         }

         if (!AwsWorkspaceFederatedTask.isPoolScheduledForSuspend(poolInfo)) {
            log.debug("Machine {} is created during resume schedule.", vmInfo.getName());
            return;
         }

         // Wait for the machine to be ready before attempting to suspend the machine.
         long waitedSec = 0;
         // Blocks the thread that calls onFinished. With the 1800 s limit and 10 s sleeps, it
         // gives up after 180 sleeps if the machine never becomes ready.
         while (!vmInfo.isReady()) {
            // Polls every 10 seconds. Readiness, an error, deletion, the time limit or an
            // interrupt ends the loop.
            if (vmInfo.isCloningError() || vmInfo.isDeleting() || vmInfo.isInError()
                  || waitedSec >= AwsCreateWorkspacePO.AWS_CREATE_TIMEOUT_SEC) {
               log.error("Machine {} did not reach READY state. Skip applying power schedule.", vmInfo.getName());
               return;
            }
            try {
               Thread.sleep(10000L);
            } catch (InterruptedException e) {
               // Restores the interrupt flag so that code further up the stack can still see the
               // interrupt.
               Thread.currentThread().interrupt();
               log.error("Thread interrupted while waiting for READY state. Skip applying power schedule to machine:{}",
                         vmInfo.getName(), e);
               // Skip applying power schedule.
               return;
            }
            waitedSec += 10;
            log.debug("Waiting for machine {} to be ready for use.", vmInfo.getName());
         }

         // Re-check the schedule now that the machine is ready.
         if (!AwsWorkspaceFederatedTask.isPoolScheduledForSuspend(poolInfo)) {
            return;
         }

         log.debug("Machine {} is ready. Attempting to suspend as per power schedule.", vmInfo.getName());
         Driver driver = poolInfo.getDriver();
         if (driver == null) {
            return;
         }
         // The cast assumes the pool's driver is an AmazonWorkspaceDriver; any other driver type
         // throws ClassCastException here.
         AmazonWorkspaceDriver awd = (AmazonWorkspaceDriver) driver;
         AwsSdkHandler awsSdkHandler = AwsSdkHandler.getAwsSdkHandler(awd.getRegion());
         try {
            // A false return and an AwsSdkException both return before any flag changes. The
            // suspended flags are only set after AWS has accepted the stop.
            if (!awsSdkHandler.stopWorkspacesRetryable(Arrays.asList(vmInfo.getMoid()))) {
               log.error("Failed to stop workspace {}.", vmInfo.getName());
               return;
            }
         } catch (AwsSdkException e) {
            log.error("Failed to stop workspace {}. Error: {}", vmInfo.getName(), e.getMessage());
            return;
         }

         // Update isSuspended flags upon successfully issuing Stop for the workspace.
         awsSdkHandler.getAwsSdkHelper().waitForStoppedState(Arrays.asList(vmInfo.getMoid()),
                                                             AwsCreateWorkspacePO.AWS_QUERY_TIMEOUT_IN_SEC);
         // The flags are set once the wait above returns; its result is not used to decide this.
         vmInfo.setVmSuspended(true);
         vmInfo.setPoweredOn(false);
         log.info("Machine {} has been suspended.", vmInfo.getName());
      }
   }

   @Override
   protected void runTheOp() {
      // Start time for the profiling entry written in finally, so the time recorded covers success
      // and failure alike.
      long taskStarted = TimeUtil.getElapsedTimeMillis();
      try {
         // Pushed inside the try and popped in finally, so the logging context stays balanced even
         // when a step throws.
         NDC.push("AWSCore");
         preCreateActions();
         log.debug("Creating new Amazon Workspace for pool {}. VmId:{}", poolInfo.getName(), vmId);
         createAwsWorkspace();
         postCreateActions();
      } catch (Exception e) {
         // Exceptions from LDAP writes and from AWS calls both end up here, and none is rethrown
         // from runTheOp.
         handleCreateFailure(e);
      } finally {
         finishOperation();
         if (profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message("CreateAwsWorkspace", "VmPath", vmPath,
                                    TimeUtil.getElapsedTimeMillis() - taskStarted));
         }
         NDC.pop();
      }
   }

   /**
    * Creates the machine's LDAP record before any AWS call, so a record in CLONING and in
    * transition exists even if creation fails. The new VmId is stored as the clone id, and the
    * pool's parent VM is copied onto the machine. A user is assigned only when userSid is
    * non-null. Any failure is logged and rethrown to runTheOp.
    */
   private void preCreateActions() throws Exception {
      try {
         vmInfo.setInTransition(true);
         vmInfo.setState(VmInformation.VmState.CLONING);
         vmInfo.insertVmIntoLdap();

         // assign a new VmId
         vmId = UUID.randomUUID().toString();
         vmInfo.setSviCloneId(vmId);
         log.info("VmId {} assigned for new AWS Workspace. VmName:{}", vmId, vmInfo.getName());

         Map<String, String> attrs = new HashMap<String, String>();
         attrs.put("pae-SVIVmParentVM", poolInfo.getSviVmParentVM());
         vmInfo.updateMachineAttrInLdap(attrs);

         // fill in the ownerBlob if there is an entitled user
         if (userSid != null) {
            vmInfo.assignVmInLdap(userSid);
         }
      } catch (Exception e) {
         log.error("Error adding new Amazon Workspace attributes to LDAP. VmName:{}. Error:{}",
                   vmInfo.getName(), e.getMessage());
         throw e;
      }
   }

   /**
    * Fills the spec from the pool's directory, bundle, name and running mode. The one workspace
    * name means the create call should return exactly one workspace.
    */
   private AwsWorkspaceCreateSpec buildAwsWorkspaceCreateSpec() {
      AwsWorkspaceCreateSpec createWsSpec = new AwsWorkspaceCreateSpec();
      createWsSpec.directoryId = poolInfo.getDirectory();
      createWsSpec.bundleId = poolInfo.getBundle();
      createWsSpec.poolName = poolInfo.getName();
      createWsSpec.workspaceNames = Arrays.asList(workspaceName);
      createWsSpec.runningMode = poolInfo.getAwsWorkspaceRunningMode();
      log.debug("Creating Amazon workspace with workspaceName {} VmName:{}", workspaceName, vmInfo.getName());
      assert (createWsSpec.workspaceNames.size() == 1);
      return createWsSpec;
   }

   private void createAwsWorkspace() throws Exception {
      // build input spec
      AwsWorkspaceCreateSpec createAwsSpec = buildAwsWorkspaceCreateSpec();
      AwsWorkspace workspace = null;
      try {
         List<AwsWorkspace> wsList = awsSdkHandler.createWorkspaces(createAwsSpec);
         // The assert only runs with assertions enabled. Without them, an empty list makes get(0)
         // throw, and the catch below rethrows that exception.
         assert (wsList.size() == 1);
         workspace = wsList.get(0);
      } catch (Exception e) {
         log.debug("Failed to initiate workspace creation {}.", vmInfo.getName(), e);
         throw e;
      }

      log.debug("Successfully initiated workspace creation. Waiting for workspace to be available. workspaceId:{}, VmId:{}",
                workspace.workspaceId, vmId);

      // record the workspace id
      try {
         // The workspace id is saved in memory and in LDAP before the long waits. This lets
         // getError and the failure path name the workspace if a later step fails.
         vmInfo.setMoid(workspace.workspaceId);
         vmInfo.updateVmMoidInLdap(workspace.workspaceId);

         // Give the workspace time to be provisioned before querying it.
         Thread.sleep(5 * 60 * 1000);

         // Worst case for this method is a 300 s initial sleep, then up to 1800 s for the
         // hostname, then up to 1800 s for the available state.
         String hostname = waitForHostname(workspace.workspaceId, AWS_CREATE_TIMEOUT_SEC);
         // Null means the workspace was not found, the wait ran out or the thread was interrupted.
         if (hostname == null) {
            String errorMsg = String.format("Failed waiting for workspace %s to update hostname.", vmInfo.getName());
            throw new PendingOperationException(errorMsg);
         }

         Map<String, String> attrs = new HashMap<String, String>();
         // The workspace's computer name is stored as the machine's ipHostNumber attribute.
         attrs.put("ipHostNumber", hostname);
         vmInfo.updateMachineAttrInLdap(attrs);

         // wait for Workspace to become available
         List<String> failedIds = awsSdkHandler.getAwsSdkHelper().waitForAvailableState(Arrays.asList(workspace.workspaceId), AWS_CREATE_TIMEOUT_SEC);
         // waitForAvailableState returns the ids that did not become available; any entry means
         // creation failed.
         if (!failedIds.isEmpty()) {
            String errorMsg = String.format("Failed waiting for workspace %s to reach available state.", vmInfo.getName());
            throw new PendingOperationException(errorMsg);
         }
      } catch (Exception e) {
         // Also catches the PendingOperationExceptions thrown just above, so every failure after
         // creation is logged here once before it is rethrown.
         log.debug("Failed to update workspace {} attributes in LDAP.", vmInfo.getName(), e);
         throw e;
      }
   }

   /**
    * Polls getWorkspaces until the workspace reports a computername, the workspace is missing, the
    * thread is interrupted or the total sleep reaches timeoutSec. SDK errors are logged and the
    * poll continues. It returns null unless a hostname was found. Only sleep time counts towards
    * the limit, not query time. For example, with a limit of 1800 and delays near 30 s, it makes
    * about 60 queries.
    */
   public String waitForHostname(final String wsId, long timeoutSec) {
      String hostname = null;
      final long AWS_QUERY_DELAY_SEC = 30;
      long curWaitTimeSec = 0;
      do {
         try {
            List<AwsWorkspace> wsList = awsSdkHandler.getWorkspaces(Arrays.asList(wsId));
            if (wsList.isEmpty()) {
               log.debug("Workspace not found. workspaceId: {}", wsId);
               break;
            }
            hostname = wsList.get(0).computername;
            if (hostname != null) {
               log.debug("Workspace hostname found: {}. workspaceId: {} state: {}", hostname, wsId, wsList.get(0).state);
               break;
            } else {
               log.debug("Workspace {} hostname not set. Waiting {}/{} seconds in {} state", wsId,
                        curWaitTimeSec, timeoutSec, wsList.get(0).state);
            }
         } catch (AwsSdkException e) {
            log.debug("getWorkspaces failed for workspaceId:{} with error:{}. Waiting {}/{} seconds.",
                      wsId, e.getMessage(), curWaitTimeSec, timeoutSec);
         }

         // The delay comes from AwsSdkHelper.getRandomizedDelay based on 30 s. The value actually
         // slept is what gets added to curWaitTimeSec.
         long delaySec = AwsSdkHelper.getRandomizedDelay(AWS_QUERY_DELAY_SEC);
         try {
            Thread.sleep(delaySec * 1000);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            log.error("Thread interrupted. workspaceId:{}", wsId, e);
            break;
         }
         curWaitTimeSec += delaySec;
      } while (curWaitTimeSec < timeoutSec);

      if (curWaitTimeSec >= timeoutSec) {
         log.error("Failed to identify hostname for Amazon Workspace after {} seconds. workspaceId: {}",
                   curWaitTimeSec, wsId);
      }

      return hostname;
   }

   /**
    * Includes the workspace id only when a moid was set, which happens only after AWS accepted the
    * create request.
    */
   private String getError(final Exception createException) {
      StringBuilder errorBuilder = new StringBuilder();
      errorBuilder.append(String.format("Failed to create Amazon Workspace %s. ", vmInfo.getName()));
      if (vmInfo.getMoid() != null) {
         errorBuilder.append(String.format("WorkspaceId: %s. ", vmInfo.getMoid()));
      }
      errorBuilder.append(String.format("Error: %s", createException.getMessage()));
      return errorBuilder.toString();
   }

   /**
    * The pool is always told about the clone error. The event and the CLONINGERROR state are
    * skipped when the machine is already DELETING, so a delete that started during creation is not
    * turned into an error.
    */
   protected void handleCreateFailure(final Exception createException) {
      String error = getError(createException);
      log.error(error);
      poolInfo.onCloneError(new PendingOperationException(error), error);

      // Return if workspace is already at DELETING state
      if (vmInfo.getVmState() == VM.VmState.DELETING) {
         log.debug("Workspace is in DELETING state. Skip setting ERROR state. VmId: {}", vmId);
         return;
      }

      Event event = events.create(EventType.BROKER_PROVISIONING_ERROR_VM_CLONING);
      event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
      event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
      event.put(EventAttribute.PROP_EVENT_TEXT, error);
      events.send(event);

      try {
         // This runs inside runTheOp's catch block, so a publish failure is only logged, to keep a
         // second exception from escaping.
         vmInfo.publishStateChange(VmInformation.VmState.CLONINGERROR, error);
      } catch (Exception e) {
         log.warn("Failed to publish CLONINGERROR state while creating Workspace. VmId:{}. Error:{}",
                  vmId, e.getMessage());
      }
   }

   private void postCreateActions() throws Exception {
      // Records the refresh time, marks the machine as running (not suspended) and the clone
      // operation as completed.
      vmInfo.setSviLastRefresh(new Date());
      vmInfo.setVmSuspended(false);
      vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.completed);
      log.info("Successfully created new Amazon Workspace {}. workspaceId:{}, VmId:{}",
               vmInfo.getName(), vmInfo.getMoid(), vmId);

      // Move to CUSTOMIZING once workspace is created, unless it is being deleted
      if (vmInfo.getVmState() == VM.VmState.DELETING) {
         log.debug("Workspace is in DELETING state. Skip setting CUSTOMIZING state. VmId:{}", vmId);
      } else {
         vmInfo.publishStateChange(VmInformation.VmState.CUSTOMIZING);
      }
   }

   @Override
   protected void cleanUpVmOnCloneAbort() {
      // When a clone is aborted, the machine record is handed to onDeleted with false.
      vmInfo.onDeleted(false);
   }
}
