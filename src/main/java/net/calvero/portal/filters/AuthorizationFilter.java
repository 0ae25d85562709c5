/*
 * Decides, on each HTTP request, whether the user held in the PAEContext may go on, and sets up
 * the per-session tunnel manager. init reads the init parameters and builds the LocationHandler.
 * doFilter then either forwards to a fixed page or runs processAuthorizedRequest. A missing
 * context or an expired broker session leads to handleUnauthorized. Requests flagged as ready for
 * authorization run the license, client-policy and entitlement checks in that order, and a failed
 * check records a notice and still passes the request down the chain. Last, a TunnelManager3 is
 * built when the session has none, or on a client tunnel request, and cached in the session before
 * the chain continues.
 */
package net.calvero.portal.filters;

import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.filters.LicenseConfiguration;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.util.HttpSessionUtil;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;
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
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;
import com.vmware.vdi.servercommon.onramp.OnRampHandler;

import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import lombok.SneakyThrows;

import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.pae.profile.exceptions.EntitledAppsDisabledException;
import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.PortalContext;
import net.calvero.portal.TunnelManager3;
import net.calvero.portal.TunnelState;
import net.calvero.portal.location.LocationHandler;

import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.ob.broker.EntitlementProvider;

import org.apache.commons.lang3.StringUtils;

public class AuthorizationFilter extends CalveroAuthFilter {
   /**
    * Builds and sends the session events for broker timeout, disabled applications, disabled
    * global entitlements and users with no entitlement.
    */
   private final SessionEventLogger eventLogger = new SessionEventLogger();

   private static final Logger LOGGER = Logger.getLogger(AuthorizationFilter.class);
   
   /**
    * When null, unauthorized requests get a 403; otherwise they are forwarded to this page by
    * handleUnauthorized.
    */
   private String unauthForwardPage = null;
   /**
    * When set, every HTTP request is forwarded here and no authorization step runs at all.
    */
   private String alwaysForwardPage = null;
   /**
    * Seconds of inactivity allowed on the renewed session of an unauthorized user; stays 60 unless
    * the init parameter parses as an int.
    */
   private int unauthSessionTimeout = 60;

   private LocationHandler        locationHandler = null;
   
   /**
    * capLessAllSessions and the configured tunnel bypass settings are only consulted when this is
    * true.
    */
   private boolean capLessAllowed = false;
   private boolean capLessAllSessions = false;
   /**
    * Forces all three AccessFlags to true, skipping the ServerConfiguration bypass settings.
    */
   private boolean coManagedAllSessions = false;

   /**
    * Reassigned from common configuration on every doFilter before refreshCsrfToken reads it.
    */
   private boolean csrfProtectionDisabled;
   
   /**
    * Used only in the trace message at the start of doFilter.
    */
   private String filterName;

   /**
    * Initialization method that is called before any requests come in on this filter Get the
    * locationHandler from configuration and init it. Get the paths that determine if a user is
    * authenticated or not.
    * 
    * @param config
    *           the Configuration Object from the web.xml
    * @throws ServletException
    */
   @Override
   @SneakyThrows
   public void init(FilterConfig config) {
      super.init(config);
      try {
         // A failure to build or configure the handler is wrapped in a ServletException;
         // @SneakyThrows lets init throw it without a throws clause.
         locationHandler =  new LocationHandler();
         locationHandler.configure(config);
         LOGGER.debug("Authorization Filter initialized with location handler: " + locationHandler);
      } catch (Exception e) {
         throw new ServletException(e);
      }
      this.unauthForwardPage = config.getInitParameter("unauth-forward-page");
      this.alwaysForwardPage = config.getInitParameter("always-forward-page");
      String val = config.getInitParameter("unauth-session-timeout");
      if (val != null) {
         try {
            // A value that is not an integer, such as "abc", leaves the 60 second default in
            // place.
            this.unauthSessionTimeout = Integer.parseInt(val);
         } catch (Exception ex) {
            // Use default value
         }
      }
      // Only the exact string "true" enables the flag; "TRUE", any other text or an absent
      // parameter leave it false.
      this.capLessAllowed = "true".equals(config.getInitParameter("cap-less-allowed"));
      if (capLessAllowed) {
         // Read only when cap-less is allowed, so it can never be true while capLessAllowed is
         // false.
         this.capLessAllSessions = "true".equals(config.getInitParameter("cap-less-all-sessions"));
      }
      this.coManagedAllSessions  = "true".equals(config.getInitParameter("co-managed-all-sessions"));
      this.filterName = config.getFilterName();
   }

