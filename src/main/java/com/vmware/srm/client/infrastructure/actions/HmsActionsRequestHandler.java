package com.vmware.srm.client.infrastructure.actions;

import com.vmware.srm.client.infrastructure.actions.data.ActionAvailabilityData;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;

/**
 * Action availability asked of a replication server.
 */
public abstract class HmsActionsRequestHandler extends ActionsRequestHandler<HmsRequestContext>
      implements HmsRequestHandler<DrDataList<ActionAvailabilityData>> {
}
