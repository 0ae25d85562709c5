/*
 * Disconnects a user's remote sessions on the servers that host the user's applications.
 * disconnectSessions gathers server names from the directory, adding servers from linked-mode
 * global entitlements when that mode is enabled. It then asks DesktopTracker for the user's
 * tracker state on each server and turns each session map into a RemoteSession through the farm.
 * The caller's SessionMatcher decides which sessions are disconnected. The helpers use
 * @SneakyThrows, so checked directory exceptions escape disconnectSessions without being declared.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineState;
import com.vmware.vdi.desktoptracker.TrackerState;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.ob.broker.BrokerDirectory;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;
import com.vmware.vdi.sessionclientapi.Farm;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.RemoteSession.SessionDisconnectReason;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Utility class to provide helper methods for session management.
 *
 */
public class SessionUtil {

   /**
    * Attribute list sent with directory queries; pae-Servers is the only attribute read from the
    * results.
    */
   private static final String[] serverAttributes = new String[] {"pae-Servers"};
   private static final Logger LOG = Logger.getLogger(SessionUtil.class);

   /**
    * Matches sessions to determine if they should be included in a particular disconnection
    */
   public static interface SessionMatcher {
      /**
       * Return true to include the session in the disconnect, false to leave it connected.
       */
      boolean matches(RemoteSession session);
   }

   /**
    * This function disconnects the user's sessions on the servers of the user's applications, using a
    * provided matcher to determine which sessions should be included in the disconnection.
    * @param userContext
    * @param reason
    * @param matcher
    * @return number of disconnected sessions
    */
   public static int disconnectSessions(PAEContext userContext,
                                        SessionDisconnectReason reason,
                                        SessionMatcher matcher) {
      BrokerDirectory ldap = BrokerRequestHelper.getDirectory();

      // collect the server names of the local and linked-mode applications
      Set<String> servernames = new HashSet<String>();
      // A set is used so a server shared by several applications is queried only once.
      servernames.addAll(loadServerNames(ldap, userContext));
      if (LinkedModeUtils.getInstance().isLMVEnabled()) {
         servernames.addAll(findLinkedModeServers(ldap, userContext));
      }

      // Get a list of all sessions
      DesktopTracker tracker = DesktopTracker.getInstance();
      List<RemoteSession> sessions = new LinkedList<RemoteSession>();
      Farm farm = FarmImp.getFarm(null);
      for (String serverName : servernames) {
         TrackerState trackerState = tracker.getTrackerStateForPoolAndUser(serverName, userContext.getUserSID(), false);
         // Nulls are checked at every level, so a machine with no sessions or an empty session
         // entry is skipped rather than failing the whole call.
         if (trackerState.getMachineStates() != null) {
            Map<String, MachineState> machines = trackerState.getMachineStates();
            for (MachineState machine : machines.values()) {
               List<Map> mapSessions = machine.getSessions();
               if (mapSessions != null) {
                  for (Map sessionMap : mapSessions) {
                     if (sessionMap != null) {
                        // generateSession can return null for a map it cannot turn into a session;
                        // such entries are dropped without matching.
                        RemoteSession session = farm.generateSession(sessionMap, machine.getStatistics());
                        if (session != null) {
                           if (matcher.matches(session)) {
                              // Sessions are only collected here; no disconnect is sent until
                              // every server has been scanned.
                              sessions.add(session);
                           } else {
                              if (LOG.isDebugEnabled()) {
                                 LOG.debug("Not disconnecting session: " + session.getSessionId() +
                                           " with CAP ID: " + Redact.renderID(session.getCapId()));
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Send a disconnect for each of these sessions
      int result = 0;
      for (RemoteSession session : sessions) {
         // Send the disconnect command
         session.disconnectSession(reason);
         // Counts disconnect commands sent, not confirmed disconnects. For example, if the servers
         // hold 3 sessions and the matcher accepts 2, the result is 2. If a disconnect throws, the
         // exception propagates and no count is returned.
         result++;
         if (LOG.isDebugEnabled()) {
            LOG.debug("Sent session disconnect for session: " + session.getSessionId());
         }
      }

      return result;
   }

   @SneakyThrows
   private static Set loadServerNames(BrokerDirectory ldap, PAEContext userContext) {
      // Values of the returned map are the Attributes of each application entry; the keys are not
      // used here.
      Map serverInfo = ldap.findByObjectClass(userContext, "pae-ThinWinApp", serverAttributes);

      // Build up a set of the server names
      Set servernames = new HashSet();
      for (Attributes serverAttrs : (Collection<Attributes>)serverInfo.values()) {
         Attribute attr;
         if ((attr = serverAttrs.get("pae-Servers")) != null) {
            String server;
            // Attribute.get returns a single value, so a multi-valued pae-Servers contributes only
            // one server.
            if ((server = (String)attr.get()) != null) {
               servernames.add(server);
            }
         }
      }
      return servernames;
   }

   @SneakyThrows
   private static Set findLinkedModeServers(BrokerDirectory ldap, PAEContext userContext) {
      SearchControls appSearch = new SearchControls();
      appSearch.setSearchScope( SearchControls.SUBTREE_SCOPE);
      appSearch.setReturningAttributes(serverAttributes);
      // Subtree search below ou=Applications; its keys are later looked up by each entitlement's
      // local desktop name.
      Map<String, Attributes> applications = ldap.search(userContext, "ou=Applications", "(objectClass=pae-ThinWinApp)", appSearch);
      Set servernames = new HashSet();
      // Done with the app search
      List<GlobalEntitlement> globalEntitlements = (new GlobalEntitlementManager()).getGlobalEntitlementsForUser(new ArrayList(userContext.getUsersSIDs()));
      for (GlobalEntitlement entitlement : globalEntitlements) {
         // Only application entitlements name servers; other entitlement types are skipped.
         if (entitlement.getEntitlementType() == SessionType.APPLICATION) {
            List<String> localDesktops = entitlement.getLocalDesktops();
            for (String localDesktop : localDesktops) {
               Attributes app = applications.get(localDesktop);
               if (app != null) {
                  Attribute serverAttr = app.get("pae-Servers");
                  if (serverAttr != null) {
                     String server = (String) serverAttr.get();
                     // Null or empty server values are skipped here, whereas loadServerNames skips
                     // only null.
                     if (!StringUtils.isEmpty(server)) {
                        servernames.add(server);
                     }
                  }
               }
            }
         }
      }

      return servernames;
   }
}
