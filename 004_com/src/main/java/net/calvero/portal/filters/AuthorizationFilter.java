/*
 * Gates each HTTP request on a PAEContext carried by the request, and sets up per-session tunnel
 * state for requests that pass. init reads filter init parameters and configures a
 * LocationHandler. doFilter either forwards everything to a fixed page or runs doFilterActual,
 * turning an IllegalStateException from a concurrently invalidated session into a failure
 * response. doFilterActual rejects requests without a context, expires sessions past their
 * time-to-live, and, when the request is marked ready, runs the license check and the entitlement
 * check, records login statistics, rotates the session ID and stores a logout handler. Every
 * surviving request then gets a TunnelManager2 in its session and may have a gateway session
 * prepared before the chain continues.
 */
package net.calvero.portal.filters;

import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.filters.LicenseConfiguration;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.xml.securityserver.SSContext;
import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.perf.RatePerf;
import com.vmware.vdi.ceip.perf.StatPerf;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.data.EntitledGEsDisabledException;
import com.vmware.vdi.ob.broker.BrokerDirectory;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.exceptions.EntitledAppsDisabledException;
import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.PortalContext;
import net.calvero.portal.TunnelManager2;
import net.calvero.portal.location.LocationHandler;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Extends CalveroAuthFilter, from which readyForAuthorizationAttr, auditLogger, abortWithFailure,
 * initContext, getCapId and setSessionTimeout come; authenticate is overridden as a no-op, so this
 * filter only authorizes.
 */
public class AuthorizationFilter extends CalveroAuthFilter {
   /**
    * One logger instance per filter, shared by all requests, used for the session timeout,
    * disabled and not-entitled events.
    */
   private final SessionEventLogger eventLogger = new SessionEventLogger();
   private static final Logger logger10 = Logger.getLogger(AuthorizationFilter.class);
   /**
    * When null, unauthenticated or failed requests receive a 403 instead of a forward.
    */
   private String unauthForwardPage = null;
   /**
    * When set, every request is forwarded to this page and no authorization logic runs at all.
    */
   private String alwaysForwardPage = null;
   /**
    * Seconds; applied as the max inactive interval of sessions that have neither a PAEContext nor
    * an SSContext.
    */
   private int unauthSessionTimeout = 60;
   private LocationHandler locationHandler = null;
   
   /**
    * Only when this is true can a tunnel be marked capless; capLessAllSessions is read only in
    * that case.
    */
   private boolean capLessAllowed = false;
   private boolean capLessAllSessions = false;
   /**
    * When true, both gateway flags are forced on regardless of server configuration.
    */
   private boolean coManagedAllSessions = false;
   
   private String filterName;
   
   @Override
   public void init(FilterConfig fConfig) throws ServletException {
       super.init(fConfig);
       
       try {
	       // Any failure configuring the location handler fails filter initialization.
	       locationHandler = new LocationHandler();
	       locationHandler.configure(fConfig);
	       logger10.debug("Authorization Filter initialized with location handler: "
	            + locationHandler);
       } catch (Exception e) {
    	   throw new ServletException(e);
       }

      unauthForwardPage = fConfig.getInitParameter("unauth-forward-page");
      alwaysForwardPage = fConfig.getInitParameter("always-forward-page");
      String unauthTimeout = fConfig.getInitParameter("unauth-session-timeout");

      if (null != unauthTimeout) {
	 try {
	    // A non-numeric value is swallowed and the default stays, so "abc" leaves the timeout at
	    // 60 seconds.
	    unauthSessionTimeout = Integer.parseInt(unauthTimeout);
	 } catch (Exception ex) {
	 }
      }
      
      // Only the exact string "true" enables this; "TRUE" or a missing parameter leaves it false.
      capLessAllowed = "true".equals(fConfig
             .getInitParameter("cap-less-allowed"));
      
      if (capLessAllowed) {
         capLessAllSessions = "true".equals(fConfig
               .getInitParameter("cap-less-all-sessions"));
         
      }
      
      coManagedAllSessions = "true".equals(fConfig
            .getInitParameter("co-managed-all-sessions"));
      
      filterName = fConfig.getFilterName();
   }

   @Override
   public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
	   if (logger10.isTraceEnabled()) {
		   logger10.trace("In doFilter for " + filterName);
	   }
	  