   /**
    * Called first on each request through this filter.
    * 
    * @param req
    *           the ServletRequest Object
    * @param res
    *           the ServletResponse Object
    * @param chain
    *           the FilterChain Object
    */
   @Override
   public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
         throws IOException, ServletException {
      if (LOGGER.isTraceEnabled()) {
         LOGGER.trace("In doFilter for " + filterName);
      }
      // Non-HTTP requests are rejected with a ServletException rather than passed on.
      if ((req instanceof HttpServletRequest) && (res instanceof HttpServletResponse)) {
         
         // This filter is configured to just forward
         if (alwaysForwardPage != null) {
            // The forward happens before any session, context or configuration work.
            req.getRequestDispatcher(alwaysForwardPage).forward(req, res);
            return;
         }
         
         HttpServletRequest request = (HttpServletRequest) req;
         HttpServletResponse response = (HttpServletResponse)res;

         // Read on each request, so the CSRF setting used by refreshCsrfToken follows the current
         // common configuration.
         csrfProtectionDisabled = Boolean.parseBoolean(CommonConfiguration.getCommonConfiguration().getStringNvp("cs-disableCSRFProtection"));

         try {
            processAuthorizedRequest(request, response, chain);
         }catch(IllegalStateException ise) {
            if (LOGGER.isDebugEnabled()) {
               if (unauthForwardPage == null) {
                  LOGGER.debug("session has been invalidated by another thread, returning 403");
               } else {
                  LOGGER.debug("session has been invalidated by another thread, forwarding to: " + unauthForwardPage);
               }
            }
            failWithNotice(request, "filters.auth.session.timed.out");
            handleUnauthorized(request, response);
         }
      } else {
         throw new ServletException("Only applicable to HTTP and HTTPS");
      }
   }

