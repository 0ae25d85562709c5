/*
 * Checks one action, such as pause, resume or sync, for every replication in a request and reports
 * per replication whether it can run and why not. checkAction streams the request's group
 * references, finds each group's HMS server by its server GUID, fetches the group's tabular info,
 * and maps it to a ReplicationAvailabilityData; the results are collected into a DrDataList.
 * Availability depends only on the replication status, since every action starts as available
 * before ReplicationAvailabilityHelper applies its status rules.
 */
package com.vmware.vr.client.replications.actions;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.ReplicationTabularInfo;
import com.vmware.vr.client.replications.ReplicationsL10N;
import com.vmware.vr.client.replications.data.ReplicationActionAvailability;
import com.vmware.vr.client.replications.data.ReplicationAvailabilityData;
import com.vmware.vr.client.replications.data.VrReplicationActionRequest;
import com.vmware.vr.client.replications.data.VrReplicationStatus;
import com.vmware.vr.client.replications.providers.VrReplicationsProvider;

class VrReplicationCheckActionAvailabilityActor {

   /**
    * Assigned afresh by checkAction and read by getAvailabilityForAction, so it is null until a
    * check method has been called.
    */
   private VrReplicationsProvider _provider;
   private HmsServersView _view;
   private VrReplicationActionRequest _actionRequest;

   VrReplicationCheckActionAvailabilityActor(HmsServersView view, VrReplicationActionRequest actionRequest) {
      _view = view;
      _actionRequest = actionRequest;
   }

   Promise<DrDataList<ReplicationAvailabilityData>> checkPauseAction() {
      return checkAction("pauseReplication");
   }

   Promise<DrDataList<ReplicationAvailabilityData>> checkResumeAction() {
      return checkAction("resumeReplication");
   }

   Promise<DrDataList<ReplicationAvailabilityData>> checkSyncAction() {
      return checkAction("syncReplication");
   }

   private Promise<DrDataList<ReplicationAvailabilityData>> checkAction(String actionId) {
      // Must be set before the stream runs, because getAvailabilityForAction reads it to derive
      // each group's status.
      _provider = new VrReplicationsProvider();
      Stream<MoRefData> groupRefs = Streams.from(_actionRequest.getReplications());

      // One server lookup and one getTabularInfo call are made per group reference in the request.
      return groupRefs.flatMap(groupRef ->
                  _view.getHmsBy(groupRef.getServerGuid())
                        .thenCompose(hmsServer -> {
                           Group group = hmsServer.service().createStub(groupRef);
                           FuturePromise<ReplicationTabularInfo> groupInfoPromise = new FuturePromise<>();
                           group.getTabularInfo(groupInfoPromise);
                           return groupInfoPromise;
                        })
                        .thenApply(groupInfo -> getAvailabilityForAction(actionId, groupInfo, groupRef)))
                                       .collect()
                                       .thenApply(DrDataList::new);
   }

   private ReplicationAvailabilityData getAvailabilityForAction(String actionId, ReplicationTabularInfo groupInfo, MoRefData groupRef) {
      VrReplicationStatus replicationStatus = _provider.getStatus(groupInfo);
      ReplicationActionAvailability raAvailability = new ReplicationActionAvailability();
      // Marking every action available means the helper's per-status rules alone decide; for
      // example a paused replication asked for "syncReplication" gets false, while
      // "resumeReplication" gets true.
      raAvailability.setAllToAvailable();

      ReplicationAvailabilityData replicationAvailability = new ReplicationAvailabilityData(actionId,
                                                                                            ReplicationAvailabilityHelper.getReplicationAvailability(actionId, replicationStatus, raAvailability),
                                                                                            groupRef,
                                                                                            groupInfo.getName());
      // Unavailable results carry the status reason, which is null for statuses the reason lookup
      // does not list; available ones carry the localized no-reason text.
      if (!replicationAvailability.isAvailable()) {
         replicationAvailability.setReason(ReplicationAvailabilityHelper.getNotAvailableReasonByStatus(replicationStatus));
      } else {
         replicationAvailability.setReason(ReplicationsL10N.localize("vr.replications.action.no.reason"));
      }

      return replicationAvailability;
   }

}
