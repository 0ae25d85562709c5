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
import com.vmware.vdi.admin.be.common.SessionInfo;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.roles.PermissionManager_internal;
import com.vmware.vdi.common.admin.AdminSessionInfo;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.DesktopOperationUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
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

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

/**
 *  Session Manager Class that allows the query/disconnect/logoff of current using sessions.<p/>
 *  Each {@link Session} object (in {@link SessionManager}), has information about the user connected (userName,userSid,groupSIDs etc. ), and a host of other data about the session (name of vm, host for vm, status, type of connection etc.).<p/>
 *  See also {@link VCManager}
 */
public class SessionManager {
   
   /** Singleton */
   private static  SessionManager  instance = new SessionManager();
   /** Logger */
   private static  Logger           logger = Logger.getLogger( SessionManager.class );
   /** eventLogger */
   private static  AdminEventLogger eventLogger = new AdminEventLogger();
   
   /**
    * This list is replaced as a whole on each rebuild.
    */
   private List   sessions = new ArrayList();

   // maps lowercase username to a list of sessions of that user
   private Map sessionsByUser = new HashMap();
   // maps desktop pool dn to a list of sessions in that pool
   private Map sessionsByPool = new HashMap(); 
   // last update time of session cache
   private long lastUpdateTime = 0;
   /**
    * This records when gateway details were last fetched, and only requests for those details
    * check it.
    */
   private long lastSgUpdateTime = 0;
   
   // maps pool dn to admin folder
   private Map poolDnToFolderMap = null;   
   
   // test member for session mockups
   private boolean mockupsCreated = false;
   /**
    * This is built once by getAllMockupSessions. The three maps below hold lookups only during
    * that build.
    */
   private List    mockupSessions = null;
   private Map     vmDnsToPools = null;
   private Map     poolDnsToDesktops = null;
   private Map     sidToPrincipal = null;
   
     
   /**
    * The class is only reachable through getInstance.
    */
   private SessionManager() {
   }

   /**
    * Get an instance of the {@link SessionManager} object.
    * @return SessionManager an instance of the SessionManager singleton.
    */
   public static SessionManager getInstance()
   {
      return instance;
   }

   /** Get the number of active sessions for a given def
    * @param defId the catalog def id
    * @param ctx the VDIContext
    * @return int the total number of currently active sessions for the def
    */
   public int getActiveSessionsCountForDesktop( String defId, VDIContext ctx ) 
   {
      List active;
      if ( (active = getActiveSessionsForDesktop(defId,ctx)) == null )
         return 0;
      return active.size();
   }

   /** Is there an active session for this id - this is a more optimized call than get all active sesions and walk the list, use this if this is all you care about
    * @param guestCN the vm/pm name
    * @param defId the catalog def dn
    * @param ctx the VDIContext
    * @return true if there are active sessions, false otherwise
    */
   public boolean hasActiveSession( String guestCN, String defId, VDIContext ctx )
   {
      List active = getActiveSessionsForDesktop(defId,ctx);
      logger.debug( "Number of active sessions:" + active.size() );
      if ( (active == null) || (active.size() <= 0) )
         return false;
      for ( Iterator it = active.iterator(); it.hasNext(); ) {
         Session session = (Session) it.next();
         // The guest name of each of the desktop's sessions is compared ignoring case.
         if ( session.getGuestCN().equalsIgnoreCase(guestCN))
            return true;
      }
      return false;
   }
  
   
   /**
    * Update cached properties file settings
    */
   public void updateTimeoutFromPropertiesFile() 
   {
      // Load the .properties file
      Util.loadProperties( "VC.properties" );
   }
   
   /** 
    * Get all sessions in the system including disconnected (idle) sessions.
    * @param ctx the VDIContext
    * @return List  ({@link Session})
    */
   public List getAllSessions( VDIContext ctx )
   {
      return getAllSessions( ctx, false );
   }

   /** 
    * Get all sessions in the system including disconnected (idle) sessions.
    * @param ctx the VDIContext
    * @return List  ({@link Session})
    */
   public List getAllSessionsWithSSDetails( VDIContext ctx )
   {
      return getAllSessions( ctx, true );
   }

   
   /** 
    * Get all sessions in the system including disconnected (idle) sessions.
    * @param ctx the VDIContext
    * @return List  ({@link Session})
    */
   public List getAllSessions( VDIContext ctx, boolean getSsDetails ) 
   {
      // The cache is refreshed if stale, then only sessions in folders the caller may view are
      // returned.
      updateSessionCache(ctx, getSsDetails);
      return filterByFolderView(ctx, sessions);
   }

   /**
    * Updates the global cached session list
    * @param ctx : context for VDI server
    * @param getSsDetails : whether security gateway details are requested
    * @return <code>true</code> if list was updated - <code>false</code> if list left unmodified
    */
   synchronized private boolean updateSessionCache(VDIContext ctx, boolean getSsDetails) {

      // A null context is rejected before the cache age is even checked.
      if (ctx == null) {
         logger.error( "Null VDI Context");
         throw new SessionReportingException("Null VDI Context");
      }
      
      long currentTime = TimeUtil.getElapsedTimeMillis();
      if (logger.isTraceEnabled())
         logger.trace ("Last update in msec:" + (currentTime - lastUpdateTime));
      // The cache is served only if a list has been built (lastUpdateTime is not 0) and it is at
      // most 10000 ms old. A request for security gateway details also needs the gateway data to
      // be at most 10000 ms old, so such a request can force a rebuild that a plain request would
      // not.
      if (lastUpdateTime != 0 &&
            (currentTime - lastUpdateTime <= 10000L)
            && (!getSsDetails || (lastSgUpdateTime != 0 && currentTime - lastSgUpdateTime <= 10000L))) {
         logger.trace("Serving request from cached list of sessions");
         return false;
      }

      // List view entries from desktop tracker
      DesktopTracker dt = DesktopTracker.getInstance();
      List entries = dt.getCurrentSessionsList();
      // When the tracker returns null, the list, both indexes and lastUpdateTime are left as they
      // were, so the next call asks the tracker again instead of waiting out the window.
      if (entries == null) {
         logger.debug("Sessions List returned from Desktop Tracker is null");
      }
      else {
         List sessions;
         try {
            // A failure here propagates before any field is touched, so the previous list and
            // indexes stay in use and the window is not restarted.
            sessions = buildSessionList(entries, ctx, getSsDetails);
         } catch (SessionReportingException sre) {
            logger.error ("Failed to refresh the sessions list");
            throw sre;
         }
         // index session list
         indexSessions(sessions);
         this.sessions = sessions;
         // update pool dn to folder map
         poolDnToFolderMap = getPoolDnToFolderMap(ctx);
         // update refresh time
         lastUpdateTime = TimeUtil.getElapsedTimeMillis();
      }

      String mockupSettings;
      // Mockup sessions stand in only when the real list is empty and the mockup setting is "1"
      // (every machine) or "random" (about half of them). They replace the list and both indexes.
      if ((this.sessions == null || this.sessions.size() == 0) &&
            // Add mockup sessions in two modes. 1=all sessions. random=sessions
            ((mockupSettings = VCManager.getInstance().getMockupSessionSettings()).equalsIgnoreCase("1") ||
            mockupSettings.equalsIgnoreCase("random"))
            ){
         List mockupSessions = getAllMockupSessions(ctx, mockupSettings);
         indexSessions(mockupSessions);
         this.sessions = mockupSessions;
         if (poolDnToFolderMap == null) {
            poolDnToFolderMap = getPoolDnToFolderMap(ctx);
         }
      }
      return true;
   }
   
   
   
