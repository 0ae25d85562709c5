package net.calvero.portal.filters;

import com.unboundid.ldap.sdk.migrate.ldapjdk.LDAPUrl;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.FatalAuthException;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.filters.UnauthenticatedAccessUtils;
import com.vmware.vdi.broker.filters.exceptions.AuthenticationException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.ad.WinAuthADUtils;
import com.vmware.vdi.common.winauth.ad.WinAuthADUtils.SearchScope;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;
import com.vmware.vdi.ob.broker.BrokerService;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo.Gateway;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo.GatewayZone;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.AuthenticationTimingProfiler;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashSet;
import java.util.List;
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

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.StringUtils;

public abstract class CalveroAuthFilter implements Filter, IReconfigureNotification {
    private static final String usedAuthTypesSetKey =
            CalveroAuthFilter.class.getName() + ".usedAuthTypesSet";
    private static final String ignoredAuthTypesSetKey =
            CalveroAuthFilter.class.getName() + ".ignoredAuthTypesSet";

    private static final String usedSsoFamilyKey =
            CalveroAuthFilter.class.getName() + ".usedSsoFamily";

    static final String readyForAuthorizationKey =
            CalveroAuthFilter.class.getName() + ".readyForAuthorization";

    static final String mustKeepSessionIdKey =
            CalveroAuthFilter.class.getName() + ".mustKeepSessionId";

    private static Logger logger = Logger.getLogger(CalveroAuthFilter.class);

    protected static final Logger auditLogger = Logger.getLogger("broker.Audit");

    protected static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();

    protected FilterConfig filterConfig = null;

    protected boolean sharedUidEnabled = false;

    private static String serverRdn = null;

    private final String loginPageName = "login_" + this.getAuthType() + ".jsp";

    public static final String clientHasAuthNamesKey = CalveroAuthFilter.class.getName() + ".clientHasAuthNames";
    public static final String clientSupportedXmlApiFeaturesKey = CalveroAuthFilter.class.getName() + ".clientSupportedXmlApiFeatures";

    @Override
    public void init(FilterConfig filterConfig) {
        this.filterConfig = filterConfig;
        TomcatWorkItem.AddClient(this);

        initServerRdn();
    }

    protected int getMaxAttempts() {
        CommonConfiguration cmnConfig = CommonConfiguration.getCommonConfiguration();
        return cmnConfig.getIntValue("cs-loginattemptslimit", 3);
    }

    protected String getServerRdn() {
        return serverRdn;
    }

    protected void setKeepSessionId(HttpServletRequest req) {
        req.setAttribute(mustKeepSessionIdKey, true);
    }

    protected final void setAuthSessionAttribute(HttpSession sess, String key, Object value) {
        String fullKey = getAuthType() + "." + key;
        sess.setAttribute(fullKey, value);
    }

    protected final Object getAuthSessionAttribute(HttpSession sess, String key) {
        String fullKey = getAuthType() + "." + key;
        return sess.getAttribute(fullKey);
    }

    protected final void removeAuthSessionAttribute(HttpSession sess, String key) {
        String fullKey = getAuthType() + "." + key;
        sess.removeAttribute(fullKey);
    }

    private synchronized void initServerRdn() {
        if (null == serverRdn) {
            serverRdn = Util.determineServerRdn();
            logger.debug("This server's RDN: " + serverRdn);
        }
    }

    @Override
    public void destroy() {
        TomcatWorkItem.RemoveClient(this);
    }

    public abstract String getAuthType();

    public SsoCredentialFamily getSsoFamily() {
        return SsoCredentialFamily.NONE;
    }

    /**
     * "Each subclass got to implement this"
     */
    public abstract void performAuthentication(HttpServletRequest request);

    /**
     * "Has the client already authenticated to us?"
     */
    public void checkStillAuthenticated(HttpServletRequest request) {
    }

    protected boolean needsSessionRevalidation(HttpServletRequest request) {
        return false;
    }

    protected void beforeAuthentication(HttpServletRequest request) {
    }

    /**
     * Anything after the whole chain has processed
     */
    protected void postChainProcessing(HttpServletRequest request) {
    }

    public static boolean isAuthChainStopped(HttpServletRequest request) {
        Boolean b = (Boolean) request.getAttribute("stop-auth-chain");
        if (b != null && b) {
            if (logger.isTraceEnabled()) {
                logger.trace("Auth chain stopped - skipping authentication");
            }
            return true;
        }
        return false;
    }

