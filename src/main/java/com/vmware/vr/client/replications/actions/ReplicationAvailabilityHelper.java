/*
 * Decides whether a replication action may be offered for a replication in a given status, and
 * gives the localized reason text when it may not. getReplicationAvailability turns a string
 * action id into a ReplicationAction through a static lookup table, then sends it to one private
 * method per group of statuses. Each such method either returns false outright for actions the
 * status rules out, or defers to the passed ReplicationActionAvailability for the rest.
 * getNotAvailableReasonByStatus is a separate lookup from status to message and shares no state
 * with the rest.
 */
package com.vmware.vr.client.replications.actions;

import com.vmware.vr.client.replications.ReplicationsL10N;
import com.vmware.vr.client.replications.data.ReplicationAction;
import com.vmware.vr.client.replications.data.ReplicationActionAvailability;
import com.vmware.vr.client.replications.data.VrReplicationStatus;

import java.util.HashMap;
import java.util.Map;

public class ReplicationAvailabilityHelper {
   /**
    * Filled once by the static block below and only read afterwards. Only these six string ids
    * resolve; the test, cleanup and reverse actions have no entry here.
    */
   private static Map<String, ReplicationAction> actionIdMap = new HashMap<>();

   static {
      actionIdMap.put("reconfigureReplication", ReplicationAction.RECONFIGURE);
      actionIdMap.put("pauseReplication", ReplicationAction.PAUSE);
      actionIdMap.put("resumeReplication", ReplicationAction.RESUME);
      actionIdMap.put("removeReplication", ReplicationAction.REMOVE);
      actionIdMap.put("syncReplication", ReplicationAction.SYNC);
      actionIdMap.put("recoverVm", ReplicationAction.RECOVER_VM);
   }

   /**
    * The action id must be a key of actionIdMap: any other id yields null, and switching on that
    * null in the per-status method throws NullPointerException. Example: "resumeReplication" with
    * status paused resolves to RESUME, goes to getPausedAvailability and returns
    * raAvailability.isActionAvailable(RESUME); the same id with status OK returns false without
    * consulting raAvailability.
    */
   public static boolean getReplicationAvailability(String actionId, VrReplicationStatus replicationStatus, ReplicationActionAvailability raAvailability) {
      ReplicationAction replicationAction = actionIdMap.get(actionId);
      // RPO-violation variants share the handling of their base status, and fullSync and sync
      // share one rule set here even though they get separate reason texts.
      switch (replicationStatus) {
         case OK:
         case rpoViolation:
            return getOkAvailability(replicationAction, raAvailability);
         case initialFullSync:
            return getInitialSyncAvailability(replicationAction, raAvailability);
         case fullSync:
         case fullSyncRpoViolation:
         case sync:
         case syncRpoViolation:
            return getSyncAvailability(replicationAction, raAvailability);
         case notActive:
         case notActiveRpoViolation:
            return getNotActiveAvailability(replicationAction, raAvailability);
         case paused:
            return getPausedAvailability(replicationAction, raAvailability);
         case configuring:
            return getConfiguringAvailability(replicationAction, raAvailability);
         case recovered:
            return getRecoveredAvailability(replicationAction, raAvailability);
         case errorRpoViolation:
         case error:
            return getErrorAvailability(replicationAction, raAvailability);
      }

      // Reached for statuses with no case above, such as recovering, so those offer no action at
      // all.
      return false;
   }

   /**
    * Rules for OK and rpoViolation: only RESUME and REVERSE are ruled out; every other action
    * follows raAvailability.
    */
   private static boolean getOkAvailability(ReplicationAction replicationAction, ReplicationActionAvailability raAvailability) {
      switch (replicationAction) {
         case RECONFIGURE:
         case PAUSE:
            return raAvailability.isActionAvailable(replicationAction);
         case RESUME:
            return false;
         case SYNC:
         case REMOVE:
         case RECOVER_VM:
         case TEST_RECOVER_VM:
         case TEST_CLEANUP:
            return raAvailability.isActionAvailable(replicationAction);
         case REVERSE:
            return false;
      }
      return false;
   }

   /**
    * Rules while a sync is running: unlike the OK rules, SYNC is refused here as well as RESUME
    * and REVERSE.
    */
   private static boolean getSyncAvailability(ReplicationAction replicationAction, ReplicationActionAvailability raAvailability) {
      switch (replicationAction) {
         case RECONFIGURE:
         case PAUSE:
            return raAvailability.isActionAvailable(replicationAction);
         case RESUME:
            return false;
         case SYNC:
            return false;
         case REMOVE:
            return raAvailability.isActionAvailable(replicationAction);
         case RECOVER_VM:
         case TEST_RECOVER_VM:
         case TEST_CLEANUP:
            return raAvailability.isActionAvailable(replicationAction);
         case REVERSE:
            return false;
      }
      return false;
   }

   /**
    * During the initial full sync RECOVER_VM, SYNC and TEST_RECOVER_VM are refused as well, while
    * TEST_CLEANUP, REMOVE, RECONFIGURE and PAUSE still follow raAvailability.
    */
   private static boolean getInitialSyncAvailability(ReplicationAction replicationAction, ReplicationActionAvailability raAvailability) {
      switch (replicationAction) {
         case RECONFIGURE:
         case PAUSE:
            return raAvailability.isActionAvailable(replicationAction);
         case RESUME:
            return false;
         case REMOVE:
            return raAvailability.isActionAvailable(replicationAction);
         case RECOVER_VM:
         case SYNC:
         case TEST_RECOVER_VM:
            return false;
         case TEST_CLEANUP:
            return raAvailability.isActionAvailable(replicationAction);
         case REVERSE:
            return false;
      }
      return false;
   }

