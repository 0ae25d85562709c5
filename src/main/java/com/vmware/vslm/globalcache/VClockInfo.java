package com.vmware.vslm.globalcache;

/**
 * A datastore's or a disk's catalog clock as the global catalog keeps it: one vclock time, -1 where
 * none is known.
 */
public class VClockInfo {
   private final long vClockTime;

   public VClockInfo(long vClockTime) {
      this.vClockTime = vClockTime;
   }

   public long getvClockTime() {
      return vClockTime;
   }
}
