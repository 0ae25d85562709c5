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
   PROP_USER_SID("UserSID", String.class, false),
   PROP_USER_DISPLAY("UserDisplayName", String.class, false),
   PROP_USER_DN("UserDN", String.class, false),
   PROP_DESKTOP_ID("DesktopId", String.class, false),
   PROP_DESKTOP_DISPLAY("DesktopDisplayName", String.class, false),
   PROP_POOL_ID("PoolId", String.class, false),
   PROP_APPLICATION_ID("ApplicationId", String.class, false),
   PROP_FOLDER_PATH("FolderPath", String.class, false),
   PROP_LUN_ID("LUNId", String.class, false),
   PROP_THINAPP_ID("ThinAppId", String.class, false),
   PROP_THINAPP_DISPLAY("ThinAppDisplay", String.class, false),
   PROP_THINAPP_ERROR_CONTEXT("ThinAppErrorContext", String.class, false),
   PROP_THINAPP_ERROR_DESC("ThinAppErrorDesc", String.class, false),
   PROP_ENDPOINT_ID("EndpointId", String.class, false),
   PROP_USERDISKPATH_ID("UserDiskPathId", String.class, false),
   PROP_GROUP_ID("GroupId", String.class, false),
   PROP_MACHINE_NAME("MachineName", String.class, false),
   PROP_MACHINE_DNS_NAME("MachineDnsName", String.class, false),
   PROP_AGENT_SESSION_TYPE("AgentSessionType", String.class, false),
   PROP_PROTOCOL_ID("ProtocolId", String.class, false),
   PROP_PROTOCOL_ERROR("ProtocolError", String.class, false),
   PROP_AGENT_ERROR("AgentError", String.class, false),
   PROP_VC_ID("VcId", String.class, false),
   PROP_VC_ADDRESS("VcAddress", String.class, false),
   PROP_ESX_HOST_NAME("EsxHostName", String.class, false),
   PROP_IMAGE("Image", String.class, false),
   PROP_NGVC_OP("NgvcOp", String.class, false),
   PROP_SVI_VM("SviVm", String.class, false),
   PROP_SVI_FAULT_TEXT("SviFaultText", String.class, false),
   PROP_NIC_NAME("NicName", String.class, false),
   PROP_NETWORK_LABEL_NAME("NetworkLabelName", String.class, false),
   PROP_NETWORK_LABEL_CAPACITY("NetworkLabelCapacity", Integer.class, false),
   PROP_MACHINE_RECLAIMED_SPACE_AMOUNT_UNIT("MachineReclaimedSpaceAmountUnit", String.class, false),
   PROP_MACHINE_RECLAIMED_SPACE_DATASTORE("MachineReclaimedSpaceDatastore", String.class, false),
   PROP_BROKER_NAME("BrokerName", String.class, false),
   PROP_BROKER_BACKUP_STATUS("BrokerBackupStatus", String.class, false),
   PROP_UNMANAGED_VM_REGISTRATION_FOUND_AT_STARTUP("UnmanagedVmRegistrationFoundAtStartup", Boolean.class, false),
   PROP_UNMANAGED_VM_REGISTRATION_LEGACY_AGENT("UnmanagedVmRegistrationLegacyAgent", Boolean.class, false),
   PROP_UNMANAGED_VM_REGISTRATION_IS_REINSTALL("UnmanagedVmRegistrationIsReinstall", Boolean.class, false),
   PROP_AAU_TASK_ID("AauTaskId", String.class, false),
   PROP_AAU_UPGRADE_STATS("AauUpgradeStats", String.class, false),
   PROP_ATTR_NAME("AttrName", String.class, false),
   PROP_ATTR_CHANGE_TYPE("AttrChangeType", String.class, false),
   PROP_USER_NAME("UserName", String.class, false),
   PROP_CLIENT_IP_ADDRESS("ClientIpAddress", String.class, false),
   PROP_FORWARDED_CLIENT_IP_ADDRESS("ForwardedClientIpAddress", String.class, false),
   PROP_ROLE_NAME("RoleName", String.class, false),
   PROP_PERMISSION_ENTITY("PermissionEntity", String.class, false),
   PROP_FOLDER_NAME("FolderName", String.class, false),
   PROP_ATTR_VALUE_NEW("AttrValueNew", String.class, false),
   PROP_SYSLOG_CONNECT_ERROR_CODE("SyslogConnectErrorCode", String.class, false),
   PROP_SYSLOG_CONNECT_ERROR_DESC("SyslogConnectErrorDesc", String.class, false),
   PROP_SYSLOG_CONNECT_PATH("SyslogConnectPath", String.class, false),
   PROP_TIMING_PROFILER_LAUNCH_RECONNECT("TimingProfilerLaunchReconnect", Boolean.class, false),
   TIMING_PROFILER_TYPE("TimingProfilerType", String.class, false),
   TIMING_PROFILER_DURATION("TimingProfilerDuration", Integer.class, false),
   TIMING_PROFILER_TREE("TimingProfilerTree", EventStringBlobValue.class, false),
   PROP_GATEWAY_DISPLAY_NAME("GatewayDisplayName", String.class, false),
   PROP_PRE_LAUNCH_SESSION("PreLaunchSession", Boolean.class, false),
   PROP_HELPDESK_ENDUSER_DISPLAY_NAME("HelpdeskEndUserDisplayName", String.class, false),
   PROP_RADIUS_ACTIVE_SERVER("RadiusActiveServer", String.class, false),
   PROP_RADIUS_FAILED_SERVER("RadiusFailedServer", String.class, false),
   PROP_RADIUS_PRIMARY_SERVER("RadiusPrimaryServer", String.class, false),
   PROP_RADIUS_SECONDARY_SERVER("RadiusSecondaryServer", String.class, false),
   PROP_TERM_LICENSE_EXPIRY_DAYS("TermLicenseExpiryDays", Integer.class, false);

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
