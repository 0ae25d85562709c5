/*
 * Sends broker commands to agent servers over JMS and turns their signed replies into per-server
 * result maps keyed by server DN. A caller builds an instance for one server, a set of servers or
 * a pool, and calls a command method, which pairs one internalSendMessage with one processMessage.
 * The send publishes a signed text message on a topic chosen from the pool DN and server set, then
 * waits on a temporary topic until every expected server has answered or the timeout runs out.
 * Signature checks and decryption run only after that wait, and accepted replies are stored in
 * theAnswers. processMessage then parses each reply and picks the result shape by command; two
 * other paths only publish reconfigure and thumbprint broadcasts without waiting for replies.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityBase;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.SecretKey;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Each instance sends at most one request: theAnswers being non-null blocks later sends until
 * resetAnswer clears it, so reuse needs resetAnswer first.
 */
public class SDMessageManager {

   /**
    * Element names passed to Redact when the outgoing command XML is written to the trace log.
    */
   private static final String USERPASSWORD  = "USERPASSWORD";
   private static final String SMARTCARDPIN = "SMARTCARDPIN";

   
   /**
    * Shared by every instance and by the static helpers below.
    */
   private static final Logger logger = Logger.getLogger(SDMessageManager.class);

   /* XML record/field codes, must be exactly same case as XML tags */
   public static final String ACCEPTING_CONNECTIONS = "ACCEPTINGCONNECTIONS";
   /**
    * The record and field codes below are matched against XML tags in agent replies, so their case
    * must stay exactly as written.
    */
   public static final String AGENT_BUILD_NUMBER = "AGENTBUILDNUM";
   public static final String AGENT_REA_BUILD_NUMBER = "REABUILDNUM";
   public static final String AGENT_READY = "AGENTREADY";
   public static final String AGENT_VERSION = "AGENTVERSION";
   public static final String AGENT_REA_VERSION = "REAVERSION";
   public static final String APPARGUMENTS = "APPARGUMENTS";
   public static final String APPEXECUTABLE = "APPEXECUTABLE";
   public static final String APPINSTALLED = "APPINSTALLED";
   public static final String APPLICATION = "APPLICATION";
   public static final String APPLICATIONS = "APPLICATIONS";
   public static final String APPMAXIMIZED = "APPMAXIMIZED";
   public static final String APPNAME = "APPNAME";
   public static final String APPPUBLISHER = "APPPUBLISHER";
   public static final String APPSFOUND = "APPSFOUND";
   public static final String APPSTARTDIR = "APPSTARTDIR";
   public static final String APPVERSION = "APPVERSION";
   public static final String AVMENDPOINT = "AVMENDPOINT";
   public static final String AVMENDPOINTS = "AVMENDPOINTS";
   public static final String CONNECTEDSESSION_COUNT = "CONNECTEDSESSIONCOUNT";
   public static final String CPU_CORES = "CPUCORES";
   public static final String DISCONNECTEDSESSION_COUNT = "DISCONNECTEDSESSIONCOUNT";
   public static final String DYNAMICIPADDRESS = "DYNAMICIPADDRESS";
   public static final String DYNAMICIP6ADDRESS = "DYNAMICIP6ADDRESS";
   public static final String ERROR_CODE = "ERROR-CODE";
   public static final String EXTENSION = "EXTENSION";
   public static final String FRAMEWORKCHANNELTICKET = "FRAMEWORKCHANNELTICKET";
   public static final String USBVIRTUALCHANNELENABLED = "USBVIRTUALCHANNELENABLED";
   public static final String FRAMEWORKSSLALGORITHM = "FRAMEWORKSSLALGORITHM";
   public static final String FRAMEWORKSSLTHUMBPRINT = "FRAMEWORKSSLTHUMBPRINT";
   public static final String FRAMEWORKTHUMBPRINTS = "FRAMEWORKTHUMBPRINTS";
   public static final String FRIENDLYNAME = "FRIENDLYNAME";
   public static final String HEIGHT = "HEIGHT";
   public static final String HOST = "HOST";
   public static final String HOST6 = "HOST6";
   public static final String HOSTNAME = "HOSTNAME";
   public static final String ICON = "ICON";
   public static final String ICONDATA = "ICONDATA";
   public static final String ICONHASH = "ICONHASH";
   public static final String ICONS = "ICONS";
   public static final String INCOMPATIBLE_PROTOCOL = "INCOMPATIBLEPROTOCOL";
   public static final String IPADDRESS = "IPADDRESS";
   public static final String LB_PREFERENCE = "LBPREFERENCE";
   public static final String AGENTBUSYSTATE = "AGENTBUSYSTATE";
   public static final String BUSY = "BUSY";
   public static final String LISTENERS = "LISTENERS";
   public static final String MACADDRESSIPV4 = "MACADDRESSIPV4";
   public static final String MAX_SESSIONS = "MAXSESSIONS";
   public static final String NOTIFGUID = "NOTIFGUID";
   public static final String NOTIFSEQNO = "NOTIFSEQNO";
   public static final String OSVERMAJOR = "OSVERMAJOR";
   public static final String OSVERMINOR = "OSVERMINOR";
   public static final String OTHER_FILE_TYPE = "OTHER-FILE-TYPE";
   public static final String PATH = "PATH";
   public static final String PENDINGSESSION_COUNT = "PENDINGSESSIONCOUNT";
   public static final String PLATFORM = "PLATFORM";
   public static final String PORT = "PORT";
   public static final String PREFIXLENGTHIPV4 = "PREFIXLENGTHIPV4";
   public static final String PROTOCOL = "PROTOCOL";
   public static final String PROTOCOLS = "PROTOCOLS";
   public static final String RAM_BYTES = "RAMBYTES";
   public static final String RDS_LICENSE_DATA = "RDSLICENSEDATA";
   public static final String RDS_LICENSE_ERRORCODE = "RDSLICENSEERRORCODE";
   public static final String REGISTERED_EXTENSIONS = "REGISTERED-EXTENSIONS";
   public static final String SERVERDNSNAME = "SERVERDNSNAME";
   public static final String SESSIONTYPE = "SESSIONTYPE";
   public static final String SESSION_COUNT = "SESSIONCOUNT";
   public static final String SESSION_GUID = "SESSIONGUID";
   public static final String STATIC_SESSION_GUID = "STATICSESSIONGUID";
   public static final String SESSION_ID = "SESSIONID";
   public static final String SESSION_LOCKED = "SESSIONLOCKED";
   public static final String STATUS = "STATUS";
   public static final String TERMINAL_SERVICES_ENABLED = "TERMINALSERVICESENABLED";
   public static final String TSSDRAINMODE = "TSSDRAINMODE";
   public static final String LOADINDEX = "LOADINDEX";
   public static final String GET_LB_SETTINGS = "GETLBSETTINGS";
   public static final String UNAUTHENTICATED_ACCESS_ENABLED = "UNAUTHENTICATEDACCESSENABLED";
   public static final String HYBRID_LOGON_ENABLED = "HYBRIDLOGONENABLED";
   public static final String MULTI_SESSION_ENABLED = "MULTISESSIONENABLED";
   public static final String VDI_APP_MODE_SUPPORTED = "VDIAPPMODESUPPORTED";
   public static final String TICKET = "TICKET";
   public static final String TOKEN = "TOKEN";
   public static final String TYPE = "TYPE";
   public static final String VALUE = "VALUE";
   public static final String UEMVERSION = "UEMVERSION";
   public static final String VP_ENABLED = "VPENABLED";
   public static final String WARNING_CODE = "WARNING-CODE";
   public static final String WARNING_CODES = "WARNING-CODES";
   public static final String WIDTH = "WIDTH";
   
   public static final String CERTIFICATE_SSO_ID = "CERTIFICATESSOID";
   public static final String CERTIFICATE_PKCS10_REQ = "CERTIFICATEPKCS10REQUEST";
   public static final String CERTIFICATE = "CERTIFICATE";
   public static final String CERTIFICATE_ERROR = "CERTIFICATE_ERROR";
   
   public static final String TEMPLATE_NAME = "TEMPLATENAME";
   public static final String KEY_LENGTH = "KEYLENGTH";
   public static final String ALGORITHM_NAME = "ALGORITHMNAME";
   public static final String CERTIFICATE_AUTH = "CERTIFICATEAUTH";


   

   /* topic name */
   private static final String TOPOLOGY_TOPIC_NAME = "topologytopic";
   /**
    * The WTS topic name is also the key for getTopicConfig, so every send path takes its router
    * connection from this configuration.
    */
   private static final String WTS_TOPIC_NAME = "topic/wtsTopic";
   private static final String SESSION_TOPIC_NAME = "sessiontopic";
   /**
    * Key prefix for thumbprint entries in the topology map message; entries are numbered from 1,
    * as in THUMBPRINTS.1.
    */
   private static final String THUMBPRINTS = "THUMBPRINTS";
   /**
    * JMS property naming the target server on a request; on a reply it names the server that sent
    * it, and it becomes the key in theAnswers.
    */
   private static final String SERVER_DN = "ServerDn";
   private static final String SERVER_DNS_NAME = "ServerDNSName";
   