	   // Checked before the casts below so a non-HTTP request fails with a clear message instead
	   // of a ClassCastException.
	   if (!(request instanceof HttpServletRequest)
	     || !(response instanceof HttpServletResponse)) {
	    throw new ServletException("Only applicable to HTTP and HTTPS");
	   }
	   // This short-circuit runs before any session is touched.
	   if (null != alwaysForwardPage) {
	      RequestDispatcher rd = request.getRequestDispatcher(alwaysForwardPage);
	      rd.forward(request, response);
	      return;
	   }
	  
	   HttpServletRequest httpRequest = (HttpServletRequest) request;
	   HttpServletResponse httpResponse = (HttpServletResponse) response;
	   try {
		  AuthorizationFilter.this
				             .doFilterActual(httpRequest, httpResponse, chain);
	   } catch (IllegalStateException illegalException) {
	      if (logger10.isDebugEnabled()) {
		   if (unauthForwardPage == null) {
		      logger10.debug("session has been invalidated by another thread, returning 403");
		   } else {
		      logger10.debug("session has been invalidated by another thread, forwarding to: "
			       + unauthForwardPage);
		   }
	      }
	      abortWithFailure(httpRequest, "filters.auth.session.timed.out");
	      AuthorizationFilter.this.forwardUnauthenticated(httpRequest, httpResponse);
	      return;
	      }
   }

   private void doFilterActual (HttpServletRequest httpRequest,
	                       HttpServletResponse httpResponse, FilterChain chain)
	                       throws IOException, ServletException {
      // Creates the session if absent, so everything below can use it without null checks.
      HttpSession session = httpRequest.getSession(true);
      PAEContext paeCtx = PAEContext.fromRequest(httpRequest);
      try {
         // The return value is ignored and exceptions are only logged, so location handling never
         // blocks a request.
         locationHandler.shouldProcess(httpRequest);
      } catch (Exception e) {
         logger10.debug(
               "Problem calling locHandler.processRequest", e);
      }
      if (paeCtx == null) {
	 if (logger10.isDebugEnabled()) {
	    if (unauthForwardPage == null) {
	       logger10.debug("paeCtx == null, returning 403");
	    } else {
	       logger10.debug("paeCtx == null, forwarding to login page: "
		     + unauthForwardPage);
	    }
	 }
	 // Only sessions that also lack an SSContext get the short unauthenticated timeout.
	 if (SSContext.getFromSession(httpRequest) == null) {
	    session.setMaxInactiveInterval(unauthSessionTimeout);
	 }
     forwardUnauthenticated(httpRequest, httpResponse);
     return;
      }
      boolean isSessionExpired = false;
      // The session time-to-live is in milliseconds: 0 means expired, a positive value can shorten
      // the container timeout, and a negative value keeps the container's interval; an
      // uninitialized context skips all of this.
      PAEContext sessionPaeCtx = PAEContext.fromSession(session);
      if (!sessionPaeCtx.isInitialized()) {
	 isSessionExpired = false;
      } else {
	 long timeout = sessionPaeCtx.getSessionTimeToLive();
	 if (timeout == 0) {
	    isSessionExpired = true;
	 } else {
	    int sessionTimeout = session.getMaxInactiveInterval();
	    if (timeout > 0) {
	       // check if we should adjust session
	       int ttlSeconds = (int) (timeout / 1000);
	       if (ttlSeconds == 0) {
		  isSessionExpired = true;
	       } else {
		  // The timeout is only ever shortened, never lengthened; e.g. a 1-second TTL with an
		  // 1800-second interval sets the interval to 1, while a 3600-second TTL leaves 1800.
		  if (ttlSeconds < sessionTimeout) {
		     sessionTimeout = ttlSeconds;
		     setSessionTimeout(session, sessionTimeout);
		  }
		  sessionPaeCtx.scheduleSessionTimeout(sessionTimeout);
	       }
	    } else {
	       sessionPaeCtx.scheduleSessionTimeout(sessionTimeout);
	    }
	 }
      }
      // On expiry the event is sent, the request context removed and the session invalidated,
      // tolerating a concurrent invalidation, before the failure response.
      if (isSessionExpired) {
      logger10
	    .debug("Broker session has expired, logging user out.");
	    Event sessTimeoutEvent = eventLogger
					 .createSessionEvent(
						    EventType.BROKER_MACHINE_SESSION_TIMEDOUT,
						    paeCtx);
	    eventLogger.send(sessTimeoutEvent);
        PAEContext.removeFromRequest(httpRequest);
	       try {
		  session.invalidate();
	       } catch (IllegalStateException e) {
		  logger10.debug("Session already invalidated");
	       }
	    forwardUnauthenticated(httpRequest, httpResponse);
		return;
     }
     // The license and entitlement checks run only once the request carries this attribute as
     // "true"; otherwise the request goes straight to tunnel setup.
     if ("true".equals(httpRequest
        .getAttribute(readyForAuthorizationAttr))) {
	         // A false result means the license check failed and already recorded its failure key;
	         // the chain continues without any entitlement check.
	         if (!showLoginPage(httpRequest)) {
	             chain.doFilter(httpRequest, httpResponse);
	             return;
	         }
	       // Stored before isUserEntitled, which reads it to decide whether the External gateway
	       // access list applies.
	       paeCtx.setGatewayLocation(httpRequest.getHeader("gateway-location"));
	       
	       String userIden = AdminUtils.getUserIdentity(paeCtx.getDomain(),
					                                    paeCtx.getUser());
	         boolean userEntitled = false;
	         // Each disabled case records an audit line, an event and a failure key, then
	         // continues the chain; any other exception is only logged and leaves userEntitled
	         // false, so it falls into the not-entitled branch.
	         try {
	        	userEntitled = isUserEntitled(paeCtx);
	         }
	         catch (net.calvero.pae.profile.exceptions.EntitledAppsDisabledException e) {
	        	auditLogger.info("USER_POOLS_DISABLED:" + paeCtx.describeUser());
				Event sessTimeoutEvent = eventLogger
							                 .createSessionEvent(
									                 EventType.BROKER_USER_POOLS_DISABLED,
									                 paeCtx);
                eventLogger.send(sessTimeoutEvent);
	        	abortWithFailure(httpRequest, "filters.auth.apps.disabled");
	    	    logger10
			      .info("User " + userIden + " has failed to authenticate to View - reason: User applications disabled");
	    	    chain.doFilter(httpRequest, httpResponse);
				return;
	        }
	        catch (EntitledGEsDisabledException e) {
	        	auditLogger.info("USER_GES_DISABLED:" + paeCtx.describeUser());
				Event sessTimeoutEvent = eventLogger
							                 .createSessionEvent(
									                 EventType.BROKER_LMV_USER_GES_DISABLED,
									                 paeCtx);
			   eventLogger.send(sessTimeoutEvent);
	        	abortWithFailure(httpRequest, "filters.auth.ges.disabled");
			    logger10
	        		.info("User " + paeCtx.getUser() + " has failed to authenticate to View - reason: User global entitlements are out of scope"
	        		      + " or disabled or without any associated pools");
			    chain.doFilter(httpRequest, httpResponse);
				return;
	         } catch (Exception e) {
	        	logger10
	               .error("Unable to check entitlements for user " + userIden);
			    logger10
			        .debug("Unable to check entitlements for user " + userIden,
		                e);
	         }
	         // Not entitled still continues the chain, carrying the failure key set by
	         // abortWithFailure.
	         if (!userEntitled) {
     	    auditLogger.info("USER_NOT_ENTITLED:" + paeCtx.describeUser());
			Event sessTimeoutEvent = eventLogger
						                 .createSessionEvent(
								                 EventType.BROKER_USER_NOT_ENTITLED,
								                 paeCtx);
			eventLogger.send(sessTimeoutEvent);
             abortWithFailure(httpRequest, "filters.auth.no.entitlements");
	    	    logger10
	               .info("User " + userIden + " has failed to authenticate to View - reason: User not entitled");
	    	    chain.doFilter(httpRequest, httpResponse);
				return;
	         } else {
		    logger10.info("User " + userIden
		              + " has successfully authenticated to VDM");

			// Record statistic for successful login
			PAEContext ctx = paeCtx;
			// Login method is categorised with certificate first, then delegated, otherwise
			// password.
			RatePerf loginRatePerf = CEIP.getLoginRatePerf();
			if (ctx.getCertAuthenticated()) {
				loginRatePerf.recordEvent("cert");
			} else {
				if (ctx.isDelegatedAuthentication()) {
					loginRatePerf.recordEvent("delegated");
				} else {
					loginRatePerf.recordEvent("password");
				}
			}

			StatPerf loginStatsPerf = CEIP.getLoginStatsPerf();
			// Set to 1 only for a non-certificate login that has a non-blank encrypted password,
			// e.g. a password login with a stored SSO password.
			float withSsoPassword = 0f;
			if (!ctx.getCertAuthenticated() &&
					StringUtils.isNotBlank(ctx.getEncPassword())) {
				withSsoPassword = 1f;
			}
			loginStatsPerf.recordValue("withSsoPassword", withSsoPassword);
		      // The returned session has a new ID but the same attributes; the variable is
		      // reassigned because the old session object is now invalid.
		      session = clearFailCount(httpRequest);
	         }
			
			// Reached only for entitled users, because every other branch above returns.
			initContext(paeCtx, httpRequest);

            // The logout handler is created once per session and reused on later requests through
            // the "paeCtx.logouthandler" attribute.
            LogoutHandler logoutHandler = LogoutHandler.findHandler(session);
            if (logoutHandler == null) {
               logoutHandler = new LogoutHandler(paeCtx, getCapId(httpRequest),
         	  httpRequest.getServerName());
               session.setAttribute("paeCtx.logouthandler", logoutHandler);
            }

     }
    
    // Runs for every request that has a PAEContext and an unexpired session, whether or not it was
    // marked ready.
    BrokerRequestHelper.prepareRequest(httpRequest,
                  httpResponse);
    PortalContext.forRequest(httpRequest);
	// A tunnel is launched only when the request attribute action equals "launchTunnel", ignoring
	// case.
	boolean launchTunnel = "launchTunnel"
         .equalsIgnoreCase((String) httpRequest
            .getAttribute("action"));
	TunnelManager2 tm = 
		(TunnelManager2) session.getAttribute("net.calvero.TunnelManager");
	
	// Capless clients report whether they are multi-aware; other clients
	// are assumed to be multi-aware.
	boolean capless = Boolean.TRUE.equals(
			httpRequest.getAttribute("ClientTunnelRequestCapless"));
	boolean mutliAware = true;
	if (capless) {
		mutliAware = Boolean.TRUE.equals(
				httpRequest.getAttribute("ClientTunnelRequestMultiAware"));
	}
	// The manager is built once per session, but rebuilt on every capless request so it reflects
	// that request's multi-aware flag.
	if (tm == null || capless) {
		boolean useTunnel = false;
		TunnelFlags tf;
		// A null bypass value counts as enabled, because only Boolean.TRUE disables a gateway.
		if (coManagedAllSessions) {
			tf = new TunnelFlags(true, true);
		} else {
			ServerConfiguration serverConfig = ServerConfiguration
					.getServerConfiguration();
			tf = new TunnelFlags(!Boolean.TRUE.equals(serverConfig.getBypassPSG()),
					!Boolean.TRUE.equals(serverConfig.getBypassABSG()));
		}
		
		// Capless requests always get useTunnel true; other requests take capLessAllSessions, then
		// the server bypass setting, then the common one, and stay false if both are null.
		if (capLessAllowed) {
			if (capless) {
				useTunnel = true;
			}
			else {
				useTunnel = capLessAllSessions;
				if (!useTunnel) {
					Boolean bypass = null;

					ServerConfiguration sc = ServerConfiguration
							.getServerConfiguration();
					bypass = sc.getBypassTunnel();
		
					if (bypass != null) {
						useTunnel = bypass.booleanValue();
					} else {
						CommonConfiguration cc = CommonConfiguration
								.getCommonConfiguration();
						bypass = cc.getBypassTunnel();
		
						if (bypass != null)
							useTunnel = bypass.booleanValue();
					}
				}
			}
		}
	 
		// Stored in the session so later requests reuse it unless they are capless.
		tm = new TunnelManager2(useTunnel, mutliAware, tf.psgEnabled, tf.absgEnabled);
		session.setAttribute("net.calvero.TunnelManager", tm);
		
		// Update the logout handler.
		LogoutHandler.setDisconnectOptions(session, tm.isCapless(),
                                         !tm.isMultiAware());
	}
	
	
	try {
	   // A gateway session is prepared only for launchTunnel requests on a non-capless manager;
	   // errors are logged and the request still continues.
	   if (launchTunnel) {
        if (!tm.isCapless()) {
          tm.prepareGatewaySession(paeCtx,
              httpRequest, httpResponse);
      }
	  }
	} catch (Exception e) {
	   logger10
          .error("Error preparing gateway session for login: " + e);
	}
   chain.doFilter(httpRequest, httpResponse);
   return;
}

