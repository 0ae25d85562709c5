package net.calvero.portal.filters;

import com.vmware.vdi.broker.DesktopLockHandler;
import com.vmware.vdi.broker.StaleSessionTracker;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.util.SessionUtil;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import jakarta.servlet.http.HttpSession;
import jakarta.servlet.http.HttpSessionBindingEvent;
import jakarta.servlet.http.HttpSessionBindingListener;

import java.io.Serializable;
import java.util.Date;

import javax.jms.MapMessage;
import javax.jms.Session;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;
import net.calvero.pae.profile.model.PAEContext;

/**
 * Kept in the HTTP session under "paeCtx.logouthandler", so the container calls valueBound and
 * valueUnbound. It is Serializable because it lives in the session.
 */
public class LogoutHandler implements HttpSessionBindingListener, Serializable {
	private static final long serialVersionUID = -1541492533210357647L;

	private static final Logger logger = Logger.getLogger(LogoutHandler.class);
	
	// Reference to PAEContext in web session context so we can get
	// appropriate info on session end
	private final PAEContext paeCtx;

	String capId;
	private final String server;

	/**
	 * By default a manual logout disconnects protocol sessions and a timeout does not, until
	 * configureDisconnects changes this.
	 */
	private boolean userManualLogout = false;
	private boolean broadcastManualLogout = false;
	private boolean disconnectSessionsOnManualLogout = true;
	private boolean disconnectSessionsOnTimeout = false;
	private RemoteSession.SessionDisconnectReason sessionDisconnectReason = RemoteSession.SessionDisconnectReason.DISCONNECT_SESSION_EXPIRED;

	// Public session ID captured when the handler is bound
	private String sessionId;
	
	public LogoutHandler(PAEContext paeCtx, String capId, String server) {
		this.paeCtx = paeCtx;
		this.capId = capId;
		this.server = server;
	}

	/**
	 * Does nothing when the session is null or holds no handler. The reason set here is what the
	 * disconnect on unbind passes along.
	 */
	public static void markManualLogout(HttpSession session) {
		LogoutHandler h;
		if ((h = getHandler(session)) != null) {
			h.broadcastManualLogout = true;
			h.userManualLogout = true;
			h.sessionDisconnectReason = RemoteSession.SessionDisconnectReason.DISCONNECT_SESSION_EXPIRED_MANUAL_LOGOUT;
		}
	}
	
	/**
	 * Only takes effect if the handler is already bound. Otherwise the call is silently ignored.
	 */
	public static void configureDisconnects(HttpSession session, boolean onTimeout, boolean onManual) {
		LogoutHandler handler;
		if ((handler = getHandler(session)) != null) {
			handler.disconnectSessionsOnTimeout = onTimeout;
			handler.disconnectSessionsOnManualLogout = onManual;
			if (logger.isTraceEnabled()) {
				logger.trace(String.format("Protocol sessions will %s disconnected on manual logout " +
						"and will %s disconnected on timeout.", 
						onManual ? "be" : "not be", 
						onTimeout ? "be" : "not be"));
			}
		}
	}
	
	/**
	 * Clears the manual logout broadcast and the disconnect-on-timeout flags.
	 * 
	 * @param session the HTTP session holding the handler
	 */
	public static void resetLogoutFlags(HttpSession session) {
		LogoutHandler h;
		if ((h = getHandler(session)) != null) {
			h.broadcastManualLogout = false;
			h.disconnectSessionsOnTimeout = false;
		}
	}
	
	/**
	 * Finds the LogoutHandler stored in the given session.
	 * 
	 * @param session the HTTP session
	 * @return The LogoutHandler for the session. If not found, returns null.
	 */
	public static LogoutHandler getHandler(HttpSession session) {
		if (session != null) {
			return (LogoutHandler) session.getAttribute("paeCtx.logouthandler");
		} else {
			return null;
		}
	}

	/**
	 * Updates the cached CAP ID and moves the lock state over
	 * when the new value differs from the old one.
	 * @param newCapId
	 */
	public final void setCapId(String newCapId) {
		String oldCapId = capId;
		this.capId = newCapId;
		if (!oldCapId.equals(newCapId)) {
			// capID is key into locking mechanism.
			DesktopLockHandler.getInstance().updateConnectionIp(newCapId, oldCapId);
		}
	}
	
