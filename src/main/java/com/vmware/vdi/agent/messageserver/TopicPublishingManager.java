package com.vmware.vdi.agent.messageserver;

import javax.jms.JMSException;

/**
 * A connection user that publishes queued responses to one topic.
 */
public interface TopicPublishingManager extends JmsConnectionUser {

   void putMessage(ComponentResponse componentResponse) throws Exception;

   int getQueueSize();

   /** The name of the topic this manager publishes to. */
   String getTopicName();

   long getTimeToLive() throws JMSException;
}
