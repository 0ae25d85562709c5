/*
 * Builds an authenticated user context on a servlet request and serves linked-mode operations
 * received over Vipa: desktop launch, user info, session queries, session control, pod health and
 * per-user preferences. The usual order is that createAndRegisterContext binds a PAEContext to the
 * request and its HTTP session first. Later calls then read that context back, either through
 * PAEContext.fromRequest or through a LinkedModeDesktopsHandler built from the same request.
 * Session-level calls find a RemoteSession by reference id with LinkedModeUtils.findSession, and
 * record outcome text in the reply's crumbs when crumbs are enabled. The only shared state is
 * static: the singleton instance, the logger and the global-properties helper read by the three
 * getters at the end.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.broker.util.LinkedModeRemoteConnectionProcessor;
import com.vmware.vdi.broker.util.SessionUtil;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.common.saml.SamlException;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.coreadmin.monitor.CBMonitor;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.desktoptracker.DesktopOperationUtil;
import com.vmware.vdi.linkedmode.ILinkedModeServerUtils;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.ILinkedModeUtils.IconType;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetPodHealthVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetShadowSessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.HelpdeskOperationVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.KillSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchShadowSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LockSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.PingEndpointVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.ResetSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SendMessageVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsBlobVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.UnlockSessionVipaReply;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.ob.broker.EntitlementProvider;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.HelpdeskOperationCode;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.RemoteSession.SessionDisconnectReason;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.PortalContext;
import net.calvero.portal.TunnelManager3;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.lang3.StringUtils;

/**
 * Exposed as one shared instance through getInstance; it keeps no per-request fields, so each call
 * works only from its arguments, the request and that request's HTTP session.
 */
public class LinkedModeServerUtils implements ILinkedModeServerUtils {

   private static Logger logger = Logger.getLogger(LinkedModeServerUtils.class);
   /**
    * Created eagerly when the class loads, so getInstance never returns null and needs no locking.
    */
   private static LinkedModeServerUtils instance = new LinkedModeServerUtils();
   public static LinkedModeServerUtils getInstance() {
      return instance;
   }
   /**
    * Static helper that getTimeout, isSiteRedirectionEnabledWithoutSSO and isSitesRedirectEnabled
    * delegate to on every call; those values are not cached in this class.
    */
   private static LinkedModeDataUtil.GlobalPropertiesUtil globalPropertiesUtil = LinkedModeDataUtil.GlobalPropertiesUtil.getInstance() ;

   /**
    * Resolves the user behind the artifact, gathers the user's group identifiers, then hands
    * everything to the six-argument overload. Returns null when the user lookup fails, when the
    * fallback group lookup throws, or when the overload itself returns null. Groups come from
    * token groups unless the local config turns them off; the entitlement-group lookup is used
    * whenever token groups are off or came back null.
    */
   @Override
   public HttpServletRequest createAndRegisterContext(String samlArtifact, HttpServletRequest request, String encPass) {
      WinAuthUserInfo userInfo = null;
      String[] groups = null;
      // Collects the group identifiers as a set, so a group reported twice by WinAuth is stored
      // once.
      Set groupsSet = new HashSet();
      // Get user info and groups from WinAuth
      try {
         userInfo = WinAuthUtils.getUserInformationFromSid(samlArtifact);
      } catch (WinAuthException e) {
         logger.error("LMV: Failed to get user info: " + e);
         if (logger.isDebugEnabled()) logger.debug("LMV: WinAuthException", e);
         return null;
      }
      // Token groups stay on unless "use-token-groups" is present and Boolean.parseBoolean reads
      // it as false. For example "TRUE" keeps them on, while "no" or "yes" both turn them off,
      // because only a case-insensitive "true" parses as true.
      boolean useTokenGroups = true;
      Map map = LinkedModeDataUtil.CommonConfigUtil.getLocalConfigNVPs();
      if (map != null) {
          String localUseTokenGroups = (String)map.get("use-token-groups");
          if (localUseTokenGroups != null) {
              useTokenGroups = Boolean.parseBoolean(localUseTokenGroups);
          }
      }
      if (useTokenGroups) {
          try {
              Long start = System.currentTimeMillis();
              // The user's logon UPN from the lookup above is passed along with the artifact. A
              // failure here is logged and tolerated: groups stays null, so the entitlement-group
              // lookup below runs instead.
              groups = WinAuthUtils.getUserTokenGroups(samlArtifact, userInfo.getLogonUpn(), true);
              Long end = System.currentTimeMillis();
              if (logger.isTraceEnabled())
                  logger.trace("Time taken for userTokenGroups: " + (end - start));
          } catch (WinAuthException e) {
              logger.error("LMV: Failed to get userTokengroups: " + e);
              if (logger.isDebugEnabled()) logger.debug("LMV: WinAuthException", e);
          }
      }
      if (groups == null) {
    	  /* We reach here either when token groups are disabled
    	  	in the local config or when they could not be retrieved. */
          try {
              Long start = System.currentTimeMillis();
              // Unlike the token-group step, a failure here ends the method with null, so no
              // context is built without some group lookup having completed.
              groups = WinAuthUtils.getEntitlementGroups(samlArtifact, true, null, null, true, false);
              Long end = System.currentTimeMillis();
              if (logger.isTraceEnabled())
                  logger.trace("Time taken for entitlementGroups: " + (end - start));
          } catch (WinAuthException e) {
              logger.error("LMV: Failed to get entitlementGroups: " + e);
              if (logger.isDebugEnabled()) logger.debug("LMV: WinAuthException", e);
              return null;
          }
      }

      // groups is null at this point only if the entitlement-group lookup returned null without
      // throwing.
      if (groups != null) {
          for (String group : groups) {
              groupsSet.add(group);
          }
      } else {
          // With no groups returned, the set holds just the artifact value as its single entry.
          groupsSet.add(samlArtifact);
      }

      // The SID, user name and domain from the WinAuth lookup become the context's identity.
      return createAndRegisterContext(userInfo.getSid(), userInfo.getUserName(), userInfo.getDomainName(),
                                groupsSet, request, encPass);
   }

