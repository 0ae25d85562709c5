/*
 * Runs a control node's desktop-controller hub. It starts one driver for each VirtualCenter entry
 * and each capacity-server entry found in LDAP, keeps them in two maps keyed by normalised DN, and
 * routes VM power and lifecycle requests to the matching driver. A thread started by Start() loads
 * global settings from the common LDAP entry and starts the HA and watcher helpers. It then loops
 * receiving JMS topic messages, forwards HACONTROL ones to the HA resource manager, and reconnects
 * after errors. Each settings reload compares security and router settings with cached copies and
 * raises flags, and a separate thread on the cluster-controller node turns those flags into
 * broadcasts every three minutes.
 */
package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentReaderHashMap;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.IVMControlProvider;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.messagesecurity.swiftmq.ThumbprintLdapUtil;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.vccache.VcCacheFederatedTask;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * PoolManager monitors global configuration changes and processes inter-node
 * notifications that are circulated back and forth.
 *
 */
public class PoolManager implements Runnable, ExceptionListener, IVMControlProvider, IReconfigureNotification {
	static Logger log = Logger.getLogger(PoolManager.class);
	public static final String LDAP_PROPERTY_FILE = "ldap.properties";
	/**
	 * LDAP attribute fetched from each server entry by fetchVDMServers; its value, lower-cased,
	 * becomes one router name.
	 */
	public static final String NAME_ATTRIBUTE="pae-AgentConnectToFQHN";
	public static final String ASYNC_SESSION_ATTRIBUTE="pae-AgentAsynchSessionIntervalSeconds";
	public static final String RDS_LOAD_INDEX_THRESHOLD_ATTRIBUTE="pae-RDSLoadIndexThreshold";
	public static final String RDS_CONNECTING_SESSION_THRESHOLD_ATTRIBUTE="pae-RDSConnectingSessionThreshold";
	public static final String RDS_LB_CACHE_REFRESH_INTERVAL_ATTRIBUTE="pae-RDSLBCacheRefreshInterval";
	public static final String MIN_RDS_SERVERS_IN_LB_QUEUE_ATTRIBUTE="pae-MinRDSServersInLBQueue";
	public static final String DEPLOYMENT_FEATURE_MAP="pae-DeploymentFeatureMap";
	public static final String SERVER_IN_DESKTOP_MODE="pae-EnableServerInDesktopMode";
	public static final String DISBALE_KRB5_REFERRALS= "pae-krb5DisableReferrals";
	public static final String FULLCLONE_TEMPLATE="pae-FullCloneTemplate";
	public static final String AGENT_RESTRICTION_POLICY = "pae-AgentRestrictionPolicy";
	public static final String SYSPREP_DOMAIN_JOIN_ENABLED= "pae-icSysprepDomainJoinEnabled";
	public static final String AGENT_RESTRICTION_MESSAGE = "pae-AgentRestrictionMessage";
	/**
	 * Relative name of the entry that holds every global setting updateGlobalProperties reads, all
	 * fetched in one getAttributes call.
	 */
	public static final String COMMON_GLOBAL_RDN = "cn=common,ou=global,ou=properties";

	/**
	 * ID of the PendingOpController to be used by default, without a specific VC
	 */
	public static final String GENERAL_PO_CONTROLLER_ID = "general-pending-operation-controller";
	/**
	 * Storage policy used when cs-DefaultStoragePolicy is absent or blank in the pae-NameValuePair
	 * settings.
	 */
	private static final String DEF_HZN_STORAGE_POLICY_NAME = "VMware_Horizon";
	// Block persmissions in Horizon Agent versions.
	private static final String BLOCK_SPECIFIER = "block-";

	/**
	 * Holds every running VirtualCenterDriver and AmazonWorkspaceDriver keyed by normalised DN;
	 * both kinds share this map, so every reader tests the value's type before casting.
	 */
	private ConcurrentReaderHashMap virtualCenterDrivers;
	/**
	 * Holds every pending-operation controller by id: the drivers above under the same DN key,
	 * plus the general controller under GENERAL_PO_CONTROLLER_ID.
	 */
	private ConcurrentReaderHashMap pendingOpControllers;
	/**
	 * Thread running run(); while it is null, Stop() and Wait() return at once.
	 */
	private Thread me;
	/**
	 * Set by Stop() and cleared by Start(); the receive loop, the retry loops and the reconfigure
	 * thread check it to decide when to give up.
	 */
	private boolean cancelled;
	public boolean testMode;
	/**
	 * Singleton instance, assigned at the end of initialise, so constructing any PoolManager
	 * replaces the one GetPoolManager returns.
	 */
	static PoolManager thisPoolManager;
	private static LdapContextManager ldap = LdapContextManager.getInstance();
	
	
	JMSCluster jmsCluster;
	public String nodeName;
	public String nodeRdn;
	private volatile List<String> vdmServersForAgent; //list of FQHNs of connection server instances
	/**
	 * The same router names joined by single spaces, rebuilt together with vdmServersForAgent.
	 */
	private String vdmServersString;
	public static final int DEFAULT_ASYNC_SESSION_SECONDS = 150;
	public static final int DEFAULT_LOAD_INDEX_THRSHOLD = 20;
	public static final int DEFAULT_CONNECTING_SESSION_THRESHOLD = 20;
	public static final int DEFAULT_RDS_LB_CACHE_TIMEOUT = 15;
	public static final int DEFAULT_MIN_HOSTS_IN_BUCKET = 4;
	/**
	 * Settings also pushed to message clients, each expanded into numbered keys, when
	 * sendReconfigureToMessageClient is raised.
	 */
	private static final List<String> TOPOLOGY_RECONFIG_PARAMS = Arrays.asList(ReconfigureConfigurations.CLIENT_SIG_SCHEMES_CONFIG.configKey, ReconfigureConfigurations.NAMES_GRP_CONFIG.configKey, ReconfigureConfigurations.CLIENT_CIPHER_SUITES_CONFIG.configKey, ReconfigureConfigurations.CLIENT_PROTOCOLS_CONFIG.configKey);

    /**
     * The fields from here on hold the last values read by updateGlobalProperties, and each starts
     * at its default until the first read succeeds.
     */
    private int asyncSessionSeconds = DEFAULT_ASYNC_SESSION_SECONDS;
    private boolean serverInDesktopModeAllowed;
    private boolean disableCachedDSSelection = false;
    private boolean disableADLookup = false;
    private boolean disableNgvc = false;
    private boolean useManualKrb5Conf = false;
    public int bulkAPIThreads = 0;
    private boolean disableScreenDMA = false;
    private boolean disableSeSparse = false;
    private int sddBackupRetries = 0;
    private int loadIndexThreshold = DEFAULT_LOAD_INDEX_THRSHOLD;
    private int connectingSessionThreshold = DEFAULT_CONNECTING_SESSION_THRESHOLD;
    private int rdsLbCacheTimeout = DEFAULT_RDS_LB_CACHE_TIMEOUT;
    private int minHostsInBucket = DEFAULT_MIN_HOSTS_IN_BUCKET;
    private boolean disableCachedRdsLoadBalancing = false;
    private int publishImageTimeoutMins = NgvcHelper.DEF_PRIMING_TIMEOUT_MINS;
    /**
     * Null when cs-AdEncryptionMode is absent, blank or not an integer.
     */
    private Integer adEncryptionMethod;
    PoolWatcher thePoolWatcher;
    public HAHeartbeat theHAHeartbeat;
    public HAResourceManager theHAResourceManager;
    /**
     * Records whether the last VirtualCenter search found nothing, so the "none defined" message
     * is logged once per transition and not on every scan.
     */
    private boolean noVCsDefined;
    /**
     * Same role for capacity-server entries: the debug line is logged only when they go from
     * present to absent.
     */
    private boolean hasCapacityServers;
    /**
     * Monitor on which waitTillReady callers sleep until startupPendingOpControllers sets
     * poolManagerInitialised and notifies.
     */
    private Object initialisedGate = new Object();
    private boolean poolManagerInitialised = false;
    private String defaultMirageServerURL;
    private String defaultVCOpsServerURL;
    private boolean ceipEnabled = false;
    private String defaultStoragePolicy =  DEF_HZN_STORAGE_POLICY_NAME;
    /**
     * Deployment-type to feature-set pairs, replaced on every successful settings read.
     */
    private Map<String, String> featureSetMap;
    private Boolean disableKrb5Referrals = false;
    private Boolean fullCloneTemplate = false;
    private Boolean sysprepDomainJoinEnabled = false;
    //Object having common configurations which Pool Manager want to send in a message on change
    private Map<String, List<String>> commonConfigMap = new ConcurrentHashMap<>();
    // Current list of routers.
    private final List<String> routerList = new ArrayList<>();
    // Lock for accessing <code>routerList</code>.
    private final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    /**
     * Raised when any common setting changes; the reconfigure thread sends a full Reconfigure
     * message and clears it, while non-controller nodes clear it at once.
     */
    private volatile boolean sendMessage = false;
    /**
     * Raised when the router list changes; tells the reconfigure thread to broadcast routers and
     * thumbprints.
     */
    private volatile boolean sendTopologyChangeMessage = false;
    /**
     * Raised when a client-side TLS setting listed in TOPOLOGY_RECONFIG_PARAMS changes.
     */
    private volatile boolean sendReconfigureToMessageClient = false;
    /**
     * Prevents a second reconfigure thread from being started; sendReconfigureMessage resets it
     * when its loop ends.
     */
    private boolean reconfigureThreadRunning = false;
    /**
     * 2 * 1000 = 2000, passed as the timeout to each SDMessageManager the reconfigure thread
     * builds.
     */
    public static final int RECONFIGURE_COMMAND_TIMEOUT = 2 * 1000;
    private static final TaskControllerImpl taskController = TaskControllerImpl.getInstance();
    /**
     * Maps each agent type to its blocked versions and is rebuilt on each settings reload; a list
     * ending in BLOCK_SPECIFIER came from a "block-" value.
     */
    public Map<String, List<String>> agentTypeToBlockedVersionsMap;
    public String agentRestrictionMessage;
    /**
     * JMS objects built by setupJms, then closed and nulled by teardownJms; topicSubscriber feeds
     * processMessages and topicPublisher backs PublishMessage.
     */
    TopicSession topicSession;
	TopicConfig topicConfig;
	TopicSubscriber topicSubscriber;
	TopicPublisher topicPublisher;
	Topic topic;

