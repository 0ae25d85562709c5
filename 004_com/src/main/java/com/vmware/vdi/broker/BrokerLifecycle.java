/*
 * Brings the connection broker up and down in a fixed order. start2 starts message security, then
 * the JMS publisher and receiver, then blocks until this node joins the cluster. Only after that
 * does it install the thumbprint manager and launch the worker threads, registered tasks, health
 * monitors and certificate managers. It returns early, starting nothing further, if JMS startup
 * fails or the join wait is interrupted. stop2 undoes most of this, stopping the certificate and
 * security managers first and leaving the cluster last; every thread started here is handed this
 * instance.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.adamwrapper.utilities.ReplicationStatusCollector;
import com.vmware.vdi.broker.domainconfig.DomainConfig;
import com.vmware.vdi.broker.events.loggers.maxsessiontracking.MaxSessionTaskFactory;
import com.vmware.vdi.broker.health.ApplicationHealth;
import com.vmware.vdi.broker.health.CertSsoHealth;
import com.vmware.vdi.broker.health.CertSsoTopology;
import com.vmware.vdi.broker.health.HealthUtil;
import com.vmware.vdi.broker.health.MemoryHealthMonitor;
import com.vmware.vdi.broker.health.RdsLicenseReaper;
import com.vmware.vdi.broker.health.SGHealth;
import com.vmware.vdi.broker.health.SamlAuthenticatorHealth;
import com.vmware.vdi.broker.health.VCHealth;
import com.vmware.vdi.broker.health.ViewComposerHealth;
import com.vmware.vdi.broker.messagesecurity.BrokerCertificateGeneration;
import com.vmware.vdi.broker.messagesecurity.BrokerMQCertificateRefresher;
import com.vmware.vdi.broker.messagesecurity.BrokerMessageSecurity;
import com.vmware.vdi.broker.messagesecurity.EnhancedSecurityManager;
import com.vmware.vdi.broker.messagesecurity.RouterThumbprintBroadcaster;
import com.vmware.vdi.broker.util.AgentRegistrationLogger;
import com.vmware.vdi.broker.util.BackupFailureLogger;
import com.vmware.vdi.broker.util.LinkedModeViewHealthMonitorTask;
import com.vmware.vdi.broker.util.MemberValidator;
import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.certssoutil.PairingManager;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.saml.HttpClient3xSocketFactory;
import com.vmware.vdi.common.saml.SamlKeyGeneration;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.dbwrapper.DBConnection;
import com.vmware.vdi.desktopcontroller.LdapThumbprintManager;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.ProvisioningTaskImpl;
import com.vmware.vdi.desktopcontroller.PublishVcCertToSviFederatedTask$Factory;
import com.vmware.vdi.desktopcontroller.ScheduledMaintenanceTaskImpl;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.events.server.forwarders.legacy.LegacyEventTaskFactory;
import com.vmware.vdi.events.server.forwarders.multibroker.MultiBrokerEventTaskFactory;
import com.vmware.vdi.events.server.forwarders.syslog.SyslogFileMover;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil$CommonConfigUtil;
import com.vmware.vdi.linkedmode.security.LinkedModeCertificateGeneration;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.swiftmq.JmsThumbprintManager;
import com.vmware.vdi.messagesecurity.swiftmq.MQCertificateRefreshManager;
import com.vmware.vdi.sessionclientapi.CertificateRequestHandler;
import com.vmware.vdi.ssl.ThumbprintManager;
import com.vmware.vdi.tracker.JoinException;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.jms.JMSUtil;
import com.vmware.vdi.tracker.jms.JmsManager;
import com.vmware.vdi.vcsupport.ssl.AxisSecureSocketFactory;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.log4j.Logger;

/**
 * Controls the lifecycle of the broker.
 */
public class BrokerLifecycle {
   private static final Logger logger = Logger.getLogger(BrokerLifecycle.class);
   /**
    * Created fresh for each lifecycle instance, unlike the tracker and task controller, which are
    * looked up as process-wide instances; stop2 stops this one and then waits on it.
    */
   final PoolManager poolManager;
   
