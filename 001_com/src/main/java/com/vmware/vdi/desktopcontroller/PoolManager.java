package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentReaderHashMap;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.IVMControlProvider;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.vccache.VcCacheFederatedTask;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.StringUtils;
import org.jdom.output.XMLOutputter;

/**
 * Module that controls the runtime operation of all the server pools configured by this instance.
 */
public class PoolManager implements Runnable, ExceptionListener, IVMControlProvider, IReconfigureNotification
{
    static Logger log = Logger.getLogger( PoolManager.class );

    public static final String LDAP_PROPERTY_FILE = "ldap.properties";        // LDAP and info in file
    public static final String NAME_ATTRIBUTE = "pae-AgentConnectToFQHN";
    public static final String ASYNC_SESSION_ATTRIBUTE = "pae-AgentAsynchSessionIntervalSeconds";
    public static final String COMMON_GLOBAL_RDN = "cn=common,ou=global,ou=properties";
    // Remember: This an DN relative to folders.
    // You don't need to include OU=calvero,o=vmware,mail=location when using this in a normal
    // operation
    public static final String GENERAL_PO_CONTROLLER_ID = "general-pending-operation-controller";

    // classes that know how to deal with a specific type of pool
    private ConcurrentReaderHashMap virtualCenterDrivers;
    // Will refer to all controllers including
    // the virtualCenterDrivers
    private ConcurrentReaderHashMap pendingOpControllers;

    // our own thread reference for stop handling.
    private Thread me;
    // The user (service control) has asked us to stop
    private boolean cancelled;
    // If true, we are not waiting for information from LDAP
    public boolean testMode;

    static PoolManager thisPoolManager;

    // reference to the one and only ldap manager.
    private static LdapContextManager ldap = LdapContextManager.getInstance();

    // The cluster information that allows us to access the JMS messaging system.
    JMSCluster jmsCluster;

    // Our (normal) name
    public String nodeName;
    // Our name in LDAP format, used used for determining object ownership
    public String nodeRdn;

    /** vDM server FQDNs */
    private volatile List<String> vdmServersForAgent;

    public static final int DEFAULT_ASYNC_SESSION_SECONDS = 150;

    private int asyncSessionSeconds = DEFAULT_ASYNC_SESSION_SECONDS;
    private boolean disableCachedDSSelection = false;
    private boolean disableNgvc = false;
    private boolean useManualKrb5Conf = false;
    private boolean disableScreenDMA = false;
    private boolean disableSeSparse = false;
    private int sddBackupRetries = 0;
    private int publishImageTimeoutMins = NgvcHelper.DEF_PRIMING_TIMEOUT_MINS;

    /** check for appearance of new persistent pools */
    PoolWatcher thePoolWatcher;
    public HAHeartbeat theHAHeartbeat;
    public HAResourceManager theHAResourceManager;

    /** true if no enabled VCs were found */
    private boolean noVCsDefined;
    /** indicate if we have read LDAP "pool" information */
    private Object initialisedGate = new Object();
    private boolean poolManagerInitialised = false;

    private String defaultMirageServerURL;
    private String defaultVCOpsServerURL;

    // The topic config (namely connection/session etc) that we actually use to send/receive
    // messages.
    // Concurrent access to a couple of these are OK.
    TopicSession topicSession;
    TopicConfig topicConfig;
    TopicSubscriber topicSubscriber;
    TopicPublisher topicPublisher;
    Topic topic;

    public static String getXmlDump() {
      org.jdom.Document doc = new org.jdom.Document(GetPoolManager().getStateXml());
      XMLOutputter xo = new XMLOutputter();

      return xo.outputString(doc);
    }

    public org.jdom.Element getStateXml() {
      org.jdom.Element rv = new org.jdom.Element("PoolManager");
      org.jdom.Element vcds = new org.jdom.Element("virtualCenterDrivers");
      // Iteration over the concurrent map tolerates drivers being added or removed during the
      // dump.
      Iterator pos = virtualCenterDrivers.entrySet().iterator();
      while(pos.hasNext()) {
          Map.Entry item = (Map.Entry)pos.next();
          VirtualCenterDriver vcd=((VirtualCenterDriver)item.getValue());
          vcds.addContent(vcd.getStateXml());
      }
      rv.addContent(vcds);
      org.jdom.Element vdmEl = new org.jdom.Element("vdmServersForAgent");
      List<String> vdms = getVdmServersForAgent();
      // A server list that has not been read yet is shown as the text "null".
      vdmEl.addContent(vdms == null ? "null" : vdms.toString());
      rv.addContent(vdmEl);

      return rv;
    }

    /**
     * @param nodeName our name
     */
    private void initialise(String nodeName)
    {
        virtualCenterDrivers = new ConcurrentReaderHashMap();
        pendingOpControllers = new ConcurrentReaderHashMap();
        this.thePoolWatcher = new PoolWatcher( this );
        this.theHAHeartbeat = new HAHeartbeat(this);
        this.theHAResourceManager = new HAResourceManager(this);

        this.noVCsDefined = false;
        this.testMode = false;

        this.nodeName = nodeName;
        this.nodeRdn = Util.determineServerRdn();
        // Registers for reconfigure notifications before run starts, so onReconfigure can arrive
        // before the first global property read.
        TomcatWorkItem.AddClient(this);
        updateServerList();
        DesktopTracker.getInstance().registerControlProvider(this);
        // Set last, after the blocking server-list read and control-provider registration. The
        // most recently constructed instance wins.
        PoolManager.thisPoolManager = this;
    }

    /**
     * Record of last PoolManager used in this server.  Is a critical data item.
     * It avoids the need to pass a PoolManager through to all required sites, e.g., clients.
     */
    static public synchronized PoolManager GetPoolManager()
    {
        // Lazily creates an instance when none was constructed first. Note that constructing a
        // PoolManager blocks on the LDAP server list before the static reference is set.
        if (thisPoolManager == null) {
          thisPoolManager = new PoolManager();
        }

        return thisPoolManager;
    }

