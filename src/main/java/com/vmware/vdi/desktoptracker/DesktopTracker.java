/*
 * Keeps an in-memory picture of pools and machines that merges LDAP configuration with agent
 * events, and answers lookups for the broker. start() launches four threads: a JMS reader that
 * validates and dispatches agent messages, an LDAP reader that turns queued onReconfigure
 * notifications into incremental updates or periodic full polls, a session reader that broadcasts
 * session list requests, and a license thread that totals session counters. All of them share
 * machineNameMap and poolNameMap, keyed by normalised DN. Change numbers let a machine that was
 * updated locally after an LDAP read began skip that older read. The session reader and
 * waitTillReady callers block until the first LDAP cycle completes.
 */
package com.vmware.vdi.desktoptracker;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.WriterPreferenceReadWriteLock;
import com.vmware.vdi.adamwrapper.objects.SessionCounters;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.jms.ExceptionListener;
import javax.jms.Message;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import net.calvero.modules.jms.TopicConfig;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import java.text.DateFormat;
import java.util.Date;
import javax.jms.JMSException;
import javax.jms.TextMessage;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.sessionclientapi.SDMessage;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.sessionclientapi.SessionType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import javax.naming.directory.Attributes;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;
import com.vmware.vdi.servercommon.messagesecurity.swiftmq.ThumbprintLdapUtil;
import com.vmware.vdi.sessionclientapi.SDMessageManager.TimestampedAnswer;
import java.util.Collections;
import javax.jms.InvalidDestinationException;
import javax.jms.MapMessage;
import javax.jms.MessageProducer;
import javax.naming.directory.DirContext;
import com.vmware.vdi.commonutils.TimeUtil;
import java.util.concurrent.TimeUnit;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import java.math.BigInteger;
import java.util.Collection;
import javax.naming.ldap.PagedResultsResponseControl;
import com.vmware.vdi.adamwrapper.adam.AdamSessionCountersManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.loadbalancing.ILoadBalancingPolicy;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.stream.Collectors;
import net.calvero.modules.jms.JMSCluster;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;
import javax.naming.directory.Attribute;
import com.vmware.vdi.commonutils.Redact;

/**
 * Tracker state is guarded by trackerLock. Readers must release only after acquireReadLock
 * returned true, and writers only after acquireWriteLock returned true.
 */
///
/// The purpose of this class is to manage desktop information. This includes ensuring that desktop information
/// extracted from the LDAP server and the desktop events are correctly merged in a way that ensures consistency.
//
public class DesktopTracker implements ExceptionListener, IReconfigureNotification, ISubscribe {

   /**
    * start() gives these priorities to the JMS reader and session reader threads; the LDAP reader
    * and license threads keep the priority they inherit.
    */
   public static final int CONTROL_SESSIONS_THREAD_PRIORITY = Thread.NORM_PRIORITY + 1;
   public static final int CONTROL_JMS_THREAD_PRIORITY = Thread.NORM_PRIORITY + 1;

   private static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties";

   public static final int MONACO_VERSION_NUMBER = 550;

   // Private attribute names
   private static final String BROKER_NAME = "BROKERNAME";
   /**
    * Field names of the CHANGEKEY and CHANGEID map messages. The handlers below write the same
    * names as string literals, so editing a constant here does not change what they read or send.
    */
   private static final String BROKER_THUMBPRINTS = "BROKERTHUMBPRINTS";
   private static final String ERROR_CODE = "ERRORCODE";
   private static final String ERROR_MESSAGE = "ERRORMESSAGE";
   private static final String NONCE = "NONCE";
   private static final String PUBLIC_KEY = "PUBLICKEY";
   private static final String ENC_PUBLIC_KEY = "ENCPUBLICKEY";
   private static final String SERVER_DN = "SERVERDN";
   private static final String SSL_THUMBPRINTS = "SSLTHUMBPRINTS";
   private static final String STATUS = "STATUS";
   private static final String STATUS_OK = "OK";
   private static final String STATUS_ERROR = "ERROR";

   private static final Logger log = Logger.getLogger(DesktopTracker.class);
   /**
    * Audit logger that receives one line per agent state message from processAuditMessage. It is
    * separate from the class logger, so its output is configured under its own name.
    */
   private static final Logger audit = Logger.getLogger("broker.Audit");

   /**
    * Keys of the map that the LookupAccountInfo response thread returns to the agent; that thread
    * spells them as literals.
    */
   private static final String VALIDACCOUNT = "VALIDACCOUNT";
   private static final String INVALIDACCOUNT = "INVALIDACCOUNT";
   private static final String AGENT_ACTIVE_CONNECTION_BROKER = "AGENT_ACTIVE_CONNECTION_BROKER";
   private static final String SECURITY_GATEWAY_ID = "SECURITYGATEWAYID";

   /**
    * Server-properties attributes read into the gateway flags. setSecureGatewaySettings treats a
    * bypass value of 1 as gateway disabled, and a value of 1 on the direct-HTML attribute as
    * enabled.
    */
   private static final String BYPASS_BSG_SG_ATTR = "pae-BypassAppBlastSecureGateway";
   private static final String BYPASS_PSG_SG_ATTR = "pae-BypassPCoIPSecureGateway";
   private static final String BYPASS_RDP_SG_ATTR = "pae-BypassTunnel";
   private static final String ATTR_SESSIONS_LOGOFF_ON_DISCONNECT = "pae-SessionsLogoffOnDisconnect";
   // FOR SG-HTML-ACCESS
   private static final String BSG_ONLY_FOR_DIRECT_HTML_ACCESS_SG_ATTR = "pae-ABSGDirectHTMLAccessOnly";
   /**
    * Bounds for cs-ldapquerypagesize. loadNotificationConfig repeats these limits as literals (1
    * and 20*1000) when it validates the configured page size.
    */
   private static final int MAX_LDAP_QUERY_PAGE_SIZE = 20000;
   private static final int MIN_LDAP_QUERY_PAGE_SIZE = 1;

   /**
    * Forever-session contexts keyed by the trimmed, lower-cased connection id from normaliseId. It
    * is a concurrent map, so the add, remove and lookup methods take no tracker lock.
    */
   private final Map<String, ExtendedSessionProcessor> foreverContextMap = new ConcurrentHashMap<String, ExtendedSessionProcessor>();

   public static final String STATIC_SESSION_GUID = "STATICSESSIONGUID";
   public static final String SESSION_GUID = "SESSIONGUID";
   public static final String STATE = "STATE";
   public static final int FOREVER_SESSION_TIME_OUT = -1;
   public static final String CONNECTION_ID = "CONNECTIONID";
   private static final String USE_SSO_ENCRYPT = "USESSOENCRYPT";
   /**
    * Attribute list requested from this broker's own entry, cn=<NetBIOS
    * name>,ou=server,ou=properties. It is read on the first session notification and again
    * whenever a Properties reconfigure arrives.
    */
   private static final String[] trackerSecureGatewayConfigAttrs = {BYPASS_RDP_SG_ATTR, BYPASS_PSG_SG_ATTR,
         BYPASS_BSG_SG_ATTR, BSG_ONLY_FOR_DIRECT_HTML_ACCESS_SG_ATTR};

   /**
    * Single attribute fetched from the common global properties entry to refresh
    * sessionsLogoffOnDisconnect.
    */
   private static final String[] trackerSessionForProvingAttr = {ATTR_SESSIONS_LOGOFF_ON_DISCONNECT};
   // Check that profiling log is enabled before using
   private static final Logger profiling = ProfilingLog.getLogger(DesktopTracker.class);

   /**
    * Latch for setLegacyMessagingMode. Once it is set, this instance does not log the legacy-mode
    * error again.
    */
   private boolean legacyErrorReported = false;
   
   public static final String ACCESSGROUP_ROOT_DN = "OU=Groups,DC=vdi,DC=vmware,DC=int";
   /**
    * Shared context manager. Each context obtained from it here is closed with Util.closeContext
    * in a finally block by the method that uses it.
    */
   public final LdapContextManager ldap = LdapContextManager.getInstance();
   public static final int LDAP_NOTIFICATION_PRIORITY = 999;
   /**
    * Set once the gateway attributes have been read on the JMS reader thread; while it is false,
    * each session notification retries the read. The gateway flags below stay false until then,
    * and an attribute missing from a read leaves its flag unchanged.
    */
   private boolean initializedSecureGatewaySettings = false;
   private boolean tunnelEnabled;
   private boolean bsgEnabled;
   private boolean psgEnabled;
   private String externalHostName;
   private boolean bsgOnlyForDirectHTMLAccessEnabled;
   private String hostName;
   /**
    * Page size for the paged machine search in pollFullLDAP and for the FSP count in getNUCount.
    * loadNotificationConfig may replace it on any full poll.
    */
   private int ldapQueryPageSize = 2000;

   /**
    * A queued LDAP change: the normalised DN, whether it was added/modified or deleted, and
    * whether it concerns a pool (ServerGroups) or a machine (Servers). The string constructors use
    * enum valueOf, so an unknown type or category name throws IllegalArgumentException, which
    * onReconfigure catches and logs.
    */
   public static class LDAPNotification {

      public String Dn;
      private String denormalizedDN;

      public enum ChangeType {
         AddModify,
         Delete
      }

      public enum ChangeCategory {
         ServerGroups,
         Servers
      }

      public ChangeType changeType;
      public ChangeCategory changeCategory;

      public LDAPNotification(String Dn, ChangeType changeType, ChangeCategory changeCategory) {
         this.Dn = Dn;
         this.changeType = changeType;
         this.changeCategory = changeCategory;
      }

      public LDAPNotification(String Dn, String changeType, String changeCategory) {
         this(Dn, ChangeType.valueOf(changeType), ChangeCategory.valueOf(changeCategory));
      }

      /**
       * Only this constructor records the denormalized DN, and pollSpecificLDAP passes it to a
       * newly created PoolInformation. Notifications built through the other constructors, such as
       * requeued servers, carry null.
       */
      public LDAPNotification(String Dn, String changeType, String changeCategory, String denormalizedDN) {
         this(Dn, ChangeType.valueOf(changeType), ChangeCategory.valueOf(changeCategory));
         this.denormalizedDN = denormalizedDN;
      }

      @Override
      public String toString() {
         return "(LDAPNotification " + changeCategory + " " + changeType + " " + Dn + ")";
      }
   }

   /**
    * Static tunables that loadNotificationConfig overwrites, so their values are shared by every
    * instance in the process. A FullLDAPPollPeriod of 300000 ms means a full poll at least every
    * five minutes. An LDAPNagleTime of 1000 ms is how long the LDAP reader waits after the first
    * notification, so that a burst is handled as one batch.
    */
   public static int MaxLDAPNotificationsOutstanding = 10000;
   public static long FullLDAPPollPeriod = 300000;
   public static long LDAPNagleTime = 1000;
   /**
    * The capacity is fixed when this instance is constructed, so a later change to
    * MaxLDAPNotificationsOutstanding only affects queues created afterwards. onReconfigure offers
    * into it, updateServersFromLDAP requeues skipped servers into it, and the LDAP reader drains
    * it.
    */
   protected BlockingQueue<LDAPNotification> ldapNotifications = new LinkedBlockingQueue<LDAPNotification>(
         MaxLDAPNotificationsOutstanding);
   /**
    * onReconfigure sets this when the queue rejects a notification. The LDAP reader then does a
    * full poll on its next cycle and clears the flag just before starting that poll.
    */
   protected boolean fullLDAPUpdate = false;


   // Suspend on disconnect if false logoff
   // Default is logoff
   private boolean suspendOnDisconnect = false;

   /**
    * False unless readSuspendOnDisconnect, called from start(), finds suspendOnDisconnect=1 among
    * the common pae-NameValuePair values.
    */
   public boolean getSuspendOnDisconnect() {
      return suspendOnDisconnect;
   }


   /**
    * Volatile, so the double-checked locking in getInstance cannot hand out a reference before the
    * object's construction is visible to the reading thread.
    */
   private static volatile DesktopTracker theInstance = null;
   /**
    * Drivers this node manages, guarded by driversLock, which is separate from trackerLock.
    */
   protected Set<Driver> drivers = new HashSet<Driver>();
   protected ReentrantReadWriteLock driversLock = new ReentrantReadWriteLock();

   /**
    * Holds the running change number. Its instance is also the monitor that makes issuing a number
    * and comparing a machine's number against it atomic.
    */
   private class UpdateChangeNumber {
      private long changeNum = 0L;
   }
   
   private final UpdateChangeNumber updateChangeNumber = new UpdateChangeNumber();
   
   /**
    * Returns 1 on the first call, 2 on the second, and so on. It throws instead of wrapping once
    * the counter reaches Long.MAX_VALUE. The monitor is reentrant, so callers that already hold
    * it, such as setNextChangeNumberToMachine, may call this.
    */
   public long getNextChangeNumber() {
      synchronized (updateChangeNumber) {
         if (updateChangeNumber.changeNum == Long.MAX_VALUE) {
            throw new RuntimeException("updateChangeNumber has reached MAX VALUE.  Please restart the server.");
         }
         updateChangeNumber.changeNum += 1L;
         return updateChangeNumber.changeNum;
      }
   }
   
   /**
    * Issuing the number and stamping the machine happen under one monitor, so updateServerFromLDAP
    * cannot compare between the two steps. Example: an LDAP read starts with readChangeNumber 40,
    * and a local change then stamps the machine with 41. Because 41 > 40, the older LDAP data is
    * skipped and the DN is requeued.
    */
   public long setNextChangeNumberToMachine(MachineInformation machineInfo) {
      // Applies the next change number to the machine info
      // and returns it
      long changeNum;
      synchronized (updateChangeNumber) {
         changeNum = getNextChangeNumber();
         machineInfo.setChangeNumber(changeNum);
      }
      return changeNum;
   }

   /**
    * Only a true argument has an effect: it logs an error the first time. A false argument is
    * accepted and ignored.
    */
   public void setLegacyMessagingMode(boolean legacy) {
      if (legacy && !legacyErrorReported) {
         legacyErrorReported = true;
         log.error("Legacy messaging mode is no longer supported, please ensure all agents are upgraded to View 4.5 or later");
      }
   }

   /**
    * Machines keyed by normalised DN. The LDAP update paths and createNewVmInfo add entries, and
    * removeMachineInfo removes them.
    */
   private ConcurrentMap<String, MachineInformation> machineNameMap = new ConcurrentHashMap<String, MachineInformation>();
   /**
    * Pools keyed by normalised DN, filled by updatePoolFromLDAP and emptied by removePool.
    */
   private ConcurrentMap<String, PoolInformation> poolNameMap = new ConcurrentHashMap<String, PoolInformation>();
   /**
    * Maps a lower-cased ipHostNumber to a machine DN. It holds only machines whose pool reports
    * isAwsProvisioned, and findMachineWithName uses it to look up CHANGEID targets by host name.
    */
   private ConcurrentMap<String, String> awsIpHostNumberToDNMap = new ConcurrentHashMap<String, String>();

   protected IVMControlProvider controlProvider;
   /**
    * The session reader sets this after its first complete sweep. It is distinct from
    * deskTopTrackerInitialised, which is what isInitialized() returns.
    */
   public boolean isInitialized = false;

   /**
    * Daemon timer, so tasks pending on it do not keep the JVM running.
    */
   public Timer poolTimer = new Timer(true); // isDaemon = true

   /**
    * JMS objects built by setupJms and closed and nulled by teardownJms. The JMS reader thread,
    * onException and stop reach them only through those two methods.
    */
   TopicSession topicSession;
   TopicSubscriber topicSubscriber;
   TopicConnection topicConnection;
   TopicConfig topicCfg;
   Topic topic;
   
   /**
    * JMS message types that runJmsReader dispatches on. setupJms subscribes using the literal
    * topic name, not TOPIC_NAME.
    */
   private static final String TOPIC_NAME = "desktopcontrol";
   private static final String NOTIFICATION_TYPE = "NOTIFICATION";
   private static final String NOTIFICATION_TYPE_2 = "NOTIFICATION2";
   private static final String ASYNC_NOTIFICATION_TYPE = "ASYNCNOTIFICATION";
   private static final String NOTIFICATION_TYPE_CHANGEKEY = "CHANGEKEY";
   private static final String TYPE_CHANGEKEYREPLY = "CHANGEKEYREPLY";
   private static final String NOTIFICATION_TYPE_CHANGEID = "CHANGEID";
   private static final String TYPE_CHANGEIDREPLY = "CHANGEIDREPLY";
   private static final String LOOKUP_ACCOUNT_NOTIFICATION_TYPE = "LOOKUP_ACCOUNT_NOTIFICATION_TYPE";

   /**
    * Non-final statics overwritten by loadSessionReaderConfigFromLdap, which converts configured
    * seconds to milliseconds and rejects values below the MIN_ constants.
    */
   private static int SESSION_POLL = 30000;
   private static final int MIN_SESSION_POLL = 30000; // 30 secs 
   private static final int LICENSE_THREAD_DELAY_FIRST = 20000; // 20 secs
   private static final int LICENSE_THREAD_DELAY = 5 * 60 * 1000; // 5 minutes

   private static int SESSION_LIST_REQUEST_TIMEOUT = 10000;
   private static final int MIN_SESSION_LIST_REQUEST_TIMEOUT = 10000; // 10 secs 
   /**
    * Number of session reader sweeps between debug dumps of every machine's status.
    */
   private static int SESSION_POLL_COUNT_INTERVAL = 60;

   public static final int SESSION_REQUEST_TIMEOUT = 10*1000; //10 secs
   public static final int AGENT_REPROGRAM_TIMEOUT = 60 * 1000; //60 secs
   public static final long LB_SETTINGS_INITIAL_REFRESH_TIME = 60L * 1000; // 1 minute
   public static final String UNMANAGED_AGENT = "0";
   /**
    * Every reader loop checks this. After an interrupted wait, it decides whether the thread exits
    * or carries on.
    */
   private boolean cancelled = false;
   private Thread jmsReader;
   private Thread ldapReader;
   private Thread sessionReader;
   private Thread licenseReportThread;
    /**
     * The LDAP reader notifies this monitor after each cycle. runSessionReader and waitTillReady
     * wait on it until the volatile deskTopTrackerInitialised becomes true.
     */
    private final Object initialisedGate = new Object();
    /**
     * True only while pollFullLDAP runs after the global configuration snapshot changed, so
     * machines updated during that poll see isGlobalConfigChanged() return true.
     */
    private boolean configUpdate = false;

   private volatile boolean deskTopTrackerInitialised = false;

   /**
    * Replaced by a fresh object at the end of each license cycle. getSessionCounters and the reset
    * methods synchronise on whichever object is current at the time.
    */
   private SessionCounters sessionCounters = new SessionCounters();

   /**
    * Cleared for good when the perfmon message returns code 3; after that, the license thread
    * stops sending counters.
    */
   private volatile boolean perfServiceExists = true;
   private static final int LDAP_RETRIES = 100;

   private String clusterGuid = null;
   /**
    * Each set is guarded by its own monitor. Notifications iterate over copies, so callbacks may
    * register or unregister during delivery without disturbing the loop.
    */
   private final Set<INotify> callbacks = new HashSet<INotify>();
   private final Set<DesktopTrackerEventListener> eventCallbacks = new HashSet<DesktopTrackerEventListener>();
   private LBSettingsCallback lbSettingsCallBackClient = null;

   private static final String MEMBER_ATTR = "member";
   public static final String MEMBER_DN_ATTR = "pae-MemberDN";
   
   private static final String FORENSIC_HELD_USERS_AND_GROUPS_CN = "cn=HeldUsersAndGroups,ou=Forensics,ou=Global,ou=Properties";
   private static final String FORENSIC_HELD_USERS_AND_GROUPS_DN = FORENSIC_HELD_USERS_AND_GROUPS_CN + ",dc=vdi,dc=vmware,dc=int";
   public static final String FORENSIC_HELD_RESOURCES_CN = "cn=HeldResources,ou=Forensics,ou=Global,ou=Properties";
   public static final String FORENSIC_HELD_RESOURCES_DN = FORENSIC_HELD_RESOURCES_CN + ",dc=vdi,dc=vmware,dc=int";
   private static final String FSP_RDN = "CN=ForeignSecurityPrincipals,DC=vdi,DC=vmware,DC=int";
   private static final String MACHINES_RDN = "OU=Servers,DC=vdi,DC=vmware,DC=int";
   
   /**
    * Volatile, and replaced whole by the update methods rather than edited in place, so a reader
    * sees either the complete old set or the complete new one.
    */
   private volatile Set<String> heldUserAndGroupDns = new HashSet<String>();
   private volatile Set<String> heldVmDns = new HashSet<String>();
   private volatile Set<String> sessionsLogoffOnDisconnect = new HashSet<String>();

   /**
    * A single worker, so forensic refreshes run one at a time in submission order. The field is
    * static, so stop() shutting it down affects every instance in the process.
    */
   private static final ExecutorService forensicResourcesExecutor = Executors.newFixedThreadPool(1, runnable -> new Thread(runnable, "ForensicResourcesUpdater"));
   
   /**
    * GlobalConfigData just stores all the GLOBAL specific data
    * from the entityConfig
    */
   public class GlobalConfigData {
      /**
       * Snapshot of the global settings. runLdapReader compares a new snapshot with the previous
       * one at every full poll to decide configUpdate. The constructor throws when no message
       * security handler is installed.
       */
      private final List<String> vdmBrokerList;
      String vdmPublicKey;
      String vdmSecLevel;
      String vdmSecMode;
      int   asyncSessionSeconds;

      public GlobalConfigData() throws Exception {
         vdmBrokerList = new ArrayList<String>(DesktopTracker.this.getBrokerList());
         final MessageSecurityHandler handler = JMSMessageSecurity.getHandler();
         if (handler == null) {
            throw new Exception("Message security handler not set");
         }
         vdmPublicKey = handler.getBrokerPublicKeyString();
         vdmSecLevel = handler.getLevel().toString();
         vdmSecMode = handler.getMode().toString();
         asyncSessionSeconds = DesktopTracker.this.getAsyncSessionSeconds();
      }
      
      /**
       * The broker lists are equal when they have the same size and one contains every element of
       * the other, so order is ignored: [a, b] equals [b, a], and even [a, a, b] equals [a, b, b].
       * Security settings are compared next, then the async session seconds.
       */
      public boolean isEqual(GlobalConfigData other) {
         boolean isEqual = true;
         
         if (vdmBrokerList.size() != other.vdmBrokerList.size()) {
            isEqual = false;
         } else if (vdmBrokerList.containsAll(other.vdmBrokerList) == false) {
            isEqual = false;
         }
         
         if (isEqual) {
            isEqual = compareSecuritySettings(other);
         }
         
         if (isEqual) {
            isEqual = (asyncSessionSeconds == other.asyncSessionSeconds);
         }
         
         return isEqual;
      }

      /**
       * Mode and level are compared ignoring case. The public key is checked from both sides, so
       * null against null counts as equal, while null against a key counts as different.
       */
      private boolean compareSecuritySettings(GlobalConfigData other) {
         if (vdmSecMode.equalsIgnoreCase(other.vdmSecMode) != true) {
            return false;
         }
         if (vdmSecLevel.equalsIgnoreCase(other.vdmSecLevel) != true) {
            return false;
         }
         // for the public key we have to check both combinations
         if (vdmPublicKey != null) {
            if (vdmPublicKey.equals(other.vdmPublicKey) != true) {
               return false;
            }
         }
         if (other.vdmPublicKey != null) {
            if (other.vdmPublicKey.equals(vdmPublicKey) != true) {
               return false;
            }
         }
         return true;
      }
   }


   /**
    * Builds the dump from the singleton. getStateXml returns null when the read lock cannot be
    * taken.
    */
   public static String getXmlDump() {
      Document doc = DocumentHelper.createDocument(getInstance().getStateXml());
      return doc.asXML();
   }

