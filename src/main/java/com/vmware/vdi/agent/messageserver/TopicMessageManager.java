package com.vmware.vdi.agent.messageserver;

import com.swiftmq.swiftlet.auth.AuthenticationException;
import com.vmware.vdi.commonutils.SAXBuilderFactory;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;

import java.io.StringReader;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.xml.sax.InputSource;

/**
 * Subscribes this agent to the WTS, session, dedicated server and cmsAgent topics. Messages for
 * other servers are dropped, the rest are validated and decrypted, admin requests are handled
 * inline and everything else is queued.
 */
public class TopicMessageManager extends AbstractJmsConnectionUser implements ExceptionListener, MessageListener {
   private static final Logger logger = Logger.getLogger(TopicMessageManager.class);

   private Topic cmsAgentTopic = null;
   private Topic wtsTopic = null;
   private Topic sessionTopic = null;
   private Topic serverTopic = null;
   private TopicSubscriber cmsAgentSubscriber = null;
   private TopicSubscriber wtsSubscriber = null;
   private TopicSubscriber sessionSubscriber = null;
   private TopicSubscriber serverSubscriber = null;
   private String serverDn = null;

   /**
    * Has no capacity bound, so put in onMessage never blocks. It is drained by executeTask when a
    * handler is set, or by retrieveMessage otherwise.
    */
   private LinkedBlockingQueue messageQueue = new LinkedBlockingQueue();
   /**
    * Created on the first extractMessageId call and reused afterwards.
    */
   private SAXBuilder xmlBuilder = null;

   private TopicMessageHandler messageHandler = null;

   public TopicMessageManager(JmsConnectionManager connectionManager) {
      super(connectionManager);
   }

   public TopicMessageManager(JmsConnectionManager connectionManager,
      TopicMessageHandler messageHandler) {
      super(connectionManager);
      this.messageHandler = messageHandler;
   }

   public void onException(JMSException e) {
      handleUnexpectedException(e);
   }

   private TopicSubscriber subscribeToTopic(Topic topic, String selector)
         throws JMSException {
      // The third argument is the JMS noLocal flag. With true, messages published on this same
      // connection are not delivered back to this subscriber.
      TopicSubscriber subscriber = getSession().createSubscriber(topic, selector, true);
      subscriber.setMessageListener(this);
      if (logger.isDebugEnabled()) {
         logger.debug("Listening on " + subscriber.getTopic() + ", " +
            "with JMS selector set to: " + selector);
      }
      return subscriber;
   }

