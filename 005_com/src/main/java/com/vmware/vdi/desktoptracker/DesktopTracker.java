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

/**
 * Tracker state is guarded by trackerLock. Readers must release only after acquireReadLock
 * returned true, and writers only after acquireWriteLock returned true.
 */
public class DesktopTracker implements ExceptionListener, IReconfigureNotification, ISubscribe {

   public static final int CONTROL_SESSIONS_THREAD_PRIORITY = Thread.NORM_PRIORITY + 1;
   public static final int CONTROL_JMS_THREAD_PRIORITY = Thread.NORM_PRIORITY + 1;

   private static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties";

   public static final int MONACO_VERSION_NUMBER = 550;

   // Private attribute names
   private static final String BROKER_NAME = "BROKERNAME";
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
   private static final Logger audit = Logger.getLogger("broker.Audit");

   private static final String VALIDACCOUNT = "VALIDACCOUNT";
   private static final String INVALIDACCOUNT = "INVALIDACCOUNT";
   private static final String AGENT_ACTIVE_CONNECTION_BROKER = "AGENT_ACTIVE_CONNECTION_BROKER";
   private static final String SECURITY_GATEWAY_ID = "SECURITYGATEWAYID";

   private static final String BYPASS_BSG_SG_ATTR = "pae-BypassAppBlastSecureGateway";
   private static final String BYPASS_PSG_SG_ATTR = "pae-BypassPCoIPSecureGateway";
   private static final String BYPASS_RDP_SG_ATTR = "pae-BypassTunnel";
   private static final String ATTR_SESSIONS_LOGOFF_ON_DISCONNECT = "pae-SessionsLogoffOnDisconnect";
   // FOR SG-HTML-ACCESS
   private static final String BSG_ONLY_FOR_DIRECT_HTML_ACCESS_SG_ATTR = "pae-ABSGDirectHTMLAccessOnly";
   private static final int MAX_LDAP_QUERY_PAGE_SIZE = 20000;
   private static final int MIN_LDAP_QUERY_PAGE_SIZE = 1;

   private final Map<String, ExtendedSessionProcessor> foreverContextMap = new ConcurrentHashMap<String, ExtendedSessionProcessor>();

   public static final String STATIC_SESSION_GUID = "STATICSESSIONGUID";
   public static final String SESSION_GUID = "SESSIONGUID";
   public static final String STATE = "STATE";
   /**
    * A negative sentinel rather than a duration, so it must be checked before it is used in any
    * time arithmetic.
    */
   public static final int FOREVER_SESSION_TIME_OUT = -1;
   public static final String CONNECTION_ID = "CONNECTIONID";
   private static final String USE_SSO_ENCRYPT = "USESSOENCRYPT";
   private static final String[] trackerSecureGatewayConfigAttrs = {BYPASS_RDP_SG_ATTR, BYPASS_PSG_SG_ATTR,
         BYPASS_BSG_SG_ATTR, BSG_ONLY_FOR_DIRECT_HTML_ACCESS_SG_ATTR};

   private static final String[] trackerSessionForProvingAttr = {ATTR_SESSIONS_LOGOFF_ON_DISCONNECT};
   // Check that profiling log is enabled before using
   private static final Logger profiling = ProfilingLog.getLogger(DesktopTracker.class);

   private boolean legacyErrorReported = false;
   
