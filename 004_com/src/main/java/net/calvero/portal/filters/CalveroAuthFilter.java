package net.calvero.portal.filters;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.FatalAuthException;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.filters.exceptions.AuthenticationException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.ob.broker.BrokerDirectory;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.pae.security.crypto.Manager;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public abstract class CalveroAuthFilter implements Filter, IReconfigureNotification
{
	private static final String usedAuthTypesAttr = CalveroAuthFilter.class.getName() + ".usedAuthTypesSet";
	private static final String ignoredAuthTypesAttr = CalveroAuthFilter.class.getName() + ".ignoredAuthTypesSet";
	private static final String usedSsoFamilyAttr = CalveroAuthFilter.class.getName() + ".usedSsoFamily";
	static final String readyForAuthorizationAttr =
		CalveroAuthFilter.class.getName() + ".readyForAuthorization";

	private static Logger logger = Logger.getLogger(CalveroAuthFilter.class);

	protected static final Logger auditLogger = Logger.getLogger("broker.Audit");
	protected final static LdapContextManager ldapContextManager = LdapContextManager.getInstance();

	protected javax.servlet.FilterConfig filterConfig = null;
	protected boolean sharedUidEnabled = false;
	private static String serverRdn = null;
	private final String loginPage = "login_"+ getAuthType() + ".jsp";
	static public final String clientHasAuthNamesAttr = CalveroAuthFilter.class.getName() + ".clientHasAuthNames"; 
	static public final String clientSupportedXmlApiFeaturesAttr = CalveroAuthFilter.class.getName() + ".clientSupportedXmlApiFeatures";

	@Override
	public void init(FilterConfig filterConfig)
	{
		this.filterConfig = filterConfig;
		TomcatWorkItem.AddClient(this);
		initServerRdn();
	}

	protected int getMaxAttempts()
	{
		return CommonConfiguration.getCommonConfiguration().getIntNVP("cs-loginattemptslimit", 3);
	}

	protected String getServerRdn()
	{
		return serverRdn;
	}

	protected final void setAuthAttribute(HttpSession session, String name, Object value)
	{
		session.setAttribute(getAuthType()+'.'+name, value);
	}

	protected final Object getAuthAttribute(HttpSession session, String name)
	{
		return session.getAttribute(getAuthType()+'.'+name);
	}

	protected final void removeAuthAttribute(HttpSession session, String name)
	{
		session.removeAttribute(getAuthType()+'.'+name);
	}

	private synchronized void initServerRdn()
	{
		if (serverRdn == null) {
			serverRdn = Util.determineServerRdn();

			logger.debug("This server's RDN: " + serverRdn);
		}
	}

	@Override
	public void destroy() 
	{
		TomcatWorkItem.RemoveClient(this);
	}
	
	/** Returns the string representing the authentication type
	 * 
	 */
	public abstract String getAuthType();

	/** Returns the SSO credential family for the filter if any
	 * 
	 */
	public SsoCredentialFamily getSsoFamily() {
		return SsoCredentialFamily.NONE;
	}

	/** Authenticates the user.
	 * 
	 * If the authentication is successful, the authentication type is expected to be
	 * marked as handled for the session; otherwise the login page is requested.
	 * 
	 * @param request the request that triggered authentication
	 */
	public abstract void authenticate(HttpServletRequest request);

	/** Allows filter to perform additional check to determine if session is still authenticated.
	 * 
	 * This method is called on a request that contains a PAEContext only, before filter 
	 * delegates to isReauthRequired(). It can be used to check the authentication credential
	 * is still valid, and fail the authentication if required.
	 * 
	 * The default implementation of this method does nothing.
	 * 
	 * @param request the request that triggered this call
	 */
	public void checkStillAuthenticated(HttpServletRequest request) {}

	/** Allows filter to induce re-authentication in certain situations.
	 * 
	 * This method is called on a request that contains a PAEContext only.
	 * Its default implementation returns false, but derived filters can
	 * override it. If this method returns true and the PAEContext associated
	 * with the current session is locked, the filter is invoked to perform
	 * authentication again. If the session is still locked afterwards and
	 * still valid, a login page is requested.
	 * 
	 * @param request the request that triggered this call
	 */
	protected boolean isReauthRequired(HttpServletRequest request) {
		return false;
	}
	
	/** Allows derived class to determine if authentication should be performed on this particular request.
	 * 
	 * The default implementation of this method always returns true.
	 * 
	 * @return true if user should be authenticated, false otherwise
	 */
	protected boolean isAuthenticationNeeded(HttpServletRequest request) {
		return true;
	}
	
	protected void beforeAuthentication(HttpServletRequest request) {}
	
	protected void postChainProcessing(HttpServletRequest request) {}
	
	protected boolean isSessionValid(HttpSession session, HttpServletRequest request) {		
		return true;
	}
	
	/** Tells the auth filter chain to terminate, not even processing subsequent authentication filters.
	 */
	public static void stopAuthChain(HttpServletRequest request)
	{
		if (logger.isTraceEnabled()) {
			logger.trace("Stopping auth chain");
		}
		request.setAttribute("stop-auth-chain", Boolean.TRUE);
	}
	
	public final void failAuthentication(HttpServletRequest request) {
		logger.debug("Failing authentication");
		stopAuthChain(request);
		incrementFailCount(request);
	}
	
	public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException
	{
		if (! (req instanceof HttpServletRequest) || ! (resp instanceof HttpServletResponse)) {
			throw new ServletException("Only applicable to HTTP and HTTPS");
		}
		
		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) resp;

		final HttpSession session = request.getSession(true);
		PAEContext localContext = PAEContext.fromRequest(request);
		
		if (logger.isTraceEnabled()) {
			logger.trace("In doFilter for " + getAuthType());
		}

		try {
			if (localContext == null) {
				beforeAuthentication(request);
				
				if (!isAuthTypeHandled(session)) {
					// Skip if this authentication type was already used or ignored in this session
					boolean stopAuthChain = false;
					Boolean stop = (Boolean) request.getAttribute("stop-auth-chain");
					
					if (stop != null && stop.booleanValue()) {
						if (logger.isTraceEnabled())
							logger.trace("Auth chain stopped - skipping authentication");
						stopAuthChain = true;
					}					
					
					if (!stopAuthChain && isAuthenticationNeeded(request)) {
						if (logger.isDebugEnabled())
							logger.debug("Attempting to authenticate against " + getAuthType());
	
						// authenticate the user
						authenticate(request);
						if (!isAuthTypeHandled(session))
						{
							if (logger.isDebugEnabled())
								logger.debug("Not authenticated, requesting login page for " + getAuthType());
	
							// Request the login page if the user isn't logged in or authentication failed
							showLoginPage(request);
							stopAuthChain(request);
						}
					}
				}
				
				localContext = PAEContext.fromRequest(request);
				if (localContext != null) {
					request.setAttribute(readyForAuthorizationAttr, "true");

					// if we're here, we're authenticated, so clear the failure counter
					clearFailCount(request);
				}
			}
			else {
				// PAEContext found in request
				try { 
					checkStillAuthenticated(request); 
				}
				catch (Exception e) {
					logger.warn ("Error checking still authenticated: " + e);
				}
				
				
				if (isReauthRequired(request)) {
					// Perform reauthentication if requested
					HttpServletRequest originalRequest = request;
					HttpSession originalSession = null;
					CalveroAuthFilter originalFilter = null;
					localContext  = PAEContext.fromSession(originalSession = originalRequest.getSession(false));
					
					originalFilter = this;
					if (localContext != null && originalSession != null)  {
						if (!originalFilter.hasUsedAuthType(originalSession) && originalFilter.getSsoFamily() != getSessionSsoFamily(originalSession)) {
							if (logger.isTraceEnabled()){
								logger.trace(String.format("Authentication type(s) used for initial authentication (%s) do not match this authentication type (%s) and SSO families %s and %s also do not match",
									getOrCreateSet(originalSession, usedAuthTypesAttr), originalFilter.getAuthType(), getSessionSsoFamily(originalSession), originalFilter.getSsoFamily()));
							}
						}
						else if (localContext.isLocked()) {
							// convey the shared credentials to the filter
							originalSession.setAttribute("sharedUID",localContext.getUser());
							originalSession.setAttribute("sharedDomain",localContext.getDomain());

							originalFilter.authenticate(originalRequest);

							if (localContext.isLocked()) {
								if (originalFilter.isSessionValid(originalSession, originalRequest)) {
									// Re-authentication failed for locked session, give user a login page
									originalFilter.showLoginPage(originalRequest);
								}
							}
							else {
								// If we're here, we're authenticated, so clear the failure counter
								originalFilter.clearFailCount(originalRequest);
							}
						}
					}
				}
			}
		}
		catch (FatalAuthException e) {
			logger.error("Error performing authentication: " + e.getMessage());
			logger.debug("Error performing authentication", e);
			abortWithFailure(request, e.getUserMsgKey());
		}
		catch (IllegalStateException e) {
			// someone invalidated my session - no real way to continue -- fail authentication
			logger.debug("session has been invalidated by another thread, failing authentication");
			abortWithFailure(request, "filters.auth.session.timed.out");
		}
		catch (Exception e) {
			logger.warn("Error setting up/performing authentication", e);			
			String errorMsg;
			if (e instanceof ServiceUnavailableException) {
				errorMsg = BrokerRequestHelper.getDictionary(request).getDictionaryAttribute("login.broker.busy.message", "Server is overloaded");
			}
			else {
				errorMsg = BrokerRequestHelper.getDictionary(request).getDictionaryAttribute("login.broker.auth.error", "Error authenticating");	
			}
			request.setAttribute("brokerIsDisabled", "true");
			request.setAttribute("message", errorMsg);
			stopAuthChain(request);
		}
		// proceed with the chain... if we're authenticated, the following stages of the filter
		// chain will perform user context resolution
		chain.doFilter(request, response);
		try { 
			postChainProcessing(request);
		}
		catch (Exception e) {
			logger.warn ("Error in post-chain processing");
			logger.debug ("Error in post-chain processing", e);
		}	
	}
	
	/** Records a failed authentication attempt
	 * 
	 * This method tracks failed authentication attempts and triggers a fatal condition
	 * once the number of attempts has reached the allowed limit
	 * 
	 */
	final protected void incrementFailCount(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		Integer count = (Integer)getAuthAttribute(session, "failcount");

		if (count == null) {
			count = 1;
		}
		else {
			count = count.intValue() + 1;
		}

		if (count.intValue() >= getMaxAttempts()) {
			request.setAttribute("fatal", "true");
		}
		else {
			setAuthAttribute(session, "failcount", count);
		}

		if (logger.isDebugEnabled())
			logger.debug("Authentication against " + getAuthType() + " failed " + count + " times");
	}

	private void clearFailCount(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		// disable authentication attempt limit on successful authentication
		if (session != null) {
			removeAuthAttribute(session, "failcount");
		}
	}

	private void showLoginPage(HttpServletRequest request) {
		if (request.getAttribute("login_form") == null) {
			request.setAttribute("login_form", loginPage);
		}
	}

	/** Initializes the PAEContext object with locale, gateway and timeout settings.
	 * 
	 * @param context a PAEContext object to initialize
	 * @param request the current request
	 */
	public static void initContext(PAEContext context, HttpServletRequest request) {
		if (context == null) {
			return;
		}
		
		try {
			context.setLocale(BrokerRequestHelper.getLocale(request));
			BrokerRequestHelper.updateLocale(request);
		}
		catch (Exception ignored) {
			// no need to worry
		}

		try {
			context.setGatewayType(request.getHeader("gateway-type"));
			context.setGatewayLocation(request.getHeader("gateway-location"));
		}
		catch (Exception ignored) {
		}

		if (!context.isInitialized())
		{
			CommonConfiguration configuration = CommonConfiguration.getCommonConfiguration();
			//Note: the following parameters can only be specified before the PAEContext is initialized.
			int maxSessionTime = configuration.getMaxSessionTime();
			if (maxSessionTime > 0) {
				context.setMaxSessionTime(1000L * maxSessionTime);
			}
			else {
				context.setMaxSessionTime(maxSessionTime);
			}

			long idleTimeout = configuration.getUserIdleTimeout();
			if (idleTimeout > 0) {
				idleTimeout *= 1000L;
			}
			else {
				idleTimeout = -1; // by default, set idle timeout to -1 to disable
			}
			long ssoCacheTimeout = configuration.getSsoCredentialCacheTimeout();
			if (ssoCacheTimeout > 0)
				ssoCacheTimeout *= 60L * 1000L;
			long appSsoCacheTimeout = configuration.getApplicationSsoCredentialCacheTimeout();
			if (appSsoCacheTimeout > 0)
				appSsoCacheTimeout *= 60L * 1000L;

			long timeoutGrace = configuration.getLongNVP("cs-ssosessionlockgraceperiod", /* default: 10 seconds*/ 10000L);
			context.setIdleTimeoutGracePeriod(timeoutGrace);

			// set the session timeout, limited by the max session time from the common configuration
			int timeoutValue = configuration.getSessionTimeout();
			if (maxSessionTime > 0) {
				timeoutValue = Math.min(timeoutValue, maxSessionTime);
			}

			setSessionTimeout(request.getSession(true), timeoutValue);
			context.scheduleSessionTimeout(timeoutValue); 
			long timeoutMillis = timeoutValue * 1000L;

			long idleReportInterval;
			if (idleTimeout <= 0 && timeoutMillis <= 0) {
				idleReportInterval = 7200000L; // two hours
			}
			else if (idleTimeout <= 0) {
				idleReportInterval = timeoutMillis / 3L;
			}
			else if (timeoutMillis <= 0) {
				idleReportInterval = idleTimeout / 3L;
			}
			else {
				idleReportInterval = Math.min(idleTimeout, timeoutMillis) / 3L;
			}
			context.setIdleReportInterval(idleReportInterval);

			boolean disconnectOnTimeout;
			boolean hasUserActivityReporting = false;
			
			Set<String> clientFeatures = (Set <String>) request.getSession(true).getAttribute(CalveroAuthFilter.clientSupportedXmlApiFeaturesAttr);
			if (clientFeatures != null && clientFeatures.contains("userActivityReporting"))
				hasUserActivityReporting = true;
			
			if (hasUserActivityReporting)
				disconnectOnTimeout = true;
			else
				disconnectOnTimeout = configuration.getBooleanNVP("cs-disconnectlegacyclientsessionsontimeout", /*default = true*/ true);
			
			context.setDisconnectOnSessionTimeout(disconnectOnTimeout);

			context.initializeLogon(hasUserActivityReporting, idleTimeout, ssoCacheTimeout, appSsoCacheTimeout, getCapId(request));
		}
	}

	/** Returns the capability ID to be set for a connection request within the current session. */
	public static String getCapId(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String capId = (String) session.getAttribute("capID");
		if (capId == null) {
			capId = FilterUtils.getPublicId(session);
			session.setAttribute("capID", capId);
		}
		return capId;
	}

	private static Set getOrCreateSet(HttpSession session, String setName) {
		Set set = (Set) session.getAttribute(setName);
		if (set == null) {
			set = new HashSet();
			session.setAttribute(setName, set);
		}

		return set;
	}
	
	protected final boolean hasUsedAuthType(HttpSession session) {
		return getOrCreateSet(session, usedAuthTypesAttr).contains(getAuthType());
	}

	protected final boolean isAuthTypeHandled(HttpSession session) {
		if (!hasUsedAuthType(session) && !getOrCreateSet(session, ignoredAuthTypesAttr).contains(getAuthType()))
			return false;

		return true;
	}

	protected final void markAuthTypeUsed(HttpSession session) {
		Set set = getOrCreateSet(session, usedAuthTypesAttr);
		set.add(getAuthType());

		SsoCredentialFamily ssoFamily = getSsoFamily();
		if (ssoFamily == null) {
			logger.warn("Attempt to set used SSO family to null");
		}
		else {
			SsoCredentialFamily prevSsoFamily = getSessionSsoFamily(session);
			if (prevSsoFamily != SsoCredentialFamily.NONE && ssoFamily == SsoCredentialFamily.NONE) {
				if (logger.isDebugEnabled()) {
					logger.debug(String.format("Avoiding overwrite of SSO family %s with NONE", prevSsoFamily));
				}
			}
			else {
				if (prevSsoFamily != SsoCredentialFamily.NONE && ssoFamily != SsoCredentialFamily.NONE && prevSsoFamily != ssoFamily) {
					// Two different non-NONE SSO families are not expected; the newer one wins
					logger.warn(String.format("Overwriting SSO family %s with %s", prevSsoFamily, ssoFamily));
				}

				session.setAttribute(usedSsoFamilyAttr, ssoFamily);
			}
		}
	}

	protected final void markAuthTypeIgnored(HttpSession session) {
		Set set = getOrCreateSet(session, ignoredAuthTypesAttr);
		set.add(getAuthType());
	}
	
	protected final void resetAuthType(HttpSession session) {
		Set set = getOrCreateSet(session, usedAuthTypesAttr);
		set.remove(getAuthType());
		set = getOrCreateSet(session,ignoredAuthTypesAttr);
		set.remove(getAuthType());
	}

	private static SsoCredentialFamily getSessionSsoFamily(HttpSession session) {
		SsoCredentialFamily family = (SsoCredentialFamily) session.getAttribute(usedSsoFamilyAttr);
		if (family == null) {
			family = SsoCredentialFamily.NONE;
		}
		return family;
	}

	/** Sets shared UID in the session if shared UIDs are enabled, otherwise no-op.
	 */
	protected final void setSharedUid(String uid, HttpSession session) {
		if (!sharedUidEnabled)
			return;

		if (StringUtils.isNotBlank(uid))
			session.setAttribute("sharedUID",uid);
	}

	protected static boolean matchesSharedUid(String uid, HttpSession session) {
		String sharedUid = (String)session.getAttribute("sharedUID");

		if (!StringUtils.isBlank(sharedUid) && !sharedUid.equals(uid))
			return false;

		return true;
	}

	public static String joinWithDash(String prefix, String suffix) {
		StringBuilder sb = new StringBuilder(prefix);
		sb.append('-');
		sb.append(suffix);
		return sb.toString();
	}

	/** Returns the request parameter named prefix-suffix
	 */
	public static String getDashedParameter(HttpServletRequest request, String prefix, String suffix) {
		return request.getParameter(joinWithDash(prefix,suffix));
	}

	/** Returns the authorization type  specified on the current request, if any.
	 */
	public String getRequestedAuthType(HttpServletRequest request) {
		if ("true".equalsIgnoreCase(request.getParameter(joinWithDash("authType",getAuthType()))))
			return getAuthType();

		return null;
	}

	/** Called by TomcatWorkItem when NVPs are reconfigured
	 */
	public void onReconfigure(String groupName, PropertyBag nvp)
	{
		reconfigure(groupName, nvp);
	}

	static protected boolean isAttributeTrue(Attribute a) {
		try {
			if (a == null)
				return false;
			String value = (String) a.get();
			return "1".equals(value);
		}
		catch (NamingException e) {
			logger.debug(e,e);
		}

		return false;
	}

	protected void reconfigure(String groupName, PropertyBag nvp) {}

	/** Checks whether the request parameters ask for another authentication type than this one
	 * 	
	 * @return true if this filter's authType parameter is not set and an authType-* parameter is present in the request
	 */
	public final boolean hasAuthTypeParameter(HttpServletRequest request) {
		if (getRequestedAuthType(request) != null)
			return false;

		Map attributes;
		if ((attributes = request.getParameterMap()) == null)
			return false;

		String AUTH_TYPE_PARAM_NAME = "authType-";

		for (Object attr : attributes.keySet()) {
			String key = (String)attr;

			if (key.startsWith(AUTH_TYPE_PARAM_NAME))
				return true;
		}

		return false;
	}

	/** Aborts the authentication process with a failure message.
	 * @param request request to abort
	 * @param userMsgKey dictionary key for the message to display
	 */
	static void abortWithFailure(HttpServletRequest request, String userMsgKey) {
		request.setAttribute("failureNoticeKey", userMsgKey);
		request.setAttribute("fatal", "true");
		CalveroAuthFilter.stopAuthChain(request);

		HttpSession session;
		if ((session = request.getSession(false)) != null) {
			request.setAttribute("locale", session.getAttribute("locale"));
			session.invalidate();
		}
	}

	protected final PAEContext createContext(BrokerDirectory directory, Set upns) {
		return buildContextFromUpn(directory, upns, null, null, null);
	}

	static private PAEContext buildContextFromUpn(BrokerDirectory directory, Set upns, Set subjectDns, Set issuerDns, String userNameHint) {
		CommonConfiguration config = CommonConfiguration.getCommonConfiguration();
		if (config.getBooleanNVP("cs-forceissuerdnsempty", /*default = */false))
			issuerDns = null;

		if (config.getBooleanNVP("cs-forcesubjectdnsempty", /*default = */false))
			subjectDns = null;

		WinAuthUserInfo userInfoObj = WinAuthUtils.getUserContextFromUpn(upns, subjectDns, issuerDns,true, userNameHint);

		Set sids = new HashSet();
		String[] usersSIDs = userInfoObj.getGroupList();
		for (String sid : usersSIDs) {
			sids.add(sid);
		}

		PAEContext currentContext = new PAEContext(userInfoObj.getUserName());
		currentContext.setUserDN(null);
		currentContext.setUsersSIDs(sids);
		currentContext.setUserSID(userInfoObj.getSid());
		currentContext.setDomain(userInfoObj.getDomainName());

		String logonUpn = userInfoObj.getLogonUpn();
		if (logonUpn != null && userNameHint != null) {
			currentContext.setUserNameHint(userNameHint);
			currentContext.setSmartcardHintUpn(logonUpn);
		}

		if (upns != null && !upns.isEmpty()) {
			currentContext.setUpns(new HashSet(upns));
		}
		return directory.resolveContext(currentContext);
	}

	public static void setSessionTimeout(HttpSession session, int timeoutValue) {
		if (timeoutValue < 0)
			logger.warn("Broker session will never timeout");
		else if (logger.isTraceEnabled())
			logger.trace("Setting session maxInactiveInterval to " + timeoutValue + " seconds");

		session.setMaxInactiveInterval(timeoutValue);
	}

	protected final PAEContext authenticateUser(HttpServletRequest request, Set upns, String userName, Set certs, Set issuerCerts, String userNameHint) throws AuthenticationException {
		PAEContext context = null;
		BrokerDirectory directory = null;
		try {
			directory = BrokerRequestHelper.getDirectory();
			// after user has logged in - create the security context
			context = buildContextFromUpn(directory, upns, certs, issuerCerts, userNameHint);
		} catch (Exception e) {
			logger.error("Error instantiating PAEContext for " + userName.toString() +  ": " + e);
		}

		// context may be null at this point if the current credentials did
		// not permit the creation of a PAEContext -- this indicates a failed authentication
		if (context == null || directory == null) {
			logger.info("User " + userName.toString() + " has failed to authenticate to VDM");
			throw new AuthenticationException("User " + userName.toString() + " has failed to authenticate to VDM: User not found", "filters.auth.ssl.user.not.found");

		}
		request.setAttribute("username", context.getDomain() + "\\" + context.getUser());

		// determine if user is disabled, and log them if they are.
		try {
			PAEContext currentContext = context;
			context.validateAccount();
			if (directory.isUserDisabled(currentContext, context.getUserDN())) {
				logger.error("User " + userName + " has failed to authenticate to View - reason: User account disabled");
				auditLogger.info("USER_DISABLED:" + context.describeUser());
				throw new AuthenticationException("User " + context.getUser() + " could not authenticate to View, user account disabled",
					"filters.auth.user.disabled");
			}
		} catch (NamingException e) {
			logger.info("Could not determine if user was disabled, assume enabled");
		}

		// store the encrypted SID as the password
		Manager manager = new Manager();
		context.setEncPassword(manager.encrypt(context.getUserSID(), "SSO"));
		context.setCertAuthenticated(true);
		return context;
	}
	
}