   /**
    * Returns the admin folder for the given pool dn from the cached
    * pool dn to folder mapping.
    * @param poolDn the pool dn
    */
   synchronized public AdminFolder getAdminFolderByPoolDn(String poolDn) {
      // The key must be a lowercase pool DN. This reads the map from the last rebuild without
      // refreshing it.
      return (AdminFolder)poolDnToFolderMap.get(poolDn);
   }

   /** Get the pool dn to folder mapping for the pools in ADAM. The return
    * map will be up to date.
    * @param ctx the VDIContext
    * @return Map of pool dn as a lowercase String to {@link AdminFolder} object
    */
   public Map getPoolDnToFolderMap( VDIContext ctx ) {

      String attrs[] = {"CN", "pae-AdminFolderDN"};
      AdamPoolManager apm = AdamPoolManager.getInstance();   

      // get all pools from ADAM
      List adampools = apm.getAll(ctx, attrs);
      // Keys are lowercased pool DNs, and each call queries ADAM for all pools.
      Map p2fmap = new HashMap();
      for (Iterator it=adampools.iterator(); it.hasNext();) {
         DesktopPool adampool = (DesktopPool)it.next();

         // get folder object from folder repos
         AdminFolder folder = AdminInventoryManager_internal.getInstance().getFolderByDN( ctx, adampool.getAdminFolderDN());
         // set folder in map
         p2fmap.put(apm.getDN(ctx, adampool.getId()).toLowerCase(), folder);
      }
      return p2fmap;
   }
   
   // TODO - Organize code in the following method
   public int getActiveSessionsCountForSID( String sid, VDIContext ctx )
   {
      List active;
      if ((active = getActiveSessionsForSID(sid, ctx, false)) == null) {
         return 0;
      }
      return active.size();
   }

   /** 
    * Get sessions for the given def, including disconnected sessions.
    * @param defId the catalog def id
    * @param ctx the VDIContext
    * @return List of {@link Session}
    * 
    */
   public List getActiveSessionsForDesktop( String defId, VDIContext ctx )
   {
      return getActiveSessionsForDesktop(defId, ctx, false);
   }

   /** 
    * Get sessions for the given def, including disconnected sessions.
    * @param defId the catalog def id
    * @param ctx the VDIContext
    * @return List of {@link Session}
    * 
    */
   public List getActiveSessionsForDesktopWithSSDetails( String defId, VDIContext ctx )
   {
      return getActiveSessionsForDesktop(defId, ctx, true);
   }

   /** 
    * Get sessions for the given def, including disconnected sessions.
    * @param defId the catalog def id
    * @param ctx the VDIContext
    * @return List of {@link Session}
    * 
    */
   public List getActiveSessionsForDesktop( String defId, VDIContext ctx, boolean getSsDetails )
   {
      List sessions = getSessionsByKey(defId, "SERVERPOOLDN", ctx, getSsDetails);
      return sessions;
   }

   /** Returns the session of the given vm.
    * @param vmName the vm name
    * @param ctx the VDIContext
    * @return Session - can be null if none found for the given guestCN
    */
   public Session getActiveSessionForVM( String vmName, VDIContext ctx )
   {
      return getActiveSessionForVM(vmName, ctx, false);
   }

   /** Returns the session of the given vm.
    * @param vmName the vm name
    * @param ctx the VDIContext
    * @return Session - can be null if none found for the given guestCN
    */
   public Session getActiveSessionForVMWithSSDetails( String vmName, VDIContext ctx )
   {
      return getActiveSessionForVM(vmName, ctx, true);
   }
   
   /** Returns the session of the given vm.
    * @param vmName the vm name
    * @param ctx the VDIContext
    * @return Session - can be null if none found for the given guestCN
    */
   public Session getActiveSessionForVM( String vmName, VDIContext ctx, boolean getSsDetails )
   {
      // The lookup goes from VM to pool to desktop, and throws ADAMObjectNotFoundException when
      // either link is missing. It returns the first session whose guest name equals vmName
      // ignoring case, or null.
      DesktopManager dman = DesktopManager.getInstance(); 
      // Get the desktop pool assigned to the the VM
      DesktopPool dp = dman.getDesktopPoolByVM(ctx, vmName);
      if (dp == null) {
         logger.debug ( "Can't find desktop pool for VM: " + vmName );
         throw new ADAMObjectNotFoundException(DesktopPool.class, vmName);
      }
      Desktop desktop = dman.getDesktopByPool( ctx, dp.getId() );
      if (desktop == null) {
         logger.debug ( "Can't find desktop for pool: " + dp.getId() );
         throw new ADAMObjectNotFoundException(Desktop.class, dp.getId());
      }

      for (Iterator it = getActiveSessionsForDesktop(desktop.getId(), ctx, getSsDetails).iterator(); it.hasNext();) {
         Session s = (Session)it.next();
         if (vmName.equalsIgnoreCase(s.getGuestCN())) {
            return s;
         }
      }
      return null;
   }


   /** Returns the sessions of the given machine.
    * @param pmName the machine name
    * @param ctx the VDIContext
    * @return List of {@link Session} - will be empty if no sessions are found for the given pm
    */
   public List getActiveSessionsForMachine( String pmName, VDIContext ctx )
   {
      // The lookup goes from machine to pool to desktop and throws when either link is missing.
      // Every session on the machine is returned, and an empty list means none.
      DesktopManager dman = DesktopManager.getInstance(); 
      // Get the desktop pool assigned to the the PM
      DesktopPool dp = dman.getDesktopPoolByPM(ctx, pmName);
      if (dp == null) {
         logger.debug ( "Pool not found for PM: " + pmName );
         throw new ADAMObjectNotFoundException(DesktopPool.class, pmName);
      }
      Desktop desktop = dman.getDesktopByPool( ctx, dp.getId() );
      if (desktop == null) {
         logger.debug ( "Desktop not found for pool: " + dp.getId() );
         throw new ADAMObjectNotFoundException(Desktop.class, dp.getId());
      }

      List sessions = getActiveSessionsForDesktop(desktop.getId(), ctx);
      List pmSessions = new ArrayList();

      for (Iterator it = sessions.iterator(); it.hasNext();) {
         Session s = (Session)it.next();
         if (pmName.equalsIgnoreCase(s.getGuestCN())) {
            pmSessions.add(s);
         }
      }
      return pmSessions;
   }

   // TODO - Organize code in the following method
   /**
    * Get sessions
    * @param sid user sessions
    * @param ctx
    * @return all the sessions for an user if an AD user or all the sessions (all the users) if a AD group
    */
   public List getActiveSessionsForSID( String sid, VDIContext ctx )
   {
      return getActiveSessionsForSID(sid, ctx, false);
   }

   public List getActiveSessionsForSIDWithSSDetails( String sid, VDIContext ctx )
   {
      return getActiveSessionsForSID(sid, ctx, true);
   }

