package com.vmware.vdi.events.server.forwarders.database;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;

/**
 * The reports that the events database offers, each as a view over the event tables: the events
 * of its types (all events where it names none), with one column for each of its attributes.
 */
public enum EventReport {
   EVENTS("event_report", "All events with their node, machine and session", null,
         new EventAttribute[] { EventAttribute.PROP_NODE, EventAttribute.PROP_MACHINE_ID,
               EventAttribute.PROP_SESSION_ID }),
   TIMING_PROFILER("timing_profiler_report", "Timing profiles of broker operations",
         new EventType[] { EventType.TIMING_PROFILER_GENERIC, EventType.TIMING_PROFILER_GET_CONFIGURATION,
               EventType.TIMING_PROFILER_GET_DESKTOPS, EventType.TIMING_PROFILER_GET_LAUNCH_ITEMS,
               EventType.TIMING_PROFILER_START_VM, EventType.TIMING_PROFILER_TUNNEL_CONNECTION,
               EventType.TIMING_PROFILER_USER_AUTHENTICATION },
         new EventAttribute[] { EventAttribute.PROP_SESSION_ID });

   private final String viewName;
   private final String description;
   private final EventType[] types;
   private final EventAttribute[] attributes;

   EventReport(String viewName, String description, EventType[] types, EventAttribute[] attributes) {
      this.viewName = viewName;
      this.description = description;
      this.types = types;
      this.attributes = attributes;
   }

   public String getViewName() {
      return viewName;
   }

   public String getDescription() {
      return description;
   }

   public EventType[] getTypes() {
      return types;
   }

   public EventAttribute[] getAttributes() {
      return attributes;
   }
}
