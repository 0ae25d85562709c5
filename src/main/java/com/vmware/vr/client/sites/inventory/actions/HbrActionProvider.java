/*
 * Answers an action-availability request for one HBR instance. handleImpl reads the HBR UUID and
 * the HMS server GUID from the request's additional data and rejects the request if either is
 * missing. It then looks up the HMS server, resolves the HBR reference and asks the HBR for its
 * extended info, all asynchronously. When that info arrives, each requested action id gets an
 * availability flag that depends on whether the HBR is internally managed.
 */
package com.vmware.vr.client.sites.inventory.actions;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.actions.FreeActionsRequestHandler;
import com.vmware.srm.client.infrastructure.actions.data.ActionAvailabilityData;
import com.vmware.srm.client.infrastructure.actions.data.ActionsRequestData;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.vim.binding.hms.remote.HbrServer;
import com.vmware.vr.client.sites.inventory.util.SiteUtil;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Fetch the available HBR actions for a selected HBR instance.
 */
public class HbrActionProvider extends FreeActionsRequestHandler {
   /**
    * Additional-data keys: "selectedHbr" holds a map whose "hbrUuid" entry is the UUID, while
    * "hmsServerGuid" holds the GUID string directly.
    */
   private final String SELECTED_HBR = "selectedHbr";
   private final String HBR_UUID = "hbrUuid";
   private final String HMS_SERVER_GUID = "hmsServerGuid";

   @Override
   public Promise<DrDataList<ActionAvailabilityData>> handleImpl(ActionsRequestData requestData,
         FreeRequestContext context) {
      final String selectedHbrUuid = getSelectedHbrUuid(requestData);
      final String hmsServerGuid = getHmsServerGuid(requestData);
      // Both checks run before any server call, so a malformed request fails at once with
      // IllegalArgumentException instead of through the returned promise.
      if (selectedHbrUuid == null) {
         throw new IllegalArgumentException("Mandatory argument selectedHbrUuid is missing");
      }
      if (hmsServerGuid == null) {
         throw new IllegalArgumentException("Mandatory argument hmsServerGuid is missing");
      }
      return getActionsAvailability(requestData, context, hmsServerGuid, selectedHbrUuid);
   }

   /**
    * Get an availability information for a list of actions (specified in the request data).
    *  Make a server side call to get HBR instance details.
    */
   private Promise<DrDataList<ActionAvailabilityData>> getActionsAvailability(
         ActionsRequestData requestData, FreeRequestContext context, String hmsServerGuid,
         String selectedHbrUuid) {
      // The chain runs in three stages: HMS server by GUID, then the HBR reference via SiteUtil,
      // then a stub for that reference.
      return context.view()
            .<HmsServer>getServerBy(hmsServerGuid)
            .thenCompose(hmsServer -> SiteUtil.getHbrServer(selectedHbrUuid, hmsServer)
                  .thenCompose(hbrRef -> {
                     HbrServer hbrServer = hmsServer.service().createStub(hbrRef);
                     // getInfo takes this promise as its result callback; returning it makes
                     // thenCompose wait for the server's reply.
                     FuturePromise<HbrServer.ExtendedInfo> fpInfo = new FuturePromise<>();
                     hbrServer.getInfo(fpInfo);
                     return fpInfo;
                  })
                  .thenApply(extendedInfo -> {
                     // An internally managed HBR counts as embedded here, which disables some
                     // actions below.
                     boolean isEmbedded = extendedInfo.isInternallyManaged();
                     return iterateActions(requestData, isEmbedded);
                  }));
   }

   /** Go through each action and get its availability */
   private DrDataList<ActionAvailabilityData> iterateActions(
         ActionsRequestData requestData, boolean isEmbedded) {
      DrDataList<ActionAvailabilityData> actionsAvailability = new DrDataList<ActionAvailabilityData>();
      // Produces one entry per requested id, in the order getActionIds returns them.
      actionsAvailability.addAll(Arrays.stream(requestData.getActionIds())
            .map(actionId -> new ActionAvailabilityData(actionId,
                  getAvailabilityBasedOnEmbedded(actionId, isEmbedded)))
            .collect(Collectors.toList()));
      return actionsAvailability;
   }

   /** Reconnect and unregister are unavailable for an embedded HBR */
   private boolean getAvailabilityBasedOnEmbedded(String actionId, boolean isEmbedded) {
      // Example: for an embedded HBR, the ids registerHbr and unregisterHbr give true and false.
      // Any id outside these four throws UnsupportedOperationException.
      switch (actionId) {
      case "registerHbr":
         return true;
      case "reconnectHbr":
         return !isEmbedded;
      case "unregisterHbr":
         return !isEmbedded;
      case "configureHbr":
         return true;
      default:
         throw new UnsupportedOperationException(
               String.format("Unsupported action: %s", actionId));
      }
   }

   private String getSelectedHbrUuid(ActionsRequestData requestData) {
      // Yields null when the entry is absent or not a map, which handleImpl then rejects. A
      // non-String UUID value makes the cast throw ClassCastException.
      if (requestData.getAdditionalData().get(SELECTED_HBR) != null
            && requestData.getAdditionalData().get(SELECTED_HBR) instanceof Map<?, ?>) {
         return (String) ((Map<?, ?>) requestData.getAdditionalData().get(SELECTED_HBR))
               .get(HBR_UUID);
      }
      return null;
   }

   private String getHmsServerGuid(ActionsRequestData requestData) {
      // Yields null when the key is absent or its value is not a String.
      if (requestData.getAdditionalData().get(HMS_SERVER_GUID) != null
            && requestData.getAdditionalData().get(HMS_SERVER_GUID) instanceof String) {
         return (String) requestData.getAdditionalData().get(HMS_SERVER_GUID);
      }
      return null;
   }
}
