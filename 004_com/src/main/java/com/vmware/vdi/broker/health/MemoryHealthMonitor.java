package com.vmware.vdi.broker.health;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;

import org.apache.log4j.Logger;

public class MemoryHealthMonitor {
   private static final EventLogger eventLogger = new EventLogger();
   private static final Logger logger = Logger.getLogger(MemoryHealthMonitor.class);
   /**
    * 43,200,000 ms, i.e. twelve hours between reports.
    */
   private static long reportIntervalMillis = 3600 * 12 * 1000;
   /**
    * 900,000 ms, i.e. a fifteen-minute poll.
    */
   private static long pollIntervalMillis = 60 * 1000 * 15;
   /**
    * 300,000 ms: no report within five minutes of the loop starting.
    */
   private static long reportThresholdMillis = 60 * 1000 * 5;
   
   private volatile boolean running = false;
   private static MemoryHealthMonitor instance = new MemoryHealthMonitor();
   private Thread monitorThread = null;
   
   private MemoryHealthMonitor() {
      // Intentionally empty. Singleton pattern.
   }
   
   public static MemoryHealthMonitor getMemoryHealthMonitor() {
      return instance;
   }
   
   public final void startMonitor() {
      // The monitor thread is started only when this system property is exactly "1"; otherwise
      // this call does nothing.
      if ("1".equals(System.getProperty("com.vmware.vdi.SmallPhysMemory"))) {
         logger.debug("Starting memory health thread");
         monitorThread = new MemoryHealthThread(this);
         running = true;
         monitorThread.start();
      }
   }
   
   public final void stopMonitor() {
      logger.debug("Requesting stop of memory health thread");
      // running is cleared before the interrupt, so the loop exits once the interrupted sleep
      // returns.
      running = false;
      if (monitorThread != null) {
         monitorThread.interrupt();
         monitorThread = null;
      }
   }
   
   protected final void runMonitorLoop() {
      long lastLogTime = 0L;
      long startTime = TimeUtil.getElapsedTimeMillis();
      // ipAddress is overwritten in turn by the IP address and then the local computer name, and
      // the last lookup that does not throw wins. A null name means the event is sent without a
      // broker name.
      String ipAddress = HealthUtil.getComputerName().toUpperCase();
   
      // Do our best to get the IP address if we can, but do not fall over
      // if unavailable
      try {
         ipAddress = NetworkAddressUtil.getIPAddress();
      } catch (Exception e) {
         logger.debug("Could not obtain IP address for broker to report via health");
      }
      // Do our best to get the DNS address if we can, but do not fall over
      // if unavailable
      try {
         ipAddress = WinAuthUtils.getLocalComputerName();
      } catch (Exception e) {
         logger.debug("Could not obtain DNS name for broker to report via health");
      }
      
      while (this.running) {
         long now = TimeUtil.getElapsedTimeMillis();
         
         boolean needLog = (now - lastLogTime) >= reportIntervalMillis;
         // The first report is forced, but it still waits out reportThresholdMillis. With a
         // 15-minute poll, the first event goes out on the second pass, about 15 minutes after
         // start.
         if (lastLogTime == 0) {
           // Report as soon as we can on fresh startup
           needLog = true;
         }
         if (!needLog) {
            // Do nothing
         } else if ((now - startTime) < reportThresholdMillis) {
            // It's too soon to make this report - wait until
            // our start-up transit is finished before we report
         } else {
            Event event = eventLogger.create(EventType.BROKER_SMALL_MEMORY);
            if (ipAddress != null) {
               event.put(EventAttribute.PROP_BROKER_NAME, ipAddress);
            }
            eventLogger.send(event);
            lastLogTime = now;
         }
         
         try {
            // An interrupt only ends this sleep; the loop then re-checks running.
            Thread.sleep(pollIntervalMillis);
         } catch (InterruptedException e) {
         }
      }
   }
}
