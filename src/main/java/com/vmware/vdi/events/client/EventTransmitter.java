package com.vmware.vdi.events.client;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.util.EventJMSUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

/**
 * Publishes events on two topics of the message bus: the standard event topic, and the reliable
 * one (persistent delivery) that audit events take. The topic names carry a suffix of the
 * cluster's name. Set up lazily on the first send, and again after a failure.
 */
abstract class EventTransmitter {

   protected static final Logger log = Logger.getLogger(EventTransmitter.class);

   protected volatile boolean inited = false;

   private TopicConfig standardConfig;
   private TopicConfig reliableConfig;
   private TopicSession standardSession;
   private TopicSession reliableSession;
   private TopicPublisher standardPublisher;
   private TopicPublisher reliablePublisher;

   /** Sets up both publishers; leaves {@link #inited} false where it fails. */
   protected abstract void init();

   protected abstract TopicConfig getTopicConfig(JMSCluster cluster, String tableName, String hostName,
         String topicName, boolean persistent) throws Exception;

   /** The topic suffix of the cluster this process belongs to. */
   protected String createTopicSuffix(JMSCluster cluster) {
      String name = cluster.getName();
      return name == null ? "" : EventJMSUtil.formatTopicSuffix(name);
   }

   protected synchronized void init_standard(JMSCluster cluster, String topicSuffix, String hostName,
         String topicName, boolean persistent) throws Exception {
      standardConfig = getTopicConfig(cluster, EventJMSUtil.TOPIC_EVENT + topicSuffix, hostName, topicName, false);
      standardSession = standardConfig.getConnection().createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);
      standardPublisher = standardSession.createPublisher(standardConfig.getTopic());
      standardPublisher.setDeliveryMode(javax.jms.DeliveryMode.NON_PERSISTENT);
   }

   protected synchronized void init_reliable(JMSCluster cluster, String topicSuffix, String hostName,
         String topicName, boolean persistent) throws Exception {
      reliableConfig = getTopicConfig(cluster, EventJMSUtil.TOPIC_RELIABLE_EVENT + topicSuffix, hostName, topicName,
            persistent);
      reliableSession = reliableConfig.getConnection().createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);
      reliablePublisher = reliableSession.createPublisher(reliableConfig.getTopic());
      reliablePublisher.setDeliveryMode(persistent ? javax.jms.DeliveryMode.PERSISTENT
            : javax.jms.DeliveryMode.NON_PERSISTENT);
   }

   /**
    * Publishes the event, signed, on the reliable topic where it is an audit event, else on the
    * standard one. Returns false where the bus cannot be reached; the event is then lost.
    */
   public synchronized boolean send(Event event) {
      if (!inited) {
         init();
         if (!inited) {
            return false;
         }
      }
      boolean reliable = event.isReliable();
      TopicSession session = reliable ? reliableSession : standardSession;
      TopicPublisher publisher = reliable ? reliablePublisher : standardPublisher;
      try {
         MapMessage msg = EventJMSUtil.writeToJMSMessage(event, session.createMapMessage());
         JMSMessageSecurity.signWithDefaultHandler(msg);
         publisher.publish(msg);
         return true;
      } catch (Exception e) {
         log.error("Cannot publish event: " + e.getMessage());
         log.debug("Cannot publish event", e);
         reset();
         return false;
      }
   }

   /** Drops the publishers and the topic configurations, so the next send sets them up again. */
   protected synchronized void reset() {
      inited = false;
      close(standardSession);
      close(reliableSession);
      standardSession = reliableSession = null;
      standardPublisher = reliablePublisher = null;
      JMSCluster cluster = JMSCluster.getInstance();
      if (standardConfig != null) {
         cluster.invalTopicConfig(standardConfig);
      }
      if (reliableConfig != null) {
         cluster.invalTopicConfig(reliableConfig);
      }
      standardConfig = reliableConfig = null;
   }

   private static void close(TopicSession session) {
      try {
         if (session != null) {
            session.close();
         }
      } catch (JMSException e) {
         log.trace("Cannot close event session", e);
      }
   }
}
