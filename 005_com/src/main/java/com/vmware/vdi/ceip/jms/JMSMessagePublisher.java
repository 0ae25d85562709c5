/*
 * Moves IMessage objects from a shared blocking queue onto the JMS topic supplied by JMSManager,
 * signing each one and sending it non-persistently. run is the thread body: it calls setupJms to
 * get the publisher session and then runs processMessages until the manager reports a disconnect
 * or a send fails. It then calls teardownJms, sleeps with a growing back-off and starts again. A
 * message whose send fails for a retryable reason, or that was taken just as the connection
 * dropped, is kept in capturedMessage. After reconnecting it is sent before any further queue
 * entry. Both loops end once stopping is true.
 */
package com.vmware.vdi.ceip.jms;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;

import java.util.concurrent.BlockingQueue;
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
 * Publishes queued messages to the JMS topic, reconnecting when the connection drops.
 */
public class JMSMessagePublisher implements Runnable
{
    private static Logger logger = Logger.getLogger(JMSMessagePublisher.class);

    /**
     * Queue delay in milliseconds (3000) above which a published message is reported together with
     * the current queue size. It is public and non-final, so changing it affects every instance at
     * run time.
     */
    public static long delayThreshold = 3 * 1000;

    /**
     * Supplies the session, topic and connection state. By default this is the shared JMSManager
     * singleton, so teardownJms also closes the receiver session that other users of that manager
     * hold.
     */
    protected JMSManager jmsManager;

    protected TopicSession topicSession;
    protected TopicPublisher topicPublisher;
    protected Topic topic;
    /**
     * Holds at most one message waiting to be resent; it is taken ahead of the queue, so a retried
     * message goes out before newer queue entries.
     */
    protected IMessage capturedMessage = null;

    protected BlockingQueue<IMessage> theQueue;

    /**
     * Checked between iterations of both loops; once true, run exits and empties the queue in its
     * finally block.
     */
    protected boolean stopping = false;

    public JMSMessagePublisher(BlockingQueue<IMessage> queue)
    {
        this(queue, JMSManager.getInstance());
    }

    public JMSMessagePublisher(BlockingQueue<IMessage> q, JMSManager m)
    {
        jmsManager = m;
        theQueue = q;
    }

    /**
     * Blocks inside getMessagePublisherSession until the manager's two-party barrier is passed and
     * a connection exists. A null session means the barrier await failed, and the thrown exception
     * sends run into its retry path.
     */
    protected synchronized void setupJms() throws Exception
    {
        // Create JMS connection and session
        topicSession = jmsManager.getMessagePublisherSession();
        if (topicSession == null)
            throw new Exception("Failed to get JMS connection");
        topic = jmsManager.getJmsTopic();
        // The publisher is bound to the topic created by the manager's connect, so it must be
        // created after the session has been obtained.
        topicPublisher = topicSession.createPublisher(topic);
        topicPublisher.setDeliveryMode(DeliveryMode.NON_PERSISTENT);

        if (logger.isDebugEnabled())
        {
            logger.debug("JMS Initialised");
        }
    }

    protected synchronized void teardownJms()
    {
        if (logger.isDebugEnabled())
            logger.debug("Tearing down JMS connection");

        // Closes both the publisher and the receiver sessions of the manager and clears its
        // connected flag; the call does nothing if the manager is already disconnected.
        jmsManager.tearDown();

        if (logger.isDebugEnabled())
            logger.debug("JMS connection torn down");
    }

