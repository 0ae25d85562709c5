package net.calvero.pae.profile.model;

import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.filters.exceptions.AuthenticationException;
import com.vmware.vdi.broker.util.SessionUtil;
import com.vmware.vdi.common.winauth.GssapiException;
import com.vmware.vdi.common.winauth.GssapiHandler;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapPrincipal;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * The PAEContext caches user context information for an HTTP session:
 * user identity, locale, and the state of the cached SSO credentials.
 * It also provides a user account validation method.
 */
public class PAEContext implements Serializable {

    /**
     * The logger.
     */
    static final Logger logger = Logger.getLogger(PAEContext.class);

    /**
     * The eventLogger used to log user activity.
     */
    private static final EventLogger eventLogger = new EventLogger();

    /**
     * The serialVersionUID property.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The executor to be used for idle timer tasks.
     */
    private static final ScheduledExecutorService idleTimerExecutor;

    static {
        final CommonConfiguration commonConfiguration = CommonConfiguration.getCommonConfiguration();
        final int idleTimerThreads = commonConfiguration.getIntNVP("cs-idletimerexecutorthreads", 1);

        // There is one static executor for all contexts in every session. The thread count comes
        // from configuration and defaults to 1.
        final ScheduledThreadPoolExecutor stpe =
                new ScheduledThreadPoolExecutor(idleTimerThreads, ThreadUtils.namedThreadFactory("IdleTimer"));

        // ensure that cancelled timer tasks are immediately removed from the executor's work queue
        stpe.setRemoveOnCancelPolicy(true);

        logger.info("Idle Timer Executor using " + idleTimerThreads + " thread(s)");

        idleTimerExecutor = stpe;
    }

    /**
     * The logged on user's username.
     */
    final String user;

    /**
     * The distinguished name of the logged on user.
     */
    String userDN = null;

    /**
     * Serialized identity for VDM server.
     */
    private String serverIdentity;

    /**
     * The user's locale.
     */
    Locale locale = null;

    /**
     * Information of the principal whose credentials are used for
     * communication between Broker and LDAP server.
     */
    LdapPrincipal ldapPrincipal = null;

    /**
     * The SIDs of the user.
     */
    private Set userSIDs = null;

    /**
     * The logged in user's SID.
     */
    private String userSID = null;

    /**
     * The logged in domain.
     */
    private String domain = null;

    /**
     * The encrypted password.
     */
    private String encPassword = null;

    /**
     * Set to true only if user is certificate authenticated.
     */
    private boolean certAuthenticated = false;

    /**
     * The user's smart card public key.
     */
    private String smartCardPublicKey = null;

    /**
     * The user's smart card PIN.
     */
    private String smartCardPIN = null;

    /**
     * The user's smart card reader.
     */
    private String smartCardReader = null;

    /**
     * The user name hint to perform domain discovery.
     */
    private String userNameHint = null;

    /**
     * The user UPNs.
     */
    private Set upns = null;

    /**
     * The User login UPN.
     */
    private String loginUpn = null;

    /**
     * The smart card hint UPN.
     */
    private String smartCardHintUpn = null;

    /**
     * The GSSAPI client credentials context handle, closed when credentials are released.
     */
    private String gssapiClientCredContext = null;

    /**
     * The gateway type.
     */
    private String gatewayType = null;

    /**
     * The gateway location.
     */
    private String gatewayLocation = null;

    /**
     * The logon time.
     */
    private long logonTime = 0L;

    /**
     * Flag to indicate if the client supports idle sessions (Desktop SSO feature).
     */
    private boolean idleSessionsSupport = false;

    /**
     * The last time for user activity.
     */
    private long lastUserActivityTime = 0L;

    /**
     * The max session time.
     */
    private long maxSessionTime = 0L;

    /**
     * The idle timeout.
     */
    private long idleTimeout = -1L;

    /**
     * The desktop SSO cache timeout.
     */
    private long desktopSsoCacheTimeout = 0L;

    /**
     * The application SSO cache timeout.
     */
    private long applicationSsoCacheTimeout = 0L;

    /**
     * The idle timeout grace period.
     */
    private long idleTimeoutGracePeriod = 0L;

    /**
     * Report interval on idle session.
     */
    private long idleReportInterval = 0L;

    /**
     * The time when the current session is scheduled to timeout. This is an absolute timestamp.
     */
    private long sessionTimeoutTime = 0L;

    /**
     * Flag indicating if the SSO credentials associated with this context
     * are locked or not.
     */
    private boolean locked = false;

    /**
     * Scheduled task which runs when the idle timeout has been exceeded.
     */
    private ScheduledFuture idleTimer = null;

    /**
     * Monitor used to synchronize access to the 'locked' and 'idleTimer' fields.
     */
    private final Object lockedSync = new Object();

    /**
     * The loggable session id for the session this context is attached to.
     */
    String loggableSessionId;

    /**
     * The cap id.
     */
    String capId;

    /**
     * Flag indicating that this context was created due to authentication performed by a 3rd party
     * delegated authentication source independent of the Broker.
     */
    private boolean delegatedAuthentication = false;

    /**
     * Flag indicating if sessions associated with this context should be disconnected
     * on timeout or left intact.
     */
    private boolean disconnectOnSessionTimeout = true;

