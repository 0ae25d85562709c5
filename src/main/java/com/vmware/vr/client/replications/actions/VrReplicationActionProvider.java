/*
 * Supplies the pieces that BaseReplicationActionProvider leaves to subclasses for deciding which
 * replication actions to enable: the local and remote VC servers, the HMS server owning a group,
 * the required VC privilege, and several asynchronous checks. hasConnectionIssue and
 * userIsNotAuthenticated probe the paired site, isReplicationRecoverable inspects the group and
 * its peer, and availabilityForRemoteVc combines remote VC privileges with those results before
 * handing the outcome to iterateActions. All server access goes through the HmsRequestContext
 * passed to each call; the only instance state is the replications provider created in the
 * constructor.
 */
package com.vmware.vr.client.replications.actions;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.actions.data.ActionAvailabilityData;
import com.vmware.srm.client.infrastructure.authorization.PrivilegeCheckHelper;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.tuple.Tuple2;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.srm.client.topology.client.view.availability.ExtensionServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.ReplicationTabularInfo;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.data.ReplicationAction;
import com.vmware.vr.client.replications.data.ReplicationActionAvailability;
import com.vmware.vr.client.replications.data.VrReplicationType;
import com.vmware.vr.client.replications.helper.ReplicationUtil;
import com.vmware.vr.client.replications.providers.VrReplicationsProvider;
import com.vmware.vr.client.sites.summary.VrSiteInfoProvider;
import com.vmware.vr.client.sites.summary.data.HmsPairStatus;

import java.util.List;

import org.apache.commons.lang.Validate;