   private static final String SERVER_POOL_DN = "ServerPoolDn";
   /**
    * Set as a string property on outgoing messages only when the infrastructureZone field is
    * non-null.
    */
   private static final String INFRA_ZONE = "InfrastructureZone";
   public static final String MSG_TYPE_RECONFIGURE_THUMBPRINTS = "ReconfigureThumbprints";
   
   /* BrokerAgent TOPIC commands */
   public static final String CYCLE_JMS_CERTIFICATE = "CycleJmsCertificate";
   public static final String DISABLE = "Disable";
   public static final String DISCONNECT_SESSION = "DisconnectSession";
   public static final String ENABLE = "Enable";
   public static final String GET_AGENT_ACCESS_TICKET = "GetAgentAccessTicket";
   public static final String GET_AGENT_VERSION = "GetAgentVersion";
   public static final String GET_ICONS = "GetIcons";
   public static final String GET_ICONS_FOR_FILE = "GetIconsForFile";
   public static final String GET_STATISTICS = "GetStatistics";
   public static final String INSTALL_APPS = "InstallApps";
   public static final String KILL_PROCESS = "KillProcess";
   public static final String KILL_SESSION = "KillSession";
   public static final String LIST_APPLICATIONS = "ListApplications";
   public static final String LIST_PROCESSES = "ListProcesses";
   public static final String LIST_SESSIONS = "ListSessions";
   public static final String GET_LOG_LEVEL = "GetAgentLogLevel";
   public static final String SET_LOG_LEVEL = "SetAgentLogLevel";
   public static final String LOCK_ACKNOWLEDGED = "LockAcknowledged";
   public static final String LOGOUT_SESSION = "LogoutSession";
   public static final String MESSAGE_BOX = "MessageBox";
   public static final String REBOOT_SESSION = "Reboot";
   public static final String RECONFIGURE = "Reconfigure";
   public static final String RECONFIGURE_ROUTERS = "ReconfigureRouters";
   public static final String SHUTDOWN = "Shutdown";
   public static final String START_PROCESS = "StartProcess";
   public static final String START_SESSION = "StartSession";
   public static final String PUSH_LB_SETTINGS = "PushLBSettings";
   public static final String START_SHADOW_SESSION = "StartShadowSession";
   public static final String UNLOCK_SESSION = "UnlockSession";
   public static final String CONFIGURE_SESSION = "ConfigureSession";
   public static final String STORE_SESSION_CERTIFICATE = "StoreSessionCertificate";
   
   //XML-based commands
   public static final String VERIFY_APPLICATIONS = "VerifyApplications";
   
   public static final String HELPDESK_OPERATION = "HelpdeskOperation";
   public static final String LOOKUP_ACCOUNT_INFO = "LookupAccountInfo";
   public static final String LOOKUP_ACCOUNT_INFO_RESPONSE = "LookupAccountInfoResponse";

   public static final String SET_GOLDEN_IMAGE = "SetGoldenImage";

   private static final String PASSWORD = "PASSWORD";

   private static final String WHFBSESSIONPIN = "WHFBSESSIONPIN";
   
   /* Updater Agent */
   public static final String UPDATER_AGENT_NAME = "AGENT";
   public static final String UPDATER_AGENT_VERSION = "VERSION";
   public static final String UPDATER_AGENT_URL = "URL";
   public static final String UPDATER_AGENT_ARCH = "ARCH";
   public static final String UPDATER_AGENT_OPTIONS = "OPTIONS";
   public static final String UPDATER_AGENT_METADATA = "METADATA";
   public static final String UPDATER_AGENT_ITEM = "ITEM";
   public static final String UPDATER_AGENT_FILESIZE = "FILESIZE";
   public static final String UPDATER_AGENT_PACKAGE_FILENAME = "PACKAGEFILENAME";
   public static final String UPDATER_AGENT_RELATIVE_FOLDER_PATH = "RELATIVEFOLDERPATH";
   public static final String UPDATER_MAX_DOWNLOAD_AND_UPGRADE_RETRY = "MAXDOWNLOADANDUPGRADERETRY";
   public static final String UPDATER_AGENT_CHECKSUM = "CHECKSUM";
   public static final String UPDATER_AGENT_CERTTYPE = "CERTTYPE";
   public static final String UPDATER_AGENT_CERTDIGEST = "THUMBPRINT";
   public static final String UPDATER_AGENT_CMD_VERSION = "CMDVERSION";
   
   public static final String UPDATER_RESPONSE_METADATA = "RESPONSEMETADATA";

   public static final String AGENT_UPDATE_ID = "UPDATEID";
   public static final String START_AGENT_UPDATE = "StartAgentUpdate";
   public static final String CANCEL_AGENT_UPDATE = "CancelAgentUpdate";
   public static final String AGENT_UPDATE = "AGENTUPDATE";
   public static final String AGENT_UPDATE_STATE = "STATE";
   public static final String AGENT_UPDATE_RESULT = "RESULT";
   public static final String AGENT_UPDATE_ERROR_DESC = "ERRORDESC";
   public static final String GET_AGENT_UPDATE_STATUS = "GetAgentUpdateStatus";
   
   
   public static final String AVAPPID = "AVAPPID";
	
   
   /* @formatter:off */
   public static final String[] SENSITIVE_DATA = new String[]
   {
      PASSWORD,
      SMARTCARDPIN,
      WHFBSESSIONPIN,
   };

   /* @formatter:off */
   public static final String[] STATS =
   {
	  ACCEPTING_CONNECTIONS,            
	  MAX_SESSIONS,                     
	  SESSION_COUNT,                    
	  PENDINGSESSION_COUNT,
	  AGENT_VERSION,
	  CONNECTEDSESSION_COUNT,
	  DISCONNECTEDSESSION_COUNT,
	  PLATFORM,
	  OSVERMAJOR,
	  OSVERMINOR,
	  TERMINAL_SERVICES_ENABLED,
	  AGENT_READY,
	  ERROR_CODE,
	  AGENT_BUILD_NUMBER,
	  VP_ENABLED,
	  LB_PREFERENCE,
	  UNAUTHENTICATED_ACCESS_ENABLED,
	  MULTI_SESSION_ENABLED,
	  HYBRID_LOGON_ENABLED,
	  LOADINDEX,
	  VDI_APP_MODE_SUPPORTED,
   };

   /* @formatter:off */
   public static final String[] STATS_OPTIONAL =
   {
      CPU_CORES,
      RAM_BYTES,
   };

   /**
    * Agent REA version and build fields, grouped apart from STATS and STATS_OPTIONAL.
    */
   public static final String[] STATS_SILENT =
   {
      AGENT_REA_VERSION,
      AGENT_REA_BUILD_NUMBER,
   };

   /* @formatter:off */
   public static final String[] SENSITIVE_ELEMENTS =
   {
      FRAMEWORKCHANNELTICKET,
      TICKET,
      TOKEN,
      RDS_LICENSE_DATA
   };

   /* Servers whose stray replies have already been logged */
   private static Set<String> strayReplies = new HashSet<>();

   public static final String BROADCAST_COMMAND = "BROADCAST_ALL_SESSIONS";

   /**
    * Ordering data for a reply: the JMS timestamp, plus an optional startup GUID and sequence
    * number. acceptUpdate uses these to decide whether a newer reply should replace an older one.
    */
   public static class ResponseSequence
   {
      /**
       * Mutable, unlike the other two fields, so setTimestamp can update it without building a new
       * instance.
       */
      public long timestamp;
      public final String startupGuid;
      public final long seqNo;
      
      public ResponseSequence()
      {
         this.timestamp = 0L;
         this.startupGuid = null;
         this.seqNo = 0L;
      }
      
      public ResponseSequence(long timestamp)
      {
         this.timestamp = timestamp;
         this.startupGuid = null;
         this.seqNo = 0L;
      }
      
      /**
       * The GUID and sequence number are stored only as a pair. For example (t, "g", 0) or (t, "",
       * 7) keep just the timestamp, with startupGuid null and seqNo 0.
       */
      public ResponseSequence(long timestamp, String startupGuid, long seqNo)
      {
         this.timestamp = timestamp;
         if (ResponseSequence.seqNoIsSet(startupGuid, seqNo))
         {
            this.startupGuid = startupGuid;
            this.seqNo = seqNo;
         }
         else
         {
            this.startupGuid = null;
            this.seqNo = 0L;
         }
      }
      
      public void setTimestamp(long timestamp)
      {
         this.timestamp = timestamp;
      }
      
      /**
       * A sequence counts as set only when the GUID is non-blank and the number is non-zero, so 0
       * cannot be used as a real sequence number.
       */
      public static boolean seqNoIsSet(String startupGuid, long seqNo)
      {
         return (StringUtils.isNotBlank(startupGuid) && seqNo != 0L);
      }
      
      public boolean seqNoIsSet()
      {
         return ResponseSequence.seqNoIsSet(this.startupGuid, this.seqNo);
      }
      
