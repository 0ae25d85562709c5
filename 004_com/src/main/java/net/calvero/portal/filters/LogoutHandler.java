/*
 * Keeps one protocol-session logout policy per HTTP session, stored under the attribute
 * "paeCtx.logouthandler". The servlet container calls valueBound when the handler is stored, and
 * the handler then records the public session id and registers the CAP id with DesktopLockHandler.
 * The static helpers find the handler through that attribute and change its flags. Those changes
 * affect the outcome only if made before the container calls valueUnbound. At unbind the handler
 * decides from the flags and the context's timeout and end times whether to disconnect protocol
 * sessions and whether to publish a JMS logout message. It then untracks the CAP session and
 * releases the context's credentials.
 */
package net.calvero.portal.filters;

import com.vmware.vdi.broker.DesktopLockHandler;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.util.SessionUtil;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.sessionclientapi.RemoteSession.SessionDisconnectReason;

import java.io.Serializable;
import java.util.Date;

import javax.jms.MapMessage;
import javax.jms.Session;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;
import net.calvero.pae.profile.model.PAEContext;

import org.apache.log4j.Logger;

public class LogoutHandler implements Serializable, HttpSessionBindingListener {
    private static final long serialVersionUID = -1541492533210357647L;

    private static final Logger logger = Logger.getLogger(LogoutHandler.class);

    private final PAEContext paeCtx;
    private final String server;

    /**
     * associated cap id. Can be updated through setCapId
     */
    String capId;
    /**
     * Set by markManualLogout, and never cleared by resetLogoutFlags, so once set it decides the
     * disconnect choice at unbind.
     */
    private boolean userManualLogout = false;
    /**
     * Chooses the JMS message Type: "Logout" when set, and "BrokerSessionEnded" otherwise.
     */
    private boolean broadcastManualLogout = false;
    private boolean disconnectSessionsOnManualLogout = true;
    /**
     * The starting value for the disconnect decision in valueUnbound, before the timeout, expiry
     * and manual-logout rules adjust it.
     */
    private boolean disconnectSessionsOnTimeout = false;
    private SessionDisconnectReason sessionDisconnectReason = SessionDisconnectReason.DISCONNECT_SESSION_EXPIRED;
    /**
     * Captured in valueBound and used only in log lines, always passed through Redact.renderID.
     */
    private String sessionId;

    public LogoutHandler(final PAEContext ctx, final String capId, final String server) {
        this.paeCtx = ctx;
        this.capId = capId;
        this.server = server;
    }

    /**
     * Sets both manual-logout flags and switches the disconnect reason, so a later unbind both
     * publishes a "Logout" message and applies disconnectSessionsOnManualLogout. If the session
     * has no handler, nothing happens.
     */
    public static void markManualLogout(final HttpSession session) {
        LogoutHandler self = findHandler(session);
        if (self != null) {
            self.broadcastManualLogout = true;
            self.userManualLogout = true;
            self.sessionDisconnectReason = SessionDisconnectReason.DISCONNECT_SESSION_EXPIRED_MANUAL_LOGOUT;
        }
    }

    /**
     * Does nothing when the session holds no handler, so call it only after the handler has been
     * bound.
     */
    public static void setDisconnectOptions(final HttpSession session,
                                            final boolean disconnectSessionsOnTimeout,
                                            final boolean disconnectSessionsOnManualLogout) {
        LogoutHandler self = findHandler(session);
        if (self != null) {
            self.disconnectSessionsOnTimeout = disconnectSessionsOnTimeout;
            self.disconnectSessionsOnManualLogout = disconnectSessionsOnManualLogout;
            if (logger.isTraceEnabled()) {
                logger.trace(String.format("Protocol sessions will %s disconnected on manual logout and will %s disconnected on timeout.",
                                           disconnectSessionsOnManualLogout ? "be" : "not be",
                                           disconnectSessionsOnTimeout ? "be" : "not be"));
            }
        }
    }

    /**
     * Clears only the broadcast and timeout-disconnect flags. userManualLogout, the manual-logout
     * disconnect option and the disconnect reason keep their values.
     */
    public static void resetLogoutFlags(final HttpSession session) {
        LogoutHandler self = findHandler(session);
        if (self != null) {
            self.broadcastManualLogout = false;
            self.disconnectSessionsOnTimeout = false;
        }
    }

