package com.vmware.vdi.jmsauthentication;

import com.swiftmq.jms.MessageImpl;
import com.swiftmq.mgmt.Configuration;
import com.swiftmq.swiftlet.SwiftletException;
import com.swiftmq.swiftlet.SwiftletManager;
import com.swiftmq.swiftlet.auth.AuthenticationException;
import com.swiftmq.swiftlet.auth.ExtendedAuthenticationSwiftlet;
import com.swiftmq.swiftlet.auth.ResourceLimitException;
import com.swiftmq.swiftlet.auth.ResourceLimitGroup;
import com.vmware.vdi.framework.messagebusservice.MessageBusServiceWorkItem;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.swiftmq.CertificateUtils;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.jms.JMSException;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;
import javax.security.auth.x500.X500Principal;

public class JMSAuthenticationSwiftlet extends ExtendedAuthenticationSwiftlet implements MessageBusServiceWorkItem.EventListener
{

   private static final Logger log = Logger.getLogger(JMSAuthenticationSwiftlet.class);

   private static final String DEFAULT_RLG_NAME = "public";

   private static final int DEFAULT_RLG_MAX_CONNECTIONS = -1;

   private static final int DEFAULT_RLG_MAX_SESSIONS = 500;
   private static final int DEFAULT_RLG_MAX_TEMPQUEUES = 500;
   private static final int DEFAULT_RLG_MAX_PRODUCERS = 500;
   private static final int DEFAULT_RLG_MAX_CONSUMERS = 500;

   // Common Global properties
   private static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties";

   private static final String DN_SUFFIX = ",dc=vdi,dc=vmware,dc=int";
   private static final String DN_COMMON_GLOBAL_PROPERTIES = RDN_COMMON_GLOBAL_PROPERTIES + DN_SUFFIX;

   private static final String TOPIC_POOL_DN_PATTERN = "cn=.*,ou=server groups,dc=vdi,dc=vmware,dc=int";
   private static final String TOPIC_SERVER_DN_PATTERN = "cn=.*,ou=servers,dc=vdi,dc=vmware,dc=int";

   private static final int LDAP_CONTEXT_RETRY_INTERVAL_MS = 5000;
   private static final String MSG_TYPE_CHANGEKEY = "CHANGEKEY";
   private static final String MSG_TYPE_CHANGEID = "CHANGEID";
   public static final String SOCKET_FACTORY_SECURE = "com.swiftmq.net.JSSESocketFactory";

   private static final String SOCKET_FACTORY_PLAIN = "com.swiftmq.net.PlainSocketFactory";

   private volatile boolean isRunning = false;
   private ExecutorService ldapReader = null;

   private MessageSecurityHandler.MSSecMode msSecMode = MessageSecurityHandler.MSSecMode.ON;
   private MessageSecurityHandler.MSSecLevel msSecLevel = MessageSecurityHandler.MSSecLevel.NOTSET;
   private boolean isNoManagedCertificate = false;
   private boolean isDisallowEnhancedSecurityMode = false;
   private boolean isAllowAnonymousMessages = false;

   private long actLoginId = 0;
   private ClientMonitor clientMonitor = null;
   private PurgeMessageClient purgeMessageClient = null;

   // This grant holds the topics which anonymous clients are allowed to send messages to
   private UserGrants userAnonymous = new UserGrants();

   // This grant holds the topics which Agent VM can send and receive messages on
   private UserGrants userAgent = new UserGrants();

   // This grant holds the topics which Broker VM can send and receive messages on
   private UserGrants userBroker = new UserGrants();

   // This grant holds the topics which the legacy edge router can send messages to
   private UserGrants userRouter = new UserGrants();

   // This grant holds the topics which Tunnel VM can send and receive messages on
   private UserGrants userTunnel = new UserGrants();

   // This grant holds the topics which CSMS VM can send and receive messages on
   private UserGrants userCsms = new UserGrants();