public class VrReplicationActionProvider extends BaseReplicationActionProvider<VrReplicationsProvider, HmsRequestContext> implements
      HmsRequestHandler {
   /**
    * Checked on the root folder of a VC by getActionsPrivilegeAvailability; the same array
    * instance is returned by getPrivilegeIds.
    */
   private static final String[] VC_PRIVILEGE_IDS = {"Host.Hbr.HbrManagement"};
   /**
    * Created once per provider instance and returned by getReplicationsProvider.
    */
   private VrReplicationsProvider _provider;

   public VrReplicationActionProvider() {
      super();
      _provider = new VrReplicationsProvider();
   }

   @Override
   protected VrReplicationsProvider getReplicationsProvider() {
      return _provider;
   }

   @Override
   protected String[] getPrivilegeIds() {
      return VC_PRIVILEGE_IDS;
   }

   @Override
   protected VcServer getLocalVcServer(HmsRequestContext context) {
      return (context.extServer()).vc();
   }

   @Override
   protected Promise<VcServer> getRemoteVcServer(HmsRequestContext context) {
      // Resolves asynchronously because the paired extension server is itself obtained through a
      // promise; a failure there fails the returned promise.
      return (context.pairSetup()).getPairServer().thenApply(ExtensionServer::vc);
   }

   @Override
   protected Promise<HmsServer> getHmsServerForGroup(ManagedObjectReference groupRef, HmsRequestContext context) {
      // The HMS server is chosen by the server GUID carried in the group reference, not by the
      // server of the current request.
      HmsServersView view = context.view();
      return view.getHmsBy(groupRef.getServerGuid());
   }

   /**
    * Defines actions' availability in multi-selection scenario.
    */
   @Override
   protected ActionAvailabilityData getActionAvailabilityDataInMultiSelection(String actionId, boolean hasLocalVcPrivileges,
      boolean hasConnectionIssue, boolean userIsNotAuthenticated, boolean exceedsMaxConfigReplications)
   {
      // Only the raw action id string is known here. Remove depends solely on local VC privileges
      // and ignores connection and authentication problems; recover VM is never offered for a
      // multi-selection.
      switch (actionId) {
         case "removeReplication":
            return new ActionAvailabilityData(actionId, hasLocalVcPrivileges);

         case "reconfigureReplication":
            // Example: privileges granted, under the limit, authenticated, but hasConnectionIssue
            // true gives false, and the reason is built from the other three flags only, since the
            // connection flag is not passed on.
            boolean isReconfigureAvailable = hasLocalVcPrivileges && !exceedsMaxConfigReplications
                                             && !userIsNotAuthenticated && !hasConnectionIssue;
            return new ActionAvailabilityData(actionId, isReconfigureAvailable,
                  isReconfigureAvailable ? null : getMultiReconfigureNotAvailableReason(hasLocalVcPrivileges, exceedsMaxConfigReplications,
                                                                                        userIsNotAuthenticated));

         case "recoverVm":
            return new ActionAvailabilityData(actionId, false);

         // Any other action, such as pause, resume or sync, is enabled unless the site connection
         // is broken, in which case the reason depends on whether authentication failed.
         default:
            if (hasConnectionIssue) {
               return new ActionAvailabilityData(actionId, false, getSiteConnectionIssueReason(userIsNotAuthenticated));
            }
            return new ActionAvailabilityData(actionId, true);
      }
   }

   @Override
   protected Promise<Boolean> isReverseSupported(ManagedObjectReference groupRef, HmsRequestContext context) {
      // Reverse is never supported by this provider, whatever the group.
      return Promises.resolve(false);
   }

   @Override
   protected Promise<Boolean> hasConnectionIssue(HmsRequestContext context) {
      // Three independent checks: the HMS pair reports Connected, the paired VC reports ok and the
      // paired HMS server reports ok.
      Promise<Boolean> hmsPairConnectedPromise = VrSiteInfoProvider
            .getSitesConnectionStatus(context.extServer(), context.pairSetup())
            .thenApply(hmsPairStatus -> hmsPairStatus.equals(HmsPairStatus.Connected));

      Promise<Boolean> pairVcConnectedPromise = VrSiteInfoProvider
            .getPairVcConnectionStatus(context.view(), context.pairSetup().pairVcGuid())
            .thenApply(pairVcStatus -> pairVcStatus.equals(Server.Status.ok));

      Promise<Boolean> pairHmsServerConnectedPromise = VrSiteInfoProvider
            .getPairHmsServerConnectionStatus(context.view(), context.pairSetup().pairServerGuid())
            .thenApply(pairHmsServerStatus -> pairHmsServerStatus.equals(Server.Status.ok));

      // Promises.and joins the three flags and the result is negated, so true here means a
      // connection problem was found.
      return Promises.and(hmsPairConnectedPromise, pairVcConnectedPromise, pairHmsServerConnectedPromise)
            .thenApply(allAreConnected -> !allAreConnected);
   }

   @Override
   protected Promise<Boolean> userIsNotAuthenticated(HmsRequestContext context) {
      // Validate.notNull throws IllegalArgumentException for a null context before any
      // asynchronous work starts.
      Validate.notNull(context, "context");

      // materialize turns a failed lookup into a result instead of a failed promise, so this
      // promise resolves even when the pair server cannot be reached. It resolves true only when
      // the failure's cause is NotAuthenticated; other failures, including one with no cause, give
      // false.
      return (context.pairSetup()).getPairServer().materialize()
                              .thenApply(hmsResult -> {
                                 if (hmsResult.isSuccessful()) {
                                    return false;
                                 }
                                 Exception err = hmsResult.getError();
                                 return err.getCause() instanceof NotAuthenticated;
                              });
   }

   @Override
   protected Promise<Boolean> isReplicationRecoverable(ManagedObjectReference groupRef, HmsRequestContext context) {
      // The stub is created through the local extension server's service for the group reference.
      Group group = (context.extServer()).service()
         .createStub(groupRef);
      FuturePromise<Group.ExtendedInfo> extInfoPromise = new FuturePromise<>();
      group.getExtendedInfo(extInfoPromise);

      // Incoming replications are recoverable at once; for the rest the answer comes from isOrphan
      // on the peer group.
      return extInfoPromise.thenCompose(extendedInfo -> {
         boolean isIncoming = ReplicationUtil.isIncomingRepl(context, extendedInfo);
         if (isIncoming) {
            return Promises.resolve(true);
         }

         return isOrphan(extendedInfo, context);
      });
   }

   @Override
   protected Promise<List<ActionAvailabilityData>> availabilityForRemoteVc(String[] actionIds, boolean hasConnectionIssue,
      boolean userIsNotAuthenticated, HmsRequestContext context, ReplicationTabularInfo tabularInfo,
      Group.ExtendedInfo extendedInfo, boolean replicationIsRecoverable, ManagedObjectReference vmRef,
      String recoverySolution, VrReplicationType replicationType, boolean hasLocalVcPrivileges)
   {
      boolean isIncomingReplication = ReplicationUtil.isIncomingRepl(context, extendedInfo);

      // Requests privileges against remote vc
      return getRemoteVcServer(context).thenCompose(remoteVcServer -> getActionsPrivilegeAvailability(remoteVcServer, vmRef, replicationType))
                                       .materialize()
                                       .thenApply(availabilityTupleResult -> {
                                          // If the remote privilege lookup fails, remote
                                          // privileges are assumed granted, so the rules below
                                          // still run instead of the whole result failing.
                                          boolean hasRemoteVcPrivileges = availabilityTupleResult.isSuccessful()
                                                ? availabilityTupleResult.getResult().getSecond()
                                                : true;
                                          // On failure a newly constructed
                                          // ReplicationActionAvailability replaces the per-VM
                                          // result; the object is then changed in place. Example
                                          // for REMOVE: remote privileges granted, REMOVE
                                          // unavailable and hasConnectionIssue true gives true;
                                          // with remote privileges missing it is false whatever
                                          // the other two values.
                                          ReplicationActionAvailability actionAvailability = availabilityTupleResult.isSuccessful()
                                                ? availabilityTupleResult.getResult().getFirst()
                                                : new ReplicationActionAvailability();

                                          // Replication removal is allowed if the following are true
                                          // 1. user has remove privileges on remote vc  AND
                                          // 2. action is not unavailable because of the vm status
                                          //   or if the remove action is unavailable because of connection issue
                                          actionAvailability.setActionAvailability(
                                             ReplicationAction.REMOVE,
                                             hasRemoteVcPrivileges && (actionAvailability.isActionAvailable(ReplicationAction.REMOVE) || hasConnectionIssue));

                                          // Runs before the RECOVER_VM step, so that step ANDs
                                          // recoverability with whatever value the test recovery
                                          // adjustment leaves.
                                          setActionAvailabilityBasedOnTestRecoveryStatus(actionAvailability, extendedInfo);

                                          // RECOVER_VM stays enabled only if it was already
                                          // enabled and isReplicationRecoverable resolved true.
                                          actionAvailability.setActionAvailability(
                                             ReplicationAction.RECOVER_VM,
                                             replicationIsRecoverable && actionAvailability.isActionAvailable(ReplicationAction.RECOVER_VM)
                                          );

                                          // The adjusted availability, together with the tabular
                                          // info, recovery solution and connection flags, is
                                          // passed to iterateActions to build the result for the
                                          // requested action ids.
                                          return iterateActions(actionIds, tabularInfo, actionAvailability, recoverySolution, hasConnectionIssue,
                                                                userIsNotAuthenticated, isIncomingReplication);
                                       });
   }

   private Promise<Tuple2<ReplicationActionAvailability, Boolean>> getActionsPrivilegeAvailability(VcServer vcServer,
      ManagedObjectReference vmRef, VrReplicationType replicationType) {
      // Two steps: the privilege ids are checked on the VC root folder, then the per-VM privileges
      // are fetched with that flag as input. The tuple holds the per-VM availability first and the
      // root-folder flag second, which availabilityForRemoteVc reads with getFirst and getSecond.
      return (vcServer.service()).getContent()
                                             .thenCompose(sic -> PrivilegeCheckHelper
                                                .hasVcPrivilegeOnEntity(vcServer, getPrivilegeIds(), sic.getRootFolder()))
                                             .thenCompose(entityPrivilege -> {
                                                boolean hasRemoteVcPrivileges = isPrivilegeGranted(entityPrivilege);

                                                // Checks the per-vm privileges on the remote vc
                                                return getPerVmPrivilegeAvailability(vmRef, vcServer, hasRemoteVcPrivileges, replicationType)
                                                   .thenApply(replicationActionAvailability -> new Tuple2<> (replicationActionAvailability, hasRemoteVcPrivileges));
                                             });
   }

   private Promise<Boolean> isOrphan(Group.ExtendedInfo extendedInfo, HmsRequestContext context) {
      // Looks up the peer group through the local extension server's service and issues a getInfo
      // call on it.
      Group secondaryReplication = (context.extServer()).service()
         .createStub(extendedInfo.getPeer());
      FuturePromise<Group.Info> secondaryFP = new FuturePromise<>();
      secondaryReplication.getInfo(secondaryFP);
      // Resolves true when that call succeeds and false when it fails; materialize turns a failure
      // into false rather than a failed promise.
      return secondaryFP.materialize()
                        .thenApply(PromiseResult::isSuccessful);
   }
}