   private void processAuthorizedRequest(HttpServletRequest request, HttpServletResponse response,
         FilterChain chain) throws IOException, ServletException {
      // Creates a session when there is none, so the session attributes read and written below
      // always have a session to work on.
      HttpSession session = request.getSession(true);
      PAEContext context = PAEContext.fromRequest(request);

      /**
       * Start of Broker location routine
       */
      try {
         // The location handler's result is not used, and its exceptions are only logged, so
         // location problems never block a request.
         locationHandler.shouldProcess(request);
      } catch( Exception e) {
         LOGGER.debug("Problem calling locHandler.processRequest", e);
      }

      /**
       * End of Broker location routine
       */
      
      if (context == null) {
         if (LOGGER.isDebugEnabled()) {
            if (unauthForwardPage == null) {
               LOGGER.debug("paeCtx == null, returning 403");
            } else {
               LOGGER.debug("paeCtx == null, forwarding to login page: " + unauthForwardPage);
            }
         }
         handleUnauthorized(request, response);
         return;
      }
      // A non-zero code means the broker session time-to-live is used up (see
      // updateSessionTimeout).
      int expiryCode = updateSessionTimeout(session, request);
      if (expiryCode != 0) {
         LOGGER.debug("Broker session has expired, logging user out.");
         Event event = eventLogger.createSessionEvent(EventType.BROKER_MACHINE_SESSION_TIMEDOUT, context);
         eventLogger.send(event);
         // The context is cleared before invalidating so nothing later in this request sees the
         // expired user. Setting the JSESSIONID cookie max age to 0 removes the old session
         // cookie.
         PAEContext.clearFromRequest(request);
         try {
            session.invalidate();
            Utils.setJsessionIdMaxAge(request, 0);
         } catch (IllegalStateException ise) {
            LOGGER.debug("Session already invalidated");
         }
         
         handleUnauthorized(request, response);
         return;
      }

      // The license, policy and entitlement block runs only when an earlier step set
      // readyForAuthorization to the string "true"; other requests go straight to broker
      // processing and tunnel setup.
      if ("true".equals(request.getAttribute(readyForAuthorization))) {
         // checkLicense has already recorded the failure notice; the chain still runs so later
         // code can show it.
         if (!checkLicense(request)) {
            chain.doFilter(request, response);
            return;
         }

         // Index 0 means all required policies matched and starts TRUE; index 1 means the client
         // left out some checked policy and starts FALSE. applyClientPolicies updates both in
         // place.
         List outcomes = new ArrayList(2);
         outcomes.add(Boolean.TRUE);
         outcomes.add(Boolean.FALSE);
         applyClientPolicies(request, outcomes);
         // For example, a REQUIRED policy that fails while some checked parameter was absent gives
         // missing.policy; if the client sent every parameter but a value did not match, it gives
         // policy.conflict.
         if (!(Boolean) outcomes.get(0)) {
            if ((Boolean) outcomes.get(1)) {
               failWithNotice(request, "filters.auth.missing.policy");
            } else {
               failWithNotice(request, "filters.auth.policy.conflict");
            }
            chain.doFilter(request, response);
            return;
         }
         
         // Must be set before isUserEntitled, which returns true at once for on-ramp users.
         context.setOnRampEnabled(OnRampHandler.getInstance().isOnRampEnabledForUser(context.getUsersSIDs()));
         String username = AdminUtils.getUserIdentity(context.getDomain(), context.getUser());
         // global resource entitlements and user apps entitlements - begin
         boolean isUserEntitled = false;
         // Disabled applications and disabled global entitlements each end with their own notice.
         // Any other exception, including a failed LDAP read of the gateway access list, is only
         // logged and leaves isUserEntitled false, so the user is reported as not entitled.
         try {
            isUserEntitled = isUserEntitled(context, request);
         } catch (final EntitledAppsDisabledException ex) {
            auditLogger.info("USER_POOLS_DISABLED:" + context.describeUser());
            Event event = eventLogger.createSessionEvent(EventType.BROKER_USER_POOLS_DISABLED, context);
            eventLogger.send(event);
            failWithNotice(request, "filters.auth.apps.disabled");
            LOGGER.info("User " + username + " has failed to authenticate to View" + " - "
                              + "reason: User applications disabled");
            chain.doFilter(request, response);
            return;
         } catch (final EntitledGEsDisabledException ex) {
            auditLogger.info("USER_GES_DISABLED:" + context.describeUser());
            Event event = eventLogger.createSessionEvent(EventType.BROKER_LMV_USER_GES_DISABLED, context);
            eventLogger.send(event);
            failWithNotice(request, "filters.auth.ges.disabled");
            LOGGER.info("User " + context.getUser() + " has failed to authenticate to View"
                              + " - "
                              + "reason: User global entitlements are out of scope or disabled or without any associated pools");
            chain.doFilter(request, response);
            return;
         } catch( Exception e) {
            LOGGER.error("Unable to check entitlements for user " + username);
            LOGGER.debug("Unable to check entitlements for user " + username, e);
         }
         if (!isUserEntitled) {
            auditLogger.info("USER_NOT_ENTITLED:" + context.describeUser());
            Event event = eventLogger.createSessionEvent(EventType.BROKER_USER_NOT_ENTITLED, context);
            eventLogger.send(event);
            failWithNotice(request, "filters.auth.no.entitlements");
            LOGGER.info("User " + username + " has failed to authenticate to View - "
                              + "reason: User not entitled");
            chain.doFilter(request, response);
            return;
         }
         LOGGER.info("User " + username + " has successfully authenticated to VDM");
         // gather login statistics (begin)
         PAEContext ctx = context;
         RatePerf loginRatePerf = CEIP.getLoginRatePerf();
         String loginType = null;
         // Certificate login takes precedence over delegated, and delegated over password, when
         // the login type is counted.
         if (ctx.getCertAuthenticated()) {
            loginType = "cert";
         } else if (ctx.isDelegatedAuthentication()) {
            loginType = "delegated";
         } else {
            loginType = "password";
         }
         loginRatePerf.recordEvent(loginType);

         StatPerf loginStatsPerf = CEIP.getLoginStatsPerf();
         float ssopass = 0;
         // Counts 1 only for a non-certificate login that carries a non-blank encrypted password,
         // otherwise 0.
         if (!ctx.getCertAuthenticated() && StringUtils.isNotBlank(ctx.getEncPassword())) {
            ssopass = 1;
         }
         loginStatsPerf.recordValue("withSsoPassword", ssopass);
         // gather login statistics (end)
         
         session = renewSession(request);
         // The session was just replaced by one with a new ID and the copied attributes. The CSRF
         // token is regenerated in that new session before the context is configured.
         refreshCsrfToken(request);
         configureContext(context, request);

         // The logout handler is attached only once per session, under "paeCtx.logouthandler".
         if (LogoutHandler.getHandler(session) == null) {
            session.setAttribute("paeCtx.logouthandler", new LogoutHandler(context, getCapId(request), request.getServerName()));
         }
      }

      // Runs for every request that has a context and an unexpired session, whether or not the
      // authorization block ran.
      BrokerHelper.processRequest(request, response);

      // Advanced Protocol Selection
      PortalContext.getInstance(request);
      
      // Compared without regard to case; only such requests can trigger prepareGatewaySession
      // below.
      boolean isTunnelRequest = "launchTunnel".equalsIgnoreCase((String) request.getAttribute("action")); 
       
      // A manager cached in the session is reused on later requests unless this is a client tunnel
      // request.
      TunnelManager3 tunnelManager = (TunnelManager3) session.getAttribute("net.calvero.TunnelManager");
      boolean isMultiAware = true;
      boolean isClientTunnelRequest = false;
      // Only when this attribute is TRUE is the multi-aware flag taken from
      // ClientTunnelRequestMultiAware (false unless TRUE); otherwise it stays true.
      if (Boolean.TRUE.equals(request.getAttribute("ClientTunnelRequestCapless"))) {
         isClientTunnelRequest = true;
         isMultiAware = Boolean.TRUE.equals(request.getAttribute("ClientTunnelRequestMultiAware"));
      }
      // A client tunnel request always builds a new manager, replacing the one in the session.
      if (tunnelManager == null || isClientTunnelRequest) {
         boolean isTunnelEnabled = false;
         AccessFlags flags = null;
         
         Boolean cmOverride = this.coManagedAllSessions;
         if (cmOverride) {
            flags = new AccessFlags(true, true, true);   
         } else {  
	         ServerConfiguration serverConfiguration = ServerConfiguration.getServerConfiguration();
	    
	         // A bypass setting that is null or false keeps that gateway allowed, while HTML
	         // access through Blast needs an explicit TRUE.
	         boolean allowSide2Side = !Boolean.TRUE.equals(serverConfiguration.getBypassPSG());
	         boolean absgEnabled = !Boolean.TRUE.equals(serverConfiguration.getBypassABSG());
	         boolean absgAllowHtml = Boolean.TRUE.equals(serverConfiguration.getDirectHTMLAccessABSG());
	         flags = new AccessFlags(allowSide2Side, absgEnabled, absgAllowHtml);
         }
         
         
         // Tunnel enabled is false unless cap-less is allowed. Then a client tunnel request or
         // cap-less-all-sessions make it true. Otherwise it takes the server tunnel bypass
         // setting, falls back to the common one, and stays false when both are null.
         if (this.capLessAllowed) {
            if (!isClientTunnelRequest) {
               if (this.capLessAllSessions) {
                  isTunnelEnabled = true;
               } else {
                  Boolean isTunnelBypass;
                  
                  isTunnelBypass = ServerConfiguration.getServerConfiguration().getBypassTunnel();
                  if (isTunnelBypass != null) {
                     isTunnelEnabled = isTunnelBypass.booleanValue();
                  } else {
                     isTunnelBypass = CommonConfiguration.getCommonConfiguration().getBypassTunnel();
                     if (isTunnelBypass != null) {
                        isTunnelEnabled = isTunnelBypass.booleanValue();
                     }
                  }
               }
            } else {
               isTunnelEnabled = true;
            }
         }
         boolean isExternal = false;
         // A request counts as external only when the Blast gateway is bypassed and
         // HttpSessionUtil reports the request as external.
         if (flags.absgEnabled || !HttpSessionUtil.isExternalRequest(request)) {
            isExternal = false;
         } else {
            isExternal = true;
            // Without gateway info on the request the request stays external.
            List<GatewayInfo.Gateway> gateways = (List<GatewayInfo.Gateway>) request.getAttribute("euc.gateway.info");
            if (gateways == null) {
               LOGGER.debug("No gateway info!");
            } else {
               String csString = GatewayInfo.GatewayType.CS.toString();
               
               // the first gateway that is neither unknown nor CS counts as upstream
               for (GatewayInfo.Gateway gateway : gateways) {
                  String gwType = gateway.getType();
                  if ((gwType != "unknown") && (gwType != csString)) {
                     LOGGER.trace("Upstream gateway found");
                     isExternal = false;
                     break;
                  }
               }
            }
         }
         // The HTML flag is on only for an external request with absgAllowHtml. For example, Blast
         // bypassed, an external request, no upstream gateway and direct HTML access TRUE give
         // true; an enabled Blast gateway gives false.
         tunnelManager = new TunnelManager3(isTunnelEnabled, isMultiAware, flags.allowSide2Side, flags.absgEnabled, isExternal && flags.absgAllowHtml);
         
         session.setAttribute("net.calvero.TunnelManager", tunnelManager);
         // Disconnect behaviour in the session follows whether the manager is cap-less and whether
         // its gateway is disabled.
         LogoutHandler.configureDisconnects(session, tunnelManager.isCapLess(), !tunnelManager.isGatewayEnabled());
      }
      try {
         // A gateway session is prepared only for launchTunnel requests on a manager that is not
         // cap-less.
         if (isTunnelRequest && !tunnelManager.isCapLess()) {
            tunnelManager.prepareGatewaySession(context, request, response); 
         }
      } catch (Exception e) {
         // The error is logged; a notice is added only when the tunnel state reports no more
         // capacity, and the chain runs either way.
         LOGGER.error("Error preparing gateway session for login: {}", new Object[] { e.getMessage() });
         if (!canAcceptTunnel(request)) {
            failWithNotice(request, "filters.auth.tunnel.max.sessions");
         }
      }

      chain.doFilter(request, response);
   }