   // TODO - Organize code in the following method
   /**
    * Get sessions
    * @param sid user sessions
    * @param ctx
    * @param getSsDetails
    * @return all the sessions for an user if an AD user or all the sessions (all the users) if a AD group
    */
   public List getActiveSessionsForSID( String sid, VDIContext ctx, boolean getSsDetails )
   {

      if (sid == null) {
         throw new SessionReportingException("Input SID is null");
      }

      // The SID is normalized before the lookup and before it is compared with session group SIDs.
      sid = Util.normalize( sid );

      String username = null;
      SecurityPrincipal sp = null;
      try {
         // From the sid, find the user object
         sp = (SecurityPrincipal)AdamUserManager.getInstance().getById(ctx, sid);
         if (sp != null) {
            username = sp.getDisplayName();
         }
      } catch (ADAMServerException uive) {
         logger.debug( "Error in getting username from SID");
         throw new SessionReportingException("No such entitled user");
      }

      // If the SID represents a group of users, then get sessions for all the users in the group
      if (sp != null && sp.isGroup()) {
         return getGroupSessions(sp, sid, ctx, getSsDetails);
      }
      else if (username == null ) {
         // Not a valid SID
         throw new SessionReportingException("No such entitled user");
      }
      return getSessionsByKey(username, "USERNAME", ctx, getSsDetails);
   }


   /**
    * Given a SID of a group, return all the sessions for each user
    * @param ctx
    * @param sid : Sid of the AD group
    * @return an empty list if the user has not logged into the VDI side yet
    */
   public List getGroupSessions(SecurityPrincipal sp, String sid, VDIContext ctx)
   {
      return getGroupSessions(sp, sid, ctx, false);
   }

   /**
    * Given a SID of a group, return all the sessions for each user
    * @param ctx
    * @param sid : Sid of the AD group
    * @return an empty list if the user has not logged into the VDI side yet
    */
   public List getGroupSessions(SecurityPrincipal sp, String sid, VDIContext ctx, boolean getSsDetails)
   {
      List sids = new ArrayList();
      logger.trace("Group sessions called");
      // Anything other than a group principal yields an empty list.
      if (sp != null && sp.isGroup()) {
         //getAllSessions is a cached call
         List activeSessions = getAllSessions(ctx, getSsDetails);
         logger.trace("Size of sessions:" + activeSessions.size());
         if (activeSessions != null && !activeSessions.isEmpty()) {
            for (Iterator it = activeSessions.iterator(); it.hasNext();) {
               Session s = (Session) it.next();

               // Check if the sessions belongs to the group specified with SID
               List adamGroupSids = s.getGroupSidsList();
               if (adamGroupSids != null) {
                  logger.trace(adamGroupSids + " and input:" + sid);
                  // The SID is matched as given or in upper case, so a group SID stored in upper
                  // case still matches.
                  if (adamGroupSids.contains(sid) || adamGroupSids.contains(sid.toUpperCase())) {
                     sids.add(s);
                  }
               }
            }
         }
      }
      return sids;
   }


   /** 
    * Get all sessions for the given <b>def</b> catalog entry and SID.
    * @param sid the AD user SID
    * @param defId the catalog entry's id
    * @param ctx the VDIContext
    * @return List of {@link Session}
    */
   public List getActiveSessionsForSIDinDesktop( String sid, String defId, VDIContext ctx ) 
   {
      if (sid == null) {
         throw new SessionReportingException("Input SID is null");
      }

      if (defId == null) {
         throw new SessionReportingException("Input desktopId is null");
      }

      sid = Util.normalize( sid );

      String username = null;
      SecurityPrincipal sp = null;

      try {
         // From the sid, find the user object
         sp = (SecurityPrincipal)AdamUserManager.getInstance().getById(ctx, sid);
         if (sp != null) {
            username = sp.getDisplayName();
         }

         logger.trace("Request for active sessions for sid:" + sid + " in desktop:" + defId );
         // If the SID represents a group of users, then get sessions for all the users in the group in that desktop
         if (sp != null && sp.isGroup()) {
            logger.trace("Get sessions for an AD group");
            // getGroupSessions returns a new list, so removing entries from it leaves the cache
            // intact.
            List list = getGroupSessions(sp, sid, ctx);
            for(Iterator iter = list.iterator(); iter.hasNext();){
               Session session = (Session) iter.next();
               if(session != null){
                  logger.trace(session.getDesktopPoolDN() + " =  " + defId);
                  // The group path compares each session's pool DN with defId, and the user path
                  // below looks defId up in the pool index, so both treat defId as a pool DN.
                  if(!session.getDesktopPoolDN().equalsIgnoreCase(defId)){
                     iter.remove();
                  }
               }
            }
            return list;
         }
      } catch (ADAMServerException uive) {
         logger.debug( "Error in getting username from SID");
         throw new SessionReportingException("No such entitled user");
      }

      List sessions = null;
      try {
         sessions = getActiveSessionsForDesktop(defId, ctx);
      } catch (SessionReportingException sre) {
         logger.error(Util.getString( "ErrorGettingSessionsForSIDinDesktop", sid, defId));
      }
      // A lookup error is logged above and surfaces here as a new exception with the same message.
      // An empty result is not an error.
      if (sessions == null) {
         throw new SessionReportingException(Util.getString("ErrorGettingSessionsForSIDinDesktop", sid, defId));   
      }
      // The desktop's sessions are grouped by lowercase user name.
      Map userMap = new HashMap();
      for (Iterator it = sessions.iterator(); it.hasNext(); ) {

         Session session = (Session) it.next();
         String user     = session.getUsername();
         
         if ( userMap.get( user.toLowerCase() ) != null ) {

            List userSessions = (List)userMap.get(user.toLowerCase());
            userSessions.add(session);
            userMap.put(user.toLowerCase(), userSessions);    
         } 
         else {

            List userSessions = new ArrayList();
            userSessions.add( session );

            userMap.put(user.toLowerCase(), userSessions);    
         }
      }
      if (username == null) {
         throw new SessionReportingException("No such entitled user");         
      }
      else {
         // This returns null, not an empty list, when the user has no session in this desktop.
         return (List)userMap.get( username.toLowerCase() );
      }
   }

