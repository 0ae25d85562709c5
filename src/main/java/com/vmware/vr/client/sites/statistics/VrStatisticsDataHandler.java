/*
 * Serves statistics requests by casting the input to the request type, taking the service of the
 * context's server, and passing both to StatisticsDataProvider, whose promise it returns
 * unchanged. The server comes from the context here, not from a GUID lookup on the input as in the
 * log handlers.
 */
package com.vmware.vr.client.sites.statistics;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vr.client.sites.statistics.data.VrStatisticsRequestData;
import com.vmware.vr.client.sites.statistics.data.VrStatisticsResponseData;

/**
 * Request handler that takes a VrStatisticsRequestData and returns the requested statistics data.
 */
@DrInputType(VrStatisticsRequestData.class)
public class VrStatisticsDataHandler implements HmsRequestHandler {

   @Override
   public Promise<DrDataList<VrStatisticsResponseData>> handle(DrData input,
         HmsRequestContext context) {

      final VrStatisticsRequestData inputData = (VrStatisticsRequestData) input;
      // The service from extServer is used for every spec in the request, so all statistics in one
      // response come from that single server.
      final HmsService hmsService = (context.extServer()).service();
      return StatisticsDataProvider.getStatistics(inputData, hmsService);
   }
}