   /**
    * If a user needs to login to get access and come from a client call this to verify that
    * the client matches the configuration in the view admin.
    * @param request a HttpServletRequest object
    * @param outcomes a List of arguments. outcomes.get(0) is set to false if a required policy
    *                 does not match, outcomes.get(1) is set to true if the client did not send a policy.
    */
   @SuppressWarnings("unchecked")
   private static void applyClientPolicies(final HttpServletRequest request,
                                           final List outcomes) {
      // Maps policy name to "values:OPTION". A null map skips all checks and leaves outcomes
      // unchanged.
      Map serverConfiguredPolicies = CommonConfiguration.getCommonConfiguration().getServerConfiguredPolicies();

      if (serverConfiguredPolicies == null) {
         return;
      }

      Map clientDesiredConfigurations = new HashMap();
      Map paramMap = request.getParameterMap();
      Set policies = serverConfiguredPolicies.entrySet();
      for (Map.Entry<String, String> policy : (Set<Map.Entry<String, String>>) policies) {
         final String name = policy.getKey();
         final String value = policy.getValue();
         // The part before ':' is a comma-separated list of accepted values and the part after is
         // the option, e.g. "a,b:REQUIRED" accepts a or b. FREE policies are skipped entirely.
         final String[] splitValues = value.split(":");
         final String serverValue = splitValues[0];;
         final String serverOption = splitValues[1];
         
         if ("FREE".equalsIgnoreCase(serverOption)) {
            continue;
         }

         if (!paramMap.containsKey(name)) {
            // Client did not respond to server request for parameter
            outcomes.set(1, Boolean.TRUE);
         }
         // getParameter gives null for an absent parameter, and equalsIgnoreCase(null) is false,
         // so a missing parameter never matches.
         final String clientValue = request.getParameter(name);
         boolean matchFound = false;
         for (String serverValueSingle : serverValue.split(",")) {
            if(serverValueSingle.equalsIgnoreCase(clientValue)) {
               matchFound = true;
               break;
            }
         }
         
         // Only a REQUIRED mismatch clears outcome 0; other mismatches just log a warning. The
         // logged message depends on outcome 1, which an earlier policy may already have set.
         if (!matchFound) {
            if (serverOption.equals("REQUIRED")) {
               outcomes.set(0, Boolean.FALSE);
            }
            String fatalMessage =
                    MessageFormat.format("Unable to fetch Horizon Client configured value for" +
                           " policy {0}. Client needs to be upgraded.", name);
            String normalMessage =
                    MessageFormat.format("Client Policy {0} does not match with server configured value." +
                           " Server value: {1},  Client value: {2}.", name, serverValue, clientValue);
            if (serverOption.equals("REQUIRED")) {
               LOGGER.error(((Boolean)outcomes.get(1)).booleanValue() ? fatalMessage : normalMessage);
            } else {
               LOGGER.warn(((Boolean)outcomes.get(1)).booleanValue() ? fatalMessage : normalMessage);
            }
         }

         // Every REQUIRED policy, matched or not, is recorded with its list of accepted values.
         if (serverOption.equals("REQUIRED")) {
            List<String> options = new ArrayList<String>(Arrays.asList(serverValue.split(",")));
            clientDesiredConfigurations.put(name, options);
         }
      }
      
      // The accepted values are exposed to later code only when some required policy failed.
      if (!(Boolean)outcomes.get(0)) {
         request.setAttribute("clientDesiredConfigurations", clientDesiredConfigurations);
      }
      return;
   }