   /**
    * build sesion list
    * @param entries : datatable returned from desktop tracker
    * @param ctx : VDI context
    * @param getSsDetails: whether the request is for sessions with SS details
    * @return list of sessions
    */
   private List buildSessionList(List entries, VDIContext ctx, boolean getSsDetails) {

      Session session;
      String state;
      Session.CONNECTION_STATE conState = null;

      List sessions = new ArrayList();

      if (entries != null)
      {
         // Handle NetBIOS name translation to DNS
         Map nb2DnsDomainMap = WinAuthUtils.getNetbiosToDnsDomainNameMap();
         String dnsDomainName = null;

         Map sessionToGateway = null;
         if (getSsDetails)
         {
            sessionToGateway = getSecurityGatewayNames();
            // This records when gateway data was last fetched. Plain rebuilds clear it, so a
            // later details request forces a rebuild inside the plain window.
            lastSgUpdateTime = TimeUtil.getElapsedTimeMillis();
         }
         else
         {
            lastSgUpdateTime = 0;
         }

         // Both caches live for one rebuild only, so a changed pool or principal is seen on the
         // next rebuild.
         Map desktopCache = new HashMap();
         Map principalIdCache = new HashMap();
         AdamUserManager userManager = AdamUserManager.getInstance();
         VDIContext adminctx = com.vmware.vdi.admin.ui.common.Util.getVDIContext();

         for (Iterator ei = entries.iterator(); ei.hasNext();){

            Map entry = (Map)ei.next();
            if (logger.isTraceEnabled()){
               for (Iterator i=entry.entrySet().iterator(); i.hasNext(); ) {
                  Map.Entry e = (Map.Entry)i.next();
                  Object k = e.getKey();
                  Object v = e.getValue();
                  logger.trace("Key:Value is :" + k + ":" + v);
               }
            }
            String checkedOut = (String) entry.get("CHECKEDOUT");
            // Checked-out sessions are left out of the list entirely.
            if (checkedOut != null && checkedOut.equalsIgnoreCase("true")) {
               continue;
            }

            String ntDomainName = (String)entry.get("DOMAINNAME");
            dnsDomainName = (String) nb2DnsDomainMap.get(ntDomainName);

            if (dnsDomainName == null) {
               // If we can't find an associated DNS domain name use the NT domain name.
               dnsDomainName = ntDomainName;
            }
            if (logger.isTraceEnabled()) {
               logger.trace("Domain name for session is:" +dnsDomainName);
            }
            String username = (String)entry.get("USERNAME");
            
            if (username == null || username.length()==0) {
         logger.warn("Username not returned by the agent ");
               // The placeholder still gets the domain prefix below, so all such sessions of one
               // domain share one key, e.g. "dom\not available".
               username = "Not Available";
            }

            //for desktop sessions
            String ruemail = (String)entry.get("BROKERUSERSID");
            boolean isUnAuthSession = BooleanUtils.toBoolean((String)entry.get("UNAUTHENTICATEDACCESS"));
            String usersid = (String)entry.get("USERSID");
            // For unauthenticated-access sessions, the user name comes from the principal stored
            // under BROKERUSERSID, as "domain\login" in lowercase. It is cached for this rebuild
            // so each principal is looked up once. If the principal is not found, the name from
            // the agent is kept, without a domain prefix.
            if(isUnAuthSession && StringUtils.isNotEmpty(ruemail)){
        if( principalIdCache.containsKey(ruemail) ){
           username = (String)principalIdCache.get(ruemail);
        }
        else{
              try{
                 List principalIds = new ArrayList();
                 principalIds.add(ruemail);
                 List sp = userManager.getPrincipalsByIds(adminctx, principalIds);
                 SecurityPrincipal share = (SecurityPrincipal)sp.get(0);
                 username = share.getDomain() + "\\" + share.getLoginName();
                 username = username.toLowerCase();
                 principalIdCache.put(ruemail, username);
              }
              catch(ADAMObjectNotFoundException e){
                 logger.error("Unable to find ADAM user object: " + ruemail);
              }
           }
            }
            else if (dnsDomainName != null && username != null) {
               username = dnsDomainName + "\\" + username;
               username = username.toLowerCase();
            }

            String vmHost = (String)entry.get("SERVERDNSNAME");
            String poolDn = (String)entry.get("SERVERPOOLDN");
            String defId = getDesktopId( ctx, desktopCache, poolDn );

            state = (String)entry.get("STATE");
            String protocol = "";

            // Only connected sessions carry a protocol, and a disconnected one keeps the empty
            // string. An unknown state leaves the connection state null but the session is still
            // listed.
            if (state.equalsIgnoreCase("CONNECTED") ) {
               conState = Session.CONNECTION_STATE.CONNECTED;
               protocol = (String)entry.get("PROTOCOL");
            }
            else if (state.equalsIgnoreCase("DISCONNECTED")) {
               conState = Session.CONNECTION_STATE.DISCONNECTED;
            }
            else { 
               if( logger.isDebugEnabled()){
                  logger.debug("Unknown state: " + state );
               }
               conState = null;
            }

            Date beginTime = null;
            String begin = (String)entry.get("STARTTIME");
            try {
               // the guest returns seconds
               if (begin != null) {
                  // STARTTIME is in seconds and Date takes milliseconds, e.g. "1500000000" becomes
                  // 1500000000000.
                  beginTime = new Date(Long.parseLong(begin) * 1000L);
               }
               else {
                  beginTime = null;
               }
            }
            catch (NumberFormatException nfe) {
               if( logger.isDebugEnabled()){
                  logger.debug("Error in parsing date returned from the guest");
               }
               // A non-numeric start time aborts the whole rebuild, not just this entry.
               throw new SessionReportingException(nfe);
            }

            String lcStr = (String)entry.get("LASTCONNECTTICK");
            String ldStr = (String)entry.get("LASTDISCONNECTTICK");
            long length = -1;
            try {
               if (lcStr != null && ldStr != null) {
                  // The length is the disconnect tick minus the connect tick, e.g. 9000 - 4000 =
                  // 5000. It stays -1 when either tick is missing or cannot be parsed.
                  length = Long.parseLong(ldStr) - Long.parseLong(lcStr);
               }
            }
            catch(NumberFormatException nfe){
               if ( logger.isDebugEnabled()) {
                  logger.debug("Error in parsing session connect/disconnect tick values");
               }  
            }

            String sessId = (String)entry.get("SCASESSIONID");
            String cid = (String)entry.get("CONNECTIONID");
            String lid = (String)entry.get("LOCATIONID");
            String netBiosName = null;
            String serverDn = (String)entry.get("SERVERDN");
            // The machine name is the value of the first RDN of the server DN, e.g.
            // "CN=desk01,OU=Servers" gives "desk01".
            netBiosName = getFirstRdnValue(serverDn);

            List groupSids = (List)entry.get("GROUPSIDS");
            if (groupSids != null && groupSids.isEmpty()){
               if (logger.isTraceEnabled()) {
                  logger.trace("Session has no group sids");
               }
            }
            String secGatewayId = null;
            if (getSsDetails) {
               if (sessionToGateway != null)
               {
                  // The gateway found by connection id wins. The id the agent reported is used
                  // only when that lookup yields nothing, and neither is read without a details
                  // request.
                  secGatewayId = (String)sessionToGateway.get(cid);
               }
               if (secGatewayId == null)
               {
                  secGatewayId = (String)entry.get("SECURITYGATEWAYID");
               }
            }
            String sessionType = (String)entry.get("SESSIONTYPE");
            if (StringUtils.isEmpty(sessionType)) {
               // Entries without a session type are treated as desktop sessions.
               sessionType = "DESKTOP"; // default is DESKTOP
            }
            session = new Session(username, defId, vmHost, sessId, conState, beginTime, length, protocol, netBiosName, groupSids, cid, lid, secGatewayId, ruemail, usersid, poolDn, sessionType);
            sessions.add(session);
            
            if (logger.isTraceEnabled()) {
               logger.trace("Session is:"+ session.toString());
            }
         }
      }

      return sessions;
   }


   /**
    * Disconnect a given {@link Session} by its ID.
    * @param sessionID the id of the session
    * @throws SessionReportingException 
    */
   public void disconnectSession( VDIContext ctx, String sessionID, SessionDisconnectReason reason) 
   {
      
      Farm rs =  FarmImp.getFarm(null);
      RemoteSession remoteSession = null;
      boolean disconnected = false;
      logger.debug("Disconnect Session request for sessionID" +sessionID);
      try {
         if ( sessionID != null ) {
            remoteSession = rs.getSessionById(sessionID, null);
            // The caller needs at least one of these two privileges on the session. A failed check
            // lands in the catch below and is recorded as a failed disconnect.
            PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(ctx, remoteSession, new Object[] {AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION, AdminPrivilege.POOL_MANAGEMENT});
            remoteSession.disconnectSession(reason);
            // This invalidates the cache so the next query reflects the disconnect.
            refreshSessions();
            disconnected = true;
         }
         else {
            throw new SessionReportingException("sessionID is null");
         }
      }
      catch( Exception e ) {
         logger.debug ( "Error in disconnectSession" + e);
         throw new SessionReportingException ( e );
      } finally {
          // The event is sent whether or not the disconnect worked. An error while logging it is
          // only logged, so it never replaces the exception already being thrown.
          try {
    	  Event event = eventLogger.create( 
    			  disconnected ? EventType.ADMIN_DESKTOP_SESSION_DISCONNECTED
    					  : EventType.ADMIN_DESKTOP_SESSION_DISCONNECT_FAILED, 
    			  ctx.getUserContext());
    	  if(remoteSession != null) {
	    	  eventLogger.addSessionInfo(event, ctx, remoteSession);
    	  }
    	  eventLogger.send(event);
          } catch (Exception e) {
          	logger.debug ( "Error in event logging in disconnectSession" + e);
          }
      }
   }
   
