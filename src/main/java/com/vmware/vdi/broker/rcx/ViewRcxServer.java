package com.vmware.vdi.broker.rcx;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.rcx.security.RcxCertificateGeneration;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rcx.api.RcxServer;

import java.util.function.Consumer;

import org.apache.commons.lang3.StringUtils;

/**
 * An interface for the View broker to manage the RCX server
 */
public class ViewRcxServer {
   private static final Logger LOG = Logger.getLogger(ViewRcxServer.class);
   /**
    * Created eagerly; the private constructor keeps this the only instance.
    */
   private static final ViewRcxServer INSTANCE = new ViewRcxServer();

   /**
    * reconcileServerState and stopServerAsync read this without the lock as a quick check.
    * startServer and stopServer check it again under the lock, so repeated calls do nothing.
    */
   private volatile boolean running;
   private volatile RcxServer rcxServer;

   public static ViewRcxServer getInstance() {
      return INSTANCE;
   }

   private ViewRcxServer() {
   }

   /**
    * Reconciles server state based on current configuration. If the server configuration indicates
    * that the server should be running then this method will attempt to start it. If the server
    * configuration indicates that the server should not be running, then this method will attempt
    * to stop it.
    */
   public final void reconcileServerState() {
      CommonConfiguration commonConfig = CommonConfiguration.getCommonConfiguration();
      if (!commonConfig.getCloudManaged()) {
         if (running) {
            LOG.debug("Creating a new thread to stop the RCX server");
            new ServerStopTask(this).start();
         }
         return;
      }

      // When running in cloud then the server should be running if and only
      // if it's been configured on this host
      ViewRcxServerConfiguration config = ViewRcxServerConfiguration.getInstance();
      // A port of -1 or an empty host means no RCX server is configured on this host.
      if (config.getPort() == -1 || StringUtils.isEmpty(config.getHost())) {
         if (running) {
            LOG.debug("Creating a new thread to stop the RCX server");
            new ServerDisableTask(this).start();
         }
         return;
      }
      if (running) {
         return;
      }
      LOG.debug("Creating a new thread to start the RCX server");
      new ServerStartTask(this).start();
   }

   /**
    * Stops the server, if it is currently running, on a new thread.
    */
   public final void stopServerAsync() {
      if (!running) {
         return;
      }
      LOG.debug("Creating a new thread to stop the RCX server");
      new ServerShutdownTask(this).start();
   }

   /**
    * Dispatch an event to the server.
    *
    * @param event The event
    * @return true if the event was successfully dispatched
    */
   public final synchronized boolean dispatchEvent(ViewRcxEvent event) {
      if (!running) {
         return false;
      }
      try {
         LOG.debug("Sending {} event to RCX server", event.getType());
         Consumer dispatcher;
         // A null server or dispatcher counts as not dispatched. Any throwable is logged and
         // reported as false, so this method never throws.
         if (rcxServer == null || (dispatcher = rcxServer.getPodEventDispatcher()) == null) {
            return false;
         }
         dispatcher.accept(event);
         return true;
      } catch (Throwable t) {
         LOG.error("Failed to send {} event to RCX server: {}", event.getType(), t.getMessage());
         LOG.debug("Exception details:", t);
         return false;
      }
   }

   /**
    * running is set only after start() returns. Any failure along the way is logged and leaves
    * running false, so a later reconcileServerState tries to start again.
    */
   final synchronized void startServer() {
      if (running) {
         return;
      }
      try {
         LOG.info("Loading RCX server...");
         rcxServer = getRcxServerInstance();
         LOG.debug("Initializing RCX server...");
         rcxServer.initialize(ViewRcxServerConfiguration.getInstance(), new ViewRcxRequestProcessor());
         RcxCertificateGeneration.getInstance().prepare();
         DesktopTracker.getInstance().addEventListener(RcxDesktopLockHandler.getInstance());
         LOG.debug("Starting RCX server...");
         rcxServer.start();
         LOG.info("Successfully started RCX server.");
         running = true;
      } catch (Throwable t) {
         LOG.error("Failed to start RCX server: {}", t.getMessage());
         LOG.debug("Exception details:", t);
      }
   }

   final synchronized void stopServer() {
      if (!running) {
         return;
      }
      try {
         LOG.debug("Stopping RCX server");
         if (rcxServer != null) {
            rcxServer.stop();
            rcxServer = null;
         }
      } catch (Throwable t) {
         LOG.error("Failed to stop RCX server: {}", t.getMessage());
         LOG.debug("Exception details:", t);
      }
      // Cleared even when stop() throws, so the server counts as stopped either way.
      running = false;
   }

   /** Starts the server on its own thread (reconcileServerState). */
   private static class ServerStartTask extends Thread {
      private final ViewRcxServer server;

      ServerStartTask(ViewRcxServer server) {
         super("RCXServerStart");
         this.server = server;
      }

      @Override
      public void run() {
         server.startServer();
      }
   }

   /** Stops the server on its own thread: the pod is no longer cloud managed. */
   private static class ServerStopTask extends Thread {
      private final ViewRcxServer server;

      ServerStopTask(ViewRcxServer server) {
         this(server, "RCXServerStop");
      }

      ServerStopTask(ViewRcxServer server, String name) {
         super(name);
         this.server = server;
      }

      @Override
      public void run() {
         server.stopServer();
      }
   }

   /** Stops the server on its own thread: no RCX server is configured on this host. */
   private static class ServerDisableTask extends ServerStopTask {
      ServerDisableTask(ViewRcxServer server) {
         super(server, "RCXServerDisable");
      }
   }

   /** Stops the server on its own thread (stopServerAsync). */
   private static class ServerShutdownTask extends ServerStopTask {
      ServerShutdownTask(ViewRcxServer server) {
         super(server, "RCXServerShutdown");
      }
   }

   private RcxServer getRcxServerInstance() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
      // The class is loaded by name at run time. If it is not present, ClassNotFoundException is
      // caught and logged by startServer.
      return (RcxServer) Class.forName("com.vmware.hcs.broker.rcx.hze.ViewRcxServerWrapper").newInstance();
   }
}
