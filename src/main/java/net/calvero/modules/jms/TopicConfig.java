package net.calvero.modules.jms;

import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

/** A topic of the message bus and the connection to the router it was looked up on. */
public class TopicConfig {

   /** Callers name a topic by its name or by its directory name, "topic/" and the name: one topic. */
   private static final String JNDI_PREFIX = "topic/";

   public final TopicConnection connection;
   public final Topic topic;
   private final String routerId;
   private final boolean persistent;
   private volatile boolean valid = true;

   TopicConfig(JMSRouter router, TopicConnection connection, String topicName, boolean persistent)
         throws JMSException {
      this.connection = connection;
      this.routerId = router.getId();
      this.persistent = persistent;
      TopicSession s = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
      try {
         this.topic = s.createTopic(topicName.startsWith(JNDI_PREFIX) ? topicName.substring(JNDI_PREFIX.length()) : topicName);
      } finally {
         s.close();
      }
   }

   public TopicConnection getConnection() {
      return connection;
   }

   public Topic getTopic() {
      return topic;
   }

   public String getRouterId() {
      return routerId;
   }

   /** Whether the connection to the router is over TLS; JMSRouter connects over plain TCP. */
   public boolean usingSSL() {
      return false;
   }

   public boolean isPersistent() {
      return persistent;
   }

   public boolean isValid() {
      return valid;
   }

   public void start() throws JMSException {
      connection.start();
   }

   /** Closes the connection; the configuration is not used again. */
   public void close() {
      valid = false;
      try {
         connection.close();
      } catch (JMSException e) {
         // already gone
      }
   }
}
