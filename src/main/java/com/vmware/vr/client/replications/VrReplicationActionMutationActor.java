/*
 * Runs a pause, resume, remove, destroy or sync on every replication group listed in the request
 * and gathers one OperationResult per group. Each group reference goes through a chain of promise
 * steps. The chain finds the group's HMS server and reads the group's extended info, moving ROBO
 * replications to their peer group. For a sync it reads the VM power state and picks an online or
 * offline sync. It then calls the matching group method, sometimes on the peer group and after a
 * remote HMS login. The request object is shared state: removeGroup reads its retain-disks flag,
 * and clearFlagForIncompatibleVersion may set that flag to null first.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.commonData.OperationResult;
import com.vmware.srm.client.infrastructure.exceptions.ExceptionUtil;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrFaultImpl;
import com.vmware.srm.client.infrastructure.utils.TopologyUtil;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.impl.vmomi.version.VersionUtils;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.version.internal.version14;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidRequest;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.constants.vim.VIRTUAL_MACHINE;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vr.client.replications.data.ReplicationAction;
import com.vmware.vr.client.replications.data.VrReplicationActionRequest;
import com.vmware.vr.client.replications.helper.ReplicationUtil;
import com.vmware.vr.client.replications.util.VrReplicationHelper;
import com.vmware.vr.client.sites.inventory.exception.HmsNotFoundException;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Actor - mutates the replication action
 */
class VrReplicationActionMutationActor {
   private static final Logger LOGGER = LoggerFactory.getLogger(VrReplicationActionMutationActor.class);
   /**
    * HMS lookup by site GUID; also passed to PCUtil to read VM properties.
    */
   private HmsServersView _view;
   /**
    * Always cast to VrReplicationActionRequest where it is read, so callers must pass that type.
    */
   private DrData _input;

   /**
    * Mutable per-group state passed from step to step; later steps read the group reference and
    * action that earlier steps may have overwritten.
    */
   private class ReplicationInfo {
      private boolean _vmRunning;
      private ReplicationAction _replicationAction;
      private MoRefData _groupRef;
      private MoRefData _vmRef;
      private HmsServer _hmsServer;

      MoRefData getVmRef() {
         return _vmRef;
      }

      public void setVmRef(MoRefData vmRef) {
         _vmRef = vmRef;
      }

      MoRefData getGroupRef() {
         return _groupRef;
      }

      public void setGroupRef(MoRefData _groupRef) {
         this._groupRef = _groupRef;
      }

      boolean isVmRunning() {
         return _vmRunning;
      }

      public void setVmRunning(boolean _isVmRunning) {
         this._vmRunning = _isVmRunning;
      }

      ReplicationAction getReplicationAction() {
         return _replicationAction;
      }

      public void setReplicationAction(ReplicationAction _replicationAction) {
         this._replicationAction = _replicationAction;
      }

      HmsServer getHmsServer() {
         return _hmsServer;
      }

      public void setHmsServer(HmsServer _hmsServer) {
         this._hmsServer = _hmsServer;
      }
   }

   VrReplicationActionMutationActor(HmsServersView view, DrData input) {
      _view = view;
      _input = input;
   }

   /**
    * The five entry points differ only in the action handed to handleAction.
    */
   Promise<DrDataList<OperationResult>> handlePauseAction() {
      return handleAction(ReplicationAction.PAUSE);
   }

   Promise<DrDataList<OperationResult>> handleResumeAction() {
      return handleAction(ReplicationAction.RESUME);
   }

   Promise<DrDataList<OperationResult>> handleRemoveAction() {
      return handleAction(ReplicationAction.REMOVE);
   }

   Promise<DrDataList<OperationResult>> handleDestroyAction() {
      return handleAction(ReplicationAction.DESTROY);
   }

   Promise<DrDataList<OperationResult>> handleSyncAction() {
      return handleAction(ReplicationAction.SYNC);
   }

