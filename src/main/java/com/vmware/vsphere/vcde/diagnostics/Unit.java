package com.vmware.vsphere.vcde.diagnostics;

import java.util.concurrent.TimeUnit;

/**
 * The unit a timer reports its samples in.
 */
public enum Unit {
   NANOSECONDS(TimeUnit.NANOSECONDS),
   MICROSECONDS(TimeUnit.MICROSECONDS),
   MILLISECONDS(TimeUnit.MILLISECONDS),
   SECONDS(TimeUnit.SECONDS);

   private final TimeUnit timeUnit;

   Unit(TimeUnit timeUnit) {
      this.timeUnit = timeUnit;
   }

   public long fromNanos(long nanos) {
      return timeUnit.convert(nanos, TimeUnit.NANOSECONDS);
   }
}
