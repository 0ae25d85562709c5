/*
 * Relays log-level requests arriving over JMS to a framework message queue and publishes the
 * replies back over JMS. onMessage queues incoming messages, and an inbound worker thread drains
 * them. That worker forwards GetLevels or SetLevels bodies through the shared framework queue and
 * hands a result map, tagged with the response type and reply topic, to an outbound worker. The
 * outbound worker publishes each result as a MapMessage on the "dct" topic connection.
 * startManager must run first, because it blocks until the JMS receiver is set up before starting
 * both workers; stopManager sets the stop flag and interrupts them.
 */
package com.vmware.vdi.logcollector.loglevel.jms;

import com.vmware.vdi.logcollector.constants.LogLevelUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.FrameworkQueueRef;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

public class LogLevelMessageProcessor {
    private static final Logger log = Logger.getLogger(LogLevelMessageProcessor.class);
    /**
     * Static, so every instance sends its GetLevels and SetLevels requests through this one
     * reference, in sendFrameworkRequest.
     */
    private static FrameworkQueueRef frameworkQueue = new FrameworkQueueRef("ws_dct", 2000L);
    /**
     * Created lazily by getInstance.
     */
    private static LogLevelMessageProcessor instance = null;

    /**
     * Bounded to 500 entries; onMessage uses add, which throws IllegalStateException instead of
     * blocking when the queue is full.
     */
    private BlockingQueue<Message> inboundQueue = new LinkedBlockingQueue<Message>(500);
    /**
     * Holds response maps from processInbound; besides the response fields, each carries "TYPE"
     * and "ReplyTopic" entries, which processOutbound removes.
     */
    private BlockingQueue<Map<String, Object>> outboundQueue = new LinkedBlockingQueue<Map<String, Object>>(500);
    /**
     * Checked on each loop pass of both workers; stopManager also interrupts them so they need not
     * wait for the poll timeout.
     */
    private boolean stopped = false;

    private Thread inboundThread = new Thread("LogLevelInboundProcessor") {
        @Override
        public void run() {
            runInboundLoop();
        }
    };

    private Thread outboundThread = new Thread("LogLevelOutboundProcessor") {
        @Override
        public void run() {
            runOutboundLoop();
        }
    };