   private Promise<DrDataList<OperationResult>> handleAction(
         final ReplicationAction replicationAction) {
      // Each MoRefData carries the group's managed object value and the server GUID used to find
      // its HMS.
      Stream<MoRefData> groupRefs = Streams.from(
            ((VrReplicationActionRequest) _input).getReplications());
      // Order matters: setRunningState only acts while the stored action is still SYNC, and
      // setReplicationAction then replaces SYNC with ONLINE_SYNC or OFFLINE_SYNC; swapped, the
      // power state would never be read.
      return groupRefs
         .flatMap(groupRef -> createReplicationInfo(groupRef, replicationAction))
         .flatMap(this::setVmAndGroupRef)
         .flatMap(this::setRunningState)
         .flatMap(replicationInfo -> setReplicationAction(replicationInfo, replicationAction))
         .flatMap(
            replicationInfo -> performAction(replicationInfo.getHmsServer(),
               replicationInfo.getGroupRef(), replicationInfo.getReplicationAction()))
         .collect()
         .thenApply(DrDataList::new);
   }

   /**
    * Looks up the HMS server by the group reference's server GUID and seeds a new ReplicationInfo
    * with the requested action.
    */
   private Promise<ReplicationInfo> createReplicationInfo(MoRefData groupRef,
         ReplicationAction replicationAction) {
      return _view
         .getHmsBy(groupRef.getServerGuid())
         .thenApply(hmsServer -> {
            ReplicationInfo replicationInfo = new ReplicationInfo();
            replicationInfo.setGroupRef(groupRef);
            replicationInfo.setHmsServer(hmsServer);
            replicationInfo.setReplicationAction(replicationAction);
            return replicationInfo;
         });
   }

   /**
    * Reads the extended info of the group, redirects ROBO replications to
    * their primary group where needed and stores the first VM of the group.
    */
   private Promise<ReplicationInfo> setVmAndGroupRef(ReplicationInfo replicationInfo) {
      // A Group stub bound to the group's reference on that server's service; calls on it are
      // remote.
      Group group = (Group) (
            replicationInfo.getHmsServer().service()).createStub(replicationInfo.getGroupRef());
      FuturePromise<Group.ExtendedInfo> groupExtInfoPromise = new FuturePromise<>();
      group.getExtendedInfo(groupExtInfoPromise);
      // materialize turns a failed lookup into a result, so the error type can be inspected
      // instead of short-circuiting.
      return groupExtInfoPromise.materialize()
         .thenCompose(groupInfoPromiseResult -> {
            if (!groupInfoPromiseResult.isSuccessful()) {
               Exception ex = groupInfoPromiseResult.getError();
               // Not-found groups get the "monf" message without a cause; any other failure keeps
               // the original exception as cause.
               boolean isMonf = ex instanceof ManagedObjectNotFound;
               return Promises.reject(ExceptionUtil.getRuntimeException(
                  ReplicationsL10N.localize(isMonf ? "error.replication.monf" : "error.replication.notAccessible",
                     replicationInfo.getGroupRef().getValue()), isMonf ? null : ex));
            } else {
               Group.ExtendedInfo groupInfo = groupInfoPromiseResult.getResult();
               // The ROBO redirect runs before the VM is stored, but the VM is still taken from
               // this group's info even when the group reference moves to the peer.
               return supplyPrimaryGroupToRobo(groupInfo, replicationInfo)
                  .thenApply(repInfo -> {
                     // Only the first VM of the group is kept; an empty VM array leaves the VM
                     // reference unset.
                     if (groupInfo.getVm().length > 0) {
                        repInfo.setVmRef(new MoRefData(groupInfo.getVm()[0].getVm()));
                     }
                     return repInfo;
                  });
            }
         });
   }

   /**
    * For ROBO replications the sync, pause and resume actions are run on the
    * peer group. For remove and destroy, the action becomes a remove on the
    * peer group when the peer still exists, otherwise a destroy on the group.
    */
   private Promise<ReplicationInfo> supplyPrimaryGroupToRobo(
         Group.ExtendedInfo groupInfo, ReplicationInfo replicationInfo) {
      // Non-ROBO replications keep their group and action unchanged.
      if (!ReplicationUtil.isRoboReplication(groupInfo)) {
         return Promises.resolve(replicationInfo);
      } else {
        switch (replicationInfo.getReplicationAction()) {
          case RECONFIGURE:
            return Promises.resolve(replicationInfo);

          case DESTROY:
          case REMOVE:
             // Example: a REMOVE or DESTROY on a ROBO group whose peer answers becomes REMOVE on
             // the peer group; if the peer is null or unreachable it becomes DESTROY on the
             // original group.
             return doesPeerExists(groupInfo.getPeer(), replicationInfo.getHmsServer())
                .thenApply(peerExists -> {
                   if (peerExists) {
                      replicationInfo.setReplicationAction(ReplicationAction.REMOVE);
                      replicationInfo.setGroupRef(new MoRefData(groupInfo.getPeer()));
                   } else {
                      replicationInfo.setReplicationAction(ReplicationAction.DESTROY);
                   }
                   return replicationInfo;
                });

          case SYNC:
          case PAUSE:
          case RESUME:
            // The peer's reference replaces the group reference, so every later step, including
            // the login and the action, targets the peer.
            replicationInfo.setGroupRef(new MoRefData(groupInfo.getPeer()));
            return Promises.resolve(replicationInfo);
          default:
            return Promises.resolve(replicationInfo);
        }
      }
   }

