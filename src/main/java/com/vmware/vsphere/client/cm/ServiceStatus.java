/*
 * Enumerates four service statuses, each carrying a string that toString returns plus two flags
 * saying whether the status counts as running or as stopped.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vise.core.model.data;

@data
public enum ServiceStatus {
   RUNNING("running", true, false),
   STOPPED_NORMAL("stoppedNormal", false, true),
   STOPPED_ABNORMAL ("stoppedAbnormal", false, true),
   /**
    * UNKNOWN sets both flags to false, so it is neither running nor stopped; no constant sets both
    * flags to true.
    */
   UNKNOWN("unknown", false, false);

   private final String value;
   private final boolean isRunningState;
   private final boolean isStoppedState;

   private ServiceStatus(String value, boolean isRunningState, boolean isStoppedState) {
      this.value = value;
      this.isRunningState = isRunningState;
      this.isStoppedState = isStoppedState;
   }

   @Override
   public String toString() {
      return value;
   }

   public boolean isRunningState() {
      return isRunningState;
   }

   public boolean isStoppedState() {
      return isStoppedState;
   }
}
