package com.vmware.vdi.broker;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalApplicationEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalDesktopEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply.UserInfo;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest.Target;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.servlet.http.HttpServletResponse;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Linked-mode desktops handler: answers user info and session queries across pods and sites. It
 * handles the current pod locally and queues VIPA requests for the others.
 */
public class LinkedModeDesktopsHandler extends DesktopsHandler
{
   private static final Logger logger =
      Logger.getLogger(LinkedModeDesktopsHandler.class);

   private final SessionEventLogger sessionEventLogger = new SessionEventLogger();
   private boolean assignmentReset = false;
   private String brokeringEndpointId = null;
   private List itemList = null;
   private UserInfo userInfo;
   private final GlobalEntitlementManager entitlementManager;
   private final TopologyManager topologyManager;

   /**
    * These accessors return null when there is no user context.
    */
   private String getSmartCardReader() {
      String smartCardReader = null;
      PAEContext paeContext = broker.getUserContext();
      if (paeContext != null) {
         smartCardReader = paeContext.getSmartCardReader();
      }
      return smartCardReader;
   }

   private String getSmartCardDomain() {
      String smartCardDomain = null;
      PAEContext paeContext = broker.getUserContext();
      if (paeContext != null) {
         smartCardDomain = paeContext.getDomain();
      }
      return smartCardDomain;
   }

   private String getEncSmartCardPIN() {
      String encSmartCardPin = null;
      PAEContext paeContext = broker.getUserContext();
      if (paeContext != null) {
         encSmartCardPin = paeContext.getEncSmartCardPIN();
      }
      return encSmartCardPin;
   }

   private Set getUpns() {
      Set upns = null;
      PAEContext paeContext = broker.getUserContext();
      if (paeContext != null) {
         upns = paeContext.getUpns();
      }
      return upns;
   }

   /**
    * Runs the local part of the query first, then sends all queued cross-pod and cross-site
    * requests in one VipaClient call. The merged UserInfo is returned.
    */
   private UserInfo fetchUserInfo(GlobalEntitlement entitlement, Scope scope, boolean getSettings) {
      Pod currentPod = topologyManager.getCurrentPod();
      GetUserInfoVipaReply reply = new GetUserInfoVipaReply(currentPod.isBreadcrumbsEnabled());

      Breadcrumbs breadcrumbs = reply.getCrumbs();
      if (breadcrumbs.isEnabled())
      {
         breadcrumbs.add("Initiated getUserInfo request for user " + getUserName() + ", "
                         + (entitlement != null ? "entitlement " + entitlement.getFriendlyName() + "(ID:" + entitlement.getId() + ")" : "all entitlements")
                         + ", from site: " + currentPod.getSiteId() + ", pod: " + currentPod.getFriendlyName()
                         + ", Scope: " + scope);
      }

      try {
         collectUserInfo(entitlement, getSettings, scope, reply);

         if (getSettings) {
            if (entitlement != null) {
               // Client protocol settings are added only for a specific entitlement; global
               // preferences are added whenever settings are requested.
               reply.addUserSettings(entitlement.getId(), getClientProtocolNames(entitlement.getId()));
            }
            reply.setGlobalSettings(getLocalUserGlobalPreferences());
         }

         // Requests are present only if collectUserInfo reached pods or sites other than this one.
         if (reply.hasOutstandingRequests()) {
            VipaClient client = new VipaClient();
            client.getUserInfo(reply);
         }
      } finally {
         // Breadcrumbs are logged even if collection or the remote call throws.
         breadcrumbs.log();
      }

      return reply.getUserInfo();
   }

