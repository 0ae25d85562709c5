/*
 * Adds RADIUS authentication to the broker's filter chain, reading its settings from LDAP and
 * keeping per-user progress in a RadiusAuthSessionState stored in the HTTP session. init and
 * reconfigure load the enable flags and name-mapping mode, then the authenticator entry that lists
 * the servers, and pick the PRIMARY server as activeServer. authenticate sends the username and
 * passcode (or next token code) to activeServer, then acts on the reply: ACCEPT, REJECT,
 * CHALLENGE, TIMEOUT or FAILED. A timeout or an unknown host moves activeServer to another
 * configured server and retries, and emits failover or all-failed events. On success it can pass
 * the credentials to the Windows auth filter through ReqWrapper parameters. postChainProcessing
 * starts the accounting session once the request carries a PAEContext.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.radius.RadiusAuthSessionState;
import com.vmware.vdi.broker.radius.RadiusAuthState;
import com.vmware.vdi.broker.radius.RadiusConfig;
import com.vmware.vdi.broker.radius.RadiusServerConfig;
import com.vmware.vdi.broker.radius.ServerType;
import com.vmware.vdi.broker.radius.service.RadiusClient;
import com.vmware.vdi.broker.radius.service.RadiusException;
import com.vmware.vdi.broker.radius.service.RadiusResponse;
import com.vmware.vdi.broker.radius.service.impl.RadiusClientImpl;
import com.vmware.vdi.commonutils.StringUtil;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import java.net.UnknownHostException;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;
import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.PortalMessages;
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.portal.filters.WinAuthFilter;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This filter is to authenticate with RADIUS, and to store or clear the authentication state
 * required.
 */
public class RadiusAuthFilter extends CalveroAuthFilter {

    /**
     * One logger instance builds and sends every failover, all-servers-failed and access-denied
     * event raised by this filter.
     */
    private final SessionEventLogger eventLogger = new SessionEventLogger();

    private static final Logger LOG = Logger.getLogger(RadiusAuthFilter.class);

    /**
     * Written only by getMySettings and loadAuthenticator, and it gates every request through
     * isAuthenticationNeeded; any load failure sets it back to false.
     */
    private boolean radiusEnabled;
    private RadiusConfig radiusConfig;
    /** The radius server settings with which we're currently operating. */
    private volatile RadiusServerConfig activeServer;
    /**
     * True only when pae-RADIUSNameMapping is exactly 1; it makes the shared UID and the SSO
     * username come from server.mapUsername rather than from the raw input.
     */
    private boolean nameMapping;
    /**
     * When true, a successful login always hands credentials to the Windows auth filter, even if
     * the reply carries no password in its custom attribute.
     */
    private boolean windowsSsoEnabled;
    /**
     * Minimum time in milliseconds before a failed attempt returns; authenticate sleeps for
     * whatever part of it the RADIUS exchange did not use.
     */
    private int timeoutMillis;

    /**
     * The defaults keep RADIUS off and leave no server chosen until init runs getMySettings.
     */
    public RadiusAuthFilter() {
        this.radiusEnabled = false;
        this.radiusConfig = null;
        this.activeServer = null;
        this.nameMapping = false;
        this.windowsSsoEnabled = false;
        this.timeoutMillis = 15000;
        LOG.debug("Instantiating RADIUS filter");
    }

    /**
     * Reports "RADIUS", so request parameters for this filter are named "authType-RADIUS",
     * "RADIUS-username" and so on.
     */
    @Override
    public String getAuthType() {
        return getRadiusAuthType();
    }

    public static String getRadiusAuthType() {
        return "RADIUS";
    }

    /**
     * Ignores the request, so either every request is checked or none is, as set by the last
     * settings load.
     */
    @Override
    protected final boolean isAuthenticationNeeded(HttpServletRequest request) {
        return radiusEnabled;
    }