	/**
	 * Looks up the driver by VirtualCenter DN, blocking until startup has run, and asks it to
	 * power on; if no driver exists the request is only logged, unlike the VM-DN methods below,
	 * which throw.
	 */
	@Override
	public void powerOnVm(String vmDn, String vcDn, boolean required) {
		VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver(vcDn);
		if (virtualCenterDriver == null) {
			log.error("No VC driver for " + vcDn);
			return;
		}

		virtualCenterDriver.powerOn(vmDn, required);
	}

	
	/**
	 * Same lookup as powerOnVm; if vcDn has no driver, the request is logged and dropped.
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
	 * Maps power-off to the driver's resetAndPowerOff, the same call shutdownVm makes; a missing
	 * driver is logged, not thrown.
	 */
	@Override
	public void powerOffVm(String vmDn, String vcDn, boolean required) {
		VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver(vcDn);
		if (virtualCenterDriver == null) {
			log.error("No VC driver for " + vcDn);
			return;
		}

		virtualCenterDriver.resetAndPowerOff(vmDn, required);
	}

	
	/**
	 * Resolves the VM through DesktopTracker to find its VirtualCenter DN, so callers pass only
	 * the VM DN; an unknown VM or a missing driver raises an Exception.
	 */
	@Override
	public void resetVm(String vmDn, boolean required) throws Exception {
		DesktopTracker tracker = DesktopTracker.getInstance();
		VmInformation vmInfo = tracker.getVmInfoByDn(vmDn);
		if (vmInfo == null) {
			throw new Exception("Unknown VM: " + vmDn);
		}

		String vcDn = vmInfo.getPoolInformation().getVmVCDN();
		VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver(vcDn);
		if (virtualCenterDriver == null) {
			log.error("No VC driver for " + vcDn);
			throw new Exception("No VC driver for " + vcDn);
		}

		virtualCenterDriver.reset(vmInfo, required);
	}

	
	/**
	 * Same VM-to-driver resolution as resetVm, then hands the full VmInformation to the driver's
	 * rebuild.
	 */
	@Override
	public void rebuildVm(String vmDn, boolean required) throws Exception {
		DesktopTracker tracker = DesktopTracker.getInstance();
		VmInformation vmInfo = tracker.getVmInfoByDn(vmDn);
		if (vmInfo == null) {
			throw new Exception("Unknown VM: " + vmDn);
		}

		String vcDn = vmInfo.getPoolInformation().getVmVCDN();
		VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver(vcDn);
		if (virtualCenterDriver == null) {
			log.error("No VC driver for " + vcDn);
			throw new Exception("No VC driver for " + vcDn);
		}

		virtualCenterDriver.rebuild(vmInfo, required);
	}

	
	/**
	 * Same VM-to-driver resolution as resetVm, delegating to the driver's resync.
	 */
	@Override
	public void resyncVm(String vmDn, boolean required) throws Exception {
		DesktopTracker tracker = DesktopTracker.getInstance();
		VmInformation vmInfo = tracker.getVmInfoByDn(vmDn);
		if (vmInfo == null) {
			throw new Exception("Unknown VM: " + vmDn);
		}

		String vcDn = vmInfo.getPoolInformation().getVmVCDN();
		VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver(vcDn);
		if (virtualCenterDriver == null) {
			log.error("No VC driver for " + vcDn);
			throw new Exception("No VC driver for " + vcDn);
		}

		virtualCenterDriver.resync(vmInfo, required);
	}

	/**
	 * Picks the driver by provisioning: AWS-provisioned pools use the AmazonWorkspaceDriver under
	 * the pool's controller DN, and all others use the VirtualCenterDriver under the VM's
	 * VirtualCenter DN. A missing driver throws in either case.
	 */
	@Override
	public void restartVm(String vmDn, boolean required) throws Exception {
		DesktopTracker tracker = DesktopTracker.getInstance();
		VmInformation vmInfo = tracker.getVmInfoByDn(vmDn);
		if (vmInfo == null) {
			throw new Exception("Unknown VM: " + vmDn);
		}
		if (vmInfo.getPoolInformation().isAwsProvisioned()){
			String awdDn = vmInfo.getPoolInformation().getControllerDN();
			AmazonWorkspaceDriver amazonWorkspaceDriver = GetAmazonWorkspaceDriver(awdDn);
			if (amazonWorkspaceDriver == null) {
				log.error("No amazon workspace driver for " + awdDn);
				throw new Exception("No AWD driver for " + awdDn);
			}

			amazonWorkspaceDriver.restart(vmInfo, required);
		} else {
			String vcDn = vmInfo.getPoolInformation().getVmVCDN();
			VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver(vcDn);
			if (virtualCenterDriver == null) {
				log.error("No VC driver for " + vcDn);
				throw new Exception("No VC driver for " + vcDn);
			}

			virtualCenterDriver.restart(vmInfo, required);
		}
	}

	/**
	 * Turn off the VM in vCenter
	 *
	 * @param vmDn VM distinguished name to be turned off
	 * @param required If <code>true</code>, then the poweroff will be performed and waited for
	 *                 until vCenter reports success.  If <code>false</code>, the task is
	 *                 queued but the poweroff may not have happened (or might not happen)
	 *                 by the time this call returns.
	 */
	@Override
	public void shutdownVm(String vmDn, boolean required) throws Exception {
		DesktopTracker tracker = DesktopTracker.getInstance();
		VmInformation vmInfo = tracker.getVmInfoByDn(vmDn);
		if (vmInfo == null) {
			throw new Exception("Unknown VM: " + vmDn);
		}

		// Uses the same resetAndPowerOff path as powerOffVm, but here the VirtualCenter DN comes
		// from DesktopTracker rather than from the caller.
		String vcDn = vmInfo.getPoolInformation().getVmVCDN();
		VirtualCenterDriver virtualCenterDriver = GetVirtualCenterDriver(vcDn);
		if (virtualCenterDriver == null) {
		    String msg = String.format("No VC driver for %s", vcDn);
			log.error(msg);
			throw new Exception(msg);
		}

		virtualCenterDriver.resetAndPowerOff(vmDn, required);
	}

	
	/**
	 * Builds the shared maps and helper objects before any lookups can run; both constructors end
	 * up here.
	 */
	private void initialise(String nodeName) {
		virtualCenterDrivers = new ConcurrentReaderHashMap();
		pendingOpControllers = new ConcurrentReaderHashMap();
		thePoolWatcher = new PoolWatcher(this);
		theHAHeartbeat = new HAHeartbeat(this);
		theHAResourceManager = new HAResourceManager(this);
		this.noVCsDefined = false;
		this.hasCapacityServers = false;
		this.testMode = false;
		this.nodeName = nodeName;
		this.nodeRdn = Util.determineServerRdn();
		// Registers for reconfigure events so onReconfigure reloads settings when LDAP changes are
		// announced.
		TomcatWorkItem.AddClient(this);
		
		// Blocks until LDAP answers, because fetchVDMServers retries forever; construction
		// therefore waits for the directory.
		updateServerList();
		// Registers as the VM control provider so DesktopTracker's power and lifecycle requests
		// land in the methods above.
		DesktopTracker.getInstance().registerControlProvider(this);
		List<String> clusterGuid = new ArrayList<String>();
		clusterGuid.add(DesktopTracker.getInstance().getClusterGuid());
		// Seeds the common settings with the cluster GUID, so every later full Reconfigure message
		// carries it.
		commonConfigMap.put(ReconfigureConfigurations.SERVER_CLUSTER_GUID.configKey, clusterGuid);
		// Seeds routerList with the list just read, so the first settings reload raises a topology
		// change only if the routers differ.
		routerList.addAll(this.vdmServersForAgent);

		// Put this after the virtualCenterDrivers/pendingOpControllers are created
		thisPoolManager = this;
	}
	
	/**
	 * Lazily creates the singleton; synchronized so concurrent first callers share one instance.
	 */
	public static synchronized PoolManager GetPoolManager() {
		if (thisPoolManager == null) {
			thisPoolManager = new PoolManager();
		}
		return thisPoolManager;
	}

    /**
     * Get a snapshot of the PoolManager state as a string of XML.  For the debugging dump servlet.
     *
     * @return a string of XML
     */
    public static String getXmlDump() {
        // Wraps the state element in a new document and serialises it, creating the singleton
        // first if none exists yet.
        Document doc = DocumentHelper.createDocument(GetPoolManager().getStateXml());
        return doc.asXML();
    }

    /**
     * Build a snapshot of the PoolManager state as an XML element.  For the debugging dump servlet.
     *
     * @return an Element snapshot
     */
    public Element getStateXml() {
        Element rootElement = DocumentHelper.createElement("PoolManager");
        Element virtualCenterDriversElement = DocumentHelper.createElement("virtualCenterDrivers");

        Iterator pos = virtualCenterDrivers.entrySet().iterator();
        while (pos.hasNext()) {
            Map.Entry item = (Map.Entry)pos.next();
            Object driver = item.getValue();
            // Only VirtualCenterDriver entries are dumped; AmazonWorkspaceDriver entries in the
            // same map are skipped.
            if (driver instanceof VirtualCenterDriver) {
                VirtualCenterDriver virtualCenterDriver = (VirtualCenterDriver)driver;
                virtualCenterDriversElement.add(virtualCenterDriver.getStateXml());
            }
        }

        rootElement.add(virtualCenterDriversElement);

        Element serversForAgent = DocumentHelper.createElement("vdmServersForAgent");
        List<String> servers = getVdmServersForAgent();
        // Writes the literal text null when no router list has been set.
        serversForAgent.addText(servers == null ? "null" : servers.toString());
        rootElement.add(serversForAgent);

        return rootElement;
    }

	
	public PoolManager() {
		// Names the node after the local host name, and falls back to "Unknown" if the lookup
		// fails in any way.
		String hostName = null;
		try {
			InetAddress localAddress = InetAddress.getLocalHost();
			hostName = localAddress.getHostName();
		}
		catch(Exception e) {
			hostName = "Unknown";
		}
		initialise(hostName);
	}
	
	public PoolManager(String nodeName) {
		initialise(nodeName);
	}

	/**
	 * Enable test mode.
	 * Normally starts at false.
	 *
	 * @return the previous state of test mode
	 */
	public boolean EnableTestMode() {
		// Test mode widens the VirtualCenter search in startUpVirtualCenterDrivers to include
		// disabled and AWS_CORE entries.
		boolean previousMode = testMode;
		testMode = true;
		return previousMode;
	}

	/**
	 * Disable test mode
	 *
	 * @return the previous state of test mode
	 */
	public boolean DisableTestMode() {
		boolean previousMode = testMode;
		testMode = false;
		return previousMode;
	}

	/**
	 * Is test mode currently enabled?
	 *
	 * @return true if so
	 */
	public boolean UnderTest() {
		return testMode;
	}


	/**
	 * Synchronized with teardownJms, and does nothing while jmsCluster is set, so run() can call
	 * it on every pass and reuse a live connection.
	 */
	protected synchronized void setupJms() throws Exception {
		if( jmsCluster == null ) {
			jmsCluster = JMSCluster.getInstance();
			log.trace("JMS:Cluster:" + jmsCluster);
			topicConfig = jmsCluster.createTopicConfig("topic/desktopcontrol");
			// The exception listener is attached before start, so connection failures reach
			// onException, which tears everything down.
			topicConfig.connection.setExceptionListener(this);
			topicConfig.connection.start();
			log.trace("JMS:Config:" + topicConfig);
			// Non-transacted, auto-acknowledge session: a message counts as consumed as soon as
			// receive returns it.
			topicSession = topicConfig.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
			log.trace("JMS:Session:" + topicSession);
			topicPublisher = topicSession.createPublisher(topicConfig.topic);
			log.trace("JMS:Publisher:" + topicPublisher);
			topic = topicConfig.topic;
			log.trace("JMS:Topic:" + topic);
			// Publisher and subscriber share one session and topic, so this node also receives
			// what it publishes.
			topicSubscriber = topicSession.createSubscriber(topic);
			log.trace("JMS:Subscriber:" + topicSubscriber);
			log.trace("JMS Initialised - connected to " + topicConfig.getRouterId());
		}
	}

