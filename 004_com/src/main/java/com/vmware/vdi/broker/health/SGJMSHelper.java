/*
 * Publishes signed requests on the shared "topic/IceTunnelTopic" JMS topic and collects the
 * replies sent to a private temporary topic, giving a per-call request/reply exchange with ICE
 * servers. Each public call first runs ensureConnected. That method lazily creates one TopicConfig
 * shared by every instance under a static lock, then opens a fresh session, publisher, temporary
 * reply topic and subscriber held in instance fields. A connected call publishes, loops on receive
 * until its deadline passes, and ends in closeResources, so the per-call objects do not outlive
 * one request. The instance fields are reassigned on each call without any locking.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.messagesecurity.Identity.IdentityType;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;

import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

import org.apache.log4j.Logger;

/**
 * This class enables communication with JMS Topic
 *
 */
public class SGJMSHelper {

    private static final Logger logger = Logger.getLogger(SGJMSHelper.class);
    /**
     * Guards the static topicConfig, so its lazy creation and its teardown after a failure are
     * serialized across all instances and threads.
     */
    private static Object lock = new Object();
    /**
     * Created on first use by ensureConnected and reset to null when setting up a session on it
     * fails, so the next attempt builds a new one.
     */
    private static TopicConfig topicConfig = null;
    /**
     * Per-call JMS objects; set by ensureConnected and cleared again by closeResources.
     */
    private TopicSession session = null;
    private TopicPublisher publisher = null;
    private TemporaryTopic replyTopic = null;
    private TopicSubscriber subscriber = null;
    /**
     * Milliseconds each request waits for replies; 2000 * 5 / 2 evaluates to 5000, five seconds.
     */
    private long timeout = 2000 * 5 / 2;

    /**
     * Set the timeout for a response off the topic.
     *
     * @param timeout
     */
    public void setTimeout(long timeout) {
        // No check is made; a value of zero or less makes the receive loops exit before reading
        // any reply.
        this.timeout = timeout;
    }

    /**
     * Send a message to all ICE Servers requesting that they cycle their JMS
     * certificates and wait for a response from the specified ICE Server. Waits
     * for a response for the predefined timeout.
     *
     * @param server
     *            The ICE server to wait for a response from.
     * @return True if a positive message was received from the desired ICE
     *         server, else false
     */
    public final boolean cycleCertificate(String server) {
        // Never changes; the only true result is the early return on a matching success reply, so
        // timeout, a failed connection or a JMS error all give false.
        boolean success = false;
        if (ensureConnected()) {
            try {
                // The routing properties mark the request for ICE servers and name the target, and
                // the reply-to header points at this call's temporary topic so only this helper's
                // subscriber receives the answers.
                TextMessage msg = session.createTextMessage();
                msg.setStringProperty("Type",
                    "CycleJmsCertificate");
                msg.setStringProperty("ServerType", "ice");
                msg.setStringProperty("Server", server);
                msg.setJMSReplyTo(replyTopic);
                JMSMessageSecurity.signWithDefaultHandler(msg);
                if (logger.isTraceEnabled()) {
                    logger.trace("Publishing request to cycle JMS Certificates to all ICE servers");
                }
                publisher.publish(msg);
                // The deadline is measured after publishing on the elapsed-time clock; with the
                // default 5000 ms and publish finishing at t=1000, replies are read until t=6000.
                long startTime = TimeUtil.getElapsedTimeMillis();
                long endTime = startTime + timeout;

                long remainingTime;

                while ((remainingTime = endTime - TimeUtil.getElapsedTimeMillis()) > 0) {
                    if (logger.isTraceEnabled()) {
                        logger.trace("Waiting for response from ICE servers with timeout: "
                                + remainingTime);
                    }
                    // Waits only for the time left before the deadline, so non-matching replies
                    // never stretch the total wait; a null from a timed-out receive fails the
                    // instanceof test and the loop condition then ends the loop.
                    Message jmsMsg = subscriber.receive(remainingTime);
                    if (jmsMsg instanceof TextMessage) {
                        TextMessage response = (TextMessage) jmsMsg;

                        String responseServer =
                                JMSMessageSecurity.getStringPropertyOrEmptyIfExists(response,
                                    "Server");
                        String responseServerType =
                                JMSMessageSecurity.getStringPropertyOrEmptyIfExists(response,
                                    "ServerType");
                        if (logger.isTraceEnabled()) {
                            logger.trace("Message reply of type " + responseServerType
                                    + " received from server " + responseServer);
                        }
                        // A reply counts only if it comes from an ICE server, names the requested
                        // server ignoring case, passes validateAndCheckType for a TUNNEL identity
                        // and carries the text SUCCEEDED in any case; anything else is skipped and
                        // waiting continues.
                        if ("ice".equals(responseServerType)) {
                            if (server.equalsIgnoreCase(responseServer)) {
                                if (JMSMessageSecurity.validateAndCheckType(response,
                                    IdentityType.TUNNEL)) {
                                    if ("SUCCEEDED".equalsIgnoreCase(response
                                            .getText())) {
                                        return true;
                                    }
                                } else {
                                    logger.error("Message validation failed, ignoring reply: "
                                            + responseServer);
                                }
                            }
                        }
                    }
                }
            } catch (JMSException jmse) {
                logger.error("Problem with CycleJmsCertificate message", jmse);
            } finally {
                // Also runs after the early return, so the session and temporary topic are
                // released on every path once a connection was made.
                closeResources();
            }
        }
        return success;
    }

