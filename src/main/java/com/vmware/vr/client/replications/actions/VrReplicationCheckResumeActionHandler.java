/*
 * Answers a resume-availability request for replications. The input is cast to
 * VrReplicationActionRequest and handed, with the context's view, to a new
 * VrReplicationCheckActionAvailabilityActor. That actor's checkResumeAction promise is returned as
 * is.
 */
package com.vmware.vr.client.replications.actions;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.vr.client.replications.data.ReplicationAvailabilityData;
import com.vmware.vr.client.replications.data.VrReplicationActionRequest;

@DrInputType(VrReplicationActionRequest.class)
public class VrReplicationCheckResumeActionHandler
      implements HmsRequestHandler<DrDataList<ReplicationAvailabilityData>> {

   public Promise<DrDataList<ReplicationAvailabilityData>> handle(DrData input,
         HmsRequestContext requestContext) {
      // The cast throws ClassCastException if the input is not a VrReplicationActionRequest. A
      // fresh actor is built on each call, so this handler keeps no state between requests.
      VrReplicationCheckActionAvailabilityActor actor =
            new VrReplicationCheckActionAvailabilityActor(requestContext.view(),
                  (VrReplicationActionRequest)input);
      return actor.checkResumeAction();
   }

}
