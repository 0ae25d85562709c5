/*
 * Keeps an in-memory picture of pools and machines read from LDAP, and of the sessions that agents
 * report, for the rest of the broker to query. start() launches four threads. A JMS reader
 * dispatches agent notifications. An LDAP reader applies queued change notifications or periodic
 * full polls. A session reader periodically asks every known machine for its session list. A
 * license thread turns the collected sessions into counters. The machine and pool maps, keyed by
 * normalised DN, are shared across these threads. Change numbers from getNextChangeNumber let an
 * LDAP read skip a machine that was changed locally after the read began. Callers of
 * waitTillReady, and the session reader's first sweep, block on initialisedGate until the LDAP
 * reader has finished a pass.
 */
package com.vmware.vdi.desktoptracker;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.WriterPreferenceReadWriteLock;

import com.swiftmq.jms.SwiftMQConnectionFactory;
import com.vmware.vdi.adamwrapper.adam.AdamSessionCountersManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.SessionCounters;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.messagesecurity.swiftmq.ThumbprintLdapUtil;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SDMessage;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.timingprofiler.TimingProfiler;

import java.math.BigInteger;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.jms.ExceptionListener;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * The DesktopTracker is spawned on startup with the purpose of ensuring that we
 * know the current state of the VM's within the system. <br>
 * This class follows the singleton pattern.
 */
public class DesktopTracker implements ExceptionListener, IReconfigureNotification, ISubscribe
{
   /**
    * One step above normal priority; start() applies it to the JMS and session reader threads,
    * while the LDAP reader and license threads keep whatever priority they inherit from the
    * creating thread.
    */
   public static final int CONTROL_SESSIONS_THREAD_PRIORITY = Thread.NORM_PRIORITY + 1;
   public static final int CONTROL_JMS_THREAD_PRIORITY = Thread.NORM_PRIORITY + 1;
   public static final int MONACO_VERSION_NUMBER = 550;

   /**
    * Fields used in CHANGEKEY messages.
    */
   private static final String BROKER_NAME = "BROKERNAME";
   /**
    * Set on the CHANGEKEY reply only while validation has succeeded so far; the value is the
    * broker's router thumbprints joined with ';'.
    */
   private static final String BROKER_THUMBPRINTS = "BROKERTHUMBPRINTS";
   private static final String ERROR_CODE = "ERRORCODE";
   private static final String ERROR_MESSAGE = "ERRORMESSAGE";
   private static final String NONCE = "NONCE";
   private static final String PUBLIC_KEY = "PUBLICKEY";
   private static final String SERVER_DN = "SERVERDN";
   /**
    * Read from the CHANGEKEY request as a ';'-separated list, for example "A;B" becomes [A, B]; an
    * absent value is treated as an empty list.
    */
   private static final String SSL_THUMBPRINTS = "SSLTHUMBPRINTS";
   /**
    * The reply carries STATUS_OK or STATUS_ERROR; on error ERROR_CODE is set to "Invalid" and
    * ERROR_MESSAGE carries the reason chosen in parseChangeKeyNotification.
    */
   private static final String STATUS = "STATUS";
   private static final String STATUS_OK = "OK";
   private static final String STATUS_ERROR = "ERROR";

   /**
    * General logger for this class; the session-event summaries built in processAuditMessage also
    * go here at info level.
    */
   private static final Logger log = Logger.getLogger(DesktopTracker.class);

   /**
    * Receives one line per agent lifecycle or session event from processAuditMessage, in the form
    * "EVENT:Server:<dn>;Pool:<dn>;DNS:...;IP:...;" with extra fields depending on the event.
    */
   private static final Logger audit = Logger.getLogger("broker.Audit");

   /**
    * Key in the LookupAccountInfoResponse map whose value is a list of per-user maps with Name,
    * Sid, Account and Email entries.
    */
   private static final String VALIDACCOUNT = "VALIDACCOUNT";

   /**
    * Key in the LookupAccountInfoResponse map whose value is the set of account strings that
    * Utility.findUser could not resolve.
    */
   private static final String INVALIDACCOUNT = "INVALIDACCOUNT";

   /**
    * Property naming the broker the agent is connected to; parseLookUpAccountInfoMessage compares
    * it, ignoring case, with this broker's agent-connect-to name so that only that broker answers
    * account lookups.
    */
   private static final String AGENT_ACTIVE_CONNECTION_BROKER = "AGENT_ACTIVE_CONNECTION_BROKER";

   /**
    * Timing logger for the pool and machine directory searches made during a full poll.
    */
   static final private Logger profiling = ProfilingLog
      .getLogger(DesktopTracker.class);

   /**
    * Makes setLegacyMessagingMode log its error at most once per instance, however often legacy
    * mode is reported afterwards.
    */
   private boolean legacyErrorReported = false;
   // Instance of LDAP singleton to use
   public final LdapContextManager ldap = LdapContextManager.getInstance();

   /**
    * LDAP change notification queued for processing.
    */
   public static class LDAPNotification
   {
      /**
       * Constant names must match the "Type" strings passed to onReconfigure exactly, because the
       * String constructor resolves them with valueOf.
       */
      public static enum ChangeType
      {
         AddModify, Delete
      };

      /**
       * Constant names must match the "Category" strings passed to onReconfigure; onReconfigure
       * drops any other category before it builds a notification.
       */
      public static enum ChangeCategory
      {
         ServerGroups, Servers
      };

      /**
       * Normalised DN supplied by onReconfigure or by the re-queue in updateServersFromLDAP;
       * pollSpecificLDAP uses it directly as a map key and as a set member.
       */
      public String Dn;
      public ChangeType changeType;
      public ChangeCategory changeCategory;

      public LDAPNotification(String Dn, ChangeType changeType, ChangeCategory changeCategory)
      {
         this.Dn = Dn;
         this.changeType = changeType;
         this.changeCategory = changeCategory;
      }
      /**
       * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
       * null; onReconfigure catches either, logs a warning and queues nothing.
       */
      public LDAPNotification(String Dn, String changeType, String changeCategory)
      {
         this(Dn, ChangeType.valueOf(changeType), ChangeCategory.valueOf(changeCategory));
      }

      @Override
      public String toString()
      {
         return "(LDAPNotification " + this.changeCategory + " " + this.changeType
                  + " " + this.Dn + ")";
      }
   }

   /**
    * LDAP notification queue
    */
   public static int			MaxLDAPNotificationsOutstanding	= 10000;
   /**
    * Milliseconds between forced full polls; loadNotificationConfig may replace it from
    * cs-fullpollperiod within 1..3600000, and the LDAP reader reads it when it schedules
    * nextFullPoll after each full poll.
    */
   public static long		FullLDAPPollPeriod					= 300000L;	// Full poll once every 5 minutes
   /**
    * After the first queued notification arrives, the LDAP reader sleeps this many milliseconds
    * and then drains everything queued, so a burst of changes is handled in one pollSpecificLDAP
    * pass; cs-notificationnagletime may set it within 1..100000.
    */
   public static long		LDAPNagleTime							= 1000L;		// Wait 1 second to see if anyone else wants to notify

   /**
    * Capacity is MaxLDAPNotificationsOutstanding as it stands when the instance is built.
    * onReconfigure uses offer, which fails instead of blocking when the queue is full. The LDAP
    * reader is the only consumer in this class.
    */
   protected BlockingQueue<LDAPNotification> ldapNotifications = new LinkedBlockingQueue<LDAPNotification>(MaxLDAPNotificationsOutstanding);
   /**
    * Set by onReconfigure when a notification could not be queued. It forces the next LDAP reader
    * pass to do a full poll, and the reader clears it at the start of each pass, whichever kind of
    * poll it then runs.
    */
   protected boolean fullLDAPUpdate = false;

   /**
    * Configuration options
    */
   private boolean suspendOnDisconnect = false;
   /**
    * Reflects the suspendOnDisconnect name/value pair read by readSuspendOnDisconnect during
    * start(); it stays false until that read finds the value "1".
    */
   public boolean getSuspendOnDisconnect() { return suspendOnDisconnect; }

   // Avoid eager initialization - use getInstance()
   private static DesktopTracker theInstance = null;

   // Drivers this node is managing
   protected Set<Driver>           drivers          = new HashSet<Driver>();
   /**
    * Guards drivers: add and remove take the write lock, while membership checks and
    * getAllManagedPools take the read lock.
    */
   protected ReentrantReadWriteLock  driversLock = new ReentrantReadWriteLock();

   /**
    * Holder whose instance serves as the monitor for the change counter. updateServerFromLDAP
    * synchronizes on the same object, so comparing a machine's change number against a read's
    * number cannot interleave with stamping a new number.
    */
   private class UpdateChangeNumber
   {
      /**
       * Starts at 0, so the first number handed out is 1.
       */
      private long changeNum = 0;
   };

   private final UpdateChangeNumber updateChangeNumber = new UpdateChangeNumber();


   /**
    * Get the next change number. This function is thread-safe.
    */
   public long getNextChangeNumber() {
      // Numbers rise by one per call under the holder's monitor. At Long.MAX_VALUE the method
      // throws instead of wrapping to a negative value, which would make every later LDAP read
      // look older than local updates.
      synchronized (updateChangeNumber) {
         if(updateChangeNumber.changeNum==Long.MAX_VALUE) {
            throw new RuntimeException("updateChangeNumber has reached MAX VALUE.  Please restart the server.");
         }
       updateChangeNumber.changeNum++;
       return updateChangeNumber.changeNum;
      }
    }

   /**
    * Issues a number and stamps it on the machine under one monitor hold, so the LDAP reader
    * cannot compare against the machine between the two steps. The nested getNextChangeNumber call
    * re-enters the same monitor, which Java allows. For example, a machine stamped 42 is skipped
    * by any LDAP read that took 41 or lower.
    */
   public long setNextChangeNumberToMachine(MachineInformation machineInfo) {
      synchronized (updateChangeNumber) {
         long changeNum = getNextChangeNumber();
         machineInfo.setChangeNumber(changeNum);
         return changeNum;
       }
    }

   /**
    * Only a true argument has an effect, and it logs one error per instance; false, which the
    * session reader passes when every agent answered a sweep, does nothing.
    */
   public void setLegacyMessagingMode(boolean legacy)
   {
      if (legacy && !legacyErrorReported) {
         legacyErrorReported = true;
         log.error("Legacy messaging mode is no longer supported, please ensure all agents are upgraded to View 4.5 or later");
      }
   }

   /**
    * Known machines, keyed by normalised DN.
    */

   // Dn==>MachineInformation
   private ConcurrentMap<String, MachineInformation> machineNameMap = new ConcurrentHashMap<String, MachineInformation>();

   // Dn==>PoolInformation
   private ConcurrentMap<String, PoolInformation> poolNameMap = new ConcurrentHashMap<String, PoolInformation>();

   /**
    * Set by registerControlProvider and returned by getDefaultControlProvider; it is null until a
    * provider registers.
    */
   protected IVMControlProvider controlProvider;

   /**
    * Set by the session reader at the end of its first sweep that finishes without an exception.
    * It is separate from deskTopTrackerInitialised, which marks the end of the first LDAP pass.
    */
   public boolean isInitialized = false;

   /**
    * Daemon timer for pool tasks.
    */
   public Timer poolTimer = new Timer(true);

   /**
    * Created by setupJms, then stopped, closed and nulled by teardownJms. The JMS reader uses
    * them, while stop() and onException may tear them down from other threads.
    */
   TopicSession topicSession;
   TopicSubscriber topicSubscriber;
   TopicConnection topicConnection;
   Topic topic;

   /**
    * Topic on which agents publish notifications; setupJms subscribes to it without a message
    * selector, so every message on the topic reaches runJmsReader.
    */
   private static final String TOPIC_NAME = "desktopcontrol";

   /**
    * JMS type values that runJmsReader dispatches on. Both notification types go to
    * parseNotificationMessage, and messages with any other type are read and ignored.
    */
   private static final String NOTIFICATION_TYPE = "NOTIFICATION";
   private static final String NOTIFICATION_TYPE_2 = "NOTIFICATION2";
   private static final String ASYNC_NOTIFICATION_TYPE = "ASYNCNOTIFICATION";
   private static final String NOTIFICATION_TYPE_CHANGEKEY = "CHANGEKEY";
   /**
    * JMS type of the reply to a CHANGEKEY request; the reply's correlation ID is the request's
    * message ID.
    */
   private static final String TYPE_CHANGEKEYREPLY = "CHANGEKEYREPLY";
   private static final String LOOKUP_ACCOUNT_NOTIFICATION_TYPE = "LOOKUP_ACCOUNT_NOTIFICATION_TYPE";

   /**
    * Milliseconds between session sweeps. loadSessionReaderConfigFromLdap may replace it from
    * cs-sessionpoll, given in seconds and accepted only if seconds*1000 >= MIN_SESSION_POLL: 45
    * gives 45000, while 10 is rejected and the old value kept.
    */
   private static int SESSION_POLL = 30000; // 30 seconds
   private static final int MIN_SESSION_POLL = 30000;

   /**
    * The license thread first waits 20000 ms, then LICENSE_THREAD_DELAY (300000 ms) between
    * passes.
    */
   private static final int LICENSE_THREAD_DELAY_FIRST = 20000; /* 20 sec */
   private static final int LICENSE_THREAD_DELAY = 300000; /* 5 mins */

   /**
    * Milliseconds to wait for agents' session lists. cs-sessionlistrequesttimeout may replace it,
    * in seconds with a 10 second minimum. Account-lookup replies use the same value.
    */
   private static int SESSION_LIST_REQUEST_TIMEOUT = 10000; // 10 seconds
   private static final int MIN_SESSION_LIST_REQUEST_TIMEOUT = 10000; // 10 seconds

   /**
    * Number of sweeps between debug dumps of every machine's state; with the defaults, 60 sweeps
    * of 30 s each give roughly one dump every 30 minutes.
    */
   private static int SESSION_POLL_COUNT_INTERVAL = 60;

   public static final int SESSION_REQUEST_TIMEOUT = 10 * 1000;
   public static final int AGENT_REPROGRAM_TIMEOUT = 60 * 1000;

   /**
    * VCMANAGED value that marks a STARTUP from an agent reporting itself as unmanaged; such
    * startups are parsed into ConfigEventData carrying the agent's configuration.
    */
   public static final String UNMANAGED_AGENT = "0";

   /**
    * Set once by stop(); every worker loop tests it before each iteration and after interrupts to
    * decide whether to exit.
    */
   private boolean cancelled = false;

   /**
    * Created in start(); getStateXml reads their liveness, so it needs start() to have run first.
    */
   private Thread jmsReader;
   private Thread ldapReader;
   private Thread sessionReader;
   private Thread licenseReportThread;

   /**
    * Monitor on which waitTillReady and the session reader's first sweep wait; the LDAP reader
    * calls notifyAll on it after every successful pass.
    */
   private final Object initialisedGate = new Object();

   /**
    * True only while a full poll runs in which the global configuration snapshot changed, or
    * during the first full poll; exposed through isGlobalConfigChanged.
    */
   private boolean configUpdate = false;

   /**
    * Set after the LDAP reader's first successful pass and never cleared, so callers can test it
    * without taking initialisedGate.
    */
   private volatile boolean deskTopTrackerInitialised = false;

   /**
    * Replaced as a whole by the license thread after each pass; readers copy it inside a block
    * synchronized on the current object.
    */
   private SessionCounters sessionCounters = new SessionCounters();

   /**
    * Cleared for good when the performance-counter send returns error 3, after which the license
    * thread no longer builds or sends the counter bag.
    */
   private volatile boolean perfServiceExists = true;

   /**
    * Number of attempts fetchConfigFromLDAP makes to get a context when retries are allowed, one
    * second apart, so it can wait about 100 seconds.
    */
   private static final int LDAP_RETRIES = 100;

   /**
    * Loaded lazily by getClusterGuid; it stays null, and is fetched again on the next call, when
    * the read fails or the attribute is absent.
    */
   private String clusterGuid = null;

   /**
    * INotify subscribers, guarded by their own monitor; the notify methods iterate over a copy so
    * callbacks run without holding that monitor.
    */
   private final Set<INotify>          callbacks = new HashSet<INotify>();

   /**
    * Listeners for agent events, guarded by their own monitor; notifyEventListeners and
    * removeEventListeners work on copies.
    */
   private final Set<DesktopTrackerEventListener>  eventCallbacks = new HashSet<DesktopTrackerEventListener>();

   /**
    * Snapshot of the broker list, the message security key, level and mode, and the async session
    * interval. The LDAP reader compares consecutive snapshots at each full poll to decide whether
    * to set configUpdate.
    */
   public class GlobalConfigData {
      /**
       * A copy of the broker list, so later changes to the list PoolManager returns do not affect
       * this snapshot.
       */
      private final List<String> vdmBrokerList;
      String vdmPublicKey;
      String vdmSecLevel;
      String vdmSecMode;
      int asyncSessionSeconds;

      /**
       * Throws when no message security handler is registered; runLdapReader gives up entirely if
       * the first snapshot cannot be built, and later failures only log an error.
       */
      public GlobalConfigData() throws Exception {
         this.vdmBrokerList = new ArrayList<String>(DesktopTracker.this.getBrokerList());
         MessageSecurityHandler handler = JMSMessageSecurity.getHandler();
         if (handler == null) {
            throw new Exception("Message security handler not set");
         }
         this.vdmPublicKey = handler.getBrokerPublicKeyString();
         this.vdmSecLevel = handler.getLevel().toString();
         this.vdmSecMode = handler.getMode().toString();
         this.asyncSessionSeconds = DesktopTracker.this.getAsyncSessionSeconds();
      }

      public boolean isEqual(GlobalConfigData other) {
         // Broker lists are compared by size and then containment, so order does not matter: [a,
         // b] equals [b, a], while [a] against [a, b] differs on size.
         boolean isEqual = true;

         // Compare broker list and message security settings
         if (this.vdmBrokerList.size() != other.vdmBrokerList.size()) {
            isEqual = false;
         } else if (!this.vdmBrokerList.containsAll(other.vdmBrokerList)) {
            isEqual = false;
         }
         if (isEqual) {
            isEqual = this.compareSecuritySettings(other);
         }

         // Compare other settings
         if (isEqual) {
            isEqual = (this.asyncSessionSeconds == other.asyncSessionSeconds);
         }

         return isEqual;
      }

      private boolean compareSecuritySettings(GlobalConfigData other) {
         // Mode and level must match; public keys must match, a key present on only one side counts as a difference.
         if (!this.vdmSecMode.equalsIgnoreCase(other.vdmSecMode)) {
            // Mode and level compare ignoring case, so "on" matches "ON"; the public key must
            // match exactly.
            return false;
         }
         if (!this.vdmSecLevel.equalsIgnoreCase(other.vdmSecLevel)) {
            return false;
         }
         // When both keys are null neither check fires, so two snapshots without a key compare
         // equal.
         if (this.vdmPublicKey != null && !this.vdmPublicKey.equals(other.vdmPublicKey)) {
            return false;
         }
         if (other.vdmPublicKey != null && !other.vdmPublicKey.equals(this.vdmPublicKey)) {
            return false;
         }
         return true;
      }
   }

   /**
    * Serialises the singleton's current state to an XML string for diagnostics; it builds the tree
    * through getStateXml.
    */
   public static String getXmlDump() {
      Document doc = new Document(getInstance().getStateXml());
      String output = new XMLOutputter().outputString(doc);

      return output;
   }

   /**
    * Builds a Tracker element holding the three reader threads' liveness, every pool's state and
    * every machine's state, all gathered under the tracker read lock. It returns null if the read
    * lock cannot be acquired.
    */
   public Element getStateXml() {
      Element rootElement = new Element("Tracker");
      if (!acquireReadLock()) {
         return null;
      }
      try {

         Element jmsReaderAliveElement = new Element("jmsReaderAlive");
         jmsReaderAliveElement.setText(Boolean.toString(this.jmsReader.isAlive()));
         rootElement.addContent(jmsReaderAliveElement);

         Element sessionReaderAliveElement = new Element("sessionReaderAlive");
         sessionReaderAliveElement.setText(Boolean.toString(this.sessionReader.isAlive()));
         rootElement.addContent(sessionReaderAliveElement);

         Element ldapReaderAliveElement = new Element("ldapReaderAlive");
         ldapReaderAliveElement.setText(Boolean.toString(this.ldapReader.isAlive()));
         rootElement.addContent(ldapReaderAliveElement);

         Element poolsElement = new Element("pools");
         // ConcurrentHashMap iterators are weakly consistent, so entries added or removed during
         // the dump may or may not appear, but iteration never throws
         // ConcurrentModificationException.
         Iterator<Map.Entry<String, PoolInformation>> pos = poolNameMap.entrySet().iterator();
          while (pos.hasNext()) {
            Map.Entry<String, PoolInformation> theEntry = pos.next();
            poolsElement.addContent(theEntry.getValue().getStateXml());
          }
          rootElement.addContent(poolsElement);

          Element mElement = new Element("Machines");
          Iterator<Map.Entry<String, MachineInformation>> pos2 = machineNameMap.entrySet().iterator();
           while (pos2.hasNext()) {
             Map.Entry<String, MachineInformation> theEntry = pos2.next();
             mElement.addContent(theEntry.getValue().getStateXml());
           }
           rootElement.addContent(mElement);
      } finally {
         releaseReadLock();
      }
      return rootElement;
   }

