/*
 * Holds string constants naming the properties of the OpaqueNetwork type, so callers can build
 * property paths from fields instead of typing them. Each property has its bare name. Array
 * properties also have two length paths, one with an underscore before length and one without.
 * Properties with structured values also get a helper object built from the same name, whose
 * instance fields hold the nested paths. All fields are static and final, so the helpers are
 * created once when the class is initialized and are shared by every caller.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.alarm.ALARM_STATE;
import com.vmware.vim.constants.vim.event.EVENT;
import com.vmware.vim.constants.vim.option.OPTION_VALUE;

public final class OPAQUE_NETWORK {

    /**
     * Namespaced form of TYPE_: the same type name with the vim25: prefix.
     */
    public static final String NS_TYPE_ = "vim25:OpaqueNetwork";
    public static final String TYPE_ = "OpaqueNetwork";
    public static final String SUMMARY = "summary";
    /**
     * Helper for the summary property, built with the bare root summary, so any path it derives
     * starts at summary.
     */
    public static final NETWORK_SUMMARY SUMMARY_ = new NETWORK_SUMMARY(SUMMARY);
    public static final String PARENT = "parent";
    public static final String EXTRA_CONFIG = "extraConfig";
    /**
     * The two length spellings for the extraConfig array; the same pair is repeated for each array
     * property below.
     */
    public static final String EXTRA_CONFIG_LENGTH_ = "extraConfig._length";
    public static final String EXTRA_CONFIG_LENGTH_PC = "extraConfig.length";
    public static final OPTION_VALUE EXTRA_CONFIG_ = new OPTION_VALUE(EXTRA_CONFIG);
    public static final String CONFIG_ISSUE = "configIssue";
    public static final String CONFIG_ISSUE_LENGTH_ = "configIssue._length";
    public static final String CONFIG_ISSUE_LENGTH_PC = "configIssue.length";
    /**
     * configIssue elements get an EVENT helper rooted at configIssue. effectiveRole, vm, host,
     * recentTask and disabledMethod get only name and length strings and no helper.
     */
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
    /**
     * TRIGGERED_ALARM_STATE_ and DECLARED_ALARM_STATE_ are separate ALARM_STATE instances with
     * different roots, so paths from one never carry the other's prefix.
     */
    public static final ALARM_STATE TRIGGERED_ALARM_STATE_ = new ALARM_STATE(TRIGGERED_ALARM_STATE);
    public static final String CAPABILITY = "capability";
    /**
     * OPAQUE_NETWORK_CAPABILITY appends dotted names to its root, so
     * CAPABILITY_.NETWORK_RESERVATION_SUPPORTED is capability.networkReservationSupported.
     */
    public static final OPAQUE_NETWORK_CAPABILITY CAPABILITY_ = new OPAQUE_NETWORK_CAPABILITY(CAPABILITY);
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
     * The field TAG and the type TAG share a name. After new, TAG resolves to the class, while the
     * argument resolves to the string field.
     */
    public static final TAG TAG_ = new TAG(TAG);
    public static final String RECENT_TASK = "recentTask";
    public static final String RECENT_TASK_LENGTH_ = "recentTask._length";
    public static final String RECENT_TASK_LENGTH_PC = "recentTask.length";
    public static final String VALUE = "value";
    public static final String VALUE_LENGTH_ = "value._length";
    public static final String VALUE_LENGTH_PC = "value.length";
    /**
     * VALUE_ and CUSTOM_VALUE_ use the same helper type with different roots, value and
     * customValue.
     */
    public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);
    public static final String OVERALL_STATUS = "overallStatus";
    public static final String DISABLED_METHOD = "disabledMethod";
    public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
    public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
    public static final String AVAILABLE_FIELD = "availableField";
    public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
    public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
    public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);

}
