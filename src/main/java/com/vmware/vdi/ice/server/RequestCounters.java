package com.vmware.vdi.ice.server;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts of the requests the tunnel service could not handle.
 */
public final class RequestCounters {

   private static final AtomicLong unrecognized = new AtomicLong();

   private RequestCounters() {
   }

   public static void incrementUnrecognized() {
      unrecognized.incrementAndGet();
   }

   public static long getUnrecognized() {
      return unrecognized.get();
   }
}