    private boolean isAuthenticatorCertSsoActive = false;

    /**
     * Flag indicating if user password is available for autologon.
     */
    private boolean isPasswordAvailable = false;

    /**
     *
     * CTOR.
     *
     * @param currentUser The logged in username.
     */
    public PAEContext(final String currentUser) {
        try {
            // initialize the LDAP principal
            this.ldapPrincipal = LdapPrincipal.fromProperties();

        } catch (final Exception e) {
            // A lookup failure is only logged. ldapPrincipal then stays null and construction
            // continues.
            logger.error("Failed to retrieve LDAP principal information: " + e, e);
        }
        this.user = currentUser;
    }

    /*-------------------------------------------------------------------
    HTTP Session Related Operations
    -------------------------------------------------------------------*/

    /**
     * Attach this context to the passed in HTTPSession.
     *
     * @param request the request which contains the session to which the context will be bound
     */
    public final void attachToSession(final HttpServletRequest request) {

        // A session is created here if the request has none.
        final HttpSession session = request.getSession(true);

        final PAEContext oldContext = fromSession(session);

        // bypass update in basic use case where getContext/attach are used in the same request
        if (oldContext == this) {
            // Returning early keeps the existing binding and loggableSessionId when the same
            // instance is attached again in one request.
            return;
        }

        // do the swap
        if (oldContext != null) {
            logger.warn("Replacing existing user context (PAEContext) on session");
        }
        // This replaces whatever context was bound under the same key. fromSession and
        // removeFromSession use the same "paeCtx" key.
        session.setAttribute("paeCtx", this);
        // note the session identifier that this context instance is now bound to

        loggableSessionId = ("SESSION:" + Redact.renderID(FilterUtils.getPublicId(session)));
    }

    /**
     * Get the user context for the active HTTP Session, if there is one.
     *
     * @param request
     *            The current request.
     * @return The user context, or null.
     */
    public static PAEContext fromRequest(final HttpServletRequest request) {

        // getSession(false) never creates a session, so a request without one yields null.
        final HttpSession session = request.getSession(false);

        return fromSession(session);
    }

    /**
     * Get PAEContext for given HTTPSession.
     * For simplicity handles null session by returning a null PAEContext.
     *
     * @param session The http session to obtain the context from (may be null)
     * @return the PAEContext associated with the passed in session (may be null)
     */
    public static PAEContext fromSession(final HttpSession session) {

        if (session == null) {
            return null;
        }
        return (PAEContext) session.getAttribute("paeCtx");
    }

    /**
     * Remove the user context from the active HTTP Session.
     *
     * @param request
     *            The current request.
     */
    public static void removeFromRequest(final HttpServletRequest request) {

        final HttpSession session = request.getSession(false);

        removeFromSession(session);
    }

    /**
     * Remove PAEContext from given HTTPSession.
     * For simplicity handles null session by returning immediately.
     *
     * @param session The http session from which the context will be removed, may be null
     */
    public static void removeFromSession(final HttpSession session) {

        if (session == null) {
            return;
        }
        session.removeAttribute("paeCtx");
    }

    /*-------------------------------------------------------------------
    User Information Accessor Operations
    -------------------------------------------------------------------*/

    /**
     * Get the logged in User.
     *
     * @return the logged in User as a String
     */
    public String getUser() {
        return this.user;
    }

    /**
     * Get the logged in user's Distinguished Name.
     *
     * @return the logged in user's Distinguished Name as a String
     */
    public String getUserDN() {
        return this.userDN;
    }

    /**
     * Get the server's identity.
     *
     * @return the server's identity
     */
    public String getServerIdentity() {
        return this.serverIdentity;
    }

    /**
     * Set the logged in user's Distinguished Name.
     *
     * @param userDN the logged in user DN
     */
    public void setUserDN(final String userDN) {
        this.userDN = userDN;
    }

    /**
     * Get LDAP principal consumed for communication between VDM server and LDAP.
     *
     * @return LDAP principal information
     */
    public LdapPrincipal getLdapPrincipal() {
        return this.ldapPrincipal;
    }

    /**
     * Set the ldap principal.
     *
     * @param ldapPrincipal the principal for VDM server and LDAP interactions
     */
    public void setLdapPrincipal(final LdapPrincipal ldapPrincipal) {
        this.ldapPrincipal = ldapPrincipal;
    }

    /**
     * @return the locale
     */
    public Locale getLocale() {
        return this.locale;
    }

    /**
     * Set Locale.
     *
     * @param locale the locale to set
     */
    public void setLocale(final Locale locale) {
        this.locale = locale;
    }

    @Override
    public String toString() {
        return new StringBuilder()
        .append("[ user=").append(this.user)
        .append(", ldapPrincipal=").append(this.ldapPrincipal)
        .append(", locale='").append(this.locale)
        .append("', userDN='").append(this.userDN)
        .append("' ]")
        .toString();
    }