    /**
     * Sends a RequestCurrentStatus message to all current ICE servers. Waits
     * for the predefined timeout for a response from the ICE servers.
     *
     * @return a Map with the info from the ICE servers. The info is contained
     *         in a Map.
     */
    public Map getServerInfo() {
        // Raw map from each replying server's name to the status Map it returned; stays empty if
        // the connection fails or no valid reply arrives.
        Map tcpPortInfo = new HashMap();

        if (ensureConnected()) {
            try {
                TextMessage msg = session.createTextMessage();
                msg.setStringProperty("Type",
                    "RequestCurrentStatus");
                msg.setStringProperty("ServerType", "ice");
                // Server is set to null rather than to a name, unlike the targeted request in
                // cycleCertificate.
                msg.setStringProperty("Server", null);
                msg.setJMSReplyTo(replyTopic);
                JMSMessageSecurity.signWithDefaultHandler(msg);

                if (logger.isTraceEnabled()) {
                    logger.trace("Publishing request for info to all ICE servers");
                }
                publisher.publish(msg);
                long startTime = TimeUtil.getElapsedTimeMillis();
                long endTime = startTime + timeout;
                long remainingTime;

                // Unlike cycleCertificate, this loop has no early exit: it keeps collecting
                // replies until the full timeout passes unless a JMSException ends it. A connected
                // call therefore takes about timeout milliseconds.
                while ((remainingTime = endTime - TimeUtil.getElapsedTimeMillis()) > 0) {
                    if (logger.isTraceEnabled()) {
                        logger.trace("Waiting for response from ICE servers with timeout: "
                                + remainingTime);
                    }
                    Message jmsMsg = subscriber.receive(remainingTime);
                    if (jmsMsg instanceof ObjectMessage) {
                        ObjectMessage response = (ObjectMessage) jmsMsg;

                        String responseServer =
                                JMSMessageSecurity.getStringPropertyOrEmptyIfExists(response,
                                    "Server");
                        String responseServerType =
                                JMSMessageSecurity.getStringPropertyOrEmptyIfExists(response,
                                    "ServerType");
                        if (logger.isTraceEnabled()) {
                            logger.trace("Message reply of type " + responseServerType
                                    + " received from server " + responseServer);
                        }
                        if ("ice".equals(responseServerType)) {
                            if (JMSMessageSecurity.validateAndCheckType(response,
                                IdentityType.TUNNEL)) {
                                Object status = response.getObject();
                                if (status instanceof Map) {
                                    // A later reply under the same server name replaces the
                                    // earlier entry, and replies whose object is not a Map are
                                    // dropped.
                                    tcpPortInfo.put(responseServer, status);
                                }
                            } else {
                                logger.error("Message validation failed, ignoring reply: "
                                        + responseServer);
                            }
                        }
                    }

                }
            } catch (JMSException jmse) {
                logger.error("Problem with RequestCurrentStatus message(s)", jmse);
            } finally {
                closeResources();
            }
        }
        return tcpPortInfo;
    }

