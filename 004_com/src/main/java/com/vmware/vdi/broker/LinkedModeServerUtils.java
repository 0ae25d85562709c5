/*
 * Serves linked-mode (VIPA) requests on this pod on behalf of a remote user.
 * createAndRegisterContext resolves a SID into a PAEContext carrying group SIDs and binds it to
 * the request. Most later calls wrap the request in a LinkedModeDesktopsHandler, delegate to it,
 * and record progress as breadcrumbs in the VIPA reply passed in. The per-session operations first
 * look the session up in the local pod through findSessionMap and throw NoSuchSessionException
 * when it is absent. Other failures are rethrown, many as generic Exceptions through SneakyThrows.
 * getPodHealth and applyVipaServerState work from monitor and server state rather than from a user
 * request.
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
import com.vmware.vdi.linkedmode.ILinkedModeServerUtils;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.ILinkedModeUtils.IconType;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil.CommonConfigUtil;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetPodHealthVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.KillSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LockSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.PingEndpointVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.ResetSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SendMessageVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.RemoteSession.SessionDisconnectReason;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.PortalContext;
import net.calvero.portal.TunnelManager;
import net.calvero.portal.filters.CalveroAuthFilter;

import com.vmware.vdi.ob.broker.BrokerDirectory;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * A single shared instance is built by the static initializer. The methods keep no per-call state
 * in fields, so one instance can serve concurrent requests.
 */
public class LinkedModeServerUtils implements ILinkedModeServerUtils {
    private static Logger logger = Logger.getLogger(LinkedModeServerUtils.class);
    private static LinkedModeServerUtils instance;
    
    static {
        // The static initializer runs once during class initialization, so getInstance needs no
        // locking and never returns null.
        instance = new LinkedModeServerUtils();
    }
    
    public static LinkedModeServerUtils getInstance() {
        return instance;
    }
    