/**
 * Sends either a 403 or a forward, depending on whether unauth-forward-page was configured.
 */
private void forwardUnauthenticated(HttpServletRequest httpRequest,
                                      HttpServletResponse httpResponse)
                                      throws IOException, ServletException {
  if (unauthForwardPage == null) {
     httpResponse.sendError(HttpServletResponse.SC_FORBIDDEN);
  } else {
     RequestDispatcher rd = httpRequest.getRequestDispatcher(unauthForwardPage);
     rd.forward(httpRequest, httpResponse);
  }
}

/**
 * Does nothing, so the inherited authentication flow never authenticates in this filter.
 */
@Override
public final void authenticate(HttpServletRequest httpRequest) {
   return;
}

/**
 * Copies all session attributes, invalidates the session, and restores them into a fresh one, so
 * the caller gets the same state under a new session ID.
 */
private static HttpSession clearFailCount(HttpServletRequest httpRequest) {
	HttpSession session = httpRequest.getSession(true);
	String oldID = session.getId();

	// Save the original session attributes.
	Map<String, Object> savedAttribs = new HashMap<String, Object>();
	Enumeration<?> attrNames = session.getAttributeNames();
	while (attrNames.hasMoreElements()) {
		String name = (String) attrNames.nextElement();
		Object value = session.getAttribute(name);
		
		savedAttribs.put(name, value);
	}
	
	// Remove the current session. 
	session.invalidate();
	// Must follow invalidate; with the old session gone, getSession(true) creates a new one.
	session = httpRequest.getSession(true);
	
	// Restore the attributes into the new session.
	for (Map.Entry<String, Object> mapEntry : savedAttribs.entrySet()) {
		session.setAttribute(mapEntry.getKey(), mapEntry.getValue());
	}

	// IDs are passed through Redact.renderID before logging.
	if (logger10.isDebugEnabled())
		logger10.debug("HTTP session ID old value: " +
				Redact.renderID(oldID) + ", new value: " + 
				Redact.renderID(session.getId()) + " for " + 
				Redact.renderID(FilterUtils.getPublicId(session)));

	return session;
}

