package com.vmware.vdi.agent.messageserver;

import com.swiftmq.jms.SwiftMQConnectionFactory;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.swiftmq.FileBasedSSLSocketFactory;
import com.vmware.vdi.ssl.CertificateManager;
import com.vmware.vdi.ssl.CertificateManagerException;
import com.vmware.vdi.ssl.CertificateManagerUnavailableException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;

/**
 * JmsManager manages the agent's JMS connection to a connection broker, with failover between the
 * configured brokers and automatic reconnection.
 * <p/>
 * The JmsManager instance acts as a supervisor for one or more JmsConnectionUser instances, which
 * consume/publish to JMS Topics over its connection. They are set up and made ready after each
 * successful connect, and torn down with tearDown.
 */
public class JmsManager implements JmsConnectionManager, ExceptionListener {


    /**
     * Package-visible so ReconnectTask can log through it.
     */
    static final Logger logger = Logger.getLogger(JmsManager.class);

    /** Current connection state */
    private boolean connected = false;

    /** We are currently busy reconnecting */
    boolean reconnectInProgress = false;

    /**
     * Active router in use
     */
    private String activeRouter;

    private TopicConnection connection;

    private final String id;
    
    /** List of connection User instances managed by this JMS session */
    private final List connectionUsers;
    
    /** Executor Service provided by main */
    private final ScheduledExecutorService executorService;
    
    /**
     * Package-visible because ReconnectTask reads it. After releaseMain it is null: connect then
     * throws "stopping", and any method that reads main needs it to be non-null.
     */
    Main main;


    private JmsManager(String id, Main main, ScheduledExecutorService svc) {
        this.main = main;
        // A null id becomes "agent". The id appears in log lines and in the reconnect thread name.
        this.id = (id != null) ? id : "agent";
        connectionUsers = new ArrayList();
        executorService = svc;
    }

    /**
     * Factory method for JmsManager
     * @param parentId id of this manager, "agent" if null
     * @param main the agent main instance
     * @param executorService executor used by the connection users
     * @return the new JmsManager
     */
    public static JmsManager createInstance(String parentId, Main main,
            ScheduledExecutorService executorService) {
        return new JmsManager(parentId, main, executorService);
    }
    
    /**
     * Allowing release of reference to main, to allow GC
     */
    public void releaseMain() {
        main = null;
    }

    
    /**
     * @return true if we are connected to message router
     */

    public boolean isConnected() {
        return connected;
    }

    /**
     * Mark the current connection status as connected or not
     *
     * @param status true if connected
     */
    public void setConnected(boolean status) {
        connected = status;
        // Every status change is passed on to main, so main must still be set.
        main.changeConnectedStatus(status);
    }

