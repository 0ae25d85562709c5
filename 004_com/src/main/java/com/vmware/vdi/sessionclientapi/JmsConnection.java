package com.vmware.vdi.sessionclientapi;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.NamingException;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

import org.apache.log4j.Logger;

/**
 * Holds the connection, session and publisher for topic/IceTunnelTopic. It registers itself as
 * exception listener, so a connection failure tears all of them down through invalidateJMS.
 */
public class JmsConnection implements ExceptionListener
{
   static Logger log = Logger.getLogger("session.JmsConnection");

   public TopicSession tSession;
   public TopicPublisher publisher;
   public TopicConfig topicCfg;
   public JMSCluster jms;

   public JmsConnection()
   {
      log.debug("Constructing JmsConnection");
      // At most 5 attempts. After the last failure the constructor returns normally and the fields
      // may still be null.
      int connectionAttempts = 5;
      while (true)
      {
         try
         {
            setupJMS();
         }

         catch (Exception E)
         {
            log.debug("Unable to connect to JMS", E);
            connectionAttempts--;
            if (connectionAttempts == 0)
               return;
            continue;
         }
         return;
      }
   }

   public void onException(JMSException theException)
   {
      log.debug("JMS failed - tearing down", theException);
      invalidateJMS();
   }

   private void setupJMS() throws JMSException, NamingException
   {
      try
      {
         jms = JMSCluster.getInstance();
         topicCfg = jms.getTopicConfig("topic/IceTunnelTopic");
         // The listener is registered before start, so failures after the connection starts reach
         // onException.
         topicCfg.connection.setExceptionListener(this);
         topicCfg.connection.start();
         log.debug("Connected to JMS Router: " + topicCfg.getRouterId());
         // Non-transacted session: each message is acknowledged automatically on receipt.
         tSession = topicCfg.connection.createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);
         publisher = tSession.createPublisher(topicCfg.topic);
      }
      catch (Exception E)
      {
         if (jms != null && topicCfg != null)
         {
            // Invalidate the topic config so its JMS connection is released.
            jms.invalTopicConfig(topicCfg);
         }
         log.debug("Unable to initialise JMS", E);
         JMSException je = new JMSException("Unable to initialise JMS: " + E);
         je.setLinkedException(E);
         throw je;
      }
      log.debug("JMS Initialised");
   }

   /**
    * Each step has its own try, so a failure or a null field does not stop the rest. The listener
    * is removed first, so stopping the connection cannot re-enter this method through onException.
    * The publisher is closed before its session, and the topic config is released last.
    */
   public void invalidateJMS()
   {
      try
      {
         this.topicCfg.connection.setExceptionListener(null);
      }
      catch (Exception e)
      {
         // May fail, but still need to continue to invalidate JMS.
      }
      try
      {
         this.topicCfg.connection.stop();
      }
      catch (Exception e)
      {
         // May fail, but still need to continue to invalidate JMS.
      }
      try
      {
         this.publisher.close();
      }
      catch (Exception e)
      {
         // May fail, but still need to continue to invalidate JMS.
      }
      try
      {
         this.tSession.close();
      }
      catch (Exception e)
      {
         // May fail, but still need to continue to invalidate JMS.
      }
      try
      {
         this.jms.invalTopicConfig(this.topicCfg);
      }
      catch (Exception e)
      {
         // May fail, but still need to continue to invalidate JMS.
      }
   }

}