   /**
    * Treats a null peer as missing without a remote call; otherwise any failure of getInfo, not
    * only not-found, counts as missing.
    */
   private Promise<Boolean> doesPeerExists(ManagedObjectReference peerRef, HmsServer hmsServer) {
      if (peerRef == null) {
         return Promises.resolve(false);
      }
      Group group = (Group) (
         hmsServer.service()).createStub(peerRef);
      FuturePromise<Group.Info> infoFP = new FuturePromise<>();
      group.getInfo(infoFP);
      return infoFP.materialize().thenApply(PromiseResult::isSuccessful);
   }

   /**
    * Set the running state of the VM so that we can use it
    * to set the correct action for the replication
    */
   private Promise<ReplicationInfo> setRunningState(ReplicationInfo replicationInfo) {
      // Only SYNC needs the power state; every other action skips the property retrieval.
      if (replicationInfo.getReplicationAction() != ReplicationAction.SYNC) {
         return Promises.resolve(replicationInfo);
      }
      return PCUtil
         .retrieveProperties(_view, replicationInfo.getVmRef(),
            new String[] {VIRTUAL_MACHINE.RUNTIME_.POWER_STATE})
         .thenApply(response -> {
            VirtualMachine.PowerState powerState = (VirtualMachine.PowerState)
               response.getProperty(replicationInfo.getVmRef(), VIRTUAL_MACHINE.RUNTIME_.POWER_STATE);
            // Only poweredOn counts as running, so a suspended or powered-off VM gets an offline
            // sync.
            replicationInfo.setVmRunning(powerState.equals(VirtualMachine.PowerState.poweredOn));
            return replicationInfo;
         });

   }

   /**
    * Convert a sync to an offline or online sync depending on the VM's power
    * state.
    */
   private Promise<ReplicationInfo> setReplicationAction(
         ReplicationInfo replicationInfo, ReplicationAction replicationAction) {
      // Tests the action requested by the caller, not the one stored on replicationInfo, which
      // ROBO handling may have changed to REMOVE or DESTROY.
      if (replicationAction.equals(ReplicationAction.SYNC)) {
         replicationInfo.setReplicationAction(
               replicationInfo.isVmRunning() ? ReplicationAction.ONLINE_SYNC
                     : ReplicationAction.OFFLINE_SYNC);
         return Promises.resolve(replicationInfo);
      }
      return Promises.resolve(replicationInfo);
   }

   private Promise<OperationResult> performAction(
         HmsServer hmsServer, MoRefData groupRef, ReplicationAction replicationAction) {
      // A missing server is thrown directly from this step rather than returned as a rejected
      // promise.
      if (hmsServer == null) {
         throw new HmsNotFoundException(
            ReplicationsL10N.localize("cannot.get.hms.server"));
      }

      return doPerformAction(hmsServer.service(), groupRef, replicationAction);
   }

