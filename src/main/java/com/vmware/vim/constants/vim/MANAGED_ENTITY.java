package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;

/**
 * {@link ManagedEntity} is the base type for all managed core objects in the
 * VI object model except for those types that have been deprecated (such as
 * Task). The figure "Basic MOB view" shows the major objects in a typical VI
 * object model and denotes {@code ManagedEntity} objects by black background.
 * The inheritance hierarchy of the {@code ManagedEntity} is shown in managed
 * entity types .
 * 
 *
 */
public final class MANAGED_ENTITY {
	/**
	 * Name of the type represented by XML element {@code vim:ManagedEntity}.
	 */
	public final static String NS_TYPE_ = "vim25:ManagedEntity";
	/**
	 * Unqualified type name. All paths below are static and unprefixed, rooted at the entity
	 * itself.
	 */
	public final static String TYPE_ = "ManagedEntity";
	/**
	 * The parent of the entity.
	 */
	public final static String PARENT = "parent";
	/**
	 * Current configuration issues that have been detected for this entity.
	 */
	public final static String CONFIG_ISSUE = "configIssue";
	/**
	 * "._length" and ".length" both name the length of the configIssue array. Keep both consistent
	 * with CONFIG_ISSUE.
	 */
	public final static String CONFIG_ISSUE_LENGTH_ = "configIssue._length";
	public final static String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";
	/**
	 * Built from the bare "configIssue" path, the same string as CONFIG_ISSUE.
	 */
	public final static EVENT CONFIG_ISSUE_ = new EVENT("configIssue");
	/**
	 * Custom field values.
	 * 
	 * @see vim.CustomFieldsManager
	 */
	public final static String CUSTOM_VALUE = "customValue";
	public final static String CUSTOM_VALUE_LENGTH_ = "customValue._length";
	public final static String CUSTOM_VALUE_LENGTH_PC = "customValue.length";
	/**
	 * Static instance, created when the class is first initialised and shared by all callers.
	 */
	public final static CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = 
			new CUSTOM_FIELDS_MANAGER_VALUE("customValue");
	/**
	 * List of permissions defined for this entity.
	 * 
	 * @see vim.Permission
	 */
	public final static String PERMISSION = "permission";
	public final static String PERMISSION_LENGTH_ = "permission._length";
	public final static String PERMISSION_LENGTH_PC = "permission.length";
	public final static AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ = 
			new AUTHORIZATION_MANAGER_PERMISSION("permission");
	/**
	 * General health of this managed entity. In the case of VirtualCenter, this
	 * is the aggregated value of alarms and system health.
	 * 
	 * @see com.vmware.vim.constants.vim.val.MANAGED_ENTITY.MANAGED_ENTITY_STATUS#green
	 * @see com.vmware.vim.constants.vim.val.MANAGED_ENTITY.MANAGED_ENTITY_STATUS#red
	 * @see com.vmware.vim.constants.vim.val.MANAGED_ENTITY.MANAGED_ENTITY_STATUS#yellow
	 */
	public final static String CONFIG_STATUS = "configStatus";
	/**
	 * The user's access rights to the entity in question for the active session.<br>
	 * In the case where the {@link AUTHORIZATION_MANAGER#LOCAL_ROLE_LIST} is set
	 * to false an {@link HOST_CONNECT_SPEC} embedded login operation will be
	 * conducted to retrieve a {@link USER_SESSION}.<br>
	 * To obtain the eordinal session privileges, the query mechanism must not set
	 * the option {@code allowOnlyAvailableProperties} and query the complete
	 * {@link USER_SESSION#PRIVILEGE_LIST} property.
	 */
	public final static String EFFECTIVE_ROLE = "effectiveRole";
	/**
	 * Unlike CONFIG_ISSUE, effectiveRole has no nested path object here. Only the array and its
	 * length are named.
	 */
	public final static String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
	public final static String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";
	/**
	 * The current state of all triggered alarms defined on this entity or its
	 * descendants.
	 * 
	 * @see vim.alarm.AlarmState
	 */
	public final static String TRIGGERED_ALARM_STATE = "triggeredAlarmState";
	public final static String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";
	public final static String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";
	/**
	 * The triggered and declared alarm states share the ALARM_STATE type but use different base
	 * paths. A wrong string here would address the other list.
	 */
	public final static ALARM_STATE TRIGGERED_ALARM_STATE_ = 
			new ALARM_STATE("triggeredAlarmState");
	/**
	 * The current state of all alarms defined on this entity or its descendants.
	 * 
	 * @see vim.alarm.AlarmState
	 */
	public final static String DECLARED_ALARM_STATE = "declaredAlarmState";
	public final static String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";
	public final static String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";
	public final static ALARM_STATE DECLARED_ALARM_STATE_ = 
			new ALARM_STATE("declaredAlarmState");
	/**
	 * The display name of the managed entity.
	 */
	public final static String NAME = "name";
	/**
	 * Enable or disable all alarm actions for the given entity.<br>
	 */
	public final static String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";
	/**
	 * List of the tags associated with the entity.
	 */
	public final static String TAG = "tag";
	public final static String TAG_LENGTH_ = "tag._length";
	public final static String TAG_LENGTH_PC = "tag.length";
	/**
	 * The String constant TAG and the type TAG share a name. In "new TAG" Java resolves the type,
	 * so the field does not interfere.
	 */
	public final static TAG TAG_ = new TAG("tag");
	/**
	 * The set of recent tasks operating on this managed entity. A task in this
	 * list will have a state of success or error.
	 * 
	 * @see TASK
	 */
	public final static String RECENT_TASK = "recentTask";
	/**
	 * recentTask has array and length paths but no nested path object.
	 */
	public final static String RECENT_TASK_LENGTH_ = "recentTask._length";
	public final static String RECENT_TASK_LENGTH_PC = "recentTask.length";
	/**
	 * Custom field values that are no longer defined. This list is populated
	 * when the client attempts to set a custom field value that's not defined in
	 * {@link CUSTOM_FIELDS_MANAGER}.
	 * 
	 * @see vim.CustomFieldsManager.Value
	 */
	public final static String VALUE = "value";
	public final static String VALUE_LENGTH_ = "value._length";
	public final static String VALUE_LENGTH_PC = "value.length";
	/**
	 * VALUE_ and CUSTOM_VALUE_ have the same type on different paths, "value" and "customValue".
	 * Swapping the strings would address the other list.
	 */
	public final static CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = 
			new CUSTOM_FIELDS_MANAGER_VALUE("value");
	/**
	 * Show the current network performance by comparing statistics over a given
	 * time interval. For example, Virtual Center can represent two transmit
	 * packets dropped and one receiver dropped packets as yellow. There is no
	 * standard for interpreting this value, but the following are general
	 * assumptions.<br>
	 * Gray status means power is off on a virtual machine. A host is down but
	 * this is not an error. Initial Gray status means that the virtual machine
	 * or host has just powered on; server configuration is completing but no VMs
	 * are registered yet. Green status means the network has performed with no
	 * errors and is in good health. The host or VMs are running. Yellow status
	 * means the network performance has been affected by a minor issue. It is
	 * either not performing with the expected quality of service, or has a
	 * critical alarm action set to yellow. Red status means the network
	 * performance has been affected by a major issue. It is either not performing
	 * or has a critical action set to red.
	 */
	public final static String OVERALL_STATUS = "overallStatus";
	/**
	 * List of disabled methods.
	 */
	public final static String DISABLED_METHOD = "disabledMethod";
	/**
	 * disabledMethod has length paths but no nested path object.
	 */
	public final static String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
	public final static String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
	/**
	 * List of custom field definitions that apply to this managed object type.
	 */
	public final static String AVAILABLE_FIELD = "availableField";
	public final static String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
	public final static String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
	/**
	 * Built from "availableField", the same string as AVAILABLE_FIELD.
	 */
	public final static CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = 
			new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");
}