   /*
    * This implements getUserInfo for the LinkedModeDesktopsHandler
    */
   public final UserInfo collectUserInfo(GlobalEntitlement entitlement, boolean getSettings, Scope scope,
                                         GetUserInfoVipaReply reply)
   {
      if(logger.isDebugEnabled()) {
         if (entitlement != null ) {
            logger.debug("LMV: getUserInfo: Scope=" + scope + ", entitlement=" + entitlement.getFriendlyName());
         } else {
            logger.debug("LMV: getUserInfo: Scope=" + scope + ", all entitlements");
         }
      }

      Pod currentPod = topologyManager.getCurrentPod();
      String currentSiteId = currentPod.getSiteId();

      Breadcrumbs breadcrumbs = reply.getCrumbs();
      if (breadcrumbs.isEnabled()) {
         breadcrumbs.add("Looking for user info... Scope: " + scope + ", site: " + currentPod.getSiteId() + ", pod: " + currentPod.getFriendlyName());
      }

      // Now obtain the entitlements of this user.
      List<GlobalEntitlement> destinationEntitlements = new ArrayList<GlobalEntitlement>();
      // A null entitlement means every global entitlement held by any of the user's SIDs.
      if (entitlement == null) {
         // Request needs to match all user entitlements
         List<String> userSIDs = new ArrayList<String>();
         userSIDs.addAll(getUsersSIDs());
         destinationEntitlements = entitlementManager.getGlobalEntitlementsForUser(userSIDs);
      } else {
         // Target one of the user's entitlements
         destinationEntitlements.add(entitlement);
      }

      // Listing of pods involved in any entitlement
      Set<Pod> podSet = new HashSet<>();
      // The union of pods across the target entitlements limits every scope below.
      for (GlobalEntitlement e : destinationEntitlements) {
         podSet.addAll(e.getPods());
      }

      // Scopes narrow on each recursion, ANY to SITE for the current site, then SITE to LOCAL for
      // the current pod, so local recursion always ends at LOCAL. Other sites and pods are only
      // queued as requests, never called directly.
      switch(scope) {
      case SITE:
         // Return data for all pods that are associated with any of the entitlements related to this request
         List<Pod> podsForSite = new ArrayList<Pod>();
         if (entitlement != null) {
            for (Pod pod : entitlement.getPods()) {
               // Select pods at the current site
               if (pod.getSiteId().equals(currentSiteId)) {
                  podsForSite.add(pod);
               }
            }
         } else {
            // With no single entitlement, all pods at this site are candidates before the
            // intersection.
            podsForSite = topologyManager.getPodsForSite(currentSiteId);
         }

         // Only handle local entitlements if local visibility is specified.
         if (entitlement != null && entitlement.getVisibility() == Scope.LOCAL) {
            if (!podsForSite.contains(currentPod)) {
               return reply.getUserInfo();
            }
            podsForSite = new ArrayList<Pod>();
            podsForSite.add(currentPod);
         }

         // Perform the intersection between podset related to this site
         // and the podset related to this entitlement
         podsForSite.retainAll(podSet);

         // Visit the selected pods
         for (Pod pod : podsForSite) {
            // Compared by ID, so the current pod is handled in-process instead of being sent a
            // request.
            if (currentPod.getId().equals(pod.getId())) {
               // Process the current POD locally
               collectUserInfo(entitlement, getSettings, Scope.LOCAL, reply);
            } else {
               // Fan out the query to other VIPAs
               addUserInfoRequest(pod.getId(), VipaRequest.Target.POD, entitlement, getSettings, Scope.LOCAL, reply);
            }
         }

         break;
      case ANY:
         // Return data for all the pods that are associated with any of the entitlements related to this request.
         // First visit the sites for all the pods associated with the entitlements.
         Set<String> siteSet = new HashSet<String>();
         for (Pod pod : podSet) {
            siteSet.add(pod.getSiteId());
         }

         // Get home site for global entitlement if it's using home site for launch.
         List<String> homeIds = null;
         if (entitlement != null && entitlement.isFromHome()) {
            try {
               homeIds = readHomeSites(entitlement, getUserSID(), getUsersSIDs(), breadcrumbs);
            } catch (final LinkedModeException.HomeSitePolicyException e) {
               // Home site policy could not be applied; return the current user info.
               return reply.getUserInfo();
            }
         }

         // Create a list of sites to query. If the entitlement is "local"
         // or "site" scoped, then only the home site (if any) or the current
         // site is queried. Otherwise, all the sites that are associated
         // with the global entitlements should be queried.
         List<String> siteIds = new ArrayList<String>();
         if (entitlement != null &&
             (entitlement.getVisibility() == Scope.LOCAL || entitlement.getVisibility() == Scope.SITE)) {
            // Only the first home site is queried.
            if (homeIds != null && !homeIds.isEmpty()) {
               siteIds.add(homeIds.get(0));
            } else {
               siteIds.add(currentSiteId);
            }
         } else {
            siteIds = topologyManager.getAllSiteIds();
            // Randomizes the order in which sites are visited and requests queued.
            Collections.shuffle(siteIds);
         }

         // Perform the intersection between site set related to this entitlement
         // and the site set the user has been entitled to
         siteIds.retainAll(siteSet);

         // Visit the selected sites
         for (String siteId : siteIds) {
            // Process via SITE scope
            if (siteId.equals(currentSiteId)) {
               // Process the current site locally
               collectUserInfo(entitlement, getSettings, Scope.SITE, reply);
            } else {
               // Fan out the request
               addUserInfoRequest(siteId, VipaRequest.Target.SITE, entitlement, getSettings, Scope.SITE, reply);
            }
         }
         break;
      case LOCAL:
          collectLocalUserInfo(entitlement, getSettings, reply);
          break;

      default:
         break;
      }

      return reply.getUserInfo();
   }

