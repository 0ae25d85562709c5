/*
 * Sends signed request messages to "ice" servers on topic/IceTunnelTopic and gathers their
 * replies. Each request first calls establishConnection. That call creates, or reuses, one static
 * TopicConfig shared by all instances, then builds a session, publisher, temporary reply topic and
 * subscriber held in this instance's fields. The request names the temporary topic as JMSReplyTo
 * and is published. Replies are read until the timeout deadline, and closeResources releases the
 * per-call objects in a finally block. Because those objects live in instance fields, one instance
 * carries one request at a time.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;

import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

/**
 * Convenience class to simplify JMS operations.
 *
 */
public class SGJMSHelper {
    private static final Logger log = Logger.getLogger(SGJMSHelper.class);
    /**
     * Guards creation and reset of the shared topicConfig across all instances and threads.
     */
    private static Object connectionLock = new Object();
    /**
     * Shared by every helper; it is cleared after a failed setup so the next attempt builds a
     * fresh one.
     */
    private static TopicConfig topicConfig = null;
    private TopicSession topicSession = null;
    private TopicPublisher topicPublisher = null;
    private TemporaryTopic replyTopic = null;
    private TopicSubscriber topicSubscriber = null;
    /**
     * Defaults to 5 seconds; SGHealth's task raises it through setTimeout.
     */
    private long timeoutMillis = 5 * 1000;

    public void setTimeout(long timeout) {
        timeoutMillis = timeout;
    }

    /**
     * Returns true only when a validated reply from an "ice" server whose name matches serverName,
     * ignoring case, says SUCCEEDED before the deadline. Otherwise it returns false.
     */
    public final boolean requestCertificateCycle(String serverName) {
        boolean status = false;
        
        // Without a connection nothing is published and the result is false.
        if (!establishConnection()) {
            return status;
        }

        try {
            TextMessage reqMessage = topicSession.createTextMessage();
            reqMessage.setStringProperty("Type", 
                    "CycleJmsCertificate");

            reqMessage.setStringProperty("ServerType", 
                    "ice");

            reqMessage.setStringProperty("Server", serverName);

            // set the reply to setting
            reqMessage.setJMSReplyTo(replyTopic);
            // Requests are signed; replies are checked in turn with validateAndCheckType before
            // being trusted.
            JMSMessageSecurity.signWithDefaultHandler(reqMessage);

            if (log.isTraceEnabled()) {
                log.trace("Publishing request to cycle JMS Certificates to all ICE servers");
            }
            topicPublisher.publish(reqMessage);

            // The deadline is fixed once and the remaining time is recomputed on each pass, so the
            // total wait stays bounded. For example, with a 5000 ms timeout and a reply after 1200
            // ms, the next receive waits about 3800 ms.
            long endTime = TimeUtil.getElapsedTimeMillis() + timeoutMillis;
            long timeout;
            while ((timeout = endTime - TimeUtil.getElapsedTimeMillis()) > 0) {
                if (log.isTraceEnabled()) {
                    log.trace("Waiting for response from ICE servers with timeout: " + timeout);
                }

                // By the JMS contract, receive with a timeout returns null when the wait expires;
                // null and non-text messages fall through, and the loop ends when no time remains.
                Message result = topicSubscriber.receive(timeout);
                if (result instanceof TextMessage) {
                    TextMessage status_msg = (TextMessage) result;
                    String replyServerName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(status_msg, "Server");
                    String replyServerType = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(status_msg, "ServerType");

                    if (log.isTraceEnabled()) {
                        log.trace("Message reply of type " + replyServerType + " received from server " + replyServerName);
                    }

                    if ("ice".equals(replyServerType) && serverName.equalsIgnoreCase(replyServerName)) {
                        // A reply that fails validation is skipped and waiting continues for the
                        // rest of the time.
                        if (!JMSMessageSecurity.validateAndCheckType(status_msg, Identity.IdentityType.TUNNEL)) {
                            log.error("Message validation failed, ignoring reply: " + replyServerName);
                            continue;
                        }
                        // Any other reply text is ignored and the wait goes on until the deadline.
                        if ("SUCCEEDED".equalsIgnoreCase(status_msg.getText())) {
                            status = true;
                            // Returning inside try still runs the finally block, so resources are
                            // closed on success as well.
                            return status;
                        }
                    }
                }
            }
        }
        catch (JMSException e) {
            log.error("Problem with CycleJmsCertificate message", e);
        }
        finally {
            closeResources();
        }
        
        return status;
    }
    
