/*
 * Owns one JMS topic connection to a broker and hands out a receiver session, a publisher session
 * and the tracker topic created on it. Each session getter first meets another caller at a
 * two-party barrier, then calls connect, which retries until it succeeds. This way the publisher
 * and receiver sides share one connection set up together. A connection error reported through
 * onException triggers tearDown, which clears the connected flag the publisher polls and notifies
 * any status listener. The shared instance uses the default host and port, and private instances
 * can use others.
 */
package com.vmware.vdi.tracker.jms;

import com.swiftmq.jms.ReconnectListener;
import com.swiftmq.jms.SwiftMQConnection;
import com.swiftmq.jms.SwiftMQConnectionFactory;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.tracker.ConnectionStatusListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CyclicBarrier;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;

public class JmsManager implements ExceptionListener, ReconnectListener
{
   static Logger log = Logger.getLogger(JmsManager.class);
   
   /**
    * Used when the constructor is given a null server or a port of -1.
    */
   public static String defaultJMSServer = "localhost";
   public static int defaultJMSPort = 4002; 

   /**
    * Shared instance with the default host and port, built when the class loads.
    */
   protected static JmsManager theInstance = new JmsManager();
   
   /**
    * Volatile because the publisher thread polls it through isConnected while connect and tearDown
    * change it under the monitor.
    */
   protected volatile boolean connected = false;
   protected ConnectionStatusListener connectionStatusListener = null;
   protected String jmsServer = defaultJMSServer;
   protected int jmsPort = defaultJMSPort;
   
   protected TopicConnection topicConnection;
   protected TopicSession topicMessageReceiverSession;
   protected TopicSession topicMessagePublisherSession;
   /**
    * Two parties: a session getter returns only after a second call to either getter meets it, so
    * one side waits for the other before connecting.
    */
   protected CyclicBarrier cyclicBarrier = new CyclicBarrier(2);
   protected Topic trackerTopic;
   
   /**
    * A null server and a port of -1 keep the defaults. Any other value, including an empty string
    * or 0, replaces them.
    */
   protected JmsManager(String jmsServer, int jmsPort)
   {
      if(jmsServer != null)
      {
         this.jmsServer = jmsServer;
      }
      if(jmsPort != -1)
      {
         this.jmsPort = jmsPort;
      }
   }
   
   protected JmsManager() {
      this(null, -1);
   }
   
   /**
    * Each call builds a new manager with its own connection state, separate from the getInstance
    * one.
    */
   public static JmsManager getPrivateInstance(String jmsServer, int jmsPort){
      return new JmsManager(jmsServer, jmsPort);
   }
   
   public static JmsManager getPrivateInstance(){
      return new JmsManager();
   }
   
   protected static String trackerTopicName = "TrackerTopic";

   public static JmsManager getInstance()
   {
      return theInstance;
   }
   
   public boolean isConnected()
   {
      return connected;
   }
   
   /**
    * The listener runs on the caller's thread, inside connect or tearDown while the monitor is
    * held.
    */
   protected void setConnected(boolean state)
   {
      connected = state;
      if(connectionStatusListener != null)
      {
         connectionStatusListener.connectionStatusChange(state);
      }
   }
   
   public void setConnectionStatusListener(ConnectionStatusListener listener)
   {
      this.connectionStatusListener = listener;
   }

