/*
 * Handles a pause request for VrReplicationActionRequest input by building a fresh
 * VrReplicationActionMutationActor for each call and returning the promise of its pause action,
 * whose list of OperationResult values becomes the reply.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.commonData.OperationResult;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.vr.client.replications.data.VrReplicationActionRequest;

@DrInputType(VrReplicationActionRequest.class)
public class VrReplicationPauseActionHandler implements HmsRequestHandler {

   @Override
   public Promise<DrDataList<OperationResult>> handle(
         DrData input,
         HmsRequestContext context) {

      // The input goes to the actor uncast, and the actor is built per request from the request's
      // view, so nothing carries over between calls.
      final VrReplicationActionMutationActor actor =
            new VrReplicationActionMutationActor(context.view(), input);
      return actor.handlePauseAction();
   }
}
