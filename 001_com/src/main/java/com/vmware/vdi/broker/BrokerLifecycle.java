/*
 * Brings the broker's background services up and shuts them down in a fixed order. start() first
 * initializes shared credentials and message security, turning a failure in either into a
 * LifecycleException. It then connects the JMS manager to the tracker manager and retries until
 * this node has joined the cluster. Only after that does it start the timing profilers, worker
 * threads, registered tasks, health monitors, and certificate and security managers. stop() shuts
 * services down, broadly in the reverse of that order, ending with the tracker manager. Each
 * worker thread is constructed with this instance, which holds the pool manager, desktop tracker
 * and task controller fields.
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
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.admin.AjpRuleManager;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.saml.SamlKeyGeneration;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.dbwrapper.DBConnection;
import com.vmware.vdi.desktopcontroller.LdapThumbprintManager;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.ProvisioningTaskImpl;
import com.vmware.vdi.desktopcontroller.PublishVcCertToSviFederatedTask.Factory;
import com.vmware.vdi.desktopcontroller.ScheduledMaintenanceTaskImpl;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.events.server.forwarders.legacy.LegacyEventTaskFactory;
import com.vmware.vdi.events.server.forwarders.multibroker.MultiBrokerEventTaskFactory;
import com.vmware.vdi.events.server.forwarders.syslog.SyslogFileMover;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil.CommonConfigUtil;
import com.vmware.vdi.linkedmode.security.LinkedModeCertificateGeneration;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.swiftmq.MQCertificateRefreshManager;
import com.vmware.vdi.servercommon.messagesecurity.swiftmq.JmsThumbprintManager;
import com.vmware.vdi.sessionclientapi.CertificateRequestHandler;
import com.vmware.vdi.sharedcredman.ClusterKeyManager;
import com.vmware.vdi.sharedcredman.SharedCredException;
import com.vmware.vdi.sharedcredman.SharedCredManager;
import com.vmware.vdi.ssl.ThumbprintManager;
import com.vmware.vdi.timingprofiler.TimingProfilerManager;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager;
import com.vmware.vdi.timingprofiler.lmv.TimingProfilerLmvClient;
import com.vmware.vdi.tracker.JoinException;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.jms.JMSUtil;
import com.vmware.vdi.tracker.jms.JmsManager;

import net.calvero.pae.profile.model.PAEContext;

public class BrokerLifecycle {

   private static final Logger log = Logger.getLogger(BrokerLifecycle.class);

   final PoolManager poolManager = new PoolManager();
   /**
    * Singletons are captured in fields so that stop() removes listeners from, and stops, the same
    * tracker and controller objects that exist at startup.
    */
   final DesktopTracker desktopTracker = DesktopTracker.getInstance();
   final TaskControllerImpl taskController = TaskControllerImpl.getInstance();

   /**
    * One rule manager per lifecycle object, used later in start() both to schedule the AJP port
    * closure task and to open the port for paired security servers.
    */
   private AjpRuleManager ajpRuleManager = new AjpRuleManager();

   /**
    * Two failures end startup silently rather than with an exception: a failed JMS
    * publisher/receiver start, and an interrupted retry sleep. In both cases nothing after the
    * cluster-join step is started.
    */
   public final void start() {
      log.debug("Start shared credential managers");
      try {
         // Cluster keys are initialized before the shared credential manager registers. A
         // SharedCredException from either step aborts startup as a LifecycleException that
         // carries only the message text.
         ClusterKeyManager.cmsInit();
         SharedCredManager.initAndRegister();
      } catch (SharedCredException e) {
         throw new LifecycleException(e.getMessage());
      }

      log.debug("Start message security");
      try {
         // Message security must start successfully before any tracker or JMS work begins; its
         // exception is rethrown the same way as the credential failure.
         BrokerMessageSecurity.start();
      } catch(MessageSecurityException e) {
         throw new LifecycleException(e.getMessage());
      }

      log.debug("Starting the trackers");
      final TrackerManager trackerManager = TrackerManager.getInstance();
      final JmsManager jmsManager = JmsManager.getInstance();
      // The listener is attached before the publisher and receiver are started, so the tracker
      // manager is already registered when connection status is first reported.
      jmsManager.setConnectionStatusListener(trackerManager);
      // A false result returns without logging here and without throwing.
      if (!JMSUtil.startPublisherAndReceiver(trackerManager, jmsManager)) {
         return;
      }

      // The join is retried indefinitely. Each JoinException is logged, then followed by a
      // 10-second pause, so three failed joins delay the fourth attempt by about 30 seconds.
      while (true) {
         try {
            log.debug("Starting tracker manager");
            // startManager() is called again on every attempt, including retries after a failed
            // join.
            trackerManager.startManager();

            // Blocks until the node is online
            trackerManager.waitTillOnline();

            log.info("Node has joined cluster");
            // joined cluster - break now
            break;
         } catch (JoinException e) {
            log.warn("Failed to join cluster, retrying: " + e);
            if (log.isDebugEnabled()) {
               log.debug("Failed to join cluster, retrying: " + e, e);
            }
         }
         // Wait before retrying; an interruption ends the startup
         try {
            final long desiredWaitInMS = 10 * 1000 /* 10 seconds */;
            Thread.sleep(desiredWaitInMS);
         } catch (InterruptedException e) {
            log.debug("Starting tracker interrupted, exiting");
            return;
         }
      }

      // Start timing profile managers once the tracker instances have joined the cluster.
      TimingProfilerManager.getInstance().startManager();
      LaunchTimingProfilerManager.getInstance().startManager(new TimingProfilerLmvClient());

      // Create Singleton ThumbprintManager.
      log.debug("Creating SSL Certificate Thumbprint Manager");
      // The default thumbprint manager is set before any of the worker threads below are started.
      ThumbprintManager.setDefault(new LdapThumbprintManager());

      log.debug("starting Pool Manager in new Thread");
      new PoolManagerThread(this).start();

      log.debug("starting Desktop Tracker in new Thread");
      new DesktopTrackerThread(this).start();

      // Start a new thread for the task framework.
      log.debug("starting task framework in new Thread");
      // The thread name identifies the task framework's main handler in thread dumps and logs.
      new TaskFrameworkThread(this, "TaskFramework:MainHandler").start();
      // Starts the task exposed by PublishVcCertToSviFederatedTask's Factory, after the task
      // framework thread has been launched.
      Factory.startTask();

      log.debug("Pre-loading JDBC drivers.");
      try {
         // An interruption while loading drivers is only logged, and startup continues with the
         // event tasks.
         DBConnection.loadDrivers();
      } catch (InterruptedException e) {
         log.debug("Interrupted waiting for JDBC drivers to load: " + e.getMessage(), e);
      }
      log.debug("Registering legacy Events Task");
      LegacyEventTaskFactory.registerAndStart();

      log.debug("Starting per-broker Events Task");
      MultiBrokerEventTaskFactory.registerAndStart();

      MemberValidator.start();

      AgentRegistrationLogger.start();

      BackupFailureLogger.start();

      // Start the task to publish the FSP information;
      FSPUpdateTask fspUpdateTask = FSPUpdateTask.getInstance();
      // A false return is logged as an error but does not halt startup. The syslog file mover
      // below is handled the same way.
      if (!fspUpdateTask.runTask()) {
         log.error("Failed to start the FSP update task");
      }

      if (log.isDebugEnabled()) {
         log.debug("Starting Max Daily Session Event Task");
      }
      MaxSessionTaskFactory.start();

      if (log.isDebugEnabled()) {
         log.debug("Starting jadmin service");
      }
      // Two separate threads are started here: the jadmin service itself and a monitor for it.
      new JadminServiceThread(this).start();
      new JadminMonitorThread(this).start();

      CEIP.initialize();

      log.debug("Prepare Linked Mode View");
      final VipaServer vipaServer = VipaServer.getInstance();
      // The VIPA server is initialized with the linked-mode utility singletons before the
      // linked-mode health monitor task starts.
      vipaServer.initialize(LinkedModeUtils.getInstance(),
                            LinkedModeServerUtils.getInstance());
      LinkedModeViewHealthMonitorTask.start();

      final MemoryHealthMonitor memoryMonitor = MemoryHealthMonitor.getMemoryHealthMonitor();
      memoryMonitor.start();

      // Start a task for the syslog event file mover.
      log.debug("Starting task for syslog event file mover");
      final SyslogFileMover syslogFileMover = SyslogFileMover.getInstance();
      if (!syslogFileMover.runTask()) {
         log.error("Failed to start the syslog event file mover task");
      }

      log.debug("starting domain health monitoring thread");
      new DomainHealthThread(this).start();

      // Register ScheduledMaintenance task
      log.debug("registering ScheduledMaintenance task");
      ScheduledMaintenanceTaskImpl.register();

      // Register Provisioning task
      log.debug("registering Provisioning task");
      ProvisioningTaskImpl.register();

      log.debug("starting broker health monitoring thread");
      // Each health thread gets a fixed name, which is what appears in thread listings.
      new CbHealthThread(this, "CBHealthUpdate").start();

      log.debug("starting LDAP Replication Status monitoring thread");
      new LdapReplicationStatusThread(this, "LDAPReplicationStatusUpdate").start();

      log.debug("starting security server health monitoring task");
      SGHealth.start();

      log.debug("starting application health monitoring task");
      ApplicationHealth.start();

      log.debug("starting vc server health monitoring thread");
      new VcHealthThread(this, "VCHealthUpdate").start();

      log.debug("starting view composer health monitoring thread");
      new ViewComposerHealthThread(this, "ViewComposerHealthMonitor").start();

      log.debug("starting SAML server health monitoring thread");
      new SamlAuthenticatorHealthThread(this, "SAMLAuthenticatorHealthUpdate").start();

      log.debug("starting SAML key (re)generation thread");
      // Key and certificate regeneration run on their own threads. stop() ends them through
      // SamlKeyGeneration and LinkedModeCertificateGeneration.
      new SamlKeyGenerationThread(this, "SAMLKeyGeneration").start();

      log.debug("starting Linked Mode Certificate (re)generation thread");
      new LinkedModeCertificateThread(this, "LinkedModeCertificateGeneration").start();

      log.debug("starting task to remove stale health entries");
      HealthUtil.startStaleEntryCleanup();

      log.debug("starting task to remove expired rds license entries");
      RdsLicenseReaper.start();

      log.debug("start listener for domain configuration changes");
      // The domain configuration listener is registered here and removed in stop() before the pool
      // manager is stopped.
      DomainConfig.register();

      // Start IPsec rule monitor
      try {
         log.debug("start IPsec rule monitor");
         // A failure to start the IPsec rule monitor is logged and startup goes on.
         AdminUtils.monitorIPsecRules();
      } catch (AdminException e) {
         log.error("Failed to start IPsec rule monitor.", e.getMessage());
         log.debug("Failed to start IPsec rule monitor.", e);
      }

      // Schedule AJP port closure task
      try {
         log.debug("Schedule a timer task to close AJP port if not required.");
         // Any exception here, not only AdminException, is logged as a warning, and the next AJP
         // step still runs.
         this.ajpRuleManager.scheduleAJPPortClosureTask();
      } catch (Exception e) {
         log.warn("Unable to schedule AJP port closure task.", e.getMessage());
         log.debug("Unable to schedule AJP port closure task.", e);
      }

      // Open AJP port for all security servers paired with this connection server
      try {
         log.debug("Trying to open AJP port for all security servers paired with this connection sevrer.");
         this.ajpRuleManager.openAJPPortForAllPairedServers();
      } catch (Exception e) {
         log.warn("Unable to open AJP port for all paired security servers.", e.getMessage());
         log.debug("Unable to open AJP port for all paired security servers.", e);
      }

      log.debug("starting CertSso");
      // The CertSso environment is initialized with the local pod ID and NetBIOS computer name
      // before the topology, health and certificate request handler components start.
      CertSsoEnv.init(CommonConfigUtil.getLocalPodId(), WinAuthUtils.getNetBIOSComputerName());
      CertSsoTopology.start();
      CertSsoHealth.start();
      CertificateRequestHandler.init();

      log.debug("starting Enhanced Security manager");
      EnhancedSecurityManager.getInstance().start();

      log.debug("starting MQ Certificate and Thumbprint managers");
      // Make sure to start thumbprint manager first.
      JmsThumbprintManager.getInstance().start();
      BrokerCertificateGeneration.getInstance().start();
      // The refresher is registered only after both the thumbprint manager and the broker
      // certificate generation have started.
      MQCertificateRefreshManager.registerCertificateRefresher(new BrokerMQCertificateRefresher());

      RouterThumbprintBroadcaster.getInstance().start();
   }

   /**
    * Security and certificate managers are stopped first, then health monitors and tasks, then the
    * pool manager and desktop tracker. The tracker manager is stopped last, so the node leaves the
    * cluster only after the other services are told to stop.
    */
   public final void stop() {
      // Stop in reverse order of instantiation
      RouterThumbprintBroadcaster.getInstance().stop();
      BrokerCertificateGeneration.getInstance().stop();
      JmsThumbprintManager.getInstance().stop();
      EnhancedSecurityManager.getInstance().stop();
      CertificateRequestHandler.cleanup();
      CertSsoHealth.stop();
      CertSsoEnv.stop();
      SharedCredManager.deregister();
      PAEContext.shutdown();
      LinkedModeCertificateGeneration.certificateGenerationStop();
      VipaServer.getInstance().stop();
      SamlKeyGeneration.samlKeyGenerationStop();
      final MemoryHealthMonitor memoryMonitor = MemoryHealthMonitor.getMemoryHealthMonitor();
      memoryMonitor.stop();
      VCHealth.stop();
      ViewComposerHealth.stopMonitor();
      SamlAuthenticatorHealth.stop();
      FSPUpdateTask.getInstance().cancelTask();

      // Stop listening for domain config changes
      log.debug("Stopping listener for domain configuration changes");
      DomainConfig.unregister();

      // Stop() is issued before Wait(), so the pool manager is asked to halt before this thread
      // waits on it.
      this.poolManager.Stop();
      this.poolManager.Wait();

      // Event listeners are removed before the tracker itself is stopped.
      this.desktopTracker.removeEventListeners();
      this.desktopTracker.stop();

      ReplicationStatusCollector.getInstance().stopLDAPReplicationStatusUpdate();

      TimingProfilerManager.getInstance().stopManager();
      LaunchTimingProfilerManager.getInstance().stopManager();

      final TrackerManager trackerManager = TrackerManager.getInstance();
      // Stopping the tracker manager is the step after which the node is logged as having left the
      // cluster.
      trackerManager.stopManager();

      log.info("Node has left the cluster.");
   }
}