   /***
    * Update the session timeout, taking into account the broker session timeout.
    *
    * @return 1 if the broker session has expired, 0 otherwise.
    */
   private int updateSessionTimeout(HttpSession session, HttpServletRequest request) {
      int timeoutCode = 0;
      PAEContext ctx = PAEContext.fromSession(session);
      // An uninitialized context means no broker session yet, so the HTTP session timeout is left
      // alone.
      if (!ctx.isInitialized()) {
         return 0;
      }

      // The time-to-live is in milliseconds. Exactly 0 means expired, and a negative value means
      // no broker limit, so the context just records the current timeout.
      final long sessionTimeToLive = ctx.getSessionTimeToLive();
      if (sessionTimeToLive == 0) {
         timeoutCode = 1;
      } else {
         int defaultTimeout = session.getMaxInactiveInterval();
         if (sessionTimeToLive > 0) {
            // Converted to whole seconds: 999 ms gives 0 and counts as expired. With 300 s left
            // and an 1800 s session timeout, the session and JSESSIONID cookie get 300 s; with
            // 3600 s left, 1800 s is kept. The context always records the smaller value.
            int brokerTimeout = (int) (sessionTimeToLive / 1000);
            if (brokerTimeout == 0) {
               // session has timed out
               timeoutCode = 1;
            } else {
               if (brokerTimeout < defaultTimeout) {
                  // adjust session timeout (secs) based on the time remaining (ms)
                  defaultTimeout = brokerTimeout;
                  applySessionTimeout(session, defaultTimeout);
                  Utils.setJsessionIdMaxAge(request, defaultTimeout);
               }
               ctx.setSessionTimeoutTime(defaultTimeout);
            }
         } else {
            ctx.setSessionTimeoutTime(defaultTimeout);
         }
      }
      return timeoutCode;
   }