   /** The desktop tracker controls the broker's interaction with agents */
   final DesktopTracker desktopTracker;
   /**
    * Package-private like the other two fields, so code in this package holding this instance can
    * read it; neither start2 nor stop2 uses it directly.
    */
   final TaskControllerImpl taskController;

   /**
    * Only the pool manager is constructed here; the tracker and task controller come from
    * getInstance, so a second lifecycle object would share them with the first.
    */
   public BrokerLifecycle() {
      this.poolManager = new PoolManager();
      this.desktopTracker = DesktopTracker.getInstance();
      this.taskController = TaskControllerImpl.getInstance();
   }
   
   /**
    * Blocking call: it returns only after the node has joined the cluster and every service below
    * has been started or registered, or through one of the early exits.
    */
   public final void start2() {
      logger.debug("Start message security");
      try {
         BrokerMessageSecurity.start();
      } catch (MessageSecurityException e1) {
         // A message security failure aborts startup before any tracker or thread exists; start2
         // declares no throws clause, so this exception is unchecked, and only the cause's message
         // is carried over, not the cause itself.
         throw new BrokerLifecycle$LifecycleException(e1.getMessage());
      }

      logger.debug("Starting the trackers");
      TrackerManager trackerManager = TrackerManager.getInstance();
      JmsManager jmsManager = JmsManager.getInstance();
      // The tracker manager is made the JMS connection-status listener before the publisher and
      // receiver start, so it is in place for their first status change.
      jmsManager.setConnectionStatusListener(trackerManager);

      // If the publisher or receiver cannot be started, startup simply returns: no cluster join,
      // threads or tasks follow, and the caller sees no exception.
      if (!JMSUtil.startPublisherAndReceiver(trackerManager, jmsManager)) {
         return;
      }
      // Retries the join without limit, pausing 10 seconds (10 * 1000 ms) after each
      // JoinException; only a successful join or an interrupted pause leaves the loop.
      while (true) {
         try {
            logger.debug("Starting tracker manager");
            trackerManager.startManager();
            // The break below is reached only when startManager and this wait both complete
            // without a JoinException.
            trackerManager.waitTillOnline();
            logger.info("Node has joined cluster");
            break;
         } catch (JoinException e) {
            logger.warn(String.format("Failed to join cluster, retrying: %s", e));
            if (logger.isDebugEnabled()) {
               logger.debug(String.format("Failed to join cluster, retrying: %s", e), e);
            }
            try {
               Thread.sleep(10 * 1000);
            } catch (InterruptedException e1) {
               logger.debug("Starting tracker interrupted, exiting");
               // An interrupt during the pause ends startup quietly; nothing after the loop is
               // started and the interrupt flag is not set again.
               return;
            }
         }
      }

      logger.debug("Creating SSL Certificate Thumbprint Manager");
      LdapThumbprintManager thumbprintMgr = new LdapThumbprintManager();
      // The LDAP-backed manager becomes the process default before any worker thread below is
      // started, so any of them that uses the default sees it already set.
      ThumbprintManager.setDefault(thumbprintMgr);

      HttpClient3xSocketFactory.init();

      logger.debug("starting Pool Manager in new Thread");
      // Pool manager, desktop tracker and task framework each get their own thread and are not
      // waited on, so the steps below run while those threads are still starting.
      new PoolManagerThread(this).start();
      logger.debug("starting Desktop Tracker in new Thread");
      new DesktopTrackerThread(this).start();
      logger.debug("starting task framework in new Thread");
      new TaskFrameworkThread(this, "TaskFramework:MainHandler").start();

      // The VC certificate publishing task is started only when the Axis secure socket factory is
      // enabled.
      if (AxisSecureSocketFactory.isEnabled()) {
         PublishVcCertToSviFederatedTask$Factory.startTask();
      }

      logger.debug("Pre-loading JDBC drivers.");
      try {
         DBConnection.loadDrivers();
      } catch (final InterruptedException e) {
         // An interrupted driver load is only logged at debug level; startup continues with the
         // event tasks regardless.
         logger.debug("Interrupted waiting for JDBC drivers to load: " + e.getMessage(), e);
      }

      logger.debug("Registering legacy Events Task");
      LegacyEventTaskFactory.registerAndStart();
      logger.debug("Starting per-broker Events Task");
      MultiBrokerEventTaskFactory.registerAndStart();

      // Start the member validation task
      MemberValidator.start();

      // Start the agent registration logger
      AgentRegistrationLogger.start();

      // Start the backup failure logger
      BackupFailureLogger.start();

      FSPUpdateTask fspUpdateTask = FSPUpdateTask.getInstance();
      // A false return only logs an error; startup carries on without the FSP update task.
      if (!fspUpdateTask.runTask()) {
         logger.error("Failed to start the FSP update task");
      }

      if (logger.isDebugEnabled()) {
         logger.debug("Starting Max Daily Session Event Task");
      }
      MaxSessionTaskFactory.register();
      
      if (logger.isDebugEnabled()) {
         logger.debug("Starting jadmin service");
      }
      
      // The jadmin service and its listener run on two separate threads.
      new JadminServiceThread(this).start();
      new JadminListenerThread(this).start();

      CEIP.initialize();

      // Prepare and check the validity of linked mode view functional state
      logger.debug("Prepare Linked Mode View");
      // The VIPA server is initialised with the linked-mode singletons before the linked-mode
      // health task is started.
      VipaServer.getInstance().initialize(
            LinkedModeUtils.getInstance(),
            LinkedModeServerUtils.getInstance());
      LinkedModeViewHealthMonitorTask.startTask();

      // Start the memory health monitor for broker
      MemoryHealthMonitor memoryHealthMonitor = MemoryHealthMonitor.getMemoryHealthMonitor();
      memoryHealthMonitor.startMonitor();

      logger.debug("Starting task for syslog event file mover");
      SyslogFileMover syslogFileMover = SyslogFileMover.getInstance();
      // As with the FSP task, a false return is logged and startup continues.
      if (!syslogFileMover.runTask()) {
         logger.error("Failed to start the syslog event file mover task");
      }

      logger.debug("starting domain health monitoring thread");
      new DomainHealthThread(this).start();

      logger.debug("registering ScheduledMaintenance task");
      ScheduledMaintenanceTaskImpl.register();
      logger.debug("registering Provisioning task");
      ProvisioningTaskImpl.register();

      // Start the thread that updates the broker health status
      logger.debug("starting broker health monitoring thread");
      new BrokerHealthThread(this, "CBHealthUpdate").start();

      // Start the task that monitors LDAP replication status
      logger.debug("starting LDAP Replication Status monitoring thread");
      new LdapReplicationStatusThread(this, "LDAPReplicationStatusUpdate").start();

      // Start the task that monitors security server health
      logger.debug("starting security server health monitoring task");
      SGHealth.registerSgTask();

      // Start the application health monitoring task
      logger.debug("starting application health monitoring task");
      ApplicationHealth.startHealthTask();

      // Start the thread that updates the VC health status
      logger.debug("starting vc server health monitoring thread");
      new VcHealthThread(this, "VCHealthUpdate").start();

      // Start the thread that updates the View Composer health status
      logger.debug("starting view composer health monitoring thread");
      new ViewComposerHealthThread(this, "ViewComposerHealthMonitor").start();

      // Start the thread that updates the SAML authenticator health status
      logger.debug("starting SAML server health monitoring thread");
      new SamlAuthenticatorHealthThread(this,
                                      "SAMLAuthenticatorHealthUpdate").start();

      // Start the thread that (re)generates SAML keys
      logger.debug("starting SAML key (re)generation thread");
      new SamlKeyGenerationThread(this,
                                       "SAMLKeyGeneration").start();

      // Start the thread that (re)generates linked mode certificates
      logger.debug("starting Linked Mode Certificate (re)generation thread");
      new LinkedModeCertificateGenerationThread(this,
              "LinkedModeCertificateGeneration").start();

      // start task to remove stale health entries
      logger.debug("starting task to remove stale health entries");
      HealthUtil.createHealthTask();

      // start task to remove expired rds license entries
      logger.debug("starting task to remove expired rds license entries");
      RdsLicenseReaper.registerReaperTask();

      // start listener for domain configuration changes
      logger.debug("start listener for domain configuration changes");
      DomainConfig.register();

      // start IPsec rule monitor
      try {
         logger.debug("start IPsec rule monitor");
         // An AdminException here is logged and does not keep the remaining services from
         // starting.
         com.vmware.vdi.common.admin.AdminUtils.monitorIPsecRules();
      } catch (AdminException ae) {
         logger.error("Failed to start IPsec rule monitor.", ae);
      }

      // Initialize the CertSSO component, which controls pairing.
      logger.debug("starting CertSso");
      PairingManager.initAndRegister();
      // Runs after the pairing manager registers, using the local pod ID and this machine's
      // NetBIOS name; the topology task and CertSso health start only once this is done.
      CertSsoEnv.init(LinkedModeDataUtil$CommonConfigUtil.getLocalPodId(), WinAuthUtils.getNetBIOSComputerName());
      CertSsoTopology.startTopologyTask();
      CertSsoHealth.start();

      // Start message security manager
      logger.debug("starting Enhanced Security manager");
      EnhancedSecurityManager.getInstance().start();

      // Start MQ certificate and router thumbprint managers
      logger.debug("starting MQ Certificate and Thumbprint managers");
      JmsThumbprintManager.getInstance().start();
      BrokerCertificateGeneration.getInstance().start();
      // A new broker refresher is registered with the MQ refresh manager after the certificate
      // generator has started.
      MQCertificateRefreshManager.registerCertificateRefresher(new BrokerMQCertificateRefresher());
      RouterThumbprintBroadcaster.getInstance().start();
   }
   
