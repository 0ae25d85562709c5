/*
 * Runs the VIPA request server as a singleton that, once initialised and started, listens over TLS
 * through a NatterServer and processes request messages on two bounded thread pools. initialize
 * must come before startup, since startup returns without starting while linkedModeUtils is null.
 * startup reads the current pod endpoint URL, creates the pools and the connection manager,
 * ensures a certificate exists and listens on the URL's port. Each message goes to the slow pool
 * if VipaRequest marks it long-running, otherwise to the fast pool; rejections get an error reply
 * at once and set overload flags. A worker parses the request, builds a reply against this server
 * and either responds or hands outstanding requests to a VipaClient, and stop clears all this
 * state so startup can run again.
 */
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

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jboss.netty.channel.ChannelException;

public class VipaServer implements IVipaServer, NatterServer.NatterMessageProcessor {
   private static final Logger LOG = Logger.getLogger(VipaServer.class);

   // Singleton VIPA server instance
   protected static IVipaServer instance = null;

   // Private state
   private NatterServer natterServer = null;
   /**
    * Created in startup or supplied by its caller; set to null by stop and by a failed startup, so
    * getConnectionManager returns null while the server is not running.
    */
   private IVipaConnectionManager connectionManager = null;
   /**
    * Set by getConfiguration from the current pod endpoint; host, port and protocol are all read
    * from it and fall back to null or -1 while it is null.
    */
   protected URL url = null;
   /**
    * Set true only after NatterServer listens on the configured port. It is read without the lock
    * in stop, startup and isServerStarted, and checked again inside the lock in startup.
    */
   private boolean started = false;
   private ILinkedModeUtils linkedModeUtils = null;
   private ILinkedModeServerUtils linkedModeServerUtils = null;

   /**
    * The fast pool runs ordinary requests and the slow pool runs those VipaRequest marks
    * long-running, so long work queues apart from quick work.
    */
   private BoundedThreadExecutor fastExecutor = null;
   private BoundedThreadExecutor slowExecutor = null;
   /**
    * Set when a pool first rejects a task and cleared when it next accepts one; they only decide
    * when updateQueueState logs a change.
    */
   private volatile boolean slowQueueOverloaded = false;
   private volatile boolean fastQueueOverloaded = false;

   /**
    * Get (or create) the singleton instance of the VIPA server
    * @return the singleton instance
    */
   public static IVipaServer getInstance() {
      // Returns without locking once the instance exists; otherwise makeInstance creates it under
      // the class lock.
      if (null != instance) {
         return instance;
      }

      // Create singleton instance if not already done
      makeInstance();

      return instance;
   }

   /**
    * Create singleton instance
    */
   protected synchronized static void makeInstance() {
      // See if instance already exists
      if (null != instance) {
         // Checked again under the lock so two threads racing through getInstance still create
         // only one instance.
         return;
      }

      instance = new VipaServer();
   }

   private VipaServer() {
   }

   /**
    * Sets the URL directly; getConfiguration overwrites it when startup runs.
    */
   @Deprecated
   protected VipaServer(URL url) {
      this.url = url;
   }

   /**
    * Handle initialization specific to LMV
    * @see com.vmware.vdi.linkedmode.vipa.IVipaServer#initialize(com.vmware.vdi.linkedmode.ILinkedModeUtils, com.vmware.vdi.linkedmode.ILinkedModeServerUtils)
    */
   @Override
   public synchronized void initialize(ILinkedModeUtils linkedModeUtils, ILinkedModeServerUtils linkedModeServerUtils) {
      // startup needs these: a null linkedModeUtils makes it log an error and return without
      // starting.
      this.linkedModeUtils = linkedModeUtils;
      this.linkedModeServerUtils = linkedModeServerUtils;
   }