    /**
     * Returns null for a null session or a missing attribute. A value of another type under the
     * key makes the cast throw.
     */
    public static LogoutHandler findHandler(final HttpSession session) {
        LogoutHandler handler = null;
        if (session != null) {
            handler = (LogoutHandler) session.getAttribute("paeCtx.logouthandler");
        }
        return handler;
    }

    /**
     * This method is intended to update LogoutHandler.capId when it changes.
     */
    public final void setCapId(String capId) {
        String oldCapId = this.capId;
        this.capId = capId;
        // DesktopLockHandler is told only when the value really changes, and it gets both the new
        // id and the old one.
        if (!oldCapId.equals(capId)) {
            DesktopLockHandler.getInstance().handleCapIpChange(capId, oldCapId);
        }
    }

    @Override
    public void valueBound(final HttpSessionBindingEvent event) {
        HttpSession session = event.getSession();
        this.sessionId = FilterUtils.getPublicId(session);

        // Registers the CAP id against this session. valueUnbound undoes this with
        // untrackCapSession.
        DesktopLockHandler.getInstance().trackCapSession(this.capId, session);

        if (logger.isTraceEnabled()) {
            long sessionEndTime = this.paeCtx.getSessionEndTime();
            // A negative end time means the session has no maximum length, so it is logged as
            // indefinite instead of as a date.
            logger.trace("Successfully bound LogoutHandler, userId=" + this.paeCtx.getUserSID() + ", sessionEndTime=" + (sessionEndTime < 0 ? "indefinite" : (new Date(sessionEndTime))) + ", sessionId=" + Redact.renderID(this.sessionId)); //$NON-NLS-1$
        }
    }

    @Override
    public void valueUnbound(final HttpSessionBindingEvent event) {
        if (logger.isTraceEnabled()) {
            logger.trace("Unbinding LogoutHandler, sessionId=" + Redact.renderID(this.sessionId));
        }

        boolean disconnect = this.disconnectSessionsOnTimeout;
        boolean timedOut = false;
        boolean expired = false;
        boolean brokerSessionEnded = false;

        // Detect session timeout time
        long timeoutTime = this.paeCtx.getSessionTimeoutTime();
        if (timeoutTime >= 0) {
            // Allows a one-second margin. With a timeoutTime of 10,000 and a current time of
            // 9,500, 9,500 > 9,000, so the unbind counts as a timeout. A negative timeoutTime
            // means there is no timeout, and timedOut stays false.
            timedOut = (System.currentTimeMillis() > timeoutTime - 1000);
        }

        // Detect session end time (was the session terminated due to the maximum session time elapsing)
        long endTime = this.paeCtx.getSessionEndTime();
        if (endTime >= 0) {
            expired = (System.currentTimeMillis() > endTime);
        }

        // An unbind with no timeout, no expiry and no manual logout counts as an ordinary end of
        // the broker session. Sessions are not disconnected, but the ended message is still
        // published.
        if (!timedOut && !expired && !this.userManualLogout) {
            if (logger.isTraceEnabled()) {
                logger.trace("Broker session ending, not sending session disconnects.");
            }
            disconnect = false;
            brokerSessionEnded = true;
        }

        // If user timed out, also notify the gateway
        if (timedOut) {
            brokerSessionEnded = true;
            // The context can turn off disconnects on timeout. This still leaves
            // brokerSessionEnded set, so the JMS message goes out anyway.
            if (!this.paeCtx.getDisconnectOnSessionTimeout()) {
                if (logger.isTraceEnabled()) {
                    logger.trace("Broker session timed out for " + this.paeCtx.getUser() + " with session ID " + Redact.renderID(this.sessionId) + " (sending of disconnects is disabled for this session).");
                }
                disconnect = false;
            }
        }

        // Manual logout comes last and overrides every earlier decision. For example, a session
        // that timed out while its context disables disconnects is still disconnected if
        // disconnectSessionsOnManualLogout is true.
        if (this.userManualLogout) {
            disconnect = this.disconnectSessionsOnManualLogout;
        }

        if (disconnect) {
            if (logger.isTraceEnabled()) {
                logger.trace("Disconnecting protocol sessions for " + this.paeCtx.getUser() + " with session ID " + Redact.renderID(this.sessionId));
            }
            try {
                LogoutDisconnectCallback callback = new LogoutDisconnectCallback(this);
                // The callback is given this handler, and the returned count is used only for
                // logging.
                int sentCount = SessionUtil.disconnectSessions(this.paeCtx, sessionDisconnectReason, callback);
                if (logger.isDebugEnabled()) {
                    logger.debug("Sent " + sentCount + " session disconnects for user: " + this.paeCtx.getUserSID() + " with CAP ID: " + Redact.renderID(this.capId) + " and session ID: " + Redact.renderID(this.sessionId));
                }
            } catch (Exception e) {
                logger.error("Error sending session disconnects: " + e);
                logger.debug("Error sending session disconnects", e);
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("Not disconnecting protocol sessions for " + this.paeCtx.getUser() + " with session ID " + Redact.renderID(this.sessionId));
            }
        }

        // If the session only expired, with no timeout and no manual logout, brokerSessionEnded
        // stays false. In that case no message is sent unless broadcastManualLogout was set.
        boolean logoutMessage = this.broadcastManualLogout || brokerSessionEnded;
        if (logoutMessage) {
            try {
                boolean manualLogout = this.broadcastManualLogout;
                sendManualLogoutMessage(manualLogout);
                if (logger.isDebugEnabled()) {
                    logger.debug("Sent " + ((this.broadcastManualLogout) ? "manual logout" : "broker session ended") + " JMS for " + this.paeCtx.getUser() + " with session ID " + Redact.renderID(this.sessionId));
                }
            } catch (Exception e) {
                logger.error("Error sending message to secure gateway: " + e);
                if (logger.isDebugEnabled()) {
                    logger.debug("Error sending message to secure gateway", e);
                }
            }
        }

        // clean up tracking of CAP session
        DesktopLockHandler.getInstance().untrackCapSession(this.capId);

        this.paeCtx.releaseCredentials();

        if (logger.isTraceEnabled()) {
            logger.trace("Unbound LogoutHandler. sessionTimedOut=" + timedOut + ", sessionExpired=" + expired + ", userManualLogout=" + this.userManualLogout + ", sessionId=" + Redact.renderID(this.sessionId));
        }
    }