   /**
    * Dumps the XML representation of the entire tracker state This could get
    * really big.
    */
   public Element getStateXml() {
      // Requires start() to have run, because it calls isAlive() on the three reader thread
      // fields. Pools and machines are dumped under the tracker read lock.
      Element rootElement = DocumentHelper.createElement("Tracker");
      if (!acquireReadLock()) {
         return null;
      }

      try {
         // Reader thread states
         Element jmsReaderAliveElement = DocumentHelper.createElement("jmsReaderAlive");
         jmsReaderAliveElement.setText(Boolean.toString(jmsReader.isAlive()));
         rootElement.add(jmsReaderAliveElement);

         Element sessionReaderAliveElement = DocumentHelper.createElement("sessionReaderAlive");
         sessionReaderAliveElement.setText(Boolean.toString(sessionReader.isAlive()));
         rootElement.add(sessionReaderAliveElement);

         Element ldapReaderAliveElement = DocumentHelper.createElement("ldapReaderAlive");
         ldapReaderAliveElement.setText(Boolean.toString(ldapReader.isAlive()));
         rootElement.add(ldapReaderAliveElement);

         Iterator<Map.Entry<String, PoolInformation>> pos = poolNameMap.entrySet().iterator();
         Element poolsElement = DocumentHelper.createElement("pools");
         while (pos.hasNext()) {
            Map.Entry<String, PoolInformation> theEntry = pos.next();
            poolsElement.add(theEntry.getValue().getStateXml());
         }
         rootElement.add(poolsElement);

         Iterator<Map.Entry<String, MachineInformation>> pos2 = machineNameMap.entrySet().iterator();
         Element mElement = DocumentHelper.createElement("Machines");
         while (pos2.hasNext()) {
            Map.Entry<String, MachineInformation> theEntry = pos2.next();
            mElement.add(theEntry.getValue().getStateXml());
         }
         rootElement.add(mElement);
      } finally {
         releaseReadLock();
      }
      return rootElement;
   }


   // -------- MAKE THE DATA STRUCTURES THREADSAFE ----------------------------

   private final ReadWriteLock trackerLock = new WriterPreferenceReadWriteLock();

   /**
    * The concurrent library's acquire throws InterruptedException when the thread is interrupted.
    * This method returns false in that case, and the caller must not release. With writer
    * preference, a waiting writer blocks new readers.
    */
   public boolean acquireWriteLock() {
      boolean returnValue = false;
      try {
         trackerLock.writeLock().acquire();
         returnValue = true;
      } catch (Exception E) {
         log.trace("acquireWriteLock exiting", E);
      }
      return returnValue;
   }

   public void releaseWriteLock() {
      trackerLock.writeLock().release();
   }

   public boolean acquireReadLock() {
      boolean returnValue = false;
      try {
         trackerLock.readLock().acquire();
         returnValue = true;
      } catch (Exception E) {
         log.trace("acquireReadLock exiting", E);
      }
      return returnValue;
   }

   public void releaseReadLock() {
      trackerLock.readLock().release();
   }

   /**
    * The threads start first. The suspend flag and the held-user, held-VM and logoff sets are then
    * read from LDAP on the caller's thread, so early events on the reader threads may still see
    * their defaults.
    */
   public void start() {
      jmsReader = new Thread(new Runnable() {

         public void run() {
            runJmsReader();
         }
      }, "DesktopControlJMS");
      jmsReader.setPriority(CONTROL_JMS_THREAD_PRIORITY);

      ldapReader = new Thread(new Runnable() {

         public void run() {
            runLdapReader();
         }
      }, "DesktopControlLdap");

      sessionReader = new Thread(new Runnable() {

         public void run() {
            runSessionReader();
         }
      }, "DesktopControlSessions");
      sessionReader.setPriority(CONTROL_SESSIONS_THREAD_PRIORITY);

      licenseReportThread = new Thread(new Runnable() {

         @Override
         public void run() {
            runLicenseReportThread();
         } }, "DesktopControlLicenses");

      jmsReader.start();
      ldapReader.start();
      sessionReader.start();
      licenseReportThread.start();

      readSuspendOnDisconnect();
      log.debug("DesktopTracker started.");

      updateHeldUsersAndGroupsFromLdap();
      updateHeldVmsFromLdap();
      updateSessionsLogoffOnDisconnectFromLdap();
   }

   /**
    * cancelled is set before teardownJms and the interrupts, so the null receive and the
    * interrupted waits they cause end the loops instead of retrying. Exceptions while joining are
    * swallowed. MachineInformation.shutdown and the executor shutdown run only if every join
    * completes.
    */
   public void stop() {
      log.debug("DesktopTracker stopping.");
      cancelled = true;
      teardownJms();
      jmsReader.interrupt();
      ldapReader.interrupt();
      sessionReader.interrupt();
      licenseReportThread.interrupt();
      try {
         jmsReader.join();
         ldapReader.join();
         sessionReader.join();
         licenseReportThread.join();
         MachineInformation.shutdown();
         forensicResourcesExecutor.shutdownNow();
      } catch (Exception e2) {
      }
      log.debug("DesktopTracker stopped.");
   }

   /**
    * The outer loop reconnects after any Throwable. A null receive while not cancelled means the
    * subscriber was closed, for example by onException, so it is turned into an exception that
    * forces teardown and a fresh setupJms. NOTIFICATION and NOTIFICATION2 share one parser, and
    * messages with no type or an unknown type are skipped.
    */
   private void runJmsReader() {
      try {
         while (!cancelled) {
            try {
               setupJms();

               while (!cancelled) {
                  Message msg = topicSubscriber.receive();
                  if (msg == null) {
                     if (cancelled) {
                        break;
                     } else {
                        throw new Exception("JMS has been closed");
                     }
                  }
                  if (log.isTraceEnabled()) {
                     JMSMessageSecurity.dumpMessage("Processing", msg, log);
                  }
                  String msgType = msg.getJMSType();
                  if (msgType == null) {
                     log.trace("Ignoring message without type");
                     continue;
                  }
                  if (log.isTraceEnabled()) {
                     log.trace("Handling message: " + msgType);
                  }
                  if (msgType.equals(NOTIFICATION_TYPE)) {
                     parseNotificationMessage(msg);
                  } else if (NOTIFICATION_TYPE_2.equals(msgType)) {
                     parseNotificationMessage(msg);
                  } else if (ASYNC_NOTIFICATION_TYPE.equals(msgType)) {
                     parseAsyncNotification(msg);
                  } else if (LOOKUP_ACCOUNT_NOTIFICATION_TYPE.equals(msgType)) {
                     parseLookUpAccountInfoMessage(msg);
                  } else if (NOTIFICATION_TYPE_CHANGEKEY.equals(msgType)) {
                     parseChangeKeyNotification(msg, topicSession);
                  } else if (NOTIFICATION_TYPE_CHANGEID.equals(msgType)) {
                     parseChangeIdNotification(msg, topicSession);
                  }
               }
            } catch (Throwable t) {
               log.error("JmsReader JMS error: " + t);
               log.debug("JmsReader JMS error: " + t, t);
            }
            teardownJms();
         }
      } finally {
         log.info("JmsReader is terminating");
      }
   }

   /**
    * getDefaultControlProvider returns this provider; a later call replaces it.
    */
   public void registerControlProvider(IVMControlProvider controlProvider) {
      this.controlProvider = controlProvider;
   }