    /**
     * This is the implementation of the interface method implementation
     * for setup of request context to simulate authentication having 
     * happened for the given user.
     */
    @Override
    public HttpServletRequest createAndRegisterContext(String userSid,
    		HttpServletRequest request, String password) {
    	// Builds an authenticated-looking PAE context for a user known only by SID. Returns null
    	// when the SID cannot be resolved, when the entitlement-group fallback fails, or when
    	// getting the broker directory or loading the profile fails, so callers must check for null.
    	WinAuthUserInfo userInfo = null;
    	// At most one of these two arrays feeds the SID set. Token groups are preferred, and
    	// entitlement groups are fetched only when no token groups were obtained.
    	String [] userTokenGroups = null;
    	String [] entitlementGroups = null;
    	
    	// Get the user info from AD
    	try {
    		// Every later step needs the resolved name, UPN, SID and domain, so a failed lookup
    		// ends the call with null.
    		userInfo = WinAuthUtils.getUserInformationFromSid(userSid);
    	} catch (WinAuthException e) {
    		logger.error("LMV: Failed to get user info: " + e);
    		if (logger.isDebugEnabled()) {
    			logger.debug("LMV: WinAuthException", e);
    		}
    		return null;
    	}
    	
    	// Token groups are used unless the local config has a "use-token-groups" value.
    	// Boolean.parseBoolean is true only for "true" in any case, so "TRUE" keeps token groups
    	// while "yes" or "1" turns them off. A null map or a missing key keeps the default of
    	// true.
    	Map<String,String> nvps = CommonConfigUtil.getLocalConfigNVPs();
    	boolean useTokenGroups = true;
    	if (nvps != null) {
    		String config = nvps.get("use-token-groups");
    		if (config != null) {
    			useTokenGroups = Boolean.parseBoolean(config);
    		}
    	}
    	
    	if (useTokenGroups) {
    		try {
    			// The timing is measured only to feed the trace log and does not change the
    			// result.
    			Long start = Long.valueOf(System.currentTimeMillis());
    			userTokenGroups = WinAuthUtils.getUserTokenGroups(userSid, userInfo.getLogonUpn(), true);
    			Long end = Long.valueOf(System.currentTimeMillis());
    			if (logger.isTraceEnabled()) {
    				logger.trace("Time taken for userTokenGroups: " + (end.longValue() - start.longValue()));
    			}
    		} catch (WinAuthException e) {
    			logger.error("LMV: Failed to get userTokengroups: " + e);
    			if (logger.isDebugEnabled()) {
    				logger.debug("LMV: WinAuthException", e);
    			}
    		}
    	}
    	
    	// This branch runs when token groups are disabled by config, when their lookup threw, or
    	// when it returned null. A failure here has no further fallback, so the call returns null.
    	if (userTokenGroups == null) {
    		try {
    			Long start = Long.valueOf(System.currentTimeMillis());
    			entitlementGroups = WinAuthUtils.getEntitlementGroups(userSid, true);
    			Long end = Long.valueOf(System.currentTimeMillis());
    			if (logger.isTraceEnabled()) {
    				logger.trace("Time taken for entitlementGroups: " + (end.longValue() - start.longValue()));
    			}
    		} catch (WinAuthException e) {
    			logger.error("LMV: Failed to get entitlementGroups: " + e);
    			if (logger.isDebugEnabled()) {
    				logger.debug("LMV: WinAuthException", e);
    			}
    			return null;
    		}
    	}
    	
    	// The HashSet drops duplicate SIDs. The user's own SID is added only when neither group
    	// lookup produced an array, for example when token groups are off and getEntitlementGroups
    	// returns null.
    	Set<String> sids = new HashSet<String>();
    	
    	if (userTokenGroups != null ) {
    		for (String s : userTokenGroups) {
    			sids.add(s);
    		}
    	} else if (entitlementGroups != null) {
    		for (String s : entitlementGroups) {
    			sids.add(s);
    		}
    	} else {
    		// no groups were found, so fall back to the user's own SID
    		sids.add(userSid);
    	}
    	
    	// pass the SAM name as the primary user name
    	PAEContext profile = new PAEContext(userInfo.getUserName());
    	// The profile is built from directory data for the SID alone, with no DN, before the
    	// broker directory fills in the rest.
    	profile.setUserDN(null);
    	profile.setUsersSIDs(sids);
    	profile.setUserSID(userInfo.getSid());
    	profile.setDomain(userInfo.getDomainName());
    	
    	BrokerDirectory brokerDirectory = null;
    	try {
    		brokerDirectory = BrokerRequestHelper.getBrokerDirectory();
    		// loadProfile returns the profile to use from here on. The reassignment matters
    		// because the session attachment and auth flags below must land on the loaded object,
    		// not the one built above.
    		profile = brokerDirectory.loadProfile(profile);
    	} catch(NamingException ne) {
    		logger.error("LMV: Naming exception getting profile and context: " + ne);
    		if (logger.isDebugEnabled()) {
    			logger.debug("LMV: Naming exception", ne);
    		}
    		// Both a NamingException and any other failure from getting the directory or loading
    		// the profile return null instead of a half-built context.
    		return null;
    	} catch(Exception loginException) {
    		logger.error("LMV: Unknown exception getting profile and context: " + loginException);
    		if (logger.isDebugEnabled()) {
    			logger.debug("LMV: Unknown exception", loginException);
    		}
    		return null;
    	}
    	
    	profile.attachToSession(request);
    	// This context comes from a SID, not from a certificate login, so it is marked as not
    	// cert-authenticated. updateSmartCardInfoFromContext can later set it from the launch
    	// context.
    	profile.setCertAuthenticated(false);
    	// A null password leaves the loaded profile's encrypted password as it is.
    	if (password != null) {
    		profile.setEncPassword(password);
    	}
    	
        // The auth filter context and the portal context are set up only after the profile is
        // complete and attached. The same request object is returned, now carrying that state.
        CalveroAuthFilter.initContext(profile, request);
        PortalContext.forRequest(request);
        return request;
    }
    
