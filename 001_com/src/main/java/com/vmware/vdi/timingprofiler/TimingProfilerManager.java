package com.vmware.vdi.timingprofiler;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.config.TimingProfilerConfig;
import com.vmware.vdi.timingprofiler.jms.JMSManager;
import com.vmware.vdi.timingprofiler.jms.JMSUtil;

import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A singleton manager for Timing Profiler.
 * 
 * Some messages are received over the JMS bus.
 * There is a thread dedicated to reading and processing them.
 */
public class TimingProfilerManager
{
   private static final Logger log = Logger.getLogger(TimingProfilerManager.class);

   private static TimingProfilerManager instance = null;

   /**
    * Unbounded queue. onMessage() fills it from the JMS side and the reader thread drains it.
    */
   private BlockingQueue<Object> messageQueue = new LinkedBlockingQueue<Object>();
   /**
    * Set by stopManager() before the interrupt. The reader checks it on every loop.
    */
   private boolean stopped = false;    // Was stopManager() called?
   
   private LinkedList<TimingProfilerListener> listeners = new LinkedList<>();

   // time between cleanup, default is 5min
   public static final long CLEANUP_TIMEOUT_MS = 1000 * 60 * 5;
   /**
    * The poll waits at most this long, so the cleanup check still runs about once a minute when no
    * messages arrive.
    */
   public static final long POOL_TIMEOUT_MS = 1000 * 60;

   /**
    * Starts at construction, so the first cleanup comes at least five minutes after the manager is
    * created.
    */
   private long lastCleanup = System.currentTimeMillis();

   /**
    * Form the message reader thread.
    */
   private Thread thread = new Thread("TimingProfiler")
   {
      public void run()
      {
         readMessages();
      };
   };

   
   /**
    * Dispatch a message to listeners iteratively until one returns true.
    * If no listeners intercept the message, write an event with the timer data.
    * 
    * @param message
    */
   private void dispatchMessage(TimingProfilerMessage message)
   {
      boolean messageHandled = false;
      for (TimingProfilerListener listener : listeners)
      {
         // Listeners are tried in the order they were added. The first one that returns true stops
         // the chain.
         messageHandled = listener.onAgentMessage(message);
         if (messageHandled)
            break;
      }

      // No listeners handled this message.  Write it ourselves.
      if (!messageHandled)
      {
         // Default handling writes a generic event, including the agent write-back.
         new TimingProfilerEvent(message.getType(), message.getTiming()).writeEvent();
      }
   }
   
   
   /**
    * Allow the listeners to perform cleanup for timings that will never complete.
    */
   private void processCleanup()
   {
	  for (TimingProfilerListener listener : listeners)
	  {
		log.debug("processCleanup");
	    listener.onCleanup();
	  }
   }

   
   /**
    * Reads from the message queue and periodically triggers listener cleanup.
    */
   private void readMessages()
   {
      try
      {
         while (!stopped)
         {
            try
            {
               // The cast holds because onMessage() only enqueues TimingProfilerMessage.
               Object message = messageQueue.poll(POOL_TIMEOUT_MS, TimeUnit.MILLISECONDS);
               if (message != null)
                  dispatchMessage((TimingProfilerMessage) message);
               long currentTime = System.currentTimeMillis();
               // Checked after every message or poll timeout. With steady traffic, cleanup still
               // runs only once per CLEANUP_TIMEOUT_MS.
               if (currentTime - lastCleanup > CLEANUP_TIMEOUT_MS)
               {
                  processCleanup();
                  lastCleanup = currentTime;
               }
            }
            catch (InterruptedException e)
            {
               // Finish the thread.
               break;
            }
            catch (Exception e)
            {
               // Any other failure is logged and the loop goes on, so one bad message does not end
               // the reader.
               log.warn("TimingProfilerManager caught unexpected problem: " + e, e);
            }
         }
      }
      finally
      {
         // Any exit without stopManager(), such as a stray interrupt or an Error, is logged as
         // unexpected.
         if (!stopped)
            log.warn("TimingProfilerManager message reader finished unexpectedly");
         else
            log.debug("TimingProfilerManager message reader finished");
      }
   }

   
   /**
    * @return The singleton instance of the Timing Profiler Manager.
    */
   public static TimingProfilerManager getInstance()
   {
      // Created lazily on the first call.
      if (instance == null)
         instance = new TimingProfilerManager();
      return instance;
   }
   
   
   /**
    * Add a timing profiler listener to the chain of listeners.
    * Prior to default handling, each listener will be given a 
    * chance to handle the message.
    * @param listener
    */
   public void addListener(TimingProfilerListener listener)
   {
      listeners.add(listener);
   }
   

   /**
    * Receive a message from the JMS server.
    * 
    * @param message
    */
   public void onMessage(TimingProfilerMessage message)
   {
      messageQueue.add(message);
   }


   /**
    * Start the Timing Profiling manager.
    */
   public void startManager()
   {
      TimingProfilerConfig.init();
      
      // The reader thread starts only if the JMS receiver started. Otherwise queued messages are
      // never drained.
      if (!JMSUtil.startReceiver(this, JMSManager.getInstance()))
      {
         log.error("TimingProfilerManager start failed");
      }
      else
      {
         // A Thread can be started only once, so a second successful startManager() throws
         // IllegalThreadStateException.
         thread.start();
         log.info("TimingProfilerManager started " +
                    (!TimingProfilerConfig.getInstance().isEnabled() ? 
                     "disabled" : ""));
      }
   }

   
   /**
    * Stops the Timing Profiler manager.
    */
   public void stopManager()
   {
      // Releases the configuration and then stops without waiting for the reader.
      TimingProfilerConfig.uninit();
      stopManager(false);
   }
   
   
   /**
    * Stops the Timing Profiler manager.
    * 
    * @param waitForThreads If true, wait for the message
    * reading thread to finish, otherwise just return, 
    * having interrupted it.
    */
   public void stopManager(boolean waitForThreads)
   {
      try
      {
         log.debug("TimingProfilerManager stop requested.");
         // The flag must be set before the interrupt so the loop and its finally block both see a
         // deliberate stop.
         stopped = true;
         thread.interrupt();
         if (waitForThreads)
         {
            log.debug("Waiting for TimingProfilerManager threads...");
            try
            {
               thread.join();
            }
            catch (InterruptedException e)
            {
            }
            log.debug("TimingProfilerManager threads stopped.");
         }
      }
      finally
      {
         log.info("TimingProfilerManager stopped");
      }
   }
}