    /**
     * Makes at most two attempts to get the shared TopicConfig and open this call's session
     * objects, and reports whether a TopicConfig exists afterwards. A failure while opening the
     * session closes the partial objects. If the shared config is still the one this attempt used,
     * it is also closed and cleared so the retry builds a fresh connection. A failure getting the
     * JMSCluster returns false at once, with no retry.
     */
    private boolean ensureConnected() {
        for (int i = 0; i < 2; i++) {
            TopicConfig config = null;
            try {

                synchronized (lock) {
                    if (topicConfig == null) {
                        JMSCluster cluster;
                        try {
                            logger.trace("attempting to get JMSCluster instance");
                            cluster = JMSCluster.getInstance();
                            if (logger.isTraceEnabled()) {
                                logger.trace(
                                    "got JMSCluster, routers: " + cluster.getRouters());
                            }
                        } catch (Exception e) {
                            logger.debug(
                                "Could not establish connection to JMS",
                                e);
                            logger.error(
                                "Could not establish connection to JMS");
                            return false;
                        }
                        topicConfig =
                                cluster.createTopicConfig("topic/IceTunnelTopic");
                    }
                    // Copied to a local under the lock so the rest of the attempt keeps one
                    // reference even if another thread resets the field.
                    config = topicConfig;
                }

                if (logger.isTraceEnabled()) {
                    logger.trace("connection established to routerId: "
                            + config.getRouterId());
                }
                session =
                        config.getConnection().createTopicSession(false,
                            Session.AUTO_ACKNOWLEDGE);
                publisher = session.createPublisher(config.getTopic());
                if (logger.isTraceEnabled()) {
                    logger.trace("ready to publish on topic: "
                            + "topic/IceTunnelTopic");
                }
                replyTopic = session.createTemporaryTopic();
                subscriber = session.createSubscriber(replyTopic);
                if (logger.isTraceEnabled()) {
                    logger.trace("temporary topic created and subscribed to: "
                            + replyTopic);
                }
                // The connection is started only after the subscriber exists; JMS delivers no
                // messages to consumers until their connection is started.
                config.getConnection().start();
                break;
            } catch (Exception e) {
                logger.debug("establishJms: caught JMS exception, will attempt"
                        + " to reconnect: " + e);
                closeResources();
                synchronized (lock) {
                    // The identity check keeps this thread from closing a newer TopicConfig that
                    // another thread created after this attempt began.
                    if (topicConfig != null && topicConfig == config) {
                        logger.trace("Closing TopicConfig, Topic: "
                                + "topic/IceTunnelTopic");
                        topicConfig.close();
                        topicConfig = null;
                    }
                }
            }
        }

        if (topicConfig != null) {
            return true;
        }
        return false;
    }

    /**
     * Closes the publisher, subscriber, temporary topic and session.
     */
    private void closeResources() {
        // Each close is tried on its own and its error only logged, so one failure does not stop
        // the rest. The temporary topic is deleted after its subscriber is closed, since JMS
        // refuses to delete a temporary topic that still has consumers.
        if (publisher != null) {
            try {
                publisher.close();
            } catch (JMSException e) {
                logger.error(e);
            }
        }

        if (subscriber != null) {
            try {
                subscriber.close();
            } catch (JMSException e) {
                logger.error(e);
            }

        }

        if (replyTopic != null) {
            try {
                replyTopic.delete();
            } catch (JMSException e) {
                logger.error(e);
            }
        }

        if (session != null) {
            try {
                session.close();
            } catch (JMSException e) {
                logger.error(e);
            }
        }

        // Fields are cleared even when a close failed, so a second closeResources does nothing and
        // the next ensureConnected starts from nothing.
        session = null;
        replyTopic = null;
        subscriber = null;
        publisher = null;
    }
}
