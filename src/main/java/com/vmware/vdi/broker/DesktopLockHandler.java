/*
 * Singleton desktop tracker listener that maps normalised connection IDs to weakly held HTTP
 * sessions and, on LOCKED events, locks the user context found in that session without
 * disconnecting, then acknowledges the lock to the farm. trackSession, untrackSession and
 * updateConnectionIp maintain the map, and getSession drops entries whose session has been garbage
 * collected. A LOCKED event with no brokering endpoint is handled on the caller's thread;
 * otherwise only the broker whose agent-connect FQHN matches the event's active broker acts, on a
 * named daemon thread. An acknowledgement goes out only when refreshUserContext returns true.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.DesktopTrackerEventListener;
import com.vmware.vdi.desktoptracker.EventData;
import com.vmware.vdi.desktoptracker.SessionEventData;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.FarmImp;

import jakarta.servlet.http.HttpSession;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang3.StringUtils;

public class DesktopLockHandler
implements DesktopTrackerEventListener {
	private static final Logger log = Logger.getLogger(DesktopLockHandler.class);
	private static final DesktopLockHandler instance = new DesktopLockHandler();
	private static final Set<String> eventsHandled;
	/**
	 * Weak references keep tracking from holding an expired session in memory; the map is
	 * concurrent because request threads, the event listener and lock threads all read and remove
	 * entries.
	 */
	private final Map<String, WeakReference<HttpSession>> trackedSessions = new ConcurrentHashMap<String, WeakReference<HttpSession>>();

	private DesktopLockHandler() {
	}

	public final void trackSession(String id, HttpSession sess) {
		// Null, empty or whitespace IDs are ignored rather than stored.
		if (!StringUtils.isNotBlank(id)) return;
		id = DesktopTracker.normaliseId(id);
		this.trackedSessions.put(id, new WeakReference<HttpSession>(sess));
		if (!log.isTraceEnabled()) return;
		log.trace("Tracking CAP ID " + Redact.renderID(id));
	}

	public final void untrackSession(String id) {
		if (!StringUtils.isNotBlank(id)) return;
		id = DesktopTracker.normaliseId(id);
		this.trackedSessions.remove(id);
		if (!log.isTraceEnabled()) return;
		log.trace("No longer tracking CAP ID " + Redact.renderID(id));
	}

	public final void updateConnectionIp(String connectionIp, String agentConnectionIp) {
		// Both IDs must be non-blank; otherwise the map is left unchanged.
		if (!(StringUtils.isNotBlank(connectionIp) && StringUtils.isNotBlank(agentConnectionIp))) return;
		String connectionId = DesktopTracker.normaliseId(connectionIp);
		String agentConnectionId = DesktopTracker.normaliseId(agentConnectionIp);
		HttpSession sess = this.getSession(agentConnectionId);
		if (sess == null) return;
		// Moves the live session from the agent connection key to the new connection key; when the
		// old key has no live session, nothing is moved.
		this.untrackSession(agentConnectionId);
		this.trackSession(connectionId, sess);
		if (!log.isTraceEnabled()) return;
		log.trace("CAP IP changed from " + Redact.renderID(agentConnectionId) + " to " + Redact.renderID(connectionId));
	}

	public final HttpSession getSession(String id) {
		// Looks the ID up exactly as given, without normalising, so callers pass an already
		// normalised ID as updateConnectionIp and refreshUserContext do.
		WeakReference<HttpSession> ref = this.trackedSessions.get(id);
		if (ref == null) return null;
		HttpSession sess = ref.get();
		if (sess != null) return sess;
		// The session was garbage collected, so its stale entry is removed as it is found.
		this.untrackSession(id);
		return null;
	}

	public Set<String> getEventsHandled() {
		return eventsHandled;
	}

	public void onEvent(EventData event) {
		// Other event types are ignored; the cast relies on LOCKED events arriving as
		// SessionEventData.
		if (!"LOCKED".equals(event.eventType)) return;
		SessionEventData sessionEvent = (SessionEventData)event;
		String lockId = sessionEvent.lockId;
		if (StringUtils.isBlank(lockId)) {
			log.debug("Received LOCKED event with blank lock ID");
			return;
		}
		String connectionId = sessionEvent.connectionId;
		if (StringUtils.isBlank(connectionId)) {
			if (!log.isDebugEnabled()) return;
			log.debug("Received a LOCKED event with a blank connection id. Lock ID = " + lockId);
			return;
		}
		if (log.isDebugEnabled()) {
			log.debug("Received LOCKED event with id = " + lockId + " and connection id " + Redact.renderID(connectionId));
		}
		// With no brokering endpoint, the lock runs on the current thread and is acknowledged only
		// if a tracked session was found and locked.
		if (StringUtils.isBlank(sessionEvent.brokeringEndpointId)) {
			if (!this.refreshUserContext(connectionId)) return;
			DesktopLockHandler.sendLockAcknowledgement2(sessionEvent);
			return;
		}
		String thisBrokerId = ServerConfiguration.getServerConfiguration().getAgentConnectToFQHN();
		// A null value is logged but not fatal: the check below then lets this broker handle the
		// lock itself.
		if (thisBrokerId == null) {
			log.error("This broker's 'agent connect to' attribute is invalid");
		}
		// Matching ignores case, so an event naming BROKER1 is handled by a broker configured as
		// broker1; any other name returns without action.
		if (thisBrokerId != null && !thisBrokerId.equalsIgnoreCase(sessionEvent.activeConnectionBroker)) {
			if (!log.isDebugEnabled()) return;
			log.debug("Leaving session lock to agent's active broker " + event.activeConnectionBroker);
			return;
		}
		String lockHandlerThreadName = "LMVDesktopLockHandler-" + lockId;
		if (log.isDebugEnabled()) {
			log.debug("Agent's active broker actioning session lock on thread " + lockHandlerThreadName);
		}
		// The thread name carries the lock ID, so each lock can be told apart in thread dumps and
		// logs.
		new SessionLockThread(this, lockHandlerThreadName, connectionId, sessionEvent).start();
	}

	public void onShutdown() {
	}

	private static void sendLockAcknowledgement2(SessionEventData event) {
		FarmImp.getFarm(null).sendLockAcknowledgement(event.serverPoolDn, event.serverDn, event.userDn, event.brokerUserSid, event.lockId);
	}

	/**
	 * Returns true only when a live tracked session with a user context was found and locked; it
	 * returns false when the ID is untracked, the session was collected, no context exists, or the
	 * session was invalidated.
	 */
	public final boolean refreshUserContext(String id) {
		id = DesktopTracker.normaliseId(id);
		HttpSession sess = this.getSession(id);
		if (sess == null) return false;
		try {
			PAEContext userContext = PAEContext.fromSession(sess);
			if (userContext == null) {
				log.error("No user context found for " + Redact.renderID(id));
				return false;
			}
			userContext.lockWithoutDisconnect();
			return true;
		}
		catch (IllegalStateException e) {
			log.warn("Session " + Redact.renderID(id) + " has been invalidated");
			this.untrackSession(id);
			return false;
		}
	}

	public static DesktopLockHandler getInstance() {
		return instance;
	}

	/**
	 * Carries out a session lock on the agent's active broker off the event thread: locks the
	 * tracked user context of the connection and acknowledges the lock to the agent.
	 */
	static final class SessionLockThread extends Thread {
		private final DesktopLockHandler handler;
		private final String connectionId;
		private final SessionEventData sessionEvent;

		SessionLockThread(DesktopLockHandler handler, String name, String connectionId, SessionEventData sessionEvent) {
			super(name);
			// A daemon thread, so a pending lock does not keep the JVM running at shutdown.
			setDaemon(true);
			this.handler = handler;
			this.connectionId = connectionId;
			this.sessionEvent = sessionEvent;
		}

		@Override
		public void run() {
			if (handler.refreshUserContext(connectionId)) {
				sendLockAcknowledgement2(sessionEvent);
			} else if (log.isDebugEnabled()) {
				log.debug("No tracked session to lock for connection " + Redact.renderID(connectionId));
			}
		}
	}

	static {
		// Only LOCKED is registered, matching the single event type onEvent acts on; the set is
		// wrapped as unmodifiable before callers receive it.
		HashSet<String> events = new HashSet<String>();
		events.add("LOCKED");
		eventsHandled = Collections.unmodifiableSet(events);
	}
}
