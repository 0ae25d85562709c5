/*
 * Runs as a background thread that takes tracker messages off a shared queue and publishes them,
 * signed, as non-persistent map messages to the tracker topic. run opens a publisher through the
 * JmsManager, then processMessages loops until the manager reports a disconnect or a publish
 * fails. run then tears the connection down, sleeps with a growing back-off and reopens it. A
 * message read but not yet sent is held in capturedMessage, so it is published first after the
 * next setup. The queue delay of each sent message is tracked to log when delays start, persist
 * and clear.
 */
package com.vmware.vdi.tracker.jms;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.tracker.SimpleQueue;
import com.vmware.vdi.tracker.TrackerMessage;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jms.DeliveryMode;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.MessageFormatException;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;

public class JMSMessagePublisher implements Runnable
{
   private static Logger log = Logger.getLogger(JMSMessagePublisher.class);
   
   /**
    * Delay thresholds in milliseconds, measured from a message's create time to just after its
    * publish. Delays are reported as started above delayThreshold and as cleared at or below
    * delayClearThreshold, so a delay between the two neither starts nor clears the delayed state.
    * delayReportCount is how many further delayed publishes pass between repeat warnings.
    */
   public static int delayThreshold = 3000;
   public static int delayClearThreshold = 2000;
   public static int delayReportCount = 1000;
   
   protected JmsManager jmsManager;
   protected TopicSession topicSession;
   protected TopicPublisher topicPublisher;
   protected Topic topic;
   /**
    * Message taken from the queue but not yet published. It is kept across reconnects and sent
    * before anything newer is dequeued.
    */
   protected TrackerMessage capturedMessage = null;
   protected SimpleQueue<TrackerMessage> theQueue;
   /**
    * Checked by both loops. Once set, run stops reconnecting and discards the rest of the queue on
    * exit.
    */
   protected boolean stopping = false;
   /**
    * Released once, after the first successful setupJms. waitSetupComplete waits on it.
    */
   protected CountDownLatch initialisedLatch = new CountDownLatch(1);
   
   public JMSMessagePublisher(SimpleQueue<TrackerMessage> queue)
   {
      this(queue, JmsManager.getInstance());
   }
   
   public JMSMessagePublisher(SimpleQueue<TrackerMessage> queue, JmsManager jmsManager)
   {
      super();
      
      this.jmsManager = jmsManager;
      this.theQueue = queue;
   }
   
   /**
    * Called at the start of each connection round. getMessagePublisherSession blocks until a
    * second caller reaches the manager's barrier, and returns null when that wait fails. The null
    * is turned into an exception here, so run tears down and retries.
    */
   protected synchronized void setupJms() throws Exception
   {
      // creates JMS session, called on failure as well
      topicSession = jmsManager.getMessagePublisherSession();
      if(topicSession == null)
      {
         throw new Exception("Failed to get JMS connection");
      }
      topic = jmsManager.getTrackerTopic();
      topicPublisher = topicSession.createPublisher(topic);
      topicPublisher.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
      log.debug("JMS Initialised");
   }
   
   /**
    * Tears down the manager's whole connection, so the receiver session that shares it is closed
    * too. The manager does nothing if it is already disconnected.
    */
   protected synchronized void teardownJms()
   {
      log.debug("Tearing down JMS connection");
      jmsManager.tearDown();
      log.debug("JMS connection torn down");
   }