    /**
     * Use the local host name as our node name.
     */
    public PoolManager() {
        String name = null;

        try {
            InetAddress me = InetAddress.getLocalHost();
            name = me.getHostName();
        }
        catch( Exception error ) {
            // A host-name lookup failure does not stop construction; the node is named "Unknown"
            // instead.
            name = "Unknown";
        }

        initialise(name);
    }

    /**
     * initialise with a known local node name.
     * @param nodeName our name
     */
    public PoolManager( String nodeName ) {
      initialise(nodeName);
    }

    /**
     * Normally, the class will be looking to LDAP for information about the pools.
     * However, for unit testing, we don't expect to have access to that information.
     * It must be filled in directly.  To prevent circular deadlocks, we don't
     * require/wait for that data.
     *
     * This function sets the test mode so that we just provide the services.
     *
     * @return previous settings of flag
     */
    public boolean EnableTestMode() {
      // The previous value is returned so a test can restore the prior mode afterwards.
      boolean rv = this.testMode;

      this.testMode = true;

      return rv;
    }

    /**
     * Now turn testMode off.
     * @return previous value of testMode flag
     */
    public boolean DisableTestMode() {
      boolean rv = this.testMode;

      this.testMode = false;

      return rv;
    }

    /**
     * And say if we are currently being tested
     * @return true if we (are) under test
     */
    public boolean UnderTest() {
      return this.testMode;
    }

    /**
     * Function to setup new session and subscription.
     *
     * If we have a cluster instance ready, then we already appear to have established our connections
     * so we just return.
     */
    protected synchronized void setupJms() throws Exception
    {
      // jmsCluster doubles as the "connected" marker. teardownJms clears it, so the next call
      // rebuilds everything. If setup throws partway, jmsCluster is already set and run's
      // teardownJms cleans up the partial state.
      if(this.jmsCluster != null)
        return;

      this.jmsCluster = JMSCluster.getInstance();
      log.trace( "JMS:Cluster:" + this.jmsCluster );

      // Now what topic do we want?  desktopcontrol may be in one system but session
      // in another.
      this.topicConfig = this.jmsCluster.createTopicConfig( "topic/desktopcontrol" );
      // The listener is attached before start() so that failures during or after connection start
      // reach onException.
      this.topicConfig.connection.setExceptionListener( this );
      this.topicConfig.connection.start();
      log.trace( "JMS:Config:" + this.topicConfig );

      // Non-transacted session with automatic acknowledgement: a message counts as consumed once
      // receive() returns it, whether or not its handling succeeds.
      this.topicSession = this.topicConfig.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
      log.trace( "JMS:Session:" + this.topicSession );

      this.topicPublisher = topicSession.createPublisher( topicConfig.topic );
      log.trace( "JMS:Publisher:" + this.topicPublisher );

      this.topic = this.topicConfig.topic;
      log.trace( "JMS:Topic:" + this.topic );

      this.topicSubscriber = this.topicSession.createSubscriber(topic);
      log.trace( "JMS:Subscriber:" + this.topicSubscriber );

      log.trace( "JMS Initialised - connected to " + this.topicConfig.getRouterId() );
    }

    protected synchronized void teardownJms()
    {
      if(this.jmsCluster == null)
        return;

      // Try and decache whatever the system thinks we have.
      if( ( this.topicConfig != null ) && ( this.topicConfig.connection != null ) ) {
        try {
          // The listener is removed before stopping and closing, so failures raised by the
          // teardown itself do not call onException and re-enter this method.
          this.topicConfig.connection.setExceptionListener( null );
        } catch( Exception error ) {}
        try {
          this.topicConfig.connection.stop();
        } catch( Exception error ) {}
      }

      // Each close sits in its own try block, so one failing resource does not stop the rest from
      // being released.
      try {
        if( this.topicPublisher != null ) {
          this.topicPublisher.close();
          this.topicPublisher = null;
        }
      } catch( Exception error ) {}
      try {
        if( this.topicSubscriber != null ) {
          this.topicSubscriber.close();
          this.topicSubscriber = null;
        }
      } catch( Exception error ) {}

      // now nothing talks directly to a topic
      this.topic = null;

      try {
        if( this.topicSession != null ) {
          this.topicSession.close();
          this.topicSession = null;
        }
      } catch( Exception error ) {}

      if( this.topicConfig != null ) {
        try {
          this.topicConfig.connection.stop();
          this.topicConfig.connection.close();
        } catch( Exception error ) {}
        try {
          this.jmsCluster.invalTopicConfig( this.topicConfig );
          this.topicConfig = null;
        } catch( Exception error ) {}
      }

      // now that we have nothing to drop and a topic instance.
      this.jmsCluster = null;
    }

    /**
     * Here is a notification that something has gone wrong with the JMS connection.
     *
     * @param theException
     */
    public void onException( JMSException theException ) {
        // Tearing down closes the subscriber. That makes the blocked receive in processMessages
        // return null, and the run loop then reconnects.
        log.debug( "JMS failed - tearing down", theException );
        // Standard operating procedure then on a failure of JMS is just to tear it down.
        // although we may want to keep the listener set so we know we'd failed.
        teardownJms();
    }

