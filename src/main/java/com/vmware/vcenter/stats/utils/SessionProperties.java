package com.vmware.vcenter.stats.utils;

/**
 * Session limits and timeouts of the statistics service: the system properties
 * stats.session.maxCount, stats.session.maxUpnCount, stats.session.idleTimeoutMs,
 * stats.session.absoluteTimeoutMs, stats.session.cleanerFrequencyMs, by default the values of
 * {@link TopnUtil}.
 */
public final class SessionProperties {

   private SessionProperties() {
   }

   public static int getMaxSessionCount() {
      return Integer.getInteger("stats.session.maxCount", TopnUtil.sessionMaxCount);
   }

   public static int getMaxUPNSessionCount() {
      return Integer.getInteger("stats.session.maxUpnCount", TopnUtil.sessionUPNMaxCount);
   }

   public static long getSessionIdleTimeout() {
      return Long.getLong("stats.session.idleTimeoutMs", TopnUtil.sessionIdleTimeoutMsec);
   }

   public static long getSessionAbsoluteTimeout() {
      return Long.getLong("stats.session.absoluteTimeoutMs", TopnUtil.sessionAbsoluteTimeoutMsec);
   }

   public static long getExpiredSessionsCleanerFrequency() {
      return Long.getLong("stats.session.cleanerFrequencyMs", TopnUtil.sessionCleanerFrequencyMsec);
   }
}
