package com.vmware.vsphere.client.cm.util;

import com.vmware.vsphere.client.cm.HealthState;

import java.util.Comparator;

/**
 * Sorts the {@link com.vmware.vsphere.client.cm.HealthState} from the most critical 
 * (CRITICAL) to least critical (UNSUPPORTED).
 */
public final class HealthStateComparator implements Comparator<HealthState> {
   // making it private as it can be instantiated only via getInstance()
   private HealthStateComparator() {}
   
   private static HealthStateComparator INSTANCE = null;

   private static HealthState[] HEALTH_STATES_SORTING_ORDER = { 
      HealthState.CRITICAL, 
      HealthState.WARNING,
      HealthState.UNKNOWN, 
      HealthState.GOOD, 
      HealthState.UNSUPPORTED };

   /**
    * Created lazily on first call.
    */
   public static HealthStateComparator getInstance() {
      if (INSTANCE == null) {
         INSTANCE = new HealthStateComparator();
      }

      return INSTANCE;
   }

   @Override
   public int compare(HealthState healthState1, HealthState healthState2) {
      if (healthState1 == healthState2) {
         return 0;
      }

      for (HealthState healthState : HEALTH_STATES_SORTING_ORDER) {
         if (healthState == healthState1) {
            return -1;
         } else if (healthState == healthState2) {
            return 1;
         }
      }

      return 0;
   }
}
