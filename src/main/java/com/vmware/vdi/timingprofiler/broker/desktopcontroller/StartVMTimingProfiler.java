package com.vmware.vdi.timingprofiler.broker.desktopcontroller;

/**
 * The timings of powering a machine on: its breakdowns (preparing, the power-on task, waiting for
 * the agent's ports) and, where the power-on serves a desktop launch, the launch it belongs to.
 * StartVMOpsTimingProfiler turns it into the start-VM timing event.
 */
public class StartVMTimingProfiler extends POTimingProfiler {

   /** The name of the power-on breakdown of a launch's timings. */
   public static final String TIMING_POWER_ON = "powerOn";

   @Override
   public String getName() {
      return TIMING_POWER_ON;
   }
}
