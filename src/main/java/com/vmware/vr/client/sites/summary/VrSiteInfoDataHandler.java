/*
 * Returns the VR site info for the context's server. It asks VrSiteInfoProvider for the data of
 * that server and its pair setup, then passes the result through populateHmsVamiUrl before it
 * reaches the client. PeerVrSiteInfoDataHandler, by contrast, queries the paired server.
 */
package com.vmware.vr.client.sites.summary;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;

/**
 * Handler for VR site info retrieval. Implemented for {@link HmsServer server} only.
 */
@DrInputType
public class VrSiteInfoDataHandler implements HmsRequestHandler {

   @Override
   public Promise<? extends DrData> handle(DrData input, HmsRequestContext context) {
      return VrSiteInfoProvider.getVrSiteInfoData(
               context.extServer(), context.pairSetup(), context.view()).thenApply(
               VrSiteInfoProvider::populateHmsVamiUrl);
   }
}
