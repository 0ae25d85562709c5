/*
 * Handles a destroy request for replications by building an actor from the request context's HMS
 * view and the input and running its destroy flow.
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

/**
 * Binds this handler to VrReplicationActionRequest, the type the actor casts its input to.
 */
@DrInputType(VrReplicationActionRequest.class)
public class VrReplicationDestroyActionHandler implements HmsRequestHandler {
   @Override
   public Promise<DrDataList<OperationResult>> handle(DrData input, HmsRequestContext context) {
      // A new actor per request, since it holds the request whose retain-disks flag may be
      // changed.
      VrReplicationActionMutationActor actor = new VrReplicationActionMutationActor
         (context.view(), input);
      return actor.handleDestroyAction();
   }
}
