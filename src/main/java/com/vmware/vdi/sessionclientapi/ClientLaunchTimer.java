package com.vmware.vdi.sessionclientapi;

/**
 * Helper class to measure time remaining against an overall-timeout.
 * Takes a timeout in seconds. Performs time calculations on each getter call in milliseconds and returns its result in whole seconds.
 */
public class ClientLaunchTimer {

   /**
    * All timeouts and thresholds here are in seconds.
    */
   public static final int LAUNCH_REQUEST_MAX_TIMEOUT = 358;
   public static final int EXPIRED_TTL = 0;

   public static final int START_SESSION_DEFAULT_TIMEOUT = 60;

   public static final int LAUNCH_REQUEST_MIN_THRESHOLD = 3; /* three seconds */


   public static final String ATTR_LAUNCH_REQ_REMAINING_TIME = "launchReqRemainingTime";

   private final int overallTimeOut;
   private final int minThreshold;
   private final int startSessionTimeOut;
   private boolean expired = false;
   /**
    * Wall-clock time in milliseconds, from System.currentTimeMillis.
    */
   private final long arrivalTime;

   /**
    * Ctor with an explicit arrival time.
    */
   public ClientLaunchTimer(int overallTimeOut, long arrivalTime, int minThreshold, int startSessionTimeOut) {
      super();
      this.overallTimeOut = overallTimeOut;
      this.arrivalTime = arrivalTime;
      this.minThreshold = minThreshold;

      this.startSessionTimeOut = startSessionTimeOut;
   }

   /**
    * Ctor where the arrival time is implicitly set to the current time.
    */
   public ClientLaunchTimer(int overallTimeOut, int minThreshold, int startSessionTimeOut) {
      this(overallTimeOut, System.currentTimeMillis(), minThreshold, startSessionTimeOut);
   }

   /**
    * Seconds remaining; once below the minimum threshold the timer is marked expired.
    */
   public int getTimeRemaining() {
      if (this.expired) {
         return EXPIRED_TTL;
      }
      final long elapsedTime = System.currentTimeMillis() - this.arrivalTime;
      // The integer division truncates before rounding, so 2999 ms counts as 2 seconds.
      final int diffInSecs = Math.round(elapsedTime / 1000);
      int remainingTime = this.overallTimeOut - diffInSecs;

      // Expiry is sticky. With overallTimeOut 60 and minThreshold 3, 57 elapsed seconds leave 3
      // and the timer is still live; 58 seconds leave 2, which returns 0 and marks it expired.
      if (remainingTime < this.minThreshold) {
         this.expired = true;
         remainingTime = EXPIRED_TTL;
      }
      return remainingTime;
   }

   /**
    * Seconds remaining as string.
    */
   public String getTimeRemainingStr() {
      return String.valueOf(getTimeRemaining());
   }

   /**
    * Milliseconds to allow for starting a session: min(remaining time, start session timeout),
    * or 0 if that is below the minimum threshold.
    */
   public int getSessionStartTTL() {
      final int ttl = Math.min(getTimeRemaining(), this.startSessionTimeOut);
      // Converts seconds to milliseconds. For example, with 45 s remaining and startSessionTimeOut
      // 60, this returns 45000.
      return ttl < this.minThreshold ? 0 : ttl * 1000;
   }

   public boolean isExpired() {
      if (!this.expired) {
         // auto update expired status
         getTimeRemaining();
      }
      return this.expired;
   }

   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder();
      builder.append("ClientLaunchTimer [overallTimeOut=");
      builder.append(this.overallTimeOut);
      builder.append(", minThreshold=");
      builder.append(this.minThreshold);
      builder.append(", startSessionTimeOut=");
      builder.append(this.startSessionTimeOut);
      // Calling toString can itself mark the timer expired.
      final boolean isExpired = isExpired();
      if (!isExpired) {
         builder.append(", timeRemaining=");
         builder.append(getTimeRemaining());
      }
      builder.append(", isExpired=");
      builder.append(isExpired);
      builder.append("]");
      return builder.toString();
   }
}
