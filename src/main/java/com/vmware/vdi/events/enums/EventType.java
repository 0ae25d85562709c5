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
   BROKER_DETECTED_UNRECOGNIZED_SESSIONS(-1, EventModule.Broker, EventSeverity.WARNING,
         "{Destination} {DestinationName} detected {UnrecognizedRequestCount} unrecognized requests for {ProtocolName} connection"),
   BROKER_SMALL_MEMORY(-1, EventModule.Broker, EventSeverity.WARNING,
         "Server {BrokerName} has less memory than it needs for the load it is configured for"),
   BROKER_BACKUP_FAILED(-1, EventModule.Broker, EventSeverity.ERROR,
         "The directory backup of server {BrokerName} failed: {BrokerBackupStatus}"),
   LOG_COLLECTION_LOW_DISK_SPACE(-1, EventModule.Broker, EventSeverity.WARNING,
         "Log collection stopped: not enough disk space"),
   AGENT_UNMANAGED_REGISTRATION(-1, EventModule.Broker, EventSeverity.INFO,
         "Unmanaged machine {MachineName} registered (found at startup: {UnmanagedVmRegistrationFoundAtStartup}, reinstall: {UnmanagedVmRegistrationIsReinstall})"),
   ADMIN_THINAPP_DESKTOP_AVAILABLE(-1, EventModule.Admin, EventSeverity.INFO,
         "Application {ThinAppDisplay} is available on desktop {DesktopDisplayName}"),
   ADMIN_THINAPP_DESKTOP_REMOVED(-1, EventModule.Admin, EventSeverity.INFO,
         "Application {ThinAppDisplay} was removed from desktop {DesktopDisplayName}"),
   ADMIN_THINAPP_FAILED_DESKTOP_DELIVERY(-1, EventModule.Admin, EventSeverity.ERROR,
         "Application {ThinAppDisplay} could not be delivered to desktop {DesktopDisplayName}: {ThinAppErrorContext} {ThinAppErrorDesc}"),
   ADMIN_THINAPP_FAILED_DESKTOP_REMOVAL(-1, EventModule.Admin, EventSeverity.ERROR,
         "Application {ThinAppDisplay} could not be removed from desktop {DesktopDisplayName}: {ThinAppErrorContext} {ThinAppErrorDesc}"),
   AGENT_AUTO_UPGRADE_COMPLETED(-1, EventModule.Broker, EventSeverity.INFO,
         "The agent upgrade of machine {MachineName} completed"),
   VLSI_USERLOGGEDIN_REST(-1, EventModule.Vlsi, EventSeverity.AUDIT_SUCCESS,
         "User {UserDisplayName} has logged in to the REST API"),
   VLSI_USERLOGIN_REST_FAILED(-1, EventModule.Vlsi, EventSeverity.AUDIT_FAIL,
         "User {UserDisplayName} has failed to log in to the REST API"),
   VLSI_USERLOGOFF_REST(-1, EventModule.Vlsi, EventSeverity.INFO,
         "User {UserDisplayName} has logged off the REST API"),
   ADMIN_PERMISSION_ADDED(-1, EventModule.Admin, EventSeverity.AUDIT_SUCCESS,
         "{UserDisplayName} added permission of role {RoleName} for {PermissionEntity} on access group {FolderName}"),
   ADMIN_PERMISSION_ADD_FAILED(-1, EventModule.Admin, EventSeverity.AUDIT_FAIL,
         "{UserDisplayName} failed to add permission of role {RoleName} for {PermissionEntity} on access group {FolderName}"),
   ADMIN_PERMISSION_REMOVED(-1, EventModule.Admin, EventSeverity.AUDIT_SUCCESS,
         "{UserDisplayName} removed permission of role {RoleName} for {PermissionEntity} on access group {FolderName}"),
   ADMIN_PERMISSION_REMOVE_FAILED(-1, EventModule.Admin, EventSeverity.AUDIT_FAIL,
         "{UserDisplayName} failed to remove permission of role {RoleName} for {PermissionEntity} on access group {FolderName}"),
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
         "No machine of pool {PoolId} supports protocol {ProtocolId} that {UserDisplayName} requested"),
   ADMIN_RESTART_VM_FAIL(-1, EventModule.Admin, EventSeverity.ERROR,
         "Restarting machine {MachineName} failed"),
   BROKER_VC_ENABLED(-1, EventModule.Broker, EventSeverity.INFO,
         "Management server {VcAddress} is enabled"),
   BROKER_VC_DISABLED(-1, EventModule.Broker, EventSeverity.WARNING,
         "Management server {VcAddress} is disabled"),
   BROKER_PROVISIONING_DISABLED(-1, EventModule.Broker, EventSeverity.WARNING,
         "Provisioning of pool {PoolId} is disabled"),
   BROKER_PROVISIONING_ERROR_CONFIG_SET(-1, EventModule.Broker, EventSeverity.ERROR,
         "Pool {PoolId}: provisioning stopped by a configuration error"),
   BROKER_PROVISIONING_ERROR_CONFIG_CLEARED(-1, EventModule.Broker, EventSeverity.INFO,
         "Pool {PoolId}: the configuration error of provisioning is cleared"),
   BROKER_PROVISIONING_ERROR_DISK_SET(-1, EventModule.Broker, EventSeverity.ERROR,
         "Pool {PoolId}: provisioning stopped, no datastore has room"),
   BROKER_PROVISIONING_ERROR_DISK_CLEARED(-1, EventModule.Broker, EventSeverity.INFO,
         "Pool {PoolId}: the datastore error of provisioning is cleared"),
   BROKER_PROVISIONING_ERROR_LICENCE_SET(-1, EventModule.Broker, EventSeverity.ERROR,
         "Pool {PoolId}: provisioning stopped, no licence for it"),
   BROKER_PROVISIONING_ERROR_LICENCE_CLEARED(-1, EventModule.Broker, EventSeverity.INFO,
         "Pool {PoolId}: the licence error of provisioning is cleared"),
   BROKER_PROVISIONING_ERROR_NETWORKING_SET(-1, EventModule.Broker, EventSeverity.ERROR,
         "Pool {PoolId}: provisioning stopped by a networking error"),
   BROKER_PROVISIONING_ERROR_NETWORKING_CLEARED(-1, EventModule.Broker, EventSeverity.INFO,
         "Pool {PoolId}: the networking error of provisioning is cleared"),
   BROKER_PROVISIONING_ERROR_RESOURCE_SET(-1, EventModule.Broker, EventSeverity.ERROR,
         "Pool {PoolId}: provisioning stopped, a resource is missing"),
   BROKER_PROVISIONING_ERROR_RESOURCE_CLEARED(-1, EventModule.Broker, EventSeverity.INFO,
         "Pool {PoolId}: the resource error of provisioning is cleared"),
   BROKER_PROVISIONING_ERROR_TIMEOUT_CUSTOMIZATION_SET(-1, EventModule.Broker, EventSeverity.ERROR,
         "Pool {PoolId}: provisioning stopped, customization of machines timed out"),
   BROKER_PROVISIONING_ERROR_TIMEOUT_CUSTOMIZATION_CLEARED(-1, EventModule.Broker, EventSeverity.INFO,
         "Pool {PoolId}: the customization time-out error is cleared"),
   BROKER_PROVISIONING_ERROR_RESYNC_FAILED(-1, EventModule.Broker, EventSeverity.ERROR,
         "Machine {MachineName} could not be moved to the new image"),
   BROKER_PROVISIONING_ERROR_VM_CLONING(-1, EventModule.Broker, EventSeverity.ERROR,
         "Cloning machine {SviVm} failed: {SviFaultText}"),
   BROKER_PROVISIONING_ERROR_VM_CUSTOMIZATION_ERROR(-1, EventModule.Broker, EventSeverity.ERROR,
         "Customization of machine {MachineName} failed"),
   BROKER_PROVISIONING_ERROR_VM_CUSTOMIZATION_NETWORKING(-1, EventModule.Broker, EventSeverity.ERROR,
         "Customization of machine {MachineName} failed: no network"),
   BROKER_PROVISIONING_ERROR_VM_CUSTOMIZATION_TIMEOUT(-1, EventModule.Broker, EventSeverity.ERROR,
         "Customization of machine {MachineName} timed out"),
   BROKER_PROVISIONING_NGVC_ERROR_COMPOSER_AGENT_INIT_FAILED(-1, EventModule.Broker, EventSeverity.ERROR,
         "The clone agent of machine {MachineName} did not start"),
   BROKER_PROVISIONING_POWERON_FAIL_MISSING_HARDWARE_RENDERER(-1, EventModule.Broker, EventSeverity.ERROR,
         "Machine {MachineName} of pool {PoolId} cannot power on: host {EsxHostName} has no graphics device"),
   BROKER_MACHINE_POWERON_FAIL_MISSING_HARDWARE_RENDERER(-1, EventModule.Broker, EventSeverity.ERROR,
         "Machine {MachineName} of pool {PoolId} cannot power on: host {EsxHostName} has no graphics device"),
   BROKER_PROVISIONING_PUBLISH_IMAGE_SUCCESS(-1, EventModule.Broker, EventSeverity.INFO,
         "Pool {PoolId}: image {Image} is published ({NgvcOp})"),
   BROKER_PROVISIONING_PUBLISH_IMAGE_FAILED(-1, EventModule.Broker, EventSeverity.ERROR,
         "Pool {PoolId}: publishing image {Image} failed ({NgvcOp})"),
   BROKER_PROVISIONING_UNPUBLISH_IMAGE_SUCCESS(-1, EventModule.Broker, EventSeverity.INFO,
         "Pool {PoolId}: image {Image} is unpublished ({NgvcOp})"),
   BROKER_PROVISIONING_UNPUBLISH_IMAGE_FAILED(-1, EventModule.Broker, EventSeverity.ERROR,
         "Pool {PoolId}: unpublishing image {Image} failed ({NgvcOp})"),
   BROKER_PROVISIONING_RECOVERY_START(-1, EventModule.Broker, EventSeverity.INFO,
         "Recovery of machine {MachineName} started"),
   BROKER_PROVISIONING_RECOVERY_COMPLETE(-1, EventModule.Broker, EventSeverity.INFO,
         "Recovery of machine {MachineName} completed"),
   BROKER_PROVISIONING_RECOVERY_FAILED(-1, EventModule.Broker, EventSeverity.ERROR,
         "Recovery of machine {MachineName} failed"),
   BROKER_PROVISIONING_RECOVERY_VM_DELETE(-1, EventModule.Broker, EventSeverity.INFO,
         "Recovery of machine {MachineName}: deleting it"),
   BROKER_PROVISIONING_RECOVERY_VM_RESTART(-1, EventModule.Broker, EventSeverity.INFO,
         "Recovery of machine {MachineName}: restarting it"),
   BROKER_PROVISIONING_RECOVERY_VM_RESYNC(-1, EventModule.Broker, EventSeverity.INFO,
         "Recovery of machine {MachineName}: moving it to the pool's image"),
   BROKER_PROVISIONING_SVI_ERROR_REMOVING_VM(-1, EventModule.Broker, EventSeverity.ERROR,
         "Removing machine {MachineName} failed"),
   BROKER_PROVISIONING_VERIFICATION_FAILED_USER_ASSIGNED(-1, EventModule.Broker, EventSeverity.ERROR,
         "Machine {MachineName} of pool {PoolId} is already assigned to another user"),
   BROKER_PROVISIONING_VERIFICATION_FAILED_USER_CANNOT_BE_ASSIGNED(-1, EventModule.Broker, EventSeverity.ERROR,
         "Machine {MachineName} of pool {PoolId} cannot be assigned to its user"),
   BROKER_PROVISIONING_VERIFICATION_FAILED_VMNAME_IN_USE(-1, EventModule.Broker, EventSeverity.ERROR,
         "Machine name {MachineName} of pool {PoolId} is already in use"),
   BROKER_MACHINE_CONFIGURED_PAGE_SHARING_SETTINGS(-1, EventModule.Broker, EventSeverity.INFO,
         "Memory page sharing of machine {MachineName} of pool {PoolId} is configured"),
   BROKER_MACHINE_CONFIGURED_VIDEO_SETTINGS(-1, EventModule.Broker, EventSeverity.INFO,
         "Video settings of machine {MachineName} of pool {PoolId} are configured"),
   BROKER_MACHINE_SCREEN_DMA_CONFIGURED(-1, EventModule.Broker, EventSeverity.INFO,
         "Screen DMA of machine {MachineName} of pool {PoolId} is configured"),
   BROKER_MACHINE_SCREEN_DMA_CONFIG_FAILED(-1, EventModule.Broker, EventSeverity.ERROR,
         "Configuring screen DMA of machine {MachineName} of pool {PoolId} failed"),
   BROKER_MACHINE_OPERATION_DELETED(-1, EventModule.Broker, EventSeverity.INFO,
         "Machine {MachineName} of pool {PoolId} is deleted"),
   BROKER_MACHINE_SESPARSE_RECLAMATION_SUCCESS(-1, EventModule.Broker, EventSeverity.INFO,
         "Space of machine {MachineName} reclaimed: {MachineReclaimedSpaceAmountUnit} on {MachineReclaimedSpaceDatastore}"),
   BROKER_MACHINE_SESPARSE_RECLAMATION_FAILED(-1, EventModule.Broker, EventSeverity.WARNING,
         "Reclaiming the space of machine {MachineName} failed"),
   BROKER_NETWORK_LABEL_CURRENT_CAPACITY_REACHED(-1, EventModule.Broker, EventSeverity.WARNING,
         "Network label {NetworkLabelName} of pool {PoolId} reached its capacity {NetworkLabelCapacity} (NIC {NicName})"),
   BROKER_NETWORK_LABEL_ALL_CAPACITY_REACHED(-1, EventModule.Broker, EventSeverity.ERROR,
         "All network labels of NIC {NicName} of pool {PoolId} reached their capacity");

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
