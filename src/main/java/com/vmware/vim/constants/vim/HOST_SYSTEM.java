package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;
import com.vmware.vim.constants.vim.host.CONFIG_INFO;
import com.vmware.vim.constants.vim.host.CONFIG_MANAGER;
import com.vmware.vim.constants.vim.host.DATA_TRANSPORT_CONNECTION_INFO;
import com.vmware.vim.constants.vim.host.HARDWARE_INFO;
import com.vmware.vim.constants.vim.host.RUNTIME_INFO;
import com.vmware.vim.constants.vim.host.SUMMARY;
import com.vmware.vim.constants.vim.host.SYSTEM_RESOURCE_INFO;
import com.vmware.vim.constants.vim.profile.COMPLIANCE_RESULT;
import com.vmware.vim.constants.vim.profile.host.ANSWER_FILE_STATUS_RESULT;
import com.vmware.vim.constants.vim.profile.host.PROFILE_MANAGER_APPLY_HOST_CONFIG_RESULT;
import com.vmware.vim.constants.vim.profile.host.PROFILE_MANAGER_APPLY_HOST_CONFIG_SPEC;

/**
 * This managed object type encapsulates a physical computing system running ESXi software.<p> The HostSystem managed object type represents a physical host machine running ESXi hypervisor software.
 * <p> The server provides monitoring, configuration and sub-object management services for specific hosts directly or through ComputeResource.
 */
public final class HOST_SYSTEM {

   /**
    * The static Strings here are root-level paths with no parent. Each nested helper is built from
    * the same root name, so its paths extend that root. The helpers are created once, when the
    * class loads, in textual order.
    */
   public static final String NS_TYPE_ = "vim25:HostSystem";