    protected void processMessages() throws Exception
    {
        while (!stopping)
        {
            IMessage m = null;

            // Polls in 750 ms slices, so a disconnect flagged by JMSManager is noticed within
            // about that time even when the queue stays empty.
            while (jmsManager.isConnected())
            {
                // A kept message is sent before anything new is taken from the queue.
                if (capturedMessage == null)
                    m = theQueue.poll(750L, TimeUnit.MILLISECONDS);
                else
                {
                    m = capturedMessage;
                    capturedMessage = null;
                }

                if (m != null)
                    break;
            }

            // Reached either with a message or after the connection dropped while waiting. A
            // message taken in that window is parked rather than lost, and the normal return lets
            // run tear down and reconnect.
            if (!jmsManager.isConnected())
            {
                if (m != null)
                {
                    logger.debug("Requeuing message as JMS has disconnected.");
                    capturedMessage = m;
                }
                return;
            }

            if (m != null)
            {
                logger.trace("Message to publish ready.");

                try
                {
                    // Each message is copied into a fresh MapMessage, then signed, then published,
                    // so signing works on the finished map.
                    MapMessage msg = topicSession.createMapMessage();

                    JMSUtil.iMessageToMessage(m, msg);
                    JMSMessageSecurity.signWithDefaultHandler(msg);

                    topicPublisher.publish(msg);

                    if (logger.isTraceEnabled())
                        logger.trace("MessageManager published message : " + msg);

                    // A message without a record falls back to the current time, giving a delay of
                    // about 0. Example: header timestamp 10,000 ms and publish at 14,500 ms give a
                    // delay of 4,500 ms, which is above 3,000, so the queue size is also logged.
                    long timestamp = (null != m.getRecord()) ? m.getRecord().getHeader()
                            .getTimestamp() : System.currentTimeMillis();
                    long queuedelay = (System.currentTimeMillis() - timestamp);

                    if (logger.isTraceEnabled())
                    {
                        logger.trace("Message published: queuedelay=" + queuedelay + " " + m);
                    }

                    if (queuedelay > delayThreshold)
                    {
                        long qsize = theQueue.size();
                        if (logger.isTraceEnabled())
                            logger.trace("Outbound message delayed: " + queuedelay + " queuesize: "
                                    + qsize + " " + m);
                    }
                }
                catch (InvalidDestinationException ex)
                {
                    // Destination and format errors are treated as permanent: the message is
                    // logged, discarded, and the loop continues. These subtypes of JMSException
                    // must be caught before the general JMSException clause.
                    logger.error("Failed to publish message, dropping: " + ex);
                    if (logger.isDebugEnabled())
                    {
                        logger.debug("Failed to publish message, dropping: " + ex, ex);
                    }
                }
                catch (MessageFormatException ex)
                {
                    logger.error("Failed to publish message, dropping: " + ex);
                    if (logger.isDebugEnabled())
                    {
                        logger.debug("Failed to publish message, dropping: " + ex, ex);
                    }
                }
                catch (JMSException ex)
                {
                    // The provider's queue-handler-closed error is recognised only by its class
                    // name inside the exception text. Such messages are dropped, while any other
                    // JMSException keeps the message and rethrows.
                    if (ex.getMessage() != null && ex.getMessage().contains(
                            "com.swiftmq.swiftlet.queue.QueueHandlerClosedException"))
                    {
                        // Queue handler closed: drop the message instead of keeping it.
                        logger.warn("Failed to publish message, dropping: " + ex);
                        if (logger.isDebugEnabled())
                        {
                            logger.debug("Failed to publish message, dropping: " + ex, ex);
                        }
                    }
                    else
                    {
                        logger.error("Failed to publish message: " + ex);
                        if (logger.isDebugEnabled())
                        {
                            logger.debug("Failed to publish message, keeping: " + ex, ex);
                        }
                        // Saved before rethrowing, so run's reconnect cycle resends it first.
                        capturedMessage = m;
                        throw ex;
                    }
                }
                catch (Exception ex)
                {
                    logger.error("Failed to publish message: " + ex);
                    if (logger.isDebugEnabled())
                        logger.debug("Failed to publish message, keeping: " + ex, ex);
                    // Same as the JMSException case: the message is kept and the exception
                    // rethrown so that the connection is rebuilt.
                    capturedMessage = m;

                    throw ex;
                }
            }
        }
    }

    @Override
    public void run()
    {
        try
        {
            // Back-off delay in ms. It is reset to 0 whenever setupJms succeeds, so the first
            // retry after a working connection is immediate.
            int retry_interval = 0;
            int max_retry_interval = 5 * 1000;
            // Makes a failure get logged once per outage rather than on every retry while the
            // server stays unreachable.
            boolean last_connected = false;

            while (!stopping)
            {
                try
                {
                    setupJms();
                    last_connected = true;
                    retry_interval = 0;
                    processMessages();
                }
                catch (InterruptedException e)
                {
                    // An interrupt during setup or polling ends the current attempt; the outer
                    // loop then tears down and retries unless stopping is set.
                    if (!stopping)
                    {
                        if (logger.isDebugEnabled())
                        {
                            logger.debug("JMSMessagePublisher interrupted");
                        }

                        last_connected = false;
                    }
                }
                catch (Exception e)
                {
                    if (!stopping)
                    {
                        if (last_connected)
                        {
                            if (logger.isDebugEnabled())
                                logger.debug("JMSMessagePublisher general exception: " + e, e);

                            last_connected = false;
                        }
                    }
                }

                // Runs after every exit from processMessages, normal or exceptional, before
                // stopping is checked.
                teardownJms();

                if (stopping)
                    break;

                if (logger.isDebugEnabled())
                {
                    logger.debug("JMS connection down, unpublished messages: " + theQueue.size());
                }

                try
                {
                    Thread.sleep(retry_interval);
                    // The delay grows by 150 ms after each sleep until it is no longer below 5000
                    // ms, and is then set to 5000 ms. An interrupted sleep skips this increase.
                    retry_interval = (retry_interval < max_retry_interval) ? retry_interval + 150
                            : max_retry_interval;
                }
                catch (InterruptedException e)
                {
                }
            }
        }
        catch (Throwable e)
        {
            // Any Throwable not handled above ends the publisher thread.
            logger.fatal("Leaving message publisher loop due to error: " + e, e);
        }
        finally
        {
            // On shutdown, pending messages are discarded rather than published; isEmpty is
            // checked before each take.
            if (stopping)
                while (!theQueue.isEmpty())
                    try
                    {
                        theQueue.take();
                    }
                    catch (InterruptedException e)
                    {
                    }

            if (logger.isDebugEnabled())
                logger.debug("JMSMessagePublisher stopped");
        }
    }
}
