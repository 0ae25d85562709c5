/*
 * Runs a start, stop or restart power operation on one AWS workspace as a pending operation.
 * runTheOp records the machine id and marks the machine in transition, then initiatePowerOperation
 * looks the workspace up, warns and logs off an active session once, issues the matching SDK call
 * and waits for the target state, making up to three attempts. A failure on the final attempt is
 * logged as an error and, for restarts only, also sent as an event; finishOperation runs on every
 * path.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.aws.sdk.handler.AwsSdkHandler;
import com.vmware.vdi.aws.sdk.model.AwsWorkspace;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktopcontroller.AmazonWorkspaceDriver;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import software.amazon.awssdk.services.workspaces.model.WorkspaceState;

public class AwsWorkspacePowerPO extends PendingOperation {
   private static final Logger log;
   private static final Logger profilingLog;
   /**
    * Bound to the driver's region in the constructor, so every SDK call from this operation goes
    * to that region.
    */
   private final AwsSdkHandler awsSdkHandler;
   private static final EventLogger events;
   /**
    * Five minutes, matching both the 300000 ms grace sleep and the minutes figure in the session
    * warning.
    */
   public static final long DEFAULT_GRACEFUL_TIMEOUT_MINUTES = 5L;
   /**
    * Same 600-second limit that waitForDesiredState passes to the start and stop state waits.
    */
   private static final int AWS_QUERY_TIMEOUT_IN_SEC = 600;
   /**
    * Passed as the timeout, in milliseconds, when the warning message box is sent to the session.
    */
   public static final int SESSION_REQUEST_TIMEOUT = 25000;
   private static final int AWS_POWER_OPERATION_MAX_TRIES = 3;
   public static final String DEFAULT_GRACEFUL_TIMEOUT_MSG = "Your desktop is scheduled to %s in %s minutes. Your session is going to be logged off. Please save any unsaved work now.";
   /**
    * Holds the clone id, or the machine name when reading the clone id throws.
    */
   private String vmId;

   public AwsWorkspacePowerPO(AmazonWorkspaceDriver theController) {
      super(theController);
      this.awsSdkHandler = AwsSdkHandler.getAwsSdkHandler(theController.getRegion());
   }

   @Override
   protected void runTheOp() {
      try {
         this.prePowerOpActions();
         this.initiatePowerOperation();
      } catch (Exception e) {
         // The exception is the last array element, so it is logged along with the operation type
         // and machine name.
         log.error("Failed to execute {} power operation on machine {}", new Object[]{this.operationType, this.vmInfo.getName(), e});
         return;
      } finally {
         // Runs after success, after a caught exception, and after the early return above.
         this.finishOperation();
      }

   }

   private void prePowerOpActions() {
      try {
         this.vmId = this.vmInfo.getSviCloneId();
      } catch (Exception e) {
         log.debug("Failed to fetch VmId. VmName: {}, exception: {}", new Object[]{this.vmInfo.getName(), e});
         // Fall back to the machine name when the clone id is unavailable
         this.vmId = this.vmInfo.getName();
      }

      // Set even when the clone id lookup failed, so the machine is marked in transition before
      // any AWS call.
      this.vmInfo.setInTransition(true);
   }

   /**
    * Turns the operation type into a verb for user and log messages, e.g. "StopAWS" becomes
    * "stop"; unknown types are returned unchanged.
    */
   private String getOperationName() {
      String operationName = this.operationType;
      switch(this.operationType) {
      case "StartAWS":
         operationName = "start";
         break;
      case "StopAWS":
         operationName = "stop";
         break;
      case "RestartAWS":
         operationName = "restart";
         break;
      default:
         break;
      }

      return operationName;
   }

   private void initiatePowerOperation() {
      String error = null;
      boolean opSucceeded = false;
      // The machine's Moid is used as the AWS workspace id.
      String wsId = this.vmInfo.getMoid();
      List<String> workspaceIds = new ArrayList<>();
      workspaceIds.add(wsId);
      log.debug("Initiating operation {} on machine {} from pool {}. wsId:{}", new Object[]{this.operationType, this.vmInfo.getName(), this.poolInfo.getName(), workspaceIds.toString()});
      long taskStarted = TimeUtil.getElapsedTimeMillis();
      // Kept across attempts so the session is warned and logged off at most once, even if later
      // attempts retry.
      boolean notified = false;

      for(int i = 0; i < 3; ++i) {
         try {
            List<AwsWorkspace> awsWorkspaces = this.awsSdkHandler.getWorkspaces(workspaceIds);
            // A missing workspace ends the loop at once without further attempts; the error set
            // here is then reported by handleFailure.
            if (awsWorkspaces.isEmpty()) {
               log.debug("AWS workspace not found. workspaceIds:{}", new Object[]{workspaceIds});
               error = String.format("Failed to %s machine %s: workspaceId %s not found.", this.getOperationName(), this.vmInfo.getName(), wsId);
               break;
            }

            // Warn the active session once, wait the grace period, then log it off
            if (!notified && !this.vmInfo.isEmptyOrNoSessions()) {
               String sessionId = this.vmInfo.getActiveSessionId();
               if (!StringUtils.isEmpty(sessionId)) {
                  String msg = String.format("Your desktop is scheduled to %s in %s minutes. Your session is going to be logged off. Please save any unsaved work now.", this.getOperationName(), 5L);
                  this.vmInfo.sendMessageBox(sessionId, msg, 25000);
                  notified = true;
                  // Blocks this thread for the whole grace period; an interrupt here lands in the
                  // catch below and ends the loop.
                  Thread.sleep(300000L);
                  this.vmInfo.logoutSession();
               }
            }

            // Only the first returned workspace is checked; its state string is compared with the
            // SDK enum's text form.
            String wsState = awsWorkspaces.get(0).state;
            boolean eSuccess = false;
            switch(this.operationType) {
            case "StartAWS":
               // An already running workspace counts as success without an SDK call but still goes
               // through the state wait.
               if (WorkspaceState.AVAILABLE.toString().equals(wsState)) {
                  log.debug("AWS workspace {} is already AVAILABLE", new Object[]{wsId});
                  eSuccess = true;
               } else {
                  eSuccess = this.awsSdkHandler.startWorkspaces(workspaceIds);
               }
               break;
            case "StopAWS":
               if (WorkspaceState.STOPPED.toString().equals(wsState)) {
                  log.debug("AWS workspace {} is already STOPPED", new Object[]{wsId});
                  eSuccess = true;
               } else {
                  eSuccess = this.awsSdkHandler.stopWorkspaces(workspaceIds);
               }
               break;
            case "RestartAWS": {
               // Success requires a non-empty result whose first entry reports no failures.
               List<AwsWorkspace> workspaces = this.awsSdkHandler.rebootWorkspaces(workspaceIds);
               if (!workspaces.isEmpty() && !workspaces.get(0).hasFailures) {
                  eSuccess = true;
               }
               break;
            }
            default:
               // Caught below like any other exception and not interrupted, so an unknown type
               // uses all three attempts.
               throw new IllegalArgumentException("Unknown operation type: " + this.operationType);
            }

            if (eSuccess) {
               log.debug("Successfully initiated operation {} on machine {}. workspaceId: {} ", new Object[]{this.operationType, this.vmInfo.getName(), wsId});
               // If the initiated operation never reaches the target state, control falls through
               // and this attempt is recorded as failed.
               if (this.waitForDesiredState()) {
                  opSucceeded = true;
                  break;
               }
            }

            // For example, a failed second attempt reads "... in 2/3 attempts."
            error = String.format("Failed to %s machine %s with workspaceId %s in %s/%s attempts.", this.getOperationName(), this.vmInfo.getName(), wsId, i + 1, 3);
         } catch (Exception e) {
            error = String.format("Failed to %s machine %s with workspaceId %s. Error: %s", this.getOperationName(), this.vmInfo.getName(), wsId, e.getMessage());
            // Also reached when waitForDesiredState rethrows an interrupt; the flag is then
            // already set and the check below ends retries.
            if (e instanceof InterruptedException) {
               Thread.currentThread().interrupt();
            }

            if (Thread.currentThread().isInterrupted()) {
               break;
            }
         }

         // Only the first two attempts log a warning; a final failure is reported once by
         // handleFailure instead.
         if (i < 2) {
            log.warn(error);
         }
      }

      // Elapsed time is recorded whether the operation succeeded or not.
      if (profilingLog.isDebugEnabled()) {
         profilingLog.debug(ProfilingLog.message(this.operationType, "VmPath", this.vmPath, TimeUtil.getElapsedTimeMillis() - taskStarted));
      }

      if (!opSucceeded) {
         this.handleFailure(error);
      }

   }

   /**
    * Restarts are treated as done once initiated. Start and stop sleep 60 seconds, then wait up to
    * 600 seconds for the target state; a null or empty list of failed ids means success and
    * updates the machine's power flags.
    */
   private boolean waitForDesiredState() {
      if (this.operationType.equals("RestartAWS")) {
         return true;
      } else {
         try {
            Thread.sleep(60000L);
            List<String> failed;
            if (this.operationType.equals("StartAWS")) {
               failed = this.awsSdkHandler.getAwsSdkHelper().waitForAvailableState(Arrays.asList(this.vmInfo.getMoid()), 600L);
               if (failed == null || failed.isEmpty()) {
                  this.vmInfo.setVmSuspended(false);
                  this.vmInfo.setPoweredOn(true);
                  log.debug("Workspace {} powered on. workspaceId: {}", new Object[]{this.vmInfo.getName(), this.vmInfo.getMoid()});
                  return true;
               }

               // After a failed start wait, sleeps 15 seconds on each of up to eight checks while
               // the machine reports not alive, about two minutes at most, and still returns
               // false.
               for(int i = 0; i < 8; ++i) {
                  if (!this.vmInfo.isAlive()) {
                     Thread.sleep(15000L);
                  }
               }
            }

            // A start reaches here only after its wait failed, so it returns false and never
            // enters the stop branch.
            if (!this.operationType.equals("StopAWS")) {
               return false;
            }

            failed = this.awsSdkHandler.getAwsSdkHelper().waitForStoppedState(Arrays.asList(this.vmInfo.getMoid()), 600L);
            if (failed == null || failed.isEmpty()) {
               this.vmInfo.setVmSuspended(true);
               this.vmInfo.setPoweredOn(false);
               log.debug("Workspace {} powered off. workspaceId: {}", new Object[]{this.vmInfo.getName(), this.vmInfo.getMoid()});
               return true;
            }
         } catch (InterruptedException e) {
            // Rethrown unchecked with the interrupt flag restored; the caller's retry loop then
            // stops retrying.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
         }

         // A stop whose wait reported failed ids ends here as not reached.
         return false;
      }
   }

   /**
    * Every failure is logged; only restart failures also raise an admin event carrying the
    * machine's cn, name and the error text.
    */
   private void handleFailure(String error) {
      log.error(error);
      if (this.operationType.equals("RestartAWS")) {
         Event event = events.create(EventType.ADMIN_RESTART_VM_FAIL);
         event.put(EventAttribute.PROP_MACHINE_ID, this.vmInfo.getCn());
         event.put(EventAttribute.PROP_MACHINE_NAME, this.vmInfo.getName());
         event.put(EventAttribute.PROP_EVENT_TEXT, error);
         events.send(event);
      }

   }

   static {
      // Loggers and the event sender are shared by all instances of this operation.
      log = Logger.getLogger(AwsWorkspacePowerPO.class);
      profilingLog = ProfilingLog.getLogger(AwsWorkspacePowerPO.class);
      events = new EventLogger();
   }
}
