/*
 * Authenticates users against Windows domains with a username and password, and runs the
 * change-password flow for users whose password has expired or must change. performAuthentication
 * picks one of two paths. If the session holds an expired-password marker, it handles the change
 * form and then logs in with the new password. Otherwise it reads the username, password and
 * domain from the request, resolves the placeholder domain and calls doLoginAttempt.
 * doLoginAttempt either binds a PAEContext to the session or logs a failure event; the two failure
 * handlers map errors to message keys and may set the session markers that start the change flow
 * on the next request. The netbiosByDomain map is rebuilt at init and on every domain-change
 * callback.
 */
package net.calvero.portal.filters;

import lombok.SneakyThrows;
import com.jaldetro.directory.model.AdDomain;
import com.vmware.vdi.adamwrapper.ad.AdAdapter;
import com.vmware.vdi.adamwrapper.ad.AdUserAuthInfo;
import com.vmware.vdi.adamwrapper.ad.DomainChangeListener;
import com.vmware.vdi.adamwrapper.ad.HorizonAdServiceClient;
import com.vmware.vdi.adamwrapper.ad.LdapAdDomainConfig;
import com.vmware.vdi.adamwrapper.ad.NoTrustAuthException;
import com.vmware.vdi.adamwrapper.ad.NoTrustPasswordChangeException;
import com.vmware.vdi.adamwrapper.ad.WinAuthAdAdapter;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.FatalAuthException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.WinAuthChangePasswordException;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.calvero.pae.profile.model.PAEContext;

/**
 * Registers itself with the domain configuration so that a domain change rebuilds netbiosByDomain
 * and the servlet-context domain list.
 */
