package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.util.EventJMSUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;

import java.util.concurrent.LinkedBlockingQueue;

import javax.jms.DeliveryMode;
import javax.jms.ExceptionListener;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;

/**
 * Class that performs publication of queued message to the server on a Worker thread.
 */
public class EventPublishingManager extends AbstractJmsConnectionUser implements ExceptionListener {

    /**
     * Held as static so every instance shares one logger.
     */
    private static Logger logger = Logger.getLogger(EventPublishingManager.class);


    // JMS Objects. New sessions and publishers will be (re)-obtained after reconnect
    private TopicPublisher publisher;
    private Topic eventTopic;
    private TopicPublisher reliablePublisher;
    private Topic reliableTopic;

    /** List of messages pending publication */
    private LinkedBlockingQueue pendingEvents = new LinkedBlockingQueue();


    /**
     * Constructs a worker for publishing events to the server
     */
    public EventPublishingManager(JmsManager j) {
        // Users are built by JmsManager once and reused across reconnects; setup and teardown run
        // again on each cycle.
        super(j);
    }

    /**
     * Respond to a JMS error.
     */

    public void onException(JMSException exception) {
        handleUnexpectedException(exception);
    }

    /**
     * Will setup JMS topics and publishers on new session.
     */
    @Override
    public void setup() throws JMSException {
        super.setup();
        String connection = EventJMSUtil.formatTopicSuffix(getManager().getActiveRouter());
        // The topic names carry the active router's suffix, so setup must run after connect has
        // chosen the broker.
        eventTopic = getSession().createTopic("EventTopic" + connection);
        reliableTopic = getSession().createTopic("ReliableEventTopic" + connection);
        publisher = getSession().createPublisher(eventTopic);
        reliablePublisher = getSession().createPublisher(reliableTopic);
    }

    @Override
    public void teardown() throws JMSException {
        // The publishers are closed before the session, and the finally still runs the session
        // teardown if a close throws.
        try {
            if (publisher != null) {
                publisher.close();
                publisher = null;
            }
            if (reliablePublisher != null) {
                reliablePublisher.close();
                reliablePublisher = null;
            }
        } finally {    // make sure we haven't left broken session dangling
            super.teardown();
        }
    }

    @Override
    public long executeTask() throws Exception {
        // Publishes at most one queued message per run; the task is rescheduled while messages remain
        if (isReady()) {
            try {
                if (isReady()) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Checking for message to publish.");
                    }
                    // Removes at most one event; null means the queue was empty.
                    final Event event = (Event) pendingEvents.poll();    // POP the message, or not
                    if (event != null) {
                        // This is checked again because a teardown can clear readiness between the
                        // poll and the send. In that case the event goes back on the queue instead
                        // of being published.
                        if (isReady()) {
                            // don't send the message unless we're ready to go
                            event.outputSystemEvent();
                            if (logger.isTraceEnabled()) {
                                logger.trace("Event message to publish ready.");
                            }
                            try {
                                final TopicSession curSession = getSession();
                                // Reliable events use the ReliableEventTopic publisher, and all
                                // others use EventTopic. A failure is handled differently for each
                                // below.
                                final boolean reliable = event.isReliable();
                                final TopicPublisher publisher;
                                if (reliable) {
                                    publisher = this.reliablePublisher;
                                } else {
                                    publisher = this.publisher;
                                }
                                MapMessage msg = curSession.createMapMessage();
                                msg = EventJMSUtil.writeToJMSMessage(event, msg);
                                try {
                                    JMSMessageSecurity.signWithHandler(msg, getManager().getAgentMessageSecurityHandler());
                                    // Sent persistent, with priority 4 (the JMS default) and no
                                    // expiry set by the message itself.
                                    publisher.publish(
                                            msg,
                                            DeliveryMode.PERSISTENT, 4, Message.DEFAULT_TIME_TO_LIVE);
                                    if (logger.isTraceEnabled()) {
                                        logger.trace("Event message published.");
                                    }
                                } catch (InvalidDestinationException e) {
                                    // A reliable event is rethrown so the outer catch requeues it.
                                    // An unreliable one is dropped when its topic is missing.
                                    if (reliable)
                                        throw e;
                                    // the topic no longer exists, just discard the message
                                    logger.debug("Event message discarded as topic not found.");
                                } catch (JMSException e) {
                                    if (reliable)
                                        throw e;
                                    final String errorMsg = e.getMessage();

                                    // Matches only when the text appears after the first character
                                    // of the message. A message that starts with it falls through
                                    // to the rethrow.
                                    if ((errorMsg.indexOf("unknown") > 0)
                                            || (errorMsg.indexOf("does not exist!") > 0)) {    // support both message format
                                        logger.debug("Event message discarded as topic not found.");

                                    } else if (errorMsg.contains("com.swiftmq.swiftlet.queue.QueueHandlerClosedException")) {
                                        // the topic was deleted out from under the client
                                        logger.debug("Message discarded as topic not found.");

                                    } else {  // we have no current way of knowing what type of exception
                                        throw e;
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure, including rethrown reliable sends, puts the event
                                // back at the tail of the queue. Its order relative to later
                                // events can therefore change, and the exception still propagates.
                                logger.debug("Requeuing event message after JMS failure");
                                pendingEvents.put(event);        // retry sending it on reconnect!
                                throw e;
                            }
                        } else {
                            // disconnected in the meantime, put the message back
                            logger.debug("Requeuing message as JMS has disconnected.");
                            pendingEvents.put(event);
                        }
                    } else {
                        logger.debug("No message found for publishing.");
                    }
                }
            } catch (InterruptedException e) {
                // The interrupt is logged and swallowed, and the queue state below still decides
                // the result.
                logger.debug(getLabel() + " interrupted");
            }
        }
        // Returns 0 while events remain so the task is run again, and -1 once the queue is
        // drained.
        if (pendingEvents.isEmpty()) {
            return -1;
        } else {
            return 0;
        }
    }


    // convenience for queuing message
    public void putMessage(Event message) throws Exception {
        // The queue is unbounded, so put does not block here.
        pendingEvents.put(message);         // add the message, schedule the task
        scheduleNow();                        // we can send this puppy now
    }

}