    /**
     * Reconciles the VIPA server with the wanted state and acts only on a mismatch. For example,
     * startNeeded=true while the server is already running is a no-op, and startNeeded=false while
     * it is stopped is also a no-op.
     */
    public static void applyVipaServerState(boolean startNeeded) {
        IVipaServer vipaServer = VipaServer.getInstance(); 

        if (startNeeded) {
            if (vipaServer.isServerStarted()) {
                // Nothing to do
                return;
            }
            logger.debug("LMV: Starting Vipa server due to configuration change");
            vipaServer.startup();
        } else {
            if (!vipaServer.isServerStarted()) {
                // Nothing to do
                return;
            }
            logger.debug("LMV: Stopping Vipa server due to configuration change");
            vipaServer.stop();
        }
    }

    /**
     * SneakyThrows lets this method throw a checked Exception without declaring it. Any
     * constructor failure is logged, and the original cause at debug level only, then replaced by
     * a generic "Desktops handler creation error". The method never returns null.
     */
    @SneakyThrows
    private static LinkedModeDesktopsHandler getDesktopsHandler(HttpServletRequest serverRequest) {
        LinkedModeDesktopsHandler handler = null;
        try {
            handler = new LinkedModeDesktopsHandler(serverRequest);
        } catch (Exception e) {
            logger.error("LMV: Failed to create desktops handler: " + e);
            if (logger.isDebugEnabled()) {
            logger.debug("LMV: Desktops handler creation error", e);
            }
            throw new Exception("Desktops handler creation error");
        }
        return handler;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Map getConnection(HttpServletRequest httpRequest, LinkedModeLaunchContext launchContext, GlobalEntitlement.Scope searchScope) {
        // These flags and the TunnelManager stored in the session below are put in place before
        // processMessage is handed this same request.
        httpRequest.setAttribute("ClientTunnelRequestCapless", Boolean.TRUE);
        httpRequest.setAttribute("ClientTunnelRequestMultiAware", Boolean.TRUE);

        // getSession(true) creates an HTTP session if the request has none, so the TunnelManager
        // always has a place to live.
        TunnelManager tunnelManager = new TunnelManager(launchContext.getSecurityGatewayId());
        httpRequest.getSession(true).setAttribute("net.calvero.TunnelManager", tunnelManager);
        // The handler takes its brokering endpoint, linked-mode flag, SSO, password and gateway
        // details from the launch context before the processor is created around it.
        LinkedModeDesktopsHandler desktopsHandler = LinkedModeServerUtils.getDesktopsHandler(httpRequest);
        desktopsHandler.setBrokeringEndpointId(launchContext.getBrokeringEndpointId());
        desktopsHandler.setLMVBrokeringSession(true);
        desktopsHandler.setAuthenticatorCertSsoActive(launchContext.isAuthenticatorCertSsoActive());
        desktopsHandler.setPasswordAvailable(launchContext.isPasswordAvailable());
        desktopsHandler.setGatewayType(launchContext.getGatewayType());
        desktopsHandler.setGatewayLocation(launchContext.getGatewayLocation());
        LinkedModeRemoteConnectionProcessor launchProcessor = LinkedModeRemoteConnectionProcessor.create(desktopsHandler, launchContext, searchScope);
        launchProcessor.processMessage(httpRequest);
        // The launch outcome goes back by side effect: the processor's result map is converted and
        // stored on the launch context's reply, while the return value is only the connection map.
        launchContext.getReply().setResult(Result.fromMap(launchProcessor.getResult()));
        return launchProcessor.getConnection();
    }

    @Override
    @SneakyThrows
    public GetUserInfoVipaReply.UserInfo getUserInfo(HttpServletRequest httpRequest,
                                                     String globalEntitlementId,
                                                     boolean launchable,
                                                     GlobalEntitlement.Scope searchScope,
                                                     GetUserInfoVipaReply vipaReply) {
        // The handler is created first because it supplies the user's SIDs for the entitlement
        // check. Its creation error ends the call before any entitlement lookup.
        LinkedModeDesktopsHandler desktopsHandler = LinkedModeServerUtils.getDesktopsHandler(httpRequest);
        if (globalEntitlementId != null) {
            // Retrieve the details for this entitlement in the given scope
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Getting user info for GE " + globalEntitlementId);
            }
            GlobalEntitlementManager manager = new GlobalEntitlementManager();
            // Get the global entitlment based on its ID.
            List<String> sids = new ArrayList<String>();
            // The SIDs are copied into a List because isUserEntitled takes the SIDs as a list.
            sids.addAll(desktopsHandler.getUsersSIDs());
            GlobalEntitlement entitlement = manager.getGlobalEntitlement(globalEntitlementId);
            if (entitlement == null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: Invalid entitlementId " + globalEntitlementId);
                }
                // A missing entitlement and an unentitled user both end in a generic Exception
                // thrown through SneakyThrows. No user info is collected in either case.
                throw new Exception("Invalid Global Entitlement ID");
            } else if (!entitlement.isUserEntitled(sids)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: User not entitled to Global Entitlement with ID " + globalEntitlementId);
                }
                throw new Exception("User not entitled");
            } else {
                desktopsHandler.collectUserInfo(entitlement, launchable, searchScope, vipaReply);
            }
        } else {
            if (logger.isDebugEnabled()) {
                // These messages are only logging. A scope other than SITE or LOCAL logs nothing
                // here but is still passed to collectUserInfo.
                if (GlobalEntitlement.Scope.SITE == searchScope) {
                    logger.debug("LMV: Entitlement ID not provided so getting user info from all the pods belonging to current site");
                } else if (GlobalEntitlement.Scope.LOCAL == searchScope) {
                    logger.debug("LMV: Entitlement ID not provided so getting user info from the current pod");
                }
            }
            // No GE id, so get the user info for the given scope
            desktopsHandler.collectUserInfo(null, launchable, searchScope, vipaReply);
        }
        // collectUserInfo fills the reply passed in, so the result is read back from vipaReply
        // rather than from a return value.
        return vipaReply.getUserInfo();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Map querySessions(HttpServletRequest httpRequest,
                             GlobalEntitlement.Scope searchScope,
                             String entitlementId, String userNameFilter,
                             String repoFilter, String domainFilter,
                             String property, boolean ascending,
                             QuerySessionsVipaReply vipaReply) {
        LinkedModeDesktopsHandler handler = getDesktopsHandler(httpRequest);
        // A pure delegation: filtering, sorting and the scope search all happen in the handler,
        // and its failures propagate unchanged.
        return handler.querySessionsInScope(searchScope, entitlementId, userNameFilter, repoFilter, domainFilter, property, ascending, vipaReply);
    }

    @Override
    public boolean pingEndpoint(HttpServletRequest httpRequest, PingEndpointVipaReply vipaReply) {
        if (vipaReply.getCrumbs().isEnabled()) {
            vipaReply.getCrumbs().add("pingEndpoint returns true");
        }
        // Returns true unconditionally. The only other work is the optional breadcrumb.
        return true;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Map getPodHealth(HttpServletRequest httpRequest, GetPodHealthVipaReply vipaReply) {
        Map<String, Map<String, ILinkedModeUtils.EndpointState>> poolsToEndpoints = new HashMap<String, Map<String, ILinkedModeUtils.EndpointState>>();
        Map<String, ILinkedModeUtils.EndpointState> healthMap = new HashMap<String, ILinkedModeUtils.EndpointState>();
        Pod localPod = null;
        TopologyManager topologyMgr = new TopologyManager();
        try {
            localPod = topologyMgr.getCurrentPod();
        } catch (Exception e) {
            if (vipaReply.getCrumbs().isEnabled()) {
                vipaReply.getCrumbs().add("Failed getting health as unable to obtain data for this pod from LDAP");
            }
            return poolsToEndpoints;
        }
        // Endpoints come from the pod's LDAP data, while brokers come from the live monitor. The
        // loop below joins the two by name.
        List<PodEndpoint> ldapEndpoints = localPod.getEndpoints();
        if (vipaReply.getCrumbs().isEnabled()) {
            vipaReply.getCrumbs().add("Getting health for pod " + localPod.getFriendlyNameOrId());
        }
        ViewMonitor monitor = ViewMonitor.getViewMonitor();
        List<String> brokers = monitor.getCBMonitorIdentities();
        // loop over all brokers known to the monitor getting health for them.
        for (String broker : brokers) {
            CBMonitor cbmon = monitor.getCBMonitor(broker);
            String config = cbmon.getName();
            // Now find the PodEndpoint from the LDAP data so we can associate it with our health
            PodEndpoint epoint = null;
            for (PodEndpoint ept : ldapEndpoints) {
                // The match is the first LDAP endpoint whose CN equals the monitor's name,
                // ignoring case. An LDAP endpoint with no matching monitor gets no entry in
                // healthMap.
                if (ept.getCn().equalsIgnoreCase(config)) {
                    epoint = ept;
                    break;
                }
            }
            // A monitored broker with no LDAP endpoint is skipped with a warning rather than
            // failing the whole health report.
            if (epoint == null) {
                // Log a message
                logger.warn("LMV: Mismatching Global/Local Pod endpoints. Unable to find PodEndpoint for broker " + config);
                if (vipaReply.getCrumbs().isEnabled()) {
                    vipaReply.getCrumbs().add("Pod '" +
                            localPod.getFriendlyNameOrId() +
                            "' has health status for unknown Pod endpoint '" +
                            config + "'");
                }
            } else {
                List<CBStatus> infoList = cbmon.getStatusInfo();
                // If the monitor returns OK status then we call the endpoint
                // online, otherwise offline is the fallback
                ILinkedModeUtils.EndpointState state = ILinkedModeUtils.EndpointState.OFFLINE;
                // A single OK anywhere in the status list is enough for ONLINE. For example, [OK,
                // another status] gives ONLINE, while an empty list or one without OK gives
                // OFFLINE.
                if (infoList.contains(CBStatus.OK)) {
                    state = ILinkedModeUtils.EndpointState.ONLINE;
                }
                // The map is keyed by the endpoint's ID, not by its CN. If two monitors match the
                // same endpoint, the later one overwrites the earlier.
                healthMap.put(epoint.getId(), state);
                if (vipaReply.getCrumbs().isEnabled()) {
                    vipaReply.getCrumbs().add("Health state for PodEndpoint " +
                            epoint.getCn() +
                            " is: " +
                            state.toString());
                }
            }
        }
        poolsToEndpoints.put("health", healthMap);
        return poolsToEndpoints;
    }

    @Override
    public boolean killSession(HttpServletRequest httpRequest,
                               String sessionId, boolean force,
                               KillSessionVipaReply vipaReply) {
        // The session must exist in the local pod before the kill is sent. NoSuchSessionException
        // is thrown here without a throws clause or SneakyThrows, so it is unchecked.
        LinkedModeDesktopsHandler handler = getDesktopsHandler(httpRequest);
        // check if we have a session with the given ID locally
        Map<String,String> sess = findSessionMap(sessionId, handler, vipaReply.getCrumbs());
        if (sess == null) {
            // Log and return fail
            if (logger.isDebugEnabled()) {
                logger.debug("Cannot issue kill session request. Unable to find session with ID " + sessionId);
            }
            if (vipaReply.getCrumbs().isEnabled()) {
                vipaReply.getCrumbs().add("Cannot issue kill session request. Unable to find session with ID " + sessionId);
            }
            throw new NoSuchSessionException();
        }
        // The kill itself is issued through handler.getTrackerState with the force flag. The
        // method returns true only if that call does not throw.
        handler.getTrackerState(sessionId, force);
        if (vipaReply.getCrumbs().isEnabled()) {
            vipaReply.getCrumbs().add("Successfully issued kill session request");
        }
        return true;
    }

    @Override
    public boolean disconnectSessionBySessionId(HttpServletRequest httpRequest,
                                                String sessionId,
                                                RemoteSession.SessionDisconnectReason reason,
                                                DisconnectSessionVipaReply vipaReply) {
        // Same pattern as killSession: look the session up locally, throw NoSuchSessionException
        // if it is absent, then delegate with the disconnect reason.
        LinkedModeDesktopsHandler handler = getDesktopsHandler(httpRequest);
        // check if we have a session with the given ID locally
        Map<String,String> sess = findSessionMap(sessionId, handler, vipaReply.getCrumbs());
        if (sess == null) {
            // Log and return fail
            if (logger.isDebugEnabled()) {
                logger.debug("Cannot issue disconnect session request. Unable to find session with ID " + sessionId);
            }
            if (vipaReply.getCrumbs().isEnabled()) {
                vipaReply.getCrumbs().add("Cannot issue disconnect session request. Unable to find session with ID " + sessionId);
            }
            throw new NoSuchSessionException();
        }
        handler.disconnectLocalSession(sessionId, reason);
        if (vipaReply.getCrumbs().isEnabled()) {
            vipaReply.getCrumbs().add("Successfully issued disconnect session request");
        }
        return true;
    }

    @Override
    public int disconnectSessionsByCapId(HttpServletRequest httpRequest,
                                          String capId,
                                          SessionDisconnectReason reason,
                                          DisconnectSessionVipaReply vipaReply) {
        // set the data into the HTTP session where the broker might expect it
        httpRequest.getSession(true).setAttribute("capID", capId);
        PAEContext profile = PAEContext.fromRequest(httpRequest);
        profile.setCapId(capId);
        // Unlike the per-session methods, there is no lookup first. The filter picks the sessions
        // to disconnect, and a count of 0 is a normal result when none match.
        CapIdSessionFilter capsf = new CapIdSessionFilter(this, capId);
        int count = SessionUtil.disconnectSessions(profile, reason, capsf);
        if (vipaReply.getCrumbs().isEnabled()) {
            vipaReply.getCrumbs().add("Successfully issued disconnect session by capId request for capId : " + capId + 
                    ". Count of disconnected sessions : " + count);
        }
        return count;
    }

    @Override
    @SneakyThrows
    public boolean resetSession(HttpServletRequest httpRequest,
                                String sessionId, String entitlementId,
                                ResetSessionVipaReply vipaReply) {
        // sessionId takes priority: when it is non-blank, entitlementId is ignored.
        // StringUtils.isNotBlank treats null, "" and whitespace-only as blank, so sessionId "  "
        // falls through to the entitlement branch.
        LinkedModeDesktopsHandler handler = getDesktopsHandler(httpRequest);
        if (StringUtils.isNotBlank(sessionId)) {
            // check if we have a session with the given ID locally
            Map<String,String> sess = findSessionMap(sessionId, handler, vipaReply.getCrumbs());
            if (sess == null) {
                // Log and return fail
                if (logger.isDebugEnabled()) {
                    logger.debug("Cannot issue reset session request. Unable to find session with ID " + sessionId);
                }
                if (vipaReply.getCrumbs().isEnabled()) {
                    vipaReply.getCrumbs().add("Cannot issue reset session request. Unable to find session with ID " + sessionId);
                }
                throw new NoSuchSessionException();
            }
            try {
                // The reset for a session is issued through handler.getClientSupportedProtos. On
                // failure a breadcrumb is recorded first, and then the original exception is
                // rethrown unchanged.
                handler.getClientSupportedProtos(sessionId);
                if (vipaReply.getCrumbs().isEnabled()) {
                    vipaReply.getCrumbs().add("Successfully issued reset session request");
                }
            } catch (Exception e) {
                if (vipaReply.getCrumbs().isEnabled()) {
                    vipaReply.getCrumbs().add("Unable to issue reset session request");
                }
                throw e;
            }
        } else if (StringUtils.isNotBlank(entitlementId)) {
            GlobalEntitlementManager manager = new GlobalEntitlementManager();
            // Get the global entitlment based on its ID.
            GlobalEntitlement entitlement = manager.getGlobalEntitlement(entitlementId);
            if (entitlement == null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: Invalid entitlementId " + entitlementId);
                }
                throw new Exception("Invalid Global Entitlement ID");
            } else if (entitlement.isFloating()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: Entitlement " + entitlement.getFriendlyName() + " isn't dedicated");
                }
                throw new Exception("Entitlement " + entitlement.getFriendlyName() + " isn't dedicated");
            } else {
                try {
                    handler.resetLocalDesktopFor(entitlement);
                    if (vipaReply.getCrumbs().isEnabled()) {
                        vipaReply.getCrumbs().add("Successfully issued reset desktop request");
                    }
                } catch (Exception e) {
                    if (vipaReply.getCrumbs().isEnabled()) {
                        vipaReply.getCrumbs().add("Unable to issue reset desktop request");
                    }
                    throw e;
                }
            }
        } else {
            if (vipaReply.getCrumbs().isEnabled()) {
                vipaReply.getCrumbs().add("Must specify either sessionId or entitlementId to reset a session");
            }
            // Reached when both IDs are blank or null, so at least one must be supplied.
            throw new Exception("Invalid session parameters");
        }
        return true;
    }

    @Override
    public boolean sendMessage(HttpServletRequest httpRequest,
                               String sessionId, String message,
                               IconType icon_type,
                               SendMessageVipaReply vipaReply) {
        LinkedModeDesktopsHandler handler = getDesktopsHandler(httpRequest);
        // check if we have a session with the given ID locally
        Map<String,String> sess = findSessionMap(sessionId, handler, vipaReply.getCrumbs());
        if (sess == null) {
            // Log and return fail
            if (logger.isDebugEnabled()) {
                logger.debug("Cannot issue send message request. Unable to find session with ID " + sessionId);
            }
            if (vipaReply.getCrumbs().isEnabled()) {
                vipaReply.getCrumbs().add("Cannot issue send message request. Unable to find session with ID " + sessionId);
            }
            throw new NoSuchSessionException();
        }
        // The icon is passed to the handler by its name, not as the enum value.
        handler.sendLocalMessage(sessionId, message, icon_type.getName());
        if (vipaReply.getCrumbs().isEnabled()) {
            vipaReply.getCrumbs().add("Successfully issued send message request");
        }
        return true;
    }

    @Override
    @SneakyThrows
    @SuppressWarnings({ "rawtypes" })
    public boolean setUserDesktopPreferences(HttpServletRequest httpRequest,
                                             String entitlementId,
                                             List userSettings,
	                                         GlobalEntitlement.Scope searchScope,
	                                         SetUserSettingsVipaReply vipaReply) {
        // The entitlement is checked before the handler is built, so an unknown ID fails without
        // creating a handler.
        GlobalEntitlementManager manager = new GlobalEntitlementManager();
        // Get the global entitlment based on its ID.
        GlobalEntitlement entitlement = manager.getGlobalEntitlement(entitlementId);
        if (entitlement == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Invalid entitlementId " + entitlementId);
            }
            throw new Exception("Invalid Global Entitlement ID");
        }

        LinkedModeDesktopsHandler handler = getDesktopsHandler(httpRequest);
        handler.pushUserSettingsForScope(entitlement, toNameValuePairs(userSettings), searchScope, vipaReply);
        return true;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean setUserGlobalPreferences(HttpServletRequest httpRequest, List userSettings,
                                            GlobalEntitlement.Scope searchScope,
                                            SetUserSettingsVipaReply vipaReply) {
        LinkedModeDesktopsHandler handler = getDesktopsHandler(httpRequest);
        // The same push as the per-entitlement variant, but with a null entitlement in place of a
        // specific one.
        handler.pushUserSettingsForScope(null, toNameValuePairs(userSettings), searchScope, vipaReply);
        return true;
    }

    @SuppressWarnings({ "rawtypes" })
    private static List toNameValuePairs(List settings) {
        List<NameValuePair> nvpList = new ArrayList<NameValuePair>();
        if (settings != null && !settings.isEmpty()) {
            SetUserSettingsVipaRequest.Setting setting = null;
            for (Object s : settings) {
                setting = (SetUserSettingsVipaRequest.Setting)s;
                nvpList.add(new NameValuePair(setting.name, setting.value));
            }
            return nvpList;
        } else {
            return nvpList;
        }
    }

    @Override
    @SneakyThrows
    @SuppressWarnings({ "rawtypes" })
    public Map getUserDesktopPreferences(HttpServletRequest httpRequest,
                                         String entitlementId,
                                         GetUserInfoVipaReply vipaReply) {
        // With an entitlement ID, only that entitlement is examined, and an unknown ID throws.
        // Without one, every global entitlement matched to the user's SIDs is examined.
        LinkedModeDesktopsHandler handler = getDesktopsHandler(httpRequest);
        GlobalEntitlementManager manager = new GlobalEntitlementManager();
        List<GlobalEntitlement> entitlements = new ArrayList<GlobalEntitlement>();
        if (entitlementId != null) {
            // Get the global entitlment based on its ID.
            GlobalEntitlement entitlement = manager.getGlobalEntitlement(entitlementId);
            if (entitlement == null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: Invalid entitlementId " + entitlementId);
                }
                throw new Exception("Invalid Global Entitlement ID");
            } else {
                entitlements.add(entitlement);
            }
        } else {
            List<String> sids = new ArrayList<String>();
            sids.addAll(handler.getUsersSIDs());
            List<GlobalEntitlement> ges = manager.getGlobalEntitlementsForUser(sids);
            entitlements.addAll(ges);
        }
        // The result maps entitlement ID to its preference list. Entitlements with no local
        // preferences are left out rather than mapped to null, so an empty map means none were
        // found.
        Map<String, List> userSettingsMap = new HashMap<String, List>();
        List<NameValuePair> dprefs = null;
        for (GlobalEntitlement g : entitlements) {
            dprefs = handler.findSession(g.getId());
            if (dprefs != null) {
                userSettingsMap.put(g.getId(), dprefs);
            }
            if (vipaReply.getCrumbs().isEnabled()) {
                if (dprefs != null) {
                    vipaReply.getCrumbs().add("Found local desktop preferences for entitlement: " + g.getFriendlyName());
                } else {
                    vipaReply.getCrumbs().add("No local desktop preferences for entitlement: " + g.getFriendlyName());
                }
            }
        }
        return userSettingsMap;
    }

    @SuppressWarnings({ "rawtypes" })
    @Override
    public List getUserGlobalPreferences(HttpServletRequest httpRequest,
                                              GetUserInfoVipaReply vipaReply) {
        LinkedModeDesktopsHandler handler = getDesktopsHandler(httpRequest);
        // The handler's result is passed through as is, so this may return null when no global
        // preferences exist.
        List retval = handler.getLocalUserGlobalPreferences();
        if (vipaReply.getCrumbs().isEnabled()) {
            if (retval != null) {
                vipaReply.getCrumbs().add("Found global preferences");
            } else {
                vipaReply.getCrumbs().add("No global preferences found");
            }
        }
        return retval;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Map<String,String> findSessionMap(String sessionId,
                                                     LinkedModeDesktopsHandler handler,
                                                     Breadcrumbs crumbs) {
        // Only look for the session in the local pod.
        GetUserInfoVipaReply reply = new GetUserInfoVipaReply(crumbs.isEnabled());
        // A temporary reply collects the handler's breadcrumbs with the same enablement as the
        // caller's. They are then appended to the caller's crumbs, so the whole trace ends up in
        // one reply.
        Map<String,String> retval = handler.findSessionInReply(sessionId, CommonConfigUtil.getLocalPodId(), reply);
        if (crumbs.isEnabled()) {
            crumbs.addAll(reply.getCrumbs().getCrumbs());
        }
        return retval;
    }

    @Override
    public boolean lockSession(HttpServletRequest httpRequest, String sessionId,
                               LockSessionVipaReply vipaReply) {
        // Delegates straight to DesktopLockHandler. The request and reply are not used, so no
        // breadcrumbs are recorded for a lock.
        return DesktopLockHandler.getInstance().lockSession(sessionId);
    }

    @Override
    public HttpServletRequest updateSmartCardInfoFromContext(HttpServletRequest servletRequest, LinkedModeLaunchContext launchContext) {
    	// The profile is read back from the request with no null check, so a PAEContext must
    	// already be bound to this request.
    	PAEContext profile = PAEContext.fromRequest(servletRequest);
    	// The certificate, reader and PIN fields are copied only when the launch context is
    	// cert-authenticated. Otherwise the profile's existing cert state is left alone.
    	if (launchContext.getCertAuthenticated()) {
    		profile.setCertAuthenticated(launchContext.getCertAuthenticated());
    		profile.setSmartCardReader(launchContext.getSmartCardReader());
    		profile.setEncSmartCardPIN(launchContext.getEncSmartCardPIN());
    	}
    	// UPNs are copied in every case, including a null value from the launch context. The same
    	// request object is returned.
    	profile.setUpns(launchContext.getUpns());
    	return servletRequest;
    }
}
