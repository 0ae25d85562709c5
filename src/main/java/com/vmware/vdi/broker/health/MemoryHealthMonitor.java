package com.vmware.vdi.broker.health;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

/**
 * This class generates health events to indicate potential low memory on
 * the broker.
 * 
 * If the com.vmware.vdi.SmallPhysMemory system property is "1", a background
 * thread is started that periodically generates a health event.
 * 
 * This is only done once every 12 hours to prevent spamming of the event DB.
 * Also make sure that at least 5 minutes has elapsed since the monitoring
 * started.
 * 
 * The thread does not loop continuously, it instead sleeps for 15 minutes before
 * checking the time again. The thread is simply interrupted on stop.
 */
public class MemoryHealthMonitor {
   private static final EventLogger eventLogger = new EventLogger();
   private static final Logger log = Logger.getLogger(MemoryHealthMonitor.class);
   
   private static long fullReportIntervalMillis = 43200000L; // 12 * 60 * 60 * 1000 (12 hours)
   private static long sleepIntervalMillis = 900000L; // 15 * 60 * 1000 (15 minutes)
   private static long minReportElapsedMillis = 300000L; // 5 * 60 * 1000 (5 minutes)

   private volatile boolean running = false;
   
   private static MemoryHealthMonitor instance = new MemoryHealthMonitor();
   private Thread monitorThread = null;
   
   private MemoryHealthMonitor() {
   }
   
   public static MemoryHealthMonitor getMemoryHealthMonitor() {
      return instance;
   }
   
   /**
    * Starts the monitoring thread, but only if necessary
    */
   public final void start() {
      String smallMemoryPhysical = System.getProperty("com.vmware.vdi.SmallPhysMemory");
      if ("1".equals(smallMemoryPhysical)) {
         log.debug("Starting memory health thread");
         monitorThread = new MemoryHealthThread(this);
         running = true;
         monitorThread.start();
      }
   }

   /**
    * Stops the monitoring thread
    */
   public final void stop() {
      log.debug("Requesting stop of memory health thread");
      running = false;
      if (monitorThread != null) {
         monitorThread.interrupt();
         monitorThread = null;
      }
   }

   /**
    * Monitoring loop run by the memory health thread. It sleeps for 15 minutes
    * between checks and raises an event when a report is due. The loop ends
    * once the monitor is stopped.
    */
   protected final void monitorMemory() {
      long lastReportInterval = 0;
      long startTime = TimeUtil.getElapsedTimeMillis();

      String serverName = HealthUtil.getComputerName().toUpperCase();
      
      try {
         serverName = NetworkAddressUtil.getIPAddress();
      } catch (Exception e) {
         log.debug("Could not obtain IP address for broker to report via health");
      }

      try {
         // Prefer the DNS name, if it can be found
         serverName = WinAuthUtils.getLocalComputerName();
      } catch (Exception e) {
         log.debug("Could not obtain DNS name for broker to report via health");
      }
      
      while (running) {
         long currentTime = TimeUtil.getElapsedTimeMillis();
         
         // Report when the report interval has elapsed (or nothing was reported yet),
         // but only after at least 5 minutes since the monitoring started
         if ((currentTime - lastReportInterval >= fullReportIntervalMillis || lastReportInterval == 0)
               && currentTime - startTime >= minReportElapsedMillis) {
            // Report the incident
            Event guestBundleEvent = eventLogger.create(EventType.BROKER_SMALL_MEMORY);
            if (serverName != null) {
               guestBundleEvent.put(EventAttribute.PROP_BROKER_NAME, serverName);
            }
            eventLogger.send(guestBundleEvent);
            
            // All okay, store interval.
            lastReportInterval = currentTime;
         }
         
         try {
            // Check again in 15 minutes
            Thread.sleep(sleepIntervalMillis);
         } catch (InterruptedException e1) {
            // Nothing to do when interrupted.  Check to see 
            // if we need to terminate.
         }
      }
   }

   /** Runs the monitoring loop of its monitor until the monitor is stopped. */
   private static final class MemoryHealthThread extends Thread {
      private final MemoryHealthMonitor monitor;

      MemoryHealthThread(MemoryHealthMonitor monitor) {
         super("MemoryHealthThread");
         setDaemon(true);
         this.monitor = monitor;
      }

      @Override
      public void run() {
         monitor.monitorMemory();
      }
   }
}
