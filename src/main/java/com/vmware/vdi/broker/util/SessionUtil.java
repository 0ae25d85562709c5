package com.vmware.vdi.broker.util;

import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineState;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.desktoptracker.TrackerState;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.ob.broker.EntitlementProvider;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper class for Session actions
 */
public class SessionUtil {
   /**
    * Decides which of the collected sessions get disconnected.
    */
   public interface SessionMatcher {
      boolean matches(RemoteSession session);
   }

   private static final Logger logger = Logger.getLogger(SessionUtil.class);

   private static final String[] serverAttributes = {
      "pae-Servers"
   };

   /**
    * Collects the first pae-Servers value of every pae-ThinWinApp object, skipping null values.
    * SneakyThrows lets the checked naming exceptions escape without being declared.
    */
   @SneakyThrows
   private static Set getThinAppServers(final EntitlementProvider entProvider, final PAEContext paeContext)
   {
      final Map results = entProvider.getObjectsByClass(paeContext, "pae-ThinWinApp",
         serverAttributes);

      // A set, so a server listed by several apps is queried only once.
      final Set serverSet = new HashSet();
      for (Attributes attrs : (Collection<Attributes>) results.values()) {
         // Walk through all attributes and retrieve the pae-Servers attribute.
         final Attribute serverAttr = attrs.get("pae-Servers");
         if (serverAttr != null) {
            final String serverStr = (String)serverAttr.get();
            if (serverStr != null) {
               serverSet.add(serverStr);
            }
         }
      }

      return serverSet;
   }

   /**
    * Collects servers only for applications named in the user's application-type global
    * entitlements. Names missing from the installed apps, and empty server values, are skipped.
    */
   @SneakyThrows
   private static Set getEntitledAppServers(final EntitlementProvider entProvider, final PAEContext paeContext)
   {
      // Retrieve the list of installed applications and the servers they are installed on
      final SearchControls searchControls = new SearchControls();
      searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
      searchControls.setReturningAttributes(serverAttributes);

      final Map installedApps = entProvider.search(paeContext,
         "ou=Applications", "(objectClass=pae-ThinWinApp)",
         searchControls);

      final GlobalEntitlementManager entitlementManager = new GlobalEntitlementManager();
      final List<GlobalEntitlement> entitlements =
            entitlementManager.getGlobalEntitlementsForUser(new ArrayList<String>(paeContext.getUsersSIDs()));

      final Set serverSet = new HashSet();
      // Walk through the entitlement list and for the application entitlements find the app and retrieve its server.
      for (final GlobalEntitlement entitlement : entitlements) {
         if (entitlement.getEntitlementType() == SessionType.APPLICATION) {
            for (final String appName : entitlement.getLocalDesktops()) {
               final Attributes attrs = (Attributes)installedApps.get(appName);
               if (attrs != null) {
                  final Attribute serverAttr = attrs.get("pae-Servers");
                  if (serverAttr != null) {
                     final String serverStr = (String)serverAttr.get();
                     if (!StringUtils.isEmpty(serverStr)) {
                        serverSet.add(serverStr);
                     }
                  }
               }
            }
         }
      }

      return serverSet;
   }

   /**
    * Returns the number of disconnect requests sent. Forever sessions are collected but never
    * disconnected or counted.
    */
   @SneakyThrows
   public static int disconnectSessions(final PAEContext paeContext, final RemoteSession.SessionDisconnectReason reason, SessionMatcher matcher) {
      final EntitlementProvider entProvider = BrokerHelper.getEntitlementProvider();
      final Set serverSet = new HashSet();

      // Get set of thinApp servers
      serverSet.addAll(getThinAppServers(entProvider, paeContext));
      // Servers from global entitlements are added only when linked mode is enabled.
      if (LinkedModeUtils.getInstance().isLMVEnabled()) {
         serverSet.addAll(getEntitledAppServers(entProvider, paeContext));
      }

      // for each server, query local tracker for all status for given pool and user
      // for each matching session, create a remote session and put into a disconnect list
      final DesktopTracker desktopTracker = DesktopTracker.getInstance();
      final List sessionsToDisconnect = new LinkedList();

      FarmImp.getFarm(null);

      for (Iterator serverIter = serverSet.iterator(); serverIter.hasNext(); ) {
         final String serverSid = (String) serverIter.next();
         // The server id is used as the pool id for the per-user tracker lookup.
         final TrackerState status = desktopTracker.getTrackerStateForPoolAndUser(serverSid, paeContext.getUserSID(), false);
         if (status.getMachineStates() != null) {
            for (Iterator mcIter = status.getMachineStates().values().iterator(); mcIter.hasNext(); ) {
               final MachineState ms = (MachineState) mcIter.next();
               for (Iterator msIter = ms.getSessions().iterator(); msIter.hasNext(); ) {
                  final SessionInformation si = (SessionInformation) msIter.next();
                  // Null session entries, and entries that produce no RemoteSession, are skipped.
                  if (si != null) {
                     final RemoteSession remoteSession = si.generateRemoteSession(ms.getStatistics());
                     if (remoteSession != null) {
                        if (matcher.matches(remoteSession)) {
                           sessionsToDisconnect.add(remoteSession);
                        } else if (logger.isDebugEnabled()) {
                           logger.debug("Not disconnecting session: " + remoteSession.getSessionId() + " with CAP ID: " + Redact.renderID(remoteSession.getCapId()));
                        }
                     }
                  }
               }
            }
         }
      }

      // disconnect each collected session that is not a forever session
      int count = 0;
      // Disconnects start only after every server has been scanned.
      for (Iterator i = sessionsToDisconnect.iterator(); i.hasNext();) {
         final RemoteSession session = (RemoteSession) i.next();
         // A session with a blank user SID is given the caller's SID before it is disconnected.
         if (StringUtils.isBlank(session.getUserSid())) {
            FarmImp.getFarm(null).setUserSid(session, paeContext.getUserSID());
         }

         if (!session.isForeverSession()) {
            session.disconnectSession(reason);
            count++;
            if (logger.isDebugEnabled()) {
               logger.debug("Sent session disconnect for session: " + session.getSessionId());
            }
         }
      }

      return count;
   }

}