   // This grant holds the topics which Edge VM can subscribe to and receive messages on
   private UserGrants userEdge = new UserGrants();

   private void createDefaultGrants() {

      // =============================Anonymous client =================================
      // Anonymous client can only send messages to "desktopcontrol" topic.
      userAnonymous.addSenderGrant("desktopcontrol");


      //=============================Broker VM========================================
      //Broker VM can send and receive any message to/from TrackerTopic topic
      userBroker.addReceiverGrant("TrackerTopic");
      userBroker.addSenderGrant("TrackerTopic");

      //Broker VM can send and receive any message to/from desktopcontrol topic
      userBroker.addReceiverGrant("desktopcontrol");
      userBroker.addSenderGrant("desktopcontrol");

      // Broker VM can create durable subscriptions on the event topics.
      userBroker.addCreateDurableGrant("ReliableEventTopic.*");
      userBroker.addCreateDurableGrant("EventTopic.*");

      // Broker VM can send messages to ReliableEventTopic topic
      userBroker.addSenderGrant("ReliableEventTopic.*");
      // Broker VM can receive messages on ReliableEventTopic topic
      userBroker.addReceiverGrant("ReliableEventTopic.*");

      // Broker VM can send messages to EventTopic
      userBroker.addSenderGrant("EventTopic.*");
      // Broker VM can receive messages from EventTopic
      userBroker.addReceiverGrant("EventTopic.*");

      // Broker VM can receive messages on IceTunnelTopic
      userBroker.addReceiverGrant("IceTunnelTopic");
      // Broker VM can send messages to IceTunnelTopic
      userBroker.addSenderGrant("IceTunnelTopic");

      // Broker VM can send messages to sessiontopic
      userBroker.addSenderGrant("sessiontopic");

      // Broker VM can send messages to wtsTopic
      userBroker.addSenderGrant("wtsTopic");

      // Broker VM can receive messages on CeipJmsTopic
      userBroker.addReceiverGrant("CeipJmsTopic");
      // Broker VM can send messages to CeipJmsTopic
      userBroker.addSenderGrant("CeipJmsTopic");

      // Broker VM can receive messages on JmsSecurity
      userBroker.addReceiverGrant("JmsSecurity");

      // Broker VM can receive messages on TimingProfilerTopic
      userBroker.addReceiverGrant("TimingProfilerTopic");
      // Broker VM can send messages to TimingProfilerTopic
      userBroker.addSenderGrant("TimingProfilerTopic");

      // Broker VM can receive messages on DCT topic
      userBroker.addReceiverGrant("dct");
      // Broker VM can send messages to DCT topic
      userBroker.addSenderGrant("dct");

      // Broker VM can send messages to topologytopic
      userBroker.addSenderGrant("topologytopic");

      // Broker VM can send to topics named after pool and/or server DNs, e.g.
      // CN=<pool>,ou=Server Groups,dc=vdi,dc=vmware,dc=int.CN=<server>,ou=Servers,dc=vdi,dc=vmware,dc=int
      userBroker.addSenderGrant(TOPIC_POOL_DN_PATTERN + "\\." + TOPIC_SERVER_DN_PATTERN);
      userBroker.addSenderGrant("." + TOPIC_SERVER_DN_PATTERN);
      userBroker.addSenderGrant(TOPIC_POOL_DN_PATTERN);

      //====================Legacy edge router=================================================
      //Router can send messages to sessiontopic
      userRouter.addSenderGrant("sessiontopic");
      //Router can send messages to IceTunnelTopic
      userRouter.addSenderGrant("IceTunnelTopic");

      //=====================Tunnel VM======================================================
      // Tunnel VM can receive messages on IceTunnelTopic
      userTunnel.addReceiverGrant("IceTunnelTopic");
      // Tunnel VM should be able to send messages to IceTunnelTopic
      userTunnel.addSenderGrant("IceTunnelTopic");
      // Tunnel VM Needs to be able to send message to JmsSecurity topic
      userTunnel.addSenderGrant("JmsSecurity");
      //Tunnel VM can send messages to event topics
      userTunnel.addSenderGrant("ReliableEventTopic.*");
      userTunnel.addSenderGrant("EventTopic.*");
      //Tunnel VM can send messages to  Timing Profiler topic
      userTunnel.addSenderGrant("TimingProfilerTopic");

      //=====================Agent VM =====================================================
      // Agent VM should be able to send messages to desktopcontrol topic
      userAgent.addSenderGrant("desktopcontrol");
      // Agent VM can send messages to ReliableEventTopic topic
      userAgent.addSenderGrant("ReliableEventTopic.*");
      // Agent VM can send messages to EventTopic topic
      userAgent.addSenderGrant("EventTopic.*");
      // Agent VM can send messages to JmsSecurity topic
      userAgent.addSenderGrant("JmsSecurity");
      // Agent VM can receive messages on wtsTopic
      userAgent.addReceiverGrant("wtsTopic");
      // Agent VM can receive messages on sessiontopic
      userAgent.addReceiverGrant("sessiontopic");
      // Agent VM can send messages to Timing Profiler topic
      userAgent.addSenderGrant("TimingProfilerTopic");
      // Agent VM can send messages to CMS Broker
      userAgent.addSenderGrant("cmsBroker");
      // Agent VM can receive messages from CMS: cmsAgent.CN=<pool>,ou=Server Groups,dc=vdi,dc=vmware,dc=int.CN=<server>,ou=Servers,dc=vdi,dc=vmware,dc=int
      userAgent.addReceiverGrant("cmsAgent\\." + TOPIC_POOL_DN_PATTERN + "\\." + TOPIC_SERVER_DN_PATTERN);
      // Agent VM can receive messages from CMS: cmsAgent.CN=<server>,ou=Servers,dc=vdi,dc=vmware,dc=int
      userAgent.addReceiverGrant("cmsAgent\\." + TOPIC_SERVER_DN_PATTERN);
      // Agent VM can receive messages on topics named after pool and/or server DNs
      userAgent.addReceiverGrant(TOPIC_POOL_DN_PATTERN + "\\." + TOPIC_SERVER_DN_PATTERN);
      userAgent.addReceiverGrant("." + TOPIC_SERVER_DN_PATTERN);
      userAgent.addReceiverGrant(TOPIC_POOL_DN_PATTERN);

      //====================CSMS VM=================================================
      // CSMS VM can receive messages on cmsBroker
      userCsms.addReceiverGrant("cmsBroker");
      // CSMS VM can send messages on CMS Agent topics
      userCsms.addSenderGrant("cmsAgent");
      userCsms.addSenderGrant("cmsAgent\\." + TOPIC_POOL_DN_PATTERN);
      userCsms.addSenderGrant("cmsAgent\\." + TOPIC_POOL_DN_PATTERN + "\\." + TOPIC_SERVER_DN_PATTERN);
      userCsms.addSenderGrant("cmsAgent\\." + TOPIC_SERVER_DN_PATTERN);

      //====================Edge VM=================================================
      userEdge.addCreateDurableGrant("EventTopic.*");
      userEdge.addCreateDurableGrant("ReliableEventTopic.*");
      userEdge.addReceiverGrant("EventTopic.*");
      userEdge.addReceiverGrant("ReliableEventTopic.*");
      userEdge.addReceiverGrant("topologytopic");

   }