    protected final List getShuffledBrokers() {
        // The config list is copied before shuffling so it is not reordered. Each round tries the
        // brokers in a fresh random order.
        final List<String> shuffledBrokers = new ArrayList(getConfig().getBrokers());
        Collections.shuffle(shuffledBrokers);
        return shuffledBrokers;
    }
    /**
     * Attempts to connects to the JMS Broker using failover list
     * @throws IllegalStateException if we are shutting down and will stop trying to connect.
     */
    public synchronized void connect() throws IllegalStateException {
        // Already connected means there is nothing to do. Being synchronized, connect never
        // overlaps tearDown or another connect.
        if (isConnected()) {
            return;
        }
        
        if (main == null || main.areWeStopping()) {
            throw new IllegalStateException("stopping");
        }

        // Reporting across failed rounds: round 1 only logs a warning. Round 2 logs again and
        // publishes an error state built from its first failure, once. Later rounds report nothing
        // more.
        GuestInfoErrorState currentErrorState = null;
        boolean reportedFirstIssue = false;
        boolean reportedOngoingIssue = false;

        // Stays false for the first round and becomes true after the first failed round with
        // brokers. It is passed to each pairOverJms call.
        boolean firstAttempt = false;
        while(true) {          // retry until we connect or are stopping
            // Clears the connected flag and notifies main again at the start of every round.
            setConnected(false);
            List<String> shuffledBrokers = getShuffledBrokers();
            for (final String broker: shuffledBrokers) {
                // run this connect logic for each broker
                String remoteAddress = "";
                // Set before connecting so that getActiveRouter and the users' setup see this
                // broker.
                activeRouter = broker;
                logger.debug("Using connection broker " + activeRouter);
                setConnected(false);
                try {
                    // An UnknownHostException here skips straight to the next broker.
                    InetAddress[] ipAddresses = InetAddress.getAllByName(activeRouter);
                    final AgentJmsConfig config = getConfig();
                    final Identity identity = config.getIdentity();
                    final boolean isDaasAgent = config.isDaaSAgent();
                    // The simulated secure line trusts only the broker thumbprints set below.
                    FileBasedSSLSocketFactory.setDaaSAgent(isDaasAgent);

                    List<Thumbprint> thumbprints = fetchThumbprints(identity);

                    if( config.isDaaSAgent() ) {
                        storeThumbprints( thumbprints );
                    }

                    // Only the first resolved address is recorded. If resolution fails, the error
                    // state carries an empty remote address.
                    remoteAddress = ipAddresses[0].toString();
                    // With legacy pairing the map is secure (port 4002) even though secure is
                    // false.
                    Map properties = createJmsPropertiesMap(activeRouter, false,
                            config.isDaaSAgent(), config.isDaaSLegacyPairingMode());
                    TopicConnectionFactory cf = (TopicConnectionFactory) SwiftMQConnectionFactory
                            .create(properties);

                    // In legacy pairing mode, pair first and then connect with the agent identity
                    if( config.isDaaSAgent() && config.isDaaSLegacyPairingMode() ) {
                        // In legacy pairing, pairing comes first, then a single connection is made
                        // with the identity as the user name.
                        config.pairOverJms( main, connection, thumbprints, firstAttempt, activeRouter );

                        FileBasedSSLSocketFactory.setThumbprint(config.getBrokerSSLCertificateThumbprint());
                        connection = cf.createTopicConnection(identity.toString(), null);
                        connection.setExceptionListener(this);
                        connection.start();
                        if ( logger.isDebugEnabled() ) {
                            logger.debug("using port 4002 for DaaS");
                        }
                    }

                    // otherwize setup the agent
                    else {
                        // First an anonymous plain connection is opened, which is used for pairing
                        // and for configuring message security.
                        connection = cf.createTopicConnection();
                        connection.setExceptionListener(this);
                        connection.start();

                        if ( logger.isDebugEnabled() ) {
                            logger.debug("username for swiftmq connection is: " + identity.toString());
                        }

                        AgentMessageSecurityHandler msgHandler = main.getAgentMessageSecurityHandler();
                        config.pairOverJms( main, connection, thumbprints, firstAttempt, activeRouter );

                        config.configureMessageSecurity( msgHandler );

                        String thumbprintProp = config.getBrokerSSLCertificateThumbprint();
                        // reconnect using the secure line
                        if( thumbprintProp != null && ! thumbprintProp.trim().isEmpty() ) {
                            if ( logger.isDebugEnabled() ) {
                                logger.debug("Re-connecting using secure port 4002");
                            }

                            // stop connection
                            connection.stop();
                            connection.setExceptionListener(null);
                            connection.close();
                            connection = null;

                            // secure socket
                            FileBasedSSLSocketFactory.setThumbprint(thumbprintProp);
                            properties = createJmsPropertiesMap(activeRouter, true, config.isDaaSAgent(), config.isDaaSLegacyPairingMode());
                            cf = (TopicConnectionFactory) SwiftMQConnectionFactory
                                    .create(properties);

                            //restart connection
                            connection = cf.createTopicConnection(identity.toString(), null);
                            connection.setExceptionListener(this);
                            connection.start();

                        }
                        else {
                            if ( logger.isDebugEnabled() ) {
                                logger.debug("using port 4001");
                            }
                        }
                    }                    
                    // Everything is off and running: connected and managed
                    setupConnectionUsers();
                    setConnected(true);
                    if(config.isManaged()) {
                        GuestInfoErrorState.setErrorState("OK", 0,
                                activeRouter, remoteAddress);
                    }
                    return;
                }
                catch (InterruptedException e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Interrupted while connecting to JMS server " + activeRouter, e);
                    }
                    // An interrupt only abandons this broker; the loop goes on to the next one.
                    tearDown(true);
                }
                catch (Exception e) {
                    if (logger.isDebugEnabled()) {
                        if (e instanceof UnknownHostException) {
                            logger.debug("Unable to resolve hostname for " + activeRouter);
                        }
                        else if (e instanceof JMSException) {
                            JMSException je = (JMSException) e;
                            if (je.getLinkedException() != null) {
                                logger.debug("Unable to connect to JMS server " + activeRouter,
                                        je.getLinkedException());
                            }
                            else {
                                logger.debug("Unable to connect to JMS server " + activeRouter, e);
                            }
                        }
                        else {
                            logger.debug("Unable to connect to JMS server " + activeRouter, e);
                        }
                    }
                    // No error state is built during the first round. From the second round on it
                    // keeps the first failure seen.
                    if (currentErrorState == null && reportedFirstIssue) {
                        currentErrorState = new GuestInfoErrorState(e.toString(),
                                -1, activeRouter,
                                remoteAddress);
                    }
                    // Forced, because connected is already false and a normal tearDown would
                    // return at once.
                    tearDown(true);
                }    // catch generic exception
                
                // Stopping is checked between brokers so shutdown does not wait for a whole round.
                if (main == null || main.areWeStopping()) {
                    break;    // got to break out of the main retry loop
                }
            }
            
            if (main == null || main.areWeStopping()) {
                throw new IllegalStateException("stopping");
            }
            // With an empty broker list there is no warning, no error state and firstAttempt stays
            // false. The loop only sleeps.
            if (!shuffledBrokers.isEmpty()) {
                if (!reportedOngoingIssue) {
                    logger.warn("Unable to connect to any listed host. The agent will continue to retry: "
                            + shuffledBrokers);
                    if (currentErrorState != null && reportedFirstIssue) {
                        currentErrorState.publish();
                        reportedOngoingIssue = true;
                    } else if (!reportedFirstIssue) {
                        logger.debug("Will not report initial error");
                        reportedFirstIssue = true;
                    }
                }
            }
            if (!shuffledBrokers.isEmpty()) {
                if ( firstAttempt == false ) {
                    logger.debug("Will attempt JMS Thumbprint exchange");
                    firstAttempt = true;
                }
            }

            // The pause between rounds is 15000 ms, that is 15 s.
            try {
                // wait 15 seconds until we try and connection again
                Thread.sleep(15000);
            }
            catch (InterruptedException e) {
                // An interrupt with no brokers configured is turned into an exception.
                if (shuffledBrokers.isEmpty()) {
                    throw new RuntimeException("No brokers defined");
                }
                // Otherwise the interrupt ends the loop. connect then returns without being
                // connected and without an exception.
                break;    // stop retrying when interrupted
            }
        }    // loop
    }

    /**
     * Stash thumbprints in agent config.
     *
     * @param thumbprintList the list of thumbprints to store.
     */
    private void storeThumbprints( List<Thumbprint> thumbprintList ) {

        // Joined with ";", for example two thumbprints A and B become "A;B". An empty list leaves
        // the config untouched.
        String thumbprints = null;
        for( Thumbprint t : thumbprintList ) {
            if( thumbprints == null ) {
                thumbprints = t.toString();
            }
            else {
                thumbprints = thumbprints + ";" + t.toString();
            }
        }

        if( thumbprints != null ) {
            getConfig().setAgentSSLCertificateThumbprint(thumbprints);
        }
    }

    /**
     * Helper method to fetch thumbprints from the certificate manager, retrying while it is
     * unavailable.
     *
     * @param identity
     *            the identity of this agent.
     *
     * @return the list of thumbprints for the certificates for this agent.
     *
     * @throws Exception
     *             when the certificate could not be created.
     */
    private List<Thumbprint> fetchThumbprints( Identity identity ) throws Exception {

        // Allows 10 retries 30 s apart, so 11 attempts and about 5 minutes of waiting before
        // giving up.
        int retry = 10;
        final CertificateManager certMgr = getConfig().getCertificateManager();

        // The loop also ends when main is released or stopping, and then the method throws
        // "stopping".
        while( main != null && ! main.areWeStopping() ) {
            try {
                return certMgr.getCertificateThumbprints(identity.toString(), true);
            } catch (CertificateManagerUnavailableException e) {
                if (retry > 0) {
                    retry--;
                    logger.error("Failed to create Certificate: " + e.getMessage());
                    if (logger.isDebugEnabled()) {
                        logger.debug("Failed to create Certificate" + e.getMessage()
                                + ". Sleeping before next attempt", e);
                    }
                    try {
                        Thread.sleep(30000L); // wait 30 sec before the next attempt
                    } catch (InterruptedException e1) {
                        // The interrupt flag is kept and retrying stops.
                        logger.debug("Interrupted");
                        Thread.currentThread().interrupt();
                        throw e1;
                    }
                } else {
                    logger.error("Failed to create Certificate" + e.getMessage());
                    if (logger.isDebugEnabled()) {
                        logger.debug("Failed to create Certificate" + e.getMessage(), e);
                    }
                    throw new Exception("Failed to create Certificate", e);
                }
            } catch (CertificateManagerException e) {
                logger.error("Failed to create Certificate" + e.getMessage());
                if (logger.isDebugEnabled()) {
                    logger.debug("Failed to create Certificate" + e.getMessage(), e);
                }
                throw new Exception("Failed to create Certificate", e);
            }
        }

        throw new IllegalStateException( "stopping" );
    }

    /**
     * Setup all our connection users
     * @throws JMSException
     */
    private void setupConnectionUsers() throws JMSException {
        // Users are created only on the first successful connect. Later reconnects reuse the same
        // instances and only set them up again.
        if (connectionUsers.isEmpty()) {
            // this is first time we have started, so let's create senders and receiver.
            connectionUsers.add(new EventPublishingManager(this));
            if (getConfig().isDaaSAgent()) {
                connectionUsers.add(new DaasMessageManager(this, main.getMessageHandler()));
                connectionUsers.add(new DaasMessageResponder(this));
                connectionUsers.add(new DaasPublishingManager(this));

                // Daas configuration monitor is only needed in legacy pairing mode
                if( getConfig().isDaaSLegacyPairingMode() ) {
                    connectionUsers.add(new DaasAgentConfigMonitor(this));
                }

                // Timing profiler publishing
                connectionUsers.add(new TimingProfilerPublishingManager(this)); // profiler
            }
            else {
                connectionUsers.add(new TopicMessageManager(this, main.getMessageHandler()));
                connectionUsers.add(new TopicMessageResponder(this));
                connectionUsers.add(new DesktopControlPublishingManager(this));
                connectionUsers.add(new AgentCertificateGeneration(this));
                // Timing profiler publishing
                connectionUsers.add(new TimingProfilerPublishingManager(this)); // profiler
                }

            // common to DaaS and AgentOnly
            connectionUsers.add(new AsyncSessionReporter(this, main.getReportGenerator()));
            connectionUsers.add(new CmsPublishingManager(this));
        }
        // Every user is set up before any is made ready, so no user runs while another still lacks
        // its session.
        for (Iterator i = connectionUsers.iterator(); i.hasNext(); ) {
            JmsConnectionUser next = (JmsConnectionUser) i.next();
            next.setup();
        }
        for (Iterator i = connectionUsers.iterator(); i.hasNext(); ) {
            JmsConnectionUser next = (JmsConnectionUser) i.next();
            next.setReady(true);
        }
    }

    /**
     * Helper method for connection.
     *
     * @param url
     *            the connection string to use.
     * @param secure
     *              if this connection should use a secure or insecure channel.
     * @param daas
     *            true if in the DaaS context, false otherwise
     * @param legacyPairing
     *            true if daas-legacy pairing mode, false otherwise
     *
     * @return the properties for the SwiftMQ connection factory.
     */
    public static Map createJmsPropertiesMap( final String url, final boolean secure, boolean daas, boolean legacyPairing ) {

        Map properties = new HashMap();

        // Only the plain, non-legacy case uses port 4001 without SSL. Every other combination uses
        // 4002 with an SSL socket factory.
        if ( ! secure && ! legacyPairing ) {
            properties.put("socketfactory", "com.swiftmq.net.PlainSocketFactory");
            properties.put("port", "4001");
        } else {
            // secure connections
            if( Main.isSimulated() ) { // used in the testing environment.
                properties.put("socketfactory", "com.vmware.vdi.messagesecurity.swiftmq.FileBasedSSLSocketFactory");
            }
            else if ( daas ) {
                properties.put("socketfactory", "com.vmware.vdi.agent.messageserver.DaasSSLSocketFactory");
            } else {
                properties.put("socketfactory", "com.vmware.vdi.agent.messageserver.AgentSSLSocketFactory");
            }
            properties.put("port", "4002");
        }
        properties.put("hostname", url);
        // HEARTBEAT: check connection. it regularly publish alive-check message.
        properties.put("keepaliveinterval", "20000");
        // Set Message TTL to 30 minutes
        properties.put("jms_ttl", "1800000");
        // Producer reply interval
        properties.put("smqp_producer_reply_interval", "2");
        // Small consumer cache and buffer sizes
        properties.put("smqp_consumer_cache_size", "2");
        properties.put("input_buffer_size", "4192");
        properties.put("output_buffer_size", "4192");
        return properties;
    }

    /**
     * The connection reports its failures here, which asks for a reconnect. The request is ignored
     * unless connected.
     */
    public void onException(JMSException e) {
        if (logger.isDebugEnabled()) {
            logger.debug("Exception in JmsManager-" + getId(), e);
        }
        needReconnect();
    }

    /**
     * Permanently turns off connection for JmsManager. To restart, call connect again.
     * @param force - whether we need to shut everything off and do the tear down again, even though we aren't connected.
     */
    public synchronized void tearDown(boolean force) {
        // Without force, a second call after the connection is already down does nothing.
        if (!force && !isConnected()) {
            return;
        }
        // Cleared first so that reconnect requests raised during teardown are ignored.
        setConnected(false);    // we are tearing down connection

        // All users are made not ready before any teardown, so for example queued events are
        // requeued rather than sent on a closing session.
        for (Iterator i = connectionUsers.iterator(); i.hasNext(); ) {
            JmsConnectionUser next = (JmsConnectionUser) i.next();
            if (next.isReady()) {    // we may be called multiple times if there is error while tearing down
                next.setReady(false);
            }
        }
        for (Iterator i = connectionUsers.iterator(); i.hasNext(); ) {
            JmsConnectionUser next = (JmsConnectionUser) i.next();
            // A failure in one user is logged and does not stop the teardown of the others.
            try {
                next.teardown();
            } catch (JMSException e) {
                logger.error("Exception while tearing down connection user: " + e.getMessage());
                logger.debug("Exception during teardown: " + e, e);
            }
        }

        // Close jms connection when tearing down.
        try {
            // Stop, listener removal and close each have their own try, so a failure in one still
            // lets the rest run.
            if (connection != null) {
                connection.stop();
            }
        } catch (Exception e) {
            logger.trace(e);
        }
        try {
            if (connection != null) {
                connection.setExceptionListener(null);
            }
        } catch (Exception e) {
            logger.trace(e);            
        }
        try {
            if (connection != null) {
                connection.close();
                connection = null;
            }
        } catch (Exception e) {
            logger.trace(e);
        }
    }
    
    /**
     * We will not use JmsManager anymore,
     * it's finished and ready to clean up anything
     * that needs closing
     */
    public synchronized void finished() {
        // Each user is finished even if an earlier one throws.
        for (Iterator i = connectionUsers.iterator(); i.hasNext(); ) {
            JmsConnectionUser next = (JmsConnectionUser) i.next();
            try {
                next.finished();
            } catch (JMSException e) {
                logger.error("Exception while finishing connection user: " + e.getMessage());
                logger.debug("Exception during finished: " + e, e);
            }
        }
    }

    @Override
    public TopicSession createTopicSession(boolean transacted, int acknowledgeMode)
            throws JMSException {
        // Only valid while a connection exists, that is between connect and tearDown.
        return connection.createTopicSession(transacted, acknowledgeMode);
    }

    @Override
    public Map getDestinationMap() {
        return main.requestMap;
    }

    @Override
    public Map getEncryptionMap() {
        return main.responseMap;
    }

    @Override
    public synchronized void needReconnect() {
        logger.debug("Reconnect request signalled");
        // Before the first successful connect, and during a teardown, requests are dropped.
        if (!isConnected()) {
            logger.debug("Reconnect request ignored, connection not yet complete");
            return;    // we never finished initial connection
        }
        if (reconnectInProgress) {
            logger.debug("Reconnect request ignored, already in progress");
            return;    // a reconnect is already running
        }
        // The flag is cleared by ReconnectTask when it ends, so at most one reconnect thread runs
        // at a time.
        reconnectInProgress = true;
        // The reconnect runs on its own thread because connect can loop and sleep for a long time.
        final ReconnectTask thread = new ReconnectTask(this, "ReconnectTask-" + getId());
        thread.start();
    }

    @Override
    public String getActiveRouter() {
        return activeRouter;
    }
    
    @Override
    public ScheduledExecutorService getExecutorService() {
        return executorService;
    }

    @Override
    public AgentMessageSecurityHandler getAgentMessageSecurityHandler() {
        return main.getAgentMessageSecurityHandler();
    }

    @Override
    public AgentJmsConfig getConfig() {
        return main.agentConfig;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void addHeadersToOutgoingMessage(final Message message) throws JMSException {
        // These headers are added in this order to every outgoing message.
        main.addAgentIdentityToMessage(message);
        main.addCapabilitiesToMessage(message);
        main.addSeqNoToMessage(message);
        main.addActiveConnectionBrokerToMessage(message);
    }

    /**
     * Get an instance of a connection user based on its exact class
     * @param type Connection User class to look for
     * @return JmsConnectionUser of the desired type, if it exists. Otherwise null.
     */
    @Override
    public Object getJmsConnectionUser(Class<?> type) {
        for (Iterator i = connectionUsers.iterator(); i.hasNext(); ) {
            JmsConnectionUser next = (JmsConnectionUser) i.next();
            // Exact class match only; a subclass of the type is not returned.
            if (next.getClass() == type) {
                return next;
            }
        }
        return null;
    }

    /**
     * Get a list of connection users based on class type.
     * Note that this will check subclasses.
     * If no connection user matches the type,
     *   a list with zero length will be returned.
     * @param type class to check again.
     * @return list of JmsConnectionUsers
     */
    @Override
    @SuppressWarnings({"rawTypes", "unchecked"})
    public List getJmsConnectionUsers(Class<?> type) {
        List response = new ArrayList();
        for (Iterator i = connectionUsers.iterator(); i.hasNext(); ) {
            JmsConnectionUser next = (JmsConnectionUser) i.next();
            // Unlike the single lookup, this also matches subclasses.
            if (type.isAssignableFrom(next.getClass())) {
                response.add(next);
            }
        }
        return response;
    }
}
