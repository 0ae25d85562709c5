/*
 * Holds the agent's messaging state as a process-wide singleton built lazily by
 * GetSingletonInstance, or as a separate instance from CreateInstance, which also wires a
 * JmsManager to it and its executor. Start records the connection settings, loads registry config
 * if none was injected, starts the monitor thread and asks the JmsManager to connect. Reconfigure
 * accepts only changes that keep the current connection usable, and Stop tears everything down in
 * a fixed order. Connection status is kept under connectionLock, where changeConnectedStatus
 * writes it and waitForConnected and ConnectionMonitor read it. The ConnectionMonitor ends the
 * process if disconnection lasts too long or if shutdown stalls. The remaining helpers stamp
 * identity, capabilities, sequence numbers and the active broker onto outgoing JMS messages.
 */
package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;

import java.security.KeyPair;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.jms.JMSException;
import javax.jms.Message;

import net.calvero.workspace.windowsagent.properties.WSProperties;

public class Main {
   static Logger logger = Logger.getLogger(Main.class);
   
   
   /**
    * Set only by GetSingletonInstance under instanceLock; instances returned by CreateInstance are
    * never stored here, so they are independent of the singleton.
    */
   private static Main instance = null;
   private static Object instanceLock = new Object();
   
   /**
    * Passed to the JmsManager in CreateInstance, and shut down by Stop only when this instance
    * created it.
    */
   private ScheduledExecutorService executor = null;

   /**
    * Do we own the executor service?
    */
   private boolean ownsExecutor = false;
   
   
   /**
    * 
    * <b>Message server properties </b>
    * 
    */
   

   private String zone ;


   private String server;
   
   
   private String poolDn;
   
   private String privateKey;
   
   private String dnsName;
   
   private String managedState;
   
   /**
    * <b>The object members</b>
    */
  
   private boolean connected = false;
   /**
    * Guards connected and connectionChangedMillis, and is the object waitForConnected waits on and
    * changeConnectedStatus notifies.
    */
   private final Object connectionLock = new Object();
   /**
    * Elapsed-time stamp of the last changeConnectedStatus call, or of construction if none has
    * happened yet; the monitor measures disconnection time from it.
    */
   private long connectionChangedMillis = TimeUtil.getElapsedTimeMillis();

   private JmsManager jmsManager;
   
   private final AgentMessageSecurityHandler messageSecurityHandler;
   
   /**
    * When still null at Start, it is replaced by a freshly initialised AgentRegistryConfig;
    * setAgentJmsConfig must be called before Start to supply another.
    */
   public AgentJmsConfig agentConfig = null;
   private ConnectionMonitor connectionMonitor;
   
   private SequenceGenerator sequenceGenerator;
   
   private AsyncSessionReportGenerator reportGenerator = null;
   
   private TopicMessageManager.TopicMessageHandler messageHandler = null;
   
   private Thread monitorThread;
   
   ConcurrentHashMap requestMap;
   ConcurrentHashMap responseMap;
   
   
   
   /**
    * Whether we are currently running or stopping?
    */
   private volatile boolean stopping;

   
   /**
    * A key pair is generated when none is given; a MessageSecurityException is rethrown unchecked,
    * so construction fails rather than leaving the handler without keys. With no executor
    * supplied, a four-thread pool is created and marked as owned.
    */
   private Main(String userName, KeyPair encryptionKeyPair, ScheduledExecutorService executorPara) {
      this.messageSecurityHandler = new AgentMessageSecurityHandler(false);
      try {
         if (encryptionKeyPair == null) {
            encryptionKeyPair = com.vmware.vdi.messagesecurity.JMSMessageSecurity.makeEncryptionKeyPair();
         }
         this.messageSecurityHandler.setMyEncryptionKeys(encryptionKeyPair);
      } catch (MessageSecurityException mse) {
         throw new RuntimeException("Failed to set encryption keypair", mse);
      }
      if (executorPara == null) {
         this.executor = Executors.newScheduledThreadPool(4);
         ownsExecutor = true;
      } else {
         this.executor = executorPara;
      }

      this.requestMap = new ConcurrentHashMap();
      this.responseMap = new ConcurrentHashMap();
      // zone, server and poolDn start as empty strings, while dnsName, privateKey and managedState
      // start null; isManaged treats a null managedState as managed.
      this.zone = new String();
      this.server = new String();
      this.poolDn = new String();
      // The monitor thread below is created but not started until Start. Its name is "theMonitor"
      // when userName is null, or "theMonitor" plus a space and the user name otherwise.
      this.connectionMonitor = new ConnectionMonitor();
      this.sequenceGenerator = new SequenceGenerator();
      // add a space between 'theMonitor' and userName
      this.monitorThread = new Thread(connectionMonitor, 
                                      "theMonitor" + ((userName == null) ? "" : (" " + userName)));
      
      this.stopping = false;
   }