   private enum TopicType {
      SENDER, RECEIVER, CREATE_DURABLE
   }

   @Override
   protected ResourceLimitGroup createResourceLimitGroup(String userName) {
      return new ResourceLimitGroup(DEFAULT_RLG_NAME, DEFAULT_RLG_MAX_CONNECTIONS, DEFAULT_RLG_MAX_SESSIONS, DEFAULT_RLG_MAX_TEMPQUEUES, DEFAULT_RLG_MAX_PRODUCERS,
            DEFAULT_RLG_MAX_CONSUMERS);
   }

   @Override
   protected Object createLoginId(String userName) {
      String routerName = SwiftletManager.getInstance().getRouterName();
      String id = routerName + "-" + actLoginId++;
      return new LoginId(id, (userName == null) ? "anonymous" : userName);
   }

   private synchronized void determineMessageSecurityState() {

      if (log.isDebugEnabled()) {
         log.debug("Updating Message Security state");
      }
      LdapContext ldapContext = null;

      do {
         try {
            ldapContext = LdapContextManager.getInstance().getLdapContext();
         } catch (Exception e) {
            log.debug("Could not fetch LDAP connection for message security configuration: " + e, e);
         }
         if (ldapContext == null) {
            log.warn("Failed fetching LDAP connection for message security configuration, will retry in "
                  + LDAP_CONTEXT_RETRY_INTERVAL_MS + "ms");
            try {
               Thread.sleep(LDAP_CONTEXT_RETRY_INTERVAL_MS);
            } catch (InterruptedException e) {
               // Swallow Exception
            }
         }
      } while (isRunning && ldapContext == null);
      if (!isRunning) {
         if (log.isDebugEnabled()) {
            log.debug("Authentication Swiftlet has been shutdown, won't update message security state");
         }
         Util.closeContext(ldapContext, false);
         return;
      }

      try {
         if (ldapContext == null) {
            return;
         }
         Attributes attrs = ldapContext.getAttributes(RDN_COMMON_GLOBAL_PROPERTIES, new String[]{SecurityConfigurations.MSG_SEC_MODE.ldapField,
               SecurityConfigurations.MSG_SEC_LEVEL.ldapField, SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField, SecurityConfigurations
               .ALLOW_ANONYMOUS_MESSAGES.ldapField, SecurityConfigurations.DISALLOW_ENHANCED_SEC_MODE.ldapField});
         String modeString = Util.processStringAttr(attrs, null, SecurityConfigurations.MSG_SEC_MODE.ldapField, false);
         String levelString = Util.processStringAttr(attrs, null, SecurityConfigurations.MSG_SEC_LEVEL.ldapField, false);
         boolean noManagedCertificate = Util.parseBooleanAttr(attrs, SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField, false);
         boolean disallowEnhancedSecurityMode = Util.parseBooleanAttr(attrs, SecurityConfigurations.DISALLOW_ENHANCED_SEC_MODE.ldapField, false);
         isAllowAnonymousMessages = Util.parseBooleanAttr(attrs, SecurityConfigurations.ALLOW_ANONYMOUS_MESSAGES.ldapField, false);
         MessageSecurityHandler.MSSecMode msSecModeToSet = MessageSecurityHandler.MSSecMode.getValueOf(modeString, msSecMode);
         if (msSecModeToSet != msSecMode) {
            log.debug("Message security mode changed from {} to {}", msSecMode, msSecModeToSet);
            msSecMode = msSecModeToSet;
         }
         MessageSecurityHandler.MSSecLevel msSecLevelToSet = MessageSecurityHandler.MSSecLevel.getValueOf(levelString, msSecLevel);
         if (msSecLevelToSet != msSecLevel) {
            log.info("Message security level changed from {} to {}", msSecLevel, msSecLevelToSet);
            msSecLevel = msSecLevelToSet;
         }
         if (isNoManagedCertificate != noManagedCertificate) {
            log.trace("No Managed Certificate is {}", noManagedCertificate);
            isNoManagedCertificate = noManagedCertificate;
         }
         if (isDisallowEnhancedSecurityMode != disallowEnhancedSecurityMode) {
            log.trace("DisallowEnhancedSecurityMode is {}", disallowEnhancedSecurityMode);
            isDisallowEnhancedSecurityMode = disallowEnhancedSecurityMode;
         }
      } catch (NamingException e) {
         log.error("Error reading common configuration: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.error("Error reading common configuration: " + e.getMessage(), e);
         }
         return;
      } finally {
         Util.closeContext(ldapContext, true);
      }
   }

