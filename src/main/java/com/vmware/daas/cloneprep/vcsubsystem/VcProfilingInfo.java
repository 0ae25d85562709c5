package com.vmware.daas.cloneprep.vcsubsystem;

/**
 * Whether the calls to the management server are profiled.
 */
public class VcProfilingInfo {
   private final boolean enable;

   public VcProfilingInfo(Boolean enable) {
      this.enable = enable != null && enable;
   }

   public boolean isEnable() {
      return enable;
   }
}
