package com.vmware.vdi.logcollector.loglevel.jms;

import com.swiftmq.jms.ReconnectListener;
import com.swiftmq.jms.SwiftMQConnection;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.Logger;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

/**
 * Singleton managing the JMS topic connection and session used for log level messages.
 */
public class LogLevelJMSManager implements ReconnectListener, ExceptionListener {

   /** The logger. */
   private static Logger log = Logger.getLogger(LogLevelJMSManager.class);

   /** The default JMS server. */
   public static String defaultJMSServer = "localhost";

   /** The default JMS port. */
   public static int defaultJMSPort = 4002;

   /** The single instance. */
   private static LogLevelJMSManager instance = new LogLevelJMSManager();

   /** The connected. */
   private boolean connected = false;

   /** The JMS server. */
   private String jmsServer = LogLevelJMSManager.defaultJMSServer;

   /** The JMS port. */
   private int jmsPort = LogLevelJMSManager.defaultJMSPort;

   /** The topic connection. */
   private TopicConnection topicConnection;

   /** The topic configuration. */
   private TopicConfig topicConfig;

   /** The topic session. */
   private TopicSession topicSession;

   /** The topic. */
   private Topic topic;

   /**
    * Instantiates a new message manager.
    *
    * @param jmsServer
    *           the JMS server
    * @param jmsPort
    *           the JMS port
    */
   protected LogLevelJMSManager(String jmsServer, int jmsPort) {
      // A null server and a port of -1 keep the defaults, so the no-argument constructor yields
      // localhost and 4002.
      if (jmsServer != null) {
         this.jmsServer = jmsServer;
      }
      if (jmsPort != -1) {
         this.jmsPort = jmsPort;
      }
   }

   /**
    * Instantiates a new message manager.
    */
   protected LogLevelJMSManager() {
      this(null, -1);
   }

   /**
    * Gets the single instance of LogLevelJMSManager.
    *
    * @return single instance of LogLevelJMSManager
    */
   public static LogLevelJMSManager getInstance() {
      return instance;
   }

   /**
    * Sets the connected.
    *
    * @param c
    *           the new connected
    */
   protected void setConnected(boolean c) {
      connected = c;
   }

   /**
    * Connect, retrying every second until it succeeds.
    */
   protected synchronized void connect() {
      // Callers that find the manager already connected return at once. The method is
      // synchronized, so two threads never build resources at the same time.
      if (connected) {
         return;
      }
      // This counter only sets the log detail and never ends the loop. Failures with 3, 2 and 1
      // attempts remaining log a stack trace; the fourth and later failures log one line.
      int attempts = 3;

      // The only exit is success, so callers such as getMessageReceiverSession block until JMS is
      // reachable.
      while (true) {
         try {
            topicConfig = JMSCluster.getInstance().getTopicConfig("dct");
            topicConnection = topicConfig.connection;
            // onException tears everything down, so a broken connection makes the next connect
            // rebuild every resource.
            topicConnection.setExceptionListener(this);
            ((SwiftMQConnection) topicConnection).addReconnectListener(this);
            topicSession = topicConnection.createTopicSession(false,
               TopicSession.AUTO_ACKNOWLEDGE);
            topic = topicSession.createTopic("dct");
            topicConnection.start();
            // Set only after every step has succeeded. A failure part way leaves connected false,
            // so the next pass starts over.
            setConnected(true);
            return;
         } catch (Exception ex) {
            logConnectionFailure(ex, attempts);
            // Release whatever this pass obtained before the next pass replaces it.
            setConnected(true);
            tearDown();
         }
         try {
            --attempts;
            // An interrupt during the pause is swallowed and does not stop the retries.
            Thread.sleep(1000);
         } catch (Exception e) {
            // ignored
         }
      }
   }

   /**
    * Log connection failure.
    *
    * @param ex
    *           the exception
    * @param attempts
    *           number of attempts remaining
    */
   private void logConnectionFailure(Exception ex, int attempts) {
      // Record the failure, with stack trace while attempts remain
      if (attempts <= 0) {
         log.debug("Unable to connect to JMS server: {}", ex.toString());
         if (ex instanceof JMSException) {
            Exception linked = ((JMSException) ex).getLinkedException();
            if (linked != null) {
               log.debug("Caused by: {}", linked.toString());
            }
         }
      } else {
         log.debug("Unable to connect to JMS server:", ex);
         if (ex instanceof JMSException) {
            Exception linked = ((JMSException) ex).getLinkedException();
            if (linked != null) {
               log.debug("Caused by: ", linked);
            }
         }
      }
   }

   /**
    * Gets the message receiver session.
    *
    * @return the message receiver session
    */
   public TopicSession getMessageReceiverSession() {
      connect();
      return topicSession;
   }

   /**
    * Gets the topic.
    *
    * @return the topic
    */
   public Topic getTopic() {
      // Null before the first connect. tearDown does not clear it, so after a teardown this still
      // returns the old topic.
      return topic;
   }

   /**
    * Handles JMS exceptions - closes connections.
    *
    * @param e
    *           the JMS exception
    */
   @Override
   public void onException(JMSException e) {
      // tearDown clears connected, so the next getMessageReceiverSession reconnects.
      log.debug("JMS Connection failed: {}", e.toString());
      log.trace("JMS Connection failed: ", e);
      tearDown();
   }

   /**
    * Handles reconnections by logging the reconnection at info level.
    *
    * @param host
    *           the host
    * @param port
    *           the port
    */
   @Override
   public void reconnected(String host, int port) {
      // Only logged; the connected flag and the session are left as they are.
      log.info("JMS reconnected to: {}",
         NetworkAddressUtil.buildSocketAddressString(host, port));
   }

   /**
    * Tear down all JMS resources.
    */
   public synchronized void tearDown() {

      // Makes repeated calls, such as from onException and teardownJms, harmless.
      if (!connected) {
         return;
      }

      // Cleared first. Each release below has its own try, so one failure does not skip the rest.
      setConnected(false);
      try {
         if (topicConnection != null) {
            topicConnection.stop();
         }
      } catch (Exception ex) {
         log.trace("Problem stopping topic connection: ", ex);
      }
      try {
         if (topicConnection != null) {
            topicConnection.setExceptionListener(null);
         }
      } catch (Exception ex) {
         log.trace("Problem resetting exception listener: ", ex);
      }
      try {
         if (topicSession != null) {
            topicSession.close();
            topicSession = null;
         }
      } catch (Exception ex) {
         log.trace("Problem closing receiver session: ", ex);
      }
      try {
         if (topicConfig != null) {
            // The connection came from the topic config, so it is released through the cluster
            // rather than closed here. The connection reference is dropped only if this call
            // succeeds.
            JMSCluster.getInstance().invalTopicConfig(topicConfig);
            topicConfig = null;
            topicConnection = null;
         }
      } catch (Exception ex) {
         log.trace("Problem closing topic config: ", ex);
      }
   }

}
