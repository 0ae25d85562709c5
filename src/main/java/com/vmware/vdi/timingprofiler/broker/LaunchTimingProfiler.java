package com.vmware.vdi.timingprofiler.broker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.desktopcontroller.StartVMTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.AuthenticationTimingProfiler;

/**
 * The timings of one desktop launch, as the broker collects them: its own breakdowns, the
 * "client" and "agent" ones reported later, the attributes of the event they end in, and where
 * the launch was brokered.
 */
public class LaunchTimingProfiler extends TimingProfiler {

   private final Map<String, Object> attribs = new ConcurrentHashMap<String, Object>();
   private final Map<EventAttribute, Object> eventAttribs = new ConcurrentHashMap<EventAttribute, Object>();
   private volatile EventType eventType = EventType.TIMING_PROFILER_GENERIC;
   private volatile boolean reconnect;
   private volatile boolean timingDataMerged;
   private volatile String brokeringEndpointId;
   private StartVMTimingProfiler powerOnTimings;

   public LaunchTimingProfiler() {
      super();
   }

   /** A copy of the other profiler's timing tree, and of its launch data where it has them. */
   public LaunchTimingProfiler(TimingProfiler other) {
      super();
      fromMap(other.toMap());
      if (other instanceof LaunchTimingProfiler) {
         LaunchTimingProfiler l = (LaunchTimingProfiler) other;
         copyAttribs(l);
         copyEventAttribs(l);
         eventType = l.eventType;
         reconnect = l.reconnect;
         brokeringEndpointId = l.brokeringEndpointId;
      }
   }

   /** Keeps the timings of powering on the launch's machine, as the launch's "powerOn" breakdown. */
   public synchronized void addPowerOnTimings(StartVMTimingProfiler timings) {
      powerOnTimings = timings;
      addBreakdown(StartVMTimingProfiler.TIMING_POWER_ON, timings);
   }

   /** Adds the timings of the request's authentication (none where null) as the launch's "authentication" breakdown. */
   public void addAuthenticationTimings(AuthenticationTimingProfiler authentication) {
      if (authentication != null) {
         authentication.addTo(this);
      }
   }

   /** The timings of powering on the launch's machine (addPowerOnTimings); null where none were added. */
   public synchronized StartVMTimingProfiler getPowerOnTimings() {
      return powerOnTimings;
   }

   /** This broker's own launch timings (broker/brokerLaunch); null where there are none. */
   public TimingProfiler getBrokerLaunchTiming() {
      TimingProfiler broker = getBreakdown("broker");
      return broker == null ? null : broker.getBreakdown("brokerLaunch");
   }

   /** Adds the agent's timings as the "agent" breakdown, widening this span to cover them. */
   public void mergeAgentTimings(TimingProfiler agent) {
      if (agent == null) {
         return;
      }
      TimingProfiler copy = new TimingProfiler();
      copy.fromMap(agent.toMap());
      cover(copy);
      addBreakdown("agent", copy);
      processTimings();
   }

   /** Widens this span to cover the client and agent breakdowns, and works the timings out again. */
   public void mergeTimings() {
      cover(getBreakdown("client"));
      cover(getBreakdown("agent"));
      processTimings();
   }

   private void cover(TimingProfiler t) {
      if (t == null) {
         return;
      }
      if (t.getStart() > 0 && (getStart() == 0 || t.getStart() < getStart())) {
         setStart(t.getStart());
      }
      if (t.getEnd() > getEnd()) {
         setEnd(t.getEnd());
      }
   }

   public void copyAttribs(LaunchTimingProfiler other) {
      attribs.putAll(other.attribs);
   }

   public void copyEventAttribs(LaunchTimingProfiler other) {
      eventAttribs.putAll(other.eventAttribs);
   }

   public Map<String, Object> getAttribs() { return attribs; }
   public void addAttrib(String name, Object value) { attribs.put(name, value); }
   public Map<EventAttribute, Object> getEventAttribs() { return eventAttribs; }
   public Object getEventAttrib(EventAttribute attribute) { return eventAttribs.get(attribute); }
   /** An attribute of the event the launch's timings end in. */
   public void addAttrib(EventAttribute attribute, Object value) { eventAttribs.put(attribute, value); }
   public EventType getEventType() { return eventType; }
   public void setEventType(EventType eventType) { this.eventType = eventType; }
   public boolean getReconnect() { return reconnect; }
   public void setReconnect(boolean reconnect) { this.reconnect = reconnect; }
   public boolean isTimingDataMerged() { return timingDataMerged; }
   public void setTimingDataMerged(boolean merged) { this.timingDataMerged = merged; }
   public String getBrokeringEndpointId() { return brokeringEndpointId; }
   public void setBrokeringEndpointId(String id) { this.brokeringEndpointId = id; }
}
