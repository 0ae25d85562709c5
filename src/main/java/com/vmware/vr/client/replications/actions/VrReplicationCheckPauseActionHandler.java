/*
 * Serves a check-pause request by casting the input to VrReplicationActionRequest and asking a new
 * VrReplicationCheckActionAvailabilityActor, built over the context's HMS server view, for the
 * pause availability of each listed replication.
 */
package com.vmware.vr.client.replications.actions;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.vr.client.replications.data.ReplicationAvailabilityData;
import com.vmware.vr.client.replications.data.VrReplicationActionRequest;

@DrInputType(VrReplicationActionRequest.class)
public class VrReplicationCheckPauseActionHandler implements HmsRequestHandler {
   @Override
   public Promise<DrDataList<ReplicationAvailabilityData>> handle(DrData input, HmsRequestContext context) {
      // A new actor is built per call, so no state carries over between requests; the cast matches
      // the type declared in @DrInputType.
      VrReplicationCheckActionAvailabilityActor actor =
         new VrReplicationCheckActionAvailabilityActor(context.view(), (VrReplicationActionRequest) input);
      return actor.checkPauseAction();
   }
}
