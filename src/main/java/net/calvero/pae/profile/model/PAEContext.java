/*
 * Holds the broker-side state of one logged-in user and stores it in the HTTP session under the
 * attribute "paeCtx". Its fields record who the user is, the encrypted password and PIN kept for
 * single sign-on, and the gateways the client came through. It also tracks logon, re-login and
 * activity times, which decide when SSO stays usable and when the session locks. Each context
 * schedules one idle timer on a static executor shared by all contexts; when the timer fires, the
 * session is locked, credentials are dropped, application sessions are disconnected and an event
 * is published. The fields locked and idleTimer are read and written only under lockedSync,
 * because the timer thread and request threads both reach them. For idle handling to apply,
 * initializeSession must run first; initGateways must run before any gateway or zone lookup.
 */
package net.calvero.pae.profile.model;

import com.vmware.vdi.adamwrapper.ad.AdUserAccountInfo;
import com.vmware.vdi.adamwrapper.ad.AdUserAuthInfo;
import com.vmware.vdi.adamwrapper.ad.HorizonAdServiceClient;
import com.vmware.vdi.broker.DesktopLockHandler;
import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.filters.GatewaySelector;
import com.vmware.vdi.broker.filters.HybridLogonInfo.HybridLogonMode;
import com.vmware.vdi.broker.filters.HybridLogonInfo;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.filters.exceptions.AuthenticationException;
import com.vmware.vdi.broker.util.SessionUtil;
import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.common.winauth.GssapiException;
import com.vmware.vdi.common.winauth.GssapiHandler;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.DesktopTracker.ForeverSessionTunnelStatus;
import com.vmware.vdi.desktoptracker.ExtendedSessionProcessor;
import com.vmware.vdi.desktoptracker.SessionEventData.SessionState;
import com.vmware.vdi.desktoptracker.SessionEventData;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapPrincipal;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo.Gateway;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo.GatewayType;
import com.vmware.vdi.sessionclientapi.RemoteSession.SessionDisconnectReason;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * Besides user data, the class keeps forever sessions, which handleForeverBrokerSessionTimeOut
 * uses to switch the web session's timeout between never and the normal limit.
 */
public class PAEContext implements ExtendedSessionProcessor, Serializable {
    private static final Logger logger = Logger.getLogger(PAEContext.class);
    private static final EventLogger eventLogger = new EventLogger();
    private static final long serialVersionUID = 1L;
    /**
     * Static and shared by every context, so one pool of threads serves the idle timers of all
     * users; it is built in the static block at the end of the class.
     */
    private static final ScheduledExecutorService idleTimerExecutor;

    final String user;
    String userDN = null;
    private String serverIdentity;
    Locale locale = null;
    LdapPrincipal ldapPrincipal = null;
    /**
     * Raw Set supplied by callers; it is stored and returned as is, with no copy.
     */
    private Set userSIDs = null;
    private String userSID = null;
    private String domain = null;
    /**
     * Cleared whenever the session locks, when both SSO caches have run out in checkSsoAvailable,
     * and in clearContext.
     */
    private String encPassword = null;
    private boolean certAuthenticated = false;
    private String smartCardPublicKey = null;
    private String smartCardPIN = null;
    private String whfbSessionPin = null;
    private String smartCardReader = null;
    private String userNameHint = null;
    private Set upns = null;
    private String loginUpn = null;
    private String resolvedUpn = null;
    private String smartCardHintUpn = null;
    private AdUserAuthInfo adUserAuthInfo = null;
    private String gssapiClientCredContext = null;
    private String gatewayHost = null;
    /**
     * Empty immutable lists until initGateways stores the real ones; gateway lookups before that
     * find nothing to select.
     */
    private List gatewayInfo = Collections.emptyList();
    private List requestPath = Collections.emptyList();
    /**
     * Keys are ids normalised by DesktopTracker.normaliseId and values are the last known state; a
     * concurrent map because cleanup and clearContext may clear it while tracker callbacks read
     * it.
     */
    private final Map foreverSessionMap = new ConcurrentHashMap();
    /**
     * Stays 0 until initializeSession, which is what isInitialized tests; time-to-live and SSO age
     * calculations all start from it.
     */
    private long logonTime = 0L;
    /**
     * Set at initializeSession and on unlock; lockIfSsoExpired measures the SSO lockout age from
     * this value, not from logonTime.
     */
    private long reLoginTime = 0L;
    private boolean idleSessionsSupport = false;
    private long lastUserActivityTime = 0L;
    /**
     * Milliseconds once set through setMaxSessionTime; a negative value means no limit, and -1 is
     * also written by extendSessionToNever while forever sessions are connected.
     */
    private long maxSessionTime = 0L;
    /**
     * Copy of the configured limit that extendSessionToNever leaves untouched, so
     * resetSessionTimeout and getAppSessionTimeToLive can restore and use the real limit.
     */
    private long cachedMaxSessionTime = 0L;
    /**
     * -1 means the idle timer is off; only initializeSession sets it, and any value of 0 or less
     * disables idle scheduling in setLastUserActivityTime.
     */
    private long idleTimeout = -1L;
    private long desktopSsoCacheTimeout = 0L;
    private long ssoCacheTimeout = 0L;
    /**
     * Compared in lockIfSsoExpired with 1, 2 and 3: 3 matches any connection, while 1 or 2 must
     * match the zone-derived type of the current connection.
     */
    private int ssoCredsDiscardConnectionType;
    private long applicationSsoCacheTimeout = 0L;
    private long idleTimeoutGracePeriod = 0L;
    private long idleReportInterval = 0L;
    private long sessionTimeoutTime = 0L;
    /**
     * Both locked and idleTimer are guarded by lockedSync; reading either without that monitor
     * could see a stale value written on the timer thread.
     */
    private boolean locked = false;
    private ScheduledFuture idleTimer = null;
    private final Object lockedSync = new Object();
    /**
     * Set only in bindToSession and used only in log messages, so it stays null for a context that
     * was never bound.
     */
    private String loggableSessionId;
    String capId;
    private boolean delegatedAuthentication = false;
    private boolean disconnectOnSessionTimeout = true;
    private CertSsoDefs.CertSsoAuthSource certSsoAuthSource;
    private boolean isPasswordAvailable;
    private boolean isUnauthenticatedAccess;
    private HybridLogonInfo.HybridLogonMode hybridLogonMode;
    private boolean isWorkspaceoneModeEnabledClient;
    private Pod redirectingPod;
    private String firstSAMLArtifactID;
    private String entitlementID;
    private boolean isSamlAuthDynamic;
    private String clientVersion;
    private boolean isBrokerSessionLaunchedUsingTunnel;
    /**
     * Number of forever sessions currently connected; when it falls back to 0, the normal session
     * timeout is restored.
     */
    private int foreverConnectedSessions;
    private boolean loggedOnUsingHtmlClient;
    private boolean supportsForeverSession;
    /**
     * Filled lazily by getGatewayZone on first use and then kept for the life of the context.
     */
    private String gatewayZone;
    private boolean onRampEnabled;
    private boolean cloudSession;