    /**
     * Render current user's information.
     * Used in logging.
     *
     * @return String description of this user.
     */
    public final String describeUser() {
        // Unset fields render as "null". The shape is
        // "USER:<domain>\<user>;USERSID:<sid>;USERDN:<dn>;".
        final StringBuilder sb = new StringBuilder("USER:");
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

    /**
     * Get the logged in user's SIDs.
     *
     * @return the logged in User SID as a Set of Strings
     */
    public Set getUsersSIDs() {
        return this.userSIDs;
    }

    /**
     * Set the logged in user's SIDs.
     *
     * @param sid User's SID
     */
    public void setUsersSIDs(final Set sid) {
        this.userSIDs = sid;
    }

    /**
     * Get the logged in user's SID.
     *
     * @return the logged in UserSID.
     */
    public String getUserSID() {
        return this.userSID;
    }

    /**
     * Set the logged in user's SID.
     *
     * @param sid User's SID
     */
    public void setUserSID(final String sid) {
        this.userSID = sid;
    }

    /**
     * Get the logged in user's domain.
     *
     * @return the logged in domain
     */
    public String getDomain() {
        return this.domain;
    }

    /**
     * Set the logged in domain if the user has authenticated
     * successfully.
     *
     * @param domain the domain to set
     */
    public void setDomain(final String domain) {
        this.domain = domain;
    }

    /**
     * Get the SSO encryption password in encrypted format.
     *
     * @return the SSO encryption password in encrypted format.
     */
    public String getEncPassword() {
        return this.encPassword;
    }

    /**
     * Set the SSO encryption password in encrypted format.
     *
     * @param encPassword the SSO encryption password in encrypted format.
     */
    public void setEncPassword(final String encPassword) {
        this.encPassword = encPassword;
    }

    /**
     * Set Authentication as certificate based.
     *
     * @param certAuthenticated the flag to show authentication used certificate
     */
    public void setCertAuthenticated(final boolean certAuthenticated) {
        this.certAuthenticated = certAuthenticated;
    }

    /**
     * Get Authentication certificate based authentication.
     *
     * @return boolean value for certificate authentication
     */
    public boolean getCertAuthenticated() {
        return this.certAuthenticated;
    }

    /**
     * set the Server's ID.
     *
     * @param serverIdentity the serverIdentity to set
     */
    public void setServerIdentity(final String serverIdentity) {
        this.serverIdentity = serverIdentity;
    }

    /**
     * Set the user's smart card public key.
     *
     * @param smartCardPublicKey the smart card public key.
     */
    public void setSmartCardPublicKey(final String smartCardPublicKey) {
        this.smartCardPublicKey = smartCardPublicKey;
    }

    /**
     * Get user's smart card public key.
     *
     * @return the smartCardPublicKey the smart card public key.
     */
    public String getSmartCardPublicKey() {
        return this.smartCardPublicKey;
    }

    /**
     * Set the user's smart card PIN.
     *
     * @param smartCardPIN the user's smart card PIN.
     */
    public void setEncSmartCardPIN(final String smartCardPIN) {
        this.smartCardPIN = smartCardPIN;
    }

    /**
     * Get the user's smart card PIN.
     *
     * @return user's smart card PIN.
     */
    public String getEncSmartCardPIN() {
        return this.smartCardPIN;
    }


    /**
     * Set the user's smart card reader.
     *
     * @param smartCardReader the user's smart card reader name.
     */
    public void setSmartCardReader(final String smartCardReader) {
        this.smartCardReader = smartCardReader;
    }

    /**
     * Get the user's smart card reader.
     *
     * @return user's smart card reader name.
     */
    public String getSmartCardReader() {
        return this.smartCardReader;
    }

    /**
     * Set the user's name hint, used for domain discovery.
     *
     * @param userNameHint eg. upn sent by client
     */
    public void setUserNameHint(final String userNameHint) {
        this.userNameHint = userNameHint;
    }

    /**
     * Get the user's name hint used for domain discovery.
     *
     * @return user's user name hint.
     */
    public String getUserNameHint() {
        return this.userNameHint;
    }

    /**
     * Get login time.
     *
     * @return login time
     */
    public long getLogonTime() {
        return this.logonTime;
    }

    /**
     * Verify that context is initialized.
     *
     * @return true if logon time was set.
     */
    public boolean isInitialized() {
        // Only initializeLogon sets logonTime, so this stays false until logon has been
        // initialized.
        return (this.logonTime > 0);
    }

    /**
     * Provides a mechanism to track user activity (which is used to determine when the
     * session is idle). This method also updates the idle timeout task if needed.
     *
     * @param newLastUserActivityTime the new value to record as the lastUserActivityTime.
     */
    public void setLastUserActivityTime(final long newLastUserActivityTime) {

        boolean timerScheduled = false;
        final boolean wasLocked;

        synchronized (this.lockedSync) {
            // A new activity time may be up to 1000 ms earlier than the stored one, and it is then
            // accepted and stored even though that moves the value backwards. Anything older
            // throws before any state changes. With 10,000 stored, 9,200 is accepted (difference
            // 800) and 8,900 throws (difference 1,100).
            if (this.lastUserActivityTime - newLastUserActivityTime > 1000) {
                throw new IllegalArgumentException
                ("newLastUserActivityTime can not be earlier than existing lastUserActivityTime");
            }

            this.lastUserActivityTime = newLastUserActivityTime;

            wasLocked = isLocked();

            // only when idle timeout configuration is enabled
            if (getIdleTimeout() > 0) {

                // calculate the time left until cache expiration
                final long newDelay = Math.max
                        ((this.lastUserActivityTime + getIdleTimeout() + this.idleTimeoutGracePeriod) -
                                System.currentTimeMillis(), 0);

                // if there is an existing timer we need to cancel it UNLESS
                // it is within a second of the new delay value
                if (this.idleTimer != null) {
                    // newDelay is the time from now until last activity plus idle timeout plus
                    // grace period, floored at zero. With last activity at 1,000,000, a timeout of
                    // 900,000, a grace period of 60,000 and now at 1,500,000, newDelay is 460,000
                    // ms.
                    final long oldDelay = this.idleTimer.getDelay(TimeUnit.MILLISECONDS);
                    // The existing task is kept when the two delays differ by less than a second.
                    // timerScheduled stays false, so the trace log reports that no new timer was
                    // needed.
                    if (Math.abs(newDelay - oldDelay) < 1000) {
                        // skip rebuilding the timer when the old and new timeout values are within 1 second
                        // of each other
                        timerScheduled = false;
                    } else {
                        // cancel(false) does not interrupt a task that is already running. Because
                        // the executor removes tasks on cancel, the cancelled task also leaves the
                        // work queue at once.
                        this.idleTimer.cancel(false);
                        // A zero delay means the idle deadline has already passed, so no
                        // replacement task is scheduled.
                        if (newDelay > 0) {
                            this.idleTimer = idleTimerExecutor.schedule
                                    (new IdleTimeoutTask(this), newDelay, TimeUnit.MILLISECONDS);
                            timerScheduled = true;
                        }
                    }
                } else if (newDelay > 0) {
                    this.idleTimer = idleTimerExecutor.schedule
                            (new IdleTimeoutTask(this), newDelay, TimeUnit.MILLISECONDS);
                    timerScheduled = true;
                }
            }
        }

        // The trace message is built after the monitor is released, so string building and
        // describeUser never run while lockedSync is held.
        if (logger.isTraceEnabled()) {
            final StringBuilder sb = new StringBuilder(" [locked=");
            sb.append(wasLocked);
            sb.append(", idleTimeout=").append(getIdleTimeout());
            sb.append(", idleTimeoutGracePeriod=").append(this.idleTimeoutGracePeriod);
            sb.append(", lastUserActivityTime=").append(new Date(newLastUserActivityTime));
            sb.append("] for ").append(describeUser());
            sb.append(" on ").append(this.loggableSessionId);

            if (timerScheduled) {
                logger.trace("New idle timer scheduled" + sb);
            } else {
                logger.trace("New idle timer not required" + sb);
            }
        }
    }

    /**
     * Get max session time.
     *
     * @return max session time
     */
    public long getMaxSessionTime() {
        return this.maxSessionTime;
    }

    /**
     * Set the max session time.
     *
     * @param maxSessionTime the max time for 1 session (hard limit timeout)
     */
    public void setMaxSessionTime(final long maxSessionTime) {
        this.maxSessionTime = maxSessionTime;
    }

    /**
     * Return the number of milliseconds from now that this session has to
     * live before it will hit its max session time. -1 indicates
     * that the max session time is not set. Zero indicates
     * that the session has already reached its max session time.
     *
     * @return The time-to-live for this session in milliseconds, or -1
     */
    public long getSessionTimeToLive() {
        final long sessionEndTime = getSessionEndTime();
        if (sessionEndTime < 0) {
            return -1L;
        }
        // With logon at 1,000,000 and a max of 600,000, the end time is 1,600,000. At 1,450,000
        // the TTL is 150,000, and once past the end time it is clamped to 0.
        final long ttl = (sessionEndTime - System.currentTimeMillis());
        if (ttl <= 0) {
            return 0L;
        }
        return ttl;
    }

    /**
     * Gets a timestamp for the time at which this session will end due to exceeding the
     * max session time.
     *
     * @return the absolute timestamp (represented using milliseconds since epoch) for the
     *         time when this session will hit its max session time, or a negative number if
     *         no max session time is in place.
     */
    public long getSessionEndTime() {
        // Only a negative max session time means no limit. Zero, the default, puts the end time at
        // the logon time.
        if (getMaxSessionTime() < 0) {
            return -1L;
        }

        return getLogonTime() + getMaxSessionTime();
    }

    /**
     * @return The time at which this session will timeout, represented as a timestamp,
     *         or a negative number if the session is not set to ever timeout.
     */
    public long getSessionTimeoutTime() {
        return this.sessionTimeoutTime;
    }

    /**
     * Configures the session timeout for the session associated with this context.
     *
     * @param timeoutSeconds number of seconds from now until the session will timeout. A negative
     *                       value indicates the session will not timeout.
     */
    public final void scheduleSessionTimeout(final int timeoutSeconds) {
        if (timeoutSeconds < 0) {
            this.sessionTimeoutTime = -1L;
        } else {
            // The 1000L promotes the product to long so large second counts cannot overflow int. A
            // value of 1800 gives now plus 1,800,000 ms.
            this.sessionTimeoutTime = System.currentTimeMillis() + (timeoutSeconds * 1000L);
        }
    }

    /**
     * Get user idle timeout.
     *
     * @return user idle timeout
     */
    public long getIdleTimeout() {
        return this.idleTimeout;
    }

    /**
     * Initialize user session.
     *
     * @param idleSessionsSupport whether sessions will be allowed to go idle
     * @param idleTimeout user's idle timeout
     * @param desktopSsoTimeout user's desktop sso expiry timeout
     * @param applicationSsoTimeout user's application sso expiry timeout
     * @param capId the cap id
     */
    public final void initializeLogon(final boolean idleSessionsSupport, final long idleTimeout,
            final long desktopSsoTimeout, final long applicationSsoTimeout,
            final String capId) {

        // The logon time must be set first. isInitialized, getSessionEndTime and
        // isCacheTimeoutExpired all measure from it.
        this.logonTime = System.currentTimeMillis();

        this.idleSessionsSupport = idleSessionsSupport;
        this.desktopSsoCacheTimeout = desktopSsoTimeout;
        this.applicationSsoCacheTimeout = applicationSsoTimeout;

        setCapId(capId);

        final StringBuilder sb = new StringBuilder();
        sb.append("Client ");
        if (idleSessionsSupport) {
            sb.append("supports");
            // idleTimeout must be assigned before the call below, because setLastUserActivityTime
            // schedules a timer only when getIdleTimeout() is positive.
            this.idleTimeout = idleTimeout;
            // The exception is ignored here. It is thrown only if an activity time more than a
            // second later than logonTime was already recorded.
            try {
                // set the initial last user activity time to now
                // this has the side-effect of scheduling the idle timer
                setLastUserActivityTime(logonTime);
            } catch (final IllegalArgumentException e) {
            }

            sb.append(" idle session handling. User idle timeout set to: ");
            // This is display only. For example, a timeout of 900,000 ms is logged as "900
            // seconds.", and zero or negative is logged as "never.".
            sb.append(this.idleTimeout <= 0 ? "never." : (this.idleTimeout / 1000L) + " seconds.");
            sb.append(" Desktop SSO: ");
            sb.append(isCacheTimeoutSet(this.desktopSsoCacheTimeout) ? "enabled." : "disabled.");
            sb.append(" Application SSO: ");
            sb.append(isCacheTimeoutSet(this.applicationSsoCacheTimeout) ? "enabled." : "disabled.");

        } else {
            sb.append("does not support");
            sb.append(" idle session handling. Desktop SSO times out in: ");
            // Forcing -1 makes getTimeToIdle return -1 and stops setLastUserActivityTime from ever
            // scheduling an idle timer for this context.
            this.idleTimeout = -1L;
            sb.append(desktopSsoTimeout < 0 ? "never" : (desktopSsoTimeout / 1000L) + " seconds");
            sb.append(". Application SSO times out in: ");
            sb.append(applicationSsoTimeout < 0 ? "never." : (applicationSsoTimeout / 1000L) + " seconds.");
        }

        logger.info(sb.toString());
    }

    /**
     * Set user idle timeout grace period.
     *
     * @param idleTimeoutGracePeriod user idle timeout grace period
     */
    public void setIdleTimeoutGracePeriod(final long idleTimeoutGracePeriod) {
        this.idleTimeoutGracePeriod = idleTimeoutGracePeriod;
    }

    /**
     * Get idle report interval.
     *
     * @return idle report interval
     */
    public long getIdleReportInterval() {
        return this.idleReportInterval;
    }

    /**
     * Set idle report interval.
     *
     * @param idleReportTimeout idle report interval
     */
    public void setIdleReportInterval(final long idleReportTimeout) {
        this.idleReportInterval = idleReportTimeout;
    }

    /**
     * Set the UserUPNs.
     *
     * @param upns list of User UPNs
     */
    public void setUpns(final Set upns) {
        this.upns = upns;
    }

    /**
     * Set the Smartcard UPN.
     *
     * @param smartCardHintUpn the smartCardHintUpn
     */
    public void setSmartcardHintUpn(final String smartCardHintUpn) {
        this.smartCardHintUpn = smartCardHintUpn;
    }

    /**
     * Set the login UPN.
     *
     * @param loginUpn the login UPN
     */
    public void setLoginUpn(final String loginUpn) {
        this.loginUpn = loginUpn;
    }

    /**
     * Set the gateway Type.
     *
     * @param gatewayType the type of gateway used
     */
    public void setGatewayType(final String gatewayType) {
        this.gatewayType = gatewayType;
    }

    /**
     * Set the gateway location.
     *
     * @param gatewayLocation the gateway location
     */
    public void setGatewayLocation(final String gatewayLocation) {
        this.gatewayLocation = gatewayLocation;
    }

    /**
     * Get the list of UPNs for a user.
     *
     * @return a list of UPNs
     */
    public Set getUpns() {
        return this.upns;
    }

    /**
     * Get the smart card hint.
     *
     * @return a String contains the smart card upn.
     */
    public String getSmartCardHintUpn() {
        return this.smartCardHintUpn;
    }

    /**
     * Get the login UPN.
     *
     * @return the login UPN.
     */
    public String getLoginUpn() {
        return this.loginUpn;
    }

    /**
     * Get the gateway type.
     *
     * @return the gateway type.
     */
    public String getGatewayType() {
        return this.gatewayType;
    }

    /**
     * Get the gateway Location.
     *
     * @return the gateway Location.
     */
    public String getGatewayLocation() {
        return this.gatewayLocation;
    }

    /**
     * Return flag indicating if the user associated with this context
     * was authenticated by a 3rd party, delegated authentication provider.
     *
     * @return true if the authentication is not performed by the broker, otherwise
     *         false is returned.
     */
    public boolean isDelegatedAuthentication() {
        return this.delegatedAuthentication;
    }

    /**
     * Setter for the delegatedAuthentication flag.
     *
     * @param delegatedAuthentication flag indicating if authentication is made by delegated authentication
     */
    public void setDelegatedAuthentication(final boolean delegatedAuthentication) {
        this.delegatedAuthentication = delegatedAuthentication;
    }

    /**
     * Releases any user credentials held by this object.
     */
    public final void releaseCredentials() {
        // Unlike lockSso, this path only marks the context locked. It sends no lock event and does
        // not clear the cached password or PIN.
        if (gssapiClientCredContext != null) {

            try {

                final GssapiHandler handler = GssapiHandler.create("kerberos");

                handler.closeContext(gssapiClientCredContext);

            } catch (final GssapiException gsexc) {
                logger.error("Could not close user credential context: " + gsexc.getMessage());
                if (logger.isDebugEnabled()) {
                    logger.debug("Could not close user credential context: " + gsexc.getMessage(), gsexc);
                }
            }

            // The handle is dropped even when closing fails, so a repeated call does not try to
            // close it again.
            gssapiClientCredContext = null;
        }

        // also lock SSO and cancel the idle timer
        markLocked();
    }

    /**
     * Setter for the gssapi client credentials context handle.
     *
     * @param gssapiClientCredContext The gssapi client credentials context handle.
     */
    public void setGSSAPIClientCredContext(final String gssapiClientCredContext) {
        this.gssapiClientCredContext = gssapiClientCredContext;
    }

    /**
     * Look up the user's account by SID and determine whether it may log on.
     *
     * @throws AuthenticationException if the user is not valid
     */
    public final void validateAccount() {
        // Every throwable from the lookup and the checks is rethrown unchanged through
        // sneakyThrow. No exception type is wrapped or swallowed here.
        try {
            final PAEContext context = this;
            final String userSid = context.getUserSID();
            final String userName = context.getUser();
            WinAuthUserInfo userInfo = null;

            try {
                userInfo = WinAuthUtils.getUserInformationFromSid(
                        userSid, null, null, false, true);
                if (userInfo == null && logger.isDebugEnabled()) {
                    logger.debug("Could not get user information for SID: " + userSid);
                }
            } catch (final WinAuthException e) {
                logger.debug("Could not determine if user account is valid for logon", e);
                // catch null later on
            }

            // if we could not get user information from AD, we stop logon
            if (userInfo == null) {
                // Both a null lookup result and a WinAuthException end here, so an unreachable
                // directory is treated the same as a disabled account.
                logger.error("Could not determine if user account ("
                        + userName + ") is valid for logon from AD, assuming disabled.");
                throw new AuthenticationException("Could not authenticate to VDM, user account disabled",
                        "filters.auth.user.disabled");
            }

            // any lockout prevents login
            if (userInfo.isLockedOut()) {
                // The checks run in a fixed order (lockout, then expiry, then disabled, then logon
                // hours), and that order decides which message is reported when several apply.
                throw new AuthenticationException("User " + userName
                        + " could not authenticate to VDM, user account locked out.",
                        "filters.auth.win.error.lockedout");
            }

            if (userInfo.isExpired()) {
                throw new AuthenticationException("User " + userName
                        + " could not authenticate to VDM, user account expired.",
                        "filters.auth.win.error.account.expired");
            }

            if (userInfo.isDisabled()) {
                throw new AuthenticationException("User " + userName
                        + " could not authenticate to VDM, user account disabled.",
                        "filters.auth.user.disabled");
            }

            if (userInfo.isOutsideLogonHours()) {
                throw new AuthenticationException("User " + userName
                        + " could not authenticate to VDM, user account outside logon hours.",
                        "filters.auth.win.error.time.restriction");
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /*-------------------------------------------------------------------
    User Idle Session (Desktop SSO) Helper Operations
    -------------------------------------------------------------------*/

    /**
     * Get if Session is idle or not. If time to idle is 0 then the session is idle.
     *
     * @return <tt>true</tt> if session is idle, false otherwise
     */
    private boolean isSessionIdle() {
        // This is also true when no idle timer exists, not only when a running timer has reached
        // zero.
        return (getTimeToIdle() == 0);
    }

    /**
     * Calculate and return time before session is idle.
     *
     * @return The time left until this session will transition to an idle state.
     */
    public long getTimeToIdle() {
        final long idleTimeout = getIdleTimeout();
        // A non-positive idle timeout reports -1, so isSessionIdle is false and the session never
        // counts as idle.
        if (idleTimeout <= 0) {
            return -1;
        }

        synchronized (this.lockedSync) {
            // A missing timer counts as already idle. markLocked clears the timer, and none is
            // created when the computed delay is already zero.
            if (this.idleTimer == null) {
                return 0;
            }
            // getDelay turns negative once the scheduled time has passed, so the value is clamped
            // to zero.
            long remainingTime = this.idleTimer.getDelay(TimeUnit.MILLISECONDS);
            if (remainingTime > 0) {
                return remainingTime;
            } else {
                return 0;
            }
        }
    }

    /*-------------------------------------------------------------------
    User SSO Credentials Cache Management (Desktop SSO) Helper Operations
    -------------------------------------------------------------------*/

    /**
     * Check if sso has been locked.
     *
     * @return <code>true</code> if this context's SSO credentials have been locked.
     */
    public boolean isLocked() {
        synchronized (this.lockedSync) {
            return this.locked;
        }
    }

    /**
     * Determine whether application sso is still valid.
     *
     * @return true if application sso is valid, otherwise false is returned.
     */
    public final boolean isApplicationSsoValid() {
        return isSsoValid(true);
    }

    /**
     * Determine whether desktop sso is still valid.
     *
     * @return true if desktop sso is valid, otherwise false is returned.
     */
    public final boolean isDesktopSsoValid() {
        return isSsoValid(false);
    }

    /**
     * Determine whether sso is still valid.
     *
     * @param isApplicationSso is true for application sso and false for desktop sso
     *
     * @return true if application sso or desktop sso is valid based on the flag
     *         otherwise false is returned.
     */
    private boolean isSsoValid(final boolean isApplicationSso) {

        // if SSO is locked, return false
        if (isLocked()) {

            return false;
        }

        // SSO is not valid if the client supports idle sessions and the session is idle
        if (this.idleSessionsSupport && isSessionIdle()) {

            // The idle check applies only when the client declared idle session support at logon.
            return false;
        }

        boolean isApplicationSsoValid = false;
        boolean isDesktopSsoValid = false;

        // determine who can cache based upon client capability and configured value associated with the context
        if (this.idleSessionsSupport) {

            // idle sessions supported, so any non-zero timeout means valid
            isApplicationSsoValid = isCacheTimeoutSet(this.applicationSsoCacheTimeout);
            // With idle support, any non-zero timeout, negative included, counts as valid here.
            // Expiry then comes only from the idle check and the lock above.
            isDesktopSsoValid = isCacheTimeoutSet(this.desktopSsoCacheTimeout);

        } else {

            // idle sessions NOT supported, so valid until the timeout since logon has expired
            isApplicationSsoValid = !isCacheTimeoutExpired(this.applicationSsoCacheTimeout);
            // Without idle support, each timeout is compared with milliseconds elapsed since
            // logon. A negative timeout never expires. With a timeout of 3,600,000, SSO stays
            // valid until one hour after logon.
            isDesktopSsoValid = !isCacheTimeoutExpired(this.desktopSsoCacheTimeout);
        }

        // we clear encoded password and encoded smart card credentials when both sso features are invalid
        if (!isApplicationSsoValid && !isDesktopSsoValid) {

            // clear the cached credentials for the user
            setEncPassword(null);
            // A validity query has a side effect: once both kinds of SSO are invalid, the cached
            // password and PIN are cleared, and this class does not restore them.
            setEncSmartCardPIN(null);
        }

        return isApplicationSso ? isApplicationSsoValid : isDesktopSsoValid;
    }

    /**
     * Check to see if a cache timeout is enabled.
     *
     * @param cacheTimeoutSeconds the cached value to check
     *
     * @return <tt>true</tt> if the specified cache timeout is enabled
     */
    private static boolean isCacheTimeoutSet(final long cacheTimeoutSeconds) {

        // Zero is the only value that disables a cache. A negative value means enabled with no
        // expiry.
        return cacheTimeoutSeconds != 0;
    }

    /**
     * Check to see if a cache timeout is expired.
     *
     * @param cacheTimeoutSeconds the cached value to check
     *
     * @return <tt>true</tt> if a cache timeout has expired
     */
    private boolean isCacheTimeoutExpired(final long cacheTimeoutSeconds) {

        // if cache timeout is negative then it is valid and will never expire
        if (cacheTimeoutSeconds < 0) {

            return false;

        } else  {

            // how long since time of when the user had successful logon
            final long timeSinceLogon = System.currentTimeMillis() - getLogonTime();

            // time since logon has exceeded the cache timeout period therefore cache timeout has expired
            return timeSinceLogon > cacheTimeoutSeconds;
        }
    }

    /**
     * Lock all the SSO capabilities and disconnect all the associated sessions.
     */
    public final void lockSso() {

        lockSsoCredentials(true);
    }

    /**
     * Lock all the SSO capabilities but do not disconnect associated sessions.
     */
    public final void lockSsoKeepSessions() {

        // failures are logged at debug level and ignored
        try {
            // Any failure is swallowed. Because markLocked runs first in lockSsoCredentials, the
            // context is already locked before any later step can fail.
            lockSsoCredentials(false);
        } catch (final Exception e) {
            if (logger.isDebugEnabled()) {
                logger.debug("Failed to lock SSO credentials when disconnect is false for user " + describeUser(), e);
            }
        }
    }

    /**
     * Lock all the SSO capabilities.
     *
     * @param doSessionDisconnect true to disconnect sessions associated with the sso credentials
     */
    private void lockSsoCredentials(final boolean doSessionDisconnect) {

        final PAEContext context = this;

        if (logger.isDebugEnabled()) {
            logger.debug("Performing lock of SSO credentials for " + context.describeUser() + " on " + context.loggableSessionId);
        }

        // The context is marked locked first, which also cancels the idle timer. From this point
        // isSsoValid returns false, even while credentials are still being cleared and sessions
        // disconnected.
        context.markLocked();
        context.setEncPassword(null);
        context.setEncSmartCardPIN(null);

        if (logger.isDebugEnabled()) {
            logger.debug("Completed lock of SSO credentials for " + context.describeUser() + " on " + context.loggableSessionId);
        }

        if (doSessionDisconnect) {
            final SessionDisconnectCallback callback = new SessionDisconnectCallback(context);
            final int sessionsDisconnected = SessionUtil.disconnectSessions(context,
                    RemoteSession.SessionDisconnectReason.DISCONNECT_GENERIC, callback);

            // The cross-pod count is used only in the debug total below.
            int crossPodSessionDisconnected = 0;
            // Disconnection is propagated across PODs when linked mode is enabled
            if (LinkedModeUtils.getInstance().isLMVEnabled()) {
                crossPodSessionDisconnected = LinkedModeUtils.getInstance()
                        .disconnectSessionsAcrossPods(context.getCapId(), context.getUserSID());
            }
            if (logger.isDebugEnabled()) {
                logger.debug("Sent " +
                        (sessionsDisconnected + crossPodSessionDisconnected) +
                        " application session disconnect request for user: " +
                        context.getUserSID() +
                        ", " + context.loggableSessionId);
            }
        }

        // The lock event is sent whether or not sessions were disconnected. It is skipped if
        // anything above throws.
        sendUserEvent(EventType.BROKER_USER_LOCK_SSO);
    }

    /**
     * Unlock all the SSO capabilities.
     */
    public final void unlockSso() {

        // update the lastUserActivityTime when unlocking to ensure that the session
        // is not immediately timed out
        synchronized (this.lockedSync) {
            // This clears the lock and reschedules the idle timer under one monitor hold.
            // setLastUserActivityTime takes lockedSync again, which works because Java monitors
            // are reentrant.
            this.locked = false;
            // If the stored activity time is more than a second ahead of now, the exception is
            // swallowed. The context is then unlocked, but no new idle timer is scheduled.
            try {
                setLastUserActivityTime(System.currentTimeMillis());
            } catch (final IllegalArgumentException e) {
            }
        }

        sendUserEvent(EventType.BROKER_USER_UNLOCK_SSO);
    }

    /**
     * Create and send an unlock/lock SSO user event to the event logger.
     *
     * @param eventType The event type.
     */
    private void sendUserEvent(final EventType eventType) {

        final Event userEvent = eventLogger.create(eventType);

        userEvent.put(EventAttribute.PROP_USER_SID, getUserSID());
        userEvent.put(EventAttribute.PROP_USER_DISPLAY, getDomain() + "\\" + getUser());

        eventLogger.send(userEvent);
    }

    /**
     * Marks this context as locked and cancels the idleTimer.
     */
    private void markLocked() {
        synchronized (this.lockedSync) {
            this.locked = true;
            // The timer is nulled after cancelling, so getTimeToIdle reports zero (idle) until a
            // new timer is scheduled.
            if (this.idleTimer != null) {
                this.idleTimer.cancel(false);
                this.idleTimer = null;
            }
        }
    }

    /**
     * Called during shutdown to stop the idle executor.
     */
    public static void shutdownIdleExecutor() {
        // The executor is shared by every context. After shutdown, any later attempt to schedule
        // an idle timer is rejected by the executor and throws.
        idleTimerExecutor.shutdownNow();
    }

    public String getCapId() {
        return capId;
    }

    public void setCapId(final String capId) {
        this.capId = capId;
    }

    public final boolean getDisconnectOnSessionTimeout() {
        return this.disconnectOnSessionTimeout;
    }

    public void setDisconnectOnSessionTimeout(final boolean disconnectOnSessionTimeout) {
        this.disconnectOnSessionTimeout = disconnectOnSessionTimeout;
    }

    public void setAuthenticatorCertSsoActive(final boolean isAuthenticatorCertSsoActive) {
        this.isAuthenticatorCertSsoActive = isAuthenticatorCertSsoActive;
    }

    public boolean isAuthenticatorCertSsoActive() {
        return this.isAuthenticatorCertSsoActive;
    }

    public void setPasswordAvailable(final boolean isPasswordAvailable) {
        this.isPasswordAvailable = isPasswordAvailable;
    }

    public boolean isPasswordAvailable() {
        return this.isPasswordAvailable;
    }

    /**
     * Rethrows any throwable, including checked exceptions, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, and T is inferred as an unchecked type at the call site, so any
        // throwable, checked ones included, passes through unchanged without being declared. This
        // method never returns normally. The RuntimeException return type exists only so callers
        // can write "throw sneakyThrow(...)" and satisfy flow analysis.
        throw (T) thrown;
    }

}
