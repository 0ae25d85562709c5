/*
 * Acts as a timing profile for pending operations. It holds a thread-safe map of event attributes
 * and a flag marking whether it belongs to a desktop launch. addTo folds it into a parent profiler
 * as a breakdown named "pendingOps".
 */
package com.vmware.vdi.timingprofiler.broker.desktopcontroller;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.timingprofiler.TimingProfiler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class POTimingProfiler extends TimingProfiler {
   public static final String TIMING_PENDING_OPERATIONS = "pendingOps";
   private boolean associatedWithLaunch = false;
   private ConcurrentHashMap<EventAttribute, Object> eventAttribs = new ConcurrentHashMap();

   public boolean isAssociatedWithDesktopLaunch() {
      return this.associatedWithLaunch;
   }

   public void setAssociatedWithLaunch(boolean associatedWithLaunch) {
      this.associatedWithLaunch = associatedWithLaunch;
   }

   public void addAttrib(EventAttribute attribute, Object value) {
      this.eventAttribs.put(attribute, value);
   }

   public Map<EventAttribute, Object> getEventAttribs() {
      return this.eventAttribs;
   }

   public Object getEventAttrib(EventAttribute attribute) {
      return this.eventAttribs.get(attribute);
   }

   public String getName() {
      return "pendingOps";
   }

   /**
    * The parent's start only ever moves earlier, so afterwards it is the earlier of the two
    * starts; e.g. a parent start of 100 and this start of 80 leave the parent at 80, while 120
    * leaves it at 100.
    */
   public void addTo(TimingProfiler profiler) {
      if (this.getStart() < profiler.getStart()) {
         profiler.setStart(this.getStart());
      }

      profiler.addBreakdown(this.getName(), this);
   }
}
