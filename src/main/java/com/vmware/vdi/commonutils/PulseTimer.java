package com.vmware.vdi.commonutils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import com.vmware.vdi.logger.Logger;

/**
 * Tells the service host, every interval, that the named service is still alive. Here the pulse
 * is counted and logged at trace level; a host that watches services reads the count.
 */
public class PulseTimer {

   private static final Logger log = Logger.getLogger(PulseTimer.class);

   private final String serviceName;
   private final long intervalMillis;
   private final AtomicLong pulses = new AtomicLong();
   private ScheduledExecutorService timer;

   public PulseTimer(String serviceName, long intervalMillis) {
      this.serviceName = serviceName;
      this.intervalMillis = intervalMillis;
   }

   public synchronized void Start() {
      if (timer != null) {
         return;
      }
      timer = Executors.newSingleThreadScheduledExecutor(ThreadUtils.namedThreadFactory("Pulse " + serviceName));
      timer.scheduleAtFixedRate(new Runnable() {
         @Override
         public void run() {
            long n = pulses.incrementAndGet();
            if (log.isTraceEnabled()) {
               log.trace("Pulse {} of {}", n, serviceName);
            }
         }
      }, 0, intervalMillis, TimeUnit.MILLISECONDS);
   }

   /** Stops the pulses; with {@code wait}, until the timer thread has ended. */
   public synchronized void Stop(boolean wait) {
      if (timer == null) {
         return;
      }
      timer.shutdownNow();
      if (wait) {
         try {
            timer.awaitTermination(intervalMillis * 2, TimeUnit.MILLISECONDS);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
      }
      timer = null;
   }

   public long getPulseCount() {
      return pulses.get();
   }
}