   /**
    * Shuts down in roughly the reverse order of start2: certificate and security managers,
    * CertSso, VIPA and SAML key generation, the health monitors, the pool manager and desktop
    * tracker, and cluster membership last.
    */
   public final void stop2() {
      // Stop MQ certificate and router thumbprint managers
      RouterThumbprintBroadcaster.getInstance().stop();
      // These three stop in the reverse of their start order in start2: broadcaster, certificate
      // generation, then JMS thumbprints.
      BrokerCertificateGeneration.getInstance().stop();
      JmsThumbprintManager.getInstance().stop();

      // Stop the enhanced security manager
      EnhancedSecurityManager.getInstance().stop();

      // Cleanup CertificateRequestHandler to release resources/services
      CertificateRequestHandler.cleanup();
      // CertSso pieces stop in the reverse of their start: health, then the environment, then
      // pairing deregistration.
      CertSsoHealth.stop();
      CertSsoEnv.stop();
      PairingManager.deregister();

      PAEContext.shutdownIdleExecutor();
      LinkedModeCertificateGeneration.certificateGenerationStop();
      // Stop the VIPA server.
      VipaServer.getInstance().stop();

      // Stop the saml key related certificate regeneration thread.
      SamlKeyGeneration.samlKeyGenerationStop();

      //stop the memory health monitor thread
      MemoryHealthMonitor memoryHealthMonitor = MemoryHealthMonitor.getMemoryHealthMonitor();
      memoryHealthMonitor.stopMonitor();

      VCHealth.stopMonitor();

      ViewComposerHealth.stop();

      SamlAuthenticatorHealth.stop();

      // Cancel the FSP update task
      FSPUpdateTask fspUpdateTask = FSPUpdateTask.getInstance();
      // Cancels the task that start2 started with runTask.
      fspUpdateTask.cancelTask();

      // Stop listener for domain configuration changes
      logger.debug("Stopping listener for domain configuration changes");
      DomainConfig.unregister();

      this.poolManager.Stop();
      // Wait follows Stop, and only after it returns are the desktop tracker's listeners removed
      // and the tracker stopped.
      this.poolManager.Wait();
      // Stop listening to agent events.
      this.desktopTracker.removeEventListeners();
      this.desktopTracker.stop();

      // Stop the thread that logs LDAP replication status
      ReplicationStatusCollector.getInstance().stopLDAPReplicationStatusUpdate();

      TrackerManager trackerManager = TrackerManager.getInstance();

      // Cluster membership ends last, after every local service above has been told to stop, so
      // the node stays joined while they wind down.
      trackerManager.stopManager();
      logger.info("Node has left the cluster.");
   }
}