   /**
    * Stops the VIPA server and shuts down its connection manager and thread pools
    * @see com.vmware.vdi.linkedmode.vipa.IVipaServer#stop()
    */
   @Override
   public void stop() {
      LOG.debug("LMV: Stopping VIPA server");

      // A server that never started, or was already stopped, returns here without touching any
      // state.
      if (!started) {
         return;
      }

      BoundedThreadExecutor fastExecutorTemp = null;
      BoundedThreadExecutor slowExecutorTemp = null;
      IVipaConnectionManager vipaConnectionManager = null;

      // Fields are moved into locals and cleared under the lock, then the pool shutdowns, up to 30
      // seconds each, run outside it, so other synchronized methods do not wait on them.
      synchronized (this) {
         if (natterServer != null) {
            natterServer.shutdown();
            started = false;
            natterServer = null;
            fastExecutorTemp = fastExecutor;
            slowExecutorTemp = slowExecutor;
            fastExecutor = null;
            slowExecutor = null;
            vipaConnectionManager = connectionManager;
            connectionManager = null;
         }
      }
      //shutdown connection manager
      try {
         if (null != vipaConnectionManager) {
            vipaConnectionManager.shutdown();
         }
      } catch (Exception e) {
         LOG.warn("LMV: Problem shutting down VIPA connection manager: " + e);
         LOG.debug("Stack", e);
      }
      // A failure in one shutdown step is logged and does not skip the steps after it.
      try {
         if (null != fastExecutorTemp) {
            fastExecutorTemp.shutdown(30000L);
         }
      } catch (Exception e) {
         LOG.warn("LMV: Problem shutting down VIPA server fast thread pools: " + e);
         LOG.debug("Stack", e);
      }
      try {
         if (null != slowExecutorTemp) {
            slowExecutorTemp.shutdown(30000L);
         }
      } catch (Exception e) {
         LOG.warn("LMV: Problem shutting down VIPA server slow thread pools: " + e);
         LOG.debug("Stack", e);
      }
   }

   /**
    * Starts up the VIPA server if it is not started
    * @see com.vmware.vdi.linkedmode.vipa.IVipaServer#startup()
    */
   @Override
   public void startup() {
      // Uses pool sizes from the global properties and lets startup create its own connection
      // manager.
      startup(null);
   }

   public void startup(IVipaConnectionManager vipaConnectionManager) {

      final int maxFastThreads =
            LinkedModeDataUtil.GlobalPropertiesUtil.getVipaServerMaxFastThreads();
      final int maxFastQueueSize =
            LinkedModeDataUtil.GlobalPropertiesUtil.getVipaServerMaxFastQueueSize();
      final int maxSlowThreads =
            LinkedModeDataUtil.GlobalPropertiesUtil.getVipaServerMaxSlowThreads();
      final int maxSlowQueueSize =
            LinkedModeDataUtil.GlobalPropertiesUtil.getVipaServerMaxSlowQueueSize();

      startup(maxFastThreads,
              maxFastQueueSize,
              maxSlowThreads,
              maxSlowQueueSize,
              vipaConnectionManager);

   }

   /**
    * Starts up the VIPA server if it is not started
    * @see com.vmware.vdi.linkedmode.vipa.IVipaServer#startup()
    */
   public void startup(int maxFastThreads,
         int maxFastQueueSize,
         int maxSlowThreads,
         int maxSlowQueueSize) {
      startup(maxFastThreads,
              maxFastQueueSize,
              maxSlowThreads,
              maxSlowQueueSize,
              null);
   }

