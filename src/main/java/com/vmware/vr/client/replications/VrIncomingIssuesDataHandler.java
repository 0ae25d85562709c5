/*
 * Fetches replication issues reported as incoming for a peer by a replication server, as one
 * subclass of VrIssuesDataHandlerBase. The getIssues override reads the service content to locate
 * the ReplicaManager, creates a stub for it and asks it for issues about peerRef. The materialized
 * outcome, success or failure, goes to the base's handleResult together with the incoming error
 * key, the flag true, isLocal and the server; peerHmsServer and isRobo are not used here.
 */
package com.vmware.vr.client.replications;

import com.vmware.dr.client.shared.issues.data.IssueInfo;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.commonData.BooleanDrData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.ReplicaManager;
import com.vmware.vim.binding.hms.ReplicationIssue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@DrInputType(BooleanDrData.class)
public class VrIncomingIssuesDataHandler
                  extends VrIssuesDataHandlerBase {

   @Override
   protected Promise<DrDataList<IssueInfo>> getIssues(HmsServer hmsServer,
         HmsServer peerHmsServer,
         ManagedObjectReference peerRef,
         boolean isLocal,
         boolean isRobo) {

      // The stub is built from the moRef in the service content, so one content round trip
      // precedes every issue query.
      Promise<ReplicaManager> replicaManagerPromise = hmsServer.service()
                                                            .getContent()
                                                            .thenApply(sic ->
                                                                  (ReplicaManager) (hmsServer.service())
                                                                  .createStub(sic.getReplicaManager()));


      return replicaManagerPromise
            .thenCompose(replicaManager -> {
               // The EVDATIX call reports its result through this future rather than returning it,
               // so the future is passed in and then returned to chain on.
               FuturePromise<ReplicationIssue[]> incomingIssuesFuture
               = new FuturePromise<ReplicationIssue[]>();
               replicaManager.getIncomingReplicationIssues(peerRef, incomingIssuesFuture);
               return incomingIssuesFuture;
            })
            .materialize()
            .thenCompose(promiseResult -> handleResult(
                  promiseResult,
                  "issues.incoming.retrieve.error",
                  true,
                  isLocal,
                  hmsServer));
   }
}