    /**
     * Send JMS with the logout/ended status.  Message == Logout if this is a
     * manual logout, otherwise Message == BrokerSessionEnded.
     * <p>
     * The JMS is published on the secure gateway topic.
     */
    private void sendManualLogoutMessage(boolean manualLogout) throws Exception {
        JMSCluster jmsCluster = JMSCluster.getInstance();
        // The cluster supplies a cached connection and topic for the gateway topic. A stale cache
        // is detected only when a session cannot be created from it.
        TopicConfig cfg = jmsCluster.getTopicConfig("topic/IceTunnelTopic");
        TopicSession topicSession = null;
        TopicPublisher pub = null;
        try {
            try {
                // On failure the cached config is invalidated and rebuilt once, and the session is
                // tried again. If the second attempt fails, the outer catch invalidates the config
                // again and rethrows.
                topicSession = cfg.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            } catch (Exception e) {
                logger.debug("Cached jms connection invalid");
                jmsCluster.invalTopicConfig(cfg);
                cfg = jmsCluster.getTopicConfig("topic/IceTunnelTopic");
                logger.debug("Created new cached jms connection");
                topicSession = cfg.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            }
            pub = topicSession.createPublisher(cfg.topic);
            MapMessage msg = topicSession.createMapMessage();
            if (manualLogout) {
                msg.setStringProperty("Type", "Logout");
            } else {
                msg.setStringProperty("Type", "BrokerSessionEnded");
            }
            // CAP id and server travel as message properties, while the user name and DN go in the
            // map body.
            msg.setStringProperty("capID", this.capId);
            msg.setStringProperty("Server", this.server);
            msg.setString("userID", this.paeCtx.getUser());
            msg.setString("userDN", this.paeCtx.getUserDN());
            // Signs after every property and body field has been set, just before publishing.
            JMSMessageSecurity.signWithDefaultHandler(msg);
            pub.publish(msg);
        } catch (Exception e) {
            // Deallocate the previous connection since it has an error.
            if (jmsCluster != null && cfg != null) {
                // Errors from invalidation are swallowed so that the original exception is the one
                // thrown to valueUnbound.
                try {
                    jmsCluster.invalTopicConfig(cfg);
                } catch (Exception e2) {}
            }
            throw e;
        } finally {
            // The publisher is closed before its session. Close errors are ignored so they cannot
            // hide the result of the publish.
            if (pub != null) {
                try {
                    pub.close();
                } catch (Exception e) {}
            }
            if (topicSession != null) {
                try {
                    topicSession.close();
                } catch (Exception e) {}
            }
        }
    }
}