/**
 * Returns true only for a successful license check or an expired cloud license; every other
 * outcome records a failure key on the request and returns false.
 */
private boolean showLoginPage(HttpServletRequest httpRequest) {
  LicenseConfiguration lc = LicenseConfiguration.getLicenseConfiguration();
  LicenseCheckResult licenseCheck = null;
  try {
	 licenseCheck = lc.getLicenseDataWithExpiredCheck();
  } catch (WinAuthException e) {
	 if (logger10.isDebugEnabled()) {
		logger10.debug("WinAuth license check failure, unable to refresh expired key: "
			          + e.getMessage(), e);
	 }

	 logger10.error("Unable to refresh expired key: " + e.getMessage());
	 // A refresh failure is reported with the same key as an expired key.
	 abortWithFailure(httpRequest, "filters.auth.license.keyexpired");
	 return false;
  }
  
  // A null result is treated as a failed check rather than as success.
  if (licenseCheck == null) {
     abortWithFailure(httpRequest, "filters.auth.license.checkfailed");
     return false;
  }
  
  String msgKey = null;
  switch (licenseCheck.getResultCode()) {
  case LICENSECHECK_RESULT_SUCCESS:
     break;
  case LICENSECHECK_RESULT_NONE_FOUND:
     msgKey = "filters.auth.license.nokey";
     break;
  case LICENSECHECK_RESULT_EXPIRED_SERIAL:
     // Expired cloud licenses leave msgKey null, so the check passes.
     if (licenseCheck.getLicenseType() == LicenseCheckResult.LicenseType.CLOUD) {
        logger10.debug("Cloud license has expired, do not block functionality");
        break;
     }
     msgKey = "filters.auth.license.keyexpired";
     break;
  case LICENSECHECK_RESULT_INVALID_SERIAL:
     msgKey = "filters.auth.license.keyinvalid";
     break;
  default:
     msgKey = "filters.auth.license.error";
     break;
  }
  if (msgKey == null) {
     return true;
  }
  logger10.error("License check failure: " + licenseCheck);
  abortWithFailure(httpRequest, msgKey);
  return false;
}

