package com.vmware.vdi.linkedmode.vipa;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.linkedmode.ILinkedModeServerUtils;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.data.ITopologyManager;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.security.LinkedModeCertificateGeneration;
import com.vmware.vdi.linkedmode.vipa.messages.VipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.lmv.natter.executor.BoundedThreadExecutor;
import com.vmware.vdi.lmv.natter.natter.NatterMessage;
import com.vmware.vdi.lmv.natter.natter.NatterServer;
import com.vmware.vdi.lmv.natter.natter.SSLEngineFactory;
import com.vmware.vdi.logger.Logger;

import io.netty.channel.ChannelException;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * This class implements a singleton interface to the VIPA Server.
 */
public class VipaServer implements IVipaServer, NatterServer.NatterMessageProcessor {

    private static final Logger logger = Logger.getLogger(VipaServer.class);

    protected static IVipaServer instance = null;

    private volatile NatterServer server = null;
    private IVipaConnectionManager connectionManager = null;
    protected URL url = null;
    private volatile boolean started = false;
    private ILinkedModeUtils utils = null;
    private ILinkedModeServerUtils serverUtils = null;
    private BoundedThreadExecutor fastExecutor = null;
    private BoundedThreadExecutor slowExecutor = null;
    private volatile boolean slowOverloaded = false;
    private volatile boolean fastOverloaded = false;

    /**
     * This method returns the singleton instance of the VIPA server.
     *
     * @return The singleton instance of the VIPA server.
     */
    public static IVipaServer getInstance() {
        // Unlocked fast path. Creation goes through the synchronized makeInstance, which checks
        // again.
        if (null != instance) {
            return instance;
        }

        makeInstance();

        return instance;
    }

    /**
     * This method constructs the VIPA server instance.
     */
    protected synchronized static void makeInstance() {
        // Rechecked under the class lock so that racing first callers create only one instance.
        if (null != instance) {
            return;
        }
        instance = new VipaServer();
    }

    /**
     * The singleton instance is created through makeInstance().
     */
    private VipaServer() {
    }

    /**
     * This constructor allows subclasses to create instances directly.
     * 
     * @param url the linked mode server to host the vipa server on.
     */
    @Deprecated
    protected VipaServer(URL url) {
        // url is set here, but startup still replaces it by calling getConfiguration.
        this.url = url;
    }

    /**
     * This method initializes the Vipa server with the necessary utilities.
     *
     * @param utils the linked mode utilities.
     * @param serverUtils the linked mode server utilities.
     */
    @Override
    public synchronized void initialize(ILinkedModeUtils utils,
            ILinkedModeServerUtils serverUtils) {
        // Either argument may be replaced by a later call. startup reads utils when it runs.
        this.utils = utils;
        this.serverUtils = serverUtils;
    }

    /**
     * This method stops the VIPA server.
     */
    @Override
    public void stop() {

        if (logger.isDebugEnabled()) {
            logger.debug("LMV: Stopping VIPA server");
        }

        // Stopping a server that never started is a no-op apart from the debug line above.
        if (!started) {
            return;
        }

        // Synchronize getting the data structures
        BoundedThreadExecutor localFastExecutor = null;
        BoundedThreadExecutor localSlowExecutor = null;
        IVipaConnectionManager localConnectionManager = null;
        // The state is swapped out under the lock and shut down after it is released, so the waits
        // of up to 30000 per pool never hold the monitor that startup and initialize need. Only
        // the caller that still finds a server clears started. A concurrent second stop gets nulls
        // and does nothing.
        synchronized (this) {
            if (server != null) {
                server.shutdown();
                started = false;
                server = null;
                localFastExecutor = fastExecutor;
                localSlowExecutor = slowExecutor;
                fastExecutor = null;
                slowExecutor = null;
                localConnectionManager = connectionManager;
                connectionManager = null;
            }
        }

        shutdown(localConnectionManager, localFastExecutor, localSlowExecutor);
    }