   @Override
   public String getPassword(String userName) throws AuthenticationException {
      // Not used by our implementation
      return null;
   }

   @Override
   public void logout(String userName, Object loginId) {
      String routerName = SwiftletManager.getInstance().getRouterName();
      try {
         clientMonitor.updateLastDisconnectTime(routerName, userName, false);
      } catch (Exception e) {
         log.error("Exception during logout: {}", e.getMessage());
      }
   }

   @Override
   public void reconfigureEvent(String eventName, PropertyBag parameters) {

      if (log.isDebugEnabled()) {
         log.debug("Reconfigure Event " + eventName + " : " + parameters);
      }

      String category = parameters.get("Category", "");
      String targetDn = Util.normaliseDN(parameters.get("Target", ""));
      String operationType = parameters.get("Type", "");

      final String clientID = Util.nameFromDn(targetDn);
      purgeMessageClient.checkAndPerformCleanup(category, operationType, clientID);

      if (!"Properties".equalsIgnoreCase((category))) {
         return;
      }

      if (DN_COMMON_GLOBAL_PROPERTIES.equalsIgnoreCase(targetDn)) {
         ldapReader.submit(new Runnable() {

            @Override
            public void run() {
               try {
                  determineMessageSecurityState();
               } catch (Exception e) {
                  log.error("Problem reading common configuration.");
                  if (log.isDebugEnabled()) {
                     log.debug("Problem reading common configuration.", e);
                  }
               }
            }

         });
      }
   }

