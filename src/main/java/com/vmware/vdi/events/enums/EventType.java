package com.vmware.vdi.events.enums;

/**
 * The kinds of event, each with its number, module, severity and message text. The text may name
 * attributes in braces, such as {@code {UserDisplayName}}, which the event fills in when rendered.
 */
public enum EventType {
   BROKER_EVENT_HANDLING_STARTED(-1, EventModule.Broker, EventSeverity.INFO,
         "The event database handling started on {Node}"),
   BROKER_EVENT_HANDLING_STOPPED(-1, EventModule.Broker, EventSeverity.INFO,
         "The event database handling stopped on {Node}"),
   BROKER_EVENT_SYSLOG_CONNECT_ERROR(-1, EventModule.Broker, EventSeverity.ERROR,
         "Cannot write events to syslog path {SyslogConnectPath}: {SyslogConnectErrorDesc}"),
   AGENT_AUTO_UPGRADE_COMPLETED(-1, EventModule.Broker, EventSeverity.INFO,
         "The agent upgrade of machine {MachineName} completed"),
   TIMING_PROFILER_GENERIC(3000, EventModule.Broker, EventSeverity.INFO,
         "Timing profile of {TimingProfilerType}: {TimingProfilerDuration} ms"),
   TIMING_PROFILER_GET_CONFIGURATION(3001, EventModule.Broker, EventSeverity.INFO,
         "Timing profile of get-configuration: {TimingProfilerDuration} ms"),
   TIMING_PROFILER_GET_DESKTOPS(3002, EventModule.Broker, EventSeverity.INFO,
         "Timing profile of get-desktops: {TimingProfilerDuration} ms"),
   TIMING_PROFILER_GET_LAUNCH_ITEMS(3003, EventModule.Broker, EventSeverity.INFO,
         "Timing profile of get-launch-items: {TimingProfilerDuration} ms"),
   TIMING_PROFILER_START_VM(3004, EventModule.Broker, EventSeverity.INFO,
         "Timing profile of start-VM: {TimingProfilerDuration} ms"),
   TIMING_PROFILER_TUNNEL_CONNECTION(3005, EventModule.Broker, EventSeverity.INFO,
         "Timing profile of tunnel connection: {TimingProfilerDuration} ms"),
   TIMING_PROFILER_USER_AUTHENTICATION(3006, EventModule.Broker, EventSeverity.INFO,
         "Timing profile of user authentication: {TimingProfilerDuration} ms"),
   BROKER_MACHINE_ALLOCATED(-1, EventModule.Broker, EventSeverity.INFO,
         "{UserDisplayName} requested {DesktopId}{ApplicationId} and was given machine {MachineName} ({ProtocolId})"),
   BROKER_MACHINE_NOT_READY(-1, EventModule.Broker, EventSeverity.WARNING,
         "Machine {MachineName} of pool {PoolId} is not ready for {UserDisplayName}: agent error {AgentError}"),
   BROKER_MACHINE_PROTOCOL_UNAVAILABLE(-1, EventModule.Broker, EventSeverity.WARNING,
         "Protocol {ProtocolId} of machine {MachineName} is unavailable for {UserDisplayName}: {ProtocolError}"),
   BROKER_MACHINE_PROTOCOL_NOT_SUPPORTED(-1, EventModule.Broker, EventSeverity.WARNING,
         "Machine {MachineName} does not support protocol {ProtocolId} that {UserDisplayName} requested"),
   BROKER_DESKTOP_LAUNCH_FAILURE(-1, EventModule.Broker, EventSeverity.ERROR,
         "{UserDisplayName} could not launch desktop {DesktopId} of pool {PoolId} ({ProtocolId} {ProtocolError})"),
   BROKER_APPLICATION_LAUNCH_FAILURE(-1, EventModule.Broker, EventSeverity.ERROR,
         "{UserDisplayName} could not launch application {ApplicationId} of pool {PoolId} ({ProtocolId} {ProtocolError})"),
   BROKER_POOL_OVERLOADED(-1, EventModule.Broker, EventSeverity.WARNING,
         "Pool {PoolId} has no machine with capacity left for {UserDisplayName}"),
   BROKER_POOL_NO_RESPONSES(-1, EventModule.Broker, EventSeverity.WARNING,
         "No machine of pool {PoolId} answered for {UserDisplayName} ({ProtocolId})"),
   BROKER_POOL_PROTOCOL_UNAVAILABLE(-1, EventModule.Broker, EventSeverity.WARNING,
         "Protocol {ProtocolId} is unavailable on the machines of pool {PoolId} for {UserDisplayName}"),
   BROKER_POOL_PROTOCOL_NOT_SUPPORTED(-1, EventModule.Broker, EventSeverity.WARNING,
         "No machine of pool {PoolId} supports protocol {ProtocolId} that {UserDisplayName} requested");

   /** The event's number; negative where it has none. */
   public final int id;
   public final EventModule module;
   public final EventSeverity severity;
   public final String text;

   EventType(int id, EventModule module, EventSeverity severity, String text) {
      this.id = id;
      this.module = module;
      this.severity = severity;
      this.text = text;
   }

   public int getOrdinal() {
      return id;
   }

   public String getName() {
      return name();
   }

   /** The type of the given name; IllegalArgumentException where there is none. */
   public static EventType fromString(String name) {
      if (name == null) {
         throw new IllegalArgumentException("No event type name");
      }
      return valueOf(name.trim());
   }

   /** The type of the given number; IllegalArgumentException where there is none. */
   public static EventType fromOrdinal(int id) {
      for (EventType t : values()) {
         if (t.id == id) {
            return t;
         }
      }
      throw new IllegalArgumentException("No event type " + id);
   }
}