   /**
    * Does the actual start; every other startup overload ends here. A non-null
    * vipaConnectionManager replaces the default VipaConnectionManager.
    */
   public void startup(int maxFastThreads,
         int maxFastQueueSize,
         int maxSlowThreads,
         int maxSlowQueueSize,
         IVipaConnectionManager vipaConnectionManager) {

      if (LOG.isDebugEnabled()) {
         LOG.debug("LMV: VIPA server using maxFastThreads=" + maxFastThreads +
                   ", maxFastQueueSize=" + maxFastQueueSize +
                   ", maxSlowThreads=" + maxSlowThreads +
                   ", maxSlowQueueSize=" + maxSlowQueueSize);
      }

      LOG.debug("LMV: VipaServer startup");

      // Checked without the lock; the check is repeated inside the synchronized block below.
      if (started) {
         LOG.debug("LMV: VipaServer already started");
         return;
      }

      // Ensure server is initialized
      if (null == linkedModeUtils) {
         LOG.error("LMV: VIPA server not initialized");
         return;
      }

      // Ensure that we can get valid URL configuration
      try {
         // Any failure here, such as no current pod endpoint or a malformed URL, leaves the server
         // stopped.
         getConfiguration();
      } catch (Exception e) {
         LOG.error("LMV: Invalid VIPA server configuration URL");
         return;
      }

      // URL.getPort returns -1 when the URL names no port, so an endpoint URL written without an
      // explicit port is rejected here even though it parsed.
      if ((port() == -1) || StringUtils.isEmpty(protocol())) {
         LOG.error("LMV: Invalid VIPA server configuration");
         return;
      }

      // If server is already started / initialized already by another thread, don't do anything
      synchronized (this) {
         if (started) {
            return;
         }
         // Pools and connection manager are made before the server listens because
         // processNatterMessage and handleMessage use them as soon as messages arrive.
         fastExecutor = new BoundedThreadExecutor(maxFastThreads,
                                                  maxFastQueueSize, "VipaServerFastThreadPool");
         slowExecutor = new BoundedThreadExecutor(maxSlowThreads,
                                                  maxSlowQueueSize, "VipaServerSlowThreadPool");
         // Create connection manager
         connectionManager = (vipaConnectionManager == null ? new VipaConnectionManager(linkedModeUtils)
         : vipaConnectionManager);

         /*
          * Since VipaServer is only accessible via SSL, we ensure a certificate exists
          * before trying to start the server.
          */
         LinkedModeCertificateGeneration.prepareToStartServer();

         // Binds the port on all local addresses; only the port of the configured URL is used, not
         // its host.
         InetSocketAddress socketAddress = new InetSocketAddress(port());
         // Set up server; default threadpool not passed into NatterServer!
         natterServer = new NatterServer(socketAddress,
               this,
               getNatterConnectionSSLAdapter(),
               getVipaSSLEngineFactory());
         // Exceptions other than the two caught below pass to the caller, but the finally block
         // still shuts down the pools and the connection manager.
         try {
            // The returned port is the one actually bound and must equal the configured one, which
            // other pods connect to. Example: if the URL says 8443 and another port comes back,
            // the server is shut down and startup returns with started false.
            int port = natterServer.startup();
            // assert: endpoint has the specified port
            // assert: port != -1
            if (port != port()) {
               LOG.error("LMV: Vipa server listening on port " + port +
                         "but other pods expect to find it listening on port " + port() +
                         ". Stopping Vipa server.");
               natterServer.shutdown();
               natterServer = null;
               return;
            }
            // Set before returning so the finally block skips its cleanup.
            started = true;
            if (LOG.isDebugEnabled()) {
               LOG.debug("LMV: Vipa server listening on port: " + port);
            }
            return;
         } catch (UnknownHostException e) {
            LOG.error("LMV: Error starting Vipa server: " + e.getMessage());
            if (LOG.isDebugEnabled()) {
               LOG.debug("LMV: Error starting Vipa server: " + e.getMessage(), e);
            }
         } catch (ChannelException e) {
            LOG.error("LMV: Error starting Vipa server: " + e.getMessage());
            if (LOG.isDebugEnabled()) {
               LOG.debug("LMV: Error starting Vipa server: " + e.getMessage(), e);
            }
         } finally {
            // On any failure the pools and connection manager made above are shut down, so a
            // later startup call creates new ones without leaking these.
            if (!started) {
               // This also shuts down a connection manager that the caller passed in.
               try {
                  connectionManager.shutdown();
               } catch (Exception e) {
                  LOG.warn("LMV: Problem shutting down VIPA connection manager: " + e);
                  LOG.debug("Stack", e);
               }
               connectionManager = null;
               try {
                  fastExecutor.shutdown(30000L);
               } catch (Exception e) {
                  LOG.warn("LMV: Problem shutting down VIPA server fast thread pools: " + e);
                  LOG.debug("Stack", e);
               }
               fastExecutor = null;
               try {
                  slowExecutor.shutdown(30000L);
               } catch (Exception e) {
                  LOG.warn("LMV: Problem shutting down VIPA server slow thread pools: " + e);
                  LOG.debug("Stack", e);
               }
               slowExecutor = null;
            }
         }
         // started stays false, so a later startup call tries again.
         natterServer = null;
         return;
      }
   }

   /**
    * Overridable, so a subclass can hand the NatterServer a different adapter.
    */
   protected NatterServer.NatterConnectionSSLAdapter getNatterConnectionSSLAdapter() {
      return VipaSSLUtilities.getNatterConnectionSSLAdapter();
   }

   /**
    * Overridable, so a subclass can hand the NatterServer a different engine factory.
    */
   protected SSLEngineFactory getVipaSSLEngineFactory() {
      return VipaSSLEngineFactory.getInstance();
   }