    /**
     * Checks three flags in fixed order, so "authType-RADIUS=true" wins over the two token-code
     * flags when several are sent. Any value other than "true" (case-insensitive) counts as
     * absent, and null means none of the three was requested.
     */
    @Override
    public final String getRequestedAuthType(HttpServletRequest request) {
        final String reqHasAuthType = "authType-" + getAuthType();
        if ("true".equalsIgnoreCase(request.getParameter(reqHasAuthType))) {
            return getAuthType();
        }

        if ("true".equalsIgnoreCase(request.getParameter("authType-securid-passcode"))) {
            return "securid-passcode";
        }

        if ("true".equalsIgnoreCase(request.getParameter("authType-securid-nexttokencode"))) {
            return "securid-nexttokencode";
        }

        return null;
    }

    /**
     * The parent's init must run first because getMySettings uses ldapContextManager and
     * getServerRdn.
     */
    @Override
    public void init(FilterConfig config) {
        super.init(config);
        getMySettings();
    }

    /**
     * If the LDAP read fails, it returns before changing any field, so the previous settings stay
     * in force. A null attribute set turns both RADIUS and shared UID off.
     */
    private synchronized void getMySettings() {
        LOG.debug("Updating RADIUS auth settings");
        Attributes radiusattribs;
        try {
            radiusattribs = getRadiusAttributes();
        } catch (NamingException ne) {
            LOG.error("Problem getting RADIUS config", ne);
            return;
        }

        if (radiusattribs == null) {
            radiusEnabled = false;
            sharedUidEnabled = false;
            return;
        }
        // RADIUS is enabled only if its own flag is true and the other enable flag in the same
        // entry is not; both can't be active at once.
        radiusEnabled = isAttributeTrue(radiusattribs.get("pae-RADIUSEnabled"));
        final Attribute securidenabled = radiusattribs.get("pae-SecurIDEnabled");

        if (isAttributeTrue(securidenabled)) {
            radiusEnabled = false;
            LOG.error("Disabling RADIUS authentication because SecurID is also enabled");
        }

        // The name-mapping value, with 0 as the fallback, selects three modes: 0 means no shared
        // UID, 1 means shared UID with mapped names, and 2 or more means shared UID using the
        // names as typed.
        final int nameMappingState = Util.parseIntAttr(radiusattribs, "pae-RADIUSNameMapping", 0);
        // Set up the shared UID variables
        sharedUidEnabled = nameMappingState > 0;
        nameMapping = 1 == nameMappingState;
        windowsSsoEnabled =
            isAttributeTrue(radiusattribs.get("pae-RADIUSWindowsSSO"));
        // The authenticator DN is read only when RADIUS is still enabled. A missing or unreadable
        // DN disables RADIUS without touching radiusConfig.
        if (radiusEnabled) {
            final Attribute authenticator = radiusattribs.get("pae-RADIUSConfigDN");
            if (authenticator == null) {
                radiusEnabled = false;
                LOG.error("RADIUS is enabled but no authenticator was set");
                return;
            }
            String authenticatorName = null;
            try {
                authenticatorName = (String) authenticator.get();
            } catch (final NamingException e) {
                LOG.error("Could not get autthenticator name, RADIUS disabled");
                radiusEnabled = false;
                return;
            }
            loadAuthenticator(authenticatorName);
        }
    }

    /**
     * A null config or an empty server list disables RADIUS. A NamingException only logs, leaving
     * radiusConfig, activeServer and radiusEnabled as they were. On success the active server goes
     * back to the PRIMARY entry, which also undoes any earlier failover.
     */
    private synchronized void loadAuthenticator(final String authenticatorName) {
        try {
            radiusConfig = loadAuthenticatorConfig(authenticatorName);
            if (radiusConfig == null) {
                radiusEnabled = false;
                LOG.error("could not retrieve aunthenticator information, RADIUS disabled");
                return;
            }
            if (0 == radiusConfig.getServers().size()) {
                radiusEnabled = false;
                LOG.error("authenticator " + authenticatorName
                        + " has no servers defined, RADIUS disabled");
                return;
            }
            activeServer = radiusConfig.findServerByType(ServerType.PRIMARY);
        } catch (final NamingException e) {
            LOG.error("Could not load authenticator with name: " + authenticatorName);
        }
    }