      /**
       * Returns whether updated may replace current. When updated has a sequence, a blank or
       * different current GUID means it is accepted outright. For example current ("A", 5) accepts
       * ("B", 1), accepts ("A", 5) and ("A", 6), but rejects ("A", 4). When updated has no
       * sequence, only timestamps are compared, ties accept, and any sequence on current is
       * ignored.
       */
      public static boolean acceptUpdate(ResponseSequence current, ResponseSequence updated)
      {
         if (updated.seqNoIsSet())
         {
            // if the current doesn't have any sequence numbers set,
            // or if we've rebooted, then any sequence number should be okay
            if (StringUtils.isBlank(current.startupGuid) || !current.startupGuid.equalsIgnoreCase(updated.startupGuid))
            {
               return true;
            }
            else
            {
               // A sequence number equal to the current one is accepted, so replaying the same
               // reply is not rejected.
               if (current.seqNo <= updated.seqNo)
               {
                  return true;
               }
               return false;
            }
         }
         else
         {
            if (current.timestamp <= updated.timestamp)
            {
               return true;
            }
            return false;
         }
      }
   }

   /**
    * The raw reply text from one server, its ordering data, and any data key unwrapped from the
    * reply's _MS_SENSITIVE_PEK property.
    */
   public static class TimestampedAnswer
   {
      public final String answer;
      /**
       * Set in the send loop only for old-style instances whose reply passes checkLegacy; each
       * such reply also increments legacyRepliesReceived.
       */
      public boolean legacyMessaging = false;
      private ResponseSequence responseSequence;
      /**
       * Stays null unless the reply carried a wrapped key; after decryption the key is copied into
       * the replacing TimestampedAnswer.
       */
      private DestroyableString encryptedDataKey;
      
      public TimestampedAnswer(String answer, ResponseSequence responseSequence)
      {
         this.answer = answer;
         this.responseSequence = responseSequence;
      }
      
      public TimestampedAnswer(String answer, ResponseSequence responseSequence, DestroyableString encryptedDataKey)
      {
         this(answer, responseSequence);
         this.encryptedDataKey = encryptedDataKey;
      }
      
      /**
       * Created lazily, so this never returns null even when the constructor got null. An empty
       * sequence has timestamp 0, which every later timestamp passes in acceptUpdate.
       */
      public ResponseSequence getResponseSequence()
      {
         if (responseSequence == null)
         {
            responseSequence = new ResponseSequence();
         }
         
         return this.responseSequence;
      }
      
      public DestroyableString getEncryptedDataKey()
      {
         return encryptedDataKey;
      }

      public void setEncryptedDataKey(DestroyableString encryptedDataKey)
      {
         this.encryptedDataKey = encryptedDataKey;
      }

   }

   /**
    * Keeps the raw JMS reply next to its answer so the signature can be checked after the receive
    * loop ends, and the decrypted text read back from the same message.
    */
   private static class ResponsePair
   {
      public final TextMessage reply;
      public final TimestampedAnswer timestampedAnswer;

      public ResponsePair(TextMessage reply, TimestampedAnswer timestampedAnswer)
      {
         this.reply = reply;
         this.timestampedAnswer = timestampedAnswer;
      }
   }

   /**
    * Milliseconds, the total wait for replies across all servers rather than per receive call;
    * changing it affects only sends made after the change.
    */
   private int totalTimeout;
   private String infrastructureZone;
   private final String serverPoolDn;

   /**
    * True selects pool or server specific topics and sets ServerPoolDn; false uses the WTS topic
    * itself and enables checks for legacy replies.
    */
   protected boolean newStyle = true;

   /**
    * Counts across the whole instance and is not cleared by resetAnswer.
    */
   private int legacyRepliesReceived = 0;

   /**
    * Defines the expected repliers. With exactly one DN the send is unicast with ServerDn set;
    * with none, replies from any server are collected until the timeout.
    */
   private final HashSet<String> serverSet = new HashSet<String>();

   /**
    * Null means no send has run yet; the first send replaces it with an empty map before
    * connecting, so even a failed send blocks later ones on this instance.
    */
   private HashMap<String, TimestampedAnswer> theAnswers;
   /**
    * Parsed reply documents per server DN, cached so a repeated processMessage reuses the parse
    * instead of reading the text again.
    */
   private HashMap<String, Document> theDocuments;

   /**
    * @deprecated Use {@link #SDMessageManager(String, int, String)}
    */
   @Deprecated
   public SDMessageManager(String serverDn, int totalTimeout)
   {
      // The deprecated form has no pool DN and turns newStyle off, so it publishes on the WTS
      // topic.
      this(null, Collections.singleton(serverDn), totalTimeout, false);
   }

   /**
    * Targets one server in a pool; with a non-empty pool DN the send uses the topic named pool DN,
    * a dot, then the server DN.
    */
   public SDMessageManager(String serverDn, int totalTimeout, String serverPoolDn)
   {
      this(serverPoolDn, Collections.singleton(serverDn), totalTimeout, true);
   }

   /**
    * With more or fewer than one DN, the pool DN alone names the topic and replies are matched
    * against this set.
    */
   public SDMessageManager(Set<String> serverDnSet,
                           int totalTimeout,
                           String serverPoolDn)
   {
      this(serverPoolDn, serverDnSet, totalTimeout, true);
   }

   /**
    * A null set leaves serverSet empty, which later means replies are taken from whichever servers
    * answer until the timeout.
    */
   private SDMessageManager(String serverPoolDn, Set<String> serverDnSet, int totalTimeout, boolean newStyle)
   {
      this.totalTimeout = totalTimeout;
      this.newStyle = newStyle;
      this.serverPoolDn = serverPoolDn;

      if (serverDnSet != null)
      {
         this.serverSet.addAll(serverDnSet);
      }

      // The DN checks only run with debug logging on, so they cost nothing otherwise.
      if (logger.isDebugEnabled())
      {
         logNonNormalisedDn(serverPoolDn);
         if (serverDnSet != null)
         {
            for (String serverDn: serverDnSet)
            {
               logNonNormalisedDn(serverDn);
            }
         }
      }

   }

   /**
    * Compares by reference, so a message is logged whenever normaliseDN returns a different object
    * from the one passed in.
    */
   private static void logNonNormalisedDn(String dn)
   {
      if (dn != Util.normaliseDN(dn))
      {
         logger.debug("DN is not normalised, unlikely to get a valid response over JMS: " + dn);
      }
   }

   /**
    * Each command method pairs one send with one parse of the same command. Calling any second
    * command on this instance returns the first command's stored answers reparsed, unless
    * resetAnswer runs in between.
    */
   public HashMap<String, Object> listActiveSessions()
   {
      internalSendMessage(LIST_SESSIONS);
      return processMessage(LIST_SESSIONS);
   }

   /**
    * additionalHeaders become JMS string properties, set after sensitive data handling so they
    * cannot alter the _MS_SENSITIVE_PEK key property.
    */
   public HashMap<String, Object> listActiveSessions(Map param, Map<String, String> additionalHeaders)
   {
      internalSendMessage(LIST_SESSIONS, param, null, additionalHeaders);
      return processMessage(LIST_SESSIONS);
   }

   public HashMap<String, Object> listActiveSessions(Map param)
   {
      return listActiveSessions(param, null);
   }

   /**
    * The filter goes to the agents as a USERDN parameter, and the reply is parsed as a session
    * list keyed by server DN.
    */
   public HashMap<String, Object> listSessionsForUser(String userDn)
   {
      HashMap<String, String> msgMap = new HashMap<>();
      msgMap.put("USERDN", userDn);

      internalSendMessage(LIST_SESSIONS, msgMap);
      return processMessage(LIST_SESSIONS);
   }

   /**
    * Sends a reconfigure thumbprints message to the agents
    */
   public void reconfigureThumbprints(String thumbprints, Map<String, String> additionalHeaders)
   {
      internalSendMessage(MSG_TYPE_RECONFIGURE_THUMBPRINTS, thumbprints, additionalHeaders);
   }

   /**
    * Publishes one signed map message with JMSType set to command on the topology topic and does
    * not wait for replies. Each paramsMap entry becomes a string field. Connection and topic
    * failures are logged at debug and the method just returns, so callers get no error signal.
    */
   public void sendReconfigureToMessageClients(String command, Map<String, String> paramsMap)
   {

      TopicSession session = null;
      TopicPublisher publisher = null;
      JMSCluster jmsCluster;
      try
      {
         jmsCluster = JMSCluster.getInstance();
      }
      catch (Exception e)
      {
         logger.debug("Could not establish connection to JMS", e);
         return;
      }

      // get/create a JMS connection/topic to the current active router
      TopicConfig topicConfig;
      try
      {
         // The topology topic is reached through the connection configured for the WTS topic.
         topicConfig = jmsCluster.getTopicConfig(WTS_TOPIC_NAME);
         logger.trace("Connection established to routerId: {}", topicConfig.getRouterId());
      }
      catch (Exception e)
      {
         logger.debug("Could not establish connection to Topic: {}", WTS_TOPIC_NAME, e);
         return;
      }

      try
      {
         session = topicConfig.getConnection().createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
         Topic topic = session.createTopic(TOPOLOGY_TOPIC_NAME);
         publisher = session.createPublisher(topic);
         logger.debug("Ready to publish reconfigure on topic: {}", TOPOLOGY_TOPIC_NAME);

         // Starting the connection again is harmless if it is already running, since JMS start has
         // no effect on a started connection.
         topicConfig.getConnection().start();

         MapMessage reconfigureMessage = session.createMapMessage();
         reconfigureMessage.setJMSType(command);

         if (paramsMap != null)
         {
            for (Entry<String, String> mapEntry: paramsMap.entrySet())
            {
               reconfigureMessage.setString(mapEntry.getKey(), mapEntry.getValue());
            }
         }

         logger.trace("Topology Broadcast Message is {}", reconfigureMessage);

         // Signing happens after every field is set and just before publishing.
         JMSMessageSecurity.signWithDefaultHandler(reconfigureMessage);

         publisher.publish(reconfigureMessage);
         logger.debug("Topology settings published");

      }
      catch (JMSException e)
      {
         logger.debug("sendReconfigureToMessageClients: caught Exception while using JMS: {}", e.getMessage(), e);
         return;
      }
      finally
      {
         if (publisher != null)
         {
            try
            {
               publisher.close();
            }
            catch (JMSException ex)
            {
               logger.debug(ex);
            }
         }
         if (session != null)
         {
            try
            {
               session.close();
            }
            catch (JMSException ex)
            {
               logger.debug(ex);
            }
         }

         logger.debug("invalidating TopicConfig, Topic: {}", WTS_TOPIC_NAME);
         // Unlike the request path, this always invalidates the TopicConfig, even after a
         // successful publish, so the next send gets a fresh configuration.
         jmsCluster.invalTopicConfig(topicConfig);
      }
   }

