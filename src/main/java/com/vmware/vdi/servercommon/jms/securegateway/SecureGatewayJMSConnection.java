/*
 * Publishes a signed message to the secure gateway topic and can wait for one validated reply.
 * Each send opens a fresh session and publisher on a topic configuration that is shared across all
 * instances and created lazily. When a reply is expected, it also opens a temporary reply topic
 * and a subscriber. The send stamps the sender name, sets reply-to, signs the message, publishes
 * it and optionally polls for a reply. It then always closes the per-send objects. The hasReplyTo
 * flag fixed at construction decides whether callers must use send() or sendAndGetReply().
 */
package com.vmware.vdi.servercommon.jms.securegateway;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

/*
 * Base class for all JMS clients, it will take care of the following:
 *    1. Set the JMS property "Server" to NETBIOSName to identify who put the message in the queue
 *    2. Set the message signature using the default MessageSecurityHandler unless isForceSign is set
 *       to true, in that case wrap the MessageSecurityHandler and use it for signature.
 *    3. For the message which need a ICE server to reply, we create a temp topic as the reply-to
 *       field, it will pick the validated reply with ICE server property from the same server name.
 * When using this class, only subclass need to do is to override setMessage() method to set the target
 * message, then call send() or sendAndGetReply() to publish the message.
 */
public abstract class SecureGatewayJMSConnection {
   private static final Logger log = Logger.getLogger(SecureGatewayJMSConnection.class);

   private String netBIOSName = null;
   public static final String SERVER_TYPE_PROPERTY = "ServerType";
   public static final String SERVER_NETBIOS_NAME = "Server";
   public static final String SUCCESS = "SUCCEEDED";
   public static final String FAILED = "FAILED";
   public static final String TYPE = "Type";
   public static final String ICE_SERVER = "ice";

   public static final String ICE_TOPIC = "topic/IceTunnelTopic";
   /**
    * Guards the static topicConfig, which every instance shares. A failed instance tears the
    * config down so the next connect builds a new one.
    */
   private static Object syncObject = new Object();
   private static TopicConfig topicConfig = null;
   private TopicSession topicSession = null;
   private TopicPublisher publisher = null;
   private TemporaryTopic replyTo = null;
   private TopicSubscriber tempSub = null;
   private boolean hasReplyTo;
   private boolean isForceSign = false;
   /**
    * Both constructors overwrite this default with the timeoutMS argument.
    */
   private long timeout = 10000;

   /**
    * sendInternalMsg reads this field and refuses to publish while it is still null.
    */
   protected Message msg;

   public SecureGatewayJMSConnection(boolean hasReplyTo, String netBIOSName, long timeoutMS) {
      this.hasReplyTo = hasReplyTo;
      this.netBIOSName = netBIOSName;
      this.timeout = timeoutMS;
   }

   public SecureGatewayJMSConnection(boolean hasReplyTo, String netBIOSName, long timeoutMS, boolean isForceSign) {
      this(hasReplyTo, netBIOSName, timeoutMS);
      this.isForceSign = isForceSign;
   }

   protected abstract void setMessage(Message message);

   public abstract String getType();

   /**
    * Only valid when no reply is expected. Publishing without a reply returns null from
    * sendInternalMsg, which is discarded here.
    */
   public void send() throws JMSException {
      if (hasReplyTo) {
         throw new JMSException("Use sendAndGetReply() instead as replyTo is set.");
      }
      sendInternalMsg();
   }

   /**
    * Returns the first reply that passes the sender and validation checks. It throws if none
    * arrives before the timeout or if connecting fails.
    */
   public Message sendAndGetReply() throws JMSException {
      if (!hasReplyTo) {
         throw new JMSException("Use send() instead as replyTo is not set.");
      }
      return sendInternalMsg();
   }