	/**
	 * Returns at once when nothing is set up. Otherwise it releases the listener, connection
	 * delivery, publisher, subscriber, session, connection and topic config in that order, and
	 * each step swallows its own exception so one failure does not skip the rest.
	 */
	protected synchronized void teardownJms() {
		if( jmsCluster == null ) {
			return;
		}
		if( topicConfig != null && topicConfig.connection != null ) {
			try {
			    // Detaching the listener first keeps errors raised while closing from being
			    // reported to onException.
			    topicConfig.connection.setExceptionListener(null);
			} catch( Exception e ) {}
			try {
			    topicConfig.connection.stop();
			} catch( Exception e ) {}
		}			
		try {
			if( topicPublisher != null ) {
			    topicPublisher.close();
			    topicPublisher = null;
			}
		} catch( Exception e ) {}
		try {
			if( topicSubscriber != null ) {
				topicSubscriber.close();
				topicSubscriber = null;
			}
		} catch( Exception e ) {}
		topic = null;
		try {
			if( topicSession != null ) {
			    topicSession.close();
			    topicSession = null;
			}
		} catch( Exception e ) {}	
		if( topicConfig != null ) {
			try {
			    topicConfig.connection.stop();
			    topicConfig.connection.close();
			} catch( Exception e ) {}
			try {
				jmsCluster.invalTopicConfig(topicConfig);
 			    topicConfig = null;
			} catch( Exception e ) {}			
		}			
		// Clearing jmsCluster last is what lets the next setupJms rebuild every object from
		// scratch.
		jmsCluster = null;
	}

	/**
	 * Tearing down here closes the subscriber, which ends the blocking receive in processMessages,
	 * so run() loops round, sleeps and reconnects.
	 */
	public void onException(JMSException theException) {
		log.debug("JMS failed - tearing down", theException);
		teardownJms();
	}