   public HashMap<String, Object> getAgentAccessTicket()
   {
      internalSendMessage(GET_AGENT_ACCESS_TICKET);
      return processMessage(GET_AGENT_ACCESS_TICKET);
   }

   public HashMap<String, Object> getAgentVersion()
   {
      internalSendMessage(GET_AGENT_VERSION);
      return processMessage(GET_AGENT_VERSION);
   }

   /**
    * Same as listSessionsForUser, but filtered by an SID parameter.
    */
   public HashMap<String, Object> listSessionsForSID(String SID)
   {
      HashMap<String, String> msgMap = new HashMap<>();
      msgMap.put("SID", SID);

      internalSendMessage(LIST_SESSIONS, msgMap);
      return processMessage(LIST_SESSIONS);
   }

   /**
    * Returns the live set, so adding or removing DNs changes who is targeted and waited for on a
    * later send.
    */
   public HashSet<String> getServerSet()
   {
      return serverSet;
   }

   /**
    * The request goes out as LIST_SESSIONS, but the replies are parsed with the GET_STATISTICS
    * rules, so each server maps to getStatistics output.
    */
   public HashMap<String, Object> getStatistics()
   {
      internalSendMessage(LIST_SESSIONS);
      return processMessage(GET_STATISTICS);
   }

   /**
    * Per-server result is a log level map, or on error a map with Error and, if found, ErrorCode.
    */
   public HashMap<String, Object> getLogLevel(Map<String, Object> params)
   {
      internalSendMessage(GET_LOG_LEVEL, params);
      return processMessage(GET_LOG_LEVEL);
   }

   public HashMap<String, Object> setLogLevel(Map<String, Object> params)
   {
      internalSendMessage(SET_LOG_LEVEL, params);
      return processMessage(SET_LOG_LEVEL);
   }

   public int getLegacyRepliesReceived()
   {
      return legacyRepliesReceived;
   }

   /**
    * Call if parameters is specified in XML
    */
   public Map<String, Element> getIcons(Element params)
   {
      return sendXmlMessage(GET_ICONS, params);
   }

   /**
    * Call if parameters is specified in XML
    */
   public Map<String, Element> getIconsForFile(Element params)
   {
      return sendXmlMessage(GET_ICONS_FOR_FILE, params);
   }

   /**
    * Call if parameters is specified in XML
    */
   public Map<String, Element> listApplications(Element params)
   {
      return sendXmlMessage(LIST_APPLICATIONS, params);
   }

   /**
    * Call if parameters is specified in XML
    */
   public Map<String, Element> verifyApplications(Element params)
   {
      return sendXmlMessage(VERIFY_APPLICATIONS, params);
   }

   /**
    * The caller's map is passed by reference; for unicast sends the sensitive fields in it are
    * replaced in place with re-encrypted values.
    */
   public HashMap sendMessage(String command, HashMap parameters)
   {
      internalSendMessage(command, parameters);
      return processMessage(command);
   }

   /**
    * Only accepts commands that isXmlType recognises, which compares references, so command must
    * be one of the constants or an interned equal string. Any other command returns an empty map
    * without sending. The result is the per-server map from processMessage, cast to Element
    * values.
    */
   public Map<String, Element> sendXmlMessage(final String command, final Element params)
   {
      if (!isXmlType(command))
      {
         logger.error("Invalid XML message type: " + command);
         return new HashMap<String, Element>();
      }
      internalSendMessage(command, null, params, null);
      return (Map<String, Element>) (Map) processMessage(command);
   }

   /**
    * With no parameters the request is built on the XML path with null params, not from a map.
    */
   public HashMap sendMessage(String command)
   {
      return sendMessage(command, null);
   }

   /**
    * The short overloads all reach the four-argument send with the missing parts as null.
    */
   private void internalSendMessage(String command)
   {
      internalSendMessage(command, null, null, null);
   }

   private void internalSendMessage(String command, Map parameters)
   {
      internalSendMessage(command, parameters, null, null);
   }

   /**
    * Only used in {@link #reconfigureThumbprints(String, Map)}
    */
   private void internalSendMessage(String command, String thumbprints, Map<String, String> additionalHeaders)
   {
      // Publishes the thumbprints twice without waiting for replies: as raw text on the session
      // topic, then as numbered map entries on the topology topic. Failures are logged at debug
      // and swallowed.
      JMSCluster jms = null;
      TopicConfig topicConfig = null;
      TopicSession session = null;
      TopicPublisher publisher = null;
      Topic topic = null;
      TextMessage txtMsg = null;
      MapMessage mapMsg = null;

      try
      {
         jms = JMSCluster.getInstance();
      }
      catch (Exception e)
      {
         logger.debug("Could not establish connection to JMS", e);
         return;
      }

      // get/create a JMS connection/topic to the current active router
      try
      {
         // Same connection lookup as the other send paths; the returned configuration is
         // invalidated in the finally block whatever the outcome.
         topicConfig = jms.getTopicConfig(WTS_TOPIC_NAME);
         logger.trace("Connection established to routerId: {}", topicConfig.getRouterId());
      }
      catch (Exception e)
      {
         logger.debug("Could not establish connection to Topic: {}", WTS_TOPIC_NAME, e);
         return;
      }

      try
      {
         session = topicConfig.getConnection().createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
         topicConfig.getConnection().start();
         // The session topic is used directly here, not a pool or server specific topic, so every
         // listener on it receives the text form.
         topic = session.createTopic(SESSION_TOPIC_NAME);
         // create publisher to SESSION_TOPIC for broadcast message
         publisher = session.createPublisher(topic);
         logger.trace("Ready to publish on topic: {}", SESSION_TOPIC_NAME);

         /*
          * Publish the Reconfigure message on "sessiontopic".
          */
         txtMsg = session.createTextMessage();
         // The text body is the thumbprint string exactly as passed, including separators and
         // spaces.
         txtMsg.setJMSType(command);
         txtMsg.setText(thumbprints);

         // The zone and additional headers are applied only to the text message; the topology map
         // message that follows carries neither.
         if (infrastructureZone != null)
         {
            txtMsg.setStringProperty(INFRA_ZONE, infrastructureZone);
            if (logger.isTraceEnabled())
            {
               logger.trace("Setting JMS Property InfrastructureZone to: " + infrastructureZone);
            }
         }

         if (additionalHeaders != null)
         {
            if (logger.isTraceEnabled())
            {
               logger.trace("Setting additional headers: " + additionalHeaders);
            }

            for (String key: additionalHeaders.keySet())
            {
               String value = additionalHeaders.get(key);
               txtMsg.setStringProperty(key, value);
            }
         }

         // Signed last, after the body and all properties are in place.
         JMSMessageSecurity.signWithDefaultHandler(txtMsg);
         publisher.publish(txtMsg);
         logger.debug("Thumbprints published on " + SESSION_TOPIC_NAME);

         /*
          * Similar to sendReconfigureToMessageClients function above, publish an additional message on
          * "topologytopic".
          */
         topic = session.createTopic(TOPOLOGY_TOPIC_NAME);
         // The publisher variable is reused for the topology topic, so only this second publisher
         // is the one closed in the finally block.
         publisher = session.createPublisher(topic);
         logger.debug("Ready to publish thumbprints on topic: {}", TOPOLOGY_TOPIC_NAME);

         mapMsg = session.createMapMessage();
         mapMsg.setJMSType(command);

         // Null or empty thumbprints produce a single THUMBPRINTS field with a null value instead
         // of numbered entries.
         if (null == thumbprints || thumbprints.isEmpty())
         {
            logger.debug("Transitioning to ON mode, sending empty thumbprints");
            mapMsg.setString(THUMBPRINTS, null);
         }
         else
         {
            // Splitting on semicolons and trimming gives, for "aa; bb", the entries THUMBPRINTS.1
            // = "aa" and THUMBPRINTS.2 = "bb". Empty pieces such as the middle of "aa;;bb" are
            // kept as empty strings.
            List<String> allRouterTps = Stream.of(thumbprints.split(";")).map(String::trim).collect(Collectors.toList());
            for (int index = 0; index < allRouterTps.size(); index++)
            {
               // Numbering starts at 1, so index 0 becomes THUMBPRINTS.1.
               String key = THUMBPRINTS.concat(".").concat(String.valueOf(index + 1));
               mapMsg.setString(key, allRouterTps.get(index));
            }
         }

         JMSMessageSecurity.signWithDefaultHandler(mapMsg);
         publisher.publish(mapMsg);
         logger.debug("Thumbprints published on " + TOPOLOGY_TOPIC_NAME);
      }
      catch (JMSException e)
      {
         logger.debug("internalSendMessage: caught Exception while using JMS: {}", e.getMessage(), e);
         return;
      }
      finally
      {

         if (publisher != null)
         {
            try
            {
               publisher.close();
            }
            catch (JMSException ex)
            {
               logger.debug(ex);
            }
         }

         if (session != null)
         {
            try
            {
               session.close();
            }
            catch (JMSException ex)
            {
               logger.debug(ex);
            }
         }

         logger.debug("invalidating TopicConfig, Topic: {}", WTS_TOPIC_NAME);
         // Always invalidated, as in sendReconfigureToMessageClients.
         jms.invalTopicConfig(topicConfig);
      }
   }

