/*
 * Holds the property paths of a DistributedVirtualSwitch as static constants with no prefix, so
 * each top-level path is simply the property name. A structured property also has a constant
 * ending in an underscore: a helper object built from that same name, whose fields give the deeper
 * paths. For example, CONFIG_ is built with "config", so its UUID field holds "config.uuid". An
 * array property also gets two length paths, one ending "._length" and one ending ".length". Every
 * field is static final and is set once, when the class is initialised.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.dvs.NETWORK_RESOURCE_POOL;
import com.vmware.vim.constants.vim.event.EVENT;

public final class DISTRIBUTED_VIRTUAL_SWITCH {
    /**
     * A compile-time constant: TYPE_ with "vim25" and a colon joined in front, giving
     * "vim25:DistributedVirtualSwitch".
     */
    public final static String NS_TYPE_ = "vim25" + ":" + "DistributedVirtualSwitch";
    public final static String TYPE_ = "DistributedVirtualSwitch";
    public final static String SUMMARY = "summary";
    public final static DISTRIBUTED_VIRTUAL_SWITCH_SUMMARY SUMMARY_ = new DISTRIBUTED_VIRTUAL_SWITCH_SUMMARY("summary");
    public final static String PARENT = "parent";
    public final static String CONFIG_ISSUE = "configIssue";
    /**
     * The two length constants differ only in the last segment, "._length" versus ".length". The
     * same pair appears for every array property below.
     */
    public final static String CONFIG_ISSUE_LENGTH_ = "configIssue._length";
    public final static String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";
    public final static EVENT CONFIG_ISSUE_ = new EVENT("configIssue");
    public final static String CUSTOM_VALUE = "customValue";
    public final static String CUSTOM_VALUE_LENGTH_ = "customValue._length";
    public final static String CUSTOM_VALUE_LENGTH_PC = "customValue.length";
    public final static CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("customValue");
    public final static String RUNTIME = "runtime";
    public final static DISTRIBUTED_VIRTUAL_SWITCH_RUNTIME_INFO RUNTIME_ = new DISTRIBUTED_VIRTUAL_SWITCH_RUNTIME_INFO("runtime");
    public final static String PERMISSION = "permission";
    public final static String PERMISSION_LENGTH_ = "permission._length";
    public final static String PERMISSION_LENGTH_PC = "permission.length";
    public final static AUTHORIZATION_MANAGER_PERMISSION PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION("permission");
    public final static String CONFIG_STATUS = "configStatus";
    /**
     * EFFECTIVE_ROLE, PORTGROUP, RECENT_TASK and DISABLED_METHOD have only the flat path and the
     * two length paths. They have no helper object, so no deeper paths exist for them here.
     */
    public final static String EFFECTIVE_ROLE = "effectiveRole";
    public final static String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
    public final static String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";
    public final static String UUID = "uuid";
    public final static String NETWORK_RESOURCE_POOL = "networkResourcePool";
    public final static String NETWORK_RESOURCE_POOL_LENGTH_ = "networkResourcePool._length";
    public final static String NETWORK_RESOURCE_POOL_LENGTH_PC = "networkResourcePool.length";
    /**
     * The declared type and the new expression are type contexts, so Java resolves
     * NETWORK_RESOURCE_POOL to the imported class. In an expression context the same bare name
     * means the String field above, because a variable takes precedence over a type there.
     */
    public final static NETWORK_RESOURCE_POOL NETWORK_RESOURCE_POOL_ = new NETWORK_RESOURCE_POOL("networkResourcePool");
    public final static String TRIGGERED_ALARM_STATE = "triggeredAlarmState";
    public final static String TRIGGERED_ALARM_STATE_LENGTH_ = "triggeredAlarmState._length";
    public final static String TRIGGERED_ALARM_STATE_LENGTH_PC = "triggeredAlarmState.length";
    public final static ALARM_STATE TRIGGERED_ALARM_STATE_ = new ALARM_STATE("triggeredAlarmState");
    public final static String CAPABILITY = "capability";
    /**
     * Its constructor prepends "capability" to every path. For example,
     * COMPATIBLE_HOST_COMPONENT_PRODUCT_INFO_LENGTH_ becomes
     * "capability.compatibleHostComponentProductInfo._length".
     */
    public final static DISTRIBUTED_VIRTUAL_SWITCH_CAPABILITY CAPABILITY_ = new DISTRIBUTED_VIRTUAL_SWITCH_CAPABILITY("capability");
    public final static String PORTGROUP = "portgroup";
    public final static String PORTGROUP_LENGTH_ = "portgroup._length";
    public final static String PORTGROUP_LENGTH_PC = "portgroup.length";
    public final static String DECLARED_ALARM_STATE = "declaredAlarmState";
    public final static String DECLARED_ALARM_STATE_LENGTH_ = "declaredAlarmState._length";
    public final static String DECLARED_ALARM_STATE_LENGTH_PC = "declaredAlarmState.length";
    /**
     * Shares its helper type with TRIGGERED_ALARM_STATE_ but gets a different prefix, so the two
     * sets of sub-paths stay distinct.
     */
    public final static ALARM_STATE DECLARED_ALARM_STATE_ = new ALARM_STATE("declaredAlarmState");
    public final static String NAME = "name";
    public final static String ALARM_ACTIONS_ENABLED = "alarmActionsEnabled";
    public final static String TAG = "tag";
    public final static String TAG_LENGTH_ = "tag._length";
    public final static String TAG_LENGTH_PC = "tag.length";
    public final static TAG TAG_ = new TAG("tag");
    public final static String CONFIG = "config";
    /**
     * The DVSConfigInfo helper joins "config" and a dot onto each of its names. NAME becomes
     * "config.name" and HOST_LENGTH_ becomes "config.host._length".
     */
    public final static DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_INFO CONFIG_ = new DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_INFO("config");
    public final static String RECENT_TASK = "recentTask";
    public final static String RECENT_TASK_LENGTH_ = "recentTask._length";
    public final static String RECENT_TASK_LENGTH_PC = "recentTask.length";
    public final static String VALUE = "value";
    public final static String VALUE_LENGTH_ = "value._length";
    public final static String VALUE_LENGTH_PC = "value.length";
    /**
     * Same helper type as CUSTOM_VALUE_, rooted at "value" instead of "customValue".
     */
    public final static CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("value");
    public final static String OVERALL_STATUS = "overallStatus";
    public final static String DISABLED_METHOD = "disabledMethod";
    public final static String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
    public final static String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
    public final static String AVAILABLE_FIELD = "availableField";
    public final static String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
    public final static String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
    public final static CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");
}
