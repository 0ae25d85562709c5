package com.vmware.vdi.logcollector.loglevel.jms;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

/**
 * Class to process incoming log level JMS messages, which are handed to the LogLevelMessageProcessor.
 */
public class LogLevelJMSReceiver implements Runnable {

   /** The logger. */
   private static Logger log = Logger.getLogger(LogLevelJMSReceiver.class);

   /** The JMS manager. */
   private LogLevelJMSManager jmsManager;

   /** The JMS session. */
   private TopicSession session;

   /** The JMS subscriber. */
   private TopicSubscriber subscriber;

   /** if the worker thread should stop. */
   private boolean stopRequested = false;

   /** The server name. */
   private static String serverName = null;

   /** The selector. */
   private static String selector = null;

   /** The setup latch. */
   private CountDownLatch setupLatch = new CountDownLatch(1);

   /**
    * Constructor.
    *
    * @param jmsManager
    *           the JMS manager
    */
   public LogLevelJMSReceiver(LogLevelJMSManager jmsManager) {
      this.jmsManager = jmsManager;
   }

   /**
    * Connect to JMS and build up resources for receiving messages.
    *
    * @throws Exception
    *            on error
    */
   protected synchronized void setupJms() throws Exception {
      // Blocks until the shared manager is connected.
      session = jmsManager.getMessageReceiverSession();
      if (session == null) {
         throw new Exception("Failed to get JMS connection");
      }
      // Both fields are static: they are computed once per JVM and shared by all receivers.
      if (serverName == null) {
         serverName = Util.determineServerName();
      }
      if (selector == null) {
         selector = buildSelector();
      }
      // The third argument, noLocal, suppresses messages published over this same connection.
      subscriber = session.createSubscriber(jmsManager.getTopic(), selector,
         true);
      log.debug("JMS Initialised, topic: {}, selector: {}", jmsManager.getTopic(),
         selector);

   }

   /**
    * TearDown JMS.
    */
   protected synchronized void teardownJms() {
      log.debug("Tearing down JMS connection");
      try {
         // subscriber may be null if setup failed before creating it; the resulting exception is
         // only logged.
         subscriber.close();
      } catch (Exception ex) {
         log.trace("Receiver close failed: ", ex);
      }
      // Tears down the manager's shared connection, not only this subscriber.
      jmsManager.tearDown();
      log.debug("JMS connection torn down");
   }

   /**
    * Message handler.
    *
    * @param msg the message
    */
   public void onMessage(Message msg) {
      // Exceptions are logged and swallowed, so one bad message does not end the receive loop.
      try {
         log.trace("LogLevelMessageReceiver received message: {}", msg);
         if (!(msg instanceof MapMessage)) {
            log.debug("Invalid message type, ignoring: {}", msg);
            return;
         }

         // Messages that fail the security check are dropped before any content is read.
         if (!JMSMessageSecurity.validateAndAccept(msg)) {
            log.error("Log level message validation failed, ignoring.");
            return;
         }
         MapMessage mapMsg = (MapMessage) msg;
         log.trace("LogLevelMessageReceiver got a message: {}",
            mapMsg.getStringProperty("TYPE"));
         LogLevelMessageProcessor.getInstance().onMessage(mapMsg);
      } catch (Exception ex) {
         log.debug("Unable to process incoming message", ex);
      }
   }

   /**
    * Builds the selector.
    *
    * @return the string
    */
   private static String buildSelector() {
      StringBuilder selectorBuilder = new StringBuilder();
      // For a server name of srv1, the selector is (COMPONENT = 'srv1').
      selectorBuilder.append("(").append("COMPONENT").append(" = '").
         append(serverName).append("')");
      return selectorBuilder.toString();
   }

   /**
    * Process messages, returning when the receiver is stopped.
    *
    * @throws Exception the exception
    */
   protected void processMessages() throws Exception {

      while (!stopRequested) {
         log.trace("LogLevelMessageReceiver waiting for message.");

         // Blocks with no timeout. A null result means the consumer was closed; that ends this
         // pass, and run tears down and reconnects.
         Message message = subscriber.receive();
         if (message == null) {
            log.debug("LogLevelMessageReceiver receive loop stopping.");
            return;
         }

         onMessage(message);

      } // receive loop
   }

   /**
    * Process messages in a loop, reconnecting to JMS after failures.
    */
   @Override
   public void run() {

      try {

         /**
          * Number of milliseconds to pause before trying to reconnect to JMS. This interval is increased to a certain maximum after each failure to set up JMS.
          */
         int retryInterval = 0;
         int maxRetryInterval = 5000;
         // Failures are logged only if the previous setup succeeded. A string of failed reconnects
         // therefore logs nothing, and each lost connection logs once.
         boolean jmsInit = false;

         while (!stopRequested) {
            try {
               setupJms();
               jmsInit = true;

               // Releases waitSetupComplete on the first successful setup; later countDowns have
               // no effect.
               setupLatch.countDown();

               // After a working connection drops, the first reconnect happens without delay.
               retryInterval = 0;

               processMessages();

            } catch (InterruptedException ex) {
               if (!stopRequested) {
                  log.debug("JMSMessageReceiver interrupted");
                  jmsInit = false;
               }
            } catch (Exception ex) {
               // quietly ignore exception not due to our stopping loop
               if (!stopRequested && jmsInit) {
                  if (log.isDebugEnabled()) {
                     log.debug("JMSMessageReceiver general exception: ", ex);
                  }
                  jmsInit = false;
               }
            }

            // Runs after every pass, whether setup or processing failed.
            teardownJms();

            // sleep before reconnecting
            if (stopRequested) {
               break;
            }
            try {
               Thread.sleep(retryInterval);
               // increase pause interval up to maximum
               if (retryInterval < maxRetryInterval) {
                  // Pauses go 0, 150, ..., 4950, then 5100 once, then 5000 from there on.
                  retryInterval += 150;
               } else {
                  retryInterval = maxRetryInterval;
               }
            } catch (InterruptedException e) {
               // keep the interrupt status and leave the loop
               Thread.currentThread().interrupt();
               break;
            }
         }
      } catch (Throwable e) {
         // Any Error ends the thread and is logged only at debug level.
         log.debug("Leaving log level receiver loop due to error: ", e);
      } finally {
         log.debug("JMSMessageReceiver stopped");
      }
   }

   /**
    * Wait setup complete.
    *
    * @param timeoutSeconds the timeout seconds
    * @return true, if the JMS connection succeeded before the timeout
    * @throws InterruptedException the interrupted exception
    */
   public boolean waitSetupComplete(int timeoutSeconds)
         throws InterruptedException {
      // Returns false on timeout. It reports only the first setup, not any later loss of the
      // connection.
      return setupLatch.await(timeoutSeconds, TimeUnit.SECONDS);
   }

}