   /**
    * paramsMap and paramsXml are separate because they are incompatible parameter types
    */
   private void internalSendMessage(String command, Map paramsMap, Element paramsXml,
            Map<String, String> additionalHeaders)
   {
      // Makes the send one-shot per instance; later sends return silently and processMessage
      // reparses the first command's answers.
      if (null != theAnswers)
      {
         logger.trace("This SDMessageManager instance has already sent messages");
         return;
      }

      JMSCluster jms = null;
      TopicConfig topicConfig = null;
      TopicSession session = null;
      TopicPublisher pub = null;
      TopicSubscriber sub = null;
      Topic topic = null;
      TemporaryTopic tempTopic = null;
      TextMessage reply = null;
      boolean invalTopicCfg = false;
      // Both maps are created before any connection attempt, so a failed send still leaves empty
      // maps and processMessage then returns an empty result.
      theAnswers = new HashMap<String, TimestampedAnswer>();
      theDocuments = new HashMap<String, Document>();
      // Carries the wrapped sensitive-data key from the first attempt to the retry. On the retry
      // paramsMap already holds values sealed under that key, so the key is put back on the new
      // message instead of sealing the values again.
      String encryptionKey = null;

      try
      {
         jms = JMSCluster.getInstance();
      }
      catch (Exception e)
      {
         logger.debug("Could not establish connection to JMS", e);
         return;
      }

      // get/create a JMS connection/topic
      for (int maxTries = 0; maxTries < 2; maxTries++)
      {

         // Up to two attempts; any exception in the body marks the TopicConfig for invalidation
         // and falls through to the next attempt, and the break at the end skips the retry after a
         // successful wait.
         try
         {
            // Cannot be null after getInstance succeeded; this only guards the loop body.
            if (jms == null)
            {
               return;
            }

            try
            {
               // get/create a JMS connection/topic
               topicConfig = jms.getTopicConfig(WTS_TOPIC_NAME);
               if (logger.isTraceEnabled())
               {
                  logger.trace("connection established to routerId: " + topicConfig.getRouterId());
               }
            }
            catch (JMSException e)
            {
               logger.debug("internalSendMessage: JMS connection problem: " + e);
               // A JMSException from getTopicConfig moves straight to the next attempt without
               // marking the configuration for invalidation.
               continue;
            }

            // Non-transacted with auto acknowledge, so every received reply is acknowledged as
            // soon as receive returns it.
            session = topicConfig.getConnection().createTopicSession(false, Session.AUTO_ACKNOWLEDGE);

            String topicName;
            // Topic choice: new style with pool DN "P" and the single server "S" gives topic
            // "P.S", pool DN with zero or several servers gives "P", new style without a pool DN
            // gives the session topic, and old style uses the WTS topic object itself.
            if (newStyle)
            {
               // get topic
               if (serverPoolDn != null && serverPoolDn.length() != 0)
               {

                  // for targeted message use addition name also
                  if (serverSet == null || serverSet.size() != 1)
                  {
                     // Broadcast inside the pool; ServerDn is set below only when exactly one DN
                     // is present, so here it is left unset.
                     topicName = serverPoolDn;
                  }
                  else
                  {
                     // create serverPoolDn.serverDN topic
                     String serverDn = (String) (serverSet.toArray())[0];
                     // The topic name is built by plain concatenation, with no escaping of the two
                     // DNs.
                     topicName = serverPoolDn + "." + serverDn;
                  }
               }
               else
               {
                  topicName = SESSION_TOPIC_NAME;
               }

               topic = session.createTopic(topicName);
            }
            else
            {
               // The name here is used only for logging, since the topic object comes from the
               // configuration.
               topicName = WTS_TOPIC_NAME;
               topic = topicConfig.getTopic();
            }

            // A fresh publisher, temporary topic and subscriber are made on every attempt; all are
            // closed or deleted in the finally block so the reply topic does not outlive the
            // request.
            pub = session.createPublisher(topic);
            if (logger.isTraceEnabled())
            {
               logger.trace("ready to publish on topic: " + topicName);
            }

            // Replies arrive on this private temporary topic, set as JMSReplyTo below, so they do
            // not mix with other requests' replies.
            tempTopic = session.createTemporaryTopic();
            sub = session.createSubscriber(tempTopic);
            if (logger.isTraceEnabled())
            {
               logger.trace("temporary topic created and subscribed to: " + tempTopic);
            }

            // The subscriber exists before the connection starts and before publishing, so early
            // replies cannot be missed.
            topicConfig.getConnection().start();

            TextMessage txtMsg = session.createTextMessage();
            // Reply-to must point at the temporary topic, or agents have nowhere to send replies
            // and the loop just waits for the timeout.
            txtMsg.setJMSReplyTo(tempTopic);

            txtMsg.setJMSType(command);

            // set infrastructure zone
            if (infrastructureZone != null)
            {
               txtMsg.setStringProperty(INFRA_ZONE, infrastructureZone);
               if (logger.isTraceEnabled())
               {
                  logger.trace("Setting JMS Property InfrastructureZone to: " + infrastructureZone);
               }
            }

            // The pool DN goes out as a property even for old-style sends, as long as it is
            // non-null.
            if (serverPoolDn != null)
            {
               txtMsg.setStringProperty(SERVER_POOL_DN, serverPoolDn);
               if (logger.isTraceEnabled())
               {
                  logger.trace("Setting JMS Property ServerPoolDn to: " + serverPoolDn);
               }
            }

            /* Handle unicast */
            String singleServerDn = null;
            // ServerDn must be set before the sensitive data step below, which reads it back from
            // the message to pick the encryption identity.
            if (serverSet != null && serverSet.size() == 1)
            {
               singleServerDn = serverSet.iterator().next();
               txtMsg.setStringProperty(SERVER_DN, singleServerDn);

               if (logger.isTraceEnabled())
               {
                  logger.trace("Setting JMS Property ServerDn to: " + singleServerDn);
               }
            }

            // build message xml
            SDMessage theMessage = new SDMessage();

            // Map parameters and XML parameters are mutually exclusive; when both are null the XML
            // builder is used with null params.
            if (paramsMap != null)
            {
               // isBlank is true on the first attempt and also when no key was produced, such as a
               // broadcast or one with no sensitive fields, so then the data is handled again.
               if (StringUtils.isBlank(encryptionKey))
               {
                  // re-encrypt the sensitive data before adding the additional headers.
                  handleSensitiveData(paramsMap, txtMsg);
                  // Read back from the message so a retry can put the same wrapped key on its new
                  // message.
                  encryptionKey = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(txtMsg, "_MS_SENSITIVE_PEK");
               }
               else
               {
                  // reuse the same key over multiple messages
                  txtMsg.setStringProperty("_MS_SENSITIVE_PEK", encryptionKey);
                  // The key property changes the message, so the public encryption key is added
                  // again to match, as handleSensitiveData does when it first sets the property.
                  JMSMessageSecurity.addPublicEncryptionKey(txtMsg);
               }

               // Built after handleSensitiveData because that step replaces the sensitive values
               // in paramsMap, and the XML must contain the resealed values.
               theMessage.buildCommand(command, paramsMap);
            }
            else
            {
               theMessage.buildCommandXml(command, paramsXml);
            }
            // This string is the body that is optionally encrypted and then signed below.
            String toSend = theMessage.getStringForSend();
            if (logger.isTraceEnabled())
            {
               // Password and smart card PIN elements are redacted before the body is traced;
               // other fields appear as is.
               logger.trace("Session Broadcast Message is " + Redact.renderFlatXml(toSend, SMARTCARDPIN, USERPASSWORD));
            }
            txtMsg.setText(toSend);

            // add other user defined headers
            if (additionalHeaders != null)
            {
               if (logger.isTraceEnabled())
               {
                  logger.trace("Setting additional headers: " + additionalHeaders);
               }

               for (String key: additionalHeaders.keySet())
               {
                  String value = additionalHeaders.get(key);
                  txtMsg.setStringProperty(key, value);
               }
            }

            // Only session start commands sent without SSL go through the encryption step; every
            // other command, or any command over SSL, is sent with only a signature.
            if (!topicConfig.usingSSL() && (command.equals(START_SESSION) || command.equals(START_SHADOW_SESSION)))
            {
               // The message should ideally be sent over SSL.

               if (logger.isTraceEnabled())
               {
                  logger.trace("internalSendMessage() : Attempting to encrypt " + command + " message ");
               }

               // see if we can encrypt this message
               boolean wasEncrypted = JMSMessageSecurity.encryptWithDefaultHandler(txtMsg, singleServerDn);

               if (logger.isTraceEnabled())
               {
                  logger.trace("internalSendMessage() : message " + command + " encrypted = " + wasEncrypted);
               }

               // Added whether or not encryption succeeded, which is only traced.
               JMSMessageSecurity.addPublicEncryptionKey(txtMsg);
            }

            // Signing is the last change to the message, after body, headers and any encryption.
            JMSMessageSecurity.signWithDefaultHandler(txtMsg);

            // deliver the message
            pub.publish(txtMsg);
            // Elapsed time is measured from just after the publish, so totalTimeout covers only
            // the reply wait.
            long startTime = TimeUtil.getElapsedTimeMillis();
            long timeNow;
            long timeLeft;

            // Stays null when serverSet is empty; hasRemaining treats null as never finished, so
            // such broadcasts always wait the full timeout and take every reply.
            Set<String> remainingServers = null;

            // Create a set of replies to check until we eventually have
            // no remaining servers to hear from, or the timeout expires.
            if (serverSet != null && serverSet.size() > 0)
            {
               // A copy, so removing repliers never changes serverSet itself.
               remainingServers = new HashSet<String>();
               remainingServers.addAll(serverSet);
            }

            // Keyed by the reply's ServerDn; a second reply from the same DN replaces the first
            // before validation.
            Map<String, ResponsePair> repliesWaitingForValidation = new HashMap<String, ResponsePair>();

            // timeLeft is rebuilt after each receive as totalTimeout minus time since publish. For
            // example, with 5000 ms and a reply 2200 ms after publish, the next receive waits at
            // most 2800 ms.
            timeLeft = totalTimeout;
            // Requiring more than 1 ms keeps receive from being called with 0, which in JMS means
            // wait without limit.
            while (hasRemaining(remainingServers) && timeLeft > 1)
            {
               // Used only for the trace of how long this receive took.
               timeNow = TimeUtil.getElapsedTimeMillis();
               // get and process the reply
               Message received = sub.receive(timeLeft);

               if (logger.isDebugEnabled())
               {
                  if (received != null)
                  {
                     logger.trace("receive took " + (TimeUtil.getElapsedTimeMillis() - timeNow) + "ms, was waiting for " + timeLeft + "ms");
                  }
                  else
                  {
                     logger.debug("finished waiting, was waiting for " + timeLeft + "ms");
                  }
               }

               // A null from a timed-out receive, or any non-text message, is skipped here and the
               // loop just recomputes the time left.
               if (received instanceof TextMessage)
               {
                  reply = (TextMessage) received;
                  if (logger.isTraceEnabled() && received != null)
                     logger.trace("received message: \n" + Redact.renderFlatXml(reply.getText(), Arrays.asList(SENSITIVE_ELEMENTS), true));

                  // The DNS name is used only to report stray replies; matching and result keys
                  // use the DN.
                  String serverDnStr = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(reply, SERVER_DN);
                  String serverDnsStr = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(reply, SERVER_DNS_NAME);
                  // An agent may attach a wrapped data key; it is unwrapped now and kept on the
                  // answer for code that reads encrypted fields later.
                  String wrappedEncryptionKey = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(reply, "_MS_SENSITIVE_PEK");
                  // A reply without ServerDn cannot be matched or keyed, so it is dropped.
                  if (serverDnStr == null)
                  {
                     logger.error("ServerDn property not set on reply, ignoring reply: " + reply);
                  }
                  else
                  {
                     // remember the reply for later verification
                     TimestampedAnswer answer = new TimestampedAnswer(reply.getText(), getResponseSequence(reply));
                     if (wrappedEncryptionKey != null)
                     {
                        DestroyableString encryptedDataKey = JMSMessageSecurity.unwrapDataEncryptionKey(wrappedEncryptionKey, JMSMessageSecurity.getHandler());
                        answer.setEncryptedDataKey(encryptedDataKey);
                     }
                     // With a known server set, only DNs still expected are kept, so a duplicate
                     // reply from an already removed DN counts as stray.
                     if (remainingServers != null)
                     {
                        // Removing the DN is both the membership test and the progress step that
                        // lets the loop end early once every expected server has answered.
                        if (remainingServers.remove(serverDnStr))
                        {
                           // The legacy check is made only on old-style instances.
                           if (!newStyle && FarmImp.checkLegacy(reply))
                           {
                              answer.legacyMessaging = true;
                              legacyRepliesReceived++;
                           }
                           repliesWaitingForValidation.put(serverDnStr, new ResponsePair(reply, answer));
                        }
                        else
                        {
                           // log each stray server only once
                           synchronized (strayReplies)
                           {
                              // strayReplies is a static set shared by all instances and threads,
                              // hence the lock. It is keyed by DNS name, so each sender is warned
                              // about once per process and the set is never cleared.
                              if (!strayReplies.contains(serverDnsStr))
                              {
                                 logger.warn("Received a stray message from " + serverDnsStr);
                                 strayReplies.add(serverDnsStr);
                              }
                           }
                        }
                     }
                     else
                     {
                        // Broadcast without a server list: every reply with a ServerDn is kept.
                        repliesWaitingForValidation.put(serverDnStr, new ResponsePair(reply, answer));
                     }
                  }
               }

               // recalculate time left
               timeLeft = totalTimeout - (TimeUtil.getElapsedTimeMillis() - startTime);
            }

            // check message signatures
            for (String dn: repliesWaitingForValidation.keySet())
            {
               // Validation happens only after the wait, so slow crypto does not use up the reply
               // timeout.
               ResponsePair rp = repliesWaitingForValidation.get(dn);
               // The DN from the reply's own property is passed in to check the signature against
               // that server.
               if (JMSMessageSecurity.validateAndCheck(rp.reply, dn))
               {
                  // Decryption changes the message text in place, so the text captured during the
                  // receive loop is stale when this returns true.
                  boolean decrypted = JMSMessageSecurity.decryptIfNeeded(rp.reply);

                  // The replacement keeps the original ordering data and unwrapped key but takes
                  // the decrypted text; legacyMessaging is not copied, so it resets to false.
                  if (decrypted)
                  {
                     // update the timestamped answer to point to the decrypted text
                     rp = new ResponsePair(rp.reply,
                              new TimestampedAnswer(rp.reply.getText(), rp.timestampedAnswer.getResponseSequence(), rp.timestampedAnswer.getEncryptedDataKey()));
                  }

                  // the signature was ok, so accept the decrypted contents
                  theAnswers.put(dn, rp.timestampedAnswer);
               }
               else
               {
                  // A reply that fails validation is left out of theAnswers, so the server is
                  // simply missing from the final result map.
                  logger.error("Message validation failed, ignoring reply from: " + dn);
                  if (remainingServers != null)
                  {
                     // return server to the non-replied list
                     remainingServers.add(dn);
                  }
               }
            }
            // Leaving here means the attempt finished, even if some servers never replied; only
            // exceptions lead to the second attempt.
            break;
         }
         catch (Exception e)
         {
            // Any exception, including one from signature checking, marks the configuration for
            // invalidation so the retry fetches a fresh connection.
            invalTopicCfg = true;
            // The first failure is logged as a reconnect; the second ends the loop with nothing
            // more than a debug log, leaving theAnswers with whatever was stored.
            if (maxTries < 1)
            {
               logger.debug("internalSendMessage: caught Exception while using JMS, will attempt to reconnect: " + e);
            }
            else
            {
               logger.debug("Could not establish connection to Topic: " + WTS_TOPIC_NAME, e);
            }

         }
         finally
         {

            // Runs after every attempt, including the successful one, so the per-request
            // publisher, subscriber, temporary topic and session are released each time.
            if (pub != null)
            {
               try
               {
                  pub.close();
               }
               catch (JMSException ex)
               {
                  logger.debug(ex);
               }
            }

            if (sub != null)
            {
               try
               {
                  sub.close();
               }
               catch (JMSException ex)
               {
                  logger.debug(ex);
               }
            }

            // Deleting the temporary topic after closing its subscriber matters, since JMS does
            // not allow deleting a temporary topic that still has consumers.
            if (tempTopic != null)
            {
               if (logger.isTraceEnabled())
               {
                  logger.trace("deleting temporary topic: " + tempTopic);
               }
               try
               {
                  tempTopic.delete();
               }
               catch (JMSException ex)
               {
                  logger.debug(ex);
               }
            }

            if (session != null)
            {
               try
               {
                  session.close();
               }
               catch (JMSException ex)
               {
                  logger.debug(ex);
               }
            }

            // Invalidation happens only after an exception; successful sends leave the shared
            // configuration in place for the next caller.
            if (invalTopicCfg && topicConfig != null)
            {
               if (logger.isDebugEnabled())
               {
                  logger.debug("invalidating TopicConfig, Topic: " + WTS_TOPIC_NAME);
               }
               if (jms != null)
               {
                  jms.invalTopicConfig(topicConfig);
               }
            }

         }

      }

   }

