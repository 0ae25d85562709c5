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

   /** The units a precise duration is given in. */
   public enum Units {
      NANOSECONDS(1L, "ns"), MICROSECONDS(1000L, "us"), MILLISECONDS(1000000L, "ms"), SECONDS(1000000000L, "s"),
      HOURS(3600000000000L, "h");

      private final long nanos;
      private final String symbol;

      Units(long nanos, String symbol) {
         this.nanos = nanos;
         this.symbol = symbol;
      }
   }

   /** The start of a precise duration, for getPrecisionDuration. */
   public static long getPrecisionDurationStart() {
      return System.nanoTime();
   }

   /** The time since a start from getPrecisionDurationStart, in the given units. */
   public static long getPrecisionDuration(long start, Units units) {
      return (System.nanoTime() - start) / units.nanos;
   }

   /** The time since a start from getPrecisionDurationStart, with the units' symbol, as "12us". */
   public static String getPrecisionDurationAsString(long start, Units units) {
      return getPrecisionDuration(start, units) + units.symbol;
   }
}