   /**
    * Implements NatterMessageProcessor; hands incoming request messages to the fast or slow
    * thread pool for processing, which may asynchronously get replies from other pods.
    * This method will return quickly to give up an I/O thread to Netty processing.
    */
   @Override
   public void processNatterMessage(final NatterMessage message,
         final NatterServer.NatterResponseFuture future, final Object auth) {
      NatterMessage reply = null;

      // Determine if we should use the fast or slow queue
      boolean isLongRequest = VipaRequest.isMessageLongRunning(message);
      // Chosen per message: long-running requests go to the slow pool, all others to the fast one.
      BoundedThreadExecutor executor = isLongRequest ? slowExecutor : fastExecutor;

      boolean accepted;
      try {
         // Only queueing happens on this thread; parsing and processing run in handleMessage on a
         // pool thread. A false return is treated as a rejection and the task never runs.
         accepted = executor.asyncExecute(new Runnable() {

            @Override
            public void run() {
               handleMessage(message, future, auth);
            }
         });
      } catch (IllegalStateException e) {
         // An IllegalStateException from the executor gets an InvalidState error reply with the
         // request's cid, and the overload flags are left as they were.
         LOG.error("LMV: Error trying to add message to queue:" + e.getMessage());
         reply = makeErrorMessage((String) message.getHeaders().get("cid"),
               "InvalidState", e.getMessage());
         future.respond(reply);
         return;
      }

      // Called for both outcomes so each flag can be set and cleared.
      updateQueueState(accepted, isLongRequest);

      // A rejected request gets an Overloaded error reply carrying the same cid.
      if (!accepted) {
         String type = (String) message.getHeaders().get("type");
         LOG.warn("LMV: " + type + " message rejected due to overloading");
         reply = makeErrorMessage((String) message.getHeaders().get("cid"),
               "Overloaded", "VIPA server is overloaded");
         future.respond(reply);
      }
   }

   /**
    * Runs on a pool thread. The cid is read before parsing so it can be copied onto the reply.
    */
   void handleMessage(NatterMessage message, NatterServer.NatterResponseFuture future, Object auth) {
      try {
         String cid = (String) message.getHeaders().get("cid");

         if (LOG.isTraceEnabled()) {
            String type = (String) message.getHeaders().get("type");
            LOG.trace("processMessage: type=" + type + ", cid=" + cid + ", auth=" + auth);
         }
         // Parse failures come out as VipaException and fail the future; the request is processed
         // with this server as its context.
         VipaRequest vipaRequest = VipaRequest.parseNatterMessage(message);
         VipaReply vipaReply = vipaRequest.processMessage(this);

         // When the reply still needs answers from other pods, VipaClient sends those requests and
         // answers the future later with the same cid, and this thread returns without responding.
         if (vipaReply.hasOutstandingRequests()) {
            VipaClient client = new VipaClient();
            client.makeAsyncNatterRequest(vipaReply, future, cid);
         } else {
            message = vipaReply.toNatterMessage();
            // The reply is a new message built from vipaReply, so the request's cid is put back in
            // its headers.
            message.getHeaders().put("cid", cid);
            future.respond(message);
         }
      } catch (VipaException e) {
         String type = (String) message.getHeaders().get("type");
         LOG.error("LMV: Unable to parse incoming VIPA message type: " + type);
         future.fail(e);
         return;

      } catch (Exception e) {
         // Any other exception also fails the future; the stack trace is logged only at debug
         // level.
         LOG.error("LMV: Error processing message: " + e.getMessage());
         if (LOG.isDebugEnabled()) {
            LOG.debug("LMV: Error processing message: " + e, e);
         }
         future.fail(e);
      }
   }

   protected void getConfiguration() throws Exception {
      LOG.debug("LMV: getConfiguration");

      // Uses a new TopologyManager each call; the current pod's endpoint URL becomes this server's
      // URL.
      TopologyManager tm = new TopologyManager();
      PodEndpoint ep = tm.getCurrentPodEndpoint();

      if (ep != null) {
         try {
            if (LOG.isDebugEnabled()) {
               LOG.debug("LMV: VipaServer configuration URL: " + ep.getURL());
            }
            // On a malformed URL the field is cleared, so port() then returns -1 and protocol()
            // returns null.
            url = new URL(ep.getURL());
         } catch (MalformedURLException e) {
            url = null;
            throw new Exception("LMV: Invalid VIPA Server configuration");
         }
      } else {
         // A missing current endpoint throws without changing url, so any earlier value is kept.
         throw new Exception("LMV: Invalid Pod Endpoint configuration");
      }
   }

   /**
    * Returns null while url is unset.
    */
   private String hostString() {
      return (null != url) ? NetworkAddressUtil.getHostStringFromURL(url) : null;
   }

   private int port() {
      return (null != url) ? url.getPort() : -1;
   }