   /**
    * Builds a PAEContext for the user, with the given SID set as its group SIDs, and has the
    * entitlement provider load the user's profile into it. Any exception during that load returns
    * null. Otherwise the loaded context is bound to the request's session, the portal
    * configuration is applied, and the same request object is returned.
    */
   @Override
   public HttpServletRequest createAndRegisterContext(String sid, String userName, 
                                        String domainName, Set groupsSet, 
                                        HttpServletRequest request, String encPass) {
      PAEContext context = new PAEContext(userName);
      // No DN is set here; the user is identified by SID, domain and name only.
      context.setUserDN(null);
      context.setUsersSIDs(groupsSet);
      context.setUserSID(sid);
      context.setDomain(domainName);
      // Get profile and context
      try {
         EntitlementProvider ep = BrokerHelper.getEntitlementProvider();
         // The provider returns the context object that is used from here on, so every setter
         // after this line acts on the loaded context rather than the one built above.
         context = ep.loadProfileAndContext(context);
      } catch (NamingException e) {
         logger.error("LMV: Naming exception getting profile and context: " + e);
         if (logger.isDebugEnabled()) logger.debug("LMV: Naming exception", e);
         return null;
      } catch (Exception e) {                           
         logger.error("LMV: Unknown exception getting profile and context: " + e);
         if (logger.isDebugEnabled()) logger.debug("LMV: Unknown exception", e);
         return null;
      }

      // Bind context to session
      context.bindToSession(request);
      // Cert authentication is cleared on every new context; updateUserInfoFromContext sets it
      // again only when a launch context reports it.
      context.setCertAuthenticated(false);


      // Set encrypted password in context
    if (encPass != null) {
        // A null encPass leaves the loaded context's password field as the provider left it.
        context.setEncPassword(encPass);
    }
        
        
      // Set/Replace with Portal context.
      CalveroAuthFilter.configureContext(context, request);

      // Make user settings accessible as a PortalContext
      PortalContext.getInstance(request);

      // This returns the same request object that was passed in. A null return from this method
      // means only that loading the profile failed.
      return request;

   }

   /**
    * Brings the Vipa server into the requested state and does nothing when it is already there, so
    * repeated calls with the same flag are harmless. Only a change of state triggers startup or
    * stop, each logged at debug level.
    */
   public static void applyVipaServerState (boolean enabled)
   {
       IVipaServer instance = VipaServer.getInstance();
       if (enabled)
       {
           if (instance.isServerStarted())
           {
              //no-op.
              return;
           }
           logger.debug("LMV: Starting Vipa server due to configuration change");
           instance.startup();
       }
       else
       {
           if (!instance.isServerStarted())
           {
               //no-op
               return;
           }
           logger.debug("LMV: Stopping Vipa server due to configuration change");
           instance.stop();      
       }
   }
   
   /**
    * Constructs the handler for the request and rethrows any construction failure as a plain
    * Exception with a fixed message. The original exception appears only in the logs, not as a
    * cause. Callers other than getConnection and getUserInfo pass null for the launch context.
    */
   private static LinkedModeDesktopsHandler createDesktopsHandler (HttpServletRequest request,
           LinkedModeLaunchContext handlerContext) throws Exception
   {
        LinkedModeDesktopsHandler dtHandler = null;
        try
        {
            dtHandler = new LinkedModeDesktopsHandler (request,handlerContext);
        } catch (Exception e)
        {
            logger.error("LMV: Failed to create desktops handler: "  + e);
            if (logger.isDebugEnabled()) logger.debug("LMV: Desktops handler creation error", e);
            throw new Exception ("Desktops handler creation error");
        }
        return dtHandler;
   }

