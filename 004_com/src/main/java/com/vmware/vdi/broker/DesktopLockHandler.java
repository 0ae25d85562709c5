/*
 * Locks a user's SSO state when an agent reports a LOCKED session. Web sessions are registered
 * under a normalised CAP ID (lower-cased, trimmed) in a concurrent map of weak references, so
 * tracking never keeps a session alive; entries whose session is gone are dropped lazily when a
 * lookup finds the reference cleared. onEvent, the DesktopTrackerEventListener callback, validates
 * the event and either locks the matching session directly and acknowledges it to the farm, or,
 * for events with a brokering endpoint, hands the lock to a DesktopLockThread when this broker is
 * the agent's active one. One instance exists per VM.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.desktoptracker.DesktopTrackerEventListener;
import com.vmware.vdi.desktoptracker.EventData;
import com.vmware.vdi.desktoptracker.SessionEventData;
import com.vmware.vdi.sessionclientapi.FarmImp;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Handles locking of desktops when an agent sends a LOCKED event.
 */
public class DesktopLockHandler implements DesktopTrackerEventListener {
    private static final Logger logger = Logger.getLogger(DesktopLockHandler.class);

    /**
     * Created at class load; the private constructor keeps it the only instance, returned by
     * getInstance.
     */
    private static final DesktopLockHandler INSTANCE = new DesktopLockHandler();

    /**
     * Holds exactly one entry, LOCKED, and is wrapped unmodifiable so callers of getEventsHandled
     * cannot alter it.
     */
    private static final Set eventsHandled;

    static {
        HashSet eventsHandledX = new HashSet();
        eventsHandledX.add("LOCKED");
        eventsHandled = Collections.unmodifiableSet(eventsHandledX);
    }

    /**
     * Key is the CAP ID lower-cased and trimmed, e.g. ' AbC ' becomes 'abc'; value is a
     * WeakReference to the HttpSession. A concurrent map, so tracking, untracking and lookups need
     * no extra locking.
     */
    private final Map sessionsByCapId = new ConcurrentHashMap();

    private DesktopLockHandler() {
        super();
    }

    /**
     * Null or blank IDs are ignored; tracking the same normalised ID again replaces the earlier
     * session.
     */
    public final void trackCapSession(final String capId, final HttpSession session) {
        if (StringUtils.isNotBlank(capId)) {
            String renderedID;

            final String normalizedCapId = capId.toLowerCase().trim();
            this.sessionsByCapId.put(normalizedCapId, new WeakReference(session));

            if (logger.isTraceEnabled()) {
                renderedID = Redact.renderID(normalizedCapId);
                logger.trace((new StringBuilder("Tracking CAP ID ")).append(renderedID).toString());
            }
        }
    }

    /**
     * Same normalisation as trackCapSession, so ' ABC' removes an entry stored as 'abc'; blank IDs
     * are ignored and an absent key changes nothing.
     */
    public final void untrackCapSession(final String capId) {
        if (StringUtils.isNotBlank(capId)) {
            String renderedID;

            final String normalizedCapId = capId.toLowerCase().trim();
            this.sessionsByCapId.remove(normalizedCapId);

            if (logger.isTraceEnabled()) {
                renderedID = Redact.renderID(normalizedCapId);
                logger.trace((new StringBuilder("No longer tracking CAP ID ")).append(renderedID).toString());
            }
        }
    }

    /**
     * Moves a session tracked under the CAP IP as key so that it is tracked under the CAP ID
     * instead. Nothing happens if either value is blank or no live session is tracked under the
     * IP.
     */
    public final void handleCapIpChange(final String capId, final String capIp) {
        if (StringUtils.isNotBlank(capId) &&
                StringUtils.isNotBlank(capIp)) {
            String normalizedCapId = capId.toLowerCase().trim();
            String normalizedCapIp = capIp.toLowerCase().trim();

            // The IP is the lookup key here; findSession also drops the entry if its session has
            // already been collected.
            HttpSession cachedSession = findSession(normalizedCapIp);

            if (cachedSession != null) {
                // Both arguments are already normalised, so the normalisation inside untrack and
                // track leaves them unchanged.
                untrackCapSession(normalizedCapIp);
                trackCapSession(normalizedCapId, cachedSession);

                if (logger.isTraceEnabled()) {
                    String renderedIp = Redact.renderID(normalizedCapIp);
                    String renderedId = Redact.renderID(normalizedCapId);

                    logger.trace((new StringBuilder("CAP IP changed from ")).
                            append(renderedIp).append(" to ").append(renderedId).
                            toString());
                }
            }
        }
    }

    /**
     * Expects an already normalised key. Returns the live session, or null when nothing is tracked
     * or the weak reference has been cleared; in the latter case the entry is removed so dead
     * references do not pile up in the map.
     */
    private HttpSession findSession(final String capId) {
        WeakReference weakRef = (WeakReference) this.sessionsByCapId.get(capId);
        HttpSession session;

        if (weakRef != null) {
            session = (HttpSession) weakRef.get();

            if (session != null) {
                // Session still active, all set.
                return session;
            }

            // Otherwise forget it, it's been invalidated.
            untrackCapSession(capId);
        }

        return null;
    }