   /**
    * Runs the action on the group, or on its peer group when the group is not on
    * the source site (except for destroy). Logs into the remote HMS first unless
    * the action is a destroy or a sync.
    */
   private Promise<OperationResult> doPerformAction(
         final HmsService hmsService, MoRefData groupRef, ReplicationAction replicationAction) {
      Group group = (Group) hmsService.createStub(groupRef);
      FuturePromise<Group.Info> groupInfoPromise = new FuturePromise<>();
      // The plain group info supplies the source and destination site UUIDs used below.
      group.getInfo(groupInfoPromise);

      // Example: PAUSE, RESUME and REMOVE log into the remote HMS first; DESTROY, OFFLINE_SYNC and
      // ONLINE_SYNC skip the login.
      final boolean loginToRemote =
         replicationAction != ReplicationAction.DESTROY
            && replicationAction != ReplicationAction.OFFLINE_SYNC
            && replicationAction != ReplicationAction.ONLINE_SYNC;
      return groupInfoPromise.thenCompose(
         groupInfo -> {
            // Example: a group whose reference sits on the destination site's server, such as a
            // PAUSE requested there, is redirected to its peer on the source site; DESTROY always
            // stays on the given group.
            final boolean usePeerGroup =
               !groupRef.getServerGuid().equals(groupInfo.getSourceSiteUuid())
                  && replicationAction != ReplicationAction.DESTROY;

            final String sourceSiteGuid = groupInfo.getSourceSiteUuid();
            final String destinationSiteGuid = groupInfo.getDestinationSiteUuid();
            // An already resolved placeholder keeps the chain the same shape whether or not a
            // login happens.
            Promise<ManagedObjectReference> loginPromise = Promises.resolve(null);
            if (loginToRemote) {
               // The source site's HMS logs into the destination site; the returned reference is
               // not used afterwards.
               loginPromise = _view
                  .getHmsBy(sourceSiteGuid)
                  .thenCompose(sourceSite -> TopologyUtil
                     .loginRemoteHms(sourceSite, destinationSiteGuid));
            }
            return loginPromise
               .thenCompose(unusedRemoteHmsRef -> getGroup(hmsService, group, usePeerGroup))
               .thenCompose(sourceSiteGroup -> executeAction(groupRef, replicationAction,
                  sourceSiteGroup));
         });
   }

   private Promise<OperationResult> executeAction(MoRefData groupRef,
         ReplicationAction replicationAction, Group sourceSiteGroup) {
      // The Group call completes fp; the result is read below after the switch.
      FuturePromise<ManagedObjectReference> fp = new FuturePromise<>();
      switch (replicationAction) {
         case DESTROY:
            LOGGER.trace("Attempting to force stop replication of VM: {}", groupRef);
            removeGroup(sourceSiteGroup, true, fp);
            break;
         case REMOVE:
            LOGGER.trace("Attempting to remove replication of VM: {}", groupRef);
            removeGroup(sourceSiteGroup, false, fp);
            break;
         case PAUSE:
            LOGGER.trace("Attempting to pause replication of VM: {}", groupRef);
            sourceSiteGroup.pause(fp);
            break;
         case RESUME:
            LOGGER.trace("Attempting to resume replication of VM: {}", groupRef);
            sourceSiteGroup.resume(fp);
            break;
         case ONLINE_SYNC:
            LOGGER.trace("Attempting to sync replication of VM: {}", groupRef);
            sourceSiteGroup.onlineSync(fp);
            break;
         case OFFLINE_SYNC:
            LOGGER.trace("Attempting to sync replication of VM: {}", groupRef);
            sourceSiteGroup.offlineSync(null, fp);
            break;
         default:
            break;
      }

      // The group is incoming when the action ran on a group of another server
      boolean isIncoming = !groupRef.getServerGuid()
            .equalsIgnoreCase(sourceSiteGroup._getRef().getServerGuid());
      // The first materialize lets checkForPeerGroup see success or failure; the second captures
      // the outcome of that check for the final decision.
      return fp.materialize()
         .thenCompose(
            result -> checkForPeerGroup(result, new MoRefData(sourceSiteGroup._getRef()), isIncoming))
         .materialize()
         .thenCompose(result -> {
            // Only an InvalidRequest on REMOVE or DESTROY rejects the promise; every other failure
            // becomes an OperationResult carrying the error.
            if (!result.isSuccessful()
                  && result.getError() instanceof InvalidRequest
                  && (replicationAction == ReplicationAction.REMOVE
                        || replicationAction == ReplicationAction.DESTROY)) {
               return Promises.reject(result.getError());
            } else {
               return Promises.resolve(constructResponse(result, groupRef, sourceSiteGroup));
            }
         });
   }

   /**
    * destroy selects Group.destroy, otherwise Group.unconfigure; both get the request's
    * retain-disks flag, which may be null after the version check.
    */
   private Promise<ManagedObjectReference> removeGroup(Group group,
                                                       boolean destroy,
                                                       FuturePromise<ManagedObjectReference> fp) {
      VrReplicationActionRequest requestList = (VrReplicationActionRequest) _input;
      Boolean retainDisks = requestList.isRetainReplicaDisks();
      if (destroy) {
         group.destroy(retainDisks, fp);
      } else {
         group.unconfigure(retainDisks, fp);
      }

      return fp;
   }