    /**
     * @throws NamingException if there is a problem getting the LDAP data
     */
    private synchronized Attributes getRadiusAttributes() throws NamingException {
        // Fetches only the five attributes listed, all from the entry at getServerRdn. The context
        // is closed in finally whether the lookup succeeds or throws, and the exception is logged
        // and rethrown to getMySettings.
        LdapContext ctx = null;
        try {
            ctx = ldapContextManager.getLdapContext();
            final String serverrdn = getServerRdn();
            return ctx.getAttributes(serverrdn, new String[] { "pae-SecurIDEnabled",
                "pae-RADIUSEnabled",
                "pae-RADIUSNameMapping", "pae-RADIUSWindowsSSO",
                "pae-RADIUSConfigDN" });
        } catch (final NamingException e) {
            LOG.error("Error getting RADIUS attributes", e);
            throw e;
        } finally {
            Util.closeContext(ctx, true);
        }
    }

    /**
     * @throws NamingException if there is a problem getting the LDAP data
     */
    private synchronized RadiusConfig loadAuthenticatorConfig(final String rdn) throws NamingException {
        // The authenticator DN may be absolute, so Util.dnToRdn strips the base DN from
        // ldapContextManager before the lookup. A null attribute set yields a null config, which
        // loadAuthenticator treats as disabling RADIUS.
        LdapContext ctx = null;
        try {
            RadiusConfig result = null;
            ctx = ldapContextManager.getLdapContext();
            String name = rdn;
            final String stripBase = Util.dnToRdn(name, ldapContextManager.getBaseDN());

            final Attributes attributes = ctx.getAttributes(stripBase);
            if (attributes != null) {
                // get config attributes
                result = RadiusConfig.fromAttributes(attributes);
            }
            return result;
        } catch (final NamingException e) {
            LOG.error("Error getting RADIUS attributes", e);
            throw e;
        } finally {
            Util.closeContext(ctx, true);
        }
    }

    /**
     * @return flag indicating if a server switch has happened or not
     */
    private synchronized boolean initServerRdn() {
        // With one server there is nothing to switch to, so it returns false. Otherwise it takes
        // the first non-null server that is not the current one. For servers [P, S] with P active
        // it picks S, and with S active it picks P.
        boolean changed = false;
        if (radiusConfig.getServers().size() > 1) {
            for (final RadiusServerConfig s : (List<RadiusServerConfig>) radiusConfig.getServers()) {
                if (s != null) {
                    if (s == activeServer) {
                        // we already got this one, we want to switch to a different server
                        continue;
                    }
                    activeServer = s;
                    changed = true;
                    break;
                }
            }
        } else {
            LOG.debug("changeActiveServer: no server to switch over to");
        }
        return changed;
    }

    /**
     * @return true if the active server is no longer the given one, either switched here or
     *         already switched by another request
     */
    private synchronized boolean switchFrom(final RadiusServerConfig failed) {
        // Compares by identity. If another request has already moved activeServer off the failed
        // server, it returns true without switching again, so two requests timing out on the same
        // server cause only one switch.
        if (activeServer != failed) {
            return true;
        }
        return initServerRdn();
    }

    /**
     * Removing an ACCESS_DENIED state means the next authenticate call creates a fresh
     * RadiusAuthSessionState instead of reusing the denied username and state. Any other state,
     * such as NEXT_CODE_REQUIRED, is kept.
     */
    @Override
    public final void checkStillAuthenticated(HttpServletRequest request) {
        final HttpSession sess = request.getSession(false);
        if (sess != null) {
            RadiusAuthSessionState sas =
                (RadiusAuthSessionState) sess.getAttribute("radius.RadiusAuthSessionState");
            if (null != sas && RadiusAuthState.ACCESS_DENIED == sas.getState()) {
                // Drop the state left behind after access was denied
                sess.removeAttribute("radius.RadiusAuthSessionState");
            }
        }
    }