    /**
     * @see com.vmware.vdi.desktoptracker.DesktopTrackerEventListener#getEventsHandled()
     */
    public Set getEventsHandled() {
        return eventsHandled;
    }

    /**
     * This method contains the logic necessary to lock desktops on agent request.
     * As its name indicates, it handles <code>LOCKED</code> events only.
     * 
     * @see com.vmware.vdi.desktoptracker.DesktopTrackerEventListener#onEvent(com.vmware.vdi.desktoptracker.EventData)
     */
    public void onEvent(EventData event) {
        // Other event types fall through untouched; the cast below relies on LOCKED events
        // arriving as SessionEventData.
        if ("LOCKED".equals(event.eventType)) {
            SessionEventData sessionEvent = (SessionEventData) event;

            // The lock ID is needed for the acknowledgement and the thread name, and the
            // connection ID to find the session, so an event missing either is dropped after a
            // debug log.
            if (StringUtils.isBlank(sessionEvent.lockId)) {
                logger.debug("Received LOCKED event with blank lock ID");
                return;
            }

            if (StringUtils.isBlank(sessionEvent.connectionId)) {
                if (logger.isDebugEnabled()) {
                    logger.debug((new StringBuilder("Received a LOCKED event with a blank connection id. Lock ID = ")).
                            append(sessionEvent.lockId).toString());
                }

                return;
            }

            if (logger.isDebugEnabled()) {
                String sessionId = Redact.renderID(sessionEvent.connectionId);
                
                logger.debug((new StringBuilder("Received LOCKED event with id = ")).
                        append(sessionEvent.lockId).append(" and connection id ").
                        append(sessionId).toString());
            }

            // Without a brokering endpoint the session is locked on the calling thread, and the
            // farm is acknowledged only when lockSession returns true, so an untracked or
            // invalidated session gets no acknowledgement.
            if (StringUtils.isBlank(sessionEvent.brokeringEndpointId)) {
                if (lockSession(sessionEvent.connectionId)) {
                    acknowledgeLock(sessionEvent);
                }
            } else {
                String agentConnectToFQHN = ServerConfiguration.getServerConfiguration().getAgentConnectToFQHN();

                // A null 'agent connect to' value is logged as an error, and the condition below
                // then treats it as a match, so this broker performs the lock itself.
                if (agentConnectToFQHN == null) {
                    logger.error("This broker's 'agent connect to' attribute is invalid");
                }

                // Otherwise only the agent's active broker acts, compared case-insensitively with
                // this broker's FQHN; the lock runs on a new thread, e.g.
                // 'LMVDesktopLockHandler-42' for lock ID 42, so onEvent returns without waiting.
                if (agentConnectToFQHN == null ||
                        agentConnectToFQHN.equalsIgnoreCase(sessionEvent.activeConnectionBroker)) {
                    String threadName = "LMVDesktopLockHandler-" + sessionEvent.lockId;

                    if (logger.isDebugEnabled()) {
                        logger.debug(new StringBuilder("Agent's active broker actioning session lock on thread ").append(
                                        threadName).toString());
                    }

                    (new DesktopLockThread(this,
                                                  threadName, sessionEvent.connectionId, sessionEvent)).
                        start();
                } else {
                    if (logger.isDebugEnabled()) {
                        logger.debug((new StringBuilder("Leaving session lock to agent's active broker ")).
                                append(event.activeConnectionBroker).toString());
                    }
                }
            }
        }
    }

    /**
     * @see com.vmware.vdi.desktoptracker.DesktopTrackerEventListener#onShutdown()
     */
    public void onShutdown() {
    }

    /**
     * Uses the farm returned for a null argument and sends the pool, server and user DNs together
     * with the event's lock ID.
     */
    private static void acknowledgeLock(SessionEventData sessionEvent) {
        FarmImp farm = FarmImp.getFarm(null);
        farm.sendLockAcknowledgement(sessionEvent.serverPoolDn, sessionEvent.serverDn, sessionEvent.userDn, sessionEvent.lockId);
    }

    /**
     * Needs a non-null capId, since it is lower-cased before any check; onEvent ensures this by
     * rejecting blank connection IDs. Returns true only when a live session with a user context
     * was found and its SSO state locked; the sessions themselves stay open.
     */
    public final boolean lockSession(final String capId) {
        final String normalizedCapId = capId.toLowerCase().trim();
        final HttpSession session = findSession(normalizedCapId);

        if (session != null) {
            try {
                PAEContext userContext = PAEContext.fromSession(session);

                if (userContext == null) {
                    final String renderedId = Redact.renderID(normalizedCapId);
                    logger.error((new StringBuilder("No user context found for ")).append(renderedId).toString());

                    return false;
                }

                // Lock the SSO state while keeping the session.
                userContext.lockSsoKeepSessions();
                return true;
            } catch (IllegalStateException e) {
                String renderedId = Redact.renderID(normalizedCapId);
                logger.warn((new StringBuilder("Session ")).append(renderedId).append(" has been invalidated").
                        toString());

                // The session is no longer valid, stop tracking it.
                untrackCapSession(normalizedCapId);
            }
        }

        return false;
    }

    /**
     * Returns the desktop lock handler instance for this VM.
     */
    public static DesktopLockHandler getInstance() {
        return INSTANCE;
    }
}
