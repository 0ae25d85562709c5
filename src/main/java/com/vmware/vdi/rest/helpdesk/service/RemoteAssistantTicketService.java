/*
 * Obtains a remote assistance ticket for a session and records an event for it. For a session on
 * another pod, the global session service supplies the hosting pod and SCA session id and the
 * request goes through LinkedModeBrokeringService; otherwise the local session service supplies a
 * RemoteSession that is called directly. Either way the TICKET entry of the returned map, when
 * present, goes into the response. An event is then sent whose type, federated or local, follows
 * the same pod test.
 */
package com.vmware.vdi.rest.helpdesk.service;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.linkedmode.LinkedModeBrokeringService;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.helpdesk.model.RemoteAssistantTicketInfo;
import com.vmware.vdi.rest.inventory.model.GlobalSessionInfo;
import com.vmware.vdi.rest.inventory.model.SessionEnums;
import com.vmware.vdi.rest.inventory.model.SessionInfo;
import com.vmware.vdi.rest.inventory.service.GlobalSessionService;
import com.vmware.vdi.rest.inventory.service.SessionService;
import com.vmware.vdi.sessionclientapi.HelpdeskOperationCode;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemoteAssistantTicketService {

   private final SessionService sessionService;
   private final GlobalSessionService globalSessionService;
   private final RestEventLogger eventLogger;
   /**
    * Timeout passed to both helpdesk operation calls: 1000 * 100 = 100000 ms, that is 100 seconds.
    */
   private static final int TIME_OUT_MS = 1000 * 100;

   @Autowired
   public RemoteAssistantTicketService(SessionService sessionService, GlobalSessionService globalSessionService, RestEventLogger eventLogger) {
      this.sessionService = sessionService;
      this.globalSessionService = globalSessionService;
      this.eventLogger = eventLogger;
   }

   public RemoteAssistantTicketInfo getRemoteAssistantTicketInfo(String sessionId, String podId) {
      String userName = null;
      String machineName = null;
      String podName = null;
      RemoteAssistantTicketInfo info = new RemoteAssistantTicketInfo();
      String ticket = null;
      Map<String, Object> result = null;
      // Sent empty on either path; no parameters are added before the call.
      HashMap<String, Object> paramMap = new HashMap<String, Object>();
      if (!RestStringUtils.isBlank(podId) && !podId.equals(FederationUtil.getLocalPodId())) {
         GlobalSessionInfo globalSessionInfo = globalSessionService.getGlobalSessionInfoByOperationType(podId,
                 sessionId, SessionEnums.GlobalSessionOperationType.HELPDESK_REMOTEASSISTANT);
         LinkedModeBrokeringService.LinkedModeSessionId id = new LinkedModeBrokeringService.LinkedModeSessionId(
                 globalSessionInfo.getHostingPodCN(), globalSessionInfo.getScaSessionId());

         podName = globalSessionInfo.getHostingPodName();
         // On this path the end user's display name comes back in the result map under the enum
         // constant's name string, since there is no local SessionInfo to read it from.
         String userKey = EventAttribute.PROP_HELPDESK_ENDUSER_DISPLAY_NAME.name();
         // Any exception inside this block, including one raised while reading the result map, is
         // replaced by an UnexpectedServerException under the generic helpdesk operation key.
         try {
            result = LinkedModeBrokeringService.getInstance().helpdeskOperation(id,
                    HelpdeskOperationCode.REMOTEASSISTANT, paramMap, TIME_OUT_MS);
            userName = (result.containsKey(userKey)) ? result.get(userKey).toString() : null;
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.operation.unexpected.error", null);
         }
      } else {
         SessionInfo sessionInfo = sessionService.getSessionInfoByOperationType(sessionId,
                 SessionEnums.SessionOperationType.HELPDESK_REMOTEASSISTANT);
         userName = sessionInfo.getUserName();
         machineName = sessionInfo.getMachineName();
         RemoteSession session = sessionInfo.getRemoteSession();
         try {
            result = session.helpdeskOperation(HelpdeskOperationCode.REMOTEASSISTANT, paramMap, TIME_OUT_MS);
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.operation.unexpected.error", null);
         }
      }

      // Only the local path can reach here with a null result; in that case, or when TICKET is
      // absent, the returned info has no ticket but the event is still sent.
      if (result != null) {
         if (result.containsKey("TICKET")) {
            ticket = (String) result.get("TICKET");
            info.setTicket(ticket);
         }
      }

      // The federated event carries the pod name but no machine name, and the local one carries
      // the machine name but no pod name.
      if (!RestStringUtils.isBlank(podId) && !podId.equals(FederationUtil.getLocalPodId())) {
         createAndSendRemoteAssistantTicketSessionEvent(EventType.VLSI_FEDERATED_REMOTE_ASSISTANCE, sessionId, userName,
                 null, podName);
      } else {
         createAndSendRemoteAssistantTicketSessionEvent(EventType.VLSI_REMOTE_ASSISTANCE, sessionId, userName, machineName, null);
      }

      return info;
   }

   /**
    * Builds the event attributes: null name arguments are left out of the EnumMap, while the
    * session id is always written as both object id and session id before the event goes to the
    * logger.
    */
   private void createAndSendRemoteAssistantTicketSessionEvent(EventType eventType, String sessionId, String userName, String machineName, String podName) {
      Map<EventAttribute, String> attrs = new EnumMap<EventAttribute, String>(EventAttribute.class);
      if (userName != null) {
         attrs.put(EventAttribute.PROP_HELPDESK_ENDUSER_DISPLAY_NAME, userName);
      }
      if(machineName != null) {
         attrs.put(EventAttribute.PROP_MACHINE_NAME, machineName);
      }
      if(podName != null) {
         attrs.put(EventAttribute.PROP_POD_NAME, podName);
      }

      attrs.put(EventAttribute.PROP_OBJECT_ID, sessionId);
      attrs.put(EventAttribute.PROP_SESSION_ID, sessionId);

      eventLogger.createAndSendEvent(eventType, attrs);
   }
}
