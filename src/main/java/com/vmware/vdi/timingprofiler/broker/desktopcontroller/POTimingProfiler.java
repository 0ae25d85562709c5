/*
 * A timing profiler for pending operations that carries a desktop-launch flag and a concurrent map
 * of event attributes, and can merge itself into another profiler as a breakdown named
 * "pendingOps".
 */
package com.vmware.vdi.timingprofiler.broker.desktopcontroller;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.timingprofiler.TimingProfiler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class POTimingProfiler extends TimingProfiler {

   public static final String TIMING_PENDING_OPERATIONS = "pendingOps";

   private boolean associatedWithLaunch = false;

   /**
    * ConcurrentHashMap rejects null keys and values, so addAttrib throws NullPointerException if
    * either is null.
    */
   private ConcurrentHashMap<EventAttribute, Object> eventAttribs =
         new ConcurrentHashMap<>();

   /**
    * 
    * @return true if the profiler was created as part of desktop launch operation,
    *         false otherwise
    */
   public boolean isAssociatedWithDesktopLaunch() {
      return associatedWithLaunch;
   }

   public void setAssociatedWithLaunch(boolean associatedWithLaunch) {
      this.associatedWithLaunch = associatedWithLaunch;
   }

   public void addAttrib(EventAttribute attribute, Object value) {
      this.eventAttribs.put(attribute, value);
   }

   public Map<EventAttribute, Object> getEventAttribs() {
      // Returns the live map rather than a copy, so callers' changes show up here.
      return this.eventAttribs;
   }

   public Object getEventAttrib(EventAttribute attribute) {
      return this.eventAttribs.get(attribute);
   }

   public String getName() {
      return TIMING_PENDING_OPERATIONS;
   }

   public void addTo(TimingProfiler tp) {
      // Pulls tp's start earlier when this profiler began first: starts of 100 here and 150 in tp
      // leave tp at 100; tp's end is not touched.
      if (this.getStart() < tp.getStart()) {
         tp.setStart(this.getStart());
      }
      tp.addBreakdown(this.getName(), this);
   }

}