   /**
    * Handles unauthorized requests. If there is no page to forward to, a 403 is sent If the user has
    * an SSContext (SecurityServer login) force the user to login by forwarding the login page.
    * Invalidate the session and redirect with a new session to reset the cookie if the page is
    * neither
    * 
    * @param request
    *           the ServletRequest Object
    * @param response
    *           the ServletResponse Object
    */
   private void handleUnauthorized(HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException {
      // With no forward page configured the only response is a 403.
      if (unauthForwardPage == null) {
         response.sendError(HttpServletResponse.SC_FORBIDDEN);
         return;
      }
      // A security-server login is forwarded to the page without touching the session or CSRF
      // token.
      SSContext ssCtx = SSContext.fromRequest(request);
      if (ssCtx != null) {
         request.getRequestDispatcher(unauthForwardPage).forward(request, response);
         return;
      }
      // When isKeepSessionId returns true the session ID stays. Otherwise the session is renewed
      // and given the shorter unauthenticated timeout before the forward.
      if (isKeepSessionId(request)) {
         if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("Not changing Session Id for Partial Logon");
         }
         refreshCsrfToken(request);
         request.getRequestDispatcher(unauthForwardPage).forward(request, response);
      } else {
         if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("Changing Session Id for Partial Logon");
         }
         HttpSession session = renewSession(request);

         refreshCsrfToken(request);

         session.setMaxInactiveInterval(unauthSessionTimeout);
         request.getRequestDispatcher(unauthForwardPage).forward(request, response);
      }
   }

   /**
    * Does nothing, and being final it cannot be overridden further down the class tree.
    */
   @Override
   public final void performAuthentication(HttpServletRequest request) {
   }

   /**
    * Replaces the current session with a new one that carries over all attributes.
    * 
    * @param request
    *           the ServletRequest Object
    * @return the new session
    */
   private static HttpSession renewSession(HttpServletRequest request) {
      // Attributes are copied out first because an invalidated session can no longer be read. The
      // new session gets the same value objects under the same names.
      HttpSession oldSession = request.getSession(true);
      String prevSessionId = oldSession.getId();
      Map attributes = new HashMap();
      for (Enumeration en = oldSession.getAttributeNames(); en.hasMoreElements();) {
         String name = (String) en.nextElement();
         Object value = oldSession.getAttribute(name);
         attributes.put(name, value);
      }
      oldSession.invalidate();
      // Gives the cookie of the old session ID a max age of 0 before getSession(true) issues a new
      // session.
      Utils.setJsessionIdMaxAge(request, 0);
      HttpSession session = request.getSession(true);
      for (Iterator i = attributes.entrySet().iterator(); i.hasNext();) {
         Map.Entry me = (Map.Entry) i.next();
         session.setAttribute((String) me.getKey(), me.getValue());
      }
      if (LOGGER.isDebugEnabled()) {
         // Session IDs and the public ID are passed through Redact before being logged.
         LOGGER.debug("HTTP session ID old value: " + Redact.renderID(prevSessionId)
               + ", new value: " + Redact.renderID(session.getId()) + " for "
               + Redact.renderID(FilterUtils.getPublicId(session)));
      }
      return session;
   }
   
   /***
    * Determines whether the license on this server is valid.
    *
    * @param request
    *        the HttpServletRequest object associated with the current call.
    *
    * @return true if the license is valid and false otherwise.
    */
   private boolean checkLicense(HttpServletRequest request) {
      LicenseConfiguration cfg = LicenseConfiguration.getLicenseConfiguration();
      String code = null;
      try {
         LicenseCheckResult parsedResult = cfg.getLicenseDataWithExpiredCheck();
         // A null result fails with checkfailed. An expired serial passes on purpose, so code
         // stays null and the method returns true.
         if (parsedResult == null) {
            code = "filters.auth.license.checkfailed";
         } else {
            switch (parsedResult.getResultCode()) {
            case LICENSECHECK_RESULT_SUCCESS:
               break;
            case LICENSECHECK_RESULT_NONE_FOUND:
               code = "filters.auth.license.nokey";
               break;
            case LICENSECHECK_RESULT_EXPIRED_SERIAL:
               LOGGER.debug("license has expired, do not block functionality");
               break;
            case LICENSECHECK_RESULT_INVALID_SERIAL:
               code = "filters.auth.license.keyinvalid";
               break;
            default:
               code = "filters.auth.license.error";
               break;
            }
            if (code != null) {
               LOGGER.error("License check failure: " + parsedResult);
            }
         }
      } catch (WinAuthException wae) {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("WinAuth license check failure, unable to refresh expired key: " + wae.getMessage(), wae);
        }
         LOGGER.error("Unable to refresh expired key: " + wae.getMessage());
         code = "filters.auth.license.keyexpired";
      }
      // true only when no failure code was chosen; otherwise the notice is recorded and false
      // tells the caller to skip the remaining checks.
      if (code == null) {
         return true;
      }
     failWithNotice(request, code);
      return false;
   }
   
   /**
    * Gets list of users that are allowed to connect through the external gateways. Throws if an
    * error occurred fetching data from LDAP.
    */
   @SuppressWarnings("rawtypes")
   private static List getGatewayAccessUsers() {
      // An empty list means no members are configured. Callers treat it as no restriction.
      List users = null;
      LdapContext ctx = null;
      try {
         LdapContextManager manager = LdapContextManager.getInstance();
         ctx = manager.getLdapContext();
         
         // Reads only the member attribute of the ExternalGatewayAccessUsers entry through the
         // pooled LDAP context.
         Attributes attributes = ctx.getAttributes("cn=ExternalGatewayAccessUsers,ou=Global,ou=Properties",
                                                   new String[] { "member" });
         
          users = Util.processMultiStringAttr(attributes, "member", "member", false);
      } catch (Exception ex) {
    	  LOGGER.error("Gateway Access Users: Unable to retrieve list: " + ex);
    	  // Rethrown unchecked; in processAuthorizedRequest this lands in the generic catch, so
    	  // the user is treated as not entitled.
    	  throw new RuntimeException("Gateway Access Users: Unable to retrieve list", ex);
      } finally {
         // The context is handed back in finally on both success and failure.
         Util.closeContext(ctx, true);
      }
      return users;
   }

   /**
    * Returns true if and only if user has any Entitled applications or Global Entitlements.
    * @param paeContext 
    */   
   private boolean isUserEntitled(PAEContext paeContext, HttpServletRequest request)
         throws EntitledAppsDisabledException, EntitledGEsDisabledException {
      EntitledAppsDisabledException eadEx = null;
      EntitledGEsDisabledException egdEx = null;    
      boolean isUserBrokerEntitled = false; 
      // Requests through an external gateway must have one of the user's SIDs match a member name
      // of the access list. An empty list lets everyone through.
      if (!isInternalGateway(request)) { 
         List users = getGatewayAccessUsers();
         if (users != null && users.size() > 0) {
            boolean found = false;
            Set groups = paeContext.getUsersSIDs();
            for (Iterator it = users.iterator(); it.hasNext();) {
               String dn = (String) it.next();
               // Each member DN is reduced to its name and compared, ignoring case, with every SID
               // of the user; the first match ends both loops.
               String name = Util.nameFromDn(dn);
               for (Iterator groupIt = groups.iterator(); groupIt.hasNext();) {
                  if (name.equalsIgnoreCase((String) groupIt.next())) {
                     found = true;
                     break;
                  }
               }
               if (found) break;
            }
            if (!found) {
               LOGGER.debug("User, " + paeContext.getUser()
                     + ", rejected as not entitled because they don't have External Gateway access privilege");
               return false;
            }
         }
      }
      /**
       * Check if user has any applications or desktops.
       */
      if (paeContext.isOnRampEnabled()) {
         return true;
      }
      try {
         EntitlementProvider provider = BrokerHelper.getEntitlementProvider(); 
         // A non-empty entitlement map is enough. A disabled-applications exception is kept
         // instead of thrown so global entitlements and collaboration can still grant access.
         Map entitlements = provider.getEntitlements(paeContext, "pae-ThinWinApp", new String[]{});
         if (entitlements != null && !entitlements.isEmpty()) {
            return true;
         }
      } catch (final EntitledAppsDisabledException ex) {
         eadEx = ex;
      } 

      /**
       * check for Global Entitlements
       */
      boolean isUserEntitledForGEs = false;
      try {
         // A disabled-global-entitlements exception is likewise kept for later.
         isUserEntitledForGEs =
            LinkedModeUtils.getInstance().isUserEntitledForGEs(paeContext.getUserSID(), paeContext.getUsersSIDs());
         if (isUserEntitledForGEs) {
            return true;
         }
      } catch (final EntitledGEsDisabledException ex) {
         egdEx = ex;
      } 
      
      // check for session collaboration
      if (Utils.supportsShadowSessions(request) && LicenseConfiguration.getLicenseConfiguration().getLicenseData().getCollaborationEnabled()){
         List userShadows = Utils.getShadowSessionsForUser(request, paeContext.getUserSID());
         if (userShadows.size() > 0){
            // user owns sessions
            return true;
         }
         
         // check if user may launch new collaboration-only machines
         List poolIDs = Utils.getCollaborationPoolIds(request, paeContext);
         if (poolIDs.size() > 0){
            // user is entitled to launch new collaboration machines
            return true;
         }
      }
      
     // Kept exceptions are rethrown with the applications one first, so a user with both disabled
     // gets the apps.disabled notice.
     if (!isUserBrokerEntitled) {
         if (eadEx != null) {
            throw eadEx;
         }
         if (egdEx != null) {
            throw egdEx;
         }
      }
      return isUserBrokerEntitled;
   }

   @Override
   public String getAuthType() {
      // Returns null as the authentication type.
      return null;
   }

   /**
    * Which secure gateways may carry a session's display protocols: PCoIP side-to-side, Blast, and
    * Blast for HTML clients.
    */
   static final class AccessFlags {
      /**
       * Built in processAuthorizedRequest, all true under co-management, otherwise from the
       * ServerConfiguration bypass settings.
       */
      final boolean allowSide2Side;
      final boolean absgEnabled;
      final boolean absgAllowHtml;

      AccessFlags(boolean allowSide2Side, boolean absgEnabled, boolean absgAllowHtml) {
         this.allowSide2Side = allowSide2Side;
         this.absgEnabled = absgEnabled;
         this.absgAllowHtml = absgAllowHtml;
      }
   }

   /** Shortens the session's inactivity timeout to the seconds given. */
   private static void applySessionTimeout(HttpSession session, int timeoutSeconds) {
      // Called only from updateSessionTimeout, and only to shorten the timeout.
      session.setMaxInactiveInterval(timeoutSeconds);
   }

   /** The page a login that is not complete yet is sent back to. */
   static final String LOGIN_FORM_PAGE = "login.jsp";

   /**
    * Marks the request as one that goes back to the login form (where no filter named its own
    * form), and tells whether the gateway can still take the session's tunnel: false where the
    * tunnel state reports no more capacity.
    */
   public static boolean setLoginFormAttribute(HttpServletRequest request) {
      // Returns canAcceptTunnel, so callers get the capacity answer together with the form marker.
      if (request.getAttribute("login_form") == null) {
         request.setAttribute("login_form", LOGIN_FORM_PAGE);
      }
      return canAcceptTunnel(request);
   }

   public static boolean canAcceptTunnel(HttpServletRequest request) {
     // A null or any other tunnelState gives true; only the NOMORE code string gives false.
     String tunnelState = (String) request.getAttribute("tunnelState");
      return !TunnelState.CapState.NOMORE.getCodeString().equals(tunnelState);
   }
   
   /***
    * Refresh the CSRF token stored in the session, if there is an active session and
    * the page being hit is one that should access that.  
    */
   private void refreshCsrfToken(HttpServletRequest request) {
      // No token is generated when protection is off, or when no processor attribute is present or
      // the processor is not a submit.
      if (!csrfProtectionDisabled) {
         XmlRequestProcessor processor = (XmlRequestProcessor)request.getAttribute("processor");
         if (processor == null || !processor.isProcessorDoSubmit()) {
            return;
         }
         // Uses the existing session without creating one; a new random UUID replaces the token
         // only where isCsrfProtected accepts that session.
         HttpSession session = request.getSession(false);
         if (isCsrfProtected(session)) {
            session.setAttribute("csrfToken", UUID.randomUUID().toString());
         }
      }
   }
}