    /**
     * Does nothing until an authenticator config is loaded. A blank configured label falls back to
     * the "default" bundle's login.radius.defaultlabel, with "two-factor" as its default.
     */
    @Override
    protected final void beforeAuthentication(HttpServletRequest request) {
        if (null != radiusConfig) {
            String label = radiusConfig.getLabel();
            if (StringUtils.isBlank(label)) {
                final PortalMessages mess = BrokerRequestHelper.getPortalMessages(request, "default");
                label = mess.getMessage("login.radius.defaultlabel",
                                            "two-factor");
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Using default label from default/login.radius.defaultlabel");
                }
            }

            if (LOG.isDebugEnabled()) {
                LOG.debug("Setting label('" + label + "') and sub type ('"
                        + radiusConfig.getSubType() + "') in request");
            }
            request.setAttribute("RADIUSSubType", radiusConfig.getSubType());
            request.setAttribute("RADIUSLabel", label);
        }
    }

    /**
     * Only a state marked RADIUS_AUTHENTICATED starts a session. In authenticate, that marking
     * happens only on ACCEPT from a server with accounting enabled, so other logins never reach
     * startSession.
     */
    @Override
    protected final void postChainProcessing(HttpServletRequest request) {
        // Start the RADIUS session once the request carries a PAEContext
        final HttpSession sess = request.getSession(false);
        if (sess != null) {
            RadiusAuthSessionState sas =
                (RadiusAuthSessionState) sess.getAttribute("radius.RadiusAuthSessionState");
            if (null != sas && RadiusAuthState.RADIUS_AUTHENTICATED == sas.getState()) {
                if (null != PAEContext.getContext(request)) {
                    sas.startSession();
                }
            }
        }
    }

    private void saveSsoCredentials(final String username, final String password,
            final RadiusAuthSessionState authSessionState, final HttpServletRequest request) {
        if (!"true".equals(request.getSession(true).getAttribute("radius.RadiusSSONotSupported"))) {
            if (request instanceof ReqWrapper) {
                final ReqWrapper rw = (ReqWrapper) request;
                final String winAuthId = WinAuthFilter.getWinAuthType();
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Saving password for user " + username
                        + " for use by Windows authentication filter");
                }
                // Split out the domain from the username if necessary
                final String[] parts = username.split("\\\\");
                String sharedUsername = username;
                if (2 == parts.length) {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Splitting '" + Truncate.truncateUserName(username)
                                + "' into domain '" + Truncate.truncateUserName(parts[0])
                                + "' and username '" + Truncate.truncateUserName(parts[1]) + "'");
                    }
                    sharedUsername = parts[1];
                    if (StringUtils.isNotBlank(parts[0])) {
                        setWrapperParameter(rw, winAuthId, "domain", parts[0]);
                    }
                    setSharedUid(sharedUsername, request.getSession(true));
                }
                setWrapperParameter(rw, winAuthId, "username", sharedUsername);
                // Store the original password input during challenge, not the tokencode
                final String valueToStore;
                // A password saved during an earlier challenge takes precedence over the value
                // passed in, so the Windows filter gets the password first typed and not the later
                // token code.
                if (authSessionState.hasWindowsPassword()) {
                    valueToStore = authSessionState.getWindowsPassword();
                } else {
                    valueToStore = password;
                }
                setWrapperParameter(rw, winAuthId, "password", valueToStore);
                // Setting "authType-" plus the Windows type to "true" makes that filter treat the
                // request as carrying its own credentials.
                rw.addParameter("authType-" + winAuthId, "true");
            }
        } else {
            LOG.debug("Client does not support RADIUS SSO");
        }
    }

    private static String extractUsername(String username) {
        final String[] parts = username.split("\\\\");
        if (2 == parts.length) {
            username = parts[1];
        }
        return username;
    }

    /**
     * The parameter key is the Windows auth type joined to the field name by joinWithDash, the
     * same scheme getDashedParameter uses to read this filter's own fields.
     */
    private static void setWrapperParameter(final ReqWrapper rw, final String winAuthId,
                                            final String parameter, final String valueToStore) {
        rw.addParameter(joinWithDash(winAuthId, parameter), valueToStore);
    }

    /**
     * A null realType returns without denying access. The incorrect-type message is set only when
     * some authType parameter was sent, and a request that asked for no RADIUS type passes through
     * untouched.
     */
    @Override
    public final void authenticate(HttpServletRequest request) {
        final String realType = getRequestedAuthType(request);
        final HttpSession sess = request.getSession(true);

        // Fail if an invalid authentication type was requested
        if (null == realType) {
            if (hasAuthTypeParameter(request)) {
                LOG.debug("RADIUS authentication: incorrect auth type requested");
                request.setAttribute("messageKey", "filters.auth.incorrect.type");
            }
            return;
        }

        // Bail out early nothing needs to be done if authType has been handled
        if (isAuthTypeHandled(sess)) {
            return;
        }

        // Retrieve shared state from a previous next token code request
        RadiusAuthSessionState authSessionState = (RadiusAuthSessionState) sess
            .getAttribute("radius.RadiusAuthSessionState");
        // Created and stored on the first call, so the session already holds a state before any
        // failure path needs to update it.
        if (null == authSessionState) {
            authSessionState = new RadiusAuthSessionState();
            sess.setAttribute("radius.RadiusAuthSessionState", authSessionState);
        }

        // First look at the request parameters, and if that doesn't contain a username, look in
        // the auth session state
        String username = getDashedParameter(request, realType, "username");
        // During a next-code round the form may omit the username, so the one saved by the earlier
        // CHALLENGE is used.
        if (StringUtils.isBlank(username) && null != authSessionState) {
            username = authSessionState.getUsername();
        }
        final String displayUsername = Truncate.truncateUserName(username);

        final String passcode = getDashedParameter(request, realType, "passcode");
        final String tokencode = getDashedParameter(request, realType, "tokencode");

        // get the credentials either from the full tokencode field or from the separate
        // tokencode field (nexttokencode)
        final String code = null != authSessionState
            && authSessionState.getState() == RadiusAuthState.NEXT_CODE_REQUIRED
            && null != tokencode && tokencode.length() > 0 ? tokencode : passcode;

        // The code is the tokencode only when the state is NEXT_CODE_REQUIRED and that field is
        // non-empty; otherwise it is the passcode. A blank username or code skips RADIUS entirely
        // and goes to the wrong-state denial below.
        if (null != username && null != code && username.length() > 0 && code.length() > 0) {
            if (LOG.isDebugEnabled()) {
                // mere presence of tokencode is important but never output or log the value!
                LOG.debug("RADIUS authentication: user credentials supplied for user "
                    + displayUsername);
            }

            // On a shared-UID mismatch it returns with only a message key set: no RADIUS call, no
            // failure event, and no change to the session state.
            if (!matchesSharedUid(username, sess)) {
                request.setAttribute("messageKey", "filters.auth.win.usernames.dontmatch");
                return;
            }

            // toFail stays true unless ACCEPT, or CHALLENGE with a state value, clears it.
            // switchOnTimeout starts true, so every reply other than a timeout that switched
            // servers ends the loop after one attempt.
            boolean toFail = true;
            boolean switchOnTimeout = true;
            int attempts = 0;
            EventType failureEvent = EventType.BROKER_USER_AUTHFAILED_RADIUS_ACCESS_DENIED;
            final long authStarted = System.currentTimeMillis();
            do {
                LOG.debug("RADIUS authentication attempt #" + attempts);
                // activeServer is read once into a local, so the client, name mapping and log
                // messages of one attempt all use the same server even if another request switches
                // it meanwhile.
                final RadiusServerConfig server = activeServer;
                try {
                    final RadiusClient client = RadiusClientImpl.create(server);
                    ++attempts;
                    byte[] state = null;

                    // The state bytes from an earlier CHALLENGE are sent back so the server links
                    // this code to that exchange; on a first attempt the state is null.
                    if (authSessionState.hasRadiusSessionId()) {
                        state = authSessionState.getRadiusSessionId();
                        if (LOG.isDebugEnabled()) {
                            LOG.debug("RADIUS session state: " + state.toString());
                        }
                    }
                    final RadiusResponse resp =
                        client.authenticate(server.mapUsername(username), code, state);
                    if (LOG.isDebugEnabled()) {
                        LOG.debug(Integer.toString(resp.getConnectionAttempts())
                                + " connection attempt(s) to " + server.getHostname());
                    }
                    switch (resp.getType()) {
                        case ACCEPT:
                            LOG.debug("authentication successfull");
                            toFail = false;
                            markAuthTypeUsed(sess);
                            // With mapping on, the shared UID comes from the mapped name. In both
                            // cases extractUsername drops any domain prefix.
                            if (nameMapping) {
                                setSharedUid(extractUsername(server.mapUsername(username)), sess);
                            } else {
                                setSharedUid(extractUsername(username), sess);
                            }
                            // an accounting request is done in a session context
                            if (server.isAccountingEnabled()) {
                                // Only accounting-enabled servers get the config, server, username
                                // and next request id saved; postChainProcessing later uses the
                                // marked state to start the session.
                                authSessionState.markRadiusAuthenticated(radiusConfig,
                                                                         server,
                                                                         username, client.nextId());
                                sess.setAttribute("radius.RadiusAuthSessionState",
                                                  authSessionState);
                            }
                            final String radiusPW = resp.getCustomAttr();
                            // A non-empty custom attribute from the reply replaces the code as the
                            // password and clears any saved challenge password, so
                            // saveSsoCredentials uses the reply's value. The saved password is
                            // cleared again after the branch, so it never outlives a successful
                            // login.
                            if (windowsSsoEnabled || null != radiusPW && !radiusPW.isEmpty()) {
                                LOG.debug("Windows SSO enabled or password in custom attribute");
                                String passwd = code;
                                if (null != radiusPW && !radiusPW.isEmpty()) {
                                    passwd = radiusPW;
                                    authSessionState.setWindowsPassword(null);
                                    LOG.debug("Stored password from custom attribute");
                                }
                                if (nameMapping) {
                                    saveSsoCredentials(server.mapUsername(username), passwd,
                                                       authSessionState, request);
                                } else {

                                    saveSsoCredentials(username, passwd, authSessionState, request);
                                }
                                request.setAttribute("force.login.on.password.expired", "true");
                            }
                            authSessionState.setWindowsPassword(null);
                            break;
                        case REJECT:
                            LOG.debug("authentication rejected");
                            // A rejection during a next-code round is reported with a separate
                            // event type from a rejection of the first code.
                            if (RadiusAuthState.NEXT_CODE_REQUIRED == authSessionState.getState()) {
                                failureEvent = EventType.BROKER_USER_AUTHFAILED_RADIUS_CHALLENGE_RESPONSE_REJECTED;
                            }
                            break;
                        case CHALLENGE:
                            LOG.debug("authentication challenge");
                            // check for a session state value
                            if (resp.hasState()) {
                                toFail = false;
                                // The lock on the session's state object keeps concurrent requests
                                // in the same session from mixing the username, state bytes and
                                // saved password.
                                synchronized (authSessionState) {
                                    // keep everything the next code request needs; this state is
                                    // user dependent
                                    setSharedUid(extractUsername(username), sess);
                                    authSessionState.setUsername(username);
                                    authSessionState.setRadiusSessionId(resp.getState());
                                    authSessionState.setState(RadiusAuthState.NEXT_CODE_REQUIRED);
                                    request.setAttribute("messageKey", "filters.auth.securid.nexttokencode");
                                    final String challenge =
                                        StringUtil.xmlSanitizeString(resp.getMessage());
                                    if (StringUtils.isNotBlank(challenge)) {
                                        request.setAttribute("RADIUSChallengeString", challenge);
                                    }

                                    // Only the first code typed in a challenge sequence is saved
                                    // as the Windows password, because hasWindowsPassword blocks
                                    // later token codes from overwriting it.
                                    if (windowsSsoEnabled && !authSessionState.hasWindowsPassword()) {
                                        if (LOG.isDebugEnabled()) {
                                            LOG.debug("Temporarily saved password for user "
                                                      + displayUsername);
                                        }
                                        authSessionState.setWindowsPassword(code);
                                    }
                                    sess.setAttribute("radius.RadiusAuthSessionState",
                                                      authSessionState);
                                }
                            }
                            break;
                        case TIMEOUT:
                            LOG.warn("Received timeout");
                            final RadiusServerConfig prevServer = server;
                            // true if no switch happened as there is no other server to switch to
                            switchOnTimeout = !switchFrom(prevServer);
                            // give up after the second attempt
                            switchOnTimeout = switchOnTimeout || attempts >= 2;
                            // switchOnTimeout becomes true when no other server was available or
                            // two attempts have been made. For example, the first timeout on P
                            // switches to S and retries with a failover event; a second timeout,
                            // on S, has attempts at 2, so it sends the all-servers-failed event
                            // and stops.
                            if (switchOnTimeout) {
                                notifyAllServersFailed(radiusConfig, prevServer);
                            } else {
                                notifyServerFailover(activeServer, prevServer);
                            }
                            break;
                        case FAILED:
                            // there might be IO failures
                            LOG.debug("authentication failure (not timeout)");
                            break;
                        default:
                            LOG.error("Unexpected RADIUS response type");
                    }

                } catch (final RadiusException e) {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("RADIUS failure: " + e.getMessage());
                    }
                    // Only an unknown host triggers failover here. Any other RadiusException ends
                    // the loop and leads to denial, as switchOnTimeout is still true.
                    if (null != e.getCause() && e.getCause() instanceof UnknownHostException) {
                        final RadiusServerConfig prevServer = server;
                        LOG.warn("Unknown radius host: " + prevServer.getHostname());
                        switchOnTimeout = !switchFrom(prevServer);
                        if (switchOnTimeout) {
                            notifyAllServersFailed(radiusConfig, prevServer);
                        } else {
                            notifyServerFailover(activeServer, prevServer);
                        }
                    }
                }
            } while (!switchOnTimeout && attempts < 2); /*
                                                         * retry failover to one other server
                                                         */

            final long authDuration = System.currentTimeMillis() - authStarted;
            // The duration covers every attempt, including any retry on a second server.
            if (LOG.isDebugEnabled()) {
                LOG.debug("RADIUS authentication took " + authDuration + " ms");
            }

            // Failures are answered no sooner than timeoutMillis after the start. With the default
            // 15000 ms and an attempt that took 3000 ms, the thread sleeps another 12000 ms. An
            // attempt that already took 15000 ms or more adds no delay.
            if (toFail) {
                final long extraDelay = timeoutMillis - authDuration;
                if (extraDelay > 0) {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Delaying failure response by additional " + extraDelay + " ms");
                    }
                    try {
                        Thread.sleep(extraDelay);
                    } catch (final InterruptedException e) {
                        LOG.debug("auth fail sleep interrupted");
                    }
                }
            }

            if (toFail) {
                denyAccess(request, authSessionState, username, failureEvent);
            }
        } else {
            // This path is taken whenever the username or code is blank after the fallbacks above.
            LOG.warn("Wrong state / request parameter combination unknown. "
                + "RADIUS authentication failed.");
            denyAccess(request, authSessionState, username,
                       EventType.BROKER_USER_AUTHFAILED_RADIUS_WRONG_STATE);
        }
        // When no username could be found, this falls back to the request's "username" attribute,
        // which denyAccess sets from the session state.
        request.setAttribute("securIDUser",
                             null == username ? request.getAttribute("username") : username);
    }

    /**
     * Expects active to be the newly selected server and failed the one just abandoned; both
     * hostnames go into the event.
     */
    private void notifyServerFailover(final RadiusServerConfig active,
                                      final RadiusServerConfig failed) {
        LOG.warn("Active RADIUS server is now " + active.getHostname() + ", was "
            + failed.getHostname());
        final Event event = eventLogger.create(EventType.BROKER_RADIUS_SERVER_FAILOVER);
        event.put(EventAttribute.PROP_RADIUS_ACTIVE_SERVER, active.getHostname());
        event.put(EventAttribute.PROP_RADIUS_FAILED_SERVER, failed.getHostname());
        eventLogger.send(event);
    }

    /**
     * If several servers share a type, the last in list order is reported. Types other than
     * PRIMARY and SECONDARY are skipped, and a missing role is reported as "N/A".
     */
    private void notifyAllServersFailed(final RadiusConfig conf, final RadiusServerConfig failed) {
        LOG.error("Comunication will all RADIUS servers failed. Last tried " + failed.getHostname());
        RadiusServerConfig primary = null;
        RadiusServerConfig secondary = null;
        for (final RadiusServerConfig s : (List<RadiusServerConfig>) conf.getServers()) {
            switch (s.getServerType()) {
                case PRIMARY:
                    primary = s;
                    break;
                case SECONDARY:
                    secondary = s;
                    break;
            }
        }
        final Event event = eventLogger.create(EventType.BROKER_RADIUS_ALL_SERVER_FAIL);
        String primServer = "N/A";
        if (null != primary) {
            primServer = primary.getHostname();
        }
        String secServer = "N/A";
        if (null != secondary) {
            secServer = secondary.getHostname();
        }
        event.put(EventAttribute.PROP_RADIUS_PRIMARY_SERVER, primServer);
        event.put(EventAttribute.PROP_RADIUS_SECONDARY_SERVER, secServer);
        event.put(EventAttribute.PROP_RADIUS_FAILED_SERVER, failed.getHostname());
        eventLogger.send(event);
    }

    /**
     * Setting ACCESS_DENIED and clearing the RADIUS state bytes drops any pending challenge, so
     * the next attempt restarts with a first code; checkStillAuthenticated later removes the
     * denied state. The failure event and failAuthentication run even when the session state is
     * null.
     */
    private void denyAccess(final HttpServletRequest request,
                            final RadiusAuthSessionState authSessionState,
                            final String username, final EventType failureEvent) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("Access denied for user: " + username);
        }
        if (authSessionState != null) {
            final HttpSession sess = request.getSession(true);
            authSessionState.setState(RadiusAuthState.ACCESS_DENIED);
            authSessionState.setRadiusSessionId(null);
            sess.setAttribute("radius.RadiusAuthSessionState", authSessionState);
            request.setAttribute("username", authSessionState.getUsername());
        }
        final Event ev = eventLogger.create(failureEvent);
        ev.put(EventAttribute.PROP_USER_DISPLAY, Truncate.truncateUserName(username));
        eventLogger.send(ev);
        failAuthentication(request);
    }

    /**
     * Both checks are plain prefix matches on normalized DNs. A "Properties" change under this
     * server's entry reloads all settings, and an "Authenticator" change under the current
     * authenticator's RDN reloads only the servers and resets activeServer to PRIMARY. An
     * authenticator change does nothing before any config has been loaded.
     */
    @Override
    protected final void reconfigure(final String category, final PropertyBag newBag) {
        final String newCategory = newBag.get("Category", "");
        final String newTarget = Util.normaliseDN(newBag.get("Target", ""));
        final String base = Util.normaliseDN(getServerRdn());
        if ("Properties".equalsIgnoreCase(newCategory)
                && newTarget.startsWith(base)) {
            getMySettings();
        } else if (null != radiusConfig
                && "Authenticator".equalsIgnoreCase(newCategory)
                && newTarget.startsWith(radiusConfig.getRdn())) {
            LOG.debug("Reloading authenticator: " + newTarget);
            loadAuthenticator(newTarget);
        }
    }
}
