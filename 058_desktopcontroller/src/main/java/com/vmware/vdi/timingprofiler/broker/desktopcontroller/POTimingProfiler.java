/*
 * Times pending operations under the name "pendingOps", carrying event attributes and a
 * desktop-launch flag. addTo folds it into a parent profiler by widening the parent's start and
 * adding itself as a breakdown.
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
    * ConcurrentHashMap rejects null keys and values, so addAttrib throws NullPointerException on
    * either.
    */
   private ConcurrentHashMap<EventAttribute, Object> eventAttribs = new ConcurrentHashMap<EventAttribute, Object>();

   public POTimingProfiler() {
   }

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
      // Returns the map itself, so callers see later additions.
      return eventAttribs;
   }

   public Object getEventAttrib(EventAttribute attribute) {
      return eventAttribs.get(attribute);
   }

   public String getName() {
      return TIMING_PENDING_OPERATIONS;
   }

   public void addTo(TimingProfiler profiler) {
      // Moves the parent's start earlier only, e.g. parent 200 and this 150 gives parent 150.
      if (getStart() < profiler.getStart()) {
         profiler.setStart(getStart());
      }
      profiler.addBreakdown(getName(), this);
   }
}
