package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.paging.SessionCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.SessionCursorResultSet;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.CommonUtil;
import com.vmware.vdi.admin.be.common.SessionInfo;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.roles.PermissionManager_internal;
import com.vmware.vdi.common.admin.AdminSessionInfo;
import com.vmware.vdi.common.admin.AdminSessionInfo.ServerType;
import com.vmware.vdi.common.admin.AdminSessionInfo.SessionEntry;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.DesktopOperationUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.DesktopSession;
import com.vmware.vdi.sessionclientapi.Farm;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.RemoteSession.SessionDisconnectReason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class SessionManager {
   /**
    * Eager singleton, so all state below is shared by every caller. Rebuilds are serialized by
    * refreshSessionCache, while readers use the fields directly.
    */
   private static SessionManager instance = new SessionManager();
   private static Logger logger = Logger.getLogger(SessionManager.class);
   private static AdminEventLogger adminEventLogger = new AdminEventLogger();

   /**
    * Replaced as a whole on each rebuild.
    */
   private List sessions = new ArrayList();
   private Map sessionsByUsername = new HashMap();
   private Map sessionsByPoolDn = new HashMap();

   /**
    * 0 means no rebuild has happened yet.
    */
   private long lastUpdateTime = 0;
   /** This is used when resolving Security Gateway names; <b>lastUpdateTime</b> is always used when refreshing sessions, 
    * but <b>lastUpdateWithSSTime</b> is used only to track latest update involving Security Gateway names.  */
   private long lastUpdateWithSSTime = 0;

   // map from pool DN to admin folder
   private Map poolDnToFolderMap = null;

   private boolean mockupSessionsBuilt = false;
   private List mockupSessions = null;

   /**
    * These are non-null only while mockup sessions are being built.
    */
   private Map vmDnToPoolMap = null;
   private Map poolDnToDesktopMap = null;
   private Map sidToPrincipalMap = null;


   private SessionManager() {
   }

   public static SessionManager getInstance() {
      return instance;
   }

   public int getActiveSessionsCountForDesktop(String desktopId, VDIContext context) throws ADAMServerException, SessionReportingException {
      List sessions = getActiveSessionsForDesktop(desktopId, context);
      if (sessions == null) {
         return 0;
      }
      return sessions.size();
   }

   public boolean hasActiveSession(String guestIpAddress, String desktopId, VDIContext context) throws ADAMServerException, SessionReportingException {
      // RBACTODO: permission filter
      List<Session> activeSessions = getActiveSessionsForDesktop(desktopId, context);
      logger.debug("Number of active sessions:"+activeSessions.size());
      if (activeSessions != null && activeSessions.size() > 0) {
         for (Session session : activeSessions) {
            // The guest CN is compared with the given address, ignoring case.
            if (session.getGuestCN().equalsIgnoreCase(guestIpAddress))
               return true;
         }
      }
      return false;
   }

   public void updateTimeoutFromPropertiesFile() {
      Util.loadProperties("VC.properties");
   }

   public List getAllSessions(VDIContext ctx) throws ADAMServerException, SessionReportingException {
      return getAllSessions(ctx, false);
   }

   public List getAllSessionsWithSSDetails(VDIContext ctx) throws ADAMServerException, SessionReportingException {
      return getAllSessions(ctx, true);
   }

   public List getAllSessions(VDIContext ctx, boolean withSSDetails) throws ADAMServerException, SessionReportingException {
      // Refreshes if needed, then drops sessions in folders the caller cannot view.
      refreshSessionCache(ctx, withSSDetails);
      return filterByFolderAccess(ctx, sessions);
   }

   /**
    * Rebuilds the sessions cache if needed.
    *
    * @param ctx VDI context used to resolve (e.g. by filtering) the returned sessions.
    * @param forceWithSSDetails whether to refresh the session object s.t. the <b>securityGatewayId</b>
    * field shall be available, rather than unknown.
    * @return whether the refresh actually took place
    */
   private synchronized boolean refreshSessionCache(VDIContext ctx, boolean forceWithSSDetails) throws SessionReportingException, ADAMServerException {
      if (ctx == null) {
         logger.error("Null VDI Context");
         throw new SessionReportingException("Null VDI Context");
      }

      long now = TimeUtil.getElapsedTimeMillis();
      if (logger.isTraceEnabled()) {
         logger.trace("Last update in msec:"+(now-lastUpdateTime));
      }
      // Serve from cache only when the last rebuild is at most 10000 ms old and, when Security
      // Gateway names are requested, the last rebuild that resolved them is also at most 10000 ms
      // old. Example: lastUpdateTime 50000, lastUpdateWithSSTime 40000, now 58000. A plain request
      // is served from cache (8000 ms), while a request with SS details rebuilds (18000 ms). A
      // zero lastUpdateTime means no rebuild has happened yet, so the cache is always rebuilt.
      if (lastUpdateTime != 0
            && ((now-lastUpdateTime) <= 10000)
            && (! forceWithSSDetails || (lastUpdateWithSSTime != 0 && (now - lastUpdateWithSSTime) <= 10000))) {
         logger.trace("Serving request from cached list of sessions");
         return false;
      }

      DesktopTracker tracker = DesktopTracker.getInstance();

      List tempList = tracker.getCurrentSessionsList();
      // When the tracker returns null, the previous sessions, indexes, folder map and timestamp
      // are all kept, so the next request asks the tracker again.
      if (tempList == null) {
         logger.debug("Sessions List returned from Desktop Tracker is null");
      }
      else {
         List builtSessions;
         try {
            builtSessions = buildSessions(tempList, ctx, forceWithSSDetails);
         } catch (SessionReportingException e) {
            logger.error("Failed to refresh the sessions list");
            throw e;
         }

         // Index the new sessions list so as we can access them based on poolDN / username.
         indexSessions(builtSessions);

         // The list is published only after building and indexing have succeeded. A
         // SessionReportingException from buildSessions leaves the previous cache and timestamp in
         // place.
         sessions = builtSessions;
         poolDnToFolderMap = getPoolDnToFolderMap(ctx);
         lastUpdateTime = TimeUtil.getElapsedTimeMillis();       // get fresh time in case requests to get pool->folder takes a while
      }

      String mockupSessionsSettings;
      // Mockup sessions replace an empty or null list only when the mockup setting is "1" or
      // "random". They are built once and reused on every later empty refresh. lastUpdateTime is
      // not changed here.
      if ((sessions == null || sessions.size() == 0)
            && (((mockupSessionsSettings = VCManager.getInstance().getMockupSessionSettings()).equalsIgnoreCase("1") || (mockupSessionsSettings.equalsIgnoreCase("random"))))){
         List builtMockupSessions = getAllMockupSessions(ctx, mockupSessionsSettings);
         indexSessions(builtMockupSessions);    // index first such that the next line, if executed atomically, affects the real working state as rarely as possible
         sessions = builtMockupSessions;
         if (poolDnToFolderMap == null) {
            poolDnToFolderMap = getPoolDnToFolderMap(ctx);
         }
      }

      return true;
   }

   /**
    * poolDn must be the lowercased full pool DN.
    */
   public synchronized AdminFolder getAdminFolderByPoolDn(String poolDn) {
      return (AdminFolder)poolDnToFolderMap.get(poolDn);
   }

   public Map getPoolDnToFolderMap(VDIContext ctx) throws ADAMServerException {
      String[] selectedAttrs = {"CN", "pae-AdminFolderDN"};
      AdamPoolManager rdspm = AdamPoolManager.getInstance();
      List<DesktopPool> rpools = rdspm.getAll(ctx, selectedAttrs);
      Map tmpPoolDnToFolderMap = new HashMap();
      AdminFolder folder;
      for (DesktopPool pool : rpools) {
         folder = AdminInventoryManager_internal.getInstance().getFolderByDN(ctx, pool.getAdminFolderDN());
         // Keys are lowercased full pool DNs, the form filterByFolderAccess and
         // getAdminFolderByPoolDn look up.
         tmpPoolDnToFolderMap.put(rdspm.getDN(ctx,pool.getId()).toLowerCase(), folder);
      }

      return tmpPoolDnToFolderMap;
   }

   public int getActiveSessionsCountForSID(String sid, VDIContext ctx) throws SessionReportingException, ADAMServerException {
      List sessions = getActiveSessionsForSID(sid, ctx);
      if (sessions == null) {
         return 0;
      }
      return sessions.size();
   }

   public List<Session> getActiveSessionsForDesktop(String desktopId, VDIContext ctx) throws ADAMServerException, SessionReportingException {
      return getActiveSessionsForDesktop(desktopId, ctx, false);
   }

   public List getActiveSessionsForDesktopWithSSDetails(String desktopId, VDIContext ctx) throws ADAMServerException, SessionReportingException {
      return getActiveSessionsForDesktop(desktopId, ctx, true);
   }

   public List getActiveSessionsForDesktop(String desktopId, VDIContext ctx, boolean withSSDetails) throws ADAMServerException, SessionReportingException {
      return getSessionsByKey(desktopId, "SERVERPOOLDN", ctx, withSSDetails);
   }

   public Session getActiveSessionForVM(String vmName, VDIContext ctx) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
      return getActiveSessionForVM(vmName, ctx, false);
   }

   public Session getActiveSessionForVMWithSSDetails(String vmName, VDIContext ctx) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
      return getActiveSessionForVM(vmName, ctx, true);
   }

   /**
    * Throws ADAMObjectNotFoundException when the VM has no pool or the pool has no desktop.
    * Returns null when no session's guest CN equals vmName, ignoring case.
    */
   public Session getActiveSessionForVM(String vmName, VDIContext ctx, boolean withSSDetails) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
      DesktopManager rdsDM = DesktopManager.getInstance();
      DesktopPool rdsPool = rdsDM.getDesktopPoolByVM(ctx, vmName);
      if (rdsPool == null) {
         logger.debug("Can't find desktop pool for VM: " + vmName);
         throw new ADAMObjectNotFoundException(DesktopPool.class, vmName);
      }

      Desktop rdsDesktop = rdsDM.getDesktopByPool(ctx, rdsPool.getId());

      if (rdsDesktop == null) {
         logger.debug("Can't find desktop for pool: " + rdsPool.getId());
         throw new ADAMObjectNotFoundException(Desktop.class, rdsPool.getId());
      }

      List sessions = getActiveSessionsForDesktop(rdsDesktop.getId(), ctx, withSSDetails);
      for (Iterator iter = sessions.iterator(); iter.hasNext();) {
         Session element = (Session) iter.next();
         if (vmName.equalsIgnoreCase(element.getGuestCN())) {
            return element;
         }
      }

      return null;
   }

   /**
    * Same lookups and exceptions as for a VM, but returns every matching session, possibly none.
    */
   public List getActiveSessionsForMachine(String pmName, VDIContext ctx) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
      DesktopManager rdsDM = DesktopManager.getInstance();
      DesktopPool rdsPool = rdsDM.getDesktopPoolByPM(ctx, pmName);
      if (rdsPool == null) {
         logger.debug("Pool not found for PM: " + pmName);
         throw new ADAMObjectNotFoundException(DesktopPool.class, pmName);
      }
      Desktop rdsDesktop = rdsDM.getDesktopByPool(ctx, rdsPool.getId());
      if (rdsDesktop == null) {
         logger.debug("Desktop not found for pool: " + rdsPool.getId());
         throw new ADAMObjectNotFoundException(Desktop.class, rdsPool.getId());
      }
      List sessions = getActiveSessionsForDesktop(rdsDesktop.getId(), ctx);
      List matchingSessions = new ArrayList();
      for (Iterator iter = sessions.iterator(); iter.hasNext();) {
         Session element = (Session) iter.next();
         if (pmName.equalsIgnoreCase(element.getGuestCN())) {
            matchingSessions.add(element);
         }
      }

      return matchingSessions;
   }

   public List getActiveSessionsForSID(String sid, VDIContext ctx) throws SessionReportingException, ADAMServerException {
      return getActiveSessionsForSID(sid, ctx, false);
   }

   public List getActiveSessionsForSIDWithSSDetails(String sid, VDIContext ctx) throws SessionReportingException, ADAMServerException {
      return getActiveSessionsForSID(sid, ctx, true);
   }

   public List getActiveSessionsForSID(String sid, VDIContext ctx, boolean withSSDetails) throws SessionReportingException, ADAMServerException {
      if (sid == null)
         throw new SessionReportingException("Input SID is null");

      sid = Util.normalize(sid);
      String username = null;
      SecurityPrincipal entitledObject = null;

      try {
         AdamUserManager userManager = AdamUserManager.getInstance();
         // A directory error is reported as "No such entitled user", the same as a principal that
         // is not found.
         entitledObject = userManager.getById(ctx, sid) ;
         if (entitledObject != null) {
            username = entitledObject.getDisplayName();
         }
      } catch (ADAMServerException e) {
         logger.debug("Error in getting username from SID");
         throw new SessionReportingException("No such entitled user");
      }

      if (entitledObject != null && entitledObject.isGroup()) {
         return getGroupSessions(entitledObject,sid, ctx, withSSDetails);
      } else {
         if (username == null)
            throw new SessionReportingException("No such entitled user");
         return getSessionsByKey(username, "USERNAME", ctx, withSSDetails);
      }
   }

   public List getGroupSessions(SecurityPrincipal entitledObject, String sid, VDIContext ctx) throws ADAMServerException, SessionReportingException {
      return getGroupSessions(entitledObject, sid, ctx, false);
   }

   public List getGroupSessions(SecurityPrincipal entitledObject, String sid, VDIContext ctx, boolean withSSDetails) throws ADAMServerException, SessionReportingException {
      List matchingSessions = new ArrayList();

      logger.trace("Group sessions called");

      if ((entitledObject == null) ||  (! entitledObject.isGroup())) {
         return matchingSessions;
      }

      // TODO : optimize this.
      List allSessions = getAllSessions(ctx, withSSDetails);
      logger.trace("Size of sessions:"+allSessions.size());
      if (allSessions != null && !allSessions.isEmpty()) {
         for (Iterator i = allSessions.iterator(); i.hasNext();) {
            Session session = (Session)i.next();
            List allSids = session.getGroupSidsList();
            if (allSids != null) {
               logger.trace(allSids+" and input:"+sid);
               // The SID is tried both as passed and upper-cased, since a session's group SIDs may
               // hold either form.
               if (allSids.contains(sid) || allSids.contains(sid.toUpperCase())) {
                  matchingSessions.add(session);
               }
            }
         }
      }

      return matchingSessions;
   }

   public List getActiveSessionsForSIDinDesktop(String sid, String desktopId, VDIContext ctx) throws SessionReportingException, ADAMServerException {
      if (sid == null)
         throw new SessionReportingException("Input SID is null");
      if (desktopId == null)
         throw new SessionReportingException("Input desktopId is null");
      sid = Util.normalize(sid);
      String username = null;
      Map sessionsforUser = null;
      try {
         AdamUserManager adamUserManager = AdamUserManager.getInstance();
         SecurityPrincipal entitledObject = adamUserManager.getById(ctx, sid);
         if (entitledObject != null) {
            username = entitledObject.getDisplayName();
         }
         logger.trace("Request for active sessions for sid:"+sid+" in desktop:"+desktopId);
         if (entitledObject != null && entitledObject.isGroup()) {
            logger.trace("Get sessions for an AD group");
            List<Session> groupSessions = getGroupSessions(entitledObject, sid, ctx);
            // Filter based on desktop input
            Iterator i = groupSessions.iterator();
            while (i.hasNext()) {
               Session s = (Session)i.next();
               if (s != null) {
                  logger.trace(s.getDesktopPoolDN() + " =  " + desktopId);
                  // Group results are narrowed to the desktop by comparing each pool DN with
                  // desktopId, ignoring case. Null entries are kept.
                  if (!(s.getDesktopPoolDN().equalsIgnoreCase(desktopId)))
                     i.remove();
               }
            }
            return groupSessions;
         }
      } catch (ADAMServerException e) {
         logger.debug("Error in getting username from SID");
         throw new SessionReportingException("No such entitled user");
      }

      List activeSessions = null;
      try {
         // A failure here is only logged. It is then rethrown below with the same message, because
         // activeSessions stays null.
         activeSessions = getActiveSessionsForDesktop(desktopId, ctx);
      } catch (SessionReportingException sre) {
         logger.error(Util.getString("ErrorGettingSessionsForSIDinDesktop", sid, desktopId));
      }
      if (activeSessions == null)
         throw new SessionReportingException(
               Util.getString("ErrorGettingSessionsForSIDinDesktop", sid, desktopId));
      sessionsforUser = new HashMap();
      for (Iterator i = activeSessions.iterator(); i.hasNext();) {
         Session session = (Session) i.next();
         String sessionUsername = session.getUsername();
         // Sessions are grouped by lowercased username. The result is null, not empty, when the
         // user has no session in this desktop.
         List userSessions = (List) sessionsforUser.get(sessionUsername.toLowerCase());
         if (userSessions != null) {
            userSessions.add(session);
            sessionsforUser.put(sessionUsername.toLowerCase(), userSessions);
         } else {
            userSessions = new ArrayList();
            userSessions.add(session);
            sessionsforUser.put(sessionUsername.toLowerCase(), userSessions);
         }
      }
      if (username == null)
         throw new SessionReportingException("No such entitled user");
      return (List) sessionsforUser.get(username.toLowerCase());
   }

  /**
    * Replaces some netbios domain names with shorter DNS-compliant ones, per
    * information in WinAuth resource manager.
    *
    * @param forceGettingSSName whether to resolve <b>Session.SecurityGatewayId</b> field, or
    * to not do it and use session information returned by agent. When this information is to be
    * resolved, the state of the sessions, as reported by the Agent, may lag behind reality by few
    * seconds.
    */
   private List buildSessions(List tempList, VDIContext ctx, boolean forceGettingSSName) throws SessionReportingException {
      List sessions = new ArrayList();

      if (tempList != null) {
         Map dnsDomain = WinAuthUtils.getNetbiosToDnsDomainNameMap();
         Map sgNames = null;
         if (forceGettingSSName) {
            sgNames = getServerSgNames();
            // The timestamp is taken when the names are fetched, before any session is built.
            lastUpdateWithSSTime = TimeUtil.getElapsedTimeMillis();
         } else {
            lastUpdateWithSSTime = 0;
         }
         Map poolsForDesktops = new HashMap();
         Map userSidToUsername = new HashMap(); // Cache the broker SID to Username lookup both for efficiency and to save LDAP search in AdamUserManager.getPrincipalsByIds()
         AdamUserManager adamUserMgr = AdamUserManager.getInstance();
         VDIContext vdiAdminContext = com.vmware.vdi.admin.ui.common.Util.getVDIContext();
         // convert list elements to session objects
         for (Iterator i = tempList.iterator(); i.hasNext();) {
            Map sessionMap = ((SessionInformation)i.next()).toMap();
            if (logger.isTraceEnabled()) {
               for (Iterator j = sessionMap.entrySet().iterator(); j.hasNext();) {
                  Map.Entry el = (Map.Entry)j.next();
                  Object key = el.getKey();
                  Object value = el.getValue();
                  logger.trace("Key:Value is :"+key+":"+value);
               }
            }
            String sessionState = (String)sessionMap.get("CHECKEDOUT");
            //If the session has ROAMING state, we will ignore it.
            if (sessionState != null && sessionState.equalsIgnoreCase("true")) {
               continue;
            }
            String netBiosUserDomain = (String)sessionMap.get("DOMAINNAME");
            // A NetBIOS domain with no DNS mapping is used unchanged.
            String dnsUserDomain = (String)dnsDomain.get(netBiosUserDomain);
            if (dnsUserDomain == null) {
               dnsUserDomain = netBiosUserDomain;
            }
            if (logger.isTraceEnabled()) {
               logger.trace("Domain name for session is:"+dnsUserDomain);
            }
            String username = (String)sessionMap.get("USERNAME");
            // when the agent returns no username, use a placeholder
            if (username == null || username.length()==0) {
               logger.warn("Username not returned by the agent ");
               username = "Not Available";
            }
            String brokerUserSid = (String)sessionMap.get("BROKERUSERSID");
            boolean unauthenticateAccess = BooleanUtils.toBoolean(String.valueOf(sessionMap.get("UNAUTHENTICATEDACCESS")));
            String userSid = (String)sessionMap.get("USERSID");
            // Only unauthenticated-access sessions that carry a broker SID take the broker
            // principal's name. Lookups are cached per rebuild, so repeated SIDs cost one
            // directory query.
            if (unauthenticateAccess && StringUtils.isNotEmpty(brokerUserSid)) {
               // If the broker SID is set, username should be set the domain and log in name.
               // If that fails then just set to the invalid user name. This is because broker sid
               // will be set only in cases where we have successfully set the username when checkout
               // with broker credentials.
               if (! userSidToUsername.containsKey(brokerUserSid)) {
                  try {
                     List sids = new ArrayList();
                     sids.add(brokerUserSid);
                     List objs = adamUserMgr.getPrincipalsByIds(vdiAdminContext, sids);
                     SecurityPrincipal obj = (SecurityPrincipal) objs.get(0);
                     username = obj.getDomain() + "\\" + obj.getLoginName();
                     username = username.toLowerCase();
                     userSidToUsername.put(brokerUserSid, username);
                  } catch (ADAMObjectNotFoundException e) {
                     // A failed lookup is not cached, so each later session with the same broker
                     // SID repeats it. The username keeps the agent's unqualified value.
                     logger.error("Unable to find ADAM user object: " + brokerUserSid);
                  }
               } else {
                  username = (String)userSidToUsername.get(brokerUserSid);
               }
            } else {
               if (dnsUserDomain != null && username != null) {
                  username = dnsUserDomain + "\\" + username;
                  username = username.toLowerCase();
               }
            }

            // TODO optimize this
            String serverDNSName = (String)sessionMap.get("SERVERDNSNAME");
            String serverPoolDn =  (String)sessionMap.get("SERVERPOOLDN");
            String desktopId = resolveDesktopId(ctx, poolsForDesktops, serverPoolDn);
            String sessionState_ = (String)sessionMap.get("STATE");
            Session.CONNECTION_STATE state = null;
            String protocol = "";
            // Only CONNECTED sessions carry a protocol. Any state other than CONNECTED or
            // DISCONNECTED leaves the state null and the protocol empty.
            if (sessionState_.equalsIgnoreCase("CONNECTED")) {
               state = Session.CONNECTION_STATE.CONNECTED;
               protocol = (String)sessionMap.get("PROTOCOL");
            } else if (sessionState_.equalsIgnoreCase("DISCONNECTED")) {
               state = Session.CONNECTION_STATE.DISCONNECTED;
            } else {
               if (logger.isDebugEnabled()) {
                  logger.debug("Unknown state: "+sessionState_);
               }
            }
            String timeString = (String)sessionMap.get("STARTTIME");
            Date startTime = null;
            try {
               if (timeString != null) {
                  long time = Long.parseLong(timeString);
                  // STARTTIME is in seconds since the epoch, and Date takes milliseconds. Example:
                  // "1000" becomes 1000000 ms. A malformed value aborts the whole rebuild, unlike
                  // the tick values below.
                  time = time * 1000;
                  startTime = new Date(time);
               }
            } catch (NumberFormatException nfe) {
               if (logger.isDebugEnabled()) {
                  logger.debug("Error in parsing date returned from the guest");
               }
               throw new SessionReportingException(nfe);
            }
            long duration = -1;
            String lastConnectTick = (String)sessionMap.get("LASTCONNECTTICK");
            String lastDisconnectTick = (String)sessionMap.get("LASTDISCONNECTTICK");
            try {
               if (lastConnectTick != null && lastDisconnectTick != null) {
                  long connectedTime = Long.parseLong(lastConnectTick);
                  long disconnectedTime = Long.parseLong(lastDisconnectTick);
                  // If either tick is missing or unparsable, duration stays -1. Example: connect
                  // 5000 and disconnect 12000 give 7000, in whatever unit the agent reports ticks.
                  duration = disconnectedTime - connectedTime;
               }
            } catch (NumberFormatException nfe) {
               if (logger.isDebugEnabled()) {
                  logger.debug("Error in parsing session connect/disconnect tick values");
               }
            }
            String sessionId = (String)sessionMap.get("SCASESSIONID");
            String connectionId = (String) sessionMap.get("CONNECTIONID");
            String locationId = (String) sessionMap.get("LOCATIONID");
            String serverDN = (String)sessionMap.get("SERVERDN");
            String serverCN = null;
            if (serverDN != null)
               serverCN = extractFirstValue(serverDN);
            List groupSids = (List)sessionMap.get("GROUPSIDS");
            if ((groupSids != null) && groupSids.isEmpty()) {
               if (logger.isTraceEnabled()) {
                  logger.trace("Session has no group sids");
               }
            }
            String securityGatewayId = null;

            // The gateway id is filled only when forced. Otherwise it stays null even if the agent
            // reported one.
            if (forceGettingSSName) {
               if (sgNames != null) {
                  // The lookup uses the connection id. A missing key or a null value falls back to
                  // the agent's SECURITYGATEWAYID.
                  securityGatewayId = (String) sgNames.get(connectionId);
               }

               // if we failed to retrieve SG name from session manager info, fallback to what is returned by the Agent:
               if (securityGatewayId == null) {
                  securityGatewayId = (String) sessionMap.get("SECURITYGATEWAYID");
               }
            }

            String sessionType = (String)sessionMap.get("SESSIONTYPE");
            // A missing or empty session type is treated as a desktop session.
            if (StringUtils.isEmpty(sessionType)) {
               sessionType = "DESKTOP";
            }

            Session session = new Session(username, desktopId, serverDNSName, sessionId, state, startTime, duration, protocol, serverCN, groupSids,
                  connectionId, locationId, securityGatewayId, brokerUserSid, userSid, serverPoolDn, sessionType);
            sessions.add(session);
            if (logger.isTraceEnabled()) {
               logger.trace("Session is:"+session.toString());
            }
         }
      }

      return sessions;
   }

   public void disconnectSession(VDIContext ctx, String sessionID, SessionDisconnectReason reason) throws SessionReportingException {
      // Order: permission check, then ensuring the user SID, then the disconnect, then aging the
      // cache. Any failure, including a null id or a denied permission, sends DISCONNECT_FAILED in
      // the finally block and is rethrown wrapped. So the DISCONNECTED event below is reached only
      // on success.
      Farm farm = FarmImp.getFarm(null);
      logger.debug("Disconnect Session request for sessionID"+sessionID);
      RemoteSession session = null;
      boolean completed = false;
      try {
         if (sessionID != null) {
            session = farm.getSessionById(sessionID, null);
            com.vmware.vdi.admin.be.roles.PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(
                  ctx,
                  session,
                  AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION,
                  AdminPrivilege.POOL_MANAGEMENT);
            CommonUtil.ensureUserSidIsSet(session, ctx);
            session.disconnectSession(reason);
            refreshSessions();
            completed = true;
         } else {
            throw new SessionReportingException("sessionID is null");
         }
      } catch(Exception e) {
         logger.debug("Error in disconnectSession"+e);
         throw new SessionReportingException(e);
      } finally {
         if (!completed) {
            try {
               Event event = adminEventLogger.create(EventType.ADMIN_DESKTOP_SESSION_DISCONNECT_FAILED, ctx.getUserContext());
               if (session != null) {
                  adminEventLogger.addSessionInfo(event, ctx, session);
               }
               adminEventLogger.send(event);
            } catch (Exception ex) {
               logger.debug("Error in event logging in disconnectSession"+ex);
            }
         }
      }

      try {
         Event event = adminEventLogger.create(EventType.ADMIN_DESKTOP_SESSION_DISCONNECTED, ctx.getUserContext());
         if (session != null) {
            adminEventLogger.addSessionInfo(event, ctx, session);
         }
         adminEventLogger.send(event);
      } catch (Exception ex) {
         logger.debug("Error in event logging in disconnectSession"+ex);
      }
   }

   /**
    * Disconnect multiple sessions
    */
   public Map disconnectSessions(VDIContext ctx, List sessionInfoList, SessionDisconnectReason reason) {
      // Every entry is processed. Failures are recorded by VM name, and a later failure for the
      // same VM name replaces the earlier one. Each entry sends exactly one of the failed or
      // succeeded events, and the result is empty when all entries succeeded.
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(sessionInfoList, "sessionInfoList == null");
      Utility.validateNotNull(reason, "reason == null");

      Farm farm = FarmImp.getFarm(null);
      Map errors = new HashMap();

      for (Iterator itr = sessionInfoList.iterator(); itr.hasNext(); ) {
         SessionInfo sessionInfo = (SessionInfo) itr.next();
         String sessionId = sessionInfo.getSessionId();
         String vmName = sessionInfo.getVmName();

         if (logger.isDebugEnabled()) {
            logger.debug("Disconnect Session request for sessionId: " + sessionId + "; vmName: " + vmName);
         }

         // These checks run outside the try, so whatever they raise escapes the loop. Entries
         // already processed stay done, and the cache is not aged.
         Utility.validateNotNull(sessionId, "sessionId == null");
         Utility.validateNotNull(vmName, "vmName == null");

         RemoteSession session = null;
         boolean completed = false;
         try {
            session = farm.getSessionById(sessionId, null);
            com.vmware.vdi.admin.be.roles.PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(
                  ctx,
                  session,
                  AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION,
                  AdminPrivilege.POOL_MANAGEMENT);
            CommonUtil.ensureUserSidIsSet(session, ctx);
            session.disconnectSession(reason);
            completed = true;
         } catch(Exception e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Error in disconnectSessions" + e);
            }
            // Record away the error:
            SessionReportingException sre = new SessionReportingException(e);
            errors.put(vmName, sre);
         } finally {
            if (!completed) {
               try {
                  Event event = adminEventLogger.create(EventType.ADMIN_DESKTOP_SESSION_DISCONNECT_FAILED, ctx.getUserContext());
                  if (session != null) {
                     adminEventLogger.addSessionInfo(event, ctx, session);
                  }
                  adminEventLogger.send(event);
               } catch (Exception ex) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("Error in event logging in disconnectSessions" + ex);
                  }
               }
            }
         }

         if (!completed) {
            continue;
         }

         try {
            Event event = adminEventLogger.create(EventType.ADMIN_DESKTOP_SESSION_DISCONNECTED, ctx.getUserContext());
            if (session != null) {
               adminEventLogger.addSessionInfo(event, ctx, session);
            }
            adminEventLogger.send(event);
         } catch (Exception ex) {
            if (logger.isDebugEnabled()) {
               logger.debug("Error in event logging in disconnectSessions" + ex);
            }
         }
      }

      // Blindly refresh sessions once in one batch.
      refreshSessions();

      return errors;
   }

   /**
    * Kill Session (Logoff user)
    */
   public void killSession(VDIContext ctx, String sessionID) throws SessionReportingException {
      // Same order and event rules as disconnectSession, with logoff events.
      Farm farm = FarmImp.getFarm(null);
      logger.debug("Logoff user/terminate session request for sessionID"+sessionID);
      RemoteSession session = null;
      boolean completed = false;
      try {
         if (sessionID != null) {
            session = farm.getSessionById(sessionID, null);
            com.vmware.vdi.admin.be.roles.PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(
                  ctx,
                  session,
                  AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION,
                  AdminPrivilege.POOL_MANAGEMENT);
            CommonUtil.ensureUserSidIsSet(session, ctx);
            session.killSession();
            refreshSessions();
            completed = true;
         } else {
            throw new SessionReportingException("sessionID is null");
         }
      } catch(Exception e) {
         logger.debug("Error in killSession"+e);
         throw new SessionReportingException(e);
      } finally {
         if (!completed) {
            try {
               Event event = adminEventLogger.create(EventType.ADMIN_DESKTOP_SESSION_LOGOFF_FAILED, ctx.getUserContext());
               if (session != null) {
                  adminEventLogger.addSessionInfo(event, ctx, session);
               }
               adminEventLogger.send(event);
            } catch (Exception ex) {
               logger.debug("Error in event logging in killSession"+ex);
            }
         }
      }

      try {
         Event event = adminEventLogger.create(EventType.ADMIN_DESKTOP_SESSION_LOGOFF, ctx.getUserContext());
         if (session != null) {
            adminEventLogger.addSessionInfo(event, ctx, session);
         }
         adminEventLogger.send(event);
      } catch (Exception ex) {
         logger.debug("Error in event logging in killSession"+ex);
      }
   }

   /**
    * Kill Multiple Session (Logoff user)
    */
   public Map killSessions(VDIContext ctx, List sessionInfoList) {
      // Same per-entry rules as disconnectSessions, with logoff events.
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(sessionInfoList, "sessionInfoList == null");

      Farm farm = FarmImp.getFarm(null);
      Map errors = new HashMap();

      for (Iterator itr = sessionInfoList.iterator(); itr.hasNext(); ) {
         SessionInfo sessionInfo = (SessionInfo) itr.next();
         String sessionId = sessionInfo.getSessionId();
         String vmName = sessionInfo.getVmName();

         if (logger.isDebugEnabled()) {
            logger.debug("Logoff user/terminate session request for sessionID: " + sessionId + "; vmName: " + vmName);
         }

         Utility.validateNotNull(sessionId, "sessionId == null");
         Utility.validateNotNull(vmName, "vmName == null");

         RemoteSession session = null;
         boolean completed = false;
         try {
            session = farm.getSessionById(sessionId, null);
            com.vmware.vdi.admin.be.roles.PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(
                  ctx,
                  session,
                  AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION,
                  AdminPrivilege.POOL_MANAGEMENT);
            CommonUtil.ensureUserSidIsSet(session, ctx);
            session.killSession();
            completed = true;
         } catch(Exception e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Error in killSessions" + e);
            }
            // Record away the error:
            SessionReportingException sre = new SessionReportingException(e);
            errors.put(vmName, sre);
         } finally {
            if (!completed) {
               try {
                  Event event = adminEventLogger.create(EventType.ADMIN_DESKTOP_SESSION_LOGOFF_FAILED, ctx.getUserContext());
                  if (session != null) {
                     adminEventLogger.addSessionInfo(event, ctx, session);
                  }
                  adminEventLogger.send(event);
               } catch (Exception ex) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("Error in event logging in killSessions" + ex);
                  }
               }
            }
         }

         if (!completed) {
            continue;
         }

         try {
            Event event = adminEventLogger.create(EventType.ADMIN_DESKTOP_SESSION_LOGOFF, ctx.getUserContext());
            if (session != null) {
               adminEventLogger.addSessionInfo(event, ctx, session);
            }
            adminEventLogger.send(event);
         } catch (Exception ex) {
            if (logger.isDebugEnabled()) {
               logger.debug("Error in event logging in killSessions" + ex);
            }
         }
      }

      // Blindly refresh sessions once in one batch.
      refreshSessions();

      return errors;
   }

   public void sessionOperation(VDIContext ctx, String sessionID, DesktopOperationType operationType) throws SessionReportingException {
      // Requires DESKTOP_REBOOT and a DesktopSession. succeeded records that the operation ran, so
      // if a later step fails, the finally block still sends the success event type before the
      // exception propagates. Only RESET and RESTART map to event types.
      Farm farm = FarmImp.getFarm(null);
      logger.debug(operationType + " session request for sessionID"+sessionID);
      RemoteSession session = null;
      boolean succeeded = false;
      boolean completed = false;
      try {
         if (sessionID != null) {
            session = farm.getSessionById(sessionID, null);
            com.vmware.vdi.admin.be.roles.PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(
                  ctx,
                  session,
                  AdminPrivilege.DESKTOP_REBOOT);
            if (session instanceof DesktopSession) {
               DesktopOperationUtil.executeOperation(operationType, session.getServerDn());
               succeeded = true;
               refreshSessions();
               completed = true;
            } else {
               throw new SessionReportingException("Session is not a desktop session");
            }
         } else {
            throw new SessionReportingException("sessionID is null");
         }
      } catch(Exception e) {
         logger.debug("Error in " + operationType + " Session" + e);
         throw new SessionReportingException(e);
      } finally {
         if (!completed) {
            try {
               EventType eventType = null;
               switch(operationType) {
               case RESET:
                  eventType = succeeded ? EventType.ADMIN_DESKTOP_SESSION_RESET : EventType.ADMIN_DESKTOP_SESSION_RESET_FAILED;
                  break;
               case RESTART:
                  eventType = succeeded ? EventType.ADMIN_DESKTOP_SESSION_RESTARTED : EventType.ADMIN_DESKTOP_SESSION_RESTART_FAILED;
                  break;
               default:
                  break;
               }

               Event event = adminEventLogger.create(eventType, ctx.getUserContext());
               if (session != null) {
                  adminEventLogger.addSessionInfo(event, ctx, session);
               }
               adminEventLogger.send(event);
            } catch (Exception ex) {
               logger.debug("Error in event logging in disconnectSession"+ex);
            }
         }
      }

      try {
         EventType eventType = null;
         switch(operationType) {
         case RESET:
            eventType = EventType.ADMIN_DESKTOP_SESSION_RESET;
            break;
         case RESTART:
            eventType = EventType.ADMIN_DESKTOP_SESSION_RESTARTED;
            break;
         default:
            break;
         }

         Event event = adminEventLogger.create(eventType, ctx.getUserContext());
         if (session != null) {
            adminEventLogger.addSessionInfo(event, ctx, session);
         }
         adminEventLogger.send(event);
      } catch (Exception ex) {
         logger.debug("Error in event logging in disconnectSession"+ex);
      }
   }

   public Map sessionsOperation(VDIContext ctx, List sessionInfoList, DesktopOperationType operationType) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(sessionInfoList, "sessionInfoList == null");

      // Unlike the other batch methods, the finally block sends an event for every entry, success
      // or failure. A non-desktop session gets a warning and the failed event but no entry in
      // errors. The cache is aged once after the loop.
      Farm farm = FarmImp.getFarm(null);
      Map errors = new HashMap();

      for (Iterator itr = sessionInfoList.iterator(); itr.hasNext(); ) {
         SessionInfo sessionInfo = (SessionInfo) itr.next();
         String sessionId = sessionInfo.getSessionId();
         String vmName = sessionInfo.getVmName();

         if (logger.isDebugEnabled()) {
            logger.debug(operationType + " session request for sessionID: " + sessionId + "; vmName: " + vmName);
         }

         Utility.validateNotNull(sessionId, "sessionId == null");
         Utility.validateNotNull(vmName, "vmName == null");

         RemoteSession session = null;
         boolean succeeded = false;
         try {
            session = farm.getSessionById(sessionId, null);
            com.vmware.vdi.admin.be.roles.PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(
                  ctx,
                  session,
                  AdminPrivilege.DESKTOP_REBOOT);
            if (session instanceof DesktopSession) {
               DesktopOperationUtil.executeOperation(operationType, session.getServerDn());
               succeeded = true;
            } else {
               logger.warn("Session " + sessionId + " is not a desktop session, cannot " + operationType);
               throw new SessionReportingException("Session is not a desktop session");
            }
         } catch(Exception e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Error in sessionsOperation" + e);
            }
            // Record away the error:
            SessionReportingException sre = new SessionReportingException(e);
            errors.put(vmName, sre);
         } finally {
            try {
               EventType eventType = null;
               switch(operationType) {
               case RESET:
                  eventType = succeeded ? EventType.ADMIN_DESKTOP_SESSION_RESET : EventType.ADMIN_DESKTOP_SESSION_RESET_FAILED;
                  break;
               case RESTART:
                  eventType = succeeded ? EventType.ADMIN_DESKTOP_SESSION_RESTARTED : EventType.ADMIN_DESKTOP_SESSION_RESTART_FAILED;
                  break;
               default:
                  break;
               }

               Event event = adminEventLogger.create(eventType, ctx.getUserContext());
               if (session != null) {
                  adminEventLogger.addSessionInfo(event, ctx, session);
               }
               adminEventLogger.send(event);
            } catch (Exception ex) {
               if (logger.isDebugEnabled()) {
                  logger.debug("Error in event logging in sessionsOperation" + ex);
               }
            }
         }
      }

      refreshSessions();

      return errors;
   }

   public synchronized void refreshSessions() {
      // Age the cache so that the next request rebuilds it
      lastUpdateTime = TimeUtil.getElapsedTimeMillis() - 10000;
   }

   private String resolveDesktopId(VDIContext ctx, Map poolsForDesktops, String serverPoolDN) {
      // The cache key is the first RDN value, lowercased. Example: "CN=Pool1,OU=Pools" gives
      // "pool1". Misses are cached as null, so each unknown pool is searched once per rebuild.
      // When no desktop is found, the raw SERVERPOOLDN is returned as the id.
      String poolDN = extractFirstValue(serverPoolDN).toLowerCase();
      Desktop rdsDesktop = null;
      if (poolsForDesktops.containsKey(poolDN) == true) {
         rdsDesktop = (Desktop) poolsForDesktops.get(poolDN);
      } else {
         // Lookup the corresponding desktop id
         AdamDesktopManager rdsDM = AdamDesktopManager.getInstance();
         try {
            rdsDesktop = rdsDM.getByPool(ctx, poolDN);
         } catch (ADAMServerException e) {
            logger.debug("Desktop not found: " + poolDN);
         }
         poolsForDesktops.put(poolDN, rdsDesktop);
      }

      if (rdsDesktop == null) {
         return serverPoolDN;
      }

      return rdsDesktop.getId();
   }

   /**
    * Returns the value of the first RDN. Example: "CN=vm1,OU=VMs" gives "vm1". Input with no comma
    * gives "", and "CN=a=b,OU=x" gives "a".
    */
   @Deprecated
   private static String extractFirstValue(String inputString) {
      String token = new String();

      String[] tokens = inputString.split(",");
      if (tokens != null && tokens.length > 1) {
         String[] keyValue = tokens[0].split("=");
         if (keyValue != null && keyValue[1] != null) {
            token = keyValue[1];
         }
      }

      return token;
   }

   // Helper method for indexing sessions
   private List getSessionsByKey(String key, String field, VDIContext ctx, boolean withSSDetails) throws ADAMServerException, SessionReportingException {
      // Refresh the sessions cache
      refreshSessionCache(ctx, withSSDetails);

      // field must be "USERNAME" or "SERVERPOOLDN". Any other field, or a key with no entry,
      // yields a new empty list. The key is lowercased to match the index.
      List resultSet = null;
      if (field.equals("USERNAME")) {
         resultSet = (List)sessionsByUsername.get(key.toLowerCase());
      }
      if (field.equals("SERVERPOOLDN")) {
         resultSet = (List)sessionsByPoolDn.get(key.toLowerCase());
      }

      if (resultSet == null) {
         return new ArrayList();
      }

      return filterByFolderAccess(ctx, resultSet);
   }

   private void indexSessions(List list) {
      // Fresh maps are built and assigned only at the end, so readers never see a half-filled
      // index. Keys are the lowercased username and pool DN, and every session lands in one list
      // of each map.
      Map sessionsByPoolDn = new HashMap();
      Map sessionsByUsername = new HashMap();

      for (Iterator i = list.iterator(); i.hasNext();) {
         Session session = (Session)i.next();
         String username = session.getUsername().toLowerCase();
         String poolDn = session.getDesktopPoolDN().toLowerCase();
         List sessionList = (List)sessionsByUsername.get(username);
         if (sessionList == null) {
            sessionList = new ArrayList();
            sessionsByUsername.put(username, sessionList);
         }
         sessionList.add(session);
         sessionList = (List)sessionsByPoolDn.get(poolDn);
         if (sessionList == null) {
            sessionList = new ArrayList();
            sessionsByPoolDn.put(poolDn, sessionList);
         }
         sessionList.add(session);
      }

      // Now set the sessions into the index fields.
      this.sessionsByUsername = sessionsByUsername;
      this.sessionsByPoolDn = sessionsByPoolDn;
   }

   public SessionCursorResultSet getAllSessionsPage(VDIContext ctx, int index, int size, SessionCursorResultFilter filter) throws ADAMServerException, SessionReportingException {
      List allSessions = getAllSessions(ctx);
      return pageSessions(allSessions, filter, index, size);
   }

   public SessionCursorResultSet pageSessions(List inputSessions, SessionCursorResultFilter filter, int index, int size) {
      List tempSessions = inputSessions;
      // Sorts the caller's list in place before filtering. A null filter passes every session.
      Collections.sort(tempSessions, Session.SESSION_COMPARATOR);
      if (filter == null) {
         filter = new SessionCursorFilter(null, null);// default filter is no filter
      }
      tempSessions = filter.doFilter(tempSessions);
      SessionCursorResultSet result = new SessionCursorResultSet();
      result.setTotalCount(tempSessions.size());
      // index is a zero-based offset into the filtered list and size is the page length. The total
      // count is the full filtered size. Example: 25 filtered sessions, index 20, size 10 return
      // items 20–24 with total 25. An index of 25 or more returns an empty page with the same
      // total.
      int i = index;
      while(i < tempSessions.size() && size > 0) {
         Session session = (Session)tempSessions.get(i);
         result.addItem(session);
         i++;
         size--;
      }
      return result;
   }


   public SessionCursorResultSet getPagedActiveSessionsForDesktop(VDIContext ctx, String desktopId, int index, int size, SessionCursorResultFilter filter) throws ADAMServerException, SessionReportingException {
      List activeSessions = getActiveSessionsForDesktop(desktopId, ctx);
      return pageSessions(activeSessions, filter, index, size);
   }

   public SessionCursorResultSet getPagedActiveSessionsForSID(VDIContext ctx, String sid, int index, int size, SessionCursorResultFilter filter) throws SessionReportingException, ADAMServerException {
      List activeSessions = getActiveSessionsForSID(sid, ctx);
      return pageSessions(activeSessions, filter, index, size);
   }

   // ======= Class for managing filters =========

   private class SessionCursorFilter extends SessionCursorResultFilter {
      private DesktopPool pool = null;
      private SecurityPrincipal user = null;
      public SessionCursorFilter(DesktopPool pool, SecurityPrincipal user) {
         super(null, null);
         this.pool = pool;
         this.user = user;
      }

      public List doFilter(List sessions) {
         List filteredSessions = new ArrayList();
         for(Iterator i=sessions.iterator(); i.hasNext();) {
            Session s = (Session)i.next();
            // A null pool or user means no constraint on that field. The pool is compared through
            // the id extracted from the session's pool DN.
            if(pool==null || pool.getId().equals(Util.convertDnToId(s.getDesktopPoolDN()))) {
               if(user==null || user.getId().equals(s.getUserSid())) {
                  filteredSessions.add(s);
               }
            }
         }
         return filteredSessions;
      }

      @Override
      public String getStatusString(Session session) {
         return String.valueOf(session.getConnectionState());
      }
   }

   // ======= end Class for managing filters =========

   public List getAllMockupSessions(VDIContext ctx, String settings) {
      List mocupSesstions = new ArrayList();
      // Mockups are built once per instance. If an exception interrupts the build, whatever was
      // built so far is kept and marked built, so the build is never retried.
      if(!mockupSessionsBuilt) {
         try {
            // build the entire session inventory
            vmDnToPoolMap = DesktopManager.getInstance().getVmDnsToPools(ctx,null);
            poolDnToDesktopMap = DesktopManager.getInstance().getPoolDnsToDesktops(ctx,null);
            sidToPrincipalMap = UserManager.Factory.getInstance().getAllSidToSecurityPrincipalLimited(ctx);

            // PMs
            List<PM> allPms = DesktopManager.getInstance().getAllPm(ctx);
            for (PM pm : allPms) {
               Session session = createMockupSession(ctx, pm.getId(), pm.getIpHostNumber(), settings, false, pm.getSid());
               if (session != null) {
                  mocupSesstions.add(session);
               }
            }

            // VMs
            List<VM> allVms = VCManager.getInstance().getVMs(ctx);
            for (VM vm : allVms) {
               Session session = createMockupSession(ctx, vm.getId(), vm.getIpHostNumber(), settings, true, vm.getSid());
               if (session != null) {
                  mocupSesstions.add(session);
               }
            }

         } catch(Exception e) {
            logger.debug("Failure in creating mockup sessions");
         }
         mockupSessions = mocupSesstions;
         mockupSessionsBuilt = true;

         // release references to the temporary maps
         vmDnToPoolMap = null;
         poolDnToDesktopMap = null;
         sidToPrincipalMap = null;
      }
      return mockupSessions;
   }

   private Session createMockupSession(VDIContext ctx, String machineId, String ipAddress, String settings, boolean isVM, String sid) throws ADAMServerException {
      // In "random" mode each machine gets a session with 50% chance. The connected or
      // disconnected state is chosen 50/50 in both modes.
      boolean randomSessions = settings.equalsIgnoreCase("random");
      Random randomNumberGenerator = new Random();
      if (randomSessions) {
         if (!randomNumberGenerator.nextBoolean()) {
            return null;
         }
      }
      DesktopPool rdsPool = null;
      if(isVM) {
         // VMs are resolved through the prebuilt map keyed by lowercased VM DN. PMs are queried
         // directly.
         rdsPool = (DesktopPool)vmDnToPoolMap.get(AdamVMManager.getInstance().getDN(ctx,machineId).toLowerCase());
      } else {
         rdsPool = DesktopManager.getInstance().getDesktopPoolByPM(ctx, machineId);
      }
      if(rdsPool==null) {
         return null;
      }
      String poolDn = AdamPoolManager.getInstance().getDN(ctx, rdsPool.getId()).toLowerCase();
      Desktop desktop = (Desktop)poolDnToDesktopMap.get(poolDn);
      if(desktop==null) {
         return null;
      }
      String userId = null;
      SecurityPrincipal aup = null;
      if (sid != null) {
         // The principal map is keyed by lowercased SID.
         aup = (SecurityPrincipal)sidToPrincipalMap.get(sid.toLowerCase());
      }

      if (aup == null) {
         userId = "session-mockup-user";
      } else {
         userId = aup.getDisplayName();
      }
      List groupSids = new ArrayList();
      if (aup != null) {
         groupSids.add(aup.getObjectSid());
      }
      // Pick a random session state
      Session.CONNECTION_STATE sessionState;
      if (randomNumberGenerator.nextBoolean()) {
         sessionState = Session.CONNECTION_STATE.CONNECTED;
      } else {
         sessionState = Session.CONNECTION_STATE.DISCONNECTED;
      }
      Session session = new Session(
            userId,
            rdsPool.getId(), // rds desktop id
            ipAddress, // ip address
            "session-"+machineId, // session id
            sessionState, //session state
            new Date(), // logintime
            0L, // session length in msec
             "RDP", // RDP, etc.
            machineId, // machine id
            groupSids, // groupSids
            null, // connection id
            null, // location id
            null, // security gateway id
            null, // broker user sid
            null, // userSid
            poolDn, // desktop pool dn
            "DESKTOP"
            );

      return session;
   }

   public SecurityPrincipal getUserForSessionId(VDIContext vdiContext, String sessionId) throws SessionReportingException {
      String userDN = null;
      SecurityPrincipal sp = null;
      Farm farm = FarmImp.getFarm(null);

      RemoteSession rs = null;
      try {
         // Any lookup failure becomes a SessionReportingException. Only a null result falls back
         // to parsing the id.
         rs = farm.getSessionById(sessionId, null);
      } catch (Exception e) {
         throw new SessionReportingException("Session is not valid. Session id: " + sessionId);
      }
      if (rs != null) {
         userDN = rs.getUserDn();
         if (userDN == null) {
            throw new SessionReportingException("No such session");
         }
      } else {
         // Fall back to taking the user DN from the session id itself.
         StringTokenizer tokenizer = new StringTokenizer(sessionId, "\\()/@:");
         int numTokens = tokenizer.countTokens();
         if (numTokens != 7) {
            // Session id not valid. So error out
            throw new SessionReportingException("Error getting user name for session id "+sessionId);
         }

         int current = 0;
         while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            switch(current++) {
               case 2:
                  userDN = token;
                  break;
               default:
                  break;
            }
         }
      }
      try {
         if (userDN != null) {
            // This could be a group or a single user.
            sp = AdamUserManager.getInstance().getByDN(vdiContext, userDN);
            // We now need to update the info, in case it's a group and created only with DN.
            if(sp != null && !sp.isInitialized()) {
               sp = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(sp.getId(), vdiContext);
            }
         }
      } catch (Exception ex) {
         throw new SessionReportingException("Error in getting userinfo for session: " + sessionId);
      }
      return sp;
   }

   /**
    * Searches the current set of sessions and returns the session with the corresponding sessionId
    * @return the session with the sessionId as passed in
    */
   public Session getSessionById(VDIContext vdiContext, String sessionId) {
      // Searches the list as of the last refresh, without refreshing it or applying the folder
      // filter. The id match ignores case, and the result is null when no session matches.
      Session session = null;

      Iterator<Session> iterator = sessions.iterator();
      while (iterator.hasNext()) {
         Session curr = iterator.next();
         if (curr.getId().equalsIgnoreCase(sessionId)) {
            session = curr;
            break;
         }
      }

      return session;
   }

   /**
    * Constructs from session manager a map of session ID to Security Gateway name.
    * Can return empty map if received zero session info. Will never return null.
    */
   private static Map getServerSgNames() {
      // Each session id maps to the server name of its first SG entry, or to null when it has
      // none. Sessions with null info or a null entry list are left out.
      Map<String, String> ret = new HashMap<String, String>();
      Map<String, AdminSessionInfo> sessionInformation = AdminUtils.getSessionInformation();
      if (null == sessionInformation) {
         return ret;
      }
      for (Map.Entry<String, AdminSessionInfo> entry : sessionInformation.entrySet()) {
         String sessionId = entry.getKey();
         AdminSessionInfo sessionInformationBySession = entry.getValue();
         if (null != sessionInformationBySession) {
            List<SessionEntry> sessionEntries = sessionInformationBySession.getSessionEntries();
            if (null != sessionEntries) {
               String sgName = null;
               for (SessionEntry sessionEntry : sessionInformationBySession.getSessionEntries()) {
                  if (null != sessionEntry) {
                     if (sessionEntry.getServerType() == ServerType.SERVER_SG) {
                        sgName = sessionEntry.getServerName();
                        break;
                     }
                  }
               }
               ret.put(sessionId, sgName);
            }
         }
      }
      return ret;
   }

   /**
    * Validates that caller has the View Folder permission on the admin folders to which session's pools belong.<br>
    * {@link Session} objects that fail this test are filtered out of given sessions list.
    *
    * @param ctx the request context to verify
    * @param sessions list of sessions to verify
    * @return at most <b>sessions</b> sessions, but was validated additionally for caller's access to the given sessions.
    */
   private List filterByFolderAccess(VDIContext ctx, List sessions) throws ADAMServerException {
      List filtered = new ArrayList();
      // The field is read once, so a refresh that replaces the map during the loop cannot mix two
      // maps.
      Map poolDnFolderMap = poolDnToFolderMap;
      // Privileges are computed at most once per folder id per call. Example: 500 sessions spread
      // over 3 folders cost 3 privilege lookups.
      HashMap accessCache = new HashMap();
      for (Iterator iter = sessions.iterator(); iter.hasNext();) {
         Session session = (Session) iter.next();
         // Sessions whose lowercased pool DN has no entry in the folder map are left out, as are
         // sessions in folders that lack FOLDER_VIEW.
         AdminFolder adminFolder = (AdminFolder) poolDnFolderMap.get(session.getPoolDN().toLowerCase());
         if (null == adminFolder) {
            if (logger.isDebugEnabled()) logger.debug("Cannot find folder for validating access to session, skipping: " + session);
            continue;
         }

         String folderId = adminFolder.getId();
         Boolean folderAccessible = (Boolean) accessCache.get(folderId);
         if (null == folderAccessible) {
            Set<AdminPrivilege> privs = PermissionManager_internal.getInstance().getEffectivePrivilegesForFolder_internal(ctx, folderId);
            folderAccessible = PermissionManager.getInstance().testAllRequiredPermissinos(privs, AdminPrivilege.FOLDER_VIEW);
            accessCache.put(folderId, folderAccessible);
         }

         if (folderAccessible) {
            filtered.add(session);
         }
      }

      return filtered;
   }
}