public class NextGenWinAuthFilter
        extends CalveroAuthFilter
        implements DomainChangeListener
{
    private static final Logger logger = Logger.getLogger(NextGenWinAuthFilter.class);
    /**
     * Keys are lowercase DNS names or suffixes, and values are NetBIOS or persisted domain names.
     * refreshDomains assigns a whole new map rather than editing this one.
     */
    private Map netbiosByDomain;

    @Override
    public void init(final FilterConfig filterConfig)
    {
        super.init(filterConfig);
        // When the feature is off, no map or context attributes are built and no listeners are
        // registered.
        if (HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
            // The map is built before the listeners are registered, so a later callback only has
            // to rebuild it.
            refreshDomains();
            LdapAdDomainConfig.getInstance().setNoTrustDomainChangeListener(this);
            // The string is the key this filter is registered under in the listener list.
            WinAuthAdAdapter.getInstance().addCsDomainChangeListener("NextGenWinAuthFilter", this);
        }
    }

    @Override
    public void domainChanged()
    {
        // Any domain change triggers a full rebuild rather than an update of a single entry.
        refreshDomains();
    }

    private void refreshDomains()
    {
        // Fresh collections are filled and published only at the end, so the filter never holds a
        // half-built map.
        Map map = new HashMap();
        Set set = new HashSet();
        addNetbiosDomains(map, set);
        // Persisted domains are added second, so for the same lowercase suffix key HashMap.put
        // replaces the NetBIOS entry. The set drops duplicate names.
        addPersistedDomains(map, set);
        ServletContext servletContext = filterConfig.getServletContext();
        servletContext.setAttribute("domains", set);
        // resolveDomain compares against this same placeholder string, ignoring case.
        servletContext.setAttribute("identifiableDummyDomain", "*DefaultDomain*");
        // Assigned last, after the context attributes have been set.
        netbiosByDomain = map;
    }

    private static void addNetbiosDomains(final Map netbiosByDomain, final Set domains)
    {
        // The adapter's map runs from NetBIOS name to DNS name and is inverted here. For example,
        // the entry ("CORP", "corp.example.com") puts "corp.example.com" -> "CORP" into the map
        // and adds "CORP" to the set.
        final Map<String, String> nbByDns = WinAuthAdAdapter.getInstance().getUnfilteredNetbiosToDnsMap();
        for (Map.Entry<String, String> entry : nbByDns.entrySet()) {
            netbiosByDomain.put(entry.getValue().toLowerCase(), entry.getKey());
            domains.add(entry.getKey());
        }
    }

    private static void addPersistedDomains(final Map netbiosByDomain, final Set domains)
    {
        final LdapAdDomainConfig config = LdapAdDomainConfig.getInstance();
        final List<String> domainNames = config.getPersistedDomains();
        for (String domainName : domainNames) {
            try {
                final AdDomain domain = config.getDomain(domainName);
                // A name with no domain object is skipped without logging.
                if (domain != null) {
                    netbiosByDomain.put(domain.getSuffix().toLowerCase(), domainName);
                    domains.add(domainName);
                }
            } catch (Exception e) {
                // Each domain gets its own try, so one failing lookup is logged and the remaining
                // domains are still added.
                logger.error("Failed to update no-trust domain : {}. Error : {}", new Object[]{domainName, e.getMessage()});
            }
        }
    }

    /**
     * Static so callers can read the type without an instance; it returns the same value as
     * getAuthType.
     */
    public static String getDefaultAuthType()
    {
        return "windows-password";
    }

    @Override
    public String getAuthType()
    {
        return "windows-password";
    }

    @Override
    public CalveroAuthFilter.SsoCredentialFamily getSsoFamily()
    {
        return CalveroAuthFilter.SsoCredentialFamily.AD_PASSWORD;
    }

    @Override
    @SneakyThrows
    public final void performAuthentication(HttpServletRequest req)
    {
        // Null means the request chose neither this filter's type nor the expired-password type,
        // so the filter leaves the request alone.
        final String authType = getRequestedAuthType(req);

        if (authType == null)
        {
            return;
        }

        logger.debug("Attempting authentication against AD");

        // The session is created if absent because both paths may store markers or a context in
        // it.
        final HttpSession session = req.getSession(true);
        String username, domain = null;
        DestroyableString password;

        // Holds the username stored by a failure handler on an earlier request. Its presence
        // switches this request into the change-password flow.
        final String expiredPremId = (String) session.getAttribute("pae.password.expired");

        if (expiredPremId != null)
        {
            // Any non-null Cancel value abandons the change: the marker is dropped and the context
            // stashed under change.password.paeCtx is restored as paeCtx.
            final String action = getDashedParameter(req, authType, "Cancel");

            if (action != null)
            {
                session.removeAttribute("pae.password.expired");
                session.setAttribute("paeCtx", session.getAttribute("change.password.paeCtx"));
                session.removeAttribute("change.password.paeCtx");
                return;
            }

            // Each value is decrypted from the request and is null when the parameter is absent.
            DestroyableString oldPassword = Utils.getDecryptedParameter(req, authType, "oldPassword");
            DestroyableString newPassword1 = Utils.getDecryptedParameter(req, authType, "newPassword1");
            DestroyableString newPassword2 = Utils.getDecryptedParameter(req, authType, "newPassword2");

            if (oldPassword != null && newPassword1 != null && newPassword2 != null)
            {
                // The two new passwords are compared byte for byte; a mismatch only sets the
                // notidentical message and returns.
                if (Arrays.equals(newPassword2.getBytes(), newPassword1.getBytes()))
                {
                    final String domainInSession = (String) session.getAttribute("pae.password.expired.domain");

                    try
                    {
                        // Get AdAdapter for change password, WinAuthAdAdapter or NoTrustAdAdapter
                        final AdAdapter adAdapter = AdAdapter.getAdAdapterByUpnOrDomain(expiredPremId, domainInSession);
                        // Every catch below returns, so the event logging, the delay and the login
                        // with the new password run only after a successful change.
                        adAdapter.changeExpiredPassword(domainInSession, expiredPremId, oldPassword, newPassword1);

                        // Password change worked - now attempt to logon with new password
                        final String userId = String.join("\\", domainInSession, expiredPremId);
                        final SessionEventLogger eventLogger = new SessionEventLogger();
                        eventLogger.logRequestUser(req, userId);
                        eventLogger.createAndSend(EventType.BROKER_USERCHANGEDPASSWORD);
                        // The markers are cleared only on success, so a failed attempt keeps the
                        // user in the change flow for a retry.
                        session.removeAttribute("pae.password.expired");
                        session.removeAttribute("pae.password.expired.domain");
                    } catch (WinAuthChangePasswordException e)
                    {
                        // The code is logged as unsigned hex, for example -2147024891 is logged as
                        // 80070005.
                        logger.error("Failed to change password for " + expiredPremId + ": " + Integer.toHexString(e.getErrorCode()));
                        logger.trace("Failed to change password", e);

                        String messageKey = null;
                        String message = null;

                        // The case labels are the signed 32-bit forms of the hex values in the
                        // trailing comments, because those values exceed Integer.MAX_VALUE.
                        switch (e.getErrorCode())
                        {
                            case -2147024891: // 0x80070005
                                logger.error(expiredPremId + " does not have permission to change their password");
                                messageKey = "filters.auth.win.pass.cannot.change";
                                break;
                            case -2147022651: // 0x800708C5
                                // A configured policy text is shown as a literal message instead
                                // of a localized key.
                                final String lPolicyErrorMessage = CommonConfiguration
                                        .getCommonConfiguration()
                                        .getPasswordPolicyErrorMessage();
                                if (lPolicyErrorMessage != null)
                                {
                                    message = lPolicyErrorMessage;
                                }
                                else
                                {
                                    // toHexString gives lowercase hex, so this key becomes
                                    // "filters.auth.win.pass.changefailed.800708c5".
                                    messageKey = "filters.auth.win.pass.changefailed." + Integer.toHexString(e.getErrorCode());
                                }
                                break;
                            case -2147016657: // 0x8007202F
                                messageKey = "filters.auth.win.pass.changefailed." + Integer.toHexString(e.getErrorCode());
                                break;
                            default:
                                messageKey = "filters.auth.win.pass.changefailed";
                                break;
                        }

                        // Both attributes are always set, and for the policy case exactly one of
                        // them is null.
                        req.setAttribute("message", message);
                        req.setAttribute("messageKey", messageKey);
                        return;
                    } catch (WinAuthCodifiedException e)
                    {
                        // 1326: ERROR_LOGON_FAILURE
                        if (e.getCode() == 1326)
                        {
                            // 1326 on a password change is reported as a wrong old password rather
                            // than a bad username.
                            logger.error("Incorrect old password for " + expiredPremId);
                            logger.trace("Incorrect old password", e);
                            req.setAttribute("messageKey", "filters.auth.win.pass.changefailed.badold");
                            return;
                        }
                        else
                        {
                            // The shared handler reads the username and domain from the request
                            // parameters, not from the session marker, and may set the expired
                            // markers again.
                            handleWinAuthFailure(e, req);
                            return;
                        }
                    } catch (NoTrustPasswordChangeException ntpce)
                    {
                        logger.error("NoTrustPasswordChangeException while changing password for "
                                + expiredPremId + ": " + ntpce.getMessage());
                        logger.trace("NoTrustPasswordChangeException while changing password", ntpce);

                        // A pre-authentication error is treated as a wrong old password, and a
                        // soft error as a rejected new password; anything else gets the generic
                        // failure key.
                        if (ntpce.isPreauthError())
                        {
                            logger.error("Incorrect old password for " + expiredPremId);

                            req.setAttribute("messageKey", "filters.auth.win.pass.changefailed.badold");
                            return;
                        }
                        else if (ntpce.isSoftError())
                        {
                            logger.error("New password not accepted for " + expiredPremId);
                            req.setAttribute("messageKey", "filters.auth.nextgenwin.pass.changefailed.cantsetnewpass");
                            return;
                        }
                        else
                        {
                            req.setAttribute("messageKey", "filters.auth.win.pass.changefailed");
                            return;
                        }

                    } catch (NoTrustAuthException ntae)
                    {
                        // The guard avoids building the string when debug logging is off.
                        if (logger.isDebugEnabled())
                            logger.debug("NoTrustAuthException while changing password for " + expiredPremId + ": " + ntae.getMessage());

                        NoTrustAuthException.NoTrustAuthFailureType failureType = ntae.getFailureType();
                        if (failureType == NoTrustAuthException.NoTrustAuthFailureType.BAD_USER_PASSWORD)
                        {
                            logger.error("Incorrect old password for " + expiredPremId);
                            logger.trace("Incorrect old password", ntae);

                            req.setAttribute("messageKey", "filters.auth.win.pass.changefailed.badold");
                            return;
                        }
                        else
                        {
                            // Any failure type other than a bad password goes to the shared
                            // mapping, which may set the session markers again.
                            handleNoTrustFailure(ntae, req);
                            return;
                        }

                    } catch (Exception e)
                    {
                        // Catch-all for any other failure, so no unexpected exception escapes the
                        // change flow; the user sees the generic failure key.
                        logger.error("Password change for " + expiredPremId + " failed in unexpected way: " + e, e);
                        req.setAttribute("messageKey", "filters.auth.win.pass.changefailed");
                        return;
                    }

                    // The optional pause is read in milliseconds from the named setting; the
                    // default of 0 skips it.
                    long lDelayPasswordChangeAndLogon = CommonConfiguration.getCommonConfiguration().getLongNvp("cs-delaybetweenpwdchangeandlogon", 0L);
                    if (lDelayPasswordChangeAndLogon != 0)
                    {
                        if (logger.isDebugEnabled())
                        {
                            logger.debug("Delaying " + lDelayPasswordChangeAndLogon + " milliseconds between password change and logon");
                        }
                        try
                        {
                            // An interruption is only logged, and the login below still runs.
                            Thread.sleep(lDelayPasswordChangeAndLogon);
                        } catch (InterruptedException ie)
                        {
                            if (logger.isDebugEnabled())
                            {
                                logger.debug("Interrupted whilst delaying: " + ie.getMessage());
                            }
                        }
                    }

                    // The login uses the session's username and domain with the just-set new
                    // password.
                    username = expiredPremId;
                    password = newPassword1;

                    // The domain comes straight from the session, so resolveDomain is not applied
                    // on this path.
                    doLoginAttempt(req, username, password, domainInSession);

                    // Set after the login attempt, whatever its outcome.
                    session.setAttribute("messageJsp", "passwordChanged.jsp");
                    return;
                }
                else
                {
                    req.setAttribute("messageKey", "filters.auth.win.pass.notidentical");
                    return;
                }
            }

            // Reached when any of the three parameters is null. For example, with only
            // newPassword2 absent the text is "Missing parameter(s): newPassword2".
            final StringBuilder b = new StringBuilder("Missing parameter(s):");

            if (oldPassword == null)
                b.append(" oldPassword");
            if (newPassword1 == null)
                b.append(" newPassword1");
            if (newPassword2 == null)
                b.append(" newPassword2");

            // The checked exception propagates without a throws clause because of @SneakyThrows.
            throw new FatalAuthException(b.toString(), "filters.auth.win.pass.missing.param");
        }

        // The username may be null, in which case doLoginAttempt only pushes and pops the log
        // context.
        username = getDashedParameter(req, getRequestedAuthType(req), "username");
        password = Utils.getDecryptedParameter(req, authType, "password");
        if (password == null)
        {
            throw new FatalAuthException("Missing parameter(s): password", "filters.auth.win.pass.missing.param");
        }
        // With end-to-end encryption enforced, the raw parameter must carry the encryption tag
        // even though a decrypted value was already obtained.
        if (CommonConfiguration.getCommonConfiguration().getEnforceE2EEncryption())
        {
            final String encpass = getDashedParameter(req, getRequestedAuthType(req), "password");
            if (!SecurityManagerUtil.isTagged(encpass))
            {
                throw new FatalAuthException("Password encryption required: Incompatible security settings", "xml.security.configuration.incompatible");
            }
        }
        // The raw value may be the placeholder, which resolveDomain replaces.
        domain = getDashedParameter(req, getRequestedAuthType(req), "domain");
        domain = resolveDomain(username, domain);
        doLoginAttempt(req, username, password, domain);
    }

    private String resolveDomain(final String username, final String domain) throws FatalAuthException
    {
        String retDomain = domain;
        if ("*DefaultDomain*".equalsIgnoreCase(domain))
        {
            if (AdminUtils.isAUpn(username))
            {
                retDomain = null;
            }
            else if (netbiosByDomain.size() != 1 || CommonConfiguration.getCommonConfiguration().getReplaceDummyDomainWithNull())
            {
                // Also thrown when configuration asks that the placeholder be replaced with null,
                // even if there is a single domain.
                throw new FatalAuthException("Domain missing or invalid", "filters.auth.win.pass.invalid.domain");
            }
            else
            {
                // The map holds exactly one entry here, so its only value is the domain to use.
                retDomain = (String) netbiosByDomain.values().iterator().next();
            }
        }
        return retDomain;
    }

    private static boolean isDomainCheckIgnored(final HttpSession session)
    {
        // True only for a case-insensitive "true"; a missing attribute gives false.
        return "true".equalsIgnoreCase((String) session.getAttribute("ignoreDomainCheck"));
    }

    /**
     * Runs one login attempt. On success the context is bound to the session; on failure an event
     * is sent and the chain is either failed after a delay or stopped.
     */
    private void doLoginAttempt(HttpServletRequest req, String username, DestroyableString password, String domain)
    {
        final HttpSession session = req.getSession(true);

        // The truncated username becomes the log context, and the finally block pops it on every
        // path.
        NDC.push(Truncate.truncateUserName(username));
        try {
            // A null username sends no event and sets no message.
            if (username != null) {
                // The start time feeds the failure delay, which takes the time already spent into
                // account.
                final long authStart = TimeUtil.getElapsedTimeMillis();
                boolean delayFailedAuth = false;
                PAEContext ctx = null;
                // This default remains when the user or domain check fails and no exception sets a
                // more specific type.
                EventType evType = EventType.BROKER_USER_AUTHFAILED_GENERAL;
                try {
                    // A null domain passes only when the session allows skipping the domain check;
                    // a non-null domain must pass the shared-domain match.
                    if (isSharedUidMatching(username, session)
                            && (isSharedDomainMatching(domain, session) || domain == null && isDomainCheckIgnored(session))) {
                        logger.trace("doLoginAttempt: before authenticateUser");
                        ctx = authenticateUser(domain, username, password, session);
                        username = ctx.getUser();
                        domain = ctx.getDomain();
                        logger.trace("doLoginAttempt: after authenticateUser");
                    } else {
                        // ctx stays null here, so the failure branch below sends the general event
                        // without a delay.
                        req.setAttribute("messageKey", "filters.auth.win.usernames.dontmatch");
                    }
                } catch (WinAuthCodifiedException e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("WinAuthCodifiedException: " + e.getLocalizedMessage());
                    }
                    // no delay for ERROR_PASSWORD_MUST_CHANGE (1907) and ERROR_PASSWORD_EXPIRED (1330)
                    if (e.getCode() != 1907 && e.getCode() != 1330) {
                        delayFailedAuth = true;
                    }
                    // The handler sets the message key and picks the event type that is sent
                    // below.
                    evType = handleWinAuthFailure(e, req);
                } catch (WinAuthException e) {
                    logger.error("WinAuth authentication failed", e);
                    req.setAttribute("messageKey", "filters.auth.win.authfailed");
                    evType = EventType.BROKER_USER_AUTHFAILED_GENERAL;
                } catch (NoTrustAuthException ntae) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("NoTrustAuthException: " + ntae.getMessage());
                    }
                    evType = handleNoTrustFailure(ntae, req);
                } catch (Exception e) {
                    logger.error("WinAuth authentication failed", e);
                    req.setAttribute("messageKey", "filters.auth.win.authfailed");
                    evType = EventType.BROKER_USER_AUTHFAILED_GENERAL;
                }
                // A non-null context is the only signal of success; every catch leaves it null.
                if (ctx != null) {
                    ctx.bindToSession(req);
                    markAuthTypeUsed(session);
                } else {
                    // On failure the identity is built from whatever domain and username the
                    // attempt used.
                    final String userId = Truncate.truncateUserName(AdminUtils.getUserIdentity(domain, username));
                    logger.info("User " + userId + " has failed to authenticate to VDM");
                    final SessionEventLogger eventLogger = new SessionEventLogger();
                    eventLogger.logRequestUser(req, userId);
                    eventLogger.createAndSend(evType);
                    // Only codified errors other than 1907 and 1330 get the delay; the earlier
                    // fail count comes from the "failcount" attribute, with null treated as 0.
                    if (delayFailedAuth) {
                        final Integer prevFailCount = (Integer) getAuthAttribute(session, "failcount");
                        Utils.delayLogonFailure((prevFailCount == null ? 0 : prevFailCount),
                                TimeUtil.getPrecisionDuration(authStart, TimeUtil.Units.MILLISECONDS));
                        failAuthentication(req);
                    } else {
                        // No-trust failures, mismatched users and the must-change and expired
                        // codes stop the chain without the delay.
                        stopAuthChain(req);
                    }
                }
            }
        } finally {
            NDC.pop();
        }
    }

    /**
     * Maps a no-trust failure type to a message key and event type. The username and domain are
     * read again from the request and resolved as at login; if resolution throws, its message key
     * is used with the general event.
     */
    private EventType handleNoTrustFailure(final NoTrustAuthException ntae, final HttpServletRequest req)
    {
        final HttpSession session = req.getSession(true);

        // some copy-n-paste to get hold of username/domain
        final String authType = getRequestedAuthType(req);
        final String username = getDashedParameter(req, authType, "username");
        String domain = getDashedParameter(req, authType, "domain");

        try
        {
            domain = resolveDomain(username, domain);
        } catch (FatalAuthException e)
        {
            logger.error("Error in retrieving domain {}", new Object[]{domain, e});
            req.setAttribute("messageKey", e.getUserMsgKey());
            return EventType.BROKER_USER_AUTHFAILED_GENERAL;
        }

        // Map no trust failure types onto win failure types
        NoTrustAuthException.NoTrustAuthFailureType failureType = ntae.getFailureType();
        switch (failureType)
        {
            case BAD_USER_PASSWORD:
                req.setAttribute("messageKey", "filters.auth.win.error.bad.username.password");
                return EventType.BROKER_USER_AUTHFAILED_BAD_USER_PASSWORD;
            case ACCOUNT_DISABLED:
                req.setAttribute("messageKey", "filters.auth.win.error.account.disabled");
                return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_DISABLED;
            case PASSWORD_EXPIRED:
                // When a force-login attribute is present on the request, only the message is
                // shown. Otherwise the username and domain are stored so the next request enters
                // the change flow.
                if (req.getAttribute("force.login.on.password.expired") != null)
                {
                    req.setAttribute("messageKey", "filters.auth.win.pass.expired.force.login");
                }
                else
                {
                    req.setAttribute("messageKey", "filters.auth.win.pass.expired");
                    // Store the username and domain in session for password change during next request
                    session.setAttribute("pae.password.expired", username);
                    session.setAttribute("pae.password.expired.domain", domain);
                }
                // Called in both branches of the expired case.
                setKeepSessionId(req);
                return EventType.BROKER_USER_AUTHFAILED_PASSWORD_EXPIRED;
            case PASSWORD_MUST_CHANGE:
                if (req.getAttribute("force.login.on.password.expired") != null)
                {
                    req.setAttribute("messageKey", "filters.auth.win.pass.mustchange.force.login");
                }
                else
                {
                    req.setAttribute("messageKey", "filters.auth.win.error.pass.mustchange");
                    // Store the username and domain in session for password change during next request
                    session.setAttribute("pae.password.expired", username);
                    session.setAttribute("pae.password.expired.domain", domain);
                }
                setKeepSessionId(req);
                return EventType.BROKER_USER_AUTHFAILED_PASSWORD_MUST_CHANGE;
            // Every other failure type, as well as the mapped ones above, gets a message key; this
            // one is the generic failure key.
            default:
                logger.error("NoTrust general authentication failure " + ntae.getMessage());
                logger.debug("NoTrust authentication failed", ntae);
                req.setAttribute("messageKey", "filters.auth.win.authfailed");
                return EventType.BROKER_USER_AUTHFAILED_GENERAL;
        }
    }

    /**
     * Maps a Win32 error code to a message key and event type in the same way as the no-trust
     * handler, including the marker setup for the must-change and expired codes.
     */
    private EventType handleWinAuthFailure(final WinAuthCodifiedException wae, final HttpServletRequest req)
    {
        final HttpSession session = req.getSession(true);

        // some copy-n-paste to get hold of username/domain
        final String authType = getRequestedAuthType(req);
        final String username = getDashedParameter(req, authType, "username");
        String domain = getDashedParameter(req, authType, "domain");

        try
        {
            domain = resolveDomain(username, domain);
        } catch (FatalAuthException e)
        {
            logger.error("Error in retrieving domain {}", new Object[]{domain, e});
            req.setAttribute("messageKey", e.getUserMsgKey());
            return EventType.BROKER_USER_AUTHFAILED_GENERAL;
        }

        // codes are Win32 error codes
        switch (wae.getCode()) {
            // -1 has its own general-failure key, separate from the default below.
            case -1:
                logger.error("Windows general authentication failure " + wae.getMessage());
                logger.debug("WinAuth authentication failed", wae);
                req.setAttribute("messageKey", "filters.auth.win.general.failure");
                return EventType.BROKER_USER_AUTHFAILED_GENERAL;
            case 1311: // ERROR_NO_LOGON_SERVERS
                req.setAttribute("messageKey", "filters.auth.win.error.noservers");
                return EventType.BROKER_USER_AUTHFAILED_NO_LOGON_SERVERS;
            case 1327: // ERROR_ACCOUNT_RESTRICTION
                req.setAttribute("messageKey", "filters.auth.win.error.account.restriction");
                return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_RESTRICTION;
            case 1328: // ERROR_INVALID_LOGON_HOURS
                req.setAttribute("messageKey", "filters.auth.win.error.time.restriction");
                return EventType.BROKER_USER_AUTHFAILED_TIME_RESTRICTION;
            case 1909: // ERROR_ACCOUNT_LOCKED_OUT
                req.setAttribute("messageKey", "filters.auth.win.error.lockedout");
                return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_LOCKED_OUT;
            case 1793: // ERROR_ACCOUNT_EXPIRED
                req.setAttribute("messageKey", "filters.auth.win.error.account.expired");
                return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_EXPIRED;
            case 1907: // ERROR_PASSWORD_MUST_CHANGE
                // The must-change and expired cases are the only ones that set session markers,
                // and only when no force-login attribute is present.
                if (req.getAttribute("force.login.on.password.expired") != null)
                {
                    req.setAttribute("messageKey", "filters.auth.win.pass.mustchange.force.login");
                }
                else
                {
                    req.setAttribute("messageKey", "filters.auth.win.error.pass.mustchange");
                    // Store the username and domain in session for password change during next request
                    session.setAttribute("pae.password.expired", username);
                    session.setAttribute("pae.password.expired.domain", domain);
                }
                setKeepSessionId(req);
                return EventType.BROKER_USER_AUTHFAILED_PASSWORD_MUST_CHANGE;
            case 1331: // ERROR_ACCOUNT_DISABLED
                req.setAttribute("messageKey", "filters.auth.win.error.account.disabled");
                return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_DISABLED;
            case 1330: // ERROR_PASSWORD_EXPIRED
                if (req.getAttribute("force.login.on.password.expired") != null)
                {
                    req.setAttribute("messageKey", "filters.auth.win.pass.expired.force.login");
                }
                else
                {
                    req.setAttribute("messageKey", "filters.auth.win.pass.expired");
                    // Store the username and domain in session for password change during next request
                    session.setAttribute("pae.password.expired", username);
                    session.setAttribute("pae.password.expired.domain", domain);
                }
                setKeepSessionId(req);
                return EventType.BROKER_USER_AUTHFAILED_PASSWORD_EXPIRED;
            case 1326: // ERROR_LOGON_FAILURE
                req.setAttribute("messageKey", "filters.auth.win.error.bad.username.password");
                return EventType.BROKER_USER_AUTHFAILED_BAD_USER_PASSWORD;
            default:
                logger.error("Windows general authentication failure " + wae.getMessage());
                logger.debug("WinAuth authentication failed", wae);
                req.setAttribute("messageKey", "filters.auth.win.authfailed");
                return EventType.BROKER_USER_AUTHFAILED_GENERAL;
        }
    }

    /**
     * Authenticates first, then either reuses the session's existing context, updating only its
     * encrypted password, or builds a new context from the result.
     */
    private PAEContext authenticateUser(final String domain, final String username,
                                        final DestroyableString password, final HttpSession session)
            throws Exception
    {
        // This plain Exception reaches the catch-all in doLoginAttempt and gives the generic
        // failure key.
        if ((username == null) || (password == null))
        {
            throw new Exception("Illegal/missing user name or password");
        }
        // The legacy form is used only for logging.
        final String lUsernameForLogging = Utility.getLegacyUsername(username);
        if (logger.isDebugEnabled())
        {
            // The domain is shown in the log only for a non-UPN name with a domain.
            if ((domain != null) && (AdminUtils.isAUpn(lUsernameForLogging) == false))
                logger.debug("Attempting to authenticate user '" + Truncate.truncateUserName(lUsernameForLogging) + "' in domain '" + domain + "'");
            else
                logger.debug("Attempting to authenticate user with UPN '" + Truncate.truncateUserName(lUsernameForLogging) + "'");
        }
        // Called before the try, so release runs only for a result that was obtained;
        // authentication failures propagate as exceptions to doLoginAttempt.
        final AdUserAuthInfo info = AdUserAuthInfo.authenticate(domain, username, password);
        try
        {
            PAEContext ctx = PAEContext.fromSession(session);
            if (ctx != null)
            {
                // A context already in the session is unlocked and keeps its identity fields; only
                // the encrypted password is replaced.
                logger.trace("authenticateUser: only setting encPassword for existing user context (PAEContext)");
                ctx.unlockSession();
                ctx.setEncPassword(password.getCipherString());
                return ctx;
            }

            ctx = new PAEContext(info.getUserName());
            final String userDomain = info.getUserDomain();

            final String upn = info.getUpn();
            if (upn != null)
            {
                ctx.setLoginUpn(upn);
            }
            ctx.setResolvedUpn(info.getResolvedUpn());

            logger.trace("authenticateUser: before getUserSIDs");
            ctx.setUsersSIDs(info.getUserSids());
            ctx.setUserSID(info.getUserSid());

            // The lookup is by lowercase DNS name, for example "Corp.Example.com" gives "CORP"; an
            // unmapped domain is kept as returned.
            String contextDomain = (String) netbiosByDomain.get(userDomain.toLowerCase());
            if (contextDomain == null)
            {
                contextDomain = userDomain;
            }
            ctx.setDomain(contextDomain);
            ctx.setEncPassword(password.getCipherString());
            // Requested only when a new context is built, not for a reused one.
            info.requestFspUpdate();
            return ctx;
        } finally
        {
            // Runs whether building the context succeeds or throws.
            info.release();
        }
    }

    @Override
    public final String getRequestedAuthType(final HttpServletRequest req)
    {
        // The main type is checked first, so when both flags are "true" it wins.
        if ("true".equalsIgnoreCase(req.getParameter("authType-" + getAuthType())))
        {
            return getAuthType();
        }
        if ("true".equalsIgnoreCase(req.getParameter("authType-" + "windows-password-expired")))
        {
            return "windows-password-expired";
        }
        return null;
    }

    @Override
    protected final boolean shouldRevalidate(final HttpServletRequest req)
    {
        // Revalidation and applicability both follow the same feature flag that init checks.
        return HorizonAdServiceClient.getInstance().isFeatureEnabled();
    }

    @Override
    protected final boolean isAuthApplicable(final HttpServletRequest req)
    {
        return HorizonAdServiceClient.getInstance().isFeatureEnabled();
    }
} /* end class NextGenWinAuthFilter */
