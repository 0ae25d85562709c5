/*
 * Fetches the outgoing replication issues of the chosen HMS server toward the paired site named by
 * peerRef. It reads the service content, builds a ReplicationManager stub, and asks it for
 * outgoing issues through a FuturePromise callback. The outcome is materialized and passed to
 * handleResult with isIncoming false, which yields either the converted IssueInfo entries or a
 * single error issue.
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
import com.vmware.vim.binding.hms.ReplicationIssue;
import com.vmware.vim.binding.hms.ReplicationManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Retrieves outgoing VR replication issues.
 */
@DrInputType(BooleanDrData.class)
public class VrOutgoingIssuesDataHandler extends VrIssuesDataHandlerBase {

   @Override
   protected Promise<DrDataList<IssueInfo>> getIssues(
         final HmsServer hmsServer,
         final HmsServer peerHmsServer,
         final ManagedObjectReference peerRef,
         final boolean isLocal,
         final boolean isRobo) {
      // The stub is created from the same service that returned the content, so its calls go to
      // hmsServer.
      final Promise<ReplicationManager> replicationManagerPromise = hmsServer.service()
            .getContent()
            .thenApply(sic -> (ReplicationManager) (hmsServer.service())
                  .createStub(sic.getReplicationManager()));

      // Materializing turns a failed lookup or call into a result, so handleResult can report it
      // as an error issue instead of rejecting.
      return replicationManagerPromise.thenCompose(replicationManager -> {
         FuturePromise<ReplicationIssue[]> outgoingIssuesFuture = new FuturePromise<>();
         // The manager completes the future asynchronously, and returning it makes the chain wait
         // for the issues.
         replicationManager.getOutgoingReplicationIssues(peerRef, outgoingIssuesFuture);
         return outgoingIssuesFuture;
      })
         .materialize()
         .thenCompose(promiseResult ->
            handleResult(
               promiseResult,
               "issues.outgoing.retrieve.error",
               false, isLocal, hmsServer));
   }
}