   // do a best-effort disconnection of all the sessions.
   // return a map of errors encountered.
   public Map disconnectSessions( VDIContext ctx, List sessionInfoList, SessionDisconnectReason reason)  {
       Utility.validateNotNull(ctx, "ctx == null");
       Utility.validateNotNull(sessionInfoList, "sessionInfoList == null");
       Utility.validateNotNull(reason, "reason == null");
       
       Farm rs =  FarmImp.getFarm(null);
       String sessionID, vmName;
       Map errorsMap = new HashMap();
       
       // Each session is handled on its own: a failure is stored under its VM name and the loop
       // goes on. Two entries with the same VM name keep only the last error.
       for (Iterator it = sessionInfoList.iterator(); it.hasNext(); ) {
           SessionInfo sessionInfo = (SessionInfo) it.next();
           
           sessionID = sessionInfo.getSessionId();
           vmName = sessionInfo.getVmName();
           if(logger.isDebugEnabled()) {
               logger.debug("Disconnect Session request for sessionId: " + sessionID + "; vmName: " + vmName);
           }
           
           // These checks sit outside the try, so a null id or VM name ends the whole call with
           // that exception, skipping the remaining entries and the final refresh.
           Utility.validateNotNull(sessionID, "sessionId == null");
           Utility.validateNotNull(vmName, "vmName == null");
           
           RemoteSession remoteSession = null;
           boolean disconnected = false;
           try {
               remoteSession = rs.getSessionById(sessionID, null);

               PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(ctx, remoteSession, new Object[] {AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION, AdminPrivilege.POOL_MANAGEMENT});
               remoteSession.disconnectSession(reason);
               disconnected = true;
           } catch( Exception e ) {
               if(logger.isDebugEnabled()) {
                   logger.debug ( "Error in disconnectSessions" + e);
               }
               errorsMap.put(vmName, new SessionReportingException ( e ));
           } finally {
               try {
                   Event event = eventLogger.create( 
                           disconnected ? EventType.ADMIN_DESKTOP_SESSION_DISCONNECTED
                                   : EventType.ADMIN_DESKTOP_SESSION_DISCONNECT_FAILED,
                           ctx.getUserContext());
                   if(remoteSession != null) {
                       eventLogger.addSessionInfo(event, ctx, remoteSession);
                   }
                   eventLogger.send(event);
               } catch (Exception e) {
                   if(logger.isDebugEnabled()) {
                       logger.debug ( "Error in event logging in disconnectSessions" + e);
                   }
               }
           }
       }
       // The cache is invalidated once for the whole batch rather than once per session.
       refreshSessions();
       return errorsMap;
   }

   /**
    * This logs the session's user off after the same privilege check as a disconnect, and sends a
    * logoff or logoff-failed event in either case.
    */
   public void killSession( VDIContext ctx, String sessionID) 
   {
      Farm rs =  FarmImp.getFarm(null);
      RemoteSession remoteSession = null;
      boolean killed = false;
      
      logger.debug ( "Logoff user/terminate session request for sessionID" +sessionID);
      try {
         if ( sessionID != null ) {
            remoteSession = rs.getSessionById( sessionID, null);
            PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(ctx, remoteSession, new Object[] {AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION, AdminPrivilege.POOL_MANAGEMENT});
            remoteSession.killSession();
            refreshSessions();
            killed = true;
         }
         else {
            throw new SessionReportingException("sessionID is null");
         }
      }
      catch( Exception se ) {
         
         logger.debug ( "Error in killSession" + se);
         throw new SessionReportingException ( se );
      } finally {
        try {
           Event event = eventLogger.create( 
                 killed ? EventType.ADMIN_DESKTOP_SESSION_LOGOFF
                       : EventType.ADMIN_DESKTOP_SESSION_LOGOFF_FAILED,
                 ctx.getUserContext());
           if(remoteSession != null) {
               eventLogger.addSessionInfo(event, ctx, remoteSession);
           }
           eventLogger.send(event);
        } catch (Exception e) {
          logger.debug ( "Error in event logging in killSession" + e);
        }
      }
   }

   // do a best-effort operation on the given sessions.
   // return a map of errors encountered.
   public Map killSessions( VDIContext ctx, List sessionInfoList) {
       // This follows the same best-effort pattern as disconnectSessions, with errors keyed by VM
       // name and null ids or VM names aborting the loop.
       Utility.validateNotNull(ctx, "ctx == null");
       Utility.validateNotNull(sessionInfoList, "sessionInfoList == null");
       
       Farm rs =  FarmImp.getFarm(null);
       String sessionID, vmName;
       Map errorsMap = new HashMap();
       
       for (Iterator it = sessionInfoList.iterator(); it.hasNext(); ) {
           SessionInfo sessionInfo = (SessionInfo) it.next();
           
           sessionID = sessionInfo.getSessionId();
           vmName = sessionInfo.getVmName();
           if(logger.isDebugEnabled()) {
               logger.debug ( "Logoff user/terminate session request for sessionID: " + sessionID + "; vmName: " + vmName);
           }
           
           Utility.validateNotNull(sessionID, "sessionId == null");
           Utility.validateNotNull(vmName, "vmName == null");
           
           RemoteSession remoteSession = null;
           boolean killed = false;
           try {
               remoteSession = rs.getSessionById( sessionID, null);
               PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(ctx, remoteSession, new Object[] {AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION, AdminPrivilege.POOL_MANAGEMENT});
               remoteSession.killSession();
               killed = true;
           }
           catch( Exception se ) {
               if(logger.isDebugEnabled()) {
                   logger.debug ( "Error in killSessions" + se);
               }
               errorsMap.put(vmName, new SessionReportingException ( se ));
           } finally {
               try {
                   Event event = eventLogger.create( 
                         killed ? EventType.ADMIN_DESKTOP_SESSION_LOGOFF
                               : EventType.ADMIN_DESKTOP_SESSION_LOGOFF_FAILED,
                         ctx.getUserContext());
                   if(remoteSession != null) {
                       eventLogger.addSessionInfo(event, ctx, remoteSession);
                   }
                   eventLogger.send(event);
               } catch (Exception e) {
                   if(logger.isDebugEnabled()) {
                       logger.debug ( "Error in event logging in killSessions" + e);
                   }
               }
           }
       }
       refreshSessions();
       return errorsMap;
   }
   
