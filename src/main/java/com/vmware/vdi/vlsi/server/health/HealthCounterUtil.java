package com.vmware.vdi.vlsi.server.health;

import com.vmware.vdi.vlsi.binding.vdi.health.Monitoring.HealthCounter;

/** The health counters' starting point. */
public final class HealthCounterUtil {

   private HealthCounterUtil() {
   }

   /** A counter with every count at zero and no category. */
   public static HealthCounter getHealthCounterInstance() {
      return new HealthCounter();
   }
}
