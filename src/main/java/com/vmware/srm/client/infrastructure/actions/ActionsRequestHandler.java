package com.vmware.srm.client.infrastructure.actions;

import com.vmware.srm.client.infrastructure.actions.data.ActionAvailabilityData;
import com.vmware.srm.client.infrastructure.actions.data.ActionsRequestData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.context.DrRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.Promise;

/**
 * Tells which of the asked actions are available on the selected objects.
 */
@DrInputType(ActionsRequestData.class)
public abstract class ActionsRequestHandler<V extends DrRequestContext<?>> {

   public Promise<DrDataList<ActionAvailabilityData>> handle(DrData input, V context) {
      return handleImpl((ActionsRequestData) input, context);
   }

   protected abstract Promise<DrDataList<ActionAvailabilityData>> handleImpl(
         ActionsRequestData requestData, V context);
}
