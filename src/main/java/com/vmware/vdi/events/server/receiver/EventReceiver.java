/*
 * Runs a background thread that subscribes to a JMS event topic, enriches each event through a
 * processor chain, and forwards events in batches to a fixed list of forwarders. go starts the
 * thread, and run calls doReceive repeatedly until cancel or quiesce clears running; it then
 * flushes what is still queued and closes JMS. doReceive reconnects when needed, then validates
 * and processes one message. It queues the event together with its message and calls forwardQueued
 * once 1000 events are queued or 10 seconds have passed since the last forward. The session uses
 * client acknowledgement: after each batch is forwarded, successfully or not, only its last
 * message is acknowledged. Failed batches can also be written to a syslog file.
 */
package com.vmware.vdi.events.server.receiver;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.server.AbstractEventForwarderHandler;
import com.vmware.vdi.events.server.EventForwarder;
import com.vmware.vdi.events.server.exception.ForwardingException;
import com.vmware.vdi.events.server.forwarders.syslog.SyslogConfiguration;
import com.vmware.vdi.events.server.forwarders.syslog.SyslogFileLogger;
import com.vmware.vdi.events.server.processors.DesktopCompletionProcessor;
import com.vmware.vdi.events.server.processors.EventProcessorChain;
import com.vmware.vdi.events.server.processors.EventProcessorException;
import com.vmware.vdi.events.server.processors.MessageExpansionProcessor;
import com.vmware.vdi.events.server.processors.ProtocolCorrectionProcessor;
import com.vmware.vdi.events.server.processors.UserCompletionProcessor;
import com.vmware.vdi.events.util.EventJMSUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;

import java.util.LinkedList;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Session;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

public class EventReceiver implements Runnable {

    protected static final Logger log = Logger.getLogger(EventReceiver.class);

    private boolean connected = false;
    private boolean reconnecting = false;
    /**
     * Receive timeout in ms; it bounds each wait so the loop rechecks running and the time-based
     * flush about once a second.
     */
    private static long receiveTimeout = 1000;

    private boolean durable;
    /**
     * Volatile because cancel and quiesce may clear it from another thread while run reads it on
     * the receiver thread.
     */
    private volatile boolean running = false;

    private TopicSubscriber subscriber;
    private TopicConfig topicConfig;
    private TopicConnection connection;
    private TopicSession session;

    private List<EventForwarder> forwarders;
    private AbstractEventForwarderHandler forwarderHandler;
    private EventProcessorChain processorChain;

    /**
     * Set in run; events and their source messages are added to the two lists together, so they
     * stay the same length.
     */
    private long lastForwardTime;
    private List<Event> queuedEvents;
    private List<MapMessage> queuedMessages;

    // Suffix appended to the topic and subscriber names
    private String topicSuffix =  "";

    public EventReceiver(List<EventForwarder> eventForwarders, boolean durable) {
        super();

        // At least one forwarder is required, since forwardQueued sends every batch to all of
        // them.
        if (eventForwarders == null || eventForwarders.isEmpty()) {
            throw new IllegalArgumentException("List of event forwarders cannot be empty.");
        }

        // running is set here, so a receiver cancelled before go skips the loop and goes straight
        // to flush and shutdown.
        this.initProcessors();
        this.running = true;
        this.forwarders = eventForwarders;
        this.durable = durable;
    }

    /*
     * Constructor with topicSuffix, used to receive events from the suffixed topic
     * and send them to the eventForwarders
     * */
    public EventReceiver(List<EventForwarder> eventForwarders, boolean durable, String topicSuffix) {
        // The suffix is formatted only when non-null; otherwise it stays empty and the plain topic
        // and subscriber names are used.
        this(eventForwarders, durable);

        if (log.isDebugEnabled()) {
            log.debug("The EventReceiver topic suffix is : " +  topicSuffix);
        }

        if (topicSuffix != null) {
             this.topicSuffix = EventJMSUtil.formatTopicSuffix(topicSuffix);
        }
      
    }