    public static void stopAuthChain(HttpServletRequest request) {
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

    @Override
    public void doFilter(ServletRequest req, ServletResponse resp, FilterChain filterChain)
            throws IOException, ServletException {
        if (!(req instanceof HttpServletRequest && resp instanceof HttpServletResponse))
            throw new ServletException("Only applicable to HTTP and HTTPS");

        HttpServletRequest request = (HttpServletRequest) req;
        HttpServletResponse response = (HttpServletResponse) resp;
        HttpSession session = request.getSession(true);
        PAEContext paeCtx = PAEContext.fromRequest(request);

        if (logger.isTraceEnabled()) {
            logger.trace("In doFilter for " + getAuthType());
        }

        try {
            if (paeCtx == null) {

                TimingProfiler prof = this.prepareTimingProfiler(request);
                if (prof != null) {
                    prof.setRemoveWhenZero(true);
                    prof.setStart();
                }

                beforeAuthentication(request);

                prof = this.prepareTimingProfiler(request);
                if (prof != null) {
                    prof.setEnd();
                }

                /***********************************************************************
                 * If we are not authenticated
                 ************************************************************************/
                if (!isAuthenticated(session) && !isAuthChainStopped(request)) {
                    if (shouldAuthenticate(request)) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Attempting to authenticate against " + getAuthType());
                        }

                        this.beginCheckTiming(request);
                        performAuthentication(request);
                        this.endCheckTiming(request);
                        if (!isAuthenticated(session)) {
                            if (logger.isDebugEnabled()) {
                                logger.debug("Not authenticated, requesting login page for "
                                        + getAuthType());
                            }
                            showLoginForm(request);
                            stopAuthChain(request);
                        }
                    }
                }

                /***********************************************************************
                 * If we are authenticated to the web check to see if we are
                 * authenticated to Calvero.
                 ************************************************************************/
                PAEContext tempPAECtx = PAEContext.fromRequest(request);
                if (null != tempPAECtx) {
                    if (!tempPAECtx.isUnauthenticatedAccess()
                            && UnauthenticatedAccessUtils.getInstance()
                                    .isUnauthenticatedAccessUser(tempPAECtx.getUserSID())) {
                        throw new FatalAuthException("Unauthenticated Access user: "
                                + tempPAECtx.getUser() + " is attempting to login using auth type: "
                                + this.getAuthType(), "filters.auth.incorrect.type");
                    }
                    /**
                     * Mark the HttpServletRequest as ready for authorization
                     * ONLY when one of the authenticated filter is finished,
                     * in other word, all authN attributes has been
                     * properly set into requests.
                     */
                    request.setAttribute(readyForAuthorizationKey, "true");
                    clearFailCount(request); // On success (and only on
                                             // success), clear the failcount
                }
            } else {
                /**************************************************************
                 * Check that the user's session is still valid against the web
                 **************************************************************/
                try {
                    TimingProfiler prof = this.stillAuthTimingProfiler(request);
                    if (prof != null) {
                        prof.setRemoveWhenZero(true);
                        prof.setStart();
                    }

                    checkStillAuthenticated(request);
                } catch (Exception e) {
                    logger.warn("Error checking still authenticated: " + e);
                } finally {
                    endStillAuthTiming(request);
                }

                if (needsSessionRevalidation(request)) {
                    paeCtx = PAEContext.fromSession(session = request.getSession(false));

                    if (paeCtx != null && session != null) {
                        if (!isAuthTypeUsed(session)
                                && getSsoFamily() != getUsedSsoFamily(session)) {
                            if (logger.isTraceEnabled()) {
                                logger.trace(String.format(
                                        "Authentication type(s) used for initial authentication "
                                                + "(%s) do not match this authentication type (%s) "
                                                + "and SSO families %s and %s also do not match",
                                        getOrCreateSet(session, usedAuthTypesSetKey),
                                        getAuthType(), getUsedSsoFamily(session), getSsoFamily()));
                            }
                        }

                        else if (paeCtx.isLocked()) {
                            // If we are locked then see if we can swing it
                            session.setAttribute("sharedUID", paeCtx.getUser());
                            session.setAttribute("sharedDomain", paeCtx.getDomain());
                            this.beginCheckTiming(request);
                            performAuthentication(request);
                            this.endCheckTiming(request);

                            if (paeCtx.isLocked()) {
                                // We were still locked
                                if (shouldReauthenticateLocked(session, request)) {
                                    showLoginForm(request);
                                }
                            } else {
                                clearFailCount(request); // On success (and
                                                         // only on success),
                                                         // clear the failcount
                            }
                        }
                    }
                }
            }
        } catch (FatalAuthException ex) {
            logger.error("Error performing authentication: " + ex.getMessage());
            logger.debug("Error performing authentication", ex);
            failWithNotice(request, ex.getUserMsgKey());
        } catch (IllegalStateException ex) {
            // most likely due to "invalidate session" by another thread
            logger.debug("session has been invalidated by another thread, failing authentication");
            failWithNotice(request, "filters.auth.session.timed.out");
        } catch (Exception e) {
            logger.warn("Error setting up/performing authentication", e);
            String authErrStr = null;
            if (e instanceof ServiceUnavailableException) {
                authErrStr = BrokerRequestUtil.getResources(request)
                        .getString("login.broker.busy.message", "Server is overloaded");
            } else {
                authErrStr = BrokerRequestUtil.getResources(request)
                        .getString("login.broker.auth.error", "Error authenticating");
            }
            request.setAttribute("brokerIsDisabled", "true");
            request.setAttribute("message", authErrStr);
            stopAuthChain(request);
        } finally {
            // Record the end time for the request
            AuthenticationTimingProfiler prof = this.getAuthTimingProfiler(request);
            if (prof != null) {
                prof.setEnd();
            }
        }

