/*
 * Holds fixed string keys for the properties of a Datastore type, along with typed helpers for
 * properties whose values have their own fields. All members are static and final and are built
 * when the class loads. The layout matches DATACENTER: plain properties are bare names, list
 * properties add '._length' and '.length' keys, and structured properties get a helper built from
 * the bare name. Keys such as 'parent', 'name' and 'overallStatus' have the same strings as in
 * DATACENTER, but each class declares its own copy.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;

public final class DATASTORE 
{
	public static final String NS_TYPE_ = "vim25:Datastore";
	public static final String TYPE_ = "Datastore";
	
	public static final String SUMMARY = "summary";
	/**
	 * Helper built from the bare name 'summary', which becomes the root of the keys this helper
	 * provides.
	 */
	public static final DATASTORE_SUMMARY SUMMARY_ = new DATASTORE_SUMMARY(SUMMARY);
	
	public static final String PARENT = "parent";
	public static final String CONFIG_ISSUE = "configIssue";
	public static final String CONFIG_ISSUE_LENGTH_ = "configIssue._length";
	public static final String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";
	public static final EVENT CONFIG_ISSUE_ = new EVENT(CONFIG_ISSUE);
	
	public static final String CUSTOM_VALUE = "customValue";
	public static final String CUSTOM_VALUE_LENGTH_ = "customValue._length";
	public static final String CUSTOM_VALUE_LENGTH_PC = "customValue.length";
	public static final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(CUSTOM_VALUE);
	
	public static final String PERMISSION = "permission";
	public static final String PERMISSION_LENGTH_ = "permission._length";
	public static final String PERMISSION_LENGTH_PC = "permission.length";
	public static final AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION(PERMISSION);
	
	public static final String CONFIG_STATUS = "configStatus";
	
	public static final String EFFECTIVE_ROLE = "effectiveRole";
	public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
	public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";
	
	public static final String TRIGGERED_ALARM_STATE = "triggeredAlarmState";
	public static final String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";
	public static final String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";
	public static final ALARM_STATE TRIGGERED_ALARM_STATE_ = new ALARM_STATE(TRIGGERED_ALARM_STATE);
	/**
	 * Capability, IORM configuration and info each hold a single structured value, so they get a
	 * helper but no length keys.
	 */
	public static final String CAPABILITY = "capability";
	public static final DATASTORE_CAPABILITY CAPABILITY_ = new DATASTORE_CAPABILITY(CAPABILITY);
	
	/**
	 * The vm list has length keys but no helper, so only the list itself and its two length paths
	 * are named here.
	 */
	public static final String VM = "vm";
	public static final String VM_LENGTH_ = "vm._length";
	public static final String VM_LENGTH_PC = "vm.length";
	
	public static final String BROWSER = "browser";
	public static final String IORM_CONFIGURATION = "iormConfiguration";
	public static final STORAGE_RESOURCE_MANAGER_IORMCONFIG_INFO IORM_CONFIGURATION_ = new STORAGE_RESOURCE_MANAGER_IORMCONFIG_INFO(IORM_CONFIGURATION);

	public static final String DECLARED_ALARM_STATE = "declaredAlarmState";
	public static final String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";
	public static final String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";
	public static final ALARM_STATE DECLARED_ALARM_STATE_ = new ALARM_STATE(DECLARED_ALARM_STATE);
	/**
	 * HOST is a list whose elements are structured, so it gets both length keys and a helper
	 * rooted at 'host'.
	 */
	public static final String HOST = "host";
	public static final String HOST_LENGTH_ = "host._length";
	public static final String HOST_LENGTH_PC = "host.length";
	public static final DATASTORE_HOST_MOUNT HOST_ = new DATASTORE_HOST_MOUNT(HOST);

	public static final String NAME = "name";
	public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";
	public static final String TAG = "tag";
	public static final String TAG_LENGTH_ = "tag._length";
	public static final String TAG_LENGTH_PC = "tag.length";
	/**
	 * As in DATACENTER, TAG is both the string key and the helper type, and Java tells them apart
	 * by where each use appears.
	 */
	public static final TAG TAG_ = new TAG(TAG);
	public static final String RECENT_TASK = "recentTask";
	public static final String RECENT_TASK_LENGTH_ = "recentTask._length";
	public static final String RECENT_TASK_LENGTH_PC = "recentTask.length";
	public static final String VALUE = "value";
	public static final String VALUE_LENGTH_ = "value._length";
	public static final String VALUE_LENGTH_PC = "value.length";
	/**
	 * Built from the VALUE constant rather than a literal, so this helper's root follows any
	 * change to that string.
	 */
	public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);
	public static final String OVERALL_STATUS = "overallStatus";
	public static final String INFO = "info";
	public static final DATASTORE_INFO INFO_ = new DATASTORE_INFO(INFO);
	
	public static final String DISABLED_METHOD = "disabledMethod";
	public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
	public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
	public static final String AVAILABLE_FIELD = "availableField";
	public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
	public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
	/**
	 * The field-definition list gets the same trio as the other lists: the key, two length keys
	 * and a helper rooted at 'availableField'.
	 */
	public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);
	
}
