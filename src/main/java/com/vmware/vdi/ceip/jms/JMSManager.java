/*
 * Holds one JMS topic connection, obtained through JMSCluster, with a receiver session and a
 * publisher session on the CeipJmsTopic topic. The two session getters first meet at a two-party
 * barrier and then call connect, which retries once a second until it succeeds. The connected flag
 * is the shared signal: connect sets it, tearDown clears it, and JMSMessagePublisher polls it
 * through isConnected. Provider exceptions arrive through onException and trigger tearDown.
 * getInstance returns a shared singleton, while getPrivateInstance builds independent managers.
 */
package com.vmware.vdi.ceip.jms;

import com.swiftmq.jms.ReconnectListener;
import com.swiftmq.jms.SwiftMQConnection;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.ConnectionStatusListener;

import java.util.concurrent.CyclicBarrier;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

/**
 * Singleton to allow JMS topic subscriptions and publishes.
 */
public class JMSManager implements ReconnectListener, ExceptionListener
{
    static Logger logger = Logger.getLogger(JMSManager.class);
    public static String defaultJMSServer = "localhost";
    public static int defaultJMSPort = 4002;
    protected static JMSManager theInstance = new JMSManager();
    /**
     * Volatile so that threads polling isConnected without the lock see changes made inside the
     * synchronized connect and tearDown.
     */
    protected volatile boolean connected = false;
    protected ConnectionStatusListener connectionStatusListener = null;
    protected String jmsServer = defaultJMSServer;
    protected int jmsPort = defaultJMSPort;

    protected TopicConnection topicConnection;
    protected TopicConfig topicCfg;
    protected TopicSession topicMessageReceiverSession;
    protected TopicSession topicMessagePublisherSession;
    /**
     * Two parties: a session getter blocks until a second thread also calls one of the getters, so
     * both proceed together.
     */
    protected CyclicBarrier cyclicBarrier = new CyclicBarrier(2);
    protected Topic jmsTopic;

    /**
     * A null server or a port of -1 keeps the default localhost:4002.
     */
    protected JMSManager(String server, int port)
    {
        if (server != null)
            jmsServer = server;
        if (port != -1)
            jmsPort = port;
    }

    protected JMSManager()
    {
        this(null, -1);
    }

    public static JMSManager getPrivateInstance(String server, int port)
    {
        return new JMSManager(server, port);
    }

    public static JMSManager getPrivateInstance()
    {
        return new JMSManager();
    }

    /**
     * Used both to look up the cluster topic configuration and to create the Topic object.
     */
    protected static String jmsTopicName = "CeipJmsTopic";

    public static JMSManager getInstance()
    {
        return theInstance;
    }

    public boolean isConnected()
    {
        return connected;
    }

    /**
     * Notifies the listener on every call. connect and tearDown call it only on real transitions,
     * because each first checks the current state under the lock.
     */
    protected void setConnected(boolean connected)
    {
        this.connected = connected;

        if (connectionStatusListener != null)
            connectionStatusListener.connectionStatusChange(connected);
    }

    public void setConnectionStatusListener(ConnectionStatusListener connectionStatusListener)
    {
        this.connectionStatusListener = connectionStatusListener;
    }

    /**
     * The lock is held while retrying, so a concurrent getter or tearDown waits until the
     * connection is up. The listeners, both sessions and the topic are set up before start is
     * called.
     */
    protected synchronized void connect()
    {
        // The second thread released by the barrier finds connected true and returns at once,
        // reusing the sessions created by the first.
        if (connected)
            return;

        // A barrier broken by an interrupted or failed await is made usable again before
        // connecting.
        if (cyclicBarrier.isBroken())
            cyclicBarrier.reset();

        for (;;)
        {
            try
            {
                topicCfg = JMSCluster.getInstance().getTopicConfig(jmsTopicName);
                topicConnection = topicCfg.connection;
                topicConnection.setExceptionListener(this);
                ((SwiftMQConnection) topicConnection).addReconnectListener(this);
                topicMessageReceiverSession = topicConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
                topicMessagePublisherSession = topicConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
                jmsTopic = topicMessageReceiverSession.createTopic(jmsTopicName);
                topicConnection.start();
                setConnected(true);
                break;
            }
            catch (Exception e)
            {
                if (logger.isDebugEnabled())
                    logger.debug("Unable to connect to JMS server: " + e, e);
                // Partially created sessions are closed and cleared before the next attempt, which
                // creates both again. The loop never gives up and retries every 1000 ms.
                closeSession(topicMessageReceiverSession);
                closeSession(topicMessagePublisherSession);
                topicMessageReceiverSession = null;
                topicMessagePublisherSession = null;
                try
                {
                    Thread.sleep(1000);
                }
                catch (Exception ex)
                {
                }
            }
        }
    }