    private void shutdown(IVipaConnectionManager localConnectionManager,
                          BoundedThreadExecutor localFastExecutor, BoundedThreadExecutor localSlowExecutor) {
        // Stop connection manager before the message handling threads
        try {
            if (null != localConnectionManager) {
                localConnectionManager.shutdown();
            }
        } catch (Exception e) {
            logger.warn("LMV: Problem shutting down VIPA connection manager: " + e);
            logger.debug("Stack", e);
        }

        // Stop Vipa server message handling threads
        try {
            if (null != localFastExecutor) {
                localFastExecutor.shutdown(30000L);
            }
        } catch (Exception e) {
            logger.warn("LMV: Problem shutting down VIPA server fast thread pools: " + e);
            logger.debug("Stack", e);
        }

        try {
            if (null != localSlowExecutor) {
                localSlowExecutor.shutdown(30000L);
            }
        } catch (Exception e) {
            logger.warn("LMV: Problem shutting down VIPA server slow thread pools: " + e);
            logger.debug("Stack", e);
        }
    }

    /**
     * This method starts the VIPA server.  Note that the vipa connection manager
     * may be null at this point.
     */
    @Override
    public void startup() {
        startup(null);
    }

    /**
     * This method starts the Vipa Server.
     *
     * @param connection (may be null) optional connection manager
     */
    @Override
    public void startup(IVipaConnectionManager connection) {

        startup(LinkedModeDataUtil.GlobalPropertiesUtil.getVipaServerMaxFastThreads(),
            LinkedModeDataUtil.GlobalPropertiesUtil.getVipaServerMaxFastQueueSize(),
            LinkedModeDataUtil.GlobalPropertiesUtil.getVipaServerMaxSlowThreads(),
            LinkedModeDataUtil.GlobalPropertiesUtil.getVipaServerMaxSlowQueueSize(),
            connection);
    }

    /**
     * This method starts the VIPA server with the default connection manager.
     * 
     * @param maxFastThreads The maximum number of fast handling threads.
     * @param maxFastQueueSize The maximum queue size of fast handling threads.
     * @param maxSlowThreads The maximum number of slow handling threads.
     * @param maxSlowQueueSize The maximum queue size of slow handling threads.
     */
    public void startup(int maxFastThreads, int maxFastQueueSize, int maxSlowThreads,
            int maxSlowQueueSize) {
        startup(maxFastThreads, maxFastQueueSize, maxSlowThreads, maxSlowQueueSize, null);
    }