   /**
    * Null counts as still remaining, which makes the reply loop depend on the timeout alone when
    * no server set was given.
    */
   private static boolean hasRemaining(Set set)
   {
      if (set == null)
      {
         return true;
      }
      else
      {
         if (set.size() > 0)
         {
            return true;
         }
         else
         {
            return false;
         }
      }
   }

   /**
    * Builds the result map from theAnswers, keyed by server DN. Successful replies map to a
    * command specific value or "Ok". Failures map to an error string or map for some commands and
    * are logged and left out for others. A parse exception for one server is logged and skips only
    * that server.
    */
   private HashMap<String, Object> processMessage(String command)
   {
      HashMap<String, Object> returnedAnswers = new HashMap<String, Object>();
      
      // Returns an empty map both when no send ran and when the send got no valid replies.
      if (theAnswers == null || theAnswers.size() == 0)
      {
         return returnedAnswers;
      }

      // Interning gives an equal command the same instance as its constant.
      command = (command == null) ? null : command.intern();
      // One SDMessage is shared by all servers, so its getters are read right after each
      // processResponse, before the next entry overwrites them.
      SDMessage theMessage = new SDMessage(command);

      for (Entry<String, TimestampedAnswer> entry: theAnswers.entrySet())
      {
         String serverDnStr = entry.getKey();
         // process and return result
         try
         {
            // First use parses the reply text and caches the document; later calls for the same DN
            // feed the cached document back in.
            Document doc = theDocuments.get(serverDnStr);
            if (doc == null)
            {
               doc = theMessage.processResponse(entry.getValue());
               theDocuments.put(serverDnStr, doc);
            }
            else
            {
               theMessage.processResponse(doc, entry.getValue());
            }

            if (theMessage.getErrorMessage() == null)
            {
               // Commands are compared by reference. command was interned above, so an equal
               // string built at run time matches its constant. isXmlType compares the same way.
               if (command == LIST_SESSIONS)
               {
                  returnedAnswers.put(serverDnStr, theMessage.getSessionList());
                  continue;
               }
               else if(command == GET_LOG_LEVEL || command == SET_LOG_LEVEL)
               {
                  returnedAnswers.put(serverDnStr, theMessage.getLogLevelMap());
                  continue;
               }
               else if (command == LIST_PROCESSES)
               {
                  returnedAnswers.put(serverDnStr, theMessage.getProcessList());
                  continue;
               }
               else if (command == GET_STATISTICS)
               {
                  returnedAnswers.put(serverDnStr, theMessage.getStatistics());
                  continue;
               }
               else if (command == START_SESSION)
               {
                  returnedAnswers.put(serverDnStr, theMessage.getConnectionParameters());
                  continue;
               }
               else if (command == START_SHADOW_SESSION)
               {
                  returnedAnswers.put(serverDnStr, theMessage.getConnectionParameters());
                  continue;
               }
               else if (command == START_PROCESS)
               {
                  returnedAnswers.put(serverDnStr, theMessage.getStartProcessResultMap());
                  continue;
               }
               else if (command == GET_AGENT_ACCESS_TICKET)
               {
                  returnedAnswers.put(serverDnStr, theMessage.getAgentAccessTicket());
                  continue;
               }
               else if (command == GET_AGENT_VERSION)
               {
                  returnedAnswers.put(serverDnStr, theMessage.getAgentVersion());
                  continue;
               }
               else if (command == INSTALL_APPS)
               {
                  returnedAnswers.put(serverDnStr, theMessage.getInstallAppsResult());
                  continue;
               }
               else if (command == STORE_SESSION_CERTIFICATE)
               {
                  returnedAnswers.put(serverDnStr, "Ok");
                  continue;
               }
               else if (command == HELPDESK_OPERATION)
               {
                  returnedAnswers.put(serverDnStr, theMessage.getHelpdeskOperationResults());
                  continue;
               }
               else if (command == UNLOCK_SESSION) // Unlock session has a return
               // of Ok in case of success
               {
                  // A non-empty certificate SSO map takes precedence over the plain "Ok".
                  if (theMessage.getCertSsoMap() != null && !theMessage.getCertSsoMap().isEmpty())
                  {
                     returnedAnswers.put(serverDnStr, theMessage.getCertSsoMap());
                  }
                  else
                  {
                     returnedAnswers.put(serverDnStr, "Ok");
                  }
                  continue;
               }
               else if (command == SET_GOLDEN_IMAGE) // Set Golden Image
               // returns a public Key
               {
                  returnedAnswers.put(serverDnStr, theMessage.getGoldenImagePublicKey());
                  continue;
               }

               // the xml type commands return the results processed from the reply document
               else if (isXmlType(command))
               {
                  // Reached only for the XML commands; the processed result is what sendXmlMessage
                  // casts to a map of Elements.
                  returnedAnswers.put(serverDnStr, theMessage.getProcessedResults());
                  continue;
               }
               else
               {
                  // Any other command with no error reports "Ok" rather than data.
                  returnedAnswers.put(serverDnStr, "Ok");
                  continue;
               }
            }
            else
            {
               // Only the commands handled below put an error into the result; any other failed
               // command is logged at the end and omitted.
               if (command == DISABLE || command == ENABLE)
               {
                  returnedAnswers.put(serverDnStr, "Error: " + theMessage.getErrorMessage());
                  continue;
               }
               else if (command == LOGOUT_SESSION)
               {
                  String logoutResult = "Error: " + theMessage.getErrorMessage();

                  // A locked session is reported as the bare string SESSIONLOCKED, so callers can
                  // tell it apart from other logout errors that start with "Error: ".
                  if (null != doc)
                  {
                     // check to see if the error returned from logout is SESSIONLOCKED
                     Element rootElement = doc.getRootElement();
                     Element e = rootElement.element(SESSION_LOCKED);
                     if (null != e && "true".equalsIgnoreCase(e.getText()))
                     {
                        logoutResult = "SESSIONLOCKED";
                     }
                  }

                  returnedAnswers.put(serverDnStr, logoutResult);
                  continue;
               }
               else if (command.equals(DISCONNECT_SESSION))
               {
                  // A reply saying the session id is bad is left out of the result map and only
                  // logged, since the session no longer exists.
                  if (theMessage.getErrorMessage().contains("Bad sessionId"))
                  {
                     if (logger.isDebugEnabled())
                     {
                        logger.debug("Server with DN: " + serverDnStr + " rejected the " + DISCONNECT_SESSION +
                                 " command, as the session no longer exists.");
                     }
                  }
                  else
                  {
                     returnedAnswers.put(serverDnStr, "Error: " + theMessage.getErrorMessage());
                  }
                  continue;
               }
               else if (command.equals(STORE_SESSION_CERTIFICATE))
               {
                  if (logger.isDebugEnabled() && !StringUtils.isEmpty(theMessage.getErrorMessage()))
                  {
                     logger.debug("Server with DN: " + serverDnStr + " returned error: " + theMessage.getErrorMessage() + " for message: " + STORE_SESSION_CERTIFICATE);
                  }
                  String errStr = theMessage.getErrorMessage();
                  // Extracts the code only when the message starts with "ErrorCode=" and has a
                  // dash. For example "ErrorCode=1234 - denied" yields "1234"; otherwise the whole
                  // message is returned.
                  if (StringUtils.startsWithIgnoreCase(errStr, "ErrorCode=") && (errStr.indexOf('-') != -1))
                  {
                     // The dash is searched from the start of the string, so if the first dash
                     // appears before the code ends, the code comes out truncated.
                     errStr = errStr.substring("ErrorCode=".length(), errStr.indexOf('-')).trim();
                     returnedAnswers.put(serverDnStr, errStr);
                  }
                  else
                  {
                     returnedAnswers.put(serverDnStr, errStr);
                  }
                  continue;
               }
               else if (command.equals(HELPDESK_OPERATION))
               {
                  if (logger.isDebugEnabled() && !StringUtils.isEmpty(theMessage.getErrorMessage()))
                  {
                     logger.debug("Server with DN: " + serverDnStr + " returned error: " + theMessage.getErrorMessage() + " for message: "
                                + HELPDESK_OPERATION);
                  }
                  String errStr = theMessage.getErrorMessage();
                  returnedAnswers.put(serverDnStr, errStr);
                  continue;
               }
               /*
                * Irrespective of what error is seen, we return a map with ErrorCode and Error as keys
                */
               else if (command.equals(GET_LOG_LEVEL) || command.equals(SET_LOG_LEVEL))
               {
                  Map<String, Object> errorMap = new HashMap<String, Object>();
                  String errorMessage = theMessage.getErrorMessage();
                  String prefix = "ErrorCode=";
                  // The digits may be empty. For example "Failed ErrorCode=42 bad level" gives
                  // ErrorCode "42", "ErrorCode= x" gives an empty code, and with no match only the
                  // Error key is set.
                  Pattern pat = Pattern.compile(prefix + "[\\d]*");
                  Matcher matcher = pat.matcher(errorMessage);
                  if (matcher.find())
                  {
                     errorMap.put("ErrorCode", matcher.group(0).substring(prefix.length()));
                  }
                  errorMap.put("Error", theMessage.getErrorMessage());
                  returnedAnswers.put(serverDnStr, errorMap);
                  continue;
               }
               // Commands without an error rule fall through to here; no entry is added for the
               // server.
               logger.error("Server with DN: " + serverDnStr +
                        " returned an error and is not included in response map: " + theMessage.getErrorMessage());

            }

         }
         catch (Exception e)
         {
            logger.error("Problem processing message from server with DN: " + serverDnStr, e);
         }
      }

      return returnedAnswers;
   }