    /**
     * A failure to load the LDAP principal is logged and leaves ldapPrincipal null, so the context
     * is still built and usable without it.
     */
    public PAEContext(String user) {
        this.certSsoAuthSource = CertSsoDefs.CertSsoAuthSource.Unknown;
        this.isPasswordAvailable = false;
        this.isUnauthenticatedAccess = false;
        this.hybridLogonMode = HybridLogonInfo.HybridLogonMode.Disabled;
        this.isWorkspaceoneModeEnabledClient = false;
        this.isSamlAuthDynamic = false;
        this.isBrokerSessionLaunchedUsingTunnel = false;
        this.foreverConnectedSessions = 0;
        this.loggedOnUsingHtmlClient = false;
        this.supportsForeverSession = false;
        try {
            this.ldapPrincipal = LdapPrincipal.fromProperties();
        } catch (Exception e) {
            logger.error("Failed to retrieve LDAP principal information: " + e, e);
        }

        this.user = user;
    }

    /**
     * Creates the HTTP session if the request has none. The attribute is replaced only when
     * another object is bound, so binding the same context again changes nothing and keeps
     * loggableSessionId.
     */
    public final void bindToSession(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        PAEContext ctx = fromSession(session);
        if (ctx != this) {
            if (ctx != null) {
                logger.warn("Replacing existing user context (PAEContext) on session");
            }

            session.setAttribute("paeCtx", this);
            this.loggableSessionId = "SESSION:" + Redact.renderID(FilterUtils.getPublicId(session));
        }
    }

    /**
     * Uses getSession(false), so asking for the context never creates a session; it returns null
     * when there is no session or no "paeCtx" attribute.
     */
    public static PAEContext fromRequest(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        return fromSession(session);
    }

    public static PAEContext fromSession(HttpSession session) {
        if (session == null) {
            return null;
        } else {
            Object o = session.getAttribute("paeCtx");
            return (PAEContext)o;
        }
    }

    /**
     * Like fromRequest, this never creates a session; with no session it does nothing.
     */
    public static void clearFromRequest(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        removeFromSession(session);
    }

    public static void removeFromSession(HttpSession session) {
        if (session != null) {
            session.removeAttribute("paeCtx");
        }
    }

    public String getUser() {
        return this.user;
    }

    public String getUserDN() {
        return this.userDN;
    }

    public String getServerIdentity() {
        return this.serverIdentity;
    }

    public void setUserDN(String string) {
        this.userDN = string;
    }

    public LdapPrincipal getLdapPrincipal() {
        return this.ldapPrincipal;
    }

    public void setLdapPrincipal(LdapPrincipal ldapPrincipal) {
        this.ldapPrincipal = ldapPrincipal;
    }