    /**
     * Polls with a 500 ms timeout so that the stopped flag is rechecked even when no messages
     * arrive. An interrupt ends the thread at once. Any other exception is logged and the loop
     * continues, so one malformed message does not stop processing.
     */
    private void runInboundLoop() {
        try {
            while (!stopped) {
                try {
                    Message m = inboundQueue.poll(500, TimeUnit.MILLISECONDS);
                    if (m != null) {
                        processInbound(m);
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    log.error("Unexpected exception encountered during inbound message processing: {}",
                            new Object[]{e.getMessage()});
                    log.debug("Unexpected exception encountered during inbound message processing", e);
                }
            }
        } finally {
            // Reaching here with stopped still false means the thread was interrupted without
            // stopManager, or an Error escaped the loop.
            if (!stopped) {
                log.warn("LogLevelMessageProcessor inbound thread finished unexpectedly");
            } else {
                log.debug("LogLevelMessageProcessor inbound thread finished");
            }
        }
    }

    /**
     * Mirrors runInboundLoop for the outbound queue, but logs the exception's toString, which
     * includes its class name.
     */
    private void runOutboundLoop() {
        try {
            while (!stopped) {
                try {
                    Map<String, Object> m = outboundQueue.poll(500, TimeUnit.MILLISECONDS);
                    if (m != null) {
                        processOutbound(m);
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    log.error("Unexpected exception encountered during outbound message processing: {}",
                            new Object[]{e.toString()});
                    log.debug("Unexpected exception encountered during outbound message processing", e);
                }
            }
        } finally {
            if (!stopped) {
                log.warn("LogLevelMessageProcessor outbound thread finished unexpectedly");
            } else {
                log.debug("LogLevelMessageProcessor outbound thread finished");
            }
        }
    }

    private void processInbound(Message paramMessage) throws JMSException {
        // A non-MapMessage throws ClassCastException here, which runInboundLoop logs before moving
        // on to the next message.
        MapMessage msg = (MapMessage) paramMessage;
        // The reply topic is where processOutbound publishes the answer, so a request without one
        // is dropped before the framework is called.
        Topic topic = (Topic) msg.getJMSReplyTo();
        if (topic == null) {
            log.error("Invalid JMS destination");
            return;
        }

        String type = msg.getStringProperty("TYPE");
        LogLevelUtils.LogLevelMessageType msgType = LogLevelUtils.LogLevelMessageType.fromString(type);
        if (msgType == null) {
            log.error("Invalid message type: {}", new Object[]{type});
            return;
        }

        String msgName = "";
        Map<String, Object> result = null;
        String responseType = null;

        switch (msgType) {
        case GetLevels:
            msgName = LogLevelUtils.LogLevelMessageType.GetLevels.toString();
            result = sendFrameworkRequest(msgName, msg);
            responseType = LogLevelUtils.LogLevelMessageType.GetLevelsResponse.toString();
            break;
        case SetLevels:
            msgName = LogLevelUtils.LogLevelMessageType.SetLevels.toString();
            result = sendFrameworkRequest(msgName, msg);
            responseType = LogLevelUtils.LogLevelMessageType.SetLevelsResponse.toString();
            break;
        default:
            log.error("Invalid message type ({}) received, ignoring", new Object[]{type});
            return;
        }

        // sendFrameworkRequest returns a new HashMap, so adding routing entries here does not
        // touch the framework's response bag.
        result.put("TYPE", responseType);
        result.put("ReplyTopic", topic);
        // If 500 results are already waiting, add throws; runInboundLoop logs it and this reply is
        // lost.
        outboundQueue.add(result);
    }

    private void processOutbound(Map<String, Object> paramMap) throws JMSException {
        // Removed so the type travels as a message property and is not serialized into the JSON
        // body.
        String type = (String) paramMap.remove("TYPE");

        LogLevelUtils.LogLevelMessageType msgType = LogLevelUtils.LogLevelMessageType.fromString(type);
        String msgName = "";

        // msgName is used only in log text; it maps each response type back to its request name.
        switch (msgType) {
        case GetLevelsResponse:
            msgName = LogLevelUtils.LogLevelMessageType.GetLevels.toString();
            break;
        case SetLevelsResponse:
            msgName = LogLevelUtils.LogLevelMessageType.SetLevels.toString();
            break;
        default:
            break;
        }

        // Also removed, so the body built from paramMap holds only the framework's response fields
        // or the ErrorCode/Error pair.
        Topic destination = (Topic) paramMap.remove("ReplyTopic");
        JMSCluster cluster = null;
        TopicConfig config = null;
        TopicSession session = null;
        TopicPublisher publisher = null;

        try {
            cluster = JMSCluster.getInstance();

            config = cluster.getTopicConfig("dct");
            // The cached connection may be stale. One failure to open a session invalidates the
            // config and retries once with a fresh one; a second failure falls to the outer catch.
            try {
                session = config.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            } catch (Exception sessionEx) {
                log.debug("Cached jms connection invalid");

                cluster.invalTopicConfig(config);
                config = cluster.getTopicConfig("dct");

                log.debug("Created new cached jms connection");
                session = config.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            }
            publisher = session.createPublisher(destination);

            MapMessage message = session.createMapMessage();

            message.setStringProperty("TYPE", type);

            String body = LogLevelUtils.mapToJsonString(paramMap);
            // An empty body is still published after logging, so the requester gets a reply either
            // way.
            if (null == body || body.isEmpty()) {
                log.error("Unexpected response for {} message", new Object[]{msgName});
            }

            log.trace("Response for {} message: [{}]", new Object[]{msgName, body});
            message.setStringProperty("BODY", body);

            publisher.publish(message);
        } catch (Exception ex) {
            // After any publish failure the topic config is invalidated so the next response gets
            // a new connection; errors from that invalidation are ignored.
            if (cluster != null && config != null) {
                try {
                    cluster.invalTopicConfig(config);
                } catch (Exception ex2) {
                }
            }
            log.error("Unable to publish response for {} operation, error: {}",
                    new Object[]{msgName, ex.toString()});
        } finally {
            // Publisher and session are closed separately, so a close error on one still lets the
            // other close.
            try {
                if (publisher != null) {
                    publisher.close();
                }
            } catch (JMSException ex) {
            }
            try {
                if (session != null) {
                    session.close();
                }
            } catch (JMSException ex) {
            }
        }
    }

    /**
     * Builds a request bag from the message's JSON BODY and sends it synchronously on the
     * framework queue. A nonzero send status or bag error yields a map with ErrorCode, from
     * LogLevelError.fromErrorCode, and Error, from formatError(status). Otherwise the response
     * fields are copied into a new map. For example, status 0 with no error and no properties
     * gives {ErrorCode: NO_RESPONSE's code, Error: "NoResponse"}.
     */
    private Map<String, Object> sendFrameworkRequest(final String msgName, final MapMessage msg)
            throws JMSException {
        PropertyBag request = new PropertyBag();
        loadMessageBody(msg, request);

        PropertyBag response = new PropertyBag();
        Map<String, Object> result = new HashMap<String, Object>();

        int status = frameworkQueue.SendMsg(msgName, request, response);
        if (status != 0 || response.getError() != 0) {
            final String errStr = response.formatError(status);
            log.error("Received error for {} message, error: {}", new Object[]{msgName, errStr});
            result.put("ErrorCode", LogLevelUtils.LogLevelError.fromErrorCode(response.getError()).getErrorCode());
            result.put("Error", errStr);
        } else {
            result = new HashMap<String, Object>(response.toMap());
            if (result.isEmpty()) {
                log.error("No response received for {} message (property not set)", new Object[]{msgName});
                result.put("ErrorCode", LogLevelUtils.LogLevelError.NO_RESPONSE.getErrorCode());
                result.put("Error", "NoResponse");
            }
        }
        return result;
    }

    private void loadMessageBody(MapMessage msg, PropertyBag bag) throws JMSException {
        String body = msg.getStringProperty("BODY");
        // A missing or empty body leaves the request bag empty, but the request is still sent.
        if (body == null || body.isEmpty()) {
            log.debug("Message body not received");
        } else {
            bag.loadMap(LogLevelUtils.jsonStringtoMap(body));
        }
    }

    /**
     * Creates the processor on the first call and returns that same instance afterwards.
     */
    public static LogLevelMessageProcessor getInstance() {
        if (null == instance) {
            instance = new LogLevelMessageProcessor();
        }
        return instance;
    }

    /**
     * Called by the JMS receiver side; the message waits here until the inbound worker polls it.
     */
    public void onMessage(Message msg) {
        this.inboundQueue.add(msg);
    }

    /**
     * Workers start only if the receiver reported setup complete. Because a Thread can be started
     * once, this should be called at most once per instance.
     */
    public void startManager() {
        boolean started = startReceiver();
        if (started) {
            inboundThread.start();
            outboundThread.start();
            log.info("LogLevelMessageProcessor started");
        } else {
            log.error("LogLevelMessageProcessor failed to start");
        }
    }

    /**
     * Starts the receiver thread, then calls waitSetupComplete(5) repeatedly, with no overall
     * limit, logging the elapsed milliseconds after each call that is still not ready. It returns
     * false only if interrupted; for example, readiness on the third call logs two warnings and
     * then returns true.
     */
    public static boolean startReceiver() {
        final LogLevelJMSReceiver receiver = new LogLevelJMSReceiver(LogLevelJMSManager.getInstance());
        final Thread thread = new Thread(receiver, "LogCollectorJMSReceiver");
        thread.start();

        boolean result = false;
        long before = System.currentTimeMillis();
        while (false == result) {
            try {
                result = receiver.waitSetupComplete(5);
                long now = System.currentTimeMillis();
                if (false == result) {
                    log.warn("LogLevelJMSReceiver taking a long time to start: ({}) ms so far",
                            new Object[]{Long.valueOf(now - before)});
                } else if (log.isDebugEnabled()) {
                    log.debug("LogLevelJMSReceiver ready in ({}) ms", new Object[]{Long.valueOf(now - before)});
                }
            } catch (final InterruptedException e) {
                log.warn("LogLevelJMSReceiver interrupted during startup, exiting");
                return false;
            }
        }
        return true;
    }

    public void stopManager() {
        try {
            log.debug("LogLevelMessageProcessor stop requested.");
            // The flag is set before the interrupts, so each worker's finally block sees stopped
            // as true and logs a normal finish.
            stopped = true;
            inboundThread.interrupt();
            outboundThread.interrupt();
        } finally {
            log.info("LogLevelMessageProcessor stopped");
        }
    }

}
