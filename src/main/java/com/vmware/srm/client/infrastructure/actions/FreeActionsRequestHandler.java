package com.vmware.srm.client.infrastructure.actions;

import com.vmware.srm.client.infrastructure.actions.data.ActionAvailabilityData;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;

/**
 * Action availability asked of no particular server.
 */
public abstract class FreeActionsRequestHandler extends ActionsRequestHandler<FreeRequestContext>
      implements FreeRequestHandler<DrDataList<ActionAvailabilityData>> {
}
