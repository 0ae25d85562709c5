/*
 * Routes each response to the registered topic publisher that owns its target topic; this class
 * keeps no queue or connection state of its own. putMessage takes the topic name from the
 * response's reply-to id, asks the connection manager for every TopicPublishingManager, and hands
 * the response to the first one whose topic name matches.
 */
package com.vmware.vdi.agent.messageserver;

import java.util.List;

import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;

public class WrappedTopicPublishingManager implements TopicPublishingManager {

   private JmsConnectionManager connectionManager;

   public WrappedTopicPublishingManager(JmsConnectionManager connectionManager) {
      this.connectionManager = connectionManager;
   }

   @Override
   public void putMessage(ComponentResponse componentResponse)
         throws Exception {

      String replyTo = componentResponse.replyToMsgId;

      // Default to a system-message publisher
      String topicName = (replyTo == null || replyTo.length() <= 0) ? "desktopcontrol" : replyTo;

      List<TopicPublishingManager> topicPublishers = getManager().getJmsConnectionUsers(TopicPublishingManager.class);
      for(TopicPublishingManager publisher : topicPublishers) {
         String pubName = publisher.getTopicName();
         // This class's own null topic name can never match here.
         if(topicName.equals(pubName)) {
            publisher.putMessage(componentResponse);
            return;
         }
      }

      // Reached when no publisher matches, including when the list is empty.
      throw new InvalidDestinationException("No publisher registered for topic " + topicName);
   }

   @Override
   public int getQueueSize() {
      return 0;
   }

   @Override
   public boolean isReady() {
      return true;
   }

   @Override
   public void setReady(boolean ready) {
      // no-op
   }

   @Override
   public JmsConnectionManager getManager() {
      return connectionManager;
   }

   @Override
   public void setup() {
   }

   @Override
   public void finished() {
   }

   @Override
   public void teardown() {
   }

   @Override
   public String getTopicName() {
      return null;
   }

   @Override
   public long getTimeToLive() throws JMSException {
      return 0;
   }
}
