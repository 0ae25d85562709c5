/*
 * Brings the broker node up and down. start2 runs a long, ordered start: it sets up shared
 * credentials, key derivation and message security, then starts JMS and the tracker, and retries
 * until the node joins the cluster. Only after joining does it start the profilers, pool manager,
 * desktop tracker, task framework, health monitors, key and certificate generators, listeners and
 * scheduled tasks. Many of these run on their own LifecycleThread subclass and are never joined,
 * so start2 returns while they still run. stop2 shuts the services down in its own order, and any
 * throwable from start2 leaves unchecked through sneakyThrow.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.adamwrapper.ad.LdapAdDomainConfig;
import com.vmware.vdi.adamwrapper.ad.WinAuthAdAdapter;
import com.vmware.vdi.adamwrapper.utilities.ReplicationStatusCollector;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeFederatedTask;
import com.vmware.vdi.aws.workspace.schedulers.AwsWorkspaceFederatedTask;
import com.vmware.vdi.broker.domainconfig.DomainConfig;
import com.vmware.vdi.broker.events.loggers.maxsessiontracking.MaxSessionTaskFactory;
import com.vmware.vdi.broker.events.loggers.unrecognizedrequestlogger.UnrecognizedRequestLoggerTaskFactory;
import com.vmware.vdi.broker.filters.LmvConfiguration;
import com.vmware.vdi.broker.health.AVMHealth;
import com.vmware.vdi.broker.health.ApplicationHealth;
import com.vmware.vdi.broker.health.CBHealth;
import com.vmware.vdi.broker.health.CertSsoHealth;
import com.vmware.vdi.broker.health.CertSsoTopology;
import com.vmware.vdi.broker.health.DomainHealth;
import com.vmware.vdi.broker.health.HealthUtil;
import com.vmware.vdi.broker.health.MemoryHealthMonitor;
import com.vmware.vdi.broker.health.MessageClientHealth;
import com.vmware.vdi.broker.health.PutCertificateToCache;
import com.vmware.vdi.broker.health.RdsLicenseReaper;
import com.vmware.vdi.broker.health.SGHealth;
import com.vmware.vdi.broker.health.SamlAuthenticatorHealth;
import com.vmware.vdi.broker.health.VCHealth;
import com.vmware.vdi.broker.messagesecurity.BrokerCertificateGeneration;
import com.vmware.vdi.broker.messagesecurity.BrokerMQCertificateRefresher;
import com.vmware.vdi.broker.messagesecurity.BrokerMessageSecurity;
import com.vmware.vdi.broker.messagesecurity.EnhancedSecurityManager;
import com.vmware.vdi.broker.messagesecurity.RouterThumbprintBroadcaster;
import com.vmware.vdi.broker.util.AgentRegistrationLogger;
import com.vmware.vdi.broker.util.BackupFailureLogger;
import com.vmware.vdi.broker.util.LinkedModeViewHealthMonitorTask;
import com.vmware.vdi.broker.util.MemberValidator;
import com.vmware.vdi.broker.util.MessageClientDeleteTask;
import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.common.crl.CrlPrefetchTask;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.jwt.JwtLdapConfig;
import com.vmware.vdi.common.saml.SamlIdentity;
import com.vmware.vdi.common.saml.SamlKeyGeneration;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.dbwrapper.DBConnection;
import com.vmware.vdi.dbwrapper.connector.AbstractJDBCConnectionFactory;
import com.vmware.vdi.desktopcontroller.AdServiceManager;
import com.vmware.vdi.desktopcontroller.LdapThumbprintManager;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.ProvisioningTaskImpl;
import com.vmware.vdi.desktopcontroller.ScheduledMaintenanceTaskImpl;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.FederatedLoadBalanceSettings;
import com.vmware.vdi.events.server.forwarders.legacy.LegacyEventTaskFactory;
import com.vmware.vdi.events.server.forwarders.multibroker.MultiBrokerEventTaskFactory;
import com.vmware.vdi.events.server.forwarders.syslog.SyslogConfiguration;
import com.vmware.vdi.events.server.forwarders.syslog.SyslogFileMover;
import com.vmware.vdi.jadminservice.JAdmin;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.linkedmode.CPAKeyPairRotationManager;
import com.vmware.vdi.linkedmode.CPAKeyPairUtils;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.security.LinkedModeCertificateGeneration;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.logcollector.broker.LogCollectorFederatedTask;
import com.vmware.vdi.logcollector.broker.LogCollectorStatusWatcher;
import com.vmware.vdi.logcollector.loglevel.jms.LogLevelMessageProcessor;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.swiftmq.MQCertificateRefreshManager;
import com.vmware.vdi.servercommon.lcm.LCMHandler;
import com.vmware.vdi.servercommon.messagesecurity.swiftmq.JmsThumbprintManager;
import com.vmware.vdi.sessionclientapi.CertificateRequestHandler;
import com.vmware.vdi.sharedcredman.CPAEncryptionKeyManager;
import com.vmware.vdi.sharedcredman.ClusterCertificateGenerationTask;
import com.vmware.vdi.sharedcredman.ClusterKeyManager;
import com.vmware.vdi.sharedcredman.KeyDerivationManager;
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

   /**
    * Built per lifecycle instance, unlike the two shared singletons below; PoolManagerThread
    * starts it, and stop2 calls Stop and then Wait on it.
    */
   final PoolManager poolManager = new PoolManager();

   final DesktopTracker desktopTracker = DesktopTracker.getInstance();

   /**
    * Shared task controller whose start runs on TaskFrameworkThread, not on the caller's thread.
    */
   final TaskControllerImpl taskController = TaskControllerImpl.getInstance();

   /**
    * Null until start2 reaches the message client step; MessageClientHealthThread reads it through
    * the lifecycle, and stop2 calls stop on it without a null check, so both rely on that
    * assignment.
    */
   MessageClientHealth messageClientHealth = null;

   /**
    * Runs on the caller's thread until the cluster is joined and every later start call has been
    * made. It returns early without an error in two cases: the JMS publisher and receiver fail to
    * start, or the thread is interrupted while waiting to retry a join.
    */
   public final void start2() {
      try {
         log.debug("Start shared credential managers");
         // These three setups run before JMS and the tracker; a failure in any of them becomes a
         // LifecycleException carrying only the cause's message, and that stops the whole start.
         try {
            ClusterKeyManager.cmsInit();
            SharedCredManager.initAndRegister();
         } catch (SharedCredException e) {
            throw new LifecycleException(e.getMessage());
         }

         log.debug("Initialize key derivation manager");
         try {
            KeyDerivationManager.initializeDH();
         } catch (Exception e) {
            throw new LifecycleException(e.getMessage());
         }

         log.debug("Start message security");
         try {
            BrokerMessageSecurity.registerJmsHandler();
         } catch (MessageSecurityException e) {
            throw new LifecycleException(e.getMessage());
         }

         log.debug("Starting the trackers");
         TrackerManager tracker = TrackerManager.getInstance();

         JmsManager jms = JmsManager.getInstance();
         // The tracker is registered as connection status listener before
         // startPublisherAndReceiver runs, so it is in place when the connection comes up.
         jms.setConnectionStatusListener(tracker);

         // A false result ends start2 quietly: nothing after this point is started and no
         // exception is raised.
         if (JMSUtil.startPublisherAndReceiver(tracker, jms) == false) {
            return;
         }

         // Loops until the join succeeds. Each JoinException is logged at warn level, with the
         // stack trace only at debug. The thread then sleeps 10000 ms (10 seconds) before calling
         // startManager and waitTillOnline again; an interrupt during that sleep ends start2.
         while (true) {
            try {
               log.debug("Starting tracker manager");

               tracker.startManager();

               tracker.waitTillOnline();

               // We've joined a cluster.
               log.info("Node has joined cluster");
               break;
            } catch (JoinException e) {
               log.warn("Failed to join cluster, retrying: " + e);
               if (log.isDebugEnabled()) {
                  log.debug("Failed to join cluster, retrying: " + e, e);
               }

               try {
                  Thread.sleep(10000);
               } catch (InterruptedException e1) {
                  log.debug("Starting tracker interrupted, exiting");
                  return;
               }
            }
         }

         // Start timing profiler
         TimingProfilerManager.getInstance().startManager();

         // Start the lmvClient.
         LaunchTimingProfilerManager.getInstance().startManager(
               new TimingProfilerLmvClient());
         // Initialize log level related message processor and start listening
         // to incoming log level related request.
         LogLevelMessageProcessor.getInstance().startManager();
         // Set the global SSL Certificate Thumbprint Manager to the LDAP one
         log.debug("Creating SSL Certificate Thumbprint Manager");
         // Installed as the default thumbprint manager before any of the threads below are
         // started.
         LdapThumbprintManager ldapThumbprintManager = new LdapThumbprintManager();
         ThumbprintManager.setDefault(ldapThumbprintManager);

         log.debug("starting Pool Manager in new Thread");
         // The pool manager, desktop tracker and task framework start in parallel on their own
         // threads; start2 does not wait for any of them.
         final Thread t1 = new PoolManagerThread(this);
         t1.start();

         log.debug("starting Desktop Tracker in new Thread");
         final Thread t2 = new DesktopTrackerThread(this);
         t2.start();

         log.debug("starting task framework in new Thread");
         final Thread t3 = new TaskFrameworkThread(this,
               "TaskFramework:MainHandler");
         t3.start();

         log.debug("starting SendLoadBalanceSettings Task");
         FederatedLoadBalanceSettings.startSendLoadBalancingSettingsTask();

         log.debug("Pre-loading JDBC drivers.");
         // Enabling database SSL sets the process-wide javax.net.ssl.trustStoreType system
         // property, which reaches beyond the JDBC drivers to any default JSSE trust store built
         // later in the JVM.
         if (Utility.isEnableDbSsl()) {
            // Use the Windows certificate store as the trust store.
            System.setProperty("javax.net.ssl.trustStoreType", "WINDOWS-ROOT");
            AbstractJDBCConnectionFactory.setSslEnabled(true);
         }
         // Strict encryption also hands the connection factory the server certificate path read
         // through Utility.
         if (Utility.isDbForceStrictEncrypt()) {
            AbstractJDBCConnectionFactory.setDbForceStrictEncrypt(true);
            String fingerPrint = Utility.getDbServerCertificatePath();
            AbstractJDBCConnectionFactory.setDbServerCertificatePath(fingerPrint);
         }
         // Drivers load only after the SSL settings above are applied; an interrupt while loading
         // is only logged, and the start goes on.
         try {
            DBConnection.loadDrivers();
         }
         catch (InterruptedException e) {
            log.debug("Interrupted waiting for JDBC drivers to load: " +
                  e.getMessage(), e);
         }

         log.debug("Registering legacy Events Task");
         LegacyEventTaskFactory.registerAndStart();

         log.debug("Starting per-broker Events Task");
         MultiBrokerEventTaskFactory.registerAndStart();


         // Start monitoring cluster
         MemberValidator.start();

         AgentRegistrationLogger.startRegistrationLogging();

         BackupFailureLogger.startTask();

         // A task that fails to start reports false; the failure is only logged and the start goes
         // on, as with the syslog file mover and CRL prefetch tasks below.
         if (!FSPUpdateTask.getInstance().runTask()) {
            log.error("Failed to start the FSP update task");
         }

         if (log.isDebugEnabled()) {
            log.debug("Starting Max Daily Session Event Task");
         }
         MaxSessionTaskFactory.registerAndSubmitTask();

         if (log.isDebugEnabled()) {
            log.debug("Starting jadmin service");
         }
         final Thread t5 = new JadminThread(this);
         t5.start();
         log.debug("Starting Unrecognized Request Event Task");
         UnrecognizedRequestLoggerTaskFactory.registerAndSubmitTask();
         CEIP.initialize();
         log.debug("Prepare Linked Mode View");
         VipaServer.getInstance().initialize(LinkedModeUtils.getInstance(),
               LinkedModeServerUtils.getInstance());
         LinkedModeViewHealthMonitorTask.startTask();
         MemoryHealthMonitor mhm = MemoryHealthMonitor.getMemoryHealthMonitor();
         mhm.start();

         final Thread thread;

         // Start the task for syslog event file mover
         log.debug("Starting task for syslog event file mover");
         // Same rule as the FSP task: a false result is logged and nothing else changes.
         if (!SyslogFileMover.getInstance().runTask()) {
            log.error("Failed to start the syslog event file mover task");
         }

         log.debug("starting domain health monitoring thread");
         thread = new DomainHealthThread(this);
         thread.start();

         // Start the Scheduled maintenance task
         log.debug("registering ScheduledMaintenance task");
         ScheduledMaintenanceTaskImpl.register();

         // Register Provisioning task
         log.debug("registering Provisioning task");
         ProvisioningTaskImpl.register();

         // Start Thread to update Connection Broker Health
         log.debug("starting broker health monitoring thread");
         final Thread thread1 = new BrokerHealthThread(this, "CBHealthUpdate");
         thread1.start();

         // Start Thread to provide LDAP Replication Status
         log.debug("starting LDAP Replication Status monitoring thread");
         final Thread t = new LdapReplicationStatusThread(this,
               "LDAPReplicationStatusUpdate");
         t.start();

         log.debug("starting security server health monitoring task");
         SGHealth.createSGHealthTask();

         log.debug("starting caching certificate task");
         PutCertificateToCache.start();

         log.debug("starting application health monitoring task");
         ApplicationHealth.launch();

         // Start vCenter Server health monitoring
         log.debug("starting vc server health monitoring thread");
         final Thread thread2 = new VcHealthThread(this, "VCHealthUpdate");
         thread2.start();

         // Start AVM server health monitoring
         log.debug("starting AVM server health monitoring thread");
         final Thread thread3 = new AvmHealthThread(this, "AVMHealthUpdate");
         thread3.start();

         log.debug("starting SAML server health monitoring thread");
         final Thread thread7 = new SamlHealthThread(this,
               "SAMLAuthenticatorHealthUpdate");
         thread7.start();

         log.debug("starting SAML key (re)generation thread");
         final Thread thread5 = new SamlKeyGenerationThread(this,
               "SAMLKeyGeneration");
         thread5.start();
         SamlIdentity.registerSamlReconfigExecutor();

         log.debug("starting Linked Mode Certificate (re)generation thread");
         final Thread thread6 = new LinkedModeCertificateThread(this,
               "LinkedModeCertificateGeneration");
         thread6.start();

         ///Start the task for cleaning up stale health object
         log.debug("starting task to remove stale health entries");
         HealthUtil.createHealthTask();

         //Start the task for cleaning up expired rds entries
         log.debug("starting task to remove expired rds license entries");
         RdsLicenseReaper.createReaperTask();


         log.debug("start listener for domain configuration changes");
         DomainConfig.start3();

         log.debug("starting CertSso");
         // The CertSso environment is given the local pod id and the NetBIOS computer name before
         // topology, health and certificate request handling start.
         CertSsoEnv.init(LinkedModeDataUtil.CommonConfigUtil.getLocalPodId(),
               WinAuthUtils.getNetBIOSComputerName());
         CertSsoTopology.start();
         CertSsoHealth.start();
         CertificateRequestHandler.init();
         ClusterCertificateGenerationTask.registerAndStart();

         log.debug("starting Enhanced Security manager");
         EnhancedSecurityManager.getInstance().start();

         log.debug("starting MQ Certificate and Thumbprint managers");
         JmsThumbprintManager.getInstance().start();
         BrokerCertificateGeneration.getInstance().start();
         MQCertificateRefreshManager.registerCertificateRefresher(
               new BrokerMQCertificateRefresher());
         RouterThumbprintBroadcaster.getInstance().startBroadcaster();

         // Start listening for no-trust domain configuration changes
         log.debug("Starting listener for no-trust domain ldap changes");
         LdapAdDomainConfig.getInstance().registerForLdapNotifications();
         WinAuthAdAdapter.getInstance().registerForLdapNotifications();

         LogCollectorStatusWatcher.initialize();
         LogCollectorFederatedTask.registerAndStart();
         // initialize common config cache
         CommonConfigCache.initialize();
         SyslogConfiguration.getInstance().start();

         // Start the crl prefetch task
         if (!CrlPrefetchTask.getInstance().runTask()) {
            log.error("Failed to start the crlPrefetch task");
         }

         // The returned manager is not kept; this call obtains the singleton here, and stop2 later
         // shuts the same instance down.
         AdServiceManager.getInstance();

         AgentAutoUpgradeFederatedTask.registerAndStart();

         AwsWorkspaceFederatedTask.registerAndStart();

         // Register for Shared Cred framework
         SharedCredManager.registerCredentialClient(AVMCertificatePushClient.getInstance());

         log.debug("Starting Message Client health tracker in a new Thread");
         // Assigned before t8 starts because the thread's run reads this field through the
         // lifecycle; Thread.start makes the write visible to that thread.
         messageClientHealth = MessageClientHealth.getInstance();
         final Thread t8 = new MessageClientHealthThread(this,
               "MessageClient-Health");
         t8.start();

         log.debug("Starting MessageClientDeleteTask");
         MessageClientDeleteTask.startDeleteTask();

         // Generate CPA encryption Key
         log.debug("Initialize CPA Encryption Key");
         CPAEncryptionKeyManager.initEncryptionKey();

         // Initialize the wrapper key pair and its rotation only when both
         // common and server LMV configuration are enabled.
         LmvConfiguration lmvConfig = LmvConfiguration.getLmvConfiguration();
         if (lmvConfig.isCommonEnabled()) {

            if (lmvConfig.isServerEnabled()) {
               CPAKeyPairUtils.initAndPublishWrapperKeyPair();
               CPAKeyPairRotationManager rotationManager = CPAKeyPairRotationManager.getInstance();
               rotationManager.startCPAKeyPairRotationThread();
            }
         }

         OnRampJWTHandler.initialize();

         log.debug("Initialize LCM Handler");
         LCMHandler.initialize();

         //Initialize JWT LDAP settings Config
         log.debug("Initialize JWT LDAP Config");
         JwtLdapConfig.initialize();

      } catch (Throwable e) {
         // Every throwable, including the LifecycleExceptions thrown above, leaves unchanged and
         // undeclared; writing it as a throw statement tells the compiler the method ends here.
         throw sneakyThrow(e);
      }
   }

   /**
    * Static and tied to no instance; it only asks CloudBrokerTasksManager to restart its tasks.
    */
   public static void startCloudBrokerTasks() {
      CloudBrokerTasksManager.restartTasks();
   }

   /**
    * Precondition: start2 must have reached the message client step, since messageClientHealth is
    * used here without a null check. The calls do not check which services actually started.
    */
   public final void stop2() {

      CloudBrokerTasksManager.startLocalTasks();

      CommonConfigCache.stop();

      CPAKeyPairUtils.stopInitializeCPAWrappingKeyPairThread();
      // stop wrapper key pair publication Thread
      CPAKeyPairUtils.stopPublishToGlobalLdapThread();

      CPAKeyPairRotationManager rotationManager = CPAKeyPairRotationManager.getInstance();
      rotationManager.stopCPAKeyPairRotationThread();

      CrlPrefetchTask.getInstance().cancelTask();
      LogCollectorStatusWatcher.stop();

      // Unregister No-trust domain listeners
      WinAuthAdAdapter.getInstance().deRegisterFromLdapNotifications();
      LdapAdDomainConfig.getInstance().deRegisterFromLdapNotifications();
      RouterThumbprintBroadcaster.getInstance().stopBroadcaster();
      BrokerCertificateGeneration.getInstance().stop();
      JmsThumbprintManager.getInstance().stop();
      EnhancedSecurityManager.getInstance().stop();
      CertificateRequestHandler.cleanup();
      CertSsoHealth.stop();
      CertSsoEnv.stop();
      SharedCredManager.deregister();
      PAEContext.shutdownIdleExecutor();

      LinkedModeCertificateGeneration.certificateGenerationStop();
      VipaServer.getInstance().stop();

      SamlKeyGeneration.samlKeyGenerationStop();
      SamlIdentity.deregisterSamlReconfigExecutor();

      MemoryHealthMonitor mhm = MemoryHealthMonitor
            .getMemoryHealthMonitor();
      mhm.stop();

      VCHealth.stopMonitor();
      AVMHealth.stopMonitoring();

      SamlAuthenticatorHealth.stop();

      FSPUpdateTask.getInstance().cancelTask();

      log.debug("Stopping listener for domain configuration changes");
      DomainConfig.stop();

      // Stop is followed by Wait on the pool manager before the desktop tracker is touched.
      poolManager.Stop();
      poolManager.Wait();

      // Event listeners are removed from the desktop tracker before it is stopped.
      desktopTracker.removeEventListeners();
      desktopTracker.stop();

      messageClientHealth.stop();

      // Stop checking the LDAP Replication Status
      ReplicationStatusCollector.getInstance().stopLDAPReplicationStatusUpdate();
      PutCertificateToCache.stop();
      //stop the Timing profiler manager
      TimingProfilerManager.getInstance().stopManager();
      LaunchTimingProfilerManager.getInstance().stopManager();
      // Stop the LogLevelMessageProcessor.
      LogLevelMessageProcessor.getInstance().stopManager();

      // The tracker manager is stopped only after the services that start2 started after the
      // cluster join.
      TrackerManager tracker = TrackerManager.getInstance();
      tracker.stopManager();
      SyslogConfiguration.getInstance().stop();
      // Shutdown the adservice manager.
      AdServiceManager.getInstance().shutdown();
      // Runs after every other stop call in this method.
      LdapContextManager.release();

      log.info("Node has left the cluster.");
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Checked exception thrown inside start2 when the credential, key derivation or message
    * security setup fails; it carries only a message and reaches callers through sneakyThrow.
    */
   public static class LifecycleException extends Exception {

      private static final long serialVersionUID = 1L;

      public LifecycleException(String message) {
         super(message);
      }

   }

   /**
    * A thread of the broker's start: it runs one component's start or update loop, with the
    * lifecycle at hand for the components the lifecycle holds.
    */
   private abstract static class LifecycleThread extends Thread {
      final BrokerLifecycle lifecycle;

      LifecycleThread(BrokerLifecycle lifecycle, String name) {
         super(name);
         this.lifecycle = lifecycle;
      }
   }

   /**
    * Starts the lifecycle's own PoolManager on a thread named PoolManagerStart.
    */
   private static class PoolManagerThread extends LifecycleThread {
      PoolManagerThread(BrokerLifecycle lifecycle) {
         super(lifecycle, "PoolManagerStart");
      }

      @Override
      public void run() {
         lifecycle.poolManager.Start();
      }
   }

   /**
    * Runs desktopTracker.start; stop2 later calls removeEventListeners and stop on the same
    * tracker.
    */
   private static class DesktopTrackerThread extends LifecycleThread {
      DesktopTrackerThread(BrokerLifecycle lifecycle) {
         super(lifecycle, "DesktopTrackerStart");
      }

      @Override
      public void run() {
         lifecycle.desktopTracker.start();
      }
   }

   /**
    * start2 gives this thread the name TaskFramework:MainHandler.
    */
   private static class TaskFrameworkThread extends LifecycleThread {
      TaskFrameworkThread(BrokerLifecycle lifecycle, String name) {
         super(lifecycle, name);
      }

      @Override
      public void run() {
         lifecycle.taskController.start();
      }
   }

   /**
    * Calls JAdmin.Start statically; the lifecycle reference is not used.
    */
   private static class JadminThread extends LifecycleThread {
      JadminThread(BrokerLifecycle lifecycle) {
         super(lifecycle, "JadminStart");
      }

      @Override
      public void run() {
         JAdmin.Start();
      }
   }

   /**
    * Runs DomainHealth.runUpdateLoop on the thread named DomainHealthUpdate.
    */
   private static class DomainHealthThread extends LifecycleThread {
      DomainHealthThread(BrokerLifecycle lifecycle) {
         super(lifecycle, "DomainHealthUpdate");
      }

      @Override
      public void run() {
         DomainHealth.runUpdateLoop();
      }
   }

   /**
    * Runs the CBHealth update loop on the thread start2 names CBHealthUpdate.
    */
   private static class BrokerHealthThread extends LifecycleThread {
      BrokerHealthThread(BrokerLifecycle lifecycle, String name) {
         super(lifecycle, name);
      }

      @Override
      public void run() {
         CBHealth.runHealthUpdateLoop();
      }
   }

   /**
    * The replication status update started here is stopped in stop2 through
    * stopLDAPReplicationStatusUpdate.
    */
   private static class LdapReplicationStatusThread extends LifecycleThread {
      LdapReplicationStatusThread(BrokerLifecycle lifecycle, String name) {
         super(lifecycle, name);
      }

      @Override
      public void run() {
         ReplicationStatusCollector.getInstance().startLDAPReplicationStatusUpdate();
      }
   }

   /**
    * VCHealth.runMonitor here is paired with VCHealth.stopMonitor in stop2.
    */
   private static class VcHealthThread extends LifecycleThread {
      VcHealthThread(BrokerLifecycle lifecycle, String name) {
         super(lifecycle, name);
      }

      @Override
      public void run() {
         VCHealth.runMonitor();
      }
   }

   /**
    * AVMHealth.runMonitorLoop here is paired with AVMHealth.stopMonitoring in stop2.
    */
   private static class AvmHealthThread extends LifecycleThread {
      AvmHealthThread(BrokerLifecycle lifecycle, String name) {
         super(lifecycle, name);
      }

      @Override
      public void run() {
         AVMHealth.runMonitorLoop();
      }
   }

   /**
    * The monitor loop here is paired with SamlAuthenticatorHealth.stop in stop2.
    */
   private static class SamlHealthThread extends LifecycleThread {
      SamlHealthThread(BrokerLifecycle lifecycle, String name) {
         super(lifecycle, name);
      }

      @Override
      public void run() {
         SamlAuthenticatorHealth.runMonitorLoop();
      }
   }

   /**
    * samlKeyGenerationStart runs here; stop2 calls samlKeyGenerationStop.
    */
   private static class SamlKeyGenerationThread extends LifecycleThread {
      SamlKeyGenerationThread(BrokerLifecycle lifecycle, String name) {
         super(lifecycle, name);
      }

      @Override
      public void run() {
         SamlKeyGeneration.samlKeyGenerationStart();
      }
   }

   /**
    * certificateGenerationStart runs here; stop2 calls certificateGenerationStop.
    */
   private static class LinkedModeCertificateThread extends LifecycleThread {
      LinkedModeCertificateThread(BrokerLifecycle lifecycle, String name) {
         super(lifecycle, name);
      }

      @Override
      public void run() {
         LinkedModeCertificateGeneration.certificateGenerationStart();
      }
   }

   /**
    * Polls through messageClientHealth, which start2 sets just before starting this thread.
    */
   private static class MessageClientHealthThread extends LifecycleThread {
      MessageClientHealthThread(BrokerLifecycle lifecycle, String name) {
         super(lifecycle, name);
      }

      @Override
      public void run() {
         lifecycle.messageClientHealth.pollAndUpdateTracker();
      }
   }
}