   /**
    * This resets or restarts the machine behind a desktop session. It requires DESKTOP_REBOOT, and
    * a session that is not a desktop session fails like any other error.
    */
   public void sessionOperation(VDIContext ctx, String sessionID, DesktopOperationType operationType) {
       Farm rs =  FarmImp.getFarm(null);
       RemoteSession remoteSession = null;
       boolean rebootOperationExecuted_b = false;
       logger.debug ( operationType + " session request for sessionID" +sessionID);
       try {
           if ( sessionID != null ) {
               remoteSession = rs.getSessionById( sessionID, null);
               PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(ctx, remoteSession, new Object[] {AdminPrivilege.DESKTOP_REBOOT});

               if(!(remoteSession instanceof DesktopSession)) {
                   throw new SessionReportingException("Session is not a desktop session");
               }

               DesktopOperationUtil.executeOperation(operationType, remoteSession.getServerDn());
               rebootOperationExecuted_b = true;
               refreshSessions();
           }
           else {
               throw new SessionReportingException("sessionID is null");
           }
       } catch( Exception e ) {
           logger.debug ( "Error in " + operationType + " Session" + e);
           throw new SessionReportingException ( e );
       } finally {
           try {
               EventType eventType = null;
               // Only RESET and RESTART are mapped to an event type here.
               switch(operationType) {
               case RESET:
                   if(rebootOperationExecuted_b) {
                       eventType = EventType.ADMIN_DESKTOP_SESSION_RESET;
                   } else {
                       eventType = EventType.ADMIN_DESKTOP_SESSION_RESET_FAILED;
                   }
                   break;

               case RESTART:
                   if(rebootOperationExecuted_b) {
                       eventType = EventType.ADMIN_DESKTOP_SESSION_RESTARTED;
                   } else {
                       eventType = EventType.ADMIN_DESKTOP_SESSION_RESTART_FAILED;
                   }
                   break;
               }
               Event event = eventLogger.create( eventType, ctx.getUserContext());
               if(remoteSession != null) {
                   eventLogger.addSessionInfo(event, ctx, remoteSession);
               }
               eventLogger.send(event);
           } catch (Exception e) {
               logger.debug ( "Error in event logging in disconnectSession" + e);
           }
       }
   }
   
   // do a best-effort operation on the given sessions.
   // return a map of errors encountered.
   public Map sessionsOperation(VDIContext ctx, List sessionInfoList, DesktopOperationType operationType) {
       Utility.validateNotNull(ctx, "ctx == null");
       Utility.validateNotNull(sessionInfoList, "sessionInfoList == null");

       Farm rs =  FarmImp.getFarm(null);
       String sessionID, vmName;
       Map errorsMap = new HashMap();

       for (Iterator it = sessionInfoList.iterator(); it.hasNext(); ) {
           SessionInfo sessionInfo = (SessionInfo) it.next();

           sessionID = sessionInfo.getSessionId();
           vmName = sessionInfo.getVmName();
           if(logger.isDebugEnabled()) {
               logger.debug ( operationType + " session request for sessionID: " + sessionID + "; vmName: " + vmName);
           }

           Utility.validateNotNull(sessionID, "sessionId == null");
           Utility.validateNotNull(vmName, "vmName == null");

           boolean rebootOperationExecuted_b = false;

           RemoteSession remoteSession = null;
           try {
               remoteSession = rs.getSessionById( sessionID, null);
               PermissionManager.getInstance().checkSessionForAtleastOnePrivilege(ctx, remoteSession, new Object[] {AdminPrivilege.DESKTOP_REBOOT});

               // As in sessionOperation, a session that is not a desktop session fails: it gets a
               // failed event and an entry in the error map.
               if(remoteSession instanceof DesktopSession) {
                   DesktopOperationUtil.executeOperation(operationType, remoteSession.getServerDn());
                   rebootOperationExecuted_b = true;
               } else {
                   logger.warn("Session " + sessionID + " is not a desktop session, cannot " + operationType);
                   throw new SessionReportingException("Session is not a desktop session");
               }
           }
           catch( Exception se ) {
               if(logger.isDebugEnabled()) {
                   logger.debug ( "Error in sessionsOperation" + se);
               }
               errorsMap.put(vmName, new SessionReportingException ( se ));
           } finally {
               try {
                   EventType eventType = null;
                   switch(operationType) {
                   case RESET:
                       if(rebootOperationExecuted_b) {
                           eventType = EventType.ADMIN_DESKTOP_SESSION_RESET;
                       } else {
                           eventType = EventType.ADMIN_DESKTOP_SESSION_RESET_FAILED;
                       }
                       break;

                   case RESTART:
                       if(rebootOperationExecuted_b) {
                           eventType = EventType.ADMIN_DESKTOP_SESSION_RESTARTED;
                       } else {
                           eventType = EventType.ADMIN_DESKTOP_SESSION_RESTART_FAILED;
                       }
                       break;
                   }
                   Event event = eventLogger.create( eventType, ctx.getUserContext());
                   if(remoteSession != null) {
                       eventLogger.addSessionInfo(event, ctx, remoteSession);
                   }
                   eventLogger.send(event);
               } catch (Exception e) {
                   if(logger.isDebugEnabled()) {
                       logger.debug ( "Error in event logging in sessionsOperation" + e);
                   }
               }
           }
       }
       refreshSessions();
       return errorsMap;
   }
   

   
   /** Forces a refresh of the internal cache the next time the list of sessions is queried 
    */
   synchronized public void refreshSessions() {
      // Backdating the stamp by the full 10000 ms window makes any query made even one millisecond
      // later rebuild the list, instead of waiting for the old stamp to age out.
      lastUpdateTime = TimeUtil.getElapsedTimeMillis() - 10000L;
   }

   //------------------------------------------- Private methods ------------------------------------------------------------------------------

   /** Resolves the desktop id for a pool DN, using a cache of desktop objects by pool name because computing the desktop from a given DN is expensive.
    * A null value is cached for pool DNs not in ADAM; in that case the pool DN itself is returned.
    */
   private String getDesktopId( VDIContext ctx, Map desktopCacheByPoolDN, String poolDN )
   {
      String pdn = getFirstRdnValue( poolDN ).toLowerCase();
      Desktop d = null;
      // containsKey is used rather than a null check because null is cached for pools with no
      // desktop, so those pools are not queried again in the same rebuild.
      if ( desktopCacheByPoolDN.containsKey(pdn) ) {
         d = (Desktop) desktopCacheByPoolDN.get(pdn);   
      }
      else {
         try {
            d = AdamDesktopManager.getInstance().getByPool(ctx, pdn);   
         }
         catch( ADAMServerException ase ) {
            logger.debug("Desktop not found: " + pdn);
         }
         
         // Create an entry in the map for null as well - this prevents future queries in the map for a pool not in ADAM
         desktopCacheByPoolDN.put(pdn, d);
      }  
      // This falls back to the pool DN itself, so the desktop id of such a session is a DN.
      return d==null?poolDN:d.getId();
   }


   /**
    * getFirstRdnValue get the first RDN in the passed-in DN and return its value Y, for an RDN denoted by X=Y
    * @param dn the DN
    * @return String the RDN value
    * @deprecated
    */
   @Deprecated
   private static String getFirstRdnValue( String dn )
   {
      String rdnVal = new String();

      String[] dnParts;
      String[] rdnPair;
      // The result is the empty string when the DN has no comma. For example, "cn=pool1,ou=Pools"
      // gives "pool1", but "cn=pool1" alone gives "".
      if ( ((dnParts = dn.split(",")) != null) && (dnParts.length > 1) && ((rdnPair = dnParts[0].split("=")) != null) && (rdnPair[1] != null) )
         rdnVal = rdnPair[1];
      
      return rdnVal;
   }

