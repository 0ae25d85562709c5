/*
 * Brokers a user's launch request: it either picks one of the user's existing sessions to
 * reconnect, or picks a server on which to start a new one, then configures and starts that
 * session. getSessionForApplication gathers the user's sessions from the per-server activeSessions
 * lists and picks one by capability id, location or application history; otherwise it filters and
 * ranks the servers in the statistics map. configureChosenSession copies user, credential and
 * launch settings onto the session, and startChosenSession starts it. When a start fails,
 * startChosenSession removes that server from both maps and recurses with tries incremented, until
 * MAX_TRIES or the client launch timer runs out. Every failure path emits an event through the
 * shared EventLogger before throwing, and a single instance built at class load reads its settings
 * from a properties file.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.commonobjects.RemoteApplication;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.RemoteApplicationUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.sessionclientapi.MachineSelectionException.NonDisconnectedSessionExistsException;
import com.vmware.vdi.sessionclientapi.MultiSessionException.MaxMultiSessionLimitReachedException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.AssignedBusyException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.IncompatibleSessionRequestException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.LaunchSessionRequestTimeoutException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMachineSupportsApplicationRemotingException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMachineSupportsHybridLogonException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMachineSupportsMultiSessionLaunchException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMachineSupportsUnauthenticatedAccessException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMatchingProtocolsException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.PrewarmNotRequiredException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.PrewarmNotSupportedException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.ServersNotRespondingException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.ServersOverloadedException;
import com.vmware.vdi.sessionclientapi.SDMessage.RDSH_LB_SETTINGS;
import com.vmware.vdi.sessionclientapi.launchcontext.SessionLaunchContext;
import com.vmware.vdi.timingprofiler.TimingProfiler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jms.JMSException;
import javax.jms.Message;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/*
FarmImp
The concrete component which implements the Farm interface, responsible for
managing sessions within its domain.
 */
public class FarmImp implements Farm {
    /**
     * Outcomes of acceptingProtocols for one server. OK and NEGOTIATE are the only values any
     * caller treats as usable. UNAVAILABLE means a requested protocol is listed but not ready, and
     * NOTPRESENT means no requested protocol is listed. NOACCEPT means the agent is not ready,
     * refuses connections, or the inputs were null.
     */
    private enum ProtocolAcceptType {
        NOACCEPT,
        NOTPRESENT,
        UNAVAILABLE,
        NEGOTIATE,
        OK
    };

    // How many tries before a failure is "really real"?
    private static final int MAX_TRIES = 100;

    /**
     * Shared by createEvent and every failure path: events.create builds an event of a given type
     * and events.send emits it once its attributes are filled in.
     */
    private static final EventLogger events = new EventLogger();

    private static final Pattern SESSION_ID_PATTERN = Pattern.compile(
        "(.+)\\\\(.+)\\((.*)\\)/(.+)@(.+)\\.(.*):(.+):(\\d+)(?::([^:]+))?");

    private static final Pattern APPLICATION_SESSION_ID_PATTERN = Pattern.compile("\\((.*)\\)/(.+)@(.+)\\.(.*):(APPLICATION)");

    private static final Logger logger = Logger.getLogger(FarmImp.class);

    /**
     * Built during class initialisation, so the constructor's properties lookup runs exactly once
     * and every caller of getFarm shares this instance and its settings.
     */
    private static final FarmImp theFarm = new FarmImp();

    /**
     * Passed as the timeout to each SDMessageManager created by killSessionsOnServer and
     * sendLockAcknowledgement; the properties file can override the default of 10000.
     */
    private int serverTimeout = 10000;
    /**
     * Loaded from the properties file with a default of 75.0 and logged at construction.
     */
    private float maxProcessorPercentage = 75.0f;
    /**
     * Loaded from the properties file with a default of 65.0 and logged at construction.
     */
    private float maxCommittedBytesPercentage = 65.0f;
    /**
     * Chooses between the two matching rules in isUsersSession: false requires a DN match when the
     * session reports one, true accepts either a DN match or a user-and-domain match.
     */
    private boolean useLegacyUserMatching = false;
    /**
     * Looked up first as a classpath resource and then as a file relative to the working
     * directory.
     */
    private static final String propertiesFile = "pae-session-api.properties";
    /**
     * Port given to a session whenever determinePort cannot find a port for the session's
     * protocol, or generateSession has no server statistics.
     */
    private static final int DEFAULT_FALLBACK_PORT = 3389;
    /**
     * appMap key under which the first protocol or session-clash exception is stored. Later
     * retries reuse the same appMap, so the exception finally reported is the first cause, not the
     * latest one.
     */
    private static final String ORIGINAL_EXCEPTION = "originalException";
    /**
     * appMap key read as a Boolean in the protocol-failure handler; the entry must be present
     * because a missing value fails on unboxing.
     */
    private static final String RETRY_ON_PROTOCOL_FAILURE = "retryOnProtocolFailure";
    /**
     * appMap key unboxed at the start of every getSessionForApplication pass, so every launch map
     * must carry it.
     */
    private static final String APPLICATION_REMOTING_ENABLED = "applicationRemotingEnabled";
    /**
     * Server DN marker for which determinePort does not log the missing-PROTOCOLS error.
     */
    public static final String FAKE_SESSION_SERVER_DN = "FAKE";
    /**
     * Key holding the server DN in both session detail maps and server statistics maps.
     */
    public static final String SERVER_DN = "SERVERDN";

    /**
     * Private so that only the theFarm singleton exists. Each setting is parsed on its own, so one
     * malformed value in the file leaves only that field at its initialiser value.
     */
    private FarmImp() {
        // Not meant to be instantiated directly, see getFarm()

        // Setup defaults
        Properties theProperties = new Properties();
        // These defaults equal the field initialisers, so a file that lacks a key still parses to
        // the same value.
        theProperties.setProperty("serverTimeout", "10000");
        theProperties.setProperty("maxProcessorPercentage", "75.00");
        theProperties.setProperty("maxCommittedBytesPercentage", "65.00");
        theProperties.setProperty("useLegacyUserMatching", "false");

        // Use them to override the defaults
        try {
            // A missing classpath resource falls back to the working-directory file; if that is
            // missing too, the FileNotFoundException below is logged and the defaults stand.
            InputStream in = getClass().getClassLoader().getResourceAsStream(propertiesFile);
            if (in == null) {
                in = new FileInputStream(propertiesFile);
            }
            // Values loaded from the file replace the defaults set above, key by key; keys absent
            // from the file keep their default.
            theProperties.load(in);
            in.close();
        }
        catch (FileNotFoundException E) {
            logger.trace("SessionClientApi Properties file " + propertiesFile + " not found - using defaults.");
        }
        catch (IOException E) {
            logger.trace("General IO error accessing SessionClientApi properties file " + propertiesFile);
        }

        // Search the overrides for this farm
        try {
            // A non-numeric value throws NumberFormatException, which is swallowed, so
            // serverTimeout keeps 10000.
            serverTimeout = Integer.parseInt(theProperties.getProperty("serverTimeout"));
        } catch (Exception ignored) {}
        logger.debug("serverTimeout: " + serverTimeout);

        try {
            maxProcessorPercentage = Float.parseFloat(theProperties.getProperty("maxProcessorPercentage"));
        } catch (Exception ignored) {}
        logger.debug("maxProcessorPercentage: " + maxProcessorPercentage);

        try {
            maxCommittedBytesPercentage = Float.parseFloat(theProperties.getProperty("maxCommittedBytesPercentage"));
        } catch (Exception ignored) {}
        logger.debug("maxCommittedBytesPercentage: " + maxCommittedBytesPercentage);

        try {
            // Boolean.parseBoolean does not throw: any value other than "true" (ignoring case)
            // yields false.
            useLegacyUserMatching = Boolean.parseBoolean(theProperties.getProperty("useLegacyUserMatching"));
        } catch (Exception ignored) {}
        logger.debug("useLegacyUserMatching: " + useLegacyUserMatching);
    }

    /**
     * Read by the messaging methods further down when they create an SDMessageManager.
     */
    public int getServerTimeout() {
        return serverTimeout;
    }

    /**
     * The farm name is not consulted; every name yields the same singleton.
     */
    public static Farm getFarm(String theFarmName) {
        return theFarm;
    }

    /**
     * Public entry point that starts the recursive launch with tries at zero and with no cached
     * sessions or preferences, so the private overload gathers the user's sessions on this first
     * pass.
     */
    @Override
    public RemoteSession getSessionForApplication(
        User user, Map appMap, PolicyInfo policyInfo, Map envInfo,
        Map<String, List<String>> params, String capId,
        boolean matchLocationForReconnect, boolean multiSession,
        Map<String, Object> activeSessions, Map<String, Object> statistics, Set<String> blockNewSessions,
        SessionLaunchContext launchContext, boolean loadBalancingEnabled, RdsLicenseInfo rdsLicenseInfo, boolean isPersistent,
        ClientLaunchTimer clientLaunchTimer) throws Exception {
        return getSessionForApplication(user, appMap, policyInfo, envInfo, params, capId,
            matchLocationForReconnect, multiSession, 0, activeSessions, statistics, blockNewSessions, launchContext,
            loadBalancingEnabled, null, false, null, null, rdsLicenseInfo, isPersistent, clientLaunchTimer);
    }

    /**
     * Recursive worker; startChosenSession calls back into it after each failed start. statistics
     * and activeSessions are the caller's own maps and are changed in place: servers are removed
     * when blocked, filtered out or failed, so later passes never see them. A non-null
     * possibleSessions marks a retry and skips the session-gathering step.
     */
    private RemoteSession getSessionForApplication(User user, Map appMap,
        PolicyInfo policyInfo, Map envInfo,
        Map<String, List<String>> params, String capId,
        boolean matchLocationForReconnect, boolean multiSession, int tries,
        Map<String, Object> activeSessions, Map<String, Object> statistics,
        Set<String> blockNewSessions, SessionLaunchContext launchContext,
        boolean loadBalancingEnabled, List<HashMap> possibleSessions,
        boolean overrideAntiAffinityRules, Map preferredServerStats,
        HashMap preferredExistingSession, RdsLicenseInfo rdsLicenseInfo,
        boolean isPersistent, ClientLaunchTimer clientLaunchTimer) throws Exception {

        // Checked on every pass, so a retry chain is bounded by the client timer as well as by
        // MAX_TRIES.
        if (clientLaunchTimer.isExpired()) {
            throw new LaunchSessionRequestTimeoutException(clientLaunchTimer);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("getSessionForApplication, userDn: " + user.getDN()
                + ", appMap: " + appMap);
        }

        // Launch map keys: appDN is the launch item DN (may be null), serverGroup is the pool DN,
        // and name is the application id used for multi-session counting.
        String applicationDn = (String)appMap.get("appDN");
        String poolDn = (String)appMap.get("serverGroup");
        String launchRequestAppId = (String)appMap.get("name");

        String nameForLogging = "launch item " + ((applicationDn != null) ? (applicationDn + " ") : "") +
            "from pool " + poolDn;

        // The session type decides which existing sessions qualify and which server filters apply
        // further on.
        SessionType sessionType = SessionFactory.launchMapToSessionType(appMap);
        // Preference ordering is used only when the caller enables load balancing and at least one
        // server reports a load index within the valid range.
        boolean loadBalancingPreferenceEnabled = isLbPreferenceSetForAny(loadBalancingEnabled, sessionType, statistics);
        boolean applicationRemotingEnabled = ((Boolean)appMap.get(APPLICATION_REMOTING_ENABLED));

        // The first entry of this list is the protocol used in error events and in the
        // load-balancing cache lookup. An empty list gets RDP appended, which changes the caller's
        // list in place.
        List<String> targetServerProtocols = (List<String>)appMap.get("protocols");
        if (targetServerProtocols.isEmpty()) {
            logger.warn("Missing protocol selection, presuming RDP, for " + nameForLogging);
            targetServerProtocols.add("RDP");
        }

        // The empty map is immutable; a null input becomes an empty map here, so no existing
        // session can be found.
        if (activeSessions == null) {
            logger.warn("null activeSessions supplied in getSessionForApplication");
            activeSessions = Collections.emptyMap();
        }

        // Sessions found on machines other than the one the user asked for
        boolean existingSessionsDisconnected = true;
        // The user asked for a named machine; statistics is then expected to be keyed by that
        // machine, and sessions elsewhere are handled separately.
        boolean userSpecifiedMachine = appMap.get("requestedMachineName") != null;
        List<HashMap> otherPossibleSession = new ArrayList<>();

        // Only the first pass gathers sessions; retries receive the list built here.
        if (possibleSessions == null) {
            possibleSessions = new ArrayList<>();

            /* Find all the sessions this user owns, for this application (on any server)
             * For RDSH: there may be more than one
             * For VDI: only one, but we don't know on which server
             */
            for (Map.Entry<String, Object> serverEntry : activeSessions.entrySet()) {
                // activeSessions maps a server DN to the list of session detail maps that the
                // server reported.
                String serverName = serverEntry.getKey();
                List sessionList = (List)serverEntry.getValue();

                if (sessionList == null || sessionList.size() == 0) {
                    continue;
                }
                for (int index = 0; index < sessionList.size(); index++) {
                    HashMap sessionDetails = (HashMap)sessionList.get(index);

                    // A session of the user's with the wrong type is skipped, except for a
                    // persistent launch with application remoting, which cannot coexist with it
                    // and fails at once.
                    if (isUsersSession(user, sessionDetails)) {
                        if (!isSessionType(sessionType, sessionDetails)) {
                            if (isPersistent && applicationRemotingEnabled) {
                                throw new IncompatibleSessionRequestException();
                            }
                            continue;
                        }

                        // Authenticated users can reuse a session in any state. Unauthenticated
                        // users only get back the session they are currently connected to through
                        // the same capId.
                        if (!user.isUnauthenticatedAccess()) {
                            possibleSessions.add(sessionDetails);
                        } else {
                            String sessionCapId = (String)sessionDetails.get("CONNECTIONID");
                            String sessionState = (String)sessionDetails.get("STATE");

                            if (StringUtils.equalsIgnoreCase(capId, sessionCapId)
                                && StringUtils.equalsIgnoreCase(sessionState, "CONNECTED")) {
                                possibleSessions.add(sessionDetails);
                            }
                        }
                    }
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Found " + possibleSessions.size()
                    + " existing user sessions for userDn: " + user.getDN());
            }

            // The first key of statistics is taken as the requested machine. Sessions on any other
            // server move to otherPossibleSession, and if any of them is not DISCONNECTED,
            // existingSessionsDisconnected becomes false.
            if (userSpecifiedMachine && !statistics.isEmpty()) {
                String serverDn = statistics.keySet().stream().findFirst().orElse(null);

                Iterator<HashMap> iterator = possibleSessions.iterator();
                while (iterator.hasNext()) {
                    HashMap session = iterator.next();
                    if ((null == serverDn) || !StringUtils.equalsIgnoreCase((String)session.get(SERVER_DN), serverDn)) {
                        if (!StringUtils.equalsIgnoreCase((String)session.get("STATE"), "DISCONNECTED")) {
                            existingSessionsDisconnected = false;
                        }
                        otherPossibleSession.add(session);
                        iterator.remove();
                    }
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("Found " + possibleSessions.size()
                        + " existing user sessions for userDn: " + user.getDN() + " for specified machine.");
                }
            }

            // Sort the sessions in order of server preference for load balancing
            if (loadBalancingPreferenceEnabled && possibleSessions.size() > 1) {
                boolean overrideBlockedPreferenceServers = true;
                // The helper drops sessions whose server has no statistics or does not accept the
                // requested protocols, so the returned list can be shorter than the input.
                possibleSessions = sortSessionsBasedOnLBPreference(possibleSessions, targetServerProtocols, user,
                    applicationDn, poolDn, statistics, sessionType, overrideBlockedPreferenceServers);
            }

            // The best-ranked session and its server statistics are kept so that
            // startChosenSession can fall back to them when anti-affinity rules rule out every
            // other server.
            if (loadBalancingPreferenceEnabled && !possibleSessions.isEmpty()) {
                preferredExistingSession = possibleSessions.get(0);
                String preferredServerDn = (String)preferredExistingSession.get(SERVER_DN);
                preferredServerStats = (Map)statistics.get(preferredServerDn);

                if (logger.isDebugEnabled()) {
                    logger.debug("Preferred session selected on server: " + preferredServerDn + "  for userDn: " + user.getDN());
                }
            }

            // Recorded in the launch context before any selection happens.
            launchContext.setPossibleSessions(possibleSessions);
        }

        // When the user named a machine that has none of their sessions, in non-reconnect mode
        // with sessions elsewhere: any connected one blocks the launch, and all-disconnected ones
        // turn on multi-session-for-proving.
        boolean multiSessionForProving = false;
        if (userSpecifiedMachine && !matchLocationForReconnect && possibleSessions.size() == 0 && otherPossibleSession.size() != 0) {
            if (!existingSessionsDisconnected) {
                logger.error("New session cannot be launched using specified machine name as session exists on other machines in non disconnected state.");
                throw new NonDisconnectedSessionExistsException(appMap.get("requestedMachineName").toString());
            } else {
                multiSessionForProving = true;
            }
        }

        String requestedAppId = null;
        // requestedAppId stays null without load-balancing preference, and checkAppIdHistoryMatch
        // returns false for a blank id, so app-history matching only runs with preference enabled.
        if (loadBalancingPreferenceEnabled) {
            requestedAppId = (String)appMap.get("name");
            if (null != requestedAppId && logger.isDebugEnabled()) {
                logger.debug("Existing session app history checks for app: "
                        + requestedAppId + " enabled for userDn: " + user.getDN());
            }
        }

        // Try to match an existing session, matching the specified capId takes precedence.
        // For RDSH: Only the sessions specific to the application being launched
        HashMap chosenSessionDetails = null;
        int multiSessionCount = 0;
        // The loop does not stop at a capId match (it continues), so the last session that reaches
        // an assigning branch decides chosenSessionDetails. Only an app-history match breaks out
        // early.
        for (int index = 0; index < possibleSessions.size(); index++) {
            HashMap sessionDetails = possibleSessions.get(index);
            String serverDn = (String)sessionDetails.get(SERVER_DN);
            String sessionCapId = (String)sessionDetails.getOrDefault("CONNECTIONID", "");

            String appIdHistory = (String)sessionDetails.get("APPIDHISTORY");
            boolean sessionMultiSession = (boolean)sessionDetails.getOrDefault("MULTISESSION", false);

            // Sessions on servers already removed, because they were blocked or failed on an
            // earlier pass, are no longer candidates.
            if (!activeSessions.containsKey(serverDn)) {
                continue;
            }

            // A non-multi session that already ran the requested app wins outright, outside
            // reconnect mode. Anti-affinity is overridden so the app can rejoin that session even
            // if its affinity rules would exclude the server.
            if (!matchLocationForReconnect && checkAppIdHistoryMatch(requestedAppId, splitAppHistory(appIdHistory)) && !sessionMultiSession) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Magnetic session match app: " + requestedAppId + " for userDn: " + user.getDN());
                }
                chosenSessionDetails = sessionDetails;
                launchContext.setMatchingSession(sessionDetails);
                // Prioritizing the app history matching so we should override anti-affinity rules
                overrideAntiAffinityRules = true;
                break;
            }