   /**
    * @return
    */
   public ScheduledExecutorService getExecutor() {
      return this.executor;
   }
   
   
   /**
    * get the topic message manager
    * @return
    */
   public TopicMessageManager getTopicMessageManager() {
      // With agentConfig still null (before Start or setAgentJmsConfig), the standard
      // TopicMessageManager registration is used. The DaaS registration is also cast to
      // TopicMessageManager.
      if ( (agentConfig != null)  && agentConfig.isDaaSAgent()) {
         return (TopicMessageManager) jmsManager.getJmsConnectionUser(DaasMessageManager.class);
      } else {
         return (TopicMessageManager) jmsManager.getJmsConnectionUser(TopicMessageManager.class);
      }
   }

   public TopicMessageResponder getTopicMessageResponder() {
      if ( (agentConfig != null)  && agentConfig.isDaaSAgent()) {
         return (TopicMessageResponder) jmsManager.getJmsConnectionUser(DaasMessageResponder.class);
      } else {
         return (TopicMessageResponder) jmsManager.getJmsConnectionUser(TopicMessageResponder.class);
      }
   }
 
   public TopicPublishingManager getTopicPublishingManager() {
      // A new wrapper is built on each call around whatever jmsManager is current at that moment.
      return new WrappedTopicPublishingManager(this.jmsManager);
   }
   
   
   public EventPublishingManager getEventPublishingManager() {
      return (EventPublishingManager) jmsManager.getJmsConnectionUser(EventPublishingManager.class);
   }
   
   
   public AsyncSessionReporter getAsyncSessionReporter() {
      return (AsyncSessionReporter) jmsManager.getJmsConnectionUser(AsyncSessionReporter.class);
   }
   
   public TimingProfilerPublishingManager getTimingProfilerPublishingManager() {
      return (TimingProfilerPublishingManager) jmsManager.getJmsConnectionUser(TimingProfilerPublishingManager.class);
   }

   
   
   /**
    * Are we shutting down?
    * @return
    */
   public boolean areWeStopping() {
      return this.stopping;
   }



   public void Stop() {
      // Set first so the monitor loop exits on its next check.
      this.stopping = true;
      if (ownsExecutor) {
         if (logger.isDebugEnabled()) logger.debug("Shutting down executor service");
         executor.shutdown();
      }
      logger.debug("Terminating JMS threads");
      // The first interrupt wakes the monitor's loop sleep so it sees stopping and moves into its
      // backstop sleep. The second interrupt after tearDown ends that backstop sleep. If tearDown
      // takes longer than the monitor timeout, the backstop exits the process with code 7.
      monitorThread.interrupt();
      jmsManager.tearDown(false);
      monitorThread.interrupt();
      logger.debug("JMS threads terminated");
      // Clean up 
      this.connectionMonitor = null;
      this.sequenceGenerator = null;
      this.monitorThread = null;
      
      // Finish cleaning up the JMS connection & singletons
      jmsManager.finished();
      jmsManager.releaseMain();
      
      setJmsManager(null);
      
      if (ownsExecutor) {
         if (logger.isDebugEnabled()) logger.debug("Waiting for executor service shutdown");
         // An owned executor gets up to 10 s to finish queued work, then a forced shutdownNow and
         // up to 10 s more, so this waits at most about 20 s. An interrupt while waiting skips
         // straight to the forced shutdown.
         try {
            if (!executor.awaitTermination(10L, TimeUnit.SECONDS)) {
               List remaining = executor.shutdownNow();
               if (logger.isDebugEnabled()) logger.debug("Forcing shutdown with " + remaining.size() + " items on the queue");
               if (!executor.awaitTermination(10L, TimeUnit.SECONDS)) {
                  logger.error("Failed to terminate executor service");
               }
            } else {
               if (logger.isDebugEnabled()) logger.debug("Finished executor service shutdown");
            } 
         } catch (InterruptedException ie) {
            List remaining = executor.shutdownNow();
            if (logger.isDebugEnabled()) logger.debug("Forcing shutdown with " + remaining.size() + " items on the queue");
         }
      }
      GuestInfoErrorState.setErrorState("JMS stopped", 1, "-", "-");
      logger.debug("Agent messaging is stopping");
   }

   
   /**
    * Running state.
    * 
    * @param server
    * @param userName
    * @param poolDn
    * @param zone
    * @param dnsName
    * @param agentMode
    * @param privateKey
    * @param userKey
    * @param managedState
    * @param agentServerSpec
    */
   public void Start(String server, String  userName, String poolDn, String zone, String dnsName, String agentMode,
                     String privateKey, String userKey, String managedState, String agentServerSpec) {
     
      StringBuilder startMessage;
      if (logger.isDebugEnabled()) {
         startMessage = new StringBuilder();
         startMessage.append("Initialising agent messaging");
         if (JCA.isFips()) {
            startMessage.append(" in FIPS mode");
         }
         startMessage.append(" for server ").append(server);
         startMessage.append(" as member of zone ").append(zone);
         logger.debug(startMessage.toString());
         logger.debug("Main Start: " + agentMode + ", " + poolDn + ", " + dnsName);
      }
      
      // Stored so Reconfigure can compare later requests against them.
      this.server = server;
      this.poolDn = poolDn;
      this.zone = zone;
      this.dnsName = dnsName;
      this.privateKey = privateKey;
      this.managedState = managedState;
      
      if (agentConfig == null) {
         agentConfig = new AgentRegistryConfig();
         agentConfig.init();
      }
      
      // Guest-info error reporting is enabled only for a real broker, a managed agent and a
      // non-DaaS config; Start must therefore set managedState before this line.
      GuestInfoErrorState.setEnabled(!isSimulated() && isManaged() && !agentConfig.isDaaSAgent());
      
      // The monitor starts before connect. Its disconnect timer runs from construction until the
      // first status change, so time spent before Start counts toward the timeout.
      monitorThread.start();
      jmsManager.connect();
   }
   