   @Override
   public void verifyHostLogin(String userName, String hostname) throws AuthenticationException, ResourceLimitException {
      verifyHostLogin(userName, hostname, null);
   }

   @Override
   public void verifyHostLogin(String userName, String hostname, Certificate[] peerCertificateChain) throws AuthenticationException, ResourceLimitException {
      if (null != peerCertificateChain && peerCertificateChain.length > 0) {
         Certificate cert = peerCertificateChain[0];
         if (!(cert instanceof X509Certificate)) {
            String msgstr = "Peer certificate is not a X509Certificate " + userName;
            log.warn(msgstr);
            log.debug("{}:{}", msgstr, cert);
            throw new AuthenticationException(msgstr);
         }
         String name = ((X509Certificate) cert).getSubjectX500Principal().getName(X500Principal.CANONICAL);
         String subject = CertificateUtils.subjectToId(name);
         if (null == userName || !userName.equalsIgnoreCase(subject)) {
            String msgstr = "No matching certificate found for user " + userName;
            log.warn(msgstr);
            log.debug("{}:{}", msgstr, cert);
            throw new AuthenticationException(msgstr);
         }
         log.trace("Found matching certificate for user: {}", userName);
      } else if (isFullyEnhanced()) {
         log.debug("Plain message received when fully enhanced from user {}", userName);
      }

      String routerName = SwiftletManager.getInstance().getRouterName();
      try {
         clientMonitor.updateLastDisconnectTime(routerName, userName, true);
      } catch (Exception e) {
         if (e instanceof IllegalStateException || e instanceof InvalidUserException) {
            throw new AuthenticationException(e.getMessage());
         }
         log.error("Exception during login: {}", e.getMessage());
      }
   }

   private boolean isFullyEnhanced() {
      return msSecMode == MessageSecurityHandler.MSSecMode.ENHANCED && msSecLevel == MessageSecurityHandler.MSSecLevel.ENHANCED;
   }

   // Only CHANGEKEY and CHANGEID messages are accepted from plain connections when fully enhanced
   private void verifyMessageType(MessageImpl msg, String userName)
         throws AuthenticationException {
      log.trace("verifyMessageType: msg: {}", msg);

      try {
         String msgType = msg.getJMSType();
         if (MSG_TYPE_CHANGEKEY.equalsIgnoreCase(msgType) || MSG_TYPE_CHANGEID.equalsIgnoreCase(msgType)) {
            log.trace("User {} has permission for message type {}", userName, msgType);
            return;
         }
         String msgstr = "User" + userName + " does not have permission for message type " + msgType;
         log.warn(msgstr);
         throw new AuthenticationException(msgstr);
      } catch (JMSException e) {
         log.error("Failed to determine JMS message type: {}", e.getMessage());
         log.debug("Failed to determine JMS message type: {}", e.getMessage(), e);
         throw new AuthenticationException("Failed to determine JMS message type");
      }
   }

