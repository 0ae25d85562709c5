/*
 * Decides, for a request naming action ids and zero or more selected replication groups, whether
 * each action can be offered and why not, returning one availability entry per requested id. The
 * entry point starts connection, authentication and root-folder privilege checks, then branches on
 * how many groups are selected: several go to a subclass per-action rule, none go to a
 * connection-only rule, and exactly one triggers a fetch of the group's tabular and extended info
 * from its HMS server. For a single group, the VM's owning VC chooses between the local path here
 * and a remote path supplied by subclasses, and both end in the shared status-based per-action
 * checks. Subclasses supply the servers, provider, privilege ids, connection flags and remote
 * path.
 */
package com.vmware.vr.client.replications.actions;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.dr.ui.tools.utilities.EnumUtils;
import com.vmware.srm.client.infrastructure.actions.ActionsRequestHandler;
import com.vmware.srm.client.infrastructure.actions.data.ActionAvailabilityData;
import com.vmware.srm.client.infrastructure.actions.data.ActionsRequestData;
import com.vmware.srm.client.infrastructure.authorization.PrivilegeCheckHelper;
import com.vmware.srm.client.infrastructure.authorization.data.EntityPrivilege;
import com.vmware.srm.client.infrastructure.authorization.data.PrivilegeAvailability;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.exceptions.ExceptionUtil;
import com.vmware.srm.client.infrastructure.requestHandlers.context.DrRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;
import com.vmware.srm.client.topology.impl.init.Config;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.ReplicationTabularInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vr.client.replications.ReplicationsL10N;
import com.vmware.vr.client.replications.data.ReplicationAction;
import com.vmware.vr.client.replications.data.ReplicationActionAvailability;
import com.vmware.vr.client.replications.data.VrReplicationStatus;
import com.vmware.vr.client.replications.data.VrReplicationType;
import com.vmware.vr.client.replications.providers.BaseReplicationsProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The base class for the replication action providers.
 */