    private void initProcessors() {

        // The chain is built once per receiver and reused for every event.
        processorChain = new EventProcessorChain();

        processorChain.registerProcessor(new UserCompletionProcessor());
        processorChain.registerProcessor(new DesktopCompletionProcessor());
        processorChain.registerProcessor(new ProtocolCorrectionProcessor());

        // Registered last - expands messages
        processorChain.registerProcessor(new MessageExpansionProcessor());
    }

    private void setConnected(boolean connected) {
        // A successful connect ends the reconnect phase, so the next failure is logged at error
        // level again.
        if (connected) {
            reconnecting = false;
        }
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public void go(AbstractEventForwarderHandler forwarderHandler) {
        // Must be set before the thread starts, because run calls receiverUp on it first.
        this.forwarderHandler = forwarderHandler;
        // The thread is named by receiver type, with the formatted suffix in parentheses when one
        // is set, e.g. "Standard Events Receiver (S)".
        StringBuilder sb = new StringBuilder(durable? "Durable Events Receiver": "Standard Events Receiver");
        if(topicSuffix.length() >0) {
            sb.append(" (");
            sb.append(topicSuffix);
            sb.append(")");
        }
        new Thread(this,sb.toString()).start();
    }

    private synchronized void connectJms() throws Exception {

        JMSCluster jmsCluster = JMSCluster.getInstance();
        String topicName = null;
        String subscriberName = null;
        // With an empty suffix, a durable receiver uses "topic/ReliableEventTopic" with subscriber
        // "EventReceiver", and a standard one uses "topic/EventTopic" with "EventReceiver_s".
        if (durable) {
            topicName = "topic/ReliableEventTopic" + topicSuffix;
            subscriberName = "EventReceiver" + topicSuffix;
        } else {
            topicName = "topic/EventTopic" + topicSuffix;
            subscriberName = "EventReceiver" + topicSuffix + "_s";
        }

        topicConfig = jmsCluster.createTopicConfig(topicName, subscriberName, null);

        connection = topicConfig.getConnection();
        connection.start();

        // Non-transacted with CLIENT_ACKNOWLEDGE, so messages stay unacknowledged until
        // acknowledgeMessage is called after forwarding.
        session = connection.createTopicSession(false, Session.CLIENT_ACKNOWLEDGE);

        // Both receiver types create a durable subscription, named "durable", on the configured
        // topic.
        subscriber = session.createDurableSubscriber(topicConfig.topic, "durable");
        topicConfig.connection.start();
        // Marked connected only after every step succeeds; any earlier exception goes to
        // reconnect.
        setConnected(true);

        if(log.isDebugEnabled()){
            log.debug("Event Receiver (" + receiverType() + ") connected to JMS");
        }
    }

    public void shutDownJMS() {

        // Each step has its own try, so a failure in one still lets the rest run; errors are
        // logged only at trace level.
        try {
            if (topicConfig != null && topicConfig.connection != null) {
                topicConfig.connection.stop();
            }
        } catch (JMSException je) {
            if (log.isTraceEnabled()) {
                log.trace("Problem shutting down Event Receiver (topicConfig connection)", je);
            }
        }

        try {
            if (subscriber != null) {
                subscriber.close();
                subscriber = null;
            }
        } catch (JMSException je) {
            if (log.isTraceEnabled()) {
                log.trace("Problem shutting down Event Receiver (subscriber)", je);
            }
        }

        try {
            if (connection != null) {
                connection.stop();
                connection = null;
            }
        } catch (JMSException je) {
            if (log.isTraceEnabled()) {
                log.trace("Problem shutting down Event Receiver (connection)", je);
            }
        }

        if (topicConfig != null) {
            topicConfig.close();
            topicConfig = null;
        }

        // Always ends disconnected, so the next doReceive will reconnect.
        setConnected(false);
    }

    public void cancel() {
        // Only clears the flag; the loop stops after the current doReceive, which can block up to
        // the receive timeout or the 10 s reconnect wait.
        running = false;
    }

    public boolean quiesce() {
        // Same as cancel, and always reports true.
        running = false;
        return true;
    }

    private String receiverType() {
        return durable? "durable": "standard";
    }

    // Connects to JMS; on failure shuts the connection down and waits before the next attempt
    private void reconnect() {
        try {
            connectJms();
        } catch (Exception e) {
            String msg = "Problem connecting " + receiverType() + " Events receiver to JMS - " + e.getMessage();

            // The first failure is logged as an error; later failures during the same outage are
            // logged only at trace level, which avoids a log entry every 10 s.
            if (!reconnecting) {
                // start reconnect log at normal log level
                log.error(msg);
            } else if (log.isTraceEnabled()) {
                // already in reconnect log at trace log level
                log.trace(msg);
            }
            // Clears any partly opened connection before the next attempt.
            shutDownJMS();
            reconnecting = true;
            try {
                // Sleep for 10s and try again
                Thread.sleep(10000);
            } catch (InterruptedException ie) {
                // An interrupt only ends the wait early; the next doReceive tries again.
                log.warn(
                        "Interrupted while recovering JMS connection for " + receiverType() + " Event Receiver: " + ie.getMessage());

                if (log.isDebugEnabled()) {
                    log.debug(
                            "Interrupted while recovering JMS connection for " + receiverType() + " Event Receiver: " + ie.getMessage(), ie);
                }
            }
        }
    }

    @Override
    public void run() {

        try {

            // receiverUp is called before receiving starts, and receiverDown after JMS is shut
            // down; a Throwable thrown earlier skips receiverDown.
            forwarderHandler.receiverUp();

            queuedEvents = new LinkedList<Event>();
            queuedMessages = new LinkedList<MapMessage>();
            // Starts the flush timer that doReceive compares against.
            lastForwardTime = System.currentTimeMillis();

            while (this.running) {
                try {
                    // Errors from a single receive, such as a ClassCastException from a non-map
                    // message, are logged at debug level and the loop continues.
                    doReceive();
                }catch (Exception e) {
                    if(log.isDebugEnabled()){
                        log.debug("Exception in receiving a single Event from JMS. Ignore and continue receiving till cancelled or quiesced. " + e.getLocalizedMessage());
                    }
                }
            }

            // Forward anything still queued
            forwardQueued();

            // drop JMS connection
            shutDownJMS();
            forwarderHandler.receiverDown();

        } catch (Throwable t) {
            // The message shows whether the failure came while running or during the stop
            // sequence.
            String msg = (this.running ? "Failure in Event Receiver during execution: " : "Failure in stopping Event Receiver: ");

            if (log.isDebugEnabled()) {
                log.debug(msg + t, t);
            } else {
                log.error(msg + t);
            }
        } finally {
            if (log.isDebugEnabled()) {
                log.debug("Event receiver stopping. running = " + running);
            }
        }
    }

    public void doReceive() {
        // At most one reconnect attempt per call, which may block about 10 s; if it fails, the
        // method returns and the loop tries again.
        if (!isConnected()) {
            reconnect();
            if (!isConnected()) {
                return;
            }
        }

        MapMessage message = null;
        try {
            // Returns null on timeout; on a JMSException, JMS is shut down and message stays null,
            // so only the flush check below runs.
            message = (MapMessage) subscriber.receive(receiveTimeout);
        } catch (JMSException e) {
            if (log.isDebugEnabled()) {
                log.debug("Exception while receiving event at " + receiverType() + " receiver, will attempt to reconnect: " + e.getMessage(),
                        e);
            }
            shutDownJMS();
        }

        if (message != null) {
            //First validate JMSMessage, if the message is not valid acknowledge it, log a warning and drop it

            if (!JMSMessageSecurity.validateAndAccept(message)) {
                try {
                    // The invalid message is acknowledged so it is dropped rather than queued.
                    message.acknowledge();
                } catch (JMSException e) {
                    if (log.isDebugEnabled()) {
                        log.debug("JMS exception while acknowledging." + e.getMessage(), e);
                    }
                }
                log.warn("Message validation failed, ignoring event");
                return;
            }

            // Convert to Event
            Event evt = EventJMSUtil.eventFromMapMessage(message);
            log.trace("Queueing event for forwarding: {}", new Object[]{evt.toString()});

            try {
                // Process event
                processorChain.processEvent(evt);

            } catch (EventProcessorException e) {
                log.error("Event processing failed: " + e.getMessage());
                if (log.isDebugEnabled()) {
                    log.debug("Event processing failed: " + e.getMessage(), e);
                }
                return;
            }

            // Validate event after processing
            if (!evt.validate()) {
                log.warn("Received event does not conform to type constraints. Will be dropped.");
                acknowledgeMessage(message);
                return;
            }

            // Added to both lists at the same position; the message is acknowledged later, in
            // forwardQueued.
            queuedEvents.add(evt);
            queuedMessages.add(message);
        }

        long currentTime = System.currentTimeMillis();
        long diffTime = (currentTime - lastForwardTime);

        // The check also runs when no message arrived, so a partial batch is flushed within about
        // 10 s plus one receive timeout; e.g. 3 queued events 10000 ms after the last forward are
        // sent.
        if (queuedEvents.size() >= 1000 || diffTime >= 10000) {
            forwardQueued();
        }
    }

    private void clearQueued() {
        // clear queued events and messages
        queuedEvents.clear();
        queuedMessages.clear();
    }

    private void forwardQueued() {

        // Returns without resetting lastForwardTime, so after an idle period the first new event
        // is forwarded on its own right away.
        if (queuedEvents.isEmpty()) {
            return;
        }

        boolean forwardSuccess = true;
        log.trace("Forwarding queued events.");
        // Every forwarder gets the whole batch; one failure marks the batch failed but does not
        // stop the others.
        for (EventForwarder forwarder : forwarders) {
            try {
                forwarder.forwardEvent(queuedEvents);
            } catch (ForwardingException e) {
                log.error("Failed to forward the events to one or more forwarder : " + e.getMessage());
                forwardSuccess = false;
            }
        }

        // Trace log events on success
        if (forwardSuccess) {
            for (Event event : queuedEvents) {
                log.trace("Successfully forwarded queued event: {}", new Object[]{event.toString()});
            }
        }

        logToSyslog(forwardSuccess);

        // acknowledge messages regardless of success or failure
        log.debug("Accknowledging the JMS messages. messagesPending size: {}", new Object[]{Integer.valueOf(queuedMessages.size())});
        // Under CLIENT_ACKNOWLEDGE, acknowledging the last message also acknowledges every earlier
        // message consumed by the session.
        if ( !queuedMessages.isEmpty() ){
            acknowledgeMessage( queuedMessages.get( queuedMessages.size() - 1 ) );
        }

        clearQueued();
        // Restarts the 10 s timer after each non-empty flush.
        lastForwardTime = System.currentTimeMillis();
    }

    private void logToSyslog(boolean forwardSuccess) {
        try {
            SyslogConfiguration sgwSyslogConfig = SyslogConfiguration.getInstance();
            // Written when the always flag is set, or when forwarding failed and the on-error flag
            // is set and the receiver is durable or write-all-on-error is on; e.g. a failed
            // standard receiver with write-all off is not written.
            if ( sgwSyslogConfig.isEventSyslogFileAlways() || ((forwardSuccess == false) && (durable == true || sgwSyslogConfig.getWriteAllEventsOnError()) && sgwSyslogConfig.isEventSyslogFileOnError()) ) {
                SyslogFileLogger csLogger = SyslogFileLogger.getInstance();
                csLogger.logEvent(queuedEvents);
            }
        } catch ( ForwardingException fe) {
            log.error("Failed to log events to syslogfilelogger. The events will be dropped: {}", new Object[]{fe.getMessage()});
        }
    }

    private boolean acknowledgeMessage( MapMessage message ){
        // acknowledge the message to the queue, we are done
        try {
            message.acknowledge();
            return true;
        } catch(javax.jms.IllegalStateException ise){
            log.trace("IllegalState exception while acknowledging JMS message: {}", new Object[]{ise.getMessage()});
            // After a failed acknowledge, JMS is shut down so the next doReceive reconnects; the
            // caller receives false.
            shutDownJMS();
            return false;
        } catch (JMSException je){
            log.trace("JMS exception while acknowledging JMS message: {}", new Object[]{je.getMessage()});
            shutDownJMS();
            return false;
        }
    }

}