   @Override
   public void setup() throws JMSException {
      super.setup();

      AgentJmsConfig config = getManager().getConfig();

      String serverDn = config.getServerDn();
      String sPoolDn  = config.getServerPoolDn();
      String infraZone = config.getInfrastructureZone();
      String serverTopicName = null;
      boolean inPool = config.isManaged();

      //We always use the serverDn to select messages intended for this server
      this.serverDn = serverDn;

      // With WTS on, this subscribes to wtsTopic and sessiontopic, plus a dedicated topic only
      // when a pool DN is set. With WTS off, the dedicated topic is named after the server DN
      // alone.
      if (isWtsEnabled()) {
         //
         // Selector for session requests
         //
         String sessionRequestSelector = "(IncludeAsyncSessions is null or IncludeAsyncSessions = 'true')";

         String wtsTopicSelector = null;
         // Example: pool DN P and server DN S give dedicated topic "P.S". The selector then
         // accepts messages whose ServerDn is absent or S and whose ServerPoolDn is absent or P.
         if (sPoolDn != null && sPoolDn.length() > 0) {
            //For multipool servers, we also have a dedicated topic, which is matched with property selectors
            serverTopicName = sPoolDn + "." + serverDn;

            wtsTopicSelector =
               "(InfrastructureZone is null or InfrastructureZone = '" + infraZone + "') AND " +
               "(ServerDn is null or ServerDn = '" + serverDn + "') AND " +
               "(ServerPoolDn is null or ServerPoolDn = '" + sPoolDn + "') AND " +
               sessionRequestSelector; //Finally, we check if it's a session request
         }
         else {
            // A managed server with an empty pool DN falls back to the standalone selector. That
            // selector rejects every message carrying a ServerPoolDn property.
            if (inPool) {
               logger.warn("Configuring topic selector without a valid serverPoolDn");
            }
            //For standalone servers, we use the property selectors
            wtsTopicSelector =
               "(InfrastructureZone is null or InfrastructureZone = '" + infraZone + "') AND " +
               "(ServerDn is null or ServerDn = '" + serverDn + "') AND " +
               "(ServerPoolDn is null) AND " + //We're firewalling agents from various pools
               sessionRequestSelector; //And only look at session requests.
         }

         //Subscribe to the WTS topic with the selector built above
         wtsTopic = getSession().createTopic("wtsTopic");
         wtsSubscriber = subscribeToTopic(wtsTopic, wtsTopicSelector);

         //Subscribe to the global session topic for session requests
         sessionTopic = getSession().createTopic("sessiontopic");
         sessionSubscriber = subscribeToTopic(sessionTopic, sessionRequestSelector);
      } else { //Without WTS we subscribe solely to the server dn topic
         serverTopicName = serverDn;
         // serverTopicName stays null here, so no dedicated subscription is made below.
         if (serverDn == null) {
            logger.error("No server DN, unable to setup JMS listener");
         }
      }

      if (serverTopicName != null) {
         //Subscribe to the dedicated topic of this server
         serverTopic = getSession().createTopic(serverTopicName);
         serverSubscriber = subscribeToTopic(serverTopic, null);
         serverSubscriber.setMessageListener(this);
      }

      //
      // Now subscribe to the CMSAgent topic:
      //
      // if Multipool (only MP has serverpoolDn set)
      //    topic_subscription: "cmsAgent." + <serverPoolDn> + "." + <serverDn>
      // else
      //    topic_subscription: "cmsAgent." + <serverDn>
      //
      String cmsAgentTopicNamePre = "cmsAgent";
      String cmsAgentTopicName = null;

      // Example: pool P and server S give "cmsAgent.P.S"; without a pool, S gives "cmsAgent.S".
      if (sPoolDn != null && sPoolDn.length() > 0) {
         //On multipools, the topic includes the server pool dn
         cmsAgentTopicName = cmsAgentTopicNamePre + '.' + sPoolDn + '.' + serverDn;
      } else {
         //On single pools, the topic is based on the server dn only
         cmsAgentTopicName = cmsAgentTopicNamePre + '.' + serverDn;
      }

      // An authentication failure on this topic is only logged, and setup completes without
      // cmsAgentSubscriber. Other JMS exceptions propagate to the caller.
      try {
         cmsAgentTopic      = getSession().createTopic(cmsAgentTopicName);
         cmsAgentSubscriber = subscribeToTopic(cmsAgentTopic, null);
      } catch (AuthenticationException ex) {
         logger.warn("Unable to subscribe to topic " + cmsAgentTopicName + ": " + ex.getMessage());
      }
   }

   @Override
   public void teardown() throws JMSException {
      // The finally block makes super.teardown run even if closing a subscriber throws.
      try {
         if (wtsSubscriber != null) {
            wtsSubscriber.close();
            wtsSubscriber = null;
         }
         if (sessionSubscriber != null) {
            sessionSubscriber.close();
            sessionSubscriber = null;
         }
         if (serverSubscriber != null) {
            serverSubscriber.close();
            serverSubscriber = null;
         }
         if (cmsAgentSubscriber != null) {
            cmsAgentSubscriber.close();
            cmsAgentSubscriber = null;
         }
      } finally {
         super.teardown();
      }
   }

   /**
    * Returns the text of the ID child of the XML root element; an empty ID element yields "".
    * Throws for a non-text message, null text, malformed XML (logged, then rethrown) or a missing
    * ID element.
    */
   private String extractMessageId(Message m) throws Exception {
      if (xmlBuilder == null) {
         xmlBuilder = SAXBuilderFactory.create();
      }

      String xmlText = null;
      if (m instanceof TextMessage) {
         xmlText = ((TextMessage)m).getText();
      } else {
         // Not a TextMessage.  We should have already checked this,
         // but if we didn't we will throw an exception right here.
         throw new Exception("Received message is not a TextMessage");
      }

      if (xmlText == null) {
         throw new Exception("Received message did not contain any text");
      }

      Document doc = null;
      try {
         doc = xmlBuilder.build(new InputSource(new StringReader(xmlText)));
      } catch (Exception ex) {
         logger.error("Unable to process malformed XML - " + ex.getMessage());
         throw ex;
      }

      Element root = doc.getRootElement();
      Element idNode = root.getChild("ID");
      if (idNode == null) {
         throw new Exception("No ID element present in request");
      }
      String senderID = idNode.getText();
      return senderID;
   }

