package com.vmware.vdi.tracker.jms;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.tracker.SimpleQueue;
import com.vmware.vdi.tracker.TrackerMessage;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jms.DeliveryMode;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.MessageFormatException;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;

/**
 * Runs on one thread, draining the outbound tracker queue onto the tracker topic. When the JMS
 * connection drops it tears down and reconnects, with the delay between attempts growing up to a
 * cap.
 */
public class JMSMessagePublisher implements Runnable {

    /**
     * Logger class
     */

    private static Logger log = Logger.getLogger(JMSMessagePublisher.class);

    /**
     * If a message takes longer than this to publish, delaying publishing on
     * the queue after receipt, report it.
     */

    static public int delayThreshold = 3000;

    /**
     * If a message takes less than this to publish, the delay is considered to
     * have cleared.
     */

    static public int delayClearThreshold = 2000;

    /**
     * While still delayed, delays tend to repeat. If this many messages go
     * through delayed, report the delay even if it hasn't changed.
     */

    static public int delayReportCount = 1000;

    /**
     * JMS connection manager - our connections come from here
     */

    protected JmsManager jmsManager;

    /**
     * Tracker topic session
     */

    protected TopicSession topicSession;

    /**
     * Tracker topic publisher
     */

    protected TopicPublisher topicPublisher;

    /**
     * Tracker topic
     */

    protected Topic topic;

    /**
     * Used to barrier the executor thread for setup
     */

    protected CountDownLatch initialisedLatch;

    /**
     * A message already taken off the queue that could not be sent. It is retried before anything
     * new is dequeued, so a disconnect or publish failure does not lose it. Only the run thread
     * reads or writes it.
     */
    protected TrackerMessage capturedMessage = null;

    /**
     * Messages to send to JMS go here.
     */

    protected SimpleQueue<TrackerMessage> theQueue;

    /**
     * Are we being shut down?
     */

    protected boolean stopping = false;

    /**
     * Constructor with no JMS manager - we'll get the singleton.
     *
     * @param queue Queue to retrieve messages from
     */

    public JMSMessagePublisher(SimpleQueue<TrackerMessage> queue)
    {
        // Shares the process-wide manager, and so the same connection the default receiver uses.
        this(queue, JmsManager.getInstance());
    }

    /**
     * Constructor with a JMS manager.
     *
     * @param queue Queue to retrieve messages from
     * @param manager JMS connection manager
     */

    public JMSMessagePublisher(SimpleQueue<TrackerMessage> queue,
                               JmsManager manager)
    {
        // Count of one: the first successful setup releases waiters. Later reconnects never re-arm
        // it.
        this.initialisedLatch = new CountDownLatch(1);
        jmsManager = manager;
        theQueue = queue;
    }

    /**
     * Set up JMS publisher.
     *
     * @throws Exception thrown on failure
     */

    synchronized protected void setupJms()
        throws Exception
    {
        // This blocks on the manager's two-party barrier until the receiver also asks for its
        // session. A publisher on its own therefore never gets past here. Null means the barrier
        // failed, and run() retries.
        topicSession = jmsManager.getMessagePublisherSession();
        if (topicSession == null)
            throw new Exception("Failed to get JMS connection");
        topic = jmsManager.getTrackerTopic();
        topicPublisher = topicSession.createPublisher(topic);
        // The broker does not keep these messages, so nothing published is persisted.
        topicPublisher.setDeliveryMode(DeliveryMode.NON_PERSISTENT);

        log.debug("JMS Initialised");
    }

    /**
     * Tear down JMS publisher. Safe to call when not active.
     */

    synchronized protected void teardownJms()
    {
        log.debug("Tearing down JMS connection");
        // This tears down the whole shared connection, not just this publisher, so the receiver
        // also sees the disconnect and both threads go back through setup together.
        jmsManager.tearDown();
        log.debug("JMS connection torn down");
    }

    /**
     * Loop retrieving messages from the tracker queue, publishing them as we
     * go. Exits when we lose connection to JMS. 
     *
     * @throws Exception thrown on failure
     */

