package com.vmware.vdi.events.client;

import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSUtil;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

/**
 * Class for publishing events to JMS topics.
 */
class JmsEventPublisher extends EventTransmitter {
   
   
   /**
    * To guarantee the uniqueness of the instance.
    */
   private static JmsEventPublisher instance = new JmsEventPublisher();
   
   /**
    * 
    * @return instance of the event publisher
    */
   protected static JmsEventPublisher getSharedInstance() {
      
      return instance;
   }
   /**
    * 
    * Private constructor to guarrantee singletonness. 
    */
   private JmsEventPublisher() {

   }

   
   /**
    * Looks up the topic configuration from the cluster; only the first name
    * and the persistence flag are used.
    *
    * @return TopicConfig
    * @throws Exception
    */
   @Override
   protected TopicConfig getTopicConfig(JMSCluster cluster, String tableName,
         String hostName, String topicName, boolean persistent) throws Exception {

      // hostName and topicName are ignored here; the lookup uses only tableName and the
      // persistence flag.
      return cluster.getTopicConfig(tableName, persistent, null);
      
   }

   /**
    * Creates the standard and reliable event publishers on the JMS cluster.
    */
   @Override
   protected void init() {

      try {
         // Cleared first so that a failure at any step below leaves inited false; it becomes true
         // only after both publishers are created.
         inited = false;
         
            JMSCluster cluster = JMSCluster.getInstance(new Identity(
                  JMSUtil.identityType, JMSUtil.COMPUTER_NAME));
            
            String topicSuffix = createTopicSuffix(cluster);

            init_standard(cluster, topicSuffix, null, null, true);
            init_reliable(cluster, topicSuffix, null, null, true);
            
            inited = true;
         
      } catch (Exception ex) {
         
         // The exception is not rethrown, so init returns normally on failure and only inited
         // shows the outcome.
         log.error("Exception while creating JMS Event publishers: " + ex.getMessage());
         // The stack trace is logged only at debug level.
         if (log.isDebugEnabled()) {
            log.debug("Exception while creating JMS Event publishers: " + ex.getMessage(), ex);
         }
      }

   }

}