   /*
    * This implements the local user info operation
    */
   private UserInfo collectLocalUserInfo(GlobalEntitlement entitlement, boolean getSettings, GetUserInfoVipaReply reply)
   {
      List<String>  assignments   = new ArrayList<String>();

      List<GlobalEntitlement> destinationEntitlements = new ArrayList<GlobalEntitlement>();

      if (entitlement == null) {
         // Request needs to match all user entitlements
         List<String> userSIDs = new ArrayList<String>();
         userSIDs.addAll(getUsersSIDs());
         destinationEntitlements = entitlementManager.getGlobalEntitlementsForUser(userSIDs);
      } else {
         // Target one of the user's entitlements
         destinationEntitlements.add(entitlement);
      }

      String podId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();

      // Process desktop entitlements
      addLocalDesktopSessions(destinationEntitlements, getSettings, assignments, reply);

      // Process application entitlements
      addLocalAppSessions(destinationEntitlements, reply);

      // Add assignment update.
      if( !assignments.isEmpty() ) {
         // Every assignment maps to the same one-element list holding the local pod. Example: [E1,
         // E2] gives {E1: [pod], E2: [pod]}.
         Map<String, List<String>> newAssignments = new HashMap<String, List<String>>();
         List<String> pods = new ArrayList<String>();
         pods.add(podId);
         for(String assignment : assignments) {
            newAssignments.put(assignment, pods);
         }
         reply.addAssignments(newAssignments);
      }

      return reply.getUserInfo();
   }