   /**
    * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
    */
   public void onMessage(Message m) {
      // Any failure in here ends in the outer catch, so exceptions never reach the JMS provider.
      try {
         //We have received a message.
         if (logger.isTraceEnabled()) {
            logger.trace("TopicMessageManager received message: " + m);
         }

         //DISCARD MESSAGES INTENDED FOR A DIFFERENT SERVER
         String target = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(m, "ServerDn");
         // A missing or empty ServerDn property counts as addressed to every server, and the
         // comparison ignores case. Foreign messages are dropped before any signature check or
         // decryption.
         if (target != null && target.length() > 0 && !target.equalsIgnoreCase(serverDn)) {
            logger.trace("Rejecting message intended for " + target);
            return;
         }

         if (isSecurityEnabled()) {
            //VALIDATE MESSAGE SIGNATURE (if present and is enabled)
            if (!JMSMessageSecurity.validateAndCheckWithHandler(m, MessageSecurityKeyStore.BrokerIdentity.toString(),
               getManager().getAgentMessageSecurityHandler())) {
               // Decryption below runs only for messages that passed validation.
               logger.error("Message validation failed, ignoring.");
               return;
            }

            //DECRYPT MESSAGE (if it is encrypted)
            JMSMessageSecurity.decryptIfNeeded(m,
               getManager().getAgentMessageSecurityHandler().getKeyStore().getMyPrivateEncryptionKey());
         }

         // The reply-to destination and the sender's key are stored under the JMS message ID,
         // where the responder looks them up. A message without an ID gets no entries and cannot
         // be answered.
         String messageID = m.getJMSMessageID();
         if (messageID != null) {
            Destination replyTo = m.getJMSReplyTo();
            if (replyTo != null) {
               // record the reply-to address for this message
               getManager().getDestinationMap().put(messageID, replyTo);
            }

            if (isSecurityEnabled() && JMSMessageSecurity.hasPublicEncryptionKeyAttached(m)) {
               //Remember the sender's attached public key for encrypting the response
               getManager().getEncryptionMap().put(messageID, JMSMessageSecurity.extractPublicEncryptionKey(m));
            }
         }

         String messageType = m.getJMSType();
         // Admin requests are consumed here and never reach messageQueue. ReconfigureThumbprints
         // always discards its map entries in the finally block, even if storing the thumbprint
         // fails.
         if (isAdminMessagingEnabled() && "ReconfigureThumbprints".equalsIgnoreCase(messageType)) {
            try {
               // We have been given the new thumbprint - store it to configuration.
               if (logger.isDebugEnabled()) {
                  logger.debug("Handling reconfigure thumbprints request");
               }

               if (m instanceof TextMessage) {
                  String content = ((TextMessage)m).getText();
                  if (logger.isTraceEnabled()) {
                     logger.trace("Received thumbprints: " + content);
                  }

                  getManager().getConfig().setBrokerSSLCertificateThumbprint(content);
               } else {
                  logger.error("Unexpected message type received for ReconfigureThumbprints");
               }
            } finally {
               // Remove this message from the message Destinations store.
               String msgID = m.getJMSMessageID();
               discardMessage(msgID);
            }
         } else if (isAdminMessagingEnabled() && "CycleJmsCertificate".equalsIgnoreCase(messageType)) {
            try {
               //get new certificate from certificate auth store
               if (logger.isDebugEnabled()) {
                  logger.debug("Handling cycle certificate request");
               }

               // A missing certificate generator is logged, but the response below is still sent.
               AgentCertificateGeneration certHandler = (AgentCertificateGeneration) getManager().getJmsConnectionUser(AgentCertificateGeneration.class);
               if (certHandler == null) {
                  logger.error("Failed to obtain agent certificate generator");
               } else {
                  certHandler.cycleCertificate();
               }

               //generate response message
               TopicMessageResponder responder = (TopicMessageResponder) getManager().getJmsConnectionUser(TopicMessageResponder.class);
               if (responder != null) {
                  // If this throws, the catch below discards the map entries, and no response is
                  // queued.
                  String messageId = this.extractMessageId(m);
                  ComponentResponse rsp = new ComponentResponse();
                  // Keyed by this message's JMS ID, so the responder finds the destination
                  // recorded above.
                  rsp.setReplyToJMSMsgId(m.getJMSMessageID());
                  AgentJmsConfig config = getManager().getConfig();
                  String serverDn = config.getServerDn();
                  String serverPoolDn = config.getServerPoolDn();
                  String serverDnsName = config.getServerDnsName();

                  StringBuilder builder = new StringBuilder();
                  builder.append("<?xml version=\"1.0\"?>");
                  builder.append("<TERMINALRESPONSE>");
                  builder.append("   <ID>" + messageId + "</ID>");
                  // A null config value is written as the text "null".
                  builder.append("   <SERVERDN>" + serverDn + "</SERVERDN>");
                  builder.append("   <SERVERPOOLDN>" + serverPoolDn + "</SERVERPOOLDN>");
                  builder.append("   <SERVERDNSNAME>" + serverDnsName + "</SERVERDNSNAME>");
                  builder.append("</TERMINALRESPONSE>");
                  rsp.setMessageText(builder.toString());
                  responder.putMessage(rsp);
               } else {
                  logger.error("Failed to obtain topic responder");
               }
            } catch (InterruptedException e) {
               if (logger.isDebugEnabled()) {
                  logger.debug("Interrupted while adding response message to responder");
               }
            } catch (Exception e) {
               logger.error("Failed to add response message to responder:" + e.getMessage());
               if (logger.isDebugEnabled()) {
                  logger.debug("Failed to add response message to responder:" + e.getMessage(), e);
               }

               // Remove this message from the message Destinations store.
               String msgID = m.getJMSMessageID();
               discardMessage(msgID);
            }
         } else {
            // Never blocks, since the queue is unbounded. Without a handler, nothing is scheduled
            // and the message waits for retrieveMessage.
            messageQueue.put(m);
            if (messageHandler != null) {
               // The message handlers are driven from the Scheduler
               scheduleNow();
            }
         }

      } catch (Exception e) {
         // Validation, decryption and handler errors all end here at debug level, and the message
         // is dropped.
         logger.debug("Unable to process incoming message", e);
      }
   }