        filterChain.doFilter(req, resp);

        try {
            postChainProcessing(request);
        } catch (Exception e) {
            logger.warn("Error in post-chain processing");
            logger.debug("Error in post-chain processing", e);
        }
    }

    protected final void incrementFailCount(HttpServletRequest request) {
        HttpSession session = request.getSession(true);

        Integer failCount = (Integer) getAuthSessionAttribute(session, "failcount");
        if (failCount == null)
            failCount = 1;
        else
            ++failCount;

        if (failCount >= getMaxAttempts())
            request.setAttribute("fatal", "true");
        else
            setAuthSessionAttribute(session, "failcount", failCount);

        if (logger.isDebugEnabled()) {
            logger.debug("Authentication against " + getAuthType() + " failed " + failCount
                    + " times");
        }
    }

    private void clearFailCount(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        if (session != null)
            removeAuthSessionAttribute(session, "failcount");
    }

    private void showLoginForm(HttpServletRequest request) {
        if (request.getAttribute("login_form") == null) {
            request.setAttribute("login_form", loginPageName);
        }
    }

    protected void applyConfiguration(String ruleName, PropertyBag config) {
    }

    public static void initializePaeContext(PAEContext paeCtx, HttpServletRequest request) {
        if (null == paeCtx)
            return;

        try {
            paeCtx.setLocale(BrokerRequestUtil.getLocale(request));
            BrokerRequestUtil.applyLocale(request);
        } catch (Exception e) {
        }

        String zone = (String) request.getAttribute("euc.gateway.host");
        @SuppressWarnings("unchecked")
        List<Gateway> gatewayInfo = (List<Gateway>) request.getAttribute("euc.gateway.info");
        if (gatewayInfo != null && !gatewayInfo.isEmpty()) {
            paeCtx.setGatewayInfo(zone, gatewayInfo);
        }

        if (!paeCtx.isInitialized()) {
            CommonConfiguration cmnConfig = CommonConfiguration.getCommonConfiguration();

            int maxSessionTime = cmnConfig.getMaxSessionTime();
            if (maxSessionTime > 0) {
                paeCtx.setMaxSessionTime(maxSessionTime * 1000L);
            } else {
                paeCtx.setMaxSessionTime(maxSessionTime);
            }

            long maxIdleTime = paeCtx.isUnauthenticatedAccess()
                    ? UnauthenticatedAccessUtils.getInstance().getUserIdleTimeOut()
                    : cmnConfig.getUserIdleTimeout();
            long maxIdleTimeInMs = maxIdleTime > 0 ? maxIdleTime * 1000 : -1;

            long ssoCredentialCacheTimeoutInMs = cmnConfig.getSsoCredentialCacheTimeout();
            if (ssoCredentialCacheTimeoutInMs > 0) {
                ssoCredentialCacheTimeoutInMs = ssoCredentialCacheTimeoutInMs * 60 * 1000;
            }
            long appSsoCredentialCacheTimeoutInMs =
                    cmnConfig.getApplicationSsoCredentialCacheTimeout();
            if (appSsoCredentialCacheTimeoutInMs > 0) {
                appSsoCredentialCacheTimeoutInMs =
                        appSsoCredentialCacheTimeoutInMs * 60 * 1000;
            }
            long idleTimeoutGracePeriod = cmnConfig.getLongValue("cs-ssosessionlockgraceperiod", 10000L);
            paeCtx.setIdleTimeoutGracePeriod(idleTimeoutGracePeriod);

            int sessTimeoutSecond = cmnConfig.getSessionTimeout();
            if (maxSessionTime > 0) {
                sessTimeoutSecond = Math.min(sessTimeoutSecond, maxSessionTime);
            }
            setSessionTimeout(request.getSession(true), sessTimeoutSecond);

            paeCtx.setSessionTimeoutSeconds(sessTimeoutSecond);

            long sessTimeoutMs = 1000L * sessTimeoutSecond;
            long idleReportInterval;
            if (maxIdleTimeInMs > 0 || sessTimeoutMs > 0) {
                if (maxIdleTimeInMs <= 0) {
                    idleReportInterval = sessTimeoutMs / 3;
                } else {
                    idleReportInterval = sessTimeoutMs <= 0
                            ? (maxIdleTimeInMs / 3)
                            : (Math.min(maxIdleTimeInMs, sessTimeoutMs) / 3);
                }
            } else {
                // Check every 120 minutes if neither idle timeout nor session timeout
                idleReportInterval = 1000 * 60 * 120;
            }
            paeCtx.setIdleReportInterval(idleReportInterval);

            // Clients supporting the "userActivityReporting" XML API feature are always
            // disconnected on session timeout.
            @SuppressWarnings("unchecked")
            Set<String> xmlApiFeaturesRequestedBySession = (Set<String>) request.getSession(true)
                    .getAttribute(CalveroAuthFilter.clientSupportedXmlApiFeaturesKey);
            boolean clientSupportsUserActivityReporting =
                    xmlApiFeaturesRequestedBySession != null
                            && xmlApiFeaturesRequestedBySession.contains("userActivityReporting");

            if (clientSupportsUserActivityReporting) {
                paeCtx.setDisconnectOnSessionTimeout(true);
            } else {
                boolean disconnectOnSessionTimeout =
                        cmnConfig.getBooleanValue("cs-disconnectlegacyclientsessionsontimeout", true);
                paeCtx.setDisconnectOnSessionTimeout(disconnectOnSessionTimeout);
            }

            paeCtx.initialize(clientSupportsUserActivityReporting, maxIdleTimeInMs, ssoCredentialCacheTimeoutInMs,
                    appSsoCredentialCacheTimeoutInMs, getCapId(request));
        }
    }

    public static String getCapId(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        String capId = (String) session.getAttribute("capID");
        if (null == capId) {
            capId = FilterUtils.generateCapId(session);
            session.setAttribute("capID", capId);
        }
        return capId;
    }

    private static Set getOrCreateSet(HttpSession sess, String key) {
        Set s = (Set) sess.getAttribute(key);
        if (s == null) {
            s = new HashSet();
            sess.setAttribute(key, s);
        }

        return s;
    }

    protected boolean shouldAuthenticate(HttpServletRequest request) {
        return true;
    }

    protected boolean shouldReauthenticateLocked(HttpSession sess, HttpServletRequest request) {
        return true;
    }

    protected final boolean isAuthTypeUsed(HttpSession sess) {
        return getOrCreateSet(sess, usedAuthTypesSetKey).contains(getAuthType());
    }

    protected final boolean isAuthenticated(HttpSession sess) {
        if (!isAuthTypeUsed(sess) && !getOrCreateSet(sess, ignoredAuthTypesSetKey)
                .contains(getAuthType()))
            return false;

        return true;
    }

    /**
     * Records this auth type as used on the session and stores its SSO family.
     *
     * @param sess
     *            HttpSession to mark as user authenticated.
     */
    protected final void recordAuthentication(HttpSession sess) {
        getOrCreateSet(sess, usedAuthTypesSetKey).add(getAuthType());

        final SsoCredentialFamily ssoFamily = getSsoFamily();
        if (ssoFamily == null) {
            logger.warn("Attempt to set used SSO family to null");
            return;
        }

        final SsoCredentialFamily usedSsoFamily = getUsedSsoFamily(sess);
        if (usedSsoFamily != SsoCredentialFamily.NONE && ssoFamily == SsoCredentialFamily.NONE) {
            if (logger.isDebugEnabled()) {
                logger.debug(String.format(
                        "Avoiding overwrite of SSO family %s with NONE",
                        usedSsoFamily));
            }
            return;
        }

        if (usedSsoFamily != SsoCredentialFamily.NONE &&
                ssoFamily != SsoCredentialFamily.NONE &&
                usedSsoFamily != ssoFamily) {
            logger.warn(String.format(
                    "Overwriting SSO family %s with %s",
                    usedSsoFamily, ssoFamily));
        }

        sess.setAttribute(usedSsoFamilyKey, ssoFamily);
    }

    /**
     * To indicate that the user was not authenticated, but that we do not want to ask again.
     * Adds the auth type to the ignored auth type set.
     *
     * @param sess
     *            HttpSession on which we don't want to authenticate.
     */
    protected final void markAuthTypeIgnored(HttpSession sess) {
        getOrCreateSet(sess, ignoredAuthTypesSetKey).add(getAuthType());
    }

    /**
     * Clears the authentication state for this authentication type.
     * Should be called when we want this authentication type to run again.
     *
     * @param sess
     *            HttpSession to be cleared of this auth type.
     */
    protected final void clearAuthType(HttpSession sess) {
        getOrCreateSet(sess, usedAuthTypesSetKey).remove(getAuthType());
        getOrCreateSet(sess, ignoredAuthTypesSetKey).remove(getAuthType());
    }

    private static SsoCredentialFamily getUsedSsoFamily(HttpSession sess) {
        SsoCredentialFamily ssoFamily =
                (SsoCredentialFamily) sess.getAttribute(usedSsoFamilyKey);
        if (ssoFamily == null) {
            ssoFamily = SsoCredentialFamily.NONE;
        }
        return ssoFamily;
    }

    protected final void setSharedUid(String uid, HttpSession session) {
        if (!sharedUidEnabled) {
            // short-circuit explicitly when not enabled
            return;
        }
        if (StringUtils.isNotBlank(uid)) {
            session.setAttribute("sharedUID", uid);
        }
    }

    protected static boolean sharedUidMatches(String uid, HttpSession session) {
        String sharedUID = (String) session.getAttribute("sharedUID");
        if (StringUtils.isBlank(sharedUID)) {
            // shared UID is empty or unset, it is ok to match
            return true;
        }
        // both shared UID and provided UID must match
        return sharedUID.equals(uid);
    }

    public static String joinWithHyphen(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append('-');
        builder.append(second);
        return builder.toString();
    }

    public static String getHyphenatedParameter(HttpServletRequest request, String first,
            String second) {
        return request.getParameter(joinWithHyphen(first, second));
    }

    public String getRequestedAuthType(HttpServletRequest request) {
        boolean specified = "true"
                .equalsIgnoreCase(request.getParameter("authType" + "-" + getAuthType()));
        return specified ? getAuthType() : null;
    }

    @Override
    public void onReconfigure(String ruleName, PropertyBag config) {
        applyConfiguration(ruleName, config);
    }

    protected static boolean isAttributeEnabled(Attribute attr) {
        try {
            if (attr == null) {
                return false;
            } else {
                String enabled = (String) attr.get();
                if ("1".equals(enabled)) {
                    return true;
                }
            }
        } catch (NamingException e) {
            logger.debug(e, e);
        }
        return false;
    }

    /**
     * Check if another auth type has been requested while this one has not.
     */
    public final boolean hasAuthTypeParameter(HttpServletRequest request) {
        if (getRequestedAuthType(request) == null) {
            Map<String, String[]> paramMap = request.getParameterMap();
            if (paramMap != null) {
                for (String key : paramMap.keySet()) {
                    if (key.startsWith("authType-")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    static void failWithNotice(HttpServletRequest request, String noticeKey) {
        request.setAttribute("failureNoticeKey", noticeKey);
        request.setAttribute("fatal", "true");
        stopAuthChain(request);
        HttpSession session = request.getSession(false);
        if (session != null) {
            // carry the locale over to the request before invalidating the session
            request.setAttribute("locale", session.getAttribute("locale"));
            session.invalidate();
        }
    }

    /**
     * Generate credentials from {@link java.util.Set} of subject alternative names and send them to
     * the broker
     *
     * @param ob
     *            broker used to complete the generated context
     * @param upns
     *            Set of subject alternative names to use for authentication.
     */
    protected final PAEContext createPaeContext(
            BrokerService ob, Set<String> upns) {
        return buildPaeContext(ob, upns, null, null, null);
    }

    private static PAEContext buildPaeContext(
            BrokerService ob, Set<String> upns,
            Set<String> subjectDnSet, Set<String> issuerDnSet, String userNameHint) {
        CommonConfiguration cmnCfg = CommonConfiguration.getCommonConfiguration();
        if (cmnCfg.getBooleanValue("cs-forceissuerdnsempty", false)) {
            issuerDnSet = null;
        }

        if (cmnCfg.getBooleanValue("cs-forcesubjectdnsempty", false)) {
            subjectDnSet = null;
        }

        WinAuthUserInfo wai = WinAuthUtils.getUserContextFromUpn(upns, subjectDnSet, issuerDnSet, true, userNameHint);

        Set<String> usersSids = new HashSet<String>();
        for (String sid : wai.getGroupList()) {
            usersSids.add(sid);
        }

        PAEContext result = new PAEContext(wai.getUserName());
        result.setUserDN(null);
        result.setUsersSIDs(usersSids);
        result.setUserSID(wai.getSid());
        result.setDomain(wai.getDomainName());
        if (wai.getLogonUpn() != null && userNameHint != null) {
            result.setUserNameHint(userNameHint);
            result.setSmartcardHintUpn(wai.getLogonUpn());
        }
        // add set of UPNs
        if ((upns != null) && (!upns.isEmpty())) {
            result.setUpns(new HashSet<String>(upns));
        }

        return ob.completeContext(result);
    }

    /**
     * Given whitespace-separated LDAP URLs, performs an AD query for each in order, with
     * "$NAMEID" in the URL's filter replaced by the given name id. The first query that returns
     * exactly one entry with a userPrincipalName yields a PAE context for that UPN; if none does,
     * null is returned. Without a base DN the global catalog is searched, either as a whole or
     * for the domain given by the URL's host.
     */
    protected final PAEContext createContextFromLdapUrls(
            BrokerService ob, String ldapUrls,
            String[] returnedAttributeIds, String nameId) {

        String[] ldapURLArray = StringUtils.split(ldapUrls);
        VDIContext ldapCtx = null;

        for (String ldapURL : ldapURLArray) {
            LDAPUrl url;
            try {
                url = new LDAPUrl(ldapURL);
            } catch (MalformedURLException e) {
                logger.debug("LDAP URL validation failed for ldapURL: " + ldapURL);
                continue;
            }

            try {
                ldapCtx = VDIContextFactory.defaultVDIContext();

                if (logger.isDebugEnabled()) {
                    logger.debug("Validation successful for LDAP URL: " + ldapURL);
                }

                String baseDn = null;
                String ldapFilter = url.getFilter();
                String baseURLDN = url.getDN();
                String baseURLHostPort = url.getHost();
                baseDn = (baseURLDN == null && baseURLHostPort == null) ? "GC:"
                        : (baseURLDN == null && baseURLHostPort != null)
                                ? gcBaseDnFromHost(baseURLHostPort)
                                : baseURLDN;

                String ldapNonUPNFilter = ldapFilter.replace("$NAMEID", escapeLdapFilterValue(nameId));

                if (logger.isDebugEnabled()) {
                    logger.debug("ldapFilter used for non UPN AD search: " + ldapNonUPNFilter);
                    logger.debug("baseDn used for non UPN AD search: " + baseDn);
                }

                // Only login using filters if it has one result
                List<Map<String, List<String>>> ldapAttrsList = WinAuthADUtils.baseADQuery(
                        ldapNonUPNFilter,
                        baseDn,
                        returnedAttributeIds,
                        0,
                        SearchScope.SUBTREE,
                        ldapCtx.getUserContextToken(),
                        ldapCtx.getSecondaryContextTokens());

                if (ldapAttrsList == null) {
                    logger.debug("Non UPN AD search results null for LDAP url: " + ldapURL);
                    ldapCtx.releaseVDIContext();
                    continue;
                }

                int resultsSize = ldapAttrsList.size();

                if (resultsSize != 1) {
                    logger.debug("Non UPN AD search results more than one AD user for LDAP url:"
                            + ldapURL);
                    ldapCtx.releaseVDIContext();
                    continue;
                }
                logger.debug("Non UPN AD search result: " + ldapAttrsList);
                Map<String, List<String>> attrMap = ldapAttrsList.listIterator().next();
                String sAMAccountName = null;
                attrMap.keySet()
                        .forEach(key -> logger
                                .debug("key: " + key + " value: " + attrMap.get(key)));
                String upn = null;
                if (attrMap.containsKey("sAMAccountName")) {
                    sAMAccountName = attrMap.get("sAMAccountName").get(0);
                }
                if (attrMap.containsKey("userPrincipalName")) {
                    upn = attrMap.get("userPrincipalName").get(0);
                }

                logger.debug("AD query result processing completed, sAMAccountName: "
                        + sAMAccountName);

                if (upn == null) {
                    logger.debug("No associated UPN exists for userName: " + sAMAccountName);
                    ldapCtx.releaseVDIContext();
                    continue;
                }

                Set<String> subjectAltNames = new HashSet<String>();
                subjectAltNames.add(upn);

                WinAuthUserInfo wai = WinAuthUtils.getUserContextFromUpn(subjectAltNames, null,
                        null, true);

                PAEContext paeCtx = new PAEContext(wai.getUserName());
                paeCtx.setUserDN(null);
                Set<String> usersSids = new HashSet<String>();
                for (String sid : wai.getGroupList()) {
                    usersSids.add(sid);
                }
                paeCtx.setUsersSIDs(usersSids);
                paeCtx.setUserSID(wai.getSid());
                paeCtx.setDomain(wai.getDomainName());
                paeCtx.setUpns(subjectAltNames);
                paeCtx = ob.completeContext(paeCtx);
                logger.debug("Generated user context from SAML subject, paeCtx: " + paeCtx);

                return paeCtx;

            } catch (WinAuthException e) {
                logger.debug("Received winAuthException for non UPN AD search: " + e.getMessage());
                logger.error("Received winAuthException for non UPN AD search: ", e);
            } catch (ADAMConnectionFailedException e) {
                logger.debug("Received ADAMConnectionFailedException for non UPN AD search: "
                        + e.getMessage());
                logger.error("Received ADAMConnectionFailedException for non UPN AD search: ", e);
            } catch (NamingException e) {
                logger.debug("Received NamingException for non UPN AD search: " + e.getMessage());
                logger.error("Received NamingException for non UPN AD search: : ", e);
            } catch (IllegalStateException e) {
                logger.debug("Received IllegalStateException for non UPN AD search: "
                        + e.getMessage());
                logger.error("Received IllegalStateException for non UPN AD search: : ", e);
            } catch (Exception e) {
                logger.debug("Received UnknownException for non UPN AD search: " + e.getMessage());
                logger.error("Received UnknownException for non UPN AD search: : ", e);
            } finally {
                if (ldapCtx != null) {
                    ldapCtx.releaseVDIContext();
                }
            }
        }

        return null;
    }

    /**
     * Escapes the characters that are special in an LDAP search filter value.
     */
    private static String escapeLdapFilterValue(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\':
                    escaped.append("\\5c");
                    break;
                case '*':
                    escaped.append("\\2a");
                    break;
                case '(':
                    escaped.append("\\28");
                    break;
                case ')':
                    escaped.append("\\29");
                    break;
                case '\u0000':
                    escaped.append("\\00");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }

    private static String gcBaseDnFromHost(String baseURLHostPort) {
        String withoutPort = baseURLHostPort.split(":")[0];
        String[] dnTokens = withoutPort.split("\\.");
        String badn = "GC://";
        for (String dcPart : dnTokens) {
            badn = badn + "DC=" + dcPart + ",";
        }
        return badn.substring(0, badn.length() - 1);
    }

    public static void setSessionTimeout(HttpSession session, int sessionTimeoutSeconds) {
        if (sessionTimeoutSeconds < 0) {
            logger.warn("Broker session will never timeout");
        } else if (logger.isTraceEnabled()) {
            logger.trace("Setting session maxInactiveInterval to " + sessionTimeoutSeconds + " seconds");
        }
        session.setMaxInactiveInterval(sessionTimeoutSeconds);
    }

    @SneakyThrows
    protected final PAEContext authenticateCertUser(HttpServletRequest request, Set<String> upns, String username,
            Set<String> subjectDnSet, Set<String> issuerDnSet, String userNameHint) {
        PAEContext paeCtx = null;
        BrokerService ob = null;
        try {
            ob = BrokerRequestUtil.getBroker();
            paeCtx = buildPaeContext(ob, upns, subjectDnSet, issuerDnSet, userNameHint);
        } catch (Exception e) {
            logger.error("Error instantiating PAEContext for " + username.toString()
                    + ": " + e);
        }
        if (paeCtx != null && ob != null) {
            request.setAttribute("username", paeCtx.getDomain() + "\\" + paeCtx.getUser());
            boolean isDisabled = true;
            try {
                paeCtx.resolveUserDN();
                isDisabled = ob.isUserDisabled(paeCtx,
                        paeCtx.getUserDN());
                if (isDisabled) {
                    logger.error("User " + username
                            + " has failed to authenticate to View - reason: User account disabled");
                    auditLogger.info("USER_DISABLED:" + paeCtx.toAuditString());
                    throw new AuthenticationException("User " + paeCtx.getUser()
                    + " could not authenticate to View, user account disabled",
                    "filters.auth.user.disabled");
                }
            } catch (NamingException ne) {
                logger.info("Could not determine if user was disabled, assume enabled");
            }
            paeCtx.setEncPassword(SecurityManagerUtil.encryptText(paeCtx.getUserSID(),
                    SecurityManagerUtil.SSO));
            paeCtx.setCertAuthenticated(true);
        } else {
            logger.info("User " + username.toString()
                    + " has failed to authenticate to VDM");
            throw new AuthenticationException("User " + username.toString()
                    + " has failed to authenticate to VDM: User not found",
                    "filters.auth.ssl.user.not.found");
        }
        return paeCtx;
    }

    protected static boolean isInternalGateway(HttpServletRequest req) {
        @SuppressWarnings("unchecked")
        List<Gateway> gatewayInfo = (List<Gateway>) req.getAttribute("euc.gateway.info");
        if (gatewayInfo != null && !gatewayInfo.isEmpty()) {
            boolean isInternal = GatewayZone.Internal.name().equals(gatewayInfo.get(0).getZone());
            if (isInternal) {
                return true;
            }
        }

        return false;
    }

    private static AuthenticationTimingProfiler getAuthTimingProfiler(HttpServletRequest request) {
        return (AuthenticationTimingProfiler) request
                .getAttribute(AuthenticationTimingProfiler.HTTP_REQ_ATTRIBUTE_NAME);
    }

    private TimingProfiler addTimingBreakdown(HttpServletRequest request, String name) {
        TimingProfiler rv = null;
        AuthenticationTimingProfiler authTp = this.getAuthTimingProfiler(request);
        if (authTp != null) {
            rv = authTp.addBreakdown(name);
        }
        return rv;
    }

    private TimingProfiler prepareTimingProfiler(HttpServletRequest request) {
        return this.addTimingBreakdown(request, this.getAuthType() + " prepare");
    }

    private TimingProfiler stillAuthTimingProfiler(HttpServletRequest request) {
        return this.addTimingBreakdown(request, this.getAuthType() + " stillAuth");
    }

    private void endStillAuthTiming(HttpServletRequest request) {
        TimingProfiler prof = this.stillAuthTimingProfiler(request);
        if (prof != null) {
            prof.setEnd();
        }
    }

    private TimingProfiler checkTimingProfiler(HttpServletRequest request) {
        return this.addTimingBreakdown(request, this.getAuthType() + " check");
    }

    private void beginCheckTiming(HttpServletRequest request) {
        TimingProfiler prof = this.checkTimingProfiler(request);
        if (prof != null) {
            prof.setRemoveWhenZero(true);
            prof.setStart();
        }
    }

    private void endCheckTiming(HttpServletRequest request) {
        TimingProfiler prof = this.checkTimingProfiler(request);
        if (prof != null) {
            prof.setEnd();
        }
    }
}
