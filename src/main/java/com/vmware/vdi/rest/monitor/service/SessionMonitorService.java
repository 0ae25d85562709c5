/*
 * Builds one aggregate SessionMetrics snapshot from the full session list that SessionService
 * returns. getSessionMetricsInfo installs fresh sub-metric objects and then passes each session
 * through calculateSessionMetrics. That method raises the total and dispatches to counters for
 * state by session type, client type, protocol, gateway location and distinct users. The metrics
 * object and a set of seen user ids are the state shared across sessions. Both are created per
 * call, so counts never carry over between calls. Disconnected sessions are left out of the client
 * and gateway counts but still count toward state, protocol, total and users.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.rest.inventory.model.SessionEnums.ClientType;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SecurityGatewayLocation;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SessionProtocol;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SessionState;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SessionType;
import com.vmware.vdi.rest.inventory.model.SessionInfo;
import com.vmware.vdi.rest.inventory.service.SessionService;
import com.vmware.vdi.rest.monitor.model.SessionMetrics;
import com.vmware.vdi.rest.monitor.model.SessionMetrics.SessionClientMetrics;
import com.vmware.vdi.rest.monitor.model.SessionMetrics.SessionGatewayMetrics;
import com.vmware.vdi.rest.monitor.model.SessionMetrics.SessionProtocolMetrics;
import com.vmware.vdi.rest.monitor.model.SessionMetrics.SessionStateMetrics;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SessionMonitorService {

   private static final Logger LOGGER = Logger.getLogger(SessionMonitorService.class);

   private SessionService sessionService;

   @Autowired
   public SessionMonitorService(SessionService sessionService) {
      this.sessionService = sessionService;
   }

   public SessionMetrics getSessionMetricsInfo() {
      // Lives only for this call and collects user ids across all sessions so each user is counted
      // once.
      final Set<String> usersSet = new HashSet<>();
      SessionMetrics sessionMetrics = new SessionMetrics();
      // Every sub-metric object must be set before the loop, because the helpers fetch and
      // increment them without null checks.
      sessionMetrics.setApplicationSessionMetrics(new SessionMetrics.SessionStateMetrics());
      sessionMetrics.setDesktopSessionMetrics(new SessionMetrics.SessionStateMetrics());
      sessionMetrics.setRdsSessionMetrics(new SessionMetrics.SessionStateMetrics());
      sessionMetrics.setClientMetrics(new SessionMetrics.SessionClientMetrics());
      sessionMetrics.setProtocolMetrics(new SessionMetrics.SessionProtocolMetrics());
      sessionMetrics.setGatewayMetrics(new SessionMetrics.SessionGatewayMetrics());

      //Calculate metrics.
      final List<SessionInfo> sessions = sessionService.listSessionInfo(false);
      // The stream is sequential, so the unsynchronized counters and HashSet are updated one
      // session at a time in list order.
      sessions.stream().forEach(info -> calculateSessionMetrics(info, usersSet, sessionMetrics));
      return sessionMetrics;
   }

   private void calculateSessionMetrics(SessionInfo sessionInfo, Set<String> usersSet,
                                        SessionMetrics sessionMetrics) {
      // The total counts every session, including those with a null state.
      sessionMetrics.setNumSessions(sessionMetrics.getNumSessions() + 1);
      final SessionState sessionState = sessionInfo.getSessionState();
      // The same state value is handed to three helpers so that all of them judge the session the
      // same way.
      calculateSessionStateMetrics(sessionInfo, sessionState, sessionMetrics);
      calculateClientMetrics(sessionInfo, sessionMetrics, sessionState);
      calculateProtocolMetrics(sessionInfo, sessionMetrics);
      calculateGatewayMetrics(sessionState, sessionInfo, sessionMetrics);
      calculateUserSessionMetrics(sessionInfo, usersSet, sessionMetrics);
   }

   /**
    * Picks the bucket: DESKTOP with a farm id goes to RDS, DESKTOP without one goes to desktop,
    * and any other type, null included, goes to application. For example, a DESKTOP session with
    * farm f1 in state DISCONNECTED raises the RDS disconnected count. A null state counts nothing
    * here.
    */
   private void calculateSessionStateMetrics(SessionInfo sessionInfo, SessionState sessionState,
                                             SessionMetrics sessionMetrics) {
      SessionStateMetrics sessionStateMetrics;
      final String farmId = sessionInfo.getFarmId();
      final Long idleTime = sessionInfo.getIdleDuration();
      final SessionType sessionType = sessionInfo.getSessionType();
      if (sessionState != null) {
         //Categorize the session state by session type into
         //Application session, Desktop session or RDS session
         if (sessionType == SessionType.DESKTOP) {
            if (farmId != null) {
               sessionStateMetrics = sessionMetrics.getRdsSessionMetrics();
            } else {
               sessionStateMetrics = sessionMetrics.getDesktopSessionMetrics();
            }
         } else  {
            sessionStateMetrics = sessionMetrics.getApplicationSessionMetrics();
         }
         //Update the session state metrics for the appropriate session type
         switch (sessionState) {
            case CONNECTED:
               // A connected session with a positive idle duration counts as idle; a null or zero
               // duration counts as active, so an idle time of 30 goes to idle and 0 goes to
               // active.
               if (idleTime != null && idleTime > 0) {
                  sessionStateMetrics.setNumIdleSessions(sessionStateMetrics.getNumIdleSessions() + 1);
                  break;
               }
               sessionStateMetrics.setNumActiveSessions(sessionStateMetrics.getNumActiveSessions() + 1);
               break;
            case DISCONNECTED:
               sessionStateMetrics.setNumDisconnectedSessions(sessionStateMetrics.getNumDisconnectedSessions()
                                                              + 1);
               break;
            case PENDING:
               sessionStateMetrics.setNumPendingSessions(sessionStateMetrics.getNumPendingSessions() + 1);
               break;
            // Any other state is only logged at trace level and is not counted.
            default:
               LOGGER.trace("Unknown session state " + sessionState);
         } //End of switch statement
      } //End of if(sessionState != null) 
   }

   private void calculateClientMetrics(SessionInfo sessionInfo, SessionMetrics sessionMetrics,
                                       SessionState sessionState) {
      // getClientData() is dereferenced before the state check, so it must be non-null even for
      // disconnected sessions.
      final ClientType clientType = sessionInfo.getClientData().getType();
      final SessionClientMetrics sessionClientMetrics = sessionMetrics.getClientMetrics();
      // Disconnected sessions and a null client type are skipped entirely; any type not listed
      // below counts as other.
      if (sessionState != SessionState.DISCONNECTED && clientType != null) {
         switch (clientType) {
            case HTMLACCESS:
               sessionClientMetrics.setNumBrowserClients(sessionClientMetrics.getNumBrowserClients() + 1);
               break;
            case WINDOWS:
               sessionClientMetrics.setNumWindowsClients(sessionClientMetrics.getNumWindowsClients() + 1);
               break;
            case MAC:
               sessionClientMetrics.setNumMacClients(sessionClientMetrics.getNumMacClients() + 1);
               break;
            case LINUX:
               sessionClientMetrics.setNumLinuxClients(sessionClientMetrics.getNumLinuxClients() + 1);
               break;
            case IOS:
               sessionClientMetrics.setNumIosClients(sessionClientMetrics.getNumIosClients() + 1);
               break;
            case ANDROID:
               sessionClientMetrics.setNumAndroidClients(sessionClientMetrics.getNumAndroidClients() + 1);
               break;
            default:
               sessionClientMetrics.setNumOtherClients(sessionClientMetrics.getNumOtherClients() + 1);
               LOGGER.trace("Unknown client type " + clientType);
         } //End of switch statement
      } //End of if(sessionState != DISCONNECTED && clientType != null)
   }

   /**
    * Protocol is counted regardless of session state; a null protocol counts nothing, and unlisted
    * protocols count as other.
    */
   private void calculateProtocolMetrics(SessionInfo sessionInfo, SessionMetrics sessionMetrics) {
      final SessionProtocol protocol = sessionInfo.getSessionProtocol();
      final SessionProtocolMetrics sessionProtocolMetrics = sessionMetrics.getProtocolMetrics();
      if (protocol != null) {
         switch(protocol) {
            case PCOIP:
               sessionProtocolMetrics.setNumPcoipSessions(sessionProtocolMetrics.getNumPcoipSessions()
                                                          + 1);
               break;
            case RDP:
               sessionProtocolMetrics.setNumRdpSessions(sessionProtocolMetrics.getNumRdpSessions() + 1);
               break;
            case BLAST:
               sessionProtocolMetrics.setNumBlastSessions(sessionProtocolMetrics.getNumBlastSessions()
                                                          + 1);
               break;
            default:
               sessionProtocolMetrics.setNumOtherProtocols(sessionProtocolMetrics.getNumOtherProtocols()
                                                           + 1);
         }
      }
   }

   private void calculateGatewayMetrics(SessionState sessionState, SessionInfo sessionInfo,
                                        SessionMetrics sessionMetrics) {
      // getSecurityGatewayData() is dereferenced before any check, so it must be non-null for
      // every session.
      final SecurityGatewayLocation gatewayLocation = sessionInfo.getSecurityGatewayData().getLocation();
      final SessionGatewayMetrics sessionGatewayMetrics = sessionMetrics.getGatewayMetrics();
      // Only non-disconnected sessions with a location are counted; any location other than
      // internal or external counts as unknown.
      if (sessionState != SessionState.DISCONNECTED && gatewayLocation != null) {
         switch(gatewayLocation) {
            case INTERNAL:
               sessionGatewayMetrics.setNumInternalGateways(sessionGatewayMetrics.getNumInternalGateways()
                                                            + 1);
               break;
            case EXTERNAL:
               sessionGatewayMetrics.setNumExternalGateways(sessionGatewayMetrics.getNumExternalGateways()
                                                            + 1);
               break;
            default:
               sessionGatewayMetrics.setNumUnknownGateways(sessionGatewayMetrics.getNumUnknownGateways()
                                                           + 1);
         }
      }
   }

   /**
    * The first session seen for a user id raises the user count and later ones are ignored, so
    * sessions for u1, u2 and u1 give 2. The HashSet holds one null, so all sessions with a null
    * user id count as a single user.
    */
   private void calculateUserSessionMetrics(SessionInfo sessionInfo, Set<String> usersSet,
                                            SessionMetrics sessionMetrics) {
      final String userId = sessionInfo.getUserId();
      if (!usersSet.contains(userId)) {
         sessionMetrics.setNumUsers(sessionMetrics.getNumUsers() + 1);
         usersSet.add(userId);
      }
   }
}