public abstract class BaseReplicationActionProvider<T extends BaseReplicationsProvider, V extends DrRequestContext<?>>
      extends ActionsRequestHandler<V> {

   /**
    * The three checks are all requested before any is awaited. The branch on selection count runs
    * only after all three resolve, and the resulting list is wrapped in a DrDataList.
    */
   @Override
   protected Promise<DrDataList<ActionAvailabilityData>> handleImpl(ActionsRequestData requestData,
         V context) {

      // The secondary context holds the selected group references; its length chooses among the
      // multi, empty and single branches below.
      MoRefData[] selectedReplications = requestData.getSecondaryContext();
      VcServer localVcServer = getLocalVcServer(context);

      Promise<Boolean> hasConnectionIssuePromise = hasConnectionIssue(context);
      Promise<Boolean> userIsNotAuthenticatedPromise = userIsNotAuthenticated(context);

      // Privileges are checked on the local VC's root folder, once its service content is fetched,
      // so this answers whether the user holds the subclass's privilege ids over the whole
      // inventory.
      Promise<EntityPrivilege> entityPrivilegePromise = localVcServer.service().getContent()
            .thenCompose(sic -> PrivilegeCheckHelper
                  .hasVcPrivilegeOnEntity(localVcServer, getPrivilegeIds(), sic.getRootFolder()));

      return Promises.all(hasConnectionIssuePromise, userIsNotAuthenticatedPromise,
            entityPrivilegePromise)
            .thenCompose(resultAccessor -> {
               boolean hasConnectionIssue = resultAccessor.getResult(hasConnectionIssuePromise);
               boolean userIsNotAuthenticated =
                     resultAccessor.getResult(userIsNotAuthenticatedPromise);
               EntityPrivilege entityPrivilege = resultAccessor.getResult(entityPrivilegePromise);

               // Computed once and reused by every branch below.
               final boolean hasLocalVcPrivileges = isPrivilegeGranted(entityPrivilege);

               // Multi-selection also flags when the selection exceeds the configured limit: with
               // a limit of 10, selecting 11 groups passes true, while exactly 10 passes false.
               if (selectedReplications.length > 1) {
                  return Promises.resolve(constructMultiSelectActionsAvailability(requestData,
                        hasLocalVcPrivileges,
                        hasConnectionIssue,
                        userIsNotAuthenticated,
                        selectedReplications.length > Config
                              .get().getMaxConfigReplications()));
               } else if (selectedReplications.length == 0) {
                  // With nothing selected no group data is needed, so the answer resolves
                  // immediately from the connection flags alone.
                  return Promises.resolve(
                        getActionsAvailabilityForNoSelectedReplication(requestData.getActionIds(),
                              hasConnectionIssue, userIsNotAuthenticated));
               }

               // Exactly one group remains here; its HMS server and reverse support are requested
               // together and combined before the per-group evaluation.
               ManagedObjectReference groupRef = selectedReplications[0];
               Promise<HmsServer> hmsPromise = getHmsServerForGroup(groupRef, context);
               Promise<Boolean> checkReversePromise = isReverseSupported(groupRef, context);
               return hmsPromise.thenCombineCompose(checkReversePromise,
                     (hmsServer, reverseSupported) -> getActionsAvailabilityForSingleReplication(
                           groupRef, requestData.getActionIds(), hmsServer, localVcServer,
                           hasLocalVcPrivileges, reverseSupported, hasConnectionIssue,
                           userIsNotAuthenticated, context));
            })
            .thenApply(DrDataList::new);
   }

   /**
    * Counts as granted only when no availability entries come back, or exactly one comes back and
    * it is granted. Two or more entries yield false even if every one of them is granted.
    */
   protected static boolean isPrivilegeGranted(EntityPrivilege entityPrivilege) {
      return entityPrivilege.getPrivilegeAvailabilities().length == 0 ||
            (entityPrivilege.getPrivilegeAvailabilities().length == 1 &&
                  Arrays.stream(entityPrivilege.getPrivilegeAvailabilities())
                        .allMatch(PrivilegeAvailability::isGranted));
   }

   // Get all info and check availability for the given replication
   private Promise<List<ActionAvailabilityData>> getActionsAvailabilityForSingleReplication(
         ManagedObjectReference groupRef, String[] actionIds,
         HmsServer hmsServer, VcServer localVcServer, boolean hasLocalVcPrivileges,
         boolean reverseAvailable, boolean hasConnectionIssue,
         boolean userIsNotAuthenticated, V context) {
      // A stub bound to the group reference on the HMS server; the two info calls below complete
      // the FuturePromises passed to them as callbacks.
      Group group = (Group) (hmsServer.service()).createStub(groupRef);

      FuturePromise<ReplicationTabularInfo> tabularInfoPromise = new FuturePromise<>();
      group.getTabularInfo(tabularInfoPromise);
      FuturePromise<Group.ExtendedInfo> extInfoPromise = new FuturePromise<>();
      group.getExtendedInfo(extInfoPromise);

      Promise<Boolean> replicationIsRecoverablePromise =
            isReplicationRecoverable(groupRef, context);

      // Each outcome is read as a PromiseResult, so the checks below reject with the first failure
      // in the fixed order tabular info, extended info, recoverability; the results themselves are
      // read only when all three succeeded.
      return Promises.allWithException(tabularInfoPromise, extInfoPromise,
            replicationIsRecoverablePromise)
            .thenCompose(resultAccessor -> {

               PromiseResult<ReplicationTabularInfo> tabularInfoResult =
                     resultAccessor.getResult(tabularInfoPromise);

               if (!tabularInfoResult.isSuccessful()) {
                  return getRejectPromise(groupRef, tabularInfoResult);
               }

               PromiseResult<Group.ExtendedInfo> extendedInfoResult =
                     resultAccessor.getResult(extInfoPromise);

               if (!extendedInfoResult.isSuccessful()) {
                  return getRejectPromise(groupRef, extendedInfoResult);
               }

               PromiseResult<Boolean> replicationIsRecoverableResult =
                     resultAccessor.getResult(replicationIsRecoverablePromise);

               if (!replicationIsRecoverableResult.isSuccessful()) {
                  return getRejectPromise(groupRef, replicationIsRecoverableResult);
               }

               ReplicationTabularInfo tabularInfo = tabularInfoResult.getResult();
               Group.ExtendedInfo extendedInfo = extendedInfoResult.getResult();
               boolean replicationIsRecoverable = replicationIsRecoverableResult.getResult();
               // The VM reference and its server GUID stay null when the group reports no VM; only
               // the first VM entry is used.
               ManagedObjectReference vmRef = null;
               String vmVcGuid = null;
               if (extendedInfo.getVm().length > 0) {
                  vmRef = extendedInfo.getVm()[0].getVm();
                  vmVcGuid = vmRef.getServerGuid();
               }
               String recoverySolution = extendedInfo.getRecoverySolution();

               final VrReplicationType replicationType =
                     getReplicationsProvider().getReplicationType(tabularInfo);

               // The local path is taken only when the VM's server GUID equals the local VC's
               // GUID; a group with no VM has a null GUID, which equals never matches, so it goes
               // to the remote path.
               if (localVcServer.guid().equals(vmVcGuid)) {
                  return availabilityForLocalVc(actionIds,
                        localVcServer, hasLocalVcPrivileges, reverseAvailable,
                        hasConnectionIssue, userIsNotAuthenticated,
                        tabularInfo, extendedInfo, replicationIsRecoverable,
                        vmRef, recoverySolution, replicationType);
               }

               return availabilityForRemoteVc(actionIds,
                     hasConnectionIssue, userIsNotAuthenticated,
                     context, tabularInfo, extendedInfo, replicationIsRecoverable,
                     vmRef, recoverySolution, replicationType, hasLocalVcPrivileges);
            });
   }

   /**
    * Builds the rejection for a failed group lookup, naming the group by its reference value.
    */
   private Promise<List<ActionAvailabilityData>> getRejectPromise(ManagedObjectReference groupRef,
         PromiseResult<?> promiseResult) {
      Exception ex = promiseResult.getError();
      // A missing managed object gets its own message with no cause attached; any other error gets
      // the not-accessible message with the original exception kept as the cause.
      boolean isMonf = ex instanceof ManagedObjectNotFound;
      return Promises.reject(ExceptionUtil.getRuntimeException(
            ReplicationsL10N.localize(isMonf ? "error.replication.monf"
                  : "error.replication.notAccessible", groupRef.getValue()),
            isMonf ? null : ex));
   }

   private Promise<List<ActionAvailabilityData>> availabilityForLocalVc(
         String[] actionIds,
         VcServer localVcServer, boolean hasLocalVcPrivileges,
         boolean reverseAvailable, boolean hasConnectionIssue,
         boolean userIsNotAuthenticated,
         ReplicationTabularInfo tabularInfo, Group.ExtendedInfo extendedInfo,
         boolean replicationIsRecoverable, ManagedObjectReference vmRef,
         String recoverySolution, VrReplicationType replicationType) {

      // Starts from the VM's privilege-derived availability on the local VC, then overrides
      // entries in a fixed order. Reverse depends only on reverseAvailable; remove and sync also
      // need the root-folder privileges; the test-recovery step then sets test cleanup, recover
      // and test recover from the test state; and recover is finally narrowed by recoverability,
      // so its last value combines recoverability with the test-state value set just before.
      return getPerVmPrivilegeAvailability(vmRef, localVcServer, hasLocalVcPrivileges, replicationType)
            .thenApply(actionAvailability -> {

               // reverse
               actionAvailability.setActionAvailability(ReplicationAction.REVERSE,
                     reverseAvailable);

               // remove
               actionAvailability.setActionAvailability(ReplicationAction.REMOVE,
                     hasLocalVcPrivileges && actionAvailability
                           .isActionAvailable(ReplicationAction.REMOVE));

               // sync
               actionAvailability.setActionAvailability(ReplicationAction.SYNC,
                     hasLocalVcPrivileges && actionAvailability
                           .isActionAvailable(ReplicationAction.SYNC));

               // test recovery
               setActionAvailabilityBasedOnTestRecoveryStatus(actionAvailability, extendedInfo);

               // recover
               actionAvailability.setActionAvailability(ReplicationAction.RECOVER_VM,
                     replicationIsRecoverable && actionAvailability
                           .isActionAvailable(ReplicationAction.RECOVER_VM));

               // The local path always passes false for isIncomingReplication, so the
               // incoming-sync rule in isActionAvailable never applies here.
               return iterateActions(actionIds, tabularInfo, actionAvailability,
                     recoverySolution, hasConnectionIssue, userIsNotAuthenticated, false);
            });
   }

   /**
    * Each action is enabled exactly when there is no connection issue, and only then carries no
    * reason; for example, with a connection issue and an unauthenticated user every action is
    * disabled with the not-authenticated message.
    */
   private List<ActionAvailabilityData> getActionsAvailabilityForNoSelectedReplication(
         String[] actionIds, boolean hasConnectionIssue,
         boolean userIsNotAuthenticated) {
      return Arrays.stream(actionIds)
            .map(actionId -> new ActionAvailabilityData(actionId,
                  !hasConnectionIssue,
                  hasConnectionIssue
                        ? getSiteConnectionIssueReason(userIsNotAuthenticated)
                        : null))
            .collect(Collectors.toList());
   }

   /**
    * Maps the user's two replication privileges on the VM onto per-action availability. A fresh
    * availability object is returned unchanged when there is no VM, and every action is marked
    * available when no server is given or the privilege query returns nothing.
    */
   protected Promise<ReplicationActionAvailability> getPerVmPrivilegeAvailability(
         ManagedObjectReference vmRef,
         VcServer vmVcServer, boolean hasLocalVcPrivileges,
         VrReplicationType replicationType) {

      ReplicationActionAvailability actionAvailability = new ReplicationActionAvailability();

      if (vmRef == null) {
         return Promises.resolve(actionAvailability);
      }

      if (vmVcServer == null) {
         actionAvailability.setAllToAvailable();
         return Promises.resolve(actionAvailability);
      }

      // Both privilege ids requested here are the two values getRequiredVmPrivileges can return,
      // so each returned entry can be paired with actions by id.
      Promise<EntityPrivilege> entityPrivilegePromise =
            PrivilegeCheckHelper.hasVcPrivilegeOnEntity(vmVcServer,
                  new String[] { "VirtualMachine.Hbr.ConfigureReplication",
                        "VirtualMachine.Hbr.ReplicaManagement" }, vmRef);

      return entityPrivilegePromise.thenApply(entityPrivilege -> {
         PrivilegeAvailability[] privileges = entityPrivilege.getPrivilegeAvailabilities();
         if (privileges == null || privileges.length == 0) {
            actionAvailability.setAllToAvailable();
            return actionAvailability;
         }

         // Every action whose required privilege equals the entry's id takes that entry's grant: a
         // denied ConfigureReplication entry turns off reconfigure, pause, resume, remove, recover
         // and test recover, while sync follows ReplicaManagement. Actions the switch does not
         // list, such as REVERSE and TEST_CLEANUP, map to null and are never set here.
         for (PrivilegeAvailability privilege : privileges) {
            for (ReplicationAction action : ReplicationAction.values()) {
               if (privilege.getPrivilegeId().equals(getRequiredVmPrivileges(action))) {
                  actionAvailability.setActionAvailability(action, privilege.isGranted());
               }
            }
         }

         return actionAvailability;
      });
   }

   /**
    * Shared final step for the local path and subclasses. The replication status is derived once
    * from the tabular info, then each requested id gets its availability and its reason computed
    * independently, so an available action may still carry a reason text.
    */
   protected List<ActionAvailabilityData> iterateActions(
         String[] actionIds, ReplicationTabularInfo groupInfo,
         ReplicationActionAvailability replicationActionAvailability, String recoverySolution,
         boolean hasConnectionIssue, boolean userIsNotAuthenticated,
         boolean isIncomingReplication) {

      VrReplicationStatus replicationStatus =
            getReplicationsProvider().getStatus(groupInfo);

      List<ActionAvailabilityData> actionsAvailability = new ArrayList<>();

      // A null recovery solution is what is passed as the VR recovery solution flag, so recover
      // can be allowed only when the group reports no recovery solution.
      actionsAvailability.addAll(Arrays.stream(actionIds)
            .map(actionId -> new ActionAvailabilityData(actionId,
                  isActionAvailable(actionId,
                        replicationStatus, replicationActionAvailability,
                        recoverySolution == null, hasConnectionIssue, isIncomingReplication),
                  getNotAvailableReason(actionId, recoverySolution, hasConnectionIssue,
                        userIsNotAuthenticated)))
            .collect(Collectors.toList()));

      return actionsAvailability;
   }

   /**
    * Rules run in order and the first match wins. Recover is blocked under a recovery solution; a
    * connection issue blocks everything except remove, recover and sync; incoming sync is blocked
    * under a connection issue; new replication is then allowed; the rest defer to the status
    * helper. For example, outgoing sync with a connection issue passes every rule and reaches the
    * helper.
    */
   private boolean isActionAvailable(String actionId, VrReplicationStatus replicationStatus,
         ReplicationActionAvailability actionAvailability,
         boolean isVrRecoverySolution, boolean hasConnectionIssue,
         boolean isIncomingReplication) {
      if ("recoverVm".equals(actionId) && !isVrRecoverySolution) {
         return false;
      }

      if (hasConnectionIssue
            && !"removeReplication".equals(actionId)
            && !"recoverVm".equals(actionId)
            && !"syncReplication".equals(actionId)) {
         return false;
      }

      // An incoming replication cannot be synced while the connection is lost
      if ("syncReplication".equals(actionId)
            && isIncomingReplication && hasConnectionIssue) {
         return false;
      }

      // allow new replication
      if ("newReplication".equals(actionId)) {
         return true;
      }

      // Every remaining action depends on the group's status and the privilege-derived
      // availability.
      return ReplicationAvailabilityHelper
            .getReplicationAvailability(actionId, replicationStatus, actionAvailability);
   }

   /**
    * The reason is chosen without looking at availability. A recover action with any recovery
    * solution gets one of two messages, depending on whether the solution id contains the checked
    * substring; with a connection issue every other action except remove gets the site-connection
    * reason, including sync even when it stays available.
    */
   private String getNotAvailableReason(String actionId,
         String recoverySolution, boolean hasConnectionIssue,
         boolean userIsNotAuthenticated) {
      if ("recoverVm".equals(actionId) && recoverySolution != null) {
         if (recoverySolution.contains("com.vmware.vcDr")) {
            return ReplicationsL10N.localize("vr.replications.action.reason.srmRecoverySolution");
         } else {
            return ReplicationsL10N.localize("vr.replications.action.reason.notVrRecoverySolution");
         }
      }

      if (hasConnectionIssue
            && !"removeReplication".equals(actionId)
            && !"recoverVm".equals(actionId)) {
         return getSiteConnectionIssueReason(userIsNotAuthenticated);
      }

      return null;
   }

   /**
    * Picks between the two connection messages; the flag alone decides, with no check here that a
    * connection issue exists.
    */
   protected String getSiteConnectionIssueReason(boolean userIsNotAuthenticated) {
      return userIsNotAuthenticated
            ? ReplicationsL10N.localize("vr.replications.action.reason.notAuthenticated")
            :  ReplicationsL10N.localize("vr.replications.action.reason.siteConnectionIssue");
   }

   /**
    * Reasons are checked in priority order: missing local privileges first, then exceeding the
    * limit, whose message includes the configured maximum, and otherwise the site-connection
    * reason, which is returned even when no connection issue was detected.
    */
   protected String getMultiReconfigureNotAvailableReason(boolean hasLocalVcPrivileges,
         boolean exceedsMaxConfigReplications, boolean userIsNotAuthenticated) {

      if (!hasLocalVcPrivileges) {
         return ReplicationsL10N
               .localize("vr.replications.action.reason.reconfigure.noPermission");
      }

      if (exceedsMaxConfigReplications) {
         return ReplicationsL10N
               .localize("vr.replications.action.reason.maxConfigReplicationsExceeded",
                     Config.get().getMaxConfigReplications());
      }

      return getSiteConnectionIssueReason(userIsNotAuthenticated);
   }

   /**
    * Maps each action to the single VM privilege it needs; sync needs ReplicaManagement, the other
    * listed actions ConfigureReplication.
    */
   private String getRequiredVmPrivileges(ReplicationAction replicationAction) {
      switch (replicationAction) {
      case RECONFIGURE:
      case PAUSE:
      case RESUME:
      case REMOVE:
      case RECOVER_VM:
      case TEST_RECOVER_VM:
         return "VirtualMachine.Hbr.ConfigureReplication";
      case SYNC:
         return "VirtualMachine.Hbr.ReplicaManagement";
      }

      // Unlisted actions need no VM privilege, and this null keeps getPerVmPrivilegeAvailability
      // from ever matching them.
      return null;
   }

   /**
    * Each id is decided by the subclass from the shared flags only; no group data is fetched for a
    * multiple selection.
    */
   private List<ActionAvailabilityData> constructMultiSelectActionsAvailability(
         ActionsRequestData requestData, boolean hasLocalVcPrivileges,
         boolean hasConnectionIssue,
         boolean userIsNotAuthenticated, boolean exceedsMaxConfigReplications) {
      return Arrays.stream(requestData.getActionIds())
            .map(actionId -> getActionAvailabilityDataInMultiSelection(actionId, hasLocalVcPrivileges,
                  hasConnectionIssue, userIsNotAuthenticated, exceedsMaxConfigReplications))
            .collect(Collectors.toList());
   }

   /**
    * All three entries come from the same test-recovery state string, with unknown passed as the
    * fallback for strings that do not name a state.
    */
   protected void setActionAvailabilityBasedOnTestRecoveryStatus(
         ReplicationActionAvailability actionAvailability, Group.ExtendedInfo extendedInfo) {

      actionAvailability.setActionAvailability(ReplicationAction.TEST_CLEANUP,
            testCleanUpIsAvailable(extendedInfo.getTestRecoveryState()));

      actionAvailability.setActionAvailability(ReplicationAction.RECOVER_VM,
            recoveryIsAvailable(extendedInfo.getTestRecoveryState()));

      actionAvailability.setActionAvailability(ReplicationAction.TEST_RECOVER_VM,
            testRecoveryIsAvailable(extendedInfo.getTestRecoveryState()));
   }

   /**
    * Cleanup is offered only after a test completed, failed, or failed to clean up; in-progress
    * and unknown states return false.
    */
   private boolean testCleanUpIsAvailable(String testRecoveryState) {
      Group.TestRecovery.TestRecoveryState status =
            EnumUtils.tryGet(Group.TestRecovery.TestRecoveryState.class,
                  testRecoveryState, Group.TestRecovery.TestRecoveryState.unknown);

      switch (status) {
      case complete:
      case testError:
      case cleanupError:
         return true;
      }
      return false;
   }

   /**
    * A new test is blocked while a test or cleanup is in progress or while a finished or failed
    * test still awaits cleanup; any other state, unknown included, allows it.
    */
   private boolean testRecoveryIsAvailable(String testRecoveryState) {
      Group.TestRecovery.TestRecoveryState status =
            EnumUtils.tryGet(Group.TestRecovery.TestRecoveryState.class,
                  testRecoveryState, Group.TestRecovery.TestRecoveryState.unknown);

      switch (status) {
      case complete:
      case testError:
      case cleanupError:
      case cleanupInProgress:
      case testInProgress:
         return false;
      }
      return true;
   }

   /**
    * Recovery is blocked only while a test or its cleanup is in progress; a completed test
    * awaiting cleanup still allows recovery.
    */
   private boolean recoveryIsAvailable(String testRecoveryState) {
      Group.TestRecovery.TestRecoveryState status =
            EnumUtils.tryGet(Group.TestRecovery.TestRecoveryState.class,
                  testRecoveryState, Group.TestRecovery.TestRecoveryState.unknown);

      switch (status) {
      case cleanupInProgress:
      case testInProgress:
         return false;
      }
      return true;
   }

   /**
    * Supplies the HMS server owning the group; the single-group path creates the group stub on it.
    */
   protected abstract Promise<HmsServer> getHmsServerForGroup(ManagedObjectReference groupRef,
         V context);

   /*
    * Specific replications provider.
    */
   protected abstract T getReplicationsProvider();

   /**
    * Read without waiting; its service content drives the root-folder privilege check and its GUID
    * decides whether a VM is local.
    */
   protected abstract VcServer getLocalVcServer(V context);

   /**
    * Resolves the remote VC server for the given context, for subclasses' own checks.
    */
   protected abstract Promise<VcServer> getRemoteVcServer(V context);

   /**
    * Recoverability of the group; a failure here rejects the single-group evaluation with the
    * not-accessible or missing-object message.
    */
   protected abstract Promise<Boolean> isReplicationRecoverable(ManagedObjectReference groupRef,
         V context);

   /**
    * Decides one action in a multi-selection from the shared flags; the limit flag is true when
    * the selection count exceeds the configured maximum.
    */
   protected abstract ActionAvailabilityData getActionAvailabilityDataInMultiSelection(
         String actionId, boolean hasLocalVcPrivileges,
         boolean hasConnectionIssue, boolean userIsNotAuthenticated,
         boolean exceedsMaxConfigReplications);

   /**
    * Privilege ids checked on the local VC root folder; the result feeds isPrivilegeGranted.
    */
   protected abstract String[] getPrivilegeIds();

   /**
    * Reverse support for the group; on the local path it alone sets the reverse entry.
    */
   protected abstract Promise<Boolean> isReverseSupported(ManagedObjectReference groupRef,
         V context);

   /**
    * Connection flag shared by every branch; under it most actions become unavailable with a
    * site-connection reason.
    */
   protected abstract Promise<Boolean> hasConnectionIssue(V context);

   /**
    * Selects the not-authenticated message instead of the generic site-connection message.
    */
   protected abstract Promise<Boolean> userIsNotAuthenticated(V context);

   /**
    * Evaluates a group whose VM is on another VC or which has no VM, receiving the same fetched
    * data as the local path.
    */
   protected abstract Promise<List<ActionAvailabilityData>> availabilityForRemoteVc(
         String[] actionIds, boolean hasConnectionIssue,
         boolean userIsNotAuthenticated, V context, ReplicationTabularInfo tabularInfo,
         Group.ExtendedInfo extendedInfo, boolean replicationIsRecoverable,
         ManagedObjectReference vmRef, String recoverySolution,
         VrReplicationType replicationType, boolean hasLocalVcPrivileges);

}
