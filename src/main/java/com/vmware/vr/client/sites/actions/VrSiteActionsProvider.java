/*
 * Decides whether the "exportVrLogs" action is available for a replication site. When the
 * requested site's server GUID matches the context's own extension server, it resolves as
 * available at once. Otherwise it fetches the paired extension server's connection data and marks
 * the action available only if that lookup succeeds and reports an authenticated session. Both
 * paths build the same one-entry result through buildResult.
 */
package com.vmware.vr.client.sites.actions;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.actions.HmsActionsRequestHandler;
import com.vmware.srm.client.infrastructure.actions.data.ActionAvailabilityData;
import com.vmware.srm.client.infrastructure.actions.data.ActionsRequestData;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.connectivity.data.ExtServerConnectedData;
import com.vmware.srm.client.infrastructure.connectivity.utils.ConnectivityUtil;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides the availability of the export logs action on HMS level.
 */
public class VrSiteActionsProvider extends HmsActionsRequestHandler {

   private static final Logger LOGGER =
         LoggerFactory.getLogger(VrSiteActionsProvider.class);

   @Override
   protected Promise<DrDataList<ActionAvailabilityData>> handleImpl(
         ActionsRequestData requestData, HmsRequestContext context) {
      MoRefData siMoRef = requestData.getContext();
      LOGGER.trace("Check availability for 'Export Logs' of VR [{}]",
              siMoRef.getServerGuid());
      // A null site GUID never matches the local one, since equals returns false for null, so such
      // a request takes the remote connectivity path.
      boolean isSiteLocal = context.extServer().guid().equals(
            siMoRef.getServerGuid());
      if (isSiteLocal) {
         return Promises.resolve(buildResult(siMoRef, true));
      }
      return ConnectivityUtil
            .getExtServerConnectedData(context.pairSetup(), context.view())
            .materialize()
            .thenApply(promiseResult -> {
               boolean actionAvailable = promiseResult.isSuccessful()
                     && promiseResult.getResult().isAuthenticated();
               return buildResult(siMoRef, actionAvailable);
            });
   }

   /**
    * Returns a list with exactly one entry under the fixed id "exportVrLogs", carrying the
    * computed flag, and traces that outcome for the site.
    */
   private DrDataList<ActionAvailabilityData> buildResult(MoRefData siMoRef,
         boolean actionAvailable) {
      DrDataList<ActionAvailabilityData> actionsList = new DrDataList<>();
      actionsList.add(new ActionAvailabilityData("exportVrLogs", actionAvailable));
      LOGGER.trace("Availability of action 'Export Logs' for VR [{}] is [{}]", siMoRef,
            actionAvailable);
      return actionsList;
   }
}