   /**
    * Both branches run the version check before returning the group, so the retain-disks flag is
    * settled before removeGroup reads it.
    */
   private Promise<Group> getGroup(HmsService localHmsService, Group group, boolean usePeerGroup) {
      if (usePeerGroup) {
         return getPeerGroup(group);
      } else {
         return clearFlagForIncompatibleVersion(localHmsService)
               .thenCompose(unused -> Promises.resolve(group));
      }
   }

   /**
    * Reads the peer reference from the group info, finds the HMS that owns it by server GUID, runs
    * the version check on that service and returns a stub for the peer.
    */
   private Promise<Group> getPeerGroup(Group group) {
      FuturePromise<Group.Info> groupInfoPromise = new FuturePromise<>();
      group.getInfo(groupInfoPromise);
      return groupInfoPromise
         .thenApply(Group.Info::getPeer)
         .thenCompose(peerGroupRef -> _view
            .getHmsBy(peerGroupRef.getServerGuid())
            .thenApply(Server::service)
            .thenCompose(this::clearFlagForIncompatibleVersion)
            .thenApply(peerService -> (Group)peerService.createStub(peerGroupRef)));
   }

   private Promise<HmsService> clearFlagForIncompatibleVersion(HmsService service) {
      // Validate.notNull throws IllegalArgumentException if no version14 version can be resolved.
      final EvdatixVersion v14 =
            VersionUtils.getHmsEvdatixVersion(version14.class);
      Validate.notNull(v14, "hms version14");

      return service.getVersion().thenApply(currentVer -> {
         // Servers not compatible with version14 get a null retain-disks flag. This changes the
         // shared request, so the flag stays null for every group handled after it in the same
         // request.
         if (!currentVer.isCompatible(v14)) {
            VrReplicationActionRequest requestList = (VrReplicationActionRequest) _input;
            requestList.setRetainReplicaDisks(null);
         }
         return service;
      });
   }

   /**
    * On a failed action, maps authentication errors to a site connection error and,
    * when the group was not found, reports whether the primary or the secondary
    * group was destroyed.
    */
   private Promise<ManagedObjectReference> checkForPeerGroup(
         PromiseResult<ManagedObjectReference> result, MoRefData groupRef, boolean isIncoming) {
      // NotAuthenticated becomes a site-connection error. ManagedObjectNotFound triggers a peer
      // existence check: if the peer exists the original error is rethrown wrapped. If not, an
      // incoming group reports the primary group destroyed and any other reports the secondary
      // group destroyed.
      if (!result.isSuccessful()) {
         if (result.getError() instanceof NotAuthenticated) {
            throw new RuntimeException(
               ReplicationsL10N.localize("vr.replications.action.reason.siteConnectionIssue"),
               result.getError());
         } else if (result.getError() instanceof ManagedObjectNotFound) {
            return VrReplicationHelper
               .checkPeerGroupExistence(groupRef, _view)
               .thenApply(existenceData -> {
                  if (existenceData.isPeerGroupExists()) {
                     throw new RuntimeException(result.getError());
                  } else {
                     throw new RuntimeException(ReplicationsL10N.localize(
                        isIncoming ? "error.replication.primary.group.destroyed"
                              : "error.replication.secondary.group.destroyed"));
                  }
               });
         }
         // Other failures pass through unchanged.
         return Promises.reject(result.getError());
      }
      return Promises.resolve(result.getResult());
   }

   /**
    * Entity is the group reference the action ran against; on success the task reference falls
    * back to the acted-on group's server GUID when it has none.
    */
   private OperationResult constructResponse(PromiseResult<ManagedObjectReference> result,
         ManagedObjectReference groupRef, Group sourceSiteGroup) {
      OperationResult operationResult = new OperationResult();
      operationResult.setEntity(new MoRefData(groupRef));

      if (result.isSuccessful()) {
         operationResult.setTask(new MoRefData(result.getResult()));
         if (operationResult.getTask().getServerGuid() == null) {
            operationResult.getTask().setServerGuid(sourceSiteGroup._getRef().getServerGuid());
         }
      } else {
         operationResult.setError(DrFaultImpl.from(result.getError()));
         LOGGER.warn("Replication action failed!", result.getError());
      }
      return operationResult;
   }
}