   @Override
   public void verifyQueueBrowserCreation(String queueName, Object loginId) throws AuthenticationException {
      String msg = String.format("Queue browsing not supported on queue %s for user %s", queueName, loginId);
      throw new QueueOperationNotSupportedException(queueName, loginId, msg);
   }

   @Override
   public void verifyQueueCreation(Object loginId) throws AuthenticationException {
      String msg = String.format("Queue creation not supported for user %s", loginId);
      throw new QueueOperationNotSupportedException(null, loginId, msg);
   }

   @Override
   public void verifyQueueReceiverSubscription(String queueName, Object loginId) throws AuthenticationException {
      String msg = String.format("Queue subscription not supported on queue %s for user %s", queueName, loginId);
      throw new QueueOperationNotSupportedException(queueName, loginId, msg);
   }

   @Override
   public void verifyQueueSenderSubscription(String queueName, Object loginId) throws AuthenticationException {
      String msg = String.format("Queue publishing not supported on queue %s for user %s", queueName, loginId);
      throw new QueueOperationNotSupportedException(queueName, loginId, msg);
   }

   @Override
   public void verifySetClientId(Object loginId) throws AuthenticationException {
      if (log.isTraceEnabled()) {
         log.trace("verifySetClientId: " + loginId);
      }
      // Ignored for Topics, client can set client id
   }

   @Override
   public void verifyTopicDurableSubscriberCreation(String topicName, Object loginId) throws AuthenticationException {
      if (log.isTraceEnabled()) {
         log.trace("verifyTopicDurableSubscriberCreation: topic: " + topicName + " loginId: " + loginId);
      }

      String userName = getUsernameFromLoginId(loginId);
      checkAccess(userName, TopicType.CREATE_DURABLE, topicName);
      log.trace("allowing user {} to create durable subscription for topic {}", userName, topicName);
   }

   @Override
   public void verifyTopicPublisherCreation(String topicName, String connectionSocketFactoryClass, Object loginId) throws AuthenticationException {
      // Publisher creation is checked like a sender subscription without a message
      verifyTopicSenderSubscription(topicName, null, connectionSocketFactoryClass, loginId);
   }

   @Override
   public void verifyTopicReceiverSubscription(String topicName, Object loginId) throws AuthenticationException {
      if (log.isTraceEnabled()) {
         log.trace("verifyTopicReceiverSubscription: topic: " + topicName + " loginId: " + loginId);
      }
      String userName = getUsernameFromLoginId(loginId);
      checkAccess(userName, TopicType.RECEIVER, topicName);
      log.trace("allowing user {} to receive on topic {}", userName, topicName);
   }

   private UserGrants getGrantByIdentity(Identity.IdentityType identityType) throws AuthenticationException {
      log.trace("Received identity type: {}", identityType.name());

      switch (identityType) {
         case BROKER:
            return userBroker;
         case AGENT:
            return userAgent;
         case TUNNEL:
            return userTunnel;
         case CSMS:
            return userCsms;
         case EDGE:
            return userEdge;
         default:
            throw new AuthenticationException("Unsupported id type: " + identityType);
      }

   }

   @Override
   public void verifyTopicSenderSubscription(String topicName, Object loginId) throws AuthenticationException {
      verifyTopicSenderSubscription(topicName, null, null, loginId);
   }

