package com.vmware.vdi.timingprofiler.broker;

/** The timings of one application launch. */
public class ApplicationLaunchTimingProfiler extends LaunchTimingProfiler {

   public ApplicationLaunchTimingProfiler() {
      super();
   }
}
