package com.vmware.vdi.events.enums;

import java.util.Date;

import com.vmware.vdi.events.EventStringBlobValue;

/** The attributes an event can carry: name, type, and whether every event must have it. */
public enum EventAttribute {
   PROP_TYPE("EventType", String.class, true),
   PROP_MODULE("Module", String.class, true),
   PROP_SEVERITY("Severity", String.class, true),
   PROP_EVENT_TEXT("Message", String.class, true),
   PROP_TIME("Time", Date.class, true),
   PROP_NODE("Node", String.class, true),
   PROP_SOURCE("Source", String.class, false),
   PROP_ACK("Acknowledged", Boolean.class, false),
   PROP_ACTION_ID("ActionId", String.class, false),
   PROP_MACHINE_ID("MachineId", String.class, false),
   PROP_SESSION_ID("BrokerSessionId", String.class, false),
   PROP_SESSION_GUID("SessionGuid", String.class, false),
   PROP_TIMING_PROFILER_LAUNCH_RECONNECT("TimingProfilerLaunchReconnect", Boolean.class, false),
   TIMING_PROFILER_TYPE("TimingProfilerType", String.class, false),
   TIMING_PROFILER_DURATION("TimingProfilerDuration", Integer.class, false),
   TIMING_PROFILER_TREE("TimingProfilerTree", EventStringBlobValue.class, false);

   public final String name;
   public final Class<?> dataType;
   public final boolean mandatory;

   EventAttribute(String name, Class<?> dataType, boolean mandatory) {
      this.name = name;
      this.dataType = dataType;
      this.mandatory = mandatory;
   }

   @Override
   public String toString() {
      return name;
   }
}