    private static void closeSession(TopicSession session)
    {
        try
        {
            if (session != null)
                session.close();
        }
        catch (Exception e)
        {
            logger.trace("Problem closing session: " + e, e);
        }
    }

    public TopicSession getMessageReceiverSession()
    {
        try
        {
            cyclicBarrier.await();
        }
        catch (Exception e)
        {
            logger.debug("getMessageReceiverSession barrier failed: " + e, e);
            // Returns null when the await is interrupted or the barrier is broken;
            // JMSMessagePublisher.setupJms turns this into an exception.
            return null;
        }

        connect();
        return topicMessageReceiverSession;
    }

    public TopicSession getMessagePublisherSession()
    {
        try
        {
            cyclicBarrier.await();
        }
        catch (Exception e)
        {
            logger.debug("getMessagePublisherSession barrier failed: " + e, e);
            return null;
        }

        connect();
        return topicMessagePublisherSession;
    }

    public Topic getJmsTopic()
    {
        return jmsTopic;
    }

    /**
     * Called by the provider on connection failure. tearDown clears connected, which makes
     * JMSMessagePublisher leave its polling loop and reconnect.
     */
    @Override
    public void onException(JMSException e)
    {
        if (logger.isDebugEnabled())
            logger.debug("JMS Connection failed: " + e);
        if (logger.isTraceEnabled())
            logger.trace("JMS Connection failed: " + e, e);
        tearDown();
    }

    /**
     * Only logs; the connected flag and the sessions are left unchanged.
     */
    @Override
    public void reconnected(String provider, int port)
    {
        logger.info("JMS reconnected to: " + provider + ":" + port);
    }

    /**
     * Does nothing when already disconnected. connected is cleared first so that pollers stop
     * using the sessions while they are closed, and each cleanup step has its own try so that one
     * failure does not skip the rest.
     */
    public synchronized void tearDown()
    {
        if (!connected)
            return;

        setConnected(false);

        try
        {
            if (topicConnection != null)
                topicConnection.stop();
        }
        catch (Exception e)
        {
            logger.trace("Problem stopping topic connection: " + e, e);
        }

        try
        {
            if (topicConnection != null)
                topicConnection.setExceptionListener(null);
        }
        catch (Exception e)
        {
            logger.trace("Problem resetting exception listener: " + e, e);
        }

        try
        {
            if (topicMessageReceiverSession != null)
            {
                topicMessageReceiverSession.close();
                topicMessageReceiverSession = null;
            }
        }
        catch (Exception e)
        {
            logger.trace("Problem closing receiver session: " + e, e);
        }

        try
        {
            if (topicMessagePublisherSession != null)
            {
                topicMessagePublisherSession.close();
                topicMessagePublisherSession = null;
            }
        }
        catch (Exception e)
        {
            logger.trace("Problem closing publisher session: " + e, e);
        }

        try
        {
            if (topicCfg != null)
            {
                // Hands the configuration back to JMSCluster through invalTopicConfig and drops
                // the references, so the next connect fetches the configuration again.
                JMSCluster.getInstance().invalTopicConfig(topicCfg);
                topicCfg = null;
                topicConnection = null;
            }
        }
        catch (Exception e)
        {
            logger.trace("Problem closing topic config: " + e, e);
        }
    }

    public String getJmsServer()
    {
        return jmsServer;
    }

    public int getJmsPort()
    {
        return jmsPort;
    }
}