   @Override
   public void verifyTopicSenderSubscription(String topicName, MessageImpl msg, String connectionSocketFactoryClass, Object loginId) throws AuthenticationException {
      if (log.isTraceEnabled()) {
         log.trace("verifyTopicSenderSubscription: topic: " + topicName + " loginId: " + loginId + " connectionSocketFactoryClass: " + connectionSocketFactoryClass);
      }

      String userName = getUsernameFromLoginId(loginId);
      checkAccess(userName, TopicType.SENDER, topicName);

      // When fully enhanced, messages arriving over a plain connection are restricted by message type
      if (null != msg && isFullyEnhanced() && SOCKET_FACTORY_PLAIN.equalsIgnoreCase(connectionSocketFactoryClass)) {
         verifyMessageType(msg, userName);
      }

      log.debug("Allowing user {} to use factory {} when MS mode is {} and level is {}", userName, connectionSocketFactoryClass, msSecMode.name(), msSecLevel.name());
   }

   @Override
   protected void shutdown() throws SwiftletException {
      if (log.isDebugEnabled()) {
         log.debug("Shutting down View SwiftMQ Authentication Swiftlet");
      }
      isRunning = false;
      ldapReader.shutdownNow();
      clientMonitor.stop();
      purgeMessageClient.stop();
   }

   @Override
   protected void startup(Configuration config) throws SwiftletException {
      if (log.isDebugEnabled()) {
         log.debug("Starting View SwiftMQ Authentication Swiftlet");
      }
      isRunning = true;
      ldapReader = Executors.newSingleThreadExecutor();
      determineMessageSecurityState();
      clientMonitor = new ClientMonitor();
      purgeMessageClient = new PurgeMessageClient(this);
      MessageBusServiceWorkItem.registerListener(this);
      createDefaultGrants();
   }

   private String getUsernameFromLoginId(Object loginId) throws AuthenticationException {
      Object object = loginId;
      if (object == null) {
         throw new AuthenticationException("LoginId is null");
      }

      if (!(object instanceof LoginId)) {
         throw new AuthenticationException("LoginId object type is not supported: " + object.getClass().getName());
      }
      LoginId lid = (LoginId) object;
      return lid.getUserName();
   }

   private void checkAccess(String userName, TopicType topicType, String topicName) throws AuthenticationException {
      log.trace("Checking access for username: {}", userName);
      boolean isAnonymous = false;
      UserGrants userGrants = null;
      //Determine which grant to use based on userName
      if (null == userName || "anonymous".equalsIgnoreCase(userName)) {
         isAnonymous = true;
         userGrants = userAnonymous;
      } else {
         try {
            Identity.IdentityType identityType = Identity.typeFromIdentityString(userName);
            userGrants = getGrantByIdentity(identityType);
         } catch (MessageSecurityException e) {
            String errMsg = String.format("Error while fetching identity for user %s : %s", userName, e.getMessage());
            log.warn(errMsg);
            throw new AuthenticationException(errMsg);
         }
      }

      if(null == userGrants) {
         String msg = String.format("User %s does not have any grants for topic %s when MS mode is %s and level is %s", userName, topicName, msSecMode.name(), msSecLevel.name());
         log.warn(msg);
         throw new AuthenticationException(msg);
      }

      boolean isPermitted = false;
      switch (topicType) {
         case RECEIVER:
            isPermitted = userGrants.checkReceiverTopic(topicName);
            break;
         case SENDER:
            isPermitted = userGrants.checkSenderTopic(topicName);
            break;
         case CREATE_DURABLE:
            isPermitted = userGrants.checkCreateDurableTopic(topicName);
            break;
         default:
            log.error("Incorrect topic type supplied: {}", topicType);
            break;
      }

      if (!isPermitted) {
         if (isAnonymous && isAllowAnonymousMessages && !isFullyEnhanced()) {
            log.debug("Accepting anonymous message when not ENHANCED");
            return;
         }
         String msg = String.format("User %s does not have permission for topic type %s topic %s when MS mode is %s and level is %s", userName, topicType, topicName, msSecMode.name(), msSecLevel.name());
         log.warn(msg);
         throw new AuthenticationException(msg);
      }
   }

}
