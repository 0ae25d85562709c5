/*
 * Asks one HMS to start building a support bundle and returns the server's reply as MoRefData. The
 * HMS is looked up by server GUID, its service content is fetched, a DiagnosticsManager stub is
 * built from that content, and the generate call settles a promise. Each step starts only after
 * the one before it completes, so a rejection at any step skips the rest.
 */
package com.vmware.vr.client.sites.logs;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.DiagnosticsManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Only the server GUID of the input is used, to pick the HMS; the reference itself is not read.
 */
@DrInputType(MoRefData.class)
public class GenerateVrLogsDataHandler implements HmsRequestHandler {

   @Override
   public Promise<? extends DrData> handle(DrData input, HmsRequestContext context) {
      final MoRefData hmsSiteRef = (MoRefData) input;
      // A rejected lookup rejects the returned promise and no HMS call is made.
      final Promise<HmsServer> hmsPromise = context.view().getServerBy(hmsSiteRef.getServerGuid());

      return hmsPromise
            .thenCompose(hmsServer -> {
               // Content is fetched and the stub is created through this one service, so the call
               // reaches the HMS that was looked up.
               HmsService hmsService = hmsServer.service();
               return hmsService.getContent()
                     .thenCompose(sic -> {
                        DiagnosticsManager dm =
                              (DiagnosticsManager) hmsService.createStub(sic.diagnosticsManager);
                        FuturePromise<ManagedObjectReference> fpGenerate = new FuturePromise<>();
                        // Only starts bundle generation on the HMS. The reference the server
                        // returns is wrapped as MoRefData for the response.
                        dm.generateSupportBundle(fpGenerate);
                        // Returning fpGenerate makes thenCompose wait for the server's reply
                        // before MoRefData wraps it.
                        return fpGenerate;
                     });
            })
            .thenApply(MoRefData::new);

   }
}