   /**
    * Parses one reply string already in hand, with no JMS. It replaces any stored answers and
    * documents with a single entry under the fixed key "anyname", which is the key in the returned
    * map. Afterwards theAnswers is non-null, so a send on this instance is skipped until
    * resetAnswer.
    */
   public HashMap<String, Object> processMessage(String command, String answer)
   {
      theAnswers = new HashMap<String, TimestampedAnswer>();
      theDocuments = new HashMap<String, Document>();
      // An empty sequence is attached since a raw string has no JMS timestamp or sequence
      // properties.
      theAnswers.put("anyname", new TimestampedAnswer(answer, new ResponseSequence()));
      return processMessage(command);
   }

   /**
    * Clearing both maps lets the next send go out and drops the cached parsed documents.
    */
   public void resetAnswer()
   {
      theAnswers = null;
      theDocuments = null;
   }

   /**
    * Traverse the possible xml type commands.
    */
   public static boolean isXmlType(String command)
   {
      // Compares by reference, like the command checks in processMessage; a run-time string equal
      // to a constant but not interned returns false.
      return command == GET_ICONS
               || command == GET_ICONS_FOR_FILE
               || command == LIST_APPLICATIONS
               || command == VERIFY_APPLICATIONS
               || command == START_AGENT_UPDATE
               || command == CANCEL_AGENT_UPDATE;
   }