    protected void processMessages()
        throws Exception
    {
        // Delay state is per connection; it starts fresh after every reconnect.
        boolean currentlyDelayed = false;
        int delayCount = 0;

        while (! stopping) {
            TrackerMessage response = null;
            // The 750 ms poll lets a dropped connection be noticed within about that long even
            // when the queue is empty. The captured message always goes before new ones.
            while (jmsManager.isConnected()) {
                if (capturedMessage == null)
                    response = theQueue.dequeue(750);
                else {
                    response = capturedMessage;
                    capturedMessage = null;
                }
                if (response != null)
                    break;
            }

            /**
             * If we lost connection. abort.
             */

            if (! jmsManager.isConnected()) {
                // The message was dequeued just as the connection went. It is held for the next
                // connection instead of being published on a dead session.
                if (response != null) {
                    log.debug("Requeuing message as JMS has disconnected.");
                    capturedMessage = response;
                }
                return;
            }

            if (response != null) {

                log.trace("Message to publish ready.");

                /**
                 * If javax.jms.Session is not thread safe, we will need to
                 * synchronize some of the following.
                 */

                try {

                    MapMessage message = topicSession.createMapMessage();

                    JMSUtil.trackerMessageToMessage(response, message);

                    JMSMessageSecurity.signWithDefaultHandler(message);

                    // Only the time to live differs from a plain publish; the publisher's own
                    // delivery mode and priority are passed through unchanged.
                    if (response.getTimeToLive() != null) {
                        topicPublisher.publish(message,
                                               topicPublisher.getDeliveryMode(),
                                               topicPublisher.getPriority(),
                                               response.getTimeToLive());
                    } else
                        topicPublisher.publish(message);

                    // Measured after publishing, so it covers time spent queued plus the publish
                    // itself.
                    long delay = System.currentTimeMillis() -
                                 response.getCreateTime();

                    if (log.isTraceEnabled())
                        log.trace("Message published: queuedelay=" + delay +
                                  " " + response.getType());

                    /**
                     * Report delays starting and stopping. Adds a level of
                     * hysteresis to the thresholds.
                     */

                    if (delay > delayClearThreshold) {
                        // Hysteresis: a delay starts only above 3000 ms and clears only at or
                        // below 2000 ms. Between the two, nothing changes. While delayed, the
                        // warning repeats once the counter exceeds 1000, so on every 1001st
                        // delayed message.
                        if (currentlyDelayed) {
                            delayCount++;
                            if (delayCount > delayReportCount) {
                                log.warn ("Outbound message delays continuing: " +
                                          delay + " queuesize: " + theQueue.size() +
                                          " " + response.toString(100));
                                delayCount = 0;
                            }
                        } else if (delay > delayThreshold) {
                            currentlyDelayed = true;
                            delayCount = 0;
                            log.warn ("Outbound message delays started: " +
                                      delay + " queuesize: " + theQueue.size() +
                                      " " + response.toString(100));
                        }
                    } else if (currentlyDelayed) {
                        log.info ("Outbound message delays cleared: " +
                                  delay + " queuesize: " + theQueue.size() +
                                  " " + response.toString(100));
                        currentlyDelayed = false;
                        delayCount = 0;
                    }
                } catch (InvalidDestinationException ide) {
                    // Dropped, not kept: the message is not requeued and the connection stays up.
                    log.warn("Failed to publish message, dropping: " + ide);
                    if (log.isDebugEnabled())
                        log.debug("Failed to publish message, dropping: " + ide,
                                  ide);
                } catch (MessageFormatException mfe) {
                    log.warn("Failed to publish message, dropping: " + mfe);
                    if (log.isDebugEnabled())
                        log.debug("Failed to publish message, dropping: " + mfe,
                                  mfe);
                } catch (JMSException e) {
                    // A closed queue handler on the broker also drops the message and carries on.
                    // Any other JMS failure keeps the message and rethrows, so run() tears down
                    // and reconnects.
                    String message = e.getMessage();
                    if (message != null && message.contains("com.swiftmq.swiftlet.queue.QueueHandlerClosedException")) {
                        log.warn("Failed to publish message, dropping: " + e);
                        if (log.isDebugEnabled())
                            log.debug("Failed to publish message, dropping: " + e, e);
                        continue;
                    }
                    if (log.isDebugEnabled())
                        log.debug("Failed to publish message, keeping: " + e, e);
                    capturedMessage = response;
                    throw e;
                } catch (Exception e) {
                    if (log.isDebugEnabled())
                        log.debug("Failed to publish message, keeping: " + e, e);
                    // Kept for the next connection; rethrowing makes run() tear down and retry.
                    capturedMessage = response;
                    throw e;
                }
            }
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
            // Retry delay between attempts: 0, 150, 300 ms and so on, growing by 150 ms per failed
            // attempt up to about five seconds.
            int timeout = 0;
            int timeout_clamp = 5000; /* five seconds */
            boolean connected = false;

            while (!stopping) {
                try {
                    setupJms();
                    // The flag limits the failure log to the first error after a working
                    // connection, so repeated failed setups stay quiet.
                    connected = true;
                    initialisedLatch.countDown();

                    // After a connection that came up, the first retry is immediate.
                    timeout = 0;
                    processMessages();
                } catch (InterruptedException ie) {
                    if (!stopping) {
                        log.debug("JMSMessagePublisher interrupted");
                        connected = false;
                    }
                } catch (Exception e) {
                    if (! stopping) {
                        if (connected) {
                            if (log.isDebugEnabled())
                                log.debug("JMSMessagePublisher general exception: " + e, e);
                            connected = false;
                        }
                    }
                }

                // Runs after every exit from setup or processing, including when stopping.
                teardownJms();

                if (stopping)
                    return;

                if (log.isDebugEnabled())
                    log.debug("JMS connection down, unpublished messages: " +
                              theQueue.size());

                try { 
                    Thread.sleep(timeout);
                    timeout = (timeout < timeout_clamp) ? timeout + 150 : timeout_clamp;
                } catch (InterruptedException ie)
                    { /* ignore */ }

            }
        } catch (Throwable t) {
            log.fatal("Leaving tracker publisher loop due to error: " + t, t);
        } finally {
            // On shutdown, unsent messages are discarded rather than published.
            if (stopping) {
                /* flush outgoing queue */
                while (!theQueue.isEmpty())
                    try { theQueue.dequeue(); } catch (InterruptedException e) {}
            }
            log.debug("JMSMessagePublisher stopped");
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
        // True once the first setup succeeded, even if the connection has dropped since.
        return (initialisedLatch.await(timeout_secs, TimeUnit.SECONDS));
    }
}