   public static final String ACCESSGROUP_ROOT_DN = "OU=Groups,DC=vdi,DC=vmware,DC=int";
   public final LdapContextManager ldap = LdapContextManager.getInstance();
   public static final int LDAP_NOTIFICATION_PRIORITY = 999;
   private boolean initializedSecureGatewaySettings = false;
   private boolean tunnelEnabled;
   private boolean bsgEnabled;
   private boolean psgEnabled;
   private String externalHostName;
   private boolean bsgOnlyForDirectHTMLAccessEnabled;
   private String hostName;
   /**
    * The default sits inside the MIN_LDAP_QUERY_PAGE_SIZE..MAX_LDAP_QUERY_PAGE_SIZE range of 1 to
    * 20000.
    */
   private int ldapQueryPageSize = 2000;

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
         // ChangeType.valueOf and ChangeCategory.valueOf match names exactly and case-sensitively.
         // An unknown name throws IllegalArgumentException and null throws NullPointerException,
         // so no notification is built.
         this(Dn, ChangeType.valueOf(changeType), ChangeCategory.valueOf(changeCategory));
      }

      public LDAPNotification(String Dn, String changeType, String changeCategory, String denormalizedDN) {
         this(Dn, ChangeType.valueOf(changeType), ChangeCategory.valueOf(changeCategory));
         this.denormalizedDN = denormalizedDN;
      }

      @Override
      public String toString() {
         return "(LDAPNotification " + changeCategory + " " + changeType + " " + Dn + ")";
      }
   }

   public static int MaxLDAPNotificationsOutstanding = 10000;
   public static long FullLDAPPollPeriod = 300000;
   public static long LDAPNagleTime = 1000;
   /**
    * The capacity is read from MaxLDAPNotificationsOutstanding once, when the tracker is
    * constructed. Changing the static afterwards does not resize an existing queue.
    */
   protected BlockingQueue<LDAPNotification> ldapNotifications = new LinkedBlockingQueue<LDAPNotification>(
         MaxLDAPNotificationsOutstanding);
   protected boolean fullLDAPUpdate = false;


   // Suspend on disconnect if false logoff
   // Default is logoff
   private boolean suspendOnDisconnect = false;

   public boolean getSuspendOnDisconnect() {
      return suspendOnDisconnect;
   }


   private static volatile DesktopTracker theInstance = null;
   protected Set<Driver> drivers = new HashSet<Driver>();
   protected ReentrantReadWriteLock driversLock = new ReentrantReadWriteLock();

   private class UpdateChangeNumber {
      private long changeNum = 0L;
   }
   
   private final UpdateChangeNumber updateChangeNumber = new UpdateChangeNumber();
   
   /**
    * Numbers start at 1 and strictly increase. Rather than wrapping to a negative value at
    * Long.MAX_VALUE, this throws, so numbering never goes backwards.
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
   
   public long setNextChangeNumberToMachine(MachineInformation machineInfo) {
      // Applies the next change number to the machine info
      // and returns it
      long changeNum;
      // The monitor is held across both issuing and applying the number, so no other thread can
      // take a number in between. Re-entering the same monitor in getNextChangeNumber is allowed
      // because Java monitors are reentrant.
      synchronized (updateChangeNumber) {
         changeNum = getNextChangeNumber();
         machineInfo.setChangeNumber(changeNum);
      }
      return changeNum;
   }

   public void setLegacyMessagingMode(boolean legacy) {
      // The error is logged at most once per tracker instance. Passing false has no effect.
      if (legacy && !legacyErrorReported) {
         legacyErrorReported = true;
         log.error("Legacy messaging mode is no longer supported, please ensure all agents are upgraded to View 4.5 or later");
      }
   }

   private ConcurrentMap<String, MachineInformation> machineNameMap = new ConcurrentHashMap<String, MachineInformation>();
   private ConcurrentMap<String, PoolInformation> poolNameMap = new ConcurrentHashMap<String, PoolInformation>();
   private ConcurrentMap<String, String> awsIpHostNumberToDNMap = new ConcurrentHashMap<String, String>();

   protected IVMControlProvider controlProvider;
   public boolean isInitialized = false;

   /**
    * A daemon timer, so pending pool tasks never keep the JVM alive on shutdown.
    */
   public Timer poolTimer = new Timer(true); // isDaemon = true

   TopicSession topicSession;
   TopicSubscriber topicSubscriber;
   TopicConnection topicConnection;
   TopicConfig topicCfg;
   Topic topic;
   
   private static final String TOPIC_NAME = "desktopcontrol";
   private static final String NOTIFICATION_TYPE = "NOTIFICATION";
   private static final String NOTIFICATION_TYPE_2 = "NOTIFICATION2";
   private static final String ASYNC_NOTIFICATION_TYPE = "ASYNCNOTIFICATION";
   private static final String NOTIFICATION_TYPE_CHANGEKEY = "CHANGEKEY";
   private static final String TYPE_CHANGEKEYREPLY = "CHANGEKEYREPLY";
   private static final String NOTIFICATION_TYPE_CHANGEID = "CHANGEID";
   private static final String TYPE_CHANGEIDREPLY = "CHANGEIDREPLY";
   private static final String LOOKUP_ACCOUNT_NOTIFICATION_TYPE = "LOOKUP_ACCOUNT_NOTIFICATION_TYPE";

   private static int SESSION_POLL = 30000;
   /**
    * SESSION_POLL starts at this minimum of 30000 ms.
    */
   private static final int MIN_SESSION_POLL = 30000; // 30 secs 
   private static final int LICENSE_THREAD_DELAY_FIRST = 20000; // 20 secs
   private static final int LICENSE_THREAD_DELAY = 5 * 60 * 1000; // 5 minutes

   private static int SESSION_LIST_REQUEST_TIMEOUT = 10000;
   private static final int MIN_SESSION_LIST_REQUEST_TIMEOUT = 10000; // 10 secs 
   private static int SESSION_POLL_COUNT_INTERVAL = 60;

   public static final int SESSION_REQUEST_TIMEOUT = (int) 10*1000; //10 secs
   public static final int AGENT_REPROGRAM_TIMEOUT = (int) 60 * 1000; //60 secs
   public static final long LB_SETTINGS_INITIAL_REFRESH_TIME = 60L * 1000; // 1 minute
   public static final String UNMANAGED_AGENT = "0";
   private boolean cancelled = false;
   private Thread jmsReader;
   private Thread ldapReader;
   private Thread sessionReader;
   private Thread licenseReportThread;
    private final Object initialisedGate = new Object();
    private boolean configUpdate = false;

   private volatile boolean deskTopTrackerInitialised = false;

   private SessionCounters sessionCounters = new SessionCounters();

   private volatile boolean perfServiceExists = true;
   private static final int LDAP_RETRIES = 100;

   private String clusterGuid = null;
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
   
   private volatile Set<String> heldUserAndGroupDns = new HashSet<String>();
   private volatile Set<String> heldVmDns = new HashSet<String>();
   private volatile Set<String> sessionsLogoffOnDisconnect = new HashSet<String>();

   /**
    * A single worker thread, so forensic updates run one at a time in submission order. The
    * executor is static and shared by every tracker instance.
    */
   private static final ExecutorService forensicResourcesExecutor = Executors.newFixedThreadPool(1, runnable -> new Thread(runnable, "ForensicResourcesUpdater"));
   
   /**
    * GlobalConfigData just stores all the GLOBAL specific data
    * from the entityConfig
    */
   public class GlobalConfigData {
      private final List<String> vdmBrokerList;
      String vdmPublicKey;
      String vdmSecLevel;
      String vdmSecMode;
      int   asyncSessionSeconds;

      public GlobalConfigData() throws Exception {
         // The list is copied, so later changes to the tracker's broker list do not alter this
         // snapshot.
         vdmBrokerList = new ArrayList<String>(DesktopTracker.this.getBrokerList());
         final MessageSecurityHandler handler = JMSMessageSecurity.getHandler();
         // Without a message security handler no snapshot can be taken, so construction fails
         // instead of yielding partial data.
         if (handler == null) {
            throw new Exception("Message security handler not set");
         }
         vdmPublicKey = handler.getBrokerPublicKeyString();
         vdmSecLevel = handler.getLevel().toString();
         vdmSecMode = handler.getMode().toString();
         asyncSessionSeconds = DesktopTracker.this.getAsyncSessionSeconds();
      }
      
      public boolean isEqual(GlobalConfigData other) {
         boolean isEqual = true;
         
         // Order is ignored. Only length and membership are compared, so how many times a repeated
         // entry appears is not checked.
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

      private boolean compareSecuritySettings(GlobalConfigData other) {
         // Mode and level compare case-insensitively, for example "ENHANCED" matches "enhanced".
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


   public static String getXmlDump() {
      Document doc = DocumentHelper.createDocument(getInstance().getStateXml());
      return doc.asXML();
   }

   /**
    * Dumps the XML representation of the entire tracker state This could get
    * really big.
    */
   public Element getStateXml() {
      Element rootElement = DocumentHelper.createElement("Tracker");
      // Returns null if the thread is interrupted while waiting for the read lock.
      if (!acquireReadLock()) {
         return null;
      }

      try {
         // Reader thread states
         Element jmsReaderAliveElement = DocumentHelper.createElement("jmsReaderAlive");
         // The reader thread fields are only set in start(), so start() must have run before a
         // dump is taken.
         jmsReaderAliveElement.setText(Boolean.toString(jmsReader.isAlive()));
         rootElement.add(jmsReaderAliveElement);

         Element sessionReaderAliveElement = DocumentHelper.createElement("sessionReaderAlive");
         sessionReaderAliveElement.setText(Boolean.toString(sessionReader.isAlive()));
         rootElement.add(sessionReaderAliveElement);

         Element ldapReaderAliveElement = DocumentHelper.createElement("ldapReaderAlive");
         ldapReaderAliveElement.setText(Boolean.toString(ldapReader.isAlive()));
         rootElement.add(ldapReaderAliveElement);

         // ConcurrentHashMap iterators are weakly consistent, so entries changed during the dump
         // never throw ConcurrentModificationException.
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

   public boolean acquireWriteLock() {
      boolean returnValue = false;
      try {
         // A WriterPreferenceReadWriteLock makes new readers wait while a writer is queued.
         // acquire() throws InterruptedException, in which case false is returned and the lock is
         // not held.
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

   public void start() {
      jmsReader = new Thread(new Runnable() {

         public void run() {
            runJmsReader();
         }
      }, "DesktopControlJMS");
      // The JMS and session reader threads run one step above normal priority. The LDAP and
      // license threads keep the default priority.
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

      // These run on the calling thread after all four reader threads are already running.
      readSuspendOnDisconnect();
      log.debug("DesktopTracker started.");

      updateHeldUsersAndGroupsFromLdap();
      updateHeldVmsFromLdap();
      updateSessionsLogoffOnDisconnectFromLdap();
   }

   public void stop() {
      log.debug("DesktopTracker stopping.");
      // The flag is set before teardown, so a receive() that returns null on the closed connection
      // is read as a shutdown, not a failure.
      cancelled = true;
      // Closing JMS first is what unblocks receive(); interrupt alone is not relied on for the JMS
      // reader.
      teardownJms();
      jmsReader.interrupt();
      ldapReader.interrupt();
      sessionReader.interrupt();
      licenseReportThread.interrupt();
      try {
         // All four threads are joined before shared machine state and the forensic executor are
         // shut down. If a join throws, the remaining shutdown steps are skipped and the exception
         // is discarded.
         jmsReader.join();
         ldapReader.join();
         sessionReader.join();
         licenseReportThread.join();
         MachineInformation.shutdown();
         // shutdownNow leaves the static executor unable to accept further work.
         forensicResourcesExecutor.shutdownNow();
      } catch (Exception e2) {
      }
      log.debug("DesktopTracker stopped.");
   }

   private void runJmsReader() {
      try {
         // The outer loop reconnects after any Throwable, including a failed setupJms, until
         // stop() sets cancelled. There is no delay between attempts.
         while (!cancelled) {
            try {
               setupJms();

               while (!cancelled) {
                  // receive() blocks with no timeout, and returns null only once the consumer or
                  // connection is closed.
                  Message msg = topicSubscriber.receive();
                  if (msg == null) {
                     if (cancelled) {
                        break;
                     } else {
                        // Throwing here goes through the catch and teardown, so a connection
                        // closed from outside leads to a fresh setupJms.
                        throw new Exception("JMS has been closed");
                     }
                  }
                  if (log.isTraceEnabled()) {
                     JMSMessageSecurity.dumpMessage("Processing", msg, log);
                  }
                  String msgType = msg.getJMSType();
                  // Messages without a JMS type cannot be routed, so they are skipped without
                  // ending the loop.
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
                     // The current topic session is passed along with the message, so handling
                     // happens on the live connection rather than a torn-down one.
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

   public void registerControlProvider(IVMControlProvider controlProvider) {
      this.controlProvider = controlProvider;
   }

}