   /**
    * Reconfigures the message server if possible.
    * 
    * @param server
    * @param userName
    * @param poolDn
    * @param zone
    * @param dnsName
    * @param agentMode
    * @param privateKey
    * @param userKey
    * @param managedState
    * @param agentServerSpec
    *
    * @return true, if able to reconfigure; false, otherwise 
    */
   public boolean Reconfigure(String server, String  userName, String poolDn, String zone, String dnsName, 
                                                                                       String agentMode,
                                                                                       String privateKey, 
                                                                                       String userKey, 
                                                                                       String managedState, 
                                                                                       String agentServerSpec) {

      logger.debug("Main Reconfigure: " + agentMode + ", " + poolDn + ", " + dnsName);

      // A false return asks the caller to restart. userName, agentMode, userKey and
      // agentServerSpec are not compared, so changes to those alone never force a restart here.
      if (!equalsNullSafe(server,this.server) || !equalsNullSafe(poolDn,this.poolDn) 
                       || !equalsNullSafe(zone,this.zone)
                       || !equalsNullSafe(managedState,this.managedState)
                       || !equalsNullSafe(dnsName,this.dnsName)) {

          logger.debug("JMS connection settings changed, asking for restart");
          return false;
      }

            
      // The router currently in use must still be among the configured brokers; otherwise the
      // connection is to a server no longer listed.
      if (!getJmsManager().getShuffledBrokers().contains(getJmsManager().getActiveRouter())) {
         //Current connection is to an invalid server. 
         logger.debug("Currently connected to an invalid server, asking for restart");
         return false;
      }


      // Require a restart if a private key is given and it differs from the current one
      if ((privateKey != null && privateKey.length() > 0) && !privateKey.equals(this.privateKey)) {
          logger.debug("JMS private key changed, asking for restart");
          return false;
      }

      // DaaS and unmanaged agents always restart
      if ( (agentConfig != null) && agentConfig.isDaaSAgent()) {
         logger.debug("DaaS agent, always restart for RECONFIGUREDONE");
         return false;
      } else if (managedState != null && managedState.equals("0")) {
         logger.debug("Unmanaged agent, always restart for RECONFIGUREDONE");
         return false;
      }
      
    
      // Only reached when the compared settings are unchanged, so these stores mainly refresh
      // privateKey before the async reporter is told to reconfigure.
      this.server = server;
      this.poolDn = poolDn;
      this.zone = zone;
      this.dnsName = dnsName;
      this.privateKey = privateKey;
      this.managedState = managedState;
      getAsyncSessionReporter().reconfigure(); 

      return true;
   }
   
   

   
   /**
    * Make sure the singleton is fetched
    * @return
    */
   public static Main GetSingletonInstance() {
      try {
         // The check and creation share the lock, so concurrent first calls build only one
         // instance. Any Throwable, Errors included, is logged at warn and again with its stack at
         // debug, then rethrown unchecked.
         synchronized (instanceLock) {
            if (instance == null) {
               instance = CreateInstance(null, null, null);
            }
         }
         return instance;
      } catch (Throwable t) {
         String info = ("Failed to fetch main instance: " + t);
         logger.warn(info);
         logger.debug(info, t);
         throw new RuntimeException(info, t);
      }
   }
   
