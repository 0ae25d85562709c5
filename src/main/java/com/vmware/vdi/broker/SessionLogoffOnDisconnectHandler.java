/*
 * Singleton tracker listener that enforces log-off on disconnect for the session ids held in the
 * desktop tracker's set. When a DISCONNECTED event arrives for a listed session, it looks the
 * session up in its machine's current state. If the session is still disconnected, it kills it and
 * removes its id from the set. ENDED, PENDING_EXPIRED and any other event only remove the id, so
 * the set does not keep ids of sessions that are gone.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.DesktopTrackerEventListener;
import com.vmware.vdi.desktoptracker.EventData;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.MachineState;
import com.vmware.vdi.desktoptracker.SessionEventData;
import com.vmware.vdi.desktoptracker.SessionEventData.SessionState;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.OperationFailedException;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SessionNotActiveException;

import java.util.Optional;
import java.util.Set;

public class SessionLogoffOnDisconnectHandler implements DesktopTrackerEventListener {

   private static final SessionLogoffOnDisconnectHandler INSTANCE = new SessionLogoffOnDisconnectHandler();
   private static final Logger logger = Logger.getLogger(SessionLogoffOnDisconnectHandler.class);
   /**
    * Returned as is by getEventsHandled; Set.of makes it unmodifiable.
    */
   private static final Set<String> handledEvents = Set.of(
            "DISCONNECTED",
            "ENDED",
            "PENDING_EXPIRED");

   private SessionLogoffOnDisconnectHandler() {
   }

   @Override
   public Set<String> getEventsHandled() {
      return handledEvents;
   }

   @Override
   public void onEvent(EventData eventData) {
      switch (eventData.eventType) {
         case "DISCONNECTED": {
            // Every event reaching either branch is cast to SessionEventData; any other EventData
            // subtype raises ClassCastException.
            SessionEventData sessionEventData = (SessionEventData) eventData;
            String sessionId = sessionEventData.sessionGuid;
            DesktopTracker desktopTracker = DesktopTracker.getInstance();
            Set<String> sessionsToLogoffOnDisconnect = desktopTracker.getSessionsLogoffOnDisconnect();
            // Only sessions in the tracker's log-off set are acted on; a null set means none are.
            if (sessionsToLogoffOnDisconnect != null && sessionsToLogoffOnDisconnect.contains(sessionId)) {
               MachineInformation machineInfo = desktopTracker.getMachineInfoByDn(sessionEventData.serverDn);
               MachineState machineState = machineInfo.getCurrentState();
               // Check if the session exists.
               Optional<SessionInformation> sessionToPromptForDisconnect = machineState.getSessions().stream()
                        .filter(sess -> {
                           // Matches both the GUID and the disconnected state, so a session that
                           // has already reconnected is not killed and its id stays in the set.
                           if (sess.getSessionGuid().equals(sessionId)
                                    && sess.getState() == SessionState.TYPE_DISCONNECT) {
                              return true;
                           }
                           return false;
                        })
                        .findFirst();
               if (sessionToPromptForDisconnect.isPresent()) {
                  SessionInformation sessionInformation = sessionToPromptForDisconnect.get();
                  RemoteSession remoteSession = sessionInformation.generateRemoteSession();
                  try {
                     logger.info("Forced logoff for session on disconnect.");
                     remoteSession.killSession();
                  }
                  catch (SessionNotActiveException | OperationFailedException e) {
                     logger.debug("Error during forced session logoff on disconnect", e);
                  }
                  Utils.removeSessionLogoffOnDisconnect(sessionId, sessionsToLogoffOnDisconnect);
               }
               else {
                  // Leaves the id in the set, so a later DISCONNECTED event for the same session
                  // can still trigger the log-off.
                  logger.trace("Session info not found for the session id.");
               }

            }
            break;
         }
         case "PENDING_EXPIRED":
         case "ENDED":
         // The default branch treats any other event type like ENDED, so those events must carry
         // SessionEventData too.
         default: {
            SessionEventData sessionEventData = (SessionEventData) eventData;
            String sessionId = sessionEventData.sessionGuid;
            DesktopTracker desktopTracker = DesktopTracker.getInstance();
            Utils.removeSessionLogoffOnDisconnect(sessionId, desktopTracker.getSessionsLogoffOnDisconnect());
            break;
         }
      }
   }

   @Override
   public void onShutdown() {
   }

   /**
    * Obtain the instance of the SessionLogoffOnDisconnectHandler.
    * @return The instance of the SessionLogoffOnDisconnectHandler.
    */
   public static SessionLogoffOnDisconnectHandler getInstance() {
      return INSTANCE;
   }

}
