package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.LinkedModeBrokeringService;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.RestException;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.inventory.model.BulkGlobalSessionActionResponseInfo;
import com.vmware.vdi.rest.inventory.model.GlobalSessionActionSpec;
import com.vmware.vdi.rest.inventory.model.GlobalSessionInfo;
import com.vmware.vdi.rest.inventory.model.GlobalSessionSendMessageSpec;
import com.vmware.vdi.rest.inventory.model.SessionEnums.GlobalSessionOperationType;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

/**
 * Performs the actions on global sessions through the linked-mode brokering service, pod by pod:
 * the specs are grouped by the pod hosting the session (one response per pod, in the order the
 * pods first appear), and each session is read first, so that a session that is not found or on
 * which the caller holds no privilege of the operation is answered 404 or 403 without the action.
 */
@Component
public class GlobalSessionActionHelper {

   private static final Logger LOGGER = Logger.getLogger(GlobalSessionActionHelper.class);

   /** The action on one session, by its hosting pod's common name and its id. */
   private interface SessionAction {
      LinkedModeBrokeringService.ReturnCode perform(LinkedModeBrokeringService.LinkedModeSessionId sessionId)
            throws Exception;
   }

   private final GlobalSessionHelper globalSessionHelper;
   private final GlobalSessionReadOperation<GlobalSessionInfo> globalSessionReadOperation;

   @Autowired
   public GlobalSessionActionHelper(GlobalSessionHelper globalSessionHelper, InventoryHelper inventoryHelper,
                                    PermissionHelper permissionHelper, SettingsHelper settingsHelper,
                                    FilterHelper<GlobalSessionInfo> filterHelper) {
      this.globalSessionHelper = globalSessionHelper;
      this.globalSessionReadOperation = new GlobalSessionReadOperationV1<>(globalSessionHelper, inventoryHelper,
            permissionHelper, settingsHelper, filterHelper);
   }

   public List<BulkGlobalSessionActionResponseInfo> disconnectGlobalSessions(List<GlobalSessionActionSpec> specs) {
      return perform(specs, GlobalSessionOperationType.DISCONNECT, id -> LinkedModeBrokeringService.getInstance()
            .disconnectSession(id, RemoteSession.SessionDisconnectReason.DISCONNECT_GENERIC));
   }

   public List<BulkGlobalSessionActionResponseInfo> logOffGlobalSessions(List<GlobalSessionActionSpec> specs,
                                                                         boolean forced) {
      return perform(specs, GlobalSessionOperationType.LOGOFF,
            id -> LinkedModeBrokeringService.getInstance().killSession(id, forced));
   }

   public List<BulkGlobalSessionActionResponseInfo> resetGlobalSessions(List<GlobalSessionActionSpec> specs) {
      return perform(specs, GlobalSessionOperationType.RESET,
            id -> LinkedModeBrokeringService.getInstance().sessionOperation(id, DesktopOperationType.RESET));
   }

   public List<BulkGlobalSessionActionResponseInfo> restartGlobalSessions(List<GlobalSessionActionSpec> specs) {
      return perform(specs, GlobalSessionOperationType.RESTART,
            id -> LinkedModeBrokeringService.getInstance().sessionOperation(id, DesktopOperationType.RESTART));
   }

   public List<BulkGlobalSessionActionResponseInfo> sendMessageToGlobalSessions(GlobalSessionSendMessageSpec spec) {
      ILinkedModeUtils.IconType icon;
      switch (spec.getMessageType()) {
         case WARNING:
            icon = ILinkedModeUtils.IconType.ICON_WARNING;
            break;
         case ERROR:
            icon = ILinkedModeUtils.IconType.ICON_ERROR;
            break;
         default:
            icon = ILinkedModeUtils.IconType.ICON_INFO;
      }
      return perform(spec.getGlobalSessionActionSpecs(), GlobalSessionOperationType.SEND_MESSAGE,
            id -> LinkedModeBrokeringService.getInstance().sendMessage(id, spec.getMessage(), icon));
   }

   private List<BulkGlobalSessionActionResponseInfo> perform(List<GlobalSessionActionSpec> specs,
                                                             GlobalSessionOperationType operation,
                                                             SessionAction action) {
      String name = operation.name().toLowerCase(Locale.ROOT).replace('_', '-');
      Map<String, String> podIdToCn = new HashMap<>();
      globalSessionHelper.populatePodIdAndCnMaps(podIdToCn, new HashMap<>());
      Map<String, List<String>> sessionIdsByPod = new LinkedHashMap<>();
      for (GlobalSessionActionSpec spec : specs) {
         sessionIdsByPod.computeIfAbsent(spec.getPodId(), pod -> new ArrayList<>()).add(spec.getId());
      }

      List<BulkGlobalSessionActionResponseInfo> responses = new ArrayList<>();
      sessionIdsByPod.forEach((podId, sessionIds) -> {
         String podCn = podIdToCn.get(podId);
         if (podCn == null) {
            responses.add(new BulkGlobalSessionActionResponseInfo("inventory.pod.find.error", new Object[] { podId },
                  podId, HttpStatus.NOT_FOUND, null));
            return;
         }
         List<BulkItemResponseInfo> details = new ArrayList<>();
         for (String sessionId : sessionIds) {
            details.add(performOnSession(podId, podCn, sessionId, operation, name, action));
         }
         responses.add(new BulkGlobalSessionActionResponseInfo(null, null, podId, HttpStatus.OK, details));
      });
      return responses;
   }

   private BulkItemResponseInfo performOnSession(String podId, String podCn, String sessionId,
                                                 GlobalSessionOperationType operation, String name,
                                                 SessionAction action) {
      List<GlobalSessionInfo> sessions;
      try {
         sessions = globalSessionReadOperation.queryGlobalSessionsForOperationType(null, podId, null, operation,
               Collections.singleton(sessionId));
      } catch (RestException e) {
         return new BulkItemResponseInfo(e.getErrorKey(), e.getArgs(), sessionId, HttpStatus.INTERNAL_SERVER_ERROR);
      }
      GlobalSessionInfo session = sessions.stream().filter(info -> sessionId.equals(info.getScaSessionId()))
            .findFirst().orElse(null);
      if (session == null) {
         return new BulkItemResponseInfo("inventory.session.find.error", new Object[] { sessionId }, sessionId,
               HttpStatus.NOT_FOUND);
      }
      if (!session.hasPermissionForGlobalSessionOperation()) {
         return new BulkItemResponseInfo("inventory.global-session." + name + ".permission.error", null, sessionId,
               HttpStatus.FORBIDDEN);
      }
      try {
         LinkedModeBrokeringService.ReturnCode rc =
               action.perform(new LinkedModeBrokeringService.LinkedModeSessionId(podCn, sessionId));
         if (rc == LinkedModeBrokeringService.ReturnCode.OK) {
            return new BulkItemResponseInfo(null, null, sessionId, HttpStatus.OK);
         }
         LOGGER.debug("Global session " + sessionId + " of pod " + podCn + ": " + name + " answered " + rc);
      } catch (Exception e) {
         LOGGER.debug("Global session " + sessionId + " of pod " + podCn + ": " + name + " failed", e);
      }
      return new BulkItemResponseInfo("inventory.global-session." + name + ".unexpected.error", new Object[] { sessionId },
            sessionId, HttpStatus.INTERNAL_SERVER_ERROR);
   }
}