   /**
    * Always returns a sequence with the message timestamp. A sequence number is added only when
    * NOTIFSEQNO is non-blank and parses as a long; for example seq "12" and GUID "g" give ("g",
    * 12). A blank GUID drops the number in the constructor, and an unparseable number is logged
    * and only the timestamp is kept.
    */
   @SuppressWarnings("unchecked")
   public static ResponseSequence getResponseSequence(Message message) throws JMSException
   {
      ResponseSequence rs = new ResponseSequence(message.getJMSTimestamp());
      String seqNoStr = null;
      try
      {
         String startupGuid = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(message, NOTIFGUID);
         seqNoStr = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(message, NOTIFSEQNO);
         if (StringUtils.isNotBlank(seqNoStr))
         {
            rs = new ResponseSequence(message.getJMSTimestamp(), startupGuid, Long.parseLong(seqNoStr));
         }
      }
      catch (NumberFormatException e)
      {
         logger.error("Invalid response sequence number: " + seqNoStr);
      }
      return rs;
   }

   /**
    * Same parsing for a map of message values, except that a missing MESSAGETIMESTAMPLONG returns
    * null instead of a sequence, so callers must check for null. The timestamp must be stored as a
    * Long and the GUID and sequence as Strings for the casts to hold.
    */
   @SuppressWarnings("unchecked")
   public static ResponseSequence getResponseSequence(@SuppressWarnings("rawtypes") Map map)
   {
      Long timestamp = (Long) map.get("MESSAGETIMESTAMPLONG");
      if (timestamp == null)
      {
         return null;
      }

      ResponseSequence rs = new ResponseSequence(timestamp);
      String seqNoStr = null;
      try
      {
         String startupGuid = (String) map.get(NOTIFGUID);
         seqNoStr = (String) map.get(NOTIFSEQNO);
         if (StringUtils.isNotBlank(seqNoStr))
         {
            rs = new ResponseSequence(timestamp, startupGuid, Long.parseLong(seqNoStr));
         }
      }
      catch (NumberFormatException e)
      {
         logger.error("Invalid response sequence number: " + seqNoStr);
      }
      return rs;
   }

   public int getTotalTimeout()
   {
      return totalTimeout;
   }

   /**
    * Takes effect only on the next send; a running receive loop has already read the value.
    */
   public void setTotalTimeout(int timeout)
   {
      totalTimeout = timeout;
   }

   /**
    * Re-encrypts the sensitive fields of paramsMap for transport to the target server.
    * 
    * @param paramsMap
    */
   private void handleSensitiveData(Map paramsMap, TextMessage msg)
   {
      // Rewrites the sensitive values in paramsMap in place for one target server. Broadcast
      // messages, which have no ServerDn property, leave the values untouched. Any exception is
      // logged with its message only, and the request is still sent with whatever the map then
      // holds.
      try
      {
         // Reads the property set earlier in the send, so this must run after ServerDn is set on
         // the message.
         String serverDn = msg.getStringProperty(SERVER_DN);
         if (null != serverDn)
         {
            logger.debug("Server DN from jms msg: {}", serverDn);

            MessageSecurityHandler handler = JMSMessageSecurity.getHandler();
            Identity identity = handler.lookupIdentity(serverDn);

            // Two schemes: servers the handler marks for the SSO key get each value re-encrypted
            // under that key and no key property; all others get a new per-message transport key
            // that is wrapped for the server's identity.
            if (handler.useSSOKeyForEncryption(identity))
            {
               // re-encrypt sensitive data that is encrypted using the appropriate ssoKey
               for (String sensitiveField: SENSITIVE_DATA)
               {
                  final String sensitiveFieldValue = (String) paramsMap.get(sensitiveField);
                  if (sensitiveFieldValue != null)
                  {
                     String cipherString;
                     try
                     {
                        // A value that cannot be re-encrypted under the SSO key is sent as it was.
                        cipherString = SecurityManagerUtil.reEncrypt(sensitiveFieldValue, SecurityManagerUtil.SSO, true).getCipherString();

                     }
                     catch (SecurityManagerException ex)
                     {
                        // Cannot re-encrypt using SSO key, so send as-is.
                        cipherString = sensitiveFieldValue;
                     }

                     paramsMap.put(sensitiveField, cipherString);
                  }
               }
            }
            else
            {
               // Declared outside the loop so one transport key seals every sensitive field of the
               // message, and the finally block can destroy it.
               DestroyableString transportKey = null;
               SecretKey encDataKey = null;
               try
               {
                  for (String sensitiveField: SENSITIVE_DATA)
                  {
                     final String sensitiveFieldValue = (String) paramsMap.get(sensitiveField);
                     if (sensitiveFieldValue != null)
                     {
                        // The key is made only when the first non-null sensitive field turns up,
                        // so a message without sensitive fields gets no key property.
                        if (transportKey == null)
                        {
                           // init transportKey
                           encDataKey = JMSMessageSecurity.getMessageSecurityBase().makeSecretKey(128, MessageSecurityBase.KeyAlgorithm.AES);
                           // A 128-bit AES key; only the wrapped form goes on the message, in
                           // _MS_SENSITIVE_PEK, which the send loop also reads back for retries.
                           transportKey = DestroyableString.from(encDataKey.getEncoded());

                           // wrap and add transportKey to message
                           msg.setStringProperty("_MS_SENSITIVE_PEK", JMSMessageSecurity.wrapDataEncryptionKey(identity, JMSMessageSecurity.getHandler(), transportKey));
                           JMSMessageSecurity.addPublicEncryptionKey(msg);
                        }

                        // The stored cipher string is opened into a DestroyableString that
                        // try-with-resources closes after sealing.
                        try (DestroyableString ds = DestroyableString.fromCipherString(sensitiveFieldValue, true))
                        {
                           // re-encrypt sensitive data using transportKey
                           String cipherString = SecurityManagerUtil.sealForApiTransport(ds, transportKey).getCipherString();

                           paramsMap.put(sensitiveField, cipherString);
                        }
                        catch (SecurityManagerException ex)
                        {
                           // Cannot re-encrypt sensitive data, so send as-is.
                           logger.trace("Exception re-encrypting sensitive data : {}", ex.getMessage());
                           // On failure the original value is put back, so that field goes out
                           // under its old encryption while the others use the transport key.
                           paramsMap.put(sensitiveField, sensitiveFieldValue);
                        }
                     }
                  }
               }
               finally
               {
                  // destroy transportKey
                  if (transportKey != null)
                  {
                     // The raw key is destroyed once all fields are sealed; only its wrapped copy
                     // stays on the message.
                     transportKey.destroy();
                  }
               }
            }
         }
         else
         {
            // Broadcast message
            logger.trace("Broadcast message");
         }
      }
      catch (Exception ex)
      {
         // Only the exception message is logged here, with no stack trace.
         logger.error("Error handling sensitive data: {}", ex.getMessage());
      }
   }
}