   /** 
    * Gets the list of sessions for a given key (either USERNAME or SERVERPOOLDN). 
    * This is based on a cached list of sessions.
    * @param key the key for which sessions are requested
    * @param keyType whether the key is USERNAME or SERVERPOOLDN
    * @param ctx the VDIContext
    * @return List of {@link Session} 
    * 
    */
   private List getSessionsByKey( String key, String keyType, VDIContext ctx, boolean getSsDetails )
   {
     // update session list if needed
      updateSessionCache(ctx, getSsDetails);
      
      // get sessions by key
      List sessionList = null;
      // Keys are lowercased to match the index. Any keyType other than USERNAME or SERVERPOOLDN
      // finds nothing and yields an empty list.
      if (keyType.equals("USERNAME")) {
         sessionList = (List)sessionsByUser.get(key.toLowerCase());
      }
      if (keyType.equals("SERVERPOOLDN")) {
         sessionList = (List)sessionsByPool.get(key.toLowerCase());
      }
      // if sessions not found, return empty
      if (sessionList == null) {
         // A missing key gives a new empty list, and a found list is copied by the folder filter,
         // so callers never hold an index list itself.
         return new ArrayList();
      }
      return filterByFolderView(ctx, sessionList);
   }
   
   
   
   
   /** 
    * indexes sessions by both user and pool
    * Notes:
    * 1. The indexing is done based on lowercase key
    * 2. Current implementation of the index does complete update
    * @param sessionList
    */
   private void indexSessions(List sessionList) {
      
      // Desired index and actual index variables.
      Map newSessionsByPool = new HashMap();
      Map newSessionsByUser = new HashMap();
      
      // index sessions by pool and by user. 
      for (Iterator it=sessionList.iterator(); it.hasNext();) {
         Session session=(Session)it.next();
         // Both keys are lowercased here, so every lookup against these maps must lowercase its
         // key too.
         String username = session.getUsername().toLowerCase();
         String poolDN = session.getDesktopPoolDN().toLowerCase();
         //group the sessions by username
         List userSessions = (List)newSessionsByUser.get(username);
         if (userSessions == null) {
            userSessions = new ArrayList();   
            newSessionsByUser.put(username,userSessions);
         }
         userSessions.add(session);
         
         // group the sessions by pool. The key in the hasmap is pool dn as going forward
         // queries would be based on that than desktop id.
         List poolSessions = (List)newSessionsByPool.get(poolDN);
         if (poolSessions == null) {
            poolSessions = new ArrayList();   
            newSessionsByPool.put(poolDN,poolSessions);
         }
         poolSessions.add(session);
      }
      // sessionsByUser and sessionsByPool are swapped in cache without synch methods applied.
      sessionsByUser = newSessionsByUser;
      sessionsByPool = newSessionsByPool;
   }
   
   public SessionCursorResultSet getAllSessionsPage( VDIContext ctx,
                                                     int offset, 
                                                     int limit,
                                                     SessionCursorResultFilter filter )
   {
      // getAllSessions returns a folder-filtered copy, so the sort in pageSessions does not
      // reorder the cache.
      List result = getAllSessions(ctx);
      return pageSessions(result, filter, offset, limit);      
   }

   
   public SessionCursorResultSet pageSessions( List result, 
                                               SessionCursorResultFilter filter,
                                               int offset, 
                                               int limit )
   {
      //Sort the sessions
      Collections.sort(result, Session.SESSION_COMPARATOR);
      
      if ( filter ==  null ) {
         filter = new SessionManager.SessionCursorFilter( null, null);
      }
      
      List filtered = filter.doFilter( result );
      
      SessionCursorResultSet rs = new SessionCursorResultSet();
      rs.setTotalCount( filtered.size() );

      // At most limit items are copied, starting at offset, while the total count stays the full
      // filtered size. For example, 25 matches with offset 20 and limit 10 return items 20 to 24
      // and a total of 25.
      for ( int i=offset; i<filtered.size() && limit>0; i++, limit-- ) {
         rs.addItem( (Session) filtered.get(i) );
      }
      
      return rs;
   }
   
   
   public SessionCursorResultSet getPagedActiveSessionsForDesktop( VDIContext ctx, 
                                                                   String defId, 
                                                                   int offset, 
                                                                   int limit, 
                                                                   SessionCursorResultFilter filter )
   {
      List result = getActiveSessionsForDesktop(defId, ctx);
      return pageSessions( result, filter, offset, limit);
   }
   
   public SessionCursorResultSet getPagedActiveSessionsForSID( VDIContext ctx, String sid, int offset, int limit, SessionCursorResultFilter filter )
   {
      List result = getActiveSessionsForSID(sid, ctx);
      return pageSessions( result, filter, offset, limit);
   }
   
   
   public List getAllMockupSessions(VDIContext ctx, String mockupMode) 
   {
      List mockupSessions = new ArrayList();
      // Mockups are generated once and the same list is returned afterwards. The flag is set even
      // when generation fails partway, so a partial list is kept.
      if (mockupsCreated == false) {
         // generated mock sessions for pm and vm. for vm, we create sessions only for vm's in pools
         try {
            
            
            // These lookup maps feed createMockupSession and are cleared after this one pass.
            vmDnsToPools = DesktopManager.getInstance().getVmDnsToPools(ctx, null);
            poolDnsToDesktops = DesktopManager.getInstance().getPoolDnsToDesktops( ctx, null);
            sidToPrincipal = UserManager.Factory.getInstance().getAllSidToSecurityPrincipalLimited(ctx);
            
            
            List allPms = DesktopManager.getInstance().getAllPm(ctx);
            for (Iterator it=allPms.iterator(); it.hasNext();) {
               PM pm = (PM)it.next();
               Session mockSession = createMockupSession(ctx, pm.getId(), pm.getIpHostNumber(), mockupMode, false, pm.getSid());
               if (mockSession != null) {
                  mockupSessions.add(mockSession);
               }
            }
               
            List allVms = VCManager.getInstance().getVMs(ctx);
            for (Iterator it=allVms.iterator(); it.hasNext();) {
               VM vm = (VM)it.next();
               Session mockSession = createMockupSession(ctx, vm.getId(), vm.getIpHostNumber(), mockupMode, true, vm.getSid());
               if (mockSession != null) {
                  mockupSessions.add(mockSession);
               }
            }
         } catch (Exception e) {
            logger.debug ("Failure in creating mockup sessions");
         }
         this.mockupSessions = mockupSessions;
         mockupsCreated = true;
         vmDnsToPools = null;
         poolDnsToDesktops = null;
         sidToPrincipal = null;
      }       

      return this.mockupSessions;
   }
   
   private Session createMockupSession(VDIContext ctx, String id, 
         String ipHostNumber, String mockupMode, 
         boolean vm, String sid)
   {
      boolean random = mockupMode.equalsIgnoreCase("random");
      Random r = new Random();
      
      // combine the mockup setting with a 50% random chance to 
      // determine if the mockup session should be generated or not.
      if (random==true && r.nextBoolean() == false) {
         return null;
      }
      DesktopPool pool = null;
      if (vm == true) {
         // check if vm is part of a pool
         String dn = AdamVMManager.getInstance().getDN(ctx, id).toLowerCase();
         pool = (DesktopPool)vmDnsToPools.get( dn);
         
      } else { 
         // check if pm has pool
         pool = DesktopManager.getInstance().getDesktopPoolByPM(ctx, id);
      }
      
      // A machine outside every pool, or a pool without a desktop, gets no mockup session.
      if (pool == null) {
         return null;
      }
      String poolDN = AdamPoolManager.getInstance().getDN(ctx, pool.getId()).toLowerCase();
      Desktop desktop = (Desktop)poolDnsToDesktops.get( poolDN);
      if (desktop == null) {
         return null;
      } 
      SecurityPrincipal user = null;
      if (sid != null) {
         user = (SecurityPrincipal)sidToPrincipal.get( sid.toLowerCase());
      }
      // A machine without a known SID owner gets a placeholder user name and no group SIDs.
      String userName = (user==null?"session-mockup-user":user.getDisplayName()); 
      List   userSids = new ArrayList();
      if (user != null) {
         userSids.add(user.getObjectSid());
      }
      Session.CONNECTION_STATE state = Session.CONNECTION_STATE.DISCONNECTED;
      // The state is random too, so about half of the mockups show as connected.
      if (r.nextBoolean() == true) {
         state = Session.CONNECTION_STATE.CONNECTED;
      }
      String protocol = "RDP";
      String scaActSessionId = "session-"+id;
      Date connTime = new Date();
      long sessionLength = 0;
      Session s = new Session(userName, pool.getId(), ipHostNumber, 
            scaActSessionId, state, connTime, sessionLength, protocol, 
            id, userSids,  null, null, null, null, null, poolDN, "DESKTOP");
      return s;
   }