   /**
    * Launches a connection for a brokering request. It marks the request for the tunnel layer and
    * stores a new tunnel manager and the client's XML API features in the HTTP session. It then
    * configures a desktops handler from the launch context, reconciles the RDS license, and runs
    * the remote-connection processor. The processor's result and the final license are written
    * into the launch context's reply, and the returned connection map gets redirection tokens
    * added.
    */
   @Override
   public Map getConnection(HttpServletRequest request, LinkedModeLaunchContext handlerContext, GlobalEntitlement.Scope scope) throws Exception {
       request.setAttribute("ClientTunnelRequestCapless", Boolean.TRUE);
       request.setAttribute("ClientTunnelRequestMultiAware", Boolean.TRUE);
       TunnelManager3 tm = new TunnelManager3(true, true, false, false);
       // getSession(true) creates a session when none exists; setAttribute replaces any tunnel
       // manager stored earlier under the same name.
       request.getSession(true).setAttribute("net.calvero.TunnelManager", tm);
       request.getSession(true).setAttribute(CalveroAuthFilter.clientSupportedXmlApiFeatures,handlerContext.getClientFeatures());
       LinkedModeDesktopsHandler dtHandler = createDesktopsHandler(request, handlerContext);
       logger.trace("Received launch session timeout: {} ",handlerContext.getClientLaunchRemainingTime());
       // These setters copy brokering endpoint, cert SSO source, password availability and gateway
       // details from the launch context onto the handler before the processor reads it.
       dtHandler.setBrokeringEndpointId(handlerContext.getBrokeringEndpointId());
       dtHandler.setLMVBrokeringSession(true);
       dtHandler.setCertSsoAuthenticatorSource(handlerContext.getCertSsoAuthenticatorSource());
       dtHandler.setPasswordAvailable(handlerContext.isPasswordAvailable());
       dtHandler.setGatewayInfoFromLaunchContext(handlerContext);
       RdsLicenseInfo rdsLicenseInfo = handlerContext.getLicenseInfo();
       dtHandler.setRdsLicenseInfo(rdsLicenseInfo);
       // A missing incoming license is only logged; the handler keeps null and no local license is
       // looked up.
       if (rdsLicenseInfo == null) {
          if (logger.isDebugEnabled()) {
             logger.debug(
                   "LMV: No license info set on incoming VIPA launch request");
          }
       } else {
          // Use the locally stored license when it is newer than the incoming one
          if (rdsLicenseInfo.licenseUpdateTime != null) {
             RdsLicenseInfo localRdsLicenseInfo = new RdsLicenseInfo();
             // The local record is initialised from the incoming client ID and client store, so it
             // looks up the license stored for that same client.
             localRdsLicenseInfo.initialize(rdsLicenseInfo.clientID,
                   rdsLicenseInfo.clientStore.toString(), null);
             String licenseStr = localRdsLicenseInfo.getLicense();
             if (StringUtils.isNotBlank(licenseStr)) {
                if (localRdsLicenseInfo.licenseUpdateTime != null &&
                      localRdsLicenseInfo.licenseUpdateTime
                            .after(rdsLicenseInfo.licenseUpdateTime)) {
                   // The license text is copied into licenseData before the local record replaces
                   // the incoming one in both the launch context and the handler.
                   localRdsLicenseInfo.licenseData = licenseStr;
                   handlerContext.setLicenseInfo(localRdsLicenseInfo);
                   dtHandler.setRdsLicenseInfo(localRdsLicenseInfo);
                }
             }
          }
       }
       // processRequest must run before getResult and getConnection below, since both read what it
       // produced.
       LinkedModeRemoteConnectionProcessor remoteConnectionProcessor = LinkedModeRemoteConnectionProcessor.create(dtHandler, handlerContext, scope);
       remoteConnectionProcessor.processRequest(request);

       handlerContext.getReply().setResult(Result.toMap(remoteConnectionProcessor.getResult()));
       // Runs after the reconciliation above, so the reply carries whichever license won.
       handlerContext.getReply().setLicenseInfo(handlerContext.getLicenseInfo());
       Map result = remoteConnectionProcessor.getConnection();
       // Passes false as the last flag; launchShadowSession makes the same call with true.
       return ProtocolRedirectionUtils.addRedirectionTokens(dtHandler,
            handlerContext.getUserSid(), result, false);
    }

   /**
    * Validates an optional global entitlement and has the desktops handler fill the reply with
    * user info. The value is then read back from reply.getUserInfo(), so the data travels through
    * the reply object. A fresh launch context carries only the machine DNS name into the handler.
    */
   @Override
   public GetUserInfoVipaReply.UserInfo getUserInfo(HttpServletRequest request,
         String globalEntitlementId,
         boolean getIsFavorite,
         boolean getIsArchived,
         GlobalEntitlement.Scope scope,
         GetUserInfoVipaReply reply
         , String fqdn)
         throws Exception {
      LinkedModeLaunchContext handlerContext = new LinkedModeLaunchContext();
      handlerContext.setMachineDnsName(fqdn);
      LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(request, handlerContext);
      
      // With an id, the entitlement must exist and the user must be entitled to it, or an
      // Exception is thrown before anything is collected.
      if (globalEntitlementId != null) {
         
         if (logger.isDebugEnabled()) logger.debug(
               "LMV: Getting user info for GE " + globalEntitlementId);

         // Check if global enitlement exists/entitlement valid
         GlobalEntitlementManager entitlementManager = new GlobalEntitlementManager();
         GlobalEntitlement globalEntitlement = entitlementManager.getGlobalEntitlement(
               globalEntitlementId);
         if (globalEntitlement == null) {
            if (logger.isDebugEnabled()) logger.debug(
                  "LMV: Invalid entitlementId " + globalEntitlementId);
            throw new Exception("Invalid Global Entitlement ID");
         }

         // Only users entitled to the global entitlement get user info
         if (!globalEntitlement.isUserEntitled(desktopsHandler.getUsersSIDs())) {
            if (logger.isDebugEnabled()) logger.debug(
                  "LMV: User not entitled to Global Entitlement with ID " + globalEntitlementId);
             throw new Exception("User not entitled");
         }

         desktopsHandler.collectUserInfo(globalEntitlement, getIsFavorite, getIsArchived, scope, reply);
      } else {
         if (logger.isDebugEnabled()) {
            if (GlobalEntitlement.Scope.SITE == scope) {
               logger.debug("LMV: Entitlement ID not provided so getting user info from all the pods belonging to current site");
            } else if (GlobalEntitlement.Scope.LOCAL == scope) {
               logger.debug("LMV: Entitlement ID not provided so getting user info from the current pod");
            }
         }
         // With no id, a null entitlement is passed and the scope alone selects the data. The
         // debug lines above name SITE as all pods in the current site and LOCAL as the current
         // pod.
         desktopsHandler.collectUserInfo(null, getIsFavorite, getIsArchived, scope, reply);
      }
      return reply.getUserInfo();

   }

  /**
   * Delegates to LinkedModeUtils.querySessionsByScope with the caller's filters and the two
   * trailing flags fixed at false; querySessionsForMonitoring differs by passing true for the last
   * one.
   */
  @Override
  public Map querySessions(HttpServletRequest request,
                                 String userId,
                                 GlobalEntitlement.Scope scope,
                                 String friendlyName,
                                 String sessionId,
                                 String machineName,
                                 String farmName,
                                 String state,
                                 String contentId,
                                 boolean filterNonActive,
                                 QuerySessionsVipaReply reply) throws Exception {
     LinkedModeUtils linkedModeUtils = new LinkedModeUtils();
     return linkedModeUtils.querySessionsByScope(userId,
                                                 scope,
                                                 friendlyName,
                                                 sessionId,
                                                 machineName,
                                                 farmName,
                                                 state,
                                                 contentId,
                                                 filterNonActive,
                                                 false,
                                                 false,
                                                 reply);
  }
  
