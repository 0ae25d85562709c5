/*
 * Validates a replication capabilities spec and hands VC requests to a single shared
 * VmDataProvider, wrapping the provider's result in a DrDataList for the caller.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.vr.client.replications.data.VmReplicationCapabilities;
import com.vmware.vr.client.replications.data.VrReplicationCapabilitiesRequestSpec;
import com.vmware.vr.client.replications.providers.VmDataProvider;
import com.vmware.vr.client.sites.inventory.data.TargetSiteType;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dispatched for VrReplicationCapabilitiesRequestSpec inputs, so the cast in handle holds.
 */
@DrInputType(VrReplicationCapabilitiesRequestSpec.class)
public class VrReplicationCapabilitiesDataHandler implements FreeRequestHandler {
   private static final Logger LOGGER =
      LoggerFactory.getLogger(VrReplicationCapabilitiesDataHandler.class);
   /**
    * One provider instance is shared by all requests.
    */
   private static final VmDataProvider provider = new VmDataProvider();

   @Override
   public Promise<DrDataList<VmReplicationCapabilities>> handle(
         DrData input,
         FreeRequestContext context) {
      VrReplicationCapabilitiesRequestSpec spec =
         (VrReplicationCapabilitiesRequestSpec) input;
      // Rejects a null or empty VM array with IllegalArgumentException.
      Validate.notEmpty(spec.getVms(), "vms");
      // The view is cast to HmsServersView because the provider's call takes that type, so the
      // context must supply an HMS servers view.
      HmsServersView view = (HmsServersView) context.view();
      // The VM count is read only after validation, so getVms() is non-null and non-empty here.
      LOGGER.trace("Replication capabilities requested for {} VMs.", spec.getVms().length);
      // Only VC target sites are supported. Any other type, including null, throws
      // IllegalArgumentException.
      if (spec.getTargetSiteType() == TargetSiteType.VC) {
         // The provider's result is wrapped without filtering, so its contents reach the caller as
         // the provider returns them.
         return provider
            .getVcReplicationCapabilities(spec, view)
            .thenApply(DrDataList::new);
      } else {
         // This is thrown directly from handle rather than returned as a rejected promise, and the
         // message names only the offending field.
         throw new IllegalArgumentException("targetSiteType");
      }
   }
}
