package com.vmware.vdi.messagesecurity.swiftmq;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

/**
 * Sends one signed update request to the connection brokers and collects their replies.
 * <p>
 * The request is a text message of JMS type {@code requestType} on {@code topicName}, with each
 * parameter as a string property, replying to a temporary topic. Each broker answers with a message
 * of JMS type {@code replyType}, signed by the broker identity, whose {@code RESULT} property is
 * {@code OK} when it took the update. Waiting ends when every expected broker has answered, at the
 * timeout, or when the caller's loop checker says it no longer runs.
 */
public class BrokerUpdateUtility {

   private static final Logger logger = Logger.getLogger(BrokerUpdateUtility.class);

   public static final String RESULT_PROPERTY = "RESULT";
   public static final String RESULT_OK = "OK";

   /** Tells the waiting loop whether its owner still runs. */
   public interface LoopChecker {
      boolean isRunning();
   }

   private static final long POLL_MILLIS = 500L;

   private final TopicSession session;
   private final String topicName;
   private final String requestType;
   private final String replyType;
   private final MessageSecurityHandler handler;
   private final int expectedReplies;
   private final long timeoutMillis;
   private final Map<String, String> parameters = new LinkedHashMap<String, String>();
   private final Map<String, String> okResponse = new HashMap<String, String>();
   private long timeToLive = Message.DEFAULT_TIME_TO_LIVE;
   private int okResponses;

   public BrokerUpdateUtility(TopicSession session, String topicName, String requestType, String replyType,
         MessageSecurityHandler handler, int expectedReplies, long timeoutMillis) {
      this.session = session;
      this.topicName = topicName;
      this.requestType = requestType;
      this.replyType = replyType;
      this.handler = handler;
      this.expectedReplies = Math.max(1, expectedReplies);
      this.timeoutMillis = timeoutMillis;
   }

   public void addParameterToSend(String name, String value) {
      parameters.put(name, value);
   }

   public void setTimeToLive(long timeToLiveMillis) {
      this.timeToLive = timeToLiveMillis;
   }

   /**
   * Sends the request and waits for the replies; failures are logged, not thrown.
   */
   public void safeUpdateOverJms(LoopChecker checker) {
      try {
         updateOverJms(checker);
      } catch (Exception e) {
         logger.warn("Update " + requestType + " over JMS failed: " + e.getMessage());
         logger.debug("Update over JMS failed", e);
      }
   }

   private void updateOverJms(LoopChecker checker) throws JMSException {
      TemporaryTopic replyTopic = session.createTemporaryTopic();
      TopicSubscriber subscriber = session.createSubscriber(replyTopic);
      TopicPublisher publisher = session.createPublisher(session.createTopic(topicName));
      try {
         TextMessage request = session.createTextMessage("");
         request.setJMSType(requestType);
         request.setJMSReplyTo(replyTopic);
         for (Map.Entry<String, String> p : parameters.entrySet()) {
            request.setStringProperty(p.getKey(), p.getValue());
         }
         JMSMessageSecurity.signWithHandler(request, handler);
         publisher.publish(request, DeliveryMode.NON_PERSISTENT, Message.DEFAULT_PRIORITY, timeToLive);

         long deadline = System.currentTimeMillis() + timeoutMillis;
         int replies = 0;
         while (replies < expectedReplies && (checker == null || checker.isRunning())) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
               logger.debug(requestType + ": " + replies + " of " + expectedReplies + " replies before the timeout");
               break;
            }
            Message reply = subscriber.receive(Math.min(left, POLL_MILLIS));
            if (reply == null) {
               continue;
            }
            if (!replyType.equals(reply.getJMSType())) {
               logger.debug("Ignoring reply of type " + reply.getJMSType());
               continue;
            }
            if (!JMSMessageSecurity.validateAndCheckWithHandler(reply,
                  MessageSecurityKeyStore.BrokerIdentity.toString(), handler)) {
               logger.warn("Reply to " + requestType + " failed validation, ignoring");
               continue;
            }
            replies++;
            String result = reply.getStringProperty(RESULT_PROPERTY);
            if (RESULT_OK.equalsIgnoreCase(result)) {
               if (okResponses++ == 0) {
                  for (java.util.Enumeration<?> e = reply.getPropertyNames(); e.hasMoreElements();) {
                     String name = (String) e.nextElement();
                     okResponse.put(name, reply.getStringProperty(name));
                  }
               }
            } else {
               logger.warn("Broker refused " + requestType + ": " + result);
            }
         }
      } finally {
         publisher.close();
         subscriber.close();
         replyTopic.delete();
      }
   }

   /** Whether at least one broker took the update. */
   public boolean okResponseReceived() {
      return okResponses > 0;
   }

   /** A property of the first reply that took the update; null where there was none. */
   public String getResponseParameter(String name) {
      return okResponse.get(name);
   }
}