   public SecurityPrincipal getUserForSessionId(VDIContext ctx, String sessionId) {
      SecurityPrincipal userInfo = null;
      Farm rs =  FarmImp.getFarm(null);
      RemoteSession session = null;
      try {
         session = rs.getSessionById( sessionId, null);
      }
      catch (Exception e) {
         throw new SessionReportingException("Session is not valid. Session id: " + sessionId);
      }
      String userDn = null;
      if (session != null){
         userDn = session.getUserDn();
         if (userDn == null) {
            throw new SessionReportingException ( "No such session" );
         }

      }
      else {
         // Parse the session id and derive the user DN from its third token
         StringTokenizer st = new StringTokenizer(sessionId, "\\()/@:");
         // The delimiters are the single characters \ ( ) / @ and :. For example, "a\b(c)d/e@f:g"
         // splits into seven tokens and yields "c" as the user DN.
         if (st.countTokens() != 7) {
            throw new SessionReportingException ( "Error getting user name for session id " +sessionId);
         }

         int i=0;
         while(st.hasMoreTokens()) {
            String token = st.nextToken();
            switch(i++) {
            case 2: userDn = token;
               break;
            default: break;
            }
         }
      }

      try {
         if (userDn == null) {
            return userInfo;
         }

         userInfo = (SecurityPrincipal)AdamUserManager.getInstance().getByDN(ctx, userDn);

         // A principal that is not initialized is reloaded by its id before being returned.
         if ( (userInfo != null) &&
               (!userInfo.isInitialized())) {
            // If the user object is not initialized, refresh the object using the id
            userInfo = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(userInfo.getId(), ctx);
         }
      }
      catch(Exception e) {
         throw new SessionReportingException("Error in getting userinfo for session: " +sessionId);
      }

      return userInfo;
   }

    /**
     * Find the session with the given ID.
     * @param ctx
     * @param id
     * @return Session object for the given ID; otherwise null
     */
    public Session getSessionById(VDIContext ctx, String id) {
        Session returnValue = null;

        // This scans the list from the last rebuild without refreshing it, so a session started
        // since then is not found. The id match ignores case.
        for (Iterator iter = sessions.iterator(); iter.hasNext();) {
            Session session = (Session) iter.next();
            if (session.getId().equalsIgnoreCase(id)) {
                returnValue = session;
                break;
            }
        }

        return returnValue;
    }

    /**
     * @return Map mapping the CID of all active sessions to the SG instance
     *         through which the session is connecting
     */
    private static Map getSecurityGatewayNames() {
        Map sgNames = new HashMap();

        Map sessionMap = AdminUtils.getSessionInformation();
        if (sessionMap == null)
            return sgNames;

        for (Iterator it = sessionMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();

            String cid = (String) entry.getKey();
            AdminSessionInfo session = (AdminSessionInfo) entry.getValue();

            if (session == null || session.getSessionEntries() == null)
                continue;

            String sgName = null;
            // The first security gateway entry of a connection wins. A connection with entries but
            // no gateway entry maps to null.
            for (Iterator sgIt = session.getSessionEntries().iterator(); sgIt.hasNext();) {
                AdminSessionInfo.SessionEntry entry2 = (AdminSessionInfo.SessionEntry) sgIt.next();
                if (entry2 != null
                        && entry2.getServerType() == AdminSessionInfo.ServerType.SERVER_SG) {
                    sgName = entry2.getServerName();
                    break;
                }
            }

            sgNames.put(cid, sgName);
        }

        return sgNames;
    }
    
    private List filterByFolderView(VDIContext ctx, List sessions) {
       List filteredSessions = new ArrayList();
       
       // cache the folder privileges for the session list
       HashMap folderIdToPermissionsMap = new HashMap();
       // This is copied to a local so the whole pass uses one map even if a rebuild replaces the
       // field meanwhile.
       Map poolfolderMap = poolDnToFolderMap;
       
       for (Iterator it=sessions.iterator(); it.hasNext();) {
          Session session = (Session)it.next();
          
          // get the folder to which the session's pool belongs
          AdminFolder folder = (AdminFolder)poolfolderMap.get(session.getPoolDN().toLowerCase());
          // A session whose pool has no folder in the map is dropped, so it stays hidden from
          // every caller until the folder map knows its pool.
          if (folder == null) {
             if (logger.isDebugEnabled()) logger.debug("Cannot find folder for validating access to session, skipping: "+ session);
             continue;
          }
          String folderId = folder.getId();
          // Permissions are cached per folder for this call only. For example, 200 sessions spread
          // over 3 folders cost 3 privilege lookups, not 200.
          Boolean permitViewSession = (Boolean)folderIdToPermissionsMap.get(folderId);
          if (permitViewSession == null) {
             // get the session's folder view permission
             Set permissions = PermissionManager_internal.getInstance().getEffectivePrivilegesForFolder_internal(ctx, folderId);
             permitViewSession = PermissionManager.getInstance().testAllRequiredPermissinos(permissions, new Object[] {AdminPrivilege.FOLDER_VIEW});
             // put it in cache
             folderIdToPermissionsMap.put(folderId, permitViewSession);
          }
          // if permitted, add the session to the result
          if (permitViewSession.booleanValue() == true) {
             filteredSessions.add(session);
          }
       }
       return filteredSessions;
    }

   /**
    * Set of filters performed on a 'safe' collection of sessions. 
    */
   private class SessionCursorFilter extends SessionCursorResultFilter
   {
      private UserFilterField filterField = null;
      private String filterExp = null;
      
      public SessionCursorFilter(UserFilterField filterField, String filterExp) {
         super();
         this.filterField = filterField;
         this.filterExp = filterExp;
         
         if (filterField!=null) {
            assert(filterExp!=null);
         }
      }
      
      public boolean matches( Object item ) {
         boolean result = true;

         // When sortCol is set it acts as a match criterion on each session, not as a sort key;
         // sorting was already done in pageSessions.
         if (sortCol!=null) {
            if (!((Session)item).match(sortCol)) {
               return false;
            }
         }
         
         if (filterField!=null) {
            if ( filterField!=null && filterExp!=null ) {
               // Only FirstName is matched, and it is matched against the session's user name with
               // wildcards. Any other field lets every item through.
               switch (filterField) {
                  case FirstName:
                     result = WildcardUtil.delimitedWildcardMatch( filterExp, ((Session)item).getUsername() );
                     break;
               }
            }
         }
         
         return result;
      }
   }
   
}
