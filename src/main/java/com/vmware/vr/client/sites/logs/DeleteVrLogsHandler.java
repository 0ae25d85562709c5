/*
 * Deletes a support log bundle on the management server of the requested site and returns the
 * server's answer wrapped as MoRefData. The server is found by the GUID in the request's site
 * reference, its service content supplies the diagnostics manager, and the delete call reports
 * back through a promise; each step is chained on the result of the one before it, so the stub is
 * only created once the content has arrived.
 */
package com.vmware.vr.client.sites.logs;

import com.vmware.dr.client.shared.logs.data.DeleteBundleData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.vim.binding.hms.DiagnosticsManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * handle casts its input to DeleteBundleData, so it depends on requests reaching it only with the
 * type named here; any other input fails that cast with a ClassCastException.
 */
@DrInputType(DeleteBundleData.class)
public class DeleteVrLogsHandler implements HmsRequestHandler {

   @Override
   public Promise<? extends DrData> handle(DrData input, HmsRequestContext context) {
      DeleteBundleData data = (DeleteBundleData) input;

      Promise<HmsServer> hmsServerPromise =
            context.view().getHmsBy(data.getSiteReference().getServerGuid());

      return hmsServerPromise
            .thenApply(Server::service)
            .thenCompose(hmsService -> hmsService.getContent()
                  .thenCompose(sic -> {
                     DiagnosticsManager dm =
                           (DiagnosticsManager) hmsService.createStub(sic.diagnosticsManager);
                     // The FuturePromise is the callback of the asynchronous stub call, and the
                     // stub call is what completes it with the returned reference.
                     FuturePromise<ManagedObjectReference> fpDeleteLog = new FuturePromise<>();
                     dm.deleteSupportBundle(data.getKey(), fpDeleteLog);
                     return fpDeleteLog;
                  })
            )
            .thenApply(MoRefData::new);
   }
}
