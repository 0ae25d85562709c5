package com.vmware.vdi.policylib;

import java.util.BitSet;

/**
 * The hours of the week in which a policy link applies: one bit per hour, Sunday 00:00 first.
 */
public class PolicyTimeOfWeek {

   public static final int HOURS_PER_WEEK = 7 * 24;

   private final BitSet hours = new BitSet(HOURS_PER_WEEK);

   public void setAllowed(int dayOfWeek, int hour, boolean allowed) {
      hours.set(dayOfWeek * 24 + hour, allowed);
   }

   public boolean isAllowed(int dayOfWeek, int hour) {
      return hours.get(dayOfWeek * 24 + hour);
   }

   @Override
   public int hashCode() {
      return hours.hashCode();
   }

   @Override
   public boolean equals(Object obj) {
      return obj instanceof PolicyTimeOfWeek && hours.equals(((PolicyTimeOfWeek) obj).hours);
   }
}
