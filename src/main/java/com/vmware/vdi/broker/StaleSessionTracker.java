package com.vmware.vdi.broker;

import com.vmware.vdi.logger.Logger;

import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.time.DateUtils;

/**
 * This class tracks sessions and the time at which they should be removed from cache.
 */

public class StaleSessionTracker {

   static final Logger logger = Logger.getLogger(StaleSessionTracker.class);
   private static StaleSessionTracker instance = new StaleSessionTracker();

   /**
    * The first run and the period are both 1000 * 60 * 60 = 3,600,000 ms.
    */
   private StaleSessionTracker() {
      // Run every hour
      cleanupTimer.schedule(new StaleSessionCleanupTask(this), 1000 * 60 * 60, 1000 * 60 * 60);
   }

   public static StaleSessionTracker getStaleSessionTrackerInstance() {
      return instance;
   }

   private Map<String, Long> expiryTimes = new ConcurrentHashMap<>();
   private Timer cleanupTimer = new Timer("StaleSessionCleanupTimer");

   /**
    * If we are already tracking the session, we will not change the interval
    */
   public final void trackSession(String sessionKey, long intervalInMillis) {

      final long now = System.currentTimeMillis();
      long interval;
      // A negative interval means one day. With now = 1,000 and -1 passed in, expiry is 1,000 +
      // 86,400,000.
      if (intervalInMillis < 0) {
         interval = now + DateUtils.MILLIS_PER_DAY;
      } else {
         interval = now + intervalInMillis;
      }
      // putIfAbsent keeps the first expiry, so tracking a key again never extends it.
      expiryTimes.putIfAbsent(sessionKey, interval);
   }

   final void clearExpiredSessions() {

      logger.trace("clear old session from Stale session tracker");

      long now = System.currentTimeMillis();
      // ConcurrentHashMap iteration allows removal during the loop without a copy.
      for (Map.Entry<String, Long> entry : expiryTimes.entrySet()) {
         if (now > entry.getValue()) {
            expiryTimes.remove(entry.getKey());
         }
      }
   }

   /**
    * Returns the expiry time tracked for the given session key, or null if it is not tracked.
    */
   public final Long getExpiry(String sessionKey) {

      if (sessionKey == null) {
         return null;
      }

      // The identity remap returns the current value, or null when absent, without changing the
      // map.
      return expiryTimes.computeIfPresent(sessionKey, (k, v) -> v);

   }

}
