/*
 * Lists property names for a distributed portgroup as static constants rooted at the top level
 * with no prefix, so "summary" or "config" is used as is. Array-valued members come with two
 * length paths, one ending "._length" and one ending ".length". Members with nested structure also
 * get a helper object built from the same name, such as CONFIG_, whose paths start with "config.".
 * Each helper is created once when the class is initialized and is shared by all callers.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.AUTHORIZATION_MANAGER_PERMISSION;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;
import com.vmware.vim.constants.vim.NETWORK_SUMMARY;
import com.vmware.vim.constants.vim.TAG;
import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;

/**
 * All members are static, so nothing here depends on an instance or a prefix.
 */
public final class DISTRIBUTED_VIRTUAL_PORTGROUP {

	/* constant definitions */ 
	public static final String TYPE_ = "DistributedVirtualPortgroup";
	/* constant definitions ends */ 
	
	public static final String NS_TYPE_ = "vim25:"+TYPE_ ;
	public static final String SUMMARY = "summary";
	/**
	 * Each helper is declared after the string it is given; moving one above its string would be
	 * an illegal forward reference by simple name and would fail to compile.
	 */
	public static final NETWORK_SUMMARY SUMMARY_ = new NETWORK_SUMMARY(SUMMARY);
	public static final String PARENT = "parent";
	public static final String CONFIG_ISSUE = "configIssue";
	/**
	 * For configIssue, CONFIG_ISSUE_LENGTH_ is "configIssue._length" and CONFIG_ISSUE_LENGTH_PC is
	 * "configIssue.length"; the same pair pattern recurs for each list member below.
	 */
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
	 * Members such as portKeys, vm, host, recentTask, effectiveRole and disabledMethod get only
	 * the name and its two length paths with no helper, so this class offers no deeper paths under
	 * them.
	 */
	public static final String PORT_KEYS = "portKeys";
	public static final String PORT_KEYS_LENGTH_ = "portKeys._length";
	public static final String PORT_KEYS_LENGTH_PC = "portKeys.length";
	public static final String VM = "vm";
	public static final String VM_LENGTH_ = "vm._length";
	public static final String VM_LENGTH_PC = "vm.length";
	public static final String DECLARED_ALARM_STATE = "declaredAlarmState";
	public static final String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";
	public static final String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";
	public static final ALARM_STATE DECLARED_ALARM_STATE_ = new ALARM_STATE(DECLARED_ALARM_STATE);
	public static final String HOST = "host";
	public static final String HOST_LENGTH_ = "host._length";
	public static final String HOST_LENGTH_PC = "host.length";
	public static final String NAME = "name";
	public static final String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";
	public static final String TAG = "tag";
	public static final String TAG_LENGTH_ = "tag._length";
	public static final String TAG_LENGTH_PC = "tag.length";
	/**
	 * The argument TAG is the string field declared just above, not the imported TAG type, because
	 * Java reads a simple name in expression position as a variable first; TAG_ therefore receives
	 * "tag".
	 */
	public static final TAG TAG_ = new TAG(TAG);
	public static final String CONFIG = "config";
	/**
	 * Passes "config" into the portgroup config helper, so CONFIG_.NUM_PORTS is "config.numPorts"
	 * and CONFIG_.DEFAULT_PORT_CONFIG_ is a port-setting helper seeded with
	 * "config.defaultPortConfig".
	 */
	public static final DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_INFO CONFIG_ = new DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_INFO(CONFIG);
	public static final String RECENT_TASK = "recentTask";
	public static final String RECENT_TASK_LENGTH_ = "recentTask._length";
	public static final String RECENT_TASK_LENGTH_PC = "recentTask.length";
	public static final String VALUE = "value";
	public static final String VALUE_LENGTH_ = "value._length";
	public static final String VALUE_LENGTH_PC = "value.length";
	/**
	 * VALUE_ and CUSTOM_VALUE_ use the same helper type with different roots, "value" and
	 * "customValue", so their paths differ only in that first segment.
	 */
	public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);
	public static final String KEY = "key";
	public static final String OVERALL_STATUS = "overallStatus";
	public static final String DISABLED_METHOD = "disabledMethod";
	public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
	public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
	public static final String AVAILABLE_FIELD = "availableField";
	public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
	public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
	public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);
	
	


}