/**
 * Reads the member attribute of a fixed LDAP entry as a list of DNs; the context is closed in
 * finally, and any failure is rethrown as a RuntimeException, which the caller of isUserEntitled
 * treats as not entitled.
 */
private static List initServerRdn() {
    LdapContext ctxt = null;
    try {
        ctxt = LdapContextManager.getInstance().getLdapContext();
        Attributes iGroup = ctxt
            .getAttributes(
                "cn=ExternalGatewayAccessUsers,ou=Global,ou=Properties",
                new String[] { "member" });
        List svrList = Util.processMultiStringAttr(iGroup,
            "member", "member", false);
        return svrList;
    } catch (Exception ex) {
        logger10
            .error("Gateway Access Users: Unable to retrieve list: "
                        + ex);
        throw new RuntimeException("Gateway Access Users: Unable to retrieve list", ex);
    } finally {
       Util.closeContext(ctxt, true);
    }
}

/**
 * For External gateway requests, the user must first match the access list; then an entitled item
 * of type "pae-ThinWinApp" grants access, otherwise global entitlements decide.
 */
private boolean isUserEntitled(PAEContext ctx) throws 
      net.calvero.pae.profile.exceptions.EntitledAppsDisabledException, EntitledGEsDisabledException {
   if ("External".equalsIgnoreCase(ctx.getGatewayLocation())) {
        List svrRdns = initServerRdn();
        // A null or empty access list puts no restriction on External users.
        if (svrRdns != null && svrRdns.size() > 0) {
            // check if user is in the list
            boolean authenticatedUserForExternalGateway = false;
            Set usersSIDs = ctx.getUsersSIDs();
            for (Iterator it = svrRdns.iterator(); it.hasNext();) {
                String svrRdn = (String) it.next();
                // The name Util.nameFromDn extracts from each member DN is compared
                // case-insensitively with each of the user's SIDs; the first match ends both
                // loops.
                String svrName = Util.nameFromDn(svrRdn);
                for (Iterator userSids = usersSIDs.iterator(); userSids.hasNext();) {
                    String sid = (String) userSids.next();
                    if (svrName.equalsIgnoreCase(sid)) {
                        authenticatedUserForExternalGateway = true;
                        break;
                    }
                }
                if (authenticatedUserForExternalGateway == true)
                	break;
            }
            if (authenticatedUserForExternalGateway == false) {
                logger10
                   .debug("User, "
                             + ctx.getUser()
                             + ", rejected as not entitled because they don't "
                             + "have External Gateway access privilege");
                return false;
            }
        }
    }
	// true as soon as at least one entitled application is found
	EntitledAppsDisabledException possibleDisabled = null;
	try {
		BrokerDirectory appDir = BrokerRequestHelper.getDirectory();
		Map pools = appDir.getEntitledItems(ctx, "pae-ThinWinApp",
				                     new String[] {});
		// Any non-empty map means the user is entitled, without consulting global entitlements.
		if (pools != null && pools.size() > 0) {
			return true;
		}
	} catch (EntitledAppsDisabledException e) {
		possibleDisabled = e;
	}
	
	try {
		LinkedModeUtils linkedModeUtils = LinkedModeUtils.getInstance();
		boolean isVisible = false;
		isVisible = linkedModeUtils.isUserEntitledForGEs(ctx.getUserSID(), 
    		                                             ctx.getUsersSIDs());
		// The held apps-disabled exception surfaces only when global entitlements also grant
		// nothing.
		if (!isVisible && possibleDisabled != null) {
			throw possibleDisabled;
		}
		return isVisible;
	} catch (EntitledGEsDisabledException geEntitlementsduledDisabledException) {
		// When both are disabled, the apps-disabled exception takes precedence over the global
		// entitlements one.
		if (possibleDisabled != null) {
			throw possibleDisabled;
		} else {
			throw geEntitlementsduledDisabledException;
		}
	}
}

/**
 * Always null.
 */
@Override
public String getAuthType() {
	return null;
}

}