   /**
    * Writer-preference read/write lock guarding the tracker state.
    */
   private final ReadWriteLock trackerLock = new WriterPreferenceReadWriteLock();

   /**
    * Returns false instead of throwing when acquiring fails, for example on interrupt; callers
    * must call releaseWriteLock only after a true result.
    */
   public boolean acquireWriteLock() {
      try {
         // WriterPreferenceReadWriteLock makes new readers wait while a writer is waiting, so a
         // steady stream of readers cannot starve a writer.
         trackerLock.writeLock().acquire();
         return true;
      } catch (Exception E) {
         log.trace("acquireWriteLock exiting", E);
         return false;
      }
   }

   public void releaseWriteLock() {
      trackerLock.writeLock().release();
   }

   /**
    * Returns false instead of throwing when acquiring fails; callers must call releaseReadLock
    * only after a true result, as getStateXml does.
    */
   public boolean acquireReadLock() {
      try {
         trackerLock.readLock().acquire();
         return true;
      } catch (Exception E) {
         log.trace("acquireReadLock exiting", E);
         return false;
      }
   }

   public void releaseReadLock() {
      trackerLock.readLock().release();
   }

   /**
    * Creates and starts the four worker threads, then reads the suspendOnDisconnect setting on the
    * calling thread. The threads can be started only once per instance; stop() ends them.
    */
   public void start() {
      this.jmsReader = new Thread(new Runnable() {

         public void run() {
            DesktopTracker.this.runJmsReader();

         }

      }, "DesktopControlJMS");
      this.jmsReader.setPriority(DesktopTracker.CONTROL_JMS_THREAD_PRIORITY);
      this.ldapReader = new Thread(new Runnable() {

         public void run() {
            DesktopTracker.this.runLdapReader();

         }

      }, "DesktopControlLdap");
      this.sessionReader = new Thread(new Runnable() {

         public void run() {
            DesktopTracker.this.runSessionReader();

         }

      }, "DesktopControlSessions");
      this.sessionReader
         .setPriority(DesktopTracker.CONTROL_SESSIONS_THREAD_PRIORITY);
      this.licenseReportThread = new Thread(new Runnable() {

         public void run() {
            DesktopTracker.this.runLicenseReportThread();

         }

      }, "DesktopControlLicenses");
      this.jmsReader.start();
      this.ldapReader.start();
      this.sessionReader.start();
      this.licenseReportThread.start();

      // Runs after the threads start and may retry LDAP for about 100 seconds, during which
      // getSuspendOnDisconnect still returns false.
      readSuspendOnDisconnect();

      log.debug("DesktopTracker started.");
   }

   /**
    * Shuts the workers down in an order that wakes each blocking call. cancelled is set first so
    * loops exit rather than retry. JMS is torn down so the blocked receive returns. Sleepers are
    * interrupted, and then every thread is joined.
    */
   public void stop() {
      log.debug("DesktopTracker stopping.");

      this.cancelled = true;

      // Closing the subscriber makes the JMS reader's blocking receive return null, which the
      // reader treats as a normal exit once cancelled is set.
      teardownJms();
      this.jmsReader.interrupt();
      this.ldapReader.interrupt();
      this.sessionReader.interrupt();
      this.licenseReportThread.interrupt();

      // Any exception here, such as an interrupt of the calling thread during a join, skips the
      // remaining joins and UnManagedMachineInformation.shutdown without being reported.
      try {
         this.jmsReader.join();
         this.ldapReader.join();
         this.sessionReader.join();
         this.licenseReportThread.join();
         UnManagedMachineInformation.shutdown();
      } catch (Exception E) {
         // Nothing
      }

      log.debug("DesktopTracker stopped.");
   }