   /**
    * Returns normally when the manager reports a disconnect, and throws when a publish fails for a
    * message that is kept. run treats both as the end of a connection round. delayCount and
    * currentlyDelayed are locals, so the delay state restarts with each round.
    */
   protected void processMessages() throws Exception
   {
      TrackerMessage response;
      
      boolean currentlyDelayed = false;
      int delayCount = 0;
      while (!stopping)
      {
         response = null;
         
         // Read messages from the queue
         while(jmsManager.isConnected())
         {
            // this is a busy wait with timeout to ease the
            // detection of JMS failure
            if(capturedMessage == null)
            {
               response = theQueue.dequeue(750);
            }
            else
            {
               // publish the last saved message
               response = capturedMessage;
               capturedMessage = null;
            }
            if (response != null)
            {
               break;
            }
         }
         if (!jmsManager.isConnected())
         {
            // JMS has gone away while we were waiting to read
            // so tidy up and preserve anything we read
            if (response != null)
            {
               log.debug("Requeuing message as JMS has disconnected.");
               // This message is sent before any dequeue once processMessages runs again.
               capturedMessage = response;
            }
            return;
         }
         
         if (response != null)
         {
            log.trace("Message to publish ready.");
            try
            {
               MapMessage mapMessage = topicSession.createMapMessage();
               JMSUtil.trackerMessageToMessage(response, mapMessage);
               JMSMessageSecurity.signWithDefaultHandler(mapMessage);
               topicPublisher.publish(mapMessage);
               
               // Example with the defaults: a message 3500 ms old while not delayed exceeds both
               // thresholds and starts the delayed state. A later one at 2500 only adds to
               // delayCount, and one at 1800 clears the state.
               long delay = System.currentTimeMillis() - response.getCreateTime();
               if(log.isTraceEnabled()){
                  log.trace("Message published: queuedelay=" + delay + " " + response.getType());
               }
               if (delay > delayClearThreshold)
               {
                  if (currentlyDelayed)
                  {
                     delayCount++;
                     // With the default of 1000, the warning repeats on every 1001st delayed
                     // publish, after which the count restarts.
                     if (delayCount > delayReportCount)
                     {
                        log.warn("Outbound message delays continuing: " + delay + " queuesize: " + theQueue.size() + " " + response.toString(100));
                        delayCount = 0;
                     }
                  }
                  else
                  {
                     if (delay > delayThreshold)
                     {
                        currentlyDelayed = true;
                        delayCount = 0;
                        log.warn("Outbound message delays started: " + delay + " queuesize: " + theQueue.size() + " " + response.toString(100));
                     }
                  }
               }
               else
               {
                  if (currentlyDelayed)
                  {
                     log.info("Outbound message delays cleared: " + delay + " queuesize: " + theQueue.size() + " " + response.toString(100));
                     currentlyDelayed = false;
                     delayCount = 0;
                  }
               }
            }
            catch (InvalidDestinationException e)
            {
               // These two JMSException subclasses must be caught before the general JMSException
               // handler below, which would otherwise keep the message and force a reconnect. Here
               // the message is dropped and the session stays in use.
               log.warn("Failed to publish message, dropping: " + e);
               if (log.isDebugEnabled())
               {
                  log.debug("Failed to publish message, dropping: " + e, e);
               }
            }
            catch (MessageFormatException e)
            {
               log.warn("Failed to publish message, dropping: " + e);
               if (log.isDebugEnabled())
               {
                  log.debug("Failed to publish message, dropping: " + e, e);
               }
            }
            catch (JMSException e)
            {
               // a closed queue handler on the broker drops the message
               // instead of keeping it for the next attempt
               if (e.getMessage() != null && e.getMessage().contains("com.swiftmq.swiftlet.queue.QueueHandlerClosedException"))
               {
                  log.warn("Failed to publish message, dropping: " + e);
                  if (log.isDebugEnabled())
                  {
                     log.debug("Failed to publish message, dropping: " + e, e);
                  }
                  // Goes back to the outer loop on the same session, without capturing the
                  // message.
                  continue;
               }
               if (log.isDebugEnabled())
               {
                  log.debug("Failed to publish message, keeping: " + e, e);
               }
               
               // preserve the unsent message for the next iteration and reinitialise
               capturedMessage = response;
               throw e;
            }
            catch (Exception e)
            {
               if(log.isDebugEnabled())
               {
                  log.debug("Failed to publish message, keeping: " + e, e);
               }
               
               // preserve the unsent message for the next iteration and reinitialise
               capturedMessage = response;
               throw e;
            }
         }
      }
   }

   /**
    * Each round sets up JMS, processes messages until a failure or disconnect, tears down and
    * sleeps. The loop ends only when stopping is set or a Throwable escapes the inner handlers.
    */
   public void run()
   {
      try
      {
         // Back-off between rounds, in milliseconds. It is reset to 0 after a successful setup, so
         // the first retry after a lost connection is immediate. It then grows by 150 per failed
         // round (0, 150, 300, …) and is set to 5000 once it is at or past that.
         int timeout = 0;
         int timeoutClamp = 5 * 1000;
         // True only while the current round got past setupJms, so a general exception is logged
         // once per lost connection rather than on every failed setup attempt.
         boolean connected = false;
         
         while(!stopping)
         {
            try
            {
               setupJms();
               connected = true;
               // Counting down on later rounds has no effect, since the latch is already at zero.
               initialisedLatch.countDown();
               timeout = 0;
               
               processMessages();
            }
            catch (InterruptedException ie)
            {
               if(!stopping)
               {
                  // interrupted while not stopping: swallow and loop
                  // around to refresh the JMS session
                  log.debug("JMSMessagePublisher interrupted");
                  connected = false;
               }
            }
            catch (Exception e)
            {
               if(!stopping)
               {
                  if(connected)
                  {
                     if(log.isDebugEnabled())
                     {
                        log.debug("JMSMessagePublisher general exception: " + e, e);
                     }
                     connected = false;
                  }
               }
            }
            
            // Runs after every round, including failed setups, so the manager is disconnected
            // before the next connect.
            teardownJms();
            
            if (stopping)
            {
               break;
            }
            if(log.isDebugEnabled())
            {
               log.debug("JMS connection down, unpublished messages: " + theQueue.size());
            }
            
            // loop around, reopen session until stopped.
            try
            {
               // An interrupt during this sleep is ignored, and the next round starts early.
               Thread.sleep(timeout);
               timeout = timeout < timeoutClamp ? timeout+150 : timeoutClamp;
            }
            catch (InterruptedException e)
            {
               
            }
         }
      }
      catch (Throwable t)
      {
         // Reached only for throwables the inner handlers let through. The thread ends with no
         // further reconnects.
         log.fatal("Leaving tracker publisher loop due to error: " + t, t);
      }
      finally
      {
         // clear the queue if we're done
         if(stopping)
         {
            // Queued messages are discarded only when stopping. After a fatal error they stay in
            // the queue.
            while(!theQueue.isEmpty())
            {
               try
               {
                  theQueue.dequeue();
               }
               catch (InterruptedException e)
               {
                  
               }
            }
         }
         log.debug("JMSMessagePublisher stopped");
      }
   }
   
   /**
    * Returns true once the first setupJms has succeeded, even if that connection has since been
    * lost. Returns false if that has not happened within the timeout.
    */
   public boolean waitSetupComplete(int timeoutSeconds) throws InterruptedException
   {
      return initialisedLatch.await(timeoutSeconds, TimeUnit.SECONDS);
   }
}