   /**
    * Polls in 5-second slices, so shutdown is noticed within about 5 s. Once finished, it throws
    * even if a message was just taken, and that message is not returned.
    */
   public ComponentMessage retrieveMessage() throws InterruptedException {
      Message message = null;
      while (message == null && !isFinished()) {
         message = (Message) messageQueue.poll(5000, TimeUnit.MILLISECONDS);
      }
      if (isFinished()) {
         throw new InterruptedException("shutting down");
      }
      return new ComponentMessage(message);
   }

   /**
    * Discard a message from the destination store.  The message will only be removed from the destination
    * store and will no longer be available for a response.  This should be used only for message responses
    * which have been handled by the agent.
    * @param messageId The id of the message to be removed from the destination store
    */
   public void discardMessage(String messageId) {
      // Clears both maps for this ID; any exception is logged rather than thrown.
      try {
         getManager().getDestinationMap().remove(messageId);
         getManager().getEncryptionMap().remove(messageId);
      } catch (Exception e) {
         logger.error("Attempt to remove unknown message.");
      }
   }

   @Override
   public long executeTask() throws Exception {
      // Handles at most one message per run. Returning 0 asks to run again at once, and -1 stops
      // the task until the next scheduleNow.
      if (messageHandler != null) {
         logger.trace("Checking for message");
         Message m = (Message) messageQueue.poll();
         if (m == null) {
            logger.trace("No message in queue.");
         } else {
            messageHandler.onMessage(new ComponentMessage(m));
         }
         if (messageQueue.isEmpty()) {
            // cancel the task until the next message arrives
            return -1L;
         } else {
            return 0L;
         }
      } else {
         logger.trace("No message handler defined, will not schedule another task");
         // if no message handler is defined we will cancel the task
         return -1L;
      }
   }

   public void setMessageHandler(TopicMessageHandler messageHandler) {
      this.messageHandler = messageHandler;
   }

   public interface TopicMessageHandler {
      void onMessage(ComponentMessage message);
   }

   /**
    * Default hooks, all enabled; subclasses override them to turn features off.
    */
   protected boolean isWtsEnabled() {
      return true;
   }

   protected boolean isSecurityEnabled() {
      return true;
   }

   protected boolean isAdminMessagingEnabled() {
      return true;
   }

}
