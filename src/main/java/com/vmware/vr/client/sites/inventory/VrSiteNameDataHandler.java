/*
 * Returns the display name of the HMS server whose GUID is carried in the given reference, wrapped
 * as StringDrData. The server is looked up through the context view and its name is fetched
 * asynchronously before being wrapped.
 */
package com.vmware.vr.client.sites.inventory;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.commonData.StringDrData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;

/**
 * Requests HMS Server name.
 */

@DrInputType(MoRefData.class)
public class VrSiteNameDataHandler implements HmsRequestHandler {

    @Override
    public Promise<StringDrData> handle(DrData input,
                                        HmsRequestContext context) {

        MoRefData hmsRef = (MoRefData) input;
        // Only the reference's server GUID is read; the lookup and the name fetch are chained so
        // the result completes only once the name is known.
        return (context.view()).getHmsBy(hmsRef.getServerGuid())
                .thenCompose((hmsServer) -> hmsServer.getName())
                .thenApply(StringDrData::new);
    }
}