    public Locale getLocale() {
        return this.locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public String toString() {
        return "[ user=" + this.user + ", ldapPrincipal=" + this.ldapPrincipal + ", locale='" + this.locale + "', userDN='" + this.userDN + "' ]";
    }

    public final String describeUser() {
        StringBuilder sb = new StringBuilder("USER:");
        sb.append(this.domain);
        sb.append('\\');
        sb.append(this.user);
        sb.append(";USERSID:");
        sb.append(this.userSID);
        sb.append(";USERDN:");
        sb.append(this.userDN);
        sb.append(';');
        return sb.toString();
    }

    public Set getUsersSIDs() {
        return this.userSIDs;
    }

    public void setUsersSIDs(Set userSIDs) {
        this.userSIDs = userSIDs;
    }

    public String getUserSID() {
        return this.userSID;
    }

    public void setUserSID(String userSID) {
        this.userSID = userSID;
    }

    public String getDomain() {
        return this.domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getEncPassword() {
        return this.encPassword;
    }

    public void setEncPassword(String encPassword) {
        this.encPassword = encPassword;
    }

    public void setCertAuthenticated(boolean certAuthenticated) {
        this.certAuthenticated = certAuthenticated;
    }

    public boolean getCertAuthenticated() {
        return this.certAuthenticated;
    }

    public void setServerIdentity(String serverIdentity) {
        this.serverIdentity = serverIdentity;
    }

    public void setSmartCardPublicKey(String smartCardPublicKey) {
        this.smartCardPublicKey = smartCardPublicKey;
    }

    public String getSmartCardPublicKey() {
        return this.smartCardPublicKey;
    }

    public void setEncSmartCardPIN(String smartCardPIN) {
        this.smartCardPIN = smartCardPIN;
    }

    public String getEncSmartCardPIN() {
        return this.smartCardPIN;
    }

    public void setSmartCardReader(String smartCardReader) {
        this.smartCardReader = smartCardReader;
    }

    public Pod getRedirectingPod() {
        return this.redirectingPod;
    }

    public void setRedirectingPod(Pod redirectingPod) {
        this.redirectingPod = redirectingPod;
    }

    public String getSmartCardReader() {
        return this.smartCardReader;
    }

    public void setUserNameHint(String userNameHint) {
        this.userNameHint = userNameHint;
    }

    public String getUserNameHint() {
        return this.userNameHint;
    }

    public long getLogonTime() {
        return this.logonTime;
    }

    public long getReLoginTime() {
        return this.reLoginTime;
    }

    public void setReLoginTime(long reLoginTime) {
        this.reLoginTime = reLoginTime;
    }

    /**
     * True only after initializeSession has stamped logonTime.
     */
    public boolean isInitialized() {
        return this.logonTime > 0L;
    }

    public void setAdUserAuthInfo(AdUserAuthInfo adUserAuthInfo) {
        this.adUserAuthInfo = adUserAuthInfo;
    }

    public AdUserAuthInfo getAdUserAuthInfo() {
        return this.adUserAuthInfo;
    }

    /**
     * Accepts a new time that is at most 1000 ms earlier than the stored one; anything older
     * throws IllegalArgumentException. When idleTimeout is positive, the delay is
     * lastUserActivityTime + idleTimeout + idleTimeoutGracePeriod - now, floored at 0. For
     * example, activity now, a 600 000 ms timeout and a 30 000 ms grace period give 630 000 ms. An
     * existing timer with 629 500 ms left is kept, because the difference is under 1000 ms; a
     * larger difference cancels it and a new timer is scheduled.
     */
    public void setLastUserActivityTime(long newLastUserActivityTime) {
        boolean locked = true;
        boolean timerScheduled = false;
        synchronized(this.lockedSync) {
            // The 1000 ms tolerance lets near-simultaneous reports arrive slightly out of order
            // without being rejected.
            if (this.lastUserActivityTime - newLastUserActivityTime <= 1000L) {
                this.lastUserActivityTime = newLastUserActivityTime;
                locked = this.isLocked();
                if (this.getIdleTimeout() > 0L) {
                    long newDelay = this.lastUserActivityTime + this.getIdleTimeout() + this.idleTimeoutGracePeriod - System.currentTimeMillis();
                    if (newDelay <= 0L) {
                        newDelay = 0L;
                    }

                    boolean needScheduling = true;
                    if (this.idleTimer != null) {
                        long timerDelay = this.idleTimer.getDelay(TimeUnit.MILLISECONDS);
                        // Skipping changes under a second avoids cancelling and rescheduling a
                        // timer on every activity report.
                        if (Math.abs(newDelay - timerDelay) < 1000L) {
                            needScheduling = false;
                        } else {
                            this.idleTimer.cancel(false);
                        }
                    }

                    // When the deadline has already passed, the delay is 0 and no timer is
                    // scheduled; getTimeToIdle then reports 0, which the SSO checks treat as idle.
                    if (newDelay > 0L && needScheduling) {
                        // Runs on an executor thread and locks with disconnect; the exception is
                        // caught here so that a failure is logged instead of being held unseen in
                        // the returned future.
                        Runnable task = () -> {
                            try {
                                this.lockSession(true);
                            } catch (Exception e) {
                                PAEContext.logger.warn("Idle timer for {}: problem locking session: {}", this.loggableSessionId, e.getMessage());
                            }

                        };
                        this.idleTimer = idleTimerExecutor.schedule(task, newDelay, TimeUnit.MILLISECONDS);
                        timerScheduled = true;
                    }
                }

            } else {
                throw new IllegalArgumentException("newLastUserActivityTime can not be earlier than existing lastUserActivityTime");
            }
        }

        // Logging happens after the monitor is released and uses the locked value captured inside
        // it.
        if (logger.isTraceEnabled()) {
            StringBuilder sb = new StringBuilder(" [locked=");
            sb.append(locked);
            sb.append(", idleTimeout=").append(this.getIdleTimeout());
            sb.append(", idleTimeoutGracePeriod=").append(this.idleTimeoutGracePeriod);
            sb.append(", lastUserActivityTime=").append(new Date(newLastUserActivityTime));
            sb.append("] for ").append(this.describeUser());
            sb.append(" on ").append(this.loggableSessionId);
            if (timerScheduled) {
                logger.trace("New idle timer scheduled" + sb);
            } else {
                logger.trace("New idle timer not required" + sb);
            }
        }

    }

    public long getMaxSessionTime() {
        return this.maxSessionTime;
    }

    /**
     * Takes seconds and stores milliseconds, so 3600 becomes 3 600 000; zero or negative values
     * are stored unchanged, and the cache is refreshed in both cases.
     */
    public void setMaxSessionTime(long maxSessionTime) {
        if (maxSessionTime > 0L) {
            this.maxSessionTime = maxSessionTime * 1000L;
        } else {
            this.maxSessionTime = maxSessionTime;
        }

        this.cachedMaxSessionTime = this.maxSessionTime;
    }

    private long getCachedMaxSessionTime() {
        return this.cachedMaxSessionTime;
    }

    /**
     * Returns -1 when there is no limit. Otherwise it returns the remaining milliseconds, floored
     * at 0: logon at 1 000 000 with a 3 600 000 limit and now at 4 000 000 gives 600 000.
     */
    public long getSessionTimeToLive() {
        long sessionEndTime = this.getSessionEndTime();
        if (sessionEndTime < 0L) {
            return -1L;
        } else {
            long ttl = sessionEndTime - System.currentTimeMillis();
            if (ttl <= 0L) {
                ttl = 0L;
            }

            return ttl;
        }
    }

    /**
     * Same calculation as getSessionTimeToLive, but from the cached limit, so it still reports the
     * real remaining time while forever sessions have set maxSessionTime to -1.
     */
    public long getAppSessionTimeToLive() {
        long appSessionEndTime = this.getCachedMaxSessionTime() < 0L ? -1L : this.getLogonTime() + this.getCachedMaxSessionTime();
        if (appSessionEndTime < 0L) {
            return -1L;
        } else {
            long ttl = appSessionEndTime - System.currentTimeMillis();
            if (ttl <= 0L) {
                ttl = 0L;
            }

            return ttl;
        }
    }

    /**
     * Before initializeSession, logonTime is 0, so the end time equals the limit itself.
     */
    public long getSessionEndTime() {
        if (this.getMaxSessionTime() < 0L) {
            return -1L;
        } else {
            return this.getLogonTime() + this.getMaxSessionTime();
        }
    }

    public long getSessionTimeoutTime() {
        return this.sessionTimeoutTime;
    }

    /**
     * A negative argument stores -1. Otherwise it stores an absolute time; the long cast before
     * multiplying keeps large second counts from overflowing int, and 300 gives now + 300 000.
     */
    public final void setSessionTimeoutTime(int secondsFromNow) {
        if (secondsFromNow < 0) {
            this.sessionTimeoutTime = -1L;
        } else {
            this.sessionTimeoutTime = System.currentTimeMillis() + (long)secondsFromNow * 1000L;
        }

    }

    public long getIdleTimeout() {
        return this.idleTimeout;
    }

    /**
     * The timestamps and idleTimeout must be set before setLastUserActivityTime, which reads both
     * to compute the first timer delay from the logon time. The IllegalArgumentException is
     * ignored because it only means a later activity time is already recorded. ssoLockoutTimeout
     * becomes the age limit that lockIfSsoExpired checks.
     */
    public final void initializeSession(boolean idleSessionsSupport, long idleTimeout, long desktopSsoCacheTimeout, long applicationSsoCacheTimeout, String currentSessionCapId, long ssoLockoutTimeout, int ssoCredsRetentionCode) {
        this.logonTime = System.currentTimeMillis();
        this.reLoginTime = System.currentTimeMillis();
        this.idleSessionsSupport = idleSessionsSupport;
        this.desktopSsoCacheTimeout = desktopSsoCacheTimeout;
        this.applicationSsoCacheTimeout = applicationSsoCacheTimeout;
        this.ssoCacheTimeout = ssoLockoutTimeout;
        this.ssoCredsDiscardConnectionType = ssoCredsRetentionCode;
        this.setCapId(currentSessionCapId);
        if (idleSessionsSupport) {
            this.idleTimeout = idleTimeout;

            try {
                this.setLastUserActivityTime(this.logonTime);
            } catch (IllegalArgumentException e) {
            }

            // An idle timeout of 0 or less is reported as never; an SSO cache counts as enabled
            // for any non-zero timeout.
            logger.info("Client supports idle session handling. User idle timeout set to: " + (this.idleTimeout <= 0L ? "never." : this.idleTimeout / 1000L + " seconds.") + " Desktop SSO: " + (isSsoTimeoutEnabled(this.desktopSsoCacheTimeout) ? "enabled." : "disabled.") + " Application SSO: " + (isSsoTimeoutEnabled(this.applicationSsoCacheTimeout) ? "enabled." : "disabled."));
        } else {
            this.idleTimeout = -1L;
            // Without idle support, the idle timer never runs, and checkSsoAvailable judges the
            // SSO caches by their age since logon instead.
            logger.info("Client does not support idle session handling. Desktop SSO times out in: " + (desktopSsoCacheTimeout < 0L ? "never" : desktopSsoCacheTimeout / 1000L + " seconds") + ". Application SSO times out in: " + (applicationSsoCacheTimeout < 0L ? "never." : applicationSsoCacheTimeout / 1000L + " seconds."));
        }

    }

    public void setIdleTimeoutGracePeriod(long idleTimeoutGracePeriod) {
        this.idleTimeoutGracePeriod = idleTimeoutGracePeriod;
    }

    public long getIdleReportInterval() {
        return this.idleReportInterval;
    }

    public void setIdleReportInterval(long idleReportInterval) {
        this.idleReportInterval = idleReportInterval;
    }

    public void setUpns(Set upns) {
        this.upns = upns;
    }

    public void setSmartcardHintUpn(String smartcardHintUpn) {
        this.smartCardHintUpn = smartcardHintUpn;
    }

    public void setLoginUpn(String loginUpn) {
        this.loginUpn = loginUpn;
    }

    public void setResolvedUpn(String resolvedUpn) {
        this.resolvedUpn = resolvedUpn;
    }

    public Set getUpns() {
        return this.upns;
    }

    public String getSmartCardHintUpn() {
        return this.smartCardHintUpn;
    }

    public String getLoginUpn() {
        return this.loginUpn;
    }

    public String getResolvedUpn() {
        return this.resolvedUpn;
    }

    public boolean isDelegatedAuthentication() {
        return this.delegatedAuthentication;
    }

    public void setDelegatedAuthentication(boolean delegatedAuthentication) {
        this.delegatedAuthentication = delegatedAuthentication;
    }

    /**
     * The Kerberos credential handle is dropped even when closing it fails, so cleanup cannot be
     * retried on the same handle. markLocked then sets the lock flag and cancels the idle timer.
     */
    public final void cleanup() {
        if (this.gssapiClientCredContext != null) {
            try {
                GssapiHandler gssapiHandler = GssapiHandler.create("kerberos");
                gssapiHandler.closeContext(this.gssapiClientCredContext);
            } catch (GssapiException e) {
                logger.error("Could not close user credential context: " + e.getMessage());
                if (logger.isDebugEnabled()) {
                    logger.debug("Could not close user credential context: " + e.getMessage(), e);
                }
            }

            this.gssapiClientCredContext = null;
        }

        this.foreverSessionMap.clear();
        this.markLocked();
    }

    public void setGSSAPIClientCredContext(String gssapiClientCredContext) {
        this.gssapiClientCredContext = gssapiClientCredContext;
    }

    /**
     * Reads the account flags through the AD service client when that feature is on, and otherwise
     * through WinAuthUtils. Any lookup failure is logged and leaves notFound true, so it ends as
     * the disabled error. The checks run in a fixed order (not found, locked, expired, disabled,
     * outside hours), so an account that is both locked and expired gets the lockout message key.
     */
    private void checkAccountStatus(String ldapUrl) {
        // AuthenticationException is rethrown without being declared
        try {
            String sid = this.getUserSID();
            String userName = this.getUser();
            boolean disabled = false;
            boolean locked = false;
            boolean expired = false;
            boolean restricted = false;
            boolean notFound = true;

            try {
                if (HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
                    AdUserAccountInfo accountInfo = AdUserAccountInfo.getUserInformationFromSid(sid, ldapUrl);
                    if (accountInfo != null) {
                        notFound = false;
                        locked = accountInfo.isLockedOut();
                        expired = accountInfo.isExpired();
                        disabled = accountInfo.isDisabled();
                        restricted = accountInfo.isOutsideLogonHours();
                    } else {
                        logger.debug("Could not get user information for SID {}", sid);
                    }
                } else {
                    // The last argument is true exactly when no LDAP URL was given, as in
                    // verifyAccount.
                    WinAuthUserInfo userInformation = WinAuthUtils.getUserInformationFromSid(sid, ldapUrl, null, false, ldapUrl == null);
                    if (userInformation != null) {
                        notFound = false;
                        locked = userInformation.isLockedOut();
                        expired = userInformation.isExpired();
                        disabled = userInformation.isDisabled();
                        restricted = userInformation.isOutsideLogonHours();
                    } else {
                        logger.debug("Could not get user information for SID {}", sid);
                    }
                }
            } catch (Exception e) {
                logger.debug("Could not determine if user account is valid for logon", e);
            }

            if (notFound) {
                logger.error("Could not determine if user account (" + userName + ") is valid for logon from AD, assuming disabled.");
                throw new AuthenticationException("Could not authenticate to VDM, user account disabled", "filters.auth.user.disabled");
            } else if (locked) {
                throw new AuthenticationException("User " + userName + " could not authenticate to VDM, user account locked out.", "filters.auth.win.error.lockedout");
            } else if (expired) {
                throw new AuthenticationException("User " + userName + " could not authenticate to VDM, user account expired.", "filters.auth.win.error.account.expired");
            } else if (disabled) {
                throw new AuthenticationException("User " + userName + " could not authenticate to VDM, user account disabled.", "filters.auth.user.disabled");
            } else if (restricted) {
                throw new AuthenticationException("User " + userName + " could not authenticate to VDM, user account outside logon hours.", "filters.auth.win.error.time.restriction");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes a null URL, so the lookup uses its own default directory connection.
     */
    public final void verifyAccount() {
        this.checkAccountStatus((String)null);
    }

    /**
     * Only meaningful with a positive idle timeout; it is true once the timer has fired or been
     * cancelled.
     */
    private boolean isSessionIdle() {
        return this.getTimeToIdle() == 0L;
    }

    /**
     * Detaches the context from its ended web session: stops the idle timer and forgets the
     * secrets and the sessions it held.
     */
    public void clearContext() {
        synchronized (this.lockedSync) {
            if (this.idleTimer != null) {
                this.idleTimer.cancel(false);
                this.idleTimer = null;
            }
        }
        this.encPassword = null;
        this.smartCardPIN = null;
        this.whfbSessionPin = null;
        this.gssapiClientCredContext = null;
        this.foreverSessionMap.clear();
    }

    /**
     * Returns -1 when idle handling is off and the timer's remaining delay otherwise. It returns 0
     * when no timer exists, for instance after markLocked or when the deadline had already passed
     * at scheduling.
     */
    public long getTimeToIdle() {
        long timeout = this.getIdleTimeout();
        if (timeout <= 0L) {
            return -1L;
        } else {
            synchronized(this.lockedSync) {
                if (this.idleTimer != null) {
                    long delay = this.idleTimer.getDelay(TimeUnit.MILLISECONDS);
                    if (delay > 0L) {
                        return delay;
                    }
                }

                return 0L;
            }
        }
    }

    public boolean isLocked() {
        synchronized(this.lockedSync) {
            return this.locked;
        }
    }

    public final boolean isApplicationSsoAvailable() {
        return this.checkSsoAvailable(true);
    }

    public final boolean isDesktopSsoAvailable() {
        return this.checkSsoAvailable(false);
    }

    /**
     * Returns false while the session is locked, or while it is idle when idle handling is on.
     * With idle support, availability only needs a non-zero timeout; without it, the cache age
     * since logon decides. Clearing the credentials when both caches are unavailable is a side
     * effect of this query. For example, with no idle support, 600 000 and 300 000 ms timeouts and
     * logon 700 000 ms ago, both have expired, so the password and PIN are wiped.
     */
    private boolean checkSsoAvailable(boolean applicationSession) {
        if (!this.isLocked() && (!this.idleSessionsSupport || !this.isSessionIdle())) {
            boolean applicationSessionAvailable;
            boolean desktopSessionAvailable;
            if (this.idleSessionsSupport) {
                applicationSessionAvailable = isSsoTimeoutEnabled(this.applicationSsoCacheTimeout);
                desktopSessionAvailable = isSsoTimeoutEnabled(this.desktopSsoCacheTimeout);
            } else {
                applicationSessionAvailable = !this.hasExpired(this.applicationSsoCacheTimeout);
                desktopSessionAvailable = !this.hasExpired(this.desktopSsoCacheTimeout);
            }

            if (!applicationSessionAvailable && !desktopSessionAvailable) {
                this.setEncPassword((String)null);
                this.setEncSmartCardPIN((String)null);
            }

            return applicationSession ? applicationSessionAvailable : desktopSessionAvailable;
        } else {
            return false;
        }
    }

    /**
     * A negative ssoCacheTimeout disables this check. The zone "Internal", in any case, counts as
     * type 1 and every other zone as type 2. For example, a setting of 2, an external zone, a 900
     * 000 ms timeout and a re-login 1 000 000 ms ago lock the session. This path sets the flag
     * directly, so the idle timer keeps running and no lock event is sent.
     */
    public final void lockIfSsoExpired() {
        boolean lockIt = false;
        if (this.ssoCacheTimeout >= 0L) {
            int currentConnectionType = "Internal".equalsIgnoreCase(this.getGatewayZone()) ? 1 : 2;
            if (this.ssoCredsDiscardConnectionType != 3 && this.ssoCredsDiscardConnectionType != currentConnectionType) {
                lockIt = false;
            } else {
                lockIt = System.currentTimeMillis() - this.getReLoginTime() > this.ssoCacheTimeout;
            }
        }

        if (lockIt) {
            synchronized(this.lockedSync) {
                this.locked = true;
            }

            this.setEncPassword((String)null);
            this.setEncSmartCardPIN((String)null);
        }

    }

    /**
     * Resolves once through the configured selector's index and filter and then caches the zone.
     * With the empty gateway list that exists before initGateways, List.get throws
     * IndexOutOfBoundsException.
     */
    public String getGatewayZone() {
        if (this.gatewayZone == null) {
            ServerConfiguration cfg = ServerConfiguration.getServerConfiguration();
            GatewaySelector gatewaySelector = cfg.getGatewaySelector();
            GatewayInfo.Gateway selectedGateway = this.selectGateway(gatewaySelector.getIndex(), gatewaySelector.getFilter());
            this.gatewayZone = selectedGateway.getZone();
        }

        return this.gatewayZone;
    }

    /**
     * Only 0 disables; negative values count as enabled.
     */
    private static boolean isSsoTimeoutEnabled(long sso) {
        return sso != 0L;
    }

    /**
     * A negative timeout never expires; otherwise the cache has expired once its age since logon
     * exceeds the timeout.
     */
    private boolean hasExpired(long sso) {
        if (sso < 0L) {
            return false;
        } else {
            long now = System.currentTimeMillis();
            return now - this.getLogonTime() > sso;
        }
    }

    /**
     * Exceptions from locking or disconnecting reach the caller.
     */
    public final void lockAndDisconnect() {
        this.lockSession(true);
    }

    /**
     * Any exception is swallowed and logged only at debug level, so a failed lock is not visible
     * to callers.
     */
    public final void lockWithoutDisconnect() {
        try {
            this.lockSession(false);
        } catch (Exception e) {
            if (logger.isDebugEnabled()) {
                logger.debug("Failed to lock SSO credentials when disconnect is false for user " + this.describeUser(), e);
            }
        }

    }

    /**
     * Credentials are dropped before sessions are disconnected, so SSO stays unusable even if
     * disconnecting throws; in that case the lock event is not published.
     */
    private void lockSession(boolean disconnectSession) {
        this.lockSsoCredentials();
        if (disconnectSession) {
            this.disconnectApplicationSessions();
        }

        this.publishEvent(EventType.BROKER_USER_LOCK_SSO);
    }

    /**
     * Disconnects this broker's sessions through SessionUtil and, when linked mode is on, those in
     * other pods by cap id and SID; the logged count is the sum of both.
     */
    private void disconnectApplicationSessions() {
        DisconnectCallback disconnectCallBack = new DisconnectCallback(this);
        int sessionCount = SessionUtil.disconnectSessions(this, RemoteSession.SessionDisconnectReason.DISCONNECT_GENERIC, disconnectCallBack);
        if (LinkedModeUtils.getInstance().isLMVEnabled()) {
            sessionCount += LinkedModeUtils.getInstance().disconnectSessionsAcrossPods(this.getCapId(), this.getUserSID());
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Sent " + sessionCount + " application session disconnect request for user: " + this.getUserSID() + ", " + this.loggableSessionId);
        }

    }

    /**
     * markLocked runs first, so the idle timer is cancelled and the session reads as locked before
     * the secrets are cleared.
     */
    private void lockSsoCredentials() {
        if (logger.isDebugEnabled()) {
            logger.debug("Performing lock of SSO credentials for " + this.describeUser() + " on " + this.loggableSessionId);
        }

        this.markLocked();
        this.setEncPassword((String)null);
        this.setEncSmartCardPIN((String)null);
        if (logger.isDebugEnabled()) {
            logger.debug("Completed lock of SSO credentials for " + this.describeUser() + " on " + this.loggableSessionId);
        }

    }

    /**
     * The monitor is re-entered by setLastUserActivityTime, which Java allows. That call restarts
     * the idle timer from now. If it throws, reLoginTime keeps its old value, because the update
     * comes after it in the same try block.
     */
    public final void unlockSession() {
        synchronized(this.lockedSync) {
            this.locked = false;

            try {
                this.setLastUserActivityTime(System.currentTimeMillis());
                this.reLoginTime = System.currentTimeMillis();
            } catch (IllegalArgumentException e) {
            }
        }

        this.publishEvent(EventType.BROKER_USER_UNLOCK_SSO);
    }

    /**
     * The display value prints "null" for an unset domain or user.
     */
    private void publishEvent(EventType type) {
        Event event = eventLogger.create(type);
        event.put(EventAttribute.PROP_USER_SID, this.getUserSID());
        event.put(EventAttribute.PROP_USER_DISPLAY, this.getDomain() + "\\" + this.getUser());
        eventLogger.send(event);
    }

    /**
     * Cancelling without interrupting leaves a timer task that is already running to finish.
     */
    private void markLocked() {
        synchronized(this.lockedSync) {
            this.locked = true;
            if (this.idleTimer != null) {
                this.idleTimer.cancel(false);
                this.idleTimer = null;
            }

        }
    }

    /**
     * Affects every context because the executor is static; after shutdown, scheduling a new idle
     * timer throws RejectedExecutionException.
     */
    public static void shutdownIdleExecutor() {
        idleTimerExecutor.shutdownNow();
    }

    public String getCapId() {
        return this.capId;
    }

    public void setCapId(String capId) {
        this.capId = capId;
    }

    public final boolean isDisconnectOnSessionTimeout() {
        return this.disconnectOnSessionTimeout;
    }

    public void setDisconnectOnSessionTimeout(boolean disconnectOnSessionTimeout) {
        this.disconnectOnSessionTimeout = disconnectOnSessionTimeout;
    }

    public void setCertSsoAuthenticatorSource(CertSsoDefs.CertSsoAuthSource source) {
        this.certSsoAuthSource = source;
    }

    public CertSsoDefs.CertSsoAuthSource getCertSsoAuthenticatorSource() {
        return this.certSsoAuthSource;
    }

    /**
     * Any source other than Unknown counts as authenticated, including sources set by
     * setCertSsoAuthenticatorSource.
     */
    public final boolean isCertSsoAuthenticated() {
        return this.certSsoAuthSource != CertSsoDefs.CertSsoAuthSource.Unknown;
    }

    public void setPasswordAvailable(boolean isPasswordAvailable) {
        this.isPasswordAvailable = isPasswordAvailable;
    }

    public boolean isPasswordAvailable() {
        return this.isPasswordAvailable;
    }

    public boolean isUnauthenticatedAccess() {
        return this.isUnauthenticatedAccess;
    }

    public void setUnauthenticatedAccess(boolean isUnauthenticatedAccess) {
        this.isUnauthenticatedAccess = isUnauthenticatedAccess;
    }

    public String getHybridLogonModeString() {
        return this.hybridLogonMode.toString();
    }

    public boolean isHybridLogonEnabled() {
        return this.hybridLogonMode != HybridLogonInfo.HybridLogonMode.Disabled;
    }

    public boolean isHybridLogonViaPassword() {
        return this.hybridLogonMode == HybridLogonInfo.HybridLogonMode.Password;
    }

    public boolean isHybridLogonViaTrueSSO() {
        return this.hybridLogonMode == HybridLogonInfo.HybridLogonMode.TrueSSO;
    }

    public void setHybridLogonMode(HybridLogonInfo.HybridLogonMode hybridLogonMode) {
        this.hybridLogonMode = hybridLogonMode;
    }

    public void setHybridLogonModeFromString(String hybridLogonMode) {
        this.hybridLogonMode = HybridLogonInfo.HybridLogonMode.fromConfigValue(hybridLogonMode);
    }

    public boolean isWorkspaceoneModeEnabledClient() {
        return this.isWorkspaceoneModeEnabledClient;
    }

    public void setWorkspaceoneModeEnabledClient(boolean isWorkspaceoneModeEnabledClient) {
        this.isWorkspaceoneModeEnabledClient = isWorkspaceoneModeEnabledClient;
    }

    public String getFirstSAMLArtifactID() {
        return this.firstSAMLArtifactID;
    }

    public void setFirstSAMLArtifactID(String reasignedArtifactID) {
        this.firstSAMLArtifactID = reasignedArtifactID;
    }

    public String getEntitlementID() {
        return this.entitlementID;
    }

    public void setEntitlementID(String entitlementID) {
        this.entitlementID = entitlementID;
    }

    public boolean isSamlAuthDynamic() {
        return this.isSamlAuthDynamic;
    }

    public void setSamlAuthDynamic(boolean isSamlAuthDynamic) {
        this.isSamlAuthDynamic = isSamlAuthDynamic;
    }

    public String getGatewayHost() {
        return this.gatewayHost;
    }

    public List getRequestPath() {
        return this.requestPath;
    }

    public final String getRequestPathEntry(int index) {
        return (String)this.requestPath.get(0);
    }

    public List getGatewayInfo() {
        return this.gatewayInfo;
    }

    /**
     * A "*" filter uses the full list; a negative index counts from the end, as in selectGateway.
     */
    public final GatewayInfo.Gateway getGatewayAt(int index) {
        return this.selectGateway(index, "*");
    }

    /**
     * A null or "*" filter, or an empty list, returns the stored list itself rather than a copy. A
     * leading "!" inverts the match. The type name is normalised through GatewayType.fromString,
     * and an unrecognised name becomes "unknown" before it is compared with each gateway's type.
     * For example, "!T" keeps every gateway whose type is not T.
     */
    private List filterGatewayInfo(String filter) {
        if (filter != null && !"*".equals(filter) && !this.gatewayInfo.isEmpty()) {
            boolean invert = filter.startsWith("!");
            String typeStr = invert ? filter.substring(1) : filter;

            try {
                typeStr = GatewayInfo.GatewayType.fromString(typeStr.trim()).toString();
            } catch (Exception e) {
                typeStr = "unknown";
            }

            List filtered = new ArrayList();
            Iterator iterator = this.gatewayInfo.iterator();

            while(iterator.hasNext()) {
                GatewayInfo.Gateway gw = (GatewayInfo.Gateway)iterator.next();
                boolean add = typeStr.equals(gw.getType());
                if (invert) {
                    add = !add;
                }

                if (add) {
                    filtered.add(gw);
                }
            }

            return filtered;
        } else {
            return this.gatewayInfo;
        }
    }

    /**
     * A negative index is offset by the filtered size, so -1 selects the last entry: with 3
     * gateways it becomes 2. An index outside the list throws IndexOutOfBoundsException.
     */
    public final GatewayInfo.Gateway selectGateway(int index, String filter) {
        List gateways = this.filterGatewayInfo(filter);
        if (index < 0) {
            index += gateways.size();
        }

        return (GatewayInfo.Gateway)gateways.get(index);
    }

    /**
     * Stores the given lists by reference; the debug loop assumes gatewayInfo is not null.
     */
    public final void initGateways(String gatewayHost, List requestPath, List gatewayInfo) {
        this.gatewayHost = gatewayHost;
        this.gatewayInfo = gatewayInfo;
        this.requestPath = requestPath;
        if (logger.isDebugEnabled()) {
            logger.debug("GatewayHost: {}", gatewayHost);
            Iterator iterator = gatewayInfo.iterator();

            while(iterator.hasNext()) {
                GatewayInfo.Gateway gateway = (GatewayInfo.Gateway)iterator.next();
                logger.debug(gateway);
            }

            logger.debug("RequestPath: {}", requestPath);
        }

    }

    /**
     * Parses "Client_Version" only while no version is known, so the first non-empty value wins;
     * setClientVersion reads "client-version" instead and always overwrites.
     */
    public final String resolveClientVersion(Map requestProperties) {
        if (StringUtils.isEmpty(this.clientVersion)) {
            this.clientVersion = parseVersion((String)requestProperties.get("Client_Version"));
        }

        return this.clientVersion;
    }

    public void setClientVersion(Map requestProperties) {
        this.clientVersion = parseVersion((String)requestProperties.get("client-version"));
    }

    /**
     * Splits at the first character that is neither a digit nor a dot and keeps the text before
     * it, so a value of digits and dots followed by a space and a suffix yields only the leading
     * digits and dots.
     */
    private static String parseVersion(String version) {
        if (StringUtils.isEmpty(version)) {
            return null;
        } else {
            String[] tokens = version.split("[^\\d\\.]");
            return tokens[0];
        }
    }

    /**
     * Each normalised id can be registered only once until it is removed; a duplicate throws
     * IllegalStateException.
     */
    public final void registerForeverSession(String sessionId, SessionEventData.SessionState session) {
        String normalizeGuid = DesktopTracker.normaliseId(sessionId);
        if (!this.foreverSessionMap.containsKey(normalizeGuid)) {
            this.foreverSessionMap.put(normalizeGuid, session);
        } else {
            throw new IllegalStateException("sessionGuid :" + sessionId + "already present in foreverSessionMap");
        }
    }

    /**
     * Handles only the sessions that appear both in the given map and among the registered ids. A
     * pending session that connects or reconnects raises the count, is stored under its live id
     * and can extend the web session to never. A connected session that disconnects or ends lowers
     * the count, and at zero the normal timeout returns. The result is the last non-default
     * decision met while iterating, and its order follows the HashSet. Every session handled is
     * marked as a forever session on the caller's object.
     */
    public synchronized DesktopTracker.ForeverSessionTunnelStatus handleForeverBrokerSessionTimeOut(Map foreverSessionInformationMap) {
        Set interestedSessions = new HashSet(foreverSessionInformationMap.keySet());
        interestedSessions.retainAll(this.foreverSessionMap.keySet());
        DesktopTracker.ForeverSessionTunnelStatus tunnelTimeOutDecision = DesktopTracker.ForeverSessionTunnelStatus.DEFAULT_TUNNEL_TIME_OUT;

        DesktopTracker.ForeverSessionTunnelStatus timeOutDecision;
        // The update clause keeps the earlier decision whenever the current session's decision is
        // the default one.
        for(Iterator iterator = interestedSessions.iterator(); iterator.hasNext(); tunnelTimeOutDecision = timeOutDecision != DesktopTracker.ForeverSessionTunnelStatus.DEFAULT_TUNNEL_TIME_OUT ? timeOutDecision : tunnelTimeOutDecision) {
            String sessionGuid = (String)iterator.next();
            SessionInformation sessionInfo = (SessionInformation)foreverSessionInformationMap.get(sessionGuid);
            sessionInfo.setForeverSession(true);
            SessionInformation sessionInfo1 = sessionInfo;
            PAEContext context = this;
            String staticSessionId = DesktopTracker.normaliseId(sessionInfo1.getStaticSessionGuid());
            String liveSessionId = DesktopTracker.normaliseId(sessionInfo1.getSessionGuid());
            timeOutDecision = DesktopTracker.ForeverSessionTunnelStatus.DEFAULT_TUNNEL_TIME_OUT;
            if (logger.isTraceEnabled()) {
                logger.trace("Number of forever session {} for the capId {}", context.foreverConnectedSessions, Redact.renderID(context.capId));
            }

            SessionEventData.SessionState sessionPresent = (SessionEventData.SessionState)context.foreverSessionMap.get(liveSessionId);
            // Once a live id is tracked, the entry under the static id is stale and is dropped.
            if (sessionPresent != null && context.foreverSessionMap.containsKey(staticSessionId)) {
                context.foreverSessionMap.remove(staticSessionId);
            }

            // A session not yet seen under its live id is looked up under the static id it was
            // registered with.
            if (sessionPresent == null) {
                sessionPresent = (SessionEventData.SessionState)context.foreverSessionMap.get(staticSessionId);
            }

            SessionEventData.SessionState state = sessionInfo1.getState();
            if (SessionEventData.SessionState.TYPE_PENDING.equals(sessionPresent) && (SessionEventData.SessionState.TYPE_CONNECT.equals(state) || SessionEventData.SessionState.TYPE_RECONNECT.equals(state))) {
                ++context.foreverConnectedSessions;
                context.foreverSessionMap.remove(staticSessionId);
                context.foreverSessionMap.put(liveSessionId, state);
                // When the limit is already -1, for example when a second forever session
                // connects, nothing is extended and the decision stays default.
                if (context.maxSessionTime != -1L) {
                    context.extendSessionToNever();
                    timeOutDecision = context.isBrokerSessionLaunchedUsingTunnel ? DesktopTracker.ForeverSessionTunnelStatus.EXTEND_TUNNEL_TIME_OUT_TO_NEVER : DesktopTracker.ForeverSessionTunnelStatus.DEFAULT_TUNNEL_TIME_OUT;
                }
            } else if ((SessionEventData.SessionState.TYPE_CONNECT.equals(sessionPresent) || SessionEventData.SessionState.TYPE_RECONNECT.equals(sessionPresent)) && (SessionEventData.SessionState.TYPE_DISCONNECT.equals(state) || SessionEventData.SessionState.TYPE_END.equals(state))) {
                if (context.foreverConnectedSessions > 0) {
                    --context.foreverConnectedSessions;
                }

                context.foreverSessionMap.remove(liveSessionId);
                // The tunnel reset is requested only when the last connected forever session goes
                // away.
                if (context.foreverConnectedSessions == 0) {
                    context.resetSessionTimeout();
                    timeOutDecision = context.isBrokerSessionLaunchedUsingTunnel ? DesktopTracker.ForeverSessionTunnelStatus.RESET_TUNNEL_TIME_OUT : DesktopTracker.ForeverSessionTunnelStatus.DEFAULT_TUNNEL_TIME_OUT;
                }
            }
        }

        return tunnelTimeOutDecision;
    }

    /**
     * The HTTP session is looked up by the normalised cap id. The limit becomes -1 only when that
     * session exists, and its inactive interval is set to -1, the servlet value for no timeout.
     * Failures are logged and not rethrown.
     */
    private void extendSessionToNever() {
        try {
            DesktopLockHandler handler = DesktopLockHandler.getInstance();
            HttpSession http = handler.getSession(DesktopTracker.normaliseId(this.capId));
            if (http != null) {
                this.maxSessionTime = -1L;
                http.setMaxInactiveInterval(-1);
                logger.debug("Extending the session time out for the capId {} to never", Redact.renderID(this.getCapId()));
            } else {
                logger.error("Broker to client session does not exist, failed to set the timeouts for forever app sessions");
            }
        } catch (Exception e) {
            logger.error("Failed to set the time outs for forever app sessions", e);
        }

    }

    /**
     * Acts only when the limit is currently -1, that is, after an extension. It restores the
     * cached limit and sets the interval to the time left in seconds. For example, logon at 10 000
     * 000, a cached 7 200 000 and now at 15 000 000 leave 2 200 000 ms, which becomes 2200 s.
     */
    private void resetSessionTimeout() {
        try {
            DesktopLockHandler handler = DesktopLockHandler.getInstance();
            HttpSession http = handler.getSession(DesktopTracker.normaliseId(this.capId));
            if (http == null) {
                logger.error("Broker to client session does not exist, failed to reset the timeouts for forever app sessions");
                return;
            }

            if (this.maxSessionTime == -1L) {
                this.maxSessionTime = this.getCachedMaxSessionTime();
                // time to live is in milliseconds, the session interval in seconds
                int timeToLiveInSeconds = (int)(this.getAppSessionTimeToLive() / 1000L);
                // Integer division truncates, so 999 ms left becomes 0. A cached limit with no end
                // makes the time to live -1, which also becomes 0 here.
                if (timeToLiveInSeconds <= 0) {
                    http.setMaxInactiveInterval(0);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Invalidating session for capId {}", Redact.renderID(this.getCapId()));
                    }
                } else {
                    http.setMaxInactiveInterval(timeToLiveInSeconds);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Setting session timeout to {} for capId {}", timeToLiveInSeconds, Redact.renderID(this.getCapId()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Failed to set the time outs for forever app sessions", e);
        }

    }

    public void setBrokerSessionLaunchedUsingTunnel(boolean value) {
        this.isBrokerSessionLaunchedUsingTunnel = value;
    }

    public boolean isLoggedOnUsingHtmlClient() {
        return this.loggedOnUsingHtmlClient;
    }

    public void setLogged0nUsingHtmlClient(boolean value) {
        this.loggedOnUsingHtmlClient = value;
    }

    public void setSupportsForeverSession(boolean value) {
        this.supportsForeverSession = value;
    }

    /**
     * Needs client support and is always false for unauthenticated access.
     */
    public boolean isForeverSessionAllowed() {
        return !this.isUnauthenticatedAccess && this.supportsForeverSession;
    }

    public String getWhfbSessionPin() {
        return this.whfbSessionPin;
    }

    public void setWhfbSessionPin(String whfbSessionPin) {
        this.whfbSessionPin = whfbSessionPin;
    }

    public boolean isOnRampEnabled() {
        return this.onRampEnabled;
    }

    public void setOnRampEnabled(boolean value) {
        this.onRampEnabled = value;
    }

    public boolean isCloudSession() {
        return this.cloudSession;
    }

    public void setCloudSession(boolean value) {
        this.cloudSession = value;
    }

    /**
     * The cast to T is erased, so at the call site T is inferred as RuntimeException and a checked
     * exception passes out unchanged without a throws clause; the return type only lets callers
     * write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        // Runs once at class load, so the thread count is read from configuration at that point;
        // later configuration changes do not resize the pool.
        CommonConfiguration cfg = CommonConfiguration.getCommonConfiguration();
        int threadCount = cfg.getIntNvp("cs-idletimerexecutorthreads", 1);
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(threadCount, ThreadUtils.namedThreadFactory("IdleTimer"));
        // Cancelled idle timers are removed from the queue at once instead of waiting there until
        // their delay runs out.
        executor.setRemoveOnCancelPolicy(true);
        logger.info("Idle Timer Executor using " + threadCount + " thread(s)");
        idleTimerExecutor = executor;
    }

    /**
     * Records the client's own timings of a launch (an add-client-info message of type
     * TIMINGPROFILER naming the launch's action id) as the "client" breakdown of the broker's
     * profiler of that launch; once the agent's timings are there too, the launch's timing event
     * is written.
     */
    public void createAPIProfileRecord(String actionId, java.util.Map<String, Object> clientTimings) {
        com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager manager =
            com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager.getInstance();
        com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler profiler = manager.getTiming(actionId);
        // Without a profiler for the action id, the client timings are dropped.
        if (profiler == null) {
            logger.debug("No launch timings for action " + actionId + ", client timings dropped");
            return;
        }
        com.vmware.vdi.timingprofiler.TimingProfiler client = new com.vmware.vdi.timingprofiler.TimingProfiler();
        try {
            // A malformed map leaves the profiler without a client breakdown and writes nothing.
            client.fromMap(clientTimings);
        } catch (RuntimeException e) {
            logger.warn("Malformed client timings for action " + actionId + ": " + e);
            return;
        }
        profiler.addBreakdown("client", client);
        // The event is written only once both breakdowns exist, and the timing is then removed so
        // it cannot be written again.
        if (profiler.getBreakdown("agent") != null) {
            manager.writeEvent(profiler, com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager.LAUNCH_MESSAGE_TYPE);
            manager.removeTiming(actionId);
        }
    }
}