   public static final String TYPE_ = "HostSystem";

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Managed Entity} Parent of this entity, if any.
    */

   public static final String PARENT = "parent";

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Managed Entity} Custom field values
    */

   public static final String CUSTOM_VALUE = "customValue";


   /**
    * Each list-valued property has two length paths that differ only in the separator, "._length"
    * and ".length". When a property is renamed, update its name, both length paths and any helper
    * root together.
    */
   public static final String CUSTOM_VALUE_LENGTH_ = "customValue._length";

   public static final String CUSTOM_VALUE_LENGTH_PC = "customValue.length";

   /**
    * With this root, every CUSTOM_VALUE_ path begins "customValue.".
    */
   public static final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("customValue");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} A collection of references to the subset of datastore objects in the datacenter that are available in this host.
    */

   public static final String DATASTORE = "datastore";


   /**
    * DATASTORE has length paths but no nested helper, so no element-field paths for it are defined
    * here. The same holds for NETWORK, RECENT_TASK, EFFECTIVE_ROLE, VM and DISABLED_METHOD.
    */
   public static final String DATASTORE_LENGTH_ = "datastore._length";

   public static final String DATASTORE_LENGTH_PC = "datastore.length";

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} Information regarding connections to different data transports for this Host.  Data transports are created for Host-to-Host direct copy operations  of virtual disks.  Every Host is connected to each transport.
    */

   public static final String DATA_TRANSPORT_CONNECTION_INFO = "dataTransportConnectionInfo";


   public static final String DATA_TRANSPORT_CONNECTION_INFO_LENGTH_ = "dataTransportConnectionInfo._length";

   public static final String DATA_TRANSPORT_CONNECTION_INFO_LENGTH_PC = "dataTransportConnectionInfo.length";

   /**
    * The imported type shares its name with the String constant above. Java keeps type names and
    * variable names apart, so both names can be used here.
    */
   public static final DATA_TRANSPORT_CONNECTION_INFO DATA_TRANSPORT_CONNECTION_INFO_ = new DATA_TRANSPORT_CONNECTION_INFO("dataTransportConnectionInfo");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} (HostSystem only) Container for current system resources allocated
    * to this host such as resource pools, virtual machines, etc. Availability: vCenter
    */

   public static final String SYSTEM_RESOURCES = "systemResources";

   /**
    * SYSTEM_RESOURCES is single-valued, so it has no length paths.
    */
   public static final SYSTEM_RESOURCE_INFO SYSTEM_RESOURCES_ = new SYSTEM_RESOURCE_INFO("systemResources");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} Status indicating configuration compliance or non-compliance to the assigned Host Profile, if any. Availability: vCenter
    */

   public static final String CONFIG_STATUS = "configStatus";

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} The result of the automated remediation for the host
    * returned by the task HostProfileManager.RemediateHost. is only possible on server side.
    * In this case, clients should filter on HostSystem type explicitly. Availability: vCenter
    */

   public static final String REMEDIATION_RESULT = "remediationResult";

   /**
    * Paths from REMEDIATION_RESULT_ begin "remediationResult.".
    */
   public static final PROFILE_MANAGER_APPLY_HOST_CONFIG_RESULT REMEDIATION_RESULT_ = new PROFILE_MANAGER_APPLY_HOST_CONFIG_RESULT("remediationResult");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} The set of alarms that have been triggered for this entity
    */

   public static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";


   public static final String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";

   public static final String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";

   /**
    * TRIGGERED_ALARM_STATE_ and DECLARED_ALARM_STATE_ share the ALARM_STATE type but use different
    * roots, so their paths never overlap.
    */
   public static final ALARM_STATE TRIGGERED_ALARM_STATE_ = new ALARM_STATE("triggeredAlarmState");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} A collection of references to the subset of network objects in the datacenter that are available in this host.
    */

   public static final String NETWORK = "network";


   public static final String NETWORK_LENGTH_ = "network._length";

   public static final String NETWORK_LENGTH_PC = "network.length";

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} Information about the state of the current or most recent host compliance check. There are no  assigned results for a host which is not scanned. This property will be  unset for a host which is not scanned. Availability: vCenter
    */

   public static final String COMPLIANCE_CHECK_STATE = "complianceCheckState";

   /**
    * With this root, the nested STATE is "complianceCheckState.state" and CHECK_TIME is
    * "complianceCheckState.checkTime".
    */
   public static final HOST_SYSTEM_COMPLIANCE_CHECK_STATE COMPLIANCE_CHECK_STATE_ = new HOST_SYSTEM_COMPLIANCE_CHECK_STATE("complianceCheckState");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} Capabilities of this host.
    */

   public static final String CAPABILITY = "capability";

   /**
    * The type is written with its full package name so that the host package's CAPABILITY is the
    * one constructed. The String constant of the same name does not interfere.
    */
   public static final com.vmware.vim.constants.vim.host.CAPABILITY CAPABILITY_ = new com.vmware.vim.constants.vim.host.CAPABILITY("capability");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} The set of configured licensable features for this host.
    */

   public static final String LICENSABLE_RESOURCE = "licensableResource";

   /**
    * This type is not imported, so it comes from this file's own package.
    */
   public static final LICENSE_MANAGER_LICENSABLE_RESOURCE_INFO LICENSABLE_RESOURCE_ = new LICENSE_MANAGER_LICENSABLE_RESOURCE_INFO("licensableResource");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Managed Entity} The tag associated with this managed object.
    */

   public static final String TAG = "tag";


   public static final String TAG_LENGTH_ = "tag._length";

   public static final String TAG_LENGTH_PC = "tag.length";

   /**
    * The TAG type is not imported and shares its name with the String constant. Its paths begin
    * "tag.".
    */
   public static final TAG TAG_ = new TAG("tag");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Managed Entity} Active tasks.
    */

   public static final String RECENT_TASK = "recentTask";


   public static final String RECENT_TASK_LENGTH_ = "recentTask._length";

   public static final String RECENT_TASK_LENGTH_PC = "recentTask.length";

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Managed Entity} Managed object values
    */

   public static final String VALUE = "value";


   public static final String VALUE_LENGTH_ = "value._length";

   public static final String VALUE_LENGTH_PC = "value.length";

   /**
    * VALUE_ and CUSTOM_VALUE_ use the same type but start from different roots, "value" and
    * "customValue".
    */
   public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("value");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} The hardware configuration of the host.
    */

   public static final String HARDWARE = "hardware";

   /**
    * Paths from HARDWARE_ begin "hardware.".
    */
   public static final HARDWARE_INFO HARDWARE_ = new HARDWARE_INFO("hardware");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Managed Entity} Available custom fields definitions for this object type.
    */

   public static final String AVAILABLE_FIELD = "availableField";


   public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";

   public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";

   /**
    * Paths for the field definitions begin "availableField.".
    */
   public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} The summary information about the Host product
    */

   public static final String SUMMARY = "summary";

   /**
    * The imported SUMMARY type and the String SUMMARY share a name. Paths from SUMMARY_ begin
    * "summary.".
    */
   public static final SUMMARY SUMMARY_ = new SUMMARY("summary");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} Provides path format parameters to search datastore contents. Datastore contents are searched through remote access to datastores.
    */

   public static final String DATASTORE_BROWSER = "datastoreBrowser";

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} Potential issues related to configuration of the host
    */

   public static final String CONFIG_ISSUE = "configIssue";


   public static final String CONFIG_ISSUE_LENGTH_ = "configIssue._length";

   public static final String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";

   /**
    * Element fields of CONFIG_ISSUE come from the EVENT type, rooted at "configIssue".
    */
   public static final EVENT CONFIG_ISSUE_ = new EVENT("configIssue");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} The runtime information for a host. See {@link com.vmware.vim.constants.vim.host.RUNTIME_INFO  RuntimeInfo} for details.
    */

   public static final String RUNTIME = "runtime";

   /**
    * Paths from RUNTIME_ begin "runtime.".
    */
   public static final RUNTIME_INFO RUNTIME_ = new RUNTIME_INFO("runtime");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Managed Entity} User permissions on this entity
    */

   public static final String PERMISSION = "permission";


   public static final String PERMISSION_LENGTH_ = "permission._length";

   public static final String PERMISSION_LENGTH_PC = "permission.length";

   /**
    * Permission element paths begin "permission.".
    */
   public static final AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION("permission");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Managed Entity} Role IDs for an object that have been sampled.
    */

   public static final String EFFECTIVE_ROLE = "effectiveRole";


   public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";

   public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} The configuration managers of the host
    */

   public static final String CONFIG_MANAGER = "configManager";

   /**
    * The imported type and the String constant share the name CONFIG_MANAGER. Paths from
    * CONFIG_MANAGER_ begin "configManager.".
    */
   public static final CONFIG_MANAGER CONFIG_MANAGER_ = new CONFIG_MANAGER("configManager");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} The validation state of the answer file during the hostd startup Availability: vCenter
    */

   public static final String ANSWER_FILE_VALIDATION_STATE = "answerFileValidationState";

   /**
    * ANSWER_FILE_VALIDATION_STATE_ and ANSWER_FILE_VALIDATION_RESULT_ share a type but use
    * separate roots.
    */
   public static final ANSWER_FILE_STATUS_RESULT ANSWER_FILE_VALIDATION_STATE_ = new ANSWER_FILE_STATUS_RESULT("answerFileValidationState");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} Information about the state of the current or most recent host remediation. There are no  assigned results for a host that is not remediated. The property will be  unset for a host that is not remediated. Availability: vCenter
    */

   public static final String REMEDIATION_STATE = "remediationState";

   /**
    * With this root, OPERATION_TIME is "remediationState.operationTime".
    */
   public static final HOST_SYSTEM_REMEDIATION_STATE REMEDIATION_STATE_ = new HOST_SYSTEM_REMEDIATION_STATE("remediationState");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} A collection of references to the subset of virtual machine objects registered to this host.
    */

   public static final String VM = "vm";


   public static final String VM_LENGTH_ = "vm._length";

   public static final String VM_LENGTH_PC = "vm.length";

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} The validation result of the answer file during the hostd startup Availability: vCenter
    */

   public static final String ANSWER_FILE_VALIDATION_RESULT = "answerFileValidationResult";

   /**
    * Paths from this helper begin "answerFileValidationResult.".
    */
   public static final ANSWER_FILE_STATUS_RESULT ANSWER_FILE_VALIDATION_RESULT_ = new ANSWER_FILE_STATUS_RESULT("answerFileValidationResult");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Managed Entity} The set of declared alarms for this entity
    */

   public static final String DECLARED_ALARM_STATE = "declaredAlarmState";


   public static final String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";

   public static final String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";

   public static final ALARM_STATE DECLARED_ALARM_STATE_ = new ALARM_STATE("declaredAlarmState");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Managed Entity} The non-unique name of this managed object. If the name of an object is modified, this property will be emitted in a property change notification.
    */

   public static final String NAME = "name";

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} Result of running compliance check against the assigned Host Profile. Availability: vCenter
    */

   public static final String COMPLIANCE_CHECK_RESULT = "complianceCheckResult";

   /**
    * Paths from COMPLIANCE_CHECK_RESULT_ begin "complianceCheckResult.".
    */
   public static final COMPLIANCE_RESULT COMPLIANCE_CHECK_RESULT_ = new COMPLIANCE_RESULT("complianceCheckResult");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} Pre-check result of the automated remediation for this host returned by
    * the task HostProfileManager.CheckRemediationi. is only possible on server side. In this case,
    * clients should filter on HostSystem type explicitly Availability: vCenter
    */

   public static final String PRECHECK_REMEDIATION_RESULT = "precheckRemediationResult";

   /**
    * Paths from this helper begin "precheckRemediationResult.".
    */
   public static final PROFILE_MANAGER_APPLY_HOST_CONFIG_SPEC PRECHECK_REMEDIATION_RESULT_ = new PROFILE_MANAGER_APPLY_HOST_CONFIG_SPEC("precheckRemediationResult");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Managed Entity} Whether any alarm action for this entity is enabled
    */

   public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} The configuration of the host. Availability: vCenter
    */

   public static final String CONFIG = "config";

   /**
    * Paths from CONFIG_ begin "config.".
    */
   public static final CONFIG_INFO CONFIG_ = new CONFIG_INFO("config");

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Managed Entity} Overall health status, combining configured status and triggered alarm status
    */

   public static final String OVERALL_STATUS = "overallStatus";

   /**
    * {@link com.vmware.vim.constants.vim.HOST_SYSTEM  Host System} Disabled markers for specific API subsets. Removed or added exactly as service state changes.
    */

   public static final String DISABLED_METHOD = "disabledMethod";


   /**
    * DISABLED_METHOD has only the two length paths and no element helper.
    */
   public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";

   public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";

}