   /**
    * Retries every second until it succeeds or the thread is interrupted, holding the monitor
    * throughout, so tearDown waits for it. The second barrier party returns at once and shares the
    * same connection.
    */
   protected synchronized void connect()
   {
      if (connected)
      {
         return;
      }

      // A barrier broken by a failed wait is reset so that later getter calls can meet again.
      if (cyclicBarrier.isBroken())
      {
         cyclicBarrier.reset();
      }

      while (true)
      {
         try
         {
            // Rebuilt on each attempt, so the current jmsServer and jmsPort are used.
            Map<String, String> props = new HashMap<String, String>();
            props.put("socketfactory", "com.vmware.vdi.servercommon.messagesecurity.swiftmq.BrokerSSLSocketFactory");
            props.put("hostname", jmsServer);
            props.put("port", "" + jmsPort);
            props.put("keepaliveinterval", "20000");
            props.put("jms_ttl", "1800000");

            if (log.isDebugEnabled())
            {
               log.debug("JMS connection parameters: " + props);
            }
            TopicConnectionFactory topicConnectionFactory = (TopicConnectionFactory) SwiftMQConnectionFactory.create(props);

            // set connection name to broker identity
            String computerName = Util.determineServerName();
            if (computerName == null)
            {
               throw new Exception("Cannot determine local computer name");
            }
            // The connection's client id is the broker identity built from the local computer
            // name. Without a name the attempt fails and is retried.
            Identity id = new Identity(Identity.IdentityType.BROKER, computerName);
            topicConnection = topicConnectionFactory.createTopicConnection(id.toString(), null);
            topicConnection.setExceptionListener(this);

            ((SwiftMQConnection) topicConnection).addReconnectListener(this);

            topicMessageReceiverSession = topicConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            topicMessagePublisherSession = topicConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);

            // The topic is created on the receiver session but is also used to create publishers
            // on the other session.
            trackerTopic = topicMessageReceiverSession.createTopic(trackerTopicName);

            // Started only after both sessions and the topic exist. connected is set last, so
            // isConnected is true only once the connection is complete.
            topicConnection.start();
            setConnected(true);
            return;
         }
         catch (JMSException je)
         {
            if (log.isDebugEnabled())
            {
               log.debug("JMSException when connecting to JMS server: " + je, je);
               Exception e = je.getLinkedException();
               if (e != null)
               {
                  log.debug("Caused by: " + e, e);
               }
            }
         }
         catch (Exception e)
         {
            if (log.isDebugEnabled())
            {
               log.debug("Unable to connect to JMS server: " + e, e);
            }
         }
         // A connection left by a failed attempt is closed before the next try.
         if (topicConnection != null)
         {
            try
            {
               topicConnection.close();
            }
            catch (Exception ce)
            {
               log.trace("Problem closing topic connection: " + ce, ce);
            }
            topicConnection = null;
         }
         try
         {
            Thread.sleep(1000);
         }
         catch (InterruptedException ie)
         {
            // The interrupt flag is restored and connect returns with connected still false.
            Thread.currentThread().interrupt();
            return;
         }
      }
   }

   /**
    * Returns null if the barrier wait fails, for example when this thread is interrupted or
    * another party broke the barrier. Otherwise it blocks in connect until connected or
    * interrupted.
    */
   public TopicSession getMessageReceiverSession()
   {
      try
      {
         cyclicBarrier.await();
      }
      catch (Exception e)
      {
         log.debug("getMessageReceiverSession barrier failed: " + e, e);
         if (cyclicBarrier.isBroken())
         {
            cyclicBarrier.reset();
         }
         return null;
      }

      connect();

      return topicMessageReceiverSession;
   }

   public TopicSession getMessagePublisherSession()
   {
      try
      {
         cyclicBarrier.await();
      }
      catch (Exception e)
      {
         log.debug("getMessagePublisherSession barrier failed: " + e, e);
         if (cyclicBarrier.isBroken())
         {
            cyclicBarrier.reset();
         }
         return null;
      }
      connect();

      return topicMessagePublisherSession;
   }

   public Topic getTrackerTopic()
   {
      return trackerTopic;
   }

   /**
    * Registered on the connection in connect. Tearing down clears connected, so the publisher's
    * read loop returns and run reconnects.
    */
   public void onException(JMSException e)
   {
      if (log.isDebugEnabled())
      {
         log.debug("JMS Connection failed: " + e);
      }
      if (log.isTraceEnabled())
      {
         log.trace("JMS Connection failed: " + e, e);
      }
      tearDown();
   }

   /**
    * Only logs; the connected state is left as it is.
    */
   public void reconnected(String host, int port)
   {
      log.info("JMS reconnected to: " + NetworkAddressUtil.buildSocketAddressString(host, port));
   }
   
   /**
    * Does nothing when not connected, so a second call from onException or the publisher returns
    * at once. Each close step has its own try so that one failure does not skip the rest. A field
    * is nulled only after its close succeeds.
    */
   public synchronized void tearDown()
   {
      if (connected)
      {
         // Cleared first, so the publisher's polling sees the disconnect before the sessions
         // close.
         setConnected(false);
         try
         {
            if (topicConnection != null)
            {
               topicConnection.stop();
            }
         }
         catch (Exception e)
         {
            log.trace("Problem stopping topic connection: " + e, e);
         }
         try
         {
            if (topicConnection != null)
            {
               topicConnection.setExceptionListener(null);
            }
         }
         catch (Exception e)
         {
            log.trace("Problem resetting exception listener: " + e, e);
         }
         try
         {
            if (topicMessageReceiverSession != null)
            {
               topicMessageReceiverSession.close();
               topicMessageReceiverSession = null;
            }
         }
         catch (Exception e)
         {
            log.trace("Problem closing receiver session: " + e, e);
         }
         try
         {
            if (topicMessagePublisherSession != null)
            {
               topicMessagePublisherSession.close();
               topicMessagePublisherSession = null;
            }
         }
         catch (Exception e)
         {
            log.trace("Problem closing publisher session: " + e, e);
         }
         try
         {
            if (topicConnection != null)
            {
               topicConnection.close();
               topicConnection = null;
            }
         }
         catch (Exception e)
         {
            log.trace("Problem closing topic connection: " + e, e);
         }
      }
   }
   
   public String getJmsServer()
   {
      return jmsServer;
   }
   
   public int getJmsPort()
   {
      return jmsPort;
   }
}