            // Outside reconnect mode, a session already tied to this client's capId is taken as
            // the matching session; for applications this applies only to non-multi sessions.
            if (StringUtils.equalsIgnoreCase(sessionCapId, capId) && !matchLocationForReconnect) {
                if (sessionType == SessionType.DESKTOP || !sessionMultiSession) {
                    // Find the existing session matching the specified capId
                    chosenSessionDetails = sessionDetails;
                    launchContext.setMatchingSession(sessionDetails);
                    continue;
                }
            } else if (matchLocationForReconnect) {
                // Reconnect mode for desktops: same capId gives a matching session, and same
                // location gives a non-matching one. A session from another location excludes its
                // server for this client, unless multiSession is requested.
                String sessionLocationId = (String)sessionDetails.get("LOCATIONID");
                if (sessionType == SessionType.DESKTOP) {
                    if (sessionCapId.equalsIgnoreCase(capId)) {
                        chosenSessionDetails = sessionDetails;
                        launchContext.setMatchingSession(sessionDetails);
                    } else if (StringUtils.isNotBlank(sessionLocationId) && sessionLocationId.equals(user.getLocationId())) {
                        chosenSessionDetails = sessionDetails;
                        launchContext.setNonMatchingSession(sessionDetails);
                    } else {
                        // Session was launched from a different location. This server will be ignored for just this client.
                        if (!multiSession) {
                            launchContext.addIgnoredServerDn(serverDn);
                        }
                    }
                } else {
                    // Reconnect mode for applications: a multi-session is reused only on a capId
                    // match. Otherwise it counts toward the per-app limit when its history
                    // contains the app. A non-multi session is reused only with application
                    // remoting.
                    if (sessionMultiSession) {
                        if (sessionCapId.equalsIgnoreCase(capId)) {
                            chosenSessionDetails = sessionDetails;
                            launchContext.setMatchingSession(sessionDetails);
                        } else if (checkAppIdHistoryMatch(launchRequestAppId, splitAppHistory(appIdHistory))) {
                            multiSessionCount++;
                        }
                    } else if (applicationRemotingEnabled) {
                        chosenSessionDetails = sessionDetails;
                        launchContext.setMatchingSession(sessionDetails);
                    }
                }
            } else {
                // Fallback outside reconnect mode: any desktop, or any non-multi application
                // session, is reused as a non-matching session.
                if (sessionType == SessionType.DESKTOP || !sessionMultiSession) {
                    chosenSessionDetails = sessionDetails;
                    launchContext.setNonMatchingSession(sessionDetails);
                }
            }
        }

        // With a named machine in reconnect mode, multi-sessions on the other machines also count
        // toward the application's limit.
        if (userSpecifiedMachine && matchLocationForReconnect && sessionType != SessionType.DESKTOP) {
            for (HashMap sessionDetails : otherPossibleSession) {
                String sessionCapId = (String)sessionDetails.getOrDefault("CONNECTIONID", "");
                String appIdHistory = (String)sessionDetails.get("APPIDHISTORY");
                boolean sessionMultiSession = (boolean)sessionDetails.getOrDefault("MULTISESSION", false);

                if (sessionMultiSession && !sessionCapId.equalsIgnoreCase(capId)) {
                    if (checkAppIdHistoryMatch(launchRequestAppId, splitAppHistory(appIdHistory))) {
                        multiSessionCount++;
                    }
                }
            }
        }

        // For example, with maxMultiSessions 2 and two other multi-sessions whose history contains
        // the app, the count reaches 2 and the launch is refused. The maxMultiSessions entry must
        // be present here.
        if (sessionType == SessionType.APPLICATION && matchLocationForReconnect) {
            int maxMultiSessionForApp = (int)appMap.get("maxMultiSessions");

            logger.debug("MultiSession count for application {} = {}", launchRequestAppId, multiSessionCount);
            if (multiSessionCount >= maxMultiSessionForApp) {
                throw new MaxMultiSessionLimitReachedException();
            }
        }


        // Prewarming cannot be combined with multi-session launches, reconnect mode, pre-launch,
        // or unauthenticated access.
        if (isPreWarmRequest(appMap)) {
            Object multiSessionAllowed = appMap.get("multiSessionAllowed");
            Object preLaunchSession = appMap.get("preLaunchSession");

            if (Boolean.TRUE.equals(multiSessionAllowed) || matchLocationForReconnect || Boolean.TRUE.equals(preLaunchSession)
                    || user.isUnauthenticatedAccess()) {
                    throw new PrewarmNotSupportedException();
            }
        }

        String disconnectCapId = null;
        ModifiableSession chosenSession;

        // No reusable session was found, so a new one must be allocated on some server.
        boolean allocateNewSession = (chosenSessionDetails == null);
        if (allocateNewSession /*new connection required*/) {

            if (logger.isDebugEnabled()) {
                logger.debug("Creating new session for launch item " + applicationDn
                    + " from pool " + poolDn + " for userDn: " + user.getDN());
            }

            // Blocked servers leave both maps, and the launch context records them. If nothing
            // remains, assigned-busy is reported when multiple assignments are allowed; otherwise
            // the helper reports pool-overloaded via allServersIgnored.
            if (blockNewSessions.isEmpty() == false) {
                launchContext.setBlockNewSessions(blockNewSessions);

                // Remove blocked servers from consideration
                for (String dn : blockNewSessions) {
                    activeSessions.remove(dn);
                    statistics.remove(dn);
                }
                if (statistics.isEmpty()) {
                    if (Boolean.TRUE.equals(appMap.get("allowMultipleAssignments"))) {
                        throw new AssignedBusyException(blockNewSessions);
                    }

                    generateNoServersAvailableEventAndException(
                        targetServerProtocols, user, applicationDn, poolDn,
                        statistics, sessionType, null, false, false, false,
                        targetServerProtocols.get(0), null, null, true);
                }
                // Replacing the local set means the blocked servers are not reprocessed, because
                // the empty set is what later retries receive.
                blockNewSessions = Collections.emptySet();
            }

            String chosenServerDn = null;
            RdsLoadBalancingCache lbCache = RdsLoadBalancingCache.getInstance();
            // The load-balancing cache picks the server only for multi-session launches with
            // preference enabled and when it holds data for this pool. The first protocol is
            // passed in lower case, with the surviving server DNs.
            if (multiSession && loadBalancingPreferenceEnabled && lbCache.getLbInfoMap().containsKey(poolDn)) {
                chosenServerDn = lbCache.getServerForManagedSession(poolDn, matchLocationForReconnect,
                        user.isUnauthenticatedAccess(), user.isHybridLogonActive(), targetServerProtocols.get(0).toLowerCase(),
                        statistics.keySet());
            } else {
                chosenServerDn = getServerForManagedSession(targetServerProtocols, user,
                        applicationDn, poolDn, capId, multiSession, statistics, launchContext, sessionType,
                        loadBalancingPreferenceEnabled, matchLocationForReconnect);
            }

            // With no preferred existing session, the newly chosen server's statistics become the
            // fallback for anti-affinity overrides on retry.
            if (loadBalancingPreferenceEnabled && preferredServerStats == null) {
                preferredServerStats = (Map)statistics.get(chosenServerDn);
                if (logger.isDebugEnabled()) {
                    logger.debug("Preferred server selected: " + chosenServerDn + " for userDn: " + user.getDN());
                }
            }

            launchContext.setNewSession();

            // Builds a session pointing at the chosen server, with protocol, listeners and domain
            // taken from that server's statistics.
            chosenSession = newManagedSessionForServer(targetServerProtocols, user, capId, statistics,
                    chosenServerDn, sessionType, clientLaunchTimer);
            if (logger.isDebugEnabled()) {
                logger.debug("allocateNewSession - identified server for launch item " + applicationDn
                    + " from pool " + poolDn + " for userDn: " + user.getDN());
            }

            // A new session always needs a fresh connection; prewarm is carried onto the session
            // for the start step.
            chosenSession.setNewConnectionRequired(true);
            chosenSession.setPreWarm(isPreWarmRequest(appMap));
        } else /*can reconnect to an existing session*/ {

            if (logger.isDebugEnabled()) {
                logger.debug("Using existing session for launch item " + applicationDn
                    + " from pool " + poolDn + "  for userDn: " + user.getDN());
            }

            // The existing session is rebuilt from its detail map. configureChosenSession may
            // later clear the new-connection flag when the client is already connected.
            chosenSession = SessionFactory.newModifiableInstance(this, sessionType, clientLaunchTimer);
            chosenSession.setNewConnectionRequired(true);

            {
                chosenSession.setServerPoolDn((String)chosenSessionDetails.get("SERVERPOOLDN"));
                chosenSession.setServerDn((String)chosenSessionDetails.get(SERVER_DN));
                Map serverStatistics = (Map)statistics.get(chosenSession.getServerDn());
                // The existing session's server must still offer a requested protocol as ready or
                // negotiate; otherwise the launch fails instead of spawning a second session.
                ProtocolAcceptType protocolCheck =
                    acceptingProtocols(targetServerProtocols, serverStatistics);
                // accept existing session when the agent reply with "ready" or "negotiate" detail
                switch(protocolCheck) {
                    case OK:
                    case NEGOTIATE:
                        chosenSession.setState((String)chosenSessionDetails.get("STATE"));

                        // setUserName, setUserDomainName
                        {
                            // Prefer the user and domain the session was actually logged in as
                            String loggedinAsUser = (String)chosenSessionDetails.get("LOGGEDINASUSER");
                            // The recorded logged-in user and domain are used only when both are
                            // non-empty. Otherwise the domain comes from matching the server's
                            // domain list, and the name from the agent's USERNAME, with the broker
                            // user's name if that is blank.
                            String loggedinAsDomain = (String)chosenSessionDetails.get("LOGGEDINASDOMAIN");
                            if (StringUtils.isNotEmpty(loggedinAsUser) && StringUtils.isNotEmpty(loggedinAsDomain))  {
                                if (logger.isDebugEnabled()) {
                                    logger.debug("Login information for User " + loggedinAsDomain + "\\" + loggedinAsUser + " obtained using previous login values");
                                }
                                chosenSession.setUserName(loggedinAsUser);
                                chosenSession.setUserDomainName(loggedinAsDomain);
                            } else {
                                chooseDomain(user, chosenSession, serverStatistics);
                                String agentUserName = (String)chosenSessionDetails.get("USERNAME");
                                chosenSession.setUserName(agentUserName);
                            }

                            // backward compatibility
                            if (StringUtils.isBlank(chosenSession.getUserName())) {
                                chosenSession.setUserName(user.getUserName());
                            }
                        }

                        chosenSession.setServerSessionId((String)chosenSessionDetails.get("SESSIONID"));
                        chosenSession.setSessionGuid((String)chosenSessionDetails.get("SESSIONGUID"));
                        chosenSession.setStaticSessionGuid((String)chosenSessionDetails.get("STATICSESSIONGUID"));

                        // don't disconnect early to avoid race conditions
                        chosenSession.setCapId(capId);
                        // The old connection id is kept so configureChosenSession can disconnect
                        // that connection after the new capId is in place.
                        disconnectCapId = (String)chosenSessionDetails.get("CONNECTIONID");

                        // An existing session makes prewarming pointless; the exception is thrown
                        // after the session fields are set but before a protocol is chosen.
                        if (isPreWarmRequest(appMap)) {
                            throw new PrewarmNotRequiredException();
                        }

                        setSessionProtocolAndListeners(chosenSession, targetServerProtocols, serverStatistics);
                        setUsbVirtualChannelEnabled(chosenSession, serverStatistics);
                        break;
                    // Each protocol check result maps to an event type and then to a matching
                    // exception: UNAVAILABLE to protocol-unavailable, NOTPRESENT to
                    // no-matching-protocols, NOACCEPT to servers-overloaded.
                    default:
                        // Launch failed so gather error info
                        String protocol = targetServerProtocols.get(0);
                        Map<String, String> details = getDetailsForProtocol(serverStatistics, protocol);
                        String protocolErrorCode = (details != null) ? details.get("ERROR-CODE") : null;

                        // error the launch item, rather than spawning a new session
                        EventType eType;
                        if (protocolCheck == ProtocolAcceptType.UNAVAILABLE) {
                            eType = EventType.BROKER_MACHINE_PROTOCOL_UNAVAILABLE;
                        } else if (protocolCheck == ProtocolAcceptType.NOTPRESENT) {
                            eType = EventType.BROKER_MACHINE_PROTOCOL_NOT_SUPPORTED;
                        } else if (protocolCheck == ProtocolAcceptType.NOACCEPT) {
                            eType = EventType.BROKER_MACHINE_NOT_READY;
                        } else if (sessionType == SessionType.APPLICATION) {
                            eType =  EventType.BROKER_APPLICATION_LAUNCH_FAILURE;
                        } else {
                            eType =  EventType.BROKER_DESKTOP_LAUNCH_FAILURE;
                        }
                        Event event = createEvent(eType, user, sessionType, applicationDn,
                                                  chosenSession.getServerPoolDn(), chosenSession.getServerDn());
                        event.put(EventAttribute.PROP_PROTOCOL_ID, targetServerProtocols.toString());
                        event.put(EventAttribute.PROP_PROTOCOL_ERROR, protocolErrorCode);
                        events.send(event);

                        // throw an appropriate exception
                        if (protocolCheck == ProtocolAcceptType.UNAVAILABLE) {
                            throw new ProtocolUnavailableException(protocol, protocolErrorCode);
                        } else if (protocolCheck == ProtocolAcceptType.NOTPRESENT) {
                            throw new NoMatchingProtocolsException();
                        } else if (protocolCheck == ProtocolAcceptType.NOACCEPT) {
                            throw new ServersOverloadedException();
                        } else {
                            throw new NoServersAvailableException();
                        }
                }
            }
        }

        // Returns true when the launch map yielded an application, which tells startChosenSession
        // to start a process inside an existing session.
        boolean haveApplication = configureChosenSession(user, appMap, policyInfo,
                envInfo, params, launchContext, applicationDn, targetServerProtocols, sessionType,
                        chosenSessionDetails, chosenSession, disconnectCapId, overrideAntiAffinityRules, rdsLicenseInfo,
                        multiSession, multiSessionForProving);

        // A configured ULTRA session is returned without being started here, so none of
        // startChosenSession's retry handling applies to it.
        if ("ULTRA".equalsIgnoreCase(chosenSession.getServerProtocol())) {
            return chosenSession;
        }

        // All selection state is passed along so that a failed start can re-enter
        // getSessionForApplication with the same maps and preferences.
        return startChosenSession(user, appMap, policyInfo, envInfo, params, capId,
                matchLocationForReconnect, multiSession, tries, activeSessions, statistics, blockNewSessions,
                launchContext, loadBalancingEnabled, possibleSessions, applicationDn, nameForLogging,
                targetServerProtocols, sessionType, chosenSessionDetails, chosenSession, haveApplication,
                overrideAntiAffinityRules, preferredServerStats, preferredExistingSession, rdsLicenseInfo,
                isPersistent, clientLaunchTimer);
    }

    /**
     * Starts the configured session and turns start failures into retries or final errors.
     * Anti-affinity, protocol/clash and drain-mode failures remove the server from both maps and
     * recurse while candidates, tries and time remain; agent error codes are reported and rethrown
     * without a retry.
     */
    private RemoteSession startChosenSession(User user, Map appMap,
            PolicyInfo policyInfo, Map envInfo, Map<String, List<String>> params,
            String capId, boolean matchLocationForReconnect, boolean multiSession, int tries,
            Map<String, Object> activeSessions, Map<String, Object> statistics,
            Set<String> blockNewSessions, SessionLaunchContext launchContext,
            boolean loadBalancingEnabled, List<HashMap> possibleSessions,
            String applicationDn, String nameForLogging, List<String> targetServerProtocols, SessionType sessionType,
            HashMap chosenSessionDetails, ModifiableSession chosenSession,
            boolean haveApplication, boolean overrideAntiAffinityRules, Map preferredServerStats,
            HashMap preferredExistingSession, RdsLicenseInfo rdsLicenseInfo, boolean isPersistent,
            ClientLaunchTimer clientLaunchTimer) throws ProtocolUnavailableException, AgentCodifiedException,
                                                        ServersOverloadedException, ServersNotRespondingException, Exception,
                                                        NoServersAvailableException, LaunchSessionRequestTimeoutException {
        try {
            // Machine selection timing ends here. machinePrepare covers the start step, and
            // postPrepare begins only when the start succeeds.
            TimingProfiler brokerLaunchTiming = launchContext.getTimingProfiler().addBreakdown("broker").addBreakdown("brokerLaunch");
            brokerLaunchTiming.addBreakdown("machineSelection").setEnd();
            TimingProfiler machinePrepare = brokerLaunchTiming.addBreakdown("machinePrepare");
            machinePrepare.setStart();

            Boolean preLaunchSession = chosenSession.preLaunchSession(); // return true when client has pre launch start

            // First matching case wins: a new connection starts the session; an application starts
            // a process in the existing session; a pre-launched session claimed by a normal client
            // is told to leave pre-launch; otherwise nothing is started.
            if (chosenSession.isNewConnectionRequired()) {
                // Spawn a new session
                chosenSession.startSession();
            } else if (haveApplication) {
                ((ApplicationSession)chosenSession).startProcess();
            } else if (chosenSessionDetails != null && Boolean.TRUE.equals(chosenSessionDetails.get("PRELAUNCH")) && preLaunchSession == false) {
                // Hot Launched Session becoming a new session
                HashMap<String, Object> properties = new HashMap<String, Object>();
                properties.put("PRELAUNCH",Boolean.FALSE);
                chosenSession.configureSession(properties);
                logger.debug("Configure session to exit pre-launch");
            } else {
                logger.debug("No session or application to start - no action required");
            }
            machinePrepare.setEnd();
            brokerLaunchTiming.addBreakdown("postPrepare").setStart();
            return chosenSession;
        } catch (ApplicationAntiAffinityException ae) {
            // some use cases of App Group and App-level affinity rules may surface
            // the attempt to try and launch anchor/member on a server already used
            // within current process (application) launch through aggregated farm

            launchContext.addServerConsidered(
                    chosenSession.getServerDn(), "StartSession failure. Anti Affinity rule applied.");
            // The server that failed the affinity rule leaves both maps, so the recursive call
            // cannot choose it again.
            statistics.remove(chosenSession.getServerDn());
            activeSessions.remove(chosenSession.getServerDn());

            // Take action according to the number of candidates left
            Event event;
            // Other servers remain, so the launch is retried among them with the current override
            // flag.
            if (!statistics.isEmpty()) {
                // Continue launching app on another machine, avoiding the current one
                tries++;

                return getSessionForApplication(user, appMap, policyInfo, envInfo, params, capId,
                    matchLocationForReconnect, multiSession, tries, activeSessions, statistics, blockNewSessions,
                    launchContext, loadBalancingEnabled, possibleSessions, overrideAntiAffinityRules,
                    preferredServerStats, preferredExistingSession, rdsLicenseInfo, isPersistent, clientLaunchTimer);
            } else if (preferredExistingSession != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Overriding anti affinity for preferred existing session for userDn: " + user.getDN());
                }

                // Only the preferred session's server is put back, with that single session, and
                // the retry overrides anti-affinity so it reuses that session.
                String serverDn = (String)preferredExistingSession.get(SERVER_DN);
                ArrayList sessionList = new ArrayList<>();
                sessionList.add(preferredExistingSession);

                activeSessions.put(serverDn, sessionList);
                statistics.put(serverDn, preferredServerStats);
                tries++;

                // Recurse with the anti affinity rules overridden
                return getSessionForApplication(user, appMap, policyInfo, envInfo, params, capId,
                    matchLocationForReconnect, multiSession, tries, activeSessions, statistics, blockNewSessions,
                    launchContext, loadBalancingEnabled, possibleSessions, true /* Override Anti Affinity */,
                    preferredServerStats, preferredExistingSession, rdsLicenseInfo, isPersistent, clientLaunchTimer);
            } else if (preferredServerStats != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Overriding anti affinity for preferred server for userDn: " + user.getDN());
                }

                // The preferred server's statistics are put back, so the retry can allocate a new
                // session there with anti-affinity overridden.
                String serverDn = (String)preferredServerStats.get(SERVER_DN);
                statistics.put(serverDn, preferredServerStats);
                tries++;

                // Here we are recursing so that the preferred server is selected for launch.
                return getSessionForApplication(user, appMap, policyInfo, envInfo, params, capId,
                    matchLocationForReconnect, multiSession, tries, activeSessions, statistics, blockNewSessions,
                    launchContext, loadBalancingEnabled, possibleSessions, true /* Override Anti Affinity */,
                    preferredServerStats, preferredExistingSession, rdsLicenseInfo, isPersistent, clientLaunchTimer);
            } else {
                // No other server and no preferred fallback remain, so the pool is reported as
                // overloaded.
                EventType eType = EventType.BROKER_POOL_OVERLOADED;
                event = createEvent(eType, user, sessionType, applicationDn,
                        chosenSession.getServerPoolDn(), null);

                events.send(event);
                throw new ServersOverloadedException();
            }
        } catch (ProtocolUnavailableException | NoSuchSessionException ex) {
            // The appMap entry must be present; it decides whether protocol failures are retried
            // on other servers.
            boolean retryOnProtocolError = ((Boolean)appMap.get(RETRY_ON_PROTOCOL_FAILURE));

            // Without the retry option, a protocol failure is final and is reported against the
            // server that was tried.
            if ((ex instanceof ProtocolUnavailableException) && (!retryOnProtocolError)) {
                throw logAndReturnProtocolUnavailableException(user, sessionType, targetServerProtocols, applicationDn,
                        nameForLogging, chosenSession, ex);
            }

            // Only the first failure is stored; appMap is shared by every pass, so later failures
            // do not replace it.
            if (!appMap.containsKey(ORIGINAL_EXCEPTION)) {
                appMap.put(ORIGINAL_EXCEPTION, ex);
            }
            Exception originalException = (Exception)appMap.get(ORIGINAL_EXCEPTION);

            if (clientLaunchTimer.isExpired()) {
                logger.trace("Retried launch session count on local: {}", tries);
                throw new LaunchSessionRequestTimeoutException(clientLaunchTimer);
            }
            // Below the limit, the failing server is dropped and, where allowed, another server is
            // tried.
            if (tries < MAX_TRIES) {
                String errorMessage = (ex instanceof ProtocolUnavailableException) ?
                                "StartSession failure. Protocol failure." : "StartSession failure. Possible session clash.";

                launchContext.addServerConsidered(chosenSession.getServerDn(), errorMessage);

                statistics.remove(chosenSession.getServerDn());
                activeSessions.remove(chosenSession.getServerDn());

                // With no servers left, the original cause decides the outcome: a session clash is
                // reported as overload, and anything else as the original protocol failure.
                if (activeSessions.isEmpty()) {
                    if (originalException instanceof NoSuchSessionException) {
                        EventType eType = EventType.BROKER_POOL_OVERLOADED;
                        Event event = createEvent(eType, user, sessionType, applicationDn,
                                                  chosenSession.getServerPoolDn(), null);

                        events.send(event);
                        throw new ServersOverloadedException();
                    } else {
                        throw logAndReturnProtocolUnavailableException(user, sessionType, targetServerProtocols,
                                applicationDn, nameForLogging, chosenSession, originalException);
                    }
                }

                // The allowFallback entry must be present. A retry happens when fallback is
                // allowed or when the failed attempt was already a new session; reuse of an
                // existing session does not silently fall back to a new one.
                boolean allowFallback = ((Boolean)appMap.get("allowFallback"));
                if (allowFallback || (chosenSessionDetails == null)) {
                    tries++;

                    return getSessionForApplication(user, appMap, policyInfo, envInfo, params, capId,
                                                    matchLocationForReconnect, multiSession, tries, activeSessions, statistics,
                                                    blockNewSessions, launchContext, loadBalancingEnabled, possibleSessions,
                                                    overrideAntiAffinityRules, preferredServerStats, preferredExistingSession, rdsLicenseInfo, isPersistent, clientLaunchTimer);
                } else {
                    // At this point we have an existing session that could not be used.
                    // To avoid spawning multiple new sessions, we *disallow* fall back to allocateNewSession.
                    EventType type;
                    // A clash on an existing session with fallback disabled is reported as a
                    // launch failure of the session's type and as servers not responding.
                    if (originalException instanceof NoSuchSessionException) {
                        logger.error("Fallback to new session allocation is disabled when an existing session is present.");

                        type = EventType.BROKER_DESKTOP_LAUNCH_FAILURE;
                        if (sessionType == SessionType.APPLICATION) type = EventType.BROKER_APPLICATION_LAUNCH_FAILURE;

                        Event event = createEvent(type, user, sessionType, applicationDn,
                                                  chosenSession.getServerPoolDn(), null);
                        event.put(EventAttribute.PROP_PROTOCOL_ID, targetServerProtocols.toString());

                        events.send(event);
                        throw new ServersNotRespondingException();
                    } else {
                        throw logAndReturnProtocolUnavailableException(user, sessionType, targetServerProtocols,
                                applicationDn, nameForLogging, chosenSession, originalException);
                    }
                }
            } else {
                // too many failures in a row
                if (originalException instanceof NoSuchSessionException) {
                    // MAX_TRIES failed starts in a row end the launch with the original cause.
                    logger.error("Too many session clashes [" + tries + "] for app [" + appMap + "]");

                    EventType type = EventType.BROKER_DESKTOP_LAUNCH_FAILURE;
                    if (sessionType == SessionType.APPLICATION) type = EventType.BROKER_APPLICATION_LAUNCH_FAILURE;

                    Event event = createEvent(type, user, sessionType, applicationDn,
                                              chosenSession.getServerPoolDn(), null);
                    event.put(EventAttribute.PROP_PROTOCOL_ID, targetServerProtocols.toString());

                    events.send(event);
                    throw new NoServersAvailableException();
                } else {
                    throw logAndReturnProtocolUnavailableException(user, sessionType, targetServerProtocols,
                            applicationDn, nameForLogging, chosenSession, originalException);
                }
            }
        } catch (RdsDrainModeException ex) {
            // Ignore the server and try till MAX retries
            String serverDn = chosenSession.getServerDn();
            // A server in drain mode is recorded as considered and then skipped like any other
            // failed server.
            launchContext.addServerConsidered(serverDn, "StartSession failure. RDS Drain mode enabled.");

            if (clientLaunchTimer.isExpired()) {
                logger.trace("Retried launch session count on local: {}", tries);
                throw new LaunchSessionRequestTimeoutException(clientLaunchTimer);
            }
            if (tries < MAX_TRIES) {
                activeSessions.remove(serverDn);
                statistics.remove(serverDn);

                tries++;
                return getSessionForApplication(user, appMap, policyInfo, envInfo, params, capId,
                    matchLocationForReconnect, multiSession, tries, activeSessions, statistics, blockNewSessions,
                    launchContext, loadBalancingEnabled, possibleSessions, overrideAntiAffinityRules,
                    preferredServerStats, preferredExistingSession, rdsLicenseInfo, isPersistent, clientLaunchTimer);
            } else {
                EventType eType = EventType.BROKER_POOL_OVERLOADED;
                Event event = createEvent(eType, user, sessionType, applicationDn, chosenSession.getServerPoolDn(), null);
                events.send(event);

                logger.error("Cannot find free server to launch a new session for user {}", user.getUserName());
                throw new ServersOverloadedException();
            }
        } catch (AgentCodifiedException ex) {
            // An agent error code is final: it is reported with the machine and rethrown, and no
            // other server is tried.
            EventType eType = EventType.BROKER_MACHINE_NOT_READY;

            Event event = createEvent(eType, user, sessionType, applicationDn,
                    chosenSession.getServerPoolDn(), chosenSession.getServerDn());

            event.put(EventAttribute.PROP_AGENT_ERROR, ex.getAgentErrorCode());

            events.send(event);

            logger.error("User " + user.getDomainName() + "\\" + user.getUserName() +
                    " could not be connected to a session for " + nameForLogging + ". " +
                    "Machine " + chosenSession.getServerDn() + " cannot accept connections: " + ex.getAgentErrorCode());
            throw ex;
        }
    }

    /**
     * Emits a pool protocol-unavailable event and logs the failure, then returns the exception so
     * callers can write it as a throw expression.
     */
    private Exception logAndReturnProtocolUnavailableException(User user, SessionType sessionType,
            List<String> targetServerProtocols, String applicationDn, String nameForLogging,
            ModifiableSession chosenSession, Exception ex) throws Exception {
        EventType eType = EventType.BROKER_POOL_PROTOCOL_UNAVAILABLE;
        Event event = createEvent(eType, user, sessionType, applicationDn,
                                  chosenSession.getServerPoolDn(), chosenSession.getServerDn());

        event.put(EventAttribute.PROP_PROTOCOL_ID, targetServerProtocols.toString());
        events.send(event);

        logger.error("User " + user.getDomainName() + "\\" + user.getUserName() +
          " could not be connected to existing session for " + nameForLogging + ". " +
          "Machine " + chosenSession.getServerDn() + " does not support protocols " +
          targetServerProtocols + ": The requested protocol is unavailable at this time");

        return ex;
    }

    /**
     * Runs after selection and before start. Credentials come first, then the allocated event; a
     * connected session may be disconnected for reconnect; then the broker user's values and the
     * launch options are copied onto the session.
     */
    private boolean configureChosenSession(User user, Map appMap, PolicyInfo policyInfo, Map envInfo,
            Map<String, List<String>> params, SessionLaunchContext launchContext,
            String applicationDn, List<String> targetServerProtocols, SessionType sessionType,
            HashMap chosenSessionDetails, ModifiableSession chosenSession, String disconnectCapId,
            boolean overrideAntiAffinityRules, RdsLicenseInfo rdsLicenseInfo, boolean multiSession, boolean multiSessionForProving)
            throws SessionNotActiveException {
        // For certificate logins this also blanks the User's domain, so events created after this
        // point show an empty domain.
        managedSessionPasswordProcessing(chosenSession, user);

        Event event = createEvent(EventType.BROKER_MACHINE_ALLOCATED, user, sessionType, applicationDn,
                                  chosenSession.getServerPoolDn(), chosenSession.getServerDn());
        event.put(EventAttribute.PROP_PROTOCOL_ID, targetServerProtocols.toString());
        events.send(event);

        // Session has connected already on this instance of the broker (one unique capability)
        if ("CONNECTED".equalsIgnoreCase(chosenSession.getState())) {
            // An application session already connected through this same capId needs no new
            // connection, so no disconnect follows.
            if (SessionType.APPLICATION == sessionType && chosenSession.getCapId().equalsIgnoreCase(disconnectCapId)) {
                chosenSession.setNewConnectionRequired(false);

                if (logger.isDebugEnabled()) {
                    logger.debug("Session is already connected via this broker session");
                }
            }

            if (chosenSession.isNewConnectionRequired()) {
                // Disconnect the existing session before trying to create the new connection
                chosenSession.setUserDn((chosenSessionDetails != null) ? ((String)chosenSessionDetails.get("USERDN")) : null);
                chosenSession.setUserSid((chosenSessionDetails != null) ? ((String)chosenSessionDetails.get("BROKERUSERSID")) : null);

                String newCapId = chosenSession.getCapId();
                // The old capId is swapped in only for the disconnect call, and finally restores
                // the new one even if the disconnect throws.
                try {
                    if (!"ULTRA".equalsIgnoreCase(chosenSession.getServerProtocol())) {
                        chosenSession.setCapId(disconnectCapId);
                        launchContext.setDisconnectingSession();
                        chosenSession.disconnectSession(RemoteSession.SessionDisconnectReason.DISCONNECT_FOR_RECONNECT);
                    }
                } finally {
                    chosenSession.setCapId(newCapId);
                }
            }
        }

        // override with user session
        chosenSession.setUserDn(user.getDN());
        chosenSession.setLocationId(user.getLocationId());
        chosenSession.setUserSid(user.getUserSid());
        chosenSession.setSessionTimeToLive(user.getBrokerSessionTimeToLive());
        chosenSession.setBrokeringEndpointId(user.getBrokeringEndpointId());
        chosenSession.setSecurityGatewayId(user.getSecurityGatewayId());
        chosenSession.setCertSsoAuthenticatorSource(user.getCertSsoAuthenticatorSource());
        chosenSession.setSsoUsable(user.isSsoUsable());
        setSessionEnvInfo(chosenSession, envInfo);
        setSessionPolicyInfo(chosenSession, policyInfo);
        setSessionRdsLicenseInfo(chosenSession, rdsLicenseInfo);

        // Set pre-launch setting if the launch map has it
        Object preLaunchSession = appMap.get("preLaunchSession");
        // Absent or non-Boolean values leave the session's own default untouched; the same applies
        // to the next two settings.
        if (preLaunchSession instanceof Boolean) {
            if (logger.isTraceEnabled()) {
                logger.trace("preLaunchSession: " + preLaunchSession);
            }
            chosenSession.setPreLaunchSession((Boolean)preLaunchSession);
        }

        Object collaborationEnabled = appMap.get("collaborationEnabled");
        if (collaborationEnabled instanceof Boolean) {
            if (logger.isTraceEnabled()) {
                logger.trace("collaborationEnabled: " + collaborationEnabled);
            }
            chosenSession.setCollaborationEnabled((Boolean)collaborationEnabled);
        }

        Object multiSessionAllowed = appMap.get("multiSessionAllowed");
        // multiSessionAllowed is applied only when the caller requested a multi-session launch.
        if (multiSessionAllowed instanceof Boolean && multiSession) {
            logger.trace("multiSessionAllowed: {}", multiSessionAllowed);
            chosenSession.setMultiSessionLaunch((Boolean)multiSessionAllowed);
        }

        /**
         *  Set Multi Session for proving if not the client's multi session option
          */
        if (!chosenSession.isMultiSessionLaunch()) {
            chosenSession.setMultiSessionForProving(multiSessionForProving);
        }

        chosenSession.setHtmlAccessEnabled(true);
        chosenSession.setHostPodId((String)appMap.get("hostPodId"));
        chosenSession.setReverseConnectionInfo((String)appMap.get("reverseConnection"));
        chosenSession.setAVMAppToken((String)appMap.get("avmAppToken"));

        boolean haveApplication = false;
        // Only application sessions receive the application and the request parameters; for
        // desktops haveApplication stays false.
        if (chosenSession instanceof ModifiableApplicationSession) {
            ModifiableApplicationSession appSession = (ModifiableApplicationSession)chosenSession;
            haveApplication = setApplication(appMap, appSession, overrideAntiAffinityRules);
            appSession.setParams(params);
        }
        return haveApplication;
    }

    /**
     * Builds the application from the launch map. When anti-affinity is overridden, its affinity
     * pattern and count are cleared so the start is not rejected by the same rule again. Returns
     * whether an application was built.
     */
    private boolean setApplication(Map<String, ?> appMap, ModifiableApplicationSession appSession,
                                   boolean overrideAntiAffinityRules) {
        RemoteApplication app = RemoteApplicationUtil.fromLaunchMap(appMap);

        if (null != app) {
            if (overrideAntiAffinityRules) {
                app.setAppAffinityPattern(null);
                app.setAppAffinityCount(null);
            }

            appSession.setApplication(app);

            // maximized is a launch attribute, so deal with it separately.
            Boolean maximized = (Boolean)appMap.get("maximized");
            if (null != maximized) {
                appSession.setMaximized(maximized);
            }
        }
        return (null != app);
    }

    /**
     * Returns true as soon as any server reports a load index between MIN_LOAD_INDEX and
     * MAX_LOAD_INDEX inclusive; a false loadBalancingEnabled short-circuits the scan.
     */
    private boolean isLbPreferenceSetForAny(boolean loadBalancingEnabled, SessionType sessionType, Map<String, Object> statsResponse) {
        if (!loadBalancingEnabled) {
            return false;
        }

        for (Map.Entry<String, Object> entry : statsResponse.entrySet()) {
            Map statisticsMap = (Map)entry.getValue();

            int loadIndex = determineLoadIndex(statisticsMap);

            if (loadIndex >= RDSH_LB_SETTINGS.MIN_LOAD_INDEX.getValue() &&
                loadIndex <= RDSH_LB_SETTINGS.MAX_LOAD_INDEX.getValue()) {
                logger.debug("Load Index based server selection enabled");
                return true;
            }
        }
        return false;
    }

    /**
     * looks up session details in the HashMap and determines if this is the user's
     */
    private boolean isUsersSession(User user, Map sessionDetails) {
        // Default rule: when the session reports a non-blank USERDN, only a DN match counts.
        // Otherwise user name and domain must both match, ignoring case.
        if (!useLegacyUserMatching) {
            String userDn = (String) sessionDetails.get("USERDN");
            if (StringUtils.isNotBlank(userDn)) {
                return user.getDN().equalsIgnoreCase(userDn);
            } else { // For sessions that don't report USERDN
                return user.getUserName().equalsIgnoreCase((String)sessionDetails.get("USERNAME"))
                        && user.getDomainName().equalsIgnoreCase((String)sessionDetails.get("DOMAINNAME"));
            }
        } else { // legacy matching
            // Legacy rule: a match on user name and domain, or on DN alone, is enough.
            return user.getUserName().equalsIgnoreCase((String)sessionDetails.get("USERNAME"))
                    && user.getDomainName().equalsIgnoreCase((String)sessionDetails.get("DOMAINNAME"))
                    || user.getDN().equalsIgnoreCase((String)sessionDetails.get("USERDN"));
        }
    }

    /**
     * compares an existing session type with the requested session type to return
     * true if they are equal else false
     */
    private boolean isSessionType(SessionType sessionType, Map<String, ?> sessionDetails) {
        // A null or unknown SESSIONTYPE is handled by stringToSessionType; the result must equal
        // the requested type.
        SessionType typeFromMap = SessionType.stringToSessionType((String)sessionDetails.get("SESSIONTYPE"));
        return sessionType == typeFromMap;
    }

    /**
     * looks through the server status list for the most viable one
     */
    private String getServerForManagedSession(List<String> targetServerProtocols,
                            User user, String applicationDn, String poolDn, String capId, boolean multiSession,
                            Map<String, Object> statsResponse, SessionLaunchContext launchContext,
                            SessionType sessionType, boolean loadBalancingPreferenceEnabled, boolean matchLocationForReconnect)
            throws NoServersAvailableException, AgentCodifiedException, ProtocolUnavailableException {
        // Filter out servers which does not support unauthenticated access
        // get the updated statistics map
        if (user.isUnauthenticatedAccess()) {
            // Unauthenticated users keep only servers that allow unauthenticated access, and also
            // hybrid logon when it is active. These filters remove entries from the caller's
            // statistics map.
            if (user.isHybridLogonActive()) {
                filterServersForUnauthenticatedAccessHybridLogon(statsResponse);
                logger.trace("No of Servers which supports unauthenticated access with hybrid logon: {}", statsResponse.size());
            } else {
                filterServersForUnauthenticatedAccess(statsResponse);
                logger.trace("No of Servers which supports unauthenticated access: {}", statsResponse.size());
            }
        }

        // Multi-session launches rank servers by load-balancing preference or by spare capacity;
        // the multi-session support filter applies only in reconnect mode. Single-session launches
        // go to a random suitable machine.
        if (multiSession) {
            if (matchLocationForReconnect) {
                // Get the server which supports multi sessions
                // Work on the updated statistics map
                filterServersForMultiSessionLaunch(statsResponse);
                logger.trace("No of Servers which supports multi-session launch: {}", statsResponse.size());
            }
            if (loadBalancingPreferenceEnabled) {
                return chooseServersBasedOnLBPreference(targetServerProtocols, user, applicationDn,
                        poolDn, statsResponse, launchContext, sessionType);
            } else {
                return chooseServerBasedOnSessionCapacity(targetServerProtocols, user, applicationDn,
                        poolDn, statsResponse, launchContext, sessionType);
            }
        } else {
            // Filter out servers which does not support application remoting
            // work on the remaining servers for further logic flow
            if (sessionType == SessionType.APPLICATION) {
               // Application launches on single-session machines need VDIAPPMODESUPPORTED reported
               // as true.
               filterServersForApplicationRemoting(statsResponse);
               logger.trace("Number of Servers which supports application remoting: {}", statsResponse.size());
             }
            return chooseServerFromSingleSessionMachines(targetServerProtocols, user,
                    applicationDn, poolDn, statsResponse, launchContext, sessionType);
        }
    }

    /**
     * @param statsResponse
     * @throws NoMachineSupportsHybridLogonException
     */
    private void filterServersForUnauthenticatedAccessHybridLogon(final Map<String, Object> statsResponse)
        throws NoMachineSupportsHybridLogonException {
        // The predicate returns true for servers to remove; a missing flag defaults to "false", so
        // servers that do not report it are removed.
        Predicate<Map.Entry<String, Object>> unauthServerWithHybridLogonPredicate =
            new Predicate<Map.Entry<String, Object>>() {
            @Override
            public boolean test(Map.Entry<String, Object> entry) {
                Map statisticsMap = (Map)entry.getValue();

                // Remove the server which does not support unauthenticated access
                String unauthenticatedAccessStatus =
                    (String)statisticsMap.getOrDefault("UNAUTHENTICATEDACCESSENABLED", "false");
                if (!"true".equalsIgnoreCase(unauthenticatedAccessStatus)) {
                    logger.debug("{} does not support unauthenticated access, ignoring server", entry.getKey());
                    return true;
                }

                // Remove the server which does not support hybrid logon,when unauthAccess is set
                String hybridLogonStatus = (String)statisticsMap.getOrDefault("HYBRIDLOGONENABLED", "false");
                if (!"true".equalsIgnoreCase(hybridLogonStatus)) {
                    logger.debug("{} does not support hybrid logon, ignoring server", entry.getKey());
                    return true;
                }

                return false;
            }
        };

        // An empty or null map is left alone without an error; the exception is only for a
        // non-empty map that the filter empties.
        if ((statsResponse == null) || statsResponse.isEmpty()) {
            return;
        }

        statsResponse.entrySet().removeIf(unauthServerWithHybridLogonPredicate);

        if (statsResponse.isEmpty()) {
            throw new NoServersAvailableException.NoMachineSupportsHybridLogonException();
        }
    }

    /**
     * @param statsResponse
     * @throws NoMachineSupportsUnauthenticatedAccessException
     */
    private void filterServersForUnauthenticatedAccess(final Map<String, Object> statsResponse)
        throws NoMachineSupportsUnauthenticatedAccessException {
        // Same removal rule for UNAUTHENTICATEDACCESSENABLED alone: any value other than "true"
        // (ignoring case), including a missing one, removes the server.
        Predicate<Map.Entry<String, Object>> unauthenticatedServerPredicate = new Predicate<Map.Entry<String, Object>>() {
            @Override
            public boolean test(Map.Entry<String, Object> entry) {
                Map statisticsMap = (Map)entry.getValue();
                String unauthenticatedAccessStatus =
                    (String)statisticsMap.getOrDefault("UNAUTHENTICATEDACCESSENABLED", "false");
                if (!"true".equalsIgnoreCase(unauthenticatedAccessStatus)) {
                    if (logger.isDebugEnabled()) {
                        logger.debug(entry.getKey() + " does not support unauthenticated access, " + "ignoring server");
                    }
                    return true;
                }
                return false;
            }
        };

        if ((statsResponse == null) || statsResponse.isEmpty()) {
            return;
        }

        statsResponse.entrySet().removeIf(unauthenticatedServerPredicate);

        if (statsResponse.isEmpty()) {
            throw new NoServersAvailableException.NoMachineSupportsUnauthenticatedAccessException();
        }
    }

    /**
     * @param statsResponse
     * @throws NoMachineSupportsMultiSessionLaunchException
     */
    private void filterServersForMultiSessionLaunch(final Map<String, Object> statsResponse)
        throws NoMachineSupportsMultiSessionLaunchException {
        // Servers whose MULTISESSIONENABLED is not "true" are removed; an emptied map raises the
        // multi-session-specific exception.
        Predicate<Map.Entry<String, Object>> multiSessionServerPredicate = new Predicate<Map.Entry<String, Object>>() {
            @Override
            public boolean test(Map.Entry<String, Object> entry) {
                Map statisticsMap = (Map)entry.getValue();
                String multiSessionSupportStatus =
                    (String)statisticsMap.getOrDefault("MULTISESSIONENABLED", "false");
                if (!"true".equalsIgnoreCase(multiSessionSupportStatus)) {
                    logger.debug("{} does not support multi-session launch, ignoring server", entry.getKey());
                    return true;
                }
                return false;
            }
        };

        if ((statsResponse == null) || statsResponse.isEmpty()) {
            return;
        }

        statsResponse.entrySet().removeIf(multiSessionServerPredicate);

        if (statsResponse.isEmpty()) {
            throw new NoServersAvailableException.NoMachineSupportsMultiSessionLaunchException();
        }
    }

    /**
     * @param statsResponse
     * @throws NoMachineSupportsApplicationRemotingException
     */
    private void filterServersForApplicationRemoting(final Map<String, Object> statsResponse)
        throws NoMachineSupportsApplicationRemotingException {
        // Servers whose VDIAPPMODESUPPORTED is not "true" are removed; an emptied map raises the
        // application-remoting exception.
        Predicate<Map.Entry<String, Object>> applicationRemotingServerPredicate = new Predicate<Map.Entry<String, Object>>() {
            @Override
            public boolean test(Map.Entry<String, Object> entry) {
                Map statisticsMap = (Map)entry.getValue();

                String applicationRemotingSupportStatus =
                     (String)statisticsMap.getOrDefault("VDIAPPMODESUPPORTED", "false");

                if (!"true".equalsIgnoreCase(applicationRemotingSupportStatus)) {
                    //Remove the server as it doesn't support application remoting
                    logger.debug("{} does not support application remoting, ignoring server", entry.getKey());
                    return true;
                }
                return false;
            }
        };

        if ((statsResponse == null) || statsResponse.isEmpty()) {
            return;
        }

        statsResponse.entrySet().removeIf(applicationRemotingServerPredicate);

        if (statsResponse.isEmpty()) {
            throw new NoServersAvailableException.NoMachineSupportsApplicationRemotingException();
        }
    }

    /**
     * Ranks servers by load index bucket and takes the first. Servers without an acceptable
     * protocol are removed from statsResponse during sorting; if they were all the servers there
     * were, the failure is reported as overload instead of no responses.
     */
    private String chooseServersBasedOnLBPreference(List<String> targetServerProtocols,
            User user, String applicationDn, String poolDn, Map<String, Object> statsResponse,
            SessionLaunchContext launchContext, SessionType sessionType)
            throws NoServersAvailableException, AgentCodifiedException, ProtocolUnavailableException {

        if (logger.isDebugEnabled()) {
            logger.debug("Selecting server based on load balance preference for userDn: " + user.getDN());
        }

        boolean serverResponsesAvailable = !statsResponse.isEmpty();
        List<String> sortedList = sortServersBasedOnLBPreference(targetServerProtocols, user, applicationDn,
            poolDn, statsResponse, sessionType);
        boolean allServersIgnored = serverResponsesAvailable && statsResponse.isEmpty();

        // The helper always throws, so the remove(0) below never runs on an empty list.
        if (sortedList.isEmpty()) {
            String firstProtocol = targetServerProtocols.get(0);

            generateNoServersAvailableEventAndException(targetServerProtocols, user,
                applicationDn, poolDn, statsResponse, sessionType, null,
                false, false, false, firstProtocol, null, null, allServersIgnored);
        }

        // Choose and return the first server in the preference-sorted list
        String chosenServerDn = sortedList.remove(0);
        // The servers not chosen are recorded with the reason they were passed over.
        launchContext.addServersConsidered(sortedList, "A server with a high load balance preference was available.");
        return chosenServerDn;
    }

    /**
     * looks through the server status list for the least loaded one to do a shared session
     *
     */
    private String chooseServerBasedOnSessionCapacity(
            List<String> targetServerProtocols, User user,
            String applicationDn, String poolDn, Map<String, Object> statsResponse,
            SessionLaunchContext launchContext, SessionType sessionType)
            throws ProtocolUnavailableException, ServersNotRespondingException,
                NoMatchingProtocolsException, AgentCodifiedException, ServersOverloadedException {

        // Picks the server with the most free sessions among those that accept a requested
        // protocol.
        if (logger.isDebugEnabled()) {
            logger.debug("Selecting server based on session capacity for userDn: " + user.getDN());
        }

        String chosenServerDn = null;

        TreeMap<Integer, String> sortedResponse = new TreeMap<Integer, String>();

        //go through the servers in the statsResponse to find one that can take the client
        for (Map.Entry<String, Object> entry : statsResponse.entrySet()) {
            String serverDn = entry.getKey();

            try {
                Map statisticsMap = (Map)entry.getValue();

                // Capacity is max sessions minus current sessions, forced to 0 without an
                // acceptable protocol. For example, A with 10/4 gives 6 and B with 10/7 gives 3,
                // so A is chosen.
                int sessionCapacity = determineSessionCapacity(
                        targetServerProtocols, statisticsMap, true);

                // add the server dn to the sorted list
                if ((sessionCapacity > 0) && !sortedResponse.containsKey(sessionCapacity)) {
                    sortedResponse.put(sessionCapacity, serverDn);
                }
            } catch (Exception e) {
                // A malformed statistics entry, such as a missing or non-numeric SESSIONCOUNT,
                // skips only that server.
                logger.error("Error processing response from: " + serverDn);
                if (logger.isDebugEnabled()) {
                    logger.debug("Error processing response from: " + serverDn, e);
                }
            }
        }

        if (!sortedResponse.isEmpty()) {
            // lastKey is the highest capacity.
            chosenServerDn = sortedResponse.get(sortedResponse.lastKey());

            //Remove the selected server
            sortedResponse.remove(sortedResponse.lastKey());

            Collection<String> serverList = sortedResponse.values();
            launchContext.addServersConsidered(serverList, "A server with greater capacity was available.");
        }

        if (chosenServerDn == null) {
            // No server had spare capacity with an acceptable protocol; the helper always throws.
            generateNoServersAvailableEventAndException(
                    targetServerProtocols, user, applicationDn, poolDn, statsResponse,
                    sessionType, null, false, false, false,
                    targetServerProtocols.get(0), null, null, false);
        }

        return chosenServerDn;
    }

    /**
     * looks through the server status list for the most viable single session (VM) machine
     */
    private String chooseServerFromSingleSessionMachines(
            List<String> targetServerProtocols, User user,
            String applicationDn, String poolDn, Map<String, Object> statsResponse,
            SessionLaunchContext launchContext, SessionType sessionType)
            throws NoServersAvailableException, AgentCodifiedException, ProtocolUnavailableException {

        // Tries the servers in random order and takes the first with spare capacity and a usable
        // protocol. The reasons the others failed are collected, so a total failure reports the
        // most specific cause.
        if (logger.isDebugEnabled()) {
            logger.debug("Selecting server from single session machines for userDn: " + user.getDN());
        }

        String chosenServerDn = null;
        String errorServerDn = null;

        boolean haveAgentErrorCode = false;
        boolean haveProtoMissingAgent = false;
        boolean haveProtoUnavailableAgent = false;

        // Use the first protocol in the list as the one used...
        String firstProtocol = targetServerProtocols.get(0);
        String firstAgentErrorCode = null;
        String firstProtocolErrorCode = null;

        // go through the servers in the statsResponse to find one that can take the client
        List<String> serverDNs = new ArrayList<String>(statsResponse.keySet());
        // Labelled block so a successful pick can leave both the loop and the error bookkeeping
        // with one break.
        anyServer: {
            // Spread the load pseudo randomly, between the agents that offer suitable protocols.
            Random rand = null;
            while (serverDNs.isEmpty() == false) {
                int size = serverDNs.size();
                int index;
                // A single candidate needs no Random, which is created lazily only when a choice
                // exists.
                if (size == 1) {
                    index = 0;
                } else {
                    // Only create the Random instance if needed.
                    if (rand == null) rand = new Random();
                    index = rand.nextInt(size);
                }
                String serverDn = serverDNs.get(index);
                Map statisticsMap = (Map)statsResponse.get(serverDn);

                // Unlike the capacity path, a malformed SESSIONCOUNT here is not caught and ends
                // the whole selection.
                int sessionCapacity = determineSessionCapacity(targetServerProtocols, statisticsMap, false);

                if (sessionCapacity > 0) {
                    // Test for the right protocol...
                    ProtocolAcceptType accepting = acceptingProtocols(targetServerProtocols, statisticsMap);
                    if (accepting == ProtocolAcceptType.OK || accepting == ProtocolAcceptType.NEGOTIATE) {
                        chosenServerDn = serverDn;
                        break anyServer;
                    } else {
                        // Collect the state of things for the failure event and exception
                        if (accepting == ProtocolAcceptType.NOTPRESENT) {
                            haveProtoMissingAgent = true;
                            launchContext.addServerConsidered(serverDn, "Protocol not present.");
                            errorServerDn = serverDn;
                        } else if (accepting == ProtocolAcceptType.UNAVAILABLE) {
                            haveProtoUnavailableAgent = true;
                            // get the protocol error code, if any
                            Map<String, String> details = getDetailsForProtocol(statisticsMap, firstProtocol);
                            String currentProtocolErrorCode = (details != null) ? details.get("ERROR-CODE") : null;
                            launchContext.addServerConsidered(serverDn, "Server has protocol error code of "
                                            + currentProtocolErrorCode + ", using in the case of launch failure.");

                            // Save the first non null error code, as we have no particular reason to prefer any other.
                            if (firstProtocolErrorCode == null) firstProtocolErrorCode = currentProtocolErrorCode;
                            errorServerDn = serverDn;
                        } else if (accepting == ProtocolAcceptType.NOACCEPT) {
                            String currentErrorCode = (String)statisticsMap.get("ERROR-CODE");
                            launchContext.addServerConsidered(serverDn, "Server has error code of " + currentErrorCode + ".");

                            // The first NOACCEPT server with a non-null error code fixes the
                            // reported agent error; until one is found, each NOACCEPT server
                            // replaces errorServerDn.
                            if (haveAgentErrorCode == false) {
                                errorServerDn = serverDn;
                                firstAgentErrorCode = currentErrorCode;

                                // Only switch modes if we have one.
                                if (firstAgentErrorCode != null) {
                                    haveAgentErrorCode = true;
                                }
                            }
                        }
                    }
                } else {
                    launchContext.addServerConsidered(serverDn, "Server in use");
                }
                // remove the tested server from the list
                serverDNs.remove(index);
            }
        }

        if (chosenServerDn == null) {
            // Priority when nothing was chosen: protocol unavailable, then protocol missing, then
            // agent error code, then overload; the helper always throws.
            generateNoServersAvailableEventAndException(
                    targetServerProtocols, user, applicationDn, poolDn, statsResponse,
                    sessionType, errorServerDn, haveAgentErrorCode, haveProtoMissingAgent,
                    haveProtoUnavailableAgent, firstProtocol, firstAgentErrorCode,
                    firstProtocolErrorCode, false);
        }

        return chosenServerDn;
    }

    /**
     * Servers without an acceptable protocol are dropped after the loop, not during it, which
     * avoids changing statsResponse while iterating it. The others go into buckets indexed by load
     * index, and buckets are joined from MIN_LOAD_INDEX up.
     */
    private List<String> sortServersBasedOnLBPreference(List<String> targetServerProtocols,
        User user, String applicationDn, String poolDn, Map<String, Object> statsResponse,
        SessionType sessionType) throws NoServersAvailableException, AgentCodifiedException, ProtocolUnavailableException {

        List<String>[] prefList = new List[RDSH_LB_SETTINGS.BUCKET_SIZE.getValue()];
        int serversIgnored = 0;
        List<String> serversToRemove = new ArrayList<>();

        for (Map.Entry<String, Object> entry : statsResponse.entrySet()) {
            String serverDn = entry.getKey();

            Map statisticsMap = (Map)entry.getValue();

            // Check that the server supports the protocol requested by the user
            ProtocolAcceptType accepting = acceptingProtocols(targetServerProtocols, statisticsMap);
            {
                logger.trace("Tested server {} for protocols {}: {}", serverDn, targetServerProtocols, accepting);
            }

            if (accepting != ProtocolAcceptType.OK && accepting != ProtocolAcceptType.NEGOTIATE) {
                logger.debug("{} has no suitable protocols, excluding server", serverDn);
                serversIgnored++;
                serversToRemove.add(serverDn);
                continue;
            }

            // Get the Load Index value
            int loadIndex = determineLoadIndex(statisticsMap);
            // A missing or out-of-range index is replaced by DISABLE_INDEX, and such servers go
            // into the LOW_LOAD_HIGH_LBPREF bucket.
            if (loadIndex == RDSH_LB_SETTINGS.DISABLE_INDEX.getValue()) {
                logger.trace("{} has not reported a load balance index, using default loadindex: {}", serverDn,
                        RDSH_LB_SETTINGS.LOW_LOAD_HIGH_LBPREF.getValue());
                addToLBPrefList(prefList, RDSH_LB_SETTINGS.LOW_LOAD_HIGH_LBPREF.getValue(), serverDn);
                continue;
            }
            addToLBPrefList(prefList, loadIndex, serverDn);
        }

        logger.debug("total servers considered: {}, servers excluded: {}",
                statsResponse.size(), serversIgnored);
        // Remove the excluded servers from the statistics...
        for (String serverDn : serversToRemove) {
            statsResponse.remove(serverDn);
        }

        List<String> result = new ArrayList<>();
        for (int i = RDSH_LB_SETTINGS.MIN_LOAD_INDEX.getValue();
                i <= RDSH_LB_SETTINGS.MAX_LOAD_INDEX.getValue(); i++) {
            if (prefList[i] != null) {
                // Shuffling within a bucket spreads launches among servers of equal load. For
                // example, C in a lower bucket than A and B gives C first, then A and B in random
                // order.
                Collections.shuffle(prefList[i]);
                result.addAll(prefList[i]);
                logger.trace("LOADINDEX bucket: {}, Servers list: {}", i, prefList[i]);
            }
        }
        logger.trace("Preference sorted list: {}", result);
        return result;
    }

    /**
     * @param prefList
     * @param loadIndex
     * @param serverDn
     */
    private void addToLBPrefList(List<String>[] prefList, int loadIndex, String serverDn) {
        // Buckets are created only when first used, so empty ones stay null and are skipped when
        // joining.
        if (prefList[loadIndex] == null) {
            prefList[loadIndex] = new ArrayList<>();
        }
        prefList[loadIndex].add(serverDn);
    }

    /**
     * Sort the sessions based on the LB preference set on the servers
     * @param possibleSessions
     * @param targetServerProtocols
     * @param user
     * @param applicationDn
     * @param poolDn
     * @param statistics
     * @param sessionType
     * @return sortedSessions
     * @throws ProtocolUnavailableException
     * @throws AgentCodifiedException
     * @throws NoServersAvailableException
     */
    private List<HashMap> sortSessionsBasedOnLBPreference(List<HashMap> possibleSessions,
            List<String> targetServerProtocols, User user, String applicationDn, String poolDn,
            Map<String, Object> statistics, SessionType sessionType,
            boolean overrideBlockedPreferenceServers)
            throws ProtocolUnavailableException, AgentCodifiedException, NoServersAvailableException {
        // Orders existing sessions by the rank of their server. Several sessions on one server
        // keep their original relative order, and sessions whose server is excluded or has no
        // statistics are dropped.
        if (logger.isDebugEnabled()) {
            logger.debug("Sorting " + possibleSessions.size()
                + " existing user sessions by server LB preference for userDn: " + user.getDN());
        }

        // Pick the servers for all the possible sessions if we have the statistics
        Map<String, Object> possibleSessionServerStatistics = new HashMap<>();
        // A server hosting several sessions appears once in this map.
        for (HashMap sessionDetails : possibleSessions) {
            String serverDn = (String)sessionDetails.get(SERVER_DN);
            possibleSessionServerStatistics.put(serverDn, statistics.get(serverDn));
        }

        // sort the servers of the possible sessions
        List<String> sortedServerList = sortServersBasedOnLBPreference(targetServerProtocols, user, applicationDn,
            poolDn, possibleSessionServerStatistics, sessionType);

        // now sort the sessions based on the sortedServerList
        List<HashMap> sortedSessions = new ArrayList<HashMap>();
        for (String serverDn : sortedServerList) {
            for (HashMap sessionDetails : possibleSessions) {
                String sessionServerDn = (String)sessionDetails.get(SERVER_DN);
                if (sessionServerDn.equalsIgnoreCase(serverDn)) {
                    sortedSessions.add(sessionDetails);
                }
            }
        }
        return sortedSessions;
    }

    // Instantiate ModifiableSession instance for the serverDn
    private ModifiableSession newManagedSessionForServer(List<String> targetServerProtocols,
        User user, String capId, Map<String, Object> statsResponse, String chosenServerDn,
        SessionType sessionType, ClientLaunchTimer clientLaunchTimer) {
        // The session starts NOT CONNECTED with an empty server session id. Protocol, listeners,
        // USB setting, domain and pool all come from the chosen server's statistics, which must be
        // present.
        ModifiableSession chosenSession = SessionFactory.newModifiableInstance(this, sessionType, clientLaunchTimer);

        chosenSession.setUserName(user.getUserName());
        chosenSession.setUserDn(user.getDN());
        chosenSession.setLocationId(user.getLocationId());
        chosenSession.setUserSid(user.getUserSid());
        chosenSession.setServerSessionId(StringUtils.EMPTY);
        chosenSession.setState("NOT CONNECTED");
        chosenSession.setServerDn(chosenServerDn);
        // The capId is taken as given here because a new session has no earlier connection that
        // would need it for a disconnect.
        chosenSession.setCapId(capId); // Now safe to overwrite capId
        chosenSession.setCertSsoAuthenticatorSource(user.getCertSsoAuthenticatorSource());
        chosenSession.setSsoUsable(user.isSsoUsable());
        chosenSession.setUnauthenticatedAccess(user.isUnauthenticatedAccess());
        chosenSession.setHybridLogonModeString(user.getHybridLogonModeString());
        HashMap statisticsMap = (HashMap)statsResponse.get(chosenServerDn);

        // findout the protocol (identified by target protocol)
        setSessionProtocolAndListeners(chosenSession, targetServerProtocols, statisticsMap);
        setUsbVirtualChannelEnabled(chosenSession, statisticsMap);
        chooseDomain(user, chosenSession, statisticsMap);
        chosenSession.setServerPoolDn((String)statisticsMap.get("SERVERPOOLDN"));
        return chosenSession;
    }

    /**
     * Always throws after emitting one event. allServersIgnored forces overload; an empty or null
     * statsResponse means no responses. Otherwise the protocol-unavailable, protocol-missing and
     * agent-error flags are tried in that order, defaulting to overload.
     */
    private void generateNoServersAvailableEventAndException(
          List<String> targetServerProtocols, User user, String applicationDn,
          String poolDn, Map<String, Object> statsResponse,
          SessionType sessionType, String errorServerDn, boolean haveAgentErrorCode,
          boolean haveProtoMissingAgent, boolean haveProtoUnavailableAgent,
          String firstProtocol, String firstAgentErrorCode,
          String firstProtocolErrorCode, boolean allServersIgnored) throws ServersNotRespondingException, ProtocolUnavailableException,
              NoMatchingProtocolsException, AgentCodifiedException, ServersOverloadedException {
        EventType eType;
        if (allServersIgnored) {
            eType = EventType.BROKER_POOL_OVERLOADED;
        } else if ((statsResponse != null) && !statsResponse.isEmpty()) {

            if (haveProtoUnavailableAgent) {
                eType = EventType.BROKER_POOL_PROTOCOL_UNAVAILABLE;
            } else if (haveProtoMissingAgent) {
                eType = EventType.BROKER_POOL_PROTOCOL_NOT_SUPPORTED;
            } else if (haveAgentErrorCode) {
                eType = EventType.BROKER_POOL_OVERLOADED;
            } else {
                eType = EventType.BROKER_POOL_OVERLOADED;
            }
        } else {
            eType = EventType.BROKER_POOL_NO_RESPONSES;
        }
        Event event = createEvent(eType, user, sessionType, applicationDn, poolDn, errorServerDn);
        event.put(EventAttribute.PROP_PROTOCOL_ID, targetServerProtocols.toString());
        if (haveAgentErrorCode) {
            event.put(EventAttribute.PROP_AGENT_ERROR, firstAgentErrorCode);
        }
        // The protocol error attribute is always set, even when the code is null.
        event.put(EventAttribute.PROP_PROTOCOL_ERROR, firstProtocolErrorCode);

        events.send(event);
        if (allServersIgnored) {
            throw new ServersOverloadedException();
        } else if ((statsResponse != null) && !statsResponse.isEmpty()) {

            if (haveProtoUnavailableAgent) {
                throw new ProtocolUnavailableException(firstProtocol, firstProtocolErrorCode);
            } else if (haveProtoMissingAgent) {
                throw new NoMatchingProtocolsException();
            } else if (haveAgentErrorCode) {
                throw new AgentCodifiedException(firstAgentErrorCode);
            } else {
                throw new ServersOverloadedException();
            }
        } else {
            throw new ServersNotRespondingException();
        }
    }

    /**
     * Returns the reported load index, or the disable index if it is missing or out of range.
     * @param statisticsMap
     * @return
     */
    private int determineLoadIndex(Map<String, Object> statisticsMap) {
        // LOADINDEX must be stored as an Integer. For example, a value above MAX_LOAD_INDEX
        // becomes DISABLE_INDEX.
        String serverDn = (String)statisticsMap.get(SERVER_DN);

        Integer loadIndex = (Integer)statisticsMap.get("LOADINDEX");
        if ((loadIndex == null) || (loadIndex < RDSH_LB_SETTINGS.MIN_LOAD_INDEX.getValue())
                || (loadIndex > RDSH_LB_SETTINGS.MAX_LOAD_INDEX.getValue())) {
            loadIndex = RDSH_LB_SETTINGS.DISABLE_INDEX.getValue();
            logger.trace("Load balance index is invalid for serverDN: {}. Resetting to default", serverDn);
        }
        return loadIndex;
    }

    /**
     * Null statistics yield 0. With MAXSESSIONS missing or empty the maximum is 1, so SESSIONCOUNT
     * "0" gives 1 and "1" gives 0. A negative result is returned as is and callers treat anything
     * below 1 as full.
     */
    private int determineSessionCapacity(List<String> targetServerProtocols, Map<String, Object> statisticsMap,
                                                boolean checkAccepting) {
        if (statisticsMap == null) {
            logger.error("statistics map is null. Returning from determineSessionCapacity");
            return 0;
        }

        int sessionCapacity;

        String serverDn = (String)statisticsMap.get(SERVER_DN);

        // SESSIONCOUNT must be a numeric string; a missing or non-numeric value throws
        // NumberFormatException.
        int totalSessionCount = Integer.parseInt((String)statisticsMap.get("SESSIONCOUNT"));
        int serversMaxSessions = stringToInt((String)statisticsMap.get("MAXSESSIONS"), -1);

        if (logger.isTraceEnabled()) logger.trace(serverDn + ", total session count: " + totalSessionCount
            + ", max sessions: " + serversMaxSessions);

        // if the max sessions does not exist in the map, assume we can have one
        if (serversMaxSessions == -1) {
            serversMaxSessions = 1;
            if (logger.isTraceEnabled()) logger.trace(serverDn + ", no max sessions specified, using 1");
        }

        sessionCapacity = serversMaxSessions - totalSessionCount;

        if (sessionCapacity < 1 && logger.isDebugEnabled()) {
            logger.debug("Max session count (" + serversMaxSessions + ") reached for server: "
                    + serverDn + ", sessions: " + totalSessionCount);
        }

        // Test for the right protocol...
        if (checkAccepting && (sessionCapacity > 0)) {
            // Only the capacity-based path asks for this check; the single-session path runs
            // acceptingProtocols itself, so it can tell the failure reasons apart.
            ProtocolAcceptType accepting = acceptingProtocols(targetServerProtocols, statisticsMap);
            if (logger.isTraceEnabled()) {
                logger.trace("Tested server " + serverDn + " for protocols " + targetServerProtocols + ": " + accepting);
            }

            if (accepting != ProtocolAcceptType.OK && accepting != ProtocolAcceptType.NEGOTIATE) {
                sessionCapacity = 0;
            }
        }

        return sessionCapacity;
    }

    /**
     * Two agent styles. If AGENTREADY is present and true, the requested protocols are checked in
     * order: the first whose status is "ready" or "negotiate" decides; listed protocols with other
     * statuses give UNAVAILABLE, and none listed gives NOTPRESENT. Older agents report only
     * ACCEPTINGCONNECTIONS.
     */
    private ProtocolAcceptType acceptingProtocols(List<String> targetServerProtocols,
            Map<String, Object> statisticsMap) {
        if (statisticsMap == null) {
            logger.error("Null statisticsMap for acceptingProtocols.");
            return ProtocolAcceptType.NOACCEPT;
        }
        String serverDn = (String)statisticsMap.get(SERVER_DN);
        if (targetServerProtocols == null) {
            logger.error("Null targetServerProtocols for acceptingProtocols: {}", serverDn);
            return ProtocolAcceptType.NOACCEPT;
        }

        String agentReady = (String)statisticsMap.get("AGENTREADY");
        if (agentReady != null) {
            // Agents reporting readiness also report a status for each protocol
            if (Boolean.valueOf(agentReady)) {
                if (logger.isTraceEnabled()) logger.trace("For server=" + serverDn + ", AGENTREADY=" + agentReady);
                boolean foundProtocol = false;
                for (Object o : targetServerProtocols) {
                    String protocol = (String)o;

                    Map<String, String> protocolMap = getDetailsForProtocol(statisticsMap, protocol);
                    if (protocolMap == null) continue;

                    // Keep track of whether the server supported any of the considered protocols
                    if (foundProtocol == false) {
                        foundProtocol = true;
                    }
                    String status = protocolMap.get("STATUS");
                    if (logger.isTraceEnabled()) {
                        String errorCode = protocolMap.get("ERROR-CODE");
                        logger.trace("For server=" + serverDn + ", protocol="
                                     + protocol + ", status=" + status + ", error-code=" + errorCode);
                    }
                    if ("ready".equals(status)) {
                        return ProtocolAcceptType.OK;
                    } else if ("negotiate".equals(status)) {
                        return ProtocolAcceptType.NEGOTIATE;
                    }
                }
                return foundProtocol ? ProtocolAcceptType.UNAVAILABLE : ProtocolAcceptType.NOTPRESENT;
            } else {
                return ProtocolAcceptType.NOACCEPT;
            }
        } else {
            // Agents reporting only whether they accept connections
            String accepting = (String)statisticsMap.get("ACCEPTINGCONNECTIONS");

            if (logger.isTraceEnabled()) logger.trace("For server=" + serverDn + ", ACCEPTINGCONNECTIONS=" + accepting);
            // does not accept connections
            if ((accepting != null) && !Boolean.valueOf(accepting)) {
                return ProtocolAcceptType.NOACCEPT;
            }

            for (Object o : targetServerProtocols) {
                String protocol = (String)o;

                Map<String, String> protocolMap = getDetailsForProtocol(statisticsMap, protocol);
                // For these agents a listed protocol is enough for OK, since no per-protocol
                // status is read.
                if (protocolMap != null) return ProtocolAcceptType.OK;
            }
        }
        return ProtocolAcceptType.NOTPRESENT;
    }

    /**
     * looks through the server status map for the domains supported by the server
     *
     */
    private static void chooseDomain(User user, ModifiableSession chosenSession, Map statisticsMap) {
        // Sets the session domain only when the server's DOMAINS list contains the user's domain
        // ignoring case, using the server's spelling; with no match the session domain is left
        // unchanged.
        boolean matched = false;
        List domains = (List) statisticsMap.get("DOMAINS");

        // Matched if one of server domains equals to user's domain
        String userDomain = user.getDomainName();
        if (domains != null) {
            for (Object o : domains) {
                String domain = (String) o;
                if (StringUtils.equalsIgnoreCase(domain, userDomain)) {
                    chosenSession.setUserDomainName(domain);
                    matched = true;
                    break;
                }
            }
        }

        if (!matched && logger.isDebugEnabled()) {
            logger.debug("User's domain not matched for SSO: " + user.getDomainName());
        }
    }

    // Look through the loaded session to find which protocol and port the
    // user should use to connect.
    // The protocol needs to match the user's choice
    private static boolean chooseProtocol(List<String> targetServerProtocols,
            ModifiableSession chosenSession, Map statisticsMap) {
        // Takes the first requested protocol the server lists, in the client's order of
        // preference, and copies its name, port, addresses and status onto the session; the
        // boolean result is not used by the callers here.
        for (String targetProtocol : targetServerProtocols) {
            Map<String, String> protocolMap = getDetailsForProtocol(statisticsMap, targetProtocol);
            if (protocolMap != null) {
                chosenSession.setServerProtocol(protocolMap.get("NAME"));
                chosenSession.setServerPort(protocolMap.get("PORT"));
                chosenSession.setProtocolServerAddress(
                        protocolMap.get("HOSTNAME"),
                        protocolMap.get("HOST"),
                        protocolMap.get("HOST6"));
                chosenSession.setServerProtocolStatus(protocolMap.get("STATUS"));
                return true;
            }
        }
        logger.error("No protocol match found between " + targetServerProtocols
            + " and " + statisticsMap.get("PROTOCOLS"));
        return false;
    }

    /**
     * Null or empty input gives the default; any other non-numeric text throws
     * NumberFormatException.
     */
    private int stringToInt(String s, int dfault) {
        if ((s == null) || s.equals("")) {
            return dfault;
        } else {
            return Integer.parseInt(s);
        }
    }

    /**
     * Returns the FRAMEWORKTHUMBPRINTS map from an agent response, or null when the response or
     * the map is absent.
     */
    static Map<String, String> getDetailsofThumbprint(Map agentResponse) {
        if (agentResponse == null) {
            return null;
        }
        Map<String, String> thumbprintMap = (Map) agentResponse.get("FRAMEWORKTHUMBPRINTS");
        if ((thumbprintMap == null) && logger.isDebugEnabled()) {
            logger.debug("no thumbprints map in the session: " + agentResponse);
        }
        return thumbprintMap;
    }

    /**
     * Copies the PROTOCOLS entry whose NAME equals the requested protocol exactly (case-sensitive)
     * into a new map of strings, so callers can read it without touching the response. Null when
     * absent.
     */
    static Map<String, String> getDetailsForProtocol(Map agentResponse, String sessionProtocol) {
        if ((agentResponse == null) || (sessionProtocol == null)) {
            return null;
        }
        Map<String, String> protocolMap = new HashMap();
        List protocols = (List) agentResponse.get("PROTOCOLS");
        if (protocols != null) {
            for (Object o : protocols) {
                Map protocol = (Map) o;
                if (sessionProtocol.equals(protocol.get("NAME"))) {

                    for (Object oo : protocol.keySet()) {
                        protocolMap.put((String) oo, (String) protocol.get(oo));
                    }

                    return protocolMap;
                }
            }
        } else if (logger.isDebugEnabled()) {
            logger.debug("protocolDetails found no PROTOCOLS in session: " + agentResponse);
        }
        return null;
    }

    // Search the loaded session for the port that corresponds to the session protocol
    private static int determinePort(Map sessionDetails, List protocols) {
        // Finds the PORT of the session's PROTOCOL in the server's protocol list. Any miss falls
        // back to 3389, and a non-numeric port becomes 0 through NumberUtils.toInt.
        String port = null;
        String sessionProtocol = (String) sessionDetails.get("PROTOCOL");
        String serverDn = (String)sessionDetails.get(SERVER_DN);

        if (StringUtils.isNotBlank(sessionProtocol)) {
            if (protocols != null) {
                for (Object o : protocols) {
                    Map protocol = (Map) o;
                    String name = (String) protocol.get("NAME");
                    if (sessionProtocol.equals(name)) {
                        port = (String) protocol.get("PORT");
                        logger.trace("Using port: {} for {}", port, sessionProtocol);
                        break;
                    }
                }
            } else {
                if (!FAKE_SESSION_SERVER_DN.equals(serverDn))
                logger.error("Missing PROTOCOLS in session: serverDn={}, sessionId={}, userName={}",
                    serverDn, sessionDetails.get("SESSIONID"), sessionDetails.get("USERNAME"));
            }

        } else {
            logger.error("Missing PROTOCOL in session: serverDn={}, sessionId={}, userName={}",
                serverDn, sessionDetails.get("SESSIONID"), sessionDetails.get("USERNAME"));
        }

        if (port == null) {
            if (logger.isDebugEnabled()) {
                StringBuilder sb = new StringBuilder();

                if (null != sessionProtocol) {
                    sb.append("Port for ");
                    sb.append(sessionProtocol);
                    sb.append(" not found.");
                }

                sb.append("Defaulting to ");
                sb.append("RDP, port ");
                sb.append(DEFAULT_FALLBACK_PORT);
                logger.debug(sb.toString());
            }
            return DEFAULT_FALLBACK_PORT;
        } else {
            return NumberUtils.toInt(port);
        }
    }

    // It uses string split operation, so let this be used only when a
    // transformation of the type [ prefix1:listener... ] is really needed
    private static Map<String, String> listenersMap(List<String> listenerList) {
        // Splits each entry at its first colon only, so "a:host:9" maps a to "host:9". An entry
        // without a colon, or a null entry, throws inside the try and is skipped.
        Map<String, String> additionalListeners = new HashMap();
        if (listenerList == null) {
            return additionalListeners;
        }

        for (String listener : listenerList) {
            try {
                String values[] = listener.split(":", 2);
                additionalListeners.put(values[0], values[1]);
            } catch (Exception ignored) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Ignoring unrecognised listener: " + listener);
                }
            }
        }
        return additionalListeners;
    }

    /**
     * Exact, case-sensitive comparison; a blank app id never matches, so callers can pass null to
     * turn the check off.
     */
    private boolean checkAppIdHistoryMatch(String appId, List<String> appIdHistory) {
        if (StringUtils.isBlank(appId) || appIdHistory.isEmpty()) {
            return false;
        }

        for (String s : appIdHistory) {
            if (appId.equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * StringUtils.split drops empty tokens, so "a,,b" gives [a, b]. A non-blank result is a
     * fixed-size list, while blank input yields a mutable empty list.
     */
    public static List<String> splitAppHistory(String appIdHistory) {
        if (StringUtils.isBlank(appIdHistory)) {
            return new ArrayList<String>();
        } else {
            return Arrays.asList(StringUtils.split(appIdHistory, ','));
        }
    }

    /**
     * Tries the full session-id form first, taking its server DN group, then the application
     * form's server DN group; null when neither matches. The nine-group pattern always reports
     * more than five groups, so only the match itself decides.
     */
    public static String getMachineDNFromSessionId(String sessionId) {
        // this is used to get the machine DN from sessionid
        Matcher matcher;
        matcher = SESSION_ID_PATTERN.matcher(sessionId);
        if (matcher.matches() && (matcher.groupCount() > 5)) {
            return matcher.group(5);
        }

        matcher = APPLICATION_SESSION_ID_PATTERN.matcher(sessionId);
        if (matcher.matches()) {
            return matcher.group(3);
        }

        return null;
    }

    /**
     * Takes the user DN group from whichever form matches, passes it through Util.nameFromDn and
     * upper-cases the result; null when neither form matches.
     */
    public static String getUserSIDFromSessionId(String sessionId) {
        // this is used to get the user SID from sessionid
        Matcher matcher;
        matcher = SESSION_ID_PATTERN.matcher(sessionId);
        if (matcher.matches() && (matcher.groupCount() > 5)) {
            return Util.nameFromDn(matcher.group(3)).toUpperCase();
        }

        matcher = APPLICATION_SESSION_ID_PATTERN.matcher(sessionId);
        if (matcher.matches()) {
            return Util.nameFromDn(matcher.group(1)).toUpperCase();
        }

        return null;
    }

    /**
     * An agent is legacy unless its AGENT_CAPABILITIES property lists HIERARCHICAL_TOPICS.
     */
    public static boolean checkLegacy(Message message) throws JMSException {
        String capabilitiesProperty = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(message, "AGENT_CAPABILITIES");
        return !checkCapability(capabilitiesProperty, "HIERARCHICAL_TOPICS");
    }

    /**
     * Same test for a capabilities string already read; null counts as legacy.
     */
    public static boolean checkLegacy(String capabilitiesProperty) {
        return !checkCapability(capabilitiesProperty, "HIERARCHICAL_TOPICS");
    }

    /**
     * Exact token match on a semicolon-separated list, so "X;HIERARCHICAL_TOPICS" matches while
     * "X; HIERARCHICAL_TOPICS", with its leading space, does not.
     */
    private static boolean checkCapability(String capabilitiesProperty, String capability) {
        if (capabilitiesProperty == null) {
            return false;
        }

        String[] capabilities = capabilitiesProperty.split(";");
        return ArrayUtils.contains(capabilities, capability);
    }

    /**
     * Uses the session details map as its own statistics, so the port lookup reads PROTOCOLS from
     * the session map.
     */
    private RemoteSession generateSession(Map sessionDetails) {
        return generateSession(sessionDetails, sessionDetails);
    }

    /**
     * Creates an empty modifiable session of the given type for callers to fill in.
     */
    @Override
    public ModifiableSession generateSession(SessionType sessionType) {
        return SessionFactory.newModifiableInstance(this, sessionType);
    }

    /**
     * Only sessions whose STATE is Connected or Disconnected (ignoring case) become RemoteSession
     * objects; any other state returns null. A non-empty pool DN is also recorded in the session's
     * vmInfo map, which is created if absent.
     */
    @Override
    public RemoteSession generateSession(Map sessionDetails, Map serverStatistics) {
        String state = (String)sessionDetails.get("STATE");
        ModifiableSession theSession = null;

        if ("Disconnected".equalsIgnoreCase(state) || "Connected".equalsIgnoreCase(state)) {
            SessionType sessionType = SessionType.stringToSessionType((String)sessionDetails.get("SESSIONTYPE"));
            theSession = SessionFactory.newModifiableInstance(this, sessionType);

            theSession.setUserDn((String)sessionDetails.get("USERDN"));
            theSession.setUserSid((String)sessionDetails.get("BROKERUSERSID"));
            // backward compatibility
            theSession.setUserName((String)sessionDetails.get("USERNAME"));
            theSession.setUserDomainName((String)sessionDetails.get("DOMAINNAME"));
            theSession.setServerDn((String)sessionDetails.get(SERVER_DN));

            Object dnsName = sessionDetails.get("SERVERDNSNAME");
            Object ipv4Address = sessionDetails.get("DYNAMICIPADDRESS");
            Object ipv6Address = sessionDetails.get("DYNAMICIP6ADDRESS");

            theSession.setServerAddress((String)dnsName,(String)ipv4Address, (String)ipv6Address);
            theSession.setServerSessionId((String) sessionDetails.get("SESSIONID"));
            theSession.setServerProtocol((String)sessionDetails.get("PROTOCOL"));

            theSession.setState(state);
            theSession.setCapId((String)sessionDetails.get("CONNECTIONID"));
            theSession.setLocationId((String)sessionDetails.get("LOCATIONID"));

            theSession.setSessionGuid((String)sessionDetails.get("SESSIONGUID"));
            theSession.setStaticSessionGuid((String)sessionDetails.get("STATICSESSIONGUID"));

            theSession.setStartTime((String)sessionDetails.get("STARTTIME"));

            theSession.setLastConnectTick((String)sessionDetails.get("LASTCONNECTTICK"));
            theSession.setLastDisconnectTick((String)sessionDetails.get("LASTDISCONNECTTICK"));
            theSession.setStartTick((String)sessionDetails.get("STARTTICK"));

            // if there's a server pool get it from here
            String sessionsPoolDn = (String)sessionDetails.get("SERVERPOOLDN");
            if ((sessionsPoolDn != null) && (sessionsPoolDn.length() > 0)) {
                Map<String, String> vmInfo = theSession.getVmInfo();
                if (null == vmInfo) {
                    vmInfo = new HashMap<String, String>();
                    theSession.setVmInfo(vmInfo);
                }
                vmInfo.put("serverPoolDn", sessionsPoolDn);
            }
            theSession.setServerPoolDn(sessionsPoolDn);

            // The server statistics map may be null. In this case,
            // we will fall back to the default port number (3389)
            if (serverStatistics == null) {
                logger.error("No serverStatistics found. Fallback to default port {}", DEFAULT_FALLBACK_PORT);
                theSession.setServerPort(DEFAULT_FALLBACK_PORT);
            } else {
                // define the lookup port
                theSession.setServerPort(determinePort(sessionDetails, (List)serverStatistics.get("PROTOCOLS")));
            }

            if (serverStatistics != null) {
                theSession.setMessageTimeDiff((String)serverStatistics.get("MESSAGETIMEDIFF"));
            }

            // Application sessions also get the remotable-content and fake flags, parsed from
            // strings (so anything but "true" is false), and their app history as a list.
            if (theSession instanceof ModifiableApplicationSession) {
                ModifiableApplicationSession theAppSession = (ModifiableApplicationSession)theSession;

                theAppSession.setRemotableContent(Boolean.parseBoolean((String)sessionDetails.get("REMOTABLECONTENT")));
                theAppSession.setFakeSession(Boolean.parseBoolean((String)sessionDetails.get("FAKESESSION")));

                String appIdHistory = (String)sessionDetails.get("APPIDHISTORY");
                theAppSession.setAppHistory(splitAppHistory(appIdHistory));
            }

            theSession.setForeverSession(Boolean.TRUE.equals(sessionDetails.get("FOREVERSESSION")));
        }
        return theSession;
    }

    @Override
    public RemoteSession getSessionById(String sessionId, String capId)
        throws NoSuchSessionException, Exception {
        return getSessionById(sessionId, capId, null);
    }

    /**
     * Rebuilds a session from a full-form id string; ids that do not match fall through to the
     * application form, which throws NoSuchSessionException if that also fails. The client launch
     * timer is passed only on the full-form path.
     */
    @Override
    public RemoteSession getSessionById(String sessionId, String capId, ClientLaunchTimer clientLaunchTimer)
        throws NoSuchSessionException, Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("getSessionById started for session " + sessionId);
        }

        Matcher matcher = SESSION_ID_PATTERN.matcher(sessionId);
        if (matcher.matches() && (matcher.groupCount() == 9)) {
            boolean isFakeSession = false;
            String typeString = matcher.group(9);
            // A FAKE type suffix yields an application session marked fake, with an empty server
            // DN instead of the parsed one.
            if ((typeString != null) && typeString.equals("FAKE")) {
                isFakeSession = true;
                typeString = SessionType.APPLICATION.toString();
            }

            SessionType sessionType = SessionType.stringToSessionType(typeString);

            ModifiableSession theSession = SessionFactory.newModifiableInstance(this, sessionType, clientLaunchTimer);

            theSession.setUserDomainName(matcher.group(1));
            theSession.setUserName(matcher.group(2));
            theSession.setUserDn(matcher.group(3));

            theSession.setServerSessionId(matcher.group(4));
            if (isFakeSession) {
                theSession.setServerDn(StringUtils.EMPTY);
            } else {
                theSession.setServerDn(matcher.group(5));
            }
            // The pool DN group may be empty; the session's pool is set only when it holds text.
            if (StringUtils.isNotBlank(matcher.group(6))) {
                theSession.setServerPoolDn(matcher.group(6));
            }
            theSession.setServerProtocol(matcher.group(7));
            theSession.setServerPort(matcher.group(8));
            theSession.setCapId(capId);
            theSession.setFakeSession(isFakeSession);

            if (logger.isDebugEnabled()) {
                logger.debug("getSessionById completed for session " + sessionId);
            }

            return theSession;
        }

        RemoteSession session = getSessionByApplicationSessionId(sessionId, capId);
        return session;
    }

    @Override
    public void setUserSid(RemoteSession session, String sid) {
        // Sessions that are not modifiable are left unchanged without an error.
        if (session instanceof ModifiableSession) {
            ((ModifiableSession)session).setUserSid(sid);
        }
    }

    // Careful to only store a domain that we know is correct
    // Not necessarily the domain sent by the client
    private void managedSessionPasswordProcessing(ModifiableSession theSession, User user) {
        // Certificate logins send the smart-card fields, clear the session domain, and blank the
        // User's domain too. Other logins keep the password only when the session's domain matches
        // the user's or a password was supplied. For example, session domain A, user domain B and
        // no password means non-SSO.
        if (user.getCertAuthenticated()) {
            theSession.setUserPassword(user.getEncPassword());
            theSession.setUserDomainName("");
            theSession.setSmartCardDomain(user.getDomainName());
            theSession.setSmartCardPIN(user.getSmartCardPIN());
            theSession.setSmartCardReader(user.getSmartCardReader());
            theSession.setUpns(user.getUpns());
            theSession.setSmartCardHintUpn(user.getSmartCardHintUpn());

            user.setDomainName("");

            if (logger.isDebugEnabled() && StringUtils.isEmpty(user.getSmartCardPIN())) {
                logger.debug("Forcing non-SSO for Cert Auth Session");
            }
        } else {
            String loginUpn = user.getLoginUpn();
            if (loginUpn != null) {
                theSession.setLoginUpn(loginUpn);
            }
            //cached resolved upn.
            theSession.setResolvedUpn(user.getResolvedUpn());

            String whfbSessionPin = user.getWhfbSessionPin();
            if(whfbSessionPin != null) {
                theSession.setWhfbSessionPin(whfbSessionPin);
            }

            if (!StringUtils.equalsIgnoreCase(theSession.getUserDomainName(), user.getDomainName())
                    && StringUtils.isEmpty(user.getEncPassword())) {
                // if a different domain has been requested and no credentials provided then fallback to
                // non-sso by clearing the password on the session
                theSession.setUserPassword(null);
                theSession.setSmartCardDomain(null);

                if (logger.isDebugEnabled()) {
                    logger.debug("Not using SSO, user's domain: " + user.getDomainName()
                        + ", session's domain: " + theSession.getUserDomainName());
                }
            } else {
                // set the password and the domain we're effectively using to try and authenticate
                theSession.setUserPassword(user.getEncPassword());
                theSession.setSmartCardDomain(null);

                if (logger.isDebugEnabled()) {
                    logger.debug("Have SSO credentials, user's domain: " + user.getDomainName()
                        + ", session's domain: " + theSession.getUserDomainName());
                }
            }
        }
    }

    /**
     * Attributes are added only for non-null inputs; sessionType must be non-null whenever
     * launchDn is, because the switch on it would fail otherwise. The machine name and the machine
     * id both come from the same DN.
     */
    private Event createEvent(EventType type, User user, SessionType sessionType, String launchDn, String poolDn, String machineDn) {
        Event event = events.create(type);

        if (launchDn != null) {
            String launchId = Util.nameFromDn(launchDn);
            switch (sessionType) {
                case APPLICATION:
                    event.put(EventAttribute.PROP_APPLICATION_ID, launchId);
                    break;
                case DESKTOP:
                    event.put(EventAttribute.PROP_DESKTOP_ID, launchId);
                    break;
            }
        }
        if (sessionType != null) {
            event.put(EventAttribute.PROP_AGENT_SESSION_TYPE, sessionType.toString());
        }
        if (poolDn != null) {
            event.put(EventAttribute.PROP_POOL_ID, Util.nameFromDn(poolDn));
        }
        if (machineDn != null) {
            event.put(EventAttribute.PROP_MACHINE_NAME, Util.nameFromDn(machineDn));
            event.put(EventAttribute.PROP_MACHINE_ID, Util.nameFromDn(machineDn));
        }

        if (user != null) {
            event.put(EventAttribute.PROP_USER_SID, user.getUserSid());
            event.put(EventAttribute.PROP_USER_DISPLAY, user.getDomainName() + "\\" + user.getUserName());
        }
        return event;
    }

    private static void setSessionProtocolAndListeners(
            RemoteSession chosenSession, List<String> targetServerProtocols, Map serverStatistics) {
        // serverStatistics must not be null, because its LISTENERS entry is read directly.
        ModifiableSession session = (ModifiableSession)chosenSession;
        chooseProtocol(targetServerProtocols, session, serverStatistics);
        session.setAdditionalListeners(listenersMap((List)serverStatistics.get("LISTENERS")));
    }

    private static void setUsbVirtualChannelEnabled(RemoteSession chosenSession, Map serverStatistics) {
        // Any non-null value is converted through toString, so only "true" (ignoring case) enables
        // the channel; a missing value leaves the session unchanged.
        Object enabled = serverStatistics.get("USBVIRTUALCHANNELENABLED");
        if (enabled != null) {
            ModifiableSession session = (ModifiableSession)chosenSession;
            session.setUsbVirtualChannelEnabled(Boolean.parseBoolean(enabled.toString()));
        }
    }

    private static void setSessionEnvInfo(RemoteSession chosenSession, Map<String, String> envInfo) {
        ModifiableSession session = (ModifiableSession)chosenSession;
        session.setEnvironmentInformation(envInfo);
    }

    private static void setSessionPolicyInfo(RemoteSession chosenSession, PolicyInfo policyInfo) {
        ModifiableSession session = (ModifiableSession)chosenSession;
        session.setPolicyInfo(policyInfo);
    }

    private static void setSessionRdsLicenseInfo(RemoteSession chosenSession, RdsLicenseInfo rdsLicenseInfo) {
        ModifiableSession session = (ModifiableSession)chosenSession;
        session.setRdsLicenseInfo(rdsLicenseInfo);
    }

    /**
     * Normalises both DNs and sends one KillSession message with ALLSESSIONS set to true, so every
     * session on that server is targeted.
     */
    @Override
    public void killSessionsOnServer(String serverPoolDn, String serverDn) {
        serverDn = Util.normaliseDN(serverDn);
        serverPoolDn = Util.normaliseDN(serverPoolDn);

        SDMessageManager manager = new SDMessageManager(serverDn, getServerTimeout(), serverPoolDn);
        HashMap<String, String> msgMap = new HashMap<String, String>();
        msgMap.put("ALLSESSIONS", "true");

        if (logger.isDebugEnabled()) {
            logger.debug("killSession (ALLSESSIONS) - sending LogoutSession message to: " + serverDn);
        }
        manager.sendMessage("KillSession", msgMap);

        if (logger.isDebugEnabled()) {
            logger.debug("killSession (ALLSESSIONS) on " + serverDn + " completed");
        }
    }

    /**
     * Used when the client wishes to send a lock acknowledgement to the agent.
     */
    @Override
    public void sendLockAcknowledgement(String serverPoolDn, String serverDn, String userDn, String userSid, String lockId) {
        // Sends the user DN, user SID and lock id to the server's agent in a single
        // LockAcknowledged message.
        serverDn = Util.normaliseDN(serverDn);
        serverPoolDn = Util.normaliseDN(serverPoolDn);

        SDMessageManager manager = new SDMessageManager(serverDn, getServerTimeout(), serverPoolDn);
        HashMap<String, String> msgMap = new HashMap<String, String>();
        msgMap.put("USERDN", userDn);
        msgMap.put("USERSID", userSid);
        msgMap.put("LOCKID", lockId);

        if (logger.isDebugEnabled()) {
            logger.debug("LockAcknowledged - sending lock acknowledgement to: " + serverDn + " for lock id " + lockId);
        }
        manager.sendMessage("LockAcknowledged", msgMap);

        if (logger.isDebugEnabled()) {
            logger.debug("LockAcknowledged on " + serverDn + " completed");
        }
    }

    /**
     * Parses the application form into user DN, static session GUID, server DN and, when
     * non-blank, the pool DN. The type comes from the literal APPLICATION group, and a
     * non-matching id throws NoSuchSessionException.
     */
    public RemoteSession getSessionByApplicationSessionId(String sessionId, String capId)
        throws NoSuchSessionException, Exception {

        logger.debug("getSessionByApplicationSessionId started for session: {} ", sessionId);

        Matcher matcher = APPLICATION_SESSION_ID_PATTERN.matcher(sessionId);
        if ((!matcher.matches()) || (matcher.groupCount() != 5)) {
            throw new NoSuchSessionException();
        }

        SessionType sessionType = SessionType.stringToSessionType(matcher.group(5));
        ModifiableSession theSession = SessionFactory.newModifiableInstance(this, sessionType);

        theSession.setUserDn(matcher.group(1));
        theSession.setStaticSessionGuid(matcher.group(2));
        theSession.setServerDn(matcher.group(3));

        if (StringUtils.isNotBlank(matcher.group(4))) {
            theSession.setServerPoolDn(matcher.group(4));
        }
        theSession.setCapId(capId);

        logger.debug("getSessionByApplicationSessionId completed for session: {} ", sessionId);

        return theSession;
    }

    /**
     * Only a Boolean "prewarm" entry counts; a missing or non-Boolean value means no prewarm.
     */
    private boolean isPreWarmRequest(Map appMap) {
        Object prewarmEnabled = appMap.get("prewarm");
        boolean prewarm = false;
        if (prewarmEnabled instanceof Boolean) {
            logger.trace("prewarmEnabled: {}", prewarmEnabled);
            prewarm = (Boolean) prewarmEnabled;
        }
        return prewarm;
    }
}