	@Override
	public void valueBound(HttpSessionBindingEvent evt) {
		HttpSession session = evt.getSession();
		// Captured at bind time so the log lines written on unbind can still name the session.
		this.sessionId = FilterUtils.getPublicId(session);
		DesktopLockHandler.getInstance().trackSession(this.capId, session);

		if (logger.isTraceEnabled()) {
			// A negative end time means the session has no fixed end.
			long sessionEndTime = paeCtx.getSessionEndTime();	
			logger.trace( "Successfully bound LogoutHandler, userId=" + paeCtx.getUserSID() + ", sessionEndTime=" + (sessionEndTime < 0 ? "indefinite" : new Date(sessionEndTime)) + ", sessionId=" + Redact.renderID(sessionId));
		}
	}

	@Override
	public void valueUnbound(HttpSessionBindingEvent evt) {
		if (logger.isTraceEnabled()) {
			logger.trace("Unbinding LogoutHandler, sessionId=" + Redact.renderID(sessionId));
		}

		// Disconnects could also be disabled explicitly for this session
		boolean disconnectSessions = disconnectSessionsOnTimeout;
		
		boolean sendSessionEnded = false;
		boolean sessionTimedOut = false;
		long sessionTimeoutTime = paeCtx.getSessionTimeoutTime();

		// A negative timeout time means no timeout. For example, with a timeout time of 10000 ms
		// this is true once the clock passes 9000.
		if (sessionTimeoutTime >= 0) {
			// counts as timed out from one second before the timeout time
			sessionTimedOut = System.currentTimeMillis() > (sessionTimeoutTime + 1000 - 2000);
		}

		boolean sessionExpired = false;
		long sessionEndTime = paeCtx.getSessionEndTime();
		// As with the timeout, a negative end time never counts as expired.
		if (sessionEndTime >= 0) {
			sessionExpired = System.currentTimeMillis() > sessionEndTime;
		}

		// No timeout, no expiry and no manual logout means the broker session ended some other
		// way. Protocol sessions are left running and only the session-ended message goes out.
		if (!sessionTimedOut && !sessionExpired && !userManualLogout) {
			if (logger.isTraceEnabled()) {
				logger.trace("Broker session ending, not sending session disconnects.");
			}
			disconnectSessions = false;
			sendSessionEnded = true;
		}

		// A timeout always sends the session-ended message, even when disconnects are disabled for
		// this context.
		if (sessionTimedOut) {
			if (!paeCtx.isDisconnectOnSessionTimeout()) {
				if (logger.isTraceEnabled()) {
					logger.trace("Broker session timed out for " + paeCtx.getUser() + " with session ID " + Redact.renderID(sessionId) + " (sending of disconnects is disabled for this session).");
				}
				disconnectSessions = false;
			}

			sendSessionEnded = true;
		}

		/*
		 * The user explicitly logging out will override any previous session control changes at the
		 * same time the Broker session ending by other means won't.
		 */
		if (userManualLogout) {
			// This runs after the timeout checks, so a manual logout's own setting wins over them.
			disconnectSessions = disconnectSessionsOnManualLogout;		
		}

		// Track the ended session as stale up to the maximum session time
		StaleSessionTracker.getStaleSessionTrackerInstance().trackSession(evt.getSession().getId(), this.paeCtx.getMaxSessionTime());
		if (disconnectSessions) {
			if (logger.isTraceEnabled()) {
				logger.trace("Disconnecting protocol sessions for " + paeCtx.getUser() + " with session ID " + Redact.renderID(sessionId));
			}
			// A failed disconnect is only logged, so the JMS message and the cleanup below still
			// run.
			try {
				SessionDisconnectCallback callback = new SessionDisconnectCallback(this);
				int count = SessionUtil.disconnectSessions(paeCtx, sessionDisconnectReason, callback);
				if (logger.isDebugEnabled()) {
					logger.debug("Sent " + count + " session disconnects for user: " +
							paeCtx.getUserSID() + " with CAP ID: " + Redact.renderID(capId) + 
							" and session ID: " + Redact.renderID(sessionId));
				}
			} catch (Exception e) {
				logger.error("Error sending session disconnects: " + e);
				logger.debug("Error sending session disconnects", e);
			}
		} else {
			if (logger.isTraceEnabled()) {
				logger.trace("Not disconnecting protocol sessions for " + paeCtx.getUser() + " with session ID " + Redact.renderID(sessionId));
			}
		}

		// The message type depends on broadcastManualLogout alone. After resetLogoutFlags, a
		// manual logout sends nothing unless the session also timed out.
		if (broadcastManualLogout || sendSessionEnded) {
			// send JMS messages to the gateway
			try {
				boolean manualLogout = broadcastManualLogout;
				LogoutHandler logoutHandler = this;
				JMSCluster jmsCluster = JMSCluster.getInstance();
				TopicConfig topicConfig = jmsCluster.getTopicConfig("topic/IceTunnelTopic");

				TopicSession session = null;
				TopicPublisher publisher = null;

				try {
					// On failure the cached connection is dropped and one retry is made on a fresh
					// one. A second failure goes to the outer catch.
					try {
						session = topicConfig.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
					} catch (Exception e) {
						// try to recycle connection
						logger.debug("Cached jms connection invalid");
						jmsCluster.invalTopicConfig(topicConfig);
						topicConfig = jmsCluster.getTopicConfig("topic/IceTunnelTopic");
						logger.debug("Created new cached jms connection");
						session = topicConfig.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
					}

					// Send logout message to all of the gateway
					publisher = session.createPublisher(topicConfig.topic);
					MapMessage message = session.createMapMessage();

					if (manualLogout)
						message.setStringProperty("Type", "Logout");
					else
						message.setStringProperty("Type", "BrokerSessionEnded");
					message.setStringProperty("capID", logoutHandler.capId);
					message.setStringProperty("Server", logoutHandler.server);
					message.setString("userID", logoutHandler.paeCtx.getUser());
					message.setString("userDN", logoutHandler.paeCtx.getUserDN());

					// Signing comes after every field is set and before publish.
					JMSMessageSecurity.signWithDefaultHandler(message);

					publisher.publish(message);
				} catch (Exception e) {
					// The cached topic config is dropped so the next send builds a new connection.
					// The error is then rethrown for logging.
					if (jmsCluster != null && topicConfig != null) {
						try {
							jmsCluster.invalTopicConfig(topicConfig);
						} catch (Exception ignore) {
							// nothing to do
						}
					}
					throw e;
				} finally {
					// The publisher is closed before the session that created it. Close errors are
					// ignored so that both get closed.
					if (publisher != null) {
						try {
							publisher.close();
						} catch (Exception ignored) {
							// ignore
						}
					}

					if (session != null) {
						try {
							session.close();
						} catch (Exception ignored) {
							// ignore
						}
					}
				}

				if (logger.isDebugEnabled()) {
					logger.debug("Sent " + (broadcastManualLogout ? "manual logout" : "broker session ended") + " JMS for " 
							+ paeCtx.getUser()	+ " with session ID " + Redact.renderID(sessionId));
				}
			} catch (Exception e) {
				logger.error("Error sending message to secure gateway: " + e);
				if (logger.isDebugEnabled()) {
					logger.debug("Error sending message to secure gateway", e);
				}
			}
		}
		
		/*
		 * END JMS SEND SECTION
		 */
		
		// Cleanup the forever context
		try {
			// This error is only logged, so lock untracking and context clearing still happen.
			DesktopTracker.getInstance().removeFromForeverContextMap(capId);
		} catch (IllegalArgumentException e) {
			logger.error("Error while removing capId {} from the foreverContextMap", new Object[]{Redact.renderID(capId)});
		}

		// Clear any locks, after the JMS messages have been sent
		DesktopLockHandler.getInstance().untrackSession(this.capId);

		// Detach the backing PAEContext now
		paeCtx.clearContext();

		if (logger.isTraceEnabled()) {
			logger.trace("Unbound LogoutHandler. sessionTimedOut=" + sessionTimedOut + ", sessionExpired=" + sessionExpired + ", userManualLogout=" + userManualLogout
					+ ", sessionId=" + Redact.renderID(sessionId));
		}
	}
}