   /**
    * Not-active replications allow the same set as OK: everything except RESUME and REVERSE is
    * left to raAvailability.
    */
   private static boolean getNotActiveAvailability(ReplicationAction replicationAction, ReplicationActionAvailability raAvailability) {
      switch (replicationAction) {
         case RECONFIGURE:
         case PAUSE:
            return raAvailability.isActionAvailable(replicationAction);
         case RESUME:
            return false;
         case REMOVE:
         case SYNC:
            return raAvailability.isActionAvailable(replicationAction);
         case RECOVER_VM:
         case TEST_RECOVER_VM:
         case TEST_CLEANUP:
            return raAvailability.isActionAvailable(replicationAction);
         case REVERSE:
            return false;
      }
      return false;
   }

   /**
    * Paused is the only status in which RESUME can be offered; PAUSE and SYNC are refused instead.
    */
   private static boolean getPausedAvailability(ReplicationAction replicationAction, ReplicationActionAvailability raAvailability) {
      switch (replicationAction) {
         case RECONFIGURE:
            return raAvailability.isActionAvailable(replicationAction);
         case PAUSE:
            return false;
         case RESUME:
         case REMOVE:
            return raAvailability.isActionAvailable(replicationAction);
         case SYNC:
            return false;
         case RECOVER_VM:
         case TEST_RECOVER_VM:
         case TEST_CLEANUP:
            return raAvailability.isActionAvailable(replicationAction);
         case REVERSE:
            return false;
      }
      return false;
   }

   /**
    * In error state neither PAUSE, RESUME nor SYNC is offered; reconfiguring, removing and the
    * recovery and test actions follow raAvailability.
    */
   private static boolean getErrorAvailability(ReplicationAction replicationAction, ReplicationActionAvailability raAvailability) {
      switch (replicationAction) {
         case RECONFIGURE:
            return raAvailability.isActionAvailable(replicationAction);
         case PAUSE:
         case RESUME:
            return false;
         case REMOVE:
            return raAvailability.isActionAvailable(replicationAction);
         case SYNC:
            return false;
         case RECOVER_VM:
         case TEST_RECOVER_VM:
         case TEST_CLEANUP:
            return raAvailability.isActionAvailable(replicationAction);
         case REVERSE:
            return false;
      }
      return false;
   }

   /**
    * While configuring, REMOVE is the only action that can be offered.
    */
   private static boolean getConfiguringAvailability(ReplicationAction replicationAction, ReplicationActionAvailability raAvailability) {
      switch (replicationAction) {
         case RECONFIGURE:
         case PAUSE:
         case RESUME:
            return false;
         case REMOVE:
            return raAvailability.isActionAvailable(replicationAction);
         case RECOVER_VM:
         case SYNC:
         case TEST_RECOVER_VM:
         case TEST_CLEANUP:
         case REVERSE:
            return false;
      }
      return false;
   }

   /**
    * After recovery only REMOVE and REVERSE can be offered; REVERSE is refused in every other
    * status.
    */
   private static boolean getRecoveredAvailability(ReplicationAction replicationAction, ReplicationActionAvailability raAvailability) {
      switch (replicationAction) {
         case RECONFIGURE:
         case PAUSE:
         case RESUME:
            return false;
         case REMOVE:
            return raAvailability.isActionAvailable(replicationAction);
         case RECOVER_VM:
         case SYNC:
         case TEST_RECOVER_VM:
         case TEST_CLEANUP:
            return false;
         case REVERSE:
            return raAvailability.isActionAvailable(replicationAction);
      }
      return false;
   }

   /**
    * Maps a status to the localized explanation shown when an action is refused. Unlike the
    * availability switch, fullSync and sync get different texts and recovering has its own entry;
    * any status not listed returns null, so callers may receive a null reason.
    */
   public static String getNotAvailableReasonByStatus(VrReplicationStatus replicationStatus) {
      switch (replicationStatus) {
         case OK:
         case rpoViolation:
            return ReplicationsL10N.localize("vr.replications.action.reason.ok");

         case initialFullSync:
            return ReplicationsL10N.localize("vr.replications.action.reason.initialFullSync");

         case fullSync:
         case fullSyncRpoViolation:
            return ReplicationsL10N.localize("vr.replications.action.reason.fullSync");

         case sync:
         case syncRpoViolation:
            return ReplicationsL10N.localize("vr.replications.action.reason.sync");

         case notActive:
         case notActiveRpoViolation:
            return ReplicationsL10N.localize("vr.replications.action.reason.notActive");

         case paused:
            return ReplicationsL10N.localize("vr.replications.action.reason.paused");

         case configuring:
            return ReplicationsL10N.localize("vr.replications.action.reason.configuring");

         case recovered:
            return ReplicationsL10N.localize("vr.replications.action.reason.recovered");

         case errorRpoViolation:
         case error:
            return ReplicationsL10N.localize("vr.replications.action.reason.error");

         case recovering:
            return ReplicationsL10N.localize("vr.replications.action.reason.recovering");

      }

      return null;
   }
}