    /**
     * Receive and dispatch pool management messages until the subscriber is closed.
     *
     * @throws Exception
     */
    protected void processMessages() throws Exception
    {
      while( true ) {
        // receive() blocks until a message arrives. It returns null once the subscriber is closed,
        // which is how teardownJms (from Stop or onException) ends this loop normally rather than
        // by exception.
        Message msg = this.topicSubscriber.receive();

        /**
         * Normally, if this is called then we will be getting messages.  If we
         * get null, then we have been told to shutdown, so let's get out of the loop.
         */
        if( msg == null ) {
          log.debug( "PoolManager receive loop stopping." );
          break;
        }

        /**
         * Build up a set of the properties for the message.
         */
        HashMap<String, Object> msgProperties = new HashMap<String, Object>();

        String targetPoolDn = "";
        String poolMessageType = "";

        // Property names are matched case-insensitively. If both spellings of a name are present,
        // whichever is enumerated last sets targetPoolDn or poolMessageType. Every property is
        // also copied unchanged into msgProperties.
        for(  Enumeration propertyNames = msg.getPropertyNames(); propertyNames.hasMoreElements(); ) {
          String propertyName = (String)propertyNames.nextElement();
          String propertyValue = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, propertyName);
          msgProperties.put( propertyName, propertyValue );
          if( propertyName.equalsIgnoreCase( "SERVERPOOLDN" ) ) {
            targetPoolDn = Util.normaliseDN( propertyValue );
          }
          if( propertyName.equalsIgnoreCase( "POOLMESSAGETYPE" ) ) {
            poolMessageType = propertyValue;
          }
        }

        /**
         * Don't do anything if no way to tell what is going on
         */
        if( poolMessageType.length() == 0 ) {
          if (log.isTraceEnabled()) {
            log.trace( "PoolManager received message with no poolMessageType." );
          }
          continue;
        }

        // Text messages are validated only when they are HACONTROL. Text messages of any other
        // type are dropped with no log.
        if( msg instanceof TextMessage ) {
          TextMessage tM = null;
          try {
            tM = (TextMessage)msg;
          } catch( Exception error ) {
            tM = null;
          }

          if (tM != null) {
            msgProperties.put( "TEXTPAYLOAD", tM.getText());
          }

          if( poolMessageType.equalsIgnoreCase( "HACONTROL" ) ) {
            if (!JMSMessageSecurity.validateAndCheck(msg, MessageSecurityKeyStore.BrokerIdentity) ) {
              log.error( "Message validation failed, ignoring pool management message: type: " + poolMessageType);
              continue;
            }
            this.theHAResourceManager.OnIncomingMessage( msgProperties );
          }
        } else if( msg instanceof MapMessage) {
          // Map messages are validated before the type is checked, so even non-HACONTROL map
          // messages must pass validation to be logged as such.
          if (!JMSMessageSecurity.validateAndCheck(msg, MessageSecurityKeyStore.BrokerIdentity) ) {
            log.error( "Message validation failed, ignoring pool management message: type: " + poolMessageType);
            continue;
          }
          MapMessage mM = null;
          try {
            mM = (MapMessage)msg;
          } catch( Exception error ) {
            mM = null;
          }

          if( mM == null ) {
            log.debug("Received MapMessage with no MapMessage inside");
            continue;
          }

          HashMap<String, Object> response = new HashMap<String, Object>();
          for(  Enumeration pos = mM.getMapNames(); pos.hasMoreElements(); ) {
            String key = (String)pos.nextElement();
            // Values are copied as their stored objects, not converted to strings as the message
            // properties are.
            response.put( key, mM.getObject( key ));
          }
          msgProperties.put( "MAPPAYLOAD", response );


          if( poolMessageType.equalsIgnoreCase( "HACONTROL" ) ) {
            this.theHAResourceManager.OnIncomingMessage( msgProperties );
          } else {
            log.debug("Received MapMessage that wasn't an HACONTROL message type");
          }
        }
        else {
          // targetPoolDn is read only for this log line.
          log.warn( "Unexpected pool manager notification: poolMessageType: " + poolMessageType + ", targetPoolDn: " + targetPoolDn );
        }
      }
    }

    /**
     * Publish a message.  If JMS has failed and needs to be reinitialised, wait till it is reestablished.
     * @param message
     * @return true once published, false if cancelled first
     */
    public boolean PublishMessage( Message message ) {
      // expect the message to have all the processing required
      int timeout = 0;
      final int timeoutClamp = 5000;

      while( true ) {
        try {
          // Signing is redone on every attempt, so the same message may be signed more than once
          // before it finally publishes.
          JMSMessageSecurity.signWithDefaultHandler(message);
          // After a teardown topicPublisher is null. The resulting exception is caught here and
          // retried like any broker failure until JMS is rebuilt or the manager is cancelled.
          this.topicPublisher.publish( message );
          return true;
        } catch( Exception error ) {
          // Nothing says we couldn't expect for more than just a JMSException
          // This may be due to a broken MQ broker.  Let's wait and then try again.
          log.trace(error);
        }
        try {
          Thread.sleep(timeout);
          // Backoff grows by 150 ms per failure: sleeps run 0, 150, 300 ... 4950, then 5100 once
          // (4950 is still under the clamp), then stay at 5000. The first retry is immediate.
          timeout = ( timeout < timeoutClamp ? timeout + 150 : timeoutClamp );
        } catch( Exception exp ) {
          // Nothing
        }

        // Cancellation is checked only after the sleep, so a cancelled publisher can still wait up
        // to the current backoff (at most 5100 ms) before giving up.
        if( this.cancelled ) {
          return false;
        }
      }
    }

    /**
     * Get a TextMessage ready in this session.
     * @return new (or null)
     */
    public TextMessage CreateNewTextMessage() {
      int timeout = 0;
      final int timeoutClamp = 5000;
      TextMessage tM = null;

      while( true ) {
        try {
          tM = this.topicSession.createTextMessage();
        } catch (Exception exp) {
          // Nothing
          try {
            Thread.sleep(timeout);
            timeout = ( timeout < timeoutClamp ? timeout + 150 : timeoutClamp );
          } catch( Exception excp ) {
            // Nothing
          }
          if( ! this.cancelled ) {
            continue;
          }
        }
     return tM;
      }
    }

    /**
     * Grab a new MapMessage for this session.
     * @return new (or null)
     */
    public MapMessage CreateNewMapMessage() {
      int timeout = 0;
      final int timeoutClamp = 5000;
      MapMessage mM = null;

      while( true ) {
        try {
          mM = this.topicSession.createMapMessage();
        } catch( Exception exp ) {
          // Nothing
          try {
            Thread.sleep(timeout);
            timeout = ( timeout < timeoutClamp ? timeout + 150 : timeoutClamp );
          } catch( Exception excp ) {
            // Nothing
          }
          if(  !this.cancelled ) {
            continue;
          }
        }
        break;
      }
      return mM;
    }

    /**
     * Main entry point
     */
    public void run() {
        // Global settings are read before any watcher or controller starts, so they see configured
        // values rather than defaults.
        this.updateGlobalProperties();

        // To prevent any perception of busy looping, let's have a reconnect timeout.
        // just use a republish timeout for JMS setup.
        int timeout = 0;
        final int timeoutClamp = 5000;

        this.theHAHeartbeat.Start();
        this.theHAResourceManager.Start();
        this.thePoolWatcher.Start();
        DataDiskWatcher.Start();

        while( true ) {
          try {
            this.setupJms();
            // Backoff restarts at zero after every successful setup. A connection that drops after
            // working is retried at once, and only repeated setup failures stretch the wait.
            timeout = 0;
            this.processMessages();
          } catch (InterruptedException ie) {
            // If interrupted while waiting on a blocking operation,
            // then ensure semantics are preserved.
            log.debug( "PoolManager interrupted" );
          } catch (JMSException e) {
            // This happens if the underlying communication structure between the local end of
            // the link to the server and the server fails (which it could if the server process
            // shuts down
            if( ! this.cancelled ) {
              log.debug( "PoolManager JMS connection problem: " + e, e );
            }
          } catch (Exception e) {
            if( ! this.cancelled ) {
              log.error("PoolManager general exception", e);
            }
          }

          // Runs on every exit from processMessages, including the normal null-receive exit. It is
          // a no-op if onException or Stop already tore down, because jmsCluster is then null.
          this.teardownJms();

          if( this.cancelled ) {
            log.debug( "PoolManager stopping" );
            break;
          }
          // Now wait for the next round of try
          try {
            // Interruption from Stop lands here or in receive. The cancelled check above has
            // already run, so an interrupted sleep just loops once more and the next teardown path
            // exits.
            Thread.sleep(timeout);
            timeout = ( timeout < timeoutClamp ? timeout + 150 : timeoutClamp );
          } catch( Exception excp ) {
            // Nothing
          }
        }

        // Shutdown order: watchers stop before the controllers they may feed. The HA resource
        // manager and heartbeat go last, so HA state stays live while drivers drain. LDAP is
        // released only after every user has stopped.
        DataDiskWatcher.Stop();
        DataDiskWatcher.Wait();
        this.thePoolWatcher.Stop();
        this.thePoolWatcher.Wait();
        this.shutdownControllers();
        this.theHAResourceManager.Stop();
        this.theHAResourceManager.Wait();
        this.theHAHeartbeat.Stop();
        this.theHAHeartbeat.Wait();

        // release the ldap connection now we are done with it.
        ldap.release();

        log.debug( "PoolManager stopped" );
    }

    /**
     * Time to exercise some pending operation controllers.
     * This is to handle things which don't have a specific class to handle them.
     *
     * @return true if success
     */
    public boolean startupPendingOpControllers() {
      // The general controller is created once and kept across repeated calls. shutdownControllers
      // and onPoolManagerLeft expect it to exist once this has run.
      if (pendingOpControllers.get(GENERAL_PO_CONTROLLER_ID) == null) {
        GeneralPOController oc = new GeneralPOController(GENERAL_PO_CONTROLLER_ID, this);
        pendingOpControllers.put(GENERAL_PO_CONTROLLER_ID, oc);
        oc.Start();
      }

      startupAppProvManager();
      return startUpVirtualCenterDrivers();
    }

    public void startupAppProvManager(){
      ApplicationProvisioningManager appMgr = ApplicationProvisioningManager.Factory.getInstance();
      appMgr.initialize(this.nodeName, thisPoolManager);
}

    private boolean startUpVirtualCenterDrivers() {
        // Ping LDAP for a list of VirtualCenters. For each, start a virtual center driver.
        String searchString = null;

        if( UnderTest() ) {
          searchString="(objectClass=pae-VirtualCenter)";
        } else {
          // Outside test mode, a VirtualCenter counts as enabled when pae-Disabled is 0 or the
          // attribute is absent. Test mode includes disabled ones too.
          searchString="(&(objectClass=pae-VirtualCenter)(|(pae-Disabled=0)(!(pae-Disabled=*))))";
        }

        String virtualCentersDn = "ou=VirtualCenter,ou=Properties";
        DirContext context = null;

        try {
            context = ldap.getLdapContext();
            NamingEnumeration vcQuery = context.search(virtualCentersDn, searchString, null);
            if (vcQuery == null || ! vcQuery.hasMoreElements()) {
              // noVCsDefined makes the "none defined" message log only once until a VirtualCenter
              // appears again.
              if (!this.noVCsDefined) {
                log.debug("PoolManager::No VirtualCenters defined or all are disabled");
                this.noVCsDefined = true;
              }
              // Initialisation is marked complete even with no VirtualCenters, so waitTillReady
              // callers are released and then find no driver.
              this.poolManagerInitialised = true;
              synchronized (this.initialisedGate) {
                this.initialisedGate.notifyAll();
              }
              return false;
            }

            this.noVCsDefined = false;

            while (vcQuery.hasMoreElements()) {
                SearchResult r = (SearchResult)vcQuery.next();
                String vcDn = Util.normaliseDN(r.getNameInNamespace());

                // Only VirtualCenters not yet known start a driver. Existing drivers are left
                // running, and one that vanishes from LDAP is not stopped here. Keys are
                // normalised DNs, so lookups must normalise too.
                if (!virtualCenterDrivers.keySet().contains(vcDn)) {
                    // new vcServer, get these threads started
                    VcCacheFederatedTask.Factory.startTask(vcDn);
                    log.debug("started VcCache task for " + vcDn);

                    ConfigureHostsForCbrcFederatedTask.Factory.startTask(vcDn);
                    log.debug("started ConfigureHostsForCbrc task for " + vcDn);

                    VirtualCenterDriver vcd = new VirtualCenterDriver(vcDn, this);
                    // The driver goes into both maps before it starts. virtualCenterDrivers serves
                    // VC lookups, and pendingOpControllers lets garbage collection and node
                    // cleanup reach it alongside the general controller.
                    virtualCenterDrivers.put(vcDn, vcd);
                    pendingOpControllers.put(vcDn, vcd);
                    vcd.Start();
                    log.debug("started VCD " + vcDn);
                    FederatedManagerTask.FederatedManagerTaskFactory.startManagerTask(vcd);
                    SeSparseScanTask.Factory.startTask(vcDn);
                }
            }
            this.poolManagerInitialised = true;
            synchronized (this.initialisedGate) {
              this.initialisedGate.notifyAll();
            }
        }
        catch (NamingException e) {
            log.error("LDAP access error occurred: " + e.getMessage());
            log.debug("LDAP access error occurred: " + e.getMessage(), e);
            return false;
        }
        catch (Exception e) {
            log.error(e.getMessage());
            log.debug(e.getMessage(), e);
            return false;
        }
        catch (Throwable e) {
            log.error(e.getMessage(), e);
            return false;
        }
        finally {
            Util.closeContext(context, false);
        }

        return true;
    }

    /**
     * Let's just get this sorted out by a single internal routine.
     * @param id can be a normalised value or not.
     * @return the controller if present
     */
    public IPendingOpsController getPendingOpsController(String id) {
      // Ids are normalised as DNs before lookup. The general controller id passes through the same
      // normalisation, matching how startUpVirtualCenterDrivers keys VC drivers.
      String testVCDn = Util.normaliseDN(id);
      return (IPendingOpsController)this.pendingOpControllers.get(testVCDn);
    }

    public VirtualCenterDriver GetVirtualCenterDriver( String vcDn ) {
      // Blocks until the first successful VirtualCenter read. Every VM control call below
      // therefore waits here too, including in test mode.
      waitTillReady();
      String testVCDn = Util.normaliseDN(vcDn);
      return (VirtualCenterDriver)this.virtualCenterDrivers.get( testVCDn );
    }

    /**
     * @return this is the refernce to any controller that looks after non VC based controllers
     */
    public GeneralPOController getGeneralPOController() {
      GeneralPOController controller = (GeneralPOController) getPendingOpsController(GENERAL_PO_CONTROLLER_ID);
      return controller;
    }

    public void onPoolManagerLeft(String nodeName) {
      Iterator<VirtualCenterDriver> pos = this.virtualCenterDrivers.values().iterator();

      while( pos.hasNext() ) {
        VirtualCenterDriver virtualCenterDriver = (VirtualCenterDriver) pos.next();
        virtualCenterDriver.getPendingOperationSet().removeOperationsForNode( nodeName );
      }

      // handle for all the other controllers.
      getGeneralPOController().getPendingOperationSet().removeOperationsForNode( nodeName );
    }

    public void removeVirtualCenterDriver( VirtualCenterDriver vcd ) {
      // Relies on getControllerId returning the same key the driver was registered under; removal
      // is keyed by vcDn in the other map.
      removePendingOpController( vcd );
      this.virtualCenterDrivers.remove( vcd.vcDn );
    }

    public void removePendingOpController( IPendingOpsController poc ) {
      this.pendingOpControllers.remove( poc.getControllerId() );
    }

    /**
     * Actually call all garbage collection routines
     */
    public void RunGarbageCollection() {
       // Covers the VC drivers as well as the general controller, since both are registered in
       // pendingOpControllers.
       for (Iterator pos = this.pendingOpControllers.entrySet().iterator(); pos.hasNext();) {
          Map.Entry entry = (Map.Entry)pos.next();
          IPendingOpsController ctl = (IPendingOpsController)entry.getValue();

          ctl.runGarbageCollection();
       }
    }

    /**
     * Although the poolManager is stopping, it still needs to tell all of its minions.
     */
    private void shutdownControllers() {
        // pos.remove() takes each driver out of virtualCenterDrivers. Each driver is stopped and
        // joined one at a time before the next is touched.
        for (Iterator pos = this.virtualCenterDrivers.values().iterator(); pos.hasNext();) {
            VirtualCenterDriver vcd = (VirtualCenterDriver)pos.next();
            vcd.Stop();
            vcd.Wait();
            this.pendingOpControllers.remove(vcd.vcDn);
            // and remove the item from the list of known VCs
            pos.remove();
        }

        // remaining controllers should be just the general one
        GeneralPOController oc = (GeneralPOController)this.pendingOpControllers.get(GENERAL_PO_CONTROLLER_ID);
        oc.Stop();
        oc.Wait();
        this.pendingOpControllers.remove(oc.getControllerId());
    }

    /**
     * Start the required classes off
     *
     */
    public void Start() {
        this.cancelled = false;

        this.me = new Thread( this, "PoolManager" );

        this.me.start();
    }

    /**
     * Halt private thread referred to by me.
     */
    public void Stop() {
        if( this.me == null ) {
            return;
        }
        // Set before teardown so the run loop and PublishMessage read the exception or null
        // receive as shutdown, not as a fault to retry.
        this.cancelled = true;
        // If we're waiting for the receive loop, we need to teardown session in order
        // to get back out again.
        this.teardownJms();

        this.me.interrupt();
    }

    /**
     * Wait for the thread to quit.
     *
     * @return true if successful
     */
    public boolean Wait() {
        if( this.me == null ) {
            return true;
        }

        while( true ) {
            try {
                this.me.join();
                break;
            } catch (InterruptedException E) {
                // Interrupts before Stop are ignored and the join is retried. Once cancelled, the
                // wait gives up at the first interrupt.
                if( this.cancelled ) {
                    break;
                }
            }
        }

        // Returns false whenever Stop has been called, even though the thread did end.
        return( ! this.cancelled );
    }

    public void onReconfigure(String eventName, PropertyBag parameters) {
      if (log.isTraceEnabled()) {
        log.trace("PoolManager processing reconfigure: " + eventName);
      }
      // A missing Category reads as empty and is ignored. Only the Properties category, in any
      // case, triggers a reread.
      if (parameters.get("Category", "").equalsIgnoreCase("Properties")) {
        log.debug("Updating global configuration");
        updateGlobalProperties();
        log.debug("Updating server list due to LDAP notification");
        // This can block the notifying thread indefinitely, because fetchVDMServers retries until
        // LDAP answers.
        updateServerList();
      }
    }

    /**
     * Read updated server list, would typically be called if LDAP indicates an update
     * to the LDAP server list is possible.
     */
    protected void updateServerList()
    {
        // The field is volatile and always receives a freshly built list, so readers see either
        // the old list or the complete new one.
        this.vdmServersForAgent = fetchVDMServers();
    }

    protected List<String> fetchVDMServers() {
        ArrayList<String> config = new ArrayList<String>();
        while (true)
        {
            LdapContext ctx = null;
            try
            {
                config.clear();
                log.debug("Fetching environment configuration from LDAP");
                ctx = ldap.getLdapContext();

                SearchControls controls = new SearchControls();
                // One-level search under ou=server,ou=properties, fetching only the connect-to
                // name. Entries without it are skipped, and if there are none the result is an
                // empty list.
                controls.setReturningAttributes( new String[]{ NAME_ATTRIBUTE } );
                controls.setSearchScope( SearchControls.ONELEVEL_SCOPE );

                NamingEnumeration<SearchResult> ne =
                    ctx.search( "ou=server,ou=properties", "objectclass=*", controls );

                String connectToFQHN;
                while( ne.hasMoreElements() )
                {
                    SearchResult res = ne.nextElement();
                    Attributes attrs = res.getAttributes();
                    Attribute attr = attrs.get(NAME_ATTRIBUTE);
                    if( attr != null )
                    {
                        // Only the first value of the attribute is taken. It is lower-cased so
                        // that names differing only in case compare equal.
                        connectToFQHN = ((String)attr.get()).toLowerCase();
                        log.trace("Added " + connectToFQHN + " to available brokers");
                        config.add( connectToFQHN );
                    }
                }

                // Done :)
                Collections.sort( config );
                return config;
            }
            catch( Throwable t )
            {
                log.warn("Failed to fetch environment configuration from LDAP: " + t, t );
            }
            finally
            {
                Util.closeContext(ctx, false);
            }
            
            // Wait a bit before doing an eternal retry
            log.debug( "Retrying configuration shortly." );
            try {
                // Retries every 10 s with no limit. Since initialise calls this, a PoolManager
                // cannot be constructed until LDAP answers. Interrupts are swallowed and the retry
                // continues.
                Thread.sleep(10000); 
            } catch( InterruptedException e ) {
                // NOP
            }
        }
    }

    /**
     * Read certain global properties from LDAP, would typically be called when an
     * update to these global properties is indicated.
     *
     */
    protected void updateGlobalProperties()
    {
        DirContext context = null;

        try {
            context = ldap.getLdapContext();
            String[] attrs = {
                ASYNC_SESSION_ATTRIBUTE,
                "pae-NameValuePair",
                "pae-VCOpsServerURL",
                "pae-MirageServerURL"
            };
            // If reading the entry fails, the catch blocks below leave every previous setting
            // unchanged.
            Attributes attribs = context.getAttributes( COMMON_GLOBAL_RDN, attrs );

            // Each setting is built in a local and written to its field only after all reads
            // succeed, so a reader never sees a half-applied update.
            int newAsync = DEFAULT_ASYNC_SESSION_SECONDS;
            boolean newDisableSeSparse = false;
            boolean newDisableCachedDSSelection = false;
            boolean newDisableNgvc = false;
            boolean newUseManualKrb5Conf = false;
            boolean newDisableScreenDMA = false;
            int newSddBackupRetries = 0;
            int newPublishImageTimeoutMins = NgvcHelper.DEF_PRIMING_TIMEOUT_MINS;

            String asyncSecondsS = Util.processStringAttr( attribs, COMMON_GLOBAL_RDN, ASYNC_SESSION_ATTRIBUTE, false );
            if( asyncSecondsS != null )
            {
                try
                {
                    // An unparsable value falls back to the 150-second default, not to the
                    // previously applied value.
                    newAsync = Integer.parseInt( asyncSecondsS );
                }
                catch( NumberFormatException e )
                {
                    log.warn("Invalid value for async session seconds configuration: " + asyncSecondsS + ": " + e, e );
                }
            }
            Map<String,String> nvp = Util.processNameValuePairsAttr( attribs, COMMON_GLOBAL_RDN, "pae-NameValuePair", false );

            String disableCachedDSSelectionRaw = nvp.get("cs-disableCachedDSSelection");
            if (!Utility.isBlank(disableCachedDSSelectionRaw)) {
                // Boolean.parseBoolean gives true only for "true" in any case. Any other non-blank
                // text, such as "yes" or "1", reads as false.
                newDisableCachedDSSelection = Boolean.parseBoolean(disableCachedDSSelectionRaw);
            } else {
                //
                // Default is *enabled*
                //
                newDisableCachedDSSelection = false;
            }

            String disableNgvcRaw = nvp.get("cs-disableNgvc");
            if (!Utility.isBlank(disableNgvcRaw)) {
                newDisableNgvc = Boolean.parseBoolean(disableNgvcRaw);
            } else {
                //
                // Default is *enabled*
                //
                newDisableNgvc = false;
            }

            String useManualKrb5ConfRaw = nvp.get("cs-useManualKrb5Conf");
            if (!Utility.isBlank(useManualKrb5ConfRaw)) {
                newUseManualKrb5Conf = Boolean.parseBoolean(useManualKrb5ConfRaw);
            } else {
                //
                // Default is disabled
                //
                newUseManualKrb5Conf = false;
            }

            String disableScreenDMARaw = nvp.get("cs-disableScreenDMA");
            if (!Utility.isBlank(disableScreenDMARaw)) {
               newDisableScreenDMA = Boolean.parseBoolean(disableScreenDMARaw);
            } else {
               //
               // Default is *enabled*
               //
               newDisableScreenDMA = false;
            }

            String disableSeSparseS = nvp.get( "cs-disableSeSparse" );
            if( !Utility.isBlank( disableSeSparseS ) ) {
                newDisableSeSparse = Boolean.parseBoolean( disableSeSparseS );
            } else {
                newDisableSeSparse = false;
            }

            String sddBackupRetriesS = nvp.get( "cs-sddBackupRetries" );
            if (!Utility.isBlank(sddBackupRetriesS)) {
                try {
                    newSddBackupRetries = Integer.parseInt (sddBackupRetriesS);
                } catch (NumberFormatException e) {
                    // An unparsable count resets to 0, not to the previous value.
                    log.warn("Invalid value for sdd backup retries: " + sddBackupRetriesS + ": " + e.getMessage());
                }
            } else {
                newSddBackupRetries = 0;
            }

            String publishImageTimeoutMinsRaw = nvp.get("cs-PublishImageTimeoutMins");
            if (!Utility.isBlank(publishImageTimeoutMinsRaw)) {
                try {
                    newPublishImageTimeoutMins = Integer.parseInt(publishImageTimeoutMinsRaw);
                } catch (NumberFormatException e) {
                    log.warn("Invalid value for publish image timeout " + publishImageTimeoutMinsRaw + ": " + e, e);
                }
            } else {
              newPublishImageTimeoutMins = NgvcHelper.DEF_PRIMING_TIMEOUT_MINS;
            }

            // These two URLs are replaced even when the new value is absent, unlike the
            // change-only updates below.
            this.defaultMirageServerURL = Util.processStringAttr(attribs, COMMON_GLOBAL_RDN, "pae-MirageServerURL", false);
            this.defaultVCOpsServerURL = Util.processStringAttr(attribs, COMMON_GLOBAL_RDN, "pae-VCOpsServerURL", false);

            if( this.asyncSessionSeconds != newAsync ) {
                this.asyncSessionSeconds = newAsync;
                log.debug( "Async session reporting interval now: " + this.asyncSessionSeconds );
            }

            if (this.disableCachedDSSelection != newDisableCachedDSSelection) {
                this.disableCachedDSSelection = newDisableCachedDSSelection;
                log.debug("Cached DS Selection is now: " + (this.disableCachedDSSelection ? "disabled" : "enabled"));
            }

            if (this.disableNgvc != newDisableNgvc) {
                this.disableNgvc = newDisableNgvc;
                log.debug("NGVC is now: " + (this.disableNgvc ? "disabled" : "enabled"));
            }

            if (this.useManualKrb5Conf != newUseManualKrb5Conf) {
                this.useManualKrb5Conf = newUseManualKrb5Conf;
                log.debug("Flag to use manual Krb5.conf is now: " + (this.useManualKrb5Conf ? "enabled" : "disabled"));
            }

            if (this.disableScreenDMA != newDisableScreenDMA) {
                this.disableScreenDMA = newDisableScreenDMA;
                log.debug("ScreenDMA is now: " + (this.disableScreenDMA ? "disabled" : "enabled"));
            }

            if ( this.disableSeSparse != newDisableSeSparse ) {
                this.disableSeSparse = newDisableSeSparse;
                log.debug( "SE sparse feature is now: " + ( this.disableSeSparse ? "disabled" : "enabled" ) );
            }

            if (this.sddBackupRetries != newSddBackupRetries) {
                this.sddBackupRetries = newSddBackupRetries;
                log.debug("SDD backup retries is now: " + this.sddBackupRetries);
            }

            if (this.publishImageTimeoutMins != newPublishImageTimeoutMins) {
                this.publishImageTimeoutMins = newPublishImageTimeoutMins;
                log.debug("Publish image timeout is now: " + this.publishImageTimeoutMins + " mins");
            }
        }
        catch( NamingException e ) {
            log.error( "Updating global properties: LDAP access error occurred: " + e.getMessage() );
            log.debug( "Updating global properties: LDAP access error occurred: " + e.getMessage(), e );
        }
        catch( Exception e ) {
            log.error( "Updating global properties: " + e.getMessage() );
            log.debug( "Updating global properties: " + e.getMessage(), e );
        }
        catch( Throwable e ) {
            log.error( "Updating global properties: " + e.getMessage(), e );
        }
        finally  {
            Util.closeContext( context, false );
        }

        return;
    }

    public void waitTillReady() {
      // Fast path skips the lock once initialised. The flag is rechecked under the lock so a
      // notifyAll sent between the check and the wait is not missed.
      if (!this.poolManagerInitialised) {
        log.debug("waiting for first PoolManager LDAP read...");
        synchronized (this.initialisedGate) {
          while (!this.poolManagerInitialised) {
            try {
              // Interrupts are swallowed and the wait resumes. The only way out is a successful
              // VirtualCenter read.
              this.initialisedGate.wait();
            } catch (InterruptedException ignore) {
              // expect to be told to go
              // but dont get stuck
            }
          }
        }
      }
    }

    /**
     * @return the asyncSessionSeconds
     */
    public int getAsyncSessionSeconds()
    {
        return asyncSessionSeconds;
    }

    /**
     * @return the defaultMirageServerURL
     */
    public String getDefaultMirageServerURL() {
      return defaultMirageServerURL;
    }

    /**
     * @return the defaultVCOpsServerURL
     */
    public String getDefaultVCOpsServerURL() {
      return defaultVCOpsServerURL;
    }

    /**
     * Accessor for whether consumers of the pool manager know to use cached DS selection
     */
    public boolean isCachedDSSelection()
    {
       return !this.disableCachedDSSelection;
    }

    /**
     * Accessor for whether NGVC is enabled
     */
    public boolean isNgvcEnabled()
    {
       return !this.disableNgvc;
    }

    /**
     * Global flag whether we should use manual krb5.conf mechanism as opposed to the com.sun... one
     */
    public boolean useManualKrb5Conf()
    {
        return this.useManualKrb5Conf;
    }

    public boolean isEnableScreenDMA()
    {
        return !disableScreenDMA;
    }

    /**
     * Accessor for whether SE Sparse feature is enabled or not.
     *
     * @return true if it is not disabled at the global level
     */
    public boolean isSeSparseGlobalEnabled()
    {
        return !this.disableSeSparse;
    }

    /**
     * List of vDM FQDN servers
     *
     * @return list of {@code String}
     */
    public List<String> getVdmServersForAgent()
    {
        return this.vdmServersForAgent;
    }

    public int getSddBackupRetries() {
       return sddBackupRetries;
    }

    public int getPublishImageTimeoutMins() {
        return publishImageTimeoutMins;
    }

    /**
     * Garbage collects the SVI groups of the given VirtualCenter.
     * @param vcDN the VirtualCenter to query
     */
    @Override
    public void garbageCollectSviGroups(String vcDN) throws Exception {
      // Rejects a blank DN before the lookup, which would otherwise wait for initialisation and
      // then find nothing.
      if (StringUtils.isBlank(vcDN)) {
        String msg = "PoolManager.garbageCollectSviGroups : Missing VcDN";
        log.error(msg);
        throw new Exception(msg);
      }
      VirtualCenterDriver virtualCenterDriver = this.GetVirtualCenterDriver(vcDN);
      if (virtualCenterDriver == null) {
          String msg = "No VC driver for " + vcDN;
          log.error(msg);
          throw new Exception(msg);
      }
      virtualCenterDriver.garbageCollectSviGroups();
    }

    /**
     * Handle a request to power on a VM via the driver for its VirtualCenter.
     */
    @Override
    public void powerOnVm(String vmDn, String vcDn, boolean required) {
        VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver(vcDn);

        // The power on, suspend and power off requests only log and return when the driver is
        // missing. The reset, rebuild, resync and restart requests throw instead.
        if (virtualCenterDriver == null) {
            log.error("No VC driver for " + vcDn);
            return;
        }

        virtualCenterDriver.powerOn(vmDn, required);
    }

    /**
     * Suspend a VM.
     */
    @Override
    public void suspendVm(String vmDn, String vcDn, boolean required) {
        VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver(vcDn);

        if (virtualCenterDriver == null) {
            log.error("No VC driver for " + vcDn);
            return;
        }

        virtualCenterDriver.suspend(vmDn, required);
    }

    /**
     * Stop a VM.
     */
    @Override
    public void powerOffVm( String vmDn, String vcDn, boolean required ) {
      VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver( vcDn );

      if( virtualCenterDriver == null ) {
        log.error( "No VC driver for " + vcDn );
        return;
      }

      virtualCenterDriver.resetAndPowerOff( vmDn, required );
    }

    /**
     * Reset a VM, looking up its VirtualCenter from the tracked VM information.
     */
    @Override
    public void resetVm( String vmDn, boolean required ) throws Exception {
        DesktopTracker tracker = DesktopTracker.getInstance();
        VmInformation vmInfo = tracker.getVmInfoByDn( vmDn );

        if( vmInfo == null ) {
            throw new Exception("Unknown VM: " + vmDn);
        }
        // The VirtualCenter comes from the tracked VM's pool information rather than from the
        // caller.
        String vcDn = vmInfo.getPoolInformation().getVmVCDN();
        VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver( vcDn );

        if( virtualCenterDriver == null ) {
            log.error( "No VC driver for " + vcDn );
            throw new Exception("No VC driver for " + vcDn);
        }

        virtualCenterDriver.reset( vmInfo, required );
    }

    /**
     * Rebuild the VM.
     * @throws Exception
     */
    @Override
    public void rebuildVm( String vmDn, boolean required ) throws Exception {
        DesktopTracker tracker = DesktopTracker.getInstance();
        VmInformation vmInfo = tracker.getVmInfoByDn( vmDn );

        if( vmInfo == null ) {
            throw new Exception("Unknown VM: " + vmDn);
        }
        String vcDn = vmInfo.getPoolInformation().getVmVCDN();
        VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver( vcDn );

        if( virtualCenterDriver == null ) {
            log.error( "No VC driver for " + vcDn );
            throw new Exception("No VC driver for " + vcDn);
        }

        virtualCenterDriver.rebuild( vmInfo, required );
    }

    /**
     * Resynchronise the VM.
     * @throws Exception
     */
    @Override
    public void resyncVm( String vmDn, boolean required ) throws Exception {
        DesktopTracker tracker = DesktopTracker.getInstance();
        VmInformation vmInfo = tracker.getVmInfoByDn( vmDn );

        if( vmInfo == null ) {
            throw new Exception("Unknown VM: " + vmDn);
        }
        String vcDn = vmInfo.getPoolInformation().getVmVCDN();
        VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver( vcDn );

        if( virtualCenterDriver == null ) {
            log.error( "No VC driver for " + vcDn );
            throw new Exception("No VC driver for " + vcDn);
        }

        virtualCenterDriver.resync( vmInfo, required );
    }

    /**
     * Restart the VM.
     * @throws Exception
     */
    @Override
    public void restartVm( String vmDn, boolean required ) throws Exception {
        DesktopTracker tracker = DesktopTracker.getInstance();
        VmInformation vmInfo = tracker.getVmInfoByDn( vmDn );

        if( vmInfo == null ) {
            throw new Exception("Unknown VM: " + vmDn);
        }
        String vcDn = vmInfo.getPoolInformation().getVmVCDN();
        VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver( vcDn );

        if( virtualCenterDriver == null ) {
            log.error( "No VC driver for " + vcDn );
            throw new Exception("No VC driver for " + vcDn);
        }

        virtualCenterDriver.restart( vmInfo, required );
    }
}
