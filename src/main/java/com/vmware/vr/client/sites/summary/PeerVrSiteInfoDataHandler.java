/*
 * Builds the site info of the paired site as seen from that site's side. It resolves the pair
 * server from the request's pair setup and finds, on that server, the pairing that points back to
 * the local server. It then asks VrSiteInfoProvider for that pairing's info. Errors from the
 * pair-server lookup and from the info lookup do not fail the promise. Instead they are attached
 * as a localized fault to a VrSiteInfoData that carries only the peer site name.
 */
package com.vmware.vr.client.sites.summary;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.exceptions.ExceptionUtil;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrFault;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrFaultImpl;
import com.vmware.srm.client.topology.client.view.availability.PairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vr.client.sites.SitesL10N;
import com.vmware.vr.client.sites.summary.data.VrSiteInfoData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler for peer {@link VrSiteInfoData} retrieval. Implemented for {@link HmsServer server} only.
 */
@DrInputType
public class PeerVrSiteInfoDataHandler implements HmsRequestHandler {

   private static final Logger LOGGER = LoggerFactory.getLogger(PeerVrSiteInfoDataHandler.class);

   @Override
   public Promise<? extends DrData> handle(DrData input, HmsRequestContext context) {
      HmsPairSetup pairSetup = context.pairSetup();
      // materialize wraps the lookup's outcome so that the callback receives either a result or an
      // error, instead of the chain failing.
      return pairSetup.getPairServer().materialize().thenCompose(
               pairServerResult -> {
                  // Resolve on the local site info error, because all subsequent calls are based on
                  // it and will fail as well, preserving the initial error.
                  final Exception error = pairServerResult.getError();
                  // This single instance holds only the name from pairVcName. It is the result on
                  // the unauthenticated path and on every error path.
                  final VrSiteInfoData data = new VrSiteInfoData();
                  data.setSiteName(pairSetup.pairVcName());

                  // The pair server is not authenticated yet: return the site name only,
                  // without further info and without an error.
                  if (error instanceof PairSetup.PairSetupException &&
                           error.getCause() instanceof NotAuthenticated) {
                     return Promises.resolve(data);
                  }

                  if (error != null) {
                     return Promises.resolve(composeResultWithError(data, error));
                  }

                  HmsServer pairServer = pairServerResult.getResult();

                  // The pair server lists its own pairings. The one whose pair-server GUID equals
                  // the local server's GUID is the peer's view of this pairing, and next takes the
                  // first match.
                  return pairServer.getPairs()
                           .filter(peerPairSetup -> peerPairSetup.pairServerGuid().equals(
                                    context.extServer().guid()))
                           .next()
                           .thenCompose(
                                    peerPairSetup -> VrSiteInfoProvider.getVrSiteInfoData(
                                             pairServer, peerPairSetup, context.view()))
                           .materialize()
                           .thenCompose(
                                    infoResult -> {
                                       // On success the provider's own object is returned, so the
                                       // pre-built data and the site name set on it are not used.
                                       if (infoResult.isSuccessful()) {
                                          return Promises.resolve(infoResult.getResult());
                                       }

                                       // checkNoPermission maps the failure, given the view, to
                                       // the exception that is then recorded as the fault.
                                       return ExceptionUtil
                                                .checkNoPermission(
                                                         infoResult.getError(), context.view())
                                                .thenApply(
                                                         exception -> composeResultWithError(
                                                                  data, exception));
                                    });
               });

   }

   /**
    * Enriches {@link VrSiteInfoData} with information about error
    */
   private VrSiteInfoData composeResultWithError(VrSiteInfoData data, Exception error) {
      // Wraps the cause under the localized site-summary message. The caller's object is mutated
      // and returned, not copied.
      DrFault drFault = DrFaultImpl.from(
               SitesL10N.localize("site.summary.error"),
               error);

      data.setError(drFault);

      LOGGER.warn("Peer HMS site info error!", error);

      return data;
   }
}
