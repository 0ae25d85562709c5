/*
 * Returns the configured maximum number of replications that may be configured at once, read from
 * the global Config on each request and wrapped in an already resolved promise. The bare
 * DrInputType annotation declares no input class, and neither the input nor the context is read.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.topology.impl.init.Config;
import com.vmware.vr.client.replications.data.VrConfigParams;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@DrInputType
public class VrConfigParamsDataHandler implements FreeRequestHandler {

   private static final Logger LOGGER = LoggerFactory.getLogger(VrConfigParamsDataHandler.class);

   @Override
   public Promise<? extends DrData> handle(DrData input, FreeRequestContext context) {

      VrConfigParams result = new VrConfigParams();

      result.setMaxReplications(Config.get().getMaxConfigReplications());
      LOGGER.trace("Returned {} as maximum number of replications to be configured at once.", result.getMaxReplications());

      // The value is available synchronously, so a resolved promise meets the asynchronous handler
      // contract without scheduling any work.
      return Promises.resolve(result);
   }
}