    /**
     * Writes one audit line for each recognised notification text and ignores messages without a
     * pool DN. Matching ignores case, and each branch returns, so a text is logged only by the
     * first branch that accepts it.
     */
    private void processAuditMessage(TextMessage msg) throws JMSException {
        // Validate the message and check if it refers to a pool
        String msgText = msg.getText();
        if (msgText == null) {
            return;
        }

        String poolDn = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERPOOLDN");
        if (poolDn == null || poolDn.length() == 0) {
            return;
        }

        // Process alarm
        if (msgText.equalsIgnoreCase("PROCESS_ALARM")) {
            // server:pool:dns:IP:IP6:processid:processname:sessionid:user:cpupercentage:userdn
            audit.info(
                    "PROCESS_ALARM:Server:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN") + ";Pool:" + poolDn + ";DNS:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDNSNAME") + ";IP:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP") + ";IP6:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP6") + ";PROCESSID"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "PROCESSID") + ";PROCESSNAME:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "PROCESSNAME") + ";SESSIONID:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SESSIONID") + ";USER:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "USER") + ";CPUPERCENTAGE:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "CPUPERCENTAGE") + ";USERDN:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "USERDN") + ";");
            return;
        }

        // Server state entries
        if (msgText.equalsIgnoreCase("STARTUP") || msgText.equalsIgnoreCase("SHUTDOWN") || msgText.equalsIgnoreCase("PAUSED")
                || msgText.equalsIgnoreCase("CONTINUED") || msgText.equalsIgnoreCase("RECONFIGUREDONE")) {
            // server:pool:dns:IP
            audit.info(msgText + ":Server:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN") + ";Pool:" + poolDn
                    + ";DNS:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDNSNAME") + ";IP:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP") + ";IP6:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP6") + ";");
            return;
        }

        // Collaboration state change
        if (msgText.equalsIgnoreCase("COLLABORATIONSTATECHANGE")) {
            // server:pool:dns:IP:shadow session
            audit.info(msgText + ":Server:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN") + ";Pool:" + poolDn
                    + ";DNS:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDNSNAME") + ";IP:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP") + ";IP6:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP6") + ";shadowSessionId:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SHADOWSESSIONID") + ";shadowSessionAllowedUserSids:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SHADOWSESSIONALLOWEDUSERSIDS") + ";");
            return;
        }

        // Session entries (LOCKED, etc)
        if (msgText.equalsIgnoreCase("RECONNECTED") || msgText.equalsIgnoreCase("DISCONNECTED") || msgText.equalsIgnoreCase("CONNECTED")
                || msgText.equalsIgnoreCase("PENDING") || msgText.equalsIgnoreCase("PENDING_EXPIRED") || msgText.equalsIgnoreCase("ENDED")
                || msgText.equalsIgnoreCase("ACTIVE") || msgText.equalsIgnoreCase("LOCKED")
        ) {
            // server:pool:dns:IP:User:brokersid
            String userName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DOMAINNAME") + "\\"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "USERNAME");
            audit.info(msgText + ":Server:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN") + ";Pool:" + poolDn
                    + ";DNS:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDNSNAME") + ";IP:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP") + ";IP6:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP6") + ";USER:" + userName + ";USERDN:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "USERDN") + ";BROKERUSERSID:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "BROKERUSERSID") + ";");

            // decode timeticks from properties and log that as well
            if (JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "STARTTIME") != null) {

                // Get the desktop information
                PoolInformation desktopPool = DesktopTracker.getInstance().getPoolInformation(poolDn);

                // Get the machine information from our saved data
                MachineInformation host2 = DesktopTracker.getInstance()
                        .getMachineInfoByDn(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN"));

                long startTime = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "STARTTIME"));
                long startTick = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "STARTTICK"));
                long firstConnectTick = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "FIRSTCONNECTTICK"));
                long lastConnectTick = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "LASTCONNECTTICK"));
                long lastDisconnectTick = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "LASTDISCONNECTTICK"));
                long logoffTick = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "LOGOFFTICK"));

                // Convert the start time from seconds to milliseconds
                startTime *= 1000;
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
                String logonTime = df.format(new Date(startTime));
                long connectPeriodSeconds;

                // First connection;
                connectPeriodSeconds = (firstConnectTick - startTick) / 1000;
                // Ticks are in milliseconds and are divided down to seconds. Example: STARTTICK
                // 5000 and FIRSTCONNECTTICK 125000 give (125000 - 5000) / 1000 = 120 seconds,
                // logged as 2 mins 0 secs. RECONNECTED instead reports the time between the last
                // disconnect and the last connect.
                if (msgText.equalsIgnoreCase("CONNECTED")) {
                    log.info("User " + userName + " connected to machine " + host2.getName() + " for desktop "
                            + desktopPool.getName() + " - session allocated at " + logonTime + ", connected after " + (connectPeriodSeconds / 60)
                            + " mins " + (connectPeriodSeconds % 60) + " secs");
                } else if (msgText.equalsIgnoreCase("RECONNECTED")) {
                    // Reconnected
                    connectPeriodSeconds = (lastConnectTick - lastDisconnectTick) / 1000;
                    log.info("User " + userName + " reconnected to machine " + host2.getName() + " for desktop " + desktopPool.getName()
                            + " - session allocated at " + logonTime + ", disconnected for " + (connectPeriodSeconds / 60) + " mins "
                            + (connectPeriodSeconds % 60) + " secs");
                } else if (msgText.equalsIgnoreCase("DISCONNECTED")) {
                    // Disconnected
                    connectPeriodSeconds = (lastDisconnectTick - lastConnectTick) / 1000;
                    log.info("User " + userName + " disconnected from machine " + host2.getName() + " for desktop " + desktopPool.getName()
                            + " - session allocated at " + logonTime + ", connected for " + (connectPeriodSeconds / 60) + " mins "
                            + (connectPeriodSeconds % 60) + " secs");
                } else if (msgText.equalsIgnoreCase("ENDED")) {
                    // Logoff
                    connectPeriodSeconds = (logoffTick - lastConnectTick) / 1000;
                    log.info("User " + userName + " logged off from machine " + host2.getName() + " for desktop " + desktopPool.getName()
                            + " - session allocated at " + logonTime + ", connected for " + (connectPeriodSeconds / 60) + " mins "
                            + (connectPeriodSeconds % 60) + " secs");
                } else if (msgText.equalsIgnoreCase("LOCKED")) {
                    // Locked
                    log.info("User " + userName + " locked machine " + host2.getName() + " for desktop " + desktopPool.getName() + " - session allocated at " + logonTime);
                }
            }
        }
    }

   /*
    * The DesktopTracker (DST) is responsible for:
    * - listening for messages from agents running on VMs
    *
    */






    private void parseNotificationMessage(javax.jms.Message notification) {
        // Only text messages are handled. The sender must be a known machine, and its signature
        // must validate against the normalised SERVERDN before the message is audited or acted on.
        // The text selects the EventData subtype. Any other text still produces a plain EventData,
        // which is filled with the common fields and handed to an ActionHandler together with this
        // tracker.
        if (!(notification instanceof javax.jms.TextMessage)) {
            if (log.isDebugEnabled()) {
                log.debug("Incorrect message type for notification, ignoring: " + notification);
            }
            return;
        }
        try {
            javax.jms.TextMessage textMsg = (javax.jms.TextMessage) notification;
            String notificationType = textMsg.getText();
            // A VCMANAGED value of "0" marks an unmanaged machine, whose STARTUP and
            // RECONFIGUREDONE carry extra configuration in a ConfigEventData. Any other value
            // yields a VmEventData.
            String managed = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "VCMANAGED");
            EventData eventData = new EventData();
            // Ensure all DNs are normalised
            String serverDn = Util.normaliseDN(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERDN"));

            MachineInformation machine = getMachineInfoByDn(serverDn);
            if (machine == null) {
                log.debug("Dropping message from unregistered machine: '{}'", new Object[]{serverDn});
                return;
            }

            if (!JMSMessageSecurity.validateAndCheck(notification, serverDn)) {
                log.error("Message validation failed, ignoring notification from: " + serverDn);
                return;
            }

            // Process audit message
            try {
                processAuditMessage(textMsg);
            } catch (JMSException e) {
                log.warn("Unexpected error whilst parsing notification: " + e);
                log.debug("Unexpected error whilst parsing notification", e);
            }

            // Only STARTUP, and AGENT_NOTIFICATION below, pick up the load index and the
            // LB-settings request through handleLBSettings. RECONFIGUREDONE does not.
            if (notificationType.equals("STARTUP")) {
                if ("0".equals(managed)) {
                    ConfigEventData configEventData = new ConfigEventData(notificationType);
                    configEventData.addUnmanagedConfig(notification);
                    eventData = configEventData;
                } else {
                    eventData = new VmEventData(notificationType);
                }
                eventData.addCommonConfig(notification);
                handleLBSettings(eventData, notification);
            }
            if (notificationType.equals("RECONFIGUREDONE")) {
                if ("0".equals(managed)) {
                    ConfigEventData configEventData = new ConfigEventData(notificationType);
                    configEventData.addUnmanagedConfig(notification);
                    eventData = configEventData;
                } else {
                    eventData = new VmEventData(notificationType);
                }
                eventData.addCommonConfig(notification);
            }
            if (notificationType.equals("SHUTDOWN") || notificationType.equals("SUSPEND") || notificationType.equals("RESUME")) {
                eventData = new VmEventData(notificationType);
            }
            if (notificationType.equals("RECONNECTED") ||
                    notificationType.equals("DISCONNECTED") ||
                    notificationType.equals("ENDED") ||
                    notificationType.equals("PENDING") ||
                    notificationType.equals("PENDING_EXPIRED") ||
                    notificationType.equals("CONNECTED") ||
                    notificationType.equals("LOCKED") ||
                    notificationType.equals("COLLABORATIONSTATECHANGE")) {
                SessionEventData sessionEventData = new SessionEventData(notificationType);
                // Each value passes through SessionInformation.normaliseString. APPIDHISTORY,
                // SESSIONTYPE and REMOTABLECONTENT are read with getStringProperty directly, not
                // with the helper used for the other fields.
                sessionEventData.appIdHistory = SessionInformation.normaliseString(notification.getStringProperty("APPIDHISTORY"));
                sessionEventData.clientAddress = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "CLIENTADDRESS"));
                sessionEventData.clientName = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "CLIENTNAME"));
                sessionEventData.connectionId = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "CONNECTIONID"));
                sessionEventData.domainName = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "DOMAINNAME"));
                sessionEventData.userName = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "USERNAME"));
                sessionEventData.loggedInAsDomain = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "LOGGEDINASDOMAIN"));
                sessionEventData.loggedInAsUser = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "LOGGEDINASUSER"));
                sessionEventData.protocol = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "PROTOCOL"));
                sessionEventData.sessionId = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "SESSIONID"));
                sessionEventData.userDn = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "USERDN"));
                sessionEventData.brokerUserSid = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "BROKERUSERSID"));
                sessionEventData.userSid = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "USERSID"));
                sessionEventData.groupSidsString = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "USERGROUPS"));
                sessionEventData.sessionGuid = SessionInformation.normaliseString(
                        JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SESSIONGUID"));
                sessionEventData.previousSessionGuid = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "PREVIOUSSESSIONGUID"));
                sessionEventData.staticSessionGuid = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "STATICSESSIONGUID"));
                String sessionState = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "STATE");
                sessionEventData.state = SessionEventData.SessionState.fromString(sessionState);
                sessionEventData.locationId = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "LOCATIONID"));
                // Collaboration related attributes
                sessionEventData.shadowSessionId = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "SHADOWSESSIONID"));
                sessionEventData.sessionOwnerFullName = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "SESSIONOWNERFULLNAME"));
                // A semicolon-separated SID list becomes a mutable list: "S-1;S-2" gives [S-1,
                // S-2]. An empty or missing value stores null, not an empty list.
                String shadowSessionUsers = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "SHADOWSESSIONALLOWEDUSERSIDS");
                if (StringUtils.isNotEmpty(shadowSessionUsers)) {
                    sessionEventData.shadowSessionAllowedUserSids =
                            new LinkedList<String>(Arrays.asList(shadowSessionUsers.split(";")));
                } else {
                    sessionEventData.shadowSessionAllowedUserSids = null;
                }
                String shadowSessionConnectedCount = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "SHADOWSESSIONCONNECTEDCOUNT");
                // NumberUtils.toInt yields 0 for a missing or unparsable count.
                sessionEventData.shadowSessionConnectedCount = NumberUtils.toInt(shadowSessionConnectedCount);

                // SessionType arrives as a string
                String sessionType = notification.getStringProperty("SESSIONTYPE");
                sessionEventData.sessionType = SessionType.stringToSessionType(sessionType);

                String remotableContent = notification.getStringProperty("REMOTABLECONTENT");
                // BooleanUtils.toBoolean returns false for null and for any string it does not
                // recognise as true.
                sessionEventData.remotableContent = BooleanUtils.toBoolean(remotableContent);

                // UNAUTHENTICATEDACCESS and MULTISESSION keep the event's defaults when absent,
                // whereas PRELAUNCH is set to FALSE explicitly.
                if (notification.propertyExists("UNAUTHENTICATEDACCESS")) {
                    sessionEventData.unauthenticatedAccess = notification.getBooleanProperty("UNAUTHENTICATEDACCESS");
                }

                if (notification.propertyExists("PRELAUNCH")) {
                    sessionEventData.preLaunch = notification.getBooleanProperty("PRELAUNCH");
                } else {
                    sessionEventData.preLaunch = Boolean.FALSE;
                }

                if (notification.propertyExists("MULTISESSION")) {
                    sessionEventData.multiSession = notification.getBooleanProperty("MULTISESSION");
                }

                // getSessionValue turns counts that are missing or unparsable in the message into
                // -1.
                sessionEventData.sessionCount = getSessionValue(notification, "SESSIONCOUNT");
                sessionEventData.pendingSessionCount = getSessionValue(notification, "PENDINGSESSIONCOUNT");
                sessionEventData.connectedSessionCount = getSessionValue(notification, "CONNECTEDSESSIONCOUNT");
                sessionEventData.disconnectedSessionCount = getSessionValue(notification, "DISCONNECTEDSESSIONCOUNT");

                // Session screen locking related properties.
                if (notificationType.equals("LOCKED")) {
                    // The lock id and brokering endpoint are read only for LOCKED events.
                    sessionEventData.lockId = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "LOCKID");
                    sessionEventData.brokeringEndpointId =
                            JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "BROKERINGENDPOINTID");
                }

                // This read happens lazily on the JMS reader thread, which waits while
                // getDirContext retries. If the read fails, the flag stays false and the next
                // session notification tries again.
                if (!this.initializedSecureGatewaySettings) {
                    // Set the Session's Secure Gateway configuration values.
                    try {
                        this.hostName = WinAuthUtils.getNetBIOSComputerName();
                        String attributeId = "cn=" + this.hostName + "," + "ou=server,ou=properties";
                        Attributes attrs = fetchPropertiesFromLDAP(attributeId, trackerSecureGatewayConfigAttrs);
                        setSecureGatewaySettings(attrs);
                        this.initializedSecureGatewaySettings = true;
                    } catch (Exception e) {
                        log.error("Failed to read the secure gateway setting from LDAP");
                        log.debug("Failed to read the secure gateway setting from LDAP", e);
                    }
                }

                // Update the sessions' 'logOffOnDisconnect' property from LDAP.
                if (notificationType.equals("CONNECTED")) {
                    // Runs synchronously on the JMS reader for every CONNECTED event. When LDAP is
                    // unreachable, getDirContext retries up to 100 times a second apart, and
                    // message processing waits meanwhile.
                    updateSessionsLogoffOnDisconnectFromLdap();
                }

                sessionEventData.serverPoolDn = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERPOOLDN");

                // Must come after the gateway block above, because the counters sort sessions by
                // the gateway flags that block sets.
                setProtocolSessionsCounters(notificationType, notification, sessionEventData);

                eventData = sessionEventData;
                if (log.isDebugEnabled()) {
                    log.debug("Agent session counts for " + serverDn
                            + " : sessionCount=" + eventData.sessionCount
                            + ", pendingSessionCount=" + eventData.pendingSessionCount
                            + ", connectedSessionCount=" + eventData.connectedSessionCount
                            + ", disconnectedSessionCount=" + eventData.disconnectedSessionCount);
                }
            }
            if (notificationType.equals("AGENT_NOTIFICATION")) {
                // AGENT_NOTIFICATION fills the plain EventData created at the top, since no branch
                // above replaced it.
                eventData.drainModeState = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "TSSDRAINMODE");
                eventData.acceptingConnections = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "ACCEPTINGCONNECTIONS");
                eventData.agentReady = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "AGENTREADY");
                eventData.errorCode = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "ERRORCODE");
                if (log.isDebugEnabled()) {
                    String loadIndex = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "LOADINDEX");
                    log.debug(
                            "Agent notification received for serverDn {},drain Mode state is {},accepting connections is {},agentReady is {},agent error code is {},LOADINDEX is {},",
                            new Object[]{serverDn, eventData.drainModeState, eventData.acceptingConnections, eventData.agentReady, eventData.errorCode,
                            loadIndex});
                }
                handleLBSettings(eventData, notification);
            }

            // Set the common event properties.
            eventData.eventType = notificationType;
            eventData.serverDn = serverDn;
            eventData.serverPoolDn = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERPOOLDN");
            // Built from the DNS name and the IPv4 and IPv6 addresses. The fields set from here on
            // apply to every notification type and overwrite anything a branch above put in the
            // same fields, such as serverPoolDn.
            eventData.serverAddress = new AgentAddress(
                    JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERDNSNAME"),
                    JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "DYNAMICIP"),
                    JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "DYNAMICIP6"));          
            eventData.macAddressIPv4 = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "MACADDRESSIPV4");
            
            String prefixLen = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "PREFIXLENGTHIPV4");
            // An empty prefix length is skipped, and an unparsable one is only logged, so the
            // default stays.
            if ((prefixLen != null) && ( ! prefixLen.isEmpty())) {
                try {
                    eventData.prefixLength = Integer.parseInt(prefixLen);
                } catch (NumberFormatException e) {
                    log.warn("Cannot convert prefixLength to number, " + "prefixLength = " + prefixLen + " exception " + e);
                }
            }

            eventData.eventId = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "EVENTID");

            eventData.agentCapabilities = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "AGENT_CAPABILITIES");
            eventData.activeConnectionBroker =  JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "AGENT_ACTIVE_CONNECTION_BROKER");
            eventData.senderResponseSequence = SDMessageManager.getResponseSequence(notification);

            String prop = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SVISTATUS");
            // Sentinel statuses: -1000 when SVISTATUS is absent (null), and -1001 when it cannot
            // be parsed. SVIINITWAITED below follows the same scheme.
            if (prop != null) {
              try {
                eventData.sviCustomizingStatus = Integer.parseInt(prop);
                eventData.sviCustomizingStatusText =
                  JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SVISTATUSTEXT");
              }
              catch (NumberFormatException e) {
                eventData.sviCustomizingStatus = -1001L;
                eventData.sviCustomizingStatusText = "Invalid SVI status format";
              }
            }
            else {
              eventData.sviCustomizingStatus = -1000L;
              eventData.sviCustomizingStatusText = "SVI status not available";
            }

            prop = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SVIINITWAITED");
            if (prop != null) {
              try {
                eventData.sviCustomizingWaited = Integer.parseInt(prop);
              }
              catch (NumberFormatException e) {
                eventData.sviCustomizingWaited = -1001L;
              }
            }
            else {
              eventData.sviCustomizingWaited = -1000L;
            }

            prop = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SVICHECKPOINTSUPPORTED");
            // Any non-zero integer means supported, so "2" gives true. Absent, empty, "0" or
            // non-numeric values all give false.
            if (prop == null || prop.length() == 0) {
                eventData.sviCheckpointSupported = false;
            }
            else {
                try {
                  eventData.sviCheckpointSupported = Integer.parseInt(prop) != 0;
                }
                catch (NumberFormatException e) {
                    eventData.sviCheckpointSupported = false;
                }
            }

            // Processing continues in ActionHandler, which receives the event and this tracker.
            // Any exception thrown before this point is logged, and the notification is dropped.
            ActionHandler actionHandler = new ActionHandler(eventData, this);
            actionHandler.start();
        } catch (Exception E) {
            log.warn("Unexpected error whilst parsing notification: " + E, E);
        }
    }

    private void handleLBSettings(EventData eventData, javax.jms.Message notification) throws JMSException {
        // A blank load index leaves eventData.loadIndex unchanged, and an unparsable one is logged
        // and ignored.
        String loadIndex = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "LOADINDEX");
        try {
            if (StringUtils.isNotBlank(loadIndex)) {
                eventData.loadIndex = Integer.parseInt(loadIndex);
            }
        } catch (Exception e) {
            log.error("Ignoring non-integer (Invalid) Load index value by agent: {}. Keeping the previous value in eventData and MachineStats",
                    new Object[]{loadIndex});
        }
        String getLBSettings = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "GETLBSETTINGS");
        // LB settings are sent back only when the agent asks with "true" (in any case) and this
        // broker is its active connection broker. The broker check runs only when the request flag
        // holds.
        eventData.sendLBSettingsToAgent = ("true".equalsIgnoreCase(getLBSettings)) && (isPrimaryBrokerForAgent(notification));
    }

    private void parseLookUpAccountInfoMessage(javax.jms.Message notification) {
        // Ignore the request and return if notification is null or unknown type
        try {
            // The guards run cheapest first: message type, the collaboration feature switch and
            // the primary-broker check, then the known-machine lookup and signature validation.
            // The reply is built on a new thread for each request, so the directory lookups do not
            // run on the JMS reader.
            if (notification == null || !(notification instanceof javax.jms.TextMessage)) {
                if (log.isDebugEnabled()) {
                    log.debug("Incorrect message type for LookupAccountInfo notification, ignoring: " + notification);
                }
                return;
            }
            if (!Utility.isSessionCollaborationEnabled()) {
                log.debug("Session Collaboration feature is disabled in the broker.");
                return;
            }

            // Ignore the request unless this is the primary broker for the agent
            if (!isPrimaryBrokerForAgent(notification)) {
                return;
            }

            log.debug("Got a message for LookupAccountInfo.");
            javax.jms.TextMessage textMsg = (javax.jms.TextMessage) notification;
            String msgTxt = textMsg.getText();
            String serverDn = Util.normaliseDN(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERDN"));

            MachineInformation machine = getMachineInfoByNormalisedDn(serverDn);
            if (machine == null) {
                if (log.isDebugEnabled()) {
                    log.debug("Ignoring notification from unknown machine: " + (serverDn != null ? serverDn : "Missing SERVERDN"));
                }
                return;
            }

            if (!JMSMessageSecurity.validateAndCheck(notification, serverDn)) {
                log.error("Message validation failed, ignoring LookupAccountInfo notification from: " + serverDn);
                return;
            }
            
            SDMessage collaborationMessage = new SDMessage("LookupAccountInfo");
            // The text is parsed as a LookupAccountInfo SDMessage. This gives the requested
            // account names, the collaboration message id (echoed back as MessageId) and the
            // Windows session id.
            SDMessageManager.TimestampedAnswer tsa = new SDMessageManager.TimestampedAnswer(msgTxt, SDMessageManager.getResponseSequence(notification));
            collaborationMessage.processResponse(tsa);
            final List<String> accounts = collaborationMessage.getAccountList();
            final String collabMessageId = collaborationMessage.getCollabMessageId();
            final String windowSessionId = collaborationMessage.getSessionId();

            final String serverPoolDn = Util.normaliseDN(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERPOOLDN"));            

            // Spawn a thread to process the list of users for collaboration, and to send the response back to the agent
            Thread responseThread = new Thread("LookupAccountInfoResponse") {
                @Override
                public void run() {
                    log.debug("Started LookupAccountInfoResponse thread");

                    // The response goes only to the requesting machine, in its pool, with the
                    // session list request timeout.
                    SDMessageManager sdMessageManager = new SDMessageManager(serverDn, SESSION_LIST_REQUEST_TIMEOUT, serverPoolDn);
                    HashMap<String, Object> responseMap = new HashMap<String, Object>();
                    List<Map<String, String>> validAccounts = new LinkedList<Map<String, String>>();
                    Set<String> invalidAccounts = new HashSet<String>();

                    // Populate the response hash map
                    responseMap.put("MessageId", collabMessageId);
                    responseMap.put("SESSIONID", windowSessionId);
                    responseMap.put("VALIDACCOUNT", validAccounts);
                    responseMap.put("INVALIDACCOUNT", invalidAccounts);

                    // Retrieve the DNS name to NETBIOS name mappings once (instead of one-by-one during each loop pass below)
                    Map<String, String> dnsDomainToNetbiosMap = WinAuthUtils.getDnsDomainNameToNetbiosMap();

                    // Process the list of allowed incoming users, and for each one, send the appropriate fields to the agent
                    for (String account : accounts) {
                        SecurityPrincipal userInfo = Utility.findUser(account);
                        if (userInfo != null) {
                            Map<String, String> user = new HashMap<String, String>();
                            validAccounts.add(user);
                            user.put("Name", userInfo.getCn());
                            user.put("Sid", userInfo.getObjectSid());
                            String domainNetbiosName = dnsDomainToNetbiosMap.get(userInfo.getDomain().toLowerCase());
                            if (StringUtils.isNotEmpty(domainNetbiosName)) {
                                user.put("Account", domainNetbiosName + "\\" + userInfo.getLoginName());
                            } else {
                                user.put("Account", userInfo.getDisplayName());
                            }
                            if (StringUtils.isNotEmpty(userInfo.getEmail()))
                                user.put("Email", userInfo.getEmail());
                            else
                                user.put("Email", userInfo.getUserPrincipalName());
                        } else {
                            invalidAccounts.add(account);
                        }
                    }
                    sdMessageManager.sendMessage("LookupAccountInfoResponse", responseMap);
                    log.debug("Finished LookupAccountInfoResponse thread");
                }
            };

            // The response thread is started and not joined, so exceptions inside it are not
            // caught by the handler around it.
            responseThread.start();

        } catch (Exception e) {
            log.warn("Unexpected error whilst parsing LookupAccountInfo notification: " + e, e);
        }

    } // End of parseLookUpAccountInfoMessage



   /** LDAP context handler */

   private void parseAsyncNotification(Message notification) {
      // Async reports arrive unsolicited from agents. After the known-machine and signature
      // checks, one XML document holds three replies. processResponse parses it once for the
      // session list, and the same Document is reused for the statistics and the agent update
      // status.
      try {
         if (notification == null || !(notification instanceof TextMessage)) {
            if (log.isDebugEnabled()) {
               log.debug("Incorrect message type for async notification, ignoring: " + notification);
            }
            return;
         }

         TextMessage textMsg = (TextMessage)notification;
         String msgTxt = textMsg.getText();

         // Find the machine
         String serverDn = Util.normaliseDN(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERDN"));
         MachineInformation machine = getMachineInfoByNormalisedDn(serverDn);

         if (machine == null) {
            if (log.isDebugEnabled()) {
               log.debug("Ignoring session notification from unknown machine: " + (serverDn != null ? serverDn : "Missing SERVERDN"));
            }
            return;
         }

         // This returns a boolean indicating the outcome.
         if (!JMSMessageSecurity.validateAndCheck(notification, serverDn)) {
            log.error("Message validation failed, ignoring async notification from: " + serverDn);
            return;
         }

         // Decode the message - actually three messages: sessions, statistics and agent update status
         SDMessage sessionsMessage = new SDMessage("ListSessions");
         TimestampedAnswer tsa = new SDMessageManager.TimestampedAnswer(msgTxt,
               SDMessageManager.getResponseSequence(notification));
         Document xml = sessionsMessage.processResponse(tsa);
         List<?> sessions = sessionsMessage.getSessionList();
         
         SDMessage statsMessage = new SDMessage("GetStatistics");
         statsMessage.processResponse(xml, tsa);
         Map<?, ?> stats = statsMessage.getStatistics();
         
         SDMessage agentUpdateMessage = new SDMessage("GetAgentUpdateStatus");
         agentUpdateMessage.processResponse(xml, tsa);
         Map<String,Object> agentUpgradeStatusMap = agentUpdateMessage.getAgentUpgradeStatusMap();

         // Set a flag that indicates there is support for async session reporting
         if (!machine.supportsAsyncSessionReporting()) {
            // Marks the machine as async-capable. The session reader removes the flag again if the
            // machine also answers a synchronous session query.
            machine.setSupportsAsyncSessionReporting(true);
         }

         String modeString = notification.getStringProperty("_MS_MODE");
         MSSecMode mode;
         // An absent or unrecognised _MS_MODE falls back to ON, because valueOf throws on both
         // null and unknown names.
         try {
            mode = MSSecMode.valueOf(modeString);
            log.trace("Message security mode is {} for {}", mode, serverDn);
         } catch (Exception e) {
            log.debug("Failed to determine message security mode from value: {} for {}, defaulting to ON", modeString, serverDn);
            mode = MSSecMode.ON;
         }
         machine.setMsMode(mode);

         // The session reader compares this timestamp against twice the async session interval to
         // decide whether to mark the agent offline.
         machine.setLastAsyncSessionReport(System.currentTimeMillis());
         machine.updateLastAgentMessageStatus();
         machine.onSessionInformation(sessions, stats);
         machine.setAgentUpgradeStatusMap(agentUpgradeStatusMap);
      } catch (Exception e) {
         log.warn("Unexpected error whilst parsing async notification: " + e, e);
      }
   }

   /**
    * fetch sessions attribute from ldap
    * to identify if we have to turn ON\OFF feature sessionLogoffOnDisconnect
    */
   private void updateSessionsLogoffOnDisconnectFromLdap() {
      // On failure the previous set is kept.
      try {
         Attributes attrs = fetchPropertiesFromLDAP("cn=common,ou=global,ou=properties", trackerSessionForProvingAttr);
         updateSessionsLogoffOnDisconnect(attrs);
      } catch (Exception e) {
         log.error("Failed to read sessions for logoff on disconnect from LDAP");
         log.debug("Failed to read sessions for logoff on disconnect from LDAP", e);
      }
   }

   private void parseChangeKeyNotification(Message notification, TopicSession session) throws JMSException {
      // Only MapMessages are handled, and the machine must be known and have an identity. When
      // both the public key and the SSL thumbprints match the machine record, the message is
      // accepted without signature validation; otherwise it must validate with the wrapped
      // handler. The reply carries STATUS plus error details and is signed before sending.
      if (!(notification instanceof MapMessage)) {
         return;
      }

      MapMessage mapMsg = (MapMessage)notification;

      MessageProducer producer = null;

      try {
         // Process CHANGEKEY messages
         String serverDn = Util.normaliseDN(mapMsg.getString("SERVERDN"));
         MachineInformation machine = getMachineInfoByDn(serverDn);

         if (machine == null) {
            if (log.isDebugEnabled()) {
               log.debug("Unverified CHANGEKEY message discarded, machine '" + serverDn + "' does not exist");
            }
            return;
         }

         String identity = machine.getIdentity();
         if (identity == null) {
            return;
         }

         boolean success = true;
         String errorMessage = "success";

         String currentKey = machine.getPublicKey();
         String publicKey = mapMsg.getString("PUBLICKEY");
         String dataEncPublicKey = mapMsg.getString("ENCPUBLICKEY");
         boolean sameKey = currentKey.equals(publicKey);

         boolean sameThumbprints = false;
         List<String> currentThumbprints = machine.getJmsSslThumbprints();
         List<String> receivedThumbprints = null;
         String tps = mapMsg.getString("SSLTHUMBPRINTS");
         // Thumbprints count as unchanged when the received list has the same size as the stored
         // one and the stored one contains all of them, or when both are empty. Example: stored
         // [A, B] and received "B;A" match, while a missing SSLTHUMBPRINTS against a non-empty
         // stored list counts as changed.
         if (tps != null) {
            receivedThumbprints = Arrays.asList(StringUtils.split(tps, ';'));
         } else {
            receivedThumbprints = Collections.emptyList();
         }
         if (!receivedThumbprints.isEmpty()) {
            if (currentThumbprints.size() == receivedThumbprints.size()) {
               sameThumbprints = currentThumbprints.containsAll(receivedThumbprints);
            }
         } else if (currentThumbprints.isEmpty()){
            sameThumbprints = true;
         }

         // handles theVMwareMessageSecurity header validation
         WrappedMessageSecurityHandler wrappedHandler = new WrappedMessageSecurityHandler(JMSMessageSecurity.getHandler());

         if (sameKey == false || sameThumbprints == false) {
            if (false == JMSMessageSecurity.validateAndCheckWithHandler(notification, identity, wrappedHandler)) {
               log.warn("CHANGEKEY message from " + identity + " is discarded as it cannot be validated");
               return;
            }
         }
         else {
            if (log.isDebugEnabled()) {
               log.debug("CHANGEKEY message from " + identity + " accepted as key and thumbprints match machine record");
            }
         }

         String nonce = mapMsg.getString("NONCE");

         // Without SSL thumbprints the machine cannot support SSL pinning, so the handshake
         // fails when the message security level is ENHANCED.
         if (receivedThumbprints.isEmpty()) {
            MSSecLevel level = JMSMessageSecurity.getHandler().getLevel();
            if (MSSecLevel.ENHANCED == level) {
               log.warn("CHANGEKEY message from {} did not contain SSL thumbprints when MS level is ENHANCED", identity);
               // The failure does not stop processing: the reply is still built and sent, with
               // STATUS ERROR.
               success = false;
               errorMessage = "Missing thumbprints";
            }
         }

         // The reply goes to the requester's reply-to destination. It carries the request's
         // message id as its correlation id and echoes the request's nonce.
         producer = session.createProducer(mapMsg.getJMSReplyTo());

         String hostname = WinAuthUtils.getNetBIOSComputerName();

         MapMessage reply = session.createMapMessage();
         reply.setJMSCorrelationID(mapMsg.getJMSMessageID());
         reply.setJMSType("CHANGEKEYREPLY");
         reply.setString("BROKERNAME", hostname);
         reply.setString("NONCE", nonce);

         // Broker thumbprints are added while success reflects only the thumbprint check, so later
         // checks can still set STATUS to ERROR with this field already present. Only the ENHANCED
         // and PENDING_ENHANCED levels send router thumbprints; other levels send an empty string.
         if (success) {
            // Provide the broker's SSL thumbprints so the machine can set up SSL pinning
            String tpstr = "";
            MSSecLevel level = JMSMessageSecurity.getHandler().getLevel();
            if (MSSecLevel.ENHANCED == level ||
                  MSSecLevel.PENDING_ENHANCED == level) {
               List<String> routerTPs = ThumbprintLdapUtil.getAllRouterThumbprints();
               tpstr = StringUtils.join(routerTPs, ';');
               log.debug("Found {} router thumbprints", routerTPs.size());
               log.trace("Router thumbprints: {}", tpstr);
            } else {
               log.debug("Sending empty router thumbprints");
            }
            reply.setString("BROKERTHUMBPRINTS", tpstr);
         }

         // Data counts as missing when there is no nonce, or when neither a public key nor a
         // thumbprint string was sent.
         if (nonce == null || (publicKey == null && tps == null)) {
            success = false;
            errorMessage = "Missing data";
         }

         // If this is a different key, check that it can be parsed; if not, the key is invalid.
         if (sameKey == false) {
            // A new key is first parsed as a check and then stored through
            // updateMessageSecurityKeys with the received thumbprints. Each step runs only while
            // success still holds, so the first failure decides the error message.
            if (publicKey != null) {
               if (success) {
                  try {
                     JMSMessageSecurity.stringToPublicKey(publicKey);
                  } catch (MessageSecurityException e) {
                     success = false;
                     errorMessage = "Invalid public key";
                  }
               }

               if (success) {
                  success = machine.updateMessageSecurityKeys(publicKey, "paired", receivedThumbprints, true);
                  if (!success) {
                     errorMessage = "Failed to update key";
                  }
               }
            }
         }

         // An encryption key, when present, must parse. updateDataEncryptionKeys then runs on
         // every successful path, even with null, and USESSOENCRYPT=false is added only when a key
         // was supplied.
         if (dataEncPublicKey != null && success) {
            try {
               JMSMessageSecurity.stringToEncryptionPublicKey(dataEncPublicKey);
            } catch (MessageSecurityException e) {
               success = false;
               errorMessage = "Invalid public key";
            }
         }
         if (success) {
            success = machine.updateDataEncryptionKeys(dataEncPublicKey);
            if (!success) {
               errorMessage = "Failed to update key";
            } else if (dataEncPublicKey != null) {
               reply.setString("USESSOENCRYPT", "false");
            }
         }

         // Thumbprints are stored only when they differ from the record.
         if (!sameThumbprints && success) {
            success = machine.updateSslThumbprints(receivedThumbprints);
            if (!success) {
               errorMessage = "Failed to update SSL Thumbprints";
            }
         }

         reply.setString("STATUS", success ? "OK" : "ERROR");
         if (!success) {
            reply.setString("ERRORCODE", "Invalid");
            reply.setString("ERRORMESSAGE",errorMessage);
         }
         JMSMessageSecurity.signWithHandler(reply, wrappedHandler);

         try {
            // A closed reply destination is recorded as a failed result and logged below rather
            // than thrown. The provider reports it either as InvalidDestinationException or as a
            // JMSException whose message names the queue-handler-closed exception. Any other
            // JMSException reaches the outer catch.
            producer.send(reply);
         } catch (InvalidDestinationException e) {
            success = false;
            errorMessage = "Response topic closed";
            // will be handled below
         } catch (JMSException e) {
            // A closed response queue is reported as a generic JMSException
            if (e.getMessage().contains("com.swiftmq.swiftlet.queue.QueueHandlerClosedException")) {
               success = false;
               errorMessage = "Response topic closed";
               // will be handled below
            } else {
               throw e;
            }
         }

         if (log.isDebugEnabled()) {
            log.debug("CHANGEKEY message from " + identity + " result: " + success + " (" + errorMessage + ")");
         }
      } catch (JMSException e) {
         String msg = "Exception while processing CHANGEKEY message: ";
         log.error(msg + e);
         if (log.isDebugEnabled()) {
            log.debug(msg + notification, e);
         }
      } finally {
         try {if (producer != null) producer.close();} catch (JMSException e) { /* ignore */}
      }
   }

   private static final TaskControllerImpl taskController = TaskControllerImpl.getInstance();

   /**
    * CHANGEID processing. This is very similar to the CHANGEKEY handling
    * above. Edit one if you edit the other.
    */
   private void parseChangeIdNotification(Message notification, TopicSession session) throws JMSException {
      // Only the cluster controller handles CHANGEID, and only for an unmanaged machine treated as
      // a golden image. The message must validate against that image's own public key. The host
      // part of the FQDN locates the target machine, which must be a VmInformation that is
      // customizing. The target's LDAP attributes are rewritten, its message-security data is
      // created or reset, and a signed reply carries its identity, DNs and keys.
      if (!(notification instanceof MapMessage)) {
         return;
      }

      if (!taskController.isNodeClusterController()) {
         log.debug("CHANGEID message discarded as broker is not the Cluster Controller");
         return;
      }

      MapMessage mapMsg = (MapMessage)notification;

      MessageProducer producer = null;

      try {
         // Process CHANGEID messages
         String serverDn = Util.normaliseDN(mapMsg.getString("SERVERDN"));
         MachineInformation machine = getMachineInfoByDn(serverDn);
         log.debug("Received Change ID message for {}", serverDn);

         if (machine == null) {
            if (log.isDebugEnabled()) {
               log.debug("Unverified CHANGEID message discarded, machine '" + serverDn + "' does not exist");
            }
            return;
         }

         if(!(machine instanceof UnManagedMachineInformation)) {
            log.debug("Identity change isn't supported for managed machines");
            return;
         }
         UnManagedMachineInformation goldenImage = (UnManagedMachineInformation)machine;

         String identity = goldenImage.getIdentity();

         // handles theVMwareMessageSecurity header validation
         WrappedMessageSecurityHandler wrappedHandler = new WrappedMessageSecurityHandler(JMSMessageSecurity.getHandler());

         String goldenImagePublicKey = goldenImage.getGoldenImagePublicKey();

         try {
            // stringToPublicKey throws MessageSecurityException for an unusable stored key; this
            // is caught below and treated like a failed validation.
            if (false == JMSMessageSecurity.validateAndCheckWithKey(
                  notification, identity, wrappedHandler, JMSMessageSecurity.stringToPublicKey(goldenImagePublicKey))) {
               log.warn("CHANGEID message from " + identity + " is discarded as it cannot be validated");
               return;
            }
         }
         catch (MessageSecurityException mse) {
            log.warn("CHANGEID message from " + identity + " is discarded as exception during validation");
            return;
         }

         String serverDnsName = mapMsg.getString("FQDN");
         log.debug("CHANGEID for serverDnsName={}", serverDnsName);
         String serverHostName = serverDnsName;
         // Everything before the first dot is the host name, so "host7.domain.test" gives "host7".
         // A name with no dot is used whole.
         int domainIndex = serverDnsName.indexOf(".");
         if (domainIndex != -1) {
            serverHostName = serverDnsName.substring(0, domainIndex);
         }

         log.debug("Finding machine for hostname={}", serverHostName);
         // findMachine looks the host name up in the ipHostNumber map, so only machines in pools
         // flagged AWS-provisioned can be found.
         MachineInformation newMachine = findMachine(serverHostName);
         if (newMachine == null) {
            log.error("Failed to find machine with serverHostName={}", serverHostName);
            return;
         }

         // Found the desired workspace
         log.debug("Found Workspace {} for serverDnsName={}", newMachine.getNormalizedItemDn(),
                     serverDnsName);
         // Only a VmInformation that is customizing is reprogrammed. Any other match ends
         // processing without a reply.
         if (newMachine instanceof VmInformation == false) {
            log.debug("Not processing CHANGEID message for machine {} as it is not an instance of VMInformation", serverDnsName);
            return;
         }
         VmInformation vmInformation = (VmInformation)newMachine;
         if (!vmInformation.isCustomizing()) {
            log.debug("Not processing CHANGEID message for machine {} as it is not in customizing state", serverDnsName);
            return;
         }
         DirContext context = null;
         try {
            // The new display name and description are the FQDN, and the OS version is copied from
            // the golden image. An LDAP failure here is logged, and processing continues with the
            // key handling and the reply.
            Map<String, String> attrs = new HashMap<String, String>();
            attrs.put("pae-thinproto", "DEFAULT_RDP");
            attrs.put("pae-disabled", "0");
            attrs.put("pae-DisplayName", serverDnsName);
            attrs.put("description", serverDnsName);
            attrs.put("pae-OSVersion", goldenImage.getOsVersion());
            context = ldap.getLdapContext();
            newMachine.updateMachineAttrInLdap(attrs);
            log.debug("Updated VM {} attributes", newMachine.getNormalizedItemDn());
         } catch (Exception e) {
            String msg = "Exception while updating machine attributes: ";
            log.error(msg + e);
            if (log.isDebugEnabled()) {
               log.debug(msg + notification, e);
            }
         }
         finally{
            Util.closeContext(context, false);
         }
         // Create message security data if the machine has none, otherwise reset its keys
         if(newMachine.getMsgSecSettings(false) == null) {
            newMachine.populateMessageSecurityData();
         }
         else {
            newMachine.resetMessageSecurityKeys();
         }
         // Waits in one-second steps for the message's serverDn to appear in machineNameMap again,
         // and gives up once limit reaches 0: 10000 / 1000 gives at most ten sleeps. An
         // interruption does not end the wait early, and the outcome is only logged.
         long limit = 10000;
         MachineInformation ldapMachine = null;
         while (true) {
            log.debug("Waiting for new machine to appear");
            try {
               Thread.sleep(1000);
            } catch (InterruptedException ie) {
               log.debug("Interrupted while waiting for machine to appear");
            }
            limit -= 1000;
            ldapMachine = getMachineInfoByNormalisedDn(Util.normaliseDN(serverDn));
            if (ldapMachine != null || limit <= 0) {
               break;
            }
         }

         if (ldapMachine == null) {
            log.debug("New machine not appeared yet");
         } else {
            log.debug("New machine has appeared!");
         }

         boolean success = true;
         String errorMessage = "success";

         String nonce = mapMsg.getString("NONCE");

         producer = session.createProducer(mapMsg.getJMSReplyTo());

         String hostname = WinAuthUtils.getNetBIOSComputerName();

         MapMessage reply = session.createMapMessage();
         reply.setJMSCorrelationID(mapMsg.getJMSMessageID());
         reply.setJMSType("CHANGEIDREPLY");
         reply.setString("BROKERNAME", hostname);
         reply.setString("NONCE", nonce);
         // The reply gives the agent the broker list, plus the identity, server and pool DNs and
         // new key pair of the target machine. STATUS is OK whatever the outcome of the attribute
         // update above.
         reply.setString("BROKERS", PoolManager.GetPoolManager().getVdmServersString());
         reply.setString("AGENT_IDENTITY",  newMachine.getIdentity());
         reply.setString("AGENT_SERVER_DN",  newMachine.getNormalizedItemDn());
         reply.setString("AGENT_SERVER_POOL_DN", newMachine.getServerPoolDn());
         reply.setString("AGENT_PUBLIC_KEY", newMachine.getPublicKey());
         String[] agentPrivateKey = newMachine.getPrivateKey();
         // Sends the first element of the private key array, or an empty string when the machine
         // has none.
         reply.setString("AGENT_PRIVATE_KEY", (agentPrivateKey == null) ? "" : agentPrivateKey[0]);
         reply.setString("STATUS", "OK");
         JMSMessageSecurity.signWithHandler(reply, wrappedHandler);

         try {
            producer.send(reply);
         } catch (InvalidDestinationException e) {
            success = false;
            errorMessage = "Response topic closed";
            // will be handled below
         } catch (JMSException e) {
            if (e.getMessage().contains("com.swiftmq.swiftlet.queue.QueueHandlerClosedException")) {
               success = false;
               errorMessage = "Response topic closed";
               // will be handled below
            } else {
               throw e;
            }
         }

         log.debug("CHANGEID message from {} result: {} ({})", identity, success, errorMessage);
      } catch (JMSException e) {
         String msg = "Exception while processing CHANGEID message: ";
         log.error(msg + e);
         if (log.isDebugEnabled()) {
            log.debug(msg + notification, e);
         }
      } finally {
         try {
            if (producer != null) producer.close();
         } catch (JMSException e) {
            // ignore
         }
      }
   }

   MachineInformation findMachine(String machineDnsName) {
      // Wrapper around findMachineWithName that adds debug logging.
      MachineInformation machine = findMachineWithName(machineDnsName);
      if(machine != null){
         log.debug("Found machine {} with DNS Name {}", machine.getNormalizedItemDn(), machineDnsName);
      }
      else{
         log.debug("Did not find machine with DNS name {}", machineDnsName);
      }
      return machine;
   }

   /**
    * Maps a lower-case host name to the DN of the corresponding machine.
    */

   MachineInformation findMachineWithName(String machineDnsName) {
      // The name is lower-cased before lookup, matching how putMachineinIpHostNumberMap stores
      // keys. Any exception is logged and yields null.
      MachineInformation machine = null;
      try {
         String machineDN = awsIpHostNumberToDNMap.get(machineDnsName.toLowerCase());
         if (machineDN != null) {
            machine = getMachineInfoByDn(machineDN);
         }
      } catch (Exception e) {
         log.debug("Exception while searching for machines", e);
      }
      return machine;
   }

   /*
    *This class keeps track of pool/machine information, changes and state.
    *
    */


   // *********************** Member Variables ***************************

   


   /**
    * List that holds LDAP strings from machines that have changed (i.e. added,
    * modified or deleted). With the possible exception of the fullLDAPUpdate
    * step, the LDAP reader thread will use these to pull the machines in and
    * act on the changed machines
    */


   /**
    * Booolean that when set indicates that a Full LDAP update should be
    * performed as indicated it will end up being checked regardless of whether
    * or not something was placed in the LDAP notification queue.
    */

   /**
    * Source of the change numbers handed out for machines read from LDAP
    */


   /**
    * Maps the machine name to the machine object. This allows us to search by
    * name.
    */

   
   /**
    * Maps the pool name to the pool object. This allows us to search by name.
    */

   
   // Map of AWS machines with HostNumber as the key for the mapping

   

   @SuppressWarnings("unused")

   /**
    * the setting of this is to medite its reading across all threads
    */


   // ---------- Runnable Tasks ----------------------------------
   /**
    * Waits for changes to happen on the ldapNotification queue. If there is no
    * change or if the timer runs out (FullLDAPPollPeriod) then it will perform
    * a full Poll of LDAP
    *
    */
   private void runLdapReader() {
      // Each cycle either applies a batch of queued notifications or does a full poll. Example
      // with FullLDAPPollPeriod 300000: after a full poll at time T, a notification at T+10000
      // leads to a one-second Nagle sleep, a drain of anything else queued, and an incremental
      // update. If nothing arrives, the poll times out at T+300000 and a full poll follows.
      try {
         loadNotificationConfig();
         StringBuilder sb = new StringBuilder();
         sb.append("LDAP notification configuration: ") //
               .append("MaxLDAPNotificationsOutstanding=")
               .append(MaxLDAPNotificationsOutstanding)
               .append(", LDAPNagleTime=")
               .append(LDAPNagleTime)
               .append("ms, FullLDAPPollPeriod=")
               .append(FullLDAPPollPeriod)
               .append("ms");
         log.info(sb.toString());
         sb = null;
         boolean isFirstRun = true;
         long nextFullPoll = 0;
         GlobalConfigData globalConfig = null;
         try {
            globalConfig = new GlobalConfigData();
         } catch (Exception e) {
            log.fatal("Cannot get global configuration data: " + e.getMessage());
            return;
         }

         while (!cancelled) {
            try {
               List<LDAPNotification> notifications =
                     new LinkedList<LDAPNotification>();
               if (!isFirstRun) {
                  // The poll waits until the next full poll is due, and never for a negative time.
                  // The first cycle skips waiting and goes straight to a full poll.
                  long waitTime = nextFullPoll - System.currentTimeMillis();
                  if (waitTime < 0) {
                     waitTime = 0;
                  }
                  if (log.isTraceEnabled()) {
                     log.trace("Starting notification run: waitTime="
                           + waitTime);
                  }
                  try {
                     LDAPNotification n =
                           ldapNotifications.poll(waitTime,
                                 TimeUnit.MILLISECONDS);
                     if (null != n) {
                        if (log.isTraceEnabled()) {
                           log.trace("LDAP notification: " + n);
                        }
                        notifications.add(n);
                        Thread.sleep(LDAPNagleTime);
                        ldapNotifications.drainTo(notifications);
                        if (log.isTraceEnabled()) {
                           log.trace("Draining notifications: "
                                 + notifications.size());
                        }
                     }
                  } catch (final InterruptedException ie) {
                     log.debug("Interrupted");
                     // Interrupts, such as those from stop(), return to the loop condition so that
                     // cancelled is checked.
                     continue;
                  }
               }

               // if it's been a long time or there is nothing on the queue we
               // will perform a full update
               long now = System.currentTimeMillis();
               // A timed-out poll leaves the list empty, which forces a full poll. fullLDAPUpdate
               // is cleared before polling, so a queue overflow during this poll forces the next
               // one too.
               final boolean fullPoll =
                     isFirstRun || notifications.isEmpty() || (now > nextFullPoll)
                           || fullLDAPUpdate;
               fullLDAPUpdate = false;
               LdapContext context = ldap.getLdapContext();
               try {
                  if (fullPoll) {
                     // Tunables are reloaded before nextFullPoll is computed, so a changed
                     // FullLDAPPollPeriod applies to the very next interval.
                     loadNotificationConfig();
                     nextFullPoll = now + FullLDAPPollPeriod;
                     log.debug("Performing full poll.");
                     configUpdate = false;
                     // configUpdate is true for the duration of pollFullLDAP when the snapshot
                     // differs, and on the first run. If the snapshot fails, the old one is kept
                     // and configUpdate stays false.
                     try {
                        GlobalConfigData currentGlobalConfig =
                              new GlobalConfigData();
                        if (!currentGlobalConfig.isEqual(globalConfig) ||
                              isFirstRun) {
                           configUpdate = true;
                           globalConfig = currentGlobalConfig;
                        }
                     } catch (Exception e) {
                        log
                              .error("Cannot update global configuration data: "
                                    + e.getMessage());
                     }
                     try {
                        // A failed full poll is only logged. The cycle still counts as complete
                        // for the initialisation gate below.
                        pollFullLDAP(context);
                     } catch(Exception e){
                        log.warn("Problem encountered during full LDAP poll: " + e.getMessage());
                        log.debug("Problem encountered during full LDAP poll", e);
                     }
                     configUpdate = false;
                     if(log.isDebugEnabled()) {
                        log.debug("Full poll completed, next one scheduled for: " + new Date(nextFullPoll));
                     }
                  }
                  else {
                     pollSpecificLDAP(context, notifications);
                  }
               } finally {
                  Util.closeContext(context, false);
               }
               isFirstRun = false;
               // Set after every completed cycle, so the first cycle releases waiters even if its
               // full poll threw.
               deskTopTrackerInitialised = true;
               /*
                * rely on java memory model for MB As deskTopTrackerInitialised
                * is declared volatile. Read of it will see everything written
                * by synchronized code...which we must now do.
                */
               synchronized(initialisedGate) {
                  initialisedGate.notifyAll();
               }
            } catch (Throwable t) {
               // After an unexpected error the loop continues with the next cycle; during
               // cancellation the thread exits instead.
               if (cancelled) {
                  log.debug("Error in LDAP reader while cancelling: " + t, t);
                  return;
               }
               log.error("Unexpected error in LDAP reader: " + t);
               log.debug("Unexpected error in LDAP reader: " + t, t);
            }
         }
      }
      finally {
         log.info("LDAP reader is terminating");
      }
   }

   /**
    * polling function that does work on a case by case basis rather than a full
    * LDAP read
    *
    * @param context
    * @param notifications
    * @throws Exception
    */
   protected void pollSpecificLDAP(final DirContext context,
         final List<LDAPNotification> notifications)
            throws Exception {
      // The search time is taken before any read and is passed to deleteMissingServers.
      final Long searchTime = TimeUtil.getElapsedTimeMillis();

      final Set<String> addModifyPools = new HashSet<>();
      final Set<String> deletePools = new HashSet<>();
      final Set<String> addModifyServers = new HashSet<>();
      final Set<String> deleteServers = new HashSet<>();
      // Map from normalized pool DN to denormalized pool DN, will contain
      // entries for present pools
      final Map<String, String> dnToDenormalizedDNMap = new HashMap<>();
      // Notifications for the same DN collapse, and the later one wins: AddModify then Delete
      // leaves only a delete, and Delete then AddModify leaves only an update. Server-group
      // entries also record the denormalized DN.
      for (LDAPNotification n : notifications) {
         if (LDAPNotification.ChangeCategory.ServerGroups == n.changeCategory) {
            dnToDenormalizedDNMap.put(n.Dn, n.denormalizedDN);
            if (LDAPNotification.ChangeType.AddModify == n.changeType) {
               addModifyPools.add(n.Dn);
               deletePools.remove(n.Dn);
            }
            else {
               deletePools.add(n.Dn);
               addModifyPools.remove(n.Dn);
            }
         }
         else {
            if (LDAPNotification.ChangeType.AddModify == n.changeType) {
               addModifyServers.add(n.Dn);
               deleteServers.remove(n.Dn);
            }
            else {
               deleteServers.add(n.Dn);
               addModifyServers.remove(n.Dn);
            }
         }
      }
      // Taken before the pool-driven servers are merged in, for the debug count below.
      final int numberOfModifiedServers = addModifyServers.size();
      

      if (log.isDebugEnabled()) {
         StringBuilder sb = new StringBuilder();
         sb.append("Handling ").append(notifications.size())
               .append(" LDAP notifications. Categories: ")
               .append("AddModifyPool:").append(addModifyPools.size())
               .append(", addModifyServer:").append(numberOfModifiedServers)
               .append(", deletePools:").append(deletePools.size())
               .append(", deleteServers:").append(deleteServers.size());
         log.debug(sb.toString());
      }
      List<PoolInformation> inconsistentPools = new LinkedList<>();
      // Pools go first, because a changed pool configuration adds its machines to the server
      // updates. Servers are updated next, which may move vanished ones into deleteServers, and
      // deletions run last. The finally block restores consistency on every pool marked during the
      // update, even if a step throws.
      try {
         final Set<String> serversModifiedForPool = updatePoolsFromLDAP(
               context, addModifyPools, deletePools, inconsistentPools, dnToDenormalizedDNMap);
   
         if ((log.isDebugEnabled())
               && !serversModifiedForPool.isEmpty()) {
            log.debug("Handling an extra "
                  + (serversModifiedForPool.size() - numberOfModifiedServers)
                  + " server(s) due to pool modification(s).");
         }
         addModifyServers.addAll(serversModifiedForPool);
   
         updateServersFromLDAP(context, addModifyServers, deleteServers);
         deleteMissingServers(deleteServers, searchTime);
         deleteMissingPools(deletePools);
      }
      finally {
         for (PoolInformation p : inconsistentPools) {
            p.setConsistent(true);
         }
      }
   }  
   
   /**
    * @param context
    * @param modifiedPools
    *           set of DNs
    * @param missingPools
    *           set of DNs
    * @param dnToDenormalizedDNMap
    *           Map from normalized Pool DN to denormalized DN
    * @param inconsistentPools
    *           Pools that have been modified are flagged as inconsistent and
    *           added to the list
    * @return set of server DNs that are modified due to modifying pool configs
    * @throws Exception
    */
   protected Set<String> updatePoolsFromLDAP(final DirContext context,
         final Set<String> modifiedPools, final Set<String> missingPools,
         final List<PoolInformation> inconsistentPools,
         final Map<String, String> dnToDenormalizedDNMap)
            throws Exception {
      // Each pool is read by its RDN relative to the context's name. A pool that is no longer
      // found is added to missingPools for the caller to delete. Existing pools are marked
      // inconsistent for the update, and new pools are added to the list as well. When the
      // configuration changed, each of the pool's machines is told and its DN is returned for a
      // server update. A failure on one pool is logged, and the rest continue.
      Set<String> outOfSyncServers = new HashSet<>();
      for (final String dn : modifiedPools) {
         try {
            String rdn = Util.dnToRdn(dn, context.getNameInNamespace());
            try {
               Attributes a = context.getAttributes(rdn);
               PoolInformation poolInformation = poolNameMap.get(dn);
               if (poolInformation != null) {
                  // There is a race where we're updating the properties of a
                  // pool but shouldn't be using that to pick a machine for use.
                  // So mark the pool's properties as inconsistent during the
                  // update.
                  poolInformation.setConsistent(false);
                  inconsistentPools.add(poolInformation);
               }
               PoolInformation updated = updatePoolFromLDAP(poolInformation, dn,
                     a, false, dnToDenormalizedDNMap.get(dn));
               if (poolInformation == null) {
                  inconsistentPools.add(updated);
               }
               if (updated != null && updated.isPoolConfigChanged()) {
                  Set<MachineInformation> machines = updated.getMachines();
                  for (MachineInformation machine : machines) {
                     machine.poolConfigChanged();
                     outOfSyncServers.add(machine.getNormalizedItemDn());
                  }
               }
            } catch (final NameNotFoundException e) {
               // The pool isn't in LDAP anymore - simply delete it.
               if (log.isDebugEnabled()) {
                  log.debug("Pool no longer found, converting to a delete: "
                        + dn);
               }
               missingPools.add(dn);
               continue;
            }
         } catch (final Exception e) {
            // Something happened while handling this so log it and continue to
            // handle all the others
            String msg = "Failed to update pool from LDAP: " + dn + ": " + e;
            log.warn(msg);
            if (log.isDebugEnabled()) {
               log.debug(msg, e);
            }
         }
      }
      return outOfSyncServers;
   }
   
   /**
    * Update servers based on LDAP state.
    * This routine may move some servers from modifiedServers to
    * missingServers. Therefore callers with a sorted set of servers
    * should keep in mind that modifiedServers is not guaranteed to
    * still be sorted when this has been run.
    * @param context
    * @param modifiedServers
    *           set of DNs
    * @param missingServers
    *           set of DNs
    * @throws Exception
    */
   protected void updateServersFromLDAP(final DirContext context,
         final Set<String> modifiedServers, final Set<String> missingServers)
               throws Exception {
      // One change number is taken before any machine is read, so a machine stamped locally after
      // this point is skipped. Skipped DNs are queued again as AddModify notifications for a later
      // cycle, and vanished ones move to missingServers.
      final List<String> skippedServers = new LinkedList<>();
      long readChangeNumber = getNextChangeNumber();
      for (final String dn : modifiedServers) {
         try {
            String rdn = Util.dnToRdn(dn, context.getNameInNamespace());
            try {
            Long searchTime = TimeUtil.getElapsedTimeMillis();
            Attributes machine = context.getAttributes(rdn);
               updateServerFromLDAP(dn, machine, readChangeNumber, searchTime,
                     skippedServers, false);
            } catch (final NameNotFoundException e) {
               // The machine isn't in LDAP anymore - simply delete it.
               if (log.isDebugEnabled()) {
                  log.debug("Machine no longer found, converting to a delete: "
                        + dn);
               }
               missingServers.add(dn);
               continue;
            }
         } catch (final Exception e) {
            // Something happened while handling this so log it and continue to
            // handle all the others
            String msg = "Failed to update machine from LDAP: "
                  + dn + ": " + e;
            log.warn(msg);
            if (log.isDebugEnabled()) {
               log.debug(msg, e);
            }
         }
      }
      for (final String dn : skippedServers) {
         ldapNotifications.add(new LDAPNotification(dn,
               LDAPNotification.ChangeType.AddModify,
               LDAPNotification.ChangeCategory.Servers));
      }
   }
   
   protected void deleteMissingServers(final Set<String> missingServers, final Long searchTime) {
      // Unknown DNs are ignored. A machine for which isLocalNotInLDAP reports true at the search
      // time, such as one created by createNewVmInfo and not yet written to LDAP, is kept.
      for (final String missingServerDn : missingServers) {
         MachineInformation mInfo = machineNameMap.get(missingServerDn);
         if (mInfo == null) {
            continue;
         }
         if (mInfo.isLocalNotInLDAP(searchTime)) {
            if (log.isTraceEnabled()) {
               log.trace("The Machine/VM " + mInfo.getNormalizedItemDn() + " isn't in LDAP."
                     + " Skipping the onDeleted()");
            }
            continue;
         }
         if (log.isDebugEnabled()) {
            log.debug("Handling deleted server: " + missingServerDn);
         }
         mInfo.onDeleted();
      }

   }
   
   protected void deleteMissingPools(final Set<String> missingPools) {
      // Unknown DNs are ignored; otherwise the pool's onDeleted handles the removal.
      for (final String missingPoolDn : missingPools) {
         PoolInformation poolInfo = poolNameMap.get(missingPoolDn);
         if (poolInfo == null) {
            continue;
         }
         if (log.isDebugEnabled()) {
            log.debug("Pool no longer in LDAP, handling deletion: "
                  + missingPoolDn);
         }
         poolInfo.onDeleted();
      }
   }

   private void putMachine(String machineDn, MachineInformation machineinfo) {
      // Replaces any existing entry for the DN; only a first insertion is traced.
      MachineInformation previousMachineinfo =
            machineNameMap.put(machineDn, machineinfo);
      if(log.isTraceEnabled() && null == previousMachineinfo) {
         log.trace("Added new MachineInformation for " + machineDn);
      }
   }

   private void putMachineinIpHostNumberMap(final String machineDN,
         final String ipHostNumber, final MachineInformation machineInfo) {
      // Keys are lower-cased. Machines without a pool, in a pool not flagged AWS-provisioned, or
      // with no ipHostNumber are not added.
      PoolInformation poolInformation = machineInfo.getPoolInformation();
      if(poolInformation != null && poolInformation.isAwsProvisioned() && 
                                                    ipHostNumber != null){
         awsIpHostNumberToDNMap.put(ipHostNumber.toLowerCase(), machineDN);
      }
   }

   private Set<INotify> copyCallbacks() {
      // The copy is taken under the callbacks monitor, so delivery runs without holding it.
      synchronized (callbacks) {
         HashSet<INotify> result = new HashSet<INotify>(callbacks);
         return result;
      }
   }

   private Set<INotify> notifySyncStarted() {
      // Returns the snapshot, so syncDone reaches exactly the callbacks that received syncStarted,
      // even if registrations change during a full poll.
      Set<INotify> localCallbacks = copyCallbacks();
      if (null != localCallbacks) {
         for (INotify callback : localCallbacks) {
            callback.syncStarted();
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("Sync started");
      }
      return localCallbacks;
   }
   
   /**
    * Delivers syncDone to the snapshot from notifySyncStarted and tolerates null.
    */
   private void notifySyncDone(Set<INotify> syncStartedSubscribers) {
      if (null != syncStartedSubscribers) {
         for (INotify callback : syncStartedSubscribers) {
            callback.syncDone();
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("Sync done");
      }
   }

   private void notifyUpdateMachine(MachineInformation machineInformation) {
      Set<INotify> localCallbacks = copyCallbacks();
      if (null != localCallbacks) {
         for (INotify callback : localCallbacks) {
            callback.updateMachine(machineInformation);
         }
      }
      if (log.isTraceEnabled()) {
         log.trace("Update machine: " + machineInformation.getNormalizedItemDn());
      }
   }

   private void notifyDeleteMachine(MachineInformation machineInformation) {
      Set<INotify> localCallbacks = copyCallbacks();
      if (null != localCallbacks) {
         for (INotify callback : localCallbacks) {
            callback.deleteMachine(machineInformation);
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("Delete machine: " + machineInformation.getNormalizedItemDn());
      }
   }

   /**
    * Replaces any existing pool for the DN; only a first insertion is logged.
    */
   private void putPool(String poolDn, PoolInformation poolinfo) {
      PoolInformation previousPoolinfo = poolNameMap.put(poolDn, poolinfo);
      if(log.isDebugEnabled() && null == previousPoolinfo) {
         log.debug("Added new PoolInformation for " + poolDn);
      }
   }

   private void notifyUpdatePool(PoolInformation poolInformation) {
      Set<INotify> localCallbacks = copyCallbacks();
      if (null != localCallbacks) {
         for (INotify callback : localCallbacks) {
            callback.updatePool(poolInformation);
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("Update pool: "
               + poolInformation.getNormalizedItemDn());
      }
   }

   private void notifyDeletePool(PoolInformation poolInformation) {
      Set<INotify> localCallbacks = copyCallbacks();
      if (null != localCallbacks) {
         for (INotify callback : localCallbacks) {
            callback.deletePool(poolInformation);
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("Delete pool: " + poolInformation.getNormalizedItemDn());
      }
   }
   
   /**
    * Called whenever we process a pool. This will be either the result of a
    * processing a full update or an incremental change.
    *
    * @param poolInformation
    * @param poolDn
    * @param attributes
    * @param isFullPoll
    * @param denormalizedPoolDN
    */
   protected PoolInformation updatePoolFromLDAP(
         PoolInformation poolInformation, final String poolDn,
         final Attributes attributes, final boolean isFullPoll, 
         final String denormalizedPoolDN)
               throws Exception {
      // A new pool is created with its denormalized DN and put into poolNameMap before its
      // attributes are applied. Incremental updates rescan the pool's member list for machines not
      // yet attached, and callbacks are notified in both cases.
      if (log.isDebugEnabled()) {
         if (!isFullPoll) {
            log.debug("Update pool from LDAP notification: " + poolDn);
         }
      }
      if (poolInformation == null) {
         poolInformation = new PoolInformation(this, poolDn, denormalizedPoolDN);
         putPool(poolDn, poolInformation);
      }
      poolInformation.applyLdapChanges(attributes);
      if (!isFullPoll) {
         // Full polls read all machines afterwards, so the rescan is only
         // needed for incremental updates.
         rescanLdapPoolObjectForNewMachines(poolInformation, poolDn);
      }
      notifyUpdatePool(poolInformation);
      return poolInformation;
   }

   /**
    * Called whenever we process a machine. This will be either the result of a
    * processing a full update or an incremental change.
    *
    * @param serverDn
    * @param entry
    * @param readChangeNumber
    * @param searchTime
    * @param skippedServers
    * @param isFullPoll
    * @throws Exception
    */
   protected void updateServerFromLDAP(final String serverDn,
         Attributes entry, long readChangeNumber, final Long searchTime,
         final List<String> skippedServers, final boolean isFullPoll)
               throws Exception {
      // Known machines are updated under the machine's monitor and then the change-number monitor;
      // keep this order wherever both are taken. A new entry becomes a VmInformation when it has
      // objectClass pae-VM and an UnManagedMachineInformation otherwise, and it is added only if
      // onLdapUpdate accepts the entry.
      if (log.isDebugEnabled()) {
         /*
          * We don't do machine infos from full poll. This happens every
          * full poll period and creates a lot of log.
          */
         if (!isFullPoll) {
            log.debug("Update server from LDAP notification: " + serverDn);
         }
      }

      if (machineNameMap.containsKey(serverDn)) {
         MachineInformation theMachine = machineNameMap.get(serverDn);
         // The entry may have been removed between containsKey and get; that case is skipped
         // without any action.
         if (theMachine != null) {
            /*
             * synchronize on the machine info so that no one else can modify
             * the machine while we're trying to do this.
             */
            synchronized (theMachine) {
               /*
                * synchronized on updateChangeNumber to force a consistent view
                * of the change number and also ensure the check and update are
                * atomic
                */
               synchronized (updateChangeNumber) {
                  // Example: readChangeNumber 40 was taken before the read, and a local update has
                  // since stamped the machine 41. Because 41 > 40, the LDAP data is older and is
                  // dropped. Full polls pass null for skippedServers, so a skip there is not
                  // requeued.
                  if (theMachine.getChangeNumber() > readChangeNumber) {
                     log.debug("Skip updating from LDAP as "
                           + "local machineInfo has been updated more recently. Will retry.");
                     if (null != skippedServers) {
                        skippedServers.add(serverDn);
                     }
                  } else if (theMachine.isLocalNotInLDAP(searchTime)) {
                     if (log.isDebugEnabled()) {
                        log.debug("The Machine/VM " + theMachine.getNormalizedItemDn()
                              + " isn't in LDAP. Skipping the onLdapUpdate(). Will retry.");
                     }
                     if (null != skippedServers) {
                        skippedServers.add(serverDn);
                     }
                  } else {
                     theMachine.onLdapUpdate(entry);
                     // The ipHostNumber map is refreshed only on a successful update, together
                     // with the callbacks.
                     putMachineinIpHostNumberMap(theMachine.getNormalizedItemDn(),
                           theMachine.getIpHostNumber(), theMachine);
                     notifyUpdateMachine(theMachine);
                  }
               }
            }
         }
      } else {
         MachineInformation theMachine;
         if (Util.hasObjectClass(entry, "pae-VM")) {
            theMachine = new VmInformation(this, serverDn);
         }
         else {
            theMachine = new UnManagedMachineInformation(this, serverDn);
         }
         if (theMachine.onLdapUpdate(entry)) {
            // put the machine information into DN<->MI map
            if (log.isDebugEnabled()) {
               String className = theMachine.getClass().getSimpleName();
               log.debug("Added new " + className + " for " + serverDn);
            }
            putMachine(theMachine.getNormalizedItemDn(), theMachine);
            // put the machine information into ip-host-number<->MI map
            // we need the ip-host-number while processing active AWS sessions.
            putMachineinIpHostNumberMap(theMachine.getNormalizedItemDn(),
                  theMachine.getIpHostNumber(), theMachine);
            notifyUpdateMachine(theMachine);
         }
         else {
            if (log.isDebugEnabled()) {
               String className = theMachine.getClass().getSimpleName();
               log.debug("Not adding new " + className + " for " + serverDn);
            }
         }
      }
   }

   /**
    * Perform a full poll of LDAP, extracting all of the Pools and Machines from
    * LDAP, this will require the use of some specific search controls since it
    * can exceed the limits in size for LDAP queries
    *
    * @param context
    * @throws Exception
    */
   protected void pollFullLDAP(LdapContext context) throws Exception {
      // Every pool is marked inconsistent during the poll, and the local key sets are snapshotted.
      // DNs found in LDAP are removed from the snapshots, and whatever remains is deleted. The
      // final setConsistent(true) and notifySyncDone run only when the poll completes without
      // throwing.
      Set<INotify> syncStartedSubscribers = notifySyncStarted();
      for (PoolInformation pi : poolNameMap.values()) {
         pi.setConsistent(false);
      }
      Set<String> currentPoolDns = new HashSet<String>();
      Set<String> currentServerDns = new HashSet<String>();
      /*
       * Take note of which pools and servers are known locally. Those found
       * in LDAP are removed below; afterwards, the sets will contain the
       * deleted ones.
       */
      currentPoolDns.addAll(poolNameMap.keySet());
      currentServerDns.addAll(machineNameMap.keySet());

      String searchString = "(objectClass=pae-ServerPool)";
      String machineSearchString = "(objectClass=pae-PM)";
      SearchControls controls = new SearchControls();
      controls.setReturningAttributes(null);
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      ProfilingLog.Message prof =
            ProfilingLog.beginMessage("LDAPSearch", searchString,
                  "ou=Server Groups");
      NamingEnumeration<SearchResult> poolQuery =
            context.search("ou=Server Groups", searchString, controls);
      prof.finishAndLog(profiling);
      int poolCount = 0;
      // With no pools, the filter covers only physical machines (pae-PM); if any pool exists, it
      // is widened to include pae-VM.
      if ((poolQuery != null) && poolQuery.hasMoreElements()) {
         // With pools present, VMs are read as well as physical machines
         machineSearchString = "(|(objectClass=pae-VM)(objectClass=pae-PM))";
         while (poolQuery.hasMoreElements()) {
            poolCount++;
            SearchResult searchResult = poolQuery.next();
            String denormalizedPoolDN = searchResult.getNameInNamespace();
            String poolDn = Util.normaliseDN(denormalizedPoolDN);
            if (!currentPoolDns.remove(poolDn)) {
               log.debug("Pool " + poolDn + " not in maps");
            }

            PoolInformation poolInfo = poolNameMap.get(poolDn);
            updatePoolFromLDAP(poolInfo, poolDn, searchResult.getAttributes(), true,
                  denormalizedPoolDN);
         }
      }

      log.debug("Full poll pool count: " + poolCount);
      // The change number and search time are taken before the first page, so machines updated
      // locally during the paged read keep their newer state.
      long readChangeNumber = getNextChangeNumber();
      controls = new SearchControls();
      controls.setReturningAttributes(null);
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      Long searchTime = TimeUtil.getElapsedTimeMillis();
      // Paging is marked critical, so a server that does not support it fails the search rather
      // than returning a truncated result. The loop requests pages until the response cookie is
      // null.
      PagedResultsControl pagedControl =
            new PagedResultsControl(ldapQueryPageSize, true);
      context.setRequestControls(new Control[] { pagedControl });
      byte[] cookie = null;
      int machineCount = 0;
      do {
         prof =
               ProfilingLog.beginMessage("LDAPSearch", machineSearchString,
                     "ou=Servers");
         NamingEnumeration<SearchResult> serverQuery =
               context.search("ou=Servers", machineSearchString,
                     controls);
         prof.finishAndLog(profiling);
         // Note that we save the change number that
         // we look for from the beginning of the loop below
         while ((serverQuery != null) && serverQuery.hasMoreElements()) {
            machineCount++;
            String serverDn = "unknown";
            try {
               SearchResult searchResult = serverQuery.next();
               Attributes entry = searchResult.getAttributes();
               // Since entry doesn't contain dn info, explicitly fetch
               // out of the search result as a separate attr
               serverDn = Util.normaliseDN(searchResult.getNameInNamespace());
               if (!currentServerDns.remove(serverDn)) {
                  log.debug("Server " + serverDn + " not in maps");
               }
               updateServerFromLDAP(serverDn, entry, readChangeNumber, searchTime, null, true);
            } catch (final Exception e) {
               String msg =
                     String.format(
                           "Unexpected error while updating machine entry for %s: %s",
                           serverDn, e.getMessage());
               // A failure on any single machine aborts the whole full poll, with the DN in the
               // message.
               throw new Exception(msg, e);
            }
         }

         // Get back the cookie for next set of paged results
         cookie = extractPaginationCookie(context.getResponseControls());
         context
               .setRequestControls(new Control[] { new PagedResultsControl(
                     ldapQueryPageSize, cookie, true) });
      } while (cookie != null);
      log.debug("Full poll machine count: " + machineCount);
      deleteMissingServers(currentServerDns, searchTime);
      deleteMissingPools(currentPoolDns);
      for (PoolInformation pi : poolNameMap.values()) {
         pi.setConsistent(true);
      }
      notifySyncDone(syncStartedSubscribers);
   }

   /*
    * Maintains a view of the machines and pools known from LDAP and of the
    * sessions running on those machines.
    */



    
    



    


    private static byte[] extractPaginationCookie(Control[] controls) {
        // Returns the cookie of the first paged-results response control, or null when there is
        // none; a null cookie ends the page loops.
        for (Control control : controls) {
           if (control instanceof PagedResultsResponseControl) {
              PagedResultsResponseControl prrc = (PagedResultsResponseControl) control;
              return prrc.getCookie();
           }
        }
        return null;
     }

    
    /**
     * Reads the pool's machines and member DNs under its read lock and releases the lock before
     * touching LDAP. Each member DN not already attached is fetched and passed through
     * updateServerFromLDAP. Members missing from LDAP are only logged. Throws if the read lock
     * cannot be taken.
     */
    protected void rescanLdapPoolObjectForNewMachines(PoolInformation poolInfo, String poolDn) throws Exception {
        Set<String> memberDns = new HashSet<String>();
        if (log.isTraceEnabled())
            log.trace("Performing explicit scan on " + poolDn);
        if (!poolInfo.lockForRead()) {
            log.fatal("Unable to acquire read lock on pool " + poolInfo.getNormalizedItemDn());
            throw new Exception("Unable to acquire read lock on pool " + poolInfo.getNormalizedItemDn());
        }
        
        Set<MachineInformation> allMachinesInPoolInfo;
        try {
            allMachinesInPoolInfo = poolInfo.getMachines();
            memberDns.addAll(poolInfo.getMemberDns());
        } finally {
            poolInfo.releaseReadLock();
        }
        Set<String> knownMachines = new HashSet<>();

        for (MachineInformation machineInfo : allMachinesInPoolInfo) {
            knownMachines.add(machineInfo.getNormalizedItemDn());
        }
        DirContext context = ldap.getLdapContext();
        try {
            for (String possibleNewFoundMachine : memberDns) {
                if (knownMachines.contains(possibleNewFoundMachine)) {
                    continue;
                } else {
                    if (log.isTraceEnabled())
                        log.trace("Machine " + possibleNewFoundMachine + " needs to be added to poolinfo for " + poolDn);
                    long readChangeNumber = getNextChangeNumber();
                    // A fresh change number for each machine, so only local updates made after
                    // this point block the read.
                    String rdn = Util.dnToRdn(possibleNewFoundMachine, context.getNameInNamespace());
                    try {
                        Long searchTime = TimeUtil.getElapsedTimeMillis();
                        Attributes machine = context.getAttributes(rdn);
                        updateServerFromLDAP(possibleNewFoundMachine, machine, readChangeNumber, searchTime, null, false);
                    } catch (NameNotFoundException e) {
                        if (log.isDebugEnabled()) log.debug("Machine not found in ldap (update not performed): " + possibleNewFoundMachine);
                    }
                }
            }
        } finally {
            Util.closeContext(context, false);
        }
    }

    private void runSessionReader() {
        // The first sweep waits for the first LDAP cycle and asks for all sessions. Later sweeps
        // sleep SESSION_POLL first and ask agents to leave out sessions they report
        // asynchronously. Async-capable machines are then checked for report freshness, and all
        // other machines are given the reply.
        boolean isFirstRun = true;
        try {
            loadSessionReaderConfigFromLdap();
            StringBuilder sb = new StringBuilder();
            sb.append("Session reader loop configuration: ");
            sb.append("SESSION_POLL=");
            sb.append(SESSION_POLL);
            sb.append("ms, ");
            sb.append("SESSION_LIST_REQUEST_TIMEOUT=");
            sb.append(SESSION_LIST_REQUEST_TIMEOUT);
            sb.append("ms, ");
            sb.append("SESSION_POLL_COUNT=");
            sb.append(SESSION_POLL_COUNT_INTERVAL);
            log.info(sb.toString());
            sb = null;
            
            int sessionPollCount = 0;
            while (!cancelled) {
                try {
                    if (!isFirstRun) {
                        try {
                            Thread.sleep(SESSION_POLL);
                        } catch (Exception E) {
                            if (cancelled)
                                return;
                        }
                    } else {
                        log.trace("SessionReader now waiting for LdapReader to complete cycle");
                        try {
                            // Wait until we've finished the first LDAP import cycle
                            synchronized (initialisedGate) {
                                while (!deskTopTrackerInitialised) {
                                    initialisedGate.wait();
                                }
                            }
                        } catch (Exception E) {
                            if (cancelled)
                                return;
                        }
                    }

                    // Dumps every machine's status every SESSION_POLL_COUNT_INTERVAL sweeps, but
                    // only when debug is enabled; the counter resets either way.
                    if (sessionPollCount >= SESSION_POLL_COUNT_INTERVAL) {
                        if (log.isDebugEnabled()) {
                            log.debug("Machine state dump started:");
                            MachineStatistics stats = new MachineStatistics();
                            for (MachineInformation mi : machineNameMap.values()) {
                                log.debug(mi.getStatusText());
                                stats.process(mi);
                            }
                            log.debug("Machine state dump summary: " + stats.toString());
                        }
                        sessionPollCount = 0;
                    }
                    sessionPollCount++;

                    log.trace("SessionReader sweep starting");
                    // A live key-set view of the machine map, passed as the broadcast's target
                    // list.
                    Set<String> activeDnSet = machineNameMap.keySet();
                    
                    if (!activeDnSet.isEmpty()) {

                        //This is the session message we send out
                        SDMessageManager sessionListRequest = new SDMessageManager(activeDnSet, SESSION_LIST_REQUEST_TIMEOUT, null);

                        Map<String, Object> currentSessions = null;
                        Map<String, Object> currentStatistics = null;

                        Map<String, String> msgMap = new HashMap<String, String>();
                        Map<String, String> additionalHeaders = null;
                        msgMap.put("wantSids", "true");
                        if (!isFirstRun) {
                            // We only want async reported sessions if possible.
                            // Except on the startup run, where we want to build
                            // up an initial session map.
                            msgMap.put("includeAsyncSessions", "false");
                            
                            additionalHeaders = new HashMap<String, String>();
                            additionalHeaders.put("IncludeAsyncSessions", "false");
                        }
                        log.debug("start session reader broadcast");
                        currentSessions = sessionListRequest.listActiveSessions(msgMap, additionalHeaders);

                        if (currentSessions == null) {
                            // With no reply map the sweep ends early, and isInitialized is not set
                            // on that sweep.
                            isFirstRun = false;
                            continue;
                        }

                        //This is a map of some machine statistics that are sent back with the session data.
                        currentStatistics = sessionListRequest.getStatistics();
                        if (log.isDebugEnabled()) {
                            for (Object value : currentStatistics.values()) {
                                log.debug("Received:" + value);
                            }
                        }

                        boolean safeToSwitchMode = true;
                        for (MachineInformation theMachine : machineNameMap.values()) {

                            List<?> sessions = (List<?>) currentSessions.get(theMachine.getNormalizedItemDn());
                            Map<?, ?> statistics = (Map<?, ?>) currentStatistics.get(theMachine.getNormalizedItemDn());

                            // After the first sweep, any machine that answers the synchronous
                            // query with sessions loses its async flag, so from then on its
                            // replies are applied directly.
                            if (!isFirstRun && (sessions != null) && theMachine.supportsAsyncSessionReporting()) {
                                if (log.isDebugEnabled())
                                    log.debug("Machine responded to session query: downgrading async session reporting capability: " + theMachine.getName());
                                theMachine.setSupportsAsyncSessionReporting(false);
                            }

                            if (!isFirstRun && theMachine.supportsAsyncSessionReporting()) {
                                // Check if we've received an async report recently.
                                // If not, mark the agent offline.
                                long timeThreshold = System.currentTimeMillis() - (2 * getAsyncSessionSeconds() * 1000L);
                                
                                // Example: with getAsyncSessionSeconds() of 60, the threshold is
                                // 120000 ms, so a machine whose last async report is 150 seconds
                                // old is marked offline. The log line goes to debug for machines
                                // still alive and to trace otherwise.
                                if (theMachine.getLastAsyncSessionReport() < timeThreshold) {
                                    long t = theMachine.getLastAsyncSessionReport();
                                    if (log.isDebugEnabled() || log.isTraceEnabled()) {
                                        String last = (t == -1) ? "NEVER" : new Date(t).toString();
                                        StringBuilder logText = new StringBuilder();
                                        logText.append("Async session report not received recently (last: ");
                                        logText.append(last);
                                        logText.append(") signalling missing: ");
                                        logText.append(theMachine.getName());
                                        logText.append(" (DN=");
                                        logText.append(theMachine.getNormalizedItemDn());
                                        logText.append(")");
                                        if (theMachine.isAlive()) {
                                            if (log.isDebugEnabled()) {
                                                log.debug(logText.toString());
                                            }
                                        } else {
                                            if (log.isTraceEnabled()) {
                                                log.trace(logText.toString());
                                            }
                                        }
                                    }
                                    theMachine.markAgentOffline();
                                }
                            } else if (!theMachine.onSessionInformation(sessions, statistics)) {
                                // This branch is reached on the first sweep and for machines
                                // without async reporting. A rejected update from a machine that
                                // sent no reply at all stops the switch out of legacy mode.
                                if (sessions == null) {
                                    safeToSwitchMode = false;
                                }
                            }
                        }

                        // Any legacy reply reports legacy mode again;
                        // setLegacyMessagingMode(false) has no effect.
                        if (sessionListRequest.getLegacyRepliesReceived() > 0) {
                            setLegacyMessagingMode(true);
                        } else {
                            if (safeToSwitchMode) {
                                setLegacyMessagingMode(false);
                            }
                        }
                    }
                    log.trace("SessionReader sweep finished cleanly");
                    if (!isInitialized) {
                        log.debug("DesktopTracker initialized");
                        isInitialized = true;
                    }
                } catch (Throwable t) {
                    log.error("Error while processing in session read loop: " + t);
                    log.debug("Error while processing in session read loop: " + t,  t);
                }
                isFirstRun = false;
            }
        } finally {
            log.info("Session reader is terminating");
        }
    }

    /**
     * Per-user tally of connected sessions by kind, built fresh in each license cycle.
     */
    class CCUCounts {
        int vdiDesktopSession;
        int rdshDesktopSession;
        int rdshAppSession;

        CCUCounts(int vdiDesktop, int rdshDesktop, int rdshApp) {
            vdiDesktopSession = vdiDesktop;
            rdshDesktopSession = rdshDesktop;
            rdshAppSession = rdshApp;
        }
    }

    /**
     * Adds to the user's entry, creating it with the other counts at zero on first use. The two
     * methods below do the same for their own count.
     */
    private void updateVdiDesktopCount(Map<String, CCUCounts> ccuMap, String user, int vdiDesktop) {
        CCUCounts count = ccuMap.get(user);
        if (count != null) {
            count.vdiDesktopSession += vdiDesktop;
        } else {
            ccuMap.put(user, new CCUCounts(vdiDesktop, 0, 0));
        }
    }

    private void updateRdshDesktopCount(Map<String, CCUCounts> ccuMap, String user, int rdshDesktop) {
        CCUCounts count = ccuMap.get(user);
        if (count != null) {
            count.rdshDesktopSession += rdshDesktop;
        } else {
            ccuMap.put(user, new CCUCounts(0, rdshDesktop, 0));
        }
    }

    private void updateRdshAppCount(Map<String, CCUCounts> ccuMap, String user, int rdshApp) {
        CCUCounts count = ccuMap.get(user);
        if (count != null) {
            count.rdshAppSession += rdshApp;
        } else {
            ccuMap.put(user, new CCUCounts(0, 0, rdshApp));
        }
    }

    /**
     * A user with VDI desktop sessions counts once per such session. A user with none counts once
     * if they have any RDSH desktop or application session. Example: A with 2 VDI sessions, B with
     * 3 RDSH desktops and 1 app, and C with 1 VDI and 2 apps give 2 + 1 + 1 = 4.
     */
    private int getCCUCount(Map<String, CCUCounts> ccuMap) {
        int count = 0;
        for (String user : ccuMap.keySet()) {
            CCUCounts ccu = ccuMap.get(user);
            if (ccu.vdiDesktopSession == 0) {
                if (ccu.rdshDesktopSession > 0 || ccu.rdshAppSession > 0) {
                    count += 1;
                }
            } else if (ccu.vdiDesktopSession > 0) {
                count += ccu.vdiDesktopSession;
            }
        }
        return count;
    }

    /**
     * Counts users, not sessions: a user with three application sessions adds 1.
     */
    private int getApplicationSessionCount(Map<String, CCUCounts> ccuMap) {
        int count = 0;
        for (String user : ccuMap.keySet()) {
            CCUCounts ccu = ccuMap.get(user);
            if (ccu.rdshAppSession > 0) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * 2^64, added to a negative long so that it reads as unsigned.
     */
    private static final BigInteger MAX_UI64 = BigInteger.ONE.shiftLeft(64);

    /**
     * Example: -1 becomes 18446744073709551615, while non-negative values print unchanged.
     */
    private String toUnsignedLong(long l) {
        BigInteger b = BigInteger.valueOf(l);
        if (b.signum() < 0) {
            b = b.add(MAX_UI64);
        }
        return b.toString();
    }

    /**
     * Counts foreign security principal entries tagged with the pod's current sync token, page by
     * page. Returns 0 when no context can be obtained, and the count reached so far if the search
     * fails midway.
     */
    private int getNUCount() {
        int count = 0;
        LdapContext context = null;
        try {
            context = ldap.getLdapContext();
        } catch (Exception e) {
            String errorText = "Unable to obtain LDAP context: ";
            log.error(errorText + e);
            if (log.isDebugEnabled()) {
                log.debug(errorText, e);
            }
            return count;
        }
        try {
            long podFSPSyncToken = AdminUtils.getPodFSPSyncToken(null, false);

            // Prepare paged control
            PagedResultsControl pagedControl = new PagedResultsControl(ldapQueryPageSize, true /* critical */);
            context.setRequestControls(new Control[] {pagedControl});
            SearchControls controls = new SearchControls();

            // The token is written as an unsigned decimal, so a negative long appears as a value
            // of 2^63 or more.
            String searchString = "(&(objectClass=foreignSecurityPrincipal)(description=FSPSYNCTOKEN=" + toUnsignedLong(podFSPSyncToken) + "))";

            controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            do {
                NamingEnumeration<SearchResult> serverQuery = context.search("cn=ForeignSecurityPrincipals", searchString, controls);
                while (serverQuery != null && serverQuery.hasMoreElements()) {
                    serverQuery.next();
                    count += 1;
                }
                //update the cookie for the next set of paged results
                byte[] cookie = extractPaginationCookie(context.getResponseControls());
                context.setRequestControls(new Control[]{new PagedResultsControl(ldapQueryPageSize, cookie, true /* critical */)});
                if (cookie == null) {
                    break;
                }
            } while (true);
            log.debug("Found " + count + " FSPs.");
        } catch (Exception e) {
            String errorText = "Unexpected error in getting FSPs. ";
            log.error(errorText + e);
            if (log.isDebugEnabled()) {
                log.debug(errorText, e);
            }
        } finally {
            Util.closeContext(context, false);
        }
        return count;
    }

    /**
     * Calls AdminUtils.updateAllUserFSPs and zeroes the current NU figure; the next license cycle
     * recounts through getNUCount. A failure is logged as a failed token increment and leaves the
     * figure unchanged.
     */
    public void resetNUList() {
        try {
            AdminUtils.updateAllUserFSPs(null);
            sessionCounters.setNUCount(0);
        } catch (Exception e) {
            String errorText = "Failed to increment pod FSP sync token: ";
            log.error(errorText + e);
            if (log.isDebugEnabled()) {
                log.debug(errorText, e);
            }
        }
    }

    /**
     * Runs first after 20 seconds, then every five minutes. Sessions are counted only on machines
     * with at least one active session, a known pool and a current state, and only when the
     * session is connected and has a user DN. The stored high-water marks are then merged in, the
     * result is written back and, while the service is available, sent to perfmon. Finally the new
     * object replaces sessionCounters.
     */
    private void runLicenseReportThread() {
        boolean isFirstRun = true;
        try {
            while (!cancelled) {
                try {
                    try {
                        if (isFirstRun) {
                            Thread.sleep(20 * 1000);
                        } else {
                            Thread.sleep(5 * 60 * 1000);  // 5 minutes
                        }
                    } catch (InterruptedException ex) {
                        if (cancelled) {
                            return;
                        }
                    }

                    SessionCounters localSessionCounters = new SessionCounters();
                    Map<String, CCUCounts> ccuMap = new HashMap<String, CCUCounts>();

                    for (MachineInformation theMachine : machineNameMap.values()) {
                        int activeSessions = theMachine.getActiveSessions();
                        if (activeSessions < 1)
                            continue;
                        
                        PoolInformation poolInfo = theMachine.getPoolInformation();
                        if (poolInfo == null) {
                            continue;
                        }

                        MachineState ms = theMachine.getCurrentState();
                        if (ms == null) {
                            continue;
                        }

                        Collection<SessionInformation> sessions = ms.getSessions();
                        for (SessionInformation session : sessions) {
                            if (!session.isInState(SessionEventData.SessionState.TYPE_CONNECT)) {
                                continue;
                            }
                            String userDn = session.getUserDn();
                            if (userDn == null) {
                                continue;
                            }
                            SessionType sessionType = session.getSessionType();
                            // Desktop sessions are split by pool type: single-session managed
                            // pools count as full VM sessions, and single-session unmanaged pools
                            // and multi-session pools count as unmanaged. Every desktop session
                            // also feeds the collaboration counters. Application sessions feed
                            // only the per-user tally.
                            if (sessionType == SessionType.DESKTOP) {
                                PoolType poolType = poolInfo.getPoolType();
                                if (!poolType.areMultipleSessionsSupported()) {
                                    // Anything other than RDSH pool type.
                                    if (poolType.isVcManaged()) {
                                        localSessionCounters.increaseFullVmSessionsBy(1);
                                        updateVdiDesktopCount(ccuMap, userDn, 1);
                                    } else {
                                        localSessionCounters.increaseUnmanagedSessionsBy(1);
                                        updateVdiDesktopCount(ccuMap, userDn, 1);
                                    }
                                } else {
                                    // RDSH sessions.
                                    localSessionCounters.increaseUnmanagedSessionsBy(1);
                                    updateRdshDesktopCount(ccuMap, userDn, 1);
                                }
                                updateCollaborationCounters(session, localSessionCounters);
                            } else if (sessionType == SessionType.APPLICATION) {
                                updateRdshAppCount(ccuMap, userDn, 1);
                            }
                        }
                    }

                    localSessionCounters.increaseApplicationSessionsBy(getApplicationSessionCount(ccuMap));
                    localSessionCounters.setCCUCount(getCCUCount(ccuMap));
                    // The NU count runs a paged directory search on this thread each cycle.
                    localSessionCounters.setNUCount(getNUCount());

                    // Now get the current session counters from adam and update the high water mark values.
                    readAdamSessionCounters(localSessionCounters);
                    // The stored high-water marks were copied in just before this call, so the
                    // comparison is against the persisted maxima, which therefore survive a
                    // restart.
                    localSessionCounters.updateHighWaterMarks();

                    // Write out the new session counters to adam.
                    writeAdamSessionCounters(localSessionCounters);

                    if (perfServiceExists) {
                        // Now report the counters to the perfmon service.
                        PropertyBag bag = new PropertyBag();
                        PropertyBag counters = new PropertyBag();
                        bag.addBag("globalCounters", counters);

                        counters.addInt("AllSessions", localSessionCounters.getNumSessions());
                        counters.addInt("AllSessionsHigh", localSessionCounters.getNumSessionsHigh());

                        counters.addInt("DesktopSessions", localSessionCounters.getNumDesktopSessions());
                        counters.addInt("DesktopSessionsHigh", localSessionCounters.getNumDesktopSessionsHigh());

                        counters.addInt("ApplicationSessions", localSessionCounters.getNumApplicationSessions());
                        counters.addInt("ApplicationSessionsHigh", localSessionCounters.getNumApplicationSessionsHigh());
                        
                        counters.addInt("SVISessions", localSessionCounters.getNumSviSessions());
                        counters.addInt("SVISessionsHigh", localSessionCounters.getNumSviSessionsHigh());

                        counters.addInt("FullVmSessions", localSessionCounters.getNumFullVmSessions());
                        counters.addInt("FullVmSessionsHigh", localSessionCounters.getNumFullVmSessionsHigh());

                        counters.addInt("UnmanagedSessions", localSessionCounters.getNumUnmanagedSessions());
                        counters.addInt("UnmanagedSessionsHigh", localSessionCounters.getNumUnmanagedSessionsHigh());

                        counters.addInt("CCUCount", localSessionCounters.getNumCCUCount());

                        counters.addInt("NUCount", localSessionCounters.getNumNUCount());

                        PropertyBag resp = new PropertyBag();
                        
                        int error = MessageHandler.SendMsg("perfmon",  "update", bag, resp);
                        
                        // 3: no queue handler, 0: no error
                        if (error == 3) {
                            perfServiceExists = false;
                            log.debug("Failed to access performance counter service because there is no queue handler." +
                                    "Will not attempt to access this service again.");
                        } else if (error != 0) {
                            log.debug("Failed to access the performance counter service. Error code = " + error);
                        }
                    }

                    synchronized(sessionCounters) {
                        // Swapped under the old object's monitor; readers that synchronised on the
                        // old object finish with it.
                        sessionCounters = localSessionCounters;
                    }
                } catch (Throwable t) {
                    log.error("Error while handling license report loop: " + t);
                    log.debug("Error while handling license report loop: " + t, t);
                }
                isFirstRun = false;
            }
        } finally {
            log.info("License report thread is terminating");
        }
    }

    /**
     * Guarded by driversLock's write lock. Adding a driver that is already present has no effect,
     * because drivers is a set.
     */
    public void addDriverForNode(Driver driver) {
        driversLock.writeLock().lock();
        try {
            log.debug("Adding driver management to this node: " + driver.getDriverId());
            drivers.add(driver);
        } finally {
            driversLock.writeLock().unlock();
        }
    }

    public void removeDriverForNode(Driver driver) {
        driversLock.writeLock().lock();
        try {
            log.debug("Removing driver management from this node: " + driver.getDriverId());
            drivers.remove(driver);
        } finally {
            driversLock.writeLock().unlock();
        }
    }

    /**
     * An unknown machine is logged and reported as not managed here. Otherwise the machine's
     * managing driver must be in this node's driver set.
     */
    public boolean isManagedByThisNode(String serverDn) {
        MachineInformation machine = getMachineInfoByDn(serverDn);
        if (machine == null) {
            log.debug("Unknown machine, ignoring: " + serverDn);
            return false;
        } else {
            Driver driver = machine.getManagingDriver();
            return isManagingThisDriver(driver);
        }
    }
    
    public boolean isManagingThisDriver(Driver driver) {
        driversLock.readLock().lock();
        try {
            return drivers.contains(driver);
        } finally {
            driversLock.readLock().unlock();
        }
    }

    private static final Object objLock = new Object();

    /**
     * Double-checked locking on objLock. Construction registers the instance for reconfigure
     * notifications.
     */
    public static DesktopTracker getInstance() {
        if (theInstance == null) {
            synchronized (objLock) {
                if (theInstance == null)
                    theInstance = new DesktopTracker();
            }
        }
        return theInstance;
    }

    /**
     * Only drops the reference. Threads started by the old instance keep running unless stop() was
     * called on it.
     */
    public static void releaseInstance() {
        synchronized (objLock) {
            theInstance = null;
        }
    }

    public static IVMControlProvider getDefaultControlProvider() {
        return getInstance().controlProvider;
    }

    /**
     * Includes only connected or disconnected sessions. The session objects from each machine
     * state are updated in place with the machine name and folder DN, and with the agent version
     * and protocol ports when statistics exist. Unauthenticated sessions get the broker user SID
     * as their user SID.
     */
    public List<SessionInformation> getCurrentSessionsList() {
        List<SessionInformation> sessions = new LinkedList<>();
        for (MachineInformation mi : getAllMachines()) {
            MachineState ms = mi.getCurrentState();
            if (ms != null) {
                Collection<SessionInformation> miSessions = ms.getSessions();
                if (miSessions != null) {
                    Map<?, ?> serverStats = ms.getStatistics();
                    for (SessionInformation session : miSessions) {
                        if (!session.isConnectedOrDisconnected()) {
                            continue;
                        }
                        String machineName = mi.getName();
                        String folderDN = mi.getPoolFolderDN();
                        String agentVersion = null;
                        if (serverStats != null) {
                            agentVersion = (String) serverStats.get("AGENTVERSION");
                            session.setServerPort((List) serverStats.get("PROTOCOLS"));
                            session.setAgentVersion(agentVersion);
                        }
                        if (session.isUnauthenticatedAccess()) {
                            session.setUserSID(session.getBrokerUserSID());
                        }
                        session.setMachineName(machineName);
                        session.setFolderDN(folderDN);
                        sessions.add(session);
                    }
                }
            }
        }
        return sessions;
    }





   
   /**
    * Machines keyed by their normalised DN. The map is thread-safe and may be
    * queried without locks.
    */

   



   /**
    * Helper method for getCurrentSessionIDsByFilter to check if the user is authorized to access the desktop in pool
    * 
    * @param accessFolderDNs - root should have access to everything, sub-folder to the specific pool.
    * @param folderDN - folder DN of the pool to check
    * @return true if account has access to the pool
    */
   private boolean matchesFolderDN(final Set<String> accessFolderDNs, final String folderDN) {
      
      // Check for root access
      boolean permitRoot = accessFolderDNs.stream().
            anyMatch(P -> P.equalsIgnoreCase("OU=Groups,DC=vdi,DC=vmware,DC=int"));
      
      // Root access is an entry equal, ignoring case, to the access-group root DN; it grants every
      // folder, including a null one. Otherwise the folder must equal one of the entries, ignoring
      // case, and an empty access set matches nothing.
      if(permitRoot) {
         return true;
      }
      
      if(folderDN == null) {
         return false;
      }
      
      return accessFolderDNs.stream().anyMatch(P -> P.equalsIgnoreCase(folderDN));
   }
   public Map<String, List<String>> getCurrentSessionIDsByFilter(Collection<String> sidMap, Set<String> folderDNParam, SessionType sessionType) {

      // Insertion-ordered, so results follow the machine iteration order.
      final Map<String, List<String>> sessionIdsBySIDMap = new LinkedHashMap<String, List<String>>();
      for(MachineInformation mi : getAllMachines()) {
         final MachineState ms = mi.getCurrentState();
         final String folderDNAdam = mi.getPoolFolderDN();
         if(ms != null && this.matchesFolderDN(folderDNParam, folderDNAdam)) {
             // Machines with no current state or outside the caller's folders contribute nothing;
             // the others add their matches through populateSessionIDInfoBySID.
             ms.populateSessionIDInfoBySID(sidMap, sessionIdsBySIDMap, sessionType);
         }
      }

      return sessionIdsBySIDMap;
   }

   /**
    * Returns a copy, so callers do not see changes made by a later license cycle.
    */
   public SessionCounters getSessionCounters() {
      SessionCounters counters;
      synchronized (sessionCounters) {
         counters = new SessionCounters(sessionCounters);
      }
      return counters;
   }

   public Collection<MachineInformation> getAllMachines() {
      return machineNameMap.values();
   }

   /**
    * Resets the live counters but persists only their high-water marks, copied into a fresh
    * object.
    */
   public void resetSessionCounters() {
      // create a new session counter object
      SessionCounters localSessionCounters = new SessionCounters();
      synchronized (sessionCounters) {
         sessionCounters.reset();

         // copy the high water marks
         localSessionCounters.copyHighWaterMarks(sessionCounters);
      }

      // save high water marks to ADAM
      writeAdamSessionCounters(localSessionCounters);
   }

   /**
    * The four daily highs are captured before resetDailyHighWaterMark clears them, and the new
    * high-water marks are then written to the store.
    */
   public DailySessionCount resetDailySessionCounter() {
      // create a new session counter object
      SessionCounters localSessionCounters = new SessionCounters();
      DailySessionCount count = new DailySessionCount();
      synchronized (sessionCounters) {
         // saved the value before resetting
         count.desktops = sessionCounters.getNumDesktopSessionsHighDaily();
         count.applications = sessionCounters.getNumApplicationSessionsHighDaily();
         count.ccu = sessionCounters.getNumCCUCountHighDaily();
         count.nu = sessionCounters.getNumNUCountHighDaily();

         // reset the value
         sessionCounters.resetDailyHighWaterMark();

         // copy the high water marks
         localSessionCounters.copyHighWaterMarks(sessionCounters);
      }

      // save high water marks to ADAM
      writeAdamSessionCounters(localSessionCounters);

      return count;
   }

   /**
    * -1 marks a value that was never filled in.
    */
   public static class DailySessionCount {
      public int desktops = -1;
      public int applications = -1;
      public int ccu = -1;
      public int nu = -1;
   }

   /**
    * Merges the stored high-water marks into counters. A missing manager, a missing record or a
    * store error leaves counters unchanged.
    */
   private void readAdamSessionCounters(SessionCounters counters) {
      final AdamSessionCountersManager countersMgr = AdamSessionCountersManager.getInstance();
      if (countersMgr == null) {
         log.debug("Failed to get an instance of AdamSessionCountersManager.");
         return;
      }

      VDIContext defaultCtx = null;
      try{
          defaultCtx = VDIContextFactory.defaultVDIContext();

         final SessionCounters localCounters = countersMgr.getById(defaultCtx, "Counters");
         if (localCounters == null) {
            log.debug("Failed to by counters by id: Counters");
            return;
         }

         counters.copyHighWaterMarks(localCounters);
      } catch (ADAMServerException ex) {
         log.debug("While reading the counter", ex);
         return;
      } finally {
          VDIContext.release(defaultCtx);
          defaultCtx = null;
      }
   }

   /*
    * Adds a collaboration session and its connected sessions (the owner plus
    * each connected collaborator) to the given counters.
    */
   private void updateCollaborationCounters(SessionInformation session, SessionCounters sessionCounters) {
      // Example: a shadowed session with two connected collaborators adds 1 collaboration session
      // and 1 + 2 = 3 connected collaboration sessions. Sessions without a shadow id add nothing.
      if (session.getShadowSessionId() != null) {
         sessionCounters.increaseCollabSessionsBy(1);
         sessionCounters.increaseCollabConnectedSessionsBy(1);
         int shadowSessionConnectedCount = session.getShadowSessionConnectedCount();

         if (shadowSessionConnectedCount > 0) {
            sessionCounters.increaseCollabConnectedSessionsBy(shadowSessionConnectedCount);
         }
      }
   }

   /**
    * Store errors are logged at debug and otherwise ignored.
    */
   private void writeAdamSessionCounters(SessionCounters counters)  {
       final AdamSessionCountersManager countersMgr = AdamSessionCountersManager.getInstance();
       if (countersMgr == null) {
           log.debug("AdamCountersConfigManager singleton has not been initialised.");
           return;
       }

       VDIContext defaultCtx = null;
       try {
           defaultCtx = VDIContextFactory.defaultVDIContext();
           countersMgr.update(defaultCtx, counters);
       }
       catch (ADAMServerException ignored) {
          log.debug("While performing counter update", ignored);
       }
       finally {
           VDIContext.release(defaultCtx);
           defaultCtx = null;
       }
   }

   /**
    * Protected; getInstance is the only caller shown. Registers with TomcatWorkItem at priority
    * 999, the value of LDAP_NOTIFICATION_PRIORITY.
    */
   protected DesktopTracker() {
      super();
      log.debug("DesktopTracker constructed");
      TomcatWorkItem.AddClient(this, 999);
   }

   /**
    * Blocks until the first LDAP cycle completes, then resolves through the machine's pool, so a
    * machine that its pool does not list as a VM gives null.
    */
   public VmInformation getVmInfoByNormalisedDn(String normalisedVmDn) {
      
      waitTillReady(); // Ensures all required structures are fully up.   
      
      // Ok, now we can safety search
      MachineInformation machineInfo = getMachineInfoByNormalisedDn(normalisedVmDn);
      if (machineInfo == null) {
         return null;
      }
      PoolInformation poolInfo = machineInfo.getPoolInformation();
      return poolInfo.getVmByNormalisedDn(normalisedVmDn);
   }

   public VmInformation getVmInfoByDn(String vmDn) {
      if (vmDn == null) {
         return null;
      }
      return getVmInfoByNormalisedDn(Util.normaliseDN(vmDn));
   }

   /**
    * getDirFromGUID is not used here; getDnFromGUID turns the CN into cn=<cn>,ou=servers,<base DN>
    * before the lookup.
    */
   public VmInformation getVmInfoByCn(String vmCn) {
      if (vmCn == null) {
         return null;
      }
      return getVmInfoByDn(Util.normaliseDN(getDnFromGUID(vmCn)));
   }

   /**
    * Expects an already normalised DN; the other lookups normalise before calling here.
    */
   public MachineInformation getMachineInfoByNormalisedDn(String normalisedDn) {
      if (normalisedDn == null) {
         return null;
      }
      return machineNameMap.get(normalisedDn);
   }

   public MachineInformation getMachineInfoByDn(String dn) {
      if (dn == null) {
         return null;
      }
      return getMachineInfoByNormalisedDn(Util.normaliseDN(dn));
   }

   public MachineInformation getMachineInfoByCn(String cn) {
      if (cn == null) {
         return null;
      }
      return machineNameMap.get(Util.normaliseDN(getDnFromGUID(cn)));
   }

   @Override
   public boolean isGlobalConfigChanged() {
      return configUpdate;
   }
   
   /**
    * Callbacks hear of the deletion only if the DN was still mapped, so a repeated removal
    * notifies once.
    */
   protected void removeMachineInfo(MachineInformation machineInfo) {
      if (machineInfo == null) {
         return;
      }
      MachineInformation deletedMachineInfo = machineNameMap.remove(machineInfo.getNormalizedItemDn());
      if (deletedMachineInfo != null) {
         notifyDeleteMachine(deletedMachineInfo);
      }
   }

   protected void removeMachineFromIpHostNumberMap(MachineInformation machineInfo, String ipHostNumber) {
      // Only machines in pools flagged AWS-provisioned are removed.
      if(machineInfo == null || ipHostNumber == null) {
        return;
      }
      PoolInformation poolInformation = machineInfo.getPoolInformation();
      if(poolInformation != null && poolInformation.isAwsProvisioned()) {
        awsIpHostNumberToDNMap.remove(ipHostNumber);
      }
   }

   // Returns the smallest version number found in the database among
   // all the brokers in the system.
   public int getMinBrokerVersionNumber() {
         // Returns -1 when the version cannot be read.
         VDIContext defaultCtx = null;
         try{
             defaultCtx = VDIContextFactory.defaultVDIContext();
             return Utility.getMinVersionNumberByType(defaultCtx, 0);
         } catch (ADAMServerException ex) {
             log.debug("Error getting minimum broker version: " + ex.getMessage());
         } catch(Exception e) {
            log.debug("Error getting minimum broker version: " + e.getMessage());
         } finally {
             if (defaultCtx != null) {
                 VDIContext.release(defaultCtx);
             }
         }
         return -1;
   }

   /**
    * Matches GUIDs exactly, including case, unlike the single lookup below, which ignores case.
    */
   public List<PoolInformation> getPoolInformationsByObjectGuid(Set<String> objectGuids) {
      return getAllPools().stream()
      .filter(p -> p.getDesktopPoolObjectGUID() != null)
      .filter(p -> objectGuids.contains(p.getDesktopPoolObjectGUID()))
      .collect(Collectors.toList());

   }

   public Optional<PoolInformation> getPoolInformationByObjectGuid(String objectGuid) {
      return getAllPools().stream()
      .filter(p -> p.getDesktopPoolObjectGUID() != null)
      .filter(p -> p.getDesktopPoolObjectGUID().equalsIgnoreCase(objectGuid))
      .findFirst();
   }

   public PoolInformation getPoolInformation(String poolDn) {
      
      // Normalises first, so any spelling of the DN finds the pool.
      return getPoolByNormalisedDn(Util.normaliseDN(poolDn));
   }

   public PoolInformation getPoolInformationByCn(String poolCn) {
      return getPoolInformation(VDIContext.getPoolDN(poolCn));
   }
   
   protected PoolInformation getPoolByNormalisedDn(String poolDn) {
      
      if (poolDn == null) {
         log.trace("getPoolByNormalisedDn: null poolDn");
         return null;
      }
      PoolInformation poolInfo = poolNameMap.get(poolDn);
      // On a miss, debug logging lists every known pool DN.
      if ((poolInfo == null) && log.isDebugEnabled()) {
         Set<String> poolNames = poolNameMap.keySet();
         log.debug("Pool not found. poolNameMap:" + poolNames.toString());
      }
      return poolInfo;
   }

   public Set<PoolInformation> getPoolsForDriver (Driver driver) {
      HashSet<PoolInformation> returnSet = new HashSet<PoolInformation>();
      for (PoolInformation poolInfo : poolNameMap.values()) {
         if (poolInfo.isManagedBy(driver)) {
            returnSet.add(poolInfo);
         }
      }
      return returnSet;
   }

   /**
    * Each pool appears once even if several drivers manage it, because a matched pool leaves the
    * candidate set.
    */
   public Set<PoolInformation> getAllManagedPools () {
      HashSet<PoolInformation> returnPoolSet = new HashSet<PoolInformation>();
      HashSet<PoolInformation> completePoolSet = new HashSet<PoolInformation>(poolNameMap.values());
      driversLock.readLock().lock();
      try {
         for (Driver driver : drivers) {
            Iterator<PoolInformation> poolIterator = completePoolSet.iterator();
            while (poolIterator.hasNext()) {
               PoolInformation poolInfo = poolIterator.next();
               if (poolInfo.isManagedBy(driver)) {
                  returnPoolSet.add(poolInfo);
                  poolIterator.remove();
               }
            }
         }
      } finally {
         driversLock.readLock().unlock();
      }
      return returnPoolSet;
   }

   public Set<PoolInformation> getAllPools() {
      return new HashSet<PoolInformation>(poolNameMap.values());
   }

   public TrackerState getTrackerStateForPoolAndUser(String poolDn, String userSid,
                                                     boolean	powerOn)  {
      // An unknown pool yields a TrackerState with a null machine map.
      return getTrackerStateForPoolAndUser(poolDn, userSid, powerOn, null, true, null);
   }

   public TrackerState getTrackerStateForPoolAndUser(String poolDn, String userSid,
                                                     boolean	powerOn, TimingProfiler timings,
                                                     boolean includeUnassignedIfPersistent,
                                                     ILoadBalancingPolicy loadBalancingPolicy)  {
      PoolInformation poolInfo = this.getPoolInformation(poolDn);
      Map<String,MachineState> machineStates = null;
      if (poolInfo != null) {
         machineStates = getMachineStatesForPoolAndUser(poolInfo, userSid, powerOn,
                                                   timings, includeUnassignedIfPersistent,
                                                   loadBalancingPolicy);
      }
      return new TrackerState(machineStates);
   }

   /**
    * This returns a filtered set of the machine states for this pool.
    */
   private Map<String,MachineState> getMachineStatesForPoolAndUser(PoolInformation poolInfo, String userSid,
                                                                   boolean powerOn,
                                                                   TimingProfiler timings,
                                                                   boolean includeUnassignedIfPersistent,
                                                                   ILoadBalancingPolicy loadBalancingPolicy) {
      // Machines without a state are skipped, and so are blocked agent versions in non-persistent
      // pools. A session belongs to the user when its broker user SID or its user SID equals
      // userSid, ignoring case. Sessions are keyed by static session GUID, or else by session
      // GUID. In single-session pools, only the first machine occupied solely by other users is
      // kept, with no sessions, so that overload can be reported; further such machines are
      // dropped. Example: three machines busy with other users yield one entry.
      Map<String,MachineState> returnMap = new HashMap<String,MachineState>();
      boolean multiSessionPool = poolInfo.getPoolType().areMultipleSessionsSupported();
      // Set to provide Overloaded reporting for single session pools.
      boolean overloadedMachineAdded = false;
      Set<MachineInformation> machines = poolInfo.getMachinesForUser(userSid, powerOn, false, timings, includeUnassignedIfPersistent, loadBalancingPolicy);
      int numberOfNonMatchingDesktops = 0;
      for (MachineInformation machineInfo : machines) {
         String machineDn = machineInfo.getNormalizedItemDn();
         if (machineInfo.getCurrentState() == null) {
            log.debug("MachineState not yet established for: " + machineDn);
            continue;
         }

         if (!poolInfo.getPoolType().isPersistent() && machineInfo.isBlockedAgentVersion(poolInfo.isLinuxOnly())) { // skip any desktops in blocked state
            continue;
         }
         MachineState currentState = machineInfo.getCurrentState();
         Collection<SessionInformation> sessions = currentState.getSessions();
         Map<String,SessionInformation> foundSessions = new HashMap<String, SessionInformation>();
         if (sessions != null) {
            for (SessionInformation session : sessions) {
               log.trace("Checking session: {}", new Object[]{session}); 
               String brokerUserSid = session.getBrokerUserSID();
               String sessionUserSid = session.getUserSID();

               String sessionKey = session.getStaticSessionGuid();
               if (sessionKey == null) {
                  sessionKey = session.getSessionGuid();
               }
               if (userSid.equalsIgnoreCase(brokerUserSid) ||
                   userSid.equalsIgnoreCase(sessionUserSid)) {
                  log.trace("For user: {} matched the session: {}", new Object[]{userSid, session}); 
                  foundSessions.put(sessionKey, session);
               }
            }

            if (!multiSessionPool && (foundSessions.isEmpty() && !sessions.isEmpty())) {
               numberOfNonMatchingDesktops++;
               if (overloadedMachineAdded) {
                  if (log.isTraceEnabled()) {
                     log.trace("Single session machine - found non-matching session, ignoring: " + machineDn);
                     }
                  continue;
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("Single session machine - found non-matching session, adding for correct overloaded reporting: " + machineDn);
                  }
                  overloadedMachineAdded = true;
               }
            }
         }
         // Each returned state is a new MachineState built from the current one but holding only
         // this user's sessions.
         MachineState stateForUser = new MachineState(currentState, foundSessions);
         returnMap.put(machineDn, stateForUser);
      }
      if(log.isDebugEnabled()) {
          if(1 <= numberOfNonMatchingDesktops) {
              log.debug("{getMachineStatesForPoolAndUser}  Found "
                      + numberOfNonMatchingDesktops + " non-matching sessions");
          }
          else {
              log.debug("{getMachineStatesForPoolAndUser}  Found no non-matching sessions.");
          }
      }
      return returnMap;
   }


   /**
    * Null when the pool is unknown or its read lock cannot be taken.
    */
   public Set<String> getAssignedDnSetForPoolAndUser(String poolDn, String userSid) {
      PoolInformation poolInfo = getPoolInformation(poolDn);
      if (poolInfo != null) {
         if (poolInfo.lockForRead()) {
            try {
               return poolInfo.getAssignedMachinesForUser(userSid);
            } finally {
               poolInfo.releaseReadLock();
            }
         } else {
            log.error("Unable to read assigned machines from pool");
         }
         
      }
      return null;
   }

   /**
    * Builds cn=<guid>,ou=servers under the base DN and normalises it.
    */
   protected String getDnFromGUID(String guid) {
      return Util.normaliseDN("cn=" + guid + ",ou=servers," + ldap.getBaseDN());
   }

   /**
    * The new VM is marked local and not in LDAP, so deletion sweeps and LDAP updates leave it
    * alone until LDAP has it. It is registered, announced to callbacks and added to the pool under
    * the pool write lock. Returns null when that lock cannot be taken.
    */
   public VmInformation createNewVmInfo(PoolInformation poolInfo, String vmName, String vmPath) {
      String newVmDn = getDnFromGUID(VmInformation.allocGUID());
      VmInformation vmInfo = new VmInformation(this, newVmDn);
      if (poolInfo.lockForWrite()) {
         try {
            vmInfo.setLocalNotInLDAP(true);
            vmInfo.setPoolInformation(poolInfo);
            vmInfo.setAlive(false);
            vmInfo.setInTransition(true);
            vmInfo.setVmPath(vmPath);
            vmInfo.setName(vmName);
            vmInfo.setVmTemplateCustomizationSpec(poolInfo.getVmTemplateCustomizationSpec());
            vmInfo.setHoldCustomization(poolInfo.isHoldCustomization());
            putMachine(vmInfo.getNormalizedItemDn(), vmInfo); // Puts the VM into the machine map
            putMachineinIpHostNumberMap(vmInfo.getNormalizedItemDn(), vmInfo.getIpHostNumber(), vmInfo);
            notifyUpdateMachine(vmInfo);

            // The VM joins the pool last, after it is in the machine map and the callbacks know
            // about it.
            poolInfo.addVm(vmInfo);
         } finally {
            poolInfo.releaseWriteLock();
         }
      } else  {
         log.fatal("Unable to acquire lock on create new VmInfo");
         return null;
      }
      return vmInfo;
   }

   /**
    * Events for unknown machines are dropped. Agent capabilities flagged as legacy switch on
    * legacy reporting. The machine then handles the event, and the event listeners are notified.
    */
   @Override
   public void onEvent(EventData eventData) {
      if (log.isDebugEnabled()) {
         log.debug("onEvent: " + eventData);
      }
      
      MachineInformation theMachine = getMachineInfoByDn(eventData.serverDn);

      if (theMachine == null) {
         if(log.isDebugEnabled()) {
            log.debug("No MachineInformation available for " + eventData.serverDn);
         }
         return;
      }
      if (FarmImp.checkLegacy(eventData.agentCapabilities)) {
         setLegacyMessagingMode(true);
      }
      theMachine.onEvent(eventData);
      
      /* 
       * There may or may not be a relevant session; the listeners are
       * notified without holding a lock.
       */
      notifyEventListeners(eventData);
   }
   

   /**
    * Retries every two seconds until connected or cancelled. Failures are logged at debug on the
    * 1st, 11th, 21st and so on, because errors is compared before it is incremented, and at trace
    * otherwise. This instance becomes the connection's exception listener.
    */
   private void setupJms() {
      boolean connected = false;
      int errors = 0;
      while ((cancelled == false) && (connected == false)) {
         try {
            JMSCluster jms = JMSCluster.getInstance();
            topicCfg = jms.getTopicConfig("desktopcontrol");
            topicConnection = topicCfg.connection;
            topicConnection.setExceptionListener(this);

            topicSession = topicConnection.createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);
            topic = topicSession.createTopic("desktopcontrol");
            topicSubscriber = topicSession.createSubscriber(topic);
            topicConnection.start();
            connected = true;

         } catch (Exception E) {
            if ((errors++ % 10) == 0) {
               log.debug("Failed to connect to JMS: " + E, E);
            } else {
               if (log.isTraceEnabled()) {
                  log.trace("Failed to connect to JMS: " + E, E);
               }
            }
            try {
               Thread.sleep(2000);
            } catch (Exception E2) {
               // retry regardless of interruption
            }
         }
      }
      log.debug("DesktopTracker JMS connection up.");
   }

   /**
    * Synchronized because the JMS reader, onException and stop can all call it. Each step has its
    * own try, so one failure does not skip the rest, and the null checks make a repeated call
    * harmless.
    */
   private synchronized void teardownJms() {
      try {
         if (topicConnection != null) {
            topicConnection.stop();
         }
      } catch (Exception E) {
         log.trace(E);
      }
      try {
         if (topicSubscriber != null) {
            topicSubscriber.close();
            topicSubscriber = null;
         }
      } catch (Exception E) {
         log.trace(E);
      }
      try {
         if (topicSession != null) {
            topicConnection.setExceptionListener(null);
         }
      } catch (Exception E) {
         log.trace(E);
      }
      try {
         if (topicSession != null) {
            topicSession.close();
            topicSession = null;
         }
      } catch (Exception E) {
         log.trace(E);
      }
      try {
         if (topicCfg != null) {
            JMSCluster jms = JMSCluster.getInstance();
            jms.invalTopicConfig(topicCfg);
            topicCfg = null;
            topicConnection = null;
         }
      } catch (Exception E) {
         log.trace(E);
      }
      log.debug("DesktopTracker JMS connection down.");
   }

   /**
    * Tearing down closes the subscriber, so the reader's blocking receive returns and its loop
    * reconnects through setupJms.
    */
   @Override
   public void onException(JMSException jmsException) {
      if (log.isDebugEnabled()) {
         log.debug("JMS Problem: " + jmsException, jmsException);
      }
      teardownJms();
      jmsReader.interrupt();
   }

   /*
    * <p>
    * The DesktopTracker keeps track of pools and sessions, reacting to LDAP configuration changes.
    *
    * <p>
    * In addition {@link DesktopTracker} receives desktop session notifications and as such is an
    * implementation of {@link ISubscribe}.
    *
    * @see PoolInformation
    */




  private enum SessionProtocol {
    RDP,
    PCOIP,
    BLAST,
    CONSOLE;

    /**
     * Parses by upper-casing the agent's protocol string, so "pcoip" gives PCOIP. A null or
     * unknown name throws, which updateProtocolSessionCounters catches and logs; CONSOLE falls
     * into its default branch.
     */
    public static SessionProtocol getSessionProtocol(final String protocol) {
      return SessionProtocol.valueOf(protocol.toUpperCase());
    }
  }

  /**
   * The provider used to read configuration information from LDAP.
   */

  /**
   * Queue of pending LDAP change notifications.
   */


  /**
   * Boolean value indicating whether CS should suspend or not on disconnect; default value is false.
   */

  /**
   * The name to {@link PoolInformation} mapping describing the pools.
   */

  /**
   * The boolean switch indicating whether this object is fully initialized (LDAP read performed).
   */

  /**
   * These are static, so values loaded from LDAP apply to every tracker in the process.
   */
 // Default to 30 seconds
 // Default to 10 seconds
 // Default to 60


  /**
   * Fixed thread pool used for updating forensic resources.
   */


  /**
   * <p>
   * Invoked after one of the LDAP configuration nodes changes.
   */
  @Override
  public void onReconfigure(final String eventName, final PropertyBag parameters) {
    // Routes by category. Properties re-reads the gateway settings and the logoff list on this
    // thread. Forensics refreshes one held set on the forensic executor, chosen by target DN.
    // ServerGroups and Servers are queued for the LDAP reader, and other categories are ignored.
    String dn = "<UNKNOWN>";
    String category = "<UNKNOWN>";
    String type = "<UNKNOWN>";
    try {

      final String denormalizedDN = parameters.get("Target", "");
      dn = Util.normaliseDN(denormalizedDN);
      category = parameters.get("Category", "");
      type = parameters.get("Type", "");

      if (log.isTraceEnabled()) {
        log.trace("onReconfigure: " + dn + ", " + category + ", " + type + ", " + parameters);
      }
      if (StringUtils.equals(category, "Properties")) {
        try {
          hostName = WinAuthUtils.getNetBIOSComputerName();
          final String attributeId = "cn=" + hostName + ",ou=server,ou=properties";
          final Attributes attrs = fetchPropertiesFromLDAP(attributeId, trackerSecureGatewayConfigAttrs);
          log.trace("Fetching the updated secure gateway configuration of the connection server.");
          setSecureGatewaySettings(attrs);
        } catch (final Exception e) {
          log.error("Failed to read the properties from LDAP");
          log.debug("Failed to read the properties from LDAP for secure gateway.", e);
        }
        try {
          final Attributes attrs = fetchPropertiesFromLDAP("cn=common,ou=global,ou=properties",
              new String[] { "pae-SessionsLogoffOnDisconnect" });
          log.trace("Fetching the updated list of sessions for logoff on disconnect.");
          updateSessionsLogoffOnDisconnect(attrs);
        } catch (final Exception e) {
          log.error("Failed to read the properties from LDAP for session logoff on disconnect.", e);
        }
      } else if (StringUtils.equals(category, "Forensics")) {
        log.trace("Fetching updated forensic resources");
        if (StringUtils.equalsIgnoreCase(dn,
            "cn=HeldUsersAndGroups,ou=Forensics,ou=Global,ou=Properties,dc=vdi,dc=vmware,dc=int")) {
          forensicResourcesExecutor.execute(this::updateHeldUsersAndGroupsFromLdap);
        } else if (StringUtils.equalsIgnoreCase(dn,
            "cn=HeldResources,ou=Forensics,ou=Global,ou=Properties,dc=vdi,dc=vmware,dc=int")) {
          forensicResourcesExecutor.execute(this::updateHeldVmsFromLdap);
        }
      } else if (StringUtils.equals(category, "ServerGroups") || StringUtils.equals(category, "Servers")) {
        final LDAPNotification notification = new LDAPNotification(dn, type, category, denormalizedDN);

        if (log.isDebugEnabled()) {
          log.debug("Received LDAP notification: " + notification);
        }
        // offer does not block. On the first rejection fullLDAPUpdate is set, and later rejections
        // are only logged until the reader clears the flag.
        if (!ldapNotifications.offer(notification)) {
          if (!fullLDAPUpdate) {
            log.info("Notification queue full, performing full update next time around.");
            fullLDAPUpdate = true;
          } else {
            if (log.isDebugEnabled()) {
              log.debug("Notification dropped as queue full: " + notification);
            }
          }
        }

      } else {
        if (log.isTraceEnabled()) {
          log.trace("Ignoring notification... wrong category: " + category);
        }
      }
    } catch (final Exception e) {
      final String message = "Failed to enqueue LDAP notification: DN=" + dn + ", category=" + category + ", type="
          + type
          + ", failure=" + e;
      log.warn(message);
      if (log.isDebugEnabled()) {
        log.debug(message, e);
      }
    }

  }

  /**
   * Callbacks hear of the deletion only if the pool was still mapped.
   */
  protected void removePool(final PoolInformation poolInfo) {
    final PoolInformation deletedPoolInfo = this.poolNameMap.remove(poolInfo.getNormalizedItemDn());
    if (deletedPoolInfo != null) {
      notifyDeletePool(poolInfo);
    }
  }

  /**
   * Brokers that PoolManager reports to agents; GlobalConfigData snapshots this list.
   */
  public List<String> getBrokerList() {
    return PoolManager.GetPoolManager().getVdmServersForAgent();
  }

  /**
   * Interrupts are swallowed and waiting resumes, so this returns only once the first LDAP cycle
   * is done.
   */
  public void waitTillReady() {
    if (!deskTopTrackerInitialised) {
      log.debug("waiting for first DesktopTracker LDAP read...");
      synchronized (this.initialisedGate) {
        while (!deskTopTrackerInitialised) {
          try {
            this.initialisedGate.wait();
          } catch (final InterruptedException e) {
            // IGNORE IT
          }
        }
      }
    }

  }

  public int getAsyncSessionSeconds() {
    return PoolManager.GetPoolManager().getAsyncSessionSeconds();
  }

  /**
   * Returns -1 when the property is missing or unparsable, for example "abc".
   */
  private int getSessionValue(final Message notification, final String nameOfProperty) {
    int sessionValue = -1;
    String sessionValueString = null;
    try {
      sessionValueString = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, nameOfProperty);
    } catch (final RuntimeException e) {
      log.debug("Failed to read " + nameOfProperty, e);
    }
    if (sessionValueString == null) {
      return -1;
    }
    try {
      sessionValue = Integer.parseInt(sessionValueString);
    } catch (final NumberFormatException e) {
      log.debug("Failed to parse " + sessionValueString + " as an integer when reading" + nameOfProperty, e);
    }

    return sessionValue;
  }

  public boolean isInitialized() {
    return this.deskTopTrackerInitialised;
  }

  /**
   * With retries allowed, it tries up to 100 times a second apart, about 100 seconds, before
   * giving up; without them, it tries once. Reads four attributes of the common global properties
   * entry and returns null on any failure.
   */
  public Attributes fetchConfigFromLDAP(final boolean allowRetries) {
    DirContext ctx = null;
    final int maxRetries = allowRetries ? 100 : 1;
    for (int i = 0; i < maxRetries; i++) {

      try {
        ctx = this.ldap.getLdapContext();
        break;
      } catch (final Exception e) {
        log.debug("Could not fetch LDAP connection for initialization: " + e, e);
        try {
          Thread.sleep(1000);
        } catch (final InterruptedException te) {
          log.debug("Sleep interruped while waiting for LDAP to be available: " + te, te);
        }
      }
    }

    if (ctx == null) {
      log.error("Could not fetch LDAP connection for configuration.");
      return null;
    }

    try {
      final String[] trackerConfigAttrs = { "pae-NameValuePair", "pae-GUID", "pae-CloudChannelConfig",
          "pae-DisallowEnhancedSecurityMode" };
      final Attributes attrs = ctx.getAttributes("cn=common,ou=global,ou=properties", trackerConfigAttrs);

      return attrs;
    } catch (final Exception e) {
      log.debug("No pool management configuration values " + e.getMessage(), e);
      return null;
    } finally {
      Util.closeContext(ctx, false);
    }
  }


  /**
   * Additions are counted only when the session's SECURITYGATEWAYID matches this broker's external
   * host name. Removals on DISCONNECTED and ENDED are not filtered, and removing a GUID that was
   * never added changes nothing.
   */
  private void setProtocolSessionsCounters(
      final String notificationType, final Message notification, final SessionEventData sessionEventData)
      throws JMSException {
    if (notificationType.equals("CONNECTED") || notificationType.equals("RECONNECTED")) {
      if (isSessionLaunchedFromSameBroker(notification)) {
        updateProtocolSessionCounters(sessionEventData, notification, sessionEventData.staticSessionGuid, true);
      }
    } else if (notificationType.equals("DISCONNECTED") || notificationType.equals("ENDED")) {
      updateProtocolSessionCounters(sessionEventData, notification, sessionEventData.staticSessionGuid, false);
    }
  }

  /**
   * Updates the session counters for the different protocols based on the session protocol type and gateway enable settings.
   * session ID is unique in a pool, so the session GUID list, instead of counter, is maintained for each protocol.
   * The session protocol is obtained from the SessionEventData. The isConnect is used to determine whether the counter needs to be
   * increased or decreased.
   * @param sessionEventData
   * @param staticSessionGuid
   * @param isConnect - if true, the counter needs to be increased, otherwise, counter needs to be decreased
   */
  private void updateProtocolSessionCounters(
      final SessionEventData sessionEventData,
      final Message notification, final String staticSessionGuid, final boolean isConnect)
      throws JMSException {
    // Each protocol keeps sets of static session GUIDs, so a repeated CONNECTED for one session
    // counts once. The gateway flag current at the time of the event picks the gatewayed or
    // non-gatewayed set. BLAST is gatewayed when its gateway is enabled, or, in direct-HTML-only
    // mode, when the client type is one of the two browser types named in the code; any other
    // client in that mode counts as non-gatewayed.
    try {
      final SessionProtocol protocol = SessionProtocol.getSessionProtocol(sessionEventData.protocol);
      final ProtocolSessionData protocolSessionData = ProtocolSessionData.getInstance();
      switch (protocol) {
        case RDP:
          if (isConnect) {
            if (tunnelEnabled) {
              protocolSessionData.gatewayedRDPSessions.add(staticSessionGuid);
            } else {
              protocolSessionData.nonGatewayedRDPSessions.add(staticSessionGuid);
            }
          } else {
            if (tunnelEnabled) {
              protocolSessionData.gatewayedRDPSessions.remove(staticSessionGuid);
            } else {
              protocolSessionData.nonGatewayedRDPSessions.remove(staticSessionGuid);
            }
          }
          break;
        case PCOIP:
          if (isConnect) {
            if (psgEnabled) {
              protocolSessionData.gatewayedPCOIPSessions.add(staticSessionGuid);
            } else {
              protocolSessionData.nonGatewayedPCOIPSessions.add(staticSessionGuid);
            }
          } else {
            if (psgEnabled) {
              protocolSessionData.gatewayedPCOIPSessions.remove(staticSessionGuid);
            } else {
              protocolSessionData.nonGatewayedPCOIPSessions.remove(staticSessionGuid);
            }
          }
          break;
        case BLAST:
          boolean isGatewayed = false;
          if (bsgEnabled || bsgOnlyForDirectHTMLAccessEnabled) {
            if (bsgOnlyForDirectHTMLAccessEnabled) {
              final String clientType = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "CLIENTTYPE");
              isGatewayed = "htmlaccess".equalsIgnoreCase(clientType) || "Chrome Native".equalsIgnoreCase(clientType);
            } else {
              isGatewayed = true;
            }
            if (isGatewayed) {
              if (isConnect) {
                protocolSessionData.gatewayedBLASTSessions.add(staticSessionGuid);
              } else {
                protocolSessionData.gatewayedBLASTSessions.remove(staticSessionGuid);
              }
            }
          }
          if (!isGatewayed) {
            if (isConnect) {
              protocolSessionData.nonGatewayedBLASTSessions.add(staticSessionGuid);
            } else {
              protocolSessionData.nonGatewayedBLASTSessions.remove(staticSessionGuid);
            }
          }
          break;
        default:
          log.trace("Ignoring {} session for {}", sessionEventData.protocol, staticSessionGuid);
          break;
      }
    } catch (final Exception e) {
      log.error("Failed to get the session protocol: {}", e.getMessage());
    }
  }

  /**
   * Checks whether the connection to desktop was launched from the same connection server.
   * @param notification
   * @return true if the connection was launched from the same connection server, otherwise false.
   * @throws JMSException
   */
  private boolean isSessionLaunchedFromSameBroker(final Message notification) throws JMSException {
    // False until setSecureGatewaySettings has found an external host name; the comparison ignores
    // case.
    return externalHostName != null
        ? externalHostName.equalsIgnoreCase(
            JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SECURITYGATEWAYID"))
        : false;
  }

  /**
   * Replaces the whole set with the values read from the common global properties entry.
   */
  private void updateSessionsLogoffOnDisconnect(final Attributes attr) {
    sessionsLogoffOnDisconnect = Util.processMultiStringAttrToSet(
        attr, "pae-SessionsLogoffOnDisconnect", "pae-SessionsLogoffOnDisconnect", false);
  }

  /**
   * A bypass value of 1 disables the matching gateway, and any other integer enables it, so
   * pae-BypassTunnel 0 gives tunnelEnabled true. The direct-HTML flag is enabled only by 1. Absent
   * attributes leave their flags unchanged, but the external host name is re-read on every call.
   */
  private void setSecureGatewaySettings(final Attributes attrs) {
    Integer byPassTunnel;
    Integer byPassPSG;
    Integer byPassBSG;
    Integer blastOnlyForDirectHTMLAccessEnabled;

    externalHostName = Util.getExternalHostname();

    byPassTunnel = Util.processIntegerAttr(attrs, "pae-BypassTunnel");
    if (byPassTunnel != null) {
      tunnelEnabled = byPassTunnel.intValue() != 1;
    }

    byPassPSG = Util.processIntegerAttr(attrs, "pae-BypassPCoIPSecureGateway");
    if (byPassPSG != null) {
      psgEnabled = byPassPSG.intValue() != 1;
    }

    byPassBSG = Util.processIntegerAttr(attrs, "pae-BypassAppBlastSecureGateway");
    if (byPassBSG != null) {
      bsgEnabled = byPassBSG.intValue() != 1;
    }

    blastOnlyForDirectHTMLAccessEnabled = Util.processIntegerAttr(attrs, "pae-ABSGDirectHTMLAccessOnly");
    if (blastOnlyForDirectHTMLAccessEnabled != null) {
      bsgOnlyForDirectHTMLAccessEnabled = (blastOnlyForDirectHTMLAccessEnabled.intValue() == 1);
    }
  }

  /**
   * Wraps any read failure in an Exception that carries the original as its cause; the context is
   * closed either way.
   */
  private Attributes fetchPropertiesFromLDAP(final String attributeName, final String[] attributeIds)
      throws Exception {
    final DirContext ctx = getDirContext();
    try {
      final Attributes attrs = ctx.getAttributes(attributeName, attributeIds);
      return attrs;
    } catch (final Exception e) {
      throw new Exception("No configuration values " + e.getMessage(), e);
    } finally {
      Util.closeContext(ctx, false);
    }
  }

  /**
   * Up to 100 attempts a second apart. Unlike fetchConfigFromLDAP, an interrupted sleep ends the
   * retries at once with an exception.
   */
  private DirContext getDirContext() throws Exception {
    DirContext ctx = null;
    final int maxRetries = 100;
    for (int i = 0; i < maxRetries; i++) {
      try {
        ctx = this.ldap.getLdapContext();
        break;
      } catch (final Exception e) {
        try {
          Thread.sleep(1000);
        } catch (final InterruptedException te) {
          log.debug("Sleep interruped while waiting for LDAP to be available: " + te, te);
          throw new Exception("Sleep interruped while waiting for LDAP to be available: ");
        }
        log.debug("Could not fetch LDAP connection for initialization: " + e, e);
      }
    }

    if (ctx == null) {
      log.error("Could not fetch LDAP connection for configuration.");
      throw new Exception("Could not fetch LDAP connection for configuration.");
    }

    return ctx;
  }

  /**
   * Reads name=value pairs. Names ignore case, values are in seconds, and the last occurrence of a
   * name wins. Entries with no name before '=' are ignored. Example: cs-sessionpoll=45 gives 45000
   * ms, while 20 is rejected because 20000 is below 30000. A failure to read the configuration
   * keeps all current values.
   */
  protected void loadSessionReaderConfigFromLdap() {
    String sessionPoll = null;
    String sessionRequestTimeout = null;
    String sessionPollCount = null;
    try {
      final Attributes attrs = fetchConfigFromLDAP(true);
      if (attrs != null) {

        final Attribute attr = attrs.get("pae-NameValuePair");
        if (attr != null) {
          for (int x = 0; x < attr.size(); x++) {
            final String nvp = (String) attr.get(x);

            final int index = nvp.indexOf('=');
            if (index > 0) {
              final String name = nvp.substring(0, index);
              if ("cs-sessionlistrequesttimeout".equalsIgnoreCase(name)) {
                sessionRequestTimeout = nvp.substring(index + 1);
              }
              if ("cs-sessionpoll".equalsIgnoreCase(name)) {
                sessionPoll = nvp.substring(index + 1);
              }
              if ("cs-sessionpollcount".equalsIgnoreCase(name)) {
                sessionPollCount = nvp.substring(index + 1);
              }
            }
          }
        }
      }
    } catch (final Exception e) {
      log.debug("Failed to process config: " + e.getMessage(), e);
      return;
    }

    if (sessionRequestTimeout != null) {
      try {
        final Integer i = Integer.parseInt(sessionRequestTimeout);
        if ((i * 1000) >= 10000) {
          SESSION_LIST_REQUEST_TIMEOUT = i * 1000;
        } else {
          log.error("A session request timeout of " + i + " is not valid. Minimum is 10");
        }
      } catch (final Exception e) {
        log.error("Invalid value given for cs-sessionlistrequesttimeout:" + sessionRequestTimeout);
      }
    }
    if (sessionPoll != null) {
      try {
        final Integer i = Integer.parseInt(sessionPoll);
        if ((i * 1000) >= 30000) {
          SESSION_POLL = i * 1000;
        } else {
          log.error("A session poll of " + i + " is not valid. Minimum is 30");
        }
      } catch (final Exception e) {
        log.error("Invalid value given for cs-sessionpoll:" + sessionPoll);
      }
    }
    if (sessionPollCount != null) {
      try {
        final Integer i = Integer.parseInt(sessionPollCount);
        if (i >= 1) {
          SESSION_POLL_COUNT_INTERVAL = i;
        } else {
          log.error("A session poll of " + i + " is not valid. Minimum is 1");
        }
      } catch (final Exception e) {
        log.error("Invalid value given for cs-sessionpollcount:" + sessionPollCount);
      }
    }
  }


  /**
   * Only a value of exactly "1" sets true; any other value sets false, and an absent entry leaves
   * the flag as it was.
   */
  protected void readSuspendOnDisconnect() {
    // read it from ldap
    String suspendOnDisconnectStr = null;

    try {
      final Attributes attrs = fetchConfigFromLDAP(true);

      if (attrs != null) {

        final Attribute attr = attrs.get("pae-NameValuePair");
        if (attr != null) {
          for (int x = 0; x < attr.size(); x++) {
            final String nvp = (String) attr.get(x);

            final int index = nvp.indexOf('=');
            if (index > 0) {
              final String name = nvp.substring(0, index);
              if ("suspendOnDisconnect".equalsIgnoreCase(name)) {
                suspendOnDisconnectStr = nvp.substring(index + 1);
                this.suspendOnDisconnect = "1".equals(suspendOnDisconnectStr.toString());
              }
            }
          }
        }
      }
    } catch (final Exception e) {
      log.debug("Cannot read property suspendOnDisconnect " + e.getMessage(), e);
    }

  }

  /**
   * Process-wide singleton holding the static session GUIDs of connected sessions per protocol and
   * gateway route, maintained by updateProtocolSessionCounters.
   */
  public static class ProtocolSessionData {
    public final HashSet<String> gatewayedRDPSessions;
    public final HashSet<String> gatewayedPCOIPSessions;
    public HashSet<String> gatewayedBLASTSessions;
    public HashSet<String> nonGatewayedRDPSessions;
    public HashSet<String> nonGatewayedPCOIPSessions;
    public HashSet<String> nonGatewayedBLASTSessions;
    public static volatile ProtocolSessionData theInstance = null;
    private static final Object objLock = new Object();

    {
      this.gatewayedRDPSessions = new HashSet<String>();
      this.gatewayedPCOIPSessions = new HashSet<String>();
      this.gatewayedBLASTSessions = new HashSet<String>();
      this.nonGatewayedRDPSessions = new HashSet<String>();
      this.nonGatewayedPCOIPSessions = new HashSet<String>();
      this.nonGatewayedBLASTSessions = new HashSet<String>();
    }

    /**
     * Double-checked locking on a volatile field.
     */
    public static ProtocolSessionData getInstance() {
      if (theInstance == null) {
        synchronized (objLock) {
          if (theInstance == null) {
            theInstance = new ProtocolSessionData();
          }
        }
      }
      return theInstance;
    }
  }


	// forever session Map to track whether a connect-id is being used in a forever session

	
	/**
	 * These static values are shared by every tracker and are overwritten by
	 * loadNotificationConfig.
	 */
 // 5 minutes, in ms
 // 1 second, in ms



	
	protected void loadNotificationConfig()
	{
		// Values here are in milliseconds, unlike the seconds used by
		// loadSessionReaderConfigFromLdap. Accepted ranges are 1 to 1000000 outstanding
		// notifications, a full poll period of 1 to 3600000, a Nagle time of 1 to 100000 and a
		// page size of 1 to 20000; out-of-range or unparsable values are logged and the old value
		// is kept. Example: cs-fullpollperiod=600000 gives ten-minute full polls. The other three
		// strings go to MachineInformation unchecked, as null when absent.
		String notificationsMaxOutstanding = null;
		String notificationsFullPollPeriod = null;
		String notificationsNagleTime = null;
		String notificationsThreadsUm = null;
		String notificationsRequeueIgnoreTimeout = null;
		String requireAliveAgentForReconfigureUm = null;
		String ldapQueryPageSizeConfigured = null;
		try
		{
			// get from LDAP: our broker entry, pae-NameValuePair's ...
			Attributes ma = fetchConfigFromLDAP(true);
			if (ma != null) {
				Attribute nvp = ma.get("pae-NameValuePair");
	
				if (nvp != null) {
					for (int x=0; x<nvp.size(); x++) {
						String s = (String)nvp.get(x);
						int index = s.indexOf('=');
						if (index>0) {
							String name = s.substring(0, index);
							if ("cs-maxnotificationsoutstanding".equalsIgnoreCase(name))
								notificationsMaxOutstanding = s.substring(index+1);
							if ("cs-fullpollperiod".equalsIgnoreCase(name))
								notificationsFullPollPeriod = s.substring(index+1);
							if ("cs-notificationnagletime".equalsIgnoreCase(name))
								notificationsNagleTime = s.substring(index+1);
							if ("cs-notificationthreadsum".equalsIgnoreCase(name))
								notificationsThreadsUm = s.substring(index+1);
							if ("cs-requeueignoretimeout".equalsIgnoreCase(name))
								notificationsRequeueIgnoreTimeout = s.substring(index+1);
							if ("cs-requirealiveagentforreconfigureum".equalsIgnoreCase(name))
								requireAliveAgentForReconfigureUm = s.substring(index+1);
							if ("cs-ldapquerypagesize".equalsIgnoreCase(name))
								ldapQueryPageSizeConfigured = s.substring(index+1);
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			log.debug("Failed to process config: " + e.getMessage(), e);
			return;
		}

		if (notificationsMaxOutstanding != null) {
			try {
				Integer i = Integer.parseInt(notificationsMaxOutstanding);
				if (i >= 1 && i <= 1000000) {
					if (MaxLDAPNotificationsOutstanding != i && log.isDebugEnabled())
						log.debug("MaxLDAPNotificationsOutstanding changed: " + i);
					MaxLDAPNotificationsOutstanding = i;
				} else {
					log.error("A Max LDAP Notifications Outstanding value of " + i + " is not valid. Minimum is 1, maximum is 1000000.");
				}
			} catch (Exception e) {
				log.error("Invalid value given for cs-maxnotificationsoutstanding:" + notificationsMaxOutstanding);
			}
		}

		if (notificationsFullPollPeriod != null)
		{
			try {
				Integer i = Integer.parseInt(notificationsFullPollPeriod);
				if (i >= 1 && i <= 60*60*1000) {
					if (FullLDAPPollPeriod != i && log.isDebugEnabled())
						log.debug("FullLDAPPollPeriod changed: " + i);
					FullLDAPPollPeriod = i;
				} else {
					log.error("A Full Poll Period value of " + i + " is not valid. Minimum is 1, maximum is 3600000 (1 hour).");
				}
		 	} catch (Exception e) {
		 		log.error("Invalid value given for cs-fullpollperiod:" + notificationsFullPollPeriod);
		 	}
		}

		if (notificationsNagleTime != null) {
			try {
				Integer i = Integer.parseInt(notificationsNagleTime);
				if (i >= 1 && i <= 100 * 1000) {
					if (LDAPNagleTime != i && log.isDebugEnabled())
						log.debug("LDAPNagleTime changed: " + i);
					LDAPNagleTime = i;
				} else {
					log.error("A Notification Nagle Time value of " + i + " is not valid. Minimum is 1, maximum is 100000.");
				}
			} catch (Exception e) {
				log.error("Invalid value given for cs-notificationnagletime:" + notificationsNagleTime);
			}
		}
		
		if(ldapQueryPageSizeConfigured != null) {
			try {
				int ldapPageSize = Integer.parseInt(ldapQueryPageSizeConfigured);
				if (ldapPageSize >= 1 && ldapPageSize <= 20 * 1000) {
					if(ldapQueryPageSize != ldapPageSize)
						log.debug("LdapQueryPageSize changed: {}", ldapPageSize);
					ldapQueryPageSize = ldapPageSize;
				} else {
					log.error("An Ldap Query Page Size value of {} is not valid. Minimum is {}, maximum is {}.",
							ldapPageSize, 1, 20*1000);
				}
			} catch (Exception e) {
				log.error("Invalid value given for cs-ldapquerypagesize: {}", ldapQueryPageSizeConfigured);
			}
			
		}
		
		MachineInformation.setLdapNotificationUpdateExecutorThreadCount(notificationsThreadsUm);
		MachineInformation.setPreventRequeueMaxTime(notificationsRequeueIgnoreTimeout);
		MachineInformation.setRequireAliveForLdapReconfigure(requireAliveAgentForReconfigureUm);
	}
	
	/**
	 * Always reports success. Adding a callback that is already registered leaves a single entry.
	 */
	@Override
	public boolean registerCallback(INotify notify)
	{
		synchronized (callbacks)
		{
			callbacks.add(notify);
		}
		return true;
	}
	
	@Override
	public boolean unregisterCallback(INotify notify)
	{
		synchronized (callbacks)
		{
			return callbacks.remove(notify);
		}
	}

	/**
	 * Cached after the first successful read. While it stays null, each call reads the
	 * configuration again, which may wait about 100 seconds when LDAP is down.
	 */
	public String getClusterGuid() 
	{
		if (clusterGuid == null)
		{

			try
			{
				Attributes ma = fetchConfigFromLDAP(true);
				if (ma!=null) {
					Attribute nvp = ma.get("pae-GUID");
					if (nvp!=null) {
						clusterGuid = (String)nvp.get();
					}
				}
			}
			catch (Exception e)
			{
				log.error("Failed to load broker cluster GUID:" + e.getMessage(), e);
			}
			
			if (log.isDebugEnabled()) {
				log.debug("Determined GUID to be " + clusterGuid);
			}
		}
		return clusterGuid;
	}

	/**
	 * Notifies the listeners that handle this event's type, working on a copy
	 * of the listener set taken under its lock.
	 */
	private void notifyEventListeners(EventData eventData) {
		// A listener is called only when its getEventsHandled contains the event type. An empty
		// registry returns without making a copy.
		String eventType = eventData.eventType;
		Set<DesktopTrackerEventListener> tmpCallbacks = null;
		synchronized (eventCallbacks) {
			if(eventCallbacks.isEmpty()) {
				return;
			}
			tmpCallbacks = new HashSet<>(eventCallbacks);
		}
		for (DesktopTrackerEventListener listener : tmpCallbacks) {
			if (listener.getEventsHandled().contains(eventType)) {
				listener.onEvent(eventData);
			}
		}
	}

	/**
	 * hook in an eventListener; null is ignored
	 */
	public void addEventListener(DesktopTrackerEventListener listener) {
		if(null != listener) {
			synchronized (eventCallbacks) {
				eventCallbacks.add(listener);
			}
		}
	}

	/**
	 * unregisters all eventListeners and tells each of them about the shutdown
	 */
	public void removeEventListeners() {
		// onShutdown runs outside the lock, after the registry has been emptied.
		Set<DesktopTrackerEventListener> listeners;
		synchronized (eventCallbacks) {
			listeners = new HashSet<>(eventCallbacks);
			eventCallbacks.clear();
		}
		for (DesktopTrackerEventListener listener : listeners) {
			listener.onShutdown();
		}
	}

	/**
	 * this method is used to judge whether the Agent is connected to this broker.
	 */
	private boolean isPrimaryBrokerForAgent(Message notification) throws JMSException {
		// Returns true when this broker's agent-connect-to name is unavailable, so the message is
		// handled rather than dropped. Otherwise it compares that name with the agent's active
		// broker, ignoring case.
		final String agentConnectToFQHN = Util.getAgentConnectToFQHN();
		if (agentConnectToFQHN == null) {
			log.warn("This broker's 'agent connect to' attribute is invalid");
			return true;
		}
		return agentConnectToFQHN.equalsIgnoreCase(
				JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "AGENT_ACTIVE_CONNECTION_BROKER"));
	}

	/**
	 * Only one client is kept; registering replaces any earlier one. Farms whose LB settings
	 * changed within the last 60000 ms are replayed to the new client at once, each with 10000.
	 */
	public void registerLBSettingsCallbackClient(LBSettingsCallback client){
		lbSettingsCallBackClient = client;
		long now = System.currentTimeMillis();
		for(PoolInformation pi:getAllPools()) {
			if(pi.isFarm() && now - pi.getLbSettingsLastUpdated() < 60000L) {
				client.onLBSettingsChange(pi.getNormalizedItemDn(), 10000, pi.getRdsLBSettings());
			}
		}
	}

	/**
	 * Clears whichever client is registered, regardless of the argument.
	 */
	public void unRegisterLBSettingsCallbackClient(LBSettingsCallback client){
		lbSettingsCallBackClient = null;
	}

	public LBSettingsCallback getLBSettingsCallbackClient() {
		return lbSettingsCallBackClient;
	}

	//========================================= Desktop Tracker persistence layer ==========================//

	
	public ProtocolSessionData getProtocolSessionData() {
		return ProtocolSessionData.getInstance();
	}

	/**
	 * Ids are trimmed and lower-cased, so " ABC " and "abc" are the same key. The first context
	 * registered for an id is kept, and later ones are ignored. This method and the three below
	 * throw IllegalArgumentException for a null id.
	 */
	public void addToForeverContextMap(String connectionId, ExtendedSessionProcessor pae)
		throws IllegalArgumentException
	{
		if(connectionId == null)
		{
			throw new IllegalArgumentException("connectionId can't be null");
		}
		String normalisedConnectionId = normaliseId(connectionId);
		if(!foreverContextMap.containsKey(normalisedConnectionId))
		{
			foreverContextMap.put(normalisedConnectionId, pae);
			log.trace("Adding capId {} to the foreverContextMap to track forever session",
					Redact.renderID(connectionId));
		}
	}
	
	public void removeFromForeverContextMap(String connectionId)
		throws IllegalArgumentException
	{
		if(connectionId == null)
		{
			throw new IllegalArgumentException("connectionId can't be null");
		}
		String normalisedConnectionId = normaliseId(connectionId);
		if(foreverContextMap.containsKey(normalisedConnectionId))
		{
			foreverContextMap.remove(normalisedConnectionId);
			log.trace("Removed capId {} from the foreverContextMap", Redact.renderID(connectionId));
		}
	}
	
	public ExtendedSessionProcessor getPAEContextByConnectionId(String connectionId)
		throws IllegalArgumentException
	{
		if(connectionId == null)
		{
			throw new IllegalArgumentException("connectionId can't be null");
		}
		return foreverContextMap.get(normaliseId(connectionId));
	}
	
	public boolean isConnectIdUsedForForeverSession(String connectionId)
		throws IllegalArgumentException
	{
		if(connectionId == null)
		{
			throw new IllegalArgumentException("connectionId can't be null");
		}
		return foreverContextMap.containsKey(normaliseId(connectionId));
	}

	/**
	 * Example: "  Id-1 " becomes "id-1"; null stays null.
	 */
	public static String normaliseId(final String val) {
		return (val != null) ? val.trim().toLowerCase() : null;
	}

	public enum ForeverSessionTunnelStatus {
		EXTEND_TUNNEL_TIME_OUT_TO_NEVER,
		RESET_TUNNEL_TIME_OUT,
		DEFAULT_TUNNEL_TIME_OUT
	}

	//========================================= End - Desktop Tracker persistence layer ==========================//
	public boolean isDuplicateMachineName(String machineName) {
		// Only machines in non-farm pools are considered, and names are compared ignoring case.
		return this.machineNameMap.values()
			.stream()
			.filter(minfo -> (minfo.getPoolInformation() != null) && !minfo.getPoolInformation().isFarm())
			.anyMatch(machineInformation -> machineInformation.getName().equalsIgnoreCase(machineName));
	}

	/**
	 * A failed fetch keeps the previous set.
	 */
	private void updateHeldUsersAndGroupsFromLdap() {
		Set<String> heldUserAndGroupDns = fetchHeldResourcesFromLDAP(
				"cn=HeldUsersAndGroups,ou=Forensics,ou=Global,ou=Properties",
				"member"); // This attr contains the users and groups
		if (heldUserAndGroupDns != null) {
			this.heldUserAndGroupDns = heldUserAndGroupDns;
		} else {
			log.error("Held Users and Groups: Unable to retrieve list.");
		}
	}

	private void updateHeldVmsFromLdap() {
		Set<String> heldVmDns = fetchHeldResourcesFromLDAP(
				"cn=HeldResources,ou=Forensics,ou=Global,ou=Properties",
				"pae-MemberDN");
		if (heldVmDns != null) {
			this.heldVmDns = heldVmDns;
		} else {
			log.error("Held VMs: Unable to retrieve list.");
		}
	}

	/**
	 * Makes up to 100 attempts a second apart to get a context and returns null if none is
	 * obtained. The values under every attribute name in the map from Util.getRangeAttributes are
	 * merged into one set. Any failure gives null, so callers keep their old set.
	 */
	private Set<String> fetchHeldResourcesFromLDAP(String cn, String ldapAttrName) {
		DirContext ctx = null;
		// Try for a while to get directory context.
		for (int i=0; i< 100; i++)
		{
			try {
				ctx = ldap.getLdapContext();
				break;
			} catch (Exception e) {
				log.debug("Could not fetch LDAP connection for initialization: {}", e.getMessage(), e);
				try {
					Thread.sleep(1000);
				} catch (InterruptedException te) {
					log.debug("Sleep interrupted while waiting for LDAP to be available: {}", te.getMessage(), te);
				}
			}
		}
		if (ctx == null) {
			log.error("Could not fetch LDAP connection for held resources.");
			return null;
		}
		try {
			Set<String> heldResources = new HashSet<>();
			Map<String, Attributes> attributes = Util.getRangeAttributes(ctx, cn, ldapAttrName);
			attributes.forEach((attrName, attrs) -> heldResources.addAll(Util.processMultiStringAttrToSetNonNull(attrs, attrName, attrName, false)));
			return heldResources;
		}
		catch (Exception e) {
			log.debug("Failed to get held resources values {}", e.getMessage(), e);
		} finally {
			Util.closeContext(ctx, true);
		}
		return null;
	}

	public Set<String> getHeldUserAndGroupDns() {
		return heldUserAndGroupDns;
	}

	public Set<String> getHeldVmDns() {
		return heldVmDns;
	}

	public Set<String> getSessionsLogoffOnDisconnect(){
		return sessionsLogoffOnDisconnect;
	}

	// userOrGroupSid is a String in the format of a SID
	public boolean isUserOrGroupHeld(String userOrGroupSid) {
		// The SID is turned into a DN under the foreign security principals container and looked
		// up exactly in the held set. An empty set answers false without building the DN.
		if (!heldUserAndGroupDns.isEmpty()) {
			String userOrGroupDn = Util.dnFromName(userOrGroupSid, "CN=ForeignSecurityPrincipals,DC=vdi,DC=vmware,DC=int");
			return heldUserAndGroupDns.contains(userOrGroupDn);
		} else {
			return false;
		}
	}

	public boolean isMachineHeld(String machineCn) {
		// Works like the method above, but builds the DN from the machine CN under the servers
		// container.
		if (!heldVmDns.isEmpty()) {
			String machineDn = Util.dnFromName(machineCn, "OU=Servers,DC=vdi,DC=vmware,DC=int");
			return heldVmDns.contains(machineDn);
		} else {
			return false;
		}
	}
}
