package com.vmware.vdi.commonutils;

/** Time helpers. */
public final class TimeUtil {

   private static final long ORIGIN = System.nanoTime();

   private TimeUtil() {
   }

   /**
    * Milliseconds on a monotonic clock, unaffected by changes to the wall clock; always positive,
    * for use in comparisons of elapsed time only.
    */
   public static long getElapsedTimeMillis() {
      return (System.nanoTime() - ORIGIN) / 1000000L + 1;
   }

   /**
    * The time to sleep for a wait of the given length: the whole wait when short, else slices of
    * at most a second, so that the caller can look again at what it waits for.
    */
   public static long getOptimalSleepTime(long waitMillis) {
      if (waitMillis <= 0) {
         return 0;
      }
      return Math.min(waitMillis, 1000L);
   }
}
