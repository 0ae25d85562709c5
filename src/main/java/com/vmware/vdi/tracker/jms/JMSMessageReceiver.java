package com.vmware.vdi.tracker.jms;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;
import com.vmware.vdi.tracker.SimpleQueue;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerMessage;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

/**
 * Runs on one thread, receiving from the tracker topic, checking each message and placing the
 * converted tracker message on the inbound queue. It reconnects the same way the publisher does.
 */
public class JMSMessageReceiver implements Runnable {

    /**
     * Logger class
     */

    private static Logger log = Logger.getLogger(JMSMessageReceiver.class);

    /**
     * JMS connection manager - our connections come from here
     */

    protected JmsManager jmsManager;

    /**
     * Tracker topic session
     */

    protected TopicSession topicSession;

    /**
     * Used to barrier the executor thread for setup
     */

    protected CountDownLatch initialisedLatch;

    /**
     * Tracker topic subscribers
     */

    protected TopicSubscriber trackerTopicSubscriber;
    protected TopicSubscriber sessionTopicSubscriber;
    protected TopicSubscriber privateTopicSubscriber;

    protected SimpleQueue<TrackerMessage> theQueue;

    /**
     * Selector for per tracker manager messages.
     */

    protected String selector;

    /**
     * Are we being shut down?
     */

    protected boolean stopping = false;

    /**
     * Constructor using default JMS manager.
     *
     * @param ourName name of this node
     * @param queue Queue to retrieve messages from
     */

    public JMSMessageReceiver(String ourName, SimpleQueue<TrackerMessage> queue)
    {
        this(ourName, queue, JmsManager.getInstance());
    }

    /**
     * Constructor with an arbitrary JMS manager.
     *
     * @param ourName name of this node
     * @param queue Queue to retrieve messages from
     * @param manager JMS connection manager
     */

    public JMSMessageReceiver(String ourName, SimpleQueue<TrackerMessage> queue,
                               JmsManager manager)
    {
        this.initialisedLatch = new CountDownLatch(1);
        jmsManager = manager;
        theQueue = queue;
        selector = makeSelector(ourName);
        if (log.isDebugEnabled())
            log.debug("Message receiver using selector: " + selector);
    }

    /**
     * Accepts messages with no target node, which go to every node, or ones aimed at this node.
     * For a node named node1 and header name tn: ((tn IS NULL) or (tn = 'node1')).
     */
    protected static String makeSelector(String ourName)
    {
        StringBuilder sb = new StringBuilder();
        String tn = TrackerManager.Headers.TARGET_NODE.toString();

        sb.append("((").append(tn).append(" IS NULL) or (" +
            tn + " = '").append(ourName).append("'))");

        return sb.toString();
    }

    /**
     * Set up JMS subscriber.
     *
     * @throws Exception thrown on failure
     */

    synchronized protected void setupJms()
        throws Exception
    {
        // Blocks on the manager barrier until the publisher also asks for its session. Null means
        // the barrier failed.
        topicSession = jmsManager.getMessageReceiverSession();
        if (topicSession == null)
            throw new Exception("Failed to get JMS connection");

        // With noLocal true, messages published over this same connection are not delivered here.
        // The publisher session shares the connection, so this node does not receive its own
        // messages.
        trackerTopicSubscriber = topicSession.createSubscriber(jmsManager.getTrackerTopic(),
                                                               selector, true);
        log.debug("JMS Initialised");
    }

    /**
     * Tear down JMS subscriber. Safe to call when not active.
     */

    synchronized protected void teardownJms()
    {
        log.debug("Tearing down JMS connection");

        // A subscriber that was never created or is already closed lands in this catch, and
        // teardown of the connection still goes ahead.
        try { trackerTopicSubscriber.close(); } catch (Exception e) {
            log.trace("Receiver close failed: " + e, e);
        }

        jmsManager.tearDown();
        log.debug("JMS connection torn down");
    }

    /**
     * This does the business of converting JMS messages to tracker messages
     * and queueing them up.
     */

    public void onMessage(Message msg)
    {
        // Every failure is caught and the message dropped, so one bad message never ends the
        // receive loop.
        try {
            if (log.isTraceEnabled())
                log.trace("TrackerTopicSubscriber received message: " + msg);

            if (! (msg instanceof MapMessage)) {
                log.debug("Invalid message type, ignoring: " + msg);
                return;
            }

            /**
             * Validate the origin, etc. Improper use of this is a potential
             * denial of service, but if we can't validate tracker messages
             * we don't protect against much at this level in any case.
             */

            if (! JMSMessageSecurity.validateAndCheck(
                        msg,
                        MessageSecurityKeyStore.BrokerIdentity)) {
                log.error("Tracker message validation failed, ignoring.");
                return;
            }

            theQueue.enqueue(JMSUtil.messageToTrackerMessage((MapMessage) msg));
        } catch (Exception e) {
            log.debug("Unable to process incoming message", e);
        }
    }

    /**
     * Loop monitoring the tracker queue, handling messages as they
     * come in. Exits when we lose connection to JMS.
     *
     * @throws Exception thrown on failure
     */

    protected void processMessages()
        throws Exception
    {
        // Stopping is only seen between messages, since receive below blocks with no timeout.
        while (! stopping)
        {
            log.trace("TopicMessageManager waiting for message.");
            // Returns null once the consumer or its connection is closed, for instance after the
            // manager's teardown.
            Message msg = trackerTopicSubscriber.receive();

            /**
             * Null means we lost JMS connection.
             */

            if (msg == null) {
                log.debug("TopicMessageManager receive loop stopping.");
                return;
            }

            onMessage(msg);
        }
    }

    /**
     * Executor thread manages connection state and restarting on
     * failure regularly.
     */

    @Override
    public void run()
    {
        try {
            int timeout = 0;
            int timeout_clamp = 5000; /* five seconds */
            boolean connected = false;

            while (!stopping) {
                try {
                    setupJms();
                    connected = true;
                    initialisedLatch.countDown();

                    timeout = 0;
                    processMessages();
                } catch (InterruptedException ie) {
                    if (!stopping) {
                        log.debug("JMSMessageReceiver interrupted");
                        connected = false;
                    }
                } catch (Exception e) {
                    if (! stopping) {
                        if (connected) {
                            if (log.isDebugEnabled())
                                log.debug("JMSMessageReceiver general exception: " + e, e);
                            connected = false;
                        }
                    }
                }

                // Runs on every exit, including when stopping.
                teardownJms();

                if (stopping)
                    return;

                try {
                    // Same backoff as the publisher: grows by 150 ms per failed attempt up to
                    // about five seconds, and goes back to zero after a successful setup.
                    Thread.sleep(timeout);
                    timeout = (timeout < timeout_clamp) ? timeout + 150 : timeout_clamp;
                } catch (InterruptedException ie)
                    { /* ignore */ } 
            }
        } catch (Throwable t) {
            log.fatal("Leaving tracker receiver loop due to error: " + t, t);
        } finally {
            // On shutdown, received messages not yet handled are discarded.
            if (stopping) {
                /* flush queue */
                while (!theQueue.isEmpty())
                    try { theQueue.dequeue(); } catch (InterruptedException e) {}
            }
            log.debug("JMSMessageReceiver stopped");
        }
    }

    /**
     * Wait for setup to complete
     *
     * @return true if connected after waiting
     * @throws InterruptedException if interrupted
     */

    public boolean waitSetupComplete(int timeout_secs)
        throws InterruptedException
    {
        // True once the first setup succeeded, even if disconnected since.
        return (initialisedLatch.await(timeout_secs, TimeUnit.SECONDS));
    }
}