   private void addLocalDesktopSessions(List<GlobalEntitlement> destinationEntitlements,
                                          boolean getSettings,
                                          List<String> assignments,
                                          GetUserInfoVipaReply reply) {
       // Process desktop entitlements
      List<Map> desktopSessions = new ArrayList<Map>();
      Map<String, Object> desktopSession;
      for (GlobalEntitlement e : destinationEntitlements) {
         if (e.getEntitlementType() == SessionType.DESKTOP) {
            GlobalEntitlement desktopEntitlement = e;
            // isMaintenanceMode starts true only when settings are requested and, once false,
            // stops pool checks for the rest of this entitlement. allMaintenanceMode starts from
            // isDedicated and becomes the maintenance flag reported for this entitlement on the
            // local pod.
            boolean isMaintenanceMode = getSettings;
            boolean allMaintenanceMode = desktopEntitlement.isDedicated();
            for (String desktopId : desktopEntitlement.getLocalDesktops()) {
               String poolId = getPoolDnForDesktop(desktopId);
               boolean assignMaintenanceMode = false;
               Set<String> assignedDns;
               if (desktopEntitlement.isDedicated() &&
                   (assignedDns = getAssignedDnSet(poolId)) != null &&
                   !assignedDns.isEmpty()) {
                  // Each dedicated entitlement with assigned users in a pool is recorded once,
                  // however many of its desktops match.
                  if (!assignments.contains(desktopEntitlement.getId())) {
                     assignments.add(desktopEntitlement.getId());
                     assignMaintenanceMode = true;
                  }
              }
              if (isMaintenanceMode) {
                 PoolInformation poolInfo = DesktopTracker.getInstance().getPoolInformation(poolId);

                 if (poolInfo != null) {
                    boolean hasMaintenanceMode = isPoolInMaintenance(poolInfo);
                    // Floating: both flags follow each pool, so the first pool not in maintenance
                    // ends the checks and reports false. True is reported only if every pool with
                    // known information is in maintenance.
                    if (desktopEntitlement.isFloating()) {
                       allMaintenanceMode = isMaintenanceMode = hasMaintenanceMode;
                    } else if (assignMaintenanceMode) {
                       allMaintenanceMode = hasMaintenanceMode;
                       isMaintenanceMode = false;
                    } else if (allMaintenanceMode) {
                       allMaintenanceMode = hasMaintenanceMode;
                    }
                 }
              }
               desktopSession = new HashMap<String, Object>();
               // Entitlements of DESKTOP type must be GlobalDesktopEntitlement, or this cast
               // throws.
               populateSessionInfo(poolId, desktopSession, ((GlobalDesktopEntitlement)e).isMultiSessionsPerUser());
               // An empty map means the pool has no session for this user, so this desktop adds
               // nothing.
               if (desktopSession.isEmpty()) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: no session for " + poolId);
                  }
               } else {
                  if (desktopSession.containsKey("messageTimeDiff")
                     && desktopSession.containsKey("startTime")) {
                     try {
                        // Converts the remote start time to this clock. Example: startTime "1000"
                        // s becomes 1,000,000 ms; with messageTimeDiff 5000 it is 995,000 locally;
                        // at now = 1,000,500 the age is 5,500 ms.
                        long ourtime = System.currentTimeMillis();
                        long messagediff = Long.parseLong((String) desktopSession.get("messageTimeDiff"));
                        long theirstartedtime = Long.parseLong((String) desktopSession.get("startTime"));
                        theirstartedtime = theirstartedtime * 1000; // Seconds to Milliseconds
                        long startedtime = theirstartedtime - messagediff; // Offset session started times from their clock to our clock

                        long timesincestarted = ourtime - startedtime;
                        // Clock skew can make the age negative; it is clamped to zero.
                        if (timesincestarted < 0) {
                           timesincestarted = 0;
                        }
                        desktopSession.put("timeSinceSessionStarted", Long.toString(timesincestarted));
                     }
                     catch (NumberFormatException ex) {
                        if (logger.isDebugEnabled()) {
                           logger.debug("LMV: Unable to calculate how long ago the session was started. timeDiff=" + desktopSession.get("messageTimeDiff") + ", startTime=" + desktopSession.get("startTime"));
                        }
                     }
                  }

                  desktopSession.put("podId", LinkedModeDataUtil.CommonConfigUtil.getLocalPodId());
                  desktopSession.put("desktopId", desktopId); //wire desktop
                  desktopSession.put("entitlement", desktopEntitlement.getId());

                  if(logger.isDebugEnabled()) {
                     logger.debug("LMV: got session info for " + poolId);
                  }
                  // Add this session to the pool session list
                  desktopSessions.add(desktopSession);
                  }
            }
            // Reported once per desktop entitlement, after all its local desktops are visited.
            if (getSettings) {
               reply.addMaintenanceMode(desktopEntitlement.getId(), LinkedModeDataUtil.CommonConfigUtil.getLocalPodId(), allMaintenanceMode);
            }
         }
      }

      Breadcrumbs breadcrumbs = reply.getCrumbs();
      if (breadcrumbs.isEnabled()) {
         breadcrumbs.add("Found " + desktopSessions.size() + " local desktop sessions on pod " + LinkedModeDataUtil.CommonConfigUtil.getLocalPodId());
      }

      // WIre up the sessions
      reply.addDesktopSessions(desktopSessions);
   }

   private void addLocalAppSessions(List<GlobalEntitlement> destinationEntitlements, GetUserInfoVipaReply reply) {
      List<Map> appSessions   = new ArrayList<Map>();

      // Walk the local app entitlements and assemble the local desktops
      Map<String, List<String>> appToEntMap = new HashMap<String, List<String>>();
      List<String> appsToPrelaunch = new ArrayList<String>();

      // Make a distinct list of pool DNs
      for (GlobalEntitlement e : destinationEntitlements) {
         if (e.getEntitlementType() == SessionType.APPLICATION) {
            GlobalApplicationEntitlement app = (GlobalApplicationEntitlement) e;
            for (String desktopDn : app.getLocalDesktops()) {
               String poolDn = getPoolDnForDesktop(desktopDn);
               List<String> entIds;
               if (appToEntMap.containsKey(poolDn)) {
                  entIds = appToEntMap.get(poolDn);
               } else {
                  entIds = new ArrayList<String>();
               }
               entIds.add(app.getId());
               appToEntMap.put(poolDn, entIds);

               // Add prelaunch apps here for getApplicationSessionMaps() to handle locally.
               if(app.isPreLaunchEnabled() && !appsToPrelaunch.contains(poolDn)) {
                   appsToPrelaunch.add(poolDn);
               }
            }
         }
      }

      // Make the getApplicationSessionMaps()
      List poolSessions;
      String podId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
      for (String poolDn : appToEntMap.keySet()) {
         Map<String, String> appParams = new HashMap<String, String>();
         // Pools are identified to getApplicationSessionMaps by the MD5 hex of the pool DN.
         appParams.put("serverGroupHash", DigestUtils.md5Hex(poolDn));
         // Tell getApplicationSessionMaps() whether this pool has pre-launch enabled.
         boolean prelaunchParam = appsToPrelaunch.contains(poolDn);
         // collect sessions with info
         poolSessions = getApplicationSessionMaps(poolDn, appParams, false, prelaunchParam);
         if (poolSessions.isEmpty()) {
            if (logger.isDebugEnabled()) {
               logger.debug("LMV: no sessions for " + poolDn);
            }
            continue;
         }
         if(logger.isDebugEnabled()) {
            logger.debug("LMV: Found " + poolSessions.size() + " sessions in " + poolDn);
         }

         // walk the session to select keys
         String [] matchKeys = {"sessionId", "state", "remotableAssets", "serverGroupHash", "preLaunchSession"};
         List<String> appSessionKeys = Arrays.asList(matchKeys);
         for (Object sessionObj : poolSessions) {
            Map session = (Map) sessionObj;
            // Read before retainAll below strips appHistory from the map.
            List appHistory = (List)session.get("appHistory");
            // Removes every other key from the session map in place, keeping only the five listed.
            session.keySet().retainAll(appSessionKeys);
            session.put("podId", podId);
            session.put("entitlementIdList", appToEntMap.get(poolDn));
            // Computed only when exactly one entitlement is targeted. It is true if the session's
            // app history names any of that entitlement's local desktops.
            if (destinationEntitlements.size() == 1 && appHistory != null) {
                Set<String> appHistorySet = new HashSet<String>(appHistory);

                final GlobalEntitlement entitlement = destinationEntitlements.get(0);
                boolean usedForEntitlement = false;
                for (final String desktopDn : entitlement.getLocalDesktops()) {
                    if (appHistorySet.contains(Util.nameFromDn(desktopDn))) {
                        usedForEntitlement = true;
                        break;
                    }
                }

                session.put("usedForEntitlement", usedForEntitlement);
            }

         }
         appSessions.addAll(poolSessions);
      }

      Breadcrumbs breadcrumbs = reply.getCrumbs();
      if (breadcrumbs.isEnabled()) {
         breadcrumbs.add("Found " + appSessions.size() + " local application sessions on pod " + podId);
      }

      // WIre up the sessions
      reply.addAppSessions(appSessions);
   }

   /**
    * Queues a request for another pod or site. A null entitlement ID asks the remote side for all
    * the user's entitlements, and scope tells it how far to go. Nothing is sent until
    * fetchUserInfo runs the client.
    */
   private void addUserInfoRequest(String targetId, Target target,  GlobalEntitlement entitlement, boolean getSettings, Scope scope, VipaReply reply) {
      GetUserInfoVipaRequest getUserInfoRequest = new GetUserInfoVipaRequest(getAuthenticationContext(),
                                                                             entitlement != null ? entitlement.getId() : null,
                                                                             scope,
                                                                             getUserSID(),
                                                                             getSettings,
                                                                             reply.getCrumbs().isEnabled(),
                                                                             target,
                                                                             targetId,
                                                                             BrokerRequestUtil.getClientInfo(request, (HttpServletResponse) null),
                                                                             getCapId(),
                                                                             isUnauthenticatedAccess());
      reply.addRequest(getUserInfoRequest);
   }

   public String getBrokeringEndpointId() {
      return brokeringEndpointId;
   }

   public void setBrokeringEndpointId(String brokeringEndpointId) {
      this.brokeringEndpointId = brokeringEndpointId;
   }

   public void setCertSsoAuthenticatorSource(CertSsoAuthSource certSsoAuthSource) {
      PAEContext paeContext = broker.getUserContext();
      if (paeContext != null) {
         paeContext.setCertSsoAuthenticatorSource(certSsoAuthSource);
      }
   }

   public void setPasswordAvailable(boolean passwordAvailable) {
      PAEContext paeContext = broker.getUserContext();
      if (paeContext != null) {
         paeContext.setPasswordAvailable(passwordAvailable);
      }
   }

   @Override
   public void setGatewayInfoToLaunchContext(LinkedModeLaunchContext launchContext)
   {
       PAEContext userCtx = broker.getUserContext();
       if (userCtx != null)
       {
           try
           {
               // The security gateway ID is set before the gateway lookup, so a failure below
               // leaves the context partly filled. Errors are logged, never thrown.
               launchContext.setSecurityGatewayId(getSecurityGatewayId());
               // Only the first gateway is carried; with none, the IndexOutOfBoundsException below
               // is logged.
               GatewayInfo.Gateway gateway = userCtx.getGateway(0);
               launchContext.setGatewayLocation(gateway.getZone());
               launchContext.setGatewayType(gateway.getType());
               launchContext.setRemoteAddr(gateway.getAddr());
           }
           catch (IndexOutOfBoundsException ioobe)
           {
               logger.error("Cannot set gateway info on launch context: No gateway info");
           }
           catch (Exception e)
           {
               logger.error("Cannot set gateway info on launch context: " + e.getMessage());
           }
       }
       else
       {
           logger.error("Cannot set gateway info on launch context: No user context");
       }
   }

    @Override
    public void setGatewayInfoFromLaunchContext(LinkedModeLaunchContext launchContext)
    {
        PAEContext userCtx = broker.getUserContext();
        if (userCtx != null)
        {
            try
            {
                List hdrs = new ArrayList<>();
                hdrs.add(GatewayInfo.makeHeader("gateway-name",
                        launchContext.getSecurityGatewayId()));
                hdrs.add(GatewayInfo.makeHeader("gateway-location",
                        launchContext.getGatewayLocation()));
                hdrs.add(GatewayInfo.makeHeader("gateway-type", launchContext.getGatewayType()));
                List gatewayAddrList = new ArrayList<>();
                GatewayInfo gatewayInfo = GatewayInfo.fromRequestHeaders(hdrs, launchContext.getRemoteAddr(), gatewayAddrList);
                userCtx.setGatewayInfo(gatewayInfo, gatewayAddrList);
            }
            catch (Exception e)
            {
                logger.error("Cannot set gateway info on user context: " + e.getMessage());
            }
        }
        else
        {
            logger.error("Cannot set gateway info on user context: No user context");
        }
    }

    public final Map queryUserSessions(Scope scope, String desktopId, String appId, String inputUserName,
              String sessionState, String exclusiveBroker, String webRpcMessageString, boolean getSessions) {
    	Pod currentPod = topologyManager.getCurrentPod();
        // Set before querying and never cleared in this method.
        assignmentReset = true;
        QuerySessionsVipaReply reply = new QuerySessionsVipaReply(currentPod.isBreadcrumbsEnabled());

        Breadcrumbs breadcrumbs = reply.getCrumbs();
        try {
        // With getSessions true, full session lists are gathered; otherwise only per-pod counts.
        Map sessions = querySessionsForScope(scope, desktopId, appId, inputUserName, sessionState, exclusiveBroker, null, getSessions, reply);

        if (getSessions) {
           reply.addSessions(sessions);
        } else {
           reply.addSessionCounts(sessions);
        }

        if (reply.hasOutstandingRequests()) {
            VipaClient client = new VipaClient();
            client.querySessions(reply);
         }
      } finally {
         breadcrumbs.log();
      }

      // The map read from the reply is filled in place and returned.
      Map sessions = getSessions ? reply.getSessions() : reply.getSessionCounts();

      // Make sure there's an entry for each pod, even if we didn't get any data for it
      List<Pod> pods = topologyManager.getAllPods();
      // Every pod in the topology gets an entry: an empty list or 0 when it returned no data.
      for (Pod pod : pods) {
         String podId = pod.getId();
         if (sessions.containsKey(podId)) {
            continue;
         }
         if (getSessions) {
            sessions.put(podId, Collections.<Map>emptyList());
         } else {
            sessions.put(podId, new Integer(0));
         }
      }

      return sessions;
   }
   
}
