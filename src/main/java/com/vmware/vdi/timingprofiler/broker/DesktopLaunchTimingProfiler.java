package com.vmware.vdi.timingprofiler.broker;

/** The timings of one desktop launch. */
public class DesktopLaunchTimingProfiler extends LaunchTimingProfiler {

   public DesktopLaunchTimingProfiler() {
      super();
   }
}
