package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.concurrent.LinkedBlockingQueue;

import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicPublisher;

import org.json.JSONObject;

/**
 * Publishes the timing profiler messages queued by the TimingProfilerService to the brokers'
 * timing profiler topic: each request bag goes out signed, as a JSON object of its values.
 */
public class TimingProfilerPublishingManager extends AbstractJmsConnectionUser {

   private static final Logger logger = Logger.getLogger(TimingProfilerPublishingManager.class);

   static final String TOPIC_NAME = "TimingProfilerTopic";

   private final LinkedBlockingQueue<PropertyBag> pending = new LinkedBlockingQueue<PropertyBag>();
   private TopicPublisher publisher;

   public TimingProfilerPublishingManager(JmsConnectionManager manager) {
      super(manager);
   }

   @Override
   public void setup() throws JMSException {
      super.setup();
      Topic topic = getSession().createTopic(TOPIC_NAME);
      publisher = getSession().createPublisher(topic);
      publisher.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
   }

   @Override
   public void teardown() throws JMSException {
      try {
         if (publisher != null) {
            publisher.close();
            publisher = null;
         }
      } finally {
         super.teardown();
      }
   }

   public void putMessage(PropertyBag request) {
      pending.add(request);
      scheduleNow();
   }

   @Override
   protected long executeTask() throws Exception {
      PropertyBag bag = pending.poll();
      if (bag != null) {
         try {
            TextMessage msg = getSession().createTextMessage(new JSONObject(bag.toMap()).toString());
            getManager().addHeadersToOutgoingMessage(msg);
            JMSMessageSecurity.signWithHandler(msg, getManager().getAgentMessageSecurityHandler());
            publisher.publish(msg, DeliveryMode.NON_PERSISTENT, Message.DEFAULT_PRIORITY,
                  Message.DEFAULT_TIME_TO_LIVE);
            logger.trace("Timing profiler message published");
         } catch (Exception e) {
            logger.debug("Requeuing timing profiler message after JMS failure");
            pending.add(bag);
            throw e;
         }
      }
      return pending.isEmpty() ? -1L : 0L;
   }
}
