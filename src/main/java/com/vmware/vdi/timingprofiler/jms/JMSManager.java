package com.vmware.vdi.timingprofiler.jms;

import com.swiftmq.jms.ReconnectListener;
import com.swiftmq.jms.SwiftMQConnection;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.Logger;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

/**
 * The class responsible for managing the connection with the JMS server.
 * There is only one JMS manager instance.
 */
public class JMSManager
      implements ReconnectListener, ExceptionListener
{
   // The logger for the JMS manager
   static Logger log = Logger.getLogger(JMSManager.class);
   
   /** Default JMS Server address */
   public static String defaultJMSServer = "localhost";

   /** Default JMS Port */
   public static int defaultJMSPort = 4002;

   /** The singleton instance of the JMS manager */
   protected static JMSManager theInstance = new JMSManager();
   
   /** Is the JMS manager connected? */
   protected boolean connected = false;

   /** The JMS Server address */
   protected String jmsServer = defaultJMSServer;
   
   /** The JMS Server port */
   protected int jmsPort = defaultJMSPort;

   /** JMS connection for topics */
   protected TopicConnection topicConnection;
   
   /** JMS configuration for topics */
   protected TopicConfig topicCfg;

   /** JMS topic session to receive messages */
   protected TopicSession topicMessageReceiverSession;

   /** JMS topic */
   protected Topic topic;

   /**
    * Constructor.
    * @param jmsServer The server to connect to
    * @param jmsPort The port to connect to
    */
   protected JMSManager(String jmsServer, int jmsPort)
   {
      // Keep track of the args if they were set and are valid
      if (jmsServer != null)
      {
         // A null server keeps the "localhost" default.
         this.jmsServer = jmsServer;
      }
      // -1 means "not given" and keeps the default port 4002.
      if (jmsPort != -1)
      {
         this.jmsPort = jmsPort;
      }
   }

   /**
    * Default constructor.
    */
   protected JMSManager()
   {
      this(null, -1);
   }

   protected static String topicName = "TimingProfilerTopic";

   /**
    * @return The singleton JMS manager instance
    */
   public static JMSManager getInstance()
   {
      return theInstance;
   }

   /**
    * @return true if the JMS Manager is connected
    */
   public boolean isConnected()
   {
      return this.connected;
   }

   /**
    * Set the 'connected' flag of the JMS manager
    * @param connected The connected flag to set
    */
   protected void setConnected(boolean connected)
   {
      this.connected = connected;
   }

   /**
    * Establish the connection with the server, retrying until it succeeds.<BR>
    * Set the 'isConnected' flag for state monitoring.<BR>
    */
   protected synchronized void connect()
   {
      // Don't try to connect if already connected
      if (this.connected) return;

      // Blocks the caller until a connection succeeds, retrying every second; there is no limit on
      // attempts.
      while (true)
      {
         try
         {
            this.topicCfg = JMSCluster.getInstance().getTopicConfig(topicName);

            // The reconnect listener was already added if an earlier attempt used this connection
            boolean listenerAdded = (this.topicConnection != null
                  && this.topicConnection == this.topicCfg.connection);

            // The connection comes from the cluster's shared topic config, which tearDown
            // invalidates rather than closing.
            this.topicConnection = this.topicCfg.connection;
            
            // Only to monitor state
            this.topicConnection.setExceptionListener(this);

            if (!listenerAdded)
            {
               ((SwiftMQConnection) this.topicConnection)
                     .addReconnectListener(this);
            }

            // Create the session for the topic
            this.topicMessageReceiverSession = topicConnection
                  .createTopicSession(false, Session.AUTO_ACKNOWLEDGE);

            // Create the topic
            topic = topicMessageReceiverSession.createTopic(topicName);

            // Start the connection
            this.topicConnection.start();

            // Set the connected state
            this.setConnected(true);
            // The connected flag is set only after the connection has started, so a partial setup
            // is retried from the top.
            break;
         }
         catch (JMSException e)
         {
            // Failed attempts are logged only at debug level, so a server that never comes up
            // stays silent at the default log levels.
            if (log.isDebugEnabled())
            {
               log.debug("JMSException when connecting to JMS server: " + e, e);
               // The linked exception often holds the underlying network cause.
               Exception linkedException = e.getLinkedException();
               if (linkedException != null)
               {
                  log.debug("Caused by: " + linkedException, linkedException);
               }
            }
         }
         catch (Exception e)
         {
            // This also covers the SwiftMQConnection cast failing; the loop retries in the same
            // way.
            if (log.isDebugEnabled())
            {
               log.debug("Unable to connect to JMS server: " + e, e);
            }
         }

         // The session made by a failed attempt is closed before the next one.
         try
         {
            if (this.topicMessageReceiverSession != null)
            {
               this.topicMessageReceiverSession.close();
               this.topicMessageReceiverSession = null;
            }
         }
         catch (Exception e)
         {
            log.trace("Problem closing receiver session: " + e, e);
         }
         
         // One second between attempts keeps the loop from spinning.
         try
         {
            // Sleep to give other threads a chance
            Thread.sleep(1000);
         }
         catch (Exception e)
         {
            // Ignore
         }
      }
   }

   /**
    * @return The session used to receive messages from the JMS topic
    */
   public TopicSession getMessageReceiverSession()
   {
      // Ensure we're connected to JMS
      this.connect();
      // connect blocks until connected, so this does not return before a session exists.
      return this.topicMessageReceiverSession;
   }

   public Topic getTopic()
   {
      // Set by connect; tearDown does not clear it.
      return topic;
   }

   /**
    * Callback on JMS exception
    * 
    * @param e
    *           The JMS exception
    */
   public void onException(JMSException e)
   {
      if (log.isDebugEnabled())
      {
         // After a connection failure this tears everything down, so the next
         // getMessageReceiverSession reconnects from scratch.
         log.debug("JMS Connection failed: " + e);
      }
      if (log.isTraceEnabled())
      {
         log.trace("JMS Connection failed: " + e, e);
      }
      // Tear down connection
      this.tearDown();
   }

   /**
    * Callback on successful reconnect
    * 
    * @param jmsHost
    *           The JMS server host address
    * @param jmsPort
    *           The JMS server port
    */
   public void reconnected(String jmsHost, int jmsPort)
   {
      // Only logs; the connected state is left as it is.
      log.info("JMS reconnected to: " + NetworkAddressUtil.buildSocketAddressString(jmsHost, jmsPort));
   }

   /**
    * Tear down the JMS connection and close all resources<BR>
    * Reset the 'isConnected' flag.<BR>
    */
   public synchronized void tearDown()
   {
      // Does nothing unless connected, so repeated or concurrent calls from onException and the
      // receiver are harmless.
      if (this.connected)
      {
         // Tear down connection
         this.setConnected(false);
         // Each step has its own try so that one failure does not skip the later cleanup.
         try
         {
            if (this.topicConnection != null)
            {
               this.topicConnection.stop();
            }
         }
         catch (Exception e)
         {
            log.trace("Problem stopping topic connection: " + e, e);
         }

         try
         {
            if (this.topicConnection != null)
            {
               // Removing the listener keeps the closing connection from calling onException
               // again.
               this.topicConnection.setExceptionListener(null);
            }
         }
         catch (Exception e)
         {
            log.trace("Problem resetting exception listener: " + e, e);
         }

         try
         {
            if (this.topicMessageReceiverSession != null)
            {
               this.topicMessageReceiverSession.close();
               this.topicMessageReceiverSession = null;
            }
         }
         catch (Exception e)
         {
            log.trace("Problem closing receiver session: " + e, e);
         }

         try
         {
            if (this.topicCfg != null)
            {
               // The connection is handed back to the cluster config instead of being closed here.
               JMSCluster.getInstance().invalTopicConfig(this.topicCfg);
               this.topicCfg = null;
               this.topicConnection = null;
            }
         }
         catch (Exception e)
         {
            log.trace("Problem closing topic connection: " + e, e);
         }
      }
   }

   /**
    * @return the jmsServer
    */
   public String getJmsServer()
   {
      return jmsServer;
   }

   /**
    * @return the jmsPort
    */
   public int getJmsPort()
   {
      return jmsPort;
   }
}