   public static Main CreateInstance(String userName, KeyPair encryptionKeyPair, ScheduledExecutorService executor) {
      // The constructor must run first so getExecutor returns the executor the JmsManager is
      // given.
      Main theInstance = new Main(userName, encryptionKeyPair, executor);
      theInstance.setJmsManager(JmsManager.createInstance(userName, theInstance, theInstance.getExecutor())); // set JMS Manager at instance level
      return theInstance;
   }
  
   
   
   /**
    * Command line test entry point
    * @param args ignored
    */
   public static void main(String[] args) {
      // Builds a standalone instance, starts it against a fixed test server and zone, runs
      // ServerTest on its own thread, and stops when input arrives.
      Main ms = CreateInstance(null, null, null);
      ms.Start("cn=T40","", "", "testfarm", null, null, null, null, null, null);     
      
      ServerTest st = new ServerTest(ms);
      Thread t = new Thread(st, "serverTest");
      t.start();

      System.out.println("Press any key to shutdown the server");
      try {
         System.in.read();
      } catch (Exception e) {
         // Carry on
      }
      ms.Stop();
   }
   
   
   

   /**
    * Tell the client if the broker is simulated
    * @return whether the server being connected to is the simulated one
    */
   public static boolean isSimulated() {
      // Only the presence of the system property matters; any value, even an empty one, counts as
      // simulated.
      return (System.getProperty("VLS_SIMULATOR_BROKER") != null);
   }
   
   /**
    * Tell the JMS connection user whether the JMS connection manger is connected
    * @param c whether the connection is established
    */
   public void changeConnectedStatus(boolean c) {
       synchronized (connectionLock) {
           // The timestamp is refreshed on every call, even when the status is unchanged. With a
           // 120000 ms timeout, reports of false at 0 s and again at 90 s delay the monitor's exit
           // until 210 s.
           connectionChangedMillis = TimeUtil.getElapsedTimeMillis();
           if (connected != c) {
               connected = c;
               connectionLock.notifyAll();
           }
       }
   }
   
   /**
    * Wait for the JMS connection to be established
    * @throws InterruptedException if interrupted while waiting
    */
   public void waitForConnected() throws InterruptedException {
      synchronized (connectionLock) {
         // The loop guards against spurious wakeups. There is no timeout, so this returns only
         // once connected or when interrupted.
         while (!connected) {
            connectionLock.wait();
         }
      }
   }
   
   /**
    * @return whether the manager is connected.  Call this every time a prerequisite for an operation.  The answer can be stale a very small amount of time or as if simultaneous.
    */
   public boolean isConnected() {
      return connected;
   }
   
   /**
    * @return whether the agent is managed.
    */
   public boolean isManaged() {
      // Null or any value other than "0" counts as managed.
      return !("0".equals(managedState));
   }
   
   public void setJmsManager(JmsManager jmsManager) {
      this.jmsManager = jmsManager;
   }
   
   public JmsManager getJmsManager() {
      return jmsManager;
   }
   
   public AgentMessageSecurityHandler getAgentMessageSecurityHandler() {
      return messageSecurityHandler;
   }

   protected class ConnectionMonitor implements Runnable {
      private Main owner;
      private long timeoutMs;

      protected ConnectionMonitor() {
         this.owner = Main.this;
         // Default of 2 minutes, which is 120000 ms.
         this.timeoutMs = 2 * 60 * 1000;
      }
      
