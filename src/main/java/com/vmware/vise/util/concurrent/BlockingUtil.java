package com.vmware.vise.util.concurrent;

/**
 * Blocking helpers for the plug-ins' polling loops.
 */
public final class BlockingUtil {

   private BlockingUtil() {
   }

   /**
    * Sleeps for the given time. An interruption ends the sleep early and is kept as the thread's
    * interrupted state, so the caller's loop goes on and a later blocking call sees it.
    */
   public static void sleep(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }
}