	/**
	 * The main message receiving loop, called from PoolManager.run()
	 *
	 * @throws Exception on error
	 */
	protected void processMessages() throws Exception {
		while(true) {
			// Blocks until a message arrives; a null result, which the subscriber gives once
			// teardownJms has closed it, ends the loop.
			Message msg = topicSubscriber.receive();
			if( msg == null ) {
				log.debug("PoolManager receive loop stopping.");
				break;
			}
			// Every property is copied as a string into msgProperties, which later carries any
			// payload to the HA resource manager.
			HashMap<String, Object> msgProperties = new HashMap<>();
			String targetPoolDn = "";
			String poolMessageType = "";
			Enumeration propertyNames = msg.getPropertyNames();
			while (propertyNames.hasMoreElements()) {
				String propertyName = (String) propertyNames.nextElement();
				String propertyValue = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, propertyName);
				msgProperties.put(propertyName, propertyValue);
				// Property names match regardless of case; the pool DN is normalised for the
				// warning logged for unexpected message classes.
				if( propertyName.equalsIgnoreCase("SERVERPOOLDN") ) {
					targetPoolDn = Util.normaliseDN(propertyValue);
				}
				if( propertyName.equalsIgnoreCase("POOLMESSAGETYPE") ) {
					poolMessageType = propertyValue;
				}
			}

			// Messages without POOLMESSAGETYPE are dropped without further work.
			if (poolMessageType.length() == 0) {
				// Didn't see a message type that we want
				log.trace("PoolManager received message with no poolMessageType.");
				continue;
			}

			// For text messages the body goes under TEXTPAYLOAD, and only HACONTROL ones are
			// verified against the broker identity and forwarded; text messages of other types go
			// no further.
			if( msg instanceof TextMessage ) {
				//
				// Retrieve the text message
				//
				TextMessage textMessage = null;
				try	{
					textMessage = (TextMessage) msg;
				}
				catch(Exception e) {
					textMessage = null;
				}
				
				if( textMessage != null ) {
					msgProperties.put("TEXTPAYLOAD", textMessage.getText());
				}

			    if( poolMessageType.equalsIgnoreCase("HACONTROL") ) {
					if (!JMSMessageSecurity.validateAndCheck(msg, MessageSecurityKeyStore.BrokerIdentity)) {
						log.error("Message validation failed, ignoring pool management message: type: " + poolMessageType);
						continue;
					}
				    theHAResourceManager.OnIncomingMessage(msgProperties);
				}
			} else if( msg instanceof MapMessage ) {
				// Map messages are verified before anything else, whatever their type.
				if (!JMSMessageSecurity.validateAndCheck(msg, MessageSecurityKeyStore.BrokerIdentity)) {
					log.error("Message validation failed, ignoring pool management message: type: " + poolMessageType);
					continue;
				}
				MapMessage mapMessage = null;
				try	{
					mapMessage = (MapMessage) msg;
				}
				catch(Exception e) {
					mapMessage = null;
				}
				
				if( mapMessage == null ) {
					log.debug("Received MapMessage with no MapMessage inside");
					continue;
				}

				HashMap<String, Object> response = new HashMap<>();

				// Copies every map entry into a new map stored under MAPPAYLOAD, so the HA manager
				// gets plain Java objects instead of the JMS message.
				Enumeration pos = mapMessage.getMapNames();
				while( pos.hasMoreElements() ) {
					String key = (String)pos.nextElement();
					response.put(key, mapMessage.getObject(key));
				}
				
				msgProperties.put("MAPPAYLOAD", response);				
				
			    if( poolMessageType.equalsIgnoreCase("HACONTROL") ) {
				    theHAResourceManager.OnIncomingMessage(msgProperties);
				} else {
					log.debug("Received MapMessage that wasn't an HACONTROL message type");
				}
			} else {
				// Any other message class is logged and dropped.
				log.warn("Unexpected pool manager notification: poolMessageType: " + poolMessageType + ", targetPoolDn: " + targetPoolDn);
				continue;					
			}

		}
	}

	
	//
	// Publish the given message on the JMS topic, retrying until sent or cancelled
	//
	public boolean PublishMessage(Message message) {
		// Signs and publishes, retrying after any failure, including a null publisher while JMS is
		// down. The sleep grows 0, 150, 300 … 4950 ms, then one 5100 ms step, then 5000 ms on
		// every later try.
		int timeout = 0;
		int timeoutClamp = 5000;
		while (true) {
			try {
			    // The message is signed again before each attempt.
			    JMSMessageSecurity.signWithDefaultHandler(message);
				topicPublisher.publish(message);
			    return true;				
			} catch(Exception e) {
				log.trace(e);
			    try {
				    Thread.sleep(timeout);
				    timeout = (timeout < timeoutClamp) ? timeout + 150 : timeoutClamp;
				}
				catch(Exception e2) {
				}			    
			}
			
			// Cancellation is checked only after a failure; false is returned only once Stop has
			// been called.
			if( cancelled ) {
				return false;
			}
		}
	}
	

	/**
	 * Create a new TextMessage for the JMS topic
	 * 
	 */
	public TextMessage CreateNewTextMessage() {
		// Retries createTextMessage with the same backoff as PublishMessage; if Stop is called
		// before a create succeeds, it returns null.
		int timeout = 0;
		int timeoutClamp = 5000;
		TextMessage message = null;
		while (true) {
			try {
			    message = topicSession.createTextMessage();
				return message;
			} catch(Exception e) {
			    try {
				    Thread.sleep(timeout);
				    timeout = (timeout < timeoutClamp) ? timeout + 150 : timeoutClamp;
				}
				catch(Exception e2) {
				}			    
			}
			
			if( cancelled ) {
				return message;
			}
		}
	}
	
	
	/**
	 * Create a new MapMessage for the JMS topic
	 * 
	 */
	public MapMessage CreateNewMapMessage() {
		// Same retry and backoff as CreateNewTextMessage, returning null if cancelled before a
		// MapMessage is created.
		int timeout = 0;
		int timeoutClamp = 5000;
		MapMessage message = null;
		while (true) {
			try {
			    message = topicSession.createMapMessage();
				return message;
			} catch(Exception e) {
			    try {
				    Thread.sleep(timeout);
				    timeout = (timeout < timeoutClamp) ? timeout + 150 : timeoutClamp;
				}
				catch(Exception e2) {
				}			    
			}
			
			if( cancelled ) {
				return message;
			}
		}
	}
	
	@Override
	public void run() {
        // Settings load first so disableCachedRdsLoadBalancing is known before deciding whether to
        // start the RDS load-balancing cache refresher.
        updateGlobalProperties();
        
		int timeout = 0;
		int timeoutClamp = 5000;
	
		// Helpers start before the first JMS connect and are stopped only when the loop below sees
		// cancelled.
		theHAHeartbeat.Start();
		theHAResourceManager.Start();
		thePoolWatcher.Start();
		DataDiskWatcher.Start();
		if (!disableCachedRdsLoadBalancing) {
			RdsLbCacheRefresher.start();
		}
		while (true) {
			try {
				setupJms();
				// Reset right after a successful setup, so the sleep after a receive-loop failure
				// is 0 ms; the backoff grows only across consecutive setupJms failures.
				timeout = 0;
				processMessages();
			} catch( InterruptedException ie ) {
					log.debug("PoolManager interrupted");
			} catch( JMSException e ) {
				if( !cancelled ) {
					log.debug("PoolManager JMS connection problem: " + e, e);
				}
			} catch( Exception e ) {
				if( !cancelled ) {
					log.error("PoolManager general exception", e);
				}
			}
			// The connection is always torn down before a retry, so setupJms starts from scratch.
			teardownJms();
			// Shutdown order is the RDS refresher, data-disk watcher, pool watcher, then the
			// drivers and general controller, then the HA resource manager and heartbeat. Each
			// watcher and HA helper is waited for before the next step.
			if ( cancelled ) {
				log.debug("PoolManager stopping");
				RdsLbCacheRefresher.stop();
				DataDiskWatcher.Stop();
				DataDiskWatcher.Wait();
				thePoolWatcher.Stop();
				thePoolWatcher.Wait();
				shutdownControllers();
				theHAResourceManager.Stop();
				theHAResourceManager.Wait();
				theHAHeartbeat.Stop();
				theHAHeartbeat.Wait();
				log.debug("PoolManager stopped");
				return;
			}
			try {
			    Thread.sleep(timeout);
			    timeout = (timeout < timeoutClamp) ? timeout + 150 : timeoutClamp;
			}
			catch(Exception e2) {
			}
		}
	
		

	}

	/**
	 * Creates and starts the general controller only once, then starts drivers for any
	 * VirtualCenter or capacity-server entry not yet running. Calling it again starts only
	 * newcomers.
	 */
	public boolean startupPendingOpControllers() {
		boolean ret = false;
		if ( pendingOpControllers.get(GENERAL_PO_CONTROLLER_ID) == null ) {
			GeneralPOController oc = new GeneralPOController(GENERAL_PO_CONTROLLER_ID, this);
			pendingOpControllers.put(GENERAL_PO_CONTROLLER_ID, oc);
			oc.Start();
		}
		if( startUpVirtualCenterDrivers() ){
			ret = true;
		}
		if( startUpAmazonWorkspaceDrivers() ){
			ret = true;
		}
		// Marks startup done and wakes waitTillReady callers even when both searches failed or
		// found nothing, so lookups do not block past this first call.
		poolManagerInitialised = true;
		synchronized(initialisedGate) {
			initialisedGate.notifyAll();
		}
		// True when either search matched at least one entry.
		return ret;
	}



	/**
	 * Searches capacity-server entries of deployment type AWS_CORE. Each new DN gets an
	 * AmazonWorkspaceDriver registered in both maps under the same normalised DN, started, and
	 * handed a federated manager task.
	 */
	private boolean startUpAmazonWorkspaceDrivers() {
		DirContext context = null;
		String CapacityServersDn = "ou=CapacityServer,ou=Properties";
		String searchString = "(&(objectClass=pae-CapacityServer)(pae-DeploymentType=AWS_CORE))";
		try {
			context = ldap.getLdapContext();
			NamingEnumeration vcQuery = context.search(CapacityServersDn, searchString, null);
			if( vcQuery == null || !vcQuery.hasMoreElements() ) {
				// Logs the absence only when entries were present before, then records that none
				// remain.
				if ( hasCapacityServers ) {
					log.debug("No Capacity Servers for Amazon Workspaces are defined");
					hasCapacityServers = false;
				}
				return false;
			}
			while( vcQuery.hasMoreElements() ) {
				SearchResult searchResult = (SearchResult)vcQuery.next();
				String serverDn = Util.normaliseDN(searchResult.getNameInNamespace());
				// Existing drivers are left as they are; the DN is normalised so spelling variants
				// of one DN share one driver.
				if( !virtualCenterDrivers.keySet().contains(serverDn) ) {
					// We have not started this one yet
					AmazonWorkspaceDriver awsDriver = new AmazonWorkspaceDriver(serverDn,this);
					virtualCenterDrivers.put(serverDn, awsDriver);
					pendingOpControllers.put(serverDn, awsDriver);
					awsDriver.Start();
					log.debug("Started Amazon Workspace Driver for DN={}", serverDn);
					FederatedManagerTask.FederatedManagerTaskFactory.startManagerTask(awsDriver);
				}
			}
			hasCapacityServers = true;
		} catch( NamingException e ) {
			log.error("LDAP access error occurred: " + e.getMessage());
			log.debug("LDAP access error occurred: " + e.getMessage(), e);
			return false;
		} catch( Exception e ) {
			log.error (e.getMessage());
			log.debug (e.getMessage(), e);
			return false;
		} catch (Throwable e) {
			log.error (e.getMessage(), e);
			return false;
		} finally {
			Util.closeContext(context, false);
		}
		// Reached only after the loop, where hasCapacityServers was just set true.
		return hasCapacityServers;
    }

	private boolean startUpVirtualCenterDrivers() {
		DirContext context = null;
		String searchString;
		if( UnderTest() ) {
			searchString = "(objectClass=pae-VirtualCenter)";
		} else {
			//
			// If we're under test mode, search for all VirtualCenter objects.
			// If we're under production mode, ignore disabled vCenters
			// (entries with pae-Disabled=0 or without the pae-Disabled attribute are enabled.)
			//
		    searchString = "(&(objectClass=pae-VirtualCenter)(&(!(pae-DeploymentType=AWS_CORE))(|(pae-Disabled=0)(!(pae-Disabled=*)))))";
		}
		String virtualCentersDn = "ou=VirtualCenter,ou=Properties";
		try {
			context = ldap.getLdapContext();
			NamingEnumeration vcQuery = context.search(virtualCentersDn, searchString, null);
			// An empty result logs once per transition and returns false without touching running
			// drivers.
			if( vcQuery == null || !vcQuery.hasMoreElements() ) {
				if ( !noVCsDefined ) {
				    log.debug("PoolManager::No VirtualCenters defined or all are disabled");
				    noVCsDefined = true;
				}
				return false;
			}
			noVCsDefined = false;
			while( vcQuery.hasMoreElements() ) {
				SearchResult searchResult = (SearchResult)vcQuery.next();
				String vcDn = Util.normaliseDN(searchResult.getNameInNamespace());
				// Drivers already present keep running, which makes repeated scans only add
				// newcomers; entries that vanish from LDAP are not removed here.
				if( !virtualCenterDrivers.keySet().contains(vcDn) ) {
					// For a new VirtualCenter, the VcCache and CBRC host-configuration tasks start
					// before the driver, and the federated manager and SE sparse scan tasks start
					// after the driver is registered and started.
					VcCacheFederatedTask.Factory.startTask(vcDn);
					log.debug("started VcCache task for " + vcDn);
					ConfigureHostsForCbrcFederatedTask.Factory.startTask(vcDn);
					log.debug("started ConfigureHostsForCbrc task for " + vcDn);
					VirtualCenterDriver virtualCenterDriver = new VirtualCenterDriver(vcDn,this);
					virtualCenterDrivers.put(vcDn, virtualCenterDriver);
					pendingOpControllers.put(vcDn, virtualCenterDriver);					
					virtualCenterDriver.Start();
					log.debug("started VCD " + vcDn);
					FederatedManagerTask.FederatedManagerTaskFactory.startManagerTask(virtualCenterDriver);
					SeSparseScanTask.Factory.startTask(vcDn);
				}
			}
		} catch( NamingException e ) {
			log.error("LDAP access error occurred: " + e.getMessage());
			log.debug("LDAP access error occurred: " + e.getMessage(), e);
			return false;
		} catch( Exception e ) {
			log.error (e.getMessage());
			log.debug (e.getMessage(), e);
			return false;
		} catch (Throwable e) {
			log.error (e.getMessage(), e);
			return false;
		} finally {
			Util.closeContext(context, false);
		}
		// True whenever the search matched at least one entry, even if every one was already
		// running.
		return true;
	}
	

	public IPendingOpsController getPendingOpsController(String id) {
		// Normalises the id before lookup to match how the drivers are keyed.
		String testVCDn = Util.normaliseDN(id);
		return (IPendingOpsController)pendingOpControllers.get(testVCDn);
	}
	

	public VirtualCenterDriver GetVirtualCenterDriver(String vcDn) {
		// Always wait for startup on the master read
		waitTillReady();
		String testVCDn = Util.normaliseDN(vcDn);
		Object driver = virtualCenterDrivers.get(testVCDn);
		if (driver instanceof VirtualCenterDriver) {
			return (VirtualCenterDriver)driver;
		}
		else {
			return null;
		}
	}

	public AmazonWorkspaceDriver GetAmazonWorkspaceDriver(String serverDn) {
		// Always wait for startup on the master read
		waitTillReady();
		String normaliseServerDn = Util.normaliseDN(serverDn);
		Object driver = virtualCenterDrivers.get(normaliseServerDn);
		if (driver instanceof AmazonWorkspaceDriver) {
			return (AmazonWorkspaceDriver)driver;
		} else {
			return null;
		}
	}

	public GeneralPOController getGeneralPOController() {
		GeneralPOController controller = (GeneralPOController) getPendingOpsController(GENERAL_PO_CONTROLLER_ID);
		return controller;
	}

	public void onPoolManagerLeft(String nodeName) {
		// Drops pending operations recorded for the departed node from every driver of either
		// kind, and then from the general controller.
		Iterator pos = virtualCenterDrivers.values().iterator();
		while( pos.hasNext() ) {
			Object driver = pos.next();
			if ( driver instanceof VirtualCenterDriver ) {
				VirtualCenterDriver virtualCenterDriver = (VirtualCenterDriver)driver;
				virtualCenterDriver.getPendingOperationSet().removeOperationsForNode(nodeName);
			}
			if( driver instanceof AmazonWorkspaceDriver ) {
				AmazonWorkspaceDriver awd = (AmazonWorkspaceDriver) driver;
				awd.getPendingOperationSet().removeOperationsForNode(nodeName);
			}
		}
		getGeneralPOController().getPendingOperationSet().removeOperationsForNode(nodeName);
	}


	public void removeVirtualCenterDriver(VirtualCenterDriver vcd) {
		// Removes the driver from both maps: the pending-op map by controller id and the driver
		// map by vcDn.
		removePendingOpController(vcd);
		virtualCenterDrivers.remove(vcd.vcDn);		
	}


	public void removeAmazonWorkspaceDriver(AmazonWorkspaceDriver awd) {
		// Same two-map removal as removeVirtualCenterDriver, keyed here by awdDN.
		removePendingOpController(awd);
		virtualCenterDrivers.remove(awd.awdDN);
	}

	/**
	 * Remove a pending-operation controller from management
	 *
	 * @param poc pending-operations controller
	 */
	public void removePendingOpController(IPendingOpsController poc) {
		pendingOpControllers.remove(poc.getControllerId());
	}


	public void RunGarbageCollection() {
		// Asks every registered controller, drivers and the general one alike, to garbage-collect
		// its pending operations.
		Iterator pos = pendingOpControllers.entrySet().iterator();
	    while( pos.hasNext() ) {
	        Map.Entry entry = (Map.Entry)pos.next();
	        IPendingOpsController ctl = (IPendingOpsController)entry.getValue();
	        ctl.runGarbageCollection();
	    }
	}
	
		
	private void shutdownControllers() {
		// Stops and waits for each driver in turn and removes it from both maps; the iterator's
		// remove takes it out of virtualCenterDrivers.
		Iterator pos = virtualCenterDrivers.values().iterator();
		while( pos.hasNext() ) {
			Object test = pos.next();
			if( test instanceof VirtualCenterDriver ) {
				VirtualCenterDriver virtualCenterDriver = (VirtualCenterDriver)test;
				virtualCenterDriver.Stop();
				virtualCenterDriver.Wait();
				pendingOpControllers.remove(virtualCenterDriver.vcDn);
			}
			if( test instanceof AmazonWorkspaceDriver ){
				AmazonWorkspaceDriver awd = (AmazonWorkspaceDriver)test;
				awd.Stop();
				awd.Wait();
				pendingOpControllers.remove(awd.awdDN);
			}			
			pos.remove();
		}
		// The general controller is stopped last, after every driver has finished.
		GeneralPOController oc = (GeneralPOController) pendingOpControllers.get(GENERAL_PO_CONTROLLER_ID);

		oc.Stop();
		oc.Wait();
		pendingOpControllers.remove(oc.getControllerId());
	}
	

	
	public void Start() {
		// Clears cancelled and starts a new thread named PoolManager running run().
		cancelled = false;
		me = new Thread(this, "PoolManager");
		me.start();
	}


	public void Stop() {
		if( me == null ) {
			return;
		}
		
		// Set before closing JMS so run()'s error handlers stay quiet and its loop exits; closing
		// unblocks receive, and the interrupt wakes any backoff sleep.
		cancelled = true;		
		teardownJms(); // Force the JMS connection to be closed, which is what interrupts our JMS receive method.
		me.interrupt();
	}


	public boolean Wait() {
		if( me == null ) {
			return true;
		}
		
		// Joins the run thread, joining again if interrupted while not cancelled. Returns true if
		// no thread was started or the thread ended without Stop; after Stop it returns false.
		while(true) {
			try {
			    me.join();
			}
			catch(InterruptedException E) {
				if( !cancelled ) {
					continue;
				}
			}
			
			return !cancelled;
		}
	}


	@Override
	public void onReconfigure(String eventName, PropertyBag parameters) {
		if (log.isTraceEnabled()) {
			log.trace("PoolManager processing reconfigure: " + eventName);
		}
		
		// Only events whose Category parameter is Properties, in any case, reload settings; a
		// missing Category reads as empty and is ignored.
		if (parameters.get("Category","").equalsIgnoreCase("Properties")) {
			//
			// Update the global configuration and the available server brokers
			//
			
			log.debug("Updating global configuration");
			updateGlobalProperties();

			log.debug("Updating server list due to LDAP notification");
		    // Blocks until LDAP answers, because fetchVDMServers retries forever.
		    updateServerList();		    
		}
	}


	/**
	 * Fetch the server list and overwrite the list of servers handed to agents
	 * for changing the router.
	 */
	protected void updateServerList() {
		vdmServersForAgent = fetchVDMServers();
		// Example: routers [cs1, cs2] give vdmServersString "cs1 cs2".
		vdmServersString = String.join(" ", vdmServersForAgent);
	}


	/**
	 * Retrieves the router list from LDAP. The host names will be fully qualified and lower cased.
	 */
	protected List<String> fetchVDMServers() {
		ArrayList<String> config = new ArrayList<>();
		// Retries forever, sleeping 10 seconds after each failure, so callers block until LDAP
		// answers.
		while(true) {
			LdapContext ctx = null;
			try {
				// Cleared at the start of each attempt, so names gathered by a failed attempt are
				// not kept.
				config.clear();
				log.debug("Fetching environment configuration from LDAP");
				ctx = ldap.getLdapContext();
				SearchControls controls = new SearchControls();
				controls.setReturningAttributes(new String []{NAME_ATTRIBUTE});
				// One-level search under the server container, skipping entries flagged as
				// security servers or gateways; only the connect-to name attribute is fetched.
				controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
				NamingEnumeration<SearchResult> ne = ctx.search("ou=server,ou=properties", "(&(objectclass=*)(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))", controls);
				while(ne.hasMoreElements()) {
					SearchResult res = ne.nextElement();
					Attributes attrs = res.getAttributes();
					Attribute attr = attrs.get(NAME_ATTRIBUTE);
					// Entries without the attribute are skipped.
					if (attr!=null){
						String connectToFQHN = ((String)attr.get()).toLowerCase();
						log.trace("Added "+connectToFQHN+" to available brokers");
						config.add(connectToFQHN);
					}
				}
				// Sorting makes the list independent of LDAP return order, so the equals check
				// against routerList fires only on a real change.
				Collections.sort(config);
				return config;
			} catch( Throwable e ) {
				log.warn("Failed to fetch environment configuration from LDAP: " + e,  e);
				// Fall through to sleep and retry later
			} finally {
				Util.closeContext(ctx, false);
			}
			log.debug("Retrying configuration shortly.");
			try {
				// An interrupt only cuts the sleep short; the loop still retries.
				Thread.sleep(10 * 1000);
			} catch( InterruptedException ie ) {}
		}
	}

	/**
	 * Read LDAP for updated global properties; attributes that are not set fall back to their defaults.
	 */
	protected void updateGlobalProperties() {
		DirContext context = null;
		try {
			context = ldap.getLdapContext();
            String[] attrs = { ASYNC_SESSION_ATTRIBUTE,  "pae-NameValuePair", "pae-VCOpsServerURL",
            		"pae-MirageServerURL", SERVER_IN_DESKTOP_MODE, DEPLOYMENT_FEATURE_MAP, DISBALE_KRB5_REFERRALS, 
            		FULLCLONE_TEMPLATE, SYSPREP_DOMAIN_JOIN_ENABLED, RDS_LOAD_INDEX_THRESHOLD_ATTRIBUTE, RDS_CONNECTING_SESSION_THRESHOLD_ATTRIBUTE, 
            		RDS_LB_CACHE_REFRESH_INTERVAL_ATTRIBUTE, MIN_RDS_SERVERS_IN_LB_QUEUE_ATTRIBUTE, AGENT_RESTRICTION_POLICY, AGENT_RESTRICTION_MESSAGE,
            		ReconfigureConfigurations.CERT_SIG_ALGO_CONFIG.ldapField, ReconfigureConfigurations.PREFERRED_THUMBPRINT_ALGO_CONFIG.ldapField,
            		ReconfigureConfigurations.THUMBPRINT_ALGOS_CONFIG.ldapField, ReconfigureConfigurations.NAMES_GRP_CONFIG.ldapField,
            		ReconfigureConfigurations.CLIENT_SIG_SCHEMES_CONFIG.ldapField, ReconfigureConfigurations.SERVER_SIG_SCHEMES_CONFIG.ldapField,
            		ReconfigureConfigurations.SERVER_CIPHER_SUITES_CONFIG.ldapField, ReconfigureConfigurations.CLIENT_CIPHER_SUITES_CONFIG.ldapField,
            		ReconfigureConfigurations.SERVER_PROTOCOLS_CONFIG.ldapField, ReconfigureConfigurations.CLIENT_PROTOCOLS_CONFIG.ldapField,
            		ReconfigureConfigurations.MANAGED_CERTIFICATE_ADVANCE_ROLL_OVER_CONFIG.ldapField,		      
            		ReconfigureConfigurations.CEIP_ENABLED.ldapField, ReconfigureConfigurations.NO_MANAGED_CERTIFICATE.ldapField  };
            // All settings come from one read of the common entry. Each new value is first
            // computed into a local with its default, and fields are assigned only afterwards.
            Attributes attribs = context.getAttributes(COMMON_GLOBAL_RDN, attrs);
			int newAsync = DEFAULT_ASYNC_SESSION_SECONDS; // By default async session updates at this time period
    		boolean newDisableSeSparse = false;
            boolean newDisableCachedDSSelection = false;
            boolean newDisableADLookup = false;
            boolean newDisableNgvc = false;
            boolean newUseManualKrb5Conf = false;
            boolean newDisableScreenDMA = false;
            boolean newCeipEnabled = false;
            int newSddBackupRetries = 0;
            int newPublishImageTimeoutMins = NgvcHelper.DEF_PRIMING_TIMEOUT_MINS;
            Integer newAdEncryptionMode = null;
            boolean newServerInDesktopMode = false;
            String newDefaultStoragePolicy = "";
            String asyncSecondsS = Util.processStringAttr(attribs, COMMON_GLOBAL_RDN, ASYNC_SESSION_ATTRIBUTE, false);
        	// A non-integer value logs a warning and leaves the default 150, not the previous
        	// setting.
        	if (asyncSecondsS != null) {
				try {
				    newAsync = Integer.parseInt(asyncSecondsS);
				} catch (NumberFormatException e) {
					//log error but don't interrupt to try other attributes
					log.warn("Invalid value for async session seconds configuration: " + asyncSecondsS + ": " + e, e);
				}
            }
        	newServerInDesktopMode = Util.parseBooleanAttr(attribs, COMMON_GLOBAL_RDN, SERVER_IN_DESKTOP_MODE, false, false);

            // This attribute holds the cs-* switches read below. A missing or blank key means the
            // default, so deleting a switch restores default behaviour.
            Map<String, String> nvp = Util.processNameValuePairsAttr(attribs, COMMON_GLOBAL_RDN, "pae-NameValuePair", false);
            String disableCachedDSSelectionRaw = nvp.get("cs-disableCachedDSSelection");
            if (!Utility.isBlank(disableCachedDSSelectionRaw)) {
				// Boolean.parseBoolean gives true only for "true" in any case; any other text
				// gives false.
				newDisableCachedDSSelection = Boolean.parseBoolean(disableCachedDSSelectionRaw);
            } else {
            	newDisableCachedDSSelection = false;
            }
            
            String disableADLookupRaw = nvp.get("cs-disableADLookup");
            if (!Utility.isBlank(disableADLookupRaw)) {
            	newDisableADLookup = Boolean.parseBoolean(disableADLookupRaw);
            } else {
            	newDisableADLookup = false;
            }
            
            String disableNgvcRaw = nvp.get("cs-disableNgvc");
            if (!Utility.isBlank(disableNgvcRaw)) {
            	newDisableNgvc = Boolean.parseBoolean(disableNgvcRaw);
            } else {
            	newDisableNgvc = false;
            }
            
            // Example: cs-bulkAPIThreads "8" gives 8, while "x" logs a warning and gives 0.
            int newBulkAPIThreads=0;
            String threadMult = nvp.get("cs-bulkAPIThreads");
            if (!Utility.isBlank(threadMult)) {
                try {
                	newBulkAPIThreads=Integer.parseInt(threadMult);
                } catch (NumberFormatException e) {
                    log.warn("Invalid value for thread multiplier: {}: ", threadMult,e.getMessage());
                }
            }
            
            // These four read their own attributes rather than the name-value pairs, each falling
            // back to its DEFAULT_ constant.
            int newLoadIndexThreshold = Util.parseIntAttr(attribs, RDS_LOAD_INDEX_THRESHOLD_ATTRIBUTE, DEFAULT_LOAD_INDEX_THRSHOLD);
            int newConnectingSessionThreshold = Util.parseIntAttr(attribs, RDS_CONNECTING_SESSION_THRESHOLD_ATTRIBUTE, DEFAULT_CONNECTING_SESSION_THRESHOLD);
            int newRdsLbCacheTimeout = Util.parseIntAttr(attribs, RDS_LB_CACHE_REFRESH_INTERVAL_ATTRIBUTE, DEFAULT_RDS_LB_CACHE_TIMEOUT);
            int newMinHostsInBucket = Util.parseIntAttr(attribs, MIN_RDS_SERVERS_IN_LB_QUEUE_ATTRIBUTE, DEFAULT_MIN_HOSTS_IN_BUCKET);
			boolean newDisableCachedRdsLoadBalancing = false;
			String disableCachedRdsLoadBalancingRaw = nvp.get("cs-disableCachedRdsLoadBalancing");
			if (!Utility.isBlank(disableCachedRdsLoadBalancingRaw)) {
				newDisableCachedRdsLoadBalancing = Boolean.parseBoolean(disableCachedRdsLoadBalancingRaw);
				} else {
				newDisableCachedRdsLoadBalancing = false;
				}

            String useManualKrb5ConfRaw = nvp.get("cs-useManualKrb5Conf");
            if (!Utility.isBlank(useManualKrb5ConfRaw)) {
            	newUseManualKrb5Conf = Boolean.parseBoolean(useManualKrb5ConfRaw);
            } else {
            	newUseManualKrb5Conf = false;
            }

            String disableScreenDMARaw = nvp.get("cs-disableScreenDMA");
            if (!Utility.isBlank(disableScreenDMARaw)) {
                newDisableScreenDMA = Boolean.parseBoolean(disableScreenDMARaw);
            } else {
                newDisableScreenDMA = false;
            }

            String disableSeSparseS = nvp.get("cs-disableSeSparse");
            if (!Utility.isBlank(disableSeSparseS)) {
                newDisableSeSparse = Boolean.parseBoolean(disableSeSparseS);
            } else {
                newDisableSeSparse = false;
            }

            String sddBackupRetriesS = nvp.get("cs-sddBackupRetries");
            // Example: "abc" logs a warning, and the field then becomes 0, not its previous value.
            if (!Utility.isBlank(sddBackupRetriesS)) {
                try {
                    newSddBackupRetries = Integer.parseInt(sddBackupRetriesS);

                } catch (NumberFormatException e) {
                    //log error but don't interrupt
                    log.warn("Invalid value for sdd backup retries: " + sddBackupRetriesS + ": " + e.getMessage());
                }
            } else {
                newSddBackupRetries = 0;
            }
            
            String adEncryptionMode = nvp.get("cs-AdEncryptionMode");
            // Stays null when absent, blank or not an integer.
            if (!Utility.isBlank(adEncryptionMode)) {
                try {
                	newAdEncryptionMode = Integer.parseInt(adEncryptionMode);;
                } catch (NumberFormatException e) {
                    log.warn("Invalid value for AD encryption mode " + adEncryptionMode+ ": " + e, e);
                }
            }
            
            String publishImageTimeoutMinsRaw = nvp.get("cs-PublishImageTimeoutMins");
             
            if (!Utility.isBlank(publishImageTimeoutMinsRaw)) {
                try {
                    newPublishImageTimeoutMins = Integer.parseInt(publishImageTimeoutMinsRaw);
                } catch (NumberFormatException e) {
                    //log error but don't interrupt
                    log.warn("Invalid value for publish image timeout " + publishImageTimeoutMinsRaw + ": " + e, e);
                }
            } else {
                newPublishImageTimeoutMins = NgvcHelper.DEF_PRIMING_TIMEOUT_MINS;
            }
             
			String haRequestTimeoutStr = nvp.get("cs-HARequestTimeout");
			 
			// An absent or blank HA request timeout sets 15; an unparsable one makes no call, so
			// the HA manager keeps its current value.
			if (!Utility.isBlank(haRequestTimeoutStr)) {
			     try {
			          int haRequestTimeout = Integer.parseInt(haRequestTimeoutStr);
			          theHAResourceManager.setHARequestTimeout(haRequestTimeout);
			     } catch (NumberFormatException e) {
			          // can't do anything useful here
			     }
			} else {
			     theHAResourceManager.setHARequestTimeout(15);
			}
			
			String updatedDefaultStoragePolicy = nvp.get("cs-DefaultStoragePolicy");
			// Example: a blank value falls back to DEF_HZN_STORAGE_POLICY_NAME.
			if (!Utility.isBlank(updatedDefaultStoragePolicy)) {
				 newDefaultStoragePolicy = updatedDefaultStoragePolicy;
			} else {
				newDefaultStoragePolicy = DEF_HZN_STORAGE_POLICY_NAME;
			}
			// These two URLs are assigned directly on every reload, without the change check the
			// fields below use.
			defaultMirageServerURL = Util.processStringAttr(attribs, COMMON_GLOBAL_RDN, "pae-MirageServerURL", false);
			defaultVCOpsServerURL = Util.processStringAttr(attribs, COMMON_GLOBAL_RDN, "pae-VCOpsServerURL", false);

			// From here each field is written only when its value differs, so the debug log
			// records transitions and not every reload.
			if( serverInDesktopModeAllowed != newServerInDesktopMode ) {
				serverInDesktopModeAllowed = newServerInDesktopMode;
				log.debug("Server class machines allowed in Desktop mode: {}", serverInDesktopModeAllowed);
			}

			if( asyncSessionSeconds != newAsync ) {
				asyncSessionSeconds = newAsync;
				log.debug("Async session reporting interval now: " + asyncSessionSeconds);
			}

			if (disableCachedDSSelection != newDisableCachedDSSelection) {
				disableCachedDSSelection = newDisableCachedDSSelection;
				log.debug("Cached DS Selection is now: "
						+ (disableCachedDSSelection ? "disabled" : "enabled"));
			}
			
			if (disableADLookup != newDisableADLookup) {
				disableADLookup = newDisableADLookup;
				log.debug("AD Lookup to fetch user/group getInfos is now: "
						+ (disableADLookup ? "disabled" : "enabled"));
			}
			
			if (disableNgvc != newDisableNgvc) {
				disableNgvc = newDisableNgvc;
				log.debug("NGVC is now: "
						+ (disableNgvc ? "disabled" : "enabled"));
			}

			if (useManualKrb5Conf != newUseManualKrb5Conf) {
            	useManualKrb5Conf = newUseManualKrb5Conf;
            	log.debug("Flag to use manual Krb5.conf is now: " + (useManualKrb5Conf ? "enabled" : "disabled"));
            }
			

			if (disableScreenDMA != newDisableScreenDMA){
                disableScreenDMA = newDisableScreenDMA;
                log.debug("ScreenDMA is now: " + (disableScreenDMA ? "disabled" : "enabled"));
			}

			if (disableSeSparse != newDisableSeSparse){
				disableSeSparse =  newDisableSeSparse;
				log.debug("SE sparse feature is now: " + (disableSeSparse ? "disabled" : "enabled"));
			}
			
			if (sddBackupRetries != newSddBackupRetries) {
				sddBackupRetries = newSddBackupRetries;
				log.debug("SDD backup retries is now: " + sddBackupRetries);
			}

			if (!Objects.equals(adEncryptionMethod,newAdEncryptionMode)){
				adEncryptionMethod = newAdEncryptionMode;
				log.debug("AD encryption method is now: " + newAdEncryptionMode);
			}
			
			if (bulkAPIThreads != newBulkAPIThreads) {
				bulkAPIThreads = newBulkAPIThreads;
				log.debug("Threads for bulk APIs is now: {}", bulkAPIThreads);
            }

			if( loadIndexThreshold != newLoadIndexThreshold ) {
				loadIndexThreshold = newLoadIndexThreshold;
				log.debug("Load index threashold is now: {}", loadIndexThreshold);
			}

			if( connectingSessionThreshold != newConnectingSessionThreshold) {
				connectingSessionThreshold = newConnectingSessionThreshold;
				log.debug("Connecting session threshold is now: {}", connectingSessionThreshold);
			}

			if( rdsLbCacheTimeout != newRdsLbCacheTimeout) {
				rdsLbCacheTimeout = newRdsLbCacheTimeout;
				log.debug("RDS load balance cache timeout is now: {}", rdsLbCacheTimeout);
			}

			if( minHostsInBucket != newMinHostsInBucket) {
				minHostsInBucket = newMinHostsInBucket;
				log.debug("Minimum hosts in RDS Load Balancing bucket is now: {}", minHostsInBucket);
			}

			if( disableCachedRdsLoadBalancing != newDisableCachedRdsLoadBalancing ) {
				disableCachedRdsLoadBalancing = newDisableCachedRdsLoadBalancing;
				log.debug("Cached RDS load balancing is now: {}", disableCachedRdsLoadBalancing ? "disabled" : "enabled");
				// Toggling this flag starts or stops the RDS LB cache refresher immediately. run()
				// also starts the refresher at startup unless it is disabled.
				if (disableCachedRdsLoadBalancing) {
					RdsLbCacheRefresher.stop();
				} else {
					RdsLbCacheRefresher.start();
				}
			}
			
			if (publishImageTimeoutMins != newPublishImageTimeoutMins) {
				publishImageTimeoutMins = newPublishImageTimeoutMins;
				log.debug("Publish image timeout is now: " + publishImageTimeoutMins + " mins");
			}

			
			if(!newDefaultStoragePolicy.equals(this.defaultStoragePolicy)) {
				this.defaultStoragePolicy = newDefaultStoragePolicy;
				log.debug("New default storage policy is: " + this.defaultStoragePolicy);
			}
			
			// Parsed as a boolean from its own attribute here; the same attribute is also tracked
			// as a string in commonConfigMap by updateAndForwardCommonProperties.
			newCeipEnabled = Util.parseBooleanAttr(attribs, COMMON_GLOBAL_RDN,
					ReconfigureConfigurations.CEIP_ENABLED.ldapField, false, false);
			if (newCeipEnabled != ceipEnabled) {
				ceipEnabled = newCeipEnabled;
				log.debug("CEIP is now {}", ceipEnabled ? "enabled" : "disabled");
			}
			
			//< Deployment specific feature set
			featureSetMap = Util.processNameValuePairsAttr(attribs, COMMON_GLOBAL_RDN, DEPLOYMENT_FEATURE_MAP, false);
			// These deployment values are assigned on every reload with no change detection.
			disableKrb5Referrals = Util.parseBooleanAttr(attribs, COMMON_GLOBAL_RDN, DISBALE_KRB5_REFERRALS, false, false);
			fullCloneTemplate = Util.parseBooleanAttr(attribs,
					COMMON_GLOBAL_RDN, FULLCLONE_TEMPLATE, false, false);

			boolean newSysprepDomainJoinValue = Util.parseBooleanAttr(attribs,
					COMMON_GLOBAL_RDN, SYSPREP_DOMAIN_JOIN_ENABLED, false, false);
			if (newSysprepDomainJoinValue != sysprepDomainJoinEnabled) {
				sysprepDomainJoinEnabled = newSysprepDomainJoinValue;
				log.info("{} is now {}", SYSPREP_DOMAIN_JOIN_ENABLED,  sysprepDomainJoinEnabled ? "true" : "false");
			}
			//Deployment specific feature set />
			
			updateAndForwardCommonProperties(attribs);

		} catch( NamingException e ) {
			// On any error the method returns early. Fields assigned before the failure keep their
			// new values, later ones keep their old values, and common-property forwarding is
			// skipped.
			log.error("Updating global properties: LDAP access error occurred: " + e.getMessage());
			log.debug("Updating global properties: LDAP access error occurred: " + e.getMessage(), e);
			return;
		} catch( Exception e ) {
			log.error("Updating global properties: " + e.getMessage());
			log.debug("Updating global properties: " + e.getMessage(), e);
			return;
		} catch (Throwable e) {
			log.error("Updating global properties: " + e.getMessage(), e);
			return;
		} finally {
			Util.closeContext(context, false);
		}
	}

	/**
	 * Method to update thumprint algo, Certificate signature algo and send its message to others
	 * @param attribs
	 */
	private void updateAndForwardCommonProperties(Attributes attribs) {
		//If configuration value is available
		List<String> thumbprintAlgorithmsList = Util.processStringAttrAsList(attribs, null, ReconfigureConfigurations.THUMBPRINT_ALGOS_CONFIG.ldapField, false);
		// List settings are compared with the copy in commonConfigMap. An empty result is skipped,
		// so deleting the attribute keeps the last value and sends nothing.
		if (!thumbprintAlgorithmsList.isEmpty()) {
			
			// getOrDefault with an empty list makes the first non-empty value always count as a
			// change.
			List<String> thumbprintAlgorithmsExisting = commonConfigMap
					.getOrDefault(ReconfigureConfigurations.THUMBPRINT_ALGOS_CONFIG.configKey, new ArrayList<String>());
			if (!thumbprintAlgorithmsList.equals(thumbprintAlgorithmsExisting)) {
				log.debug("Resetting SSL thumbprint algorithms: {}", thumbprintAlgorithmsList);
				commonConfigMap.put(ReconfigureConfigurations.THUMBPRINT_ALGOS_CONFIG.configKey, thumbprintAlgorithmsList);
				sendMessage = true;
			}

		}
		// If configuration value is available
		String certSig = Util.processStringAttr(attribs, null, ReconfigureConfigurations.CERT_SIG_ALGO_CONFIG.ldapField, false);
		// Single-valued settings are wrapped in one-element lists so they share the map's List
		// format and its equals comparison.
		if (null != certSig) {
			//and the value is different from the existing
				List<String> certificateSignatureAlgorithmExisting = commonConfigMap
						.getOrDefault(ReconfigureConfigurations.CERT_SIG_ALGO_CONFIG.configKey, new ArrayList<String>());
				List<String> certificateSignatureAlgorithmNew = new ArrayList<String>();
				certificateSignatureAlgorithmNew.add(certSig);
				if (!certificateSignatureAlgorithmNew.equals(certificateSignatureAlgorithmExisting)) {
					log.debug("Resetting SSL certificate signature algorithm: {}", certificateSignatureAlgorithmNew);
					commonConfigMap.put(ReconfigureConfigurations.CERT_SIG_ALGO_CONFIG.configKey, certificateSignatureAlgorithmNew);
					sendMessage = true;
			}
		}
		String preferredThumbprintAlgo = Util.processStringAttr(attribs, null, ReconfigureConfigurations.PREFERRED_THUMBPRINT_ALGO_CONFIG.ldapField, false);
		if (null != preferredThumbprintAlgo) {
			List<String> preferredThumbprintAlgorithmExisting = commonConfigMap
					.getOrDefault(ReconfigureConfigurations.PREFERRED_THUMBPRINT_ALGO_CONFIG.configKey, new ArrayList<String>());
			List<String> preferredThumbprintAlgorithmNew = new ArrayList<String>();
			preferredThumbprintAlgorithmNew.add(preferredThumbprintAlgo);
			if (!preferredThumbprintAlgorithmNew.equals(preferredThumbprintAlgorithmExisting)) {
				log.debug("Resetting SSL preferred thumbprint algorithm: {}", preferredThumbprintAlgorithmNew);
				commonConfigMap.put(ReconfigureConfigurations.PREFERRED_THUMBPRINT_ALGO_CONFIG.configKey, preferredThumbprintAlgorithmNew);
				sendMessage = true;
			}
		}
		List<String> serverSignatureSchemesList = Util.processStringAttrAsList(attribs, null, ReconfigureConfigurations.SERVER_SIG_SCHEMES_CONFIG.ldapField, false);
		if (!serverSignatureSchemesList.isEmpty()) {
			List<String> serverSignatureSchemesExisting = commonConfigMap
					.getOrDefault(ReconfigureConfigurations.SERVER_SIG_SCHEMES_CONFIG.configKey, new ArrayList<String>());
			if (!serverSignatureSchemesList.equals(serverSignatureSchemesExisting)) {
				log.debug("Resetting SSL server signature schemes: {}", serverSignatureSchemesList);
				commonConfigMap.put(ReconfigureConfigurations.SERVER_SIG_SCHEMES_CONFIG.configKey, serverSignatureSchemesList);
				sendMessage = true;
			}
		}
		List<String> clientSignatureSchemesList = Util.processStringAttrAsList(attribs, null, ReconfigureConfigurations.CLIENT_SIG_SCHEMES_CONFIG.ldapField, false);
		// Client-side settings also raise sendReconfigureToMessageClient, so they reach message
		// clients as well as servers; server-side ones raise only sendMessage.
		if (!clientSignatureSchemesList.isEmpty()) {
			List<String> clientSignatureSchemesExisting = commonConfigMap
					.getOrDefault(ReconfigureConfigurations.CLIENT_SIG_SCHEMES_CONFIG.configKey, new ArrayList<String>());
			if (!clientSignatureSchemesList.equals(clientSignatureSchemesExisting)) {
				log.debug("Resetting SSL client signature schemes: {}", clientSignatureSchemesList);
				commonConfigMap.put(ReconfigureConfigurations.CLIENT_SIG_SCHEMES_CONFIG.configKey, clientSignatureSchemesList);
				sendMessage = true;
				sendReconfigureToMessageClient = true;
			}
		}
		List<String> namedGroupsList = Util.processStringAttrAsList(attribs, null, ReconfigureConfigurations.NAMES_GRP_CONFIG.ldapField, false);
		if (!namedGroupsList.isEmpty()) {
			List<String> namedGroupsExisting = commonConfigMap
					.getOrDefault(ReconfigureConfigurations.NAMES_GRP_CONFIG.configKey, new ArrayList<String>());
			if (!namedGroupsList.equals(namedGroupsExisting)) {
				log.debug("Resetting SSL named groups: {}",  namedGroupsList);
				commonConfigMap.put(ReconfigureConfigurations.NAMES_GRP_CONFIG.configKey, namedGroupsList);
				sendMessage = true;
				sendReconfigureToMessageClient = true;
			}
		}
		List<String> clientCipherSuitsList = Util.processStringAttrAsList(attribs, null, ReconfigureConfigurations.CLIENT_CIPHER_SUITES_CONFIG.ldapField, false);
		if (!clientCipherSuitsList.isEmpty()) {
			List<String> clientCipherSuitsExisting = commonConfigMap
					.getOrDefault(ReconfigureConfigurations.CLIENT_CIPHER_SUITES_CONFIG.configKey, new ArrayList<String>());
			if (!clientCipherSuitsList.equals(clientCipherSuitsExisting)) {
				log.debug("Resetting SSL client cipher suites: {}", clientCipherSuitsList);
				commonConfigMap.put(ReconfigureConfigurations.CLIENT_CIPHER_SUITES_CONFIG.configKey, clientCipherSuitsList);
				sendMessage = true;
				sendReconfigureToMessageClient = true;
			}
		}
		List<String> serverCipherSuitsList = Util.processStringAttrAsList(attribs, null, ReconfigureConfigurations.SERVER_CIPHER_SUITES_CONFIG.ldapField, false);
		if (!serverCipherSuitsList.isEmpty()) {
			List<String> serverCipherSuitsExisting = commonConfigMap
					.getOrDefault(ReconfigureConfigurations.SERVER_CIPHER_SUITES_CONFIG.configKey, new ArrayList<String>());
			if (!serverCipherSuitsList.equals(serverCipherSuitsExisting)) {
				log.debug("Resetting SSL server cipher suites: {}", serverCipherSuitsList);
				commonConfigMap.put(ReconfigureConfigurations.SERVER_CIPHER_SUITES_CONFIG.configKey, serverCipherSuitsList);
				sendMessage = true;
			}
		}
		List<String> clientProtocols = Util.processStringAttrAsList(attribs, null, ReconfigureConfigurations.CLIENT_PROTOCOLS_CONFIG.ldapField, false);
		if (!clientProtocols.isEmpty()) {
			List<String> clientProtocolsExisting = commonConfigMap
					.getOrDefault(ReconfigureConfigurations.CLIENT_PROTOCOLS_CONFIG.configKey, new ArrayList<String>());
			if (!clientProtocols.equals(clientProtocolsExisting)) {
				log.debug("Resetting SSL client protocols: {}", clientProtocols);
				commonConfigMap.put(ReconfigureConfigurations.CLIENT_PROTOCOLS_CONFIG.configKey, clientProtocols);
				sendMessage = true;
				sendReconfigureToMessageClient = true;
			}
		}
		List<String> serverProtocols = Util.processStringAttrAsList(attribs, null, ReconfigureConfigurations.SERVER_PROTOCOLS_CONFIG.ldapField, false);
		if (!serverProtocols.isEmpty()) {
			List<String> serverProtocolsExisting = commonConfigMap
					.getOrDefault(ReconfigureConfigurations.SERVER_PROTOCOLS_CONFIG.configKey, new ArrayList<String>());
			if (!serverProtocols.equals(serverProtocolsExisting)) {
				log.debug("Resetting SSL server protocols: {}", serverProtocols);
				commonConfigMap.put(ReconfigureConfigurations.SERVER_PROTOCOLS_CONFIG.configKey, serverProtocols);
				sendMessage = true;
			}
		}
		String managedCertAdvanceRollOver  = Util.processStringAttr(attribs, null, ReconfigureConfigurations.MANAGED_CERTIFICATE_ADVANCE_ROLL_OVER_CONFIG.ldapField, false);
		if (managedCertAdvanceRollOver != null) {
			List<String> managedCertAdvanceRollOverExisting = commonConfigMap
					.getOrDefault(ReconfigureConfigurations.MANAGED_CERTIFICATE_ADVANCE_ROLL_OVER_CONFIG.configKey, new ArrayList<String>());
			List<String> managedCertAdvanceRollOverNew = new ArrayList<String>();
			managedCertAdvanceRollOverNew.add(managedCertAdvanceRollOver);
			if (!managedCertAdvanceRollOverNew.equals(managedCertAdvanceRollOverExisting)) {
				log.debug("Resetting managed Certificate Advance RollOver: {}", managedCertAdvanceRollOverNew);
				commonConfigMap.put(ReconfigureConfigurations.MANAGED_CERTIFICATE_ADVANCE_ROLL_OVER_CONFIG.configKey, managedCertAdvanceRollOverNew);
				sendMessage = true;
			}
		}
		String ceipEnabledStr = Util.processStringAttr(attribs, null, ReconfigureConfigurations.CEIP_ENABLED.ldapField, false);
		// if the value is newly added or removed, send the notification
		if (ceipEnabledStr != null || commonConfigMap.containsKey(ReconfigureConfigurations.CEIP_ENABLED.configKey)) {
			List<String> ceipEnabledExisting = commonConfigMap
					.get(ReconfigureConfigurations.CEIP_ENABLED.configKey);
			List<String> ceipEnabledNew = new ArrayList<String>();
			ceipEnabledNew.add(ceipEnabledStr);
			if (!ceipEnabledNew.equals(ceipEnabledExisting)) {
				log.debug("Resetting CEIP enablement: {}", String.join(",", ceipEnabledNew));
				commonConfigMap.put(ReconfigureConfigurations.CEIP_ENABLED.configKey, ceipEnabledNew);
				sendMessage = true;
			}
		}
		// Always evaluated and stored as "1" or "0"; the first reload after start always raises
		// sendMessage, because the key is not yet in the map.
		boolean noManagedCertificate = Util.parseBooleanAttr(attribs, null, ReconfigureConfigurations.NO_MANAGED_CERTIFICATE.ldapField, false, false);
		List<String> noManagedCertificateExisting = commonConfigMap
				.getOrDefault(ReconfigureConfigurations.NO_MANAGED_CERTIFICATE.configKey, new ArrayList<String>());
		List<String> noManagedCertificateNew = new ArrayList<String>();
		noManagedCertificateNew.add(noManagedCertificate ? "1" : "0");
		if (!noManagedCertificateNew.equals(noManagedCertificateExisting)) {
			log.debug("Resetting noManagedCertificate: {}", noManagedCertificateNew);
			commonConfigMap.put(ReconfigureConfigurations.NO_MANAGED_CERTIFICATE.configKey, noManagedCertificateNew);
			sendMessage = true;
		}
					
		// fetch routers, subscribe returned Lists of strings for reconfigure routers
		// messages
		List<String> routerListNew = fetchVDMServers();
		if (!getRouterList().equals(routerListNew)) {
			// reconfigure routers and fire message if there is changes in router list
			log.debug("Reconfiguring router list");
			// The write lock keeps getRouterList from copying a half-cleared list.
			Lock lock = readWriteLock.writeLock();
			lock.lock();
			try {
				routerList.clear();
				routerList.addAll(routerListNew);
			} finally {
				lock.unlock();
			}
			sendTopologyChangeMessage = true;
		}

		// At most one reconfigure thread runs, started only on the cluster-controller node and not
		// after Stop.
		if (!reconfigureThreadRunning) {
			if (taskController.isNodeClusterController()) {  // only the cluster controller node runs the reconfigure loop
				if (!cancelled) {
					Thread reconfigureThread = new Thread("ReconfigureThread") {
						@Override
						public void run() {
							sendReconfigureMessage();
						}
					};
					reconfigureThread.start();
					reconfigureThreadRunning = true;
				}
			} else {
				// Other nodes clear only sendMessage; the topology and client flags are left as
				// they are.
				sendMessage = false;
			}
		}
		
		// The agent restriction map is replaced with a new one on every reload; an empty policy
		// leaves it empty.
		Map<String, String> agentRestrictionPolicyMap = Util.processNameValuePairsAttr(attribs, COMMON_GLOBAL_RDN, AGENT_RESTRICTION_POLICY, false);
		agentRestrictionMessage = Util.parseStringAttr(attribs,  AGENT_RESTRICTION_MESSAGE, null);
		agentTypeToBlockedVersionsMap = new HashMap<String, List<String>>();
		if(!agentRestrictionPolicyMap.isEmpty()) {
			populateAgentRestrictionPolicyMap(agentRestrictionPolicyMap);
		}
	}
	
	/*
	 * @param agentRestrictionPolicyMap - agent restriction policy
	 * Create a map of agent types to list of blocked versions
	 * e.g. Windows -> 20.1.1, 20.3.1.1, ... etc
	 *  or  Linux -> 18.0, 15.528, ... etc
	 */
	public void populateAgentRestrictionPolicyMap(Map<String, String> agentRestrictionPolicyMap) {
		// Each value is either a single version or text containing "block-" followed by a comma
		// list. Example: {Windows: "20.1"} gives Windows → [20.1.0], and {Linux: "block-18,15.5"}
		// gives Linux → [18.0.0, 15.5.0, block-].
		for(Map.Entry<String, String> entry: agentRestrictionPolicyMap.entrySet()) {
			String type = entry.getKey();
			StringBuilder builder = new StringBuilder(entry.getValue());
			// substring(0) yields the whole value as a String.
			String restrictedVersion = builder.substring(0);
			List<String> restrictedAgentVersionList = new ArrayList<>();
			// contains matches "block-" anywhere; everything after its first occurrence is treated
			// as the list.
			if(restrictedVersion.contains(BLOCK_SPECIFIER)) {
				// "block-" entry found
				restrictedAgentVersionList = getSpecificRestrictedAgentVersions(restrictedVersion);
			}else {
				restrictedAgentVersionList.add(getFullVersionFormat(restrictedVersion));
			}
			agentTypeToBlockedVersionsMap.put(type, restrictedAgentVersionList);
		}
	}
	
	private List<String> getSpecificRestrictedAgentVersions(String restrictedVersion) {
		// Splits on commas without trimming and normalises each piece; BLOCK_SPECIFIER is then
		// appended as the last element to mark the list as a block list.
		List<String> restrictedAgentVersionList = Stream
				.of(restrictedVersion.substring(restrictedVersion.indexOf(BLOCK_SPECIFIER) + BLOCK_SPECIFIER.length())
						.split(","))
				.map(PoolManager::getFullVersionFormat)
				.collect(Collectors.toList());
		restrictedAgentVersionList.add(BLOCK_SPECIFIER);
		return restrictedAgentVersionList;
	}
	
	private static String getFullVersionFormat(String version) {
		int subVersions = StringUtils.countMatches(version, ".");
		if (subVersions == 0) {
			version = version.concat(".0.0");
		} else if (subVersions == 1) {
			version = version.concat(".0");
		}
		return version;
	}

	private void sendReconfigureMessage() {
		log.debug("Starting reconfigure message thread");
		while (!cancelled) {
			try {
				try {
					// 15 * 12 * 1000 = 180000 ms, so raised flags are acted on at most once every
					// three minutes; an interrupt while not cancelled just ends the sleep early.
					Thread.sleep(15 * 12 * 1000);
				} catch (InterruptedException e) {
					if (cancelled) {
						break;
					}
				}
				// The controller role is checked on every cycle; while this node is not controller
				// the flags stay raised and are sent once it becomes one.
				if (taskController.isNodeClusterController()) {
					SDMessageManager sdMessageManager = new SDMessageManager((String) null, RECONFIGURE_COMMAND_TIMEOUT,
							null);
					if (sendMessage) {
						HashMap<String, String> msgMap = new HashMap<>();
						// Every key in commonConfigMap, including the cluster GUID seeded by
						// initialise, is sent as rendered by getCommonConfig.
						commonConfigMap.forEach(
								(key, value) -> msgMap.put(key, getCommonConfig(key)));
						sdMessageManager.sendMessage("Reconfigure", msgMap);
						// Each flag is cleared only after its send returns; an exception leaves it
						// raised for the next cycle.
						sendMessage = false;
					}
					if (sendTopologyChangeMessage) {
						Map<String, String> topologyMap = new TreeMap<>();
						// Routers and thumbprints become numbered keys from 1, such as the ROUTERS
						// config key plus ".1" for the first router and ".2" for the second.
						for (int index = 0; index < getRouterList().size(); index++) {
							String key = ReconfigureConfigurations.ROUTERS.configKey.concat(".")
									.concat(String.valueOf(index + 1));
							topologyMap.put(key, getRouterList().get(index));
						}

						List<String> allRouterThumbprints = ThumbprintLdapUtil.getAllRouterThumbprints();
						for (int index = 0; index < allRouterThumbprints.size(); index++) {
							String key = ReconfigureConfigurations.THUMBPRINTS.configKey.concat(".")
									.concat(String.valueOf(index + 1));
							topologyMap.put(key, allRouterThumbprints.get(index));
						}

						log.debug("Routers reconfigured, broadcast reconfigure to message clients");
						sdMessageManager.sendReconfigureToMessageClients("ReconfigureRouters", topologyMap);
						sendTopologyChangeMessage = false;
					}
					if (sendReconfigureToMessageClient) {
						Map<String, String> msgMap = new TreeMap<>();
						// Only keys in TOPOLOGY_RECONFIG_PARAMS go to message clients, each list
						// element under key.1, key.2 and so on.
						commonConfigMap.forEach((key, value) -> {
							if (TOPOLOGY_RECONFIG_PARAMS.contains(key)) {
								for (int index = 0; index < commonConfigMap.get(key).size(); index++) {
									String mapKey = key.concat(".").concat(String.valueOf(index + 1));
									msgMap.put(mapKey, commonConfigMap.get(key).get(index));
								}
							}
						});
						log.debug("Security settings reconfigured, broadcast reconfigure to message clients");
						sdMessageManager.sendReconfigureToMessageClients("Reconfigure", msgMap);
						sendReconfigureToMessageClient = false;
					}
				}
			} catch ( Exception e ) {
				// Errors are logged and the loop keeps running; once cancelled they are not
				// logged.
				if ( !cancelled ) {
					log.warn("Reconfigure loop caught unexpected error: {}", e);
					log.debug("Reconfigure loop caught unexpected error: ", e);
				}
			}
		}
		// Lets a later settings reload start a new reconfigure thread.
		reconfigureThreadRunning = false;
		log.trace("Reconfigure loop finished");
	}

	/**
	 * Returns the router list from an internal copy that is kept thread-safe by
	 * utilizing a read-write lock to make sure no data update will occur while
	 * reading is performed.
	 *
	 * @return The current list of routers.
	 */
	private List<String> getRouterList() {
		Lock lock = readWriteLock.readLock();
		lock.lock();
		try {
			// Returns a fresh copy, so callers can iterate or compare it without holding the lock.
			return new ArrayList<>(routerList);
		} finally {
			lock.unlock();
		}
	}
	
	public String getCommonConfig(String configParam) {
		// Returns "" for an unknown or empty setting. Settings for which renderAsList returns true
		// are rendered by RenderList; otherwise, or when it throws IllegalArgumentException,
		// values are joined with commas, so [a, b] gives "a,b".
		List<String> configParamValues = commonConfigMap.get(configParam);
		if ((null != configParamValues) && !configParamValues.isEmpty()) {
			try {
				if (ReconfigureConfigurations.renderAsList(configParam)) {
					return RenderList.stringFromList(new ArrayList<String>(configParamValues));
				}
			} catch (IllegalArgumentException e) {
				// Normal case (most likely)
			}
			
			return String.join(",", configParamValues);
		}

		return "";
	}
	

	/**
	 * Blocks until the first LDAP read of the pool manager has completed.
	 */
	public void waitTillReady() {
		// An unsynchronized check first serves the common already-ready case. The loop under the
		// gate guards against spurious wakeups, and interrupts are swallowed, so callers wait
		// until startup is marked done.
		if (!poolManagerInitialised) {
			log.debug("waiting for first PoolManager LDAP read...");
			synchronized(initialisedGate) {
				while(!poolManagerInitialised) {
					try {
						initialisedGate.wait();
					} 
					catch(InterruptedException e) {
						
					}
				}
			}
		}
	}


	public int getAsyncSessionSeconds() {
		return asyncSessionSeconds;
	}
	
	public boolean isServerInDesktopModeAllowed(){
		return serverInDesktopModeAllowed;
	}


	public String getDefaultMirageServerURL() {
		return defaultMirageServerURL;
	}

	public String getDefaultVCOpsServerURL() {
		return defaultVCOpsServerURL;
	}
	
	public boolean isCachedDSSelection() {
		// Inverts the stored disable flag, so this and the similar getters below report true until
		// a setting turns the feature off.
		return !disableCachedDSSelection;
	}
	
	public boolean isADLookupEnabled() {
		return !disableADLookup;
	}
	
	public boolean isNgvcEnabled() {
		return !disableNgvc;
	}

	public boolean useManualKrb5Conf() {
		return useManualKrb5Conf;
	}

	/**
	 * Inverted disable flag, true by default.
	 */
	public boolean isEnableScreenDMA() { return !disableScreenDMA; }

	public boolean isSeSparseGlobalEnabled() {
		return !disableSeSparse;
	}

	public List<String> getVdmServersForAgent() {
		// Replaced whole by updateServerList and never changed in place; initialise fills it
		// before the constructor returns.
		return vdmServersForAgent;
	}

	public String getVdmServersString() {
		return vdmServersString;
	}
	
	public int getSddBackupRetries() {
	    return sddBackupRetries;
	}
	
	public int getPublishImageTimeoutMins() {
		return publishImageTimeoutMins;
	}

	public Integer getAdEncryptionMethod() {
		return adEncryptionMethod;
	}

	public String getDefaultStoragePolicy() {
		return defaultStoragePolicy;
	}

	public String getFeatureSetStr(String deploymentType) {
		// Null before the first successful settings read or when the deployment type has no entry.
		if (featureSetMap != null) {
			return featureSetMap.get(deploymentType);
		}
		return null;
	}

	public Boolean getDisableKrb5Referrals() { 
		return disableKrb5Referrals;
	}

	public Boolean getFullCloneTemplate() {
		return fullCloneTemplate;
	}

	public Boolean isSysprepDomainJoinEnabled() {
		return sysprepDomainJoinEnabled;
	}

    public int getLoadIndexThreshold() {
        return loadIndexThreshold;
    }

    public int getConnectingSessionThreshold() {
        return connectingSessionThreshold;
    }

    public int getRdsLbCacheTimeout() {
        return rdsLbCacheTimeout;
    }

    public int getMinHostsInBucket() {
        return minHostsInBucket;
    }


}