   private Message sendInternalMsg() throws JMSException {
      if (msg == null) {
         throw new JMSException("Message is not set for publishing!");
      }

      if (connect()) {
         try {
            log.trace("Sending JMS message with NETBIOSName: {}, isForceSign: {}, hasReplyTo: {}",
                  new Object[] {netBIOSName, isForceSign, hasReplyTo});
            // The sender name is set before signing, so receivers can match replies against it.
            // The reply loop below compares the responder's Server property with this same name.
            msg.setStringProperty(SERVER_NETBIOS_NAME, netBIOSName);

            if (hasReplyTo) {
               msg.setJMSReplyTo(replyTo);
            }

            // With isForceSign the default handler is wrapped before signing. Any signing failure
            // becomes a JMSException, and the finally block still closes the session.
            if (isForceSign) {
               try  {
                  MessageSecurityHandler handler = new WrappedMessageSecurityHandler(JMSMessageSecurity.getHandler());
                  JMSMessageSecurity.signWithHandler(msg, handler);
               } catch (Exception e) {
                  // Signing with the wrapped handler failed; the message is not published.
                  log.debug("Cannot sign with wrapped handler: {}", new Object[]{e.getMessage()});
                  throw new JMSException("Cannot sign with wrapped handler: " + e.getMessage());
               }
            } else {
               JMSMessageSecurity.signWithDefaultHandler(msg);
            }

            log.trace("Ready to publish message to all secure gateway services");
            publisher.publish(msg);

            if (hasReplyTo) {
               // The deadline comes from the elapsed-time clock. For example, with a timeout of
               // 10000 and an elapsed time of 500, endTime is 10500, and the loop polls until the
               // clock reaches 10500.
               long endTime = timeout + TimeUtil.getElapsedTimeMillis();

               while (endTime - TimeUtil.getElapsedTimeMillis() > 0) {
                  long remainingTime = endTime - TimeUtil.getElapsedTimeMillis();
                  log.trace("Waiting for JMS response from with timeout: {}", new Object[]{remainingTime});
                  // The value is clamped to at least 1 because, in JMS, receive(0) waits with no
                  // timeout and would block past the deadline.
                  Message response = tempSub.receive(Math.max(remainingTime, 1));

                  String serverType = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(response, SERVER_TYPE_PROPERTY);
                  String serverNETBIOSName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(response, SERVER_NETBIOS_NAME);
                  log.trace("Message reply of type {}, received from server {}", new Object[]{serverType, serverNETBIOSName});

                  // Replies from other server types, or from a server whose name differs ignoring
                  // case, are skipped, and polling continues with whatever time remains.
                  if (!ICE_SERVER.equals(serverType) || !netBIOSName.equalsIgnoreCase(serverNETBIOSName)) {
                     continue;
                  }

                  // The reply must validate as coming from a TUNNEL identity, otherwise it is
                  // logged and ignored.
                  if (!JMSMessageSecurity.validateAndCheckType(response, Identity.IdentityType.TUNNEL)) {
                     log.error("Message validation failed, ignoring reply: {}", new Object[]{serverNETBIOSName});
                     continue;
                  }

                  // Only map or text replies are returned. Any other message type falls through
                  // and the loop keeps waiting.
                  if (response instanceof MapMessage) {
                     return response;
                  } else if (response instanceof TextMessage) {
                     return response;
                  }
               }
            }
         } finally {
            // The session is closed on every path, including early returns and exceptions, so each
            // send gets a new session and temporary topic.
            close();
         }
      }

      // This is reached either when connecting failed or when the deadline passed without an
      // acceptable reply. Without a reply-to, it is also reached after a successful publish, and
      // null is returned.
      if (hasReplyTo) {
         throw new JMSException("Message not received from co-located SG!");
      }

      return null;
   }

   /**
    * Makes up to 3 attempts and returns whether one succeeded. A failure to get the JMSCluster
    * instance returns false at once without retrying.
    */
   private boolean connect() {
      int tries = 0;
      boolean connected = false;
      while (tries < 3) {
         TopicConfig config = null;
         try {
            synchronized (syncObject) {
               // The shared topic config is created only once, by whichever thread first finds it
               // null. Later calls reuse it until a failure clears it.
               if (topicConfig == null) {
                  JMSCluster jmsCluster;
                  try {
                     // Get the singleton instance of JMSCluster.
                     log.trace("Attempting to get JMSCluster instance");
                     jmsCluster = JMSCluster.getInstance();
                     if (log.isTraceEnabled()) {
                        log.trace("JMSCluster, routers: {} ", new Object[]{jmsCluster.getRouters()});
                     }
                  } catch (Exception ex) {
                     log.debug("Could not establish connection to JMS", ex);
                     return false;
                  }
                  // Obtain a reference to the shared topic configuration.
                  topicConfig = jmsCluster.getTopicConfig(ICE_TOPIC);
               }
               // A local copy is kept so the failure path can tell whether the shared config is
               // still the one this attempt used.
               config = topicConfig;
            }

            if (log.isTraceEnabled()) {
               log.trace("Connected to routerId: {}", new Object[]{config.getRouterId()});
            }

            topicSession = config.getConnection().createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            publisher = topicSession.createPublisher(config.getTopic());
            log.trace("Publisher opened on topic: {}", new Object[]{ICE_TOPIC});

            // The temporary topic and its subscriber exist only when a reply is expected.
            // Otherwise replyTo and tempSub stay null.
            if (hasReplyTo) {
               replyTo = topicSession.createTemporaryTopic();
               tempSub = topicSession.createSubscriber(replyTo);
            }
            log.trace("Temporary topic created and subscribed to: {}", new Object[]{replyTo});

            connected = true;
            break;
         } catch (Exception ex) {
            log.debug("connect(): Caught JMS exception, will attempt to reconnect: {}", ex);
            // Close message objects created above.
            close();
            // Tear-down topicConfig.
            synchronized (syncObject) {
               // The shared config is closed only if it is still the one this attempt used. If
               // another thread already replaced it, the replacement stays open.
               if (config != null && topicConfig == config) {
                  log.trace("Closing TopicConfig, Topic: {}", new Object[]{ICE_TOPIC});
                  topicConfig.close();
                  topicConfig = null;
               }
            }
         }
         tries++;
      }
      return connected;
   }

   /**
    * Each resource is released on its own, so one failure is only logged and does not stop the
    * rest. The order is publisher, subscriber, temporary topic, then session. All fields are then
    * nulled so the next connect starts fresh.
    */
   private void close() {
      if (publisher != null) {
         try {
            publisher.close();
         } catch (JMSException ex) {
            log.error(ex);
         }
      }
      if (tempSub != null) {
         try {
            tempSub.close();
         } catch (JMSException ex) {
            log.error(ex);
         }
      }
      if (replyTo != null) {
         try {
            replyTo.delete();
         } catch (JMSException ex) {
            log.error(ex);
         }
      }
      if (topicSession != null) {
         try {
            topicSession.close();
         } catch (JMSException ex) {
            log.error(ex);
         }
      }
      topicSession = null;
      replyTo = null;
      tempSub = null;
      publisher = null;
   }
}