      @Override
      public void run() {
         if (Main.isSimulated()) {
            logger.info("JMS monitor running in simulated mode, stopping");
            return;
         }
         WSProperties props = new WSProperties("Agent");
         try {
            String ctimeout;
            // A value that fails to parse is ignored and the default kept; a value of zero or less
            // disables monitoring entirely.
            if ((ctimeout = props.getProperty("AgentJmsMonitorTimeoutMs")) != null) {
               this.timeoutMs = Long.parseLong(ctimeout);
            }
         } catch (Exception e) {
            
         }
         if (timeoutMs <= 0) {
            logger.trace("JMS monitor thread not running");
            return;
         }
         
         logger.trace("JMS monitor thread starting. Will time out after " + this.timeoutMs + " ms");
         long waitMs;
         while (!owner.areWeStopping()) {
            // While connected the thread sleeps a full timeout and checks again. While
            // disconnected it sleeps only the remaining time: disconnected at 1000 ms, timeout
            // 120000, now 61000 gives waitMs 60000. At or past the deadline the process exits with
            // code 6.
            waitMs = this.timeoutMs;
            synchronized (owner.connectionLock) {
               if (!owner.isConnected()) {
                  waitMs =  owner.connectionChangedMillis + this.timeoutMs - TimeUtil.getElapsedTimeMillis();
               }
            }
            if (waitMs > 0) {
               try {
                  Thread.sleep(TimeUtil.getOptimalSleepTime(waitMs));
               } catch (InterruptedException ie) {
                  // An interrupt only ends the sleep; the loop then checks stopping again.
                  logger.debug("ConnectionMonitor interrupted");
               }
            } else {
               logger.debug("Shutting down the JMS process, as we have been disconnected too long.");
               GuestInfoErrorState.setErrorState("Stuck disconnected too long", -1, "-", "-");
               System.exit(6);
            }
         }
         try {
            // Backstop after shutdown begins: unless Stop interrupts this sleep within timeoutMs,
            // the process exits with code 7.
            Thread.sleep(this.timeoutMs);
            logger.warn("ConnectionMonitor backstop triggered, exiting");
            System.exit(7); 
         } catch (InterruptedException iee) {
            logger.debug("ConnectionMonitor backstop interrupted");
         }
         logger.debug("JMS monitor thread stopping.");
      }
  }
   
   /**
    * @param s1 first string
    * @param s2 second string
    * @return whether they are both null or otherwise equal
    */
   private static boolean equalsNullSafe(String s1, String s2) {
      // Two nulls are equal; a null never equals a non-null string.
      if (s1 == null) {
         return (s2 == null);
      }
      return s1.equals(s2);
   }
   
   
   public void setAgentJmsConfig(AgentJmsConfig config) {
      this.agentConfig = config;
   }
   
   public void addAgentIdentityToMessage(Message msg) throws JMSException {
      // Needs agentConfig to be set. Each value is written twice, under mixed-case and upper-case
      // property names.
      msg.setStringProperty( "ServerDn", agentConfig.getServerDn() );
      msg.setStringProperty( "ServerDNSName", agentConfig.getServerDnsName() );
      msg.setStringProperty( "ServerPoolDn", agentConfig.getServerPoolDn() );
      
      /*
       * The same values are also set under the upper-case property names
       */
      msg.setStringProperty( "SERVERDN", agentConfig.getServerDn());
      msg.setStringProperty( "SERVERDNSNAME", agentConfig.getServerDnsName());
      msg.setStringProperty( "SERVERPOOLDN", agentConfig.getServerPoolDn());
      
   }

   
   
   
   /**
    * Entries are joined with ';' placed only between them, for example
    * "HIERARCHICAL_TOPICS;ASYNC_SR;SECURE_PAIRING" for a paired agent, or the first two alone
    * otherwise.
    */
   public void addCapabilitiesToMessage(Message msg) throws JMSException {
      List<String> agentCaps = new ArrayList<String>();
      agentCaps.add("HIERARCHICAL_TOPICS");
      agentCaps.add("ASYNC_SR");
      if (agentConfig != null && agentConfig.isPaired()) {
          agentCaps.add("SECURE_PAIRING");
      }
      StringBuilder cbStrings = new StringBuilder();
      for (String cbString : agentCaps) {
          if (cbStrings.length() > 0) {
              cbStrings.append(';');
          }
          cbStrings.append(cbString);
      }
      msg.setStringProperty("AGENT_CAPABILITIES", cbStrings.toString());
   }

   public void addSeqNoToMessage(Message msg) throws JMSException  {
      // Delegates numbering to the shared generator, which Stop sets to null.
      this.sequenceGenerator.setSeqNoProperties(msg);
   }

   public void addActiveConnectionBrokerToMessage(Message msg) throws JMSException  {
      String activeRouter = this.jmsManager.getActiveRouter();
      // The property is left off the message entirely when there is no active router.
      if (activeRouter != null) {
         msg.setStringProperty("AGENT_ACTIVE_CONNECTION_BROKER", activeRouter);
      }
   }
   
   public AsyncSessionReportGenerator getReportGenerator() {
       return this.reportGenerator;
   }

   public void setReportGenerator(AsyncSessionReportGenerator gen) {
       this.reportGenerator = gen;
   }

   /**
    * @return the messageHandler
    */
   public TopicMessageManager.TopicMessageHandler getMessageHandler() {
      return messageHandler;
   }

   /**
    * @param messageHandler the messageHandler to set
    */
   public void setMessageHandler(TopicMessageManager.TopicMessageHandler messageHandler) {
      this.messageHandler = messageHandler;
   }
}
