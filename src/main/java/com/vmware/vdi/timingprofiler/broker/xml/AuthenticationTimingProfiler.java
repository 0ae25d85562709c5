package com.vmware.vdi.timingprofiler.broker.xml;

import com.vmware.vdi.timingprofiler.TimingProfiler;

/**
 * The timings of a user's authentication, which the request that follows it adds to its own as
 * the "authentication" breakdown.
 */
public class AuthenticationTimingProfiler extends TimingProfiler {

   public static final String TIMING_AUTHENTICATION = "authentication";
   /** The request attribute that carries the profiler of the request's authentication. */
   public static final String HTTP_REQ_ATTRIBUTE_NAME = "authenticationTimingProfiler";

   public AuthenticationTimingProfiler() {
      super();
      setStart();
   }

   /** Adds these timings to the profiler as its authentication breakdown, moving its start back to cover them. */
   public void addTo(TimingProfiler tp) {
      if (getStart() < tp.getStart()) {
         tp.setStart(getStart());
      }
      tp.addBreakdown(TIMING_AUTHENTICATION, this);
   }
}
