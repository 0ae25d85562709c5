/*
 * Opens a publisher on the IceTunnelTopic JMS topic and tears it down when the connection reports
 * an error. The constructor calls setupJMS up to five times in a row without waiting. After the
 * fifth failure it gives up without throwing, and the public fields keep whatever the last attempt
 * set, possibly null. Registering this object as the connection's exception listener routes
 * connection errors to invalidateJMS.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.logger.Logger;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

public class JmsConnection implements ExceptionListener {

   static Logger log = Logger.getLogger(JmsConnection.class);

   public TopicSession tSession;
   public TopicPublisher publisher;
   public TopicConfig topicCfg;
   public JMSCluster jms;

   public JmsConnection() {
      log.debug("Constructing JmsConnection");

      // The counter reaches zero on the fifth failure (4, 3, 2, 1, 0), and the loop then breaks.
      int connectionAttempts = 5;
      while (true) {
         try {
            setupJMS();
            break;
         } catch (Exception E) {
            log.debug("Unable to connect to JMS", E);
            if (--connectionAttempts == 0)
               break;
         }
      }
   }

   public void onException(JMSException theException) {
      log.debug("JMS failed - tearing down", theException);
      invalidateJMS();
   }

   private void setupJMS() throws Exception {
      try {
         jms = JMSCluster.getInstance();
         topicCfg = jms.getTopicConfig("topic/IceTunnelTopic");
         topicCfg.connection.setExceptionListener(this);
         topicCfg.connection.start();
         log.debug("Connected to JMS Router: " + topicCfg.getRouterId());
         tSession = topicCfg.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
         publisher = tSession.createPublisher(topicCfg.topic);
      } catch (Exception E) {
         // The topic config obtained so far is returned through invalTopicConfig before the
         // exception is rethrown to the retry loop.
         if (jms != null && topicCfg != null) {
            jms.invalTopicConfig(topicCfg);
         }
         throw E;
      }
      log.debug("JMS Initialised");
   }

   /**
    * Each step has its own try, so a failing step, such as closing an already closed session or
    * using a null field, does not skip the rest. The listener is cleared first, before the
    * connection is stopped.
    */
   public void invalidateJMS() {
      try {
         topicCfg.connection.setExceptionListener(null);
      } catch (Exception e) {
      }
      try {
         topicCfg.connection.stop();
      } catch (Exception e) {
      }
      try {
         publisher.close();
      } catch (Exception e) {
      }
      try {
         tSession.close();
      } catch (Exception e) {
      }
      try {
         jms.invalTopicConfig(topicCfg);
      } catch (Exception e) {
      }
   }
}