   private String protocol() {
      return (null != url) ? url.getProtocol() : null;
   }

   /**
    * LMV-compatible method. Most of the time, we don't want to be accessing utils at this level.
    * @see com.vmware.vdi.linkedmode.vipa.IVipaServer#getUtils()
    */
   @Override
   public ILinkedModeUtils getUtils() {
      return linkedModeUtils;
   }

   @Override
   public ILinkedModeServerUtils getServerUtils() {
      return linkedModeServerUtils;
   }

   /**
    * LMV-compatible method.
    * @see com.vmware.vdi.linkedmode.vipa.IVipaServer#getConnectionManager()
    */
   @Override
   public IVipaConnectionManager getConnectionManager() {
      return connectionManager;
   }

   /**
    * LMV-compatible method.
    * @see com.vmware.vdi.linkedmode.vipa.IVipaServer#getTopologyManager()
    */
   @Override
   public ITopologyManager getTopologyManager() {
      // A new TopologyManager is returned on every call; none is kept.
      ITopologyManager topologyManager = new TopologyManager();

      return topologyManager;
   }

   /**
    * LMV-compatible method.
    * @see com.vmware.vdi.linkedmode.vipa.IVipaServer#getServletRequest(String, String, String)
    */
   @Override
   public VipaHttpServletRequest getServletRequest(String contextId,
                                                   String authToken,
                                                   String languageTag) {
      // Built from the configured URL; before getConfiguration has run, protocol and host are null
      // and the port is -1.
      VipaHttpServletRequest servletRequest = new VipaHttpServletRequest(protocol(),
                                                                         hostString(),
                                                                         port());
      // A null languageTag leaves the session without a locale attribute.
      if (null != languageTag) {
         Locale localeFromTag = Locale.forLanguageTag(languageTag);
         servletRequest.getSession().setAttribute("locale", localeFromTag);
      }
      ILinkedModeServerUtils serverUtil = getServerUtils();
      // Registers the request under contextId with the auth token; getServerUtils returns whatever
      // initialize stored, so initialize must have run first.
      serverUtil.createAndRegisterContext(contextId, servletRequest, authToken);
      return servletRequest;
   }

   /**
    * LMV-compatible method.
    * @see com.vmware.vdi.linkedmode.vipa.IVipaServer#getTrustedRequest()
    */
   @Override
   public VipaHttpServletRequest getTrustedRequest() {
      // vanilla request to be used for sending messages from this
      // vipa instance on the local node; a new one is created for every call.
      return new VipaHttpServletRequest(protocol(),hostString(),port());
   }

   /**
    * @see com.vmware.vdi.linkedmode.vipa.IVipaServer#isServerStarted()
    */
   @Override
   public boolean isServerStarted() {
      // True only between a successful startup and the next stop.
      return started;
   }

   /**
    * Builds an ErrorResponse reply; the fault type and text go in the body as faultId and
    * faultMessage.
    */
   public NatterMessage makeErrorMessage(String cidString, String faultType, String text) {
      Map<String, Object> headers = new HashMap<String, Object>();
      Map<String, Object> body = new HashMap<String, Object>();

      headers.put("type", "ErrorResponse");
      // Need to include the CID string so client can process the response (or else it will time out).
      headers.put("cid", cidString);

      body.put("faultId", faultType);
      body.put("faultMessage", text);

      return new NatterMessage(headers, body);
   }

   /**
    * Synchronized so each flag change and its log line happen once per transition. Example: three
    * long requests rejected in a row set slowQueueOverloaded on the first and log once, and the
    * next accepted long request clears it and logs again. A long request never changes the fast
    * flag, and an ordinary one never changes the slow flag.
    */
   private synchronized void updateQueueState(boolean accepted, boolean isLongRequest) {
      if (accepted) {
         if (slowQueueOverloaded && isLongRequest) {
            LOG.info("LMV: VIPA server slow queue no longer overloaded.");
            slowQueueOverloaded = false;
         } else if (fastQueueOverloaded && !isLongRequest) {
            LOG.info("LMV: VIPA server fast queue no longer overloaded.");
            fastQueueOverloaded = false;
         }
      } else {
         if (!slowQueueOverloaded && isLongRequest) {
            LOG.info("LMV: VIPA server slow queue overloaded.");
            slowQueueOverloaded = true;
         } else if (!fastQueueOverloaded && !isLongRequest) {
            LOG.info("LMV: VIPA server fast queue overloaded.");
            fastQueueOverloaded = true;
         }
      }
   }

}