    /**
     * Start the VIPA server.
     *
     * @param maxFastThreads The maximum number of threads for handling fast messages.
     * @param maxFastQueueSize The maximum queue size for handling fast messages.
     * @param maxSlowThreads The maximum number of threads for handling slow messages.
     * @param maxSlowQueueSize The maximum queue size for handling slow messages.
     * @param connection (optional, may be null) connection manager; a default one is created if null
     */
    public void startup(int maxFastThreads, int maxFastQueueSize,
            int maxSlowThreads, int maxSlowQueueSize, IVipaConnectionManager connection) {

        if (logger.isDebugEnabled()) {
            logger.debug("LMV: VIPA server using maxFastThreads=" + maxFastThreads
                         + ", maxFastQueueSize=" + maxFastQueueSize
                         + ", maxSlowThreads=" + maxSlowThreads
                         + ", maxSlowQueueSize=" + maxSlowQueueSize);
         }

        logger.debug("LMV: VipaServer startup");

        // This is a quick unlocked check. The authoritative check is repeated inside the
        // synchronized block below.
        if (started) {
            logger.debug("LMV: VipaServer already started");
            return;
        }

        // initialize must have been called first. Without utils the default connection manager
        // could not be built.
        if (null == utils) {
            logger.error("LMV: VIPA server not initialized");
            return;
        }

        // Make sure that we can read configuration
        try {
            // This sets url, and getPort, getProtocol and getHost all read from it. If it throws,
            // startup returns before any pool or listener is created.
            getConfiguration();
        } catch (Exception e) {
            logger.error("LMV: Invalid VIPA server configuration URL");
            return;
        }

        if ((-1 == getPort()) || StringUtils.isEmpty(getProtocol())) {
           logger.error("LMV: Invalid VIPA server configuration");
           return;
        }

        // Make sure that only one thread in this instance is handling
        // startup from this point on
        synchronized (this) {
            // And that another thread didn't already finish startup
            if (started) {
                return;
            }

            fastExecutor = new BoundedThreadExecutor(maxFastThreads, maxFastQueueSize,
                               "VipaServerFastThreadPool");
            slowExecutor = new BoundedThreadExecutor(maxSlowThreads, maxSlowQueueSize,
                               "VipaServerSlowThreadPool");

            // A caller-supplied manager is used as given. Otherwise a default one is built from
            // utils.
            connectionManager = (null == connection) ?
                                 new VipaConnectionManager(utils) :
                                 connection;

            // Prepare to bring up HTTPS server
            LinkedModeCertificateGeneration.prepareToStartServer();

            // Create ILMV socket listener instance
            InetSocketAddress bindSockAddress = new InetSocketAddress(getPort());

            server = new NatterServer(bindSockAddress, this,
                                          getNatterConnectionSSLAdapter(), getVipaSSLEngineFactory());

            // Apply the configured max message size
            server.setMaxMessageSize(LinkedModeDataUtil.GlobalPropertiesUtil.getVipaServerMaxMessageSize());

            try {
                int listeningPort = server.startup();

                // This URL is sent out to linked mode pods.  It must be a port that
                // we're listening on or communication with other pods will break.
                if (listeningPort != getPort()) {
                    logger.error("LMV: Vipa server listening on port " + listeningPort
                                 + "but other pods expect to find it listening on port "
                                 + getPort() + ". Stopping Vipa server.");
                    server.shutdown();
                    server = null;
                    return;
                }
                // started becomes true only after the bound port is confirmed to match the
                // configured one. On any failure it stays false, so a later startup can try again.
                started = true;

                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: Vipa server listening on port: " + listeningPort);
                }
            } catch (UnknownHostException e) {
                logger.error("LMV: Error starting Vipa server: " + e.getMessage());
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: Error starting Vipa server: " + e.getMessage(), e);
                }
                // Clearing server on failure keeps stop from trying to shut down a listener that
                // never started.
                server = null;
            } catch (ChannelException e) {
                logger.error("LMV: Error starting Vipa server: " + e.getMessage());
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: Error starting Vipa server: " + e.getMessage(), e);
                }
                server = null;
            } finally {
                // On any failure the pools and connection manager made above are shut down, so a
                // later startup creates new ones without leaking these.
                if (!started) {
                    shutdown(connectionManager, fastExecutor, slowExecutor);
                    connectionManager = null;
                    fastExecutor = null;
                    slowExecutor = null;
                }
            }
        }
    }

    /**
     * This allows subclasses to override the connection SSL adapter.
     *
     * @return NatterConnectionSSLAdapter instance
     */
    protected NatterServer.NatterConnectionSSLAdapter getNatterConnectionSSLAdapter() {
       return VipaSSLUtilities.getNatterConnectionSSLAdapter();
    }

    /**
     * This allows subclasses to override the SSL engine factory.
     *
     * @return SSLEngineFactory instance
     */
    protected SSLEngineFactory getVipaSSLEngineFactory() {
       return VipaSSLEngineFactory.getInstance();
    }

    /**
     * Implement the NatterMessageProcessor interface to process Vipa messages.
     *
     * @param message the incoming natter message to be processed.
     * @param future the reponse future to allow the results to be responded to this message.
     * @param auth (optional) authentication of the connection (may be null)
     */
    public void processNatterMessage(final NatterMessage message,
            final NatterServer.NatterResponseFuture future, final Object auth) {

        // Check to see if the message is long running.  Long running messages
        // are put into a separate thread pool to prevent them from consuming
        // all the threads.
        boolean slow = VipaRequest.isMessageLongRunning(message);
        boolean submitted = false;
        // Long-running messages go to the slow pool and all others to the fast pool, so a burst of
        // slow requests cannot use up the threads that quick requests need.
        BoundedThreadExecutor localExecutor = slow ? slowExecutor : fastExecutor;

        Runnable task = new Runnable() {

            public void run() {
                handleNatterMessage(message, future, auth);
            }
        };
        try {
            // A false return means the bounded queue is full. The caller then gets an Overloaded
            // reply instead of waiting. An IllegalStateException is handled separately as a closed
            // executor.
            submitted = localExecutor.asyncExecute(task);
        } catch (IllegalStateException e) {
            // If the executor closed on us, we return an error message
            logger.error("LMV: Error trying to add message to queue:" +
                    e.getMessage());
            // The executor can be closed by a concurrent stop. The sender then gets an
            // InvalidState error reply instead of no reply.
            future.respond(makeErrorMessage(message.getHeaders().get("cid"),
                              "InvalidState", e.getMessage()));
            return;
        }

        // The overload state is updated after every submission, accepted or not, so the flags
        // follow the latest result for each queue.
        updateOverloadState(submitted, slow);

        if (!submitted) {
            String messageType = message.getHeaders().get("type");
            logger.warn("LMV: " + messageType + " message rejected due to overloading");

            // Send error response
            future.respond(makeErrorMessage(message.getHeaders().get("cid"),
                    "Overloaded", "VIPA server is overloaded"));
        }
    }

    /**
     * This method handles an incoming message.
     * 
     * @param message the NatterMessage to process.
     * @param future the response future to reply with.
     * @param auth the authentication token.
     */
    void handleNatterMessage(NatterMessage message, NatterServer.NatterResponseFuture future,
                                 Object auth) {
        try {
            // Parse incoming request
            String correlationId = message.getHeaders().get("cid");

            if (logger.isTraceEnabled()) {
                String messageType = message.getHeaders().get("type");
                logger.trace("processMessage: type=" + messageType + ", cid="
                        + correlationId +  ", auth=" + auth);
            }

            VipaReply reply = VipaRequest
                .parseNatterMessage(message)
                .processMessage(this);

            // When the processor still needs answers from other pods, the future is handed to
            // VipaClient, which answers it later. Responding here as well would answer the request
            // twice.
            if (reply.hasOutstandingRequests()) {
                // The processor is not ready to reply.
                // It wants us to make some more Natter requests
                new VipaClient().makeAsyncNatterRequest(reply, future, correlationId);
            } else {
                // Respond. The processor is done
                NatterMessage returnMessage = reply.toNatterMessage();
                // The reply carries the request's cid so the remote side can match it to the
                // request. The same is done for the error replies in processNatterMessage.
                returnMessage.getHeaders().put("cid", correlationId);
                future.respond(returnMessage);
            }
        } catch (VipaException e) {
            // A VipaException here means the message could not be turned into a known request, so
            // the future is failed instead of answered.
            String messageType = message.getHeaders().get("type");
            logger.error("LMV: Unable to parse incoming VIPA message type: " +
                    messageType);
            future.fail(e);
        } catch (Exception e) {
            logger.error("LMV: Error processing message: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Error processing message: " + e, e);
            }
            future.fail(e);
        }
    }

    /**
     * This method retrieves the Vipa Server configuration.
     *
     * @throws Exception if the configuration is invalid.
     */
    protected void getConfiguration() throws Exception {

        logger.debug("LMV: getConfiguration");
        // A fresh TopologyManager is built on each call, so the current pod endpoint is read again
        // every time.
        TopologyManager topologyManager = new TopologyManager();
        PodEndpoint currentPodEndpoint = topologyManager.getCurrentPodEndpoint();

        if (currentPodEndpoint != null) {
            try {
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: VipaServer configuration URL: "
                            + currentPodEndpoint.getURL());
                }

                url = new URL(currentPodEndpoint.getURL());
            } catch (MalformedURLException e) {
                // url is cleared so getPort returns -1 and getProtocol returns null after a failed
                // read.
                url = null;
                throw new Exception("LMV: Invalid VIPA Server configuration");
            }
        } else {
            throw new Exception("LMV: Invalid Pod Endpoint configuration");
        }
    }

    /**
     * This method returns the host that the Vipa server is listening on.
     *
     * @return the host
     */
    private String getHost() {
        return (null != url) ? NetworkAddressUtil.getHostStringFromURL(url) : null;
    }

    /**
     * This method returns the port that the Vipa server is listening on.
     *
     * @return the port
     */
    private int getPort() {
        return (null != url) ? url.getPort() : -1;
    }

    private String getProtocol() {
        return (null != url) ? url.getProtocol() : null;
    }

    public ILinkedModeUtils getUtils() {
        return utils;
    }

    public ILinkedModeServerUtils getServerUtils() {
        return serverUtils;
    }

    public IVipaConnectionManager getConnectionManager() {
        return connectionManager;
    }

    /**
     * Each call returns a new TopologyManager, not a shared one.
     */
    public ITopologyManager getTopologyManager() {
        return new TopologyManager();
    }

    public VipaHttpServletRequest getServletRequest(String contextId, String userId,
            String locale) {

        // Before configuration is read, protocol and host are null and port is -1.
        VipaHttpServletRequest request = new VipaHttpServletRequest(
            getProtocol(), getHost(), getPort());

        if (null != locale) {
            // The locale is a language tag such as "en-US", which gives the Java locale en_US.
            Locale javaLocale = Locale.forLanguageTag(locale);
            request.getSession().setAttribute("locale", javaLocale);
        }
        // The context is registered under contextId so later handling can find it by that id.
        getServerUtils().createAndRegisterContext(contextId, request, userId);
        return request;
    }

    public VipaHttpServletRequest getServletRequest(String contextId, String user,
            String domain, Set<String> roles, String csrfToken, String locale) {

        VipaHttpServletRequest request = new VipaHttpServletRequest(
                getProtocol(), getHost(), getPort());

        if (null != locale) {
            Locale javaLocale = Locale.forLanguageTag(locale);
            request.getSession().setAttribute("locale", javaLocale);
        }
        getServerUtils().createAndRegisterContext(contextId, user, domain,
                roles, request, csrfToken);
        return request;
    }

    /**
     * No context is registered for this request, unlike the getServletRequest variants.
     */
    public VipaHttpServletRequest getTrustedRequest() {
        return new VipaHttpServletRequest(getProtocol(), getHost(), getPort());
    }

    public boolean isServerStarted() {
        return started;
    }

    /**
     * This method creates a NatterMessage based on the input faultID and
     * fault messages. This fault will be sent back to the client. The route 
     * ID from the client is maintained by inserting it as the cid header.
     *
     * @param correlationId the route id of the client
     * @param faultId the id of the error that occurred
     * @param faultMessage the error message to set on the error
     * @return a NatterMessage representing the error
     */
    public NatterMessage makeErrorMessage(String correlationId, String faultId, String faultMessage) {
        
        // Error replies always use this shape: type ErrorResponse and cid in the headers, faultId
        // and faultMessage in the body. A null correlationId is stored as null.
        Map<String, String> headers = new HashMap<String, String>();
        Map<String, String> body = new HashMap<String, String>();
        headers.put("type", "ErrorResponse");
        headers.put("cid", correlationId);
        body.put("faultId", faultId);
        body.put("faultMessage", faultMessage);

        return new NatterMessage(headers, body);
    }

    /**
     * This method updates the overload state of the VIPA server.
     * 
     * @param submitted set to true unless the message was rejected.
     * @param slow true if the message is long running.
     */
    private synchronized void updateOverloadState(boolean submitted,
                                                      boolean slow) {

        // Log state change
        if (submitted) {
            // The flags change only on a transition, so each queue logs one info line when it
            // becomes overloaded and one when it recovers, not one line per message. The method is
            // synchronized so the check and the set happen together.
            if (slowOverloaded && slow) {
                logger.info("LMV: VIPA server slow queue no longer overloaded.");
                slowOverloaded = false;
            } else if (fastOverloaded && !slow) {
               logger.info("LMV: VIPA server fast queue no longer overloaded.");
               fastOverloaded = false;
            }
        } else {
            if (!slowOverloaded && slow) {
                logger.info("LMV: VIPA server slow queue overloaded.");
                slowOverloaded = true;
            } else if (!fastOverloaded && !slow) {
                logger.info("LMV: VIPA server fast queue overloaded.");
                fastOverloaded = true;
            }
        }
    }
}
