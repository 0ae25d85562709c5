/*
 * Keeps one JMS topic connection for the tracker, taken from the cluster's topic configuration,
 * with one receiver session, one publisher session and the tracker topic built on it. Two threads
 * ask for sessions, and a two-party barrier holds the first request until the second arrives. Both
 * then call the synchronized connect, where the first one connects and the second finds the
 * manager already connected. A failure reported on the connection tears everything down and clears
 * the connected flag, and the next pair of session requests connects again. Listeners hear about
 * each change of the connected state.
 */
package com.vmware.vdi.tracker.jms;

import com.swiftmq.jms.ReconnectListener;
import com.swiftmq.jms.SwiftMQConnection;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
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
 * Registered as the connection's exception listener and as a reconnect listener inside connect, so
 * failures and reconnects on that connection are reported back here.
 */
public class JmsManager
        implements ExceptionListener, ReconnectListener
{
    /**
     * Log manager.
     */

    static Logger log = Logger.getLogger(JmsManager.class);

    /**
     * Connection status.
     */

    protected volatile boolean connected = false;

    /**
     * Connection status listener.
     */

    protected ConnectionStatusListener connectionStatusListener = null;

    /**
     * Default to localhost
     */

    public static String defaultJMSServer = "localhost";
    public static int defaultJMSPort = 4002;

    /**
     * Copied from the static defaults when the instance is built, so changing the static fields
     * later only affects managers created afterwards.
     */
    protected String jmsServer = defaultJMSServer;
    protected int jmsPort =defaultJMSPort;

    /**
     * Connection to JMS.
     */

    protected TopicConnection topicConnection;
    protected TopicConfig topicCfg;

    protected TopicSession topicMessageReceiverSession;
    protected TopicSession topicMessagePublisherSession;

    /**
     * Pairs the receiver and publisher session requests, so neither side connects until both have
     * asked.
     */
    protected CyclicBarrier cyclicBarrier;

    protected Topic trackerTopic;

    /**
     * Constructor for JMS manager using non-default server details.
     *
     * @param jmsServer JMS server name
     * @param jmsPort JMS server port
     */

    protected JmsManager(String jmsServer, int jmsPort)
    {
        this.cyclicBarrier = new CyclicBarrier(2);

        // A null server or a port of -1 keeps the default; for example (null, 5000) gives
        // localhost on port 5000.
        if (jmsServer != null)
            this.jmsServer = jmsServer;
        if (jmsPort != -1)
            this.jmsPort = jmsPort;
    }

    protected JmsManager()
    {
        this(null, -1);
    }

    public static JmsManager getPrivateInstance(String jmsServer, int jmsPort)
    {
        return new JmsManager(jmsServer, jmsPort);
    }

    public static JmsManager getPrivateInstance()
    {
        return new JmsManager();
    }

    /**
     * The shared instance is built with the default server and port when the class loads. Each
     * private instance has its own barrier, connection and state.
     */
    protected static JmsManager theInstance = new JmsManager();
    protected static String trackerTopicName = "TrackerTopic";


    /**
     * Return the JMS manager
     *
     * @return the JMS manager
     */

    public static JmsManager
    getInstance()
    {
        return theInstance;
    }

    /**
     * Is a JMS connection available?
     */

    public boolean
    isConnected()
    {
        return this.connected;
    }

    /**
     * Set connection state.
     *
     * @param state true if connected.
     */

    protected void
    setConnected(boolean state)
    {
        // The flag is set before the listener is told, so a listener that calls isConnected sees
        // the new state. From connect or tearDown the listener runs while this object's monitor is
        // held.
        this.connected = state;
        if (this.connectionStatusListener != null)
            this.connectionStatusListener.connectionStatusChange(state);
    }

    /**
     * Register connection status change listener.
     *
     * @param listener listener to inform on connection status changes
     */

    public void setConnectionStatusListener(ConnectionStatusListener listener)
    {
        this.connectionStatusListener = listener;
    }

    /**
     * Connect to JMS server.
     */

    synchronized protected void
    connect()
    {
        // The second caller of a pair returns here and reuses the sessions the first caller
        // created.
        if (connected)
            return;

        // An await that failed earlier leaves the barrier broken, and every later await would then
        // throw at once, so it is reset before connecting.
        if (cyclicBarrier.isBroken())
            cyclicBarrier.reset();

        // Retries once a second until connected or interrupted, and holds the monitor throughout,
        // so tearDown and other connect calls wait for it.
        while (true) {
            try {
                    JMSCluster jms = JMSCluster.getInstance();
                    this.topicCfg = jms.getTopicConfig(JmsManager.trackerTopicName);
                    // The connection belongs to the cluster's topic config, which is why tearDown
                    // invalidates the config instead of closing the connection itself.
                    this.topicConnection = topicCfg.connection;
                    this.topicConnection.setExceptionListener(this);
                    ((SwiftMQConnection)this.topicConnection).addReconnectListener(this);

                    this.topicMessageReceiverSession = topicConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
                    this.topicMessagePublisherSession = topicConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);

                    this.trackerTopic = topicMessageReceiverSession.createTopic(JmsManager.trackerTopicName);

                    // Connected is set only after the sessions and the topic exist and delivery
                    // has started, so isConnected never reports true for a setup that is only
                    // partly done.
                    this.topicConnection.start();
                    setConnected(true);
                    break;

            } catch (JMSException je) {
                if (log.isDebugEnabled()) {
                    log.debug("JMSException when connecting to JMS server: " + je, je);
                    Exception e = je.getLinkedException();
                    if (e != null)
                        log.debug("Caused by: " + e, e);
                }
            } catch (Exception e) {
                if (log.isDebugEnabled())
                    log.debug("Unable to connect to JMS server: " + e, e);
            }

            // Sessions made by the failed round are closed, so the next round does not leak them.
            try {
                if (topicMessageReceiverSession != null)
                    topicMessageReceiverSession.close();
            } catch (Exception e) { }
            try {
                if (topicMessagePublisherSession != null)
                    topicMessagePublisherSession.close();
            } catch (Exception e) { }
            this.topicMessageReceiverSession = null;
            this.topicMessagePublisherSession = null;

            try {
                Thread.sleep(1000);
            } catch (InterruptedException ie) {
                // The interrupt status is restored for the caller. The return leaves connected
                // false and both session fields null, so the session getters hand back null.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Get a TopicSession for message receiving.
     *
     * @return a TopicSession.
     */

    public TopicSession
    getMessageReceiverSession()
    {
        try {
            // Blocks until the other getter also waits. If the wait fails, for example through
            // interruption, the barrier is reset so a later pair can meet, and null tells the
            // caller no session is available.
            cyclicBarrier.await();
        } catch (Exception e) {
            log.debug("getMessageReceiverSession barrier failed: " + e, e);
            if (cyclicBarrier.isBroken())
                cyclicBarrier.reset();
            return null;
        }
        // May block for a long time, since connect retries once a second while it holds the
        // monitor.
        this.connect();
        return topicMessageReceiverSession;
    }

    /**
     * Get a TopicSession for message publishing.
     *
     * @return a TopicSession
     */

    public TopicSession
    getMessagePublisherSession()
    {
        try {
            cyclicBarrier.await();
        } catch (Exception e) {
            log.debug("getMessagePublisherSession barrier failed: " + e, e);
            if (cyclicBarrier.isBroken())
                cyclicBarrier.reset();
            return null;
        }
        this.connect();
        return topicMessagePublisherSession;
    }

    public Topic
    getTrackerTopic()
    {
        // Null until the first successful connect. tearDown does not clear it, so after that it
        // refers to the topic from the last connection.
        return this.trackerTopic;
    }


    @Override
    public void onException(JMSException e)
    {
        if (log.isDebugEnabled())
            log.debug("JMS Connection failed: " + e);
        if (log.isTraceEnabled())
            log.trace("JMS Connection failed: " + e, e);
        // Runs on the JMS provider's thread. Because tearDown is synchronized, it waits for any
        // connect that is in progress.
        this.tearDown();
    }

    /**
     * Handler for reconnects.
     */

    public void reconnected(String host, int port)
    {
        log.info("JMS reconnected to: " + NetworkAddressUtil.buildSocketAddressString(host, port));
    }

    /**
     * Close and release connection. The cleanup is best effort.
     */

    synchronized public void tearDown()
    {
        // Does nothing unless connected, so repeated calls and calls made before any connect are
        // harmless. The flag drops before cleanup starts, and each step has its own try so a
        // failure doesn't skip the steps after it.
        if (connected) {
            setConnected(false);
            try {
                if (topicConnection != null)
                    topicConnection.stop();
            } catch (Exception e) {
                log.trace("Problem stopping topic connection: " + e, e);
            }
            try {
                if (topicConnection != null)
                    this.topicConnection.setExceptionListener(null);
            } catch (Exception e) {
                log.trace("Problem resetting exception listener: " + e, e);
            }
            try {
                if (topicMessageReceiverSession != null) {
                    topicMessageReceiverSession.close();
                    this.topicMessageReceiverSession = null;
                }
            } catch (Exception e) {
                log.trace("Problem closing receiver session: " + e, e);
            }
            try {
                if (topicMessagePublisherSession != null) {
                    topicMessagePublisherSession.close();
                    this.topicMessagePublisherSession = null;
                }
            } catch (Exception e) {
                log.trace("Problem closing publisher session: " + e, e);
            }
            try {
                if (topicCfg != null) {
                    JMSCluster jms = JMSCluster.getInstance();
                    // Invalidates the topic config in the cluster. Clearing both fields makes the
                    // next connect fetch a new config and connection.
                    jms.invalTopicConfig(topicCfg);
                    topicCfg = null;
                    topicConnection = null;
                }
            } catch (Exception e) {
                log.trace("Problem closing topic config: " + e, e);
            }
        }
    }

    public String getJmsServer() {
        return jmsServer;
    }

    public int getJmsPort() {
        return jmsPort;
    }

}