  /**
   * Queries every session in the scope: all text filters are null, non-active sessions are not
   * filtered, and the last flag is true, unlike querySessions.
   */
  @Override
  public Map querySessionsForMonitoring(HttpServletRequest request, GlobalEntitlement.Scope scope, QuerySessionsVipaReply reply) throws Exception {
    LinkedModeUtils linkedModeUtils = new LinkedModeUtils();
    
    return linkedModeUtils.querySessionsByScope(null,
                                                scope,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                false,
                                                false,
                                                true,
                                                reply);
 }
   
   /**
    * Redeems the SAML artifact for the named attributes. A SamlException is logged and turned into
    * Collections.emptyMap(), which is immutable, so callers must not write into the result. Other
    * runtime exceptions still propagate.
    */
   @Override  
   public Map getAttributeValuesFromArtifact(String artifact, Map userAttributroNames) {
      try {
         return SamlUtil.getAttributeValuesByNamesFromArtifact(artifact, userAttributroNames);
      }
      catch (SamlException e) {
        logger.error("Unable to redeem the SAML artifact and get attributes");
        return Collections.emptyMap();
      }
   }
   
   /**
    * Always answers true; the only other effect is a crumb when crumbs are enabled.
    */
   @Override
   public boolean pingEndpoint(HttpServletRequest request, PingEndpointVipaReply reply) {
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add("pingEndpoint returns true");
      }
      return true;
   }
   
   /**
    * Reports the health of this pod's endpoints as a map with key "health" holding endpoint id to
    * EndpointState. Each monitored broker is matched to a pod endpoint by comparing the endpoint's
    * cn with the monitor name, ignoring case. Brokers with no matching endpoint are logged and
    * skipped, and endpoints with no monitor do not appear at all.
    */
   @Override
   public Map getPodHealth(HttpServletRequest request, GetPodHealthVipaReply reply) {
      Map map = new HashMap();
      Map podHealthStatuses = new HashMap();
      
      TopologyManager topologyManager = new TopologyManager();
      Pod currentPod = null;
      try {
         currentPod = topologyManager.getCurrentPod();
      } catch (Exception e) {
         if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add(
                "Failed getting health as unable to obtain data for this pod from LDAP");
         }
         // On a lookup failure the returned map is empty and has no "health" key at all, unlike a
         // pod with no matched endpoints, which yields "health" mapped to an empty map.
         return map;
      }
      List podEndpoints = currentPod.getEndpoints();
      
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add("Getting health for pod " + currentPod.getFriendlyNameOrId());          
      }
      
      ViewMonitor viewMonitor = ViewMonitor.getViewMonitor();
      List brokerIdentities = viewMonitor.getCBMonitorIdentities();
      String id;
      CBMonitor cbMonitor;
      String cbMonitorName;
      PodEndpoint podEndpointMonitored;
      for (ListIterator it = brokerIdentities.listIterator(); it.hasNext();) {
         id = (String)it.next();
         
         cbMonitor = viewMonitor.getCBMonitor(id);
         cbMonitorName = cbMonitor.getName();
         
         podEndpointMonitored = null;
         // Linear scan that stops at the first endpoint whose cn matches, so the total cost is
         // brokers times endpoints.
         for (Iterator it2 = podEndpoints.iterator(); it2.hasNext();) {
            PodEndpoint podEndpoint = (PodEndpoint)it2.next();
            if (podEndpoint.getCn().equalsIgnoreCase(cbMonitorName)) {
               podEndpointMonitored = podEndpoint;
               break;
            }
         }
         if (podEndpointMonitored == null) {
            logger.warn("LMV: Mismatching Global/Local Pod endpoints. Unable to find PodEndpoint for broker " + cbMonitorName);
            if (reply.getCrumbs().isEnabled()) {
               reply.getCrumbs().add("Pod '" + currentPod.getFriendlyNameOrId() + "' has health status for unknown Pod endpoint '" + cbMonitorName + "'");
            }
         } else {
            List statusInfo = cbMonitor.getStatusInfo();
            // OFFLINE is the default: a status list that contains OK anywhere, even among other
            // entries, gives ONLINE, and an empty list stays OFFLINE.
            ILinkedModeUtils.EndpointState endpointState = ILinkedModeUtils.EndpointState.OFFLINE;
            if (statusInfo.contains(CBMonitor.CBStatus.OK)) {
               endpointState = ILinkedModeUtils.EndpointState.ONLINE;
            } else {
               if (logger.isTraceEnabled()) {
                  if (statusInfo.size() > 0) {
                     // Only the first status entry is traced, and only when trace logging is on.
                     CBMonitor.CBStatus status = (CBMonitor.CBStatus)statusInfo.get(0);
                     logger.trace("status for broker {} is {}", id, status);
                  }
               }
            }
            // Keyed by endpoint id rather than cn; if two monitors match the same endpoint, the
            // later one overwrites the earlier.
            podHealthStatuses.put(podEndpointMonitored.getId(), endpointState);
            if (reply.getCrumbs().isEnabled()) {
               reply.getCrumbs().add("Health state for PodEndpoint " + podEndpointMonitored.getCn() + " is: "
                     + endpointState.toString());
            }
         }
      }
      map.put("health", podHealthStatuses);
      return map;
   }
   
   /**
    * Ends a session by one of two paths. When the request carries a PAEContext, the desktops
    * handler kills the local session. Otherwise the session is found by reference id and either
    * killed or logged out depending on killUserSession. A missing session is logged, noted in
    * crumbs and rethrown; other exceptions propagate with no crumb. Success returns true.
    */
   @Override
   public boolean killSession(HttpServletRequest request, String vmReferenceId, boolean killUserSession,  KillSessionVipaReply reply) throws Exception {
      RemoteSession session = null;
      
      try {
        if (PAEContext.fromRequest(request) != null) {                
          LinkedModeDesktopsHandler handler = createDesktopsHandler(request, null);
          handler.killLocalSession(vmReferenceId, killUserSession);
        }
        else {
          session = LinkedModeUtils.findSession(vmReferenceId);
          if (killUserSession) {
            // Utils.ensureUserSid runs on the session before killSession; the logout branch goes
            // straight to logoutSession without it.
            Utils.ensureUserSid(session);
            session.killSession();
          } else {
            session.logoutSession();
          }
        }
      }
      catch (NoSuchSessionException nse) {
        if (logger.isDebugEnabled()) {
          logger.debug("Cannot issue kill session request. Unable to find session with ID " + vmReferenceId);
        }
        reply.getCrumbs().add("Cannot issue kill session request. Unable to find session with ID " + vmReferenceId);
        throw nse;
      }

      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add("Successfully issued kill session request");
      }
      
      return true;
   }
   
   @Override
   @SneakyThrows
   public boolean disconnectSessionBySessionId(HttpServletRequest request, 
                                               String vmReferenceId,  
                                               SessionDisconnectReason disconnectReason,
                                               DisconnectSessionVipaReply reply) {
      RemoteSession session = null;
      try {
        session = LinkedModeUtils.findSession(vmReferenceId);
        Utils.ensureUserSid(session);
        session.disconnectSession(disconnectReason);
      } catch (NoSuchSessionException nse) {
        if (logger.isDebugEnabled()) {
          logger.debug("Cannot issue disconnect session request. Unable to find session with ID " + vmReferenceId);
        }
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add("Cannot issue disconnect session request. Unable to find session with ID " + vmReferenceId);
        }
        throw nse;
      }

      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add("Successfully issued disconnect session request");
      }
      
      return true;
   }  
   
   /**
    * Records the capId in the HTTP session and on the request's PAEContext, then disconnects every
    * session the CapIdSessionFilter matches and returns how many were disconnected. The request
    * must already carry a PAEContext, since setCapId is called on it without a null check.
    */
   @Override
   public int disconnectSessionsByCapId(HttpServletRequest request,
                                        String capId,
                                        SessionDisconnectReason disconnectReason,
                                        DisconnectSessionVipaReply reply) {
     request.getSession(true).setAttribute("capID", capId);
     PAEContext paeContext = PAEContext.fromRequest(request);
     paeContext.setCapId(capId);
     // The count comes from SessionUtil.disconnectSessions, so zero means no session matched the
     // capId.
     int numSessionsDisconnected = SessionUtil.disconnectSessions(paeContext,disconnectReason,new CapIdSessionFilter(this, capId)); 
     if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add("Successfully issued disconnect session by capId request for capId : " + capId + ". Count of disconnected sessions : " + numSessionsDisconnected);
     }
     return numSessionsDisconnected;
   }
   
   /**
    * Runs a desktop operation chosen by whichever identifier is non-blank, with the session
    * reference id checked first. A session goes through DesktopOperationUtil using the session's
    * server DN. An entitlement must exist and be dedicated, and goes through the desktops handler.
    * Example: vmReferenceId " " with ceId "x" takes the entitlement path, since
    * StringUtils.isNotBlank treats whitespace as blank.
    */
   @Override
   public boolean sessionOperation(HttpServletRequest request, String vmReferenceId, String ceId, DesktopOperationType type, ResetSessionVipaReply reply) throws Exception {

      if (StringUtils.isNotBlank(vmReferenceId)) {
         try {
            RemoteSession session = LinkedModeUtils.findSession(vmReferenceId);
            String vmdnsName = session.getServerDn();
            // The operation targets the machine by the server DN taken from the found session.
            DesktopOperationUtil.executeOperation(type, vmdnsName);
            if (reply.getCrumbs().isEnabled()) {
               reply.getCrumbs().add("Successfully issued " + type + " session request");
            }
         }
         catch (NoSuchSessionException nse) {
            if (logger.isDebugEnabled()) {
               logger.debug("Cannot issue " + type + " session request. Unable to find session with ID " + vmReferenceId);
            }

            if (reply.getCrumbs().isEnabled()) {
               reply.getCrumbs().add("Cannot issue " + type + " session request. Unable to find session with ID " + vmReferenceId);
            }
            // This new exception leaves the method directly; the sibling catch for Exception below
            // does not see exceptions thrown from another catch clause.
            throw new NoSuchSessionException();
         }
         catch (Exception e) {
            if (reply.getCrumbs().isEnabled()) {
               reply.getCrumbs().add("Unable to issue " + type + " session request");
            }
            throw e;
         }
      }
      else if (StringUtils.isNotBlank(ceId)) {
         GlobalEntitlementManager entitlementManager = new GlobalEntitlementManager();
         GlobalEntitlement globalEntitlement = entitlementManager.getGlobalEntitlement(ceId);
         if (globalEntitlement == null) {
            if (logger.isDebugEnabled()) {
               logger.debug("LMV: Invalid entitlementId " + ceId);
            }
            throw new Exception("Invalid Global Entitlement ID");
         }
         else {
            // Floating entitlements are rejected; only an entitlement that is not floating reaches
            // the per-user operation.
            if (globalEntitlement.isFloating()) {
               if (logger.isDebugEnabled()) {
                  logger.debug("LMV: Entitlement " + globalEntitlement.getFriendlyName() + " isn't dedicated");
               }
               throw new Exception("Entitlement " + globalEntitlement.getFriendlyName() + " isn't dedicated");
            }
            else {
               try {
                  LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(request, null);
                  desktopsHandler.performEntitlementOperation(globalEntitlement, type);
                  if (reply.getCrumbs().isEnabled()) {
                     reply.getCrumbs().add("Successfully issued " + type + " desktop request");
                  }
               }
               catch (Exception e) {
                  if (reply.getCrumbs().isEnabled()) {
                     reply.getCrumbs().add("Unable to issue " + type + " desktop request");
                  }
                  throw e;
               }
            }
         }
      }
      else {
         // Both identifiers blank or null ends here with an Exception and no operation issued.
         if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add("Must specify either sessionId or entitlementId to " + type + " a session");
         }
         throw new Exception("Invalid session parameters");        
      }
      return true;
   }
   

   
   /**
    * Returns what the desktops handler's getPoolType reports for the desktop details. An exception
    * from that call is reduced to false plus a crumb. A failure while creating the handler happens
    * before the try and propagates to the caller.
    */
   @Override
   public boolean unlockSession(HttpServletRequest request, Map desktopDetail, UnlockSessionVipaReply reply) throws Exception {

      LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(request, null);
      try {
         boolean result = desktopsHandler.getPoolType(desktopDetail);
         if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add("Successfully issued unlock session request");
         }
         return result;
      }
      catch (Exception e) {
         if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add("Unable to issue unlock session request");
         }
      }
      return false;
   }
   

   @Override
   @SneakyThrows
   public boolean sendMessage(HttpServletRequest request, 
                              String sessionId, 
                              String message,  
                              IconType type,
                              SendMessageVipaReply reply) {
     RemoteSession session = null;
     try {
       session = LinkedModeUtils.findSession(sessionId);
       session.sendMessage(message, type.getName());
     } catch (NoSuchSessionException nse) {
       if (logger.isDebugEnabled()) {
         logger.debug("Cannot issue send message request. Unable to find session with ID " + sessionId);
       }
       if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add("Cannot issue send message request. Unable to find session with ID " + sessionId);
       }
       throw nse;
     }

     if (reply.getCrumbs().isEnabled()) {
        reply.getCrumbs().add("Successfully issued send message request");
     }
     
     return true;
   }
   
   /**
    * This method and the three after it share one handler call, setUserSettingsForScope, and
    * differ only in which of entitlement, name-value list and blob are null. This variant checks
    * that the entitlement exists, converts the preferences to name-value pairs, and passes no
    * blob.
    */
   @Override
   public boolean setUserDesktopPreferences(HttpServletRequest request,
                                             String entitlementId,
                                             List preferences,
                                             GlobalEntitlement.Scope scope,
                                             SetUserSettingsVipaReply reply) throws Exception {
      // Check if global enitlement exists/entitlement valid
      GlobalEntitlementManager entitlementManager = new GlobalEntitlementManager();
      GlobalEntitlement globalEntitlement = entitlementManager.getGlobalEntitlement(entitlementId);
      if (globalEntitlement == null) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Invalid entitlementId " + entitlementId);
         }
         throw new Exception("Invalid Global Entitlement ID");
      }
      LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(request, null);
      desktopsHandler.setUserSettingsForScope(globalEntitlement, toNameValuePairs(preferences),
               null, scope, reply);
      return true;
   }
   
   /**
    * Same entitlement check as the list variant, but the settings travel as a single blob and the
    * list argument is null.
    */
   @Override
   public boolean setUserDesktopBlobPreferences(HttpServletRequest request,
                                                String entitlementId,
                                                String preferencesBlob,
                                                GlobalEntitlement.Scope scope,
                                                SetUserSettingsBlobVipaReply reply) throws Exception {
      // Check if global enitlement exists/entitlement valid
      GlobalEntitlementManager entitlementManager = new GlobalEntitlementManager();
      GlobalEntitlement globalEntitlement = entitlementManager.getGlobalEntitlement(entitlementId);
      if (globalEntitlement == null) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Invalid entitlementId " + entitlementId);
         }
         throw new Exception("Invalid Global Entitlement ID");
      }
      LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(request, null);
      desktopsHandler.setUserSettingsForScope(globalEntitlement, null, preferencesBlob, scope, reply);
      return true;
   }

   /**
    * Global settings: the entitlement is null and the preferences are converted to name-value
    * pairs.
    */
   @Override
   public boolean setUserGlobalPreferences(HttpServletRequest request,
                                           List preferences,
                                           GlobalEntitlement.Scope scope,
                                           SetUserSettingsVipaReply reply) throws Exception {
      LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(request, null);
      desktopsHandler.setUserSettingsForScope(null, toNameValuePairs(preferences), null, scope, reply);
      return true;
   }
   
   /**
    * Global settings as a blob: both the entitlement and the list are null.
    */
   @Override
   public boolean setUserGlobalBlobPreferences(HttpServletRequest request,
                                               String preferencesBlob,
                                               GlobalEntitlement.Scope scope,
                                               SetUserSettingsBlobVipaReply reply) throws Exception {
      LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(request, null);
      desktopsHandler.setUserSettingsForScope(null, null, preferencesBlob, scope, reply);
      return true;
   }

   /**
    * Always returns a new list, empty for null or empty input, holding one NameValuePair per
    * Setting in the input order. Each element must be a SetUserSettingsVipaRequest.Setting, or the
    * cast throws ClassCastException.
    */
   private static List toNameValuePairs(List preferences) {
      List nameValuePairs = new ArrayList();
      if (preferences != null && !preferences.isEmpty()) {
         for (Iterator I = preferences.iterator(); I.hasNext(); ) {
            SetUserSettingsVipaRequest.Setting setting = (SetUserSettingsVipaRequest.Setting) I.next();
            nameValuePairs.add(new NameValuePair(setting.name, setting.value));
         }
         return nameValuePairs;
      } else {
         return nameValuePairs;
      }
   }
   

   /**
    * Maps entitlement id to the settings list stored for the user, over one entitlement or all of
    * the user's entitlements. Entitlements with no stored settings are left out of the map, but
    * are still noted in crumbs.
    */
   @Override
   public Map getUserDesktopPreferences(HttpServletRequest request,
                                                  String entitlementId,
                                                  GetUserInfoVipaReply reply) throws Exception {
     LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(request, null);

     List entitlementsForUser = getEntitlementsForUser(entitlementId, desktopsHandler);

     Map localUserPreferences = new HashMap();

     for (GlobalEntitlement globalEntitlement : (List<GlobalEntitlement>) entitlementsForUser) {
        List entitlementPreferences = desktopsHandler.getLdapEntitlementSettings(globalEntitlement);
        if (entitlementPreferences != null) {
           localUserPreferences.put(globalEntitlement.getId(), entitlementPreferences);
        }
        if (reply.getCrumbs().isEnabled()) {
           if (entitlementPreferences != null) {
              reply.getCrumbs().add("Found local desktop preferences for entitlement: " + globalEntitlement.getFriendlyName());
           }
           else {
              reply.getCrumbs().add("No local desktop preferences for entitlement: " + globalEntitlement.getFriendlyName());
           }
        }
     }
     
     return localUserPreferences;
   }
   
   /**
    * Blob counterpart of getUserDesktopPreferences: maps entitlement id to the stored settings
    * blob and leaves out entitlements without one.
    */
   @Override
   public Map getUserEntitlementBlobPreferences(HttpServletRequest request, String entitlementId, GetUserInfoVipaReply reply) throws Exception {

     LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(request, null);
     
     List entitlementsForUser = getEntitlementsForUser(entitlementId, desktopsHandler);

     Map localUserPreferences = new HashMap();

     for (GlobalEntitlement globalEntitlement : (List<GlobalEntitlement>) entitlementsForUser) {
        String entitlementPreferenceBlob = desktopsHandler.getLdapEntitlementSettingsBlob(globalEntitlement);
        if (entitlementPreferenceBlob != null) {
           localUserPreferences.put(globalEntitlement.getId(), entitlementPreferenceBlob);
        }
        if (reply.getCrumbs().isEnabled()) {
           if (entitlementPreferenceBlob != null) {
              reply.getCrumbs().add("Found local entitlement preferences blob for: " + globalEntitlement.getFriendlyName());
           }
           else {
              reply.getCrumbs().add("No local entitlement preferences blob for: " + globalEntitlement.getFriendlyName());
           }
        }
     }
     
     return localUserPreferences;
   }

   /**
    * With an id, returns a one-element list holding that entitlement, or throws when it does not
    * exist. Without one, returns every global entitlement the manager finds for the handler's SID
    * set, which may be empty.
    */
   private static List getEntitlementsForUser(String entitlementId, LinkedModeDesktopsHandler desktopsHandler) throws Exception {
      GlobalEntitlementManager globalEntitlementManager = new GlobalEntitlementManager();
      List entitlementsForUser = new ArrayList();
      if (entitlementId != null) {
         // Check if global enitlement exists
         GlobalEntitlement globalEntitlement = globalEntitlementManager.getGlobalEntitlement(entitlementId);
         if (globalEntitlement == null) {
            if (logger.isDebugEnabled()) logger.debug(
                  "LMV: Invalid entitlementId " + entitlementId);
            throw new Exception("Invalid Global Entitlement ID");
         }
         entitlementsForUser.add(globalEntitlement);
      } else {
         entitlementsForUser.addAll(
               globalEntitlementManager.getGlobalEntitlementsForUser(desktopsHandler.getUsersSIDs()));
      }
      return entitlementsForUser;
   }

   /**
    * Returns the handler's global preference list unchanged, which may be null; crumbs distinguish
    * found from not found.
    */
   @Override
   public List getUserGlobalPreferences(HttpServletRequest request, GetUserInfoVipaReply reply) throws Exception {
      LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(request, null);
      List userGlobalPreferences = desktopsHandler.getLocalUserGlobalPreferences();
      if (reply.getCrumbs().isEnabled()) {
          if (userGlobalPreferences != null) {
             reply.getCrumbs().add("Found global preferences");
          }
          else {
             reply.getCrumbs().add("No global preferences found");
          }
       }
      return userGlobalPreferences;
   }   
   
   /**
    * The result comes straight from DesktopLockHandler.refreshUserContext for the session id.
    */
   @Override
   public boolean lockSession(HttpServletRequest request, String sessionId, LockSessionVipaReply reply) {
      return DesktopLockHandler.getInstance().refreshUserContext(sessionId);
   }

  /**
   * Copies authentication details from the launch context onto the request's PAEContext, which
   * must already exist. Cert fields are copied only when the launch context reports cert
   * authentication, so a false flag leaves the values set by createAndRegisterContext. The Windows
   * Hello PIN, UPNs, unauthenticated-access flag and hybrid logon mode are always overwritten,
   * with null if that is what the context holds.
   */
  @Override
  public HttpServletRequest updateUserInfoFromContext(HttpServletRequest request, LinkedModeLaunchContext context) {
    PAEContext paeContext = PAEContext.fromRequest(request);
    if (context.getCertAuthenticated()) {
      // Inside this branch the value is always true.
      boolean certAuthenticated = context.getCertAuthenticated();
      paeContext.setCertAuthenticated(certAuthenticated);
      paeContext.setSmartCardReader(context.getSmartCardReader());
      paeContext.setEncSmartCardPIN(context.getEncSmartCardPIN());
    }
    paeContext.setWhfbSessionPin(context.getWhfbSessionPin());
    paeContext.setUpns(context.getUpns());
    paeContext.setUnauthenticatedAccess(context.isUnauthenticatedAccess());
    paeContext.setHybridLogonModeFromString(context.getHybridLogonModeString());
    return request;
  }  

  /**
   * Marks the request's context as unauthenticated access and stores the encrypted hybrid logon
   * mode string. It does nothing when no context is bound, and returns the same request either
   * way.
   */
  @Override
  public HttpServletRequest setAsUnauthenticatedAccessRequest(HttpServletRequest request,
                                                              String encryptedHybridLogonMode){
     PAEContext paeContext = PAEContext.fromRequest(request);
     if (paeContext != null) {
         paeContext.setUnauthenticatedAccess(true);
         paeContext.setHybridLogonModeFromString(encryptedHybridLogonMode);
     }
     return request;

  }
  
  @Override
   @SneakyThrows
  public Map helpdeskOperation (HttpServletRequest request, String vmReferenceId, HelpdeskOperationCode code, HashMap arg, int sessionId,  HelpdeskOperationVipaReply reply){
     try{
        RemoteSession session = LinkedModeUtils.findSession(vmReferenceId);
        Map map = session.helpdeskOperation(code, arg, sessionId);
        LinkedModeUtils.addSessionUserAttributes(map, session);
        if (reply.getCrumbs().isEnabled()) {
           reply.getCrumbs().add("Successfully done helpdeskOperation");
        }
        return map;
     }
     catch (NoSuchSessionException nse){
        if (logger.isDebugEnabled()) {
           logger.debug("Can't do helpdeskOperation. Unable to find session with ID " + vmReferenceId);
        }
        if (reply.getCrumbs().isEnabled()) {
           reply.getCrumbs().add("Can't do helpdeskOperation. Unable to find session with ID " + vmReferenceId);
        }
        throw nse;
     }
  }
  
  /**
   * Lists the active shadow sessions the desktops handler finds for the request's user; crumbs
   * report the count or that none were found.
   */
  @Override
  public List getShadowSessionInfo(HttpServletRequest request, String userSid,  GetShadowSessionsVipaReply reply) throws Exception {
     LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(request, null);
     List shadowSessions = desktopsHandler.getLocalShadowSessionsForUser();        // get active shadow sessions info for user

     if (reply.getCrumbs().isEnabled()) {
         if(!shadowSessions.isEmpty()){
            reply.getCrumbs().add("Found " +  shadowSessions.size()+ " shadow sessions for the user");
         }
         else {
            reply.getCrumbs().add("No shadow sessions found for the user");
         }
      }
     return shadowSessions;
  }
  
  /**
   * Returns the connection map for an existing shadow session, with redirection tokens added. The
   * client's features go into the HTTP session before the handler is created, as in getConnection.
   * A fresh launch context supplies the gateways, with desktopName as the gateway host, so the
   * handler's gateway details match the request. A missing session is noted in logs and crumbs and
   * rethrown.
   */
  @Override
  public Map launchShadowSession(HttpServletRequest request, String userSid, String shadowSessionId, String desktopName,  
        List gateways, LaunchShadowSessionVipaReply reply, Set features) throws Exception {
     try { 
        request.getSession(true).setAttribute(CalveroAuthFilter.clientSupportedXmlApiFeatures,features);
        LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(request, null);

        LinkedModeLaunchContext handlerContext = new LinkedModeLaunchContext();
        handlerContext.setGateways(gateways);
        handlerContext.setGatewayHost(desktopName);
        desktopsHandler.setGatewayInfoFromLaunchContext(handlerContext);

        // lookupSession yields the connection map for the given shadow session id; a null or empty
        // map is reported in crumbs as a failed launch but is still passed on.
        Map map = desktopsHandler.lookupSession(shadowSessionId);       // get the remote connection for the shadow session id

        if (reply.getCrumbs().isEnabled()) {
           if (map != null && !map.isEmpty()) {
              reply.getCrumbs().add("Launched shadow session for the user");
           }
           else {
             reply.getCrumbs().add("Failed to launch shadow session for the user");
           }
        }
        // Passes true as the last flag, where getConnection passes false.
        return ProtocolRedirectionUtils.addRedirectionTokens(desktopsHandler,
              userSid, map, true);
     } catch (NoSuchSessionException nse) {
        if (logger.isDebugEnabled()) {
           logger.debug("No session found for userSid = " + userSid + "and shadowSessionId = " + shadowSessionId);
        }
        if (reply.getCrumbs().isEnabled()) {
           reply.getCrumbs().add("No session found for userSid = " + userSid + "and shadowSessionId = " + shadowSessionId);
        }
        throw nse;
     }
  }

   /**
    * Read from the global properties helper on each call.
    */
   public int getTimeout() {
      return globalPropertiesUtil.getTimeout();
   }

   public boolean isSiteRedirectionEnabledWithoutSSO() {
      return globalPropertiesUtil.isSiteRedirectionEnabledWithoutSSO();
   }

   public boolean isSitesRedirectEnabled() {
      return globalPropertiesUtil.isSitesRedirectEnabled();
   }

   /** Picks the sessions a client access point (capId) opened. */
   private static final class CapIdSessionFilter implements SessionUtil.SessionMatcher {
      /**
       * A null capId makes matches return false for every session.
       */
      private final String capId;

      CapIdSessionFilter(LinkedModeServerUtils utils, String capId) {
         this.capId = capId;
      }

      /**
       * Compares ignoring case, so a filter for "AB12" matches a session whose capId is "ab12"; a
       * session with a null capId never matches.
       */
      @Override
      public boolean matches(RemoteSession session) {
         return capId != null && capId.equalsIgnoreCase(session.getCapId());
      }
   }
}
