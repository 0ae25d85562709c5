/*
 * Answers a request for the number of replications on the paired replication server, in one
 * direction chosen by the boolean input. A new provider builds a site filter from the pair's
 * server name and direction, then counts matching replications on the extension server. The count
 * is returned as its decimal string inside TotalCountData.
 */
package com.vmware.vr.client.replications;

import com.vmware.dr.client.shared.data.TotalCountData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.commonData.BooleanDrData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.vr.client.replications.providers.VrReplicationsProvider;

@DrInputType(BooleanDrData.class)
public class TotalReplicationsDataHandler implements HmsRequestHandler {

   @Override
   public Promise<TotalCountData> handle(DrData input, HmsRequestContext context) {

      // The DrInputType annotation declares BooleanDrData as the input type, and this cast depends
      // on the framework delivering that type; the value then picks both the count direction and
      // the filter direction.
      boolean isIncoming = ((BooleanDrData)input).getValue();

      VrReplicationsProvider provider = new VrReplicationsProvider();

      return provider
            .getReplicationsCount(
                  context.extServer(),
                  isIncoming,
                  provider.getSiteFilteringSpec(
                        context.pairSetup().pairServerName(),
                        isIncoming))
            .thenApply(count -> new TotalCountData(count.toString()));
   }
}