   /**
    * Outer loop reconnects: any error while connecting or reading is logged, JMS is torn down, and
    * setupJms retries until it connects or the tracker is cancelled.
    */
   private void runJmsReader() {
      try {
         while (!this.cancelled) {
            try {
               setupJms();

               while (!this.cancelled) {
                  // -- Process notifications from the agents

                  Message msg = this.topicSubscriber.receive();
                  // A null message means the consumer was closed. After stop() that is a normal
                  // exit; otherwise the exception sends control to the teardown and reconnect
                  // path.
                  if (msg == null) {
                     if (this.cancelled)
                        break;
                     throw new Exception("JMS has been closed");
                  }
                  if (log.isTraceEnabled()) {
                     JMSMessageSecurity.dumpMessage("Processing", msg, log);
                  }

                  // Messages without a JMS type are skipped, and the loop goes on to the next
                  // receive.
                  String msgType = msg.getJMSType();
                  if (msgType == null) {
                     log.trace("Ignoring message without type");
                  } else {
                     if (log.isTraceEnabled())
                        log.trace("Handling message: " + msgType);

                     if (msgType.equals(NOTIFICATION_TYPE)) {
                        parseNotificationMessage(msg);
                     } else if (NOTIFICATION_TYPE_2.equals(msgType)) {
                        parseNotificationMessage(msg);
                     } else if (ASYNC_NOTIFICATION_TYPE.equals(msgType)) {
                        parseAsyncNotification(msg);
                     } else if (LOOKUP_ACCOUNT_NOTIFICATION_TYPE.equals(msgType)) {
                        parseLookUpAccountInfoMessage(msg);
                     } else if (NOTIFICATION_TYPE_CHANGEKEY.equals(msgType)) {
                        // The reader's own session is passed so that the CHANGEKEY reply producer
                        // is created on the session that received the request.
                        parseChangeKeyNotification(msg, this.topicSession);
                     }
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

   /**
    * Writes one audit line for a recognised agent event. It returns without logging when the body
    * is null or SERVERPOOLDN is missing or empty, and event names compare ignoring case.
    */
   private void processAuditMessage(TextMessage msg) throws JMSException {
      String msgText = msg.getText();
      if (msgText == null) {
         return;
      }

      String poolDn = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERPOOLDN");
      if (poolDn == null || poolDn.length() == 0) {
         return;
      }

      // Process alarms add process, session, user and CPU fields to the common server, pool and
      // address fields.
      if (msgText.equalsIgnoreCase("PROCESS_ALARM")) {
         DesktopTracker.audit.info("PROCESS_ALARM" + ":Server:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN")
            + ";Pool:" + poolDn + ";DNS:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDNSNAME")
            + ";IP:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP")
            + ";IP6:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP6")
            + ";PROCESSID"
            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "PROCESSID")
            + ";PROCESSNAME:"
            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "PROCESSNAME")
            + ";SESSIONID:"
            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SESSIONID")
            + ";USER:"
            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "USER")
            + ";CPUPERCENTAGE:"
            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "CPUPERCENTAGE")
            + ";USERDN:"
            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "USERDN") + ";");
      } else if (msgText.equalsIgnoreCase("STARTUP")
         || msgText.equalsIgnoreCase("SHUTDOWN")
         || msgText.equalsIgnoreCase("PAUSED")
         || msgText.equalsIgnoreCase("CONTINUED")
         || msgText.equalsIgnoreCase("RECONFIGUREDONE")) {

         // Agent lifecycle events log only the server, pool, DNS name and addresses.
         DesktopTracker.audit.info(
            msgText + ":Server:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN")
            + ";Pool:" + poolDn + ";DNS:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDNSNAME")
            + ";IP:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP")
            + ";IP6:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP6") + ";");

      } else if (msgText.equalsIgnoreCase("COLLABORATIONSTATECHANGE")) {
         DesktopTracker.audit.info(
            msgText + ":Server:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN")
            + ";Pool:" + poolDn + ";DNS:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDNSNAME")
            + ";IP:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP")
            + ";IP6:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP6")
            + ";shadowSessionId:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SHADOWSESSIONID")
            + ";shadowSessionAllowedUserSids:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SHADOWSESSIONALLOWEDUSERSIDS")
            + ";");

      } else if (msgText.equalsIgnoreCase("RECONNECTED")
         || msgText.equalsIgnoreCase("DISCONNECTED")
         || msgText.equalsIgnoreCase("CONNECTED")
         || msgText.equalsIgnoreCase("PENDING")
         || msgText.equalsIgnoreCase("PENDING_EXPIRED")
         || msgText.equalsIgnoreCase("ENDED")
         || msgText.equalsIgnoreCase("ACTIVE")
         || msgText.equalsIgnoreCase("LOCKED")) {
         // The user is rendered as DOMAIN\USER, for example a domain CORP and user alice give
         // CORP\alice; it is also used in the summaries below.
         String userName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DOMAINNAME") + "\\"
            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "USERNAME");
         DesktopTracker.audit.info(msgText + ":Server:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN")
            + ";Pool:" + poolDn + ";DNS:"
            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDNSNAME") + ";IP:"
            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP") + ";IP6:"
            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP6")
            + ";USER:" + userName
            + ";USERDN:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "USERDN")
            + ";BROKERUSERSID:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "BROKERUSERSID") + ";");
         // The connection summary needs every tick property: a tick that is missing or not a
         // number makes parseLong throw NumberFormatException out of this method.
         if (JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "STARTTIME") != null) {
            PoolInformation poolInfo = DesktopTracker.getInstance().getPoolInformation(poolDn);
            MachineInformation machineInfo = DesktopTracker.getInstance().getMachineInfoByDn(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN"));
            // STARTTIME is in seconds, the tick values are in milliseconds
            long startTimeTicks = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "STARTTIME"));
            // Tick values are milliseconds on the agent's own clock, so only differences between
            // them are meaningful.
            long initialOffset = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "STARTTICK"));
            long firstConnect = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "FIRSTCONNECTTICK"));
            long lastConnect = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "LASTCONNECTTICK"));
            long lastDisconnect = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "LASTDISCONNECTTICK"));
            long logoff = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "LOGOFFTICK"));
            // Set the startTime to milliseconds
            startTimeTicks = startTimeTicks * 1000L;
            // Formats the allocation time in the JVM's default locale and time zone.
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
            String allocatedAt = dateFormat.format(new Date(startTimeTicks));
            // Time from allocation to first connect, in whole seconds. For example, STARTTICK 5000
            // and FIRSTCONNECTTICK 95000 give 90 s, logged as "1 mins 30 secs".
            long firstConnectSecs = (firstConnect - initialOffset) / 1000;
            if (msgText.equalsIgnoreCase("CONNECTED")) {
               DesktopTracker.log.info("User " + userName + " connected to machine " + machineInfo.getName() + " for desktop " + poolInfo.getName() + " - session allocated at " + allocatedAt + ", connected after " + (firstConnectSecs / 60) + " mins " + (firstConnectSecs % 60) + " secs");
            } else if (msgText.equalsIgnoreCase("RECONNECTED")) {
               // Length of the last disconnection. For example, a disconnect tick of 480000 and a
               // later connect tick of 600000 give 120 s, logged as "2 mins 0 secs".
               long disconnectPeriod = (lastConnect - lastDisconnect) / 1000;
               DesktopTracker.log.info("User " + userName + " reconnected to machine " + machineInfo.getName() + " for desktop " + poolInfo.getName() + " - session allocated at " + allocatedAt + ", disconnected for " + (disconnectPeriod / 60) + " mins " + (disconnectPeriod % 60) + " secs");
            } else if (msgText.equalsIgnoreCase("DISCONNECTED")) {
               // Length of the last connection, from the last connect tick to the disconnect tick.
               long connectPeriod = (lastDisconnect - lastConnect) / 1000;
               DesktopTracker.log.info("User " + userName + " disconnected from machine " + machineInfo.getName() + " for desktop " + poolInfo.getName() + " - session allocated at " + allocatedAt + ", connected for " + (connectPeriod / 60) + " mins " + (connectPeriod % 60) + " secs");
            } else if (msgText.equalsIgnoreCase("ENDED")) {
               // Connection length at logoff, measured from the last connect tick to LOGOFFTICK.
               long connectPeriod = (logoff - lastConnect) / 1000;
               DesktopTracker.log.info("User " + userName + " logged off from machine " + machineInfo.getName() + " for desktop " + poolInfo.getName() + " - session allocated at " + allocatedAt + ", connected for " + (connectPeriod / 60) + " mins " + (connectPeriod % 60) + " secs");
            } else if (msgText.equalsIgnoreCase("LOCKED")) {
               DesktopTracker.log.info("User " + userName + " locked machine " + machineInfo.getName() + " for desktop " + poolInfo.getName() + " - session allocated at " + allocatedAt);
            }
         }
      }
   }

   //
   // Dispatches an agent notification into the matching event data.
   //
   private void parseNotificationMessage(Message notification) {

      // Only a TextMessage carries the event name in its body; any other message kind is logged at
      // debug and dropped.
      if (!(notification instanceof TextMessage)) {
         if (DesktopTracker.log.isDebugEnabled()) {
            DesktopTracker.log.debug("Incorrect message type for notification, ignoring: " + notification);
         }
         return;
      }

      try {

         TextMessage textMsg = (TextMessage) notification;
         String notificationType = textMsg.getText();
         // Left null when the property is absent, so only an explicit "0" selects the unmanaged
         // startup path below.
         String managed = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "VCMANAGED"); // may be null

         // A plain EventData is the fallback for event names that match no branch below; it still
         // gets the common fields and is handed to an ActionHandler.
         EventData eventData = new EventData();
         String serverDn = Util.normaliseDN(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                  "SERVERDN"));

         // Validation runs before auditing, so messages that fail the security check are neither
         // audited nor acted on.
         if (!JMSMessageSecurity.validateAndCheck(notification, serverDn)) {
            log.error("Message validation failed, ignoring notification from: " + serverDn);
            return;
         }

         // A JMS error while auditing is logged, and the notification is still processed.
         try {
            processAuditMessage(textMsg);
         } catch (JMSException e) {
            DesktopTracker.log.warn("Unexpected error whilst parsing notification: " + e);
            DesktopTracker.log
               .debug("Unexpected error whilst parsing notification", e);
         }

         /*
          * Agent started up
          */
         if (notificationType.equals("STARTUP")) {
            // An unmanaged agent's STARTUP carries its configuration, which ConfigEventData copies
            // from the message; other startups become VmEventData.
            if (DesktopTracker.UNMANAGED_AGENT.equals(managed)) {
               ConfigEventData configEventData = new ConfigEventData(notificationType);
               configEventData.addUnmanagedConfig(notification);
               eventData = configEventData;
            } else {
               eventData = new VmEventData(notificationType);
            }
         }

         // RECONFIGUREDONE always carries configuration, whatever the VCMANAGED value is.
         if (notificationType.equals("RECONFIGUREDONE")) {
            ConfigEventData configEventData = new ConfigEventData(notificationType);
            configEventData.addUnmanagedConfig(notification);
            eventData = configEventData;
         }

         // SUSPEND and RESUME are not in the audit lists, so they reach this branch without an
         // audit line.
         if (notificationType.equals("SHUTDOWN")
            || notificationType.equals("SUSPEND")
            || notificationType.equals("RESUME")) {
            eventData = new VmEventData(notificationType);
         }

         // Session events copy the user, client, SID, collaboration and count fields out of the
         // message. Absent properties come back from getStringPropertyOrEmptyIfExists, whose name
         // indicates an empty or null value rather than an exception.
         if (notificationType.equals("RECONNECTED")
             || notificationType.equals("DISCONNECTED")
             || notificationType.equals("ENDED")
             || notificationType.equals("PENDING")
             || notificationType.equals("PENDING_EXPIRED")
             || notificationType.equals("CONNECTED")
             || notificationType.equals("LOCKED")
             || notificationType.equals("COLLABORATIONSTATECHANGE")) {
            SessionEventData sessionEventData = new SessionEventData(notificationType);

            sessionEventData.appIdHistory = notification.getStringProperty("APPIDHISTORY");
            sessionEventData.clientAddress = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "CLIENTADDRESS");
            sessionEventData.clientName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "CLIENTNAME");
            sessionEventData.connectionId = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "CONNECTIONID");
            sessionEventData.domainName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "DOMAINNAME");
            sessionEventData.userName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "USERNAME");
            sessionEventData.loggedInAsDomain = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "LOGGEDINASDOMAIN");
            sessionEventData.loggedInAsUser = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "LOGGEDINASUSER");
            sessionEventData.protocol = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "PROTOCOL");
            sessionEventData.sessionId = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SESSIONID");

            sessionEventData.userDn = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "USERDN");
            sessionEventData.brokerUserSid = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "BROKERUSERSID");
            sessionEventData.userSid = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "USERSID");
            sessionEventData.groupSidsString = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "USERGROUPS");
            sessionEventData.sessionGuid = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SESSIONGUID");
            sessionEventData.previousSessionGuid = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "PREVIOUSSESSIONGUID");
            sessionEventData.state = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "STATE");
            sessionEventData.locationId = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "LOCATIONID");

            // populate the collaboration fields...
            sessionEventData.shadowSessionId = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SHADOWSESSIONID");
            sessionEventData.sessionOwnerFullName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SESSIONOWNERFULLNAME");

            // populate the list of allowed users ("; separated SIDs)
            String shadowSessionUsers = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SHADOWSESSIONALLOWEDUSERSIDS");
            // The list is a LinkedList so it can be modified later. For example "S-1;S-2" becomes
            // [S-1, S-2], and an empty or absent value leaves the field null.
            if (StringUtils.isNotEmpty(shadowSessionUsers)) {
               sessionEventData.shadowSessionAllowedUserSids = new LinkedList<String>(Arrays.asList(shadowSessionUsers.split(";")));
            } else {
               sessionEventData.shadowSessionAllowedUserSids = null;
            }

            // populate the connectedCount for every session state change
            sessionEventData.shadowSessionConnectedCount = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SHADOWSESSIONCONNECTEDCOUNT");

            // Populate field for sessionType from JMS
            sessionEventData.sessionType = notification.getStringProperty("SESSIONTYPE");

            // Populate the remotable content of the session
            sessionEventData.remotableContent = notification.getStringProperty("REMOTABLECONTENT");

            // Populate the unauthenticated access mode flag
            if (notification.propertyExists("UNAUTHENTICATEDACCESS")) {
               // When the property is absent, unauthenticatedAccess keeps the value
               // SessionEventData gives it, whereas preLaunch below is set to FALSE.
               sessionEventData.unauthenticatedAccess = notification.getBooleanProperty("UNAUTHENTICATEDACCESS");
            }

            // Set prelaunch mode
            if (notification.propertyExists("PRELAUNCH")) {
               sessionEventData.preLaunch = notification.getBooleanProperty("PRELAUNCH");
            } else {
               sessionEventData.preLaunch = Boolean.FALSE;
            }
            // getSessionValue returns -1 when a count is absent or not an integer, so -1 means
            // unknown rather than zero sessions.
            sessionEventData.sessionCount = getSessionValue(notification, "SESSIONCOUNT");
            sessionEventData.pendingSessionCount = getSessionValue(notification, "PENDINGSESSIONCOUNT");
            sessionEventData.connectedSessionCount = getSessionValue(notification, "CONNECTEDSESSIONCOUNT");
            sessionEventData.disconnectedSessionCount = getSessionValue(notification, "DISCONNECTEDSESSIONCOUNT");
            // Lock and brokering-endpoint IDs are read only for LOCKED events.
            if (notificationType.equals("LOCKED")) {
               sessionEventData.lockId = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "LOCKID");
               sessionEventData.brokeringEndpointId = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "BROKERINGENDPOINTID");
            }
            eventData = sessionEventData;
            if (DesktopTracker.log.isDebugEnabled()) {
               DesktopTracker.log.debug("Agent session counts for " + serverDn + " : sessionCount="
                 + eventData.sessionCount + ", pendingSessionCount=" + eventData.pendingSessionCount
                 + ", connectedSessionCount=" + eventData.connectedSessionCount
                 + ", disconnectedSessionCount=" + eventData.disconnectedSessionCount);
            }
         }

         // The common fields are filled after the type-specific object is chosen, so every branch,
         // including the fallback, gets them.
         eventData.eventType = notificationType;
         eventData.serverDn = serverDn;
         // Unlike SERVERDN, the pool DN is stored as received, without normalising.
         eventData.serverPoolDn = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERPOOLDN");
         // The address combines the DNS name with the IPv4 and IPv6 addresses reported by the
         // agent.
         eventData.serverAddress = new AgentAddress(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERDNSNAME"),
            JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "DYNAMICIP"),
            JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "DYNAMICIP6"));

         eventData.eventId = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "EVENTID");

         eventData.agentCapabilities = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "AGENT_CAPABILITIES");
         eventData.activeConnectionBroker = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "AGENT_ACTIVE_CONNECTION_BROKER");
         // The agent's response sequence travels with the event so later handling can order it
         // against session-list replies.
         eventData.senderResponseSequence = SDMessageManager.getResponseSequence(notification);

         // Parse SVI status
         String prop = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SVISTATUS");
         // Negative sentinels mark missing data: -1000 when the agent sent no SVI status and -1001
         // when the status was not an integer. The status text is set to match in each case.
         if (prop != null) {
            try {
               eventData.sviCustomizingStatus = Integer.parseInt(prop);
               eventData.sviCustomizingStatusText = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SVISTATUSTEXT");
            } catch (NumberFormatException e) {
               // Agent gave us bad data, do not propagate
               eventData.sviCustomizingStatus = -1001L;
               eventData.sviCustomizingStatusText = "Invalid SVI status format";
            }
         } else {
            // Agent did not give us customizing status
            eventData.sviCustomizingStatus = -1000L;
            eventData.sviCustomizingStatusText = "SVI status not available";
         }

         // Parse whether a session waited for SVI customization to finish during initialization
         prop = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SVIINITWAITED");
         // The same -1000 and -1001 sentinels apply to the initialization-wait flag.
         if (prop != null) {
            try {
               eventData.sviCustomizingWaited = Integer.parseInt(prop);
            } catch (NumberFormatException e) {
               // Agent gave us bad data, do not propagate
               eventData.sviCustomizingWaited = -1001L;
            }
         } else {
            // Agent did not give us data
            eventData.sviCustomizingWaited = -1000L;
         }

         // Parse whether SVI customizing supports checkpointing
         prop = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SVICHECKPOINTSUPPORTED");
         // Any nonzero integer means checkpointing is supported. "0", an absent or empty value,
         // and text that does not parse all give false.
         if (prop != null && prop.length() != 0) {
            try {
               eventData.sviCheckpointSupported = (Integer.parseInt(prop) != 0);
            } catch (NumberFormatException e) {
               // Agent gave us bad data, will not propagate
               eventData.sviCheckpointSupported = false;
            }
         } else {
            eventData.sviCheckpointSupported = false;
         }

         // The event, with all fields set, is handed to an ActionHandler together with this
         // tracker; onEvent is the method in this class that applies events to machines.
         ActionHandler actionHandler = new ActionHandler(eventData, this);
         actionHandler.start();

      } catch (Exception E) {
         DesktopTracker.log.warn("Unexpected error whilst parsing notification: "
            + E, E);
      }
   }

   //Handles messages of type LOOKUP_ACCOUNT_NOTIFICATION_TYPE
   private void parseLookUpAccountInfoMessage(Message notification) {
      // Answers an agent's request to resolve account names into user details. It does the work
      // only when collaboration is enabled, this broker is the agent's active broker, the machine
      // is known and the message validates.
      try {
         if (notification == null || !(notification instanceof TextMessage)) {
            if (DesktopTracker.log.isDebugEnabled()) {
               DesktopTracker.log
                  .debug(
                     "Incorrect message type for LookupAccountInfo notification, ignoring: "
                        + notification);
            }
            return;
         }

         // Check whether this feature is enabled
         if (!Utility.isSessionCollaborationEnabled()) {
            log.debug("Session Collaboration feature is disabled in the broker.");
            return;
         }

         // When this broker's agent-connect-to name is null the error is logged and the broker
         // check below is skipped, so the message is still processed.
         String agentConnectToFQHN = Util.getAgentConnectToFQHN();
         if (agentConnectToFQHN == null) {
            log.error("This broker's 'agent connect to' attribute is invalid");
         }
         // Process the message only if the Collaboration is enabled and the broker's agent connect to attribute is equal to AGENT_ACTIVE_CONNECTION_BROKER.
         if (agentConnectToFQHN != null
            && !agentConnectToFQHN.equalsIgnoreCase(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, AGENT_ACTIVE_CONNECTION_BROKER))) {
            //agent is not connected to this Broker
            return;
         }
         // The checks above are done first so that messages meant for another broker are dropped
         // without parsing or validating them.
         log.debug("Got a message for LookupAccountInfo.");

         TextMessage textMsg = (TextMessage) notification;
         String msgTxt = textMsg.getText();
         // Machines are looked up by normalised DN; a message without SERVERDN or from a machine
         // not in the map is ignored.
         String serverDn = Util.normaliseDN(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERDN"));
         MachineInformation machine = getMachineInfoByNormalisedDn(serverDn);
         if (machine == null) {
            if (DesktopTracker.log.isDebugEnabled()) {
               DesktopTracker.log
                  .debug("Ignoring notification from unknown machine: "
                     + (serverDn != null ? serverDn
                        : "Missing SERVERDN"));
            }
            return;
         }

         // Perform Message Security processing
         if (!JMSMessageSecurity.validateAndCheck(notification, serverDn)) {
            // The security check runs only after the machine lookup succeeds.
            log.error("Message validation failed, ignoring LookupAccountInfo notification from: " + serverDn);
            return;
         }

         // The message body is parsed as a LookupAccountInfo response to pull out the account
         // list, the collaboration message ID and the Windows session ID.
         SDMessage collaborationMessage = new SDMessage("LookupAccountInfo");
         SDMessageManager.TimestampedAnswer tsa = new SDMessageManager.TimestampedAnswer(msgTxt,
            SDMessageManager.getResponseSequence(notification));

         collaborationMessage.processResponse(tsa);
         final List<String> accounts = collaborationMessage.getAccountList();
         final String collabMessageId = collaborationMessage.getCollabMessageId();
         final String windowSessionId = collaborationMessage.getSessionId();

         // Captured as finals so the response thread can use them after this method returns.
         final String serverPoolDn = Util.normaliseDN(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERPOOLDN"));
         final String finalServerDn = serverDn;

         // Directory lookups for each account run on a separate thread, so the JMS reader can go
         // back to receiving while they run.
         Thread responseThread = new Thread("LookupAccountInfoResponse") {
            @Override
            public void run() {
               log.debug("Started LookupAccountInfoResponse thread");
               SDMessageManager sdMessageManager = new SDMessageManager(finalServerDn,
                  DesktopTracker.SESSION_LIST_REQUEST_TIMEOUT, serverPoolDn);
               HashMap<String, Object> responseMap = new HashMap<String, Object>();
               List<Map<String, String>> validAccounts = new LinkedList<Map<String, String>>();
               Set<String> invalidAccounts = new HashSet<String>();
               responseMap.put("MessageId", collabMessageId);
               responseMap.put("SESSIONID", windowSessionId);
               responseMap.put(VALIDACCOUNT, validAccounts);
               responseMap.put(INVALIDACCOUNT, invalidAccounts);

               // Maps lower-cased DNS domain names to NetBIOS names, used to build DOMAIN\login
               // account strings.
               Map<String, String> dnsDomainToNetbiosMap = WinAuthUtils.getDnsDomainNameToNetbiosMap();
               for (String account : accounts) {
                  SecurityPrincipal userInfo = Utility.findUser(account);
                  if (userInfo != null) {
                     Map<String, String> user = new HashMap<String, String>();
                     validAccounts.add(user);
                     user.put("Name", userInfo.getCn());
                     user.put("Sid", userInfo.getObjectSid());
                     // For example, a user in domain "Corp.Example.com" is looked up under
                     // "corp.example.com"; if that maps to CORP the account becomes CORP\login,
                     // otherwise the display name is used.
                     String domainNetbiosName = dnsDomainToNetbiosMap.get(userInfo.getDomain().toLowerCase());
                     if (StringUtils.isNotEmpty(domainNetbiosName)) {
                        user.put("Account", domainNetbiosName + "\\" + userInfo.getLoginName());
                     } else {
                        user.put("Account", userInfo.getDisplayName());
                     }
                     // Email falls back to the user principal name when the directory entry has no
                     // email address.
                     if (StringUtils.isNotEmpty(userInfo.getEmail())) {
                        user.put("Email", userInfo.getEmail());
                     } else {
                        user.put("Email", userInfo.getUserPrincipalName());
                     }
                  } else {
                     invalidAccounts.add(account);
                  }
               }
               // The reply goes back to the requesting machine through an SDMessageManager built
               // for that server and pool.
               sdMessageManager.sendMessage("LookupAccountInfoResponse", responseMap);
               log.debug("Finished LookupAccountInfoResponse thread");
            }
         };
         responseThread.start();
      } catch (Exception e) {
         DesktopTracker.log.warn("Unexpected error whilst parsing LookupAccountInfo notification: " + e, e);
      }
   }

   /**
    * Applies an agent's pushed session report to its machine, marking the machine as an async
    * reporter and recording the report time that the session reader later checks for staleness.
    */
   private void parseAsyncNotification(Message notification) {
      try {
         // A null message or a non-text message is logged at debug and ignored.
         if (notification == null || !(notification instanceof TextMessage)) {
            if (DesktopTracker.log.isDebugEnabled()) {
               DesktopTracker.log.debug("Incorrect message type for async notification, ignoring: " + notification);
            }
            return;
         }

         TextMessage textMsg = (TextMessage) notification;
         String msgTxt = textMsg.getText();
         String serverDn = Util.normaliseDN(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERDN"));
         // Reports from machines that are not in the map are ignored before validation.
         MachineInformation machine = getMachineInfoByNormalisedDn(serverDn);
         if (machine == null) {
            if (DesktopTracker.log.isDebugEnabled()) {
               DesktopTracker.log
                  .debug("Ignoring session notification from unknown machine: "
                     + (serverDn != null ? serverDn
                        : "Missing SERVERDN"));
            }
            return;
         }

         // Unvalidated reports are dropped before any machine state changes.
         if (!JMSMessageSecurity.validateAndCheck(notification, serverDn)) {
            log.error("Message validation failed, ignoring async notification from: " + serverDn);
            return;
         }

         // The body is parsed once as a ListSessions response, and the resulting XML document is
         // reused to extract statistics.
         SDMessage sessionsMessage = new SDMessage("ListSessions");
         SDMessageManager.TimestampedAnswer tsa = new SDMessageManager.TimestampedAnswer(msgTxt,
            SDMessageManager.getResponseSequence(notification));

         // processResponse returns the parsed document, which GetStatistics below reads again
         // without reparsing the text.
         Document xml = sessionsMessage.processResponse(tsa);
         List sessions = sessionsMessage.getSessionList();
         SDMessage statsMessage = new SDMessage("GetStatistics");
         statsMessage.processResponse(xml, tsa);
         Map stats = statsMessage.getStatistics();

         // An agent sending async notifications supports async session reporting
         if (!machine.supportsAsyncSessionReporting()) {
            // Receiving any async report switches the machine to async mode; the session reader
            // switches it back if the machine later answers a sweep.
            machine.setSupportsAsyncSessionReporting(true);
         }

         // Message security mode defaults to ON if not found
         String modeString = notification.getStringProperty("_MS_MODE");
         // The mode defaults to ON when the property is blank or names no known mode; unrecognised
         // values are logged at debug and ON is kept.
         MessageSecurityHandler.MSSecMode mode = MessageSecurityHandler.MSSecMode.ON;
         if (StringUtils.isBlank(modeString)) {
            if (log.isTraceEnabled()) {
               log.trace("No message security mode value found for " + serverDn);
            }
         } else {
            try {
               mode = MessageSecurityHandler.MSSecMode.valueOf(modeString);
               if (log.isTraceEnabled()) {
                  log.trace("Message security mode value set to " + mode + " for " + serverDn);
               }
            } catch (Exception e) {
               if (DesktopTracker.log.isDebugEnabled()) {
                  DesktopTracker.log.debug("Failed to determine message security mode from value: " + modeString + " from " + serverDn);
               }
            }
         }
         // The mode is stored on every report, so it follows whatever the agent last sent.
         machine.setMsMode(mode);

         // The session reader treats a machine as offline when this timestamp is older than two
         // async intervals.
         machine.setLastAsyncSessionReport(System.currentTimeMillis());
         machine.updateLastAgentMessageStatus();

         // The sessions and statistics are applied last, after the machine's mode and timestamps
         // are up to date.
         machine.onSessionInformation(sessions, stats);
      } catch (Exception e) {
         DesktopTracker.log.warn("Unexpected error whilst parsing async notification: " + e, e);
      }
   }

   /**
    * Process message requesting that the key associated with a machine should be changed with the key
    * in the message.
    *
    * @param notification MapMessage with key data
    * @param session
    * @throws JMSException
    */
   private void parseChangeKeyNotification(Message notification, TopicSession session) throws JMSException {
      // Handles an agent's request to change its message-security key or SSL thumbprints and sends
      // a signed reply. Only a MapMessage can carry the key fields; anything else is dropped.
      if (!(notification instanceof MapMessage)) {
         return;
      }

      // The producer is declared outside the try so the finally block can close it.
      MapMessage mapMsg = (MapMessage) notification;
      MessageProducer producer = null;

      try {
         // get values needed for validation and validate the signature
         String serverDn = Util.normaliseDN(mapMsg.getString(SERVER_DN));
         // Requests from machines that are not in the map are discarded before any validation.
         MachineInformation machine = getMachineInfoByDn(serverDn);
         if (machine == null) {
            if (log.isDebugEnabled()) {
               log.debug("Unverified CHANGEKEY message discarded, machine '" + serverDn + "' does not exist");
            }
            return;
         }

         // The machine's identity is used in log lines and for signature validation.
         String identity = machine.getIdentity();
         String currentKey = machine.getPublicKey();
         String publicKey = mapMsg.getString(PUBLIC_KEY);
         // True only when the stored key equals the received one; a received null key never counts
         // as the same key.
         boolean sameKey = currentKey.equals(publicKey);
         boolean sameThumbprints = false;
         List<String> currentThumbprints = machine.getJmsSslThumbprints();
         List<String> receivedThumbprints = null;
         // The received thumbprints are taken from the ';'-separated list in the request.
         String tps = mapMsg.getString(SSL_THUMBPRINTS);
         if (tps != null) {
            receivedThumbprints = Arrays.asList(StringUtils.split(tps, ';'));
         } else {
            receivedThumbprints = Collections.emptyList();
         }
         // Thumbprints match when both lists have equal size and the stored list contains every
         // received entry, or when both are empty. For example, stored [A, B] and received "B;A"
         // match, while received empty and stored [A] do not.
         if (!receivedThumbprints.isEmpty()) {
            if (currentThumbprints.size() == receivedThumbprints.size()) {
               sameThumbprints = currentThumbprints.containsAll(receivedThumbprints);
            }
         } else {
            if (currentThumbprints.isEmpty()) {
               sameThumbprints = true;
            }
         }

         // The handler is forced to mode ON with level NOTSET. It is used both to validate the
         // request and to sign the reply.
         WrappedMessageSecurityHandler wrappedHandler = new WrappedMessageSecurityHandler(MessageSecurityHandler.MSSecMode.ON, MessageSecurityHandler.MSSecLevel.NOTSET);

         // Perform validation only if key or thumbprints changed
         if (sameKey && sameThumbprints) {
            // When nothing changes, the request is accepted without signature validation, because
            // it would not alter the machine record.
            if (log.isDebugEnabled()) {
               log.debug("CHANGEKEY message from " + identity + " accepted as key and thumbprints match machine record");
            }
         } else {
            // A changed key or changed thumbprints require a valid signature; otherwise the
            // request is dropped with no reply.
            if (!JMSMessageSecurity.validateAndCheckWithHandler(notification, identity, wrappedHandler)) {
               log.warn("CHANGEKEY message from " + identity + " is discarded as it cannot be validated");
               return;
            }
         }

         // The nonce is echoed in the reply so the agent can match it to its request.
         String nonce = mapMsg.getString(NONCE);

         /* Prepare for pairing status */
         boolean success = true;
         // success and errorMessage collect the first failure; later steps are skipped once
         // success is false, except the Missing data check, which can still override.
         String errorMessage = "success";

         /* Verify message */
         if (receivedThumbprints.isEmpty()) {
            // In ENHANCED mode an agent must send SSL thumbprints
            MessageSecurityHandler.MSSecMode mode = JMSMessageSecurity.getHandler().getMode();
            // In ENHANCED mode a request without thumbprints fails. In other modes it is only
            // logged.
            if (MessageSecurityHandler.MSSecMode.ENHANCED == mode) {
               log.warn("CHANGEKEY message from " + identity + " did not contain SSL thumbprints when MS Mode is ENHANCED");
               success = false;
               errorMessage = "Missing thumbprints";
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("CHANGEKEY message from " + identity + " did not contain SSL thumbprints. MS Mode: " + mode);
               }
            }
         }

         // Pick up reply-to destination
         producer = session.createProducer(mapMsg.getJMSReplyTo());

         // Create reply message and sign it
         String hostname = WinAuthUtils.getNetBIOSComputerName();
         // The reply is correlated with the request's message ID and names this broker by its
         // NetBIOS computer name.
         MapMessage reply = session.createMapMessage();
         reply.setJMSCorrelationID(mapMsg.getJMSMessageID());
         reply.setJMSType(TYPE_CHANGEKEYREPLY);
         reply.setString(BROKER_NAME, hostname);
         reply.setString(NONCE, nonce);
         // The broker's router thumbprints are attached only while no failure has been recorded.
         if (success) {
            // Succeeded so far, return broker's thumbprint
            List<String> brokerTPs = ThumbprintLdapUtil.getAllRouterThumbprints();
            String tpstr = StringUtils.join(brokerTPs, ';');
            if (log.isDebugEnabled()) {
               log.debug("found broker thumbprints: " + tpstr);
            }
            reply.setString(BROKER_THUMBPRINTS, tpstr);
         }

         // A request fails as missing data when it has no nonce, or when it has neither a key nor
         // thumbprints.
         if (nonce == null || (publicKey == null && tps == null)) {
            success = false;
            errorMessage = "Missing data";
         }

         // The key is updated only when a different, non-null key was sent. It is first parsed, so
         // a malformed key is rejected before the machine record changes.
         if (!sameKey && publicKey != null) {
            // verify public key
            if (success) {
               try {
                  JMSMessageSecurity.stringToPublicKey(publicKey);
               } catch (MessageSecurityException e) {
                  success = false;
                  errorMessage = "Invalid public key";
               }
            }

            // Update the MS keys
            if (success) {
               // The stored key is replaced, with the pairing state "paired" and the received
               // thumbprints.
               success = machine.updateMessageSecurityKeys(publicKey, "paired", receivedThumbprints, true);
               if (!success) {
                  errorMessage = "Failed to update key";
               }
            }
         }

         // Thumbprints are stored only when they differ and every earlier step succeeded.
         if (!sameThumbprints && success) {
            // Store the received SSL thumbprints
            success = machine.updateSslThumbprints(receivedThumbprints);
            if (!success) {
               errorMessage = "Failed to update SSL Thumbprints";
            }
         }

         // The reply always carries a status, and an error code and message only on failure.
         reply.setString(STATUS, success ? STATUS_OK : STATUS_ERROR);
         if (!success) {
            reply.setString(ERROR_CODE, "Invalid");
            reply.setString(ERROR_MESSAGE, errorMessage);
         }

         // Sign and send the message
         JMSMessageSecurity.signWithHandler(reply, wrappedHandler);
         // If the agent's reply destination has already gone away, the send failure is recorded as
         // the result instead of being thrown.
         try {
            producer.send(reply);
         } catch (InvalidDestinationException e) {
            success = false;
            errorMessage = "Response topic closed";
         } catch (JMSException e) {
            // Broker response destination closed
            if (!e.getMessage().contains("com.swiftmq.swiftlet.queue.QueueHandlerClosedException")) {
               // Any other JMS error propagates to the catch below, which logs it; the producer is
               // still closed in finally.
               throw e;
            }
            success = false;
            errorMessage = "Response topic closed";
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
         // The producer is closed on every path, and errors while closing are ignored.
         try {
            if (producer != null) {
               producer.close();
            }
         } catch (JMSException e) {
            // ignore
         }
      }
   }

   /**
    * The reader thread reads LDAP for the first time, and then sits in a loop
    * handling updates from LDAP.
    */
   private void runLdapReader() {
      // Loop of the LDAP reader thread. The first pass is a full poll. Later passes wait for
      // queued notifications or for the next full-poll time, and then do either a targeted poll or
      // a full poll. A failed pass is logged and the loop continues until cancelled.
      try {

         // Reads the notification settings before logging them, so the log shows the values in
         // effect.
         loadNotificationConfig();

         {
            StringBuilder sb = new StringBuilder();
            sb.append("LDAP notification configuration: ")
                     .append("MaxLDAPNotificationsOutstanding=").append(MaxLDAPNotificationsOutstanding)
                     .append(", LDAPNagleTime=").append(LDAPNagleTime).append("ms")
                     .append(", FullLDAPPollPeriod=").append(FullLDAPPollPeriod).append("ms");
            log.info(sb.toString());
            sb = null;
         }

         // isFirstRun stays true until a pass completes without an exception, so a failed first
         // pass is retried as another full poll.
         boolean isFirstRun = true;
         // Zero here has no effect on the first pass, which is always a full poll; each full poll
         // then reschedules this value from its start time.
         long nextFullPoll = 0;

         GlobalConfigData globalConfig;
         try {
            // A failure to build the starting snapshot ends the reader thread, and then no LDAP
            // pass ever completes.
            globalConfig = new GlobalConfigData();
         } catch (Exception e) {
            log.fatal("Cannot get global configuration data: " + e.getMessage());
            return;
         }

         while (!this.cancelled) {

            try {
               // A fresh list for each pass collects the notifications handled in that pass.
               List<LDAPNotification> notifications = new LinkedList<LDAPNotification>();

               // The first pass reads everything, so it does not wait on the queue.
               if (isFirstRun) {
                  // Don't check for notification after the start-up run
               } else {
                  // -- Wait for LDAP notifications or until the next periodic full poll is due.
                  long waitTime = nextFullPoll - System.currentTimeMillis();
                  // Waits up to the time left before the next full poll. For example, a full poll
                  // due at T+300000 with now at T+120000 waits up to 180000 ms; an overdue poll
                  // waits 0.
                  if( waitTime < 0 ) {
                     waitTime = 0;
                  }

                  if( log.isTraceEnabled() ) {
                     log.trace("Starting notification run: waitTime=" + waitTime);
                  }
                  try {
                     // Wait for a notification or until it's time for a full poll
                     LDAPNotification n = ldapNotifications.poll(waitTime, TimeUnit.MILLISECONDS);
                     // A timeout returns null and leaves the list empty, which selects a full poll
                     // below.
                     if (n != null) {
                        if( log.isTraceEnabled() ) {
                           log.trace("LDAP notification: " + n);
                        }
                        notifications.add(n);

                        // Pauses so that related changes arriving in the next LDAPNagleTime
                        // milliseconds are handled in the same pass.
                        Thread.sleep(LDAPNagleTime);

                        // drainTo moves every queued notification into the list without blocking.
                        ldapNotifications.drainTo(notifications);
                        if( log.isTraceEnabled() ) {
                           log.trace("Draining notifications: " + notifications.size());
                        }
                     }
                  } catch (InterruptedException ie) {
                     log.debug("Interrupted");
                     continue;
                  }
               }

               // -- Decide whether a full LDAP reload is needed.
               long now = System.currentTimeMillis();
               // A full poll runs on the first pass, after a wait that timed out, once the
               // scheduled time has passed, or after a queue overflow. For example, a notification
               // arriving at 290 s with a 1 s pause is handled by a targeted poll, because 291 s
               // is before the 300 s poll.
               boolean fullPoll =
                  isFirstRun ||
                  notifications.isEmpty() || // If we were woken by an empty notification queue, perform a full update.
                  now > nextFullPoll ||
                  fullLDAPUpdate;

               /*
                * Clear full LDAP update flag.
                * Note that the reset happens regardless of the actual method we select to perform.
                */
               fullLDAPUpdate = false;

               // Each pass uses its own context, which is closed in the finally below whichever
               // kind of poll ran.
               DirContext context = this.ldap.getLdapContext();
               try {
                  if (fullPoll) {
                     // Reload global configuration during full-poll.
                     loadNotificationConfig();

                     // The next poll is scheduled from the time taken before this poll ran, so a
                     // slow poll shortens the following wait.
                     nextFullPoll = now + this.FullLDAPPollPeriod;
                     if (log.isDebugEnabled()) {
                        log.debug("Performing full poll.");
                     }

                     // configUpdate is true only between the comparison below and the end of
                     // pollFullLDAP, so isGlobalConfigChanged reports changes only to code running
                     // during that poll.
                     this.configUpdate = false;

                     try {
                        GlobalConfigData currentGlobalConfig = new GlobalConfigData();
                        // The first full poll always counts as a configuration change; later ones
                        // count only when the new snapshot differs from the last one.
                        if (!currentGlobalConfig.isEqual(globalConfig) || isFirstRun) {
                           this.configUpdate = true;
                           globalConfig = currentGlobalConfig;
                        }
                     } catch (Exception e) {
                        log.error("Cannot update global configuration data: " + e.getMessage());
                     }

                     pollFullLDAP(context, isFirstRun);
                     // Cleared straight after the poll; if pollFullLDAP throws, the value stays
                     // set until the next full poll clears it.
                     this.configUpdate = false;
                     if (log.isDebugEnabled()) {
                        log.debug("Full poll completed, next one scheduled for: " + (new Date(nextFullPoll)));
                     }
                  } else {
                     // The targeted poll handles just the DNs named by the drained notifications.
                     pollSpecificLDAP(context, notifications);
                  }
               } finally {
                  Util.closeContext(context, false);
               } // Try/Finally for context processing.

               // -- The reader has run through for the first time.
               isFirstRun = false;
               // Set after every successful pass; only the first setting changes anything, since
               // nothing here clears the flag.
               this.deskTopTrackerInitialised = true;
               // Wakes every thread blocked in waitTillReady or in the session reader's first
               // sweep.
               synchronized (this.initialisedGate) {
                  this.initialisedGate.notifyAll();
               }
               // --

            } catch (Throwable t) {
               // Errors during shutdown end the reader quietly.
               if (this.cancelled) {
                  log.debug("Error in LDAP reader while cancelling: " + t, t);
                  return;
               }

               // Other errors are logged, and the loop starts another pass; the notifications
               // drained in the failed pass are not re-queued.
               log.error("Unexpected error in LDAP reader: " + t);
               log.debug("Unexpected error in LDAP reader: " + t, t);
            }
         } // While not cancelled.

      } finally {
         log.info("LDAP reader is terminating");
      }
   } // runLdapReader()

   /**
    * Poll LDAP for data only in the given notifications list.
    *
    * @param context
    * @param notifications
    * @throws Exception
    */
   protected void pollSpecificLDAP(DirContext context, List<LDAPNotification> notifications) throws Exception {
      // Applies a batch of change notifications. Pools are updated first, then servers, including
      // those affected by pool changes. Deletions follow the updates. searchTime is taken before
      // any read and passed to deleteMissingServers.
      Long searchTime = new Long(TimeUtil.getElapsedTimeMillis());
      Set<String> addModifyPools = new HashSet<String>();
      Set<String> deletePools = new HashSet<String>();
      Set<String> addModifyServers = new HashSet<String>();
      Set<String> deleteServers = new HashSet<String>();

      // Split notifications into various sets
      for (LDAPNotification n : notifications) {
         // For any DN, the last notification in the batch wins. For example, AddModify followed by
         // Delete for one server leaves it only in deleteServers.
         if (LDAPNotification.ChangeCategory.ServerGroups == n.changeCategory) {
            if (LDAPNotification.ChangeType.AddModify == n.changeType) {
               addModifyPools.add(n.Dn);
               deletePools.remove(n.Dn);
            } else {
               deletePools.add(n.Dn);
               addModifyPools.remove(n.Dn);
            }
         } else {
            if (LDAPNotification.ChangeType.AddModify == n.changeType) {
               addModifyServers.add(n.Dn);
               deleteServers.remove(n.Dn);
            } else {
               deleteServers.add(n.Dn);
               addModifyServers.remove(n.Dn);
            }
         }
      }

      // Counted before pool handling adds servers to the set, so the debug line can report how
      // many extra servers pool changes caused.
      int numberOfModifiedServers = addModifyServers.size();
      if (log.isDebugEnabled()) {
         StringBuilder sb = new StringBuilder();
         sb.append("Handling ").append(notifications.size()).append(" LDAP notifications.")
            .append(" Categories: AddModifyPool:").append(addModifyPools.size())
            .append(", addModifyServer:").append(numberOfModifiedServers)
            .append(", deletePools:").append(deletePools.size())
            .append(", deleteServers:").append(deleteServers.size());
         log.debug(sb.toString());
      }

      // Pools first
      List<PoolInformation> inconsistentPools = new LinkedList<PoolInformation>();
      // Pools first, because a changed pool marks its machines for re-reading in the server step.
      try {
         // Pools can affect servers as well, so we need to handle servers after pools.
         Set<String> serversModifiedForPool = updatePoolsFromLDAP(context, addModifyPools, deletePools, inconsistentPools);
         // The extra count is the affected servers minus the servers already named, so overlap
         // between the two can make it understate.
         if (log.isDebugEnabled() && !serversModifiedForPool.isEmpty()) {
            log.debug("Handling an extra " + (serversModifiedForPool.size() - numberOfModifiedServers) + " server(s) due to pool modification(s).");
         }
         // Adds the servers whose pool configuration changed.
         addModifyServers.addAll(serversModifiedForPool);
         // Servers that no longer exist in LDAP are added to deleteServers by this call, so the
         // deletion step below includes them.
         updateServersFromLDAP(context, addModifyServers, deleteServers);
         // Deletions run after updates, so a server that is both re-read and missing is still
         // handled as deleted.
         deleteMissingServers(deleteServers, searchTime);

         // Includes pools that updatePoolsFromLDAP turned into deletes because LDAP no longer had
         // them.
         deleteMissingPools(deletePools);
      } finally {
         // Pools flagged inconsistent during this batch are marked consistent again even if the
         // batch failed part way.
         for (PoolInformation p : inconsistentPools) {
            p.setConsistent(true);
         }
      } // Mark pool consistency inside pool synchronization.
   } // pollSpecificLDAP()

   /**
    * Fetch the changed pools into the local cache.
    * @param context An open LDAP context
    * @param modifiedPools List of modified pool DNs to read from LDAP
    * @param missingPools List of missing pool DNs to mark as to-delete
    * @param inconsistentPools List of pools marked inconsistent, to mark consistent on completion
    * @return List of affected servers whose configuration has changed.
    */
   protected Set<String> updatePoolsFromLDAP(DirContext context, Set<String> modifiedPools, Set<String> missingPools, List<PoolInformation> inconsistentPools) throws Exception {
      // Re-reads each changed pool, creating it if new, and returns the DNs of machines whose pool
      // configuration changed. Pools missing from LDAP are moved into missingPools. A failure on
      // one pool is logged and does not stop the others.
      Set<String> outOfSyncServers = new HashSet<String>();
      for (String dn : modifiedPools) {
         try {
            // Turns the DN into a name relative to the context's namespace, as getAttributes
            // expects.
            String rdn = Util.dnToRdn(dn, context.getNameInNamespace());
            try {
               Attributes a = context.getAttributes(rdn);
               PoolInformation poolInformation = this.poolNameMap.get(dn);

               // existing pool, flag it out of synchronization
               if (poolInformation != null) {
                  // Existing pools are flagged inconsistent while they are being updated; the
                  // caller clears the flag when the batch ends.
                  poolInformation.setConsistent(false);
                  inconsistentPools.add(poolInformation);
               }
               // updatePoolFromLDAP creates and registers the pool when poolInformation is null.
               PoolInformation updated = this.updatePoolFromLDAP(poolInformation, dn, a, false);
               // New pool, i.e. the just created pool is not in the inconsistentPools list
               if (poolInformation == null) {
                  // A newly created pool is added to the list as well, so the caller marks it
                  // consistent at the end.
                  inconsistentPools.add(updated);
               }

               // if poolConfigChanged, mark all the machines in that pool.
               if (updated != null && updated.isPoolConfigChanged()) {
                  // Every machine of a pool whose configuration changed is told so and returned,
                  // so the server step re-reads it from LDAP.
                  Set<MachineInformation> machines = updated.getMachines();
                  for (MachineInformation machine : machines) {
                     machine.poolConfigChanged();
                     outOfSyncServers.add(machine.getNormalizedItemDn());
                  }
               }
            } catch (NameNotFoundException e) {
               if (log.isDebugEnabled()) {
                  log.debug("Pool no longer found, converting to a delete: " + dn);
               }
               // A pool that has disappeared from LDAP is turned into a delete, handled by
               // deleteMissingPools.
               missingPools.add(dn);
            }
         } catch (Exception e) {
            // Any other error is logged for this pool only, and the loop continues.
            String msg = "Failed to update pool from LDAP: " + dn + ": " + e;
            log.warn(msg);
            if (log.isDebugEnabled()) {
               log.debug(msg, e);
            }
         }
      } // For each pool to update.

      return outOfSyncServers;
   } // updatePoolsFromLDAP()

   /**
    * Fetch the changed servers into the local cache.
    * @param context An open LDAP context
    * @param modifiedServers List of modified server DNs to read from LDAP
    * @param missingServers List of missing server DNs to mark as to-delete
    */
   protected void updateServersFromLDAP(DirContext context, Set<String> modifiedServers, Set<String> missingServers) throws Exception {
      // Re-reads each changed server. Servers changed locally since the read began are re-queued,
      // and servers missing from LDAP are moved into missingServers.
      List<String> skippedServers = new LinkedList<String>();
      // One change number covers the whole batch. A machine stamped later than this number was
      // changed locally after the batch began, so it is skipped and re-queued.
      long readChangeNumber = getNextChangeNumber();

      for (String dn : modifiedServers) {
         try {
            String rdn = Util.dnToRdn(dn, context.getNameInNamespace());
            try {

               // searchTime is taken just before each machine's read, so it is no later than the
               // data that read returns.
               Long searchTime = new Long(TimeUtil.getElapsedTimeMillis());
               // Fetches all attributes of the server entry.
               Attributes machine = context.getAttributes(rdn);

               // Process the machine data that we read in ...
               updateServerFromLDAP(dn, machine, readChangeNumber, searchTime, skippedServers, false);
            } catch (NameNotFoundException e) {
               if (log.isDebugEnabled()) {
                  log.debug("Machine no longer found, converting to a delete: "
                     + dn);
               }
               // A server that has disappeared from LDAP is turned into a delete for
               // deleteMissingServers.
               missingServers.add(dn);
            }
         } catch (Exception e) {
            String msg = "Failed to update machine from LDAP: " + dn + ": " + e;
            log.warn(msg);
            if (log.isDebugEnabled()) {
               log.debug(msg, e);
            }
         }
      } // For each machine to update.

      // Re-Queue servers that were skipped because of a recent local update
      for (String dn : skippedServers) {
         // Skipped servers go back on the queue as AddModify notifications, so a later pass reads
         // them again.
         ldapNotifications.add(new LDAPNotification(dn, LDAPNotification.ChangeType.AddModify, LDAPNotification.ChangeCategory.Servers));
      }
   } // updateServersFromLDAP()

   /**
    * Handle servers that are no longer present in LDAP.
    * @param missingServers
    */
   protected void deleteMissingServers(Set<String> missingServers, Long searchTime) {
      // Deletes each named server that the tracker knows. Unknown DNs are ignored, and machines
      // created locally and not yet written to LDAP are kept.
      for (String missingServerDn : missingServers ) {
         MachineInformation mInfo = this.machineNameMap.get(missingServerDn);
         if (mInfo == null) {
            continue;
         }
         // A machine created locally and not yet in LDAP would otherwise be deleted just because
         // the read did not find it.
         if (mInfo.isLocalNotInLDAP(searchTime)) {
            if (log.isTraceEnabled()){
               log.trace("The Machine/VM " + mInfo.getItemDn() + " isn't in LDAP. Skipping the onDeleted()");
               }
         } else {
            if (log.isDebugEnabled()){
               log.debug("Handling deleted server: " + missingServerDn);
            }
            // The machine carries out its own deletion; removeMachineInfo is the method here that
            // drops it from the map and notifies subscribers.
            mInfo.onDeleted();
         } //if
      }
   }

   /**
    * Handle pools that are no longer present in LDAP.
    * @param missingPools
    */
   protected void deleteMissingPools(Set<String> missingPools) {
      // Tells each known pool that it has gone from LDAP; DNs not in the pool map are ignored.
      for (String missingPoolDn : missingPools) {
         PoolInformation poolInfo = this.poolNameMap.get(missingPoolDn);
         if (poolInfo == null) {
            continue;
         }

         if (log.isDebugEnabled()){
            log.debug("Pool no longer in LDAP, handling deletion: " + missingPoolDn);
         }
         // removePool is the method here that drops a pool from the map and notifies subscribers.
         poolInfo.onDeleted();
      } // For each pool to delete
   } //deletePools

   /**
    * Scans for servers in LDAP
    * @param context
    * @return
    */
   protected NamingEnumeration<SearchResult> searchForMachines(DirContext context) throws Exception {
      // One-level search under ou=Servers for VM or physical-machine entries; a null attribute
      // list asks JNDI for all attributes.
      SearchControls controls;
      controls = new SearchControls();
      controls.setReturningAttributes(null);
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      String searchString = "(|(objectClass=pae-VM)(objectClass=pae-PM))";

      NamingEnumeration<SearchResult> serverQuery = context.search("ou=Servers", searchString, controls);

      return serverQuery;
   }

    /**
     * Store a single MachineInformation into the local cache, based on its DN.
     *
     * @param machineDn
     * @param machineInformation
     */
    private void putMachine(final String machineDn, final MachineInformation machineInformation) {
        // Replaces any existing entry for the DN; the trace line is written only for a new one.
        final MachineInformation previousMachineInformation = this.machineNameMap.put(machineDn, machineInformation);

        if (log.isTraceEnabled() && (null == previousMachineInformation)) {
            log.trace("Added new MachineInformation for " + machineDn);
        }
    } // putMachine()

   /**
    * Atomically copies the callbacks list so the callers don't have to protect the list traversals
    *
    * @return a copy of the callbacks set
    */
   private Set<INotify> copyCallbacks() {
       // Copies the set while holding its monitor, so callers can iterate and call out without the
       // lock and without ConcurrentModificationException.
       Set<INotify> copy;

       synchronized (this.callbacks) {
           copy = new HashSet<INotify>(this.callbacks);
       }

       return copy;
   }

   /**
    * Notifies the callbacks that we've started to synchronize with LDAP.
    * The callbacks are called on a copy made by copyCallbacks(), outside the callbacks lock.
    */

   private Set<INotify> notifySyncStarted() {
      // Returns the same copy it notified, so notifySyncDone reaches exactly the subscribers that
      // received syncStarted, even if registrations change during the poll.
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
    * Notifies the callbacks that we've finished synchronizing with LDAP
    */

   private void notifySyncDone(Set<INotify> syncStartedSubscribers)
   {

       // Expects the set returned by notifySyncStarted.
       if (null != syncStartedSubscribers) {
          for (INotify callback : syncStartedSubscribers) {
              callback.syncDone();
          }
       }

      if (log.isDebugEnabled()) {
          log.debug("Sync done");
      }
   }

   /**
    * Callbacks run on the calling thread, outside the callbacks monitor, so a callback may
    * register or unregister subscribers without deadlocking.
    */
   private void notifyUpdateMachine(final MachineInformation machineInformation) {
       Set<INotify> localCallbacks = copyCallbacks();

       if (null != localCallbacks) {
           for (INotify callback : localCallbacks) {
               callback.updateMachine(machineInformation);
           }
       }

      if (log.isTraceEnabled()) {
          log.trace("Update machine: " + machineInformation.getItemDn());
      }
   }

   /**
    * Called by removeMachineInfo only after the machine was actually removed from the map.
    */
   private void notifyDeleteMachine(final MachineInformation machineInformation) {
       Set<INotify> localCallbacks = copyCallbacks();

       if (null != localCallbacks) {
           for (INotify callback : localCallbacks) {
               callback.deleteMachine(machineInformation);
           }
       }

      if (log.isDebugEnabled()) {
          log.debug("Delete machine: " + machineInformation.getItemDn());
      }
   }

   /**
    * Replaces any existing entry for the DN; the debug line is written only for a new pool.
    */
   private void putPool(final String poolDn, final PoolInformation poolInformation) {
       final PoolInformation previousPoolInformation = this.poolNameMap.put(poolDn, poolInformation);

      if (log.isDebugEnabled() && (null == previousPoolInformation)) {
            log.debug("Added new PoolInformation for " + poolDn);
        }
    } // putPool()

   /**
    * Subscribers are told about new and updated pools alike.
    */
   private void notifyUpdatePool(final PoolInformation poolInformation) {
       Set<INotify> localCallbacks = copyCallbacks();

       if (null != localCallbacks) {
           for (INotify callback : localCallbacks) {
               callback.updatePool(poolInformation);
           }
       }

      if (log.isDebugEnabled()) {
          log.debug("Update pool: " + poolInformation.getItemDn());
      }
   }

   /**
    * Called by removePool only after the pool was actually removed from the map.
    */
   private void notifyDeletePool(final PoolInformation poolInformation) {
       Set<INotify> localCallbacks = copyCallbacks();

       if (null != localCallbacks) {
           for (INotify callback : localCallbacks) {
               callback.deletePool(poolInformation);
           }
       }

      if (log.isDebugEnabled()) {
          log.debug("Delete pool: " + poolInformation.getItemDn());
      }
    }

    /**
     * Update PoolInformation from LDAP.
     *
     * @param poolDn
     * @param attributes
     * @throws Exception
     */
    protected PoolInformation updatePoolFromLDAP(PoolInformation poolInformation, String poolDn, Attributes attributes, boolean isFullPoll) throws Exception
    {
      // Logged only for notifications, since a full poll updates every pool.
      if (log.isDebugEnabled() && !isFullPoll) {
            log.debug("Update pool from LDAP notification: " + poolDn);
        }

        // A new pool enters the map before applyLdapChanges fills it in.
        if (poolInformation == null) {
            poolInformation = new PoolInformation(this, poolDn);
            putPool(poolDn, poolInformation);
        }

        // Applies the entry's attributes to the pool object.
        poolInformation.applyLdapChanges(attributes);

      // A full poll reads all machines anyway, so only rescan the pool on a notification.
      if (!isFullPoll) {
         // Only notifications trigger a rescan for members, since a full poll reads every machine
         // anyway.
         rescanLdapPoolObjectForNewMachines(poolInformation, poolDn);
       }

      // Subscribers are told after the attributes and any new members are in place.
      notifyUpdatePool(poolInformation);

      return poolInformation;
   } // updatePoolFromLDAP()

   /**
    * Update or Create a new MachineInformation from LDAP
    *
    * @param serverDn Fully qualified DN of the server for which the update operation is requested.
    * @param entry
    * @throws Exception
    */
   protected void updateServerFromLDAP(String serverDn, Attributes entry, long readChangeNumber, Long searchTime, List<String> skippedServers, boolean isFullPoll) throws Exception {
      // Logged only for notifications, since a full poll updates every server.
      if(log.isDebugEnabled() && !isFullPoll) {
			log.debug("Update server from LDAP notification: " + serverDn);
		}

      // Existing machines are updated in place; unknown DNs create a new machine object.
      if (this.machineNameMap.containsKey(serverDn)) {
			MachineInformation theMachine = this.machineNameMap.get(serverDn);
         // A concurrent removal between containsKey and get leaves null, and the update is then
         // skipped.
         if (null != theMachine) {
				/*
				 * If the machine has been updated locally more recently than
				 * this read, then skip the LDAP update. We'll requeue it for later.
				 */
				synchronized (this.updateChangeNumber) {
					// Skips the update when the machine was changed locally after this read began.
					// For example, a read numbered 100 skips a machine stamped 105 and adds it to
					// skippedServers; a full poll passes null, so it is simply left for a later
					// poll or notification.
					if (theMachine.getChangeNumber() > readChangeNumber) {
						log.debug("Skip updating from LDAP as local machineInfo has been updated more recently. Will retry.");
						if (null != skippedServers) {
							skippedServers.add(serverDn);
						}
					} else {
                  // A machine created locally and not yet written to LDAP keeps its local state
                  // and is retried instead of being overwritten.
                  if (theMachine.isLocalNotInLDAP(searchTime)) {
                     if(log.isDebugEnabled()) {
								log.debug("The Machine/VM " + theMachine.getItemDn() + " isn't in LDAP. Skipping the onLdapUpdate(). Will retry.");
							}
                     if (null != skippedServers) {
                        skippedServers.add(serverDn);
                     }
						} else {
                     // Subscribers are told only after the LDAP data has been applied.
                     theMachine.onLdapUpdate(entry);
                     notifyUpdateMachine(theMachine);
						}
					} //else
					} // synchronized()
         } // existing machine not null
		} else {
			MachineInformation theMachine;
         // Entries of class pae-VM become VmInformation; any other server entry, such as pae-PM,
         // becomes UnManagedMachineInformation.
         if (Util.hasObjectClass(entry, "pae-VM")) {
				theMachine = new VmInformation(this, serverDn);
			} else {
				theMachine = new UnManagedMachineInformation(this, serverDn);
			}
         // The new machine enters the map only when onLdapUpdate accepts the entry; a rejected
         // entry is not stored, so the next read tries again.
         if (theMachine.onLdapUpdate(entry)) {
					if(log.isDebugEnabled()){
						String className=theMachine.getClass().getSimpleName();
                  log.debug("Added new " + className + " for "+ serverDn);
					}
                  putMachine(theMachine.getItemDn(), theMachine);
               notifyUpdateMachine(theMachine);
				} else {
					if(log.isDebugEnabled()){
						String className=theMachine.getClass().getSimpleName();
                  log.debug("Not adding new " + className + " for "+ serverDn);
					}
               }//else
				} //else
   } // updateServerFromLDAP()

   /**
    * Fetches all configuration information from LDAP
    *
    * @throws Exception
    */
   protected void pollFullLDAP(DirContext context, boolean isFirstRun) throws Exception {
       // Copy the subscribers list once and notify them that synchronization has started
       Set<INotify> syncStartedSubscribers = notifySyncStarted();
		/*
		 * First mark that all pools are out of synch. Any one that gets updated
		 * will be back in synch again. All others will be out of synch.
		 */
		for (PoolInformation pi : this.poolNameMap.values()) {
			// Every known pool starts inconsistent, and the loop at the end marks them consistent
			// again. If the poll throws before then, the pools stay inconsistent and syncDone is
			// not sent.
			pi.setConsistent(false);
		}
		// DNs already in the maps, minus those seen in LDAP during this poll, are the entries to
		// delete afterwards.
		Set<String> currentPoolDns = new HashSet<String>();
		Set<String> currentServerDns = new HashSet<String>();
		currentPoolDns.addAll(this.poolNameMap.keySet());
		currentServerDns.addAll(this.machineNameMap.keySet());
		// Only pae-ServerPool entries directly under ou=Server Groups are read.
		String searchString = "(objectClass=pae-ServerPool)";
		// With no pools in LDAP only physical machines are read. VM entries then stay in
		// currentServerDns and are handed to deleteMissingServers.
		String machineSearchString = "(objectClass=pae-PM)";

		/* First we fetch our pool information */
		SearchControls controls = new SearchControls();
		// A null attribute list returns all attributes of each entry.
		controls.setReturningAttributes(null);
		controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
		ProfilingLog.Message prof = ProfilingLog.beginMessage("LDAPSearch",
				searchString, "ou=Server Groups");
		NamingEnumeration<SearchResult> poolQuery = context.search(
				"ou=Server Groups", searchString, controls);
		prof.finishAndLog(DesktopTracker.profiling);
		int poolCount = 0;
		/*
		 * Fetch the information of the pools from LDAP. For each pool, we check
		 * to see if it already exists in our local cache. If it does exist
		 * locally, we update it with the information from LDAP. If it does not
		 * exist locally, we create a new PoolInformation instance and populate
		 * it from the LDAP attributes.
		 */
		if (poolQuery != null && poolQuery.hasMoreElements()) {
			// Once at least one pool exists, VMs and physical machines are both read.
			machineSearchString = "(|(objectClass=pae-VM)(objectClass=pae-PM))";

			while (poolQuery.hasMoreElements()) {
				poolCount++;
                SearchResult searchResult = poolQuery.next();

				// DNs are normalised so they match the map keys.
				String poolDn = Util.normaliseDN(searchResult.getNameInNamespace());
                // Removal marks the pool as still present; a pool DN not found in the snapshot is
                // new and only logged.
                if (!currentPoolDns.remove(poolDn)) {
                    // The pool is a new one
                    DesktopTracker.log.debug("Pool " + poolDn
                        + " not in maps");
                }

                PoolInformation poolInfo = this.poolNameMap.get(poolDn);
                // A full poll skips the per-pool member rescan, since every machine is read below.
                updatePoolFromLDAP(poolInfo, poolDn, searchResult.getAttributes(), true);

			}
		}
		// Counts pool entries returned by the search, new and existing alike.
		log.debug("Full poll pool count: " + poolCount);

		/*
		 * Fetch machine information from LDAP. Each machine is updated in
		 * the local cache if it exists, else it is created and added.
		 */

		/*
		 * Change number used to skip machines updated locally after this read.
		 */
		long readChangeNumber = getNextChangeNumber();

		// The change number is taken after the pools are read and before the machine search, so
		// machine changes made locally after this point win over this read.
		controls = new SearchControls();
		controls.setReturningAttributes(null);
		controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      // Passed to the machine updates and to deleteMissingServers for their local-not-in-LDAP
      // checks.
      Long searchTime = new Long(TimeUtil.getElapsedTimeMillis());
		prof = ProfilingLog.beginMessage("LDAPSearch", machineSearchString, "ou=Servers");
		// Get the list of machines
		NamingEnumeration<SearchResult> serverQuery = context.search("ou=Servers", machineSearchString, controls);
		prof.finishAndLog(DesktopTracker.profiling);
		int machineCount = 0;

		// Walks the search results one by one; a null result is treated as no machines.
		while ((serverQuery != null) && serverQuery.hasMoreElements()) {
			machineCount++;

			// For each machine obtained from LDAP
			String serverDn = "unknown";

			// Each machine is wrapped so that one bad entry is logged and the rest are still
			// processed.
			try {
				// wrap update so only one failed machine does not break others
				SearchResult searchResult = serverQuery.next();
				Attributes entry = searchResult.getAttributes();

				// serverDn starts as "unknown" so the warning below still names something if
				// reading the entry fails.
				serverDn = Util.normaliseDN(searchResult.getNameInNamespace());
                if (!currentServerDns.remove(serverDn)) {
                    // The machine is a new one
                    DesktopTracker.log.debug("Server "
                        + serverDn + " not in maps");
                }
                // With no skip list, machines changed locally after this read are not re-queued; a
                // later pass picks them up.
                updateServerFromLDAP(serverDn, entry, readChangeNumber, searchTime, null, true);
			} catch (Exception e) {
				// The warning names the machine when its DN was read before the failure.
				log.warn("Unexpected error while updating machine entry: " + serverDn + ": " + e);
				if (log.isDebugEnabled()) {
					log.debug("Unexpected error while updating machine entry: " + serverDn + ": " + e, e);
				}
			}
		} // while serverQuery has server to process
		log.debug("Full poll machine count: " + machineCount);
      // Machines known locally but not returned by this search are deleted, subject to the
      // local-not-in-LDAP check.
      deleteMissingServers(currentServerDns, searchTime);
      // Pools known locally but not returned by this search are told they were deleted.
      deleteMissingPools(currentPoolDns);

		// Mark all pools as update (in-synch)
		for (PoolInformation pi : this.poolNameMap.values()) {
			// This also covers pools created during this poll.
			pi.setConsistent(true);
		}

      // Sent to the same subscribers that received syncStarted.
      notifySyncDone(syncStartedSubscribers);
	}


   /**
    * For the given PoolInformation and pool DN look at the list of member
    * machines and add any that are missing. Notify any subscribers.
    *
    * @param poolInfo
    * @param poolDn
    */
   protected void rescanLdapPoolObjectForNewMachines(PoolInformation poolInfo, String poolDn) throws Exception {
      // Adds to the tracker any member machine the pool lists that it does not yet hold. The
      // pool's read lock is held only while copying its data, and LDAP is read after it is
      // released.
      Set<String> memberDns = new HashSet<String>();

      if (log.isTraceEnabled()) {
            log.trace("Performing explicit scan on " + poolDn);
        }

      // If the read lock cannot be taken, an exception is thrown, which stops the calling pool
      // update.
      if (!poolInfo.lockForRead()) {
			log.fatal("Unable to acquire read lock on pool " + poolInfo.getNormalizedItemDn());
			throw new Exception("Unable to acquire read lock on pool " + poolInfo.getNormalizedItemDn());
		}
		Set<MachineInformation> allMachinesInPoolInfo;
		try{
			// The members are copied under the lock so the loop below works on a stable snapshot.
			allMachinesInPoolInfo = poolInfo.getMachines();
			memberDns.addAll(poolInfo.getMemberDns());
		} finally {
			poolInfo.releaseReadLock();
		}

		// Normalised DNs of the members the pool already has, for the containment check below.
		Set<String> knownMachines = new HashSet<String>();
		for (MachineInformation machineInfo : allMachinesInPoolInfo) {
			knownMachines.add(machineInfo.getNormalizedItemDn());
		}

		// A context of its own, separate from the caller's, closed in the finally block.
		DirContext context = this.ldap.getLdapContext();
		try{
			for (String possibleNewFoundMachine : memberDns) {
				// Members the pool already holds are skipped, so only new ones cause LDAP reads.
				if (knownMachines.contains(possibleNewFoundMachine)) {
					continue;
				}

				if (log.isTraceEnabled()) {
               log.trace( "Machine " + possibleNewFoundMachine
                     + " needs to be added to poolinfo for " + poolDn);
				}

				// Each new machine gets its own change number, taken just before its read.
				long readChangeNumber = getNextChangeNumber();
				String rdn = Util.dnToRdn(possibleNewFoundMachine, context.getNameInNamespace());
				try {
					Long searchTime = new Long(TimeUtil.getElapsedTimeMillis());
					Attributes machine = context.getAttributes(rdn);

					// Process the machine data that we read in ...
					updateServerFromLDAP(possibleNewFoundMachine, machine, readChangeNumber, searchTime, null, false);

				} catch (NameNotFoundException e) {
					// A member DN with no LDAP entry is logged and skipped.
					if (log.isDebugEnabled()) {
                  log.debug("Machine not found in ldap (update not performed): "
                        + possibleNewFoundMachine);
					}
				}
			}
		}finally{
			Util.closeContext(context, false);
		}

	} // rescanLdapPoolObjectForNewMachines()

   /**
    * Read from the session reader.
    */
   private void runSessionReader() {

      // Loop of the session reader thread. After the first LDAP pass it asks every known machine
      // for its session list every SESSION_POLL milliseconds and feeds the replies to the
      // machines. Machines that report asynchronously are checked for staleness instead.
      try {
         // The first sweep does not sleep, waits for the LDAP reader, and asks for async sessions
         // as well.
         boolean isFirstRun = true;

         /*
          * Read the session reader settings from LDAP before the first sweep.
          */
         loadSessionReaderConfigFromLdap();

         {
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
         }

         // Counts sweeps since the last debug state dump.
         int sessionPollCount = 0;

         while (!this.cancelled) {

            try {
               // Later sweeps sleep first. An interrupt that does not come from stop() just starts
               // the sweep early.
               if (isFirstRun) {
                  // ... none for first run

               } else {
                  // -- Wait until we think we need to run the session collection.
                  try {
                     // SESSION_POLL is read on each pass, but loadSessionReaderConfigFromLdap runs
                     // only once when this thread starts.
                     Thread.sleep(SESSION_POLL);

                  } catch (Exception E) {
                     if (this.cancelled)
                        return;
                  }
               }

               // If the initial LDAP reader has not yet completed then wait.
               if(isFirstRun==true) {
                  // Waits on initialisedGate so that the machine map is filled before agents are
                  // first queried.
                  log.trace("SessionReader now waiting for LdapReader to complete cycle");
                  try {
                     synchronized (this.initialisedGate) {
                        // The first sweep waits until an LDAP reader pass has completed, so the
                        // machine map is populated before agents are queried.
                        while (!this.deskTopTrackerInitialised) {
                           this.initialisedGate.wait();
                        }
                     }

                  } catch (Exception E) {
                     if(this.cancelled)
                        return;
                  }
               }

               // The counter is reset at the interval whether or not debug logging is on, so the
               // dump happens at most once per interval.
               if (sessionPollCount >= SESSION_POLL_COUNT_INTERVAL) {
                  if (log.isDebugEnabled()) {
                     log.debug("Machine state dump started:");
                     MachineStatistics stats = new MachineStatistics();
                     for (MachineInformation mi : this.machineNameMap.values()) {
                        log.debug(mi.getStatusText());
                        stats.process(mi);
                     }
                     log.debug("Machine state dump summary: " + stats.toString());
                  }
                  sessionPollCount = 0;
               }
               // Counted after the check, so a dump happens on every
               // SESSION_POLL_COUNT_INTERVAL-th sweep after the first.
               sessionPollCount++;

               log.trace("SessionReader sweep starting");

               /*
                * Ask all known machines for their session lists.
                */
               Set<String> activeDnSet = this.machineNameMap.keySet();

               // An empty map skips the broadcast, but the sweep still counts as complete for
               // isInitialized.
               if (!activeDnSet.isEmpty()) {
                  // keySet is a live view of the map, and it is handed to the request as the set
                  // of machines to ask.
                  SDMessageManager sessionListRequest = new SDMessageManager( activeDnSet, DesktopTracker.SESSION_LIST_REQUEST_TIMEOUT, null );

                  Map<String, String> msgMap = new HashMap<String, String>();

                  // After the first run, exclude async sessions from the sweep.
                  Map<String, String> additionalHeaders = null;
                  // Asks agents to include SIDs, which session matching by user relies on.
                  msgMap.put("wantSids", "true");

                  // After the first sweep async sessions are excluded, both in the message and in
                  // a header, because async agents push them through ASYNCNOTIFICATION.
                  if (!isFirstRun) {
                     msgMap.put("includeAsyncSessions", "false");
                     additionalHeaders = new HashMap<String, String>();
                     additionalHeaders.put("IncludeAsyncSessions", "false");
                  }

                  log.debug("start session reader broadcast");
                  // Returns a map keyed by machine DN, holding the session list of each machine
                  // that answered.
                  Map<String, Object> currentSessions = sessionListRequest.listActiveSessions(msgMap, additionalHeaders);
                  // A null reply ends this pass early without setting isInitialized; the next pass
                  // runs after the usual sleep.
                  if(null == currentSessions) {
                     isFirstRun = false;
                     continue;
                  }

                  // Agent statistics, keyed by machine DN in the same way as the sessions.
                  Map<String, Object> currentStatistics = sessionListRequest.getStatistics();
                  if(log.isDebugEnabled()) {
                     for ( Object value : currentStatistics.values()) {
                         log.debug("Received:" + value);
                     }
                  }

                  // Loop through all the machines in the tracker, and process the session information for those
                  // machines from which we received information.
                  boolean safeToSwitchMode = true; // Assume we can leave legacy mode, unless we find we can't
                  // Iterates over the live map, so machines added since the broadcast get a null
                  // entry, like machines that did not answer.
                  for (MachineInformation theMachine : this.machineNameMap.values()) {

                     // A null list means the machine did not answer this sweep.
                     List sessions = (List)currentSessions.get(theMachine.getItemDn());
                     Map statistics = (Map)currentStatistics.get(theMachine.getItemDn());

                     // Machine in async mode and yet replied to the sweep request => reset the flag
                     if(!isFirstRun && sessions != null && theMachine.supportsAsyncSessionReporting() ) {
                        if(log.isDebugEnabled()){
                           log.debug("Machine responded to session query: downgrading async session reporting capability: " + theMachine.getName());
                        }
                        // A machine in async mode that answers the sweep is switched back to being
                        // polled.
                        theMachine.setSupportsAsyncSessionReporting(false);
                     }

                     // Async machines get no sweep data; they are checked only for reporting too
                     // rarely.
                     if (!isFirstRun && theMachine.supportsAsyncSessionReporting()) {
                        // Two async periods in milliseconds before now. For example, with a 30 s
                        // interval the threshold is now minus 60000, so a machine last heard from
                        // 75 s ago is marked offline.
                        long timeThreshold = System.currentTimeMillis() - 2 * this.getAsyncSessionSeconds() * 1000L;
                        if (theMachine.getLastAsyncSessionReport() < timeThreshold) {
                           // Machine which did not report within the last two async periods
                            long t = theMachine.getLastAsyncSessionReport();
                           if (log.isDebugEnabled() || log.isTraceEnabled()) {
                               // A last-report value of -1 means the machine never sent an async
                               // report.
                               String last = (t == -1)
                                 ? "NEVER"
                                 : new Date(t).toString();
                               StringBuilder logText = new StringBuilder();
                               logText.append("Async session report not received recently (last: ").append(last).append(") signalling missing: ")
                                  .append(theMachine.getName())
                                  .append(" (DN=")
                                  .append(theMachine.getItemDn())
                                  .append(")");

                              // Offline machines log at trace so that repeated misses do not flood
                              // the debug log.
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
                           // Marked offline whether or not logging is enabled.
                           theMachine.markAgentOffline();
                        }

                     } else {
                        /*
                        *  Machines that sent no sessions and whose update failed keep us in legacy mode.
                        */
                        if (!theMachine.onSessionInformation(sessions, statistics) && sessions == null) {
                           // A machine that sent nothing and whose update failed means the agents
                           // did not all answer.
                           safeToSwitchMode = false; // We should not leave legacy mode unless _all_ agents have responded to this session request
                        }
                     }

                  } //processing machines

                  // Count how many legacy replies we received and change mode if required
                  if(sessionListRequest.getLegacyRepliesReceived() > 0 ) {
                     // Any legacy reply reports legacy mode, which logs an error once per
                     // instance.
                     this.setLegacyMessagingMode(true);
                  } else if(safeToSwitchMode) {
                     this.setLegacyMessagingMode(false);
                  }
               }

               // Mark the tracker initialized after the first complete sweep.
               log.trace("SessionReader sweep finished cleanly");
               // Set once, after the first sweep that finishes without an exception.
               if (!this.isInitialized) {
                  log.debug("DesktopTracker initialized");
                  this.isInitialized = true;
               }

            } catch (Throwable t) {
               log.error("Error while processing in session read loop: " + t);
               log.debug("Error while processing in session read loop: " + t, t);
            } finally {
               // The first-run flag is cleared even after a failure, so a failed first sweep is
               // not retried with the first-run settings.
               isFirstRun = false;
            }

         } // while not cancelled

      } finally {
         log.info("Session reader is terminating");
      }
    } // runSessionReader()

   /**
    * Per-user tally of connected sessions, split into VDI desktops, RDSH desktops and RDSH
    * applications, used to compute the CCU and application counts.
    */
   class CCUCounts
   {
      int vdiDesktopSession;

      int rdshDesktopSession;

      int rdshAppSession;

      /**
       * One constructor argument is filled with the triggering increment by each update helper
       * below, and the other two are zero.
       */
      CCUCounts(int vdiDesktop, int rdshDesktop, int rdshApp)
      {
        this.vdiDesktopSession = vdiDesktop;
        this.rdshDesktopSession = rdshDesktop;
        this.rdshAppSession = rdshApp;
      }
   }

   /**
    * Adds to the user's existing tally or creates one; the three helpers differ only in which
    * counter they touch.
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
    * A user with VDI desktops counts once per VDI desktop session. A user with none counts once if
    * they have any RDSH session. For example, one user with 2 VDI desktops and 1 app plus another
    * with 3 RDSH desktops gives 2 + 1 = 3.
    */
   private int getCCUCount(Map<String, CCUCounts> ccuMap) {
      int count = 0;
      for (String user : ccuMap.keySet()) {
         CCUCounts ccu = ccuMap.get(user);

         // User has no VDI desktop session but has either RDSH app or desktop session,
         // Only RDSH desktop/app counts as a CCU
         if ((ccu.vdiDesktopSession == 0) && ((ccu.rdshDesktopSession > 0) || (ccu.rdshAppSession > 0))) {
            // RDSH desktops and apps together count as a single CCU for a user without VDI
            // desktops.
            count++;

         // For users with VDI desktops or both of VDI and RSDH sessions, VDI desktops need to be counted
         } else if (ccu.vdiDesktopSession > 0) {
            // When a user has VDI desktops, any RDSH sessions they also have add nothing.
            count += ccu.vdiDesktopSession;
         }
      }
      return count;
   }

   /**
    * Counts users with at least one connected application session, however many they have: users
    * with 3, 1 and 0 app sessions give 2.
    */
   private int getApplicationSessionCount(Map<String, CCUCounts> ccuMap) {
      int count = 0;
      for (String user : ccuMap.keySet()) {
         CCUCounts ccu = ccuMap.get(user);
         if (ccu.rdshAppSession > 0) {
            count++;
         }
      }
      return count;
   }


   /**
    * 2^64, added to a negative long to obtain its unsigned value.
    */
   private static final BigInteger MAX_UI64 = BigInteger.ONE.shiftLeft(64);

   /**
    * Renders a long as an unsigned decimal: 5 gives "5", and -1 gives 18446744073709551615, which
    * is 2^64 minus 1.
    */
   private String toUnsignedLong(long l) {
      BigInteger b = BigInteger.valueOf(l);
      if (b.signum() < 0) {
         b = b.add(MAX_UI64);
      }
      return b.toString();
   }

   /**
    * Counts the FSPs carrying the pod's current FSP sync token.
    *
    * @return
    */
   private int getNUCount() {
      // Counts foreignSecurityPrincipal entries whose description carries the pod's current sync
      // token. It returns 0 when no context can be obtained, and the count reached so far when the
      // search fails.
      int count = 0;

      DirContext context = null;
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
         // The token is written as an unsigned decimal in the filter, so for example -2 becomes
         // 18446744073709551614.
         long podFSPSyncToken = AdminUtils.getPodFSPSyncToken(null, false);

         SearchControls controls = new SearchControls();
         String searchString = "(&(objectClass=foreignSecurityPrincipal)" + "(description=FSPSYNCTOKEN=" + toUnsignedLong(podFSPSyncToken) + "))";

         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         // One-level search under cn=ForeignSecurityPrincipals, relative to the context's base.
         NamingEnumeration<SearchResult> serverQuery = context.search("cn=ForeignSecurityPrincipals", searchString, controls);
         // Counts results without reading their attributes.
         while ((serverQuery != null) && serverQuery.hasMoreElements()) {
            serverQuery.next();
            count++;
         }
         log.debug("Found " + count + " FSPs.");

      } catch (Exception e) {
         String errorText = "Unexpected error in getting FSPs. ";
         log.error(errorText + e);
         if (log.isDebugEnabled()) {
            log.debug(errorText, e);
         }
         return count;
      } finally {
         Util.closeContext(context, false);
      }

      return count;
   }

   /**
    * The local NU count is cleared only when updateAllUserFSPs succeeds; the next license pass
    * recomputes it from the directory.
    */
   public void resetNUList() {
      try {
         AdminUtils.updateAllUserFSPs(null);
         this.sessionCounters.setNUCount(0);
      } catch (Exception e) {
         String errorText = "Failed to increment pod FSP sync token: ";
         log.error(errorText + e);
         if (log.isDebugEnabled()) {
            log.debug(errorText, e);
         }
      }
   }

   /**
    * Loop of the license thread. Each pass rebuilds session counters from the machines' current
    * states, merges stored high-water marks, writes them back, optionally pushes them to the
    * performance-counter service, and then publishes them as sessionCounters.
    */
   private void runLicenseReportThread() {
      try {
         boolean isFirstRun = true;

         while (!this.cancelled) {
            try {
               // The first wait is 20 s and later waits are 5 minutes; an interrupt that does not
               // come from stop() just runs the pass early.
               if (isFirstRun) {
                  Thread.sleep(LICENSE_THREAD_DELAY_FIRST);
               } else {
                  Thread.sleep(LICENSE_THREAD_DELAY);
               }
            } catch (InterruptedException ex) {
               // Normal, on shutdown exit
               if (this.cancelled)
                  return;
            }

            try {
               // Counts start from zero on each pass, and the stored high-water marks are merged
               // in before publishing.
               SessionCounters localSessionCounters = new SessionCounters();
               Map<String, CCUCounts> ccuMap = new HashMap<String, CCUCounts>();

               for (MachineInformation theMachine : this.machineNameMap.values()) {
                  int activeSessions = theMachine.getActiveSessions();
                  // Machines without active sessions, without a pool, without a state or without a
                  // session list are skipped.
                  if (activeSessions < 1) {
                     continue;
                  }

                  PoolInformation poolInfo = theMachine.getPoolInformation();
                  if (poolInfo == null) {
                     continue;
                  }

                  MachineState ms = theMachine.getCurrentState();
                  if (ms == null) {
                     continue;
                  }

                  List<Map> sessions = ms.getSessions();
                  if (sessions == null) {
                     continue;
                  }

                  for (Map session : sessions) {
                     String state = (String) session.get("STATE");

                     // Only connected sessions with a user DN are counted; disconnected sessions
                     // take no license.
                     if (!"Connected".equalsIgnoreCase(state)) {
                        continue;
                     }

                     String userDn = (String)session.get("USERDN");
                     if (StringUtils.isBlank(userDn)) {
                        continue;
                     }

                     // Sessions whose type is neither DESKTOP nor APPLICATION are not counted.
                     SessionType sessionType = SessionType.stringToSessionType((String) session.get("SESSIONTYPE"));
                     if (sessionType == SessionType.DESKTOP) {
                        PoolType poolType = poolInfo.getPoolType();
                        // Single-session pools count as SVI, full-VM or unmanaged, in that order
                        // of precedence. Multi-session pools count as unmanaged and as RDSH
                        // desktops for CCU.
                        if (!poolType.areMultipleSessionsSupported()) {
                           if (poolType.isSviProvisioned()) {
                              localSessionCounters.increaseSviSessionsBy(1);
                              updateVdiDesktopCount(ccuMap, userDn, 1);
                           } else if (poolType.isVcManaged()) {
                              localSessionCounters.increaseFullVmSessionsBy(1);
                              updateVdiDesktopCount(ccuMap, userDn, 1);
                           } else {
                              localSessionCounters.increaseUnmanagedSessionsBy(1);
                              updateVdiDesktopCount(ccuMap, userDn, 1);
                           }
                        } else {
                           localSessionCounters.increaseUnmanagedSessionsBy(1);
                           updateRdshDesktopCount(ccuMap, userDn, 1);
                        }
                        // Collaboration counters are updated for desktop sessions only.
                        this.updateCollaborationCounters(session, localSessionCounters);
                     } else if (sessionType == SessionType.APPLICATION) {
                        // Application sessions affect only the per-user tally, which becomes the
                        // application and CCU counts below.
                        updateRdshAppCount(ccuMap, userDn, 1);
                     }
                  }
               }

               // Update application session count based on CCU map
               localSessionCounters.increaseApplicationSessionsBy(this.getApplicationSessionCount(ccuMap));

               // Update CCUs value in counters.
               localSessionCounters.setCCUCount(this.getCCUCount(ccuMap));

               // Set the value of NU -> Named User Licensing (generated from the FSPs).
               localSessionCounters.setNUCount(this.getNUCount());

               // Loads the stored high-water marks so updateHighWaterMarks raises them from the
               // persisted values rather than from zero, and then writes the result back.
               readAdamSessionCounters(localSessionCounters);
               localSessionCounters.updateHighWaterMarks();
               writeAdamSessionCounters(localSessionCounters);

               // Send to performance counter service only if it exists
               if (this.perfServiceExists) {
                  // Send the update to the Performance Counter Service.
                  PropertyBag bag = new PropertyBag();
                  // All counters go in a nested bag named globalCounters.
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

                  // Error 3 turns off further sends for the rest of this instance's life; other
                  // nonzero codes are logged at debug and the send is tried again next pass.
                  int error = MessageHandler.SendMsg("perfmon", "update", bag, resp);
                  if (error == 3) {
                     this.perfServiceExists = false;
                     log.debug("Failed to access performance counter service because there is no queue handler.Will not attempt to access this service again.");
                  } else if (error != 0) {
                     log.debug("Failed to access the performance counter service. Error code = " + error);
                  }
               }

               // The new counters are published by swapping the reference; readers copy whichever
               // object they find.
               synchronized (this.sessionCounters) {
                  this.sessionCounters = localSessionCounters;
               }

               // Cleared here and again in finally, so an error in a pass still switches the
               // thread to the 5 minute interval.
               isFirstRun = false;

            } catch (Throwable t) {
               log.error("Error while handling license report loop: " + t);
               log.debug("Error while handling license report loop: " + t, t);

            } finally {
               isFirstRun = false;
            }

         } // while not cancelled

      } finally {
         log.info("License report thread is terminating");
      }
   }

   /**
    * Manage the list of Drivers that this node is responsible for with respect
    * to discovered VM state.
    */
   public void addDriverForNode(Driver driver) {
      // Registers a driver whose machines and pools this node manages; adding the same driver
      // twice has no further effect.
      driversLock.writeLock().lock();
      try {
         log.debug("Adding driver management to this node: " + driver.getDriverId());
         this.drivers.add(driver);
      } finally {
         driversLock.writeLock().unlock();
      }

   }

   /**
    * Removing a driver that is not registered has no effect.
    */
   public void removeDriverForNode(Driver driver) {
      driversLock.writeLock().lock();
      try {
         log.debug("Removing driver management from this node: " + driver.getDriverId());
         this.drivers.remove(driver);
      } finally {
         driversLock.writeLock().unlock();
      }

   }

   /**
    * Returns false for a machine not in the map; otherwise it checks the machine's managing driver
    * against this node's drivers.
    */
   public boolean isManagedByThisNode(String serverDn) {
      MachineInformation machine = this.getMachineInfoByDn(serverDn);
      if (machine == null) {
         log.debug("Unknown machine, ignoring: " + serverDn);
         return false;
      }

      Driver driver = machine.getManagingDriver();
      return isManagingThisDriver(driver);
   }

   public boolean isManagingThisDriver(Driver driver) {
      // Membership is checked under the read lock, so it can run alongside other readers.
      driversLock.readLock().lock();
      try {
         return drivers.contains(driver);
      } finally {
         driversLock.readLock().unlock();
      }
   }

   /**
    * Monitor for creating and releasing the singleton.
    */
   private static final Object objLock = new Object();

   // -- SINGLETON PATTERN START --

   public static DesktopTracker getInstance() {
      // The unsynchronized first check avoids locking once the instance exists; the second check
      // inside the lock stops two threads from both creating one.
      if (theInstance == null) {
         synchronized (objLock) {
            if (theInstance == null) {
               theInstance = new DesktopTracker();
            }
         }
      }

      return theInstance;
   }

   /**
    * The next getInstance call builds a new tracker; this method does not stop the old instance's
    * threads.
    */
   public static void releaseInstance() {
      synchronized (objLock) {
         theInstance = null;
      }
   }

   /**
    * Null until a control provider has been registered on the singleton.
    */
   public static IVMControlProvider getDefaultControlProvider() {
      return getInstance().controlProvider;
   }

   /**
    * Lists connected and disconnected sessions from every machine's current state. Each stored
    * session map is tagged in place with an SCASESSIONID, machine name and agent version before a
    * read-only view of it is returned.
    */
   public List<Object> getCurrentSessionsList() {
      List<Object> sessions = new LinkedList<Object>();

      for (MachineInformation mi : getAllMachines()) {
         MachineState ms = mi.getCurrentState();
         if (ms != null) {
            List<Map> miSessions = ms.getSessions();
            if (miSessions != null) {
               for (Map sessionMap : miSessions) {
                  String state = (String) sessionMap.get("STATE");

                  // Sessions in any other state, such as pending, are left out.
                  if (!"Disconnected".equalsIgnoreCase(state)
                     && !"Connected".equalsIgnoreCase(state)) {
                     continue;
                  }

                  // Generate a session id if none has been assigned yet.
                  if (!sessionMap.containsKey("SCASESSIONID")) {
                     // The ID is generated once and stored in the session map itself, so later
                     // calls return the same ID for that session.
                     RemoteSession s = FarmImp.getFarm(null).generateSession(sessionMap, ms.getStatistics());
                     sessionMap.put("SCASESSIONID", s.getSessionId());
                  }

                  sessionMap.put("MACHINENAME", mi.getName());
                  if (ms.getStatistics() != null) {
                     sessionMap.put("AGENTVERSION", ms.getStatistics().get("AGENTVERSION"));
                  }

                  // Set the user SID to the broker user SID if it's an anonymous access.
                  if (BooleanUtils.toBoolean((String) sessionMap.get("UNAUTHENTICATEDACCESS"))) {
                     sessionMap.put("USERSID", sessionMap.get("BROKERUSERSID"));
                  }

                  // Clients have read-only access to session data.
                  sessions.add(Collections.unmodifiableMap(sessionMap));
               }
            }
         }
      }

      return sessions;
   }

   /**
    * This routine serves up the session counter data.
    *
    * @return
    */
   public SessionCounters getSessionCounters() {
      // Returns a copy made under the current object's monitor, so callers never see the license
      // thread's later changes.
      SessionCounters counters;
      synchronized (this.sessionCounters) {
         counters = new SessionCounters(this.sessionCounters);
      }

      return counters;
   }

   /**
    * A live view of the map values: it reflects later changes and supports concurrent iteration.
    */
   public Collection<MachineInformation> getAllMachines() {
      // In simple terms, values() supports weakly consistent iteration meaning
      // it never throws ConcurrentModificationExceptions and returns what's
      // available at the time.
      return machineNameMap.values();
   }


   /**
    * Reset all session counters, then write the high water marks to the adam
    * configuration.
    */
   public void resetSessionCounters() {
      // Resets the shared counters, copies the reset high-water marks into a separate object while
      // holding the lock, and then writes that object to the directory outside the lock.
      SessionCounters localSessionCounters = new SessionCounters();
      synchronized (this.sessionCounters) {
         this.sessionCounters.reset();
         localSessionCounters.copyHighWaterMarks(this.sessionCounters);
      }
      writeAdamSessionCounters(localSessionCounters);
      return;
   }

   /**
    * This routine created history data about the current peak numbers for session count today, and clears the
    * counters so that a new day can start.
    *
    * @return
    */
   public DailySessionCount resetDailySessionCounter() {
      // Captures the day's peak desktop, application, CCU and NU values, resets the daily marks,
      // and then persists the remaining marks outside the lock.
      SessionCounters localSessionCounters = new SessionCounters();
      DailySessionCount count = new DailySessionCount();
      synchronized (this.sessionCounters) {
         count.desktops = this.sessionCounters.getNumDesktopSessionsHighDaily();
         count.applications = this.sessionCounters.getNumApplicationSessionsHighDaily();
         count.ccu = this.sessionCounters.getNumCCUCountHighDaily();
         count.nu = this.sessionCounters.getNumNUCountHighDaily();
         this.sessionCounters.resetDailyHighWaterMark();
         localSessionCounters.copyHighWaterMarks(this.sessionCounters);
      }
      writeAdamSessionCounters(localSessionCounters);
      return count;
   }

   public static class DailySessionCount
   {
      /**
       * -1 marks a count that was never filled in; resetDailySessionCounter sets all four.
       */
      public int desktops = -1;

      public int applications = -1;

      public int ccu = -1;

      public int nu = -1;
   }

   /**
    * Read the session counters from adam
    *
    * @return
    */
   private void readAdamSessionCounters(SessionCounters counters) {
      // Copies the stored high-water marks from the directory entry with the ID "Counters" into
      // the given counters. A missing manager, a missing entry or a server error leaves them
      // unchanged.
      AdamSessionCountersManager countersMgr = AdamSessionCountersManager.getInstance();
      if(countersMgr == null) {
         log.debug("Failed to get an instance of AdamSessionCountersManager.");
         return;
      }
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         SessionCounters localCounters = (SessionCounters)countersMgr.getById(defaultCtx, "Counters");
         if (localCounters == null) {
            log.debug("Failed to by counters by id: Counters");
            return;
         }
         counters.copyHighWaterMarks(localCounters);
      } catch (ADAMServerException ex) {
         log.debug("While reading the counter", ex);
         return;
      } finally {
         // The context is released on every path, including the early returns.
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   /**
    * Counts a desktop session as a collaboration session when it has a shadow session ID. The host
    * counts as one connected participant and each connected guest adds one more: a count of "2"
    * adds 1 session and 3 connected.
    */
   private void updateCollaborationCounters(Map session, SessionCounters sessionCounters) {
      if (StringUtils.isNotBlank((String)session.get("SHADOWSESSIONID"))) {
         sessionCounters.increaseCollabSessionsBy(1);

         // The host session is always connected.
         sessionCounters.increaseCollabConnectedSessionsBy(1);

         // Now check for guests.
         String connectedCount = (String)session.get("SHADOWSESSIONCONNECTEDCOUNT");
         if (StringUtils.isNotBlank(connectedCount)) {
            try {
               int shadowSessionConnectedCount = Integer.parseInt(connectedCount);
               // A count that is not an integer is logged, and only the host is counted.
               sessionCounters.increaseCollabConnectedSessionsBy(shadowSessionConnectedCount);
            } catch (NumberFormatException e) {
               log.error("Error in parsing shadowSessionConnectedCount: " + connectedCount);
            }
         }
      }
   }
   /**
    * Write high watermarks for session counters to adam
    *
    * @param SessionCounters
    * @return
    */
   private void writeAdamSessionCounters(SessionCounters counters) {
      // Persists the counters through the session counters manager. A missing manager or a server
      // error is logged at debug and the write is skipped.
      AdamSessionCountersManager countersMgr = AdamSessionCountersManager.getInstance();
      if(countersMgr == null) {
         log.debug("AdamCountersConfigManager singleton has not been initialised.");
         return;
      }
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         // The whole counters object is passed to update.
         countersMgr.update(defaultCtx, counters);
      } catch (ADAMServerException ignored) {
         log.debug("While performing counter update", ignored);
         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   // -- SINGLETON PATTERN END --

   // protected constructor forces use of getInstance
   protected DesktopTracker() {
      // Runs once per instance, from getInstance.
      log.debug("DesktopTracker constructed");
      // Registers this instance as a TomcatWorkItem client; as an IReconfigureNotification it
      // receives the onReconfigure calls that feed the LDAP queue.
      TomcatWorkItem.AddClient(this);
   }

   /**
    * Look up a VM through the pool of the machine with the given normalised DN.
    *
    * @param normalisedVmDn
    * @return
    */
   public VmInformation getVmInfoByNormalisedDn(String normalisedVmDn) {
       // Blocks until the first LDAP pass has completed, then resolves the VM through the pool of
       // the machine with that DN; it returns null for an unknown machine.
       waitTillReady();

       MachineInformation machineInfo = getMachineInfoByNormalisedDn(normalisedVmDn);

       if (null == machineInfo) {
           return null;
       }

       PoolInformation poolInfo = machineInfo.getPoolInformation();

       // The VM object comes from the pool, not directly from the machine map.
       return poolInfo.getVmByNormalisedDn(normalisedVmDn);
   }

   /**
    * Normalises the DN first; null returns null.
    */
   public VmInformation getVmInfoByDn(String vmDn) {
      if (vmDn == null) {
         return null;
      }
      return getVmInfoByNormalisedDn(Util.normaliseDN(vmDn));
   }

   public VmInformation getVmInfoByCn(String vmCn) {
      if (vmCn == null) {
         return null;
      }
      // The CN is treated as a machine GUID and turned into a DN under ou=servers.
      return getVmInfoByDn(Util.normaliseDN(getDnFromGUID(vmCn)));
   }

   /**
    * This method accepts a normalized dn and is designed for internal tracker use for the most part. Fetch the vmInfo from the local cache
    *
    * @param normalisedDn
    * @return
    */
   public MachineInformation getMachineInfoByNormalisedDn(String normalisedDn) {
       // Expects a DN already in normalised form; a DN that is not normalised is simply not found.
       if (normalisedDn == null) {
           return null;
       }

       return this.machineNameMap.get(normalisedDn);
   }

   /**
    * This method accepts a dn that hasn't been normalised and is designed for use by external classes from tracker. Normalise the dn and then
    * fetch the machine information from the local cache
    *
    * @param dn
    * @return
    */
   public MachineInformation getMachineInfoByDn(String dn) {
       // Normalises the DN before the map lookup.
       if (dn == null) {
           return null;
       }

       return this.getMachineInfoByNormalisedDn(Util.normaliseDN(dn));
   }

   /**
    * This method accepts the guid of a machine. This method will be used from places that want to reference the machine information by the simple guid
    * of the machine's cn. In the background this method normalises the provided cn before fetching from the local cache
    *
    * @param cn
    * @return
    */
   public MachineInformation getMachineInfoByCn(String cn) {
       if (cn == null) {
           return null;
       }

       // Builds the server DN from the GUID in the same way as getDnFromGUID, then looks it up.
       return this.machineNameMap.get(Util.normaliseDN(getDnFromGUID(cn)));
   }

   /**
    * @return true while a full poll is running after the global configuration has changed.
    */
   public boolean isGlobalConfigChanged() {
      // True only while a full poll runs after the global configuration changed; at any other
      // moment it returns false.
      return this.configUpdate;
   }

   /**
    * This method accepts a MachineInformation instance that has been marked to show that it has been removed from Ldap. Ensure that all internal
    * structures are purged of the instance.
    *
    * @param machineInfo
    */
   protected void removeMachineInfo(MachineInformation machineInfo) {
       // Removes the machine by its item DN and notifies subscribers only if an entry was actually
       // removed, so removing it twice notifies once.
       if (null == machineInfo) {
           return;
       }

       final MachineInformation deletedMachineInfo = this.machineNameMap.remove(machineInfo.getItemDn());

       if (null != deletedMachineInfo) {
           notifyDeleteMachine(deletedMachineInfo);
       }
   }

   /**
    * Get the lowest broker version number recorded.
    *
    * @return the minimum broker version, or -1 on error
    */
   public int getMinBrokerVersionNumber() {
      // Returns the lowest version recorded for type 0, or -1 on any error; the context is
      // released when it was obtained.
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         return (Utility.getMinVersionNumberByType(defaultCtx, 0));
      } catch (ADAMServerException ex) {
         log.debug("Error getting minimum broker version: " + ex.getMessage());
         return -1;
      } catch (Exception e) {
         log.debug("Error getting minimum broker version: " + e.getMessage());
         return -1;
      } finally {
         if (null != defaultCtx) {
            VDIContext.release(defaultCtx);
         }
      }
   }

   /*
    * This method returns the PoolInformation for the passed poolDn
    */
   public PoolInformation getPoolInformation(String poolDn) {
      // Normalises the DN and looks the pool up.
      return (getPoolByNormalisedDn(Util.normaliseDN(poolDn)));
   }

   public PoolInformation getPoolInformationByCn(String poolCn) {
      // Builds the pool DN from its CN through VDIContext.getPoolDN.
      return getPoolInformation(VDIContext.getPoolDN(poolCn));
   }

   /**
    * Null returns null; a miss is logged at debug together with all known pool DNs.
    */
   protected PoolInformation getPoolByNormalisedDn(String poolDn) {
      if (poolDn == null) {
         log.trace("getPoolByNormalisedDn: null poolDn");
         return null;
      }

      PoolInformation poolInfo = this.poolNameMap.get(poolDn);

      if (poolInfo == null && log.isDebugEnabled()) {
         Set<String> poolNames = poolNameMap.keySet();
         DesktopTracker.log.debug("Pool not found. poolNameMap:" + poolNames.toString());
      }

      return poolInfo;
   }

   /**
    * Returns a new set of the pools that the given driver manages.
    */
   public Set<PoolInformation> getPoolsForDriver(Driver driver) {
      HashSet<PoolInformation> returnSet = new HashSet<PoolInformation>();

      for (PoolInformation poolInfo : this.poolNameMap.values()) {
         if (poolInfo.isManagedBy(driver)) {
            returnSet.add(poolInfo);
         }
      }
      return returnSet;
   }

   /**
    * Returns the pools managed by any of this node's drivers. A matched pool is removed from the
    * working copy, so later drivers are not asked about it.
    */
   public Set<PoolInformation> getAllManagedPools() {
      HashSet<PoolInformation> returnPoolSet = new HashSet<PoolInformation>();

      /*
       * Work on a copy of the pools so each pool is matched to at most one driver.
       */
      HashSet<PoolInformation> completePoolSet = new HashSet<PoolInformation>(this.poolNameMap.values());

      // The drivers set is read under its read lock.
      driversLock.readLock().lock();
      try {
         for (Driver driver : this.drivers) {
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

      return (returnPoolSet);
   }

   public Set<PoolInformation> getAllPools() {

      // A snapshot copy, unaffected by later map changes.
      return (new HashSet<PoolInformation>(this.poolNameMap.values()));
   }

    /**
     * Returns the machines known about for the pool and user as given.
     * This also returns the sessions that the user has on those machines if there are any.
     *
     * NOTE #1: If powerOn is true then we might get a machine returned that is still coming to life and
     *          does not have an up-to-date MachineState object. We are assume that this is considered
     *          and handled by the calling logic.
     *
     * @param poolDn
     * @param userSid
     * @param powerOn
     * @return
     */
    public TrackerState getTrackerStateForPoolAndUser(String poolDn, String userSid, boolean powerOn) {
        // Delegates with no timing profiler.
        return (getTrackerStateForPoolAndUser(poolDn, userSid, powerOn, null));
    }

    /**
     * For an unknown pool the TrackerState is built with a null map.
     */
    public TrackerState getTrackerStateForPoolAndUser(String poolDn, String userSid, boolean powerOn, TimingProfiler timings) {
        PoolInformation poolInfo = this.getPoolInformation(poolDn);
        Map<String, MachineState> machineStates = null;

        if(poolInfo != null) {
            // The per-machine states come from getMachineStatesForPoolAndUser.
            machineStates = getMachineStatesForPoolAndUser(poolInfo, userSid, powerOn, timings);
        }

        return (new TrackerState(machineStates));
    }

    /**
     * For each candidate machine, builds a MachineState holding only this user's sessions.
     * Single-session machines occupied by other users are left out, except the first one, which is
     * kept with an empty session list.
     */
    private Map<String, MachineState> getMachineStatesForPoolAndUser(PoolInformation poolInfo, String userSid, boolean powerOn, TimingProfiler timings) {
        Map<String, MachineState> returnMap = new HashMap<String, MachineState>();
        // Multi-session pools never take the occupied-machine branch below.
        boolean multiSessionPool = poolInfo.getPoolType().areMultipleSessionsSupported();
        boolean overloadedMachineAdded = false;
        // The pool decides which machines are candidates for this user.
        Set<MachineInformation> machines = poolInfo.getMachinesForUser(userSid, powerOn, false, timings);
        // Counts the machines that have sessions on them but none from this user.
        int numberOfNonMatchingDesktops = 0;

        for (MachineInformation machineInfo : machines) {
            String machineDn = machineInfo.getNormalizedItemDn();
            // Machines that have not yet reported a state are left out.
            if (machineInfo.getCurrentState() == null) {
                log.debug("MachineState not yet established for: " + machineDn);
                continue;
            }

            MachineState currentState = machineInfo.getCurrentState();
            List<Map> sessions = currentState.getSessions();
            List<Map> foundSessions = new LinkedList<Map>();

            // Collect the sessions whose broker user SID or user SID matches the passed user SID.
            if (sessions != null) {
                // These keys are redacted in trace output.
                String[] sensitiveIdKeys = {"CONNECTIONID", "SESSIONGUID"};
                for (Map session : sessions) {
                    if (log.isTraceEnabled()) {
                        log.trace("Checking session: " + Redact.renderMap(session, sensitiveIdKeys));
                    }

                    String brokerUserSid = (String) session.get("BROKERUSERSID");
                    String sessionUserSid = (String) session.get("USERSID");

                    // A session matches when either the broker user SID or the session's user SID
                    // equals userSid, ignoring case, so userSid must not be null.
                    if (!userSid.equalsIgnoreCase(brokerUserSid) && !userSid.equalsIgnoreCase(sessionUserSid)) {
                        // This session has a different user on this machine so we are not going to include it.
                        continue;
                    }

                    if (log.isTraceEnabled()) {
                        log.trace("For user: " + userSid + " matched the session: " + Redact.renderMap(session, sensitiveIdKeys));
                    }

                    // This session does belong to this user! It matches. Include with the found session list.
                    foundSessions.add(session);
                }

                // We may have found unexpected sessions here ...
                if (!multiSessionPool && foundSessions.isEmpty() && !sessions.isEmpty()) {
                    // See if we've found sessions which are not for this user - for examination later
                    numberOfNonMatchingDesktops++;
                    // Only the first single-session machine with non-matching sessions is kept.
                    if(overloadedMachineAdded) {
                       // Second and later occupied single-session machines are dropped from the
                       // result, though they are still counted.
                       if(log.isTraceEnabled()) {
                          log.trace("Single session machine - found non-matching session, ignoring: " + machineDn);
                       }

                       continue;
                    } else {
                        if (log.isDebugEnabled()) {
                            log.debug("Single session machine - found non-matching session, adding for correct overloaded reporting: " + machineDn);
                        }
                        // For example, with three occupied machines the first is kept with an
                        // empty session list, the other two are dropped, and the count ends at 3.
                        overloadedMachineAdded = true;
                        // Continue as normal, we'll add it to the return List as "overbooked" ...
                    }
                }
            }

            // Create the filtered machine state from the processed session data
            MachineState stateForUser = new MachineState(currentState.getStatistics(), foundSessions, currentState.getResponseSequence(), currentState.isDirtyForNewSessions());
            // Keyed by the machine's normalised DN. The filtered state keeps the original
            // statistics, response sequence and dirty flag.
            returnMap.put(machineDn, stateForUser);
        }

        if(log.isDebugEnabled()) {
           // Only logged at debug.
           if (1 <= numberOfNonMatchingDesktops) {
              log.debug("{getMachineStatesForPoolAndUser}  Found " + numberOfNonMatchingDesktops
                  + " non-matching sessions");
           } else {
              log.debug("{getMachineStatesForPoolAndUser}  Found no non-matching sessions.");
           }
        }

        return (returnMap);
    } // getMachineStatesForPoolAndUser()

   /**
    * Retrieves the names of those machines which the user has either explicitly
    * or implicitly been assigned. Explicit assignments come from VMs for
    * physical machines or the 1:1 VM model where we use pae-User to allocate.
    * Assignment also occurs when a user owns 1 or many sessions that are
    * connected to a machine which has been assigned to the user. This is
    * implicit assignment. The broker prefers explicit assignment over implicit
    * assignment and then prefers earlier assignment over recent assignment.
    *
    * @param poolDn
    * @param userSid
    * @return Set<String>
    */
   public Set<String> getAssignedDnSetForPoolAndUser(String poolDn, String userSid) {
       // Returns the pool's explicitly or implicitly assigned machine DNs for the user, read under
       // the pool's read lock. It returns null for an unknown pool or when the lock cannot be
       // taken.
       PoolInformation poolInfo = this.getPoolInformation(poolDn);
       if (poolInfo != null) {

          if (poolInfo.lockForRead()) {
             try {
                return (poolInfo.getAssignedMachinesForUser(userSid));
             } finally {
                poolInfo.releaseReadLock();
             }
          }
          // Reached only when the read lock could not be acquired.
          DesktopTracker.log.error("Unable to read assigned machines from pool");
       }
       return (null);
   }

   /**
    * Builds the server DN from a machine GUID, for example "cn=<guid>,ou=servers,<base DN>", then
    * normalises it.
    */
   protected String getDnFromGUID(String guid) {
      return (Util.normaliseDN("cn=" + guid + ",ou=servers," + this.ldap.getBaseDN()));
   }

   /**
    * Creates and registers a VM object for a machine that is being provisioned and is not yet in
    * LDAP, under the pool's write lock. It returns null if the lock cannot be taken, in which case
    * nothing is registered.
    */
   public VmInformation createNewVmInfo(PoolInformation poolInfo, String vmName, String vmPath) {
      // The new VM gets a freshly allocated GUID under ou=servers.
      String newVmDn = getDnFromGUID(VmInformation.allocGUID());
      VmInformation vmInfo = new VmInformation(this, newVmDn);

      // The write lock keeps pool readers from seeing the VM in the pool before it is fully set
      // up.
      if (!poolInfo.lockForWrite()) {
         log.fatal("Unable to acquire lock on create new VmInfo");
         return null;
      } // if locked

      try {
         // Marked local-not-in-LDAP so that LDAP polls neither delete it nor overwrite it before
         // its entry is written.
         vmInfo.setLocalNotInLDAP(true);
         vmInfo.setPoolInformation(poolInfo); // set pool before adding it into
                                              // internal structures
         vmInfo.setAlive(false); // Do not treat me as an active machine
         // Flagged as in transition while it is being provisioned, alongside setAlive(false).
         vmInfo.setInTransition(true);
         vmInfo.setVmPath(vmPath);
         vmInfo.setName(vmName);
         vmInfo
            .setVmTemplateCustomizationSpec(poolInfo
               .getVmTemplateCustomizationSpec());
         vmInfo.setHoldCustomization(poolInfo.isHoldCustomization());

         // The machine map entry and the subscriber notice come before the pool link.
         this.putMachine(vmInfo.getItemDn(), vmInfo);
         notifyUpdateMachine(vmInfo);

         // Added to the pool last, still under the write lock.
         poolInfo.addVm(vmInfo);
      } finally {
         // The lock is released even if one of the steps above throws.
         poolInfo.releaseWriteLock();
      }

      return vmInfo;
   }

   /**
    * Subscriber callback
    */

   public void onEvent(EventData eventData) {
      // Applies an agent event to its machine and then passes it to listeners; events for machines
      // not in the map are dropped.
      if (log.isDebugEnabled()){
         log.debug("onEvent: " + eventData);
      }

      MachineInformation theMachine = this.getMachineInfoByDn(eventData.serverDn);
      if (theMachine == null) {
         if(log.isDebugEnabled()) {
            log.debug("No MachineInformation available for "+eventData.serverDn);
         }
         return;
      }

      // An agent whose capabilities mark it as legacy sets legacy mode, which logs an error once.
      if(FarmImp.checkLegacy(eventData.agentCapabilities)) {
         this.setLegacyMessagingMode(true);
      }

      // The machine handles the event before listeners see it.
      theMachine.onEvent(eventData);
      // Only listeners whose handled event set contains this event type are called.
      notifyEventListeners(eventData);
   } // onEvent()

   /**
    * This method sets up the JMS connection on which agents
    * notify the broker of events.
    */
   private void setupJms() {
        // Retries until connected or cancelled, sleeping 2 s between attempts. Failures 0, 10, 20
        // and so on are logged at debug and the rest at trace.
        int errors = 0;

        while (!this.cancelled) {
            try {
                // Find the host ...
                String activeConnectionBroker = "localhost";

                // The connection goes to this host on port 4002 through the SSL socket factory,
                // with a 20 s keep-alive.
                Map<String, String> props = new HashMap<String, String>();

                props.put("socketfactory", "com.vmware.vdi.servercommon.messagesecurity.swiftmq.BrokerSSLSocketFactory");
                props.put("hostname", activeConnectionBroker);
                props.put("port", "4002");
                props.put("keepaliveinterval", "20000"); // Set 20 seconds
                TopicConnectionFactory topicConnectionFactory = (TopicConnectionFactory) SwiftMQConnectionFactory.create(props);

                // The broker identity is built from the local server name; if the name cannot be
                // found the attempt fails and is retried.
                String computerName = Util.determineServerName();
                if (computerName == null) {
                   throw new Exception("Cannot determine local computer name");
                }
                Identity id = new Identity(Identity.IdentityType.BROKER, computerName);

                // Connect with the broker identity as user name and no password
                this.topicConnection = topicConnectionFactory.createTopicConnection(id.toString(), null);

                 // The exception listener lets onException tear the connection down when it fails.
                 this.topicConnection.setExceptionListener(this);

                 // A non-transacted session with auto-acknowledge, so each message is acknowledged
                 // as it is received.
                 this.topicSession = this.topicConnection.createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);
                 this.topic = this.topicSession.createTopic(TOPIC_NAME);
                 this.topicSubscriber = this.topicSession.createSubscriber(this.topic);
                 // Delivery starts only after the subscriber exists.
                 this.topicConnection.start();

                 // Leaves the retry loop once the connection is up.
                 break;

            } catch (Exception E) {
               if (errors % 10 == 0) {
                  DesktopTracker.log.debug("Failed to connect to JMS: " + E, E);
               } else {
                  if (DesktopTracker.log.isTraceEnabled())
                     DesktopTracker.log.trace("Failed to connect to JMS: " + E, E);
               }
               // Counted after the log check, so the very first failure is logged at debug.
               errors++;

               try {
                   // The sleep swallows interrupts, so the loop re-checks cancelled and tries
                   // again.
                   Thread.sleep(2000);
               } catch (Exception E1) {
                   // Nothing doing
               }
            }
        }

        DesktopTracker.log.debug("DesktopTracker JMS connection up.");
    }

   /**
    * This routine closes the active JMS connection.
    */
   private synchronized void teardownJms()
   {
      // Synchronized because the JMS reader, stop() and onException can all call it. Each step has
      // its own try, so one failed close does not prevent the others, and closed objects are
      // nulled.
      try {
         if (this.topicConnection != null) {
            // Stopping delivery first halts message flow before the subscriber and session are
            // closed.
            this.topicConnection.stop();
         }
      } catch (Exception E) {
         DesktopTracker.log.trace(E);
      } // never mind

      try {
         // Closing the subscriber makes a blocked receive return null.
         if (this.topicSubscriber != null) {
            this.topicSubscriber.close();
            this.topicSubscriber = null;
         }
      } catch (Exception E) {
         DesktopTracker.log.trace(E);
      } // never mind

      try {
         // The listener is detached before closing, so closing does not report an exception back
         // into onException.
         if (this.topicSession != null) {
            this.topicConnection.setExceptionListener(null);
         }
      } catch (Exception E) {
         DesktopTracker.log.trace(E);
      } // never mind

      try {
         if (this.topicSession != null) {
            this.topicSession.close();
            this.topicSession = null;
         }
      } catch (Exception E) {
         DesktopTracker.log.trace(E);
      } // never mind

      try {
         // Closing the connection also releases any resources left from the earlier steps.
         if (this.topicConnection != null) {
            this.topicConnection.close();
            this.topicConnection = null;
         }
      } catch (Exception E) {
         DesktopTracker.log.trace(E);
      } // never mind

      // Logged even when nothing was open.
      DesktopTracker.log.debug("DesktopTracker JMS connection down.");
    }

   /**
    * If the connection to JMS issues an exception then tear it down and
    * wake the JMS reader.
    */
   public void onException(JMSException jmsException) {
        // Tears down the failed connection and interrupts the JMS reader. The reader's receive
        // then returns null or fails, and the reader reconnects through setupJms.
        if (DesktopTracker.log.isDebugEnabled()) {
            DesktopTracker.log.debug("JMS Problem: " + jmsException, jmsException);
        }

        teardownJms();
        // jmsReader exists only after start(), so this handler expects start() to have run.
        this.jmsReader.interrupt();
    }

   /**
    * Configuration is modified.
    *
    * Key values are:
    *  Target: DN
    *  Category: "Servers" or "ServerGroups"
    *  Type: "AddModify" or "Delete"
    *
    * @param eventName
    * @param parameters
    */
   @Override
   public void onReconfigure(String eventName, PropertyBag parameters) {
      // Turns a configuration change event into a queued LDAP notification. The placeholders let
      // the warning below name whatever was read before a failure.
      String dn = "<UNKNOWN>";
      String category = "<UNKNOWN>";
      String type = "<UNKNOWN>";
      try {
         // The DN is normalised so it matches the map keys used by the LDAP reader.
         dn = Util.normaliseDN(parameters.get("Target", ""));
         category = parameters.get("Category", "");
         type = parameters.get("Type", "");
         if (DesktopTracker.log.isTraceEnabled()) {
            DesktopTracker.log.trace("onReconfigure: " + dn + ", " + category + ", " + type + ", "
               + parameters);
         }
         // Only server and server-group changes are tracked; other categories are ignored.
         if ((!StringUtils.equals(category, "ServerGroups"))
            && (!StringUtils.equals(category, "Servers"))) {
            if ((DesktopTracker.log.isTraceEnabled())) {
               DesktopTracker.log.trace("Ignoring notification... wrong category: " + category);
            }
            return;
         }
         // An unknown Type throws here, which is caught below and logged as a warning.
         LDAPNotification notification = new LDAPNotification(dn, type, category);
         if (DesktopTracker.log.isDebugEnabled()) {
            DesktopTracker.log.debug("Received LDAP notification: " + notification);
         }

         // offer fails instead of blocking when the queue is full.
         if (!ldapNotifications.offer(notification)) {
             // The first overflow requests a full poll. Later overflows before that poll are
             // simply dropped, because the full poll will read everything.
             if (!fullLDAPUpdate) {
                 log.info("Notification queue full, performing full update next time around.");
                 fullLDAPUpdate = true;
             } else {
               if( log.isDebugEnabled() ) {
                  log.debug("Notification dropped as queue full: " + notification);
               }
             }
         }
      } catch (Exception e) {
         String message = "Failed to enqueue LDAP notification: " + "DN=" + dn
            + ", category=" + category + ", type=" + type + ", failure=" + e;
         log.warn(message);
         if (log.isDebugEnabled()) {
            log.debug(message, e);
         }
      }

   }

   /**
    * Remove a PoolInformation object from the local cache
    *
    * @param poolInfo
    */
   protected void removePool(PoolInformation poolInfo) {

       // Removes the pool by its item DN and notifies subscribers only if an entry was actually
       // removed.
       final PoolInformation deletedPoolInfo = this.poolNameMap.remove(poolInfo.getItemDn());

       if (null != deletedPoolInfo) {
           notifyDeletePool(poolInfo);
       }
   }

   /**
    * Gets the list of brokers for agents from the PoolManager.
    *
    * @return List of host address strings.
    */
   public List<String> getBrokerList() {
      // Delegates to the PoolManager singleton; GlobalConfigData copies the result.
      return PoolManager.GetPoolManager().getVdmServersForAgent();
   }

   /**
    * Blocks until the LDAP reader's first successful pass. The volatile flag allows a lock-free
    * fast path afterwards.
    */
   public void waitTillReady() {
      if(!deskTopTrackerInitialised){
         log.debug("waiting for first DesktopTracker LDAP read...");
         synchronized(initialisedGate) {
            // The loop re-checks the flag after every wake-up, so spurious wake-ups do not end the
            // wait.
            while (!deskTopTrackerInitialised) {
               try {
                  // Interrupts are swallowed and waiting continues, so this returns only once the
                  // first pass succeeds.
                  initialisedGate.wait();
               } catch (InterruptedException e) {
                  // retry
               }
            }
         }
      }
   }

   /**
    * Returns the current agent async session report interval in seconds.
    *
    * @return
    */
   public int getAsyncSessionSeconds() {
      // Delegates to PoolManager; the session reader uses it to judge whether async reports are
      // stale.
      return (PoolManager.GetPoolManager().getAsyncSessionSeconds());
   }


   /**
    * Returns -1 when the property is absent, cannot be read or is not an integer; "7" returns 7.
    */
   private int getSessionValue(Message notification,String nameOfProperty) {
      int sessionValue = -1;
      String sessionValueString = null;
      try {
      sessionValueString = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, nameOfProperty);
      } catch(JMSException e)
      {
         log.debug("Failed to read " + nameOfProperty, e);
      }

      if (null == sessionValueString) {
         return -1;
      }
      try {
         sessionValue = Integer.parseInt(sessionValueString);
      }catch(NumberFormatException e) {
         log.debug("Failed to parse " + sessionValueString + " as an integer when reading" + nameOfProperty, e);
      }
      return sessionValue;
   }
   public boolean isInitialized() {
      return deskTopTrackerInitialised;
   }

   /**
    * Fetches the pae-NameValuePair and pae-GUID attributes of the common global properties entry.
    * Up to LDAP_RETRIES attempts are made to get a context, and null is returned when none is
    * obtained or the entry cannot be read.
    */
   public Attributes fetchConfigFromLDAP(boolean allowRetries) {
      DirContext ctx = null;
      // With retries disabled a single attempt is made; a failed attempt still sleeps 1 s before
      // giving up.
      int maxRetries = allowRetries?DesktopTracker.LDAP_RETRIES:1;
      for(int i=0; i< maxRetries; i++) {
         try {
            ctx = this.ldap.getLdapContext();
            break;
         } catch (Exception e) {
            log.debug("Could not fetch LDAP connection for initialization: " + e, e);
         }
         // The sleep follows each failed attempt; an interrupt cuts it short but does not stop the
         // retries.
         try {
            Thread.sleep(1000);
         } catch (InterruptedException e) {
            log.debug("Sleep interruped while waiting for LDAP to be available: " + e, e);
         }
      }
      // Null tells callers to keep their current settings.
      if (ctx == null) {
         log.error("Could not fetch LDAP connection for configuration.");
         return null;
      }
      try {
         // Only the two attributes the configuration readers use are requested.
         String[] trackerConfigAttrs = {"pae-NameValuePair", "pae-GUID"};
         Attributes attrs = ctx.getAttributes("cn=common,ou=global,ou=properties", trackerConfigAttrs);
         return attrs;
      }catch(Exception e) {
         // Missing configuration in LDAP is not an error.
         log.debug("No pool management configuration values " + e.getMessage(), e);
         return null;
      } finally {
         Util.closeContext(ctx, false);
      }
   }

  /**
   * Reads settings for the session reading loop
   */
   protected void loadSessionReaderConfigFromLdap() {
     // Reads the session reader's three settings from the global name/value pairs. Values that are
     // out of range or not integers are logged and ignored, so the current values stay in force.
     String sessionPoll = null;
     String sessionRequestTimeout = null;
     String sessionPollCount = null;

     try {
       // Retries allowed, so this can wait about 100 seconds for LDAP.
       Attributes attrs = this.fetchConfigFromLDAP(true);
       if (attrs != null) {
         Attribute attr = attrs.get("pae-NameValuePair");
         if (attr!=null) {
           for (int x=0; x<attr.size(); x++) {
             String nvp = (String)attr.get(x);
             // Each pair is split at its first '='; for example "cs-sessionpoll=60" gives the name
             // cs-sessionpoll and the value "60".
             int index = nvp.indexOf('=');
             // Pairs with no '=' or with an empty name are ignored. Names compare ignoring case,
             // and a later duplicate overwrites an earlier one.
             if (index>0) {
                 String name = nvp.substring(0, index);
                 if ("cs-sessionlistrequesttimeout".equalsIgnoreCase(name)) {
                     sessionRequestTimeout = nvp.substring(index+1);
                 }
                 if ("cs-sessionpoll".equalsIgnoreCase(name)) {
                     sessionPoll = nvp.substring(index+1);
                 }
                 if ("cs-sessionpollcount".equalsIgnoreCase(name)) {
                     sessionPollCount = nvp.substring(index+1);
                 }
             }
           }
         }
       }
      } catch (Exception e) {
        log.debug("Failed to process config: " + e.getMessage(), e);
        return;
      }

      if (null != sessionRequestTimeout) {
          try {
              Integer i = Integer.parseInt(sessionRequestTimeout);

              // The value is in seconds. For example, 15 gives 15000 ms and is accepted, while 5
              // gives 5000 ms and is rejected against the 10000 ms minimum.
              if ((i.intValue() * 1000) >= MIN_SESSION_LIST_REQUEST_TIMEOUT) {
                  SESSION_LIST_REQUEST_TIMEOUT = i.intValue()*1000;
              } else {
                  DesktopTracker.log.error("A session request timeout of " + i
                      + " is not valid." + " Minimum is " + (DesktopTracker.MIN_SESSION_LIST_REQUEST_TIMEOUT/1000));
              }
          } catch (Exception p) {
              DesktopTracker.log.error("Invalid value given for cs-sessionlistrequesttimeout:"
                      + sessionRequestTimeout);
          }
      }

      if (null != sessionPoll) {
          try {
              Integer i = Integer.parseInt(sessionPoll);

              // For example, 60 gives 60000 ms, while 20 is below the 30000 ms minimum and is
              // rejected.
              if ((i.intValue() * 1000) >= MIN_SESSION_POLL) {
                  SESSION_POLL = i.intValue() * 1000;
              }
              else {
                  DesktopTracker.log.error("A session poll of " + i
                      + " is not valid." + " Minimum is " + (DesktopTracker.MIN_SESSION_POLL/1000));
              }
          } catch (Exception p) {
              DesktopTracker.log.error("Invalid value given for cs-sessionpoll:"
                      + sessionPoll);
          }
      }

      if (null != sessionPollCount) {
        try {
          Integer i = Integer.parseInt(sessionPollCount);
          // Any value of at least 1 is accepted; it is used as a count of sweeps, not as a time.
          if (i >= 1) {
             SESSION_POLL_COUNT_INTERVAL = i.intValue();
          } else {
             DesktopTracker.log.error("A session poll of " + i
                + " is not valid. Minimum is 1");
          }
       } catch (Exception p) {
          DesktopTracker.log.error("Invalid value given for cs-sessionpollcount:"
             + sessionPollCount);
       }
     }
  }

   /**
    * Reads the suspendOnDisconnect setting
    */
   protected void readSuspendOnDisconnect() {

      // Sets suspendOnDisconnect from the matching name/value pair: exactly "1" gives true and any
      // other value gives false. When the pair is absent or the read fails, the field keeps its
      // current value.
      String suspendOnDisconnectStr = null;

      try
      {
         Attributes attrs = this.fetchConfigFromLDAP(true);
         if (attrs != null) {
            Attribute attr = attrs.get("pae-NameValuePair");
            if (attr!=null) {
               for (int x=0; x<attr.size(); x++) {
                  String nvp = (String)attr.get(x);
                  int index = nvp.indexOf('=');
                  if (index>0) {
                     String name = nvp.substring(0, index);
                     if ("suspendOnDisconnect".equalsIgnoreCase(name)) {
                        suspendOnDisconnectStr = nvp.substring(index+1);
                        // The comparison is exact, so "true" or " 1" give false.
                        suspendOnDisconnect = "1".equals(suspendOnDisconnectStr.toString());
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         // A failure leaves suspendOnDisconnect at its current value.
         log.debug("Cannot read property suspendOnDisconnect " + e.getMessage(), e);
         return;
      }
   }

   /**
    * Reads global configuration detailing the behavior of the notification processing.
    */
   protected void loadNotificationConfig() {

      // Reads the notification-processing settings from the global name/value pairs. The three
      // numeric settings are range-checked. The three unmanaged-machine settings are passed on as
      // raw strings, which are null when absent.
      String notificationsMaxOutstanding = null;
      String notificationsFullPollPeriod = null;
      String notificationsNagleTime = null;
      String notificationsThreadsUm = null;
      String notificationsRequeueIgnoreTimeout = null;
      String requireAliveAgentForReconfigureUm = null;

      try {
         // Retries allowed, so a slow LDAP can delay the reader's start by about 100 seconds.
         Attributes attrs = this.fetchConfigFromLDAP(true);
         if (attrs != null) {
            Attribute attr = attrs.get("pae-NameValuePair");
            if (attr!=null) {
               for (int x=0; x<attr.size(); x++) {
                  String nvp = (String)attr.get(x);
                  int index = nvp.indexOf('=');
                  if (index>0) {
                     String name = nvp.substring(0, index);
                     if ("cs-maxnotificationsoutstanding".equalsIgnoreCase(name)) {
                        notificationsMaxOutstanding = nvp.substring(index+1);
                     }
                     if ("cs-fullpollperiod".equalsIgnoreCase(name)) {
                        notificationsFullPollPeriod = nvp.substring(index+1);
                     }
                     if ("cs-notificationnagletime".equalsIgnoreCase(name)) {
                        notificationsNagleTime = nvp.substring(index+1);
                     }
                     if("cs-notificationthreadsum".equalsIgnoreCase(name)) {
                        notificationsThreadsUm = nvp.substring(index+1);
                     }
                     if("cs-requeueignoretimeout".equalsIgnoreCase(name)) {
                        notificationsRequeueIgnoreTimeout = nvp.substring(index+1);
                     }
                     if("cs-requirealiveagentforreconfigureum".equalsIgnoreCase(name)) {
                        requireAliveAgentForReconfigureUm = nvp.substring(index+1);
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         log.debug("Failed to process config: " + e.getMessage(), e);
         return;
      }

      // Each numeric setting is applied only when it parses and lies within its bounds; otherwise
      // an error is logged and the current value kept.
      if (null != notificationsMaxOutstanding) {
         try {
            Integer i = Integer.parseInt(notificationsMaxOutstanding);

            // Accepts 1..1000000; the queue built with the old value at construction keeps its
            // capacity.
            if ((i.intValue() >= 1) && (i.intValue() <= 1000000)) {
               if(MaxLDAPNotificationsOutstanding != i.intValue() && log.isDebugEnabled()) {
                  log.debug("MaxLDAPNotificationsOutstanding changed: " + i);
               }

               MaxLDAPNotificationsOutstanding = i.intValue();
            }
            else {
               DesktopTracker.log.error("A Max LDAP Notifications Outstanding value of " + i
                     + " is not valid." + " Minimum is 1, maximum is 1000000.");
            }
         } catch (Exception p) {
               DesktopTracker.log.error("Invalid value given for cs-maxnotificationsoutstanding:"
                     + notificationsMaxOutstanding);
         }
      }

      if (null != notificationsFullPollPeriod) {
         try {
            Integer i = Integer.parseInt(notificationsFullPollPeriod);

            // Accepts 1..3600000 ms, that is up to one hour; the LDAP reader uses the new period
            // when it schedules the next full poll.
            if ((i.intValue() >= 1) && (i.intValue() <= (60 * 60 * 1000))) {
               if(FullLDAPPollPeriod != i.intValue() && log.isDebugEnabled()) {
                  log.debug("FullLDAPPollPeriod changed: " + i);
               }

               FullLDAPPollPeriod = i.intValue();
            }
            else {
               DesktopTracker.log.error("A Full Poll Period value of " + i
                     + " is not valid." + " Minimum is 1, maximum is 3600000 (1 hour).");
            }
         } catch (Exception p) {
               DesktopTracker.log.error("Invalid value given for cs-fullpollperiod:"
                     + notificationsFullPollPeriod);
         }
      }

      if (null != notificationsNagleTime) {
         try {
            Integer i = Integer.parseInt(notificationsNagleTime);

            // Accepts 1..100000 ms.
            if ((i.intValue() >= 1) && (i.intValue() <= 100 * 1000)) {
               if(LDAPNagleTime != i.intValue() && log.isDebugEnabled()) {
                  log.debug("LDAPNagleTime changed: " + i);
               }

                 LDAPNagleTime = i.intValue();
            }
            else {
                DesktopTracker.log.error("A Notification Nagle Time value of " + i
                      + " is not valid." + " Minimum is 1, maximum is 100000.");
            }
         } catch (Exception p) {
               DesktopTracker.log.error("Invalid value given for cs-notificationnagletime:"
                     + notificationsNagleTime);
         }
      }

      // Passed even when null, letting UnManagedMachineInformation decide what a missing setting
      // means.
      UnManagedMachineInformation.setLdapNotificationUpdateExecutorThreadCount(notificationsThreadsUm);
      UnManagedMachineInformation.setPreventRequeueMaxTime(notificationsRequeueIgnoreTimeout);
      UnManagedMachineInformation.setRequireAliveForLdapReconfigure(requireAliveAgentForReconfigureUm);
   }

   //--- Tracker subscription ---
   @Override
   public boolean registerCallback(INotify notify) {
      // Always returns true; registering the same subscriber twice has no further effect, since
      // the set holds it once.
      synchronized (this.callbacks) {
         this.callbacks.add(notify);
      }
      return true;
   }

   @Override
   public boolean unregisterCallback(INotify notify) {
      // Returns false when the subscriber was not registered.
      synchronized (this.callbacks) {
       return this.callbacks.remove(notify);
      }
   }
   //--- Tracker subscription ---

   public String getClusterGuid() {
      // Reads pae-GUID from the global properties entry on first use and caches it; a failure
      // leaves it null and is retried on the next call.
      if (clusterGuid == null) {
         try {
            Attributes attrs = this.fetchConfigFromLDAP(true);
            if (attrs != null) {
               Attribute attr = attrs.get("pae-GUID");
               if (attr!=null) {
                  // The first value of the attribute is taken as the GUID.
                  clusterGuid = (String)attr.get();
               }
            }
         } catch(Exception e) {
            log.error("Failed to load broker cluster GUID:" + e.getMessage(), e);
         }
         if (log.isDebugEnabled()) {
            log.debug("Determined GUID to be "+clusterGuid);
         }
      }
      return clusterGuid;
   }

   /**
    * Calls each registered listener that handles this event type. It works on a copy taken under
    * the lock and returns at once when no listener is registered.
    */
   private void notifyEventListeners(EventData eventData) {
      String eventType = eventData.eventType;

      Set<DesktopTrackerEventListener> tmpCallbacks = null;
      synchronized(eventCallbacks) {
         if(eventCallbacks.isEmpty()) {
            return;
         }
         tmpCallbacks = new HashSet<DesktopTrackerEventListener>(eventCallbacks);
      }

      for(DesktopTrackerEventListener listener : tmpCallbacks) {
         // Listeners choose their events through getEventsHandled, and only an exact match on the
         // type string calls them.
         if(listener.getEventsHandled().contains(eventType)) {
            listener.onEvent(eventData);
         }
      }
   }

   public void addEventListener(DesktopTrackerEventListener listener)
   {
      // Null listeners are ignored; adding the same listener twice keeps one entry.
      if (null != listener) {
         synchronized (eventCallbacks) {
            eventCallbacks.add(listener);
         }
      }
   } // addEventListeners()

   /**
    * Removes every listener, then calls onShutdown on each one outside the lock, so a listener may
    * call back into the tracker without deadlocking.
    */
   public void removeEventListeners() {
      Set<DesktopTrackerEventListener> listeners;

      // Copying and clearing under one lock hold means no event dispatch can reach a listener
      // after it has been handed to onShutdown.
      synchronized (eventCallbacks) {
         listeners = new HashSet<DesktopTrackerEventListener>(eventCallbacks);
         eventCallbacks.clear();
      }

      // Each removed listener is told once.
      for (DesktopTrackerEventListener listener : listeners) {
         listener.onShutdown();
      }
   }// removeEventListeners()
} // DesktopTracker
