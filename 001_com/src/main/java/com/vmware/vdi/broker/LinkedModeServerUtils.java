/*
 * Serves linked-mode requests that arrive through the Vipa server by mapping each one onto local
 * broker facilities. The two createAndRegisterContext methods turn a user SID into a PAEContext,
 * resolve the user's groups and bind the context to the HttpServletRequest. Several later methods
 * read that context back with PAEContext.fromRequest. Most operations build a
 * LinkedModeDesktopsHandler from the same request and delegate to it, while session-level
 * operations look up a RemoteSession by id through LinkedModeUtils and act on it directly. Results
 * are returned directly, and progress or failure notes are appended to the reply's crumbs.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.broker.util.LinkedModeRemoteConnectionProcessor;
import com.vmware.vdi.broker.util.SessionUtil;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.coreadmin.monitor.CBMonitor;
import com.vmware.vdi.coreadmin.monitor.CBMonitor.CBStatus;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.desktoptracker.DesktopOperationUtil;
import com.vmware.vdi.linkedmode.ILinkedModeServerUtils;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.ILinkedModeUtils.EndpointState;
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
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply.UserInfo;
import com.vmware.vdi.linkedmode.vipa.messages.HelpdeskOperationVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.KillSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchShadowSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LockSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.PingEndpointVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.ResetSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SendMessageVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.UnlockSessionVipaReply;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.HelpdeskOperationCode;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.RemoteSession.SessionDisconnectReason;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.PortalContext;
import net.calvero.portal.TunnelManager;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.lang.StringUtils;

import com.vmware.vdi.ob.broker.BrokerRequestUtil;

public class LinkedModeServerUtils implements ILinkedModeServerUtils {
   private final static Logger log = Logger.getLogger(LinkedModeServerUtils.class);
   /**
    * Created eagerly when the class loads and handed out by getInstance.
    */
   private static LinkedModeServerUtils instance = new LinkedModeServerUtils();
   
   public static LinkedModeServerUtils getInstance(){
      return instance;
   }
   
   /**
    * Resolves the account behind sid, gathers its group SIDs and delegates to the six-argument
    * overload. It returns the request with a context bound, or null when the user lookup fails or
    * no group source works. Groups come from the token groups of the user's logon UPN unless the
    * local config key use-token-groups parses as false. A failed or null token-group lookup falls
    * back to entitlement groups, and a failure there ends the call with null.
    */
   @Override
   public HttpServletRequest createAndRegisterContext(String sid, HttpServletRequest request, String password) {
	   String[] groups = null;
	   Set<String> userGroups = new HashSet<String>();
		WinAuthUserInfo userinfo = null;
      
      try {
         userinfo = WinAuthUtils.getUserInformationFromSid(sid);
      } catch (WinAuthException e) {
         log.error("LMV: Failed to get user info: " + e);
         if (log.isDebugEnabled()){
            log.debug("LMV: WinAuthException", e);
         }
         return null;
      }
      
      // token groups are used unless the local config disables them
      boolean useTokenGroups = true;
      Map localConfigNVPs = LinkedModeDataUtil.CommonConfigUtil.getLocalConfigNVPs();
      if (localConfigNVPs != null) {
         String useTokenGroupsValue = (String) localConfigNVPs.get("use-token-groups");
         if (useTokenGroupsValue != null) {
            // Boolean.parseBoolean yields true only for a case-insensitive "true", so a value such
            // as "no", "1" or "yes" disables token groups.
            useTokenGroups = Boolean.parseBoolean(useTokenGroupsValue);
         }
      }
      if (useTokenGroups) {
         try {
        	long startTime = System.currentTimeMillis();
			groups = WinAuthUtils.getUserTokenGroups(sid, userinfo.getLogonUpn(), true);
			long stopTime = System.currentTimeMillis();
			if (log.isTraceEnabled()) {
				log.trace("Time taken for userTokenGroups: " + (stopTime - startTime));
			}
         }catch (WinAuthException e) {
        	 // Failure here is not fatal: groups stays null, so the entitlement-group lookup below
        	 // runs instead.
        	 log.error("LMV: Failed to get userTokengroups: " + e);
     		if (log.isDebugEnabled()) {
     			log.debug("LMV: WinAuthException", e);
     		}
         }
      }
      // Reached both when token groups are disabled and when the token-group lookup threw or
      // returned null.
      if (groups == null) {
         try {
           	long startTime = System.currentTimeMillis();   
        	groups = WinAuthUtils.getEntitlementGroups(sid, true);
			long stopTime = System.currentTimeMillis();
			if (log.isTraceEnabled()) {
				log.trace("Time taken for entitlementGroups: " + (stopTime - startTime));
			}
         }catch (WinAuthException e) {
        	 log.error("LMV: Failed to get entitlementGroups: " + e);
     		if (log.isDebugEnabled()) {
     			log.debug("LMV: WinAuthException", e);
     		}
     		return null;
         }
      }
      // groups can still be null if getEntitlementGroups returned null without throwing. In that
      // case the user's own sid becomes the only entry, so the context always carries at least one
      // SID. Duplicate group SIDs collapse in the HashSet.
      if (groups != null) {
    	  for (String p : groups) {
    		  userGroups.add(p);
    	  }
      }else{
    	  userGroups.add(sid);
      }
      // The SID passed on comes from the resolved user info, not from the caller's sid argument.
      return createAndRegisterContext(userinfo.getSid(), userinfo.getUserName(), userinfo.getDomainName(), userGroups, request, password);
   }
   
   /**
    * Builds a PAEContext for an already resolved user, lets BrokerRequestUtil load the profile
    * into it, then binds it to the request and initializes the auth filter and portal state for
    * that request. A NamingException yields null. Any other exception is logged, and processing
    * continues with the context as it stood before the load call. The user DN is left null and
    * certificate authentication starts off.
    */
   @SuppressWarnings("unchecked")
   public HttpServletRequest createAndRegisterContext(String sid, String userName, String domain, Set userGroups, HttpServletRequest request, String password) {
      
      PAEContext context = new PAEContext(userName);
      context.setUserDN(null);
      context.setUsersSIDs(userGroups);
      context.setUserSID(sid);
      context.setDomain(domain);
      try {
         // loadProfileContext returns the context to use from here on, and it replaces the local
         // reference.
         context = BrokerRequestUtil.getInstance().loadProfileContext(context);
      } catch (NamingException e) {
         log.error("LMV: Naming exception getting profile and context: " + e);
         if (log.isDebugEnabled()){
            log.debug("LMV: Naming exception", e);
         }
         return null;
      } catch (Exception e) {
         log.error("LMV: Unknown exception getting profile and context: " + e);
         if (log.isDebugEnabled()){
            log.debug("LMV: Unknown exception", e);
         }  
      }
      // Add some additional user info
      context.bindToRequest(request);
      // Certificate authentication starts false here; updateUserInfoFromContext turns it on later
      // only when the launch context reports it. The encrypted password is set only when one was
      // supplied.
      context.setCertAuthenticated(false);
      if (password != null) {
         context.setEncPassword(password);
      }
      // Both initializers run after bindToRequest, so the request already carries the context when
      // they see it.
      CalveroAuthFilter.initializePaeContext(context, request);
      PortalContext.initialize(request);
      
      return request;
   }
   
   /**
    * Brings the Vipa server's running state in line with the enabled flag. A call that matches the
    * current state returns without touching the server, so repeating the same value does nothing.
    */
   public static void configureVipaServer(boolean enabled){
      IVipaServer srv = VipaServer.getInstance();
      if(enabled){
         if(srv.isServerStarted()){
            return;
         }
         log.debug("LMV: Starting Vipa server due to configuration change");
         srv.startup();
      }else{
         if(!srv.isServerStarted()){
            return;
         }
         log.debug("LMV: Stopping Vipa server due to configuration change");
         srv.stop();
      }
   }
   
  /**
   * Every handler-based operation in this class builds its handler here. A construction failure is
   * logged with its cause and rethrown as a plain Exception carrying only a fixed message, so
   * callers do not receive the original cause.
   */
  private static LinkedModeDesktopsHandler getDesktopsHandler(HttpServletRequest request) throws Exception{
	  LinkedModeDesktopsHandler handler = null;
	  try {
		  handler = new LinkedModeDesktopsHandler(request);
	  } catch (Exception e) {
		  log.error("LMV: Failed to create desktops handler: " + e);
		  if(log.isDebugEnabled()){
		     log.debug("LMV: Desktops handler creation error", e);
		  }
		  throw new Exception("Desktops handler creation error");
      }
	  return handler;
  }

   /**
    * Launches a connection for a linked-mode launch context. It marks the request as capless and
    * multi-aware for tunneling, stores a TunnelManager for the launch's security gateway in the
    * HTTP session, configures a desktops handler from the launch context and refreshes the RDS
    * license where possible. LinkedModeRemoteConnectionProcessor then does the brokering. The
    * processor's result and the possibly updated license info are written into the launch
    * context's reply before the connection map is returned.
    */
   @Override
   public Map getConnection(HttpServletRequest request, LinkedModeLaunchContext launchContext, GlobalEntitlement.Scope scope) throws Exception {
      request.setAttribute("ClientTunnelRequestCapless",true);
      request.setAttribute("ClientTunnelRequestMultiAware",true);
      TunnelManager tunnelManager = new
      TunnelManager(launchContext.getSecurityGatewayId());
      // getSession(true) creates an HTTP session if none exists, so the tunnel manager always has
      // somewhere to be stored under this attribute name.
      request.getSession(true).setAttribute("net.calvero.TunnelManager",
                     tunnelManager);
      
      // provide launch context to desktop handler
      LinkedModeDesktopsHandler handler = getDesktopsHandler(request);
      handler.setLaunchContext(launchContext);
      handler.setBrokeringEndpointId(launchContext.getBrokeringEndpointId());
      handler.setLMVBrokeringSession(true);
      handler.setCertSsoAuthenticatorSource(launchContext.getCertSsoAuthenticatorSource());
      handler.setPasswordAvailable(launchContext.isPasswordAvailable());
      handler.setGatewayInfoFromLaunchContext(launchContext);
      
      // Set the RDS License Info
   	  handler.setRdsLicenseInfo(launchContext.getLicenseInfo());
   	  RdsLicenseInfo licenseInfo = launchContext.getLicenseInfo();
   	  if (licenseInfo == null) {
   		  log.debug("LMV: No license info set on incoming VIPA launch request");
   	  } else if (licenseInfo.licenseUpdateTime != null) {
   		  // re-initialize the license info with the original client id and store
   		  RdsLicenseInfo newLicenseInfo = new RdsLicenseInfo();
   		  // A refresh is tried only when the incoming license carries an update time to compare
   		  // against. The new instance is initialized from the same client id and client store.
   		  newLicenseInfo.initialize(licenseInfo.clientID, licenseInfo.clientStore.toString(), null);
   		  String refreshedLicense = newLicenseInfo.getLicense();
   		  // The refreshed license is used only if it is non-blank, has its own update time, and
   		  // that time is strictly later. For example, an incoming time T and a refreshed time T
   		  // plus five minutes switch both the launch context and the handler to the new info,
   		  // while equal times keep the original.
   		  if (StringUtils.isNotBlank(refreshedLicense) && 
   		      newLicenseInfo.licenseUpdateTime != null &&
   		      newLicenseInfo.licenseUpdateTime.after(licenseInfo.licenseUpdateTime)) {
	 		  // re-initialized license info is newer, use it
   	    	  newLicenseInfo.licenseData = refreshedLicense;
   			  launchContext.setLicenseInfo(newLicenseInfo);
   	    	  handler.setRdsLicenseInfo(newLicenseInfo);
   		  }
   	  }
      LinkedModeRemoteConnectionProcessor processor =
            LinkedModeRemoteConnectionProcessor.create(handler, launchContext, scope);
      // process performs the brokering on this request; getResult and getConnection are read only
      // after it returns.
      processor.process(request);

      launchContext.getReply().setResult(Result.of(processor.getResult()));
      // Read back from the launch context, so the reply carries any refreshed license set above.
      launchContext.getReply().setLicenseInfo(launchContext.getLicenseInfo());
      return processor.getConnection();
   }

   /**
    * Fills reply with the user's information and returns reply.getUserInfo(). With a geID, the
    * entitlement must exist and accept one of the user's SIDs, otherwise an Exception is thrown
    * before anything is collected. Without a geID, information is collected across the given scope
    * with a null entitlement. The debug message for a missing id names only the SITE and LOCAL
    * scopes.
    */
   @Override
   public UserInfo getUserInfo(HttpServletRequest request,String geID, boolean updateDesktops, GlobalEntitlement.Scope scope, GetUserInfoVipaReply reply) throws Exception {
      UserInfo userInfo = null;
      LinkedModeDesktopsHandler desktopsHandler = getDesktopsHandler(request);
      
      if(geID != null){
    	  if (log.isDebugEnabled()) {
    		  log.debug("LMV: Getting user info for GE " + geID);
    	  }
    	  GlobalEntitlementManager entMgr = new GlobalEntitlementManager();
    	  List<String> userSids = new ArrayList<String>();
          // The user's SIDs from the handler are copied into a list that is used for the
          // entitlement membership check.
          userSids.addAll(desktopsHandler.getUsersSIDs());
    	  GlobalEntitlement ent = entMgr.getGlobalEntitlement(geID);
    	  if(ent == null){
    		  if (log.isDebugEnabled()) {
    			  log.debug("LMV: Invalid entitlementId " + geID);
    	      }
    		  throw new Exception("Invalid Global Entitlement ID");
    	  }else if(!ent.isUserEntitled(userSids)){
			  if (log.isDebugEnabled()) {
				  log.debug("LMV: User not entitled to Global Entitlement with ID " + geID);
			  }
			  throw new Exception("User not entitled");
    	  }
 		  desktopsHandler.collectUserInfo(ent, updateDesktops, scope, reply);
      }else{
          if (log.isDebugEnabled()) {
        	  if (GlobalEntitlement.Scope.SITE == scope) {
        		  log.debug("LMV: Entitlement ID not provided so getting user info from all the pods belonging to current site");
        	  } else if (GlobalEntitlement.Scope.LOCAL == scope) {
        		  log.debug("LMV: Entitlement ID not provided so getting user info from the current pod");
        	  }
    	  }
    	  desktopsHandler.collectUserInfo(null, updateDesktops, scope, reply);
      }
      userInfo = reply.getUserInfo();
      return userInfo;
   }

   /**
    * A pass-through: all filtering by session id, state, user, protocol, farm DN and VM DN is done
    * by the handler's querySessions2 within the given scope.
    */
   @Override
   public Map querySessions(HttpServletRequest request, GlobalEntitlement.Scope scope, String sessionId, String state, String user /* LMV */, String protocol /* LMV */, String farmDn /* LMV */, String vmDn /* LMV */, boolean getFullSessionInfo/* LMV */, QuerySessionsVipaReply reply) throws Exception {
      LinkedModeDesktopsHandler desktopsHandler = getDesktopsHandler(request);
      return desktopsHandler.querySessions2(scope, sessionId, state, user, protocol, farmDn, vmDn, getFullSessionInfo, reply);
   }

   /**
    * Returns true unconditionally; the only side effect is a crumb when crumbs are enabled.
    */
   @Override
	public boolean pingEndpoint(HttpServletRequest request, PingEndpointVipaReply reply) {
		boolean result = true;
		//PING "endpoint" here where endpoint does not exist in this context
		if (reply.getCrumbs().isEnabled()) {
			reply.getCrumbs().add("pingEndpoint returns true");
		}
		return result;
	}

	/**
	 * Reports the state of this pod's endpoints as a map with one key, "health", whose value maps
	 * PodEndpoint ids to ONLINE or OFFLINE. Each broker known to the ViewMonitor is matched by
	 * name, case-insensitively, against an endpoint cn. Brokers with no match are skipped with a
	 * warning. When the current pod cannot be read, the returned map is empty and has no health
	 * key at all.
	 */
	@Override
	public Map getPodHealth(HttpServletRequest request, GetPodHealthVipaReply reply) {
		Map podHealthReply = new HashMap();
		Map endPointStates = new HashMap<String, ILinkedModeUtils.EndpointState>();
		
		// pod health is derived from the CBMonitor status of each broker
		TopologyManager topologyMgr = new TopologyManager();
		Pod currentPod = null;
		try{
			currentPod = topologyMgr.getCurrentPod();
		} catch(Exception e){
			if (reply.getCrumbs().isEnabled()) {
				reply.getCrumbs().add("Failed getting health as unable to obtain data for this pod from LDAP");
			}
			// no topology data for this pod so just return empty results
			return podHealthReply;
		}
		
		List<PodEndpoint> podEndpoints = currentPod.getEndpoints();
		
		if (reply.getCrumbs().isEnabled()) {
			reply.getCrumbs().add("Getting health for pod " + currentPod.getFriendlyNameOrId());
		}
		
		// work from CBMonitor data - may not accurately reflect pod endpoints state if topology changes
		ViewMonitor viewMonitor = ViewMonitor.getViewMonitor();
		List<String> identities = viewMonitor.getCBMonitorIdentities();
		for(String cbId : identities){
			CBMonitor cBMonitor = viewMonitor.getCBMonitor(cbId);
			String monitorEndpointName = cBMonitor.getName();
			// find corresponding PodEndpoint
			PodEndpoint podEndpoint = null;
			// This is a linear search where the first endpoint with a matching cn wins, so
			// endpoints that share a cn all resolve to the first one.
			for(PodEndpoint tmpEndpoint : podEndpoints){
				if(tmpEndpoint.getCn().equalsIgnoreCase(monitorEndpointName)){
					podEndpoint = tmpEndpoint;
					break;
				}
			}
			// this means we have a mismatch between our Global and Local Topology LDAP data
			if(podEndpoint == null){
				log.warn("LMV: Mismatching Global/Local Pod endpoints. Unable to find PodEndpoint for broker " + monitorEndpointName);
				if (reply.getCrumbs().isEnabled()) {
					reply.getCrumbs().add("Pod '" + currentPod.getFriendlyNameOrId() + "' has health status for unknown Pod endpoint '" + monitorEndpointName + "'");
				}
				continue;
			}
			List<CBMonitor.CBStatus> statusInfo = cBMonitor.getStatusInfo();
			// OFFLINE is the default. A broker counts as ONLINE if OK appears anywhere in its
			// status list, even next to other statuses; an empty status list stays OFFLINE.
			EndpointState endpointState = EndpointState.OFFLINE;
			if(statusInfo.contains(CBStatus.OK)){
				// CBMonitor says Connection Broker is ok so use pod endpoint as ONLINE state for pod endpoint
				endpointState = EndpointState.ONLINE;
			}
			// Keyed by endpoint id, so if two monitors match the same endpoint, the later one
			// overwrites the earlier state.
			endPointStates.put(podEndpoint.getId(), endpointState);
			if (reply.getCrumbs().isEnabled()) {
				reply.getCrumbs().add("Health state for PodEndpoint " + podEndpoint.getCn() + " is: " + endpointState.toString());
			}
		}
		
		// add to returned map for accessing using VIPA health messageType
		podHealthReply.put("health", endPointStates);
		
		return podHealthReply;
	}
   
   /**
    * Ends a session or logs it off, taking one of two paths. When the request carries a
    * PAEContext, the session id and flag go to the handler's getCommonFlag. Otherwise the session
    * is found through LinkedModeUtils and is either killed (killSession true) or logged out. A
    * NoSuchSessionException is logged, added to crumbs and rethrown; otherwise the method returns
    * true.
    */
   @Override
   public boolean killSession(HttpServletRequest request, String sessionId, boolean killSession, KillSessionVipaReply reply) throws Exception {
      RemoteSession session = null;
      try {
    	  PAEContext profileContext = PAEContext.fromRequest(request);
    	  if(profileContext != null){
    		  LinkedModeDesktopsHandler handler = getDesktopsHandler(request);
    		  handler.getCommonFlag(sessionId, killSession);
    	  }else{
    		  session = LinkedModeUtils.getSession(sessionId);
    		  if(killSession){
    			  session.killSession();
    		  }else{
    			  session.logoutSession();
    		  } 
    	  }
      } catch (NoSuchSessionException e) {
         if (log.isDebugEnabled()){
            log.debug("Cannot issue kill session request. Unable to find session with ID "+sessionId);
         }
         reply.getCrumbs().add("Cannot issue kill session request. Unable to find session with ID "+sessionId);
         throw e;
      }
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add("Successfully issued kill session request");
      }
      return true;
   }
   
   /**
    * Disconnects one session for the given reason. NoSuchSessionException is rethrown without a
    * throws clause, so it is unchecked and reaches the caller unchanged; the method otherwise
    * returns only true.
    */
   @Override
   public boolean disconnectSessionBySessionId(HttpServletRequest request, String sessionId, SessionDisconnectReason reason, DisconnectSessionVipaReply reply) {
      RemoteSession session = null;
      try {
    	  session = LinkedModeUtils.getSession(sessionId);
    	  session.disconnectSession(reason);
      } catch (NoSuchSessionException e) {
         if (log.isDebugEnabled()){
            log.debug("Cannot issue disconnect session request. Unable to find session with ID "+sessionId);
         }
         if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add("Cannot issue disconnect session request. Unable to find session with ID "+sessionId);
         }
         throw e;
      }
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add("Successfully issued disconnect session request");
      }
      return true;
   }
   
   /**
    * Disconnects every session tied to capId and returns the count. The capId is stored both in
    * the HTTP session under capID and on the request's PAEContext before
    * SessionUtil.disconnectSessions runs, with a CapIdSessionsFetcher bound to this object
    * supplying the sessions. The request must already carry a PAEContext, because setCapId is
    * called on it directly.
    */
   @Override
   public int disconnectSessionsByCapId(HttpServletRequest request, String capId, SessionDisconnectReason reason, DisconnectSessionVipaReply reply) {
      request.getSession(true).setAttribute("capID", capId);
      PAEContext profileContext = PAEContext.fromRequest(request);
      profileContext.setCapId(capId);
      CapIdSessionsFetcher fetcher = new CapIdSessionsFetcher(this, capId);
      final int numberOfSessionsDisconnected = SessionUtil.disconnectSessions(profileContext, reason, fetcher);
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add("Successfully issued disconnect session by capId request for capId : " + capId + ". Count of disconnected sessions : " + numberOfSessionsDisconnected);
      }
      return numberOfSessionsDisconnected;
   }
   
   /**
    * Runs a desktop operation either on the machine behind a live session or, when no session id
    * is given, on the user's desktop in a dedicated entitlement. A non-blank sessionId takes
    * precedence, and entitlementId is read only when sessionId is blank. Both blank throws.
    * Failures are added to crumbs and rethrown; success returns true.
    */
   @Override
   public boolean sessionOperation(HttpServletRequest request,
                                   String sessionId,
                                   String entitlementId,
                                   DesktopOperationType operation, 
                                   ResetSessionVipaReply reply) throws Exception {
      // if the session id associated with this request is present then we search in the already existing sessions.
      if (StringUtils.isNotBlank(sessionId)) {
         try {
            RemoteSession session = LinkedModeUtils.getSession(sessionId);
            // The operation targets the session's server DN rather than the session object itself.
            DesktopOperationUtil.executeOperation(operation, session.getServerDn());
            if(reply.getCrumbs().isEnabled()){
               reply.getCrumbs().add("Successfully issued " + operation + " session request");
            }
         } catch(NoSuchSessionException e){
            if(log.isDebugEnabled()){
               log.debug("Cannot issue " + operation + " session request. Unable to find session with ID " + sessionId);
            }
            if(reply.getCrumbs().isEnabled()){
               reply.getCrumbs().add("Cannot issue " + operation +" session request. Unable to find session with ID " + sessionId);
            }
            // A new NoSuchSessionException is thrown, so the original exception's message and
            // stack are not carried on. Because this catch comes first, a missing session never
            // gets the generic "Unable to issue" crumb.
            throw new NoSuchSessionException();
         } catch(Exception e){
            if(reply.getCrumbs().isEnabled()){
               reply.getCrumbs().add("Unable to issue " + operation + " session request");
            }
            throw e;
         }
      } else {
         // Reached only when sessionId is blank, so the operation is resolved through the
         // entitlement instead of a running session.
         if (StringUtils.isNotBlank(entitlementId)) {
            //since we want to perform a local operation on a desktop, we need to find the associated entitlement and its pool.
            //That will be used to execute the corresponding operation
            GlobalEntitlementManager entMgr = new GlobalEntitlementManager();
            GlobalEntitlement ent = entMgr.getGlobalEntitlement(entitlementId);
            if (ent == null) {
               if (log.isDebugEnabled()) {
                  log.debug("LMV: Invalid entitlementId " + entitlementId);
               }
               throw new Exception("Invalid Global Entitlement ID");
            }
            // Floating entitlements are refused with an Exception before any handler is built.
            if (ent.isFloating()) {
               if (log.isDebugEnabled()) {
                  log.debug("LMV: Entitlement " + ent.getFriendlyName() + " isn't dedicated");
               }
               throw new Exception("Entitlement " + ent.getFriendlyName() + " isn't dedicated");
            }
            try {
               LinkedModeDesktopsHandler desktopsHanlder = getDesktopsHandler(request);
               desktopsHanlder.performLocalDesktopOperation(ent, operation);
               if(reply.getCrumbs().isEnabled()){
                  reply.getCrumbs().add("Successfully issued " + operation + " desktop request");
               }
            } catch(Exception e){
               if(reply.getCrumbs().isEnabled()){
                  reply.getCrumbs().add("Unable to issue " + operation + " desktop request");
               }
               throw e;
            }
         } else {
            if (reply.getCrumbs().isEnabled()) {
               reply.getCrumbs().add("Must specify either sessionId or entitlementId to " + operation + " a session");
            }
            throw new Exception("Invalid session parameters");
         }
      }
      return true;
   }
   
   /**
    * Returns whatever the handler's getPoolType reports for connectionInfo. Any exception inside
    * the try is swallowed, added to crumbs and turned into false. The success crumb is added
    * whenever no exception occurs, even if the result is false. The handler is built outside the
    * try, so a failure there propagates instead.
    */
   @Override
	public boolean unlockSession(HttpServletRequest request,
			Map connectionInfo, UnlockSessionVipaReply reply) throws Exception {
	   boolean isUnlocked = false;
	   LinkedModeDesktopsHandler handler = getDesktopsHandler(request);
	   try {
		   isUnlocked = handler.getPoolType(connectionInfo);
		   if (reply.getCrumbs().isEnabled()) {
			   reply.getCrumbs().add("Successfully issued unlock session request");
		   }
	   } catch (Exception e) {
		   isUnlocked = false;
		   if (reply.getCrumbs().isEnabled()) {
			   reply.getCrumbs().add("Unable to issue unlock session request");
		   }
	   }
	   return isUnlocked;
	}

   /**
    * Sends message to a session using the icon type's name. A missing session is logged, added to
    * crumbs when enabled and rethrown unchanged.
    */
   @Override
	public boolean sendMessage(HttpServletRequest request, String sessionId,
			String message, IconType type, SendMessageVipaReply reply) {
      RemoteSession session = null;
      try {
    	  session = LinkedModeUtils.getSession(sessionId);
    	  session.sendMessage(message, type.getName());
      } catch (NoSuchSessionException e) {
         if (log.isDebugEnabled()){
            log.debug("Cannot issue send message request. Unable to find session with ID "+sessionId);
         }
         if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add("Cannot issue send message request. Unable to find session with ID "+sessionId);
         }
         throw e;
      }
		if (reply.getCrumbs().isEnabled()) {
			reply.getCrumbs().add("Successfully issued send message request");
		}
		return true;
   }

   /**
    * Pushes desktop settings for one global entitlement across the scope. The entitlement must
    * exist, or an Exception is thrown before the handler is built. Settings are converted to
    * NameValuePair objects first.
    */
   @Override
   public boolean setUserDesktopPreferences(HttpServletRequest request, String geID, List settings, GlobalEntitlement.Scope scope, SetUserSettingsVipaReply reply) throws Exception {
	   
	      GlobalEntitlementManager entMgr = new GlobalEntitlementManager();
	      GlobalEntitlement ent = entMgr.getGlobalEntitlement(geID);
	      if(ent == null){
	         if (log.isDebugEnabled()){
	            log.debug("LMV: Invalid entitlementId "+geID);
	         }
	         throw new Exception("Invalid Global Entitlement ID");
	      }
	      
		 LinkedModeDesktopsHandler desktopsHandler = getDesktopsHandler(request);
	     desktopsHandler.pushUserSettingsForScope(ent, toNameValuePairs(settings), scope, reply);
	   return true;
   }
   
   /**
    * Uses the same handler call as the desktop variant, but passes null in place of an
    * entitlement.
    */
   @Override
   public boolean setUserGlobalPreferences(HttpServletRequest request, List settings, GlobalEntitlement.Scope scope, SetUserSettingsVipaReply reply) throws Exception {
	   
      LinkedModeDesktopsHandler desktopsHandler = getDesktopsHandler(request);
      desktopsHandler.pushUserSettingsForScope(null, toNameValuePairs(settings), scope, reply);
      return true;
   }

	/**
	 * Helper method to convert list of setting elements into list of
	 * nameValuePairs
	 */
	private static List toNameValuePairs(final List entries) {
		final List result = new ArrayList();
		// Null and empty input both produce a new empty list, so callers never receive null.
		if ((entries == null) || entries.isEmpty()) {
			return result;
		}

		final Iterator it = entries.iterator();
		while (it.hasNext()) {
			// Each element must be a SetUserSettingsVipaRequest.Setting, or the cast throws
			// ClassCastException. Order is kept.
			final com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest.Setting entry = (com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest.Setting) it.next();
			result.add(new NameValuePair(entry.name, entry.value));
		}
		return result;
	}
	
	 /**
	  * Builds a map from global entitlement id to the handler's local preference list for that id.
	  * With a geID, only that entitlement is used, and it must exist. Without one, every global
	  * entitlement matching the user's SIDs is used. Entitlements without local preferences are
	  * left out rather than mapped to null, so an empty map means none were found.
	  */
	 @Override
	   public Map getUserDesktopPreferences(HttpServletRequest request, String geID, GetUserInfoVipaReply reply) throws Exception {
		 
		   LinkedModeDesktopsHandler desktopsHandler = getDesktopsHandler(request);
		   GlobalEntitlementManager entMgr = new GlobalEntitlementManager();
		   List<GlobalEntitlement> entitlements = new ArrayList<GlobalEntitlement>();
		   if(geID != null){
			  // just get desktop preferences for specific GE
			  GlobalEntitlement ent = entMgr.getGlobalEntitlement(geID);
		      if(ent == null){
		         if (log.isDebugEnabled()){
		            log.debug("LMV: Invalid entitlementId "+geID);
		         }
		         throw new Exception("Invalid Global Entitlement ID");
		      }
		      entitlements.add(ent);
		   }else{
		      // get desktop preferences for all user's global entitlements
		      List<String> userSids = new ArrayList<String>();
	          userSids.addAll(desktopsHandler.getUsersSIDs());
    	      entitlements.addAll(entMgr.getGlobalEntitlementsForUser(userSids));
		   }
		   
		   Map unfilteredDesktopPreferences = new HashMap();
		   
		   for(GlobalEntitlement localEntitlement : entitlements){
			   // get local nvps corresponding to global entitlement
			   List localDesktopPreferences = desktopsHandler.getClientProtocolNames(localEntitlement.getId());
			   if(localDesktopPreferences != null){
				   unfilteredDesktopPreferences.put(localEntitlement.getId(), localDesktopPreferences);
			   }
			   if(reply.getCrumbs().isEnabled()){
				   if(localDesktopPreferences != null){
				      reply.getCrumbs().add("Found local desktop preferences for entitlement: " + localEntitlement.getFriendlyName());
				   }else{
					  reply.getCrumbs().add("No local desktop preferences for entitlement: " + localEntitlement.getFriendlyName());	   
				   }
			   }
		   }
		   return unfilteredDesktopPreferences;
	   }

	   /**
	    * Returns the handler's local global preferences unchanged, possibly null; the crumb
	    * records only whether any were found.
	    */
	   @Override
	   public List getUserGlobalPreferences(HttpServletRequest request, GetUserInfoVipaReply reply) throws Exception {
	      LinkedModeDesktopsHandler desktopsHandler = getDesktopsHandler(request);
	      List globalPreferences = desktopsHandler.getLocalUserGlobalPreferences();
	      if(reply.getCrumbs().isEnabled()){
	    	  if(globalPreferences != null){
		         reply.getCrumbs().add("Found global preferences");
		      }else{
	     	     reply.getCrumbs().add("No global preferences found");
		      }
	      }
	      return globalPreferences;
	   }
	   
	   /**
	    * Delegates entirely to DesktopLockHandler and adds no crumbs to reply.
	    */
	   @Override
	   	public boolean lockSession(HttpServletRequest request,
	   			String sessionId, LockSessionVipaReply reply) {
		   boolean locked = false;
		   locked = DesktopLockHandler.getInstance().lockSessionForConnection(sessionId);
		   return locked;
	   	}
	   
	   /**
	    * Copies client-supplied details from the launch context onto the request's PAEContext,
	    * which must already be bound. The certificate flag, smart card reader and encrypted PIN
	    * are copied only when the launch context reports certificate authentication, so a
	    * non-certificate launch leaves existing values alone. UPNs and the unauthenticated-access
	    * flag are always copied.
	    */
	   @Override
	   public HttpServletRequest updateUserInfoFromContext(HttpServletRequest request, LinkedModeLaunchContext launchContext) {
		   
			   PAEContext paeContext = PAEContext.fromRequest(request);
			   // If the original launch context supplied any certificate auth info then it must have been supplied by the client
			   // so add to the paeContext
			   if(launchContext.getCertAuthenticated()){
			      paeContext.setCertAuthenticated(launchContext.getCertAuthenticated());
			      paeContext.setSmartCardReader(launchContext.getSmartCardReader());
			      paeContext.setEncSmartCardPIN(launchContext.getEncSmartCardPIN());
			   }
			   
			   paeContext.setUpns(launchContext.getUpns());
			   paeContext.setUnauthenticatedAccess(launchContext.isUnauthenticatedAccess());
			  
			   return request;
		   
	   }
	   
	   /**
	    * Marks the request's context for unauthenticated access if one is bound; without a
	    * context, the request is returned untouched.
	    */
	   @Override
		public HttpServletRequest setAsUnauthenticatedAccessRequest(HttpServletRequest request){
		   
		   PAEContext context = PAEContext.fromRequest(request);
		   if(context != null){
		      context.setUnauthenticatedAccess(true);
		   }
		   return request;
		}
		
		/**
		 * Runs a helpdesk operation on a session and returns the session's reply map after
		 * LinkedModeUtils.addSessionAttributes adds the session's attributes to it. A missing
		 * session is logged, added to crumbs when enabled and rethrown.
		 */
		public Map helpdeskOperation(HttpServletRequest request,
				String sessionID, HelpdeskOperationCode helpdeskOpCode,
				HashMap cookieMap, int helpdeskOperationRequestID,
				HelpdeskOperationVipaReply reply) {
			RemoteSession session = null;
			Map cookieMapReply = null;
	      try {
	    	  session = LinkedModeUtils.getSession(sessionID);
	    	  cookieMapReply = session.helpdeskOperation(helpdeskOpCode, cookieMap, helpdeskOperationRequestID);
	    	  LinkedModeUtils.addSessionAttributes(cookieMapReply, session);
	    	  
	      } catch (NoSuchSessionException e) {
	         if (log.isDebugEnabled()){
	            log.debug("Can't do helpdeskOperation. Unable to find session with ID "+sessionID);
	         }
	         if (reply.getCrumbs().isEnabled()) {
	            reply.getCrumbs().add("Can't do helpdeskOperation. Unable to find session with ID "+sessionID);
	         }
	         throw e;
	      }
	      if (reply.getCrumbs().isEnabled()) {
	         reply.getCrumbs().add("Successfully done helpdeskOperation");
	      }
			return cookieMapReply;
		}

		/**
		 * Returns the sessions the handler lists for this request and userId. The crumb reports
		 * the count; for example, a list of 3 records "Found 3 shadow sessions for the user".
		 */
		@Override
		public List getShadowSessionInfo(HttpServletRequest request,
				String userId, GetShadowSessionsVipaReply reply) throws Exception {
			LinkedModeDesktopsHandler desktopsHandler = getDesktopsHandler(request);
			List shadowSessionList = null;
			
			shadowSessionList = desktopsHandler.listSessionsForRequest(request, userId);
			if (reply.getCrumbs().isEnabled()) {
		         if(!shadowSessionList.isEmpty()){
		            reply.getCrumbs().add("Found " + shadowSessionList.size() + " shadow sessions for the user");
		         } else {
	     			 reply.getCrumbs().add("No shadow sessions found for the user");
	     		 }
		      }
			return shadowSessionList;
		}

		/**
		 * Looks up the session to shadow by shadowSessionID and returns its map; userId appears
		 * only in log and crumb text. A missing session is logged, added to crumbs and rethrown. A
		 * null or empty map is still returned, with a failure crumb.
		 */
		@Override
		public Map launchShadowSession(HttpServletRequest request, String userId,
				String shadowSessionID, LaunchShadowSessionVipaReply reply) throws Exception {
			Map shadowSession = null;
			try {
				LinkedModeDesktopsHandler desktopsHandler = getDesktopsHandler(request);
	            shadowSession = desktopsHandler.lookupSession(shadowSessionID);
			} catch (NoSuchSessionException e) {
				if (log.isDebugEnabled()){
					log.debug("No session found for userSid = " + userId + "and shadowSessionId = " + shadowSessionID);
				}
				if (reply.getCrumbs().isEnabled()) {
					reply.getCrumbs().add("No session found for userSid = " + userId + "and shadowSessionId = " + shadowSessionID);
				}
				throw e;
		    }
			if (reply.getCrumbs().isEnabled()) {
		         if(shadowSession != null && !shadowSession.isEmpty()){
		            reply.getCrumbs().add("Launched shadow session for the user");
		         } else {
	     			 reply.getCrumbs().add("Failed to launch shadow session for the user");
	     		 }
		      }
			return shadowSession;
		}
}