    /**
     * Collects replies from every "ice" server within the timeout, keyed by each reply's Server
     * property. There is no early exit, so it always waits out the full timeout once connected. A
     * second reply from the same server overwrites the first, and a failed connection yields an
     * empty map.
     */
    public Map getServerInfo() {
        Map<String, Map> theMap = new HashMap<String, Map>();

        if (!establishConnection()) {
            return theMap;
        }

        try {
            TextMessage reqMessage = topicSession.createTextMessage();
            reqMessage.setStringProperty("Type", 
                    "RequestCurrentStatus");

            reqMessage.setStringProperty("ServerType", 
                    "ice");

            // specify the server name is null to fetch info for all ICE servers
            String serverName = null;
            reqMessage.setStringProperty("Server", serverName);

            // set the reply to setting
            reqMessage.setJMSReplyTo(replyTopic);
            JMSMessageSecurity.signWithDefaultHandler(reqMessage);

            if (log.isTraceEnabled()) {
                log.trace("Publishing request for info to all ICE servers");
            }
            topicPublisher.publish(reqMessage);

            long endTime = TimeUtil.getElapsedTimeMillis() + timeoutMillis;
            long timeout;
            while ((timeout = endTime - TimeUtil.getElapsedTimeMillis()) > 0) {
                if (log.isTraceEnabled()) {
                    log.trace("Waiting for response from ICE servers with timeout: " + timeout);
                }

                Message result = topicSubscriber.receive(timeout);
                
                if (result instanceof ObjectMessage) {
                    ObjectMessage objMessage = (ObjectMessage) result;
                    String replyServerName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(objMessage, "Server");
                    String replyServerType = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(objMessage, "ServerType");

                    if (log.isTraceEnabled()) {
                        log.trace("Message reply of type " + replyServerType + " received from server " + replyServerName);
                    }

                    if ("ice".equals(replyServerType)) {
                        if (!JMSMessageSecurity.validateAndCheckType(objMessage, Identity.IdentityType.TUNNEL)) {
                            log.error("Message validation failed, ignoring reply: " + replyServerName);
                            continue;
                        }
                        // Only Map payloads are kept; other object messages are dropped.
                        Object entry = objMessage.getObject();
                        if (entry instanceof Map) {
                            theMap.put(replyServerName, (Map) entry);
                        }
                    }
                }
            }
        }
        catch (JMSException e) {
            log.error("Problem with RequestCurrentStatus message(s)", e);
        }
        finally {
            closeResources();
        }

        return theMap;
    }
    
    /**
     * Makes at most two attempts. A failed attempt closes the per-call resources and, if the
     * shared config is still the one this attempt used, closes and clears it. The identity check
     * leaves alone a config another thread has already replaced.
     */
    private boolean establishConnection() {
        int attempts = 0;
        
        while (attempts < 2) {
            TopicConfig config = null;
            try {
                synchronized (connectionLock) {
                    // The shared config is built only once; later calls reuse it and only create
                    // per-call session objects.
                    if (topicConfig == null) {
                        JMSCluster jmsMgr;

                        try {
                            log.trace("attempting to get JMSCluster instance");  
                            jmsMgr = JMSCluster.getInstance();
                            if (log.isTraceEnabled()) {
                                log.trace("got JMSCluster, routers: " + jmsMgr.getRouters());
                            }
                        } catch (Exception ex) {
                            log.debug("Could not establish connection to JMS", ex);
                            log.error("Could not establish connection to JMS");
                            // A failure to get the JMSCluster ends the method at once, with no
                            // second attempt.
                            return false;
                        }

                        topicConfig = jmsMgr.createTopicConfig("topic/IceTunnelTopic");
                    }
                    config = topicConfig;
                }

                if (log.isTraceEnabled()) {
                    log.trace("connection established to routerId: " + config.getRouterId());
                }

                // A non-transacted session with automatic acknowledgement, so received replies
                // need no explicit acknowledge.
                topicSession = config.getConnection().createTopicSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
                topicPublisher = topicSession.createPublisher(config.getTopic());
                if (log.isTraceEnabled()) {
                    log.trace("ready to publish on topic: topic/IceTunnelTopic");
                }

                // Create a temporary topic for responses
                replyTopic = topicSession.createTemporaryTopic();
                topicSubscriber = topicSession.createSubscriber(replyTopic);
                if (log.isTraceEnabled()) {
                    log.trace("temporary topic created and subscribed to: " + replyTopic);
                }

                // open it up!
                config.getConnection().start();
                // Reached only after the connection is started, so the subscriber can receive
                // replies.
                break;
            } catch (Exception ex) {
                log.debug("establishJms: caught JMS exception, will attempt to reconnect: " + ex);
                // Releases whatever part of the session this attempt managed to create before
                // retrying.
                closeResources();
                synchronized (connectionLock) {
                    if (config != null && topicConfig == config) {
                        log.trace("Closing TopicConfig, Topic: topic/IceTunnelTopic");
                        topicConfig.close();
                        topicConfig = null;
                    }
                }
                attempts++;
                continue;
            }
        }
        // After a successful attempt the shared config is set, so the result is true; a failed
        // attempt has cleared it.
        return (topicConfig != null) ? true : false;
    }

    /**
     * Closes the per-call objects in a fixed order: publisher, subscriber, temporary topic, then
     * session. The subscriber is closed before the topic is deleted because JMS refuses to delete
     * a temporary topic that still has consumers. A failure closing one object is logged and does
     * not stop the rest.
     */
    private void closeResources() {
        // Remove any temporary resources for this call
        if (topicPublisher != null) {
            try {
                topicPublisher.close();
            } catch (JMSException e) {
                log.error(e);
            }
        }

        if (topicSubscriber != null) {
            try {
                topicSubscriber.close();
            } catch (JMSException e) {
                log.error(e);
            }
        }

        if (replyTopic != null) {
            try {
                replyTopic.delete();
            } catch (JMSException e) {
                log.error(e);
            }
        }

        if (topicSession != null) {
            try {
                topicSession.close();
            } catch (JMSException e) {
                log.error(e);
            }
        }
        // Fields are cleared even when closing failed, so the next request starts from a clean
        // state.
        topicSession = null;
        replyTopic = null;
        topicSubscriber = null;
        topicPublisher = null;
    }
}
