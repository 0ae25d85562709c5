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
import com.vmware.vdi.adamwrapper.objects.Session.CONNECTION_STATE;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.paging.SessionCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.SessionCursorResultSet;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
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
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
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

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SessionManager {
   
   /**
    * Eagerly created single instance. All callers share one session cache.
    */
   private static SessionManager instance = new SessionManager();

   private static Logger logger = Logger.getLogger(SessionManager.class);
   private static AdminEventLogger eventLogger = new AdminEventLogger();

   /**
    * Replaced as a whole on each refresh and never changed in place. The two maps index the same
    * Session objects by lower-cased user name and by lower-cased pool DN.
    */
   private List sessions = new ArrayList();
   private Map sessionsByUser = new HashMap();
   private Map sessionsByPool = new HashMap();
   private long lastUpdateMillis = 0;
   // Last Update Millis for Security Gateway Cache
   private long lastSSUpdateMillis = 0;
   
   //Pool DN to AdminFolder mappings
   private Map poolDnToFolderMap = null;
   
   // Fields used for mockup sessions
   private boolean mockupInitialized = false;
   private List mockupSessions = null;

   private Map vmDnsToPools = null;
   private Map poolDnsToDesktops = null;
   private Map sidToPrincipal = null;
   
   private SessionManager(){
   }
   
   public static SessionManager getInstance(){
      return instance;
   }
   
   /**
    * Provides the number of sessions established on a desktop
    * 
    * @param desktopId the desktop id
    * @return number of sessions
    */
   public int getActiveSessionsCountForDesktop(String desktopId, VDIContext ctx){
      List sessions = getActiveSessionsForDesktop(desktopId, ctx);
      // getActiveSessionsForDesktop returns a list even when nothing matches, so this check is
      // defensive.
      if(sessions == null){
         return 0;
      }else{
         return sessions.size();
      }
   }
   
   public boolean hasActiveSession(String username, String desktopID, VDIContext ctx){
      List activeSessionList = getActiveSessionsForDesktop(desktopID, ctx);
      logger.debug("Number of active sessions:" + activeSessionList.size());
      if(activeSessionList != null && activeSessionList.size() > 0){
         Iterator iter = activeSessionList.iterator();
         while(iter.hasNext()){
            Session session = (Session) iter.next();
            if(session.getGuestCN().equalsIgnoreCase(username)){
               return true;
            }
         }
      }
      return false;
   }

   /**
    * To be called to update configurable timeout from properties file
    * 
    */
   public void updateTimeoutFromPropertiesFile() {
      Util.loadProperties("VC.properties");
   }

   /**
    * Provides a list of all sessions in the system
    * 
    * @param ctx context
    * @return List of Session
    */
   public List getAllSessions(VDIContext ctx){
       return getAllSessions(ctx, false);
   }
   
   public List getAllSessionsWithSSDetails(VDIContext ctx){
       return getAllSessions(ctx, true);
   }
   
   /**
    * Provides a list of all sessions in the system, including Security Server details if requested.
    * 
    * @param ctx context
    * @param needSecurityServerDetails indicates if Security Server details are needed
    * @return List of Session
    */
   public List getAllSessions(VDIContext ctx, boolean needSecurityServerDetails){
      refreshSessionCache(ctx, needSecurityServerDetails);
      return filterByFolderPermission(ctx, this.sessions);
   }
   
   
   private synchronized boolean refreshSessionCache(VDIContext ctx, boolean needSecurityServerDetails) {
      if (ctx == null) {
         logger.error("Null VDI Context");
         throw new SessionReportingException("Null VDI Context");
      }

      long currentTime = TimeUtil.getElapsedTimeMillis();
      if (logger.isTraceEnabled()) {
         logger.trace("Last update in msec:" + (currentTime - lastUpdateMillis));
      }
      // The cached list is served only if it was loaded within the last 10 seconds, and, when
      // Security Gateway details are requested, the gateway data is also under 10 seconds old. A
      // lastUpdateMillis of 0 means nothing has been loaded yet, so the first call always reloads.
      if (lastUpdateMillis != 0
            && (currentTime - lastUpdateMillis) <= 10000L
            && (!needSecurityServerDetails || (lastSSUpdateMillis != 0 && (currentTime - lastSSUpdateMillis) <= 10000L))) {
         logger.trace("Serving request from cached list of"
               + " sessions");
         // No need to update session list
         return false;
      } else {
         DesktopTracker dt = DesktopTracker.getInstance();
         List rawSessions = dt.getCurrentSessionsList();
         // When the tracker returns null, the previous sessions, indexes, folder map and timestamp
         // are all kept. Because the timestamp is not advanced, the next call tries the reload
         // again.
         if (rawSessions == null) {
            logger.debug("Sessions List returned from Desktop Tracker is null");
         } else {
            List newSessions = null;
            try {
               // An exception here leaves the previous cache untouched. A single unparsable
               // STARTTIME is enough to fail the whole rebuild.
               newSessions = buildSessionList(rawSessions, ctx, needSecurityServerDetails);
            } catch (SessionReportingException e) {
               logger.error("Failed to refresh the sessions list");
               throw e;
            }
            // The indexes are built before the list field is replaced, so the list and its indexes
            // describe the same snapshot once this block ends.
            indexSessions(newSessions);
            sessions = newSessions;
            poolDnToFolderMap = getPoolDnToFolderMap( ctx);
            lastUpdateMillis = TimeUtil.getElapsedTimeMillis();
         }
 
         
         // Mockup sessions are substituted only when the real list is empty and the setting is "1"
         // or "random". The folder map is loaded on this path only if it was never loaded.
         if(sessions == null || sessions.size() == 0){
             String mockupSetting = VCManager.getInstance().getMockupSessionSettings();
             if(mockupSetting.equalsIgnoreCase("1") || mockupSetting.equalsIgnoreCase("random")){
                 // create and use a local copy of sessions to avoid returning a new copy for every invocation
                 List newSessions = getAllMockupSessions(ctx, mockupSetting);
                 indexSessions(newSessions);
                 sessions = newSessions;
                 if (poolDnToFolderMap == null) {
                     poolDnToFolderMap = getPoolDnToFolderMap(ctx);
                 }
             }
         }
         
         return true;
      }
   }
   
   /**
    * The map is null until the first successful refresh, and its keys are lower-cased pool DNs.
    */
   public synchronized AdminFolder getAdminFolderByPoolDn(String poolDn){
       return ( AdminFolder)poolDnToFolderMap.get(poolDn);
   }

    
    
    public Map getPoolDnToFolderMap(VDIContext ctx){
        final String [] pool_required_attributes_for_debug =
        {
                "CN",
                "pae-AdminFolderDN"};
        
        AdamPoolManager pm = AdamPoolManager.getInstance();
        List allPools = pm.getAll(ctx, pool_required_attributes_for_debug );
        Iterator allPoolIt = allPools.iterator();
        Map retVal = new HashMap();
        while(allPoolIt.hasNext()){
            DesktopPool pool = (DesktopPool)allPoolIt.next();
            AdminFolder af  = AdminInventoryManager_internal.getInstance().getFolderByDN(ctx,  pool.getAdminFolderDN());
            // Keys are lower-cased pool DNs so they match the lookups in filterByFolderPermission.
            // Only CN and the admin folder DN are requested for each pool.
            retVal.put(pm.getDN(ctx, pool.getId()).toLowerCase(), af );
        }
      
        return retVal;
    }
    /**
    * Provides the number of sessions for a user on any desktop
    * 
    * @param userSID the user's SID
    * @return number of sessions
    */
    public int getActiveSessionsCountForSID(String userSID, VDIContext ctx){
        List sessions = getActiveSessionsForSID(userSID, ctx);
        if(sessions == null){
            return 0;
        }else{
            return sessions.size();
        }
    }
    
   public List getActiveSessionsForDesktop(String desktopId, VDIContext ctx){
       return getActiveSessionsForDesktop(desktopId, ctx, false);
   }
   
   /**
    * Provides a list of sessions for a desktop, with Security Gateway details
    * 
    * @param desktopId
    *           the desktop Id
    * @param ctx
    *           context
    * @return List of sessions
    */
   public List getActiveSessionsForDesktopWithSSDetails(String desktopId, VDIContext ctx){
       return getActiveSessionsForDesktop(desktopId, ctx, true);
   }
   
   /**
    * Provides a list of sessions for a desktop, including Security Gateway details if requested.
    * 
    * @param desktopId the desktop Id
    * @param ctx context
    * @param needSecurityServerDetails indicates if Security Gateway details are needed
    * @return List of sessions
    */
   public List getActiveSessionsForDesktop(String desktopId, VDIContext ctx, 
         boolean needSecurityServerDetails){
       return getSessionsByKey(desktopId, "SERVERPOOLDN", ctx, needSecurityServerDetails);
   }
   
   /**
    * Provides a single active session for a VM
    *
    * @param vmName the VM's name
    * @return the session, or null if none is found
    */
   public Session getActiveSessionForVM(String vmName, VDIContext ctx){
       return getActiveSessionForVM(vmName, ctx, false);
   }
   
   /**
    * Provides a single active session for a VM with Security Gateway details
    * 
    * @param vmName
    *           the VM name
    * @param ctx
    *           context
    * @return Session
    */
   public Session getActiveSessionForVMWithSSDetails(String vmName, VDIContext ctx){
       return getActiveSessionForVM(vmName, ctx, true);
   }
   
   /**
    * Provides a single active session for a VM, including Security Gateway details if requested.
    * 
    * @param vmName the VM's name
    * @param ctx context
    * @param needSecurityServerDetails indicates if Security Gateway details are needed
    * @return the session, or null if none is found
    */
   public Session getActiveSessionForVM(String vmName, VDIContext ctx, 
         boolean needSecurityServerDetails){
      DesktopManager dm = DesktopManager.getInstance();
      // Throws if the VM has no pool or the pool has no desktop. Returns null only when the
      // desktop exists but none of its sessions belongs to this VM.
      DesktopPool desktopPool = dm.getDesktopPoolByVM(ctx, vmName);
      if (desktopPool == null) {
         logger.debug("Can't find desktop pool for VM: "+ vmName);
         throw new ADAMObjectNotFoundException(DesktopPool.class, vmName);
      }
      
      Desktop desktop = dm.getDesktopByPool(ctx, desktopPool.getId());
      if (desktop == null) {
         logger.debug("Can't find desktop for pool: " + desktopPool.getId());
         throw new ADAMObjectNotFoundException(Desktop.class, desktopPool.getId());
      }
      
      List activeSessions = getActiveSessionsForDesktop(desktop.getId(), ctx, 
            needSecurityServerDetails);
      
      for (Iterator iter = activeSessions.iterator(); iter.hasNext();) {
         Session session = (Session) iter.next();
         // The VM name is matched against the guest CN, ignoring case.
         if (vmName.equalsIgnoreCase(session.getGuestCN())) {
            return session;
         }
      }
      
      return null;
   }
   /**
    * Provides a list of sessions for a machine (PhysicalMachine) 
    * @param pmName
    * @param ctx
    * @return list of sessions
    */
   public List getActiveSessionsForMachine(String pmName, VDIContext ctx){
       DesktopManager dm = DesktopManager.getInstance();
       DesktopPool desktopPool = dm.getDesktopPoolByPM(ctx, pmName);
       
       if (desktopPool == null) {
          logger.debug("Pool not found for PM: " + pmName);
          throw new ADAMObjectNotFoundException(DesktopPool.class, pmName);
       }
       
       Desktop desktop = dm.getDesktopByPool(ctx, desktopPool.getId());
       if(desktop == null) {
          logger.debug("Desktop not found for pool: " + desktopPool.getId());
          throw new ADAMObjectNotFoundException(Desktop.class, desktopPool.getId());
       }
       
       List activeSessionList = getActiveSessionsForDesktop(desktop.getId(), ctx);
       List sessionList = new ArrayList();
       Iterator iter = activeSessionList.iterator();
       while(iter.hasNext()){
          Session session = (Session) iter.next();
          // Keeps only sessions whose guest CN equals the machine name, ignoring case. The result
          // is an empty list, not null, when nothing matches.
          if (pmName.equalsIgnoreCase((String) session.getGuestCN())){
             sessionList.add(session);
          }
       }
       return sessionList;
   }
   
   /**
    * Provides a list of all active sessions for a user on any desktop
    * Note that the caller needs to take care of a user belonging to
    * multiple groups and thread of the session belonging to user
    * from one group and user-group SID entry is from another group
    *
    * @param userSID the user's SID
    * @return list of sessions
    */
   public List getActiveSessionsForSID(String userSID, VDIContext ctx) {
       return getActiveSessionsForSID(userSID, ctx, false);
   }
   
   /**
    * Provides a list of all active sessions for a user on any desktop, with Security Gateway details
    * 
    * @param userSID
    *           user SID to get session details for
    * @param ctx
    *           context
    * @return List of sessions
    */
   public List getActiveSessionsForSIDWithSSDetails(String userSID, VDIContext ctx) {
       return getActiveSessionsForSID(userSID, ctx, true);
   }
   
   /**
    * Provides a list of all active sessions for a user on any desktop, including Security Gateway details if requested. 
    * <p> Note that the caller needs to take care of a user belonging to multiple groups; a thread of the session belonging 
    * to a user from one group and user-group SID entry is from another group.
    *
    * @param userSID the user's SID
    * @param needSecurityServerDetails indicates if Security Gateway details are needed
    * @return list of sessions
    */
   public List getActiveSessionsForSID(String userSID, VDIContext ctx, 
         boolean needSecurityServerDetails){
      if (userSID == null) {
         throw new SessionReportingException("Input SID is null");
      }
      
      // SID should be stored in upper case
      String sidUpper = Util.normalize(userSID);
      String username = null;
      SecurityPrincipal user = null;
      
      try {
         user = (SecurityPrincipal) AdamUserManager.getInstance().getById(ctx, sidUpper);
         if (user != null) {
            username = user.getDisplayName();
         }
      }catch (ADAMServerException e) {
         logger.debug("Error in getting username from SID");
         throw new SessionReportingException("No such entitled user");
      }
      
      // A group SID is matched against the group SIDs on each session. A user SID is turned into
      // its display name and looked up in the user index.
      if (user!= null && user.isGroup()) {
         return getGroupSessions(user, sidUpper, ctx, needSecurityServerDetails);
      } else if (username == null) {
         throw new SessionReportingException("No such entitled user");
      } else {
         return getSessionsByKey(username, "USERNAME", ctx,
                 needSecurityServerDetails);
      }
   }
   
   public List getGroupSessions(SecurityPrincipal group, String userSID, VDIContext ctx){
       return getGroupSessions(group, userSID, ctx, false);
   }

    public List getGroupSessions(SecurityPrincipal group, String userSID, VDIContext ctx,
            boolean needSecurityServerDetails) {
      List userSessions = new ArrayList();
      logger.trace("Group sessions called");
      if (group != null && group.isGroup()) {
         List allSessions = getAllSessions(ctx, needSecurityServerDetails);
         logger.trace("Size of sessions:" + allSessions.size());
         // The null check comes after allSessions.size() has already been logged, so only the
         // emptiness test here matters in practice.
         if(allSessions == null || allSessions.isEmpty()) {
                return userSessions;
         }
         
         Iterator iter = allSessions.iterator();
         while (iter.hasNext()) {
             Session session = (Session) iter.next();
             List groupSIDList = session.getGroupSidsList();
             if(groupSIDList == null){
                 continue;
             }
            
             logger.trace(groupSIDList + " and input:"+ userSID);
             // The SID is tried as given and then upper-cased. Sessions that carry no group SID
             // list never match.
             if (groupSIDList.contains(userSID)) {
                 userSessions.add(session);
             } else if (groupSIDList.contains(userSID.toUpperCase())) {
                 userSessions.add(session);
             }else{
                 continue;
             }
         }
      }
      return userSessions;
  }

   /**
    * Provides a list of sessions for a user on a particular desktop
    *
    * @param userSID the user's SID
    * @param desktopId the desktop Id
    * @return list of sessions
    */

    public List getActiveSessionsForSIDinDesktop(String userSID, String desktopId,
            VDIContext ctx) {

        if (userSID == null) {
            throw new SessionReportingException("Input SID is null");
        }
        if (desktopId == null) {
            throw new SessionReportingException("Input desktopId is null");
        }

        // SID should be stored in upper case
        String sidUpper = Util.normalize(userSID);

        String username = null;

        try {
            SecurityPrincipal user = (SecurityPrincipal) AdamUserManager.getInstance().getById(
                    ctx, sidUpper);
            if (user != null) {
                username = user.getDisplayName();
            }

            logger.trace("Request for active sessions for sid:" + sidUpper + " in desktop:"
                    + desktopId);
            // For a group, the group's sessions are kept only when their pool DN equals desktopId,
            // ignoring case, so desktopId is compared as a pool DN here.
            if (user != null && user.isGroup()) {
                // Process groups
                logger.trace("Get sessions for an AD group");
                List groupSessions = getGroupSessions(user, sidUpper, ctx);

                // Keep only the group's sessions on the requested desktop
                Iterator iter = groupSessions.iterator();
                while (iter.hasNext()) {
                    Session session = (Session) iter.next();
                    if (session != null) {
                        logger.trace(session.getDesktopPoolDN() + " =  " + desktopId);
                        if (!session.getDesktopPoolDN().equalsIgnoreCase(desktopId)) {
                            iter.remove();
                        }
                    }
                }
                return groupSessions;
            }
        } catch (ADAMServerException e) {
            logger.debug("Error in getting username from SID");
            throw new SessionReportingException("No such entitled user");
        }

        List sessionList = null;

        // A failure while reading the desktop's sessions is logged here
        // and reported below
        try {
            // A read failure is logged here and then reported by the null check below with the
            // same message.
            sessionList = getActiveSessionsForDesktop(desktopId, ctx);
        } catch (SessionReportingException ex) {
            logger.error(Util
                    .getString("ErrorGettingSessionsForSIDinDesktop", sidUpper, desktopId));
        }
        if (sessionList == null) {
            throw new SessionReportingException(Util.getString(
                    "ErrorGettingSessionsForSIDinDesktop", sidUpper, desktopId));
        }
        // Index the desktop's sessions by lower case username
        Map userNameList = new HashMap();
        for (Iterator iter = sessionList.iterator(); iter.hasNext();) {
            Session session = (Session) iter.next();
            String key = session.getUsername();
            // Groups this desktop's sessions by lower-cased user name so they can be looked up by
            // the user's display name.
            if (userNameList.get(key.toLowerCase()) != null) {
                List sessionSubList = (List) userNameList.get(key.toLowerCase());
                sessionSubList.add(session);
                userNameList.put(key.toLowerCase(), sessionSubList);
            } else {
                List sessionSubList = new ArrayList();
                sessionSubList.add(session);
                userNameList.put(key.toLowerCase(), sessionSubList);
            }
        }
        // The user name is checked only after the desktop's sessions are loaded. A user with no
        // session on this desktop gets null, not an empty list.
        if (username == null)
            throw new SessionReportingException("No such entitled user");

        List userSessions = (List) userNameList.get(username.toLowerCase());
        return userSessions;
    }

    private List buildSessionList(List rawSessions, VDIContext ctx,
            boolean needSecurityServerDetails) {
        List newSessions = new ArrayList();

        if (rawSessions != null) {
            Map netbiosToDnsDomainNameMap = WinAuthUtils.getNetbiosToDnsDomainNameMap();

            // iterate over the list of sessions
            Iterator iter = rawSessions.iterator();
            // The gateway map is fetched once per rebuild and its timestamp is refreshed here, so
            // the 10-second gateway check in refreshSessionCache covers this data.
            Map sessionIdToSSName = null;
            if(needSecurityServerDetails){
               sessionIdToSSName = getSessionServerNames();
               //Now update the timestamp for security gateway cache
               lastSSUpdateMillis=TimeUtil.getElapsedTimeMillis();
            } else {
               lastSSUpdateMillis = 0;
            }
            // This cache lives for one rebuild only. It maps a lower-cased pool id to its desktop,
            // or to null when the lookup failed, so each pool is queried at most once.
            Map desktopCache = new HashMap();
            while (iter.hasNext()) {
                Map session = (Map) iter.next();

                if (logger.isTraceEnabled()) {
                    for (Iterator iter2 = session.entrySet().iterator(); iter2.hasNext();) {
                        Map.Entry entry = (Map.Entry) iter2.next();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        logger.trace("Key:Value is :" + key + ":" + value);
                    }
                }

                // Checked-out sessions are left out of the list entirely.
                String checkedOutString = (String) session
                        .get("CHECKEDOUT");
                if (checkedOutString != null) {
                    if (checkedOutString
                            .equalsIgnoreCase("true")) {
                        // Skip this session and continue with the rest
                        continue;
                    }
                }

                String domainName = (String) session
                        .get("DOMAINNAME");

                // Domain name is currently expected to be netbios
                // check the netbios-to-dns map, if a match is found then
                // replace the domain name in the object with the dns name

                String dnsDomainName = (String) netbiosToDnsDomainNameMap.get(domainName);
                if (dnsDomainName == null) {
                    dnsDomainName = domainName;
                }

                if (logger.isTraceEnabled()) {
                    logger.trace("Domain name for session is:" + dnsDomainName);
                }

                String username = (String) session
                        .get("USERNAME");
                if (username == null || username.length() == 0) {
                    logger.warn("Username not returned by the agent ");
                    username = "Not Available";
                }
                
                String brokerUserSid = (String) session.
                                        get("BROKERUSERSID");
                
                // user SID, if present in the raw data
                String userSID = (String) session
                        .get("USERSID");
                String fullUsername = null;

                if (dnsDomainName != null && username != null) {
                    fullUsername = dnsDomainName + '\\' + username;
                    username = fullUsername.toLowerCase();
                }

                String machineDnsName = (String) session
                        .get("SERVERDNSNAME");

                String desktopPoolDN = (String) session
                        .get("SERVERPOOLDN");

                String desktopId = resolveDesktopId(ctx, desktopCache, desktopPoolDN);
                
                
                String stateString = (String) session
                        .get("STATE");
                
                CONNECTION_STATE connectionState = null;
                String protocol = "";
                // The protocol is read only for connected sessions. A state other than CONNECTED
                // or DISCONNECTED leaves the state null and the protocol as an empty string, and
                // the session is still kept.
                if (stateString.equalsIgnoreCase("CONNECTED")) {
                    connectionState = Session.CONNECTION_STATE.CONNECTED;
                    protocol = (String) session
                            .get("PROTOCOL");
                } else if ( stateString.equalsIgnoreCase("DISCONNECTED")){
                    connectionState = Session.CONNECTION_STATE.DISCONNECTED;
                }else {
                    // currently ignored
                    if (logger.isDebugEnabled()) {
                        logger.debug("Unknown state: " + stateString);
                    }
                }

                String startTimeStr = (String) session
                        .get("STARTTIME");
                Date startTime = null;

                try {
                    if (startTimeStr != null) {
                        // STARTTIME is in seconds and Date needs milliseconds. Example: a tick of
                        // 90 becomes 90000 ms.
                        long tick = Long.parseLong(startTimeStr);
                        // number of ticks in secs
                        startTime = new Date(tick * 1000);
                    }
                } catch (NumberFormatException e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Error in parsing date returned from the guest");
                    }
                    throw new SessionReportingException(e);
                }

                String lastConnectTickString = (String) session
                        .get("LASTCONNECTTICK");
                String lastDisconnectTickString = (String) session
                        .get("LASTDISCONNECTTICK");

                // Duration stays -1 when either tick is missing or unparsable. Otherwise it is
                // disconnect minus connect, e.g. 5000 - 3200 = 1800, in the guest's tick units.
                long duration = -1;
                try {
                    if ((lastConnectTickString != null) && (lastDisconnectTickString != null)) {
                        duration = Long.parseLong(lastDisconnectTickString)
                                - Long.parseLong(lastConnectTickString);
                    }
                } catch (NumberFormatException e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Error in parsing session connect/disconnect tick values");
                    }
                }


                String sessionId = (String) session
                        .get("SCASESSIONID");

                String tunnelConnectionId = (String) session
                        .get("CONNECTIONID");

                String locationId = (String) session
                        .get("LOCATIONID");
                
                String serverDN = (String) session
                .get("SERVERDN");
                
                String serverName =   getFirstRdnValue(serverDN);
              
                
                List groupSidsList =   (List) session
                .get("GROUPSIDS");
                
                if((groupSidsList !=null ) && groupSidsList.isEmpty() && logger.isTraceEnabled()){
                    logger.trace("Session has no group sids");
                }
                
                String securityGatewayId = null;
                // Gateway id lookup by connection id takes precedence. The agent-reported
                // SECURITYGATEWAYID is used only when that lookup yields nothing. Both are skipped
                // unless details were requested.
                if(needSecurityServerDetails){
                   //SecurityGateway Id Mapping (if available) is of higher precedence
                   if(sessionIdToSSName != null){
                      securityGatewayId = (String) sessionIdToSSName.get(tunnelConnectionId);
                   }
                   if(securityGatewayId == null){
                      securityGatewayId = (String) session
                            .get("SECURITYGATEWAYID");
                   }
                }
                
                String sessionType = (String) session
                .get("SESSIONTYPE");
                // Both a missing and an empty session type default to "DESKTOP".
                if (StringUtils.isEmpty(sessionType)) {
                   sessionType = "DESKTOP";
                }
                
                Session newSession = new Session(username, desktopId, machineDnsName, sessionId,
                        connectionState, startTime, duration, protocol, serverName, groupSidsList, tunnelConnectionId, locationId,
                        securityGatewayId, brokerUserSid, userSID, desktopPoolDN, sessionType);

                newSessions.add(newSession);

                if (logger.isTraceEnabled()) {
                    logger.trace("Session is:" + newSession.toString());
                }
            }
        }

        return newSessions;
    }
    
   /**
    * Disconnect the user from remote connection.
    * 
    * @param ctx
    * @param sessionID
    * @param sessionDisconnectReason
    */
   public void disconnectSession(VDIContext ctx, String sessionID,
         SessionDisconnectReason sessionDisconnectReason) {
      Farm farm = FarmImp.getFarm(null);
      logger.debug("Disconnect Session request for sessionID"
            + sessionID);
      RemoteSession session = null;
      boolean disconnected = false;
      try {
         if (sessionID == null) {
            throw new SessionReportingException("sessionID is null");
         }
         session = farm.getSessionById(sessionID, null);
         // The privilege check runs before the disconnect, and either privilege is enough. A
         // failed check ends up as a SessionReportingException with a failure event.
         PermissionManager
               .getInstance()
               .checkSessionForAtleastOnePrivilege(
                     ctx,
                     session,
                     new Object[] { AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION,
                           AdminPrivilege.POOL_MANAGEMENT });
         session.disconnectSession(sessionDisconnectReason);
         refreshSessions();
         disconnected = true;
      } catch (Exception e) {
         logger.debug("Error in disconnectSession" + e);
         throw new SessionReportingException(e);
      } finally {
         try{
            Event event;
            if (disconnected) {
               event = eventLogger.create(EventType.ADMIN_DESKTOP_SESSION_DISCONNECTED, ctx.getUserContext());
            } else {
               event = eventLogger.create(EventType.ADMIN_DESKTOP_SESSION_DISCONNECT_FAILED, ctx.getUserContext());
            }
            if (session != null) {
               eventLogger.addSessionInfo(event, ctx, session);
            }
            eventLogger.send(event);
         }catch (Exception e) {
              logger.debug("Error in event logging in disconnectSession" + e);
         }
      }
   }

   /**
    * Disconnect a set of sessions
    *
    * @param ctx
    *           vdi context
    * @param sessionInfoList
    *           list of SessionInfo objects
    * @param sessionDisconnectReason
    *           disconnect reason
    * @return map of <VM name, SessionReportingException instance>
    *         A VM name should appear only if a corresponding session has not been disconnected
    *         successfully, with the value indicating the disconnect failure reason.
    */
   public Map disconnectSessions(VDIContext ctx, List<SessionInfo> sessionInfoList,
         SessionDisconnectReason sessionDisconnectReason) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(sessionInfoList, "sessionInfoList == null");
      Utility.validateNotNull(sessionDisconnectReason, "reason == null");

      Farm farm = FarmImp.getFarm(null);
      Map<String, SessionReportingException> retVal = new HashMap<String, SessionReportingException>();
      // Items are handled independently, and a failure on one does not stop the rest. Failures are
      // collected per VM name, so two failing entries with the same VM name keep only the later
      // exception.
      for (SessionInfo sessionInfo : sessionInfoList) {
         RemoteSession session = null;
         String sessionID = sessionInfo.getSessionId();
         String vmName = sessionInfo.getVmName();
         if (logger.isDebugEnabled()) {
            logger.debug("Disconnect Session request for sessionId: " + sessionID
                  + "; vmName: " + vmName);
         }
         Utility.validateNotNull(sessionID, "sessionId == null");
         Utility.validateNotNull(vmName, "vmName == null");
         boolean disconnected = false;
         try {
            session = farm.getSessionById(sessionID, null);
            PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(ctx, session,
                  new Object[] { AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION,
                        AdminPrivilege.POOL_MANAGEMENT });
            // Only successfully disconnected items set the flag. The event type for each item
            // follows that flag.
            session.disconnectSession(sessionDisconnectReason);
            disconnected = true;
         } catch (Exception e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Error in disconnectSessions" + e);
            }
            retVal.put(vmName, new SessionReportingException(e));
         } finally {
            try {
               Event event;
               if (disconnected) {
                  event = eventLogger.create(EventType.ADMIN_DESKTOP_SESSION_DISCONNECTED,
                        ctx.getUserContext());
               } else {
                  event = eventLogger.create(EventType.ADMIN_DESKTOP_SESSION_DISCONNECT_FAILED,
                        ctx.getUserContext());
               }
               if (session != null) {
                  eventLogger.addSessionInfo(event, ctx, session);
               }
               eventLogger.send(event);
            } catch (Exception e) {
               if (logger.isDebugEnabled()) {
                  logger.debug("Error in event logging in disconnectSessions" + e);
               }
            }
         }
      }
      // The cache is marked stale once after the whole batch, not per item.
      refreshSessions();
      return retVal;
   }

   /**
    * logoff the user
    * 
    * @param ctx
    * @param sessionID
    * @throws SessionReportingException 
    */
   public void killSession(VDIContext ctx, String sessionID) {
      Farm farm = FarmImp.getFarm(null);
      logger.debug("Logoff user/terminate session request for sessionID"
            + sessionID);
      RemoteSession session = null;
      boolean killed = false;
      try {
         if (sessionID == null) {
            throw new SessionReportingException("sessionID is null");
         }
         session = farm.getSessionById(sessionID, null);
         PermissionManager
               .getInstance()
               .checkSessionForAtleastOnePrivilege(
                     ctx,
                     session,
                     new Object[] {  AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION,
                                AdminPrivilege.POOL_MANAGEMENT });
         session.killSession();
         refreshSessions();
         killed = true;
      } catch (Exception e) {
         logger.debug("Error in killSession" + e);
         throw new SessionReportingException(e);
      } finally {
         try {
            Event event;
            if (killed) {
               event = eventLogger.create(
                     EventType.ADMIN_DESKTOP_SESSION_LOGOFF, ctx.getUserContext());
            } else {
               event = eventLogger.create(
                     EventType.ADMIN_DESKTOP_SESSION_LOGOFF_FAILED, ctx.getUserContext());
            }
            if (session != null) {
               eventLogger.addSessionInfo(event, ctx, session);
            }
            eventLogger.send(event);
         } catch (Exception e) {
            logger.debug("Error in event logging in killSession" + e);
         }
      }
   }

   /**
    * kill a set of sessions
    *
    * @param ctx
    *           vdi context
    * @param sessionInfoList
    *           list of SessionInfo objects
    * @return map of <VM name, SessionReportingException instance>
    *         A VM name should appear only if a corresponding session has not been killed
    *         successfully, with the value indicating the kill failure reason.
    */
   public Map killSessions(VDIContext ctx, List<SessionInfo> sessionInfoList) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(sessionInfoList, "sessionInfoList == null");

      Farm farm = FarmImp.getFarm(null);
      Map<String, SessionReportingException> retVal = new HashMap<String, SessionReportingException>();
      for (SessionInfo sessionInfo : sessionInfoList) {
         RemoteSession session = null;
         String sessionID = sessionInfo.getSessionId();
         String vmName = sessionInfo.getVmName();
         if (logger.isDebugEnabled()) {
            logger.debug("Logoff user/terminate session request for sessionID: " + sessionID
                  + "; vmName: " + vmName);
         }
         Utility.validateNotNull(sessionID, "sessionId == null");
         Utility.validateNotNull(vmName, "vmName == null");
         boolean killed = false;
         try {
            session = farm.getSessionById(sessionID, null);
            PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(ctx, session,
                  new Object[] { AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION,
                        AdminPrivilege.POOL_MANAGEMENT });
            session.killSession();
            killed = true;
         } catch (Exception e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Error in killSessions" + e);
            }
            retVal.put(vmName, new SessionReportingException(e));
         } finally {
            try {
               Event event;
               if (killed) {
                  event = eventLogger.create(EventType.ADMIN_DESKTOP_SESSION_LOGOFF,
                        ctx.getUserContext());
               } else {
                  event = eventLogger.create(EventType.ADMIN_DESKTOP_SESSION_LOGOFF_FAILED,
                        ctx.getUserContext());
               }
               if (session != null) {
                  eventLogger.addSessionInfo(event, ctx, session);
               }
               eventLogger.send(event);
            } catch (Exception e) {
               if (logger.isDebugEnabled()) {
                  logger.debug("Error in event logging in killSessions" + e);
               }
            }
         }
      }
      refreshSessions();
      return retVal;
   }

   /**
    * reboot the machine
    * 
    * @param ctx
    * @param sessionID
    * @throws SessionReportingException 
    */
   public void rebootSession(VDIContext ctx, String sessionID) {
      Farm farm = FarmImp.getFarm(null);
      logger.debug("Reboot session request for sessionID"
            + sessionID);
      RemoteSession session = null;
      boolean rebooted = false;
      try {
         if (sessionID == null) {
            throw new SessionReportingException("sessionID is null");
         }
         session = farm.getSessionById(sessionID, null);
         PermissionManager
               .getInstance()
               .checkSessionForAtleastOnePrivilege(ctx, session,
                     new Object[] { AdminPrivilege.DESKTOP_REBOOT });
         // Only desktop sessions can be rebooted. Any other session type throws, and the exception
         // is wrapped and sent as a failed event.
         if (session instanceof DesktopSession) {
            DesktopSession desktopSession = (DesktopSession) session;
            desktopSession.rebootSession();
            rebooted = true;
         } else {
            throw new SessionReportingException("Session is not a desktop session");
         }
         refreshSessions();
      } catch (Exception e) {
         logger.debug("Error in reboot Session" + e);
         throw new SessionReportingException(e);
      } finally {
         try {
            Event event;
            if (rebooted) {
               event = eventLogger.create(
                     EventType.ADMIN_DESKTOP_SESSION_REBOOTED, ctx.getUserContext());
            } else {
               event = eventLogger.create(
                     EventType.ADMIN_DESKTOP_SESSION_REBOOT_FAILED, ctx.getUserContext());
            }
            if (session != null) {
               eventLogger.addSessionInfo(event, ctx, session);
            }
            eventLogger.send(event);
         } catch (Exception e) {
            logger.debug("Error in event logging in disconnectSession" + e);
         }
      }
   }

   /**
    * reboot a bunch of machines
    *
    * @param ctx
    *           vdi context
    * @param sessionInfoList
    *           list of SessionInfo objects
    * @return map of <VM name, SessionReportingException instance>
    *         A VM name should appear only if a corresponding session has not been rebooted
    *         successfully, with the value indicating the reboot failure reason.
    */
   public Map rebootSessions(VDIContext ctx, List<SessionInfo> sessionInfoList) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(sessionInfoList, "sessionInfoList == null");

      Farm farm = FarmImp.getFarm(null);
      Map<String, SessionReportingException> retVal = new HashMap<String, SessionReportingException>();
      for (SessionInfo sessionInfo : sessionInfoList) {
         RemoteSession session = null;
         String sessionID = sessionInfo.getSessionId();
         String vmName = sessionInfo.getVmName();
         if (logger.isDebugEnabled()) {
            logger.debug("Reboot session request for sessionID: " + sessionID + "; vmName: "
                  + vmName);
         }
         Utility.validateNotNull(sessionID, "sessionId == null");
         Utility.validateNotNull(vmName, "vmName == null");
         boolean rebooted = false;
         try {
            session = farm.getSessionById(sessionID, null);
            PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(ctx, session,
                  new Object[] { AdminPrivilege.DESKTOP_REBOOT });
            // A session that is not a desktop session is added to the failure map. It logs a
            // warning, and a reboot-failed event is still sent.
            if (session instanceof DesktopSession) {
               DesktopSession desktopSession = (DesktopSession) session;
               desktopSession.rebootSession();
               rebooted = true;
            } else {
               logger.warn("Session " + sessionID + " is not a desktop session, cannot reboot");
               throw new SessionReportingException("Session is not a desktop session");
            }
         } catch (Exception e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Error in rebootSessions" + e);
            }
            retVal.put(vmName, new SessionReportingException(e));
         } finally {
            try {
               Event event;
               if (rebooted) {
                  event = eventLogger.create(EventType.ADMIN_DESKTOP_SESSION_REBOOTED,
                        ctx.getUserContext());
               } else {
                  event = eventLogger.create(EventType.ADMIN_DESKTOP_SESSION_REBOOT_FAILED,
                        ctx.getUserContext());
               }
               if (session != null) {
                  eventLogger.addSessionInfo(event, ctx, session);
               }
               eventLogger.send(event);
            } catch (Exception e) {
               if (logger.isDebugEnabled()) {
                  logger.debug("Error in event logging in rebootSessions" + e);
               }
            }
         }
      }
      refreshSessions();
      return retVal;
   }

   /**
    * Marks the sessions cache as needing updating by loading sessions from the
    * agent.
    */
   public synchronized void refreshSessions(){
       // Moves the last-update time 10 seconds into the past rather than clearing it. The next
       // read more than 10 seconds after that point reloads, so from the following millisecond on.
       // A sentinel of 0 is avoided because 0 also means "never loaded".
       lastUpdateMillis = TimeUtil.getElapsedTimeMillis() 
       - 10000L; 
   }
   
    private String resolveDesktopId(VDIContext ctx, Map desktopIdCache, String desktopPoolDN) {
        String poolId = SessionManager.getFirstRdnValue(desktopPoolDN).toLowerCase();
        Desktop loopDesktop = null;
        // desktopId here refers to pool id set in agent
        // have to verify if corresponding desktop is valid
        if(desktopIdCache.containsKey(poolId)){
            loopDesktop = (Desktop)desktopIdCache.get(poolId);
        }else{
        
            try {
                loopDesktop = AdamDesktopManager.getInstance().getByPool(ctx, poolId);
            } catch (ADAMServerException e) {
                logger.debug("Desktop not found: " + poolId);
            }
            // Misses are stored as null too, so a pool that failed lookup is not queried again in
            // the same rebuild.
            desktopIdCache.put(poolId, loopDesktop);
        }
        // Falls back to the pool DN itself when no desktop resolves, so the desktop id field can
        // hold either a desktop id or a DN.
        if (loopDesktop == null) {
            // Send back the pool DN if a desktop
            // for the pool is not found
            return desktopPoolDN;
        } else {
            return loopDesktop.getId();
        }
    }
    
    @Deprecated
    // TODO Fix all this nonsense it's trying to solve the problem using 
    //      nonstandard DN parsing methods.
    private static String getFirstRdnValue(String dn) {
        String[] rdns = null;
        String[] fixedRdn = null;
        String firstRdnValue = new String();
        // Returns the value of the first RDN only when the DN has at least two comma-separated
        // parts, and an empty string otherwise. Example: "cn=p1,ou=x" gives "p1", and "cn=p1"
        // gives "".
        rdns = dn.split(",");
        if (rdns != null && rdns.length > 1 && (fixedRdn = rdns[0].split("=")) != null
                && fixedRdn[1] != null) {
            firstRdnValue = fixedRdn[1];
        }
        return firstRdnValue;
    }
   
   /**
    * @param key user name or pool DN to look up
    * @param class_type "USERNAME" or "SERVERPOOLDN"
    * @param ctx
    * @param needSecurityServerDetails whether session should include SS details
    * @return list of sessions the caller may view
    */
   private List getSessionsByKey(String key, String class_type, VDIContext ctx,
         boolean needSecurityServerDetails) {

      refreshSessionCache(ctx, needSecurityServerDetails);
      List sessQueryList = null;
      if (class_type.equals("USERNAME")) {
         // Keys are lower-cased to match the indexes. When no sessions match, an empty list is
         // returned, never null.
         sessQueryList = (List) sessionsByUser.get(key.toLowerCase());
      }
      if (class_type.equals("SERVERPOOLDN")) {
         sessQueryList = (List) sessionsByPool.get(key.toLowerCase());
      }

      if (sessQueryList == null) {
         //return often empty list rather than null.
         sessQueryList = new ArrayList();
      }
      // Results are always passed through the folder VIEW filter, so callers see only sessions in
      // folders they may view.
      return filterByFolderPermission(ctx, sessQueryList);
   }

   private void indexSessions(List sessionList) {
      // generate indexes
      Map local_sessions_by_pool = new HashMap();
      Map local_sessions_by_user = new HashMap();
      Iterator iter = sessionList.iterator();
      while (iter.hasNext()) {
         Session session = (Session) iter.next();
         // Both keys are lower-cased. Every lookup in sessionsByUser or sessionsByPool must
         // lower-case its key the same way.
         String userName = session.getUsername().toLowerCase();
         String desktopID = session.getDesktopPoolDN().toLowerCase();
         List desktopList = (List) local_sessions_by_user.get(userName);
         if (desktopList == null) {
            desktopList = new ArrayList();
            local_sessions_by_user.put(userName, desktopList);
         }
         desktopList.add(session);
         desktopList = (List) local_sessions_by_pool.get(desktopID);
         if (desktopList == null) {
            desktopList = new ArrayList();
            local_sessions_by_pool.put(desktopID, desktopList);
         }
         desktopList.add(session);
      }

      // Both indexes are built in local maps and assigned only at the end, so these fields never
      // hold a partly filled index.
      sessionsByUser = local_sessions_by_user;
      sessionsByPool = local_sessions_by_pool;
   }

   public SessionCursorResultSet getAllSessionsPage(VDIContext ctx, int rowOffset, int rowCount,
         SessionCursorResultFilter filter) {
      List sessionsSnapshot = getAllSessions(ctx);
      return pageSessions(sessionsSnapshot, filter, rowOffset, rowCount);
   }

   public SessionCursorResultSet pageSessions(List sessionsSnapshot,
         SessionCursorResultFilter filter, int offset, int count) {
      // Sorts the caller's list in place before filtering.
      Collections.sort(sessionsSnapshot, Session.SESSION_COMPARATOR);
      if (filter == null) {
         // A null filter is replaced by a SessionCursorFilter with no snapshot and no domain
         // filter.
         filter = new SessionCursorFilter(null, null);
      }
      // The total count is taken after filtering, and the page is cut from the filtered list.
      // Example: 25 matches, offset 20, count 10 give items 20 to 24 with a total of 25. An offset
      // at or past the end gives no items but the same total.
      sessionsSnapshot = filter.doFilter(sessionsSnapshot);

      SessionCursorResultSet rv = new SessionCursorResultSet();
      rv.setTotalCount(sessionsSnapshot.size());
      int i = offset;
      for (; i < sessionsSnapshot.size() && count > 0; ++i, --count) {
         rv.addItem((Session) sessionsSnapshot.get(i));
      }
      return rv;
   }

   public SessionCursorResultSet getPagedActiveSessionsForDesktop(VDIContext ctx, String desktopId,
         int rowOffset, int rowCount, SessionCursorResultFilter filter) {
      List sessionsSnapshot = getActiveSessionsForDesktop(desktopId, ctx);
      return pageSessions(sessionsSnapshot, filter, rowOffset, rowCount);
   }

   public SessionCursorResultSet getPagedActiveSessionsForSID(VDIContext ctx, String userSID,
         int rowOffset, int rowCount, SessionCursorResultFilter filter) {
      List sessionsSnapshot = getActiveSessionsForSID(userSID, ctx);
      return pageSessions(sessionsSnapshot, filter, rowOffset, rowCount);
   }

   /**
    * The status shown for a session is the localized string for its connection state name. A null
    * session gives null.
    */
   public static class SessionCursorFilter extends SessionCursorResultFilter {
      public SessionCursorFilter(List sessionsSnapshot, String userDomainFilter) {
         super(sessionsSnapshot, userDomainFilter);
      }

      public String getStatusString(Session session) {
         if (session == null)
            return null;
         return com.vmware.vdi.admin.ui.common.Util.getString(session.getConnectionState().toString());
      }
   };

   public List getAllMockupSessions(VDIContext ctx, String mockupSetting) {
      List newMockupSessions = new ArrayList();

      // Mockup sessions are built only once per instance. Later calls return the same list, so the
      // "random" choice made on the first build stays fixed.
      if (!mockupInitialized) {

         try {
            vmDnsToPools = DesktopManager.getInstance().getVmDnsToPools(
                  ctx, null);
            poolDnsToDesktops = DesktopManager.getInstance()
                  .getPoolDnsToDesktops(ctx, null);

            sidToPrincipal = UserManager.Factory.getInstance()
                  .getAllSidToSecurityPrincipalLimited(ctx);

            // Create a mockup Session for each physical machine
            List machines = DesktopManager.getInstance().getAllPm(ctx);
            for (Iterator it = machines.iterator(); it.hasNext();) {
               PM machine = (PM) it.next();
               Session mockupSession = createMockupSession(ctx, machine.getId(), machine
                     .getIpHostNumber(), mockupSetting, false, machine.getSid());
               if (mockupSession != null) {
                  newMockupSessions.add(mockupSession);
               }

            }

            // Create a mockup Session for each virtual machine
            List vms = VCManager.getInstance().getVMs(ctx);
            for (Iterator it = vms.iterator(); it.hasNext();) {
               VM vm = (VM) it.next();
               Session mockupSession = createMockupSession(ctx, vm.getId(), vm
                     .getIpHostNumber(), mockupSetting, true, vm.getSid());
               if (mockupSession != null) {
                  newMockupSessions.add(mockupSession);
               }

            }
         } catch (Exception e) {
            logger.debug("Failure in creating mockup sessions");
         }

         // The lookup maps are needed only while the mockups are built and are cleared afterwards.
         // createMockupSession therefore works only inside the block above. A failure partway
         // through keeps whatever sessions were built up to that point.
         mockupSessions = newMockupSessions;
         mockupInitialized = true;
         // Reset caches
         vmDnsToPools = null;
         poolDnsToDesktops = null;
         sidToPrincipal = null;
      }


      return mockupSessions;

   }

   private Session createMockupSession(VDIContext ctx, String machineId, String machineDnsName,
         String mockupSetting, boolean isVM, String machineSid) {
      Session mockupSession = null;

      boolean createSession = true;
      Random rand = new Random();

      // In "random" mode each machine gets a session with a chance of one in two. In "1" mode
      // every machine that resolves to a pool and a desktop gets one.
      if (mockupSetting.equalsIgnoreCase("random")) {
         createSession = false;
         if (rand.nextBoolean()) {
            createSession = true;
         }
      }

      if (!createSession) {
         return null;
      }

      // Get desktop Pool
      DesktopPool desktopPool = null;
      if (isVM) {
         String vmName = AdamVMManager.getInstance().getDN(ctx, machineId).toLowerCase();
         desktopPool = (DesktopPool) vmDnsToPools.get(vmName);
      } else {
         // DesktopPool lookup for PM
         desktopPool = DesktopManager.getInstance().getDesktopPoolByPM(ctx, machineId);
      }

      if (desktopPool == null) {
         return null;
      }

      // Get desktop
      String poolDn = AdamPoolManager.getInstance().getDN(ctx, desktopPool.getId()).toLowerCase();

      Desktop desktop = (Desktop) poolDnsToDesktops.get(poolDn);
      if (desktop == null)
         return null;

      // Generate corresponding session information
      String username = null;
      SecurityPrincipal user = null;

      if (machineSid != null) {
         // sidToPrincipal is looked up with a lower-cased SID.
         user = (SecurityPrincipal) sidToPrincipal.get(machineSid.toLowerCase());
      }

      username = user == null ? "session-mockup-user" : user.getDisplayName();

      List groupList = new ArrayList();
      if (user != null) {
         groupList.add(user.getObjectSid());
      }

      CONNECTION_STATE connectionState = Session.CONNECTION_STATE.DISCONNECTED;
      // The connection state of each mockup session is chosen at random, independently of the
      // creation choice.
      if (rand.nextBoolean()) {
         connectionState = Session.CONNECTION_STATE.CONNECTED;
      }
      // Returning logged on date as current date
      // elapsed time as 0
      // use default protocol as RDP
      // machine id as server name
      // sessionId as session-<Id>
      mockupSession = new Session(username, desktopPool.getId(), machineDnsName, "session-"
            + machineId, connectionState, new Date(), 0, "RDP", machineId, groupList, null,
            null, null, null, null, poolDn, "DESKTOP");

      return mockupSession;
   }

   /**
    * The method fetches the user whose session id 
    * is sessionId
    * 
    * @param ctx
    * @param sessionId
    * @return the user, or null if none is found
    */
    public SecurityPrincipal getUserForSessionId(VDIContext ctx, String sessionId) {
       SecurityPrincipal ui = null;
       Farm farm = FarmImp.getFarm(null);
       RemoteSession session = null;
       try {
           session = farm.getSessionById(sessionId, null);
       } catch (Exception exception) {
           throw new SessionReportingException(
                   "Session is not valid. Session id: "
                           + sessionId);
       }
       String userName = null;

       // A session found in the farm supplies its user DN directly. Only a null session falls back
       // to parsing the id string.
       if (session != null) {
           userName = session.getUserDn();
           if (userName == null) {
              throw new SessionReportingException("No such session");
           }
       } else {
           // the user name is the third token of an extended session id
           StringTokenizer extSessionToken = new StringTokenizer(sessionId, "\\()/@:");
           int tokenCount = 0;
           // An extended session id must split into exactly 7 tokens on the characters \ ( ) / @ :
           // and the third token (index 2) is taken as the user name. Example: "a\b(c)d/e@f:g"
           // yields "c".
           if (extSessionToken.countTokens() == 7) {
              while (extSessionToken.hasMoreTokens()) {
                 String data = extSessionToken.nextToken();
                 switch (tokenCount++) {
                 case 2:
                    userName = data;
                    break;
                 default:
                    break;
                 }
              }
           } else {
              throw new SessionReportingException("Error getting user name for session id "
                    + sessionId);
           }
       }

       try {
           if(userName!=null) {
                ui = (SecurityPrincipal) AdamUserManager.getInstance().getByDN(ctx, userName);
                // Initializing the securityprincipal object if it is not
                // initialized
                if (ui != null && !ui.isInitialized()) {
                   ui = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(ui.getId(), ctx);
                }               
           }
          
       } catch (Exception exception) {
           // wrapping all exception in a custom exception class
           throw new SessionReportingException("Error in getting userinfo for session: "
                   + sessionId);
       }
       return ui;
    }
    
   /**
    * Get cached session for the given sessionId
    * 
    * If the session is cleared due to any event, return null
    * @param ctx
    * @param sessionId sessionId
    * @return returns respective session details. 
    */
   public Session getSessionById(VDIContext ctx, String sessionId) {
      // Reads only the current cache without refreshing it, so a session loaded after the last
      // refresh is not found. The id match ignores case.
      for (Iterator iter = sessions.iterator(); iter.hasNext();) {
         Session session = (Session) iter.next();
         if (session.getId().equalsIgnoreCase(sessionId)) {
            return session;
         }
      }
      return null;
   }
   
   /**
    * Gets a map from each session information key to the name of its
    * Security Gateway server.
    * Returns an empty map when no session information is available.
    * 
    * @return Map of session information key to Security Gateway Name
    */
   private static Map getSessionServerNames() {
      Map sessionIdToSSName = new HashMap();
      //<connectionserver dn, AdminSessionInfo>
      Map<String, AdminSessionInfo> data = AdminUtils.getSessionInformation();
      if (data == null) {
         return sessionIdToSSName;
      }
      
      for (Map.Entry<String, AdminSessionInfo> connEntry : data.entrySet()) {
         
        String connServerDN = connEntry.getKey();
                
        AdminSessionInfo sessionInfo = connEntry.getValue();
        // Connection servers with no session entries get no map entry. Servers with entries but no
        // Security Gateway entry map to null.
        if (sessionInfo == null || sessionInfo.getSessionEntries() == null) {
           continue;
        }
        List sessionEntries = sessionInfo.getSessionEntries();

        String securityServerName = null;
        
        for (Iterator it = sessionEntries.iterator(); it.hasNext();) {
           
           SessionEntry sessionEntry = (SessionEntry) it.next();
           // Only the first Security Gateway entry per connection server is used.
           if (sessionEntry != null
                 && sessionEntry.getServerType() == ServerType.SERVER_SG) {
              securityServerName = sessionEntry.getServerName();
              break;
           }
        }
        
        sessionIdToSSName.put(connServerDN, securityServerName);
      }

      return sessionIdToSSName;
   }
   

    private List filterByFolderPermission(VDIContext ctx, List sessions) {
        List retVal = new ArrayList();
        
        Map perFolderPrivMap = new HashMap();
        
        // Reads the folder map as it stands now. It is replaced by a successful refresh of the
        // real session list, or loaded once when mockup sessions are first used.
        Map pooldnToFolderMap = poolDnToFolderMap;
        
        
        
        for (Iterator it = sessions.iterator(); it.hasNext();) {
            Session session = (Session) it.next();
            

            // The folder map is keyed by lower-cased pool DN. A session whose pool has no mapped
            // folder is dropped instead of being shown unchecked.
            AdminFolder folder =  (AdminFolder) pooldnToFolderMap.get(session.getPoolDN().toLowerCase());

            if(folder == null){
                if(logger.isDebugEnabled())
                    logger.debug("Cannot find folder for validating access to session, skipping: " + session);
                continue;
            }
            String folderId = folder.getId();
            // The FOLDER_VIEW result is cached per folder for this call only, so each folder's
            // effective privileges are computed once per filter pass. Example: 50 sessions in 3
            // folders cost 3 privilege lookups.
            Boolean checkResult =  (Boolean)perFolderPrivMap.get(folderId);
            if(checkResult == null){
                 // privileges for the folder as effective from the root of inventory, including valid parents
           
                 Set effectiveFolderPrivs = PermissionManager_internal.getInstance().getEffectivePrivilegesForFolder_internal(ctx, folderId);
                 checkResult  = new Boolean(
                                        PermissionManager.getInstance().testAllRequiredPermissinos(effectiveFolderPrivs, 
                                                new Object[]{AdminPrivilege.FOLDER_VIEW}));
                 perFolderPrivMap.put(folderId, checkResult);
            }
            if(checkResult.booleanValue() == true){
                retVal.add(session);
            }
        }
       
        
        return retVal;
        
    }
   
}
